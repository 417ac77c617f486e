/*
 * Loads finished and pending courseware and video records through DownloadListManager and turns
 * them into DownloadingVideoAndPdfEntity rows for three tabs, each published through its own
 * LiveData: a courseware list, an audio-and-video list and a keyword search. loadByMode must run
 * first. Its callback fills the four source lists and posts loadedLiveData, and only then does
 * filterAndLoad have data; it picks the main or the pending lists from the stored mode. Selection
 * lives in isShowSelect, where 2 counts as selected. That value is kept on both the rows and the
 * database records, and the selection, delete and onCleared paths keep the two in step through the
 * two DAO helpers. Item clicks are sent to DownloadCoursewareService according to a numeric
 * status, and attachmentOpDot sends a signed report request on the IO dispatcher.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownloading

import android.app.Application
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.greendao.entity.CoursewareTypeEnum
import com.zenvetia.core.greendao.entity.DownloadingVideoAndPdfEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.NetworkUtils
import com.zenvetia.core.netretrofit.bean.RespBaseGatewayObj
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.entity.dto.CourseDownloadDto
import com.zenvetia.course.service.DownloadCoursewareService
import com.zenvetia.course.service.VideoDownloadService
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import app.course2.LiveProvider
import app.quiz.SignedParamsBuilder
import service.ServiceHolder
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File

/**
 * Holds state in plain fields and LiveData only. Nothing is saved across process death; a new
 * instance starts with empty lists until loadByMode delivers.
 */
class MyDownloadingViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * One DAO instance is shared by the open, selection, stop, delete and reset paths, so every
     * database write in this class goes through the same helper.
     */
    private var coursewareDao: DownloadCoursewareDaoUtil = DownloadCoursewareDaoUtil(application)
    /** 当前模式：为 -1 时使用 pending 列表，否则使用主列表。*/
    private var mode = 0


    /**
     * Main lists, used whenever mode is not -1. The setters store the caller's list reference and
     * do not copy it.
     */
    private var coursewareEntities: ArrayList<DownloadCoursewareEntity> = ArrayList()
    private var vodEntities: ArrayList<VodDownLoadMyEntity> = ArrayList()
    /**
     * Pending lists, used only while mode is -1.
     */
    private var pendingCoursewareEntities: ArrayList<DownloadCoursewareEntity> = ArrayList()
    private var pendingVodEntities: ArrayList<VodDownLoadMyEntity> = ArrayList()

    /**
     * Delivers all four lists at once through OnDownloadDataCallback; loadByMode is the only
     * caller.
     */
    private val downloadCoursewareLoader = DownloadListManager(application)

    /**
     * Set to true only through postValue in the load callback, so observers can treat it as
     * "source lists are ready".
     */
    private val loadedLiveData = MutableLiveData<Boolean>()

    /**
     * Tab 0 rows. getSelectedCount, selectedPrintEntities, deleteSelected(0) and onCleared all
     * read from this value.
     */
    private val mainListLiveData = MutableLiveData<ArrayList<DownloadingVideoAndPdfEntity>>()

    /**
     * Tab 1 rows. markSelection changes these row objects in place.
     */
    private val itemListLiveData = MutableLiveData<ArrayList<DownloadingVideoAndPdfEntity>>()

    /**
     * Tab 2 rows; filterBySearch sets a new list on each call.
     */
    private val searchResultLiveData = MutableLiveData<ArrayList<DownloadingVideoAndPdfEntity>>()

    private val selectedCountLiveData = MutableLiveData<Int>()

    private val vodDao: VodDownloadEntityDaoUtil = VodDownloadEntityDaoUtil(application)

    /**
     * Starts as false and becomes true at the end of every deleteEntities call.
     */
    private val deleteResultLiveData = MutableLiveData<Boolean?>(false)

    
    /**
     * Scratch buffer shared by loadAllItems and loadPendingItems. Each of them clears it first, so
     * it only ever holds the most recent search source.
     */
    private val combinedEntities = ArrayList<DownloadingVideoAndPdfEntity>()

    /**
     * 设置主列表数据
     */
    fun setCoursewareEntities(entities: ArrayList<DownloadCoursewareEntity>) {
        // Stores the reference as given. Setting it does not rebuild any LiveData; filterAndLoad
        // has to be called afterwards.
        coursewareEntities = entities
    }

    /**
     * 设置视频列表数据
     */
    fun setVodEntities(entities: ArrayList<VodDownLoadMyEntity>) {
        vodEntities = entities
    }

    /**
     * 设置模式为 -1 时使用的课件列表
     */
    fun setPendingCoursewareEntities(entities: ArrayList<DownloadCoursewareEntity>) {
        pendingCoursewareEntities = entities
    }

    /**
     * 设置模式为 -1 时使用的视频列表
     */
    fun setPendingVodEntities(entities: ArrayList<VodDownLoadMyEntity>) {
        pendingVodEntities = entities
    }

    /**
     * 根据模式加载数据
     */
    fun loadByMode(mode: Int) {
        // Stored before the asynchronous load starts, so a later filterAndLoad chooses the pending
        // lists when this is -1 and the main lists for any other value.
        this.mode = mode
        // The callback always receives all four lists, whatever the mode. The mode only decides
        // which pair filterAndLoad reads later.
        downloadCoursewareLoader.loadDownloadData(mode, object : DownloadListManager.OnDownloadDataCallback {
            override fun onDataLoaded(
                mainCourseware: List<DownloadCoursewareEntity>?,
                mainVideos: List<VodDownLoadMyEntity>?,
                pendingCourseware: List<DownloadCoursewareEntity>?,
                pendingVideos: List<VodDownLoadMyEntity>?
            ) {
                // A null list, or one whose runtime class is not ArrayList, is stored as a new
                // empty ArrayList.
                setCoursewareEntities((mainCourseware as? ArrayList<DownloadCoursewareEntity>) ?: ArrayList())
                setVodEntities((mainVideos as? ArrayList<VodDownLoadMyEntity>) ?: ArrayList())
                setPendingCoursewareEntities((pendingCourseware as? ArrayList<DownloadCoursewareEntity>) ?: ArrayList())
                setPendingVodEntities((pendingVideos as? ArrayList<VodDownLoadMyEntity>) ?: ArrayList())
                // Posted only after all four setters have run, so an observer never sees a partly
                // filled set of lists. postValue allows the callback to run on any thread.
                loadedLiveData.postValue(true)
            }
        })
    }

    /**
     * 将视频实体转换为下载页面实体
     */
    private fun convertVod(vod: VodDownLoadMyEntity?): DownloadingVideoAndPdfEntity {
        // A null vod still produces a row: every field is null except nPercent and isShowSelect,
        // which become 0, and type, which is always VIDEO.
        val converted = DownloadingVideoAndPdfEntity()
        converted.liveProvider = vod?.getLiveProvider()
        converted.downLoadId = vod?.getDownLoadId()
        converted.courseId = vod?.getCourseId()
        converted.vodSubject = vod?.getVodSubject()
        converted.coursePackageName = vod?.getCoursePackageName()
        converted.isTraining = vod?.getIsTraining()
        converted.isMakeUp = vod?.isMakeUp
        converted.downLoadUrl = vod?.getDownLoadUrl()
        converted.teacherName = vod?.getTeacherName()
        converted.courseTime = vod?.getCourseTime()
        converted.readTime = vod?.getReadTime()
        converted.subjectName = vod?.getSubjectName()
        converted.videoSizes = vod?.getVideoSizes()
        converted.subjectId = vod?.getSubjectId()
        converted.nPercent = vod?.getNPercent() ?: 0
        converted.nStatus = vod?.getNStatus()
        converted.isShowSelect = vod?.getIsShowSelect() ?: 0
        converted.open = vod?.getIsOpen()
        converted.localPath = vod?.getLocalPath()
        // The type is forced to VIDEO no matter what the source record holds, which is how
        // filterBySearch later routes this row to the vodSubject check.
        converted.type = CoursewareTypeEnum.VIDEO.type
        return converted
    }

    /**
     * 将课件实体转换为下载页面实体
     */
    private fun convertCourseware(entity: DownloadCoursewareEntity?): DownloadingVideoAndPdfEntity {
        // A null entity gives a row of nulls, with isShowSelect 0 and type ATTACHMENT.
        val converted = DownloadingVideoAndPdfEntity()
        converted.setFileName(entity?.fileName)
        converted.setFilePath(entity?.filePath)
        converted.bundleId = entity?.bundleId
        converted.bundleName = entity?.bundleName
        converted.courseType = entity?.courseType
        converted.subjectName = entity?.subjectName
        converted.subjectId = entity?.subjectId
        converted.liveProvider = entity?.liveProvider
        converted.status = entity?.status
        converted.hasOpen = entity?.hasOpen
        converted.endPos = entity?.endPos
        converted.size = entity?.size
        converted.dir = entity?.dir
        converted.isShowSelect = entity?.isShowSelect ?: 0
        converted.likeType = entity?.likeType
        // Falls back to ATTACHMENT only when the stored type is null; every other value is copied
        // as it is.
        converted.type = entity?.type ?: CoursewareTypeEnum.ATTACHMENT.type
        return converted
    }

    /** 获取课件数据库操作工具类，懒加载。*/
    private fun getCoursewareDao(): DownloadCoursewareDaoUtil {
        // Gives stopDownload the same coursewareDao instance that the other methods use.
        if (coursewareDao == null) {
            coursewareDao = DownloadCoursewareDaoUtil(getApplication())
        }
        return coursewareDao
    }

    // ========== 搜索相关功能 ==========
    
    /**
     * 加载所有数据项（用于搜索）
     */
    private fun loadAllItems() {
        // Cleared first so that repeated searches do not pile up rows from earlier calls.
        combinedEntities.clear()
        
        // 添加课件实体
        for (coursewareEntity in coursewareEntities) {
            // Courseware records typed VIDEO are left out here; video rows in the search come only
            // from vodEntities below.
            if (coursewareEntity.type != CoursewareTypeEnum.VIDEO.type) {
                combinedEntities.add(convertCourseware(coursewareEntity))
            }
        }
        
        // 添加视频实体
        for (vodEntity in vodEntities) {
            combinedEntities.add(convertVod(vodEntity))
        }
    }
    
    /**
     * 加载模式为 -1 时使用的数据项
     */
    private fun loadPendingItems() {
        // Same as loadAllItems, except that it reads the two pending lists.
        combinedEntities.clear()
        
        // 添加课件实体
        for (pendingCoursewareEntity in pendingCoursewareEntities) {
            if (pendingCoursewareEntity.type != CoursewareTypeEnum.VIDEO.type) {
                combinedEntities.add(convertCourseware(pendingCoursewareEntity))
            }
        }
        
        // 添加视频实体
        for (pendingVodEntity in pendingVodEntities) {
            combinedEntities.add(convertVod(pendingVodEntity))
        }
    }
    
    /**
     * 根据关键字过滤并加载数据
     */
    private fun filterBySearch(isDownloading: Boolean, filter: CourseDownloadDto?) {
        // 根据当前模式加载对应的数据
        if (isDownloading) {
            // filterAndLoad passes true when mode is not -1, so a search covers the same lists
            // that tabs 0 and 1 show.
            loadAllItems()
        } else {
            loadPendingItems()
        }
        
        // 按关键字过滤
        val query = "" + (filter?.searchWord ?: "")
            val filteredResult: ArrayList<DownloadingVideoAndPdfEntity> = ArrayList<DownloadingVideoAndPdfEntity>()
        
        for (itemEntity in combinedEntities) {
            // 按课程名称搜索
            if (itemEntity.type == CoursewareTypeEnum.AUDIO.type && itemEntity.bundleName.contains(query)) {
                filteredResult.add(itemEntity)
                continue
            }
            
            // 按视频科目搜索
            if (itemEntity.type == CoursewareTypeEnum.VIDEO.type && itemEntity.vodSubject.contains(query)) {
                filteredResult.add(itemEntity)
                continue
            }
            
            // 按文件名搜索
            if (itemEntity.fileName?.contains(query) == true) {
                filteredResult.add(itemEntity)
            }
        }
        
        // setValue has to be called on the main thread, so filterAndLoad with tab 2 must be called
        // there too.
        searchResultLiveData.setValue(filteredResult)
    }

    // ========== 核心业务逻辑方法 ==========
    
    /**
     * 构建课件列表
     */
    private fun buildCoursewareList(allCourseware: ArrayList<DownloadCoursewareEntity>) {
        // Leaves out rows whose type is AUDIO or VIDEO. Tab 1 picks its audio rows by courseType
        // instead, so a record is placed by different fields on the two tabs.
        val coursewareList = ArrayList<DownloadingVideoAndPdfEntity>()
        for (entity in allCourseware) {
            if (entity.type != CoursewareTypeEnum.AUDIO.type && entity.type != CoursewareTypeEnum.VIDEO.type) {
                val courseware = DownloadingVideoAndPdfEntity()
                courseware.setFileName(entity.fileName)
                courseware.setFilePath(entity.filePath)
                courseware.bundleId = entity.bundleId
                courseware.bundleName = entity.bundleName
                courseware.courseType = entity.courseType
                courseware.subjectName = entity.subjectName
                courseware.subjectId = entity.subjectId
                courseware.liveProvider = entity.liveProvider
                courseware.status = entity.status
                courseware.hasOpen = entity.hasOpen
                courseware.endPos = entity.endPos
                courseware.size = entity.size
                courseware.dir = entity.dir
                // A null selection flag becomes 0, which counts as not selected in
                // getSelectedCount.
                courseware.isShowSelect = entity.isShowSelect ?: 0
                courseware.likeType = entity.likeType
                courseware.type = entity.type ?: CoursewareTypeEnum.ATTACHMENT.type
                coursewareList.add(courseware)
            }
        }
        // A new list is set on each call, and it is built on the main thread because setValue
        // requires that.
        mainListLiveData.setValue(coursewareList)
    }
    
    /**
     * 构建音频与视频列表
     */
    private fun buildDownloadingList(
        allCourseware: ArrayList<DownloadCoursewareEntity>,
        allVideos: ArrayList<VodDownLoadMyEntity>
    ) {
        val itemList: ArrayList<DownloadingVideoAndPdfEntity> = ArrayList<DownloadingVideoAndPdfEntity>()

        // 处理音频课件
        val audioList: ArrayList<DownloadCoursewareEntity> = ArrayList<DownloadCoursewareEntity>()
        for (entity in allCourseware) {
            // Audio rows are chosen by courseType, not by type.
            if (entity.courseType == CoursewareTypeEnum.AUDIO.type) {
                audioList.add(entity)
            }
        }
        for (entity in audioList) {
            val audioItem = DownloadingVideoAndPdfEntity()
            audioItem.setFileName(entity.fileName)
            audioItem.setFilePath(entity.filePath)
            audioItem.bundleId = entity.bundleId
            audioItem.bundleName = entity.bundleName
            audioItem.courseType = entity.courseType
            audioItem.subjectName = entity.subjectName
            audioItem.subjectId = entity.subjectId
            audioItem.liveProvider = entity.liveProvider
            audioItem.status = entity.status
            audioItem.hasOpen = entity.hasOpen
            audioItem.dir = entity.dir
            audioItem.endPos = entity.endPos
            audioItem.size = entity.size
            audioItem.isShowSelect = entity.isShowSelect ?: 0
            // Unlike the tab 0 rows, type is copied without a fallback, so it can stay null.
            audioItem.type = entity.type
            itemList.add(audioItem)
        }
        
        // 处理视频列表
        for (entity in allVideos) {
            val videoItem = DownloadingVideoAndPdfEntity()
            videoItem.liveProvider = entity.liveProvider
            videoItem.downLoadId = entity.downLoadId
            videoItem.courseId = entity.courseId
            videoItem.vodSubject = entity.vodSubject
            videoItem.coursePackageName = entity.coursePackageName
            videoItem.isTraining = entity.isTraining
            videoItem.isMakeUp = entity.isMakeUp
            videoItem.downLoadUrl = entity.downLoadUrl
            videoItem.teacherName = entity.teacherName
            videoItem.courseTime = entity.courseTime
            videoItem.readTime = entity.readTime
            videoItem.subjectName = entity.subjectName
            videoItem.subjectId = entity.subjectId
            videoItem.videoSizes = entity.videoSizes
            videoItem.nStatus = entity.nStatus
            videoItem.nPercent = entity.nPercent
            videoItem.isShowSelect = entity.isShowSelect ?: 0
            videoItem.setOpen(entity.isOpen)
            videoItem.type = CoursewareTypeEnum.VIDEO.type
            itemList.add(videoItem)
        }
        // Audio rows come first and video rows after them, each in source order. The list is set
        // on the main thread.
        itemListLiveData.setValue(itemList)
    }

    // ========== UI 交互处理方法 ==========

    /**
     * 打开课件文件
     */
    private fun openCourseware(entity: DownloadCoursewareEntity) {
        // Returns with no message when dir is null or empty; for example, dir "" has length 0 and
        // leaves here.
        if ((entity.dir?.length ?: 0) < 1) {
            return
        }
        
        // 标记文件已打开
        if (entity.hasOpen != null) {
            entity.hasOpen = true
            coursewareDao.updateEntity(entity)
        }
        
        // A null intent is reported to the user as a missing file, which asks them to delete and
        // download again.
        val fileIntent = DensityUtils.getOpenFileIntent(getApplication(), entity.dir)

        try {
            if (fileIntent != null) {
                // An activity started from the application context needs FLAG_ACTIVITY_NEW_TASK,
                // because there is no calling activity task to join.
                fileIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                getApplication<Application>().startActivity(fileIntent)
            } else {
                ToastUtils2.showShortToast(getApplication<Application>(), "文件不存在,请删除后重新下载")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils2.showShortToast(getApplication<Application>(), "无对应可用应用")
        }
    }
    
    /**
     * 标记选择状态
     */
    private fun markSelection(isSelected: Int) {
        // Reads every stored video and courseware record, marks the matching records for each
        // tab-1 row, and writes them in two groups at the end. VIDEO rows match on downLoadId and
        // AUDIO rows match on bundleId, and one bundleId can match several courseware records.
        val videoEntities = vodDao.getAllList()
        val coursewareEntities = coursewareDao.allList
        val updatedVideos: ArrayList<VodDownLoadMyEntity> = ArrayList()
        val updatedCourseware: ArrayList<DownloadCoursewareEntity> = ArrayList()

        // Row objects are changed in place; this method does not set itemListLiveData again.
        for (itemEntity in itemListLiveData.value ?: ArrayList<DownloadingVideoAndPdfEntity?>()) {
            if (itemEntity!!.type == CoursewareTypeEnum.VIDEO.type) {
                if (videoEntities.isNullOrEmpty()) {
                    continue
                }
                for (videoEntity in videoEntities) {
                    // A null downLoadId is compared as "", so it only matches stored videos whose
                    // downLoadId is also "".
                    val currentVideoId = if (itemEntity.downLoadId == null) "" else itemEntity.downLoadId
                    if (currentVideoId == videoEntity.downLoadId) {
                        videoEntity.isShowSelect = isSelected
                        updatedVideos.add(videoEntity)
                    }
                }
            } else if (itemEntity.type == CoursewareTypeEnum.AUDIO.type) {
                for (courseware in coursewareEntities) {
                    if (itemEntity.bundleId == courseware.bundleId) {
                        courseware.isShowSelect = isSelected
                        updatedCourseware.add(courseware)
                    }
                }
            }
            // Every row gets the new value in memory, including rows of other types, which get no
            // database write.
            itemEntity.isShowSelect = isSelected
        }

        // 批量更新
        if (!updatedVideos.isEmpty()) {
            updatedVideos.forEach { vodDao.updateEntity(it) }
        }
        if (!updatedCourseware.isEmpty()) {
            coursewareDao.updateEntityList(updatedCourseware)
        }
    }
    
    /**
     * 更新列表选择状态
     */
    private fun updateListSelection(
        items: ArrayList<DownloadingVideoAndPdfEntity>?,
        isSelected: Int
    ) {
        // Tab 0 selection: looks up stored courseware by filePath for the six document types
        // listed below, then saves all matches in one list update.
        val coursewareEntities = coursewareDao.allList
        val updatedCourseware: ArrayList<DownloadCoursewareEntity?> = ArrayList<DownloadCoursewareEntity?>()

        for (itemEntity in items ?: ArrayList<DownloadingVideoAndPdfEntity?>()) {
            // A null type becomes "", which matches none of the listed types, so that row is only
            // updated in memory.
            val itemType = itemEntity!!.type ?: ""
            if (itemType == CoursewareTypeEnum.ATTACHMENT.type
                || itemType == CoursewareTypeEnum.BUNDLE.type
                || itemType == CoursewareTypeEnum.TEMPLATE.type
                || itemType == CoursewareTypeEnum.MAKEUP.type
                || itemType == CoursewareTypeEnum.NOTES.type
                || itemType == CoursewareTypeEnum.OTHER.type
            ) {
                if (coursewareEntities.isNullOrEmpty()) {
                    continue
                }
                for (courseware in coursewareEntities) {
                    // A null filePath is compared as "", so it only matches stored records whose
                    // filePath is also "".
                    val currentPath = if (itemEntity.filePath == null) "" else itemEntity.filePath
                    if (currentPath == courseware.filePath) {
                        courseware.isShowSelect = isSelected
                        updatedCourseware.add(courseware)
                    }
                }
            }
            // Every row gets the new value, whether or not a database record matched it.
            itemEntity.isShowSelect = isSelected
        }

        // 批量更新
        if (!updatedCourseware.isEmpty()) {
            // Saved only when at least one record matched, which avoids an empty update call.
            coursewareDao.updateEntityList(updatedCourseware)
        }
    }
    
    /**
     * 处理状态按钮点击
     */
    private fun handleStatusClick(entity: DownloadCoursewareEntity?) {
        // Status transitions: 3 and 1 send a stop and end at 2; 2 and 5 start the service and end
        // at 3. Any other value, including 4 and null, does nothing here. For example, status 5
        // calls startDownloadService and the entity leaves with status 3. The start branches
        // change status only in memory, while stopDownload also saves 2 to the database.
        if (entity == null) {
            return
        }
        val status = entity.status
        
        // 根据状态执行相应操作
        if (status != null && status == 3) {
            // 状态为 3 时停止下载
            stopDownload(entity)
            entity.status = 2
        } else if (status != null && status == 2) {
            // 状态为 2 时开始下载
            startDownloadService(entity)
            entity.status = 3
        } else if (status != null && status == 1) {
            // 状态为 1 时停止下载
            stopDownload(entity)
            entity.status = 2
        } else if (status != null && status == 5) {
            // 状态为 5 时重新开始下载
            startDownloadService(entity)
            entity.status = 3
        }
    }
    
    /**
     * 处理项目点击
     */
    private fun onItemClicked(entity: DownloadCoursewareEntity?) {
        if (entity == null) {
            return
        }

        // 检查网络状态（状态为 4 时除外）
        if (NetworkUtils.getNetworkType(getApplication<Application>()) == 0) {
            val entityStatus = entity.status
            if (entityStatus == null || entityStatus != 4) {
                ToastUtils2.showShortToast(getApplication<Application>(), "无法连接到网络")
                return
            }
        }

        // 根据当前状态执行操作
        val entityStatus = entity.status
        // Status 4 opens the local file and then logs three actions on every click, even if
        // openCourseware returned early. A null status starts a new download through the service.
        // Any other status is passed to handleStatusClick.
        if (entityStatus != null && entityStatus == 4) {
            // 状态为 4 时打开文件
            openCourseware(entity)
            UserActionLogger.logAction(getApplication(), "click_open_audio_download", "offline_listpage")
            UserActionLogger.logAction(getApplication(), "click_open_ppt_download", "offline_listpage")
            UserActionLogger.logAction(getApplication(), "click_opwn_flies_download", "offline_listpage")
        } else if (entity.status == null) {
            // 无状态，开始新下载
            val intent = Intent()
            intent.setClass(getApplication(), DownloadCoursewareService::class.java)
            intent.putExtra("DownloadCoursewareEntity", entity)
            getApplication<Application>().startService(intent)
        } else {
            // 处理下载状态按钮点击
            handleStatusClick(entity)
        }
    }
    
    /**
     * 启动下载服务
     */
    private fun startDownloadService(entity: DownloadCoursewareEntity?) {
        // Null is ignored. Otherwise the service gets the entity with no "stop" extra, unlike
        // stopDownload.
        if (entity == null) {
            return
        }
        val intent = Intent()
        intent.setClass(getApplication(), DownloadCoursewareService::class.java)
        intent.putExtra("DownloadCoursewareEntity", entity)
        getApplication<Application>().startService(intent)
    }
    
    /**
     * 停止下载
     */
    private fun stopDownload(entity: DownloadCoursewareEntity?) {
        if (entity == null) {
            return
        }
        // Uses the same service and key as a start, with "stop" set to true, then sets status 2
        // and saves it.
        val intent = Intent()
        intent.setClass(getApplication(), DownloadCoursewareService::class.java)
        intent.putExtra("DownloadCoursewareEntity", entity)
        intent.putExtra("stop", true)
        getApplication<Application>().startService(intent)
        entity.status = 2
        getCoursewareDao().updateEntity(entity)
    }

    // ========== 公共接口方法 ==========

    /**
     * 删除选中的条目
     */
    fun deleteSelected(tabIndex: Int) {
        // Deletes only rows whose isShowSelect is 2. Tab 0 reads the main list and tab 1 the
        // audio-and-video list. Any other index does nothing: no delete, no toast and no change to
        // deleteResultLiveData.
        when (tabIndex) {
            0 -> {
                val selectedItems = ArrayList<DownloadingVideoAndPdfEntity>()
                for (entity in mainListLiveData.value ?: ArrayList<DownloadingVideoAndPdfEntity>()) {
                    if (entity.isShowSelect == 2) {
                        selectedItems.add(entity)
                    }
                }
                deleteEntities(selectedItems)
            }
            1 -> {
                val selectedItems = ArrayList<DownloadingVideoAndPdfEntity>()
                for (entity in itemListLiveData.value ?: ArrayList<DownloadingVideoAndPdfEntity>()) {
                    if (entity.isShowSelect == 2) {
                        selectedItems.add(entity)
                    }
                }
                deleteEntities(selectedItems)
            }
        }
    }

    /**
     * 删除列表
     */
    fun deleteList(entities: ArrayList<DownloadingVideoAndPdfEntity>?) {
        // Deletes every row passed in, whether selected or not; a null list still ends with the
        // success toast.
        deleteEntities(entities)
    }

    /**
     * 执行删除操作
     */
    private fun deleteEntities(entities: ArrayList<DownloadingVideoAndPdfEntity>?) {
        // Video rows send a stop intent and then a delete intent to VideoDownloadService and
        // remove the local file. Rows with an empty liveProvider, or one equal to
        // LiveProvider.BAI_JIA.type, are skipped entirely. Other rows remove the file at dir and
        // delete their database record by bundleId for AUDIO or by filePath otherwise.
        for (entity in entities ?: ArrayList<DownloadingVideoAndPdfEntity?>()) {
            if (entity!!.type == CoursewareTypeEnum.VIDEO.type) {
                //视频删除文件与数据库
                if (TextUtils.isEmpty(entity.liveProvider)) {
                    continue
                }

                // 停止下载服务
                val dialog = Intent()
                if (entity.liveProvider == LiveProvider.BAI_JIA.type) {
                    continue
                }
                dialog.setClass(getApplication(), VideoDownloadService::class.java)

                // 构建停止请求参数
                val stopEntity = VodDownLoadMyEntity()
                stopEntity.liveProvider = entity.liveProvider
                stopEntity.downLoadId = entity.downLoadId
                stopEntity.courseId = entity.courseId
                stopEntity.vodSubject = entity.vodSubject
                stopEntity.coursePackageName = entity.coursePackageName
                stopEntity.isTraining = entity.isTraining
                stopEntity.setIsMakeUp(entity.isMakeUp())
                stopEntity.downLoadUrl = entity.downLoadUrl
                stopEntity.teacherName = entity.teacherName
                stopEntity.courseTime = entity.courseTime
                stopEntity.readTime = entity.readTime
                stopEntity.subjectName = entity.subjectName
                stopEntity.subjectId = entity.subjectId
                stopEntity.nPercent = entity.nPercent
                stopEntity.nStatus = entity.nStatus
                stopEntity.isShowSelect = entity.isShowSelect
                stopEntity.isOpen = entity.getOpen()

                dialog.putExtra("VodDownLoadMyEntity", stopEntity)
                // The stop request is sent before the delete request, and each carries its own
                // copy of the row.
                dialog.putExtra("downStatus", "stop")
                getApplication<Application>().startService(dialog)

                // 删除下载记录
                val intent = Intent()
                if (entity.liveProvider == LiveProvider.BAI_JIA.type) {
                    continue
                }
                intent.setClass(getApplication(), VideoDownloadService::class.java)

                // 构建删除请求参数
                val deleteEntity = VodDownLoadMyEntity()
                deleteEntity.liveProvider = entity.liveProvider
                deleteEntity.downLoadId = entity.downLoadId
                deleteEntity.courseId = entity.courseId
                deleteEntity.vodSubject = entity.vodSubject
                deleteEntity.coursePackageName = entity.coursePackageName
                deleteEntity.isTraining = entity.isTraining
                deleteEntity.setIsMakeUp(entity.isMakeUp())
                deleteEntity.downLoadUrl = entity.downLoadUrl
                deleteEntity.teacherName = entity.teacherName
                deleteEntity.courseTime = entity.courseTime
                deleteEntity.readTime = entity.readTime
                deleteEntity.subjectName = entity.subjectName
                deleteEntity.subjectId = entity.subjectId
                deleteEntity.nPercent = entity.nPercent
                deleteEntity.nStatus = entity.nStatus
                deleteEntity.isShowSelect = entity.isShowSelect
                deleteEntity.isOpen = entity.getOpen()

                intent.putExtra("VodDownLoadMyEntity", deleteEntity)
                intent.putExtra("downStatus", "delete")
                getApplication<Application>().startService(intent)

                // 删除本地文件
                if (entity.liveProvider != "baijia") {
                    val file =
                        if (entity.localPath?.startsWith("/") == true) File(entity.localPath) else File("/storage/emulated/0/GSVod/DownLoad/0/" + entity.localPath)
                    // Only regular files are removed; a missing path or a directory is left alone.
                    if (file.isFile) {
                        file.delete()
                    }
                }
            } else {
                //课件删除文件与数据库数据
                if (entity.dir != null && entity.dir.length > 0) {
                    val file = File(entity.dir)
                    if (file.exists()) {
                        file.delete()
                    }
                }

                // 根据类型删除数据库记录
                if (entity.type == CoursewareTypeEnum.AUDIO.type) {
                    // Audio records are deleted by bundleId as an Int, and other courseware by
                    // filePath.
                    coursewareDao.deleAudioEnityByBundleId(entity.bundleId.toInt())
                } else {
                    coursewareDao.deletePdfEntityByPath(entity.filePath)
                }
            }
        }
        // Set after the loop in every case, even when the list was empty or rows were skipped, and
        // set on the main thread as setValue requires.
        deleteResultLiveData.setValue(true)
        ToastUtils2.showShortToast(getApplication<Application>(), "删除成功")
    }

    /**
     * 处理筛选和搜索
     */
    fun filterAndLoad(tabIndex: Int, downLoadDto: CourseDownloadDto?) {
        // Must be called after loadByMode's callback, or it builds from the empty lists set in the
        // constructor. Tab 0 builds the courseware list, tab 1 the audio-and-video list and tab 2
        // the search. Other indices do nothing.
        when (tabIndex) {
            0 -> {
                // 课件数据：根据当前模式加载相应数据
                if (mode == -1) {
                    buildCoursewareList(this.pendingCoursewareEntities)
                } else {
                    buildCoursewareList(this.coursewareEntities)
                }
            }
            1 -> {
                // 音频与视频数据：根据当前模式加载相应数据
                if (mode == -1) {
                    buildDownloadingList(this.pendingCoursewareEntities, this.pendingVodEntities)
                } else {
                    buildDownloadingList(this.coursewareEntities, this.vodEntities)
                }
            }
            2 -> {
                // 搜索数据
                if (mode == -1) {
                    filterBySearch(false, downLoadDto)
                } else {
                    filterBySearch(true, downLoadDto)
                }
            }
        }
    }
    
    /**
     * 处理选择状态变化
     */
    fun onSelectionChanged(tabIndex: Int, position: Int) {
        // position is used as the new selection value. Tab 0 sets mainListLiveData again with the
        // same list so that observers are notified. Tab 1 only changes the rows in place through
        // markSelection.
        when (tabIndex) {
            0 -> {
                // 主列表选择
                val mainItems = mainListLiveData.getValue()
                updateListSelection(mainItems, position)
                mainListLiveData.setValue(mainItems)
            }
            1 -> markSelection(position)
        }
    }
    
    /**
     * 处理项目点击
     */
    fun onItemClick(entity: DownloadCoursewareEntity?) {
        onItemClicked(entity)
    }

    fun getItemListLiveData(): MutableLiveData<ArrayList<DownloadingVideoAndPdfEntity>> {
        return itemListLiveData
    }

    fun getDeleteResultLiveData(): MutableLiveData<Boolean?> {
        return deleteResultLiveData
    }

    /**
     * 获取选中的实体数量
     */
    fun getSelectedCount(): Int {
        // Counts only tab 0 rows with isShowSelect 2; for example, flags 0, 2, 2 give 2. Tab 1
        // selections are not counted.
        var count = 0
        for (entity in mainListLiveData.getValue() ?: ArrayList<DownloadingVideoAndPdfEntity?>()) {
            if (entity!!.isShowSelect == 2) {
                count++
            }
        }
        return count
    }

    /**
     * 获取选中的文件列表，转换为打印用的PdfPrintEntity
     */
    val selectedPrintEntities: ArrayList<PdfPrintEntity>
        get() {
            // Builds a new list on every read from the selected tab 0 rows, passing each row's
            // filePath and fileName.
            val items = ArrayList<PdfPrintEntity>()
            for (entity in mainListLiveData.getValue() ?: ArrayList<DownloadingVideoAndPdfEntity?>()) {
                if (entity!!.isShowSelect == 2) {
                    items.add(
                        PdfPrintEntity(
                            entity.filePath, entity.fileName, 0,
                            0
                        )
                    )
                }
            }
            return items
        }

    /**
     * 附件操作上报接口。
     * 请求在 IO 线程执行，成功后回调 block。
     */
    fun attachmentOpDot(
        entity: DownloadingVideoAndPdfEntity?,
        opType: String,
        block: () -> Unit
    ) {
        // Each field is put into the map before the sign line, and the signature is computed last
        // over the finished map, so a parameter added after that line would not be covered by it.
        val mParams = SignedParamsBuilder.buildBaseParams()
        mParams["signType"]  = "MD5"
        mParams["version"] = AppUtils.getAppVersionName()
        mParams["bizContent"] = buildBizContent(getApplication(), entity, opType)
        mParams["sign"] = SignedParamsBuilder.signParams(mParams, NetEnv.getCipherKey())

        viewModelScope.launch {
            // The request runs on the IO dispatcher. Any exception, or a result that is not a
            // RespBaseGatewayObj, becomes null.
            val result = withContext(Dispatchers.IO) {
                try {
                    ServiceHolder.service.reportAttachmentOp(mParams) as? RespBaseGatewayObj
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            // viewModelScope resumes on the main thread, so both the toast and block run there. A
            // failed request shows errorMsg, which is null when no result came back. The scope is
            // cancelled in onCleared, so block does not run after the ViewModel is gone.
            if (result == null || !result.isSuccess) {
                ToastUtils.showShort(result?.errorMsg)
            } else {
                block()
            }
        }
    }

    /**
     * JSONObject.put with a null value removes the key, so a null entity gives JSON that holds
     * only userId and opType.
     */
    fun buildBizContent(application: Application, entity: DownloadingVideoAndPdfEntity?, opType: String): String {
        return JSONObject().apply {
            put("userId", UserPrefs.getUserId(application))
            put("attachmentId", entity?.bundleId)
            put("attachmentType", entity?.type)
            put("opType", opType)
        }.toString()
    }

    fun getLoadedLiveData(): MutableLiveData<Boolean> {
        return loadedLiveData
    }
    
    fun getMainListLiveData(): MutableLiveData<ArrayList<DownloadingVideoAndPdfEntity>> {
        return mainListLiveData
    }
    
    fun getSearchResultLiveData(): MutableLiveData<ArrayList<DownloadingVideoAndPdfEntity>> {
        return searchResultLiveData
    }
    
    /**
     * Gives out the same instance that coursewareDao holds.
     */
    val daoUtil: DownloadCoursewareDaoUtil?
        /**
         * 获取课件DAO工具类实例
         */
        get() = coursewareDao
    
    /**
     * Sets isShowSelect back to 0 in the database for every tab 0 row when the ViewModel is
     * cleared. Tab 1 rows are not reset here.
     */
    override fun onCleared() {
        super.onCleared()
        val itemList = mainListLiveData.getValue()
        if (itemList == null) {
            return
        }
        for (entity in itemList) {
            updateSingleSelection(entity, 0)
        }
    }
    
    /**
     * 更新单个选择状态
     */
    private fun updateSingleSelection(entity: DownloadingVideoAndPdfEntity, isSelected: Int) {
        // Finds the stored record by downLoadId for VIDEO, by bundleId as an Int for AUDIO, and by
        // filePath for every other type, including null. A missing record returns without writing
        // anything.
        when (entity.type) {
            CoursewareTypeEnum.VIDEO.type -> {
                val videoEntity = vodDao.getEntity(entity.downLoadId) ?: return
                videoEntity.isShowSelect = isSelected
                vodDao.updateEntity(videoEntity)
            }
            CoursewareTypeEnum.AUDIO.type -> {
                val audioEntity = coursewareDao.getDownloadEntity(entity.bundleId.toInt()) ?: return
                audioEntity.isShowSelect = isSelected
                coursewareDao.updateEntity(audioEntity)
            }
            else -> {
                val coursewareEntity = coursewareDao.getEntity(entity.filePath) ?: return
                coursewareEntity.isShowSelect = isSelected
                coursewareDao.updateEntity(coursewareEntity)
            }
        }
    }

    companion object
}

// Callers read these as properties; the class keeps them behind its getters.
val MyDownloadingViewModel.deleteResultLiveData get() = getDeleteResultLiveData()
/**
 * Inside the class the private fields of the same names win, so only code outside the class
 * resolves to these extensions.
 */
val MyDownloadingViewModel.itemListLiveData get() = getItemListLiveData()
val MyDownloadingViewModel.loadedLiveData get() = getLoadedLiveData()
val MyDownloadingViewModel.mainListLiveData get() = getMainListLiveData()
val MyDownloadingViewModel.searchResultLiveData get() = getSearchResultLiveData()
