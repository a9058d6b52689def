// Stand-in for the maker's framework (com.welsalia.common, not published).
package com.welsalia.common.module.mine

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

abstract class AhzyMineViewModel(app: Application) : BaseViewModel(app)
