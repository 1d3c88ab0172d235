/*
 * A process-wide database helper. getInstance creates the single instance on the application
 * context, and getDao lazily creates one ConnectionDaoImpl over it. onCreate lays down both tables
 * under version 1, and Holder gives two method names for the same singleton.
 */
package com.elvebex.fireTvRemote.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.storage.dao.ConnectionDao;
import app.storage.dao.ConnectionDaoImpl;
import c2.m;

/**
 * The app's one database: the paired TVs (devices) and the favourite apps (favourite), with the
 * columns the DAO's SQL names.
 */
public final class AppDatabase extends m {
    public static final Holder Companion = new Holder();
    public static final Holder companion = Companion;
    private static AppDatabase instance;
    private ConnectionDaoImpl dao;

    private AppDatabase(Context context) {
        super(context, "app_database", 1);
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one instance.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is stored instead of the caller's, so an activity passed in
            // is not kept alive by the singleton.
            instance = new AppDatabase(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Synchronized on the instance, so concurrent first calls share one DAO.
     */
    public synchronized ConnectionDao getDao() {
        if (dao == null) {
            dao = new ConnectionDaoImpl(this);
        }
        return dao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // address is the primary key, so there is at most one row per TV address. Dates are
        // INTEGER columns, and the rest are TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `devices` (`address` TEXT, `model` TEXT, `name` TEXT, `firstDateConnect` INTEGER, `lastDateConnect` INTEGER, `typeConnect` TEXT, `typeDevice` TEXT, `key` TEXT, `token` TEXT, `logo` TEXT, `keyCartToken` TEXT, PRIMARY KEY(`address`))");
        // id is the primary key, so there is at most one row per app id. isFavourite is the only
        // NOT NULL column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favourite` (`id` TEXT, `name` TEXT, `iconLink` TEXT, `iconLocal` TEXT, `ipAddress` TEXT, `type` TEXT, `namespace` TEXT, `message` TEXT, `typeTVConnect` TEXT, `recentDate` TEXT, `isFavourite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // one version so far
    }

    /** The Kotlin companion's two spellings the Java callers use. */
    public static final class Holder {
        /**
         * Both Holder methods return the same object as the static getInstance.
         */
        public AppDatabase getDatabase(Context context) {
            return getInstance(context);
        }

        public AppDatabase getInstance(Context context) {
            return AppDatabase.getInstance(context);
        }
    }
}
