/*
 * Shows the events from ThirdPageViewModel as a list, with a progress bar of done versus total
 * events and a filter label. Each emission of events recomputes both counts and sets the bar's
 * maximum. It then re-binds the doneCount observer and reapplies the filter that the current label
 * names, so the list follows database changes without losing the chosen filter. applyFilter turns
 * a filter index into a label and a reversed, optionally filtered list for the adapter. The popup
 * wires its three entries to click listeners that receive this fragment.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.third

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.valtevio.fallsinloveeveryday.BR
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import com.valtevio.fallsinloveeveryday.databinding.FragmentThirdPageBinding
import com.valtevio.fallsinloveeveryday.module.base.MYBaseFragment
import com.valtevio.fallsinloveeveryday.module.commemoration.create.ClickDispatcher
import com.valtevio.fallsinloveeveryday.module.hundred.first.DialogOrPageClickListener
import com.valtevio.fallsinloveeveryday.module.hundred.first.FirstPageFragment
import com.valtevio.fallsinloveeveryday.util.RewardVideoHelper
import com.lxj.xpopup.core.AttachPopupView
import org.koin.androidx.viewmodel.ext.android.viewModel

class ThirdPageFragment : MYBaseFragment<FragmentThirdPageBinding, ThirdPageViewModel>() {

    companion object {

        // 0 = all events, 1 = completed only, 2 = not completed only
        @JvmStatic
        fun applyFilter(fragment: ThirdPageFragment, filter: Int) {
            // An index outside 0..2, such as -1 from indexOf when the label is missing from
            // FILTERS, changes neither the label nor the list and only reaches the refresh at the
            // end.
            when (filter) {
                0 -> {
                    fragment.viewModel.filterLabel.value = "全部"
                    // While events has no value yet, the label is still set but nothing is
                    // submitted.
                    fragment.viewModel.events.value?.let {
                        // The adapter gets the events in reverse of the order that events holds
                        // them, and filters 1 and 2 keep that reversal.
                        fragment.mAdapter.submitList(it.reversed())
                    }
                }

                1 -> {
                    fragment.viewModel.filterLabel.value = "已完成"
                    fragment.viewModel.events.value?.let {
                        fragment.mAdapter.submitList(it.filter { it.state }.reversed())
                    }
                }

                2 -> {
                    fragment.viewModel.filterLabel.value = "未完成"
                    fragment.viewModel.events.value?.let {
                        fragment.mAdapter.submitList(it.filter { !it.state }.reversed())
                    }
                }
            }
            fragment.mAdapter.notifyDataSetChanged()
        }
    }

    override val viewModel: ThirdPageViewModel by viewModel()
    /**
     * Built on first access. Items bind through BR.bean, and item clicks go to an
     * OpenDetailItemClickListener holding this fragment.
     */
    private val mAdapter: CommonAdapter<LoveEvent> by lazy {
        object :
            CommonAdapter<LoveEvent>(
                BR.bean, 0, 476, ListHelper.getSimpleItemCallback(),
                OpenDetailItemClickListener(this@ThirdPageFragment), null
            ) {
            override fun getItemLayoutId(): Int {
                return R.layout.item_event
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.vm = viewModel
        mViewBinding.lifecycleOwner = this
        mViewBinding.recyclerView.adapter = mAdapter
        // The observer is tied to the view's lifecycle, so a new view gets its own.
        viewModel.events.observe(viewLifecycleOwner) { events ->
            viewModel.totalCount.value = viewModel.events.value!!.size
            viewModel.doneCount.value = viewModel.events.value!!.filter { it.state }.size

            // For example, with five events of which two have state true, totalCount becomes 5,
            // doneCount 2, and the bar shows 2 of 5.
            mViewBinding.progress.max = viewModel.totalCount.value!!

            // The doneCount observer of the previous emission is replaced.
            viewModel.doneCount.removeObservers(viewLifecycleOwner)
            // A new observer receives the current doneCount while the view is active, so the bar's
            // progress is set right after its maximum.
            viewModel.doneCount.observe(viewLifecycleOwner) {
                mViewBinding.progress.progress = it
            }

            // the filter the label shows still applies
            applyFilter(this, FirstPageFragment.FILTERS.indexOf(viewModel.filterLabel.value))
        }
        RewardVideoHelper.showInterstitial(requireActivity(), "hundred_page_inter")
    }

    class ThirdPagePopupView(
        private val fragment: ThirdPageFragment,
        context: FragmentActivity
    ) : AttachPopupView(context) {

        override fun getImplLayoutId(): Int {
            return R.layout.popup_third_page
        }

        override fun onCreate() {
            findViewById<TextView>(R.id.tv_add).setOnClickListener(AllFilterClickListener(fragment))

            findViewById<TextView>(R.id.tv_filter).setOnClickListener(
                ClickDispatcher(fragment, 1)
            )

            findViewById<TextView>(R.id.tv_help).setOnClickListener(DialogOrPageClickListener(fragment, 1))
        }
    }
}
