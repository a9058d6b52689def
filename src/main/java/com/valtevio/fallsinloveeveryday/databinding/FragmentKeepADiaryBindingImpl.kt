/*
 * Binds the diary editing screen to KeepDiaryViewModel and KeepDiaryFragment. The view model
 * supplies the entry date and the two-way content text, and the fragment supplies the back, edit
 * and save click handlers. Setters and LiveData change callbacks only OR bits into mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the lock and updates
 * just the views whose inputs changed. Bit 1 is the content LiveData, 2 the vm, 4 the page and 8 a
 * full invalidation. Text typed into contentEt flows back through an InverseBindingListener into
 * the same LiveData, which then marks bit 1 and re-applies the text.
 */
package com.valtevio.fallsinloveeveryday.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.valtevio.fallsinloveeveryday.BR
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.data.database.table.LoveLog
import com.valtevio.fallsinloveeveryday.module.love_log.diary.KeepDiaryFragment
import com.valtevio.fallsinloveeveryday.module.love_log.diary.KeepDiaryViewModel
import com.valtevio.fallsinloveeveryday.module.love_log.diary.SaveDiaryRequest
import com.hjq.shape.view.ShapeTextView
import bindingadapter.ClickBindingAdapter
import toast.ToastUtils

class FragmentKeepADiaryBindingImpl : FragmentKeepADiaryBinding {
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 8.
     * Every read and write goes through synchronized(this), so setters and executeBindings see one
     * consistent value.
     */
    private var mDirtyFlags: Long = -1
    /**
     * Views from binding slots 0 to 5 that carry binding expressions; slot 4 is contentEt, which
     * is handed to the superclass instead of kept here.
     */
    private val mboundView0: RelativeLayout
    private val mboundView1: ImageView
    private val mboundView2: ShapeTextView
    private val mboundView3: TextView
    private val mboundView5: ImageView
    /**
     * Each listener object is created once and reused on later binds; only the fragment it points
     * at is replaced through setValue.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickEditDiaryAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickSaveAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    /**
     * Two-way binding back-channel: every text edit in contentEt is pushed into vm.contentLiveData.
     * With no vm set the edit is dropped, not queued.
     */
    private val contentEtandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val contentEtText: String = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEt)
                val vm: KeepDiaryViewModel? = mVm
                if (vm != null) {
                    val vmDiaryContent: MutableLiveData<String>? = vm.contentLiveData
                    // Setting the value marks bit 1, so the next bind writes the same text back
                    // into contentEt; TextViewBindingAdapter.setText skips text equal to what the
                    // view already shows, which keeps this from looping.
                    vmDiaryContent?.setValue(contentEtText)
                }
            }
        }

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)) {

    }

    /**
     * Casts slots 4, 7 and 6 to the EditText, LinearLayout and FrameLayout the superclass holds;
     * the 1 is the number of observable local fields, matching the single LiveData id 0 used in
     * updateLiveDataRegistration.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>?
    ) : super(
        bindingComponent,
        root,
        1,
        (bindings!!.get(4) as EditText),
        (bindings.get(7) as LinearLayout),
        (bindings.get(6) as FrameLayout)
    ) {
        // mapBindings found these views by their binding tags; the tags are cleared once each view
        // is held in a field, and setRootTag then ties the root to this binding.
        this.contentEt.setTag(null)
        mboundView0 = bindings[0] as RelativeLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as ShapeTextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView5 = bindings[5] as ImageView
        mboundView5.setTag(null)
        setRootTag(root)
        // Schedules the first full bind; the views show nothing from the vm or page until
        // executeBindings runs.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 8 alone matches every mask in executeBindings (0xb,
            // 0xa, 0xc and 8), so it refreshes all views and installs the text watcher.
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0.toLong()) {
                return true
            }
        }
        return false
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Id 0 is the content LiveData registered in executeBindings; changes reported under
            // any other id are not handled.
            0 -> return onChangeVmDiaryContent(`object` as MutableLiveData<String>?, fieldId)
        }
        return false
    }

    private fun onChangeVmDiaryContent(
        vmDiaryContent: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            // Only a whole-value change is tracked: it sets bit 1, and returning true tells the
            // base class to schedule a rebind.
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 15 and 9 are the same ids passed to notifyPropertyChanged in setVm and setPage; an
        // unknown id returns false.
        if (15 == variableId) {
            setVm(variable as KeepDiaryViewModel?)
        } else if (9 == variableId) {
            setPage(variable as KeepDiaryFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setVm(Vm: KeepDiaryViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            // Bit 2 re-reads both the entry date and the content LiveData, since a new vm brings
            // its own diaryLog and contentLiveData.
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun setPage(Page: KeepDiaryFragment?) {
        this.mPage = Page
        synchronized(this) {
            // Bit 4 only re-targets the three click listeners; the text views are left alone.
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dataDate: String? = null
        var vmDiaryContentGetValue: String? = null
        var pageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var pageOnClickEditDiaryAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var pageOnClickSaveAndroidViewViewOnClickListener: OnClickListenerImpl2? = null

        var dirtyFlags: Long
        // Taking and zeroing the flags in one locked step means a change arriving during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vm: KeepDiaryViewModel? = mVm
        val page: KeepDiaryFragment? = mPage

        // Example: after setVm only, flags = 2. Both 2 and 0xb and 2 and 0xa are non-zero, so date
        // and content are refreshed, while 2 and 0xc is 0, so the listeners stay as they were.
        if ((dirtyFlags and 0xbL) != 0L) {
            if ((dirtyFlags and 0xaL) != 0L) {
                if (vm != null) {
                    // A null vm, a vm without a diaryLog, or a log with a null date leaves
                    // dataDate null, and the date view is then set to null text.
                    val data: LoveLog? = vm.diaryLog
                    if (data != null) {
                        dataDate = data.date
                    }
                }
            }
            val vmDiaryContent: MutableLiveData<String>? = vm?.contentLiveData
            // Registers the current LiveData under id 0 so its changes reach onFieldChange; with a
            // new vm the observation moves to the new instance, and a null vm registers nothing.
            updateLiveDataRegistration(0, vmDiaryContent)
            if (vmDiaryContent != null) {
                vmDiaryContentGetValue = vmDiaryContent.value
            }
        }
        // With a null page this block is skipped and the listener locals stay null, so null is
        // what gets passed to ClickBindingAdapter.setOnClick below.
        if (((dirtyFlags and 0xcL) != 0L) && (page != null)) {
            if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                mPageOnClickBackAndroidViewViewOnClickListener = OnClickListenerImpl()
                mPageOnClickBackAndroidViewViewOnClickListener?.let {
                    mPageOnClickBackAndroidViewViewOnClickListener = it
                }
            }
            // setValue returns null for a null page and the listener itself otherwise, and the
            // returned value is the one attached to the view.
            pageOnClickBackAndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListener?.setValue(page)
            if (mPageOnClickEditDiaryAndroidViewViewOnClickListener == null) {
                pageOnClickEditDiaryAndroidViewViewOnClickListener =  OnClickListenerImpl1()
                pageOnClickEditDiaryAndroidViewViewOnClickListener?.let {
                    mPageOnClickEditDiaryAndroidViewViewOnClickListener = pageOnClickEditDiaryAndroidViewViewOnClickListener
                }
            }
            pageOnClickEditDiaryAndroidViewViewOnClickListener = mPageOnClickEditDiaryAndroidViewViewOnClickListener?.setValue(page)
            if (mPageOnClickSaveAndroidViewViewOnClickListener == null) {
                pageOnClickSaveAndroidViewViewOnClickListener =  OnClickListenerImpl2()
                pageOnClickSaveAndroidViewViewOnClickListener?.let {
                    mPageOnClickSaveAndroidViewViewOnClickListener = it
                }
            }
            pageOnClickSaveAndroidViewViewOnClickListener = mPageOnClickSaveAndroidViewViewOnClickListener?.setValue(page)
        }
        if ((dirtyFlags and 0xbL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEt, vmDiaryContentGetValue)
        }
        // The watcher is attached only on full invalidation and is not re-attached on later
        // partial binds.
        if ((dirtyFlags and 8L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(
                this.contentEt, null, null, null,contentEtandroidTextAttrChanged
            )
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            ClickBindingAdapter.setOnClick(mboundView1, pageOnClickBackAndroidViewViewOnClickListener)
            ClickBindingAdapter.setOnClick(mboundView2, pageOnClickSaveAndroidViewViewOnClickListener)
            ClickBindingAdapter.setOnClick(mboundView5, pageOnClickEditDiaryAndroidViewViewOnClickListener)
        }
        // Only the vm or full-invalidation bits reach the date; a content edit (bit 1) leaves it
        // untouched.
        if ((dirtyFlags and 0xaL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, dataDate)
        }
    }

    // Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener {
        private var value: KeepDiaryFragment? = null

        override fun onClick(arg0: View?) {
            this.value!!.navigateBack()
        }

        fun setValue(value: KeepDiaryFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: KeepDiaryFragment? = null

        /**
         * Switches from preview to editing: make the field editable, focus it, ask for the
         * keyboard.
         */
        override fun onClick(arg0: View) {
            value!!.run {
                viewModel.isEditableLiveData.value = true
                (binding as FragmentKeepADiaryBinding).contentEt.requestFocus()

                // When context is null the keyboard request is skipped, but the field has already
                // been made editable and focused.
                val inputManager = context
                    ?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputManager?.showSoftInput((binding as FragmentKeepADiaryBinding).contentEt, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        fun setValue(value: KeepDiaryFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: KeepDiaryFragment? = null

        override fun onClick(arg0: View) {
            val kFragment: KeepDiaryFragment = value!!
            val kViewModel: KeepDiaryViewModel

            // Input is rejected when the LiveData holds null, an empty string, or exactly one
            // fixed string; in that case only a toast is shown and nothing is saved.
            when {
                kFragment.viewModel.contentLiveData.value.isNullOrEmpty() ||
                        kFragment.viewModel.contentLiveData.value == "记录你今天的重要瞬间吧～" -> {
                    ToastUtils.showToast(kFragment, "内容不能为空哦～")
                }
                else -> {
                    kViewModel = kFragment.viewModel
                    when {
                        // Editing an existing entry updates it and goes back to read-only. A new
                        // entry is only inserted, with no success callback here.
                        !kViewModel.isNewLog -> {
                            kViewModel.execute {
                                // The !! relies on the check above, which has just rejected a null
                                // value.
                                kViewModel.updateLog(kViewModel.diaryLog, kViewModel.contentLiveData.value!!)
                            }.onSuccess { kViewModel.isEditableLiveData.value = false }
                        }
                        else -> {
                            kViewModel.execute { kFragment.SaveDiaryRequest() }
                        }
                    }
                }
            }
        }

        fun setValue(value: KeepDiaryFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Views without binding expressions that still need fields: R.id.topBar goes to slot 6 and
         * R.id.diaryBody to slot 7, matching the casts in the private constructor.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()
        init {
            sViewsWithIds!!.put(R.id.topBar, 6)
            sViewsWithIds.put(R.id.diaryBody, 7)
        }
    }
}
