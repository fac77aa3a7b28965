/*
 * Keeps the home-screen battery widget in sync with widget states from the repository. On creation
 * it starts two collectors on a main-thread scope, and each state they receive is passed to
 * updateWidget. updateWidget sets the one shared meter view's percent and icon, renders it into a
 * bitmap, and pushes RemoteViews with a click intent to every placed widget id. When the starter
 * reports that a notification channel is needed, the service creates the channel and goes
 * foreground. On destroy it cancels the collectors and broadcasts a restart action.
 */
package com.selbevik.battery.widget.gamingbatterywidget.widget

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.IBinder
import android.view.ViewGroup
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.selbevik.battery.widget.gamingbatterywidget.MainActivity
import com.selbevik.battery.widget.gamingbatterywidget.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import logging.ErrorLogger
import app.alvora.OwWidgetState
import app.status.BatteryStatusRepository
import app.progress.UltMeterView
import app.di.GeneratedMonitorService
import app.service.ServiceStarter

@AndroidEntryPoint
class MonitorService : GeneratedMonitorService() {

    @Inject
    lateinit var batteryStatusRepository: BatteryStatusRepository

    /**
     * Under a SupervisorJob, a failure in one collector does not cancel the other, and cancelling
     * this job in onDestroy stops both.
     */
    private val job = SupervisorJob()
    // Both collectors update the one meter view on the main thread, so one update's values and
    // drawing are never mixed with the other's.
    private val scope = CoroutineScope(job + Dispatchers.Main)

    /**
     * Built on first access in onCreate and reused for every render, so the percent and icon carry
     * over between updates.
     */
    private val view by lazy { UltMeterView(this, null, 0, 6) }

    override fun onBind(intent: Intent): IBinder? = null
    override fun onCreate() {
        super.onCreate()

        view.layoutParams = ViewGroup.LayoutParams(250, 250)

        scope.launch {
            launch { batteryStatusRepository.observeWidget().collect { updateWidget(it) } }
            // The second source is a channel read through receiveAsFlow, so each element sent to
            // it is consumed by this collector once.
            launch { batteryStatusRepository.observeWidgetData().receiveAsFlow().collect { updateWidget(it) } }
        }

        // Only in this branch does the service create its channel and call startForeground;
        // otherwise it runs as a plain started service.
        if (ServiceStarter.requiresNotificationChannel()) {
            val title = getString(R.string.app_name)
            if (ServiceStarter.requiresNotificationChannel()) {
                val name: CharSequence = getString(R.string.app_name)
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                // This channel id must match the one passed to the notification builder below, or
                // the notification has no channel to post to.
                val mChannel = NotificationChannel(
                    "GBW_NOTIFICATION_CHANNEL_ID",
                    name,
                    importance
                )
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                notificationManager?.createNotificationChannel(mChannel)
            }

            val description = ""

            val notificationIntent = Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            // FLAG_IMMUTABLE exists from API 23 (M); on older releases no flag is passed.
            val pendingFlags =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
            val notificationPendingIntent =
                PendingIntent.getActivity(this, 0, notificationIntent, pendingFlags)

            val notification = with(NotificationCompat.Builder(this, "GBW_NOTIFICATION_CHANNEL_ID")) {
                setSmallIcon(R.drawable.ic_videogame)
                setContentTitle(title)
                setContentText(description.ifBlank { null })
                setContentIntent(notificationPendingIntent)
                build()
            }
            // Promotes the service to the foreground with the built notification.
            startForeground(101, notification)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // START_STICKY asks the system to recreate the service after it is killed, possibly with a
        // null intent, which is why intent is nullable.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        // Asks any receiver of this action to start the service again.
        sendBroadcast(Intent("MONITOR_SERVICE_RESTART"))
    }

    /**
     * Exceptions are caught and logged so that a failed update does not end the collector that
     * called it.
     */
    private suspend fun updateWidget(owCharData: OwWidgetState) {
        try {
            val appWidgetManager = AppWidgetManager.getInstance(this)
            val thisWidget = ComponentName(this, BatteryWidget::class.java)
            val views = createRemoteViews(owCharData)
            // Updated by id: every placed instance gets the views (the by-provider form does
            // nothing under Robolectric).
            appWidgetManager.updateAppWidget(appWidgetManager.getAppWidgetIds(thisWidget), views)
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    suspend fun createRemoteViews(widgetData: OwWidgetState): RemoteViews {
        view.percent = widgetData.batteryLevel

        view.invalidate()

        // The icon is only set when it differs, which skips reloading the same resource on every
        // update.
        if (view.ultIconRes != widgetData.owCharPresent.charUltIcon) {
            // The setter loads the icon; assigning the Java field alone would not.
            view.setUltIconRes(widgetData.owCharPresent.charUltIcon)
        }

        // Render the meter view off-screen into a fixed-size bitmap for the widget
        val bitmap = withContext(Dispatchers.Main) {
            val rendered = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(rendered)
            // The view is never attached to a window, so layout must run before draw; without it
            // the view keeps a zero size and nothing is drawn. Each update's bitmap is 1000 × 1000
            // × 4 bytes, which is 4,000,000 bytes.
            view.layout(0, 0, 1000, 1000)
            view.draw(canvas)
            rendered
        }

        return RemoteViews(packageName, R.layout.widget_battery).apply {
            setImageViewBitmap(R.id.ivWidget, bitmap)

            // Each read of the getter builds a new PendingIntent, but with the same request code
            // and intent the system hands back the matching existing one.
            mainActivityIntent.let {
                setOnClickPendingIntent(R.id.vgWidgetContainer, it)
            }
        }
    }

    private val mainActivityIntent: PendingIntent
        get() {
            val defaultIntent = Intent(this, MainActivity::class.java)
            return PendingIntent.getActivity(
                this,
                0,
                defaultIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
            )
        }
}
