package com.valtevio.fallsinloveeveryday.module.hundred.second

import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import com.valtevio.fallsinloveeveryday.module.hundred.first.FirstPageFragment
import com.valtevio.fallsinloveeveryday.module.hundred.second.SecondPageFragment.Companion.filterEvents

class EventListCallback(private val fragment: SecondPageFragment) : (List<LoveEvent>) -> Unit {
    override fun invoke(list: List<LoveEvent>) {
        fragment.viewModel.let { vm ->
            vm.totalCount.value = vm.events.value!!.size
            vm.completedCount.value = vm.events.value!!.filter { it.state }.size

            fragment.binding.progress.max = vm.totalCount.value!!
            // Runs on every list change, so the observer of the previous change is replaced.
            vm.completedCount.removeObservers(fragment.viewLifecycleOwner)
            vm.completedCount.observe(fragment.viewLifecycleOwner, ProgressObserver { progress ->
                fragment.binding.progress.progress = progress
            })
            // Reversed, so the list shows in the opposite order from the DAO query; the filter the
            // label shows still applies.
            fragment.filterEvents(FirstPageFragment.FILTERS.indexOf(vm.filter.value))
        }
    }
}
