/*
 * Concrete binding for dialog_year_monthnew with four slots from mapBindings: the tagged view at
 * 0, and the picker, close and confirm at 1 to 3. setVariable accepts only BR.vm and hands it to
 * setVm. setVm keeps the model in mVm for callers to read, marking nothing dirty and notifying no
 * one.
 */
package com.valtevio.fallsinloveeveryday.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.loper7.date_time_picker.DateTimePicker
import com.valtevio.fallsinloveeveryday.BR
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.module.hundred.detail.DetailPageViewModel

/**
 * The layout reads no variable, so setting vm schedules no work.
 */
class DialogYearMonthnewBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : DialogYearMonthnewBinding(component, view, 0, os[1] as DateTimePicker, os[2] as TextView, os[3] as TextView) {

    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, mapBindings(component, view, 4, null, sViewsWithIds))

    /**
     * Drops the tag used to find the root and stores this binding as the root tag.
     */
    init {
        (os[0] as View).tag = null
        setRootTag(view)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (variableId != BR.vm) return false
        // A non-null value of another type throws ClassCastException here.
        setVm(variable as DetailPageViewModel?)
        return true
    }

    override fun setVm(vm: DetailPageViewModel?) {
        mVm = vm
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {}

    companion object {
        /**
         * These slots must match the casts in the class header: picker 1, close 2, confirm 3.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.dateTimePicker, 1)
            put(R.id.dialogClose, 2)
            put(R.id.dialogNotarize, 3)
        }
    }
}
