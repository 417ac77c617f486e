package com.zenvetia.course.newquestionlibrary.chapter;

import com.zenvetia.core.bean.UserAdInfoBean;

/**
 * The chapter / real exam / mock exam tabs of the question bank tell their activity how many
 * questions each holds, and the ad to show.
 */
public interface ChapterActivityCallback {
    void showChapterCount(int chapterQuestionNum);

    void showExamCount(int questionCount);

    void showModelExamCount(int questionCount);

    void showAdInfo(UserAdInfoBean response);
}
