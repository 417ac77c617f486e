/*
 * Builds the downloadable file list for one subject and drives downloading, opening and deleting
 * of its course files, audio tracks and lesson videos. loadSubjectCoursewares fetches lessons and
 * package files through CourseDownloadLoader and turns them into CoursewareEntity rows in
 * allCoursewares. filterCoursewares then publishes a materials view, an audio/video view or a
 * search view of that list. Non-video files go through DownloadCoursewareDaoUtil and
 * DownloadCoursewareService, and videos through VodDownloadEntityDaoUtil and VideoDownloadService.
 * A numeric status on each stored row chooses between start, pause, resume and open. The stopped
 * flag is set by batch downloads and cleared by single taps, and while it is set, start signals
 * and file opening are suppressed.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import kotlinx.coroutines.Dispatchers
import android.app.Application
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.course2.LiveProvider
import app.quiz.SignedParamsBuilder
import app.resources.StringRes2
import app.router.ZenvetiaRouter
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.greendao.entity.CoursewareEntity
import com.zenvetia.core.greendao.entity.CoursewareTypeEnum
import com.zenvetia.core.greendao.entity.DownloadingVideoAndPdfEntity
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.greendao.entity.PackageDatumEntity
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.net.NetworkUtils
import com.zenvetia.core.netretrofit.bean.RespBaseGatewayObj
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.MockExamNavigator
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.entity.dto.CourseDownloadDto
import com.zenvetia.course.service.DownloadCoursewareService
import com.zenvetia.course.service.VideoDownloadService
import com.zenvetia.course.ui.video.CoursewareDownloader
import com.zenvetia.course.ui.video.CoursewareDownloadListener
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Key function for comparator builders such as compareBy: returns the ordinal of typeEnum, or null
 * when typeEnum is null.
 */
private object SortByType : (CoursewareEntity) -> Comparable<*>? {
    override fun invoke(coursewareEntity: CoursewareEntity): Comparable<*>? {
        return coursewareEntity.typeEnum?.ordinal
    }
}

/**
 * Key function returning createTime as the sort key.
 */
private object SortByCreateTime : (CoursewareEntity) -> Comparable<*>? {
    override fun invoke(coursewareEntity: CoursewareEntity): Comparable<*>? {
        return coursewareEntity.createTime
    }
}

private object Grouped {

    object GroupedTypeKey : (CoursewareEntity) -> Comparable<*>? {
        override fun invoke(coursewareEntity: CoursewareEntity): Comparable<*>? {
            return coursewareEntity.typeEnum?.ordinal
        }
    }

    object GroupedCreateTimeKey : (CoursewareEntity) -> Comparable<*>? {
        override fun invoke(coursewareEntity: CoursewareEntity): Comparable<*>? {
            return coursewareEntity.createTime
        }
    }
}

/**
 * Implements CoursewareDownloadListener so that downloadVideoLesson can hand this ViewModel to
 * CoursewareDownloader.
 */
class CourseDownloadingViewModel(private val mApplication: Application) : AndroidViewModel(mApplication), CoursewareDownloadListener {

    val repository = CourseDownloadLoader()

    /**
     * These three lists are filled only by showOtherList, showAudioVideoList and
     * searchCoursewares.
     */
    val otherCoursewares = MutableLiveData<ArrayList<CoursewareEntity?>?>()
    val audioVideoCoursewares = MutableLiveData<ArrayList<CoursewareEntity?>?>()
    val searchResults = MutableLiveData<ArrayList<CoursewareEntity?>?>()
    val downloadDao = DownloadCoursewareDaoUtil(mApplication)
    val vodDao = VodDownloadEntityDaoUtil(mApplication)
    /**
     * Rebuilt on each load, and read by every filter and by search. Calling filterCoursewares
     * before the load callback therefore sees an empty list or the previous contents.
     */
    val allCoursewares = ArrayList<CoursewareEntity?>()

    /**
     * subjectId and subjectName are set at the start of loadSubjectCoursewares and copied into
     * every entity the builders create.
     */
    private var subjectId = 0

    val loadingState = MutableLiveData<Boolean?>()
    val loadedState = MutableLiveData<Boolean?>()
    val deleteSuccessState = MutableLiveData<Boolean?>(false)
    val openState = MutableLiveData<Boolean?>()
    private var subjectName= ""
    /**
     * True while a startDownloadAll batch runs. It blocks downloadStartedState updates and the
     * opening of finished files, and only clickCourseware clears it.
     */
    private var stopped = false
    val downloadStartedState = MutableLiveData<Boolean?>()
    val indexState = MutableLiveData<Int?>()

    /**
     * Filled by setPending and drained by startDownloadAll: position 0 uses pendingCoursewares and
     * position 1 uses pendingVideos.
     */
    private val pendingCoursewares = ArrayList<CoursewareEntity>()
    private val pendingVideos = ArrayList<CoursewareEntity>()
    val downloadingState = MutableLiveData<Boolean?>()
    val countState = MutableLiveData<Int?>()
    val toggleState = MutableLiveData<Boolean?>()

    /**
     * Registers a new download row and starts it. Audio and video items whose liveProvider is
     * LiveProvider.BAI_JIA return before anything is stored. Other audio and video items are
     * stored with courseType forced to the audio type, videos included. The row is added to
     * downloadDao before it starts, so a later tap finds it in downloadCourseware and toggles it
     * instead of creating another.
     */
    private fun startNewDownload(item: CoursewareEntity?) {
        val entity: DownloadCoursewareEntity?
        if (item!!.type == CoursewareTypeEnum.AUDIO.type || item!!.type == CoursewareTypeEnum.VIDEO.type) {
            if (item!!.liveProvider == LiveProvider.BAI_JIA.type) return
            entity = toDownloadEntity(item)
            entity?.courseType = CoursewareTypeEnum.AUDIO.type
        } else {
            entity = toDownloadEntity(item)
        }
        downloadDao.addEntity(entity)
        startOrResumeDownload(entity!!)
    }

