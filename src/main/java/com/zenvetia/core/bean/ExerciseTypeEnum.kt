/*
 * Lists the exercise kinds, and each pairs a type string with a Chinese display description.
 */
package com.zenvetia.core.bean

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

/***
 * 练习类型枚举
 * @param type 类型标识
 * @param desc 类型描述
 */
enum class ExerciseTypeEnum(val type: String, val desc: String) : IKeepEntity {

    /**
     * Each type string is spelled exactly like its constant's name, so valueOf(type) maps a type
     * back to the same constant.
     */
    STUDY_REPORT("STUDY_REPORT", "自适应练习"),
    CHAPTER_EXERCISE("CHAPTER_EXERCISE", "章节练习"),
    WRONG_QUESTION_EXERCISE("WRONG_QUESTION_EXERCISE", "错题练习"),
    FAVORITE_QUESTION_EXERCISE("FAVORITE_QUESTION_EXERCISE", "收藏练习"),
    REAL_EXAM("REAL_EXAM", "真题练习"),
    MODEL_EXAM("MODEL_EXAM", "考前模拟"),
    AFTER_CLASS_EXERCISE("AFTER_CLASS_EXERCISE", "课后练习"),
    INTELLIGENT_EXERCISE("INTELLIGENT_EXERCISE", "智能练习"),
    MOCK_EXAMINATION("MOCK_EXAMINATION", "模拟考试");

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
