package com.valtevio.fallsinloveeveryday.module.hundred.detail

class UpdatePositionLambda(
    private val fragment: DetailPageFragment,
    private val position: Int
) {
    /**
     * Stores the next index, so position 3 sets transferIndex to 4.
     */
    suspend operator fun invoke(t: Unit) {
        //更新位置
        fragment.viewModel.transferIndex = position + 1
    }

}
