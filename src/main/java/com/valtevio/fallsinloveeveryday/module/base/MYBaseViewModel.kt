package com.valtevio.fallsinloveeveryday.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/**
 * Adds nothing of its own, so the app's view models share one base.
 */
abstract class MYBaseViewModel(app: Application) : BaseViewModel(app)
