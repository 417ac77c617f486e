/*
 * Maps GroupEntity objects to rows of the GROUP_ENTITY SQLite table for greenDAO. It creates and
 * drops the table, binds an entity's sixteen fields into insert and update statements, and
 * rebuilds entities from cursor rows. One column order is shared by the schema in createTable, the
 * bind indices 1 to 16, the cursor offsets 0 to 15 and the Properties ordinals, so all four must
 * change together. The primary key is the group id, a primitive long stored in _id. Most methods
 * first ask the patch proxy, and when it reports the call as supported they return its result
 * instead of running their own body.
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
import com.zenvetia.core.greendao.imentity.GroupEntity;


public class GroupEntityDao extends AbstractDao<GroupEntity, Long> {
    /**
     * Redirect handed to every PatchProxy.proxy call in this class; when the returned result is
     * not supported, the normal body below runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Must match the quoted table name written into the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "GROUP_ENTITY";

    /**
     * Kept so that attachEntity can hand the session to each entity this DAO loads or stores.
     */
    private DaoSession daoSession;

    public GroupEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * With ifNotExists true the statement does nothing on an existing table, while with false
     * SQLite fails if the table is already there. _id holds the group id and is NOT NULL because
     * the key is a primitive long. Every int field is a NOT NULL INTEGER column and every string
     * field is a nullable TEXT column.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy's argument array; if a patch
        // takes the call, no SQL is run.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 209, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"GROUP_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: groupId
                "\"GROUP_STATUS\" INTEGER NOT NULL ," + // 1: groupStatus
                "\"HEADER_IMAGE\" TEXT," + // 2: headerImage
                "\"CREATOR_IM_ID\" INTEGER NOT NULL ," + // 3: creatorImId
                "\"GROUP_NAME\" TEXT," + // 4: groupName
                "\"DESCRIPTION\" TEXT," + // 5: description
                "\"GROUP_TYPE\" INTEGER NOT NULL ," + // 6: groupType
                "\"CREATE_TIME\" TEXT," + // 7: createTime
                "\"UPDATE_TIME\" TEXT," + // 8: updateTime
                "\"REMARK\" TEXT," + // 9: remark
                "\"IS_BANNED\" INTEGER NOT NULL ," + // 10: isBanned
                "\"ONLY_SHOW_TEACHER\" INTEGER NOT NULL ," + // 11: onlyShowTeacher
                "\"IS_NOT_DISTURB\" INTEGER NOT NULL ," + // 12: isNotDisturb
                "\"IS_DISMISS_GROUP\" INTEGER NOT NULL ," + // 13: isDismissGroup
                "\"SPECIAL_MSG_ID\" INTEGER NOT NULL ," + // 14: specialMsgId
                "\"GROUP_FLAG\" INTEGER NOT NULL );"); // 15: groupFlag
    }

    /**
     * With ifExists false, dropping a table that does not exist raises an SQLite error; with true
     * the drop is skipped quietly.
     */
    public static void dropTable(Database db, boolean ifExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 210, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * The base class registers the entity first, then the entity receives the session so that it
     * can reach other DAOs through it.
     */
    @Override
    public final void attachEntity(GroupEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 213, new Class[]{GroupEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.attachEntity(entity);
        entity.attachDao(daoSession);
    }

    /**
     * Binds in column order, so parameter n here is column n-1 in createTable and cursor offset
     * n-1 in readEntity. clearBindings must come first because the statement is reused: a null
     * string is simply left unbound, and the clear makes it NULL in the row instead of the
     * previous entity's value.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, GroupEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 212, new Class[]{SQLiteStatement.class, GroupEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();
        // The group id is always bound, so an insert writes the caller's id into _id instead of
        // letting SQLite choose one.
        stmt.bindLong(1, entity.getGroupId());
        stmt.bindLong(2, entity.getGroupStatus());

        String headerImage = entity.getHeaderImage();
        if (headerImage != null) {
            stmt.bindString(3, headerImage);
        }
        stmt.bindLong(4, entity.getCreatorImId());

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(5, groupName);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
        stmt.bindLong(7, entity.getGroupType());

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(8, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(9, updateTime);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
        stmt.bindLong(11, entity.getIsBanned());
        stmt.bindLong(12, entity.getOnlyShowTeacher());
        stmt.bindLong(13, entity.getIsNotDisturb());
        stmt.bindLong(14, entity.getIsDismissGroup());
        stmt.bindLong(15, entity.getSpecialMsgId());
        stmt.bindLong(16, entity.getGroupFlag());
    }

    /**
     * Same binding as the SQLiteStatement overload, for greenDAO's database-neutral statement
     * type; the two overloads must stay identical.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, GroupEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 211, new Class[]{DatabaseStatement.class, GroupEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();
        stmt.bindLong(1, entity.getGroupId());
        stmt.bindLong(2, entity.getGroupStatus());

        String headerImage = entity.getHeaderImage();
        if (headerImage != null) {
            stmt.bindString(3, headerImage);
        }
        stmt.bindLong(4, entity.getCreatorImId());

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(5, groupName);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
        stmt.bindLong(7, entity.getGroupType());

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(8, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(9, updateTime);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
        stmt.bindLong(11, entity.getIsBanned());
        stmt.bindLong(12, entity.getOnlyShowTeacher());
        stmt.bindLong(13, entity.getIsNotDisturb());
        stmt.bindLong(14, entity.getIsDismissGroup());
        stmt.bindLong(15, entity.getSpecialMsgId());
        stmt.bindLong(16, entity.getGroupFlag());
    }

    /**
     * Returns the group id boxed as a Long, or null only when the entity itself is null.
     */
    @Override
    public Long getKey(GroupEntity entity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 218, new Class[]{GroupEntity.class}, Long.class);
        return proxy.isSupported ? (Long) proxy.result : (entity != null) ? entity.getGroupId() : null;
    }

    /**
     * Builds a new entity from sixteen consecutive columns starting at offset, so the same code
     * can read these columns when they follow other columns in a wider row. For example, with
     * offset 3 the group name is read from column 7. Text columns are checked with isNull, so SQL
     * NULL becomes a Java null and not a string.
     */
    @Override
    public GroupEntity readEntity(Cursor cursor, int offset) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 215, new Class[]{Cursor.class, Integer.TYPE}, GroupEntity.class);
        if (proxy.isSupported) {
            return (GroupEntity) proxy.result;
        }
        GroupEntity entity = new GroupEntity(
                cursor.getLong(offset + 0), // groupId
                cursor.getInt(offset + 1), // groupStatus
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // headerImage
                cursor.getInt(offset + 3), // creatorImId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // groupName
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
                cursor.getInt(offset + 6), // groupType
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createTime
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // updateTime
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // remark
                cursor.getInt(offset + 10), // isBanned
                cursor.getInt(offset + 11), // onlyShowTeacher
                cursor.getInt(offset + 12), // isNotDisturb
                cursor.getInt(offset + 13), // isDismissGroup
                cursor.getInt(offset + 14), // specialMsgId
                cursor.getInt(offset + 15) // groupFlag
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing instance from the row, using the same offsets as the
     * other readEntity, so the object is refreshed in place instead of a new one being allocated.
     */
    @Override
    public void readEntity(Cursor cursor, GroupEntity entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 216, new Class[]{Cursor.class, GroupEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        entity.setGroupId(cursor.getLong(offset + 0));
        entity.setGroupStatus(cursor.getInt(offset + 1));
        entity.setHeaderImage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreatorImId(cursor.getInt(offset + 3));
        entity.setGroupName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGroupType(cursor.getInt(offset + 6));
        entity.setCreateTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdateTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRemark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsBanned(cursor.getInt(offset + 10));
        entity.setOnlyShowTeacher(cursor.getInt(offset + 11));
        entity.setIsNotDisturb(cursor.getInt(offset + 12));
        entity.setIsDismissGroup(cursor.getInt(offset + 13));
        entity.setSpecialMsgId(cursor.getInt(offset + 14));
        entity.setGroupFlag(cursor.getInt(offset + 15));
    }

    /**
     * Copies the rowid SQLite reports after an insert back into the entity. Because _id is an
     * INTEGER PRIMARY KEY it is the rowid, so this matches the bound group id: inserting id 42
     * returns 42.
     */
    @Override
    public final Long updateKeyAfterInsert(GroupEntity entity, long rowId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 217, new Class[]{GroupEntity.class, Long.TYPE}, Long.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        } else {
            entity.setGroupId(rowId);
            return rowId;
        }
    }

    /**
     * Reads _id without an isNull check because the column is declared NOT NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 214, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        }
        return cursor.getLong(offset + 0);
    }

    /**
     * Tells greenDAO that entities of this type have setters and can be refreshed in place through
     * the three-argument readEntity.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Column metadata for building queries. Each ordinal matches a cursor offset and a column in
     * createTable, and only GroupId is flagged as the primary key, mapped to _id.
     */
    public static class Properties {
        public final static Property GroupId = new Property(0, long.class, "groupId", true, "_id");
        public final static Property GroupStatus = new Property(1, int.class, "groupStatus", false, "GROUP_STATUS");
        public final static Property HeaderImage = new Property(2, String.class, "headerImage", false, "HEADER_IMAGE");
        public final static Property CreatorImId = new Property(3, int.class, "creatorImId", false, "CREATOR_IM_ID");
        public final static Property GroupName = new Property(4, String.class, "groupName", false, "GROUP_NAME");
        public final static Property Description = new Property(5, String.class, "description", false, "DESCRIPTION");
        public final static Property GroupType = new Property(6, int.class, "groupType", false, "GROUP_TYPE");
        public final static Property CreateTime = new Property(7, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(8, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Remark = new Property(9, String.class, "remark", false, "REMARK");
        public final static Property IsBanned = new Property(10, int.class, "isBanned", false, "IS_BANNED");
        public final static Property OnlyShowTeacher = new Property(11, int.class, "onlyShowTeacher", false, "ONLY_SHOW_TEACHER");
        public final static Property IsNotDisturb = new Property(12, int.class, "isNotDisturb", false, "IS_NOT_DISTURB");
        public final static Property IsDismissGroup = new Property(13, int.class, "isDismissGroup", false, "IS_DISMISS_GROUP");
        public final static Property SpecialMsgId = new Property(14, int.class, "specialMsgId", false, "SPECIAL_MSG_ID");
        public final static Property GroupFlag = new Property(15, int.class, "groupFlag", false, "GROUP_FLAG");
    }
    /**
     * Every call throws. With a primitive long key every entity already carries a key, so this
     * check is not offered.
     */
    @Override
    public boolean hasKey(GroupEntity entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

}
