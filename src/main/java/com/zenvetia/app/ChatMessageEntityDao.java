/*
 * Maps ChatMessageEntity objects to and from the CHAT_MESSAGE_ENTITY SQLite table through
 * greenDAO's AbstractDao. createTable and dropTable manage the schema. The two bindValues methods
 * write an entity's 27 fields into statement parameters 1 to 27. The two readEntity methods
 * rebuild or refill an entity from cursor columns offset through offset + 26, in the same order as
 * the Properties ordinals. The auto-assigned _id is the key: readKey and getKey read it, and
 * updateKeyAfterInsert stores the new row id back into the entity. Every method except the
 * constructor, isEntityUpdateable and hasKey first consults PatchProxy and returns early when it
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
import com.zenvetia.core.greendao.imentity.ChatMessageEntity;



/**
 * The key type is Long because _id may be null before insert. The column order is shared by
 * Properties, the CREATE TABLE statement, both bindValues and both readEntity methods, so adding
 * or moving a field means changing all of them together.
 */
public class ChatMessageEntityDao extends AbstractDao<ChatMessageEntity, Long> {

    /**
     * Name of the mapped table; createTable and dropTable spell the name out literally instead of
     * reading this constant, so a rename must touch those strings as well.
     */
    public static final String TABLENAME = "CHAT_MESSAGE_ENTITY";
    /**
     * Shared by every PatchProxy.proxy call in this class; the static createTable and dropTable
     * pass a null receiver, while the instance methods pass this.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Properties of entity ChatMessageEntity.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal equals the cursor column index used by readEntity and is one less than
         * the bind index in bindValues: Content has ordinal 4, is read from offset + 4 and is
         * bound at index 5. Only Id is flagged as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MessageId = new Property(1, int.class, "messageId", false, "MESSAGE_ID");
        public final static Property MsgLocalId = new Property(2, String.class, "msgLocalId", false, "MSG_LOCAL_ID");
        public final static Property MessageType = new Property(3, int.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property SendStatues = new Property(5, int.class, "sendStatues", false, "SEND_STATUES");
        public final static Property FileLocalPath = new Property(6, String.class, "fileLocalPath", false, "FILE_LOCAL_PATH");
        public final static Property FromUserAccount = new Property(7, String.class, "fromUserAccount", false, "FROM_USER_ACCOUNT");
        public final static Property FromUserId = new Property(8, int.class, "fromUserId", false, "FROM_USER_ID");
        public final static Property FromUserNickName = new Property(9, String.class, "fromUserNickName", false, "FROM_USER_NICK_NAME");
        public final static Property FromUserName = new Property(10, String.class, "fromUserName", false, "FROM_USER_NAME");
        public final static Property SendFlag = new Property(11, int.class, "sendFlag", false, "SEND_FLAG");
        public final static Property MessageCount = new Property(12, int.class, "messageCount", false, "MESSAGE_COUNT");
        public final static Property SendTime = new Property(13, String.class, "sendTime", false, "SEND_TIME");
        public final static Property ToUserAccount = new Property(14, String.class, "toUserAccount", false, "TO_USER_ACCOUNT");
        public final static Property ToUserId = new Property(15, int.class, "toUserId", false, "TO_USER_ID");
        public final static Property ToUserNickName = new Property(16, String.class, "toUserNickName", false, "TO_USER_NICK_NAME");
        public final static Property ToUserName = new Property(17, String.class, "toUserName", false, "TO_USER_NAME");
        public final static Property PackageID = new Property(18, int.class, "packageID", false, "PACKAGE_ID");
        public final static Property PackageName = new Property(19, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property Role = new Property(20, String.class, "role", false, "ROLE");
        public final static Property TeacherID = new Property(21, int.class, "teacherID", false, "TEACHER_ID");
        public final static Property FileName = new Property(22, String.class, "fileName", false, "FILE_NAME");
        /**
         * The last four properties use Integer rather than int, matching their nullable INTEGER
         * columns, while the int properties map to NOT NULL columns.
         */
        public final static Property FromIsVip = new Property(23, Integer.class, "fromIsVip", false, "FROM_IS_VIP");
        public final static Property ToIsVip = new Property(24, Integer.class, "toIsVip", false, "TO_IS_VIP");
        public final static Property SessionType = new Property(25, Integer.class, "sessionType", false, "SESSION_TYPE");
        public final static Property GroupFlag = new Property(26, Integer.class, "groupFlag", false, "GROUP_FLAG");
    }


    /**
     * Hands the table configuration and the owning DaoSession to AbstractDao; unlike most methods
     * here, it has no PatchProxy check.
     */
    public ChatMessageEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The boolean is passed to the proxy as a Byte holding 1 or 0; when PatchProxy reports the
        // call as supported, no SQL runs here.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id may be left out on insert, because INTEGER PRIMARY KEY AUTOINCREMENT lets
        // SQLite assign the next row id when bindValues leaves it NULL. TO_USER_ID is UNIQUE: a
        // plain INSERT of a second row with an existing toUserId violates the constraint, and
        // INSERT OR REPLACE removes the earlier row. The int fields are NOT NULL, and the String
        // and Integer fields allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_MESSAGE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MESSAGE_ID\" INTEGER NOT NULL ," + // 1: messageId
                "\"MSG_LOCAL_ID\" TEXT," + // 2: msgLocalId
                "\"MESSAGE_TYPE\" INTEGER NOT NULL ," + // 3: messageType
                "\"CONTENT\" TEXT," + // 4: content
                "\"SEND_STATUES\" INTEGER NOT NULL ," + // 5: sendStatues
                "\"FILE_LOCAL_PATH\" TEXT," + // 6: fileLocalPath
                "\"FROM_USER_ACCOUNT\" TEXT," + // 7: fromUserAccount
                "\"FROM_USER_ID\" INTEGER NOT NULL ," + // 8: fromUserId
                "\"FROM_USER_NICK_NAME\" TEXT," + // 9: fromUserNickName
                "\"FROM_USER_NAME\" TEXT," + // 10: fromUserName
                "\"SEND_FLAG\" INTEGER NOT NULL ," + // 11: sendFlag
                "\"MESSAGE_COUNT\" INTEGER NOT NULL ," + // 12: messageCount
                "\"SEND_TIME\" TEXT," + // 13: sendTime
                "\"TO_USER_ACCOUNT\" TEXT," + // 14: toUserAccount
                "\"TO_USER_ID\" INTEGER NOT NULL UNIQUE ," + // 15: toUserId
                "\"TO_USER_NICK_NAME\" TEXT," + // 16: toUserNickName
                "\"TO_USER_NAME\" TEXT," + // 17: toUserName
                "\"PACKAGE_ID\" INTEGER NOT NULL ," + // 18: packageID
                "\"PACKAGE_NAME\" TEXT," + // 19: packageName
                "\"ROLE\" TEXT," + // 20: role
                "\"TEACHER_ID\" INTEGER NOT NULL ," + // 21: teacherID
                "\"FILE_NAME\" TEXT," + // 22: fileName
                "\"FROM_IS_VIP\" INTEGER," + // 23: fromIsVip
                "\"TO_IS_VIP\" INTEGER," + // 24: toIsVip
                "\"SESSION_TYPE\" INTEGER," + // 25: sessionType
                "\"GROUP_FLAG\" INTEGER);"); // 26: groupFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With ifExists false, dropping an absent table raises an SQL error; with true, the drop
        // is skipped silently.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_MESSAGE_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement whose parameters follow column order, with bind index =
     * ordinal + 1. Null String and Integer fields are left unbound, so they stay NULL after
     * clearBindings. The int fields are always bound, so an unset int is stored as 0 rather than
     * NULL.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ChatMessageEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 3, new Class[]{DatabaseStatement.class, ChatMessageEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bindings persist on a reused statement, so clearing them first stops a value from the
        // previous entity being written where this entity holds null.
        stmt.clearBindings();
 
        // On insert, a null id leaves parameter 1 NULL, which makes SQLite generate the key;
        // updateKeyAfterInsert then copies that key back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive getters are bound unconditionally, matching the NOT NULL columns they fill.
        stmt.bindLong(2, entity.getMessageId());
 
        String msgLocalId = entity.getMsgLocalId();
        if (msgLocalId != null) {
            stmt.bindString(3, msgLocalId);
        }
        stmt.bindLong(4, entity.getMessageType());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
        stmt.bindLong(6, entity.getSendStatues());
 
        String fileLocalPath = entity.getFileLocalPath();
        if (fileLocalPath != null) {
            stmt.bindString(7, fileLocalPath);
        }
 
        String fromUserAccount = entity.getFromUserAccount();
        if (fromUserAccount != null) {
            stmt.bindString(8, fromUserAccount);
        }
        stmt.bindLong(9, entity.getFromUserId());
 
        String fromUserNickName = entity.getFromUserNickName();
        if (fromUserNickName != null) {
            stmt.bindString(10, fromUserNickName);
        }
 
        String fromUserName = entity.getFromUserName();
        if (fromUserName != null) {
            stmt.bindString(11, fromUserName);
        }
        stmt.bindLong(12, entity.getSendFlag());
        stmt.bindLong(13, entity.getMessageCount());
 
        String sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindString(14, sendTime);
        }
 
        String toUserAccount = entity.getToUserAccount();
        if (toUserAccount != null) {
            stmt.bindString(15, toUserAccount);
        }
        stmt.bindLong(16, entity.getToUserId());
 
        String toUserNickName = entity.getToUserNickName();
        if (toUserNickName != null) {
            stmt.bindString(17, toUserNickName);
        }
 
        String toUserName = entity.getToUserName();
        if (toUserName != null) {
            stmt.bindString(18, toUserName);
        }
        stmt.bindLong(19, entity.getPackageID());
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(20, packageName);
        }
 
        String role = entity.getRole();
        if (role != null) {
            stmt.bindString(21, role);
        }
        stmt.bindLong(22, entity.getTeacherID());
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(23, fileName);
        }
 
        // Integer fields are unboxed into bindLong only when non-null, because unboxing null would
        // throw a NullPointerException.
        Integer fromIsVip = entity.getFromIsVip();
        if (fromIsVip != null) {
            stmt.bindLong(24, fromIsVip);
        }
 
        Integer toIsVip = entity.getToIsVip();
        if (toIsVip != null) {
            stmt.bindLong(25, toIsVip);
        }
 
        Integer sessionType = entity.getSessionType();
        if (sessionType != null) {
            stmt.bindLong(26, sessionType);
        }
 
        Integer groupFlag = entity.getGroupFlag();
        if (groupFlag != null) {
            stmt.bindLong(27, groupFlag);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but for an Android
     * SQLiteStatement; the parameter indexes and null rules must stay identical in both methods.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChatMessageEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 4, new Class[]{SQLiteStatement.class, ChatMessageEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMessageId());
 
        String msgLocalId = entity.getMsgLocalId();
        if (msgLocalId != null) {
            stmt.bindString(3, msgLocalId);
        }
        stmt.bindLong(4, entity.getMessageType());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
        stmt.bindLong(6, entity.getSendStatues());
 
        String fileLocalPath = entity.getFileLocalPath();
        if (fileLocalPath != null) {
            stmt.bindString(7, fileLocalPath);
        }
 
        String fromUserAccount = entity.getFromUserAccount();
        if (fromUserAccount != null) {
            stmt.bindString(8, fromUserAccount);
        }
        stmt.bindLong(9, entity.getFromUserId());
 
        String fromUserNickName = entity.getFromUserNickName();
        if (fromUserNickName != null) {
            stmt.bindString(10, fromUserNickName);
        }
 
        String fromUserName = entity.getFromUserName();
        if (fromUserName != null) {
            stmt.bindString(11, fromUserName);
        }
        stmt.bindLong(12, entity.getSendFlag());
        stmt.bindLong(13, entity.getMessageCount());
 
        String sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindString(14, sendTime);
        }
 
        String toUserAccount = entity.getToUserAccount();
        if (toUserAccount != null) {
            stmt.bindString(15, toUserAccount);
        }
        stmt.bindLong(16, entity.getToUserId());
 
        String toUserNickName = entity.getToUserNickName();
        if (toUserNickName != null) {
            stmt.bindString(17, toUserNickName);
        }
 
        String toUserName = entity.getToUserName();
        if (toUserName != null) {
            stmt.bindString(18, toUserName);
        }
        stmt.bindLong(19, entity.getPackageID());
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(20, packageName);
        }
 
        String role = entity.getRole();
        if (role != null) {
            stmt.bindString(21, role);
        }
        stmt.bindLong(22, entity.getTeacherID());
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(23, fileName);
        }
 
        Integer fromIsVip = entity.getFromIsVip();
        if (fromIsVip != null) {
            stmt.bindLong(24, fromIsVip);
        }
 
        Integer toIsVip = entity.getToIsVip();
        if (toIsVip != null) {
            stmt.bindLong(25, toIsVip);
        }
 
        Integer sessionType = entity.getSessionType();
        if (sessionType != null) {
            stmt.bindLong(26, sessionType);
        }
 
        Integer groupFlag = entity.getGroupFlag();
        if (groupFlag != null) {
            stmt.bindLong(27, groupFlag);
        }
    }

    /**
     * Returns the entity's id as its key, or null both for a null entity and for one that has not
     * yet been inserted.
     */
    @Override
    public Long getKey(ChatMessageEntity entity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 9, new Class[]{ChatMessageEntity.class}, Long.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        }
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Returns true with no proxy check; entities have setters for every field, which
     * updateKeyAfterInsert and the three-argument readEntity call.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Builds a new entity from the cursor's current row, reading this table's 27 columns starting
     * at offset, so these columns can sit after others in a wider result. For example, with offset
     * 3, content comes from column 7 and groupFlag from column 29.
     */
    @Override
    public ChatMessageEntity readEntity(Cursor cursor, int offset) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 6, new Class[]{Cursor.class, Integer.TYPE}, ChatMessageEntity.class);
        if (proxy.isSupported) {
            return (ChatMessageEntity) proxy.result;
        }
        // Nullable columns are checked with isNull so that SQL NULL becomes Java null, while NOT
        // NULL int columns are read directly with getInt. The argument order must match the
        // ChatMessageEntity constructor's parameter order.
        ChatMessageEntity entity = new ChatMessageEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // messageId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // msgLocalId
            cursor.getInt(offset + 3), // messageType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
            cursor.getInt(offset + 5), // sendStatues
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // fileLocalPath
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fromUserAccount
            cursor.getInt(offset + 8), // fromUserId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // fromUserNickName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fromUserName
            cursor.getInt(offset + 11), // sendFlag
            cursor.getInt(offset + 12), // messageCount
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // sendTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // toUserAccount
            cursor.getInt(offset + 15), // toUserId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // toUserNickName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // toUserName
            cursor.getInt(offset + 18), // packageID
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // packageName
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // role
            cursor.getInt(offset + 21), // teacherID
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // fileName
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // fromIsVip
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // toIsVip
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // sessionType
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26) // groupFlag
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the current cursor row, using the same
     * column layout and null rules as the other readEntity, so an instance can be refreshed in
     * place instead of allocating a new one.
     */
    @Override
    public void readEntity(Cursor cursor, ChatMessageEntity entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 7, new Class[]{Cursor.class, ChatMessageEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMessageId(cursor.getInt(offset + 1));
        entity.setMsgLocalId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMessageType(cursor.getInt(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSendStatues(cursor.getInt(offset + 5));
        entity.setFileLocalPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFromUserAccount(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFromUserId(cursor.getInt(offset + 8));
        entity.setFromUserNickName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFromUserName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSendFlag(cursor.getInt(offset + 11));
        entity.setMessageCount(cursor.getInt(offset + 12));
        entity.setSendTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setToUserAccount(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setToUserId(cursor.getInt(offset + 15));
        entity.setToUserNickName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setToUserName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPackageID(cursor.getInt(offset + 18));
        entity.setPackageName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRole(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setTeacherID(cursor.getInt(offset + 21));
        entity.setFileName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // On Android, getInt returns 0 for a NULL column, so without the isNull check an unset
        // value could not be told apart from a stored 0.
        entity.setFromIsVip(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setToIsVip(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setSessionType(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setGroupFlag(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
     }
    
    /**
     * Reads only the key column at offset, returning null when _id is NULL, without building an
     * entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 5, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        }
        // Column offset + 0 is _id, matching ordinal 0 of Properties.Id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Called after an insert with the row id SQLite returned. Because _id is INTEGER PRIMARY KEY,
     * that row id is the _id value itself: rowId 42 sets id 42 and returns 42.
     */
    @Override
    public final Long updateKeyAfterInsert(ChatMessageEntity entity, long rowId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 8, new Class[]{ChatMessageEntity.class, Long.TYPE}, Long.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        }
        // Boxing rowId into the entity's Long id makes hasKey return true and gives getKey a value
        // for later updates and deletes of this row.
        entity.setId(rowId);
        return rowId;
    }
    /**
     * True once the entity has an id, from updateKeyAfterInsert or either readEntity. The entity
     * must be non-null here, because getId is called on it directly.
     */
    @Override
    public boolean hasKey(ChatMessageEntity entity) {
        return entity.getId() != null;
    }

}
