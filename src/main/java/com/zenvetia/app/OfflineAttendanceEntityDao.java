/*
 * Maps OfflineAttendanceEntity objects to rows of the OFFLINE_ATTENDANCE_ENTITY table through
 * greenDAO's AbstractDao, keyed by a Long in the _id column. createTable and dropTable manage the
 * schema, the two bindValues methods copy entity fields into statement parameters 1 to 11, and
 * readKey and the readEntity methods copy cursor columns back in the same order. Properties
 * ordinals, the CREATE TABLE column order, bind indexes and cursor offsets must therefore stay
 * aligned. After an insert, updateKeyAfterInsert stores the generated row id on the entity. Most
 * methods first ask PatchProxy whether a replacement is registered on changeQuickRedirect and, if
 * so, return that outcome instead of running their own body.
 */
package com.zenvetia.app;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.OfflineAttendanceEntity;



public class OfflineAttendanceEntityDao extends AbstractDao<OfflineAttendanceEntity, Long> {

    public static final String TABLENAME = "OFFLINE_ATTENDANCE_ENTITY";
    /**
     * Shared patch hook passed to every PatchProxy.proxy call in this class; each method passes
     * its own integer alongside it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Properties of entity OfflineAttendanceEntity.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 10 match the column order in createTable and the cursor offsets used by
         * readEntity; Id is the only primary-key property, mapped to _id, and is a nullable Long
         * so that an unsaved entity can have no key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BeginTime = new Property(1, long.class, "beginTime", false, "BEGIN_TIME");
        public final static Property EndTime = new Property(2, long.class, "endTime", false, "END_TIME");
        public final static Property Duration = new Property(3, long.class, "duration", false, "DURATION");
        public final static Property RoomId = new Property(4, long.class, "roomId", false, "ROOM_ID");
        public final static Property PartnerId = new Property(5, int.class, "partnerId", false, "PARTNER_ID");
        public final static Property UserId = new Property(6, String.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(7, String.class, "userName", false, "USER_NAME");
        /**
         * SourceType is the only numeric field besides Id typed as a boxed value, matching its
         * nullable SOURCE_TYPE column; the other numeric columns are NOT NULL and use primitives.
         */
        public final static Property SourceType = new Property(8, Integer.class, "sourceType", false, "SOURCE_TYPE");
        public final static Property UserAvatar = new Property(9, String.class, "userAvatar", false, "USER_AVATAR");
        public final static Property TeachUnitId = new Property(10, String.class, "teachUnitId", false, "TEACH_UNIT_ID");
    }


    public OfflineAttendanceEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The boolean is boxed as a Byte of 1 or 0 to fit the Object[] argument array; when a
        // patch claims the call, no table is created here.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 297, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting with parameter 1 left NULL makes
        // SQLite assign a new row id; the five primitive-backed columns are NOT NULL, while the
        // text columns and SOURCE_TYPE accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"OFFLINE_ATTENDANCE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BEGIN_TIME\" INTEGER NOT NULL ," + // 1: beginTime
                "\"END_TIME\" INTEGER NOT NULL ," + // 2: endTime
                "\"DURATION\" INTEGER NOT NULL ," + // 3: duration
                "\"ROOM_ID\" INTEGER NOT NULL ," + // 4: roomId
                "\"PARTNER_ID\" INTEGER NOT NULL ," + // 5: partnerId
                "\"USER_ID\" TEXT," + // 6: userId
                "\"USER_NAME\" TEXT," + // 7: userName
                "\"SOURCE_TYPE\" INTEGER," + // 8: sourceType
                "\"USER_AVATAR\" TEXT," + // 9: userAvatar
                "\"TEACH_UNIT_ID\" TEXT);"); // 10: teachUnitId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 298, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With ifExists false, dropping a table that does not exist makes execSQL fail; with true
        // the drop is skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFLINE_ATTENDANCE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, OfflineAttendanceEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 299, new Class[]{DatabaseStatement.class, OfflineAttendanceEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A compiled statement can be reused for several entities, and null fields below are
        // simply not bound, so without this clear a previous entity's value would remain in that
        // slot instead of NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, which SQLite treats as NULL, letting the
        // AUTOINCREMENT key be generated on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameters 2 to 6 come from primitives, so they are bound unconditionally; partnerId is
        // widened from int to long by bindLong.
        stmt.bindLong(2, entity.getBeginTime());
        stmt.bindLong(3, entity.getEndTime());
        stmt.bindLong(4, entity.getDuration());
        stmt.bindLong(5, entity.getRoomId());
        stmt.bindLong(6, entity.getPartnerId());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(7, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(8, userName);
        }
 
        // sourceType is unboxed for bindLong, so Integer 3 is bound as 3L at index 9; a null
        // leaves the column NULL.
        Integer sourceType = entity.getSourceType();
        if (sourceType != null) {
            stmt.bindLong(9, sourceType);
        }
 
        String userAvatar = entity.getUserAvatar();
        if (userAvatar != null) {
            stmt.bindString(10, userAvatar);
        }
 
        String teachUnitId = entity.getTeachUnitId();
        if (teachUnitId != null) {
            stmt.bindString(11, teachUnitId);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; any column
     * change must be made in both overloads.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, OfflineAttendanceEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 300, new Class[]{SQLiteStatement.class, OfflineAttendanceEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBeginTime());
        stmt.bindLong(3, entity.getEndTime());
        stmt.bindLong(4, entity.getDuration());
        stmt.bindLong(5, entity.getRoomId());
        stmt.bindLong(6, entity.getPartnerId());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(7, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(8, userName);
        }
 
        Integer sourceType = entity.getSourceType();
        if (sourceType != null) {
            stmt.bindLong(9, sourceType);
        }
 
        String userAvatar = entity.getUserAvatar();
        if (userAvatar != null) {
            stmt.bindString(10, userAvatar);
        }
 
        String teachUnitId = entity.getTeachUnitId();
        if (teachUnitId != null) {
            stmt.bindString(11, teachUnitId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is boxed into the argument array and Long.class is given as the expected
        // return type; a supported patch's result is returned in place of reading the cursor.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 301, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (patchProxyResult.isSupported) {
            return (Long) patchProxyResult.result;
        }
        // offset is the index of the _id column within the cursor row, so with offset 0 this reads
        // column 0; a NULL column yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OfflineAttendanceEntity readEntity(Cursor cursor, int offset) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 302, new Class[]{Cursor.class, Integer.TYPE}, OfflineAttendanceEntity.class);
        if (patchProxyResult.isSupported) {
            return (OfflineAttendanceEntity) patchProxyResult.result;
        }
        // Columns are read at offset+0 to offset+10 in Properties order, so with offset 3
        // beginTime comes from column 4 and teachUnitId from column 13; primitive fields are read
        // directly because the schema makes them NOT NULL, while nullable ones are checked with
        // isNull so NULL becomes null.
        OfflineAttendanceEntity entity = new OfflineAttendanceEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // beginTime
            cursor.getLong(offset + 2), // endTime
            cursor.getLong(offset + 3), // duration
            cursor.getLong(offset + 4), // roomId
            cursor.getInt(offset + 5), // partnerId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // userId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // userName
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // sourceType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // userAvatar
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // teachUnitId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OfflineAttendanceEntity entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 303, new Class[]{Cursor.class, OfflineAttendanceEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Fills an existing entity in place with the same column layout as the other readEntity;
        // every field is overwritten, including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBeginTime(cursor.getLong(offset + 1));
        entity.setEndTime(cursor.getLong(offset + 2));
        entity.setDuration(cursor.getLong(offset + 3));
        entity.setRoomId(cursor.getLong(offset + 4));
        entity.setPartnerId(cursor.getInt(offset + 5));
        entity.setUserId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUserName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSourceType(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setUserAvatar(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTeachUnitId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    public final Long updateKeyAfterInsert(OfflineAttendanceEntity entity, long rowId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 304, new Class[]{OfflineAttendanceEntity.class, Long.TYPE}, Long.class);
        if (patchProxyResult.isSupported) {
            return (Long) patchProxyResult.result;
        }
        // rowId is the id SQLite assigned to the inserted row; writing it onto the entity makes
        // later getKey and hasKey calls see the entity as stored.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OfflineAttendanceEntity entity) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 305, new Class[]{OfflineAttendanceEntity.class}, Long.class);
        if (patchProxyResult.isSupported) {
            return (Long) patchProxyResult.result;
        }
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Loaded entities may be written back into (readEntity with an entity argument).
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public boolean hasKey(OfflineAttendanceEntity entity) {
        // Not routed through PatchProxy; true once an id is present, whether set by the caller or
        // by updateKeyAfterInsert.
        return entity.getId() != null;
    }

}
