/*
 * Maps TeacherChatMessageEntity objects to rows of one SQLite table through greenDAO's
 * AbstractDao, keyed by the Long _id column. The Properties ordinals, the column order in
 * createTable, the bind indices in both bindValues overloads and the cursor offsets in readEntity
 * all describe the same twenty columns in the same order, so they have to change together. Writes
 * go from the entity through bindValues into a statement, and reads go from a cursor through
 * readEntity into a new or reused entity. After an insert, updateKeyAfterInsert copies the new row
 * id back into the entity. createTable must have run before any of these statements can work.
 */
package com.zenvetia.core.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TEACHER_CHAT_MESSAGE_ENTITY".
 */
public class TeacherChatMessageEntityDao extends AbstractDao<TeacherChatMessageEntity, Long> {

    /**
     * Same name as the one quoted in the CREATE and DROP statements below; keep all three
     * identical when renaming.
     */
    public static final String TABLENAME = "TEACHER_CHAT_MESSAGE_ENTITY";

    /**
     * Properties of entity TeacherChatMessageEntity.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's position in createTable and its cursor offset, and is
         * one less than its bind index; Id is the only primary-key property and maps to "_id", the
         * others to upper-case snake columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MessageId = new Property(1, int.class, "messageId", false, "MESSAGE_ID");
        public final static Property FromUserId = new Property(2, int.class, "fromUserId", false, "FROM_USER_ID");
        public final static Property FromUserAccount = new Property(3, String.class, "fromUserAccount", false, "FROM_USER_ACCOUNT");
        public final static Property FromUserNickName = new Property(4, String.class, "fromUserNickName", false, "FROM_USER_NICK_NAME");
        public final static Property FromUserName = new Property(5, String.class, "fromUserName", false, "FROM_USER_NAME");
        public final static Property ToUserId = new Property(6, int.class, "toUserId", false, "TO_USER_ID");
        public final static Property SendTime = new Property(7, String.class, "sendTime", false, "SEND_TIME");
        public final static Property ToUserAccount = new Property(8, String.class, "toUserAccount", false, "TO_USER_ACCOUNT");
        public final static Property ToUserNickName = new Property(9, String.class, "toUserNickName", false, "TO_USER_NICK_NAME");
        public final static Property ToUserName = new Property(10, String.class, "toUserName", false, "TO_USER_NAME");
        public final static Property SendFlag = new Property(11, int.class, "sendFlag", false, "SEND_FLAG");
        public final static Property MessageType = new Property(12, int.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property Content = new Property(13, String.class, "content", false, "CONTENT");
        public final static Property MessageCount = new Property(14, int.class, "messageCount", false, "MESSAGE_COUNT");
        public final static Property IsOnDuty = new Property(15, int.class, "isOnDuty", false, "IS_ON_DUTY");
        public final static Property PackageId = new Property(16, int.class, "packageId", false, "PACKAGE_ID");
        public final static Property PackageName = new Property(17, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property TeacherId = new Property(18, int.class, "teacherId", false, "TEACHER_ID");
        public final static Property IsOnline = new Property(19, int.class, "isOnline", false, "IS_ONLINE");
    }

    public TeacherChatMessageEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the session on to AbstractDao; the single-argument constructor above leaves it out.
     */
    public TeacherChatMessageEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on a database
        // that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Int properties are NOT NULL columns because the entity stores them as primitives, while
        // String properties are nullable TEXT; _id is INTEGER PRIMARY KEY AUTOINCREMENT, so a row
        // inserted with a NULL id gets a fresh id that is not reused.
        db.execSQL("CREATE TABLE " + constraint + "\"TEACHER_CHAT_MESSAGE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"MESSAGE_ID\" INTEGER NOT NULL ,\"FROM_USER_ID\" INTEGER NOT NULL ,\"FROM_USER_ACCOUNT\" TEXT ,\"FROM_USER_NICK_NAME\" TEXT ,\"FROM_USER_NAME\" TEXT ,\"TO_USER_ID\" INTEGER NOT NULL ,\"SEND_TIME\" TEXT ,\"TO_USER_ACCOUNT\" TEXT ,\"TO_USER_NICK_NAME\" TEXT ,\"TO_USER_NAME\" TEXT ,\"SEND_FLAG\" INTEGER NOT NULL ,\"MESSAGE_TYPE\" INTEGER NOT NULL ,\"CONTENT\" TEXT ,\"MESSAGE_COUNT\" INTEGER NOT NULL ,\"IS_ON_DUTY\" INTEGER NOT NULL ,\"PACKAGE_ID\" INTEGER NOT NULL ,\"PACKAGE_NAME\" TEXT ,\"TEACHER_ID\" INTEGER NOT NULL ,\"IS_ONLINE\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw; with true
        // it does nothing.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEACHER_CHAT_MESSAGE_ENTITY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TeacherChatMessageEntity entity) {
        // Statements are reused across entities, and null fields below are skipped rather than
        // bound, so clearing first leaves every skipped slot NULL; without it, saving an entity
        // whose content is null right after one whose content was "hi" would store "hi" again.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, which makes SQLite choose the next row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Int getters are widened to long for bindLong; slot numbers run from 1 to 20, one above
        // the property ordinal.
        stmt.bindLong(2, entity.getMessageId());
        stmt.bindLong(3, entity.getFromUserId());
        String fromUserAccount = entity.getFromUserAccount();
        if (fromUserAccount != null) {
            stmt.bindString(4, fromUserAccount);
        }
        String fromUserNickName = entity.getFromUserNickName();
        if (fromUserNickName != null) {
            stmt.bindString(5, fromUserNickName);
        }
        String fromUserName = entity.getFromUserName();
        if (fromUserName != null) {
            stmt.bindString(6, fromUserName);
        }
        stmt.bindLong(7, entity.getToUserId());
        String sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindString(8, sendTime);
        }
        String toUserAccount = entity.getToUserAccount();
        if (toUserAccount != null) {
            stmt.bindString(9, toUserAccount);
        }
        String toUserNickName = entity.getToUserNickName();
        if (toUserNickName != null) {
            stmt.bindString(10, toUserNickName);
        }
        String toUserName = entity.getToUserName();
        if (toUserName != null) {
            stmt.bindString(11, toUserName);
        }
        stmt.bindLong(12, entity.getSendFlag());
        stmt.bindLong(13, entity.getMessageType());
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(14, content);
        }
        stmt.bindLong(15, entity.getMessageCount());
        stmt.bindLong(16, entity.getIsOnDuty());
        stmt.bindLong(17, entity.getPackageId());
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(18, packageName);
        }
        stmt.bindLong(19, entity.getTeacherId());
        stmt.bindLong(20, entity.getIsOnline());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TeacherChatMessageEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMessageId());
        stmt.bindLong(3, entity.getFromUserId());
        String fromUserAccount = entity.getFromUserAccount();
        if (fromUserAccount != null) {
            stmt.bindString(4, fromUserAccount);
        }
        String fromUserNickName = entity.getFromUserNickName();
        if (fromUserNickName != null) {
            stmt.bindString(5, fromUserNickName);
        }
        String fromUserName = entity.getFromUserName();
        if (fromUserName != null) {
            stmt.bindString(6, fromUserName);
        }
        stmt.bindLong(7, entity.getToUserId());
        String sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindString(8, sendTime);
        }
        String toUserAccount = entity.getToUserAccount();
        if (toUserAccount != null) {
            stmt.bindString(9, toUserAccount);
        }
        String toUserNickName = entity.getToUserNickName();
        if (toUserNickName != null) {
            stmt.bindString(10, toUserNickName);
        }
        String toUserName = entity.getToUserName();
        if (toUserName != null) {
            stmt.bindString(11, toUserName);
        }
        stmt.bindLong(12, entity.getSendFlag());
        stmt.bindLong(13, entity.getMessageType());
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(14, content);
        }
        stmt.bindLong(15, entity.getMessageCount());
        stmt.bindLong(16, entity.getIsOnDuty());
        stmt.bindLong(17, entity.getPackageId());
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(18, packageName);
        }
        stmt.bindLong(19, entity.getTeacherId());
        stmt.bindLong(20, entity.getIsOnline());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row at offset; a NULL _id reads as null rather than
        // 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public TeacherChatMessageEntity readEntity(Cursor cursor, int offset) {
        TeacherChatMessageEntity entity = new TeacherChatMessageEntity();
        // Delegates to the in-place overload so both read paths share one column mapping.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TeacherChatMessageEntity entity, int offset) {
        // Each column is read at offset plus its property ordinal, so the entity's columns can
        // start later in the cursor. String columns check isNull to keep null distinct from an
        // empty string, while int columns are read directly because the schema forbids NULL there.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setMessageId(cursor.getInt(offset + 1));
        entity.setFromUserId(cursor.getInt(offset + 2));
        entity.setFromUserAccount(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFromUserNickName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFromUserName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setToUserId(cursor.getInt(offset + 6));
        entity.setSendTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setToUserAccount(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setToUserNickName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setToUserName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSendFlag(cursor.getInt(offset + 11));
        entity.setMessageType(cursor.getInt(offset + 12));
        entity.setContent(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMessageCount(cursor.getInt(offset + 14));
        entity.setIsOnDuty(cursor.getInt(offset + 15));
        entity.setPackageId(cursor.getInt(offset + 16));
        entity.setPackageName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTeacherId(cursor.getInt(offset + 18));
        entity.setIsOnline(cursor.getInt(offset + 19));
    }

    @Override
    protected final Long updateKeyAfterInsert(TeacherChatMessageEntity entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so later update or delete calls
        // that find the row through getKey reach the inserted row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TeacherChatMessageEntity entity) {
        // Returns null both for a null entity and for one that has not been inserted yet.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(TeacherChatMessageEntity entity) {
        // Unlike getKey this dereferences entity, so a null argument throws NullPointerException;
        // a non-null id means the entity already has a row key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
