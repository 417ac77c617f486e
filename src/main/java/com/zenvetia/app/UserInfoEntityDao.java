/*
 * Maps UserInfoEntity objects to rows of the USER_INFO_ENTITY table through greenDAO's
 * AbstractDao, keyed by userImId stored in the "_id" column. One fixed column order, positions 0
 * to 8, is shared by the Properties constants, the CREATE TABLE text, the 1-based bind indices in
 * both bindValues methods and the cursor offsets in readKey and readEntity, so a column change
 * must be made in all of them together. Each method that opens with a PatchProxy.proxy call
 * returns at once when that call reports isSupported, handing back the proxy's result in place of
 * running its own body. The DaoSession given to the constructor is kept and set on every entity
 * passed to attachEntity.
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
import com.zenvetia.core.greendao.imentity.UserInfoEntity;




/**
 * 用户信息表
 */
public class UserInfoEntityDao extends AbstractDao<UserInfoEntity, Long> {
    /**
     * Shared by all instances and handed to every PatchProxy.proxy call in this class, along with
     * a number of each method's own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the DaoSession, not the DaoConfig, despite its name; it is set once in the constructor
     * and read only by attachEntity.
     */
    private DaoSession config;

    public static final String TABLENAME = "USER_INFO_ENTITY";
    /**
     * Each Property's first argument is its column position, equal to its cursor offset and to its
     * bind index minus one; only UserImId is flagged as the primary key.
     */
    public static class Properties {
        public static final Property UserId = new Property(0, int.class, "userId", false, "USER_ID");
        public static final Property UserAccount = new Property(1, String.class, "userAccount", false, "USER_ACCOUNT");
        /**
         * The key is a primitive long, so a non-null entity always yields a key, 0 when unset.
         */
        public static final Property UserImId = new Property(2, long.class, "userImId", true, "_id");
        public static final Property AvatarUrl = new Property(3, String.class, "avatarUrl", false, "AVATAR_URL");
        public static final Property NickName = new Property(4, String.class, "nickName", false, "NICK_NAME");
        public static final Property IsVip = new Property(5, int.class, "isVip", false, "IS_VIP");
        public static final Property Remark = new Property(6, String.class, "remark", false, "REMARK");
        public static final Property Signature = new Property(7, String.class, "signature", false, "SIGNATURE");
        public static final Property IsFriend = new Property(8,  int.class, "isFriend", false, "IS_FRIEND");
    }

    public UserInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.config = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, before being passed to the
        // proxy.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 356, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS
        // "USER_INFO_ENTITY""; with false it is a plain CREATE, which fails if the table already
        // exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The NOT NULL columns (USER_ID, _id, NICK_NAME, IS_VIP, IS_FRIEND) are exactly the ones
        // bindValues binds without a null check.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_ENTITY\" (" +
                "\"USER_ID\" INTEGER NOT NULL ," + // 0: userId
                "\"USER_ACCOUNT\" TEXT," + // 1: userAccount
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 2: userImId
                "\"AVATAR_URL\" TEXT," + // 3: avatarUrl
                "\"NICK_NAME\" TEXT NOT NULL ," + // 4: nickName
                "\"IS_VIP\" INTEGER NOT NULL ," + // 5: isVip
                "\"REMARK\" TEXT," + // 6: remark
                "\"SIGNATURE\" TEXT," + // 7: signature
                "\"IS_FRIEND\" INTEGER NOT NULL );"); // 8: isFriend

    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 357, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // For example, ifExists true gives DROP TABLE IF EXISTS "USER_INFO_ENTITY".
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserInfoEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 358, new Class[]{DatabaseStatement.class, UserInfoEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing first matters because a null string is stored by leaving its slot unbound,
        // which SQLite reads as NULL; on a reused statement an old value would otherwise stay in
        // that slot.
        stmt.clearBindings();
        // Bind indices are 1-based, so column position 0 (userId) is index 1 and isFriend at
        // position 8 is index 9.
        stmt.bindLong(1, entity.getUserId());

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(2, userAccount);
        }
        // The key is always bound, so an insert stores the entity's own userImId, including 0.
        stmt.bindLong(3, entity.getUserImId());

        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(4, avatarUrl);
        }
        // nickName is bound with no null check, so the entity must carry a non-null nick name; the
        // column is NOT NULL as well.
        stmt.bindString(5, entity.getNickName());
        stmt.bindLong(6, entity.getIsVip());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }

        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(8, signature);
        }
        stmt.bindLong(9, entity.getIsFriend());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UserInfoEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 359, new Class[]{SQLiteStatement.class, UserInfoEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same bindings as the DatabaseStatement overload, for a raw Android SQLiteStatement; the
        // two must stay identical.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUserId());

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(2, userAccount);
        }
        stmt.bindLong(3, entity.getUserImId());

        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(4, avatarUrl);
        }
        stmt.bindString(5, entity.getNickName());
        stmt.bindLong(6, entity.getIsVip());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }

        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(8, signature);
        }
        stmt.bindLong(9, entity.getIsFriend());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 361, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        // The key sits at column position 2 relative to offset, so offset 0 reads cursor column 2
        // and offset 9 reads column 11.
        return cursor.getLong(offset + 2);
    }

    @Override
    public final void attachEntity(UserInfoEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 360, new Class[]{UserInfoEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base class attaches the entity first, then the stored session is set on it.
        super.attachEntity(entity);
        entity.setDaoSession(config);
    }

    @Override
    public UserInfoEntity readEntity(Cursor cursor, int offset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 362, new Class[]{Cursor.class, Integer.TYPE}, UserInfoEntity.class);
        if (proxyResult.isSupported) {
            return (UserInfoEntity) proxyResult.result;
        }
        // Constructor arguments follow column order 0 to 8; the nullable text columns are checked
        // with isNull so SQL NULL becomes Java null, while nickName is read directly.
        UserInfoEntity entity = new UserInfoEntity( //
                cursor.getInt(offset + 0), // userId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userAccount
                cursor.getLong(offset + 2), // userImId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatarUrl
                cursor.getString(offset + 4), // nickName
                cursor.getInt(offset + 5), // isVip
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // remark
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // signature
                cursor.getInt(offset + 8) // isFriend
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserInfoEntity entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 363, new Class[]{Cursor.class, UserInfoEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Overwrites every field of an existing object in place, using the same offsets and null
        // handling as the constructing overload.
        entity.setUserId(cursor.getInt(offset + 0));
        entity.setUserAccount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserImId(cursor.getLong(offset + 2));
        entity.setAvatarUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNickName(cursor.getString(offset + 4));
        entity.setIsVip(cursor.getInt(offset + 5));
        entity.setRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSignature(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsFriend(cursor.getInt(offset + 8));
    }

    @Override
    public final Long updateKeyAfterInsert(UserInfoEntity entity, long rowId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 364, new Class[]{UserInfoEntity.class, Long.TYPE}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        // Because "_id" is declared INTEGER PRIMARY KEY, the returned rowId is the _id value, so
        // inserting an entity with userImId 42 gives rowId 42 and leaves the field at 42.
        entity.setUserImId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserInfoEntity entity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 365, new Class[]{UserInfoEntity.class}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        // A null entity gives a null key; any other entity gives its userImId boxed, never null.
        if (entity != null) {
            return entity.getUserImId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be updated.
        return true;
    }
    @Override
    public boolean hasKey(UserInfoEntity entity) {
        // Always throws UnsupportedOperationException, whatever entity is passed.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

}
