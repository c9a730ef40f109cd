/*
 * Maps HuJiaoBean objects to rows of the HU_JIAO_BEAN SQLite table for greenDAO's AbstractDao.
 * AbstractDao calls bindValues to write an entity into a reused insert or update statement and
 * readEntity to rebuild an entity from a cursor row. The column order is fixed in three places
 * that must agree: the ordinals in Properties, the 1-based bind indexes and the 0-based cursor
 * indexes, so column n is bound at n+1 and read at offset+n. The YanChiBean and LingShengBean
 * fields are stored as TEXT through the two converter fields.
 */
package com.norbedex.dao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.norbedex.answer.bean.converter.LingSheng_Converter;
import com.norbedex.answer.bean.converter.YanChi_Converter;
import com.norbedex.answer.bean.home.LingShengBean;
import com.norbedex.answer.bean.home.YanChiBean;

import com.norbedex.answer.bean.home.HuJiaoBean;

/** 
 * DAO for table "HU_JIAO_BEAN".
*/
public class HuJiaoBeanDao extends AbstractDao<HuJiaoBean, Long> {

    public static final String TABLENAME = "HU_JIAO_BEAN";

    /**
     * Properties of entity HuJiaoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's position in the row, the boolean marks the
         * primary key, and the last string is the column name; Id maps to "_id", matching the
         * table created below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Phone = new Property(2, String.class, "phone", false, "PHONE");
        public final static Property Page = new Property(3, int.class, "page", false, "PAGE");
        /**
         * YanChi and LingSheng are declared with String.class because that is the stored type;
         * only the entity holds the bean form, and the converters translate between the two.
         */
        public final static Property YanChi = new Property(4, String.class, "yanChi", false, "YAN_CHI");
        public final static Property LingSheng = new Property(5, String.class, "lingSheng", false, "LING_SHENG");
    }

    private final YanChi_Converter yanChiConverter = new YanChi_Converter();
    private final LingSheng_Converter lingShengConverter = new LingSheng_Converter();

    public HuJiaoBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same table mapping as the one-argument form, with a DaoSession passed on to AbstractDao.
     */
    public HuJiaoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the prefix ends in a space, so the statement reads CREATE TABLE IF
        // NOT EXISTS "HU_JIAO_BEAN" (...); with false the prefix is empty, and creating a table
        // that already exists makes SQLite raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // PAGE is the only NOT NULL column, matching the primitive int page on the entity; an _id
        // left NULL on insert gets a new rowid from AUTOINCREMENT.
        db.execSQL("CREATE TABLE " + constraint + "\"HU_JIAO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"PHONE\" TEXT," + // 2: phone
                "\"PAGE\" INTEGER NOT NULL ," + // 3: page
                "\"YAN_CHI\" TEXT," + // 4: yanChi
                "\"LING_SHENG\" TEXT);"); // 5: lingSheng
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HU_JIAO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HuJiaoBean entity) {
        // The statement is reused between entities, so it is cleared first; otherwise a slot this
        // entity leaves null would keep the previous entity's value, whereas a cleared, unbound
        // slot is written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // The id is bound only when set; a new entity leaves slot 1 unbound so SQLite assigns the
        // key, and updateKeyAfterInsert then copies it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(3, phone);
        }
        // page is a primitive int, so it is always bound, matching the NOT NULL column.
        stmt.bindLong(4, entity.getPage());
 
        YanChiBean yanChi = entity.getYanChi();
        if (yanChi != null) {
            // The converter turns the YanChiBean into a string; a null bean leaves column 5 NULL
            // and the converter is not called.
            stmt.bindString(5, yanChiConverter.convertToDatabaseValue(yanChi));
        }
 
        LingShengBean lingSheng = entity.getLingSheng();
        if (lingSheng != null) {
            stmt.bindString(6, lingShengConverter.convertToDatabaseValue(lingSheng));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HuJiaoBean entity) {
        // Binds the same values as the DatabaseStatement overload, but against Android's native
        // SQLiteStatement; the two overloads must change together or rows written through one path
        // will differ from the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(3, phone);
        }
        stmt.bindLong(4, entity.getPage());
 
        YanChiBean yanChi = entity.getYanChi();
        if (yanChi != null) {
            stmt.bindString(5, yanChiConverter.convertToDatabaseValue(yanChi));
        }
 
        LingShengBean lingSheng = entity.getLingSheng();
        if (lingSheng != null) {
            stmt.bindString(6, lingShengConverter.convertToDatabaseValue(lingSheng));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, without building an entity; isNull is checked first so that a
        // NULL _id comes back as null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HuJiaoBean readEntity(Cursor cursor, int offset) {
        // offset is added to every index so the mapping still works when this entity's columns
        // start later in the cursor row; with offset 2, name is read from column 3. page uses
        // getInt with no null check because its column is NOT NULL.
        HuJiaoBean entity = new HuJiaoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // phone
            cursor.getInt(offset + 3), // page
            cursor.isNull(offset + 4) ? null : yanChiConverter.convertToEntityProperty(cursor.getString(offset + 4)), // yanChi
            cursor.isNull(offset + 5) ? null : lingShengConverter.convertToEntityProperty(cursor.getString(offset + 5)) // lingSheng
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HuJiaoBean entity, int offset) {
        // Refills an existing entity in place, column for column as in the constructor form; a
        // field added to the table must be added to both readEntity methods.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPage(cursor.getInt(offset + 3));
        entity.setYanChi(cursor.isNull(offset + 4) ? null : yanChiConverter.convertToEntityProperty(cursor.getString(offset + 4)));
        entity.setLingSheng(cursor.isNull(offset + 5) ? null : lingShengConverter.convertToEntityProperty(cursor.getString(offset + 5)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HuJiaoBean entity, long rowId) {
        // Receives the row id SQLite assigned on insert; storing it in the entity lets a later
        // update or delete of the same object find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HuJiaoBean entity) {
        // getKey accepts a null entity and returns null, while hasKey below calls getId directly
        // and so needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HuJiaoBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
