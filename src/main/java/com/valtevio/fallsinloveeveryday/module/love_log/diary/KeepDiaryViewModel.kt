/*
 * Holds the diary entry and the new-entry flag, read from the fragment's Bundle, along with the
 * live text and editable state. It also updates an entry's content through the LoveLog DAO.
 */
package com.valtevio.fallsinloveeveryday.module.love_log.diary

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.valtevio.fallsinloveeveryday.data.database.RoomManager
import com.valtevio.fallsinloveeveryday.data.database.table.LoveLog
import com.valtevio.fallsinloveeveryday.module.base.MYBaseViewModel
import app.suci.dao.LoveLogDao
import toast.ToastUtils

class KeepDiaryViewModel(app: Application, bundle: Bundle) :
    MYBaseViewModel(app) {

    /**
     * If "log_data" is missing or holds another type, the cast throws when the view model is
     * built.
     */
    val diaryLog: LoveLog = bundle.getSerializable("log_data") as LoveLog
    val isNewLog = bundle.getBoolean("new_love_log")
    val loveLogService: LoveLogDao by lazy {
       RoomManager.getInstance().logDao()
    }

    suspend fun updateLog(log: LoveLog, content: String) {
        // The stored row is found by writeTime, so writeTime serves as the entry's lookup key.
        val entityId = loveLogService.getByWriteTime(log.writeTime)?.id
        // If no row matches, a toast is shown and nothing is written.
        if (entityId == null) ToastUtils.show(appContext, "暂未获得原日记信息~请稍后再试")
        else{
            loveLogService.updateContent(entityId,content)
            ToastUtils.show(appContext,"修改成功")
        }
    }

    val contentLiveData = MutableLiveData("")
    val isEditableLiveData = MutableLiveData(true)
}
