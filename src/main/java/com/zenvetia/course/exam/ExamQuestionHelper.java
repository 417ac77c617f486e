/*
 * Static helpers for exam question lists. They map a question-type string to a display string
 * resource id, test whether a question carries analysis text, look up the stored answer record for
 * a question, and find a question's list position. A question matches by its own id, one of its
 * blank ids or one of its sub-question ids. indexOfQuestion scans the list and delegates each item
 * to containsQuestionId. Each method first calls PatchProxy.proxy with its own method number, and
 * when the returned result is supported its value is returned instead of running the body.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;

import java.util.List;

import app.resources.StringRes2;

public class ExamQuestionHelper {
    /**
     * Handed to every PatchProxy.proxy call in this class, together with the calling method's
     * number.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    //获得题目类型,用于展示类型
    public static int getQuestionTypeValue(String value) {
        // Static method, so the proxy gets a null target and the static flag true; the boxed
        // Integer result is unboxed when supported.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, null,changeQuickRedirect, true, 20892, new
                Class[]{String.class},Integer.TYPE);
        if(result.isSupported) {
            return (Integer) result.result;
        }
        // Null returns 0 before any equals call. Matching is exact and case-sensitive, and the
        // ordered and disordered fill-blank types both map to the same resource.
        if (value == null)
            return 0;
        else if (value.equals("SINGLE_CHOICE"))
            return StringRes2.question_type_signle_choice;
        else if (value.equals("MULTI_CHOICE"))
            return StringRes2.question_type_multi_choice;
        else if (value.equals("JUDGE_CHOICE"))
            return StringRes2.question_type_judge_choice;
        else if (value.equals("SUBJECTIVE"))
            return StringRes2.question_type_subjective;
        else if (value.equals("ORDER_FILL_BLANK"))
            return StringRes2.question_type_fill_blank;
        else if (value.equals("DISORDER_FILL_BLANK"))
            return StringRes2.question_type_fill_blank;
        else if (value.equals("JUDGE_ESSAY"))
            return StringRes2.question_type_judge_essay;
        else if (value.equals("ESSAY"))
            return StringRes2.question_type_essay;
        else if (value.equals("COMPREHENSIVE"))
            return StringRes2.question_type_comprehensive;
        else if (value.equals("READING_COMPREHENSION"))
            return StringRes2.question_type_reading_comprehension;
        else if (value.equals("MANY_TO_MANY"))
            return StringRes2.question_type_many_to_many;
        // Any unrecognised value, e.g. "single_choice" in lower case, also yields 0, so callers
        // must treat 0 as "no type label" rather than a resource id.
        return 0;
    }

    /**
     * True only when the item is non-null and its analysis is neither null nor empty;
     * whitespace-only text counts as present.
     */
    public static boolean hasAnalysis(ExamQuestionEntity item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, null,changeQuickRedirect, true, 20893, new
                Class[]{ExamQuestionEntity.class},Boolean.TYPE);
        if(result.isSupported) {
            return (Boolean) result.result;
        }
        if (item == null)
            return false;
        return !TextUtils.isEmpty(item.analysis);
    }

    /**
     * 获得已经答题完成的选项
     * @param context 上下文对象用于获取数据库数据
     * @param questionId 题目id
     * @return 返回提交的答案id,如果没有答案则返回-1
     */
    public static int getAnswerQuestionId(Context context, int questionId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, questionId}, null,changeQuickRedirect, true, 20897, new
                Class[]{Context.class, int.class},Integer.TYPE);
        if(result.isSupported) {
            return (Integer) result.result;
        }
        // The stored record is looked up with the application context; when none exists the result
        // is -1.
        ExamAnswerStoreEntity entity = ExamAnswerHelper.findAnswers(context.getApplicationContext(),questionId);
        if (entity == null)
            return -1;//空答案
        else {
            // A non-zero sub-question id wins over the question id, e.g. subId 0 and questionId 57
            // return 57, while subId 63 returns 63.
            if(entity.getQuestionSubId() != 0) {
                return entity.getQuestionSubId();
            } else {
                return entity.getQuestionId();
            }
        }
    }

    /**
     * 根据题id获得题目在列表中的位置
     * @param data 传入的数据对象
     * @param questionId 寻找的题id
     * @return 返回在data中的位置
     */
    public static int indexOfQuestion(List<ExamQuestionEntity> data, int questionId) {
        // Null or empty lists return 0, the same as a match at the first index, while a non-empty
        // list with no match returns -1. The first matching item wins.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data, questionId}, null,changeQuickRedirect, true, 20895, new
                Class[]{List.class, int.class},Integer.TYPE);
        if(result.isSupported) {
            return (Integer) result.result;
        }
        if (data == null)
            return 0;
        int count = data.size();
        if (count < 1)
            return 0;

        for (int i = 0; i < count; i++) {
            ExamQuestionEntity item = data.get(i);
            if(containsQuestionId(item, questionId))
                return i;
        }

        return -1;
    }

    /**
     * 判断题目中是否包含了id
     * @param item 要查找的题目
     * @param questionId 要查找的id
     * @return 返回true或false
     */
    public static boolean containsQuestionId(ExamQuestionEntity item, int questionId) {
        // Checks the item's own id first, then each blank id, then each direct sub-question id;
        // null entries are skipped and sub-questions' own blanks are not searched. E.g. an item
        // with id 10 and blanks 11 and 12 matches 10, 11 or 12.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item, questionId}, null,changeQuickRedirect, true, 20896, new
                Class[]{ExamQuestionEntity.class, int.class},Boolean.TYPE);
        if(result.isSupported) {
            return (Boolean) result.result;
        }
        if (item == null)
            return false;

        if(questionId == item.questionId)
            return true;
        List<ExamBlankEntity> blankEntities = item.blankList;
        List<ExamQuestionEntity> subQuestions = item.subQuestion;
        if(blankEntities != null) {
            int blankSize = blankEntities.size();
            if(blankSize > 0) {
                for (int i = 0 ; i < blankSize ; i ++) {
                    ExamBlankEntity entity = blankEntities.get(i);
                    if (entity != null) {
                        if(entity.blankId == questionId)
                            return true;
                    }
                }
            }
        }
        if(subQuestions != null) {
            int subSize = subQuestions.size();
            if(subSize > 0) {
                for (int i = 0 ; i < subSize ; i ++) {
                    ExamQuestionEntity entity = subQuestions.get(i);
                    if (entity != null) {
                        if(entity.questionId == questionId)
                            return true;
                    }
                }
            }
        }

        return false;
    }
}
