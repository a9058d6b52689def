// Stand-in for the "rainy" dialog DSL (com.rainy.dialog, no public artifact): a DialogFragment that
// inflates a data-binding layout and hands its binding and dialog to a callback.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

abstract class BaseBindDialog<VB : ViewDataBinding> : DialogFragment() {
    internal var dialogGravity = Gravity.CENTER
    internal var dialogWidthScale = 0.8f
    internal var dialogLayoutId = 0
    internal var bindCallback: ((VB, Dialog?) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<VB>(inflater, dialogLayoutId, container, false)
        bindCallback?.invoke(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(dialogGravity)
            setLayout((resources.displayMetrics.widthPixels * dialogWidthScale).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    /** Shown over the fragment's page, at once. */
    fun show(fragment: Fragment) {
        showNow(fragment.childFragmentManager, javaClass.simpleName)
    }
}
