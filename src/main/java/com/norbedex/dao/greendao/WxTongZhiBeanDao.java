/*
 * Maps WxTongZhiBean objects to rows of the WX_TONG_ZHI_BEAN SQLite table for greenDAO.
 * createTable and dropTable manage the schema. Both bindValues overloads write an entity's id,
 * name and imgUrl into statement slots 1 to 3 for inserts and updates. readKey and the two
 * readEntity methods rebuild it from cursor columns counted from an offset, and
 * updateKeyAfterInsert copies the new row id back. The Properties ordinals, the CREATE TABLE
 * column order, the bind slots and the cursor offsets must all stay in step, because each method
 * assumes the same order: id, name, imgUrl.
 */
package com.norbedex.dao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.norbedex.answer.bean.home.WxTongZhiBean;

/** 
 * DAO for table "WX_TONG_ZHI_BEAN".
*/
public class WxTongZhiBeanDao extends AbstractDao<WxTongZhiBean, Long> {

    public static final String TABLENAME = "WX_TONG_ZHI_BEAN";

    /**
     * Properties of entity WxTongZhiBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * imgUrl is a primitive int stored in an INTEGER NOT NULL column, so it has no null case:
         * it is always bound and read back directly.
         */
        public final static Property ImgUrl = new Property(2, int.class, "imgUrl", false, "IMG_URL");
    }


    public WxTongZhiBeanDao(DaoConfig config) {
        super(config);
    }
    
    public WxTongZhiBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // against an existing schema does nothing; with false, SQLite reports an error if the
        // table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WX_TONG_ZHI_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"IMG_URL\" INTEGER NOT NULL );"); // 2: imgUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WX_TONG_ZHI_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WxTongZhiBean entity) {
        // Clearing first means that slots skipped below for a null id or name are bound as NULL,
        // not left holding a value from an earlier bind on the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, and the INTEGER PRIMARY KEY AUTOINCREMENT column then lets
        // SQLite assign the next row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getImgUrl());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WxTongZhiBean entity) {
        // Same binding as the DatabaseStatement overload, for the platform statement type; a
        // change to one must be made to both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getImgUrl());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns; offset lets the entity be read from a row
        // where other columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public WxTongZhiBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order; with offset 0, columns 0, 1 and 2 become
        // id, name and imgUrl.
        WxTongZhiBean entity = new WxTongZhiBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getInt(offset + 2) // imgUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WxTongZhiBean entity, int offset) {
        // Fills an existing instance in place with the same column mapping as the constructor path
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImgUrl(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(WxTongZhiBean entity, long rowId) {
        // The row id SQLite returned becomes the entity's id, so later updates and deletes by key
        // find the row; for example, inserting with a null id that gets row 7 leaves getId()
        // returning 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WxTongZhiBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WxTongZhiBean entity) {
        // True only once an id is set, either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
