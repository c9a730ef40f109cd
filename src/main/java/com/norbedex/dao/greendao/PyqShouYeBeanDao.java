/*
 * Stores PyqShouYeBean entities in the PYQ_SHOU_YE_BEAN table through greenDAO's AbstractDao.
 * bindValues copies an entity's eleven fields into a reused statement for insert or update, and
 * the readEntity methods copy a cursor row back. Every field is stored directly, with no
 * converters; the two primitives, type and isCheck, sit in NOT NULL INTEGER columns, and isCheck
 * is stored as 1 or 0. Column n of the table is Property ordinal n, bind index n+1 and cursor
 * index offset+n, so adding or moving a column means changing all three together.
 */
package com.norbedex.dao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.norbedex.answer.bean.home.PyqShouYeBean;

/** 
 * DAO for table "PYQ_SHOU_YE_BEAN".
*/
public class PyqShouYeBeanDao extends AbstractDao<PyqShouYeBean, Long> {

    public static final String TABLENAME = "PYQ_SHOU_YE_BEAN";

    /**
     * Properties of entity PyqShouYeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 10 give each column's place in the row; only Id has true in the
         * primary-key slot, and its column name "_id" differs from its field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Head = new Property(1, String.class, "head", false, "HEAD");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Address = new Property(3, String.class, "address", false, "ADDRESS");
        public final static Property Time = new Property(4, String.class, "time", false, "TIME");
        public final static Property Text = new Property(5, String.class, "text", false, "TEXT");
        public final static Property Type = new Property(6, int.class, "type", false, "TYPE");
        public final static Property Image = new Property(7, String.class, "image", false, "IMAGE");
        public final static Property Url = new Property(8, String.class, "url", false, "URL");
        public final static Property UrlText = new Property(9, String.class, "urlText", false, "URL_TEXT");
        /**
         * IsCheck is a boolean property, but the table stores it as an INTEGER: the DAO writes 1L
         * or 0L and reads any nonzero value as true.
         */
        public final static Property IsCheck = new Property(10, boolean.class, "isCheck", false, "IS_CHECK");
    }


    public PyqShouYeBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same mapping as the one-argument constructor, with a DaoSession handed on to AbstractDao.
     */
    public PyqShouYeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists selects the "IF NOT EXISTS " prefix, trailing space included. True yields
        // CREATE TABLE IF NOT EXISTS "PYQ_SHOU_YE_BEAN" (...), and false yields a plain CREATE
        // TABLE that fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column named TEXT is itself of type TEXT; the double quotes around every name mark
        // each one as an identifier. Only TYPE and IS_CHECK are NOT NULL, because they back
        // primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"PYQ_SHOU_YE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HEAD\" TEXT," + // 1: head
                "\"NAME\" TEXT," + // 2: name
                "\"ADDRESS\" TEXT," + // 3: address
                "\"TIME\" TEXT," + // 4: time
                "\"TEXT\" TEXT," + // 5: text
                "\"TYPE\" INTEGER NOT NULL ," + // 6: type
                "\"IMAGE\" TEXT," + // 7: image
                "\"URL\" TEXT," + // 8: url
                "\"URL_TEXT\" TEXT," + // 9: urlText
                "\"IS_CHECK\" INTEGER NOT NULL );"); // 10: isCheck
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQLite error; with true, the
        // drop does nothing when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PYQ_SHOU_YE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PyqShouYeBean entity) {
        // Clearing first matters because the statement is reused: a null head, name or other
        // string field is skipped below, and without the clear the value bound for the previous
        // entity would be written in its place.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Only an id that is set gets bound; for a new entity, slot 1 stays NULL and the
        // AUTOINCREMENT column supplies the next key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String head = entity.getHead();
        if (head != null) {
            stmt.bindString(2, head);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(6, text);
        }
        // type is an int and is bound with no null check, since its column is NOT NULL.
        stmt.bindLong(7, entity.getType());
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(8, image);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(9, url);
        }
 
        String urlText = entity.getUrlText();
        if (urlText != null) {
            stmt.bindString(10, urlText);
        }
        // The boolean is bound as 1 or 0, so a checked entry is stored as 1; readEntity turns any
        // nonzero value back into true.
        stmt.bindLong(11, entity.getIsCheck() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PyqShouYeBean entity) {
        // Mirrors the DatabaseStatement overload on Android's SQLiteStatement; the two bodies must
        // bind the same values at the same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String head = entity.getHead();
        if (head != null) {
            stmt.bindString(2, head);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(6, text);
        }
        stmt.bindLong(7, entity.getType());
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(8, image);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(9, url);
        }
 
        String urlText = entity.getUrlText();
        if (urlText != null) {
            stmt.bindString(10, urlText);
        }
        stmt.bindLong(11, entity.getIsCheck() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns the key from column offset+0 without building the entity; the isNull check keeps
        // a NULL _id as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PyqShouYeBean readEntity(Cursor cursor, int offset) {
        // Each read adds offset, so the same layout works when the entity's columns do not start
        // at column 0. For example, with offset 3, type is read from column 9 and isCheck from
        // column 13.
        PyqShouYeBean entity = new PyqShouYeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // head
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // address
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // text
            cursor.getInt(offset + 6), // type
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // image
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // url
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // urlText
            cursor.getShort(offset + 10) != 0 // isCheck
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PyqShouYeBean entity, int offset) {
        // Updates an existing object in place, using the same indexes and null checks as the
        // constructor form; the two methods must stay in step.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHead(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setText(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.getInt(offset + 6));
        entity.setImage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUrlText(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // getShort(...) != 0 maps the stored 1 to true and 0 to false, matching the 1L or 0L
        // written by bindValues.
        entity.setIsCheck(cursor.getShort(offset + 10) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PyqShouYeBean entity, long rowId) {
        // AbstractDao passes in the row id SQLite gave the new row; once it is stored in the
        // entity, getKey returns it and hasKey reports true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PyqShouYeBean entity) {
        // A null entity gives a null key here, but hasKey calls getId at once and so expects a
        // non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PyqShouYeBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
