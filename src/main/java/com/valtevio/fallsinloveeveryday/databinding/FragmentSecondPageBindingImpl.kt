/*
 * Binds the second-page layout to a SecondPageViewModel and a SecondPageFragment, keeping a
 * "completed/total" counter text, a label text and three click handlers in step with them. The
 * setters and the LiveData change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose masks they hit. Bits 0x1, 0x2 and 0x4 mark the three observed LiveData values, 0x8 the
 * view model, 0x10 the fragment and 0x20 a full invalidation. The three listener objects are
 * created once and pointed at the current fragment on each rebind.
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
import com.valtevio.fallsinloveeveryday.module.hundred.second.SecondPageRewardCallback
import com.valtevio.fallsinloveeveryday.module.hundred.second.SecondPageFragment
import com.valtevio.fallsinloveeveryday.module.hundred.second.SecondPagePopupView
import com.valtevio.fallsinloveeveryday.module.hundred.second.SecondPageViewModel
import com.valtevio.fallsinloveeveryday.util.RewardVideoHelper
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.PopupInfo

class FragmentSecondPageBindingImpl : FragmentSecondPageBinding {

    /**
     * Asks mapBindings for seven view slots: slots 0 to 4 come from views tagged in the layout,
     * and slots 5 and 6 come from the ids listed in sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds))
    /**
     * The 3 passed to the superclass is the number of observed-field slots, matching localFieldId
     * 0 to 2 in onFieldChange. Slots 5 and 6 become the superclass's progress bar and recycler
     * view.
     */
    private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : super(component, view, 3, os[5] as ProgressBar, os[6] as RecyclerView) {
        mDirtyFlags = -1L
        boundView0 = (os[0] as LinearLayout).let {
            // Clears the layout tag that mapBindings used to find this view.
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
        // invalidateAll replaces the -1 set above with 0x20, so the first executeBindings
        // refreshes every view.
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
                // This assigns rather than ORs. 0x20 alone already falls inside every mask tested
                // in executeBindings (0x2f, 0x2d, 0x2a, 0x30), so keeping other pending bits would
                // change nothing.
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
     * Returns false for any variable id other than these two, telling the caller that this layout
     * has no such variable.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            15 -> {
                setVm(value as SecondPageViewModel?)
            }
            9 -> {
                setPage(value as SecondPageFragment?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setVm(Vm: SecondPageViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            // 0x8 lies in both masks 0x2d and 0x2a. A new view model therefore refreshes both
            // texts and makes executeBindings re-register the three LiveData observers against it.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }
    override fun setPage(Page: SecondPageFragment?) {
        this.mPage = Page
        synchronized(this) {
            // 0x10 falls only in mask 0x30, so a new fragment rebinds just the three click
            // listeners and leaves the texts alone.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
     * totalCount, 1 for filter and 2 for completedCount. A true result tells the base class that a
     * rebind is needed.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmSecondSize(`object` as MutableLiveData<Int?>?, fieldId)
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
    private fun onChangeVmSecondSize(VmSecondSize: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        // Only fieldId 0 marks the counter dirty; any other id is ignored and returns false.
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
        // Copying and zeroing the flags inside the lock means a change that arrives while views
        // are being set records fresh bits for the next pass instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vm = mVm
        var vmSecondSizeValue: Int? = null
        var vmShowTextValue: String? = null
        var vmSizeText: String? = null
        val page = mPage
        var vmSecondSize: LiveData<Int>? = null
        var vmShowText: LiveData<String>? = null
        var pageOnClickBack: OnClickListenerImpl? = null
        var pageOnClickAddEvent: OnClickListenerImpl1? = null
        var pageOnClickPop: OnClickListenerImpl2? = null
        var vmCompleteSize: LiveData<Int>? = null

        // 0x2f holds every bit except the fragment's 0x10. This block runs only when the view
        // model or one of its LiveData values changed, or on a full invalidation.
        if ((0x2fL and dirtyFlags) != 0L) {
                if ((dirtyFlags and 0x2dL) != 0L) {
                        if (vm != null) {
                            vmSecondSize = vm.totalCount
                            vmCompleteSize = vm.completedCount
                        }
                        // Registration runs even with a null view model, passing null. This
                        // detaches any observer still attached to the previous model's LiveData.
                        updateLiveDataRegistration(0, vmSecondSize)
                        updateLiveDataRegistration(2, vmCompleteSize)


                        // For example, completedCount 3 and totalCount 10 give "3/10". A null
                        // value or a null view model becomes the text "null" through toString and
                        // string concatenation, so an unbound model shows "null/null".
                        vmSecondSizeValue = vmSecondSize?.value
                        // "<completeSize>/<secondSize>"
                        vmSizeText = vmCompleteSize?.value.toString() + "/"
                        vmSizeText = vmSizeText + vmSecondSizeValue
                }
                // 0x2a covers the filter bit plus the view-model and full-invalidation bits. The
                // counter bits 0x1 and 0x4 never reach this block.
                if ((dirtyFlags and 0x2aL) != 0L) {
                        if (vm != null) {
                            vmShowText = vm.filter
                        }
                        updateLiveDataRegistration(1, vmShowText)


                        if (vmShowText != null) {
                            vmShowTextValue = vmShowText.value
                        }
                }
        }
        if ((dirtyFlags and 0x30L) != 0L) {
                // When page is null, the three listener locals stay null, and null is what
                // bindClick receives below.
                if (page != null) {
                    // Each listener is allocated on first use and kept in its field. Later rebinds
                    // reuse it and only repoint it at the current fragment.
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
                // boundView1 takes the back handler and boundView2 the add-event handler.
                // boundView4 gets the popup handler here and its text below, so it is both the
                // label and the popup anchor.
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
        private var value: SecondPageFragment? = null
        /**
         * Starts a rewarded video under the "add_event_reward" key, with a callback built from the
         * fragment. requireActivity throws if the fragment has no activity.
         */
        override fun onClick(arg0: View) {
            value!!.run {
                val activity: FragmentActivity = this.requireActivity()
                RewardVideoHelper.showRewardAd(activity, "add_event_reward", SecondPageRewardCallback(this))
            }
        }
        fun setValue(value: SecondPageFragment?): OnClickListenerImpl1? {
            this.value = value
            // Returning null for a null fragment makes executeBindings pass null, rather than this
            // listener, to bindClick.
            return if (this.value == null) null else this
        }
    }
    class OnClickListenerImpl : View.OnClickListener {
        private var value: SecondPageFragment? = null
        /**
         * Relies on setValue having stored a fragment; value!! throws otherwise.
         */
        override fun onClick(arg0: View) {
            value!!.run {
                    this.navigateBack()
            }
        }
        fun setValue(value: SecondPageFragment?): OnClickListenerImpl? {
            this.value = value
            return if (this.value == null) null else this
        }
    }
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: SecondPageFragment? = null
        override fun onClick(arg0: View) {
            value!!.run {
                // fails early when the fragment is not attached
                this.requireActivity()
                // Anchors the popup at the clicked view, arg0, and shows it without a shadowed
                // background.
                val popup  = PopupInfo().apply {
                    atView = arg0
                    hasShadowBg = false
                }
                SecondPagePopupView(this, this.requireActivity()).also {
                    it.popupInfo = popup
                }.show()
            }
        }
        fun setValue(value: SecondPageFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (this.value == null) null else this
        }
    }
    companion object {
        // Included layouts

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            // pb_done and rv take slots 5 and 6, the two views handed to the superclass
            // constructor rather than kept as bound fields.
            put(R.id.pb_done, 5)
            put(R.id.rv, 6)
        }
    }
}
