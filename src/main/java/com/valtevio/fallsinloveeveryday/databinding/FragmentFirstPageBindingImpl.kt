/*
 * Binds the first page layout to a FirstPageViewModel and a FirstPageFragment. The view model's
 * totalCount, filterLabel and doneCount LiveData are observed in slots 0, 1 and 2, and
 * onFieldChange turns a change in each slot into dirty bit 0x1, 0x2 or 0x4. setVm and setPage set
 * 0x8 and 0x10, and invalidateAll sets 0x20, which every mask includes. executeBindings takes the
 * flags, rebuilds the "done/total" progress text and the filter label as their bits require, and
 * binds three listeners that forward clicks to the page: back, a reward ad for adding an event,
 * and a popup anchored at the clicked view.
 */
package com.valtevio.fallsinloveeveryday.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.valtevio.fallsinloveeveryday.BR
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.module.hundred.first.FirstPageRewardCallback
import com.valtevio.fallsinloveeveryday.module.hundred.first.FirstPageFragment
import com.valtevio.fallsinloveeveryday.module.hundred.first.FirstPagePopupView
import com.valtevio.fallsinloveeveryday.module.hundred.first.FirstPageViewModel
import com.valtevio.fallsinloveeveryday.util.RewardVideoHelper
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import bindingadapter.ClickBindingAdapter

