/*
 * Holds the editor's state: it reads the record and new flag from the bundle that launch filled,
 * keeps editable fields as LiveData with defaults, and saves through a lazily fetched DAO,
 * toasting once the insert or update returns.
 */
package com.valtevio.fallsinloveeveryday.module.commemoration.create

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.valtevio.fallsinloveeveryday.data.database.RoomManager
import com.valtevio.fallsinloveeveryday.data.database.table.SuciData
import com.valtevio.fallsinloveeveryday.module.base.MYBaseViewModel
import app.suci.dao.SuciDataDao
import toast.ToastUtils

class CreateItemViewModel(app: Application, bundle: Bundle) :
    MYBaseViewModel(app) {

    /**
     * The cast throws if the key is missing or holds another type.
     */
    val suciData: SuciData = bundle.getSerializable("commemoration_data") as SuciData
    /**
     * getBoolean yields false when the key is missing, which the fragment treats as editing.
     */
    val isNew: Boolean = bundle.getBoolean("new_commemoration")
    val suciDataDao: SuciDataDao by lazy { RoomManager.getInstance().suciDataDao() }


    val title = MutableLiveData("")
    val date = MutableLiveData("")
    val isElapsed = MutableLiveData(true)
    val textColor = MutableLiveData(2)
    val imagePath = MutableLiveData("")


    val colorList = mutableListOf(1, 2, 3, 4, 5)
    val selectedIndex = MutableLiveData<Int>(1)
    suspend fun addCommemoration(data: SuciData) {
        suciDataDao.insert(data)
        ToastUtils.show(appContext, "添加成功~")
    }

    suspend fun updateCommemoration(data: SuciData) {
        suciDataDao.update(data)
        ToastUtils.show(appContext, "修改成功~")
    }

}
