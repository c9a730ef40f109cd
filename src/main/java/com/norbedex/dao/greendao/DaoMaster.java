/*
 * Sets up the local SQLite schema for six entity tables and hands out DaoSession objects. The
 * constructors register each DAO class with the base class, which builds the per-DAO config map
 * that newSession passes on. OpenHelper creates every table when the database is first created,
 * and DevOpenHelper adds an upgrade path that rebuilds all tables. createAllTables, dropAllTables,
 * the constructor and DaoSession list the same six DAOs, so an entity added in one place must be
 * added in all of them.
 */
package com.norbedex.dao.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helpers. Raising it makes DevOpenHelper.onUpgrade run on any database
     * stored with a lower version.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, CREATE TABLE fails if the table already exists. onCreate passes
        // false because it runs only for a new database.
        UserInfoBeanDao.createTable(db, ifNotExists);
        UserRefreshBeanDao.createTable(db, ifNotExists);
        HuJiaoBeanDao.createTable(db, ifNotExists);
        PyqShouYeBeanDao.createTable(db, ifNotExists);
        VoiceBeanDao.createTable(db, ifNotExists);
        WxTongZhiBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        UserInfoBeanDao.dropTable(db, ifExists);
        UserRefreshBeanDao.dropTable(db, ifExists);
        HuJiaoBeanDao.dropTable(db, ifExists);
        PyqShouYeBeanDao.dropTable(db, ifExists);
        VoiceBeanDao.dropTable(db, ifExists);
        WxTongZhiBeanDao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // Opens or creates the named database in writable mode and returns a session with the
        // default Session identity scope.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserInfoBeanDao.class);
        registerDaoClass(UserRefreshBeanDao.class);
        registerDaoClass(HuJiaoBeanDao.class);
        registerDaoClass(PyqShouYeBeanDao.class);
        registerDaoClass(VoiceBeanDao.class);
        registerDaoClass(WxTongZhiBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The Session scope caches loaded entities per session, so repeated loads of one key
        // return the same object.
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

    /** WARNING: Drops all table on Upgrade! Use only during development. */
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
            // Drops with ifExists true so that tables missing from an older file do not stop the
            // upgrade, then recreates all tables through onCreate.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
