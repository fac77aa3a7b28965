/*
 * Robolectric tests of the BatteryWidget provider on id 7. The first test selects Mercy and places
 * the widget at 100 percent, which must start MonitorService in the foreground. Dropping the
 * battery to 42 must make the widget image equal a meter drawn at 42 with Mercy's ult icon.
 * Deleting the widget must stop the service. The second test checks that a delete broadcast, sent
 * to a fresh provider instance, cancels the battery observer that an earlier enable broadcast
 * started, so a later level produces no widget data.
 */
package com.selbevik.battery.widget.gamingbatterywidget.widget;

import static com.selbevik.battery.widget.gamingbatterywidget.MainActivityStartTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.ImageView;

import app.di.ApplicationComponentImpl;
import app.di.GeneratedApplication;
import app.overlay.OverlayWindowRepository;
import app.progress.UltMeterView;
import app.status.BatteryStatusRepository;

import com.selbevik.battery.widget.gamingbatterywidget.R;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import model.Hero;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * NATIVE graphics makes Canvas draw real pixels, which the bitmap comparison relies on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BatteryWidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);
    /**
     * Broadcasts sent with setComponent(provider) go only to BatteryWidget.
     */
    private final ComponentName provider = new ComponentName(app, BatteryWidget.class);

    /**
     * Scale 100 makes the level a percentage: battery(42) means 42 percent. The broadcast is
     * sticky, so receivers that register later still get the last level.
     */
    private void battery(int level) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    /**
     * Null until the provider has pushed views for id 7 to the shadow manager, or while ivWidget
     * has no drawable. It assumes that drawable is a BitmapDrawable.
     */
    private Bitmap widgetBitmap() {
        ImageView image = shadowOf(manager).getViewFor(7) == null ? null
                : shadowOf(manager).getViewFor(7).findViewById(R.id.ivWidget);
        return image == null || image.getDrawable() == null ? null : ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    @Test
    public void placedWidgetShowsBatteryLevelAndDeletingItStopsTheService() throws Exception {
        // Takes the repository from the application's generated component, so the widget code sees
        // the same instance.
        OverlayWindowRepository heroes = ((ApplicationComponentImpl) ((GeneratedApplication) app).generatedComponent()).owRepositoryProvider.get();
        // Calls a suspend function from Java: the lambda passes runBlocking's continuation c as
        // the suspend call's last argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> heroes.refresh(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> heroes.setSelected(Hero.MERCY.id, c));
        // Starting at 100 keeps the first image different from the 42 meter, which the assertFalse
        // below relies on.
        battery(100);

        // The launcher places the widget: the host binds its id and the provider gets its broadcasts.
        shadowOf(manager).bindAppWidgetId(7, provider);
        // Both broadcasts go to the provider the way a launcher sends them when the widget is
        // placed: enabled first, then an update that lists id 7.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(provider));
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{7}));
        // Delivers the queued broadcasts, so any startService call the provider makes is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MonitorService.class.getName(), started.getComponent().getClassName());
        // A real service instance is created and started with the recorded intent, so its
        // startForeground notification can be inspected.
        MonitorService service = Robolectric.buildService(MonitorService.class, started).create().startCommand(0, 1).get();
        assertEquals(app.getString(R.string.app_name), shadowOf(service).getLastForegroundNotification()
                .extras.getString(Notification.EXTRA_TITLE));

        waitUntil(() -> widgetBitmap() != null);
        // The image drawn for 100 percent.
        Bitmap full = widgetBitmap();
        // The meter drawn at 42 with the selected hero's ult icon, as the service draws it.
        UltMeterView meter = new UltMeterView(service, null, 0, 6);
        meter.percent = 42;
        meter.setUltIconRes(R.drawable.ult_mercy);
        // sameAs is true only for bitmaps of equal size, config and pixels. This 1000 by 1000
        // ARGB_8888 drawing matches only if the widget's bitmap has that same size and config.
        Bitmap expected = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        meter.layout(0, 0, 1000, 1000);
        meter.draw(new Canvas(expected));
        // Proves that the later equality comes from the drop to 42 and not from the first drawing.
        assertFalse(full.sameAs(expected));
        battery(42);
        // The new level reaches the service through its collectors, so wait for the redraw.
        waitUntil(() -> widgetBitmap() != null && widgetBitmap().sameAs(expected));

        // The host removes the id, then tells the provider.
        ReflectionHelpers.<Map<Integer, ?>>getField(shadowOf(manager), "widgetInfos").remove(7);
        // Without this broadcast the service keeps running; the deleted broadcast is what must
        // stop it.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7));
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records stopService calls, so this reads the one the delete caused.
        assertEquals(MonitorService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void removingTheLastWidgetCancelsWhatEarlierBroadcastsStarted() throws Exception {
        // The same repository instance the widget feeds, taken from the generated component.
        BatteryStatusRepository status = ((ApplicationComponentImpl) ((GeneratedApplication) app).generatedComponent())
                .batteryStatusRepositoryProvider.get();
        // No battery level yet, so the observer that the enable broadcast starts waits for one.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(provider));
        // Runs the enable broadcast, leaving its observer waiting for a first battery level.
        shadowOf(Looper.getMainLooper()).idle();
        // Android hands each broadcast to a new provider instance.
        new BatteryWidget().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7));
        // If the observer were still alive, this level would reach it and produce widget data.
        battery(42);
        shadowOf(Looper.getMainLooper()).idle();
        // Gives background collectors time to react before the check, since nothing signals that
        // they have finished.
        Thread.sleep(500);
        assertTrue(status.observeWidgetData().isEmpty());
    }
}
