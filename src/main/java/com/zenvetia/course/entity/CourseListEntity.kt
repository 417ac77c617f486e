/*
 * Carries one term's course progress: passed and total subjects, lesson counts that leave out exam
 * plans, schedule and term text, and two subject lists.
 */
package com.zenvetia.course.entity

import java.util.ArrayList

data class CourseListEntity (
    //已通过科目数量
    var passSubjectCount: Int,
    //所有科目数量
    var totalSubjectCount: Int,
    //所有课次数
    var totalLessonCountNoExamPlan: Int,
    //已开始的课次数
    var startedLessonCountNoExamPlan: Int,
    //已参加的课次数
    var attendLessonCountNoExamPlan: Int,
    //学习计划
    var studySchedule: String?,
    //学期描述
    var termDesp: String?,
    //是否有考试计划
    var packageHasExamPlan: Int,
    //学期下科目列表
    var termSubject: ArrayList<TermSubjectEntity>,
    //科目列表
    var subjectList: ArrayList<SubjectListEntity>
)
