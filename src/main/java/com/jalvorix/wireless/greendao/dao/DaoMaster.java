/*
 * Entry point to the greenDAO database that holds the gesture and region tables. It wraps a
 * database, registers both DAO classes under the schema version and hands out DaoSession objects
 * built from that registration. The open helpers create the tables on first open, and the
 * development helper rebuilds them on any version change. newDevSession chains these steps: open a
 * writable database, wrap it and start a session.
 */
package com.jalvorix.wireless.greendao.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * 存储版本
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Creates both tables. When ifNotExists is false, an existing table makes the SQL fail.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        GestureBeanDao.createTable(db, ifNotExists);
        RegionBeanDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        GestureBeanDao.dropTable(db, ifExists);
        RegionBeanDao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        DatabaseOpenHelper helper = new DevOpenHelper(context, name);
        Database db = helper.getWritableDb();
        return new DaoMaster(db).newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(GestureBeanDao.class);
        registerDaoClass(RegionBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The no-argument form gives a session-scoped identity cache, so loading the same key
        // twice in one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The drop must come first: onCreate calls createAllTables with ifNotExists false and
            // would fail on a table that still exists. All stored rows are lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
