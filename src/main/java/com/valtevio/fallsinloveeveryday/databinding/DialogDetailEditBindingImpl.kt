/*
 * Binds one LoveEvent to a detail dialog: a check-in label on clockIn and a picture on selectImg.
 * The picture is either a bundled drawable chosen by the event name or the event's own image
 * loaded with Glide. setBean stores the event, marks it dirty and asks for a rebind.
 * executeBindings later reads and clears the dirty flags under a lock, then writes the views only
 * when the bean bit or the full-rebind bit is set.
 */
package com.valtevio.fallsinloveeveryday.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.welsalia.base.widget.QMUIRadiusImageView
import com.bumptech.glide.Glide
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView

/**
 * The 11 mapped views arrive in os by slot, and slots 1 to 10 are cast to the typed fields that
 * the superclass exposes.
 */
class DialogDetailEditBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : DialogDetailEditBinding(
    component, view, 0,
    os[2] as ShapeTextView,
    os[7] as LinearLayout,
    os[8] as LinearLayout,
    os[3] as LinearLayout,
    os[5] as LinearLayout,
    os[1] as QMUIRadiusImageView,
    os[4] as TextView,
    os[6] as TextView,
    os[9] as TextView,
    os[10] as TextView
) {
    // flag 0x1: bean changed, 0x2: full rebind
    private var mDirtyFlags: Long = -1

    /**
     * Slot 0 is the root layout. It is kept only so its binding tag can be cleared.
     */
    private val mboundView0: ShapeLinearLayout

    /**
     * mapBindings needed these tags only to find the views, so they are cleared. invalidateAll
     * then replaces the initial -1 with 0x2 and schedules the first binding.
     */
    init {
        clockIn.tag = null
        mboundView0 = os[0] as ShapeLinearLayout
        mboundView0.tag = null
        selectImg.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * mapBindings returns an 11-slot array, indices 0 to 10, which matches the count passed and
     * the highest slot registered in sViewsWithIds.
     */
    constructor(
        component: DataBindingComponent?, view: View
    ) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds)
    )

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The flags are copied and reset in one locked step. A setBean that runs during binding
        // therefore sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val mBean = this.mBean
        var JavaDataBeanstate = false
        // The mask 0x3 matches either a bean change (0x1) or a full rebind (0x2). A null bean
        // leaves the state false, so the label takes the not-yet-checked-in text.
        val dataBeanState: String? = if ((dirtyFlags and 0x3L) != 0L) {
            if (mBean != null) {
                // read bean.state
                JavaDataBeanstate = mBean.state
            }
            if ((dirtyFlags and 0x3L) != 0L) {
                if (JavaDataBeanstate) {
                    dirtyFlags = dirtyFlags or 0x8L
                } else {
                    dirtyFlags = dirtyFlags or 0x4L
                }
            }
            if (JavaDataBeanstate) "已打卡" else "打卡"
        } else {
            null
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            TextViewBindingAdapter.setText(clockIn, dataBeanState)
            val refImageViewConvertImagePathToURI = selectImg
            // With a null bean the check is true and mBean?.name is null, so the else arm applies
            // and ic_event_default is shown.
            if (mBean?.img.isNullOrEmpty()) {
                    // built-in events without a picture use their bundled drawable
                    val drawable =  when  (mBean?.name) {
                        "一起看日落" -> R.drawable.ic_event_sunset
                        "一起看日出" -> R.drawable.ic_event_sunrise
                        "一起看星星" -> R.drawable.ic_event_stars
                        "一起看电影" -> R.drawable.ic_event_movie
                        "一起做饭" -> R.drawable.ic_event_cooking
                        "一起逛超市" -> R.drawable.ic_event_supermarket
                        "一起牵手逛街" -> R.drawable.ic_event_hand_in_hand
                        "一起去教堂" -> R.drawable.ic_event_church
                        else -> R.drawable.ic_event_default
                    }
                refImageViewConvertImagePathToURI.setImageResource(drawable)
                }
             else {
                 // Here the check was false, so mBean and its img are known to be non-null.
                 Glide.with(refImageViewConvertImagePathToURI).load(mBean.img).into(
                    refImageViewConvertImagePathToURI
                )
            }

        }
    }

    /**
     * This also reports true before the first binding, because the flags start at -1 and then
     * become 0x2.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * The binding observes no fields, so field changes never trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only variable id 1, the bean, is accepted. Any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (1 == variableId) {
            setBean(variable as LoveEvent?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The event is stored before the dirty bit is set, so the rebind that follows reads the new
     * event.
     */
    override fun setBean(Bean: LoveEvent?) {
        this.mBean = Bean
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            // The numbers are slots in the mapped view array. Slots 3 to 10 hold views without
            // binding tags and feed the superclass casts in the constructor.
            sViewsWithIds!!.put(R.id.ll, 3)
            sViewsWithIds.put(R.id.text_state, 4)
            sViewsWithIds.put(R.id.ll_clock_in, 5)
            sViewsWithIds.put(R.id.tv_clock_in, 6)
            sViewsWithIds.put(R.id.event_name, 7)
            sViewsWithIds.put(R.id.event_time, 8)
            sViewsWithIds.put(R.id.tv_name, 9)
            sViewsWithIds.put(R.id.tv_time, 10)
        }
    }

}
