/*
 * Enumerates home-page card types, each pairing a display title with a key string.
 */
package com.zenvetia.app.ui.learn

/**
 * title is private, so outside code can read only key.
 */
enum class HomeCardType(private val title: String, val key: String) {
    CARD_COURSE_ARRANGE("课程安排", "cardCourseArrange"),
    CARD_EXAM_PLAN("考试计划", "cardExamPlan"),
    CARD_QUESTION_BANK("我的题库", "cardQuestionBank"),
    CARD_COURSE_MATERIALS("课程资料", "cardCourseMaterials"),
    CARD_STUDY_TODAY("今日学习", "cardStudyToday"),
    CARD_KEY_MARK("重点标记", "cardKeyMark"),
    CARD_ESTIMATED_SCORE("预估分", "cardEstimatedScore"),
    CARD_SCORE_LIST("成绩单", "cardScoreList")
}
