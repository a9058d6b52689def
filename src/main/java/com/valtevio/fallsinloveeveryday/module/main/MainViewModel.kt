/*
 * The view model MainActivity gets through Koin. It adds nothing to MYBaseViewModel.
 */
package com.valtevio.fallsinloveeveryday.module.main

import android.app.Application
import com.valtevio.fallsinloveeveryday.module.base.MYBaseViewModel

class MainViewModel(app: Application) : MYBaseViewModel(app)
