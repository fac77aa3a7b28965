/*
 * Application class that plants a debug logging tree in onCreate. It also publishes the
 * application context and an app-wide coroutine scope through companion fields, which are readable
 * once onCreate has run.
 */
package com.selbevik.battery.widget.gamingbatterywidget

import android.content.Context
import app.di.GeneratedApplication
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

@HiltAndroidApp
class GamingBatteryWidgetApplication: GeneratedApplication() {

    @Suppress("MemberVisibilityCanBePrivate")
    val scope = CoroutineScope(SupervisorJob())

    override fun onCreate() {
        super.onCreate()

        Timber.plant(Timber.DebugTree())
        appContext = applicationContext
        appScope = scope
    }

    companion object {
        lateinit var appContext: Context
        lateinit var appScope: CoroutineScope
    }
}
