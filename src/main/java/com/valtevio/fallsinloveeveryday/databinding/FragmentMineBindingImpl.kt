/*
 * Concrete binding for fragment_mine with two slots: the tagged view at 0 and the versionTv text
 * at 1, found by id. setVariable accepts BR.page and BR.viewModel and stores each in the parent's
 * field. No dirty flags, rebinds or notifications follow, and executeBindings applies nothing, so
 * callers read the stored values themselves.
 */
package com.valtevio.fallsinloveeveryday.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.valtevio.fallsinloveeveryday.BR
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.module.mine.MineFragment
import com.valtevio.fallsinloveeveryday.module.mine.MineViewModel

/**
 * The layout reads neither variable, so setting one schedules no work.
 */
class FragmentMineBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FragmentMineBinding(component, view, 0, os[1] as TextView) {

    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, mapBindings(component, view, 2, null, sViewsWithIds))

    /**
     * Drops the tag used to find the root and stores this binding as the root tag.
     */
    init {
        (os[0] as View).tag = null
        setRootTag(view)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    /**
     * Other variable ids return false. A non-null value of the wrong type throws
     * ClassCastException at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = when (variableId) {
        BR.page -> { setPage(variable as MineFragment?); true }
        BR.viewModel -> { setViewModel(variable as MineViewModel?); true }
        else -> false
    }

    override fun setPage(page: MineFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: MineViewModel?) {
        mViewModel = viewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {}

    companion object {
        /**
         * versionTv must sit in slot 1 to match the cast in the class header.
         */
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.versionTv, 1) }
    }
}
