/*
 * Handles intents one at a time on the IntentService worker thread. A battery-changed intent
 * renders the widget view into a bitmap and pushes it to every BatteryWidget instance. It also
 * logs a history row to SQLite when the level differs from the stored one, then saves all the
 * extras to default preferences. A widget-update intent redraws only the ids it carries, using the
 * last stored level. One widget view is created lazily and reused across renders; onCreate sizes
 * it and builds the repository and the mapped LiveData.
 */
package com.selbevik.battery.widget.gamingbatterywidget.widget;

import android.app.Application;
import android.app.IntentService;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import c.a.c0;
import c.a.k0;

import com.selbevik.battery.widget.gamingbatterywidget.MainActivity;
import com.selbevik.battery.widget.gamingbatterywidget.R;
import com.selbevik.battery.widget.gamingbatterywidget.ui.components.OwBatteryWidget;

import f.c.a.a.a.e.a.BatteryRepository;
import f.c.a.a.a.e.a.BatteryRepositoryImpl;
import f.c.a.a.a.i.b.BatteryState;
import f.c.a.a.a.k.RenderCoroutine;
import f.c.a.a.a.k.b.BatteryDatabaseHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.Date;

public final class UpdateService extends IntentService {
    /**
     * Property metadata for the lazily created widget; getWidget reads entry 0.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UpdateService.class), "widget", "getWidget()Lcom/selbevik/battery/widget/gamingbatterywidget/ui/components/OwBatteryWidget;"))};
    /**
     * Null until onCreate assigns it; it holds the repository's battery state passed through
     * BatteryStateMapper.
     */
    public LiveData<BatteryState> batteryState;
    public BatteryRepository repo;
    /**
     * Creates the OwBatteryWidget on the first getWidget call and returns that same instance
     * afterwards, so percent and layout set by one render carry over to the next.
     */
    public final Lazy widgetDelegate = LazyKt.lazy(new WidgetFactory());
    /**
     * Starts empty and is replaced by whatever id array the last WIDGET_UPDATE intent carried.
     */
    public int[] widgetIds = new int[0];

