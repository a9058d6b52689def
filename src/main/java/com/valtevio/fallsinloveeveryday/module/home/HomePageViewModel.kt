/*
 * Gives the home page the stored love events and six counters that the fragment fills from them.
 */
package com.valtevio.fallsinloveeveryday.module.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valtevio.fallsinloveeveryday.data.database.RoomManager
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import com.valtevio.fallsinloveeveryday.module.base.MYBaseViewModel

class HomePageViewModel(app: Application) : MYBaseViewModel(app) {

    val dao by lazy {
        RoomManager.getInstance().eventDao()
    }
    /**
     * Initialized at construction, so reading dao here creates it right away despite lazy.
     */
    val events: LiveData<List<LoveEvent>> = dao.loadAllLoveEvents()

    /**
     * Start at 0 until the fragment's first recount.
     */
    val type1Count = MutableLiveData<Int>(0)
    val type1Completed = MutableLiveData<Int>(0)
    val type2Count = MutableLiveData<Int>(0)
    val type2Completed = MutableLiveData<Int>(0)
    val type3Count = MutableLiveData<Int>(0)
    val type3Completed = MutableLiveData<Int>(0)

}
