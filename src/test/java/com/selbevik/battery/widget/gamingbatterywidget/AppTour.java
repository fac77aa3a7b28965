/*
 * Starts MainActivity with a seeded battery level, visits every drawer destination, then places
 * the widget and starts its MonitorService, saving PNG captures as it goes. settle advances the
 * main looper in simulated time and sleeps in real time so background work can post back before
 * each capture. Screens are captured from the decor view. The widget capture is the bitmap in the
 * widget's ImageView, taken from the view the widget manager shadow inflates.
 */
package com.selbevik.battery.widget.gamingbatterywidget;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.navigation.NavigationView;
import com.selbevik.battery.widget.gamingbatterywidget.widget.BatteryWidget;
import com.selbevik.battery.widget.gamingbatterywidget.widget.MonitorService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the app under Robolectric as Android would, opens each drawer
 * screen in turn, places the home-screen widget, and writes a PNG of each under target/tour/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTour {
    /**
     * Relative to the JVM working directory, so the files land wherever the test runs from.
     */
    private final File out = new File("target/tour");

    /**
     * 20 rounds of 100 ms looper time plus 20 ms real sleep: 2 s simulated and about 0.4 s real
     * per call, with no check that work has finished.
     */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Overwrites a file of the same name; PNG is lossless, so the quality 100 has no effect. The
     * directory must exist, which tour's mkdirs provides.
     */
    private void save(Bitmap bitmap, String name) throws IOException {
        File file = new File(out, name + ".png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("  wrote " + file.getAbsolutePath());
    }

    /**
     * Uses the decor view's laid-out size; a zero width or height would make createBitmap throw.
     */
    private void screenshot(View root, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        save(bitmap, name);
    }

    @Test
    public void tour() throws Exception {
        out.mkdirs();
        System.out.println("Starting " + RuntimeEnvironment.getApplication().getClass().getSimpleName());
        // Sent before launch so the sticky battery intent, 73 of 100, is already there when
        // receivers register.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 73).putExtra(BatteryManager.EXTRA_SCALE, 100));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        View root = activity.getWindow().getDecorView();
        NavigationView navView = activity.findViewById(R.id.navView);
        // Each menu item's id is passed straight to navigate, so every entry's id must also be a
        // navigation destination or action.
        for (int i = 0; i < navView.getMenu().size(); i++) {
            MenuItem item = navView.getMenu().getItem(i);
            activity.navController.navigate(item.getItemId());
            settle();
            System.out.println("Drawer: " + item.getTitle() + " -> title \"" + activity.getSupportActionBar().getTitle() + "\"");
            // Names files by index and the item's resource entry name, for example
            // screen-1-alvoRaFragment.
            screenshot(root, "screen-" + i + "-" + activity.getResources().getResourceEntryName(item.getItemId()));
        }

        // The launcher places the widget: the host binds its id and the provider gets its broadcasts;
        // the service it starts is then created as Android would.
        AppWidgetManager manager = AppWidgetManager.getInstance(activity);
        ComponentName provider = new ComponentName(activity, BatteryWidget.class);
        int widgetId = 1;
        // The same id is bound to the provider and listed in the update broadcast, so the provider
        // updates exactly this widget.
        shadowOf(manager).bindAppWidgetId(widgetId, provider);
        // ENABLED comes before UPDATE; the explicit component sends both straight to
        // BatteryWidget.
        activity.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(provider));
        activity.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {widgetId}));
        settle();
        Intent started;
        // Robolectric only records service starts, so the recorded ones are drained until
        // MonitorService's is found. That service is then built and given onStartCommand with
        // flags 0 and start id 1; if none matches, no service runs.
        while ((started = shadowOf(activity.getApplication()).getNextStartedService()) != null) {
            if (started.getComponent().getClassName().equals(MonitorService.class.getName())) {
                Robolectric.buildService(MonitorService.class, started).create().startCommand(0, 1);
                System.out.println("Started " + started.getComponent().getShortClassName());
                break;
            }
        }
        settle();
        System.out.println("Widget placed: id " + widgetId);
        // The ImageView comes from the view shown for the widget's latest RemoteViews; it may
        // still hold no bitmap, in which case only a message is printed.
        ImageView image = shadowOf(manager).getViewFor(widgetId).findViewById(R.id.ivWidget);
        if (image.getDrawable() instanceof BitmapDrawable) {
            save(((BitmapDrawable) image.getDrawable()).getBitmap(), "widget");
        } else {
            System.out.println("  the widget has no bitmap yet");
        }
    }
}
