/*
 * Shows love events in a list backed by a Koin-provided view model, with a filter on each event's
 * state. initView binds the page and view model, attaches the adapter, observes the view model's
 * events through ListObserver and EventListCallback, and then shows an interstitial ad.
 * filterEvents sets the filter label and resubmits the current events, newest first.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.second

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import com.valtevio.fallsinloveeveryday.databinding.FragmentSecondPageBinding
import com.valtevio.fallsinloveeveryday.module.base.MYBaseFragment
import com.valtevio.fallsinloveeveryday.util.RewardVideoHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class SecondPageFragment :
    MYBaseFragment<FragmentSecondPageBinding, SecondPageViewModel>() {

    override val viewModel: SecondPageViewModel by viewModel()

    /**
     * Built lazily on first use, which is in initView. Item clicks go to
     * OpenDetailItemClickListener.
     */
    val adapter: CommonAdapter<LoveEvent> by lazy {
        object : CommonAdapter<LoveEvent>(
            ListHelper.getSimpleItemCallback(),
            OpenDetailItemClickListener(this@SecondPageFragment),
        ) {
            override fun getItemLayoutId(): Int = R.layout.item_event
        }
    }

    override fun initView(view: View, bundle: Bundle?) {
        super.initView(view, bundle)
        binding.page = this
        binding.vm = viewModel
        // A lifecycle owner lets LiveData expressions in the bound layout refresh on their own.
        binding.lifecycleOwner = this

        binding.recyclerView.adapter = adapter

        //加载数据
        viewModel.events.observe(
            viewLifecycleOwner,
            ListObserver(EventListCallback(this))
        )

        //显示插页广告
        RewardVideoHelper.showInterstitial(requireActivity(), "hundred_page_inter")
    }

    companion object {
        //过滤事件列表
        @JvmStatic
        fun SecondPageFragment.filterEvents(mode: Int) {
            // Any other mode leaves the label and list unchanged. If events holds no value yet,
            // only the label changes.
            when (mode) {
                0 -> {
                    viewModel.filter.value = "全部"
                    viewModel.events.value?.let { list ->
                        adapter.submitList(list.reversed())
                    }
                }

                1 -> {
                    viewModel.filter.value = "已完成"
                    viewModel.events.value?.let { list ->
                        adapter.submitList(list.filter { it.state }.reversed())
                    }
                }

                2 -> {
                    viewModel.filter.value = "未完成"
                    viewModel.events.value?.let { list ->
                        adapter.submitList(list.filter { !it.state }.reversed())
                    }
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

}
