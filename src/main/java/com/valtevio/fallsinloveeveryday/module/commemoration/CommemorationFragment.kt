/*
 * Shows the SuciData entries in a list, with the view model's LiveData feeding submitList on the
 * adapter on each change. The overriding initView sets the binding variables and lifecycle owner,
 * then calls the no-argument initView to attach the adapter and start observing.
 */
package com.valtevio.fallsinloveeveryday.module.commemoration

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.ListHelper
import com.valtevio.fallsinloveeveryday.databinding.FragmentCommemorationBinding
import com.valtevio.fallsinloveeveryday.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommemorationFragment :
    MYBaseFragment<FragmentCommemorationBinding, CommemorationViewModel>() {

    override val viewModel: CommemorationViewModel by viewModel()

    //adapter
    private val mAdapter: CommemorationAdapter by lazy { CommemorationAdapter(this, ListHelper.getSimpleItemCallback(), ItemClickListener(this)) }

    override fun initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.initView(view, savedInstanceState)
        getViewBinding().page = this
        getViewBinding().vm = viewModel
        getViewBinding().lifecycleOwner = this
        initView()
    }

    fun initView() {
        getViewBinding().recyclerView.adapter = mAdapter
        viewModel.suciList.observe(this) {
            mAdapter.submitList(it)
        }
    }


    companion object {
        const val DEFAULT_INT = 0
    }

}
