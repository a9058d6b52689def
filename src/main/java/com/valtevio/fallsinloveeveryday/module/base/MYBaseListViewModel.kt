/*
 * Base list view model over T, adding nothing to AhzyListViewModel.
 */
package com.valtevio.fallsinloveeveryday.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T>(app: Application) : AhzyListViewModel<T>(app)