    /** Creates the widget view on first access. */
    private final class WidgetFactory extends Lambda implements Function0 {
        /**
         * Arity 0 matches Function0, since invoke takes no arguments.
         */
        WidgetFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new OwBatteryWidget(UpdateService.this, null, 0, 6, null);
        }
    }

    /**
     * Every caller gets the single lazily built view, so all renders draw the same object.
     */
    public final OwBatteryWidget getWidget() {
        Lazy lazy = this.widgetDelegate;
        KProperty kProperty = delegatedProperties[0];
        return (OwBatteryWidget) lazy.getValue();
    }

    public static final OwBatteryWidget widgetOf(UpdateService service) {
        return service.getWidget();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        String action;
        if (intent == null || (action = intent.getAction()) == null) {
            return;
        }
        // The case is picked by the action string's hashCode, and equals then confirms the exact
        // text; a different string with the same hash falls through to return.
        switch (action.hashCode()) {
            case -1309794144:
                if (action.equals("com.em.batterywidget.action.BATTERY_CHANGED")) {
                    // Absent extras fall back to 0, false or null; for example, an intent without
                    // "level" is handled as level 0.
                    int status = intent.getIntExtra("status", 0);
                    int health = intent.getIntExtra("health", 0);
                    boolean present = intent.getBooleanExtra("present", false);
                    int level = intent.getIntExtra("level", 0);
                    int scale = intent.getIntExtra("scale", 0);
                    int iconSmall = intent.getIntExtra("icon-small", 0);
                    int plugged = intent.getIntExtra("plugged", 0);
                    int voltage = intent.getIntExtra("voltage", 0);
                    int temperature = intent.getIntExtra("temperature", 0);
                    String technology = intent.getStringExtra("technology");
                    // Renders from the incoming level and targets every BatteryWidget instance
                    // through its component name, unlike WIDGET_UPDATE, which targets only
                    // widgetIds.
                    RemoteViews remoteViews = buildRemoteViews(level);
                    ComponentName componentName = new ComponentName(this, BatteryWidget.class);
                    AppWidgetManager.getInstance(this).updateAppWidget(componentName, remoteViews);
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                    defaultSharedPreferences.getInt("status", 0);
                    defaultSharedPreferences.getInt("health", 0);
                    defaultSharedPreferences.getBoolean("present", false);
                    // The previous level must be read before the editor below overwrites it;
                    // writing first would make storedLevel equal level and no history row would
                    // ever be inserted.
                    int storedLevel = defaultSharedPreferences.getInt("level", 0);
                    defaultSharedPreferences.getInt("scale", 0);
                    defaultSharedPreferences.getInt("icon-small", 0);
                    defaultSharedPreferences.getInt("plugged", 0);
                    defaultSharedPreferences.getInt("voltage", 0);
                    defaultSharedPreferences.getInt("temperature", 0);
                    defaultSharedPreferences.getString("technology", "Unknown");
                    // Record a history entry only when the level has changed
                    if (storedLevel != level) {
                        // Opens batterywidget.db at schema version 3, inserts one row of epoch
                        // milliseconds and level into batterylevelentries, and closes the database
                        // in the same step.
                        BatteryDatabaseHelper batteryDatabaseHelper = new BatteryDatabaseHelper(this, "batterywidget.db", null, 3);
                        SQLiteDatabase writableDatabase = batteryDatabaseHelper.getWritableDatabase();
                        long time = new Date().getTime();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("time", Long.valueOf(time));
                        contentValues.put("level", Integer.valueOf(level));
                        writableDatabase.insert("batterylevelentries", null, contentValues);
                        writableDatabase.close();
                    }
                    // commit writes synchronously, which suits the worker thread; technology is
                    // stored as given, including null when the extra was absent.
                    SharedPreferences.Editor edit = defaultSharedPreferences.edit();
                    edit.putInt("status", status);
                    edit.putInt("health", health);
                    edit.putBoolean("present", present);
                    edit.putInt("level", level);
                    edit.putInt("scale", scale);
                    edit.putInt("icon-small", iconSmall);
                    edit.putInt("plugged", plugged);
                    edit.putInt("voltage", voltage);
                    edit.putInt("temperature", temperature);
                    edit.putString("technology", technology);
                    edit.commit();
                    return;
                }
                return;
            case -403073790:
                if (action.equals("com.em.batterywidget.action.WIDGET_UPDATE")) {
                    // The ids are stored before updateWidgets runs, because that method reads this
                    // field.
                    this.widgetIds = intent.getIntArrayExtra("com.em.batterywidget.extra.WIDGET_IDS");
                    updateWidgets();
                    return;
                }
                return;
            case 893075264:
                // Recognized, but returns without doing anything.
                if (action.equals("com.em.batterywidget.action.BATTERY_LOW")) {
                    return;
                }
                return;
            case 1915614344:
                if (action.equals("com.em.batterywidget.action.BATTERY_OKAY")) {
                    return;
                }
                return;
            default:
                return;
        }
    }

    public UpdateService() {
        super("UpdateService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fixed 250x250 layout params; buildRemoteViews later lays the view out at 1000x1000
        // regardless.
        getWidget().setLayoutParams(new ViewGroup.LayoutParams(250, 250));
        Application application = getApplication();
        this.repo = new BatteryRepositoryImpl(application, null, null, 6);
        BatteryRepository batteryRepository = this.repo;
        // Transformations.map applies BatteryStateMapper to each value the repository emits, while
        // the result is observed.
        LiveData<BatteryState> map = Transformations.map(((BatteryRepositoryImpl) batteryRepository).getBatteryState(), BatteryStateMapper.INSTANCE);
        this.batteryState = map;
    }

    /** Renders the widget view off-screen into a bitmap shown by the app widget. */
    public final RemoteViews buildRemoteViews(int level) {
        g.l.a.a(k0.e, c0.b(), null, new RenderCoroutine(this, null), 2, null);
        // The percent must be set before draw so the bitmap shows the new level.
        getWidget().setPercent(level);
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.widget_battery);
        View widgetView = getWidget();
        // An ARGB_8888 bitmap uses 4 bytes per pixel, so each render allocates 1000 × 1000 × 4 =
        // 4,000,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Laying out to exactly the bitmap's bounds makes draw fill the whole canvas.
        widgetView.layout(0, 0, 1000, 1000);
        widgetView.draw(canvas);
        remoteViews.setImageViewBitmap(R.id.ivWidget, bitmap);
        // Tapping the widget container opens MainActivity, with request code 0 and no flags.
        remoteViews.setOnClickPendingIntent(R.id.vgWidgetContainer, PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 0));
        return remoteViews;
    }

    /** Redraws the widgets in {@link #widgetIds} from the last stored battery level. */
    public final void updateWidgets() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        defaultSharedPreferences.getInt("status", 0);
        defaultSharedPreferences.getInt("health", 0);
        defaultSharedPreferences.getBoolean("present", false);
        // Before any BATTERY_CHANGED has been stored this is 0, so the widgets draw at 0 percent.
        int level = defaultSharedPreferences.getInt("level", 0);
        defaultSharedPreferences.getInt("scale", 0);
        defaultSharedPreferences.getInt("icon-small", 0);
        defaultSharedPreferences.getInt("plugged", 0);
        defaultSharedPreferences.getInt("voltage", 0);
        defaultSharedPreferences.getInt("temperature", 0);
        defaultSharedPreferences.getString("technology", "Unknown");
        RemoteViews remoteViews = buildRemoteViews(level);
        // Only the ids in widgetIds are updated; instances not listed keep their last image.
        AppWidgetManager.getInstance(this).updateAppWidget(this.widgetIds, remoteViews);
    }

    @Override
    public void onDestroy() {
        // Cleanup runs in super first; the line below then only logs the shutdown.
        super.onDestroy();
        h.a.a.d.a("Update service destroyed", new Object[0]);
    }
}
