/*
 * Shows a single diary entry. The view model is built from the fragment arguments. It is editable
 * only when the entry has no content yet. KeepDiaryNavigator opens this fragment from
 * LoveLogFragment with the entry and a flag saying whether it is new.
 */
package com.valtevio.fallsinloveeveryday.module.love_log.diary

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.IntentStarter
import com.valtevio.fallsinloveeveryday.data.database.table.LoveLog
import com.valtevio.fallsinloveeveryday.databinding.FragmentKeepADiaryBinding
import com.valtevio.fallsinloveeveryday.module.base.MYBaseFragment
import com.valtevio.fallsinloveeveryday.module.love_log.LoveLogFragment
import com.valtevio.fallsinloveeveryday.util.RewardVideoHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class KeepDiaryFragment : MYBaseFragment<FragmentKeepADiaryBinding, KeepDiaryViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // The fragment arguments are handed to the view model as its Bundle parameter
    override val viewModel: KeepDiaryViewModel by viewModel { parametersOf(arguments) }

    /**
     * Binds the page and view model, then fills in the text and the editable state before
     * observing it.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.setPage(this)
        binding.setVm(viewModel)
        binding.lifecycleOwner = this

        val log = viewModel.diaryLog
        // Null and empty content both count as a blank entry.
        val isEmpty = log.content.isNullOrEmpty()
        if (isEmpty) {
            // A blank entry shows a placeholder prompt instead of its own text.
            viewModel.contentLiveData.value = "记录你今天的重要瞬间吧～"
        } else {
            viewModel.contentLiveData.value = log.content
        }
        // Entries that already have text open read-only, and blank ones open editable.
        viewModel.isEditableLiveData.value = isEmpty
        // Keeps the text field's enabled state in step with the flag whenever the flag changes.
        viewModel.isEditableLiveData.observe(this) { binding.contentEt.isEnabled = it }
        RewardVideoHelper.showInterstitial(requireActivity(),"edit_love_log_inter")
    }

    object KeepDiaryNavigator {
        @JvmStatic
        fun open(fragment: LoveLogFragment, diaryLog: LoveLog, isNewEntity: Boolean) {
            val starter = IntentStarter(fragment).apply {
                // These extra keys match the keys KeepDiaryViewModel reads from its Bundle.
                putExtra("log_data", diaryLog)
                putExtra("new_love_log", isNewEntity)
            }
            starter.startFragment(KeepDiaryFragment::class.java)
        }
    }
}
