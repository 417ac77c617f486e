/*
 * Holds one courseware item's course, subject, teacher, bundle and file details. It converts the
 * item into the DAO records CourseEntity and DownloadCoursewareEntity by copying selected fields.
 * typeEnum maps the free-text type string onto CoursewareTypeEnum and falls back to ATTACHMENT.
 * Parcelling carries no fields: writeToParcel writes one int, and Creator reads it back and
 * returns a fresh default instance. The conversions, typeEnum and the two parcel methods first
 * call PatchProxy and return its result whenever it reports isSupported.
 */
package com.zenvetia.core.greendao.entity

import android.os.Parcel
import android.os.Parcelable
import app.course2.LikeableFile
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity

class CoursewareEntity : LikeableFile, Parcelable, IKeepEntity {
    var attendClassDate: String? = null
    /**
     * Non-null and defaults to a fixed text, so convertCourseEntity never passes null as the
     * teacher name.
     */
    var attendClassTeacher = "讲师待定"
    var attendClassTime: String? = null
    var bundleId = 0
    var bundleName: String? = null
    var isMakeUp = false
    var createTime: String? = null
    var isShowSelect = 0
    var courseId: String? = null
    var courseName: String? =  null
    var courseOnShowId: String? =  null
    var courseTime: String? = null
    var packageName: String? = null
    var playWebcastId: String? =  null
    var type: String? = null
    var subjectId = 0
    var subjectName: String? = null
    var nstatus = 0
    var replayState = 0
    var liveProvider: String? = null
    var isTraining = 0
    var quizzesGroupId: String? =  null
    var teacherAvatar: String? = null
    var isCheckout = false
    /**
     * filePath, fileName and likeType implement members of LikeableFile; fileSize does not, and
     * neither conversion copies it.
     */
    override var filePath :String? = null
    override var fileName :String? = null
    var fileSize :String? = null
    override var  likeType :String? = null
    var teacherUnitId :String? = null

    /**
     * Copies only course, teacher, subject, live and schedule fields; bundle, file, makeup and
     * training fields are not copied.
     */
    fun convertCourseEntity(): CourseEntity {
        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 13826, arrayOf<Class<*>>(), CourseEntity::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as CourseEntity
        }
        val courseEntity = CourseEntity()
        courseEntity.setPlayWebcastId(playWebcastId)
        courseEntity.setCourseName(courseName)
        courseEntity.setCourseTeacherName(attendClassTeacher)
        courseEntity.setTeacherAvatar(teacherAvatar)
        courseEntity.setSubjectName(subjectName)
        courseEntity.setSubjectId(subjectId)
        courseEntity.setType(type)
        courseEntity.setLiveProvider(liveProvider)
        courseEntity.setCourseOnShowId(courseOnShowId)
        courseEntity.setAttendClassDate(attendClassDate)
        courseEntity.setAttendClassTime(attendClassTime)
        return courseEntity
    }

    fun convertDownloadCoursewareEntity(): DownloadCoursewareEntity {
        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 13825, arrayOf<Class<*>>(), DownloadCoursewareEntity::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as DownloadCoursewareEntity
        }
        val downloadCoursewareEntity = DownloadCoursewareEntity()
        downloadCoursewareEntity.setFileName(fileName)
        downloadCoursewareEntity.setFilePath(filePath)
        downloadCoursewareEntity.setBundleId(bundleId)
        downloadCoursewareEntity.setBundleName(bundleName)
        // The same type string is set as both the course type and the type on the download record.
        downloadCoursewareEntity.setCourseType(type)
        downloadCoursewareEntity.setSubjectName(subjectName)
        downloadCoursewareEntity.setSubjectId(subjectId)
        downloadCoursewareEntity.setLikeType(likeType)
        downloadCoursewareEntity.setType(type)
        downloadCoursewareEntity.setLiveProvider(liveProvider)
        downloadCoursewareEntity.setCourseOnShowId(courseOnShowId)
        // A null teacherUnitId gives 0, but non-numeric text makes toInt throw
        // NumberFormatException.
        downloadCoursewareEntity.setTeachUnitId(teacherUnitId?.toInt() ?: 0)
        return downloadCoursewareEntity
    }

    /**
     * Compares type against each constant's current type string, exactly and case-sensitively;
     * AUDIO and VIDEO use lower-case values, so "video" gives VIDEO while "VIDEO" matches nothing
     * and ends at the ATTACHMENT fallback.
     */
    val typeEnum: CoursewareTypeEnum
        get() {
            val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 13824, arrayOf<Class<*>>(), CoursewareTypeEnum::class.java)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as CoursewareTypeEnum
            }
            if (type == CoursewareTypeEnum.VIDEO.type) {
                return CoursewareTypeEnum.VIDEO
            } else if (type == CoursewareTypeEnum.AUDIO.type) {
                return CoursewareTypeEnum.AUDIO
            } else if (type == CoursewareTypeEnum.ATTACHMENT.type) {
                return CoursewareTypeEnum.ATTACHMENT
            } else if (type == CoursewareTypeEnum.BUNDLE.type) {
                return CoursewareTypeEnum.BUNDLE
            } else if (type == CoursewareTypeEnum.TEMPLATE.type) {
                return CoursewareTypeEnum.TEMPLATE
            } else if (type == CoursewareTypeEnum.MAKEUP.type) {
                return CoursewareTypeEnum.MAKEUP
            } else if (type == CoursewareTypeEnum.NOTES.type) {
                return CoursewareTypeEnum.NOTES
            } else if (type == CoursewareTypeEnum.OTHER.type) {
                return CoursewareTypeEnum.OTHER
            }
            // A null, empty or unknown type lands here, so ATTACHMENT is also the default for
            // unrecognised items.
            return CoursewareTypeEnum.ATTACHMENT
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(parcel, i), this, changeQuickRedirect, false, 13827,
                arrayOf<Class<*>>(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // no fields are parcelled, only a marker value
        parcel.writeInt(1)
    }

    /**
     * Has its own static changeQuickRedirect, separate from the outer one, and createFromParcel
     * passes that one to PatchProxy; the outer companion exposes a single instance as CREATOR.
     */
    class Creator : Parcelable.Creator<CoursewareEntity> {
        override fun createFromParcel(parcel: Parcel): CoursewareEntity {
            val proxy: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(parcel), this, changeQuickRedirect, false, 13828,
                arrayOf<Class<*>>(Parcel::class.java), CoursewareEntity::class.java)
            if (proxy.isSupported) {
                return proxy.result as CoursewareEntity
            }
            // Consumes the marker int written by writeToParcel so the Parcel position ends where
            // the writer left it; the returned object has only default field values.
            parcel.readInt()
            return CoursewareEntity()
        }

        override fun newArray(i: Int): Array<CoursewareEntity?> {
            return arrayOfNulls(i)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoursewareEntity> = Creator()

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
