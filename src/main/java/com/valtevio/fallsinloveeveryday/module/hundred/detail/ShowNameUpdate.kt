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
    // Same one-based offset as the photo edit, index 2 is stored as 3.
    fragment.viewModel.editedPosition = itemPosition + 1
}
