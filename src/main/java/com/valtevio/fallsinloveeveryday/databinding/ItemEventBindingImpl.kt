/*
 * Fills an event list row from a LoveEvent. The name goes into a text view, and the round image
 * view gets either the event's own picture through Glide or a built-in icon picked from its type
 * and name. setBean stores the event, raises dirty bit 0x1 and requests a rebind, while
 * invalidateAll raises 0x2. executeBindings copies and clears these bits under the lock and
 * redraws the row when either is set.
 */
package com.valtevio.fallsinloveeveryday.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.welsalia.base.widget.QMUIRadiusImageView
import com.bumptech.glide.Glide
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import com.hjq.shape.layout.ShapeLinearLayout

class ItemEventBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ItemEventBinding(component, view, 0) {
    /**
     * All bits start set, so the binding counts as pending until the init block narrows them and
     * the first executeBindings clears them.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: ShapeLinearLayout
    private val mboundView1: QMUIRadiusImageView
    private val mboundView2: TextView

    init {
        mboundView0 = os[0] as ShapeLinearLayout
        mboundView0.tag = null
        mboundView1 = os[1] as QMUIRadiusImageView
        mboundView1.tag = null
        mboundView2 = os[2] as TextView
        mboundView2.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Three slots, all of them bound views, and sViewsWithIds is null, so no view is looked up by
     * id alone.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        mapBindings(
            component,
            view,
            3,
            sIncludes,
            sViewsWithIds
        )
    )
    override fun invalidateAll() {
        synchronized(this) {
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
        // Only variable id 1 is handled, and other ids return false.
        if (1 == variableId) {
            setBean(variable as LoveEvent?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setBean(bean: LoveEvent?) {
        this.mBean = bean
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val bean: LoveEvent? = mBean
        // Stays null when the bean is null, so the text view is then given null.
        var beanName: String? = null

        if ((dirtyFlags and 0x3L) != 0L) {
            if (bean != null) {
                // read bean.name
                beanName = bean.name
            }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // The three type branches are separate if statements, but a bean's single type lets at
            // most one of them run. Within a type, a non-empty img wins; otherwise the name picks
            // an icon, and an unlisted name falls back to ic_event_default. For example, a type 2
            // event named 第一次 with a null img shows ic_event_first_time, while the same event with
            // an img is loaded by Glide instead. A null bean or a type outside 1 to 3 sets no
            // image, so the view keeps its previous picture.
            if (bean?.type ==1){
                if (bean.img.isNullOrEmpty()){
                    when(bean.name){
                        "一起去教堂" -> mboundView1.setImageResource(R.drawable.ic_event_church)
                        "一起看日出" -> mboundView1.setImageResource(R.drawable.ic_event_sunrise)
                        "一起看星星" -> mboundView1.setImageResource(R.drawable.ic_event_stars)
                        "一起看日落" -> mboundView1.setImageResource(R.drawable.ic_event_sunset)
                        "一起看电影" -> mboundView1.setImageResource(R.drawable.ic_event_movie)
                        "一起逛超市" -> mboundView1.setImageResource(R.drawable.ic_event_supermarket)
                        "一起牵手逛街" -> mboundView1.setImageResource(R.drawable.ic_event_hand_in_hand)
                        "一起做饭" -> mboundView1.setImageResource(R.drawable.ic_event_cooking)
                        else->mboundView1.setImageResource(R.drawable.ic_event_default)

                    }
                }
                else{
                    Glide.with(mboundView1).load(bean.img).into(mboundView1)
                }

            }
            if (bean?.type ==2){
                if (bean.img.isNullOrEmpty()){
                    when(bean.name){
                        "第一次"->mboundView1.setImageResource(R.drawable.ic_event_first_time)
                        else->mboundView1.setImageResource(R.drawable.ic_event_default)
                    }
                }
                else{
                    Glide.with(mboundView1).load(bean.img).into(mboundView1)
                }

            }
            if (bean?.type == 3){
                if (bean.img.isNullOrEmpty()){
                    when(bean.name){
                        "第一处"->mboundView1.setImageResource(R.drawable.ic_event_first_place)
                        "第二处"->mboundView1.setImageResource(R.drawable.ic_event_second_place)
                        else->mboundView1.setImageResource(R.drawable.ic_event_default)
                    }
                }
                else{
                    Glide.with(mboundView1).load(bean.img).into(mboundView1)
                }

            }

            // The name is written even when no branch above touched the image.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanName)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
