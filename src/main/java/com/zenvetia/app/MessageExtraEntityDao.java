/*
 * Maps MessageExtraEntity objects to rows of the 11-column MESSAGE_EXTRA_ENTITY SQLite table for
 * greenDAO's AbstractDao. Its key, messageId, is the first column (_id). The bindValues overloads
 * write parameters 1 to 11 in column order, and the readEntity overloads rebuild or refill an
 * entity from a cursor starting at an offset. Unlike the message DAO, it keeps no session and
 * attaches nothing to its entities. Every method except the constructor, isEntityUpdateable and
 * hasKey first asks PatchProxy whether an installed patch should run in place of its body.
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
import com.zenvetia.core.greendao.imentity.MessageExtraEntity;



public class MessageExtraEntityDao extends AbstractDao<MessageExtraEntity, Long> {
    public static final String TABLENAME = "MESSAGE_EXTRA_ENTITY";
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The session is only passed to the base class and is not stored, so this DAO does not give
     * entities a session.
     */
    public MessageExtraEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The boolean is boxed as a Byte of 1 or 0 for PatchProxy's argument array. When a patch
        // reports that it handles the call, the table is not created here.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 257, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // _id is the first column, at index 0, and as INTEGER PRIMARY KEY it is SQLite's rowid
        // alias. Only FILE_NAME, FILE_URL, LOCAL_PATH, FRAME_URL and REMARK accept NULL; every
        // integer column is NOT NULL.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"MESSAGE_EXTRA_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: messageId
                "\"FILE_NAME\" TEXT," + // 1: fileName
                "\"FILE_TYPE\" INTEGER NOT NULL ," + // 2: fileType
                "\"FILE_STATUS\" INTEGER NOT NULL ," + // 3: fileStatus
                "\"FILE_SIZE\" INTEGER NOT NULL ," + // 4: fileSize
                "\"FILE_URL\" TEXT," + // 5: fileUrl
                "\"LOCAL_PATH\" TEXT," + // 6: localPath
                "\"TEACHER_SCORE\" INTEGER NOT NULL ," + // 7: teacherScore
                "\"FILE_LENGTH\" INTEGER NOT NULL ," + // 8: fileLength
                "\"FRAME_URL\" TEXT," + // 9: frameUrl
                "\"REMARK\" TEXT);"); // 10: remark
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 258, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With ifExists false, dropping an absent table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_EXTRA_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MessageExtraEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 260, new Class[]{SQLiteStatement.class, MessageExtraEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The statement is reused and null text fields are skipped rather than bound. Clearing
        // first makes those parameters NULL instead of carrying over the previous entity's values.
        stmt.clearBindings();
        // The key is bound at parameter 1, so inserts store the entity's own messageId.
        stmt.bindLong(1, entity.getMessageId());

        // Every optional text field follows this pattern. For example, a null fileUrl with a
        // non-null localPath leaves parameter 6 NULL and binds parameter 7.
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(2, fileName);
        }
        stmt.bindLong(3, entity.getFileType());
        stmt.bindLong(4, entity.getFileStatus());
        stmt.bindLong(5, entity.getFileSize());

        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(6, fileUrl);
        }
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(7, localPath);
        }
        stmt.bindLong(8, entity.getTeacherScore());
        stmt.bindLong(9, entity.getFileLength());

        String frameUrl = entity.getFrameUrl();
        if (frameUrl != null) {
            stmt.bindString(10, frameUrl);
        }
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(11, remark);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MessageExtraEntity entity) {
        // This overload mirrors the SQLiteStatement version through greenDAO's statement wrapper.
        // Both must stay in the same order, with the same null checks.
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 259, new Class[]{DatabaseStatement.class, MessageExtraEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();
        stmt.bindLong(1, entity.getMessageId());
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(2, fileName);
        }
        stmt.bindLong(3, entity.getFileType());
        stmt.bindLong(4, entity.getFileStatus());
        stmt.bindLong(5, entity.getFileSize());

        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(6, fileUrl);
        }
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(7, localPath);
        }
        stmt.bindLong(8, entity.getTeacherScore());
        stmt.bindLong(9, entity.getFileLength());

        String frameUrl = entity.getFrameUrl();
        if (frameUrl != null) {
            stmt.bindString(10, frameUrl);
        }
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(11, remark);
        }
    }

    @Override
    public Long getKey(MessageExtraEntity entity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 265, new Class[]{MessageExtraEntity.class}, Long.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        }
        // A null entity yields a null key. Otherwise the key is read directly from messageId.
        if (entity != null) {
            return entity.getMessageId();
        } else {
            return null;
        }
    }

    /**
     * Properties of entity MessageExtraEntity.
     */
    public static class Properties {
        /**
         * The ordinals match readEntity's offsets and the bind positions minus one. MessageId is
         * the only property flagged as the primary key.
         */
        public final static Property MessageId = new Property(0, long.class, "messageId", true, "_id");
        public final static Property FileName = new Property(1, String.class, "fileName", false, "FILE_NAME");
        public final static Property FileType = new Property(2, int.class, "fileType", false, "FILE_TYPE");
        public final static Property FileStatus = new Property(3, int.class, "fileStatus", false, "FILE_STATUS");
        public final static Property FileSize = new Property(4, int.class, "fileSize", false, "FILE_SIZE");
        public final static Property FileUrl = new Property(5, String.class, "fileUrl", false, "FILE_URL");
        public final static Property LocalPath = new Property(6, String.class, "localPath", false, "LOCAL_PATH");
        public final static Property TeacherScore = new Property(7, int.class, "teacherScore", false, "TEACHER_SCORE");
        public final static Property FileLength = new Property(8, int.class, "fileLength", false, "FILE_LENGTH");
        public final static Property FrameUrl = new Property(9, String.class, "frameUrl", false, "FRAME_URL");
        public final static Property Remark = new Property(10, String.class, "remark", false, "REMARK");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public MessageExtraEntity readEntity(Cursor cursor, int offset) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 262, new Class[]{Cursor.class, Integer.TYPE}, MessageExtraEntity.class);
        if (proxy.isSupported) {
            return (MessageExtraEntity) proxy.result;
        }
        // Reads are relative to offset, so with offset 24, messageId comes from column 24 and
        // remark from column 34. Nullable text columns are checked with isNull first, so a stored
        // NULL becomes a null field.
        MessageExtraEntity entity = new MessageExtraEntity(
                cursor.getLong(offset + 0), // messageId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fileName
                cursor.getInt(offset + 2), // fileType
                cursor.getInt(offset + 3), // fileStatus
                cursor.getInt(offset + 4), // fileSize
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fileUrl
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // localPath
                cursor.getInt(offset + 7), // teacherScore
                cursor.getInt(offset + 8), // fileLength
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // frameUrl
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // remark
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MessageExtraEntity entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 263, new Class[]{Cursor.class, MessageExtraEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // This refills an existing instance in the same column order and with the same null checks
        // as the constructor path, including overwriting its key from the row.
        entity.setMessageId(cursor.getLong(offset + 0));
        entity.setFileName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFileType(cursor.getInt(offset + 2));
        entity.setFileStatus(cursor.getInt(offset + 3));
        entity.setFileSize(cursor.getInt(offset + 4));
        entity.setFileUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));

        entity.setLocalPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTeacherScore(cursor.getInt(offset + 7));
        entity.setFileLength(cursor.getInt(offset + 8));
        entity.setFrameUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRemark(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    public final Long updateKeyAfterInsert(MessageExtraEntity entity, long rowId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 264, new Class[]{MessageExtraEntity.class, Long.TYPE}, Long.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        }
        // Since _id aliases the rowid, the id SQLite returns after an insert becomes messageId.
        // For example, an insert returning 7 leaves messageId at 7.
        entity.setMessageId(rowId);
        return rowId;
    }

    // The key is the messageId column (index 0).
    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 261, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        }
        // The key is column 0 of this table's span, so with offset 24 it reads column 24.
        return cursor.getLong(offset + 0);
    }

    @Override
    public boolean hasKey(MessageExtraEntity entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

}
