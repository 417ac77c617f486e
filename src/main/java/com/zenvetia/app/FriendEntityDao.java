/*
 * Maps FriendEntity objects to rows of the FRIEND_ENTITY SQLite table through greenDAO's
 * AbstractDao, which calls these hooks while inserting, updating and loading. Column positions are
 * fixed across the class: each Property ordinal, each bind index minus one in bindValues, and each
 * cursor offset step in readKey and readEntity name the same column, in the order createTable
 * declares them. The key is the nullable Long id in column _id. updateKeyAfterInsert writes the
 * SQLite row id back into the entity, and getKey and hasKey read it. Every hook except
 * isEntityUpdateable and hasKey first offers the call to PatchProxy with the shared static
 * changeQuickRedirect, and returns early when that reports isSupported.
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
import com.zenvetia.core.greendao.dao.FriendEntity;



public class FriendEntityDao extends AbstractDao<FriendEntity, Long> {

    /**
     * Passed to every PatchProxy.proxy call below. Because it is static, one value governs all
     * instances as well as the static createTable and dropTable.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String TABLENAME = "FRIEND_ENTITY";

    /**
     * Column descriptors for greenDAO queries. The first argument is the column index, which must
     * equal the bindValues parameter index minus one and the readEntity cursor offset. The last
     * argument is the SQL column name used in createTable.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key (true). Its column is _id, so the entity id is
         * also the SQLite row id.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Integer.TYPE makes this a primitive int, which matches the NOT NULL column. It is always
         * bound and is read without a null check.
         */
        public static final Property UserId = new Property(1, Integer.TYPE, "userId", false, "USER_ID");
        public static final Property UserNickName = new Property(2, String.class, "userNickName", false, "USER_NICK_NAME");
        public static final Property Type = new Property(3, String.class, "type", false, "TYPE");
        public static final Property PersonalSignature = new Property(4, String.class, "personalSignature", false, "PERSONAL_SIGNATURE");
        public static final Property Mobile = new Property(5, String.class, "mobile", false, "MOBILE");
        public static final Property Username = new Property(6, String.class, "username", false, "USERNAME");
        public static final Property Nickname = new Property(7, String.class, "nickname", false, "NICKNAME");
        /**
         * Boxed Integer, unlike UserId, so DeleteFlag and IsVip can be null and are stored as SQL
         * NULL.
         */
        public static final Property DeleteFlag = new Property(8, Integer.class, "deleteFlag", false, "DELETE_FLAG");
        public static final Property IsVip = new Property(9, Integer.class, "isVip", false, "IS_VIP");
    }

    public FriendEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // When PatchProxy reports isSupported, the call has been handled through
        // changeQuickRedirect and the body is skipped. The boolean is passed boxed as a Byte 1 or
        // 0, while the class array declares it as Boolean.TYPE.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 189, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With ifNotExists false, a second call raises an SQLite error because the table exists;
        // with true, it is a no-op. USER_ID is NOT NULL UNIQUE, so SQLite rejects an insert whose
        // user id is already stored.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"FRIEND_ENTITY\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"USER_ID\" INTEGER NOT NULL UNIQUE ,\"USER_NICK_NAME\" TEXT,\"TYPE\" TEXT,\"PERSONAL_SIGNATURE\" TEXT,\"MOBILE\" TEXT,\"USERNAME\" TEXT,\"NICKNAME\" TEXT,\"DELETE_FLAG\" INTEGER,\"IS_VIP\" INTEGER);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 190, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With ifExists false, dropping a missing table is an SQLite error; true turns that case
        // into a no-op.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIEND_ENTITY\"");
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, FriendEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 191, new Class[]{DatabaseStatement.class, FriendEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL. For an INTEGER PRIMARY KEY column SQLite then assigns
        // a new row id, which updateKeyAfterInsert copies back.
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        // userId is a primitive int, so it is always bound, widened to long.
        stmt.bindLong(2, (long) entity.getUserId());
        String userNickName = entity.getUserNickName();
        if (userNickName != null) {
            stmt.bindString(3, userNickName);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
        String personalSignature = entity.getPersonalSignature();
        if (personalSignature != null) {
            stmt.bindString(5, personalSignature);
        }
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(6, mobile);
        }
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(7, username);
        }
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(8, nickname);
        }
        Integer deleteFlag = entity.getDeleteFlag();
        if (deleteFlag != null) {
            stmt.bindLong(9, (long) deleteFlag.intValue());
        }
        Integer isVip = entity.getIsVip();
        if (isVip != null) {
            stmt.bindLong(10, (long) isVip.intValue());
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, FriendEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 192, new Class[]{SQLiteStatement.class, FriendEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        stmt.bindLong(2, (long) entity.getUserId());
        String userNickName = entity.getUserNickName();
        if (userNickName != null) {
            stmt.bindString(3, userNickName);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
        String personalSignature = entity.getPersonalSignature();
        if (personalSignature != null) {
            stmt.bindString(5, personalSignature);
        }
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(6, mobile);
        }
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(7, username);
        }
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(8, nickname);
        }
        Integer deleteFlag = entity.getDeleteFlag();
        if (deleteFlag != null) {
            stmt.bindLong(9, (long) deleteFlag.intValue());
        }
        Integer isVip = entity.getIsVip();
        if (isVip != null) {
            stmt.bindLong(10, (long) isVip.intValue());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 193, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }

    @Override
    public FriendEntity readEntity(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 194, new Class[]{Cursor.class, Integer.TYPE}, FriendEntity.class);
        if (result.isSupported) {
            return (FriendEntity) result.result;
        }
        return new FriendEntity(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), cursor.getInt(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), cursor.isNull(offset + 8) ? null : Integer.valueOf(cursor.getInt(offset + 8)), cursor.isNull(offset + 9) ? null : Integer.valueOf(cursor.getInt(offset + 9)));
    }

    @Override
    public void readEntity(Cursor cursor, FriendEntity entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 195, new Class[]{Cursor.class, FriendEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        entity.setId(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)));
        entity.setUserId(cursor.getInt(offset + 1));
        entity.setUserNickName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPersonalSignature(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMobile(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUsername(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNickname(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDeleteFlag(cursor.isNull(offset + 8) ? null : Integer.valueOf(cursor.getInt(offset + 8)));
        entity.setIsVip(cursor.isNull(offset + 9) ? null : Integer.valueOf(cursor.getInt(offset + 9)));
    }

    @Override
    public final Long updateKeyAfterInsert(FriendEntity entity, long rowId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 196, new Class[]{FriendEntity.class, Long.TYPE}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        entity.setId(Long.valueOf(rowId));
        return Long.valueOf(rowId);
    }

    @Override
    public Long getKey(FriendEntity entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 197, new Class[]{FriendEntity.class}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        } else if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    @Override
    public boolean hasKey(FriendEntity entity) {
        return entity.getId() != null;
    }

}
