/*
 * Provides an XPopup attach-style popup with three text options, all, finished and unfinished.
 * Each option gets its own click listener built with the given fragment.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.second

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.valtevio.fallsinloveeveryday.R
import com.lxj.xpopup.core.AttachPopupView

internal class SecondPagePopupView(
    private val fragment: SecondPageFragment,
    activity: FragmentActivity,
) : AttachPopupView(activity) {

    /**
     * This layout must contain views with the ids tvAll, finished and unfinished, or the lookups
     * in onCreate fail.
     */
    override fun getImplLayoutId(): Int = R.layout.popup_filter_filp

    /**
     * The "all", "finished" and "unfinished" options each have their own listener.
     */
    override fun onCreate() {
        //全部
        findViewById<TextView>(R.id.tvAll).setOnClickListener(
            AllFilterClickListener(fragment)
        )
        //已完成
        findViewById<TextView>(R.id.finished).setOnClickListener(
            FinishedFilterClickListener(fragment)
        )
        //未完成
        findViewById<TextView>(R.id.unfinished).setOnClickListener(
            UnfinishedFilterClickListener(fragment)
        )
    }
}
