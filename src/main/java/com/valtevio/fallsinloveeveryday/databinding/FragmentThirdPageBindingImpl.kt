/*
 * Keeps the third-page layout in step with a ThirdPageViewModel and a ThirdPageFragment: a
 * "done/total" counter, a filter label and three click handlers. Changes are recorded as bits in
 * mDirtyFlags: 0x1 totalCount, 0x2 filterLabel, 0x4 doneCount, 0x8 view model, 0x10 fragment and
 * 0x20 full refresh. The setters and onFieldChange set these bits, and the setters then request a
 * rebind. executeBindings takes and clears the bits under the lock, re-reads the affected LiveData
 * and touches only the views whose mask matches. The listener objects are allocated once and
 * repointed at the current fragment on each rebind that involves it.
 */
package com.valtevio.fallsinloveeveryday.databinding

import bindingadapter.ClickBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.module.hundred.third.ThirdPageFragment
import com.valtevio.fallsinloveeveryday.module.hundred.third.ThirdPageFragment.ThirdPagePopupView
import com.valtevio.fallsinloveeveryday.module.hundred.third.ThirdPageRewardCallback
import com.valtevio.fallsinloveeveryday.module.hundred.third.ThirdPageViewModel
import com.valtevio.fallsinloveeveryday.util.RewardVideoHelper
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.PopupInfo

class FragmentThirdPageBindingImpl : FragmentThirdPageBinding {

    /**
     * mapBindings fills seven slots. Tagged views occupy 0 to 4, and the two ids in sViewsWithIds
     * occupy 5 and 6.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds))
    /**
     * The 3 is the number of observed LiveData slots (0 to 2, as dispatched in onFieldChange).
     * Slots 5 and 6 go to the superclass as its progress bar and recycler view.
     */
    private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : super(component, view, 3, os[5] as ProgressBar, os[6] as RecyclerView) {
        mDirtyFlags = -1L
        boundView0 = (os[0] as LinearLayout).let {
            // Removes the tag that mapBindings used to locate this view.
            it.setTag(null)
            it
        }
        boundView1 = (os[1] as ImageView).let {
            it.setTag(null)
            it
        }
        boundView2 = (os[2] as ImageView).let {
            it.setTag(null)
            it
        }
        boundView3 = (os[3] as TextView).let {
            it.setTag(null)
            it
        }
        boundView4 = (os[4] as ShapeTextView).let {
            it.setTag(null)
            it
        }
        setRootTag(view)
        // Replaces the -1 above with 0x20, so the first binding pass sets every view.
        invalidateAll()
    }

    private var mDirtyFlags: Long

    private val boundView0: LinearLayout

    private val boundView1: ImageView

    private val boundView2: ImageView

    private val boundView3: TextView

    private val boundView4: ShapeTextView

    private var addEventClickListener: OnClickListenerImpl1? = null
    private var backClickListener: OnClickListenerImpl? = null
    private var popClickListener: OnClickListenerImpl2? = null

