package com.selbevik.battery.widget.gamingbatterywidget.data.base;

import room.RoomDatabase;

import services.ServiceStarter;

import widgetcache.OwWidgetDao;

/**
 * Room database for the widget cache; the generated subclass supplies the single DAO instance.
 */
public abstract class GamingDatabase extends RoomDatabase {
    public static volatile GamingDatabase instance;
    public static final GamingDatabase.Companion Companion = new GamingDatabase.Companion(null);

    public abstract OwWidgetDao getDao();

    public static final class Companion {
        public Companion(ServiceStarter marker) {}
    }
}
