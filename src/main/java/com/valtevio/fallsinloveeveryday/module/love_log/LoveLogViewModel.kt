package com.valtevio.fallsinloveeveryday.module.love_log

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valtevio.fallsinloveeveryday.data.database.RoomManager
import com.valtevio.fallsinloveeveryday.module.base.MYBaseViewModel

class LoveLogViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * lazy defers getting the DAO until it is first read, so callers go through .value.
     */
    val loveLogDao = lazy { RoomManager.getInstance().logDao() }

    /** The month and year the calendar shows. */
    val mMonth = MutableLiveData<String>()
    val mYear = MutableLiveData<String>()

    /** Whether today already has a diary entry; the write button is off while it has. */
    val todayWrite = MutableLiveData(false)
}
