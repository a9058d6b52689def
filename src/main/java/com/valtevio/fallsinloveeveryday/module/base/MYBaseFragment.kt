/*
 * Base fragment for view-model screens that applies the shared style to the host activity once it
 * is created. It applies the shared window setup each time a view is created, and reports false
 * from shouldRetainState to the parent.
 */
package com.valtevio.fallsinloveeveryday.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import helper.ActivityHelper

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> :
    BaseVMFragment<VB, VM>() {
    final override fun shouldRetainState() = false

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityHelper.applyStyle(activity)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        ActivityHelper.setupWindow(requireActivity())
    }
}
