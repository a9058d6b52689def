/*
 * Concrete binding for dialog_detail_delete with three slots from mapBindings: the tagged view at
 * 0, and cancel and confirm at 1 and 2. With no variables or local fields, invalidation, rebinding
 * and field changes all do nothing.
 */
package com.valtevio.fallsinloveeveryday.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.valtevio.fallsinloveeveryday.R

/**
 * The layout has no variables: the dialog's callers wire its buttons.
 */
class DialogDetailDeleteBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : DialogDetailDeleteBinding(component, view, 0, os[1] as TextView, os[2] as TextView) {

    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds))

    /**
     * Drops the tag used to find the root and stores this binding as the root tag.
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
         * These slots must match the casts in the class header: cancel 1, confirm 2.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.cancel, 1)
            put(R.id.confirm, 2)
        }
    }
}