    /**
     * 附件操作上报，上报成功后执行 block
     * @param entity
     * @param opType
     * @param block
     */
    fun attachmentOpDot(entity: CoursewareEntity?, opType: String, block: () -> Unit) {
        // The request is signed: base params, signType, version and a JSON bizContent are put
        // first, and sign is computed last from the map as filled so far, using the cipher key.
        val map = SignedParamsBuilder.buildBaseParams()
        map["signType"] = "MD5"
        map["version"] = AppUtils.getAppVersionName()
        map["bizContent"] = buildAttachmentOpContent(mApplication, entity, opType)
        map["sign"] = SignedParamsBuilder.signParams(map, HttpUrls.getCipherKey())
        // Runs on the main dispatcher and waits for queryGateway. block runs only when the reply
        // is a RespBaseGatewayObj that reports success, so any other reply skips it without a
        // message. The job is cancelled with viewModelScope when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.queryGateway(map)
            val item = result as? RespBaseGatewayObj
            if (item != null && item.isSuccess) {
                block()
            }
        }
    }

    /**
     * 构建附件操作上报内容
     * @param application
     * @param entity
     * @param opType
     * @return
     */
    private fun buildAttachmentOpContent(application: Application, entity: CoursewareEntity?, opType: String?): String {
        // For each null value from the entity, the key is left out, because JSONObject.put removes
        // a key when given null.
        val content = JSONObject()
        content.put("userId", UserPrefs.getCurrentUserId(application))
        content.put("attachmentId", entity?.bundleId)
        content.put("attachmentType", entity?.type)
        content.put("opType", opType)
        return content.toString()
    }

    /**
     * 补充资料
     * @param item
     * @return
     */
    private fun buildMakeUpAttachment(item: LessonEntity?): CoursewareEntity? {
        val entity = CoursewareEntity()
        var sourcePdfName = ""
        if (!TextUtils.isEmpty(item?.attachmentForMakeUp?.pdfNameForMakeUp)) {
            // The extension is cut at the first dot only when that dot is past index 1.
            // "notes.pdf" (dot at 5) gives "notes【精华版】", while "a.pdf" (dot at 1) or a name
            // without a dot keeps the whole name before 【精华版】. A null or empty name leaves
            // sourcePdfName empty.
            val index = item?.attachmentForMakeUp?.pdfNameForMakeUp?.indexOf(".") ?: 0
            sourcePdfName = if (index > 1) {
                "${item?.attachmentForMakeUp?.pdfNameForMakeUp?.substring(0,index)}【精华版】"
            } else {
                "${item?.attachmentForMakeUp?.pdfNameForMakeUp}【精华版】"
            }
        }
        val prefix = if (TextUtils.isEmpty(item?.attachmentForMakeUp?.pdfUrlForMakeUpPrefix)) ""
        else item?.attachmentForMakeUp?.pdfUrlForMakeUpPrefix
        val url = if (TextUtils.isEmpty(item?.attachmentForMakeUp?.pdfUrlForMakeUp)) ""
        else item?.attachmentForMakeUp?.pdfUrlForMakeUp
        entity.filePath = prefix.plus(url)  //pdf下载url pdf路径前缀+pdf下载url(半边网址)
        // pdfIdForMakeUp is parsed with toInt, so a non-numeric id throws NumberFormatException; a
        // null or empty id gives 0.
        entity.bundleId = if (!item?.attachmentForMakeUp?.pdfIdForMakeUp.isNullOrEmpty())
            item?.attachmentForMakeUp?.pdfIdForMakeUp?.toInt() ?: 0 else 0   //pdf ID
        entity.bundleName = "第" + item?.order + "节: " + sourcePdfName   //补充资料pdf名称：第1节 + pdf名称(去掉后缀名) + 【精华版】
        entity.fileName = "第" + item?.order + "节: " + item?.attachmentForMakeUp?.pdfNameForMakeUp  //pdf名字：第1节: + pdf名称
        // type falls back to ATTACHMENT when the makeup attachment has none.
        if (item?.attachmentForMakeUp?.type == null) {
            entity.type = CoursewareTypeEnum.ATTACHMENT.type
        } else {
            entity.type = item?.attachmentForMakeUp?.type
        }
        entity.isMakeUp = true
        entity.fileSize = item?.attachmentForMakeUp?.pdfSizeForMakeUp
        entity.isCheckout = true
        entity.subjectName = subjectName
        entity.subjectId = subjectId
        entity.attendClassDate = item?.attendClassDate
        entity.attendClassTime = item?.attendClassTime
        // createTime joins the class date with the start of the time range: date D and time
        // "19:00-21:00" give "D 19:00". Every lesson-based builder uses the same rule, so the rows
        // of one lesson share a createTime and sort together.
        entity.createTime = item?.attendClassDate + " " + item?.attendClassTime?.split("-")?.get(0)
        entity.likeType = item?.attachmentForMakeUp?.likeType
        return entity
    }

    /**
     * 补充录像
     * @param item
     * @return
     */
    private fun buildMakeUpLesson(item: LessonEntity): CoursewareEntity? {
        val entity = CoursewareEntity()
        // An empty liveProviderMakeUp falls back to the lesson's own provider.
        if (TextUtils.isEmpty(item.liveProviderMakeUp)) {
            entity.liveProvider = item.liveProvider
        } else {
            entity.liveProvider = item.liveProviderMakeUp //补充录像直播商
        }
        entity.playWebcastId = item.playWebCastIdForMakeUp   //补充录像videoId
        entity.courseId = item.teachUnitId.toString()   //讲次id
        entity.courseName = item.teachUnitName.plus("【精华版】") //讲次名称+【精华版】
        entity.teacherUnitId = item.courseOnShowId
        entity.type = CoursewareTypeEnum.VIDEO.type
        entity.replayState = item.replayState
        entity.isTraining = item.isTraining
        entity.courseOnShowId = item.courseOnShowId
        val preFix = if (TextUtils.isEmpty(item.attachmentForMakeUp?.pdfUrlForMakeUpPrefix)) ""
        else item.attachmentForMakeUp?.pdfUrlForMakeUpPrefix
        val desc = if (TextUtils.isEmpty(item.attachmentForMakeUp?.pdfUrlForMakeUp)) ""
        else item.attachmentForMakeUp?.pdfUrlForMakeUp
        entity.filePath = preFix.plus(desc)     //补充资料前缀+补充资料下载url
        // bundleName holds the makeup read time as text, or "null" when it is missing;
        // downloadVideoLesson later copies bundleName into readTime.
        entity.bundleName = item.attachmentForMakeUp?.pdfReadTimeForMakeUp?.toString() ?: "null" //补充资料时长
        entity.bundleId = if (!item.attachmentForMakeUp?.pdfIdForMakeUp.isNullOrEmpty())
            item.attachmentForMakeUp?.pdfIdForMakeUp?.toInt() ?: 0 else 0   //资料ID 补充资料ID
        entity.isMakeUp = true
        entity.isCheckout = true
        entity.courseTime = item.attendClassDate
        entity.subjectName = subjectName
        entity.subjectId = subjectId
        entity.attendClassDate = item.attendClassDate
        entity.attendClassTime= item.attendClassTime
        entity.createTime = item.attendClassDate+" "+item.attendClassTime?.split("-")?.get(0)
        return entity
    }

    /**
     * 处理课程（video item）
     * @param item
     * @return
     */
    private fun buildLessonCourseware(item: LessonEntity): CoursewareEntity? {
        val entity = CoursewareEntity()
        entity.liveProvider = item.liveProvider
        entity.playWebcastId = item.playWebcastId
        entity.courseId = item.teachUnitId.toString() // 讲次id
        entity.courseName = item.teachUnitName  //讲次名称
        entity.teacherUnitId = item.courseOnShowId
        entity.type = CoursewareTypeEnum.VIDEO.type
        entity.isTraining = item.isTraining
        entity.courseOnShowId = item.courseOnShowId
        entity.filePath = "" //路径为空字符串
        entity.isCheckout = true
        entity.replayState = item.replayState   //回放状态
        entity.isMakeUp = false
        entity.subjectName = subjectName
        entity.subjectId = subjectId
        entity.attendClassDate = item.attendClassDate
        entity.attendClassTime = item.attendClassTime
        entity.attendClassTeacher = item.attendClassTeacher
        entity.createTime = item.attendClassDate + " " + item.attendClassTime?.split("-")?.get(0)
        entity.playWebcastId = item.playWebcastId
        entity.courseOnShowId = item.courseOnShowId
        // This overwrites the teacherUnitId taken from courseOnShowId above, so the entity ends up
        // with the lesson's teachUnitId as text.
        entity.teacherUnitId = item.teachUnitId.toString()
        return entity
    }

    /**
     * 卖课包大文件
     * @param item
     * @return
     */
    private fun buildPackageCourseware(item: PackageDatumEntity): CoursewareEntity? {
        val entity = CoursewareEntity()
        entity.fileName = item.fileName
        // A null prefix gives an empty filePath even when filePath is set; a prefix with a null
        // relative path gives just the prefix.
        entity.filePath = if (item.prefix != null) item.prefix + (item.filePath ?: "") else ""
        entity.bundleName = item.bundleName
        entity.bundleId = item.bundleId
        entity.type = item.type
        entity.subjectName = subjectName
        entity.subjectId = subjectId
        entity.createTime = item.createTime
        return entity
    }

    /**
     * 处理音频轨道
     * @param item
     * @return
     */
    private fun buildAudioCourseware(item: LessonEntity): CoursewareEntity? {
        val entity = CoursewareEntity()
        entity.fileName = item.teachUnitName   //讲次名称
        // Audio rows use audioURL as filePath and teachUnitId as bundleId. downloadCourseware
        // looks audio up by that bundleId, not by path.
        entity.filePath = item.audioURL     //音频轨道的url
        entity.bundleName = item.teachUnitName   //讲次名称
        entity.bundleId = item.teachUnitId
        entity.type = CoursewareTypeEnum.AUDIO.type
        entity.isCheckout = true
        entity.liveProvider = item.liveProvider
        entity.replayState = item.replayState
        entity.courseOnShowId = item.courseOnShowId
        entity.subjectName = subjectName
        entity.subjectId = subjectId
        entity.attendClassDate = item.attendClassDate
        entity.attendClassTime = item.attendClassTime
        entity.createTime = item.attendClassDate + " " + item.attendClassTime?.split("-")?.get(0)
        entity.playWebcastId = item.playWebcastId
        entity.teacherUnitId = item.teachUnitId.toString()
        entity.courseOnShowId = item.courseOnShowId
        return entity
    }

    /**
     * 讲次资料文件
     * @param item
     * @return
     */
    fun buildLessonCoursewares(item: LessonEntity?):ArrayList<CoursewareEntity?> {
        val items = ArrayList<CoursewareEntity?>()    //声明存储讲次资料（回放、补充资料、音频轨道）文件的集合
        if (item == null) return items
        // The four lesson-derived rows are added only when playWebcastId is non-empty and
        // courseLiveStatus is 4, in the order lesson video, makeup video, audio track, makeup
        // attachment. The two makeup rows also need a non-zero makeup teachUnitId. Attachment rows
        // below are added in either case.
        if (!TextUtils.isEmpty(item.playWebcastId) && item.courseLiveStatus == 4) {
            items.add(buildLessonCourseware(item))  //处理课程video item
            if ((item.attachmentForMakeUp?.teachUnitId ?: 0) != 0) {  //补充资料讲次ID不为0
                items.add(buildMakeUpLesson(item))  //构建补充录像
            }
            items.add(buildAudioCourseware(item))   //构建音频轨道
            if ((item.attachmentForMakeUp?.teachUnitId ?: 0) != 0) {  //补充资料讲次ID不为0  补充资料
                items.add(buildMakeUpAttachment(item))  //构建补充资料
            }
        }
        val attachments = item.attachmentList
        // A lesson without attachments returns only the lesson-derived rows, or an empty list when
        // the condition above failed.
        if (attachments == null || attachments.isEmpty()) return items
        for (i in attachments.indices) {
            val entity = CoursewareEntity()
            entity.fileName = "第" + item.order + "节: " + attachments[i].coursePdfName    //pdf资料名字：第+讲次序号+节: +课件资料名称
            entity.filePath = if (attachments[i].coursePdfUrlPrefix != null)
                attachments[i].coursePdfUrlPrefix + (if (attachments[i].coursePdfUrL != null) attachments[i].coursePdfUrL else "")
            else "" //pdf下载url前缀+pdf下载url(半边网址)
            // coursePdfId is parsed with toInt: null gives 0, and a non-numeric id throws.
            entity.bundleId = if (attachments[i].coursePdfId == null) 0 else attachments[i].coursePdfId.toInt()//pdf ID
            val pdfName = attachments[i].coursePdfName
            // Attachment names are cut at the first dot wherever it is: "ch1.v2.pdf" gives
            // "第<order>节: ch1", and a name with no dot is kept whole. A dot at index 0 leaves an
            // empty name part.
            val dotIndex = pdfName.indexOf(".")
            entity.bundleName = "第" + item.order + "节: " + (if (dotIndex >= 0) pdfName.substring(
                0,
                dotIndex
            ) else pdfName)//资料名：第1节: +pdf名称(去掉后缀名)
            entity.type = attachments[i].type
            entity.isCheckout = true
            entity.fileSize = attachments[i].fileSize
            entity.subjectName = subjectName
            entity.subjectId = subjectId
            entity.attendClassDate = item.attendClassDate
            entity.attendClassTime = item.attendClassTime    //课程开始时间
            entity.createTime = item.attendClassDate + " " + item.attendClassTime?.split("-")?.get(0)
            entity.likeType = attachments[i].likeType
            val attachment = attachments[i].type
            if (attachment != null) {
                entity.type = attachments[i].type
            }
            items.add(entity)
        }
        return items
    }

    /**
     * Copies display and routing fields into a new download row, which is never null here. type
     * and courseType both start as the courseware type, and startNewDownload may then override
     * courseType.
     */
    private fun toDownloadEntity(item: CoursewareEntity?): DownloadCoursewareEntity? {
        val entity = DownloadCoursewareEntity()
        entity.fileName = item?.fileName
        entity.filePath = item?.filePath
        entity.bundleId = item?.bundleId
        entity.bundleName = item?.bundleName
        entity.courseType = item?.type
        entity.subjectName = item?.subjectName
        entity.subjectId = item?.subjectId
        entity.likeType = item?.likeType
        entity.type = item?.type
        entity.liveProvider = item?.liveProvider
        entity.courseOnShowId = item?.courseOnShowId
        // teacherUnitId is text parsed with toInt: null gives 0 and a non-numeric value throws.
        // Attachment and package rows never set it, so they get 0.
        entity.teachUnitId = item?.teacherUnitId?.toInt() ?: 0
        return entity
    }

    /**
     * 读取讲次资料及卖课包大文件
     */
    fun loadSubjectCoursewares(type: Int, subjectId: Int, subjectName: String, memberGoodsId: Int) {
        // Stored before the request so that the builders called from the callback stamp these
        // values on every row.
        this.subjectName=subjectName
        this.subjectId = subjectId
        // type becomes the second argument of loadTeachUnits; CourseDownloadSearchResultActivity
        // passes orderDetailId there, and memberGoodsId receives packageId.
        repository.loadTeachUnits(mApplication, type, subjectId, memberGoodsId, object :
            CourseDownloadLoader.DownloadDataCallback {
            override fun onDataLoaded(lessonList: ArrayList<LessonEntity>, packageDatumList: ArrayList<PackageDatumEntity>) {
                // Each load replaces the whole list. Only loadingState is published here, so the
                // list LiveData change only when filterCoursewares is called.
                allCoursewares.clear()
                for (item in lessonList) {
                    val coursewares = buildLessonCoursewares(item)  //构建讲次资料（回放，补充资料，音频轨道）
                    // Sorting is per lesson, not across lessons: first by createTime, then
                    // attachments (0) before video (1) before audio (2). A lesson's PDF, video and
                    // audio share one createTime, so they come out as PDF, video, audio. compareBy
                    // puts a null createTime first.
                    coursewares.sortWith(compareBy<CoursewareEntity?>(
                        { it?.createTime },
                        { if (it?.type == CoursewareTypeEnum.VIDEO.type) 1 else if (it?.type == CoursewareTypeEnum.AUDIO.type) 2 else 0 }
                    ))
                    allCoursewares.addAll(coursewares)
                }
                // Package files are appended after all lesson rows without sorting, one row each.
                for (item in packageDatumList) {
                    val coursewares = buildPackageItems(item)
                    allCoursewares.addAll(coursewares)
                }
                loadingState.value = true
            }
        })
    }

    private fun buildPackageItems(item: PackageDatumEntity?): ArrayList<CoursewareEntity?> {
        val items = ArrayList<CoursewareEntity?>()
        if (item == null) return items
        items.add(buildPackageCourseware(item))
        return items
    }

    /**
     * 下载资料文件和音频（过期课程提示课程已过期），已下载完成则打开文件
     * @param coureseware
     */
    fun downloadCourseware(coureseware: CoursewareEntity?) {
        if (coureseware == null) return
        // Makeup items never expire; other items with replayState 1 stop here with a toast.
        // notDownloadFlag is used only in the log line.
        val notDownloadFlag = !coureseware.isMakeUp && coureseware.replayState == 1     //非补充录像且回放已过期
        Log.e("下载状态","isMakeUp = "+coureseware.isMakeUp+",replayState="+coureseware.replayState+",downloadnFlag = "+notDownloadFlag)
        if (!coureseware.isMakeUp && coureseware.replayState == 1) {
            ToastUtils2.showToast(mApplication, "课程已过期，如有问题请联系班主任。")
            return
        }
        var existDownloadEntity: DownloadCoursewareEntity? = null
        // Audio is looked up by bundleId and every other type by filePath, matching the keys each
        // kind is stored with.
        if (coureseware.type == CoursewareTypeEnum.AUDIO.type) {  //音频文件
            UserActionLogger.recordAction(mApplication, "click_download_audio", "filelist_page")
            UserActionLogger.recordActionWithId(
                mApplication,
                "download_audio",
                "vipclassdetailpage",
                -1
            )
            existDownloadEntity = downloadDao.getDownloadEntity(coureseware.bundleId)
        } else {
            UserActionLogger.recordAction(mApplication, "click_download_ppt", "filelist_page")
            UserActionLogger.recordAction(mApplication, "click_download_file", "filelist_page")
            UserActionLogger.recordActionWithId(
                mApplication,
                "download_coursefile",
                "vipclassdetailpage",
                -1
            )
            existDownloadEntity = downloadDao.getEntity(coureseware.filePath)
        }
        // Offline, only a stored row with status 4 may go on, and that leads to opening it; a
        // missing row or any other status shows the no-network toast.
        if (NetworkUtils.getNetworkType(mApplication) == 0 && existDownloadEntity == null) { //没有网络并且不存在该下载实体
            ToastUtils2.showToast(mApplication, "无法连接到网络")
            return
        }
        if (NetworkUtils.getNetworkType(mApplication) == 0) {
            val status = existDownloadEntity?.status
            if (status == null || status != 4) {
                ToastUtils2.showToast(mApplication, "无法连接到网络")
                return
            }
        }
        if (existDownloadEntity == null) {
            // 未下载过，新建下载
            startNewDownload(coureseware)
        } else {
            // A known row has its provider and courseType refreshed from the courseware, with
            // "courseware" when type is null. Any status other than 4, null included, then goes to
            // startOrResumeDownload, and status 4 opens the file.
            existDownloadEntity.liveProvider = coureseware.liveProvider //直播类型
            existDownloadEntity.courseType = coureseware.type ?: "courseware"
            if (existDownloadEntity?.status == null) {
                //无下载状态，开始下载
                startOrResumeDownload(existDownloadEntity)
            } else if (existDownloadEntity?.status != 4) {
                startOrResumeDownload(existDownloadEntity)
            } else {   //已下载完成 --- 打开文件
                // During a startDownloadAll batch, finished files are not opened, so a batch that
                // meets finished items stays silent.
                if (!stopped) {
                    UserActionLogger.recordAction(
                            mApplication,
                            "click_open_audio_flielist",
                            "filelist_page"
                    )
                    UserActionLogger.recordAction(
                            mApplication,
                            "click_open_ppt_flielist",
                            "filelist_page"
                    )
                    UserActionLogger.recordAction(
                            mApplication,
                            "click_opwn_flies_flielist", "filelist_page"
                    )
                    openDownloadedFile(existDownloadEntity)
                }
            }
        }
    }

    /**
     * 开始下载，已有下载状态时切换下载/暂停
     * @param downloadCoursewareEntity
     */
    fun startOrResumeDownload(downloadCoursewareEntity: DownloadCoursewareEntity) {
        // A null status starts the download by sending the whole entity to
        // DownloadCoursewareService, and fires downloadStartedState unless a batch is running. A
        // non-null status is toggled instead.
        if (downloadCoursewareEntity.status == null) {
            val it = Intent()
            it.setClass(mApplication, DownloadCoursewareService::class.java)
            it.putExtra("DownloadCoursewareEntity", downloadCoursewareEntity)
            mApplication.startService(it)
            if (!stopped) {
                downloadStartedState.value = true
            }
        } else {
            toggleDownload(downloadCoursewareEntity)
        }
    }

    // 状态 3、1：停止下载并置为 2；状态 2、5：继续下载并置为 3
    private fun toggleDownload(downloadEntity: DownloadCoursewareEntity?) {
        if (downloadEntity == null) return
        if (downloadEntity.status != null && downloadEntity!!.status == 3) {
            stopDownloadService(downloadEntity)
            downloadEntity!!.status = 2
        } else if (downloadEntity.status != null && downloadEntity!!.status == 2) {
            startDownloadService(downloadEntity)
            // In the 2 and 5 branches, status 3 is set only on this object after the start intent.
            // In the 3 and 1 branches, stopDownloadService has already stored 2. Status 4, null
            // and any other value fall through with no effect.
            downloadEntity!!.status = 3
        } else if (downloadEntity.status != null && downloadEntity!!.status == 1) {
            stopDownloadService(downloadEntity)
            downloadEntity!!.status = 2
        } else if (downloadEntity.status != null && downloadEntity!!.status == 5) {
            startDownloadService(downloadEntity)
            downloadEntity!!.status = 3
        }
    }

    private fun openDownloadedFile(entity: DownloadCoursewareEntity) {
        // A null or empty dir returns with no message. The elvis operator binds tighter than the
        // comparison, so this reads as (length ?: 0) < 1.
        if (entity.dir?.length ?: 0 < 1) return
        // hasOpen is written only when it is not yet true, so a first open records the stored
        // flag.
        if (entity.hasOpen != true) {
            entity.hasOpen = true
            downloadDao.updateEntity(entity)
        }
        // A null intent is reported as a missing file. An exception while starting the activity,
        // such as no app for the file type, shows the no-app toast. FLAG_ACTIVITY_NEW_TASK is
        // required because the start comes from the Application context.
        val intent = DensityUtils.getOpenFileIntent(mApplication, entity.dir)
        try {
            if (intent != null) {
                intent!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mApplication.startActivity(intent)
            } else ToastUtils2.showToast(mApplication, "文件不存在,请删除后重新下载")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ToastUtils2.showToast(mApplication, "无对应可用应用")
        }
    }

    fun downloadVideoLesson(coursewareEntity: CoursewareEntity) {
        UserActionLogger.recordAction(mApplication, "click_download_lesson", "filelist_page")
        UserActionLogger.recordActionWithId(
            mApplication,
            "download_video",
            "vipclassdetailpage",
            -1
        )
        // Same expiry rule as downloadCourseware: makeup recordings always pass, and other items
        // with replayState 1 stop here.
        if (!coursewareEntity.isMakeUp && coursewareEntity.replayState == 1) {
            ToastUtils2.showToast(mApplication, "课程已过期，如有问题请联系班主任。")
            return
        } else {
            // Videos are keyed by playWebcastId in the vod table. Offline, only an existing row
            // with nStatus 4 goes on; anything else shows a toast and returns.
            var downloadEnity: VodDownLoadMyEntity? = vodDao.getEntity(coursewareEntity.playWebcastId)
            if (NetworkUtils.getNetworkType(mApplication) == 0 && downloadEnity == null) {
                ToastUtils2.showToast(mApplication, "无法连接到网络")
                return
            } else {
                if (NetworkUtils.getNetworkType(mApplication) == 0) {
                    if (null == downloadEnity || null == downloadEnity?.nStatus || downloadEnity!!.nStatus != 4) {
                        ToastUtils2.showToast(mApplication, "无法连接到网络")
                        return
                    }
                }
                val courseWareDownloader = CoursewareDownloader(mApplication, this)
                // For a makeup recording that already has an unfinished row, the courseware is
                // also handed to CoursewareDownloader with this ViewModel as listener, and the
                // flow still continues to openOrDownloadVideo.
                if (coursewareEntity.isMakeUp && downloadEnity != null) {
                    if (downloadEnity!!.nStatus != 4) {
                        courseWareDownloader.downloadCourseware(coursewareEntity)
                    }
                }
                // A missing row is built in memory from the courseware and is not saved here. It
                // reaches openOrDownloadVideo with whatever nStatus a new VodDownLoadMyEntity has.
                if (downloadEnity == null) {
                    downloadEnity = VodDownLoadMyEntity()
                    downloadEnity!!.liveProvider = coursewareEntity.liveProvider ///直播类型
                    downloadEnity!!.downLoadId = coursewareEntity.playWebcastId   //videoId
                    downloadEnity!!.courseId = coursewareEntity.courseId //讲次ID
                    downloadEnity!!.vodSubject = coursewareEntity.courseName    //讲次名字
                    downloadEnity!!.coursePackageName = coursewareEntity.packageName  //打包课程名字
                    downloadEnity!!.isTraining = coursewareEntity.isTraining.toString() + ""
                    downloadEnity!!.isMakeUp = coursewareEntity.isMakeUp //是否为补充录像
                    downloadEnity!!.downLoadUrl = coursewareEntity.filePath
                    downloadEnity!!.teacherName = coursewareEntity.fileName //老师名字
                    downloadEnity!!.courseTime = coursewareEntity.courseTime// 开课时间
                    downloadEnity!!.readTime = coursewareEntity.bundleName
                    downloadEnity!!.subjectName = coursewareEntity.subjectName  //专业名称
                    downloadEnity!!.subjectId = coursewareEntity.subjectId //专业id
                    downloadEnity!!.courseOnShowId = coursewareEntity.courseOnShowId
                    downloadEnity!!.teacherUnitId = coursewareEntity.teacherUnitId   //课程讲次id
                    downloadEnity!!.attendClassTeacher = if (TextUtils.isEmpty(coursewareEntity.attendClassTeacher)) "讲师待定" else coursewareEntity!!.attendClassTeacher   //老师名称
                    // Local path example: <external files
                    // dir>/melsanor_live/<teacherUnitId>/<courseName>.
                    downloadEnity!!.localPath = mApplication.getExternalFilesDir(null).toString() + "/melsanor_live/" + coursewareEntity!!.teacherUnitId + "/" + coursewareEntity!!.courseName   //本地存储路径
                    downloadEnity!!.attendClassTeacher =
                        if (!TextUtils.isEmpty(coursewareEntity.attendClassTeacher)) coursewareEntity!!.attendClassTeacher else "讲师待定"
                    downloadEnity!!.attendClassTime = coursewareEntity.attendClassTime
                    downloadEnity!!.attendClassDate = coursewareEntity.attendClassDate

                    // New rows for LiveProvider.BAI_JIA stop once they are built, so no download
                    // starts for that provider. Existing rows for it still reach
                    // openOrDownloadVideo.
                    if(coursewareEntity.liveProvider == LiveProvider.BAI_JIA.type){
                        return
                    }
                }
                openOrDownloadVideo(coursewareEntity, downloadEnity!!)
            }
        }
    }

    fun openOrDownloadVideo(coursewareEntity: CoursewareEntity, vodDownLoadMyEntity: VodDownLoadMyEntity) {
        // nStatus chooses the action: 0 sets 1 and starts, 1 and 3 send a stop, 2 and 5 send a
        // start, and 4 opens the video. Null or any other value does nothing. Only the 0 branch
        // changes nStatus here.
        when(vodDownLoadMyEntity.nStatus) {
            0 //待下载
            -> {
                vodDownLoadMyEntity.nStatus = 1
                startVideoDownload(vodDownLoadMyEntity)
                if (!stopped) {
                    downloadStartedState.value = true
                }
            }
            1 //下载中
            -> stopVideoDownload(vodDownLoadMyEntity)
            3
            -> stopVideoDownload(vodDownLoadMyEntity)
            2
            -> startVideoDownload(vodDownLoadMyEntity)
            4 //已下载完成
            -> {
                UserActionLogger.recordAction(
                    mApplication,
                    "click_open_lesson_flielist",
                    "filelist_page"
                )
                // isOpen is stored even while stopped is true; a batch skips only the playback
                // step below.
                vodDownLoadMyEntity.isOpen = true
                vodDao.updateEntity(vodDownLoadMyEntity)
                if (stopped) {
                    return
                }
                // Playback by provider: LiveProvider.BAI_JIA does nothing, and an empty provider
                // or LiveProvider.GENSEE shows the unavailable-for-viewing toast. TALK_FUN and
                // RYE_TEACH show a toast that local play is unsupported, SUNLND_LIVE_PRO opens the
                // live player with the stored localPath, and any other provider goes through
                // ZenvetiaRouter.openPointVideo.
                if (LiveProvider.BAI_JIA.type == coursewareEntity.liveProvider) {
                    // 百家云本地视频不做处理
                } else if (!TextUtils.isEmpty(coursewareEntity.liveProvider) && LiveProvider.GENSEE.type != coursewareEntity.liveProvider) {
                    if (LiveProvider.TALK_FUN.type == coursewareEntity.liveProvider || LiveProvider.RYE_TEACH.type == coursewareEntity.liveProvider) {
                        ToastUtils.showShort("本地视频暂时不支持播放")
                    } else if (LiveProvider.SUNLND_LIVE_PRO.type == coursewareEntity.liveProvider) {
                        val courseOnShowId = coursewareEntity.courseOnShowId
                        val teacherUnitId = coursewareEntity.teacherUnitId
                        val teacherAvatar = coursewareEntity.teacherAvatar
                        val attendClassDate = coursewareEntity.attendClassDate
                        val attendClassTeacher = vodDownLoadMyEntity.attendClassTeacher
                        val courseName = coursewareEntity.courseName
                        val localPath = vodDownLoadMyEntity.localPath
                        val playWebcastId = coursewareEntity.playWebcastId
                        // attendClassTeacher and localPath come from the stored download row; the
                        // other fields come from the courseware.
                        val liveDto = ZenvetiaLiveProDto(
                            courseOnShowId,
                            teacherUnitId,
                            courseName,
                            attendClassTeacher,
                            teacherAvatar,
                            attendClassDate,
                            null,
                            null,
                            true,
                            localPath,
                            playWebcastId,
                            "POINT"
                        )
                        MockExamNavigator.openLivePlay(liveDto)
                    } else {
                        // courseId defaults to "0" and is parsed with toLong, so a non-numeric id
                        // throws.
                        ZenvetiaRouter.openPointVideo(
                            coursewareEntity.playWebcastId,
                            coursewareEntity.courseName,
                            (coursewareEntity.courseId ?: "0").toLong(),
                            coursewareEntity.quizzesGroupId,
                            false,
                            0,
                            4,
                            -1,
                            coursewareEntity.packageName,
                            "",
                            "POINT",
                            coursewareEntity.isMakeUp,
                            coursewareEntity.liveProvider,
                            true
                        )
                    }
                } else {
                    ToastUtils2.showToast(
                        mApplication,
                        mApplication.getString(
                            StringRes2.core_temporarily_unavailable_for_viewing_course
                        ))
                }
            }
            5
            -> startVideoDownload(vodDownLoadMyEntity)
        }
    }

    private fun startVideoDownload(downloadEntity: VodDownLoadMyEntity?) {
        val it = Intent()
        // Rows whose liveProvider is the text "baijia" are never sent to the service.
        if(downloadEntity!!.liveProvider == "baijia"){
            return
        } else {
            it.setClass(
                mApplication,
                VideoDownloadService::class.java
            )
            it.putExtra("VodDownLoadMyEntity", downloadEntity)
            mApplication.startService(it)
        }
    }

    private fun stopDownloadService(downloadEntity: DownloadCoursewareEntity?) {
        if (downloadEntity == null) return
        val it = Intent()
        it.setClass(
            mApplication,
            DownloadCoursewareService::class.java
        )
        it.putExtra("DownloadCoursewareEntity", downloadEntity)
        it.putExtra("stop", true)
        mApplication.startService(it)
        // After the stop intent, status 2 is stored through downloadDao, so the stored row reads
        // as paused.
        downloadEntity.setStatus(2)
        downloadDao.updateEntity(downloadEntity)
    }

    private fun stopVideoDownload(downloadEntity: VodDownLoadMyEntity) {
        val it = Intent()
        if (downloadEntity.liveProvider == "baijia") {
            return
        } else {
            it.setClass(
                mApplication,
                VideoDownloadService::class.java
            )
            it.putExtra("VodDownLoadMyEntity", downloadEntity)
            it.putExtra("downStatus", "stop")
            mApplication.startService(it)
            // Sends the stop request and stores the row as given; nStatus is not changed here.
            vodDao.updateEntity(downloadEntity)
        }
    }

    private fun startDownloadService(downloadEntity: DownloadCoursewareEntity?) {
        if (downloadEntity == null) return
        val it = Intent()
        it.setClass(
            mApplication,
            DownloadCoursewareService::class.java
        )
        it.putExtra("DownloadCoursewareEntity", downloadEntity)
        // No status is changed or stored here; toggleDownload sets 3 on the object afterwards.
        mApplication.startService(it)
    }

    private fun showOtherList() {
        // An empty allCoursewares returns without posting, so otherCoursewares keeps its previous
        // value. Every entry must be non-null because of the !! checks.
        if (allCoursewares.size == 0) return
        val list = ArrayList<CoursewareEntity?>()
        for (i in allCoursewares.indices) {
            val item = allCoursewares[i]
            // Anything that is neither video nor audio counts as material here, package files
            // included.
            if (item!!.type != CoursewareTypeEnum.VIDEO.type && item!!.type != CoursewareTypeEnum.AUDIO.type) {
                list.add(item!!)
            }
        }
        otherCoursewares.value = list
    }

    private fun showAudioVideoList() {
        // Like showOtherList, an empty source posts nothing and keeps the old
        // audioVideoCoursewares value.
        if (allCoursewares.size == 0) return
        val list = java.util.ArrayList<com.zenvetia.core.greendao.entity.CoursewareEntity?>()
        for (i in allCoursewares.indices) {
            val item = allCoursewares[i]
            if (item!!.type == com.zenvetia.core.greendao.entity.CoursewareTypeEnum.AUDIO.type || item!!.type == com.zenvetia.core.greendao.entity.CoursewareTypeEnum.VIDEO.type) {
                list.add(item)
            }
        }
        audioVideoCoursewares.value = list
    }

    fun deleteDownloads(doneAllListById: ArrayList<DownloadingVideoAndPdfEntity>) {
        for (i in doneAllListById.indices) {
            val downloadOverEntity = doneAllListById[i]
            // Non-video rows: the file at dir is deleted if it exists, then the stored row is
            // removed, audio by bundleId and others by filePath. These are the same keys
            // downloadCourseware uses to find them.
            if (downloadOverEntity.type != CoursewareTypeEnum.VIDEO.type) {
                //删除文件
                if (downloadOverEntity.dir != null && downloadOverEntity!!.dir.length > 0) {
                    val file = File(downloadOverEntity.dir)
                    if (file.exists()) {
                        file.delete()
                    }
                }
                if (downloadOverEntity.type == CoursewareTypeEnum.AUDIO.type) {
                    downloadDao.deleAudioEnityByBundleId(downloadOverEntity.bundleId.toInt())
                } else {
                    downloadDao.deletePdfEntityByPath(downloadOverEntity.filePath)
                }
            } else {
                // Videos with no provider, or with the provider "baijia", are skipped entirely: no
                // service call and no file removal.
                val liveProvider = downloadOverEntity.liveProvider
                if (TextUtils.isEmpty(liveProvider)) {
                    continue
                }

                val it = Intent()
                if(liveProvider == "baijia"){
                    continue
                }
                it.setClass(
                    mApplication,
                    VideoDownloadService::class.java
                )
                // A VodDownLoadMyEntity is rebuilt from the combined row, so VideoDownloadService
                // receives the same type it gets for downloads, here with downStatus "delete".
                val item = VodDownLoadMyEntity().apply {
                    this.liveProvider = downloadOverEntity.liveProvider
                    downLoadId = downloadOverEntity.downLoadId
                    courseId = downloadOverEntity.courseId
                    vodSubject = downloadOverEntity.vodSubject
                    coursePackageName = downloadOverEntity.coursePackageName
                    isTraining = downloadOverEntity.isTraining
                    isMakeUp = downloadOverEntity.isMakeUp
                    downLoadUrl = downloadOverEntity.downLoadUrl
                    teacherName = downloadOverEntity.teacherName
                    courseTime = downloadOverEntity.courseTime
                    readTime = downloadOverEntity.readTime
                    subjectName = downloadOverEntity.subjectName
                    subjectId = downloadOverEntity.subjectId
                    nPercent = downloadOverEntity.nPercent
                    nStatus = downloadOverEntity.nStatus
                    setIsShowSelect(downloadOverEntity.isShowSelect)
                    isOpen = downloadOverEntity.open
                }
                it.putExtra("VodDownLoadMyEntity", item)
                it.putExtra("downStatus", "delete")
                mApplication.startService(it)

                if (downloadOverEntity.liveProvider != "baijia") {
                    // Video files are removed at an absolute localPath, or a fixed root joined with
                    // a relative one; the delete request to VideoDownloadService is sent first.
                    val localRoot = "/storage/emulated/0/GSVod/DownLoad/0/"
                    val localPath = downloadOverEntity.localPath
                    val videoPath = if (localPath != null && localPath.startsWith("/")) File(localPath) else File(localRoot + localPath)
                    if (videoPath.isFile) {
                        videoPath.delete()
                    }
                }
            }
        }
        // Success is signalled and shown once after the loop, also for an empty list; individual
        // file or row deletions are not checked.
        deleteSuccessState.value = true
        ToastUtils2.showToast(mApplication, "删除成功")
    }

    /**
     * Collects finished rows whose isShowSelect is 2 and hands them to deleteDownloads. Position 0
     * uses the finished courseware list, and position 1 uses finished videos plus finished audio
     * from doneAudioListV2. Any other position does nothing.
     */
    fun stopDownloadAll(position: Int) {
        when(position) {
            0-> {
                val doneList = ArrayList<DownloadingVideoAndPdfEntity>()
                val doneCourseDataList = downloadDao.doneCourseDataList
                for (i in doneCourseDataList.indices) {
                    val item = doneCourseDataList[i]
                    if (item!!.isShowSelect == null || item!!.isShowSelect != 2) continue
                    doneList.add(toDownloadingAudio(item))
                }
                deleteDownloads(doneList)
            }
            1-> {
                val myVideoList  = ArrayList<DownloadingVideoAndPdfEntity>()
                val videoList = vodDao.getDoneList()

                val audioList = downloadDao.doneAudioListV2
                for (i in videoList.indices) {
                    val item = videoList[i]
                    if (item!!.isShowSelect == null || item!!.isShowSelect != 2) continue
                    myVideoList.add(toDownloadingVideo(item))
                }
                for (i in audioList.indices) {
                    val item = audioList[i]
                    if (item!!.isShowSelect == null || item!!.isShowSelect != 2) continue
                    myVideoList.add(toDownloadingAudio(item))
                }
                deleteDownloads(myVideoList)
            }
        }
    }

    /**
     * The items startDownloadAll fetches next: position 0 fills the materials batch, 1 the
     * lessons' audio and video batch.
     */
    fun setPending(position: Int, coursewares: List<CoursewareEntity>) {
        val pending = if (position == 0) pendingCoursewares else pendingVideos
        pending.clear()
        pending.addAll(coursewares)
    }

    fun startDownloadAll(position: Int) {
        // Setting stopped silences downloadStartedState and keeps finished files from opening
        // while the batch runs. It stays set until clickCourseware clears it.
        stopped = true
        downloadingState.value = true
        when(position) {
            0-> {
                // Position 0 sends videos to downloadVideoLesson and every other type to
                // downloadCourseware.
                for (coursewareEntity in pendingCoursewares) {
                    if (coursewareEntity.type == CoursewareTypeEnum.VIDEO.type) {
                        // Each item is posted with the same 1000 ms delay, so all calls run about
                        // one second later, one right after another, not spaced apart. Handler()
                        // binds to the calling thread's Looper, so this must run on a thread that
                        // has one, such as the main thread.
                        Handler().postDelayed(
                            { postVideoDownload(coursewareEntity) },
                            1000L,
                        )
                    } else {
                        Handler().postDelayed(
                            { postCoursewareDownload(coursewareEntity) },
                            1000L,
                        )
                    }
                }
            }
            1-> {
                // Position 1 sends every pending item, audio included, through
                // downloadVideoLesson.
                for (coursewareEntity in pendingVideos) {
                    Handler().postDelayed(
                        { postLessonDownload(coursewareEntity) },
                        1000L,
                    )
                }
            }
        }
    }

    private fun postVideoDownload(coursewareEntity: CoursewareEntity) {
        downloadVideoLesson(coursewareEntity)
    }

    private fun postCoursewareDownload(coursewareEntity: CoursewareEntity) {
        downloadCourseware(coursewareEntity)
    }

    private fun postLessonDownload(coursewareEntity: CoursewareEntity) {
        downloadVideoLesson(coursewareEntity)
    }

    fun clickCourseware(entity: CoursewareEntity?) {
        // A single tap clears stopped, so its start signal and file opening work again.
        stopped = false
        // A null entity takes the else branch, where downloadCourseware returns at once.
        if (entity?.type == CoursewareTypeEnum.VIDEO.type) {
            downloadVideoLesson(entity!!)
        } else {
            downloadCourseware(entity)
        }
    }

    fun changeToggleState(state: Boolean) {
        toggleState.value = state
    }

    /**
     * type 0 publishes materials, 1 audio and video, and 2 the search results for dto. loadedState
     * fires for any type, even when nothing was posted because the list was empty or the type is
     * unknown.
     */
    fun filterCoursewares(type: Int, dto: CourseDownloadDto?) {
        when(type) {
            0-> {
                showOtherList()
            }
            1-> {
                showAudioVideoList()
            }
            2-> {
                searchCoursewares(dto)
            }
        }
        loadedState.value = true
    }

    private fun searchCoursewares(dto: CourseDownloadDto?) {
        // A null dto or search word is searched as the empty text, which every name contains.
        val queryString: String = dto?.searchWord ?: ""
        val filteredItems = ArrayList<CoursewareEntity?>()
        for (courseware in allCoursewares) {
            // Each type is matched on its own field: audio on bundleName, video on courseName and
            // anything else on fileName. Matching is a case-sensitive substring test, and a null
            // field never matches.
            val type = courseware!!.type
            if (type == CoursewareTypeEnum.AUDIO.type) {
                val bundleName: String? = courseware!!.bundleName
                if (bundleName != null && bundleName.contains(queryString)) {
                    filteredItems.add(courseware!!)
                }
            } else if (type == CoursewareTypeEnum.VIDEO.type) {
                val courseName: String? = courseware!!.courseName
                if (courseName != null && courseName.contains(queryString)) {
                    filteredItems.add(courseware!!)
                }
            } else { // attachment
                val fileName: String? = courseware.fileName
                if (fileName != null && fileName.contains(queryString)) {
                    filteredItems.add(courseware!!)
                }
            }
        }
        // Results are sorted across all lessons by createTime, then video (0), audio (1), others
        // (2). Within one lesson this gives video, audio, PDF, unlike the per-lesson order built
        // in loadSubjectCoursewares.
        filteredItems.sortWith(compareBy<CoursewareEntity?>(
            { it?.createTime },
            { if (it?.type == CoursewareTypeEnum.VIDEO.type) 0 else if (it?.type == CoursewareTypeEnum.AUDIO.type) 1 else 2 }
        ))
        searchResults.value = filteredItems
    }

    /**
     * Maps a courseware download row into the combined entity that deleteDownloads takes. A null
     * row yields null fields with isShowSelect 0 and the ATTACHMENT type.
     */
    fun toDownloadingAudio(pdfEntity: DownloadCoursewareEntity?): DownloadingVideoAndPdfEntity {
        val videoAppointment = DownloadingVideoAndPdfEntity()
        videoAppointment.setFileName(pdfEntity?.fileName)
        videoAppointment.setFilePath(pdfEntity?.filePath)
        videoAppointment.bundleId = pdfEntity?.bundleId
        videoAppointment.bundleName = pdfEntity?.bundleName
        videoAppointment.courseType = pdfEntity?.courseType
        videoAppointment.subjectName = pdfEntity?.subjectName
        videoAppointment.subjectId = pdfEntity?.subjectId
        videoAppointment.liveProvider = pdfEntity?.liveProvider
        videoAppointment.status = pdfEntity?.status
        videoAppointment.hasOpen = pdfEntity?.hasOpen
        videoAppointment.endPos = pdfEntity?.endPos
        videoAppointment.size = pdfEntity?.size
        videoAppointment.dir = pdfEntity?.dir  //下载路径
        videoAppointment.isShowSelect = pdfEntity?.isShowSelect ?: 0
        videoAppointment.likeType = pdfEntity?.likeType
        videoAppointment.type = pdfEntity?.type ?: CoursewareTypeEnum.ATTACHMENT.type   //pdf文件或者音频文件
        return videoAppointment
    }

    /**
     * Maps a video row into the combined entity; type is always VIDEO, which sends it to the
     * service-delete branch of deleteDownloads. nPercent and isShowSelect default to 0.
     */
    fun toDownloadingVideo(videoEntity: VodDownLoadMyEntity?): DownloadingVideoAndPdfEntity {
        val videoAppointment = DownloadingVideoAndPdfEntity()
        videoAppointment.liveProvider = videoEntity?.liveProvider
        videoAppointment.downLoadId = videoEntity?.downLoadId   //videoId
        videoAppointment.courseId = videoEntity?.courseId  //讲次id
        videoAppointment.vodSubject = videoEntity?.vodSubject  //讲次名字
        videoAppointment.coursePackageName = videoEntity?.coursePackageName  //打包课程名字
        videoAppointment.isTraining = videoEntity?.isTraining
        videoAppointment.isMakeUp = videoEntity?.isMakeUp   //是否为补充录像
        videoAppointment.downLoadUrl = videoEntity?.downLoadUrl
        videoAppointment.teacherName = videoEntity?.teacherName  //老师名字
        videoAppointment.courseTime = videoEntity?.courseTime
        videoAppointment.readTime = videoEntity?.readTime
        videoAppointment.subjectName = videoEntity?.subjectName    //专业名称
        videoAppointment.subjectId = videoEntity?.subjectId   //专业id
        videoAppointment.videoSizes = videoEntity?.videoSizes   //下载文件大小
        videoAppointment.nStatus = videoEntity?.nStatus    //下载状态
        videoAppointment.nPercent = videoEntity?.nPercent ?: 0    //下载百分比
        videoAppointment.isShowSelect = videoEntity?.isShowSelect ?: 0
        videoAppointment.open = videoEntity?.isOpen
        videoAppointment.localPath = videoEntity?.localPath
        videoAppointment.type = CoursewareTypeEnum.VIDEO.type
        return videoAppointment
    }

    /**
     * Marks materials with a selection value: each courseware is matched to finished courseware
     * rows by filePath, matches are written in one batch update, and the courseware's own
     * isShowSelect is set as well.
     */
    private fun setDoneCourseSelected(coursewares: ArrayList<CoursewareEntity?>?, position: Int) {
        val pdfs = downloadDao.doneCourseDataList
        val updateds = ArrayList<DownloadCoursewareEntity?>()
        val cs: java.util.ArrayList<com.zenvetia.core.greendao.entity.CoursewareEntity?> =
            coursewares ?: java.util.ArrayList()
        for (i in cs.indices) {
            val item = cs[i]
            // With no finished rows, the loop continues before the in-memory assignment, so no
            // courseware is marked at all.
            if (pdfs == null || pdfs.isEmpty()) continue
            for (j in pdfs.indices) {
                val pdf = pdfs.get(j)
                if (item?.filePath == pdf?.filePath) {
                    pdf!!.setIsShowSelect(position)
                    updateds.add(pdf)
                }
            }
            item!!.isShowSelect = position
        }
        if (!updateds.isEmpty()) {
            downloadDao.updateEntityList(updateds)
        }
    }

    /**
     * Videos match vod rows by playWebcastId and audio matches courseware rows by bundleId. Items
     * with no stored row, and other types, are marked only in memory. Videos are updated one by
     * one, audio in one batch.
     */
    private fun setVideoAndAudioSelected(coursewares: ArrayList<CoursewareEntity?>?, position: Int) {
        val updateVideos = ArrayList<VodDownLoadMyEntity?>()
        val updatedAudios = ArrayList<DownloadCoursewareEntity?>()
        val cs = if (coursewares == null) java.util.ArrayList() else coursewares
        for (i in cs.indices) {
            val item = cs.get(i)
            if (item!!.type == CoursewareTypeEnum.VIDEO.type) {
                val data = vodDao.getEntity(item!!.playWebcastId)
                if (data != null) {
                    data.setIsShowSelect(position)
                    updateVideos.add(data)
                }
            } else if (item!!.type == CoursewareTypeEnum.AUDIO.type) {
                val data = downloadDao.getDownloadEntity(item!!.bundleId)
                if (data != null) {
                    data.setIsShowSelect(position)
                    updatedAudios.add(data)
                }
            }
            item!!.isShowSelect = position
        }
        if (!updateVideos.isEmpty()) {
            updateVideos.forEach { vodDao.updateEntity(it) }
        }
        if (!updatedAudios.isEmpty()) {
            downloadDao.updateEntityList(updatedAudios)
        }
    }

    fun setSelectState(
        coursewares: ArrayList<CoursewareEntity?>?,
        type: Int,
        position: Int
    ) {
        // type 0 handles materials and 1 audio and video; other values do nothing. position is the
        // value written into isShowSelect, and stopDownloadAll deletes rows where it is 2.
        when(type) {
            0-> {
                setDoneCourseSelected(coursewares, position)
            }
            1-> {
                setVideoAndAudioSelected(coursewares, position)
            }
        }
    }

    override fun onDownloaded(entity: DownloadCoursewareEntity?) {

    }

    companion object
}
