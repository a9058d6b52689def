/*
 * Saves the form held in the fragment's view model. A new entry is built and added. An existing
 * entry is reloaded by its time value and updated in place. The page closes only after an add or
 * update.
 */
package com.valtevio.fallsinloveeveryday.module.commemoration.create

import com.valtevio.fallsinloveeveryday.data.database.table.SuciData
import toast.ToastUtils

class SaveItemSuspendAction(
    private val fragment: CreateItemFragment,
) {
    operator suspend fun invoke() {

        if (fragment.viewModel.isNew) {
            // The current time in milliseconds is passed first. Every form value must be non-null
            // here, or the !! throws.
            val data = SuciData(
                System.currentTimeMillis(),
                fragment.viewModel.title.value!!,
                fragment.viewModel.date.value!!,
                fragment.viewModel.selectedIndex.value!!,
                fragment.viewModel.imagePath.value!!,
                fragment.viewModel.textColor.value!!,
                fragment.viewModel.isElapsed.value!!,
            )
            fragment.viewModel.addCommemoration(data)
            fragment.closePage()
        } else {
            // The lookup uses the time of the entry being edited, so edits change the stored row
            // rather than creating a new one.
            val datas = fragment.viewModel.suciDataDao.findByTime(
                fragment.viewModel.suciData.time
            )

            if (datas == null) {
                // When no row matches, a toast asks the user to try again later and the page stays
                // open.
                ToastUtils.show(fragment,"暂未查找到详细数据，请稍后再试~")
            } else {
                datas.title = fragment.viewModel.title.value!!
                datas.date = fragment.viewModel.date.value!!
                datas.imgType = fragment.viewModel.selectedIndex.value!!
                datas.imgPath = fragment.viewModel.imagePath.value!!
                datas.textColor = fragment.viewModel.textColor.value!!
                // The isElapsed flag is stored in the startDate field.
                datas.startDate = fragment.viewModel.isElapsed.value!!
                fragment.viewModel.updateCommemoration(datas)
                fragment.closePage()
            }
        }
    }
}
