/*
 * Binds the love-log calendar screen to LoveLogViewModel and LoveLogFragment. Three LiveData
 * values feed the month text, the year text and the enabled state of a button, and the fragment
 * supplies two click actions. Observed changes and setters OR bits into mDirtyFlags (1 month, 2
 * todayWrite, 4 year, 8 vm, 0x10 page, 0x20 full invalidation) and request a rebind.
 * executeBindings snapshots and clears those bits, then refreshes only the views whose masks
 * match. One click goes through a cached OnClickListenerImpl bound to the current page, the other
 * through a ClickCallback that looks up the page at click time.
 */
package com.valtevio.fallsinloveeveryday.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarView
import com.valtevio.fallsinloveeveryday.BR
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.module.love_log.LoveLogFragment
import com.valtevio.fallsinloveeveryday.module.love_log.LoveLogViewModel
import com.hjq.shape.view.ShapeTextView
import bindingadapter.ClickBindingAdapter
import callback.ClickCallback

class FragmentLoveLogBindingImpl : FragmentLoveLogBinding, ClickCallback.ClickCallbackHandler {
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces the value with 0x20.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: LinearLayout
    private val mboundView5: ShapeTextView
    /**
     * Reused across binds; only the fragment it targets changes through setValue.
     */
    private var mPageGoTodayAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Created once in the constructor and never rebuilt, which is why executeBindings attaches it
     * only on full invalidation.
     */
    private val mcallback1: View.OnClickListener?


    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
    ) {
    }

    /**
     * Slots 0 to 5 are tagged views. Slots 6 to 8 are calendarLayout, calendarView and tip from
     * sViewsWithIds and go to the superclass, along with 3 observable local fields for the three
     * LiveData ids.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>?
    ) : super(
        bindingComponent, root, 3, bindings!![6] as CalendarLayout, bindings[7] as CalendarView,
        bindings[8] as ShapeTextView
    ) {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as LinearLayout
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as ShapeTextView
        mboundView5.setTag(null)
        setRootTag(root)
        // listeners
        mcallback1 = ClickCallback(this, 1)
        // Schedules the first bind, which attaches mcallback1 and reads every LiveData.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings, so one full pass refreshes every view
            // and attaches both click handlers.
            mDirtyFlags = 0x20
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
            // Ids 0, 1 and 2 match the updateLiveDataRegistration calls for mMonth, todayWrite and
            // mYear; each handler reacts only to BR._all and returns true to schedule a rebind.
            0 -> return onChangeVmMMonth(`object` as MutableLiveData<String>?, fieldId)
            1 -> return onChangeVmTodayWrite(`object` as MutableLiveData<Boolean>?, fieldId)
            2 -> return onChangeVmMYear(`object` as MutableLiveData<String>?, fieldId)
        }
        return false
    }

    private fun onChangeVmMMonth(vmMMonth: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmTodayWrite(vmTodayWrite: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmMYear(vmMYear: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // An id other than 15 or 9 sets nothing and is reported with false.
        if (15 == variableId) {
            setVm(variable as LoveLogViewModel?)
        } else if (9 == variableId) {
            setPage(variable as LoveLogFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setVm(Vm: LoveLogViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            // A new vm re-reads all three LiveData values, because bit 8 is in 0x29, 0x2a and
            // 0x2c, but it does not touch the listeners.
            mDirtyFlags = mDirtyFlags or 0x8
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun setPage(Page: LoveLogFragment?) {
        this.mPage = Page
        synchronized(this) {
            // Bit 0x10 only affects the go-today listener, through mask 0x30.
            mDirtyFlags = mDirtyFlags or 0x10
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var vmMMonthGetValue: String? = null
        var vmTodayWriteGetValue = false
        var vmMYearGetValue: String? = null
        var pageGoTodayAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vm = mVm
        val page = mPage
        // Example: after mYear changes, flags = 4. 4 and 0x2f is non-zero, 4 and 0x29 and 4 and
        // 0x2a are 0, and 4 and 0x2c is 4, so only the year is re-read and only mboundView3 is
        // updated.
        if ((dirtyFlags and 0x2f != 0L)) {
            if ((dirtyFlags and 0x29 != 0L)) {
                val vmMMonth: MutableLiveData<String>? = vm?.mMonth
                // Each registration follows the current vm's LiveData, so replacing the vm moves
                // observation to the new instances, and a null vm registers nothing.
                updateLiveDataRegistration(0, vmMMonth)
                if (vmMMonth != null) {
                    vmMMonthGetValue = vmMMonth.value
                }
            }
            if ((dirtyFlags and 0x2a and 0x2a != 0L)) {
                val vmTodayWrite: MutableLiveData<Boolean>? = vm?.todayWrite
                updateLiveDataRegistration(1, vmTodayWrite)
                if (vmTodayWrite != null) {
                    // safeUnbox turns a null Boolean into false, so a missing value leaves
                    // mboundView5 enabled.
                    vmTodayWriteGetValue =
                        androidx.databinding.ViewDataBinding.safeUnbox(vmTodayWrite.value)
                }
            }
            if ((dirtyFlags and 0x2c and 0x2c != 0L)) {
                val vmMYear: MutableLiveData<String>? = vm?.mYear
                updateLiveDataRegistration(2, vmMYear)
                if (vmMYear != null) {
                    vmMYearGetValue = vmMYear.value
                }
            }
        }
        // When page is null the local listener stays null and is passed to setOnClick as null.
        if ((dirtyFlags and 0x30 and 0x30 != 0L) && page != null) {
            if (mPageGoTodayAndroidViewViewOnClickListener == null) {
                mPageGoTodayAndroidViewViewOnClickListener = OnClickListenerImpl()
                mPageGoTodayAndroidViewViewOnClickListener?.let {
                    mPageGoTodayAndroidViewViewOnClickListener = it

                }
            }
            pageGoTodayAndroidViewViewOnClickListener = mPageGoTodayAndroidViewViewOnClickListener?.setValue(page)
        }
        if ((dirtyFlags and 0x30 and 0x30 != 0L)) {
            ClickBindingAdapter.setOnClick(mboundView1, pageGoTodayAndroidViewViewOnClickListener)
        }
        if ((dirtyFlags and 0x29 and 0x29 != 0L)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, vmMMonthGetValue)
        }
        if ((dirtyFlags and 0x2c and 0x2c != 0L)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, vmMYearGetValue)
        }
        // mcallback1 never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags and 0x20 and 0x20 != 0L)) {
            ClickBindingAdapter.setOnClick(mboundView4, mcallback1)
        }
        if ((dirtyFlags and 0x2a and 0x2a != 0L)) {
            // Example: todayWrite true passes false, which disables mboundView5; false or null
            // passes true.
            ClickBindingAdapter.setEnabled(mboundView5, !vmTodayWriteGetValue)
        }
    }

    /**
     * Reads mPage when the click happens rather than at bind time, so a page set after the last
     * bind is still used, and a null page makes the click do nothing. sourceId is not checked
     * because only one callback exists.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val page = mPage
        if (page != null) {
            page.onClickWriteDiary()
        }
    }

    // Listener Stub Impl
    class OnClickListenerImpl : View.OnClickListener {
        private var value: LoveLogFragment? = null

        /**
         * Jumps the calendar to today: reselects the current date and shows its month.
         */
        override fun onClick(view: View) {
            value!!.binding.calendarView.scrollToCurrent(true)
        }

        /**
         * Returning null for a null page keeps executeBindings from attaching a listener with no
         * target.
         */
        fun setValue(value: LoveLogFragment?): OnClickListenerImpl? {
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
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()
        init {
            // Ties the three ids to slots 6, 7 and 8, which the private constructor casts for the
            // superclass.
            sViewsWithIds!!.put(R.id.calendarLayout, 6)
            sViewsWithIds!!.put(R.id.calendarView, 7)
            sViewsWithIds!!.put(R.id.tip, 8)
        }
    }
}
