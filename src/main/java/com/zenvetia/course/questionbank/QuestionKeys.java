/*
 * Builds a string key for an exam question from its id, sequence and student answer, with a fixed
 * key for null.
 */
package com.zenvetia.course.questionbank;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.exam.ExamQuestionEntity;

public class QuestionKeys {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Joins questionId and sequence with an underscore and appends studentAnswer with no
     * separator, so id 12, sequence 3 and answer A give 12_3A. A null question yields the text of
     * Integer.MIN_VALUE.
     */
    @NonNull
    public static String buildKey(ExamQuestionEntity question) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{question}, null, changeQuickRedirect, true, 22959, new Class[]{ExamQuestionEntity.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return question == null ? String.valueOf(Integer.MIN_VALUE) : question.questionId + "_" + question.sequence + question.studentAnswer;
    }
}
