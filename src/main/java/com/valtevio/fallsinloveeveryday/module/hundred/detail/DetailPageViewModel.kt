/*
 * Holds the detail page state: the type and starting index read from the Bundle, the dao's event
 * list for that type, the reversed copy the banner draws, and the two counters the fragment fills.
 * deleteEvent and checkInEvent write through the dao and then show a toast.
 */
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
    val transferType = bundle.getInt("transfer_type")
    /**
     * Mutable because the fragment overwrites it after a check-in, so later emissions return to
     * that card.
     */
    var transferIndex = bundle.getInt("transfer_index")
    val events = dao.loadLoveEventsByType(transferType)
    val bannerData = arrayListOf<LoveEvent>()
    val totalCount = MutableLiveData(0)
    val checkedCount = MutableLiveData(0)

    /** The event's own row (by its id): a name may stand in more than one list. */
    suspend fun deleteEvent(event: LoveEvent){
        dao.delete(event)
        ToastUtils.showToast(appContext,"删除成功")
    }
    suspend fun checkInEvent(event: LoveEvent){
        dao.updateState(event.id)
        ToastUtils.showToast(appContext,"打卡成功")
    }
}
