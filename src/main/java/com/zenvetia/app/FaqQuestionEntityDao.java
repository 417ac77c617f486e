/*
 * Maps FaqQuestionEntity objects to rows of the FAQ_QUESTION_ENTITY SQLite table through
 * greenDAO's AbstractDao, which calls these hooks when it inserts, updates, loads and keys
 * entities. createTable and dropTable manage the schema. The bindValues overloads write an
 * entity's fields into a prepared statement, and the two readEntity methods build or refill an
 * entity from a cursor row. Properties, the CREATE TABLE text, the bind positions and the cursor
 * offsets all share one column order, so they must change together. The sub-question id list is
 * kept in a single TEXT column through subQuestionIdConverter.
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
import com.zenvetia.core.greendao.conver.IntegerListConverter;
import com.zenvetia.core.greendao.imentity.FaqQuestionEntity;

import java.util.List;



/**
 * DAO for table "FAQ_QUESTION_ENTITY".
 */
public class FaqQuestionEntityDao extends AbstractDao<FaqQuestionEntity, Long> {

    /**
     * Every method except the constructor, isEntityUpdateable and hasKey first hands its arguments
     * to PatchProxy with this field. When the proxy reports the call as supported, the method
     * returns the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String TABLENAME = "FAQ_QUESTION_ENTITY";

    /**
     * Properties of entity FaqQuestionEntity.
     */
    public static class Properties {
        /**
         * The first argument is the column's index within an entity's columns, so a bind position
         * is that index + 1 and a cursor read uses offset + index. Id is the only primary-key
         * property and maps to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OrderId = new Property(1, int.class, "orderId", false, "ORDER_ID");
        public final static Property QuestionId = new Property(2, int.class, "questionId", false, "QUESTION_ID");
        public final static Property QuestionContent = new Property(3, String.class, "questionContent", false, "QUESTION_CONTENT");
        public final static Property QuestionName = new Property(4, String.class, "questionName", false, "QUESTION_NAME");
        public final static Property AnswerContentType = new Property(5, int.class, "answerContentType", false, "ANSWER_CONTENT_TYPE");
        public final static Property AnswerContent = new Property(6, String.class, "answerContent", false, "ANSWER_CONTENT");
        /**
         * The Java type is List<Integer>, but the column stores a String produced by
         * subQuestionIdConverter.
         */
        public final static Property SubQuestionId = new Property(7, String.class, "subQuestionId", false, "SUB_QUESTION_ID");
    }

    /**
     * The same converter instance works in both directions: toDbString when binding and
     * toIntegerList when reading. Its two methods must agree on one text format, or a list will
     * not read back as it was written.
     */
    private final IntegerListConverter subQuestionIdConverter = new IntegerListConverter();

