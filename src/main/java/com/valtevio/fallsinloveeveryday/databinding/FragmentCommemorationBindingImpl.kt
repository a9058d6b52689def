/*
 * Wires a CommemorationFragment into two click handlers, one on the back image (slot 1) and one on
 * the add image (slot 2). setPage marks the page dirty and requests a rebind. executeBindings then
 * attaches listener objects that are cached per binding and repointed at the current page. A click
 * on add builds a fresh SuciData stamped with the current time and hands it, inside a
 * CommemorationRewardCallback, to RewardVideoHelper.showRewardAd. A click on back calls the
 * fragment's navigateBack. The view model is only stored and never causes a rebind.
 */
package com.valtevio.fallsinloveeveryday.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.data.database.table.SuciData
import com.valtevio.fallsinloveeveryday.module.commemoration.CommemorationFragment
import com.valtevio.fallsinloveeveryday.module.commemoration.CommemorationRewardCallback
import com.valtevio.fallsinloveeveryday.module.commemoration.CommemorationViewModel
import com.valtevio.fallsinloveeveryday.util.RewardVideoHelper

import bindingadapter.ClickBindingAdapter

/**
 * Only slot 3, the RecyclerView, goes to the superclass. Slots 0 to 2 are kept in this class.
 */
class FragmentCommemorationBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FragmentCommemorationBinding(
    component, view, 0,
// views
    os[3] as RecyclerView
) {
    // fields
    private var mPageAddClickListenerAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    /**
     * These listener fields persist across bindings, so each page change reuses the same objects.
     */
    private var mPageBackClickListenerAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    // flag 0x2: page changed, 0x4: full rebind
    private var mDirtyFlags: Long = -1

    /**
     * Slots 0 to 2 carried binding tags, which init clears. The two images in slots 1 and 2
     * receive the click listeners.
     */
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: ImageView

    init {
        mboundView0 = os[0] as LinearLayout
        mboundView0.tag = null
        mboundView1 = os[1] as ImageView
        mboundView1.tag = null
        mboundView2 = os[2] as ImageView
        mboundView2.tag = null
        setRootTag(view)
        invalidateAll()
    }

    constructor(
        component: DataBindingComponent?, view: View
    ) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds)
    )

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The flags are snapshotted and cleared under the lock, so a setPage that runs during
        // binding schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var mPageBackClickListenerAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var mPageAddClickListenerAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        val mPage = this.mPage
        // The mask 0x6 is the page bit 0x2 together with the full-rebind bit 0x4. When mPage is
        // null, both locals stay null and are passed to the adapter as null.
        if ((dirtyFlags and 0x6L) != 0L) {
            if (mPage != null) {
                // listeners are created once and reused for later pages
                var addListener = this.mPageAddClickListenerAndroidViewViewOnClickListener
                if (addListener == null) {
                    addListener = OnClickListenerImpl()
                    this.mPageAddClickListenerAndroidViewViewOnClickListener = addListener
                }
                mPageAddClickListenerAndroidViewViewOnClickListener =
                    addListener.setValue(mPage)
                var backListener = this.mPageBackClickListenerAndroidViewViewOnClickListener
                if (backListener == null) {
                    backListener = OnClickListenerImpl1()
                    this.mPageBackClickListenerAndroidViewViewOnClickListener = backListener
                }
                mPageBackClickListenerAndroidViewViewOnClickListener =
                    backListener.setValue(mPage)
            }
        }
        // The click handlers are set only when the page or a full rebind is dirty. Other binding
        // passes leave the listeners as they are.
        if ((dirtyFlags and 0x6L) != 0L) {
            ClickBindingAdapter.setOnClick(mboundView1, mPageBackClickListenerAndroidViewViewOnClickListener)
            ClickBindingAdapter.setOnClick(mboundView2, mPageAddClickListenerAndroidViewViewOnClickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Setting only 0x4 clears the initial -1 and forces both listeners to be attached on the next
     * pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Id 15 maps to vm and id 9 maps to page. Any other id is rejected with false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (15 == variableId) {
            setVm(variable as CommemorationViewModel?)
        } else if (9 == variableId) {
            setPage(variable as CommemorationFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Unlike setPage, this sets no dirty bit and requests no rebind, so changing the view model
     * alone never reruns executeBindings.
     */
    override fun setVm(Vm: CommemorationViewModel?) {
        mVm = Vm
    }

    /**
     * The order is store, flag, notify, rebind, so the pass that setPage requests sees the new
     * page.
     */
    override fun setPage(Page: CommemorationFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    // listener class
    class OnClickListenerImpl : View.OnClickListener {
        /**
         * This field is set through setValue. onClick uses !!, so the handler depends on a
         * non-null page having been set.
         */
        private var value: CommemorationFragment? = null
        override fun onClick(arg0: View) {
            val page = value!!
            // A new record is created for each click and stamped with the current time in
            // milliseconds. The other constructor arguments are fixed literals.
            val data = SuciData(System.currentTimeMillis(), "", "", 1, "", 1, true)
            val activity: FragmentActivity = page.requireActivity()
            // requireActivity throws when the fragment is not attached. The ad is shown under the
            // placement key "add_commemoration_reward", and the callback carries both the page and
            // the new record.
            RewardVideoHelper.showRewardAd(activity, "add_commemoration_reward", CommemorationRewardCallback(page, data))
        }

        /**
         * Returning null for a null page means executeBindings passes no listener for that view.
         */
        fun setValue(value: CommemorationFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    // listener class
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: CommemorationFragment? = null
        override fun onClick(arg0: View) {
            // This handler only forwards the click to the fragment's navigateBack.
            value!!.navigateBack()
        }

        fun setValue(value: CommemorationFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            // The rv_commemoration view gets slot 3, which feeds the RecyclerView cast in the
            // constructor.
            sViewsWithIds!!.put(R.id.rv_commemoration, 3)
        }
    }

}
