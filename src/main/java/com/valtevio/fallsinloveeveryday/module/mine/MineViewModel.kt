/*
 * Gives the mine page its own subclass of AhzyMineViewModel, adding no behaviour.
 */
package com.valtevio.fallsinloveeveryday.module.mine

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app) {
}
