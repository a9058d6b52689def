package com.valtevio.fallsinloveeveryday.module.hundred.detail

import com.bumptech.glide.Glide
import com.valtevio.fallsinloveeveryday.databinding.DialogDetailEditBinding
import kotlinx.coroutines.coroutineScope

suspend fun LoadSelectedImage(
    selectedPhotoUrl: String,
    itemPosition: Int,
    binding: DialogDetailEditBinding,
    fragment: DetailPageFragment
) = coroutineScope {
    Glide.with(fragment).load(selectedPhotoUrl).into(binding.selectImg)
    // The gallery comes back to the edited card after the list reloads.
    fragment.viewModel.transferIndex = itemPosition
}
