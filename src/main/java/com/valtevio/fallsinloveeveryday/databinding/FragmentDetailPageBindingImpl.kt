/*
 * Binds the detail page layout to a DetailPageFragment so that the image in slot 1 calls
 * navigateBack on that page when clicked. setPage sets dirty bit 0x2 and requests a rebind, and
 * invalidateAll sets 0x4 for a full rebind. executeBindings takes the flags and, when either bit
 * is set, reattaches the click listener. The view model is stored but sets no bit and drives no
 * view.
 */
package com.valtevio.fallsinloveeveryday.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.module.hundred.detail.DetailPageFragment
import com.valtevio.fallsinloveeveryday.module.hundred.detail.DetailPageViewModel
import com.youth.banner.Banner
import bindingadapter.ClickBindingAdapter

class FragmentDetailPageBindingImpl : FragmentDetailPageBinding {
    /**
     * The -1 start value is replaced with 0x4 when the constructor calls invalidateAll.
     */
    private var mDirtyFlags = -1L
    /**
     * One listener is cached and reused on each rebind, so a new page only changes its target.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            4,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Bindings 2 and 3 come from sViewsWithIds (topBg, banner); 0 and 1 are tag-bound views, so
     * the array size passed to mapBindings is 4.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[3] as Banner<*, *>, bindings[2] as ImageView) {
        mboundView0 = bindings[0] as LinearLayout
        // The tag that mapBindings used to find this view is cleared once the view is captured.
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlag: Long
        // Flags are read and cleared under the lock, so a setter that runs during this pass sets
        // new bits for the next pass rather than losing them.
        synchronized(this) { dirtyFlag = mDirtyFlags; mDirtyFlags = 0 }
        var onClickBack: OnClickListenerImpl? = null
        val page: DetailPageFragment? = mPage
        if (dirtyFlag and 0x6.toLong() != 0L) {
            if (page != null) {
                var onClickListenerImpl = mPageOnClickBackAndroidViewViewOnClickListener
                if (onClickListenerImpl == null) {
                    onClickListenerImpl = OnClickListenerImpl()
                    mPageOnClickBackAndroidViewViewOnClickListener = onClickListenerImpl
                }
                // When there is no page, onClickBack stays null and is still handed to bindClick
                // below.
                onClickBack = onClickListenerImpl.setValue(page)
            }
        }
        // Mask 0x6 matches both a new page (0x2) and a full rebind (0x4).
        if (dirtyFlag and 0x6.toLong() != 0L) {
            ClickBindingAdapter.bindClick(mboundView1, onClickBack)
        }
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
            mDirtyFlags = 0x4.toLong()
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    override fun setPage(page: DetailPageFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2.toLong()
        }
        // 9 is the page variable id, the same id that setVariable matches.
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun setVm(vm: DetailPageViewModel?) {
        // Sets no dirty bit and requests no rebind, so a new view model never reaches
        // executeBindings.
        mVm = vm
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 15 is the vm id and 9 the page id; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (15 == variableId) {
            setVm(variable as DetailPageViewModel?)
        } else {
            if (9 != variableId) {
                return false
            }
            setPage(variable as DetailPageFragment?)
        }
        return true
    }

    /**
     * setValue returns the listener only for a non-null page, so binding a null page attaches no
     * listener.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: DetailPageFragment? = null
        override fun onClick(view: View) {
            value!!.navigateBack()
        }

        fun setValue(value: DetailPageFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            // 2 and 3 are slots in the mapBindings array, which the private constructor casts to
            // the top image and the banner.
            sViewsWithIds.put(R.id.topBg, 2)
            sViewsWithIds.put(R.id.banner, 3)
        }
    }
}
