/*
 * Fills a detail banner from a LoveEvent. The event name goes into a text view, and its state
 * picks one of two button labels. Its image field decides between a picture loaded with Glide and
 * a built-in icon chosen from the event's type and name. setBean stores the event and raises dirty
 * bit 0x1, invalidateAll raises 0x2, and executeBindings consumes both through mask 0x3 in one
 * pass. The edit and history views are only located by id, so the base class receives them without
 * any data being set on them.
 */
package com.valtevio.fallsinloveeveryday.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import com.hjq.shape.view.ShapeImageView
import com.hjq.shape.view.ShapeTextView

class ItemDetailBanner1BindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ItemDetailBanner1Binding(
    component, view, 0, os[4] as ShapeTextView, os[6] as ImageView, os[5] as FrameLayout
) {
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView2: ShapeImageView
    private val mboundView3: TextView

    init {
        // clockIn is the slot-4 view handed to the base class, and its tag is cleared here like
        // those of the locally held views.
        this.clockIn.tag = null
        mboundView0 = os[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = os[1] as ImageView
        mboundView1.tag = null
        mboundView2 = os[2] as ShapeImageView
        mboundView2.tag = null
        mboundView3 = os[3] as TextView
        mboundView3.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Seven slots in total: indexes 0 to 4 are bound views, and 5 and 6 come from sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        mapBindings(
            component,
            view,
            7,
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
        // Only variable id 1 is handled. The cast accepts null, which later yields a null name and
        // the second of the two labels.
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
            // Flags are copied and cleared under the lock, so a setBean that lands mid-bind queues
            // another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val bean: LoveEvent? = mBean
        val beanName: String?
        var beanStateboolean = false
        var clockInAndroidString: String? = null


        if ((dirtyFlags and 0x3L) != 0L) {
            if (bean != null) {
                // read bean.name
                beanName = bean.name
                // read bean.state
                beanStateboolean = bean.state
            }
            else {
                beanName = null
            }
            if ((dirtyFlags and 0x3L) != 0L) {
                dirtyFlags = if (beanStateboolean) dirtyFlags or 0x8L else dirtyFlags or 0x4L
            }

            // A null bean leaves the flag false, so a missing event also gets the second label.
            if (beanStateboolean) {
                clockInAndroidString = "已打卡"
            } else {
                clockInAndroidString = "打卡"
            }
        }
        else {
            beanName = null
        }
        if ((dirtyFlags and 0x3L)  != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clockIn, clockInAndroidString)
            // a recycled item first shows both again, whatever the previous event hid
            mboundView1.visibility = View.VISIBLE
            mboundView2.visibility = View.VISIBLE
            // When the event has no picture of its own, the first image view is hidden for the
            // eight listed names and shown for any other name. When it does have a picture, the
            // view stays visible from the reset above.
            if (bean?.img.isNullOrEmpty()){
                when(bean?.name){
                    "一起去教堂"->mboundView1.visibility = View.GONE
                    "一起看日出"->mboundView1.visibility = View.GONE
                    "一起看星星"->mboundView1.visibility = View.GONE
                    "一起看日落"->mboundView1.visibility = View.GONE
                    "一起看电影"->mboundView1.visibility = View.GONE
                    "一起逛超市"->mboundView1.visibility = View.GONE
                    "一起牵手逛街"->mboundView1.visibility = View.GONE
                    "一起做饭"->mboundView1.visibility = View.GONE
                    else->mboundView1.visibility = View.VISIBLE
                }
            }
            if (bean?.img.isNullOrEmpty()){
                // Each type has its own name list, and a name outside that list makes the icon
                // INVISIBLE, which keeps its space. For example, a type 3 event named 第二处 with an
                // empty img gets ic_event_second_place, while a type 3 event named 第一次 is hidden.
                // A type other than 1, 2 or 3 matches no branch, so the icon keeps whatever
                // drawable it held before.
                if (bean?.type == 1){
                    when(bean.name){
                        "一起去教堂" -> mboundView2.setImageResource(R.drawable.ic_event_church)
                        "一起看日出" -> mboundView2.setImageResource(R.drawable.ic_event_sunrise)
                        "一起看星星" -> mboundView2.setImageResource(R.drawable.ic_event_stars)
                        "一起看日落" -> mboundView2.setImageResource(R.drawable.ic_event_sunset)
                        "一起看电影" -> mboundView2.setImageResource(R.drawable.ic_event_movie)
                        "一起逛超市" -> mboundView2.setImageResource(R.drawable.ic_event_supermarket)
                        "一起牵手逛街" -> mboundView2.setImageResource(R.drawable.ic_event_hand_in_hand)
                        "一起做饭" -> mboundView2.setImageResource(R.drawable.ic_event_cooking)
                        else->mboundView2.visibility = View.INVISIBLE

                    }
                }
                if (bean?.type == 2){
                    when(bean.name){
                        "第一次"->mboundView2.setImageResource(R.drawable.ic_event_first_time)
                        else->mboundView2.visibility = View.INVISIBLE
                    }
                }
                if (bean?.type == 3){
                    when(bean.name){
                        "第一处"->mboundView2.setImageResource(R.drawable.ic_event_first_place)
                        "第二处"->mboundView2.setImageResource(R.drawable.ic_event_second_place)
                        else->mboundView2.visibility = View.INVISIBLE

                    }
                }
            }
            else{
                // A non-empty img goes through Glide into the same view that otherwise shows the
                // built-in icon.
                Glide.with(mboundView2).load(bean.img).into(mboundView2)
            }
            // Written from beanName, which stays null when the bean is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanName)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the two id-only views to slots 5 and 6. The constructor casts those slots to
         * FrameLayout and ImageView for the base class.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.fl_btn_edit_of_detail_page, 5)
            put(R.id.iv_btn_history_of_detail_page, 6)
        }
    }
}
