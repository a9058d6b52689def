package com.valtevio.fallsinloveeveryday.module.hundred.second

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.f_2
import com.welsalia.base.arch.g_2
import com.valtevio.fallsinloveeveryday.R
import com.lxj.xpopup.core.AttachPopupView

internal class SecondPagePopupView(
    private val fragment: SecondPageFragment,
    activity: FragmentActivity,
) : AttachPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.popup_filter_filp

    /**
     * The "finished" and "unfinished" options each pass 2 to their listeners, and "all" uses a
     * separate listener.
     */
    override fun onCreate() {
        //全部
        findViewById<TextView>(R.id.tvAll).setOnClickListener(
            PopClickListener(fragment)
        )
        //已完成
        findViewById<TextView>(R.id.finished).setOnClickListener(
            f_2(fragment, 2)
        )
        //未完成
        findViewById<TextView>(R.id.unfinished).setOnClickListener(
            g_2(fragment, 2)
        )
    }
}
