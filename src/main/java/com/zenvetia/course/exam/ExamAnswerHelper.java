/*
 * Stores a student's exam progress in a greenDAO database: one answer row per question or blank,
 * and one paper row per record. saveQuestions and saveQuestion turn a question tree into answer
 * rows according to question type, and pass each row to saveAnswer. saveAnswer looks the row up
 * with findAnswer and inserts it if absent, otherwise hands it to updateAnswer, which obeys the
 * hasPush and updateOnly rule. Answer queries filter on the signed-in user id from UserPrefs, but
 * findPaper and savePaper filter on record id alone. Each method first passes its arguments to
 * PatchProxy.proxy with the shared changeQuickRedirect field, and returns the proxied result
 * instead of running its own body when that result reports isSupported.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.ExamAnswerStoreEntityDao;
import com.zenvetia.app.ExamPaperEntityDao;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
import com.zenvetia.core.greendao.dao.ExamPaperEntity;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.UserPrefs;

import java.util.ArrayList;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import java.util.List;

/**
 *存储服务类
 * */
public class ExamAnswerHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Removes every answer row for the current user and record in one bulk DELETE. Because it runs
     * without detaching entities, objects already loaded into the DAO session's identity scope
     * stay attached.
     */
    public static void deleteAnswers(Context context, int recordId) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(recordId)}, null, changeQuickRedirect, true, 20654, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        QueryBuilder<ExamAnswerStoreEntity> queryBuilder = DaoUtil.getDaoSession(context).getExamAnswerStoreEntityDao().queryBuilder();
        queryBuilder.where(ExamAnswerStoreEntityDao.Properties.StudentId.eq(UserPrefs.getUserId(context)), ExamAnswerStoreEntityDao.Properties.RecordId.eq(recordId));
        queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Returns the current user's first unanswered row for the record, by lowest sequence, or null
     * if no row has an empty or null answer. Example: rows with sequence 1 "A", 2 "" and 3 null
     * give the row with sequence 2.
     */
    public static ExamAnswerStoreEntity findAnswers(Context context, int recordId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, new Integer(recordId)}, null, changeQuickRedirect, true, 20657, new Class[]{Context.class, Integer.TYPE}, ExamAnswerStoreEntity.class);
        if (proxy.isSupported) {
            return (ExamAnswerStoreEntity) proxy.result;
        }
        QueryBuilder<ExamAnswerStoreEntity> queryBuilder = DaoUtil.getDaoSession(context).getExamAnswerStoreEntityDao().queryBuilder();
        // The or() group is ANDed with the user and record conditions. limit(1) keeps unique() at
        // one result at most, since unique() throws when a query matches several rows.
        queryBuilder.where(ExamAnswerStoreEntityDao.Properties.StudentId.eq(UserPrefs.getUserId(context)), ExamAnswerStoreEntityDao.Properties.RecordId.eq(recordId), queryBuilder.or(ExamAnswerStoreEntityDao.Properties.Answer.eq(""), ExamAnswerStoreEntityDao.Properties.Answer.isNull())).orderAsc(ExamAnswerStoreEntityDao.Properties.Sequence).limit(1);
        return queryBuilder.unique();
    }

    /**
     * Matches on record id only, so it can return a paper stored under another user. unique()
     * relies on savePaper keeping at most one paper per record id.
     */
    public static ExamPaperEntity findPaper(Context context, int recordId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, new Integer(recordId)}, null, changeQuickRedirect, true, 20665, new Class[]{Context.class, Integer.TYPE}, ExamPaperEntity.class);
        if (proxy.isSupported) {
            return (ExamPaperEntity) proxy.result;
        }
        QueryBuilder<ExamPaperEntity> queryBuilder = DaoUtil.getDaoSession(context).getExamPaperEntityDao().queryBuilder();
        queryBuilder.where(ExamPaperEntityDao.Properties.RecordId.eq(recordId));
        return queryBuilder.unique();
    }

    /**
     * Looks up the single row keyed by the signed-in user, record, question and sub-id. The save,
     * update and markPushed methods all locate rows through this method. Any exception returns
     * null, and callers treat that the same as a missing row.
     */
    public static ExamAnswerStoreEntity findAnswer(Context context, int recordId, int questionId, int questionSubId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, new Integer(recordId), new Integer(questionId), new Integer(questionSubId)}, null, changeQuickRedirect, true, 20651, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, ExamAnswerStoreEntity.class);
        if (proxy.isSupported) {
            return (ExamAnswerStoreEntity) proxy.result;
        }
        try {
            QueryBuilder<ExamAnswerStoreEntity> queryBuilder = DaoUtil.getDaoSession(context).getExamAnswerStoreEntityDao().queryBuilder();
            queryBuilder.where(ExamAnswerStoreEntityDao.Properties.StudentId.eq(UserPrefs.getUserId(context)), ExamAnswerStoreEntityDao.Properties.RecordId.eq(recordId), ExamAnswerStoreEntityDao.Properties.QuestionId.eq(questionId), ExamAnswerStoreEntityDao.Properties.QuestionSubId.eq(questionSubId)).limit(1);
            return queryBuilder.unique();
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Returns all of the current user's rows for the record, ordered by sequence. The list is
     * empty when there are no rows, and null only when list() throws.
     */
    @Nullable
    public static List<ExamAnswerStoreEntity> listAnswers(Context context, int recordId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, new Integer(recordId)}, null, changeQuickRedirect, true, 20663, new Class[]{Context.class, Integer.TYPE}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        QueryBuilder<ExamAnswerStoreEntity> queryBuilder = DaoUtil.getDaoSession(context).getExamAnswerStoreEntityDao().queryBuilder();
        queryBuilder.where(ExamAnswerStoreEntityDao.Properties.StudentId.eq(UserPrefs.getUserId(context)), ExamAnswerStoreEntityDao.Properties.RecordId.eq(recordId)).orderAsc(ExamAnswerStoreEntityDao.Properties.Sequence);
        List<ExamAnswerStoreEntity> list = null;
        try {
            list = queryBuilder.list();
            return list;
        } catch (Exception e) {
            return list;
        }
    }

    /**
     * Upserts one row; a null answerStore does nothing. The lookup uses the signed-in user id, not
     * answerStore's studentId. Exceptions from the insert or update are swallowed.
     */
    public static void saveAnswer(Context context, ExamAnswerStoreEntity answerStore, boolean updateOnly) {
        if (PatchProxy.proxy(new Object[]{context, answerStore, new Byte(updateOnly ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 20652, new Class[]{Context.class, ExamAnswerStoreEntity.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // These are static greenDAO flags, so they turn on SQL and value logging for every later
        // query in the process. Nothing here turns them off again.
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
        if (answerStore == null) {
            return;
        }
        AbstractDao examAnswerStoreEntityDao = DaoUtil.getDaoSession(context).getExamAnswerStoreEntityDao();
        ExamAnswerStoreEntity findAnswer = findAnswer(context, answerStore.getRecordId(), answerStore.getQuestionId(), answerStore.getQuestionSubId());
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
        try {
            // A new row is inserted exactly as given. An existing row receives only the fields
            // that updateAnswer copies, and only if the updateOnly rule allows it.
            if (findAnswer == null) {
                examAnswerStoreEntityDao.insert(answerStore);
            } else {
                updateAnswer(context, answerStore, updateOnly);
            }
        } catch (Exception unused) {
        }
    }
/**
 * Same as saveAnswer, except that existing rows go through updateAnswerWithSequence. That method
 * also overwrites the sequence and ignores the push state and updateOnly.
 */
public static void saveAnswerWithSequence(Context context, ExamAnswerStoreEntity answerStore) {
    if (PatchProxy.proxy(new Object[]{context, answerStore}, null, changeQuickRedirect, true, 20661, new Class[]{Context.class, ExamAnswerStoreEntity.class}, Void.TYPE).isSupported) {
        return;
    }
    QueryBuilder.LOG_SQL = true;
    QueryBuilder.LOG_VALUES = true;
    if (answerStore == null) {
        return;
    }
    AbstractDao examAnswerStoreEntityDao = DaoUtil.getDaoSession(context).getExamAnswerStoreEntityDao();
    ExamAnswerStoreEntity findAnswer = findAnswer(context, answerStore.getRecordId(), answerStore.getQuestionId(), answerStore.getQuestionSubId());
    QueryBuilder.LOG_SQL = true;
    QueryBuilder.LOG_VALUES = true;
    try {
        if (findAnswer == null) {
            examAnswerStoreEntityDao.insert(answerStore);
        } else {
            updateAnswerWithSequence(context, answerStore);
        }
    } catch (Exception unused) {
    }
}
    /**
     * Returns true when at least one of the current user's rows for the record has an empty or
     * null answer. It returns false when every row is answered or the record has no rows.
     */
    public static boolean hasAnswers(Context context, int recordId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, new Integer(recordId)}, null, changeQuickRedirect, true, 20659, new Class[]{Context.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        QueryBuilder<ExamAnswerStoreEntity> queryBuilder = DaoUtil.getDaoSession(context).getExamAnswerStoreEntityDao().queryBuilder();
        queryBuilder.where(ExamAnswerStoreEntityDao.Properties.StudentId.eq(UserPrefs.getUserId(context)), ExamAnswerStoreEntityDao.Properties.RecordId.eq(recordId), queryBuilder.or(ExamAnswerStoreEntityDao.Properties.Answer.eq(""), ExamAnswerStoreEntityDao.Properties.Answer.isNull()));
        List<ExamAnswerStoreEntity> list = null;
        try {
            list = queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return !CollectionUtils2.isEmptyCollection(list);
    }

    /**
     * Builds new, unsaved entities, one for each entry in the request's answer list and in the
     * same order. It returns null, not an empty list, when the request or its list is null or
     * empty.
     */
    @Nullable
    public static List<ExamAnswerStoreEntity> buildAnswerStores(ExamAnswerRequest request) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{request}, null, changeQuickRedirect, true, 20650, new Class[]{ExamAnswerRequest.class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        ArrayList arrayList = new ArrayList();
        if (request == null || request.getAnswerList() == null || request.getAnswerList().size() < 1) {
            return null;
        }
        List<ExamAnswerEntity> answerList = request.getAnswerList();
        int size = answerList.size();
        for (int i = 0; i < size; i++) {
            ExamAnswerEntity examAnswerEntity = answerList.get(i);
            ExamAnswerStoreEntity examAnswerStoreEntity = new ExamAnswerStoreEntity();
            try {
                // The request carries studentId as a string. Example: "42" gives 42, while a
                // non-numeric value leaves the entity's studentId at its default.
                examAnswerStoreEntity.setStudentId(Integer.parseInt(request.getStudentId()));
            } catch (Exception unused) {
            }
            examAnswerStoreEntity.setRecordId(request.getRecordId());
            examAnswerStoreEntity.setAnswer(examAnswerEntity.getAnswer());
            examAnswerStoreEntity.setAnswerTime(examAnswerEntity.getAnswerTime());
            examAnswerStoreEntity.setQuestionId(examAnswerEntity.getQuestionId());
            examAnswerStoreEntity.setQuestionSubId(examAnswerEntity.getQuestionSubId());
            examAnswerStoreEntity.setQuestionType(examAnswerEntity.getQuestionType());
            examAnswerStoreEntity.setSequence(examAnswerEntity.getSequence());
            arrayList.add(examAnswerStoreEntity);
        }
        return arrayList;
    }

    /**
     * Turns one question into answer rows according to its questionType, and saves each row with
     * updateOnly set to true. So an existing stored row whose hasPush is false is never
     * overwritten from here.
     */
    public static void saveQuestion(Context context, ExamQuestionEntity question, int studentId, int recordId, int parentQuestionId) {
        ExamAnswerStoreEntity examAnswerStoreEntity;
        List<ExamQuestionEntity> list;
        int size;
        if (PatchProxy.proxy(new Object[]{context, question, new Integer(studentId), new Integer(recordId), new Integer(parentQuestionId)}, null, changeQuickRedirect, true, 20656, new Class[]{Context.class, ExamQuestionEntity.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (question == null) {
            return;
        }
        // Choice and essay questions give one row. The sub-id position is 0 and the row holds the
        // question's own studentAnswer.
        if (TextUtils.equals(question.questionType, "SINGLE_CHOICE") || TextUtils.equals(question.questionType, "MULTI_CHOICE") || TextUtils.equals(question.questionType, "JUDGE_CHOICE") || TextUtils.equals(question.questionType, "ESSAY")) {
            ExamAnswerStoreEntity examAnswerStoreEntity2 = new ExamAnswerStoreEntity(null, studentId, recordId, question.questionId, null, 0, question.studentAnswer, 0, question.sequence, Integer.valueOf(question.favorite), Long.valueOf(question.totalTime), Integer.valueOf(question.canAnswer), Integer.valueOf(question.answeredCount), true);
            saveAnswer(context, examAnswerStoreEntity2, true);
        } else if (TextUtils.equals(question.questionType, "ORDER_FILL_BLANK") || TextUtils.equals(question.questionType, "DISORDER_FILL_BLANK")) {
            List<ExamBlankEntity> list2 = question.blankList;
            if (list2 == null || (size = list2.size()) < 1) {
                return;
            }
            for (int i = 0; i < size; i++) {
                ExamBlankEntity examBlankEntity = list2.get(i);
                if (examBlankEntity == null) {
                    continue;
                }
                ExamAnswerStoreEntity examAnswerStoreEntity3 = new ExamAnswerStoreEntity(null, studentId, recordId, question.questionId, question.questionType, examBlankEntity.blankId, examBlankEntity.studentAnswer, 0, question.sequence, Integer.valueOf(question.favorite), Long.valueOf(question.totalTime), Integer.valueOf(question.canAnswer), Integer.valueOf(question.answeredCount), true);
                saveAnswer(context, examAnswerStoreEntity3, true);
            }
        } else if (TextUtils.equals(question.questionType, "READING_COMPREHENSION") || TextUtils.equals(question.questionType, "MANY_TO_MANY")) {
            // Each non-null sub-question becomes its own row, keyed by the sub-question's id and
            // sequence. favorite, totalTime, canAnswer and answeredCount come from the parent
            // question.
            List<ExamQuestionEntity> list3 = question.subQuestion;
            if (list3 == null) {
                return;
            }
            int size2 = list3.size();
            if (size2 < 1) {
                return;
            }
            for (int i2 = 0; i2 < size2; i2++) {
                ExamQuestionEntity examQuestionEntity = list3.get(i2);
                if (examQuestionEntity == null) {
                    continue;
                }
                examAnswerStoreEntity = new ExamAnswerStoreEntity(null, studentId, recordId, examQuestionEntity.questionId, null, 0, examQuestionEntity.studentAnswer, 0, examQuestionEntity.sequence, Integer.valueOf(question.favorite), Long.valueOf(question.totalTime), Integer.valueOf(question.canAnswer), Integer.valueOf(question.answeredCount), true);
                saveAnswer(context, examAnswerStoreEntity, true);
            }
        } else if (TextUtils.equals(question.questionType, "JUDGE_ESSAY")) {
            List<ExamQuestionEntity> list4 = question.subQuestion;
            // Exactly two sub-questions are required, and any other count saves nothing. Example:
            // three sub-questions store no rows. Each row keeps the parent questionId and puts the
            // sub-question's id in the sub-id position.
            if (list4 == null || list4.size() != 2) {
                return;
            }
            for (int i3 = 0; i3 < 2; i3++) {
                ExamQuestionEntity examQuestionEntity2 = list4.get(i3);
                if (examQuestionEntity2 != null) {
                    examAnswerStoreEntity = new ExamAnswerStoreEntity(null, studentId, recordId, question.questionId, null, examQuestionEntity2.questionId, examQuestionEntity2.studentAnswer, 0, question.sequence, Integer.valueOf(question.favorite), Long.valueOf(question.totalTime), Integer.valueOf(question.canAnswer), Integer.valueOf(question.answeredCount), true);
                    saveAnswer(context, examAnswerStoreEntity, true);
                }
            }
        } else if (!TextUtils.equals(question.questionType, "COMPREHENSIVE") || (list = question.subQuestion) == null) {
        } else {
            // Reached only for COMPREHENSIVE questions with a non-null subQuestion list. Any other
            // unmatched type saves nothing.
            int size3 = list.size();
            if (size3 < 1) {
                return;
            }
            // Recursing flattens children of any supported type under the same student and record.
            // A null child returns early inside the recursive call.
            for (int i4 = 0; i4 < size3; i4++) {
                saveQuestion(context, list.get(i4), studentId, recordId, question.questionId);
            }
        }
    }

    /**
     * Keeps one paper row per record id. paper must not be null, because its record id is read
     * before any check.
     */
    public static void savePaper(Context context, ExamPaperEntity paper) {
        if (PatchProxy.proxy(new Object[]{context, paper}, null, changeQuickRedirect, true, 20664, new Class[]{Context.class, ExamPaperEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        AbstractDao examPaperEntityDao = DaoUtil.getDaoSession(context).getExamPaperEntityDao();
        ExamPaperEntity unique = (ExamPaperEntity) examPaperEntityDao.queryBuilder().where(ExamPaperEntityDao.Properties.RecordId.eq(paper.getRecordId())).unique();
        if (unique != null) {
            // The old row is deleted first because insertOrReplace replaces only on a primary-key
            // conflict. A stored row with the same record id but a different key would otherwise
            // remain beside the new one.
            examPaperEntityDao.delete(unique);
        }
        examPaperEntityDao.insertOrReplace(paper);
    }

    /**
     * Entry point for saving a question list. It does nothing for a null context or list, an empty
     * list, or a recordId of 0. Each non-null question is saved under the signed-in user with
     * parent id 0.
     */
    public static void saveQuestions(Context context, List<ExamQuestionEntity> questionList, int recordId) {
        if (PatchProxy.proxy(new Object[]{context, questionList, new Integer(recordId)}, null, changeQuickRedirect, true, 20655, new Class[]{Context.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null || questionList == null) {
            return;
        }
        int size = questionList.size();
        if (size < 1 || recordId == 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            ExamQuestionEntity examQuestionEntity = questionList.get(i);
            if (examQuestionEntity == null) {
                continue;
            }
            saveQuestion(context, examQuestionEntity, UserPrefs.getUserId(context), recordId, 0);
        }
    }

    /**
     * Sets hasPush to true on the stored row that matches answerStore's key and changes no other
     * field. If no row matches, nothing happens.
     */
    public static void markPushed(Context context, ExamAnswerStoreEntity answerStore) {
        if (PatchProxy.proxy(new Object[]{context, answerStore}, null, changeQuickRedirect, true, 20658, new Class[]{Context.class, ExamAnswerStoreEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (answerStore == null) {
            return;
        }
        AbstractDao examAnswerStoreEntityDao = DaoUtil.getDaoSession(context).getExamAnswerStoreEntityDao();
        ExamAnswerStoreEntity findAnswer = findAnswer(context, answerStore.getRecordId(), answerStore.getQuestionId(), answerStore.getQuestionSubId());
        if (findAnswer == null) {
            return;
        }
        findAnswer.setHasPush(true);
        examAnswerStoreEntityDao.update(findAnswer);
    }

    /**
     * Copies the answer, answer time and push flag onto the stored row, and copies questionType
     * only when the stored type is null. All other stored fields are kept. Example: a stored
     * hasPush of true with updateOnly true is overwritten.
     */
    public static void updateAnswer(Context context, ExamAnswerStoreEntity answerStore, boolean updateOnly) {
        if (PatchProxy.proxy(new Object[]{context, answerStore, new Byte(updateOnly ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 20653, new Class[]{Context.class, ExamAnswerStoreEntity.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (answerStore == null) {
            return;
        }
        ExamAnswerStoreEntity findAnswer = findAnswer(context, answerStore.getRecordId(), answerStore.getQuestionId(), answerStore.getQuestionSubId());
        if (findAnswer == null) {
            return;
        }
        // stored entries that were never pushed are left untouched when updateOnly is set
        if (!findAnswer.getHasPush() && updateOnly) {
            return;
        }
        findAnswer.setAnswer(answerStore.getAnswer());
        findAnswer.setAnswerTime(answerStore.getAnswerTime());
        if (findAnswer.getQuestionType() == null) {
            findAnswer.setQuestionType(answerStore.getQuestionType());
        }
        // The flag is taken from the incoming entity, so an update carrying a false hasPush turns
        // a pushed row back into an unpushed one.
        findAnswer.setHasPush(answerStore.getHasPush());
        DaoUtil.getDaoSession(context).getExamAnswerStoreEntityDao().update(findAnswer);
    }
/**
 * Overwrites the answer, answer time and sequence whatever the stored hasPush is. It leaves the
 * push flag unchanged and fills questionType only when it is null.
 */
public static void updateAnswerWithSequence(Context context, ExamAnswerStoreEntity answerStore) {
    if (PatchProxy.proxy(new Object[]{context, answerStore}, null, changeQuickRedirect, true, 20662, new Class[]{Context.class, ExamAnswerStoreEntity.class}, Void.TYPE).isSupported) {
        return;
    }
    if (answerStore == null) {
        return;
    }
    ExamAnswerStoreEntity findAnswer = findAnswer(context, answerStore.getRecordId(), answerStore.getQuestionId(), answerStore.getQuestionSubId());
    if (findAnswer == null) {
        return;
    }
    findAnswer.setAnswer(answerStore.getAnswer());
    findAnswer.setAnswerTime(answerStore.getAnswerTime());
    findAnswer.setSequence(answerStore.getSequence());
    if (findAnswer.getQuestionType() == null) {
        findAnswer.setQuestionType(answerStore.getQuestionType());
    }
    DaoUtil.getDaoSession(context).getExamAnswerStoreEntityDao().update(findAnswer);
}
}
