/*
 * Holds the events of type 3 from the Room DAO as LiveData, along with the counts and the filter
 * label that the page writes. It inserts a new event only when no event of that type has the same
 * name, and reports either outcome with a toast.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.third

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valtevio.fallsinloveeveryday.data.database.RoomManager
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import com.valtevio.fallsinloveeveryday.module.base.MYBaseViewModel
import toast.ToastUtils

class ThirdPageViewModel(app: Application) : MYBaseViewModel(app) {


    private val dao by lazy { RoomManager.getInstance().eventDao() }

    val events: LiveData<List<LoveEvent>> = dao.loadLoveEventsByType(3)

    val totalCount = MutableLiveData<Int>(0)

    val doneCount = MutableLiveData<Int>(0)

    val filterLabel = MutableLiveData<String>("全部")

    /**
     * This is a suspend function that calls the DAO directly, and the caller moves it onto
     * Dispatchers.IO.
     */
    suspend fun addEvent(event: LoveEvent) {
        if (dao.countByNameAndType(3, event.name) > 0) {
            ToastUtils.showToast(mApplication, "不可以添加相同事件哦~")
        } else {
            dao.insert(event)
            ToastUtils.showToast(mApplication, "添加成功~")
        }
    }
}
