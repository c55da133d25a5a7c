/*
 * Maps GestureBean objects to the GESTURE_BEAN table for greenDAO, with columns for id, user id,
 * password and error count. The table statements build and drop the schema. The bind methods turn
 * a bean into statement parameters for insert and update, and the read methods turn a cursor row
 * back into a bean. All of them rely on the same column order, which the Properties ordinals
 * record.
 */
package com.jalvorix.wireless.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.GestureBean;

public class GestureBeanDao extends AbstractDao<GestureBean, Long> {

    public static final String TABLENAME = "GESTURE_BEAN";

    /**
     * Properties of entity GestureBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position in query results and is one less than its bind
         * index. For example, errorCount has ordinal 3, is read at columnOffset + 3 and is bound
         * at index 4.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property userId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property password = new Property(2, String.class, "password", false, "PASSWORD");
        public final static Property errorCount = new Property(3, int.class, "errorCount", false, "ERROR_COUNT");
    }


    public GestureBeanDao(DaoConfig config) {
        super(config);
    }

    public GestureBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only _id and ERROR_COUNT carry constraints. SQLite fills _id when it is left null, and
        // ERROR_COUNT rejects null, which matches the primitive int field.
        db.execSQL("CREATE TABLE " + constraint + "\"GESTURE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"PASSWORD\" TEXT," + // 2: password
                "\"ERROR_COUNT\" INTEGER NOT NULL );"); // 3: errorCount
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GESTURE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * columns binding
     *
     * @param stmt statement to bind the columns to
     * @param bean gestureBean
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GestureBean bean) {
        // Clearing first matters because statements are reused. A null field is skipped below, and
        // without the clear it would keep the previous bean's value instead of binding NULL.
        stmt.clearBindings();

        Long id = bean.getId();
        // A bean without an id leaves index 1 unbound, so the insert receives a new AUTOINCREMENT
        // key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = bean.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String password = bean.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
        stmt.bindLong(4, bean.getErrorCount());
    }

    /**
     * columns binding
     *
     * @param stmt statement to bind the columns to
     * @param bean gestureBean
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GestureBean bean) {
        // Same mapping for the platform statement type, so any column change has to be made in
        // both overloads.
        stmt.clearBindings();

        Long id = bean.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = bean.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String password = bean.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
        stmt.bindLong(4, bean.getErrorCount());
    }

    @Override
    public Long readKey(Cursor cursor, int columnOffset) {
        return cursor.isNull(columnOffset + 0) ? null : cursor.getLong(columnOffset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public GestureBean readEntity(Cursor cursor, int columnOffset) {
        // Builds a new bean from the row. columnOffset lets the row start after other columns:
        // with an offset of 2, id is read from column 2 and errorCount from column 5. Null text
        // cells become null fields.
        return new GestureBean(
                cursor.isNull(columnOffset + 0) ? null : cursor.getLong(columnOffset + 0),
                cursor.isNull(columnOffset + 1) ? null : cursor.getString(columnOffset + 1),
                cursor.isNull(columnOffset + 2) ? null : cursor.getString(columnOffset + 2),
                cursor.getInt(columnOffset + 3));
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, GestureBean gestureBean, int columnOffset) {
        gestureBean.setId(cursor.isNull(columnOffset + 0) ? null : cursor.getLong(columnOffset + 0));
        gestureBean.setUserId(cursor.isNull(columnOffset + 1) ? null : cursor.getString(columnOffset + 1));
        gestureBean.setPassword(cursor.isNull(columnOffset + 2) ? null : cursor.getString(columnOffset + 2));
        gestureBean.setErrorCount(cursor.getInt(columnOffset + 3));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(GestureBean gestureBean, long rowId) {
        // Called after an insert so the bean carries the row id that SQLite chose.
        gestureBean.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(GestureBean gestureBean) {
        if (gestureBean != null) {
            return gestureBean.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GestureBean gestureBean) {
        // The bean must not be null here, unlike in getKey.
        return gestureBean.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update rows of this entity in place.
        return true;
    }

}
