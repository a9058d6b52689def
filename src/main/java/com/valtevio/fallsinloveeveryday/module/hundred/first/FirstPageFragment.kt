/*
 * Shows the view model's event list with a completion progress bar. Each emission of events
 * recomputes the total and done counts and resets the bar's maximum. It then reapplies the filter
 * named by the current label through applyFilter. applyFilter submits a filtered, reversed copy of
 * the events to the adapter. applyFilter reads viewModel and mAdapter, so it relies on the
 * fragment's view being set up by initView.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.first

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.ListHelper
import com.valtevio.fallsinloveeveryday.databinding.FragmentFirstPageBinding
import com.valtevio.fallsinloveeveryday.module.base.MYBaseFragment
import com.valtevio.fallsinloveeveryday.util.RewardVideoHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class FirstPageFragment : MYBaseFragment<FragmentFirstPageBinding, FirstPageViewModel>() {

    override val viewModel: FirstPageViewModel by viewModel()

    /**
     * Lazy, so the adapter, whose click listener needs this fragment, is built on first use in
     * initView or applyFilter.
     */
    val mAdapter by lazy {
        FirstPageAdapter(ListHelper.getSimpleItemCallback(), OpenDetailItemClickListener(this))
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.vm = viewModel
        binding.lifecycleOwner = this
        binding.recyclerView.adapter = mAdapter

        viewModel.events.observe(viewLifecycleOwner, Observer { list ->
            viewModel.totalCount.value = viewModel.events.value!!.size
            // An event counts as done when state is true; 5 events with 2 true give a bar maximum
            // of 5 and progress 2.
            viewModel.doneCount.value = viewModel.events.value!!.filter { it.state }.size
            binding.progress.max = viewModel.totalCount.value!!
            // The doneCount observer of the previous emission is replaced, so one sets the progress.
            viewModel.doneCount.removeObservers(viewLifecycleOwner)
            viewModel.doneCount.observe(viewLifecycleOwner, Observer { binding.progress.progress = it })
            // Lists are shown newest-last reversed, so the adapter displays the last stored event
            // first; the filter the label shows still applies.
            applyFilter(this, FILTERS.indexOf(viewModel.filterLabel.value))
        })

        RewardVideoHelper.showInterstitial(requireActivity(), "hundred_page_inter")
    }

    companion object {
        /** The filter labels, by the index applyFilter takes. */
        val FILTERS = listOf("全部", "已完成", "未完成")

        /**
         * Indexes follow FILTERS. An index outside 0..2, such as -1 when indexOf finds no label,
         * changes nothing but the refresh at the end. Each branch sets the label first, so the
         * next events emission reapplies the same filter.
         */
        fun applyFilter(fragment: FirstPageFragment, index: Int) {
            if (index == 0) {
                fragment.viewModel.filterLabel.value = "全部"
                // With no events loaded yet, only the label changes.
                fragment.viewModel.events.value?.let {
                    fragment.mAdapter.submitList(it.reversed())
                }
            } else if (index == 1) {
                fragment.viewModel.filterLabel.value = "已完成"
                fragment.viewModel.events.value?.let {
                    fragment.mAdapter.submitList(it.filter { it.state }.reversed())
                }
            } else if (index == 2) {
                fragment.viewModel.filterLabel.value = "未完成"
                fragment.viewModel.events.value?.let {
                    fragment.mAdapter.submitList(it.filter { !it.state }.reversed())
                }
            }
            // Forces every row to rebind, including when no list was submitted.
            fragment.mAdapter.notifyDataSetChanged()
        }
    }
}
