/*
 * Fills a list item from a SuciData. Title and date go into two text views, and one color value is
 * passed to three distance text views through TextViewStyleAdapter. The background comes either
 * from a built-in drawable or from a file path loaded with Glide. setBean stores the item and
 * raises dirty bit 0x1, and invalidateAll raises 0x2. executeBindings copies and clears these bits
 * under the lock, then redraws everything when either bit is set.
 */
package com.valtevio.fallsinloveeveryday.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.binding.TextViewStyleAdapter
import com.bumptech.glide.Glide
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.data.database.table.SuciData

class ItemSuciBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ItemSuciBinding(
    component, view, 0, os[3] as TextView, os[5] as TextView, os[4] as TextView
) {
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView
    private val mboundView6: TextView

    init {
        // These three are the base-class views taken from slots 3 to 5, and their tags are cleared
        // just like those of the locally held views.
        this.distanceText1.tag = null
        this.distanceText2.tag = null
        this.distanceTime.tag = null
        mboundView0 = os[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = os[1] as ImageView
        mboundView1.tag = null
        mboundView2 = os[2] as TextView
        mboundView2.tag = null
        mboundView6 = os[6] as TextView
        mboundView6.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Seven slots, all of them bound views, since sViewsWithIds is null.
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
        // Only variable id 1 is handled. The cast accepts null, which the binding renders with
        // empty values and the default background.
        if (1 == variableId) {
            setBean(variable as SuciData?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setBean(bean: SuciData?) {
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
        val bean: SuciData? = mBean
        var beanDate: String? = null
        var beanTitle: String? = null
        // Defaults to 0 when the bean is null, and that 0 is still passed to all three style
        // calls.
        var beanTextColor = 0

        if ((dirtyFlags and 0x3L) != 0L) {
            if (bean != null) {
                // read bean.date
                beanDate = bean.date
                // read bean.title
                beanTitle = bean.title
                // read bean.textColor
                beanTextColor = bean.textColor
            }
        }
        if ((dirtyFlags and 0x3L) != 0L) {

            TextViewStyleAdapter.setTextColorFromStyle(
                this.distanceText1,
                beanTextColor
            )

            TextViewStyleAdapter.setTextColorFromStyle(
                this.distanceText2,
                beanTextColor
            )

            TextViewStyleAdapter.setTextColorFromStyle(
                this.distanceTime,
                beanTextColor
            )


            // image type 0 means a user-picked image path, otherwise a built-in background
            if (bean != null && bean.imgType != 0){
                // imgType 1 to 4 map to suci_bg_2 to suci_bg_5, one step above the number, and any
                // other nonzero value falls back to suci_bg_2. For example, imgType 3 shows
                // suci_bg_4, and imgType 7 shows suci_bg_2.
                val imageType = when(bean.imgType){
                    1-> R.drawable.suci_bg_2
                    2-> R.drawable.suci_bg_3
                    3-> R.drawable.suci_bg_4
                    4-> R.drawable.suci_bg_5
                    else -> R.drawable.suci_bg_2
                }
                mboundView1.setImageResource(imageType)

            }
            else if (bean?.imgPath.isNullOrEmpty())
                // Reached when imgType is 0 or the bean is null. A missing or empty path shows
                // suci_bg_2, so a null bean also gets this default.
                mboundView1.setImageResource(R.drawable.suci_bg_2)
            else
                Glide.with(mboundView1).load(bean.imgPath).into(mboundView1)
            // Title and date are set after the image and become null when the bean is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanTitle)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanDate)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
