/*
 * Holds one course-directory entry as a mutable data object and moves it across Android Parcels.
 * writeToParcel flattens the fields in a fixed order, including a nested list of CourseDataEntity
 * items. ParcelCreator.createFromParcel, reached through the static CREATOR field, rebuilds the
 * object by reading that same sequence back. writeToParcel, createFromParcel, toString, equals and
 * hashCode each first ask PatchProxy whether a patch handles the call; when it does they return
 * its result, otherwise they run their own body. equals and hashCode cover the same fields in the
 * same order.
 */
package com.zenvetia.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

/**
 * The properties are var and hashCode reads all of them, so a bean used as a HashSet element or
 * map key must not be changed while stored. The defaults only matter for direct construction: the
 * parcel path passes every argument explicitly, so isNewLive, teachUnitId and isLock come from the
 * parcel rather than from -1, -1 and 0.
 */
data class CourseDirectoryBean(
        var liveLessonId: Long,
        var teacher: String? = null,
        var liveSource: Int,
        var lessonId: Long,
        var lessonName: String?,
        var learnedSecond: Long,
        var learnedPercent: Int,
        var attendClassTime: String? = null,
        var attendClassDate: String? = null,
        var livePlaybackId: String? = null,
        var liveStatus: Int,
        var countDownSecond: Long,
        var attendClassTimeStart: String? = null,
        var attendClassTimeEnd: String? = null,
        var attendClassDateNotice: String? = null,
        var isNewLive: Int = -1,
        var courseDataList: List<CourseDataEntity>? = null,
        var liveReplaySource: Int,
        var teachUnitId: Long = -1,
        var quizzesGroupId: String? = null,
        var homeworkId: String? = null,
        var isLock: Int = 0
) : IKeepEntity, Parcelable {
    companion object {

        // Robust hot-fix hook
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val CREATOR: Parcelable.Creator<CourseDirectoryBean> = ParcelCreator()

    }

    /**
     * The creator has its own changeQuickRedirect, separate from the outer class's, so a patch for
     * createFromParcel is attached to this nested class.
     */
    class ParcelCreator : Parcelable.Creator<CourseDirectoryBean> {

        companion object {
            // Robust hot-fix hook
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Kotlin evaluates arguments in the order they are written, so this named-argument list is
         * also the read order. It must match writeToParcel field by field and type by type, or
         * every later field reads shifted bytes.
         */
        override fun createFromParcel(`in`: Parcel): CourseDirectoryBean {
            val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(`in`), this, changeQuickRedirect, false, 13080, arrayOf<Class<*>>(Parcel::class.java), CourseDirectoryBean::class.java)
            // When the proxy reports the call supported, the object it returns is used and nothing
            // is read from the parcel here.
            return if (patchProxyResult.isSupported) patchProxyResult.result as CourseDirectoryBean
            else
                CourseDirectoryBean(
                        liveLessonId = `in`.readLong(),
                        teacher = `in`.readString(),
                        liveSource = `in`.readInt(),
                        lessonId = `in`.readLong(),
                        lessonName = `in`.readString(),
                        learnedSecond = `in`.readLong(),
                        learnedPercent = `in`.readInt(),
                        attendClassTime = `in`.readString(),
                        attendClassDate = `in`.readString(),
                        livePlaybackId = `in`.readString(),
                        liveStatus = `in`.readInt(),
                        countDownSecond = `in`.readLong(),
                        attendClassTimeStart = `in`.readString(),
                        attendClassTimeEnd = `in`.readString(),
                        attendClassDateNotice = `in`.readString(),
                        isNewLive = `in`.readInt(),
                        courseDataList = if(`in`.readInt() == 0) null else ArrayList<CourseDataEntity>().apply {
                            // The list arrives as a presence flag, then a count, then the
                            // elements. Flag 0 yields null, while flag 1 with count 0 yields an
                            // empty list, so null and empty stay distinct across the round trip.
                            val size = `in`.readInt()
                            repeat(size) {
                                // CourseDataEntity.CREATOR consumes the elements one after
                                // another, so it must read exactly the bytes each element's
                                // writeToParcel produced, or the fields after the list go out of
                                // step.
                                this.add(CourseDataEntity.CREATOR.createFromParcel(`in`))
                            }
                        },
                        liveReplaySource = `in`.readInt(),
                        teachUnitId = `in`.readLong(),
                        quizzesGroupId = `in`.readString(),
                        homeworkId = `in`.readString(),
                        isLock = `in`.readInt()
                )

        }

        /**
         * Returns an array of the requested size with every slot null, for callers that fill it
         * afterwards.
         */
        override fun newArray(size: Int): Array<CourseDirectoryBean?> {
            return arrayOfNulls(size)
        }

    }



    /**
     * Returning 0 flags no special contents, such as file descriptors, for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A supported patch does the writing instead, and this method returns without writing any
        // field.
        if (PatchProxy.proxy(arrayOf<Any?>(dest, flags), this, changeQuickRedirect, false, 13079, arrayOf<Class<*>>(Parcel::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }

        // The order and widths from here on form the format that createFromParcel reads. Adding,
        // removing or reordering a field needs the same change there.
        dest.writeLong(this.liveLessonId)
        dest.writeString(this.teacher)
        dest.writeInt(this.liveSource)
        dest.writeLong(this.lessonId)
        dest.writeString(this.lessonName)
        dest.writeLong(this.learnedSecond)
        dest.writeInt(this.learnedPercent)
        dest.writeString(this.attendClassTime)
        dest.writeString(this.attendClassDate)
        dest.writeString(this.livePlaybackId)
        dest.writeInt(this.liveStatus)
        dest.writeLong(this.countDownSecond)
        dest.writeString(this.attendClassTimeStart)
        dest.writeString(this.attendClassTimeEnd)
        dest.writeString(this.attendClassDateNotice)
        dest.writeInt(this.isNewLive)
        // For example, a list of two items writes 1, then 2, then both entities, while a null list
        // writes only 0. The non-null assertions below rely on this check, because a mutable var
        // cannot be smart-cast.
        if (this.courseDataList == null) dest.writeInt(0) else {
            dest.writeInt(1)
            val size = courseDataList!!.size
            dest.writeInt(size)
            courseDataList!!.forEach {
                // Each element receives the same flags this call was given.
                it.writeToParcel(dest, flags)
            }
        }
        // These five fields follow the list, so any mismatch in the list encoding corrupts them
        // first.
        dest.writeInt(this.liveReplaySource)
        dest.writeLong(this.teachUnitId)
        dest.writeString(this.quizzesGroupId)
        dest.writeString(this.homeworkId)
        dest.writeInt(this.isLock)
    }



    /**
     * Lists every property in declaration order; courseDataList is rendered through the list's own
     * toString, and null fields print as null.
     */
    override fun toString(): String {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 13076, arrayOf<Class<*>>(), String::class.java)
        return if (patchProxyResult.isSupported)
            patchProxyResult.result as String
        else
            "CourseDirectoryBean(" +
                    "liveLessonId=$liveLessonId, " +
                    "teacher=$teacher, " +
                    "liveSource=$liveSource, " +
                    "lessonId=$lessonId, " +
                    "lessonName=$lessonName, " +
                    "learnedSecond=$learnedSecond, " +
                    "learnedPercent=$learnedPercent, " +
                    "attendClassTime=$attendClassTime, " +
                    "attendClassDate=$attendClassDate, " +
                    "livePlaybackId=$livePlaybackId, " +
                    "liveStatus=$liveStatus, " +
                    "countDownSecond=$countDownSecond, " +
                    "attendClassTimeStart=$attendClassTimeStart, " +
                    "attendClassTimeEnd=$attendClassTimeEnd, " +
                    "attendClassDateNotice=$attendClassDateNotice, " +
                    "isNewLive=$isNewLive, " +
                    "courseDataList=$courseDataList, " +
                    "liveReplaySource=$liveReplaySource, " +
                    "teachUnitId=$teachUnitId, " +
                    "quizzesGroupId=$quizzesGroupId, " +
                    "homeworkId=$homeworkId, " +
                    "isLock=$isLock" +
                    ")"
    }

    override fun equals(other: Any?): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 13078, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        return if (patchProxyResult.isSupported) patchProxyResult.result as Boolean
        else {
            // A reference match returns true at once and a non-bean returns false. After that,
            // fields are compared in declaration order and the first mismatch returns false.
            // Nullable strings are equal when both are null, and courseDataList uses List
            // equality, which compares elements pairwise in order.
            if (this === other) return true
            if (other !is CourseDirectoryBean) return false
            val it = other
            if (liveLessonId != it.liveLessonId) return false
            if (teacher != it.teacher) return false
            if (liveSource != it.liveSource) return false
            if (lessonId != it.lessonId) return false
            if (lessonName != it.lessonName) return false
            if (learnedSecond != it.learnedSecond) return false
            if (learnedPercent != it.learnedPercent) return false
            if (attendClassTime != it.attendClassTime) return false
            if (attendClassDate != it.attendClassDate) return false
            if (livePlaybackId != it.livePlaybackId) return false
            if (liveStatus != it.liveStatus) return false
            if (countDownSecond != it.countDownSecond) return false
            if (attendClassTimeStart != it.attendClassTimeStart) return false
            if (attendClassTimeEnd != it.attendClassTimeEnd) return false
            if (attendClassDateNotice != it.attendClassDateNotice) return false
            if (isNewLive != it.isNewLive) return false
            if (courseDataList != it.courseDataList) return false
            if (liveReplaySource != it.liveReplaySource) return false
            if (teachUnitId != it.teachUnitId) return false
            if (quizzesGroupId != it.quizzesGroupId) return false
            if (homeworkId != it.homeworkId) return false
            if (isLock != it.isLock) return false

            true
        }
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step and counting a
     * null field as 0. For example, liveLessonId = 1 starts result at 1, and a null teacher makes
     * it 31 * 1 + 0 = 31 before liveSource is added.
     */
    override fun hashCode(): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 13077, arrayOf<Class<*>>(), java.lang.Integer.TYPE)
        return if (patchProxyResult.isSupported) patchProxyResult.result as Int else {
            var result = liveLessonId.hashCode()
            result = 31 * result + (teacher?.hashCode() ?: 0)
            result = 31 * result + liveSource.hashCode()
            result = 31 * result + lessonId.hashCode()
            result = 31 * result + (lessonName?.hashCode() ?: 0)
            result = 31 * result + learnedSecond.hashCode()
            result = 31 * result + learnedPercent.hashCode()
            result = 31 * result + (attendClassTime?.hashCode() ?: 0)
            result = 31 * result + (attendClassDate?.hashCode() ?: 0)
            result = 31 * result + (livePlaybackId?.hashCode() ?: 0)
            result = 31 * result + liveStatus.hashCode()
            result = 31 * result + countDownSecond.hashCode()
            result = 31 * result + (attendClassTimeStart?.hashCode() ?: 0)
            result = 31 * result + (attendClassTimeEnd?.hashCode() ?: 0)
            result = 31 * result + (attendClassDateNotice?.hashCode() ?: 0)
            result = 31 * result + isNewLive.hashCode()
            result = 31 * result + (courseDataList?.hashCode() ?: 0)
            result = 31 * result + liveReplaySource.hashCode()
            result = 31 * result + teachUnitId.hashCode()
            result = 31 * result + (quizzesGroupId?.hashCode() ?: 0)
            result = 31 * result + (homeworkId?.hashCode() ?: 0)
            result = 31 * result + isLock.hashCode()
            // The multiplications can overflow Int and wrap around, but equal field values still
            // give the same result every time.
            result

        }
    }


}
