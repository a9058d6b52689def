/*
 * Binds the create-item screen's views to a CreateItemViewModel and a CreateItemFragment, and
 * keeps them in step through a bit mask of dirty flags. LiveData changes (onFieldChange), setVm,
 * setPage and invalidateAll each set a bit and request a rebind. executeBindings then takes the
 * mask and refreshes only the views whose bits are set. Two EditText/TextView watchers write typed
 * text back into vm.title and vm.date. Clicks on the five colour frames reach
 * _internalCallbackOnClick through ClickCallback ids 1 to 5, and the back, toggle, save and
 * date-picker views use four listener classes that hold the current fragment.
 */
package com.valtevio.fallsinloveeveryday.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ClickBindingAdapter
import callback.ClickCallback
import com.rainy.dialog.bottomDialog
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.module.commemoration.create.CreateItemFragment
import com.valtevio.fallsinloveeveryday.module.commemoration.create.CreateItemViewModel
import com.valtevio.fallsinloveeveryday.module.commemoration.create.DatePickerCallback
import com.valtevio.fallsinloveeveryday.module.commemoration.create.DatePickerDialogFactory
import com.valtevio.fallsinloveeveryday.module.commemoration.create.SaveItemSuspendAction
import com.hjq.shape.view.ShapeTextView
import app.binding.TextViewStyleAdapter
import toast.ToastUtils

/**
 * Takes the view array from mapBindings, which has 25 slots. It passes the views in slots 3, 4, 6,
 * 5, 8, 24 and 23 to the superclass, along with 5, which matches the five LiveData slots (0 to 4)
 * that onFieldChange handles.
 */
class FragmentCreateItemBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentCreateItemBinding(
    component, view, 5, bindings[3] as TextView?, bindings[4] as TextView?,
    bindings[6] as TextView?, bindings[5] as TextView?, bindings[8] as EditText?,
    bindings[24] as RecyclerView?, bindings[23] as ImageView?
), ClickCallback.ClickCallbackHandler {

    /**
     * Listener objects are created once the first time a page is bound, then reused, and only
     * their fragment is swapped by setValue on each rebind.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickContainAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickSaveAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickTimeAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Two-way path for the title. When etInput's text changes, the text is copied into vm.title.
     * Nothing is written if mVm or its title is null.
     */
    private var etInputandroidTextAttrChanged: InverseBindingListener? = object : InverseBindingListener {
        override fun onChange() {

            val etInputJavaLangString = TextViewBindingAdapter.getTextString(etInput)
            val vm: CreateItemViewModel? = mVm
            if (vm != null) {
                val vmTitle: MutableLiveData<String>? = vm.title
                if (vmTitle != null) {
                    vmTitle.value = (etInputJavaLangString)
                }
            }
        }
    }
    /**
     * Same two-way path for mboundView10, whose text is copied into vm.date.
     */
    private var mboundView10androidTextAttrChanged: InverseBindingListener? = object : InverseBindingListener {
        override fun onChange() {

            val mboundView10JavaLangString = TextViewBindingAdapter.getTextString(mboundView10)
            val vm: CreateItemViewModel? = mVm
            if (vm != null) {
                val vmDate: MutableLiveData<String>? = vm.date
                if (vmDate != null) {
                    vmDate.value = (mboundView10JavaLangString)
                }
            }
        }
    }
    /**
     * Bits used below: 0x1 date, 0x2 and 0x4 title (registered twice), 0x8 textColor, 0x10
     * isElapsed, 0x20 vm, 0x40 page and 0x80 a full rebind. The starting value -1 is replaced by
     * 128 when init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView10: TextView
    private val mboundView11: LinearLayout
    private val mboundView12: ImageView
    private val mboundView13: FrameLayout
    private val mboundView14: View
    private val mboundView15: FrameLayout
    private val mboundView16: View
    private val mboundView17: FrameLayout
    private val mboundView18: View
    private val mboundView19: FrameLayout
    private val mboundView2: ShapeTextView
    private val mboundView20: View
    private val mboundView21: FrameLayout
    private val mboundView22: View
    private val mboundView7: TextView
    private val mboundView9: LinearLayout
    private val mCallback6: View.OnClickListener?
    private val mCallback2: View.OnClickListener?
    private val mCallback5: View.OnClickListener?
    private val mCallback4: View.OnClickListener?
    private val mCallback3: View.OnClickListener?

    init {
        // Each view's tag is cleared after mapBindings has used it to find the view's slot.
        beanName.tag = null
        distanceText1.tag = null
        distanceText2.tag = null
        distanceTime.tag = null
        etInput.tag = null
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView10 = bindings[10] as TextView
        mboundView10.tag = null
        mboundView11 = bindings[11] as LinearLayout
        mboundView11.tag = null
        mboundView12 = bindings[12] as ImageView
        mboundView12.tag = null
        mboundView13 = bindings[13] as FrameLayout
        mboundView13.tag = null
        mboundView14 = bindings[14] as View
        mboundView14.tag = null
        mboundView15 = bindings[15] as FrameLayout
        mboundView15.tag = null
        mboundView16 = bindings[16] as View
        mboundView16.tag = null
        mboundView17 = bindings[17] as FrameLayout
        mboundView17.tag = null
        mboundView18 = bindings[18] as View
        mboundView18.tag = null
        mboundView19 = bindings[19] as FrameLayout
        mboundView19.tag = null
        mboundView2 = bindings[2] as ShapeTextView
        mboundView2.tag = null
        mboundView20 = bindings[20] as View
        mboundView20.tag = null
        mboundView21 = bindings[21] as FrameLayout
        mboundView21.tag = null
        mboundView22 = bindings[22] as View
        mboundView22.tag = null
        mboundView7 = bindings[7] as TextView
        mboundView7.tag = null
        mboundView9 = bindings[9] as LinearLayout
        mboundView9.tag = null
        setRootTag(view)
        // Each ClickCallback carries an id from 1 to 5 that _internalCallbackOnClick maps to the
        // same colour number. For example, id 1 (mCallback2) is bound to mboundView13, so tapping
        // it calls setTextColor(1).
        mCallback6 = ClickCallback(this, 5)
        mCallback2 = ClickCallback(this, 1)
        mCallback5 = ClickCallback(this, 4)
        mCallback4 = ClickCallback(this, 3)
        mCallback3 = ClickCallback(this, 2)
        // This sets only the 0x80 bit. That bit covers every group mask used in executeBindings,
        // so the first pass binds everything.
        invalidateAll()
    }

    constructor(@Nullable component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(
            component, view,
            25, sIncludes, sViewsWithIds
        )
    )

    /**
     * 128 (0x80) is the only bit that also attaches the text watchers and the colour click
     * callbacks.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    /**
     * Maps each LiveData slot number, as registered in executeBindings, to its dirty bit. Slot 0
     * is vm.date, slots 1 and 2 are vm.title, slot 3 is vm.textColor and slot 4 is vm.isElapsed.
     * Returning false tells the caller that nothing changed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmDataTime(`object` as MutableLiveData<String>?, fieldId)
            1 -> return onChangeVmDataName(`object` as MutableLiveData<String>?, fieldId)
            2 -> return onChangeVmDataName1(`object` as MutableLiveData<String>?, fieldId)
            3 -> return onChangeVmColorSelect(`object` as MutableLiveData<Int>?, fieldId)
            4 -> return onChangeVmDataContain(`object` as MutableLiveData<Boolean>?, fieldId)
        }
        return false
    }

    private fun onChangeVmDataTime(vmDataTime: MutableLiveData<String>?, fieldId: Int): Boolean {
        // Only a fieldId of 0 (the LiveData value itself) marks the view dirty. Any other id is
        // ignored.
        if (fieldId != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    private fun onChangeVmDataName(vmDataName: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        return true
    }

    private fun onChangeVmDataName1(vmDataName1: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        return true
    }

    private fun onChangeVmColorSelect(vmColorSelect: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        return true
    }

    private fun onChangeVmDataContain(vmDataContain: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
        return true
    }

    /**
     * Variable id 15 routes to setVm and id 9 routes to setPage. Any other id returns false so the
     * caller knows it was not handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (15 == variableId)
            setVm(variable as CreateItemViewModel?)
        else if (9 == variableId)
            setPage(variable as CreateItemFragment?)
        else
            return false
        return true
    }

    override fun setVm(@Nullable Vm: CreateItemViewModel?) {
        this.mVm = Vm
        // 0x20 is part of every vm group mask (0xa1 through 0xb0), so a new view model refreshes
        // all LiveData-bound views and re-registers observers on the new model's fields.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun setPage(@Nullable Page: CreateItemFragment?) {
        this.mPage = Page
        synchronized(this) {
            // 0x40 only drives the 0xc0 block, which rebuilds and rebinds the four page listeners.
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun executeBindings() {
        // The mask is read and cleared under the lock. A change that arrives while binding is
        // running sets fresh bits and gets its own pass, instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val vm: CreateItemViewModel? = mVm
        val page: CreateItemFragment? = mPage
        var vmDateValue: String? = null
        var vmTitleValue: String? = null
        var vmTitleValue1: String? = null
        var colorSelect = 0
        var colorSelect1 = false
        var colorSelect2 = false
        var colorSelect3 = false
        var colorSelect4 = false
        var colorSelect5 = false
        var containDrawable: Drawable? = null
        // 0xbf is every bit except 0x40 (page), so a page-only change skips all view-model reads.
        if (dirtyFlags and 0xbfL != 0L) {

            if (dirtyFlags and 0xa1L != 0L) {

                val vmDate: MutableLiveData<String>? = vm?.date
                // Each registration moves the observer in that slot to the current LiveData, or
                // removes it when vm is null. Later changes then come back through onFieldChange.
                updateLiveDataRegistration(0, vmDate)
                vmDateValue = vmDate?.value
            }
            if (dirtyFlags and 0xa2L != 0L) {

                val vmTitle: MutableLiveData<String>? = vm?.title
                updateLiveDataRegistration(1, vmTitle)
                vmTitleValue = vmTitle?.value
            }
            if (dirtyFlags and 0xa4L != 0L) {

                // vm.title is observed a second time in slot 2. A change therefore sets both 0x2
                // (beanName) and 0x4 (etInput), and each view updates under its own mask.
                val vmTitle1: MutableLiveData<String>? = vm?.title
                updateLiveDataRegistration(2, vmTitle1)
                vmTitleValue1 = vmTitle1?.value
            }
            if (dirtyFlags and 0xa8L != 0L) {

                val vmTextColor: MutableLiveData<Int>? = vm?.textColor
                updateLiveDataRegistration(3, vmTextColor)
                // A null or unset textColor unboxes to 0. In that case all five indicator flags
                // stay false and no mark is shown. A value of 3 makes only colorSelect3 true.
                colorSelect = ViewDataBinding.safeUnbox(vmTextColor?.value)
                colorSelect1 = colorSelect == 1
                colorSelect2 = colorSelect == 2
                colorSelect3 = colorSelect == 3
                colorSelect4 = colorSelect == 4
                colorSelect5 = colorSelect == 5
            }
            if (dirtyFlags and 0xb0L != 0L) {

                val vmIsElapsed: MutableLiveData<Boolean>? = vm?.isElapsed
                updateLiveDataRegistration(4, vmIsElapsed)

                // A null isElapsed unboxes to false, which selects ic_start_day_off.
                val contain = ViewDataBinding.safeUnbox(vmIsElapsed?.value)
                if (dirtyFlags and 0xb0L != 0L) {
                    if (contain) {
                        dirtyFlags = dirtyFlags or 0x200L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                }

                containDrawable =
                    if (contain) AppCompatResources.getDrawable(
                        mboundView12.context,
                        R.drawable.ic_start_day_on
                    ) else AppCompatResources.getDrawable(
                        mboundView12.context,
                        R.drawable.ic_start_day_off
                    )
            }
        }

        var pageOnClickTimeAndroidViewViewOnClickListenerSetValue: OnClickListenerImpl? = null
        var pageOnClickBackAndroidViewViewOnClickListenerSetValue: OnClickListenerImpl1? = null
        var pageOnClickContainAndroidViewViewOnClickListenerSetValue: OnClickListenerImpl2? = null
        var pageOnClickSaveAndroidViewViewOnClickListenerSetValue: OnClickListenerImpl3? = null
        // With a null page this block is skipped and all four listener values stay null. The 0xc0
        // block below then binds null click listeners to the back, toggle, save and time views.
        if (dirtyFlags and 0xc0L != 0L && page != null) {

            if (mPageOnClickTimeAndroidViewViewOnClickListener == null) {
                mPageOnClickTimeAndroidViewViewOnClickListener = OnClickListenerImpl()
            }

            pageOnClickTimeAndroidViewViewOnClickListenerSetValue = mPageOnClickTimeAndroidViewViewOnClickListener!!.setValue(page)

            if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                mPageOnClickBackAndroidViewViewOnClickListener = OnClickListenerImpl1()
            }

            pageOnClickBackAndroidViewViewOnClickListenerSetValue = mPageOnClickBackAndroidViewViewOnClickListener!!.setValue(page)

            if (mPageOnClickContainAndroidViewViewOnClickListener == null) {
                mPageOnClickContainAndroidViewViewOnClickListener = OnClickListenerImpl2()
            }

            pageOnClickContainAndroidViewViewOnClickListenerSetValue = mPageOnClickContainAndroidViewViewOnClickListener!!.setValue(page)

            if (mPageOnClickSaveAndroidViewViewOnClickListener == null) {
                mPageOnClickSaveAndroidViewViewOnClickListener = OnClickListenerImpl3()
            }

            pageOnClickSaveAndroidViewViewOnClickListenerSetValue = mPageOnClickSaveAndroidViewViewOnClickListener!!.setValue(page)
        }
        // batch finished
        if (dirtyFlags and 0xa2L != 0L) TextViewBindingAdapter.setText(beanName, vmTitleValue)
        // One number drives all three distance labels' text colour. Each frame's indicator is
        // shown only when the number matches that frame's callback id (13 to 14 for 1, through 21
        // to 22 for 5).
        if (dirtyFlags and 0xa8L != 0L) {
            run {
                TextViewStyleAdapter.setTextColorFromStyle(distanceText1, colorSelect)
            }
            run {
                TextViewStyleAdapter.setTextColorFromStyle(distanceText2, colorSelect)
            }
            run {
                TextViewStyleAdapter.setTextColorFromStyle(distanceTime, colorSelect)
            }
            run {
                ClickBindingAdapter.bindVisible(mboundView14, colorSelect1)
            }
            run {
                ClickBindingAdapter.bindVisible(mboundView16, colorSelect2)
            }
            run {
                ClickBindingAdapter.bindVisible(mboundView18, colorSelect3)
            }
            run {
                ClickBindingAdapter.bindVisible(mboundView20, colorSelect4)
            }
            run {
                ClickBindingAdapter.bindVisible(mboundView22, colorSelect5)
            }
        }
        // Writing vm.title back from etInput's watcher triggers this update.
        // TextViewBindingAdapter.setText returns early when the text is unchanged, so the two-way
        // path does not loop.
        if (dirtyFlags and 0xa4L != 0L) TextViewBindingAdapter.setText(etInput, vmTitleValue1)
        // These are attached only on a full rebind. The watchers capture mVm when they fire rather
        // than when they are attached, so a new vm needs no new watcher.
        if (dirtyFlags and 0x80L != 0L) {

            TextViewBindingAdapter.setTextWatcher(etInput, null, null, null, etInputandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mboundView10, null, null, null, mboundView10androidTextAttrChanged)

            ClickBindingAdapter.bindClick(mboundView13, mCallback2)
            ClickBindingAdapter.bindClick(mboundView15, mCallback3)
            ClickBindingAdapter.bindClick(mboundView17, mCallback4)
            ClickBindingAdapter.bindClick(mboundView19, mCallback5)
            ClickBindingAdapter.bindClick(mboundView21, mCallback6)
        }
        if (dirtyFlags and 0xc0L != 0L) {
            ClickBindingAdapter.bindClick(mboundView1, pageOnClickBackAndroidViewViewOnClickListenerSetValue)
            ClickBindingAdapter.bindClick(mboundView11, pageOnClickContainAndroidViewViewOnClickListenerSetValue)
            ClickBindingAdapter.bindClick(mboundView2, pageOnClickSaveAndroidViewViewOnClickListenerSetValue)
            ClickBindingAdapter.bindClick(mboundView9, pageOnClickTimeAndroidViewViewOnClickListenerSetValue)
        }
        if (dirtyFlags and 0xa1L != 0L) {
            // The same date value fills both the editable date view and the read-only label
            // mboundView7.
            TextViewBindingAdapter.setText(mboundView10, vmDateValue)
            TextViewBindingAdapter.setText(mboundView7, vmDateValue)
        }
        if (dirtyFlags and 0xb0L != 0L) {
            ImageViewBindingAdapter.setImageDrawable(
                mboundView12,
                containDrawable
            )
        }
    }

    /**
     * Reads mPage when the click happens, so it always targets the page that is currently bound.
     * If no page is set, the click does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            5 -> {
                val pageSetTextColor5: CreateItemFragment? = mPage

                if (pageSetTextColor5 != null) {
                    pageSetTextColor5.setTextColor(5)
                }
            }
            2 -> {
                val pageSetTextColor2: CreateItemFragment? = mPage

                if (pageSetTextColor2 != null) {
                    pageSetTextColor2.setTextColor(2)
                }
            }
            3 -> {
                val pageSetTextColor3: CreateItemFragment? = mPage

                if (pageSetTextColor3 != null) {
                    pageSetTextColor3.setTextColor(3)
                }
            }
            4 -> {
                val pageSetTextColor4: CreateItemFragment? = mPage

                if (pageSetTextColor4 != null) {
                    pageSetTextColor4.setTextColor(4)
                }
            }
            1 -> {
                val pageSetTextColor1: CreateItemFragment? = mPage
                if (pageSetTextColor1 != null) {
                    pageSetTextColor1.setTextColor(1)
                }
            }
        }
    }

    companion object {

        /**
         * No included layouts. Only shadow and rv, which have ids, are given the fixed slots 23
         * and 24 in the mapBindings array.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.shadow, 23)
            sViewsWithIds.put(R.id.rv, 24)
        }
    }

    /**
     * Opens a bottom dialog built by DatePickerDialogFactory and hosted by the fragment.
     * DatePickerCallback receives the fragment to deliver the chosen date.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: CreateItemFragment? = null
        /**
         * Returns null for a null fragment, so bindClick is given no listener rather than one with
         * nothing to call.
         */
        fun setValue(value: CreateItemFragment?): OnClickListenerImpl? {
            this.value = value
            return if (this.value == null) null else this
        }
        override fun onClick(arg0: View) {
            val fragment: CreateItemFragment = this.value!!
            val callback = DatePickerCallback(fragment)
            bottomDialog(DatePickerDialogFactory(callback)).show(fragment)
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: CreateItemFragment? = null
        fun setValue(value: CreateItemFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (this.value == null) null else this
        }
        override fun onClick(arg0: View) {
            val fragment: CreateItemFragment = this.value!!
            fragment.navigateBack()
        }
    }

    /**
     * Flips the fragment's isElapsed flag and then calls refreshDistance. The LiveData change
     * reaches slot 4, which swaps the on/off drawable on mboundView12.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: CreateItemFragment? = null
        fun setValue(value: CreateItemFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (this.value == null) null else this
        }
        override fun onClick(arg0: View) {
            val fragment: CreateItemFragment = this.value!!
            val isElapsed: MutableLiveData<Boolean> = fragment.viewModel.isElapsed
            // The current isElapsed value must be non-null here, or the `!!` throws.
            isElapsed.setValue(!fragment.viewModel.isElapsed.value!!)
            fragment.refreshDistance()
        }
    }

    /**
     * Before saving, checks that vm.date holds a real value. Empty, null or one fixed text value
     * is rejected with a toast, and nothing is saved.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: CreateItemFragment? = null
        fun setValue(value: CreateItemFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (this.value == null) null else this
        }
        override fun onClick(arg0: View) {
            val fragment: CreateItemFragment = this.value!!

            val date: String? = fragment.viewModel.date.value

            // saving needs a chosen date
            if (date.isNullOrEmpty() || date == "请选择") {
                ToastUtils.showToast(fragment, "纪念日的时间必须选择哦~")
                return
            }

            // Runs SaveItemSuspendAction through the view model's execute, passing a lambda that
            // invokes the action for this fragment.
            fragment.viewModel.execute { SaveItemSuspendAction(fragment)() }
        }
    }
}
