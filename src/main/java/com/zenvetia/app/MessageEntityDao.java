/*
 * Maps MessageEntity objects to rows of the MESSAGE_ENTITY SQLite table for greenDAO's
 * AbstractDao. createTable and dropTable manage the 24-column schema. The bindValues overloads
 * write an entity into statement parameters 1 to 24 in column order, and the readEntity overloads
 * build or refill an entity from a cursor row starting at an offset. The messageId field is the
 * key, stored in the _id column, so getKey, readKey and updateKeyAfterInsert all read or write
 * that one field. Every method except the constructor, isEntityUpdateable and hasKey first asks
 * PatchProxy whether an installed patch should run in place of its body.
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
import com.zenvetia.core.greendao.imentity.MessageEntity;



/**
 * The DAO is keyed by Long. Column positions must agree everywhere: the schema order, the bind
 * positions (column index plus one), the cursor offsets and the Properties ordinals. Reordering
 * one of them without the others silently puts values into the wrong fields.
 */
public class MessageEntityDao extends AbstractDao<MessageEntity, Long> {
    public static final String TABLENAME = "MESSAGE_ENTITY";
    /**
     * This field is shared by every instance and by the static methods. Each PatchProxy call
     * passes it along with the method's arguments, so a patch installed here can take over that
     * call and supply the result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The session is kept only so attachEntity can hand it to each entity this DAO attaches.
     */
    private DaoSession daoSession;

