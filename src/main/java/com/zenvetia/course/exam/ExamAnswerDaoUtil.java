/*
 * Keeps each student's exam answers in a local greenDAO table, one row per (current user,
 * recordId, questionId, questionSubId). saveQuestionAnswer walks a question list and
 * parseQuestionAnswer splits each question by type into rows. Each row then goes through
 * insertAnswer, which inserts a new row or hands an existing one to updateAnswer. getStoreAnswer
 * is the shared lookup for insert, update and setAnswerHasPush, and it always scopes by
 * AccountUtils.getIntUserId, so every query here sees only the signed-in user's rows.
 * findFirstNoAnswerQuestion and isAllAnswerPush read back rows whose answer is empty or null, and
 * deleteStoreAnswers clears one record before it is reloaded.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.text.TextUtils;

import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
import com.zenvetia.app.ExamAnswerStoreEntityDao;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.CollectionUtil;

import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试答案存储类util
 */
public class ExamAnswerDaoUtil {

    /**
     * 解析请求服务器中答案解析结果
     *
     * @param request
     * @return
     */
    public static List<ExamAnswerStoreEntity> parse(ExamAnswerRequest request) {
        // A request that is null or has no answers gives null rather than an empty list, so
        // callers must check for null.
        List<ExamAnswerStoreEntity> result = new ArrayList<ExamAnswerStoreEntity>();
        if (request == null || request.getAnswerList() == null ||
                request.getAnswerList().size() < 1) {
            result = null;
        } else {
            List<ExamAnswerEntity> list = request.getAnswerList();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ExamAnswerEntity entity = list.get(i);
                ExamAnswerStoreEntity answer = new ExamAnswerStoreEntity();
                // The student id arrives as a string and is parsed once per entry, so a
                // non-numeric id throws NumberFormatException before any list is returned. Every
                // row shares that studentId and the request's recordId.
                answer.setStudentId(Integer.parseInt(request.getStudentId()));
                answer.setRecordId(request.getRecordId());
                answer.setAnswer(entity.getAnswer());
                answer.setAnswerTime(entity.getAnswerTime());
                answer.setQuestionId(entity.getQuestionId());
                answer.setQuestionSubId(entity.getQuestionSubId());
                answer.setQuestionType(entity.getQuestionType());
                result.add(answer);
            }
        }
        return result;
    }

    public static ExamAnswerStoreEntity getStoreAnswer(Context context, int recordId, int questionId, int questionSubId){
        ExamAnswerStoreEntityDao dao = DaoUtil.getDaoSession(context).getExamAnswerStoreEntityDao();
        QueryBuilder<ExamAnswerStoreEntity> builder = dao.queryBuilder();
        // Rows are keyed by the current account's id, not by a studentId passed in, so rows saved
        // under another user are invisible here.
        builder.where(ExamAnswerStoreEntityDao.Properties.StudentId.eq(AccountUtils.getIntUserId(context)),
                ExamAnswerStoreEntityDao.Properties.RecordId.eq(recordId),
                ExamAnswerStoreEntityDao.Properties.QuestionId.eq(questionId),
                ExamAnswerStoreEntityDao.Properties.QuestionSubId.eq(questionSubId)).limit(1);
        return builder.unique();
    }

    /**
     * 保存answer
     *
     * @param context
     * @param answer
     * @param isInit  是否初始存入
     */
    public static void insertAnswer(Context context, ExamAnswerStoreEntity answer, boolean isInit) {
        // These flags are static greenDAO settings, so turning them on here enables SQL and value
        // logging for every query in the process from now on.
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
        if (answer == null) {
            return;
        }
        ExamAnswerStoreEntityDao dao = DaoUtil.getDaoSession(context).getExamAnswerStoreEntityDao();
        // This lookup decides between insert and update. updateAnswer repeats the same lookup
        // itself instead of receiving this row.
        ExamAnswerStoreEntity existAnswer = getStoreAnswer(context, answer.getRecordId(), answer.getQuestionId(), answer.getQuestionSubId());
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
        if (existAnswer == null) {
            dao.insert(answer);
        } else {
            updateAnswer(context, answer, isInit);
        }
    }

    /**
     * 更新已存在答案
     *
     * @param context
     * @param answer
     * @param isInit  是否初始存入
     */
    public static void updateAnswer(Context context, ExamAnswerStoreEntity answer, boolean isInit) {
        // A null answer, or no stored row for its key, leaves the table unchanged.
        if (answer != null) {
            ExamAnswerStoreEntity oldAnswer = getStoreAnswer(context, answer.getRecordId(), answer.getQuestionId(), answer.getQuestionSubId());
            if (oldAnswer != null) {
                // During an initial load (isInit true), a stored row that has not been pushed is
                // left alone. A locally entered answer not yet sent therefore survives a reload of
                // server data, while rows already pushed are refreshed from the server copy.
                if (!oldAnswer.getHasPush() && isInit) {
                    return;
                }
                oldAnswer.setAnswer(answer.getAnswer());
                oldAnswer.setAnswerTime(answer.getAnswerTime());
                // The stored question type is filled only when it is missing. A type set earlier
                // is never overwritten by the incoming row.
                if (oldAnswer.getQuestionType() == null) {
                    oldAnswer.setQuestionType(answer.getQuestionType());
                }
                // The push flag is copied from the incoming answer. Rows built by
                // parseQuestionAnswer carry true, so an initial load leaves the refreshed row
                // marked pushed.
                oldAnswer.setHasPush(answer.getHasPush());
                ExamAnswerStoreEntityDao dao = DaoUtil.getDaoSession(context).getExamAnswerStoreEntityDao();
                dao.update(oldAnswer);
            }
        }
    }

    /**
     * 删除已存在答案
     *
     * @param context
     * @param recordId
     */
    public static void deleteStoreAnswers(Context context, int recordId) {
        ExamAnswerStoreEntityDao dao = DaoUtil.getDaoSession(context).getExamAnswerStoreEntityDao();
        QueryBuilder<ExamAnswerStoreEntity> builder = dao.queryBuilder();
        builder.where(ExamAnswerStoreEntityDao.Properties.StudentId.eq(AccountUtils.getIntUserId(context)),
                ExamAnswerStoreEntityDao.Properties.RecordId.eq(recordId));
        DeleteQuery<ExamAnswerStoreEntity> bd = builder.buildDelete();
        // Rows are deleted in SQL without detaching them from the session's identity scope, so
        // entity objects already loaded may still be returned from the cache afterwards.
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * 保存试题以及试题解析中答案，初始化数据空答案
     *
     * @param context
     * @param questionList
     * @param recordId
     */
    public static void saveQuestionAnswer(Context context, List<ExamQuestionEntity> questionList, int recordId) {
        if (context == null || questionList == null) {
            return;
        }
        int size = questionList.size();
        // A recordId of 0 means no record is known yet, as when a caller never received one, so
        // nothing is stored.
        if (size < 1 || recordId == 0) {
            return;
        }
        for(int i=0;i<size;i++){
            ExamQuestionEntity entity = questionList.get(i);
            if(entity == null){
                // A null entry stops the loop entirely, so questions after it are not stored. The
                // nested parse below skips null children instead.
                break;
            }
            // Top-level questions pass 0 as their parent id; only the COMPREHENSIVE branch passes
            // a real parent when it recurses.
            parseQuestionAnswer(context,entity,AccountUtils.getIntUserId(context),recordId,0);
        }
    }

    /**
     * 解析试题答案
     *
     * @param context
     * @param question
     * @param studentId
     * @param recordId
     * @param questionParentId
     */
    public static void parseQuestionAnswer(Context context, ExamQuestionEntity question, int studentId, int recordId, int questionParentId) {
        if (question == null) {
            return;
        }
        ExamAnswerStoreEntity answer;
        if (TextUtils.equals(question.questionType, "SINGLE_CHOICE") ||
                TextUtils.equals(question.questionType, "MULTI_CHOICE") ||
                TextUtils.equals(question.questionType, "JUDGE_CHOICE") ||
                TextUtils.equals(question.questionType, "ESSAY")) {
            // Single-part types store one row with 0 in the sub id position and no question type.
            // The final true marks the row as already pushed, and insertAnswer runs with isInit so
            // unsent local answers are kept.
            answer = new ExamAnswerStoreEntity(null, studentId, recordId, question.questionId, null, 0, question.studentAnswer, 0, question.sequence, null, null, null, null, true);
            insertAnswer(context, answer, true);
        } else if (TextUtils.equals(question.questionType, "ORDER_FILL_BLANK") ||
                TextUtils.equals(question.questionType, "DISORDER_FILL_BLANK")) {
            List<ExamBlankEntity> list = question.blankList;
            int listSize;
            ExamBlankEntity entity;
            if (list != null && (listSize = list.size()) >= 1) {
                for (int i = 0; i < listSize; i++) {
                    entity = list.get(i);
                    if (entity == null) {
                        continue;
                    }
                    // Fill-in-blank questions store one row per blank. All of them share the
                    // question's id and sequence and are told apart by blankId in the position
                    // where single-part questions pass 0, so for example three blanks give three
                    // rows. Unlike the other branches, these rows also record the question type.
                    answer = new ExamAnswerStoreEntity(null, studentId, recordId, question.questionId, question.questionType, entity.blankId, entity.studentAnswer, 0, question.sequence, null, null, null, null, true);
                    insertAnswer(context, answer, true);
                }
            }
        } else if (TextUtils.equals(question.questionType, "READING_COMPREHENSION") ||
                TextUtils.equals(question.questionType, "MANY_TO_MANY")) {
            List<ExamQuestionEntity> list = question.subQuestion;
            int listSize;
            ExamQuestionEntity entity;
            if (list != null && (listSize = list.size()) >= 1) {
                for (int i = 0; i < listSize; i++) {
                    entity = list.get(i);
                    if (entity == null) {
                        continue;
                    }
                    // Here each sub-question becomes its own row under its own questionId and
                    // sequence, with sub id 0, rather than under the parent question.
                    answer = new ExamAnswerStoreEntity(null, studentId, recordId, entity.questionId, null, 0, entity.studentAnswer, 0, entity.sequence, null, null, null, null, true);
                    insertAnswer(context, answer, true);
                }
            }
        } else if (TextUtils.equals(question.questionType, "JUDGE_ESSAY")) {
            List<ExamQuestionEntity> list = question.subQuestion;
            // JUDGE_ESSAY is stored only when there are exactly two sub-questions. Any other count
            // stores nothing for this question.
            if (list == null || list.size() != 2) {
                return;
            }
            ExamQuestionEntity entity;
            for (int i = 0; i < 2; i++) {
                entity = list.get(i);
                if (entity == null) {
                    continue;
                }
                // Both parts are keyed by the parent questionId and sequence, with the child's
                // questionId in the sub id position. The two parts therefore stay two rows under
                // one question.
                answer = new ExamAnswerStoreEntity(null, studentId, recordId, question.questionId, null, entity.questionId, entity.studentAnswer, 0, question.sequence, null, null, null, null, true);
                insertAnswer(context, answer, true);
            }
        } else if (TextUtils.equals(question.questionType, "COMPREHENSIVE")) {
            List<ExamQuestionEntity> list = question.subQuestion;
            int listSize;
            ExamQuestionEntity entity;
            if (list != null && (listSize = list.size()) >= 1) {
                for (int i = 0; i < listSize; i++) {
                    entity = list.get(i);
                    // Each child is parsed again with this question as parent, so a child of any
                    // supported type is split by the rules above. A null child returns at once in
                    // the recursive call, and types matched by no branch store nothing.
                    parseQuestionAnswer(context, entity, studentId, recordId, question.questionId);
                }
            }
        }
    }

    /**
     * 返回按顺序第一道未作答的题
     *
     * @param context
     * @param recordId
     * @return
     */
    public static ExamAnswerStoreEntity findFirstNoAnswerQuestion(Context context, int recordId) {
        // Rows whose answer is the empty string or null count here.
        // Rows are ordered by sequence and the first is returned, or null when none match.
        ExamAnswerStoreEntityDao dao = DaoUtil.getDaoSession(context).getExamAnswerStoreEntityDao();
        QueryBuilder<ExamAnswerStoreEntity> builder = dao.queryBuilder();
        builder.where(ExamAnswerStoreEntityDao.Properties.StudentId.eq(AccountUtils.getIntUserId(context)),
                ExamAnswerStoreEntityDao.Properties.RecordId.eq(recordId),
                builder.or(ExamAnswerStoreEntityDao.Properties.Answer.eq(""), ExamAnswerStoreEntityDao.Properties.Answer.isNull())).orderAsc(ExamAnswerStoreEntityDao.Properties.Sequence).limit(1);
        return builder.unique();
    }

    public static void setAnswerHasPush(Context context, ExamAnswerStoreEntity answer) {
        if (answer != null) {
            ExamAnswerStoreEntityDao dao = DaoUtil.getDaoSession(context).getExamAnswerStoreEntityDao();
            // The row is found again by its key, so a changed copy in memory does not matter; only
            // the stored row is marked pushed. No stored row means nothing changes.
            ExamAnswerStoreEntity entity = getStoreAnswer(context, answer.getRecordId(), answer.getQuestionId(), answer.getQuestionSubId());
            if (entity != null) {
                entity.setHasPush(true);
                dao.update(entity);
            }
        }
    }

    //检查是否存在答案为空的题
    public static boolean isAllAnswerPush(Context context, int recordId) {
        ExamAnswerStoreEntityDao dao = DaoUtil.getDaoSession(context).getExamAnswerStoreEntityDao();
        QueryBuilder<ExamAnswerStoreEntity> builder = dao.queryBuilder();
        builder.where(ExamAnswerStoreEntityDao.Properties.StudentId.eq(AccountUtils.getIntUserId(context)),
                ExamAnswerStoreEntityDao.Properties.RecordId.eq(recordId),
                builder.or(ExamAnswerStoreEntityDao.Properties.Answer.eq(""), ExamAnswerStoreEntityDao.Properties.Answer.isNull()));
        // The whole set of matching rows is loaded only to test whether it is empty. The result is
        // true when at least one row for this record has an empty or null answer, and false when
        // every row has an answer or none exist.
        List<ExamAnswerStoreEntity> list = builder.list();
        return !CollectionUtil.isEmpty(list);
    }

}
