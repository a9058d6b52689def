/*
 * Copies the edited text into the diary entry and inserts it through the DAO.
 */
package com.valtevio.fallsinloveeveryday.module.love_log.diary

internal suspend fun KeepDiaryFragment.SaveDiaryRequest() {
        // Throws if the content LiveData holds null.
        viewModel.diaryLog.content = viewModel.contentLiveData.value!!
        viewModel.loveLogService.insert(viewModel.diaryLog)
    }
