/*
 * When invoked with true, waits 300 ms in the view model's coroutine scope and then calls
 * CreateItemFragment's navigator for the bean with true. False does nothing.
 */
package com.valtevio.fallsinloveeveryday.module.commemoration

import com.valtevio.fallsinloveeveryday.data.database.table.SuciData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CommemorationRewardCallback(
    private val fragment: CommemorationFragment,
    private val bean: SuciData
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            val owner = fragment
            owner.viewModel.launch {
                delay(300)
                com.valtevio.fallsinloveeveryday.module.commemoration.create.CreateItemFragment.Navigator.launch(
                    fragment,
                    bean,
                    true
                )
            }
        }
    }
}
