/*
 * Exposes the DAO's loadAllSuciData result as LiveData. The lazy is read while the property
 * initializes, so the DAO is fetched when the view model is constructed.
 */
package com.valtevio.fallsinloveeveryday.module.commemoration

import android.app.Application
import androidx.lifecycle.LiveData
import com.valtevio.fallsinloveeveryday.data.database.RoomManager
import com.valtevio.fallsinloveeveryday.data.database.table.SuciData
import com.valtevio.fallsinloveeveryday.module.base.MYBaseViewModel

class CommemorationViewModel(app: Application) : MYBaseViewModel(app) {

    private val repositoryLazy = lazy{ RoomManager.getInstance().suciDataDao() }

    val suciList: LiveData<List<SuciData>> = repositoryLazy.value.loadAllSuciData()
}
