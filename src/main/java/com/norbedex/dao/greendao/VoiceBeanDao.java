/*
 * Maps VoiceBean entries to the VOICE_BEAN table for greenDAO's AbstractDao. bindValues fills a
 * reused statement from an entity's id, name, url and click flag, and readEntity builds or refills
 * an entity from a cursor row. The click flag is stored as 1 or 0 in a NOT NULL INTEGER column and
 * read back with any nonzero value meaning true. Column n appears as Property ordinal n, bind
 * index n+1 and cursor index offset+n.
 */
package com.norbedex.dao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.norbedex.answer.bean.home.VoiceBean;

/** 
 * DAO for table "VOICE_BEAN".
*/
public class VoiceBeanDao extends AbstractDao<VoiceBean, Long> {

    public static final String TABLENAME = "VOICE_BEAN";

    /**
     * Properties of entity VoiceBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        /**
         * Click is a boolean on the entity, but its column is an INTEGER that holds 1 or 0.
         */
        public final static Property Click = new Property(3, boolean.class, "click", false, "CLICK");
    }


    public VoiceBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same mapping as the one-argument constructor, with a DaoSession handed on to AbstractDao.
     */
    public VoiceBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, the prefix "IF NOT EXISTS " makes the create a no-op on an existing table;
        // with false, SQLite raises an error instead.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CLICK is NOT NULL because it backs a primitive boolean; NAME and URL may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"VOICE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"URL\" TEXT," + // 2: url
                "\"CLICK\" INTEGER NOT NULL );"); // 3: click
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VOICE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VoiceBean entity) {
        // The reused statement is cleared so that a null name or url, which is skipped below, ends
        // up NULL instead of keeping an earlier entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Without an id, slot 1 stays unbound and SQLite assigns the next key on insert.
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
        // isClick() true is stored as 1 and false as 0.
        stmt.bindLong(4, entity.isClick() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VoiceBean entity) {
        // The same bindings for Android's SQLiteStatement; both overloads must bind identical
        // values at identical indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
        stmt.bindLong(4, entity.isClick() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key column alone; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VoiceBean readEntity(Cursor cursor, int offset) {
        // Indexes are shifted by offset, so with offset 1 the click flag is read from column 4;
        // getShort(...) != 0 turns the stored 1 back into true.
        VoiceBean entity = new VoiceBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
            cursor.getShort(offset + 3) != 0 // click
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VoiceBean entity, int offset) {
        // Refills an existing entity using the same indexes and null checks as the constructor
        // form; keep the two methods matched.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setClick(cursor.getShort(offset + 3) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VoiceBean entity, long rowId) {
        // The rowid from the insert is written into the entity, so later updates address the same
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VoiceBean entity) {
        // getKey accepts null and returns null, whereas hasKey calls getId directly and needs a
        // non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VoiceBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
