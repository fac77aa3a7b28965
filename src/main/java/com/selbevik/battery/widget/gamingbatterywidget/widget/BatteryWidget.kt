package com.selbevik.battery.widget.gamingbatterywidget.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.status.BatteryStatusRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import app.service.ServiceStarter
import app.di.BaseWidgetProvider

class BatteryWidget : BaseWidgetProvider() {

    @Inject
    lateinit var batteryStatusRepository: BatteryStatusRepository

    companion object {
        // Coroutine job and scope for the widget's background work, shared by the provider
        // instances that Android makes for each broadcast
        val job = SupervisorJob()
        /**
         * With a SupervisorJob, one failing observer does not cancel the others; all run off the
         * main thread.
         */
        val scope = CoroutineScope(job + Dispatchers.Default)

        @JvmStatic
        fun countWidgets(context: Context): Int {
            val thisWidget = ComponentName(context, BatteryWidget::class.java)
            // A null id array counts as zero instances.
            return AppWidgetManager.getInstance(context).getAppWidgetIds(thisWidget)?.size ?: 0
        }
    }

    override fun onDeleted(context: Context, widgetIds: IntArray) {
        super.onDeleted(context, widgetIds)
        // When no instance remains after this deletion, the service is stopped and every coroutine
        // launched from scope is cancelled; the scope stays usable for a widget placed later.
        if (countWidgets(context) == 0) {
            context.stopService(Intent(context, MonitorService::class.java))
            job.cancelChildren() // cancel all coroutines
        }
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        ServiceStarter.start(context, MonitorService::class.java)
        // Launch our coroutine
        scope.launch {
            batteryStatusRepository.observe()
        }
    }

    override fun onUpdate(
        context: Context,
        widgetManager: AppWidgetManager,
        widgetIds: IntArray,
    ) {
        super.onUpdate(context, widgetManager, widgetIds)
        // Started on every update as well as on enable.
        ServiceStarter.start(context, MonitorService::class.java)
        // Launch our coroutine
        scope.launch {
            batteryStatusRepository.observe()
        }
    }

}
