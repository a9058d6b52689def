/*
 * Attached popup for the first page. It inflates popup_view_hundred_page, and in onCreate it gives
 * each of its three TextViews a click listener constructed with the fragment passed in at
 * creation.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.first

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import clicks.SwitchClickListener
import com.valtevio.fallsinloveeveryday.R
import com.lxj.xpopup.core.AttachPopupView

/**
 * Lint asks for the standard view constructors, which this class lacks because it needs the
 * fragment.
 */
@SuppressLint("ViewConstructor")
class FirstPagePopupView(val fragment: FirstPageFragment, activity: FragmentActivity) :
    AttachPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_hundred_page
    }

    override fun onCreate() {
        findViewById<TextView>(R.id.btn_setting).setOnClickListener(AllFilterClickListener(fragment))
        findViewById<TextView>(R.id.tv_privacy).setOnClickListener(SwitchClickListener(fragment, 2))
        findViewById<TextView>(R.id.btn_filter).setOnClickListener(UnfinishedFilterClickListener(fragment))
    }
}
