/*
 * Stores the picked date string in the fragment's view model, then refreshes the shown distance.
 */
package com.valtevio.fallsinloveeveryday.module.commemoration.create

class DatePickerCallback(
    private val fragment: CreateItemFragment
) : (String)->Unit {

    override fun invoke(it: String) {
        fragment.viewModel.date.value = it
        fragment.refreshDistance()
    }
}
