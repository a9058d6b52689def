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
    // The stored edited position is one higher than the adapter index, for example item 0 is saved
    // as 1.
    fragment.viewModel.editedPosition = itemPosition + 1
}
