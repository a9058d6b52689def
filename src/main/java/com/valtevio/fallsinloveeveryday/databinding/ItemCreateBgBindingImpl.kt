/*
 * Binds an integer type to a background picture. setType stores the value, raises dirty bit 0x1
 * and asks for a rebind. executeBindings later reads the stored value and sets the matching
 * drawable on the inner image view. The dirty bits are shared under a lock on the binding, and 0x2
 * means a full refresh. Because of that, the first pass after construction always sets an image,
 * even before any type is supplied.
 */
package com.valtevio.fallsinloveeveryday.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.valtevio.fallsinloveeveryday.R

class ItemCreateBgBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ItemCreateBgBinding(component, view, 0) {
    /**
     * Starts with every bit set, and the init block narrows it to 0x2. Any nonzero value makes
     * hasPendingBindings report true.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView

    init {
        mboundView0 = os[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = os[1] as ImageView
        mboundView1.tag = null
        setRootTag(view)
        invalidateAll()
    }

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        mapBindings(
            component,
            view,
            2,
            sIncludes,
            sViewsWithIds
        )
    )
    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them, so only the full-refresh bit is left.
            // executeBindings treats it like a type change because both bits fall under mask 0x3.
            mDirtyFlags = 0x2L
        }
        requestRebind()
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

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Only id 12 is accepted, the same id later passed to notifyPropertyChanged. Any other id
        // returns false so the caller knows this layout has no such variable.
        if (12 == variableId) {
            setType(variable as Int?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setType(type: Int?) {
        this.mType = type
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Copies and clears the flags under the lock. A setType that arrives during binding
            // then raises fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val type: Int? = mType
        val dirtyFlagsTypeInt0x00000003L = dirtyFlags and 0x3L
        var typeInt = 0

        if (dirtyFlagsTypeInt0x00000003L != 0L) {
            // safeUnbox turns a null type into 0, which no case below matches. So a null or unset
            // type shows suci_bg_2, just as 0 or 9 would.
            typeInt = safeUnbox(type)
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // background image chosen by type, falling back to the second one
            val imageRes = when (typeInt) {
                1 -> R.drawable.suci_bg_1
                2 -> R.drawable.suci_bg_2
                3 -> R.drawable.suci_bg_3
                4 -> R.drawable.suci_bg_4
                5 -> R.drawable.suci_bg_5
                else -> R.drawable.suci_bg_2
            }
            mboundView1.setImageResource(imageRes)
        }
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null

    }
}
