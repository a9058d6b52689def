/*
 * Holds the first page's state: a Room LiveData of events loaded with type 1, and the counters and
 * filter label that the fragment fills in. addEvent inserts only names not already stored under
 * type 1.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.first

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valtevio.fallsinloveeveryday.data.database.RoomManager
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import com.valtevio.fallsinloveeveryday.module.base.MYBaseViewModel
import toast.ToastUtils

class FirstPageViewModel(app: Application) : MYBaseViewModel(app) {

    val daoLazy = lazy { RoomManager.getInstance().eventDao() }

    /**
     * Reading daoLazy here creates the DAO during construction.
     */
    val events: LiveData<List<LoveEvent>> = daoLazy.value.loadLoveEventsByType(1)

    val totalCount = MutableLiveData(0)
    val doneCount = MutableLiveData(0)
    val filterLabel = MutableLiveData("全部")

    suspend fun addEvent(event: LoveEvent) {
        // An existing name under type 1 shows a toast and inserts nothing.
        if (daoLazy.value.countByNameAndType(1, event.name) > 0) {
            ToastUtils.showToast(appContext, "不可以添加相同事件哦~")
        } else {
            // The fragment sees the insert through the events LiveData, whose observer recomputes
            // the counts.
            daoLazy.value.insert(event)
            ToastUtils.showToast(appContext, "添加成功~")
        }
    }
}
