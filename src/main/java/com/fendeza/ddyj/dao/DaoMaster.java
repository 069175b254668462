/*
 * Entry point to the database. DevOpenHelper creates the CUSTOMER table when the database file is
 * first made. A DaoMaster wraps an opened database and hands out DaoSession objects that work on
 * it.
 */
package com.fendeza.ddyj.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 搜索历史数据库的入口：DevOpenHelper打开库并建表，newSession取得DAO
 */
public class DaoMaster {

    public static final int SCHEMA_VERSION = 1;

    private final SQLiteDatabase db;

    public DaoMaster(SQLiteDatabase db) {
        this.db = db;
    }

    public DaoSession newSession() {
        return new DaoSession(db);
    }

    public static class DevOpenHelper extends SQLiteOpenHelper {

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // The version passed here is SCHEMA_VERSION, so raising that constant is what triggers
            // onUpgrade on existing installs.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            CustomerDao.createTable(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // An upgrade drops the table and rebuilds it empty, so stored rows are lost whenever
            // SCHEMA_VERSION is raised.
            db.execSQL("DROP TABLE IF EXISTS " + CustomerDao.TABLENAME);
            onCreate(db);
        }
    }
}
