/*
 * Maps ConsultFaqEntity objects to rows of the CONSULT_FAQ_ENTITY table. The primitive orderId
 * serves as a caller-supplied primary key. Two list fields are stored as JSON text through
 * converter objects built in the constructor: bindValues serializes them with toJson, and both
 * readEntity overloads parse them with fromJson. The column order in createTable, Properties, the
 * 1-based bind positions and the cursor offsets must agree. Every method apart from the
 * constructor, isEntityUpdateable and hasKey first calls PatchProxy.proxy with its own index and
 * returns that result when it reports isSupported.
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
import com.zenvetia.core.greendao.imentity.ConsultFaqEntity;

import java.util.List;



/** 
 * DAO for table "CONSULT_FAQ_ENTITY".
*/
public class ConsultFaqEntityDao extends AbstractDao<ConsultFaqEntity, Long> {
    /**
     * Static hook handed to every PatchProxy.proxy call in this class; nothing here assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String TABLENAME = "CONSULT_FAQ_ENTITY";

     
    /**
     * OrderId and UpdateTime use primitive long.class, matching their NOT NULL columns; the list
     * fields are declared by their stored String type.
     */
    public static class Properties {
        public final static Property OrderId = new Property(0, long.class, "orderId", true, "_id");
        public final static Property CardQuestionDtos = new Property(1, String.class, "cardQuestionDtos", false, "CARD_QUESTION_DTOS");
        public final static Property SimilarQuestions = new Property(2, String.class, "similarQuestions", false, "SIMILAR_QUESTIONS");
        public final static Property UpdateTime = new Property(3, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Welcome = new Property(4, String.class, "welcome", false, "WELCOME");
    }

     
    /**
     * One converter per JSON column; bindValues and readEntity dereference them without null
     * checks, so they must be set before any row is bound or read.
     */
    private final com.zenvetia.core.greendao.conver.CardQuestionListConverter cardQuestionDtosConverter;
    private final com.zenvetia.core.greendao.conver.GuessQuestionsConverter similarQuestionsConverter;

    public ConsultFaqEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
         
        cardQuestionDtosConverter = new com.zenvetia.core.greendao.conver.CardQuestionListConverter();
        similarQuestionsConverter = new com.zenvetia.core.greendao.conver.GuessQuestionsConverter();
    }