class FragmentFirstPageBindingImpl : FragmentFirstPageBinding {
    /**
     * The -1 start value is replaced with 0x20 when the constructor calls invalidateAll.
     */
    private var mDirtyFlags = -1L
    /**
     * Each of the three listeners is created once and then retargeted on each page rebind.
     */
    private var mPageOnClickAddEventAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickPopAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: ImageView
    private val mboundView3: TextView
    private val mboundView4: ShapeTextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            7,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * The 3 is the number of observed LiveData slots (0 firstSize, 1 showText, 2 completeSize);
     * bindings 5 and 6 are the progress bar and the RecyclerView from sViewsWithIds.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 3, bindings[5] as ProgressBar, bindings[6] as RecyclerView) {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as ImageView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as ShapeTextView
        mboundView4.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun executeBindings() {
        // Dirty bits: 0x1 firstSize, 0x2 showText, 0x4 completeSize, 0x8 vm, 0x10 page, 0x20 full rebind
        var dirtyFlag: Long
        synchronized(this) { dirtyFlag = mDirtyFlags; mDirtyFlags = 0 }
        var progressText: String? = null
        val vm: FirstPageViewModel? = mVm
        val page: FirstPageFragment? = mPage
        var showText: String? = null
        // Mask 0x2f covers every LiveData bit plus vm and full rebind. A page-only change (0x10)
        // skips the view model reads, and because the text setters below use the same masks, the
        // texts are not overwritten with null.
        if (dirtyFlag and 0x2f.toLong() != 0L) {
            // Mask 0x2d is 0x20|0x8|0x4|0x1. The two counts are read together because one string
            // shows both of them, so a change to either count rebuilds the whole string.
            if (dirtyFlag and 0x2d.toLong() != 0L) {
                val firstSizeData = if (vm != null) vm.totalCount else null
                val completeSizeData = vm?.doneCount
                // Each registration points its slot at the current view model's LiveData, or
                // detaches the slot when given null. A later value change then arrives in
                // onFieldChange with that slot id.
                updateLiveDataRegistration(0, firstSizeData)
                updateLiveDataRegistration(2, completeSizeData)
                val firstSize = firstSizeData?.value
                val completeSize = completeSizeData?.value
                // For example, done 3 and total 10 give "3/10". A missing value is appended as
                // "null", giving, say, "null/10".
                val stringBuilder = StringBuilder()
                stringBuilder.append(completeSize).append("/")
                stringBuilder.append(firstSize)
                progressText = stringBuilder.toString()
            }
            // Mask 0x2a is 0x20|0x8|0x2: the label changed, the vm was replaced, or a full rebind
            // was requested.
            if (dirtyFlag and 0x2a.toLong() != 0L) {
                val mutableLiveData = if (vm != null) vm.filterLabel else null
                updateLiveDataRegistration(1, mutableLiveData)
                if (mutableLiveData != null) {
                    showText = mutableLiveData.value
                }
            }
        }
        // Page bit 0x10 plus full rebind 0x20. A vm change alone leaves the listeners untouched.
        val pageFlags = 0x30.toLong()
        var onClickBack: OnClickListenerImpl? = null
        var onClickAddEvent: OnClickListenerImpl1? = null
        var onClickPop: OnClickListenerImpl2? = null
        // With no page, all three listeners stay null and are still passed to setOnClick below.
        if ((dirtyFlag and pageFlags) != 0L && page != null) {
            var addEventListener = mPageOnClickAddEventAndroidViewViewOnClickListener
            if (addEventListener == null) {
                addEventListener = OnClickListenerImpl1()
                mPageOnClickAddEventAndroidViewViewOnClickListener = addEventListener
            }
            onClickAddEvent = addEventListener.setValue(page)
            var backListener = mPageOnClickBackAndroidViewViewOnClickListener
            if (backListener == null) {
                backListener = OnClickListenerImpl()
                mPageOnClickBackAndroidViewViewOnClickListener = backListener
            }
            onClickBack = backListener.setValue(page)
            var popListener = mPageOnClickPopAndroidViewViewOnClickListener
            if (popListener == null) {
                popListener = OnClickListenerImpl2()
                mPageOnClickPopAndroidViewViewOnClickListener = popListener
            }
            onClickPop = popListener.setValue(page)
        }
        if (dirtyFlag and pageFlags != 0L) {
            ClickBindingAdapter.setOnClick(mboundView1, onClickBack)
            ClickBindingAdapter.setOnClick(mboundView2, onClickAddEvent)
            ClickBindingAdapter.setOnClick(mboundView4, onClickPop)
        }
        if (dirtyFlag and 0x2d.toLong() != 0L) {
            // mboundView3 shows the progress, while mboundView4 shows the filter label and also
            // opens the popup.
            TextViewBindingAdapter.setText(mboundView3, progressText)
        }
        if (dirtyFlag and 0x2a.toLong() != 0L) {
            TextViewBindingAdapter.setText(mboundView4, showText)
        }
    }

    private fun onChangeVmCompleteSize(data: MutableLiveData<Int?>?, index: Int): Boolean {
        // Only BR._all marks the bit and returns true. Any other field id returns false, which
        // tells the base class that nothing bound here changed.
        if (index == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4.toLong() }
            return true
        }
        return false
    }

    private fun onChangeVmFirstSize(data: MutableLiveData<Int?>?, index: Int): Boolean {
        if (index == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1.toLong() }
            return true
        }
        return false
    }

    private fun onChangeVmShowText(data: MutableLiveData<String?>?, index: Int): Boolean {
        if (index == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2.toLong() }
            return true
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending bits are dropped. Every mask in executeBindings
            // includes 0x20, so each branch still runs.
            mDirtyFlags = 0x20.toLong()
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings.
        when (localFieldId) {
            0 -> {
                return onChangeVmFirstSize(obj as MutableLiveData<Int?>?, fieldId)
            }
            1 -> {
                return onChangeVmShowText(obj as MutableLiveData<String?>?, fieldId)
            }
            2 -> {
                return onChangeVmCompleteSize(obj as MutableLiveData<Int?>?, fieldId)
            }
        }
        return false
    }

    override fun setPage(page: FirstPageFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10.toLong()
        }
        // 9 is the page variable id, the same id that setVariable matches.
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (15 == variableId) {
            setVm(variable as FirstPageViewModel?)
        } else {
            if (9 != variableId) {
                return false
            }
            setPage(variable as FirstPageFragment?)
        }
        return true
    }

    override fun setVm(vm: FirstPageViewModel?) {
        mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8.toLong()
        }
        // 15 is the vm variable id, the same id that setVariable matches.
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    /**
     * The back listener; setValue returns it only for a non-null page.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: FirstPageFragment? = null
        override fun onClick(view: View) {
            value!!.navigateBack()
        }

        fun setValue(value: FirstPageFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: FirstPageFragment? = null
        override fun onClick(view: View) {
            // The same fragment is passed as both the activity source and the FirstPageRewardCallback
            // target; value must be non-null, which holds because the listener is only set through
            // setValue with a non-null page.
            RewardVideoHelper.showRewardAd(value!!.requireActivity(), "add_event_reward", FirstPageRewardCallback(
                value!!
            ))
        }

        fun setValue(value: FirstPageFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Builds a new FirstPagePopupView from the page and its activity on every click, and shows it
     * without a shadow background.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: FirstPageFragment? = null
        override fun onClick(view: View) {
            val companion = value!!
            val baseFragment = companion
            baseFragment.requireActivity()
            val popupInfo = PopupInfo()
            popupInfo.atView = view
            // The popup info is built fresh on every click with the clicked view as its anchor
            // (atView), so each popup is positioned at the view that opened it.
            popupInfo.hasShadowBg = false
            val firstPageOnClickPop: BasePopupView = FirstPagePopupView(
                companion,
                baseFragment.requireActivity()
            )
            firstPageOnClickPop.popupInfo = popupInfo
            firstPageOnClickPop.show()
        }

        fun setValue(value: FirstPageFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            // 5 and 6 are slots in the mapBindings array, which the private constructor casts to
            // the progress bar and the RecyclerView.
            sViewsWithIds.put(R.id.progress, 5)
            sViewsWithIds.put(R.id.recyclerView, 6)
        }
    }
}
