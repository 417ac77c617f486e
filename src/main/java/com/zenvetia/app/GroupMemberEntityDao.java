/*
 * Maps GroupMemberEntity objects to rows of GROUP_MEMBER_ENTITY for greenDAO. It creates and drops
 * the table, binds eleven fields into statements and rebuilds entities from cursors. The key is a
 * nullable Long record id stored in _id: when it is null at insert, SQLite assigns a rowid, and
 * updateKeyAfterInsert writes that rowid back into the entity. Bind indices 1 to 11, cursor
 * offsets 0 to 10 and Properties ordinals all follow the column order in createTable and must
 * change together. Most methods first consult the patch proxy and return its result when it
 * reports the call as supported.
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
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;


public class GroupMemberEntityDao extends AbstractDao<GroupMemberEntity, Long> {
    /**
     * Redirect passed to each PatchProxy.proxy call in this class; when the result is not
     * supported, the method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Must match the quoted name used in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "GROUP_MEMBER_ENTITY";

    /**
     * The session goes only to the base class; with no attachEntity override here, entities are
     * not given the session.
     */
    public GroupMemberEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * _id is an INTEGER PRIMARY KEY without NOT NULL, so inserting NULL makes SQLite generate the
     * next rowid. The user id, group id and flag columns are NOT NULL integers, and the text
     * columns are nullable.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 220, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"GROUP_MEMBER_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_IM_ID\" INTEGER NOT NULL ," + // 1: userImId
                "\"GROUP_ID\" INTEGER NOT NULL ," + // 2: groupId
                "\"USER_GROUP_NICK_NAME\" TEXT," + // 3: userGroupNickName
                "\"IS_ONLINE\" INTEGER NOT NULL ," + // 4: isOnline
                "\"IS_BANED\" INTEGER NOT NULL ," + // 5: isBaned
                "\"IS_GROUP_MANAGER\" INTEGER NOT NULL ," + // 6: isGroupManager
                "\"GROUP_ROLE\" INTEGER NOT NULL ," + // 7: groupRole
                "\"INITIAL\" TEXT," + // 8: initial
                "\"PORTRAIT\" TEXT," + // 9: portrait
                "\"REAL_NAME\" TEXT);"); // 10: realName
    }

    /**
     * With ifExists false, dropping a missing table fails in SQLite; with true the drop is
     * skipped.
     */
    public static void dropTable(Database db, boolean ifExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 221, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_MEMBER_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings must come first so that any field skipped below is written as NULL instead of
     * the previous entity's value. A null record id leaves parameter 1 unbound, so an insert gets
     * a fresh rowid, while a set id such as 7 writes or targets row 7.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, GroupMemberEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 223, new Class[]{SQLiteStatement.class, GroupMemberEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();

        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserImId());
        stmt.bindLong(3, entity.getGroupId());

        String userGroupNickName = entity.getUserGroupNickName();
        if (userGroupNickName != null) {
            stmt.bindString(4, userGroupNickName);
        }
        stmt.bindLong(5, entity.getIsOnline());
        stmt.bindLong(6, entity.getIsBaned());
        stmt.bindLong(7, entity.getIsGroupManager());
        stmt.bindLong(8, entity.getGroupRole());

        String initial = entity.getInitial();
        if (initial != null) {
            stmt.bindString(9, initial);
        }

        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(10, portrait);
        }

        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(11, realName);
        }
    }

    /**
     * Mirror of the SQLiteStatement overload for greenDAO's database-neutral statement type; keep
     * both overloads in step.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, GroupMemberEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 222, new Class[]{DatabaseStatement.class, GroupMemberEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();

        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserImId());
        stmt.bindLong(3, entity.getGroupId());

        String userGroupNickName = entity.getUserGroupNickName();
        if (userGroupNickName != null) {
            stmt.bindString(4, userGroupNickName);
        }
        stmt.bindLong(5, entity.getIsOnline());
        stmt.bindLong(6, entity.getIsBaned());
        stmt.bindLong(7, entity.getIsGroupManager());
        stmt.bindLong(8, entity.getGroupRole());

        String initial = entity.getInitial();
        if (initial != null) {
            stmt.bindString(9, initial);
        }

        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(10, portrait);
        }

        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(11, realName);
        }
    }

    /**
     * Returns the record id, which is null both for a member not yet inserted and when the entity
     * itself is null.
     */
    @Override
    public Long getKey(GroupMemberEntity entity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 228, new Class[]{GroupMemberEntity.class}, Long.class);
        return proxy.isSupported ? (Long) proxy.result : (entity != null) ? entity.getRecordId() : null;
    }

    /**
     * Checks isNull on _id as well as on the text columns, because the record id is a nullable
     * Long. The offset lets this read a member's columns from the middle of a wider row: with
     * offset 5, the nick name comes from column 8.
     */
    @Override
    public GroupMemberEntity readEntity(Cursor cursor, int offset) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 225, new Class[]{Cursor.class, Integer.TYPE}, GroupMemberEntity.class);
        if (proxy.isSupported) {
            return (GroupMemberEntity) proxy.result;
        }
        GroupMemberEntity entity = new GroupMemberEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // userImId
                cursor.getInt(offset + 2), // groupId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userGroupNickName
                cursor.getInt(offset + 4), // isOnline
                cursor.getInt(offset + 5), // isBaned
                cursor.getInt(offset + 6), // isGroupManager
                cursor.getInt(offset + 7), // groupRole
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // initial
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // portrait
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // realName
        );
        return entity;
    }

    /**
     * Refreshes every field of an existing instance from the row at offset, in the same order as
     * the constructor call in the other readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, GroupMemberEntity entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 226, new Class[]{Cursor.class, GroupMemberEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserImId(cursor.getInt(offset + 1));
        entity.setGroupId(cursor.getInt(offset + 2));
        entity.setUserGroupNickName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsOnline(cursor.getInt(offset + 4));
        entity.setIsBaned(cursor.getInt(offset + 5));
        entity.setIsGroupManager(cursor.getInt(offset + 6));
        entity.setGroupRole(cursor.getInt(offset + 7));
        entity.setInitial(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPortrait(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRealName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    /**
     * Stores the rowid returned from the insert as the record id, so that later updates and
     * deletes find the row. For example, an insert with a null id that lands as rowid 12 sets
     * record id 12 and returns 12.
     */
    @Override
    public final Long updateKeyAfterInsert(GroupMemberEntity entity, long rowId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 227, new Class[]{GroupMemberEntity.class, Long.TYPE}, Long.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        } else {
            entity.setRecordId(rowId);
            return rowId;
        }
    }

    /**
     * Returns null when _id is NULL, matching the nullable Long key type.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 224, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        return proxy.isSupported ? (Long) proxy.result : cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Tells greenDAO that these entities have setters and can be refreshed in place by the
     * three-argument readEntity.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Ordinals follow the cursor offsets and the createTable column order. Id is the only
     * primary-key property and is typed Long, matching the nullable key.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserImId = new Property(1, int.class, "userImId", false, "USER_IM_ID");
        public final static Property GroupId = new Property(2, int.class, "groupId", false, "GROUP_ID");
        public final static Property UserGroupNickName = new Property(3, String.class, "userGroupNickName", false, "USER_GROUP_NICK_NAME");
        public final static Property IsOnline = new Property(4, int.class, "isOnline", false, "IS_ONLINE");
        public final static Property IsBaned = new Property(5, int.class, "isBaned", false, "IS_BANED");
        public final static Property IsGroupManager = new Property(6, int.class, "isGroupManager", false, "IS_GROUP_MANAGER");
        public final static Property GroupRole = new Property(7, int.class, "groupRole", false, "GROUP_ROLE");
        public final static Property Initial = new Property(8, String.class, "initial", false, "INITIAL");
        public final static Property Portrait = new Property(9, String.class, "portrait", false, "PORTRAIT");
        public final static Property RealName = new Property(10, String.class, "realName", false, "REAL_NAME");
    }
    /**
     * An entity counts as keyed once its record id is set, either after insert by
     * updateKeyAfterInsert or when it is read from a row.
     */
    @Override
    public boolean hasKey(GroupMemberEntity entity) {
        return entity.getRecordId() != null;
    }

}