    /** 
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 31, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The _id column lacks AUTOINCREMENT and is NOT NULL, so the key is always the orderId the
        // caller provides. UPDATE_TIME is also NOT NULL because updateTime is a primitive that is
        // always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"CONSULT_FAQ_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: orderId
                "\"CARD_QUESTION_DTOS\" TEXT," + // 1: cardQuestionDtos
                "\"SIMILAR_QUESTIONS\" TEXT," + // 2: similarQuestions
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 3: updateTime
                "\"WELCOME\" TEXT);"); // 4: welcome
    }

    /** 
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 32, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONSULT_FAQ_ENTITY\"";
        db.execSQL(sql);
    }

    /** 
     * @inheritdoc 
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ConsultFaqEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 34, new Class[]{SQLiteStatement.class, ConsultFaqEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();
        // orderId is bound unconditionally; a default value of 0 is stored as key 0 rather than
        // triggering key generation.
        stmt.bindLong(1, entity.getOrderId());
 
        // A null list leaves the column NULL. Any non-null list, including an empty one, is stored
        // as whatever toJson returns.
        List<com.zenvetia.message.entity.CardQuestionDtosEntity> cardQuestionDtos = entity.getCardQuestionDtos();
        if (cardQuestionDtos != null) {
            stmt.bindString(2, cardQuestionDtosConverter.toJson(cardQuestionDtos));
        }
 
        List<com.zenvetia.core.greendao.imentity.GuessQuestionsEntity> similarQuestions = entity.getSimilarQuestions();
        if (similarQuestions != null) {
            stmt.bindString(3, similarQuestionsConverter.toJson(similarQuestions));
        }
        // updateTime is a primitive and is always bound, which keeps the NOT NULL constraint
        // satisfied.
        stmt.bindLong(4, entity.getUpdateTime());
 
        String welcome = entity.getWelcome();
        if (welcome != null) {
            stmt.bindString(5, welcome);
        }
    }

    /**
     * Same binding as the SQLiteStatement overload but through greenDAO's DatabaseStatement
     * wrapper; keep both in step with the column order.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ConsultFaqEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 33, new Class[]{DatabaseStatement.class, ConsultFaqEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();
        stmt.bindLong(1, entity.getOrderId());
 
        List<com.zenvetia.message.entity.CardQuestionDtosEntity> cardQuestionDtos = entity.getCardQuestionDtos();
        if (cardQuestionDtos != null) {
            stmt.bindString(2, cardQuestionDtosConverter.toJson(cardQuestionDtos));
        }
 
        List<com.zenvetia.core.greendao.imentity.GuessQuestionsEntity> similarQuestions = entity.getSimilarQuestions();
        if (similarQuestions != null) {
            stmt.bindString(3, similarQuestionsConverter.toJson(similarQuestions));
        }
        stmt.bindLong(4, entity.getUpdateTime());
 
        String welcome = entity.getWelcome();
        if (welcome != null) {
            stmt.bindString(5, welcome);
        }
    }

    
    @Override
    public Long getKey(ConsultFaqEntity entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 39, new Class[]{ConsultFaqEntity.class}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // orderId is autoboxed, so the result is null only when the entity itself is null.
        if(entity != null) {
            return entity.getOrderId();
        } else {
            return null;
        }
    }

    @Override
    public ConsultFaqEntity readEntity(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 36, new Class[]{Cursor.class, Integer.TYPE}, ConsultFaqEntity.class);
        if (result.isSupported) {
            return (ConsultFaqEntity) result.result;
        }
        // The NOT NULL columns are read without isNull checks. The JSON columns go through
        // fromJson only when they are non-NULL, so a stored NULL list comes back as null rather
        // than being parsed.
        ConsultFaqEntity entity = new ConsultFaqEntity(
            cursor.getLong(offset + 0), // orderId
            cursor.isNull(offset + 1) ? null : cardQuestionDtosConverter.fromJson(cursor.getString(offset + 1)), // cardQuestionDtos
            cursor.isNull(offset + 2) ? null : similarQuestionsConverter.fromJson(cursor.getString(offset + 2)), // similarQuestions
            cursor.getLong(offset + 3), // updateTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // welcome
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ConsultFaqEntity entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 37, new Class[]{Cursor.class, ConsultFaqEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Refills the given entity in place with the same offsets and converter rules as the
        // constructing overload.
        entity.setOrderId(cursor.getLong(offset + 0));
        entity.setCardQuestionDtos(cursor.isNull(offset + 1) ? null : cardQuestionDtosConverter.fromJson(cursor.getString(offset + 1)));
        entity.setSimilarQuestions(cursor.isNull(offset + 2) ? null : similarQuestionsConverter.fromJson(cursor.getString(offset + 2)));
        entity.setUpdateTime(cursor.getLong(offset + 3));
        entity.setWelcome(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }
        
    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 35, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // Reads the key as a primitive, so a row never yields a null key here.
        return cursor.getLong(offset + 0);
    }
     
    /** 
     * @inheritdoc 
     */
    @Override
    public final Long updateKeyAfterInsert(ConsultFaqEntity entity, long rowId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 38, new Class[]{ConsultFaqEntity.class, Long.TYPE}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // For an INTEGER PRIMARY KEY column SQLite's rowid is that column, so rowId equals the
        // orderId just bound and writing it back leaves the value unchanged.
        entity.setOrderId(rowId);
        return rowId;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public boolean hasKey(ConsultFaqEntity entity) {
        // Every call throws; because orderId is a primitive long, it has no null state that could
        // signal a missing key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

}