    override fun invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of ORing is enough, because 0x20 falls inside each of the
                // masks 0x2f, 0x2d, 0x2a and 0x30 used in executeBindings.
                mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Any variable id other than these two yields false, signalling that this layout does not
     * declare it.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            15 -> {
                setVm(value as ThirdPageViewModel?)
            }
            9 -> {
                setPage(value as ThirdPageFragment?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setVm(Vm: ThirdPageViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            // Because 0x8 lies in masks 0x2d and 0x2a, swapping the view model refreshes both
            // texts and moves the LiveData observers to the new model.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }
    override fun setPage(Page: ThirdPageFragment?) {
        this.mPage = Page
        synchronized(this) {
            // 0x10 appears only in mask 0x30, so a new fragment rebinds only the click listeners.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    /**
     * localFieldId matches the slot used in updateLiveDataRegistration: 0 is totalCount, 1 is
     * filterLabel and 2 is doneCount. Returning true asks the base class for a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmThirdSize(`object` as MutableLiveData<Int?>?, fieldId)
            }
            1 -> {
                return onChangeVmShowText(`object` as MutableLiveData<String?>?, fieldId)
            }
            2 -> {
                return onChangeVmCompleteSize(`object` as MutableLiveData<Int?>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeVmThirdSize(VmThirdSize: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        // Only fieldId 0 sets the counter bit; other ids return false and cause no rebind.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmShowText(VmShowText: MutableLiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmCompleteSize(VmCompleteSize: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Taking the flags and zeroing them in one locked step means bits set during the rest of
        // this method remain for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vm = mVm
        var vmThirdSizeValue: Int? = null
        var vmShowTextValue: String? = null
        var vmSizeText: String? = null
        val page = mPage
        var vmThirdSize: LiveData<Int>? = null
        var vmShowText: LiveData<String>? = null
        var pageOnClickBack: OnClickListenerImpl? = null
        var pageOnClickAddEvent: OnClickListenerImpl1? = null
        var pageOnClickPop: OnClickListenerImpl2? = null
        var vmCompleteSize: LiveData<Int>? = null

        // Skipped when only the fragment bit 0x10 is set, since 0x2f excludes it.
        if ((0x2fL and dirtyFlags) != 0L) {
                if ((dirtyFlags and 0x2dL) != 0L) {
                        if (vm != null) {
                            vmThirdSize = vm.totalCount
                            vmCompleteSize = vm.doneCount
                        }
                        // Registration runs even when vm is null, with null LiveData. This
                        // detaches observers left on a previous model.
                        updateLiveDataRegistration(0, vmThirdSize)
                        updateLiveDataRegistration(2, vmCompleteSize)


                        // For example, doneCount 7 and totalCount 20 produce "7/20". With a null
                        // model or a null value, toString and concatenation insert "null", giving
                        // "null/null" when unbound.
                        vmThirdSizeValue = vmThirdSize?.value
                        // "<completeSize>/<thirdSize>"
                        vmSizeText = vmCompleteSize?.value.toString() + "/"
                        vmSizeText = vmSizeText + vmThirdSizeValue
                }
                // Mask 0x2a reacts to filterLabel, the view model and full refresh, but not to the
                // counter bits 0x1 and 0x4.
                if ((dirtyFlags and 0x2aL) != 0L) {
                        if (vm != null) {
                            vmShowText = vm.filterLabel
                        }
                        updateLiveDataRegistration(1, vmShowText)


                        if (vmShowText != null) {
                            vmShowTextValue = vmShowText.value
                        }
                }
        }
        if ((dirtyFlags and 0x30L) != 0L) {
                // With no fragment, the listener locals remain null, and bindClick below receives
                // null for all three views.
                if (page != null) {
                    // Listeners are created once and cached in their fields. setValue just
                    // repoints the cached object at the current fragment.
                    val pageOnClickBackTemp = backClickListener
                    pageOnClickBack = if (pageOnClickBackTemp == null) OnClickListenerImpl().also { backClickListener = it } else pageOnClickBackTemp
                    pageOnClickBack = pageOnClickBack.setValue(page)

                    val pageOnClickAddEventTemp = addEventClickListener
                    pageOnClickAddEvent = if (pageOnClickAddEventTemp == null) OnClickListenerImpl1().also { addEventClickListener = it } else pageOnClickAddEventTemp
                    pageOnClickAddEvent = pageOnClickAddEvent.setValue(page)

                    val pageOnClickPopTemp = popClickListener
                    pageOnClickPop = if (pageOnClickPopTemp == null) OnClickListenerImpl2().also { popClickListener = it } else pageOnClickPopTemp
                    pageOnClickPop = pageOnClickPop.setValue(page)
                }
        }
        if ((dirtyFlags and 0x30L) != 0L) {
                // boundView4 receives the popup handler here and the filter label text below, so
                // the label itself opens the popup.
                ClickBindingAdapter.bindClick(this.boundView1, pageOnClickBack)
                ClickBindingAdapter.bindClick(this.boundView2, pageOnClickAddEvent)
                ClickBindingAdapter.bindClick(this.boundView4, pageOnClickPop)
        }
        if ((dirtyFlags and 0x2dL) != 0L) {
                TextViewBindingAdapter.setText(this.boundView3, vmSizeText)
        }
        if ((dirtyFlags and 0x2aL) != 0L) {
                TextViewBindingAdapter.setText(this.boundView4, vmShowTextValue)
        }
    }
    // Listener Stub Implementations
    // callbacks providing the appropriate value or null.
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: ThirdPageFragment? = null
        override fun onClick(arg0: View) {
            value!!.run {
                // Shows a rewarded video keyed "add_event_reward", with a callback built from the
                // fragment. requireActivity throws when the fragment is detached.
                val activity: FragmentActivity = this.requireActivity()
                RewardVideoHelper.showRewardAd(activity, "add_event_reward", ThirdPageRewardCallback(this))
            }
        }
        fun setValue(value: ThirdPageFragment?): OnClickListenerImpl1? {
            this.value = value
            // Yields null for a null fragment, so executeBindings binds null instead of this
            // listener.
            return if (this.value == null) null else this
        }
    }
    class OnClickListenerImpl : View.OnClickListener {
        private var value: ThirdPageFragment? = null
        /**
         * setValue must have stored a fragment first, since value!! throws on null.
         */
        override fun onClick(arg0: View) {
            value!!.run {
                    this.navigateBack()
            }
        }
        fun setValue(value: ThirdPageFragment?): OnClickListenerImpl? {
            this.value = value
            return if (this.value == null) null else this
        }
    }
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: ThirdPageFragment? = null
        override fun onClick(arg0: View) {
            value!!.run {
                // fails early when the fragment is not attached
                this.requireActivity()
                // The popup is positioned at the clicked view and drawn without a shadowed
                // background.
                val popup  = PopupInfo().apply {
                    atView = arg0
                    hasShadowBg = false
                }
                ThirdPagePopupView(this, this.requireActivity()).also {
                    it.popupInfo = popup
                }.show()
            }
        }
        fun setValue(value: ThirdPageFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (this.value == null) null else this
        }
    }
    companion object {
        // Included layouts

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            // The two ids map to slots 5 and 6, the views passed to the superclass constructor
            // instead of bound fields.
            put(R.id.pb_done, 5)
            put(R.id.rv, 6)
        }
    }
}
