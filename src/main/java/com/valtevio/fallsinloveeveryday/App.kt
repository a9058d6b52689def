package com.valtevio.fallsinloveeveryday

import com.welsalia.common.AhzyApplication
import di.modules.AppModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Starts Koin with the application as its Context: RoomManager and every view model resolve
 * through it.
 */
class App : AhzyApplication() {
    override fun onCreate() {
        // super.onCreate runs first. Koin must be started before any component asks it for a view
        // model.
        super.onCreate()
        startKoin {
            // Gives Koin the Application, not an Activity, so nothing it builds holds a screen's
            // Context.
            androidContext(this@App)
            modules(AppModules.viewModelModule)
        }
    }
}
