package com.zenvetia.course.ui.vip.homework;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;

/**
 * View contract for homework screens: moving between questions and showing the question detail.
 */
public interface HomeworkView {

    /**
     * the previous question
     */
    void showPreviousQuestion();
    /**
     * the next question
     */
    void showNextQuestion();
    /**
     * 显示问题详情
     */
    void showQuestionDetail(QuestionDetailEntity questionDetailEntity);
}
