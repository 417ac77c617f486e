/*
 * Maps GroupBulletinEntity objects to rows of the GROUP_BULLETIN_ENTITY table through greenDAO's
 * AbstractDao, using the same hook pattern as FriendEntityDao. The column order _id, GROUP_ID,
 * UPDATE_ID, UPDATE_TIME, CONTENT, FLAG, REMARK sets each Property ordinal, each bind index minus
 * one and each cursor offset step. The three NOT NULL non-key columns are carried as primitives,
 * and the three text columns are nullable. The key _id is INTEGER PRIMARY KEY without
 * AUTOINCREMENT, so SQLite may reuse the id of a deleted row. Patched calls short-circuit through
 * PatchProxy with changeQuickRedirect, as in the other DAO.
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
import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;



public class GroupBulletinEntityDao extends AbstractDao<GroupBulletinEntity, Long> {

    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String TABLENAME = "GROUP_BULLETIN_ENTITY";

    /**
     * Declared out of column order, but the first argument, the ordinal, is what ties each
     * property to its column. Content is listed first yet has ordinal 4, and GroupId has 1. A new
     * column needs the next unused ordinal, not the next line.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Content = new Property(4, String.class, "content", false, "CONTENT");
        /**
         * Flag, GroupId and UpdateId use Integer.TYPE or Long.TYPE to match their NOT NULL
         * columns.
         */
        public static final Property Flag = new Property(5, Integer.TYPE, "flag", false, "FLAG");
        public static final Property GroupId = new Property(1, Long.TYPE, "groupId", false, "GROUP_ID");
        public static final Property Remark = new Property(6, String.class, "remark", false, "REMARK");
        public static final Property UpdateId = new Property(2, Integer.TYPE, "updateId", false, "UPDATE_ID");
        public static final Property UpdateTime = new Property(3, String.class, "updateTime", false, "UPDATE_TIME");
    }

    public GroupBulletinEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 199, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // No column here is UNIQUE, so several bulletins may share a GROUP_ID. With ifNotExists
        // false, a second call fails because the table already exists.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"GROUP_BULLETIN_ENTITY\" (\"_id\" INTEGER PRIMARY KEY ,\"GROUP_ID\" INTEGER NOT NULL ,\"UPDATE_ID\" INTEGER NOT NULL ,\"UPDATE_TIME\" TEXT,\"CONTENT\" TEXT,\"FLAG\" INTEGER NOT NULL ,\"REMARK\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 200, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_BULLETIN_ENTITY\"");
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, GroupBulletinEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 201, new Class[]{DatabaseStatement.class, GroupBulletinEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        stmt.bindLong(2, entity.getGroupId());
        stmt.bindLong(3, (long) entity.getUpdateId());
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(4, updateTime);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
        stmt.bindLong(6, (long) entity.getFlag());
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, GroupBulletinEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 202, new Class[]{SQLiteStatement.class, GroupBulletinEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        stmt.bindLong(2, entity.getGroupId());
        stmt.bindLong(3, (long) entity.getUpdateId());
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(4, updateTime);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
        stmt.bindLong(6, (long) entity.getFlag());
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 203, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // A NULL _id at the offset gives null.
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }

    @Override
    public GroupBulletinEntity readEntity(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 204, new Class[]{Cursor.class, Integer.TYPE}, GroupBulletinEntity.class);
        if (result.isSupported) {
            return (GroupBulletinEntity) result.result;
        }
        return new GroupBulletinEntity(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), cursor.getLong(offset + 1), cursor.getInt(offset + 2), cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), cursor.getInt(offset + 5), cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    public void readEntity(Cursor cursor, GroupBulletinEntity entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 205, new Class[]{Cursor.class, GroupBulletinEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        entity.setId(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)));
        entity.setGroupId(cursor.getLong(offset + 1));
        entity.setUpdateId(cursor.getInt(offset + 2));
        entity.setUpdateTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFlag(cursor.getInt(offset + 5));
        entity.setRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    public final Long updateKeyAfterInsert(GroupBulletinEntity entity, long rowId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 206, new Class[]{GroupBulletinEntity.class, Long.TYPE}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        entity.setId(rowId);
        return Long.valueOf(rowId);
    }

    @Override
    public Long getKey(GroupBulletinEntity entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 207, new Class[]{GroupBulletinEntity.class}, Long.class);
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
    public boolean hasKey(GroupBulletinEntity entity) {
        return entity.getId() != null;
    }

}
