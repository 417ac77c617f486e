package com.zenvetia.course.questionbank.examentity

import com.zenvetia.core.IKeepEntity

/**
 * 学生答案
 */
data class StudentAnswerEntity(
        var questionId: Int,// 题目id
        var sequence: Int,
        var correct: Int
) : IKeepEntity
