/*
 * Maps ChatMessageToUserEntity objects to rows of the CHAT_MESSAGE_TO_USER_ENTITY SQLite table for
 * greenDAO's AbstractDao: it creates and drops the table, binds entity fields into prepared
 * statements, and rebuilds entities from cursor rows. One column order is shared by Properties
 * (ordinals 0 to 20), createTable, both bindValues overloads (1-based indexes 1 to 21) and both
 * readEntity methods (offset+0 to offset+20), so adding or moving a column means changing all of
 * them together. The _id key is nullable: an unsaved entity binds no id, SQLite assigns one, and
 * updateKeyAfterInsert copies it back so that getKey, readKey and hasKey see it. Most methods
 * first call PatchProxy.proxy with the shared changeQuickRedirect and run their own body only when
 * the returned result is not supported.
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
import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;



/**
 * The Long key type matches the nullable _id column, which is why the key can be absent until the
 * first insert.
 */
public class ChatMessageToUserEntityDao extends AbstractDao<ChatMessageToUserEntity, Long> {
    /**
     * Static and shared by every PatchProxy.proxy call in this class, so whatever it holds affects
     * all the proxied methods at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * createTable and dropTable spell the same table name as string literals instead of using this
     * constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "CHAT_MESSAGE_TO_USER_ENTITY";

    /**
     * Each Property gives an ordinal, a Java type, the entity field name, a primary-key flag and
     * the column name; only Id has the flag set. Integer.TYPE entries are primitive int fields and
     * line up with the NOT NULL columns in createTable, while Integer.class, String.class and
     * Boolean.class entries may hold null.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Column 1 is declared UNIQUE in createTable, so two rows can never share a messageId
         * value.
         */
        public static final Property MessageId = new Property(1, Integer.TYPE, "messageId", false, "MESSAGE_ID");
        public static final Property MsgLocalId = new Property(2, String.class, "msgLocalId", false, "MSG_LOCAL_ID");
        public static final Property MessageType = new Property(3, Integer.TYPE, "messageType", false, "MESSAGE_TYPE");
        public static final Property SendStatues = new Property(4, Integer.class, "sendStatues", false, "SEND_STATUES");
        public static final Property FileLocalPath = new Property(5, String.class, "fileLocalPath", false, "FILE_LOCAL_PATH");
        public static final Property Content = new Property(6, String.class, "content", false, "CONTENT");
        public static final Property FromUserId = new Property(7, Integer.TYPE, "fromUserId", false, "FROM_USER_ID");
        public static final Property FromUserAccount = new Property(8, String.class, "fromUserAccount", false, "FROM_USER_ACCOUNT");
        public static final Property FromUserNickName = new Property(9, String.class, "fromUserNickName", false, "FROM_USER_NICK_NAME");
        public static final Property SendTime = new Property(10, String.class, "sendTime", false, "SEND_TIME");
        public static final Property ToUserId = new Property(11, Integer.TYPE, "toUserId", false, "TO_USER_ID");
        public static final Property ToUserAccount = new Property(12, String.class, "toUserAccount", false, "TO_USER_ACCOUNT");
        public static final Property ToUserNickName = new Property(13, String.class, "toUserNickName", false, "TO_USER_NICK_NAME");
        public static final Property FileName = new Property(14, String.class, "fileName", false, "FILE_NAME");
        public static final Property FileSize = new Property(15, Integer.class, "fileSize", false, "FILE_SIZE");
        public static final Property FileUrl = new Property(16, String.class, "fileUrl", false, "FILE_URL");
        public static final Property Score = new Property(17, Integer.class, "score", false, "SCORE");
        public static final Property FileStatues = new Property(18, Integer.class, "fileStatues", false, "FILE_STATUES");
        /**
         * The Java Boolean is kept in an INTEGER column as 1 or 0, which bindValues writes and
         * readEntity turns back into true or false.
         */
        public static final Property IsFAQ = new Property(19, Boolean.class, "isFAQ", false, "IS_FAQ");
        public static final Property AvatarUrl = new Property(20, String.class, "avatarUrl", false, "AVATAR_URL");
    }

    /**
     * Column and table details come in through config; the session is handed to the base class
     * unchanged.
     */
    public ChatMessageToUserEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the statement gets "IF NOT EXISTS ", so calling it again on a database
     * that already has the table does nothing; with false, SQLite rejects the statement if the
     * table is already there.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The boolean argument goes into the argument array boxed as a Byte of 1 or 0, while the
        // declared parameter type stays Boolean.TYPE.
        if (!PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            StringBuilder sb = new StringBuilder();
            sb.append("CREATE TABLE ");
            sb.append(ifNotExists ? "IF NOT EXISTS " : "");
            sb.append("\"CHAT_MESSAGE_TO_USER_ENTITY\" (");
            // AUTOINCREMENT lets SQLite pick the id whenever an insert leaves column 1 unbound
            // (NULL), and SQLite does not hand out a previously used value again.
            sb.append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,");
            // A second insert with an existing MESSAGE_ID fails with a constraint error instead of
            // adding a duplicate row.
            sb.append("\"MESSAGE_ID\" INTEGER NOT NULL UNIQUE ,");
            sb.append("\"MSG_LOCAL_ID\" TEXT,");
            sb.append("\"MESSAGE_TYPE\" INTEGER NOT NULL ,");
            sb.append("\"SEND_STATUES\" INTEGER,");
            sb.append("\"FILE_LOCAL_PATH\" TEXT,");
            sb.append("\"CONTENT\" TEXT,");
            sb.append("\"FROM_USER_ID\" INTEGER NOT NULL ,");
            sb.append("\"FROM_USER_ACCOUNT\" TEXT,");
            sb.append("\"FROM_USER_NICK_NAME\" TEXT,");
            sb.append("\"SEND_TIME\" TEXT,");
            sb.append("\"TO_USER_ID\" INTEGER NOT NULL ,");
            sb.append("\"TO_USER_ACCOUNT\" TEXT,");
            sb.append("\"TO_USER_NICK_NAME\" TEXT,");
            sb.append("\"FILE_NAME\" TEXT,");
            sb.append("\"FILE_SIZE\" INTEGER,");
            sb.append("\"FILE_URL\" TEXT,");
            sb.append("\"SCORE\" INTEGER,");
            sb.append("\"FILE_STATUES\" INTEGER,");
            // No NOT NULL here, so a row can carry a true, false or absent FAQ flag; readEntity
            // keeps the three cases apart.
            sb.append("\"IS_FAQ\" INTEGER,");
            sb.append("\"AVATAR_URL\" TEXT);");
            db.execSQL(sb.toString());
        }
    }

    /**
     * ifExists adds "IF EXISTS ", which makes dropping a table that is not there a no-op instead
     * of an SQLite error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        if (!PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            StringBuilder sb = new StringBuilder();
            sb.append("DROP TABLE ");
            sb.append(ifExists ? "IF EXISTS " : "");
            sb.append("\"CHAT_MESSAGE_TO_USER_ENTITY\"");
            db.execSQL(sb.toString());
        }
    }

    /**
     * Fills an insert or update statement from the entity, using 1-based bind indexes that are one
     * higher than the Property ordinals, so index 21 carries avatarUrl (ordinal 20).
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChatMessageToUserEntity entity) {
        if (!PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 14, new Class[]{SQLiteStatement.class, ChatMessageToUserEntity.class}, Void.TYPE).isSupported) {
            // The same compiled statement is reused from one entity to the next; without clearing,
            // a null field would keep the previous entity's bound value instead of becoming NULL.
            stmt.clearBindings();
            Long id = entity.getId();
            // A null id is simply left unbound, which stores NULL in _id and lets SQLite assign
            // the next row id.
            if (id != null) {
                stmt.bindLong(1, id.longValue());
            }
            // Primitive int fields cannot be null, so messageId, messageType, fromUserId and
            // toUserId are bound on every call, which satisfies their NOT NULL columns.
            stmt.bindLong(2, (long) entity.getMessageId());
            String msgLocalId = entity.getMsgLocalId();
            if (msgLocalId != null) {
                stmt.bindString(3, msgLocalId);
            }
            stmt.bindLong(4, (long) entity.getMessageType());
            Integer sendStatues = entity.getSendStatues();
            if (sendStatues != null) {
                stmt.bindLong(5, (long) sendStatues.intValue());
            }
            String fileLocalPath = entity.getFileLocalPath();
            if (fileLocalPath != null) {
                stmt.bindString(6, fileLocalPath);
            }
            String content = entity.getContent();
            if (content != null) {
                stmt.bindString(7, content);
            }
            stmt.bindLong(8, (long) entity.getFromUserId());
            String fromUserAccount = entity.getFromUserAccount();
            if (fromUserAccount != null) {
                stmt.bindString(9, fromUserAccount);
            }
            String fromUserNickName = entity.getFromUserNickName();
            if (fromUserNickName != null) {
                stmt.bindString(10, fromUserNickName);
            }
            String sendTime = entity.getSendTime();
            if (sendTime != null) {
                stmt.bindString(11, sendTime);
            }
            stmt.bindLong(12, (long) entity.getToUserId());
            String toUserAccount = entity.getToUserAccount();
            if (toUserAccount != null) {
                stmt.bindString(13, toUserAccount);
            }
            String toUserNickName = entity.getToUserNickName();
            if (toUserNickName != null) {
                stmt.bindString(14, toUserNickName);
            }
            String fileName = entity.getFileName();
            if (fileName != null) {
                stmt.bindString(15, fileName);
            }
            Integer fileSize = entity.getFileSize();
            if (fileSize != null) {
                stmt.bindLong(16, (long) fileSize.intValue());
            }
            String fileUrl = entity.getFileUrl();
            if (fileUrl != null) {
                stmt.bindString(17, fileUrl);
            }
            Integer score = entity.getScore();
            if (score != null) {
                stmt.bindLong(18, (long) score.intValue());
            }
            Integer fileStatues = entity.getFileStatues();
            if (fileStatues != null) {
                stmt.bindLong(19, (long) fileStatues.intValue());
            }
            Boolean isFAQ = entity.getIsFAQ();
            if (isFAQ != null) {
                // true is stored as 1 and false as 0; a null flag leaves index 20 unbound, which
                // stores NULL.
                stmt.bindLong(20, isFAQ.booleanValue() ? 1L : 0L);
            }
            String avatarUrl = entity.getAvatarUrl();
            if (avatarUrl != null) {
                stmt.bindString(21, avatarUrl);
            }
        }
    }

    /**
     * Same bindings as the SQLiteStatement overload, index for index, written against greenDAO's
     * Database abstraction; the two bodies have to stay in step or rows written through one path
     * would read back differently.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ChatMessageToUserEntity entity) {
        if (!PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 13, new Class[]{DatabaseStatement.class, ChatMessageToUserEntity.class}, Void.TYPE).isSupported) {
            stmt.clearBindings();
            Long id = entity.getId();
            if (id != null) {
                stmt.bindLong(1, id.longValue());
            }
            stmt.bindLong(2, (long) entity.getMessageId());
            String msgLocalId = entity.getMsgLocalId();
            if (msgLocalId != null) {
                stmt.bindString(3, msgLocalId);
            }
            stmt.bindLong(4, (long) entity.getMessageType());
            Integer sendStatues = entity.getSendStatues();
            if (sendStatues != null) {
                stmt.bindLong(5, (long) sendStatues.intValue());
            }
            String fileLocalPath = entity.getFileLocalPath();
            if (fileLocalPath != null) {
                stmt.bindString(6, fileLocalPath);
            }
            String content = entity.getContent();
            if (content != null) {
                stmt.bindString(7, content);
            }
            stmt.bindLong(8, (long) entity.getFromUserId());
            String fromUserAccount = entity.getFromUserAccount();
            if (fromUserAccount != null) {
                stmt.bindString(9, fromUserAccount);
            }
            String fromUserNickName = entity.getFromUserNickName();
            if (fromUserNickName != null) {
                stmt.bindString(10, fromUserNickName);
            }
            String sendTime = entity.getSendTime();
            if (sendTime != null) {
                stmt.bindString(11, sendTime);
            }
            stmt.bindLong(12, (long) entity.getToUserId());
            String toUserAccount = entity.getToUserAccount();
            if (toUserAccount != null) {
                stmt.bindString(13, toUserAccount);
            }
            String toUserNickName = entity.getToUserNickName();
            if (toUserNickName != null) {
                stmt.bindString(14, toUserNickName);
            }
            String fileName = entity.getFileName();
            if (fileName != null) {
                stmt.bindString(15, fileName);
            }
            Integer fileSize = entity.getFileSize();
            if (fileSize != null) {
                stmt.bindLong(16, (long) fileSize.intValue());
            }
            String fileUrl = entity.getFileUrl();
            if (fileUrl != null) {
                stmt.bindString(17, fileUrl);
            }
            Integer score = entity.getScore();
            if (score != null) {
                stmt.bindLong(18, (long) score.intValue());
            }
            Integer fileStatues = entity.getFileStatues();
            if (fileStatues != null) {
                stmt.bindLong(19, (long) fileStatues.intValue());
            }
            Boolean isFAQ = entity.getIsFAQ();
            if (isFAQ != null) {
                stmt.bindLong(20, isFAQ.booleanValue() ? 1L : 0L);
            }
            String avatarUrl = entity.getAvatarUrl();
            if (avatarUrl != null) {
                stmt.bindString(21, avatarUrl);
            }
        }
    }

    /**
     * Returns the entity's id, or null when the entity itself is null or has not been inserted
     * yet.
     */
    @Override
    public Long getKey(ChatMessageToUserEntity entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 19, new Class[]{ChatMessageToUserEntity.class}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        } else if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Returning true tells the base class that entities of this type may be changed and written
     * back with update calls.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Builds a new entity from the row at the cursor's current position, reading this table's 21
     * columns starting at offset.
     */
    @Override
    public ChatMessageToUserEntity readEntity(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 16, new Class[]{Cursor.class, Integer.TYPE}, ChatMessageToUserEntity.class);
        if (result.isSupported) {
            return (ChatMessageToUserEntity) result.result;
        }
        // Arguments follow the Properties ordinals. With offset 3, for example, _id is read from
        // column 3 and AVATAR_URL from column 23. Nullable columns go through isNull first so SQL
        // NULL becomes a Java null, while the four int columns are read directly.
        return new ChatMessageToUserEntity(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), cursor.getInt(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), cursor.getInt(offset + 3), cursor.isNull(offset + 4) ? null : Integer.valueOf(cursor.getInt(offset + 4)), cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), cursor.getInt(offset + 7), cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), cursor.getInt(offset + 11), cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), cursor.isNull(offset + 15) ? null : Integer.valueOf(cursor.getInt(offset + 15)), cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), cursor.isNull(offset + 17) ? null : Integer.valueOf(cursor.getInt(offset + 17)), cursor.isNull(offset + 18) ? null : Integer.valueOf(cursor.getInt(offset + 18)), cursor.isNull(offset + 19) ? null : Boolean.valueOf(cursor.getShort(offset + 19) != 0), cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
    }

    /**
     * Overwrites every field of an existing entity from the cursor, using the same column
     * positions as the entity-building readEntity, so both must change together.
     */
    @Override
    public void readEntity(Cursor cursor, ChatMessageToUserEntity entity, int offset) {
        if (!PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 17, new Class[]{Cursor.class, ChatMessageToUserEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            entity.setId(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)));
            // No isNull check for the primitive fields, because their columns are NOT NULL and the
            // setters take an int.
            entity.setMessageId(cursor.getInt(offset + 1));
            entity.setMsgLocalId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
            entity.setMessageType(cursor.getInt(offset + 3));
            entity.setSendStatues(cursor.isNull(offset + 4) ? null : Integer.valueOf(cursor.getInt(offset + 4)));
            entity.setFileLocalPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
            entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
            entity.setFromUserId(cursor.getInt(offset + 7));
            entity.setFromUserAccount(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
            entity.setFromUserNickName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
            entity.setSendTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
            entity.setToUserId(cursor.getInt(offset + 11));
            entity.setToUserAccount(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
            entity.setToUserNickName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
            entity.setFileName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
            entity.setFileSize(cursor.isNull(offset + 15) ? null : Integer.valueOf(cursor.getInt(offset + 15)));
            entity.setFileUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
            entity.setScore(cursor.isNull(offset + 17) ? null : Integer.valueOf(cursor.getInt(offset + 17)));
            entity.setFileStatues(cursor.isNull(offset + 18) ? null : Integer.valueOf(cursor.getInt(offset + 18)));
            // Any non-zero stored value reads as true, so 1, 2 and -1 all give true, 0 gives
            // false, and SQL NULL stays null.
            entity.setIsFAQ(cursor.isNull(offset + 19) ? null : Boolean.valueOf(cursor.getShort(offset + 19) != 0));
            entity.setAvatarUrl(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        }
    }

    /**
     * Reads only the key column at offset+0 and returns null when it holds SQL NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 15, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        return result.isSupported ? (Long) result.result : cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }

    /**
     * Copies the row id SQLite assigned into the entity and returns it boxed. For example, rowId
     * 42 makes entity.getId() return 42, so later getKey and hasKey calls see the entity as
     * stored.
     */
    @Override
    public final Long updateKeyAfterInsert(ChatMessageToUserEntity entity, long rowId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 18, new Class[]{ChatMessageToUserEntity.class, Long.TYPE}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        entity.setId(rowId);
        return Long.valueOf(rowId);
    }
    /**
     * A null id means the entity has no key yet. Unlike getKey, this does not check for a null
     * entity, so passing null throws a NullPointerException.
     */
    @Override
    public boolean hasKey(ChatMessageToUserEntity entity) {
        return entity.getId() != null;
    }

}
