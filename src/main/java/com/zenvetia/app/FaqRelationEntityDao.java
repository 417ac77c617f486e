/*
 * Maps FaqRelationEntity objects to FAQ_RELATION_ENTITY rows through greenDAO, one row per
 * orderId, which is the primary key stored in _id. The card question list and the similar-question
 * list are turned into JSON text by two converter fields when binding, and parsed back when
 * reading. createTable and dropTable manage the schema, bindValues fills insert and update
 * statements, and the readEntity pair builds entities from cursor rows, all in one shared column
 * order. The key is a primitive long that always comes from the entity, never one chosen by
 * SQLite.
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
import com.zenvetia.core.greendao.conver.CardQuestionListConverter;
import com.zenvetia.core.greendao.conver.GuessQuestionsConverter;
import com.zenvetia.core.greendao.imentity.FaqRelationEntity;
import com.zenvetia.core.greendao.imentity.GuessQuestionsEntity;
import com.zenvetia.message.entity.CardQuestionDtosEntity;

import java.util.List;



/**
 * DAO for table "FAQ_RELATION_ENTITY".
 */
public class FaqRelationEntityDao extends AbstractDao<FaqRelationEntity, Long> {

    /**
     * When PatchProxy reports a call as supported through this field, the method returns the
     * proxy's result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String TABLENAME = "FAQ_RELATION_ENTITY";

    /**
     * Properties of entity FaqRelationEntity.
     */
    public static class Properties {
        /**
         * orderId is both the key property and column 0. Because it is a primitive long, the
         * entity always carries some key value.
         */
        public final static Property OrderId = new Property(0, long.class, "orderId", true, "_id");
        public final static Property CardQuestionDtos = new Property(1, String.class, "cardQuestionDtos", false, "CARD_QUESTION_DTOS");
        public final static Property SimilarQuestions = new Property(2, String.class, "similarQuestions", false, "SIMILAR_QUESTIONS");
        /**
         * UPDATE_TIME is a primitive long, so it is always written and is declared NOT NULL in the
         * table.
         */
        public final static Property UpdateTime = new Property(3, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Welcome = new Property(4, String.class, "welcome", false, "WELCOME");
    }

    /**
     * Each converter's toJson and fromJson must be inverses, or the list in CARD_QUESTION_DTOS or
     * SIMILAR_QUESTIONS will not read back as it was written.
     */
    private final CardQuestionListConverter cardQuestionDtosConverter = new CardQuestionListConverter();
    private final GuessQuestionsConverter similarQuestionsConverter = new GuessQuestionsConverter();

    public FaqRelationEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 153, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // With ifNotExists true, creating over an existing table does nothing instead of raising
        // an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY makes orderId the SQLite rowid. A plain insert of a second
        // entity with the same orderId therefore fails with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"FAQ_RELATION_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: orderId
                "\"CARD_QUESTION_DTOS\" TEXT," + // 1: cardQuestionDtos
                "\"SIMILAR_QUESTIONS\" TEXT," + // 2: similarQuestions
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 3: updateTime
                "\"WELCOME\" TEXT);"); // 4: welcome
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 154, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without ifExists, dropping a missing table raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAQ_RELATION_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, FaqRelationEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 155, new Class[]{DatabaseStatement.class, FaqRelationEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Statements are reused, and null lists or a null welcome are skipped rather than bound.
        // Clearing first makes those slots NULL instead of keeping values from the last entity
        // bound.
        stmt.clearBindings();
        // The key is always bound from the entity, so the row gets exactly that orderId, and
        // SQLite never generates one.
        stmt.bindLong(1, entity.getOrderId());

        // A null list is stored as NULL. A non-null list is serialized to JSON text before
        // binding.
        List<CardQuestionDtosEntity> cardQuestionDtos = entity.getCardQuestionDtos();
        if (cardQuestionDtos != null) {
            stmt.bindString(2, cardQuestionDtosConverter.toJson(cardQuestionDtos));
        }

        List<GuessQuestionsEntity> similarQuestions = entity.getSimilarQuestions();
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
    public final void bindValues(SQLiteStatement stmt, FaqRelationEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 156, new Class[]{SQLiteStatement.class, FaqRelationEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();
        // Mirrors the DatabaseStatement overload for a raw Android SQLiteStatement. Both overloads
        // must keep the same positions and null checks.
        stmt.bindLong(1, entity.getOrderId());

        List<CardQuestionDtosEntity> cardQuestionDtos = entity.getCardQuestionDtos();
        if (cardQuestionDtos != null) {
            stmt.bindString(2, cardQuestionDtosConverter.toJson(cardQuestionDtos));
        }

        List<GuessQuestionsEntity> similarQuestions = entity.getSimilarQuestions();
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
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 157, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        // No isNull check is needed here because _id is NOT NULL. The primitive value is boxed
        // into the returned Long.
        return cursor.getLong(offset + 0);
    }

    @Override
    public FaqRelationEntity readEntity(Cursor cursor, int offset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 158, new Class[]{Cursor.class, Integer.TYPE}, FaqRelationEntity.class);
        if (proxyResult.isSupported) {
            return (FaqRelationEntity) proxyResult.result;
        }
        // The two JSON columns are parsed only when non-NULL, so a NULL column yields a null list
        // and the converters never receive null text.
        FaqRelationEntity entity = new FaqRelationEntity(
            cursor.getLong(offset + 0), // orderId
            cursor.isNull(offset + 1) ? null : cardQuestionDtosConverter.fromJson(cursor.getString(offset + 1)), // cardQuestionDtos
            cursor.isNull(offset + 2) ? null : similarQuestionsConverter.fromJson(cursor.getString(offset + 2)), // similarQuestions
            cursor.getLong(offset + 3), // updateTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // welcome
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FaqRelationEntity entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 159, new Class[]{Cursor.class, FaqRelationEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Overwrites every field of an existing instance, using the same offsets and null rules as
        // the constructing readEntity.
        entity.setOrderId(cursor.getLong(offset + 0));
        entity.setCardQuestionDtos(cursor.isNull(offset + 1) ? null : cardQuestionDtosConverter.fromJson(cursor.getString(offset + 1)));
        entity.setSimilarQuestions(cursor.isNull(offset + 2) ? null : similarQuestionsConverter.fromJson(cursor.getString(offset + 2)));
        entity.setUpdateTime(cursor.getLong(offset + 3));
        entity.setWelcome(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    @Override
    public final Long updateKeyAfterInsert(FaqRelationEntity entity, long rowId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 160, new Class[]{FaqRelationEntity.class, Long.TYPE}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        // Because _id is the rowid, rowId equals the orderId just bound. For example, inserting
        // orderId 42 returns 42, so this write leaves the value unchanged.
        entity.setOrderId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FaqRelationEntity entity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 161, new Class[]{FaqRelationEntity.class}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        // A non-null entity always yields a non-null key, because orderId is a primitive long.
        // Only a null entity gives null.
        if(entity != null) {
            return entity.getOrderId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public boolean hasKey(FaqRelationEntity entity) {
        // Throws UnsupportedOperationException for any argument instead of answering. With a
        // primitive key, every entity already has a key value.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

}
