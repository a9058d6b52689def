package com.valtevio.fallsinloveeveryday.module.hundred.detail

import com.valtevio.fallsinloveeveryday.databinding.DialogDetailEditBinding
import kotlinx.coroutines.coroutineScope

suspend fun ShowNameUpdate(
    name: String,
    itemPosition: Int,
    binding: DialogDetailEditBinding,
    fragment: DetailPageFragment
) = coroutineScope {
    binding.tvName.setText(name)
    // The gallery comes back to the edited card after the list reloads.
    fragment.viewModel.transferIndex = itemPosition
}
