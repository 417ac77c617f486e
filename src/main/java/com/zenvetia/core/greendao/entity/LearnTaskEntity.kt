/*
 * Holds one learning task's data as a mutable bean with no behavior. Every field is a public var
 * that defaults to 0, 0.0 or null. A value that was never set therefore cannot be told apart from
 * one set to that default. The class implements IKeepEntity and declares no methods, so nothing
 * here checks ranges or relations between fields.
 */
package com.zenvetia.core.greendao.entity

import com.zenvetia.core.IKeepEntity

class LearnTaskEntity : IKeepEntity {
    var id: Int = 0
    var type: String? = null
    /**
     * isTraining and the two finished flags are Int, not Boolean, so callers compare numbers, and
     * nothing here limits the values stored.
     */
    var isTraining: Int = 0
    var isQuizzesFinished: Int = 0
    var isWorkFinished: Int = 0
    var taskName: String? = null
    var taskId: Int = 0
    var teacherId: Int = 0
    /**发送老师的名字*/
    var sendTeacherName: String? = null
    var leftTime: Int = 0
    var unFinishTaskNum: Int = 0
    /**
     * completeTime, like the other date and time fields further down, stays a raw String that this
     * class never parses.
     */
    var completeTime: String? = null
    var examUrl: String? = null
    var hasDone: Int = 0
    var groupId: Int = 0
    var waitDays: Int = 0
    var teacherAvatar: String? = null
    /**	number	所属学科主键id
     */
    var subjectId: Int = 0
    /**	number	课程包主键id
     */
    var ordDetailId: Int = 0
    /**
     * score is a String while predictScore below is a Double, so comparing them needs a conversion
     * outside this class.
     */
    var score: String? = null
    /**	number	预估成绩
     */
    var predictScore: Double = 0.toDouble()
    /**	string	课程包名称（订单名称）
     */
    var packageName: String? = null
    /**	string	学科名称
     */
    var teachUnitName: String? = null
    var showDetailUrl: String? = null
    /**	string	上课日期
     */
    var attendClassDate: String? = null
    /**	string	上课时间
     */
    var attendClassTime: String? = null
    /**
     * attachmentForMakeUp is typed Any?, so its shape is unchecked and readers must cast it
     * themselves.
     */
    var attachmentForMakeUp: Any? = null
    /**授课老师	string*/
    var attendClassTeacher: String? = null
    /**音频链接*/
    var audioURL: String? = null

    var finishTaskTip: String? = null

    var isAttend: Int = 0
    var exerciseExamId: Int = 0
    var exercisePaperId: Int = 0
    var recordId: Int = 0
    var exerciseRecordId: Int = 0
    var replayState: Int = 0
    var paperCode: Int = 0
    var isExpired: Int = 0
    var hasAttachment: Int = 0
    var playWebcastId: String? = null
    var mockExamId: Int = 0
    var mockCalendarDate: String? = null
    var paperIdSource: String? = null
    var statusCode: String? = null
    var beginTime: String? = null
    var endTime: String? = null
    var startTime: String? = null
    var status: Int = 0
    var teacherEmail: String? = null
    var paperName: String? = null
    var mockExamName: String? = null
    var roundId: Int = 0
    var quizzesGroupId: String? = null
    var courseOnShowId: String? = null
    var courseLiveStatus: Int = 0  // 直播状态
    var liveProvider: String? = null
    var homeworkId: String? = null
    var preparePostUrl: String? = null
    var liveProviderMakeUp: String? = null
    var knowledgeTreeId: Int = 0
    /**
     * __isset_bitfield is a plain Int like the rest, and this class neither reads nor sets its
     * bits.
     */
    var __isset_bitfield: Int = 0
}
