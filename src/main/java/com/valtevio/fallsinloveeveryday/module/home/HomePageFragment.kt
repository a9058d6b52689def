/*
 * Shows the home page and turns stored events into three progress bars. On every change of the
 * events list, the observer counts events of types 1, 2 and 3 and those with state true. It stores
 * the six numbers in the view model, then copies them to the bars.
 */
package com.valtevio.fallsinloveeveryday.module.home

import android.os.Bundle
import android.view.View
import com.valtevio.fallsinloveeveryday.databinding.FragmentHomePageBinding
import com.valtevio.fallsinloveeveryday.module.base.MYBaseFragment
import com.valtevio.fallsinloveeveryday.util.RewardVideoHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomePageFragment : MYBaseFragment<FragmentHomePageBinding, HomePageViewModel>() {

    override val viewModel: HomePageViewModel by viewModel()

    override fun initView(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.vm = viewModel
        // Lets LiveData used in the layout's binding expressions refresh the views.
        binding.lifecycleOwner = this
        viewModel.events.observe(viewLifecycleOwner) {
            viewModel.apply {
                // A null list makes these null, which the bars below read as 0; other types count
                // nowhere.
                type1Count.value = events.value?.count { event -> event.type == 1 }
                type1Completed.value = events.value?.count { event -> event.type == 1 && event.state }
                type2Count.value = events.value?.count { event -> event.type == 2 }
                type2Completed.value = events.value?.count { event -> event.type == 2 && event.state }
                type3Count.value = events.value?.count { event -> event.type == 3 }
                type3Completed.value = events.value?.count { event -> event.type == 3 && event.state }


            }
            // Max goes first so the new progress is not clamped to an old max; three type-1
            // events, two done, give max 3 and progress 2.
            binding.progress1.max = viewModel.type1Count.value ?: 0
            binding.progress1.progress = viewModel.type1Completed.value ?: 0
            binding.progress2.max = viewModel.type2Count.value ?: 0
            binding.progress2.progress = viewModel.type2Completed.value ?: 0
            binding.progress3.max = viewModel.type3Count.value ?: 0
            binding.progress3.progress = viewModel.type3Completed.value ?: 0
        }
        RewardVideoHelper.showInterstitial(requireActivity(),"inter_tab_home")
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
