/*
 * Models one task entry as observable binding state: schedule times, live session, video, exam,
 * course and questionnaire fields. Each setter asks PatchProxy, using the class-wide
 * changeQuickRedirect, whether it takes over the call. If it does not, the setter assigns the
 * backing field and then calls notifyPropertyChanged with the property's BR id, so bound views
 * read the new value. isToday, roomId, teacherWxId and classId step outside this pattern in the
 * ways noted on them.
 */
package com.zenvetia.mall.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import binding.BR
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

class TaskEntity : BaseObservable(), IKeepEntity {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Bindable
    var taskDetailId: Int = 0
        set(taskDetailId) {
            // The proxy check has to stay ahead of the assignment, because a supported result
            // returns early and leaves both the field and its listeners untouched. Otherwise the
            // value is stored and then announced. There is no equality test, so setting
            // taskDetailId to the value it already holds still fires a change.
            if (PatchProxy.proxy(arrayOf<Any>(taskDetailId), this, changeQuickRedirect, false, 31900, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) return
            field = taskDetailId
            notifyPropertyChanged(BR.taskDetailId)
        }

    @Bindable
    var taskDateNum: Long = 0
        set(taskDateNum) {
            // Long properties declare java.lang.Long.TYPE, the primitive long, to describe the
            // boxed argument. The type array and the argument array line up one to one, so adding
            // a parameter means extending both.
            if (PatchProxy.proxy(arrayOf<Any>(taskDateNum), this, changeQuickRedirect, false, 31921, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE).isSupported) return
            field = taskDateNum
            notifyPropertyChanged(BR.taskDateNum)
        }

    @Bindable
    var liveEndTimeNum: Long = 0
        set(liveEndTimeNum) {
            if (PatchProxy.proxy(arrayOf<Any>(liveEndTimeNum), this, changeQuickRedirect, false, 31923, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE).isSupported) return
            field = liveEndTimeNum
            notifyPropertyChanged(BR.liveEndTimeNum)
        }

    @Bindable
    var liveStartTimeNum: Long = 0
        set(liveStartTimeNum) {
            if (PatchProxy.proxy(arrayOf<Any>(liveStartTimeNum), this, changeQuickRedirect, false, 31922, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE).isSupported) return
            field = liveStartTimeNum
            notifyPropertyChanged(BR.liveStartTimeNum)
        }

    /**
     * 任务时间
     */
    @Bindable
    var taskDate: Long = 0
        set(taskDate) {
            // taskDate and taskDateNum are separate Long fields with their own BR ids and proxy
            // numbers. Setting one never updates the other.
            if (PatchProxy.proxy(arrayOf<Any>(taskDate), this, changeQuickRedirect, false, 31902, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE).isSupported) return
            field = taskDate
            notifyPropertyChanged(BR.taskDate)
        }

    @Bindable
    var taskDetailState: Int = 0
        set(taskDetailState) {
            if (PatchProxy.proxy(arrayOf<Any>(taskDetailState), this, changeQuickRedirect, false, 31901, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) return
            field = taskDetailState
            notifyPropertyChanged(BR.taskDetailState)
        }

    @Bindable
    var taskType: Int = 0
        set(taskType) {
            if (PatchProxy.proxy(arrayOf<Any>(taskType), this, changeQuickRedirect, false, 31903, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) return
            field = taskType
            notifyPropertyChanged(BR.taskType)
        }

    @Bindable
    var liveEndTime: Long = 0
        set(liveEndTime) {
            // Nothing orders liveEndTime against liveStartTime. An end earlier than the start is
            // stored and notified as given, and the same holds for the Num pair above.
            if (PatchProxy.proxy(arrayOf<Any>(liveEndTime), this, changeQuickRedirect, false, 31915, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE).isSupported) return
            field = liveEndTime
            notifyPropertyChanged(BR.liveEndTime)
        }

    @Bindable
    var liveStartTime: Long = 0
        set(liveStartTime) {
            if (PatchProxy.proxy(arrayOf<Any>(liveStartTime), this, changeQuickRedirect, false, 31914, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE).isSupported) return
            field = liveStartTime
            notifyPropertyChanged(BR.liveStartTime)
        }

    var isToday: Int = 0

    @Bindable
    var teachUnitId: Int = 0
        set(teachUnitId) {
            if (PatchProxy.proxy(arrayOf<Any>(teachUnitId), this, changeQuickRedirect, false, 31913, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) return
            field = teachUnitId
            notifyPropertyChanged(BR.teachUnitId)
        }

    /**
     * Like every Int setter here, conditionDuration accepts any value, including zero and
     * negatives, with no clamping.
     */
    @Bindable
    var conditionDuration: Int = 0
        set(conditionDuration) {
            if (PatchProxy.proxy(arrayOf<Any>(conditionDuration), this, changeQuickRedirect, false, 31905, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) return
            field = conditionDuration
            notifyPropertyChanged(BR.conditionDuration)
        }

    @Bindable
    var videoId: Int = 0
        set(videoId) {
            if (PatchProxy.proxy(arrayOf<Any>(videoId), this, changeQuickRedirect, false, 31904, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) return
            field = videoId
            notifyPropertyChanged(BR.videoId)
        }

    @Bindable
    var videoDuration: Int = 0
        set(videoDuration) {
            if (PatchProxy.proxy(arrayOf<Any>(videoDuration), this, changeQuickRedirect, false, 31911, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) return
            field = videoDuration
            notifyPropertyChanged(BR.videoDuration)
        }

    @Bindable
    var videoType: Int = 0
        set(videoType) {
            if (PatchProxy.proxy(arrayOf<Any>(videoType), this, changeQuickRedirect, false, 31910, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) return
            field = videoType
            notifyPropertyChanged(BR.videoType)
        }

    @Bindable
    var liveStatus: Int = 0
        set(liveStatus) {
            if (PatchProxy.proxy(arrayOf<Any>(liveStatus), this, changeQuickRedirect, false, 31925, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) return
            field = liveStatus
            notifyPropertyChanged(BR.liveStatus)
        }

    @Bindable
    var studentTaskDetailId: Int = 0
        set(studentTaskDetailId) {
            if (PatchProxy.proxy(arrayOf<Any>(studentTaskDetailId), this, changeQuickRedirect, false, 31899, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) return
            field = studentTaskDetailId
            notifyPropertyChanged(BR.studentTaskDetailId)
        }

    @Bindable
    var examPaperId: Int = 0
        set(examPaperId) {
            if (PatchProxy.proxy(arrayOf<Any>(examPaperId), this, changeQuickRedirect, false, 31906, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) return
            field = examPaperId
            notifyPropertyChanged(BR.examPaperId)
        }

    @Bindable
    var errorNum: Int = 0
        set(errorNum) {
            // errorNum and rightNum are stored independently. Nothing in this class ties them to
            // each other or to a total, so for example 3 and 5 are kept exactly as set.
            if (PatchProxy.proxy(arrayOf<Any>(errorNum), this, changeQuickRedirect, false, 31920, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) return
            field = errorNum
            notifyPropertyChanged(BR.errorNum)
        }
    @Bindable
    var rightNum: Int = 0
        set(rightNum) {
            if (PatchProxy.proxy(arrayOf<Any>(rightNum), this, changeQuickRedirect, false, 31919, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) return
            field = rightNum
            notifyPropertyChanged(BR.rightNum)
        }

    @Bindable
    var courseName: String = ""
        set(courseName) {
            // String properties are non-null, so arrayOf<Any> needs no nullable element and
            // String::class.java names the declared parameter type. A null from Kotlin is rejected
            // before this setter body runs.
            if (PatchProxy.proxy(arrayOf<Any>(courseName), this, changeQuickRedirect, false, 31907, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
            field = courseName
            notifyPropertyChanged(BR.courseName)
        }

    @Bindable
    var courseShortName: String = ""
        set(courseShortName) {
            if (PatchProxy.proxy(arrayOf<Any>(courseShortName), this, changeQuickRedirect, false, 31908, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
            field = courseShortName
            notifyPropertyChanged(BR.courseShortName)
        }

    @Bindable
    var collegeName: String =""
        set(collegeName) {
            if (PatchProxy.proxy(arrayOf<Any>(collegeName), this, changeQuickRedirect, false, 31909, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
            field = collegeName
            notifyPropertyChanged(BR.collegeName)
        }

    @Bindable
    var videoUrl: String = ""
        set(videoUrl) {
            if (PatchProxy.proxy(arrayOf<Any>(videoUrl), this, changeQuickRedirect, false, 31912, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
            field = videoUrl
            notifyPropertyChanged(BR.videoUrl)
        }

    var roomId: String = ""
        set(roomId) {
            if (PatchProxy.proxy(arrayOf<Any>(roomId), this, changeQuickRedirect, false, 31926, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
            field = roomId
        }
    var teacherWxId: String = ""
        set(teacherWxId) {
            if (PatchProxy.proxy(arrayOf<Any>(teacherWxId), this, changeQuickRedirect, false, 31928, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
            field = teacherWxId
        }
    /**
     * classId is a String here, while TaskItemEntity declares its own classId as an Int, so moving
     * a value between the two needs a conversion.
     */
    var classId: String = ""
        set(classId) {
            if (PatchProxy.proxy(arrayOf<Any>(classId), this, changeQuickRedirect, false, 31927, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
            field = classId
        }
    @Bindable
    var chapterName: String = ""
        set(chapterName) {
            if (PatchProxy.proxy(arrayOf<Any>(chapterName), this, changeQuickRedirect, false, 31916, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
            field = chapterName
            notifyPropertyChanged(BR.chapterName)
        }

    /**
     *  考试名字
     */
    @Bindable
    var examPaperName: String = ""
        set(examPaperName) {
            if (PatchProxy.proxy(arrayOf<Any>(examPaperName), this, changeQuickRedirect, false, 31918, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
            field = examPaperName
            notifyPropertyChanged(BR.examPaperName)
        }

    /**
     * 播放的视频时长 秒数
     */
    @Bindable
    var playSeconds: Int = 0
        set(playSeconds) {
            // The setter stores the second count unchecked. Negative values and values above
            // videoDuration are kept and notified as given.
            if (PatchProxy.proxy(arrayOf<Any>(playSeconds), this, changeQuickRedirect, false, 31917, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) return
            field = playSeconds
            notifyPropertyChanged(BR.playSeconds)
        }

    /**
     *问卷id
     */
    @Bindable
    var questionnaireId: String = ""
        set(questionnaireId) {
            // questionnaireId is held as a String, whereas examPaperId and videoId above are Int,
            // so it follows the String setter form with String::class.java as its parameter type.
            if (PatchProxy.proxy(arrayOf<Any>(questionnaireId), this, changeQuickRedirect, false, 31924, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
            field = questionnaireId
            notifyPropertyChanged(BR.questionnaireId)
        }
}
