/*
 * Declares the Room database that owns the widget DAO and hands out one shared instance.
 * getInstance reads the volatile field once without a lock and only on null locks the class and
 * checks again, so concurrent first calls build a single database. Room's builder produces the
 * GamingDatabase_Impl subclass.
 */
package com.selbevik.battery.widget.gamingbatterywidget.data.base;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import data.ow.cache.WidgetDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class GamingDatabase extends RoomDatabase {
    public static volatile GamingDatabase instance;
    public static final GamingDatabase.Companion Companion = new GamingDatabase.Companion(null);

    public abstract WidgetDao getDao();

    /**
     * The one database of the app (file gaming_database), built on first use from the
     * application context.
     */
    public static GamingDatabase getInstance(Context context) {
        GamingDatabase database = instance;
        if (database == null) {
            synchronized (GamingDatabase.class) {
                database = instance;
                if (database == null) {
                    // Built from the application context, so the singleton does not keep the
                    // caller's context.
                    database = Room.databaseBuilder(context.getApplicationContext(), GamingDatabase.class, "gaming_database").build();
                    instance = database;
                }
            }
        }
        return database;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
