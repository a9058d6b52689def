package com.valtevio.fallsinloveeveryday.module.hundred.detail

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.valtevio.fallsinloveeveryday.data.database.RoomManager
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import com.valtevio.fallsinloveeveryday.module.base.MYBaseViewModel
import app.suci.dao.LoveEventDao
import toast.ToastUtils

class DetailPageViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    private val daoLazy by lazy {
        RoomManager.getInstance().eventDao()
    }
    val dao : LoveEventDao get() = daoLazy
    /**
     * A missing key reads as 0, which the fragment shows with the countdown background.
     */
    val transferType = bundle.getInt("transfer_type")
    var transferIndex = bundle.getInt("transfer_index")
    val events = dao.loadLoveEventsByType(transferType)
    val bannerData = arrayListOf<LoveEvent>()
    val totalCount = MutableLiveData(0)
    val checkedCount = MutableLiveData(0)

    suspend fun deleteEvent(eventWithoutId: LoveEvent){
        // Matched by name only. The passed event's id is not used.
        val event = dao.findByName(eventWithoutId.name)
        if (event == null){
            ToastUtils.showToast(appContext,"暂为找到事件详细信息，请稍后再试~")
            return
        }
        dao.delete(event!!)
        ToastUtils.showToast(appContext,"删除成功")
    }
    suspend fun checkInEvent(eventWithoutId: LoveEvent){
        // Throws if no event has this name, unlike deleteEvent, which shows a toast instead.
        val dbId = dao.findByName(eventWithoutId.name)!!.id
        dao.updateState(dbId)
        ToastUtils.showToast(appContext,"打卡成功")
    }
}
