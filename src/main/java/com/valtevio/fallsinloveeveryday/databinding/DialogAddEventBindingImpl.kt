/*
 * Concrete binding for dialog_add_event. The secondary constructor asks mapBindings for five
 * slots: slot 0 is the tagged root, and slots 1 to 4 hold the views listed in sViewsWithIds, which
 * the class header casts into the parent's fields. There are no local fields, and each binding
 * method does nothing or returns false.
 */
package com.valtevio.fallsinloveeveryday.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.valtevio.fallsinloveeveryday.R

/**
 * The layout has no variables: the dialog's callers fill and read its views.
 */
class DialogAddEventBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : DialogAddEventBinding(component, view, 0, os[1] as TextView, os[2] as TextView, os[3] as EditText, os[4] as TextView) {

    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, mapBindings(component, view, 5, null, sViewsWithIds))

    /**
     * Clears the tag that data binding used to find the root, then stores this binding as the root
     * tag so it can be fetched from the view later.
     */
    init {
        (os[0] as View).tag = null
        setRootTag(view)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {}

    companion object {
        /**
         * Slot numbers must match the casts in the class header: cancel 1, confirm 2, etInput 3,
         * title 4.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.cancel, 1)
            put(R.id.confirm, 2)
            put(R.id.etInput, 3)
            put(R.id.title, 4)
        }
    }
}
