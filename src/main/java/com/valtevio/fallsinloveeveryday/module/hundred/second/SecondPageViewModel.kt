/*
 * Keeps the second page's state: the Room-backed list of type-2 events, the counts the fragment
 * derives from it, and the selected filter label.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.second

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valtevio.fallsinloveeveryday.data.database.RoomManager
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import com.valtevio.fallsinloveeveryday.module.base.MYBaseViewModel
import toast.ToastUtils

class SecondPageViewModel(app: Application) : MYBaseViewModel(app) {

    val dao by lazy { RoomManager.getInstance().eventDao() }
    val events: LiveData<List<LoveEvent>> = dao.loadLoveEventsByType(2)
    val totalCount = MutableLiveData(0)
    val completedCount = MutableLiveData(0)
    /**
     * EventListCallback looks this label up by index in FirstPageFragment.FILTERS.
     */
    val filter = MutableLiveData("全部")

    suspend fun addEvent(event: LoveEvent) {
        // Duplicates are judged by name among type-2 events only. A match shows a toast and
        // inserts nothing.
        if (dao.countByNameAndType(2, event.name) > 0) {
            ToastUtils.show(appContext, "不可以添加相同事件哦~")
        } else {
            dao.insert(event)
            ToastUtils.show(appContext, "添加成功~")
        }
    }
}
