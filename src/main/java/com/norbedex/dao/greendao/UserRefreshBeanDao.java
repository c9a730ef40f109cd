/*
 * Maps UserRefreshBean to the USER_REFRESH_BEAN table for greenDAO's AbstractDao. The bindValues
 * overloads write an entity into a reused statement, and the readEntity methods read a cursor row
 * back into a new or existing entity. The nested DataBean is not given columns of its own:
 * UserRefrash_Converter stores it as a string in the single DATA column. Column n is Property
 * ordinal n, statement slot n+1 and cursor index offset+n, and all three must move together if the
 * layout changes.
 */
package com.norbedex.dao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.norbedex.answer.bean.UserRefreshBean.DataBean;
import com.norbedex.answer.bean.converter.UserRefrash_Converter;

import com.norbedex.answer.bean.UserRefreshBean;

/** 
 * DAO for table "USER_REFRESH_BEAN".
*/
public class UserRefreshBeanDao extends AbstractDao<UserRefreshBean, Long> {

    public static final String TABLENAME = "USER_REFRESH_BEAN";

    /**
     * Properties of entity UserRefreshBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Code = new Property(1, int.class, "code", false, "CODE");
        public final static Property Msg = new Property(2, String.class, "msg", false, "MSG");
        /**
         * Declared as String.class because DATA stores the converter's text, while the entity
         * holds a DataBean.
         */
        public final static Property Data = new Property(3, String.class, "data", false, "DATA");
    }

    /**
     * The converter is created once per DAO and used for both directions of the DATA column.
     */
    private final UserRefrash_Converter dataConverter = new UserRefrash_Converter();

    public UserRefreshBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same mapping as the one-argument constructor, with a DaoSession handed on to AbstractDao.
     */
    public UserRefreshBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true produces CREATE TABLE IF NOT EXISTS "USER_REFRESH_BEAN" (...), which is safe to
        // repeat; false produces a plain CREATE TABLE, which errors if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only CODE carries NOT NULL, because it backs the primitive int code; _id, MSG and DATA
        // may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_REFRESH_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CODE\" INTEGER NOT NULL ," + // 1: code
                "\"MSG\" TEXT," + // 2: msg
                "\"DATA\" TEXT);"); // 3: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_REFRESH_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserRefreshBean entity) {
        // Bindings from an earlier entity would otherwise survive in the reused statement wherever
        // this entity has a null field, because null fields are skipped, not bound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 unset, so SQLite picks the key on insert and
            // updateKeyAfterInsert records it in the entity.
            stmt.bindLong(1, id);
        }
        // code is bound unconditionally because it is a primitive int.
        stmt.bindLong(2, entity.getCode());
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(3, msg);
        }
 
        DataBean data = entity.getData();
        if (data != null) {
            // A null DataBean is never passed to the converter; the DATA column simply stays NULL.
            stmt.bindString(4, dataConverter.convertToDatabaseValue(data));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserRefreshBean entity) {
        // Android's SQLiteStatement version of the same bindings; it must match the
        // DatabaseStatement version slot for slot.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCode());
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(3, msg);
        }
 
        DataBean data = entity.getData();
        if (data != null) {
            stmt.bindString(4, dataConverter.convertToDatabaseValue(data));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check returns null for a NULL key instead of reading it as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserRefreshBean readEntity(Cursor cursor, int offset) {
        // Every index is shifted by offset, so with offset 4 the code is read from column 5 and
        // the data from column 7. code needs no null check because its column is NOT NULL.
        UserRefreshBean entity = new UserRefreshBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // msg
            cursor.isNull(offset + 3) ? null : dataConverter.convertToEntityProperty(cursor.getString(offset + 3)) // data
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserRefreshBean entity, int offset) {
        // Writes into an entity that already exists, using the same column indexes and null rules
        // as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.getInt(offset + 1));
        entity.setMsg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setData(cursor.isNull(offset + 3) ? null : dataConverter.convertToEntityProperty(cursor.getString(offset + 3)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserRefreshBean entity, long rowId) {
        // Stores the rowid SQLite assigned, so the in-memory entity and its row share the same
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserRefreshBean entity) {
        // A null entity returns a null key here; hasKey, by contrast, dereferences its argument
        // and requires it to be non-null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserRefreshBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