    public FaqQuestionEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 143, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // With ifNotExists true, both the table and the unique index get IF NOT EXISTS, so running
        // against an existing schema does nothing instead of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is AUTOINCREMENT, so an insert that leaves it unbound gets a new id from SQLite. The
        // three int columns are NOT NULL because their fields are primitives and are always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"FAQ_QUESTION_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORDER_ID\" INTEGER NOT NULL ," + // 1: orderId
                "\"QUESTION_ID\" INTEGER NOT NULL ," + // 2: questionId
                "\"QUESTION_CONTENT\" TEXT," + // 3: questionContent
                "\"QUESTION_NAME\" TEXT," + // 4: questionName
                "\"ANSWER_CONTENT_TYPE\" INTEGER NOT NULL ," + // 5: answerContentType
                "\"ANSWER_CONTENT\" TEXT," + // 6: answerContent
                "\"SUB_QUESTION_ID\" TEXT);"); // 7: subQuestionId
        // Only one row may exist per (orderId, questionId) pair. For example, a plain insert of a
        // second entity with orderId 5 and questionId 12 fails with an SQLite constraint error.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_FAQ_QUESTION_ENTITY_ORDER_ID_QUESTION_ID ON \"FAQ_QUESTION_ENTITY\"" +
                " (\"ORDER_ID\" ASC,\"QUESTION_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 144, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without ifExists, dropping a table that is not there raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAQ_QUESTION_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, FaqQuestionEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 145, new Class[]{DatabaseStatement.class, FaqQuestionEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // greenDAO reuses statements across entities, and null fields below are skipped rather
        // than bound. Clearing first makes a skipped slot NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound so SQLite assigns one. updateKeyAfterInsert then copies that id
        // back onto the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // orderId, questionId and answerContentType are primitives and are bound every time, which
        // matches their NOT NULL columns.
        stmt.bindLong(2, entity.getOrderId());
        stmt.bindLong(3, entity.getQuestionId());

        String questionContent = entity.getQuestionContent();
        if (questionContent != null) {
            stmt.bindString(4, questionContent);
        }

        String questionName = entity.getQuestionName();
        if (questionName != null) {
            stmt.bindString(5, questionName);
        }
        stmt.bindLong(6, entity.getAnswerContentType());

        String answerContent = entity.getAnswerContent();
        if (answerContent != null) {
            stmt.bindString(7, answerContent);
        }

        // A null list becomes a NULL column. Any non-null list, even an empty one, is stored as
        // the converter's text.
        List<Integer> subQuestionId = entity.getSubQuestionId();
        if (subQuestionId != null) {
            stmt.bindString(8, subQuestionIdConverter.toDbString(subQuestionId));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, FaqQuestionEntity entity) {
        // Does the same binding as the DatabaseStatement overload, but for a raw Android
        // SQLiteStatement. Both overloads must keep identical positions and null handling.
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 146, new Class[]{SQLiteStatement.class, FaqQuestionEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getOrderId());
        stmt.bindLong(3, entity.getQuestionId());

        String questionContent = entity.getQuestionContent();
        if (questionContent != null) {
            stmt.bindString(4, questionContent);
        }

        String questionName = entity.getQuestionName();
        if (questionName != null) {
            stmt.bindString(5, questionName);
        }
        stmt.bindLong(6, entity.getAnswerContentType());

        String answerContent = entity.getAnswerContent();
        if (answerContent != null) {
            stmt.bindString(7, answerContent);
        }

        List<Integer> subQuestionId = entity.getSubQuestionId();
        if (subQuestionId != null) {
            stmt.bindString(8, subQuestionIdConverter.toDbString(subQuestionId));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 147, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        // offset is where this entity's columns start in the row, so a join can place them
        // mid-row. For example, with offset 3 the id is read from cursor column 3 and orderId from
        // column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FaqQuestionEntity readEntity(Cursor cursor, int offset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 148, new Class[]{Cursor.class, Integer.TYPE}, FaqQuestionEntity.class);
        if (proxyResult.isSupported) {
            return (FaqQuestionEntity) proxyResult.result;
        }
        // Nullable columns are checked with isNull before they are read. The NOT NULL int columns
        // are read directly, and a NULL SUB_QUESTION_ID gives a null list without calling the
        // converter.
        FaqQuestionEntity entity = new FaqQuestionEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // orderId
            cursor.getInt(offset + 2), // questionId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // questionContent
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // questionName
            cursor.getInt(offset + 5), // answerContentType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // answerContent
            cursor.isNull(offset + 7) ? null : subQuestionIdConverter.toIntegerList(cursor.getString(offset + 7)) // subQuestionId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FaqQuestionEntity entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 149, new Class[]{Cursor.class, FaqQuestionEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Refills an existing instance in place, with the same offsets and null rules as the
        // constructing readEntity. isEntityUpdateable returning true allows this path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderId(cursor.getInt(offset + 1));
        entity.setQuestionId(cursor.getInt(offset + 2));
        entity.setQuestionContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setQuestionName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAnswerContentType(cursor.getInt(offset + 5));
        entity.setAnswerContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSubQuestionId(cursor.isNull(offset + 7) ? null : subQuestionIdConverter.toIntegerList(cursor.getString(offset + 7)));
     }

    @Override
    public final Long updateKeyAfterInsert(FaqQuestionEntity entity, long rowId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 150, new Class[]{FaqQuestionEntity.class, Long.TYPE}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        // rowId is the id SQLite gave the new row. Storing it on the entity lets later updates and
        // deletes target the same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FaqQuestionEntity entity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 151, new Class[]{FaqQuestionEntity.class}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells greenDAO it may refresh an existing instance through the
        // three-argument readEntity.
        return true;
    }

    @Override
    public boolean hasKey(FaqQuestionEntity entity) {
        // An entity counts as keyed only when its id is set. A new entity with a null id is
        // treated as not yet stored.
        return entity.getId() != null;
    }

}
