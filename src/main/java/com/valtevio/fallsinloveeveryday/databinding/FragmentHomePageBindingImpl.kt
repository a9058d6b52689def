/*
 * Concrete binding for fragment_home_page with two variables, the view model and the hosting
 * fragment, and six LiveData local fields. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and redoes only the parts they touch. Click listeners depend on the page alone, and the
 * count texts depend on the view model and its six LiveData.
 */
package com.valtevio.fallsinloveeveryday.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import bindingadapter.ClickBindingAdapter
import com.valtevio.fallsinloveeveryday.BR
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.module.commemoration.CommemorationFragment
import com.valtevio.fallsinloveeveryday.module.home.HomePageFragment
import com.valtevio.fallsinloveeveryday.module.home.HomePageViewModel
import com.valtevio.fallsinloveeveryday.module.hundred.first.FirstPageFragment
import com.valtevio.fallsinloveeveryday.module.hundred.second.SecondPageFragment
import com.valtevio.fallsinloveeveryday.module.hundred.third.ThirdPageFragment
import com.welsalia.base.util.IntentStarter

/**
 * Shows "done/total" of each list beside its bar (slots 2, 4, 6), from the view model's six counts
 * (local fields 0 to 5); a tap on a list's row (slots 1, 3, 5) opens that list, on the last row
 * (slot 7) the anniversaries.
 */
class FragmentHomePageBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FragmentHomePageBinding(component, view, 6, os[8] as ProgressBar, os[9] as ProgressBar, os[10] as ProgressBar) {

    /**
     * Eleven slots: tagged views 0 to 7, and the three progress bars at 8 to 10, found through
     * sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, mapBindings(component, view, 11, null, sViewsWithIds))

    /** Bits 0x1-0x20 the six counts, 0x40 vm, 0x80 page, 0x100 full rebind. */
    private var mDirtyFlags: Long = -1L
    /**
     * Index i holds list i+1's text. executeBindings pairs it with fields 2i (done) and 2i+1
     * (total).
     */
    private val counts: List<TextView> = listOf(os[2] as TextView, os[4] as TextView, os[6] as TextView)
    private val entries: Map<View, Class<out Fragment>> = mapOf(
        os[1] as View to FirstPageFragment::class.java,
        os[3] as View to SecondPageFragment::class.java,
        os[5] as View to ThirdPageFragment::class.java,
        os[7] as View to CommemorationFragment::class.java
    )

    init {
        // Drops the binding tags mapBindings used to find these views. The safe call skips any
        // slot left null.
        for (slot in 0..7) (os[slot] as View?)?.tag = null
        setRootTag(view)
        // Marks everything dirty, so the first pass sets listeners and texts even if no variable
        // is ever set.
        invalidateAll()
    }

    override fun invalidateAll() {
        // 0x100 falls inside both masks in executeBindings, so both the listeners and the texts
        // are redone.
        synchronized(this) { mDirtyFlags = 0x100L }
        requestRebind()
    }

    /**
     * True while any bit is set, meaning a change has not been applied yet.
     */
    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = when (variableId) {
        BR.vm -> { setVm(variable as HomePageViewModel?); true }
        BR.page -> { setPage(variable as HomePageFragment?); true }
        else -> false
    }

    /**
     * Sets bit 0x40, which only the text mask 0x17f checks. A new view model therefore
     * re-registers the LiveData and rewrites the texts, but leaves the click listeners alone.
     */
    override fun setVm(vm: HomePageViewModel?) {
        mVm = vm
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
        // Lets observers of this binding's own properties know that vm changed.
        notifyPropertyChanged(BR.vm)
        requestRebind()
    }

    /**
     * Bit 0x80 appears only in the listener mask 0x180, so changing the page rebinds clicks but
     * not the texts.
     */
    override fun setPage(page: HomePageFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80L }
        notifyPropertyChanged(BR.page)
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // LiveData changes arrive with BR._all, and any other field id is ignored.
        if (fieldId != BR._all) return false
        // Local field n sets bit 1 shl n. For example, type2Count is registered as id 3 and sets
        // 0x8. Returning true lets the base class schedule the rebind.
        synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // Because the flags are read and cleared under the lock, a change that lands while this
        // runs sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vm = mVm
        val page = mPage
        // 0x180 is the page bit 0x80 plus the full-rebind bit 0x100.
        if ((dirtyFlags and 0x180L) != 0L) {
            // With no page, every row gets a null listener, which removes any earlier click
            // handler.
            entries.forEach { (row, target) -> ClickBindingAdapter.bindClick(row, page?.let { OpenPageListener(it, target) }) }
        }
        // 0x17f is the full-rebind bit 0x100, the vm bit 0x40 and the six count bits 0x1 to 0x20.
        // For example, a change to type3Completed alone (0x10) still rewrites all three texts.
        if ((dirtyFlags and 0x17fL) != 0L) {
            val fields: List<LiveData<Int>?> = listOf(
                vm?.type1Completed, vm?.type1Count, vm?.type2Completed,
                vm?.type2Count, vm?.type3Completed, vm?.type3Count
            )
            // Registers each field under its index as local field id. Passing null, as happens
            // without a view model, drops the observer for that id. LiveData updates are delivered
            // only once a lifecycle owner is set on the binding.
            fields.forEachIndexed { id, field -> updateLiveDataRegistration(id, field) }
            counts.forEachIndexed { list, text ->
                val done = fields[list * 2]?.value
                val total = fields[list * 2 + 1]?.value
                // With no view model the text is cleared instead of showing a count.
                TextViewBindingAdapter.setText(text, if (vm == null) null else "$done/$total")
            }
        }
    }

    /** Opens the target as a page of its own. */
    class OpenPageListener(private val page: HomePageFragment, private val target: Class<out Fragment>) :
        View.OnClickListener {
        override fun onClick(v: View) {
            // A new IntentStarter is built from the fragment on each tap.
            IntentStarter(page).startFragment(target)
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            // The progress bars have no binding expressions, so they are found by id into slots 8
            // to 10 and handed to the parent constructor.
            put(R.id.progress1, 8)
            put(R.id.progress2, 9)
            put(R.id.progress3, 10)
        }
    }
}
