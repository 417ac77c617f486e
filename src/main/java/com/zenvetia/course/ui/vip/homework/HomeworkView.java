package com.zenvetia.course.ui.vip.homework;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;

/**
 * View contract for homework screens: loading state and showing the question detail.
 */
public interface HomeworkView {

    /**
     * show loading
     */
    void showLoading8();
    /**
     * hide loading
     */
    void hideLoading11();
    /**
     * 显示问题详情
     */
    void showQuestionDetail(QuestionDetailEntity questionDetailEntity);
}
