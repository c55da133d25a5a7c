/*
 * Maps RegionBean objects to the REGION_BEAN table for greenDAO, with an auto-assigned id, two
 * required numbers nid and pid, and an optional name. Schema statements, parameter binding and
 * cursor reading all follow the column order given by the Properties ordinals. Changing a column
 * therefore means changing every one of them together.
 */
package com.jalvorix.wireless.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.RegionBean;

public class RegionBeanDao extends AbstractDao<RegionBean, Long> {

    public static final String TABLENAME = "REGION_BEAN";

    /**
     * Properties of entity RegionBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * nid and pid use primitive long, which matches their NOT NULL columns, so a row never
         * stores null for them.
         */
        public final static Property nid = new Property(1, long.class, "nid", false, "NID");
        public final static Property pid = new Property(2, long.class, "pid", false, "PID");
        public final static Property name = new Property(3, String.class, "name", false, "NAME");
    }


    public RegionBeanDao(DaoConfig config) {
        super(config);
    }

    public RegionBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // NAME is the only nullable data column. _id becomes a new AUTOINCREMENT key whenever an
        // insert leaves it unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"REGION_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NID\" INTEGER NOT NULL ," + // 1: nid
                "\"PID\" INTEGER NOT NULL ," + // 2: pid
                "\"NAME\" TEXT);"); // 3: name
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REGION_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RegionBean entity) {
        // Statements are reused, so bindings are cleared first. Otherwise a null name would keep
        // the previous entity's value at index 4 instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // nid and pid are always bound, so indexes 2 and 3 never fall back to NULL. An unset field
        // is stored as 0.
        stmt.bindLong(2, entity.getNid());
        stmt.bindLong(3, entity.getPid());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RegionBean entity) {
        // Mirrors the DatabaseStatement overload for the platform statement type, and the two must
        // stay identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getNid());
        stmt.bindLong(3, entity.getPid());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int columnOffset) {
        return cursor.isNull(columnOffset + 0) ? null : cursor.getLong(columnOffset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public RegionBean readEntity(Cursor cursor, int columnOffset) {
        // Reads four columns starting at columnOffset. With an offset of 0, id comes from column 0
        // and name from column 3. A null id or name cell gives a null field.
        RegionBean entity = new RegionBean( //
                cursor.isNull(columnOffset + 0) ? null : cursor.getLong(columnOffset + 0), // id
                cursor.getLong(columnOffset + 1), // nid
                cursor.getLong(columnOffset + 2), // pid
                cursor.isNull(columnOffset + 3) ? null : cursor.getString(columnOffset + 3) // name
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, RegionBean entity, int columnOffset) {
        entity.setId(cursor.isNull(columnOffset + 0) ? null : cursor.getLong(columnOffset + 0));
        // Refreshes an existing entity in place, using the same column mapping as the
        // constructor-based read.
        entity.setNid(cursor.getLong(columnOffset + 1));
        entity.setPid(cursor.getLong(columnOffset + 2));
        entity.setName(cursor.isNull(columnOffset + 3) ? null : cursor.getString(columnOffset + 3));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(RegionBean entity, long rowId) {
        // Writes the new SQLite row id back so the entity can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(RegionBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RegionBean entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