    public MessageEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The boolean is boxed as a Byte of 1 or 0 to fit PatchProxy's Object argument array. When
        // a patch reports that it handles the call, the table is not created here.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 240, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The _id column sits seventh, at index 6, not first, and every other part of this class
        // indexes it that way. Being INTEGER PRIMARY KEY, it is SQLite's rowid alias. Only
        // LOCAL_PATH, FROM_NAME, TO_NAME, FROM_PORTRAIT, REAL_NAME and EXTRA accept NULL. With
        // ifNotExists false, running this against an existing table makes execSQL fail.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"MESSAGE_ENTITY\" (" +
                "\"FROM_IM_ID\" INTEGER NOT NULL ," + // 0: fromImId
                "\"TO_IM_ID\" INTEGER NOT NULL ," + // 1: toImId
                "\"CONTENT\" TEXT NOT NULL ," + // 2: content
                "\"CONTENT_TYPE\" INTEGER NOT NULL ," + // 3: contentType
                "\"SEND_STATUS\" INTEGER NOT NULL ," + // 4: sendStatus
                "\"MESSAGE_TYPE\" INTEGER NOT NULL ," + // 5: messageType
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 6: messageId
                "\"LOCAL_ID\" INTEGER NOT NULL ," + // 7: localId
                "\"MESSAGE_TIME\" TEXT NOT NULL ," + // 8: messageTime
                "\"LOCAL_PATH\" TEXT," + // 9: localPath
                "\"FROM_APP_USER_ID\" INTEGER NOT NULL ," + // 10: fromAppUserId
                "\"TO_APP_USER_ID\" INTEGER NOT NULL ," + // 11: toAppUserId
                "\"SINGLE_CHAT_TYPE\" INTEGER NOT NULL ," + // 12: singleChatType
                "\"ORDER_ID\" INTEGER NOT NULL ," + // 13: orderId
                "\"CONSULT_ID\" INTEGER NOT NULL ," + // 14: consultId
                "\"FROM_SOURCE\" INTEGER NOT NULL ," + // 15: fromSource
                "\"FROM_NAME\" TEXT," + // 16: fromName
                "\"TO_NAME\" TEXT," + // 17: toName
                "\"FROM_PORTRAIT\" TEXT," + // 18: fromPortrait
                "\"FROM_IDENTITY\" INTEGER NOT NULL ," + // 19: fromIdentity
                "\"TO_IDENTITY\" INTEGER NOT NULL ," + // 20: toIdentity
                "\"REAL_NAME\" TEXT," + // 21: realName
                "\"GROUP_IDENTITY\" INTEGER NOT NULL ," + // 22: groupIdentity
                "\"EXTRA\" TEXT);"); // 23: extra
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 241, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With ifExists false, dropping a table that is absent makes execSQL fail. With true, the
        // drop is a no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MessageEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 243, new Class[]{SQLiteStatement.class, MessageEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The statement is reused across entities, and a null optional field is skipped rather
        // than bound. Clearing first makes every skipped parameter NULL; without it, the previous
        // entity's value would be written again.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getFromImId());
        stmt.bindLong(2, entity.getToImId());
        // Content and messageTime are bound without a null check, matching their NOT NULL columns,
        // so the entity must carry non-null values for both.
        stmt.bindString(3, entity.getContent());
        stmt.bindLong(4, entity.getContentType());
        stmt.bindLong(5, entity.getSendStatus());
        stmt.bindLong(6, entity.getMessageType());
        // messageId goes to parameter 7, the _id column, so an insert stores the entity's own key
        // rather than letting SQLite pick one.
        stmt.bindLong(7, entity.getMessageId());
        stmt.bindLong(8, entity.getLocalId());
        stmt.bindString(9, entity.getMessageTime());

        // localPath is optional. When it is null, parameter 10 is left unbound and, after
        // clearBindings, is stored as NULL.
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(10, localPath);
        }
        stmt.bindLong(11, entity.getFromAppUserId());
        stmt.bindLong(12, entity.getToAppUserId());
        stmt.bindLong(13, entity.getSingleChatType());
        stmt.bindLong(14, entity.getOrderId());
        stmt.bindLong(15, entity.getConsultId());
        stmt.bindLong(16, entity.getFromSource());

        // The same skip-when-null rule covers fromName, toName, fromPortrait, realName and extra.
        // For example, with fromName null and toName "x", parameter 17 stays NULL and parameter 18
        // receives "x".
        String fromName = entity.getFromName();
        if (fromName != null) {
            stmt.bindString(17, fromName);
        }
        String toName = entity.getToName();
        if (toName != null) {
            stmt.bindString(18, toName);
        }
        String fromPortrait = entity.getFromPortrait();
        if (fromPortrait != null) {
            stmt.bindString(19, fromPortrait);
        }
        stmt.bindLong(20, entity.getFromIdentity());
        stmt.bindLong(21, entity.getToIdentity());

        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(22, realName);
        }
        stmt.bindLong(23, entity.getGroupIdentity());

        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(24, extra);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MessageEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 242, new Class[]{DatabaseStatement.class, MessageEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing is needed here for the same reason as above: null optional fields are skipped,
        // so stale bindings would otherwise leak from the previous entity.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getFromImId());
        stmt.bindLong(2, entity.getToImId());
        stmt.bindString(3, entity.getContent());
        stmt.bindLong(4, entity.getContentType());
        stmt.bindLong(5, entity.getSendStatus());
        stmt.bindLong(6, entity.getMessageType());
        stmt.bindLong(7, entity.getMessageId());
        stmt.bindLong(8, entity.getLocalId());
        stmt.bindString(9, entity.getMessageTime());

        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(10, localPath);
        }
        stmt.bindLong(11, entity.getFromAppUserId());
        stmt.bindLong(12, entity.getToAppUserId());
        stmt.bindLong(13, entity.getSingleChatType());
        stmt.bindLong(14, entity.getOrderId());
        stmt.bindLong(15, entity.getConsultId());
        stmt.bindLong(16, entity.getFromSource());

        String fromName = entity.getFromName();
        if (fromName != null) {
            stmt.bindString(17, fromName);
        }
        String toName = entity.getToName();
        if (toName != null) {
            stmt.bindString(18, toName);
        }
        String fromPortrait = entity.getFromPortrait();
        if (fromPortrait != null) {
            stmt.bindString(19, fromPortrait);
        }
        stmt.bindLong(20, entity.getFromIdentity());
        stmt.bindLong(21, entity.getToIdentity());

        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(22, realName);
        }
        stmt.bindLong(23, entity.getGroupIdentity());

        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(24, extra);
        }
    }

    @Override
    public final void attachEntity(MessageEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 244, new Class[]{MessageEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // After the base class's attach step, the entity receives this DAO's session. That is the
        // only use of the stored daoSession.
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    @Override
    public Long getKey(MessageEntity entity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 249, new Class[]{MessageEntity.class}, Long.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        }
        // A null entity yields a null key. Otherwise the key is messageId read straight from the
        // entity, with no lookup.
        if (entity != null) {
            return entity.getMessageId();
        } else {
            return null;
        }
    }

    /**
     * Properties of entity MessageEntity.
     */
    public static class Properties {
        /**
         * Each Property holds its column index (matching readEntity's offsets), Java type, field
         * name, primary-key flag and column name. Query code can refer to columns through these
         * constants.
         */
        public final static Property FromImId = new Property(0, int.class, "fromImId", false, "FROM_IM_ID");
        public final static Property ToImId = new Property(1, int.class, "toImId", false, "TO_IM_ID");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property ContentType = new Property(3, int.class, "contentType", false, "CONTENT_TYPE");

        public final static Property SendStatus = new Property(4, int.class, "sendStatus", false, "SEND_STATUS");
        public final static Property MessageType = new Property(5, int.class, "messageType", false, "MESSAGE_TYPE");
        /**
         * MessageId is the only property flagged as the primary key, and it maps to the _id column
         * at index 6.
         */
        public final static Property MessageId = new Property(6, long.class, "messageId", true, "_id");
        public final static Property LocalId = new Property(7, int.class, "localId", false, "LOCAL_ID");
        public final static Property MessageTime = new Property(8, String.class, "messageTime", false, "MESSAGE_TIME");

        public final static Property LocalPath = new Property(9, String.class, "localPath", false, "LOCAL_PATH");
        public final static Property FromAppUserId = new Property(10, int.class, "fromAppUserId", false, "FROM_APP_USER_ID");
        public final static Property ToAppUserId = new Property(11, int.class, "toAppUserId", false, "TO_APP_USER_ID");
        public final static Property SingleChatType = new Property(12, int.class, "singleChatType", false, "SINGLE_CHAT_TYPE");
        public final static Property OrderId = new Property(13, int.class, "orderId", false, "ORDER_ID");

        public final static Property ConsultId = new Property(14, int.class, "consultId", false, "CONSULT_ID");
        public final static Property FromSource = new Property(15, int.class, "fromSource", false, "FROM_SOURCE");
        public final static Property FromName = new Property(16, String.class, "fromName", false, "FROM_NAME");
        public final static Property ToName = new Property(17, String.class, "toName", false, "TO_NAME");
        public final static Property FromPortrait = new Property(18, String.class, "fromPortrait", false, "FROM_PORTRAIT");

        public final static Property FromIdentity = new Property(19, int.class, "fromIdentity", false, "FROM_IDENTITY");
        public final static Property ToIdentity = new Property(20, int.class, "toIdentity", false, "TO_IDENTITY");
        public final static Property RealName = new Property(21, String.class, "realName", false, "REAL_NAME");
        public final static Property GroupIdentity = new Property(22, int.class, "groupIdentity", false, "GROUP_IDENTITY");
        public final static Property Extra = new Property(23, String.class, "extra", false, "EXTRA");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public MessageEntity readEntity(Cursor cursor, int offset) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 246, new Class[]{Cursor.class, Integer.TYPE}, MessageEntity.class);
        if (proxy.isSupported) {
            return (MessageEntity) proxy.result;
        }
        // Columns are read by position relative to offset, so the row may begin partway into a
        // wider cursor. For example, with offset 24, messageId comes from column 30. Each nullable
        // text column is checked with isNull first, so a stored NULL becomes a null field rather
        // than going through getString.
        MessageEntity entity = new MessageEntity(
                cursor.getInt(offset + 0), // fromImId
                cursor.getInt(offset + 1), // toImId
                cursor.getString(offset + 2), // content
                cursor.getInt(offset + 3), // contentType
                cursor.getInt(offset + 4), // sendStatus
                cursor.getInt(offset + 5), // messageType

                cursor.getLong(offset + 6), // messageId
                cursor.getInt(offset + 7), // localId
                cursor.getString(offset + 8), // messageTime
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // localPath
                cursor.getInt(offset + 10), // fromAppUserId

                cursor.getInt(offset + 11), // toAppUserId
                cursor.getInt(offset + 12), // singleChatType
                cursor.getInt(offset + 13), // orderId
                cursor.getInt(offset + 14), // consultId
                cursor.getInt(offset + 15), // fromSource

                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // fromName
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // toName
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // fromPortrait
                cursor.getInt(offset + 19), // fromIdentity
                cursor.getInt(offset + 20), // toIdentity

                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // realName
                cursor.getInt(offset + 22), // groupIdentity
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // extra
        );
        // A new instance is returned on every call. The two-argument readEntity below fills an
        // existing one instead.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MessageEntity entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 247, new Class[]{Cursor.class, MessageEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // This refills an existing instance field by field, in the same column order and with the
        // same null checks as the constructor path above. A change to either read path must be
        // mirrored in the other.
        entity.setFromImId(cursor.getInt(offset + 0));
        entity.setToImId(cursor.getInt(offset + 1));
        entity.setContent(cursor.getString(offset + 2));
        entity.setContentType(cursor.getInt(offset + 3));
        entity.setSendStatus(cursor.getInt(offset + 4));

        entity.setMessageType(cursor.getInt(offset + 5));
        // The key is overwritten from the row too, so the instance takes on the identity of
        // whatever row the cursor is on.
        entity.setMessageId(cursor.getLong(offset + 6));
        entity.setLocalId(cursor.getInt(offset + 7));
        entity.setMessageTime(cursor.getString(offset + 8));
        entity.setLocalPath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));

        entity.setFromAppUserId(cursor.getInt(offset + 10));
        entity.setToAppUserId(cursor.getInt(offset + 11));
        entity.setSingleChatType(cursor.getInt(offset + 12));
        entity.setOrderId(cursor.getInt(offset + 13));
        entity.setConsultId(cursor.getInt(offset + 14));

        entity.setFromSource(cursor.getInt(offset + 15));
        entity.setFromName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setToName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setFromPortrait(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setFromIdentity(cursor.getInt(offset + 19));

        entity.setToIdentity(cursor.getInt(offset + 20));
        entity.setRealName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setGroupIdentity(cursor.getInt(offset + 22));
        entity.setExtra(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
    }

    @Override
    public final Long updateKeyAfterInsert(MessageEntity entity, long rowId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 248, new Class[]{MessageEntity.class, Long.TYPE}, Long.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        }
        // Because _id is the rowid alias, the row id SQLite returns after an insert is the key. It
        // is copied into messageId and returned; for example, an insert returning 42 leaves
        // messageId at 42.
        entity.setMessageId(rowId);
        return rowId;
    }

    // The key is the messageId column (index 6).
    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 245, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        }
        // With offset 0 this reads column 6. With offset 24 it reads column 30, consistent with
        // readEntity.
        return cursor.getLong(offset + 6);
    }

    @Override
    public boolean hasKey(MessageEntity entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

}
