/*
 * Backs the my-downloads screen. loadSubjects asks MyDownloadDataLoader for subjects, sorts them
 * by Chinese collation, puts a subject with id -1 first when either DAO still has unfinished
 * downloads, and publishes the list through subjectsLiveData. The same list object is kept in
 * `subjects`, which the edit-mode and selection methods change in place through isShowSelect (0
 * hidden, 1 shown, 2 selected) and then publish again. Deleting selected subjects loads each
 * subject's entities, stops and deletes videos through VideoDownloadService and their local files,
 * removes audio and PDF records, and reloads the list 500 ms later. Until loadSubjects has
 * delivered, `subjects` is empty and the selection methods change nothing.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownload

import android.app.Application
import android.content.Intent
import android.os.Handler
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.greendao.entity.CoursewareTypeEnum
import com.zenvetia.core.greendao.entity.DownloadSubjectEntity
import com.zenvetia.core.greendao.entity.DownloadingVideoAndPdfEntity
import com.zenvetia.course.service.VideoDownloadService

import java.io.File
import java.text.Collator
import java.util.Collections
import java.util.Comparator
import java.util.Locale

import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil

/**
 * 我的下载页面ViewModel
 *
 * 负责管理页面状态和业务逻辑：
 * - 科目列表加载和状态管理
 * - 编辑模式切换和批量选择
 * - 下载任务删除操作
 * - 排序逻辑处理
 *
 */
class MyDownloadViewModel(mApplication: Application) :
    AndroidViewModel(mApplication) {

    /**
     * The same Application the ViewModel was built with; it is used to start VideoDownloadService
     * and to build the DAO helpers and the loader.
     */
    private val context: Application = mApplication
    private val downloadDaoUtil: DownloadCoursewareDaoUtil
    private val vodDownloadManager: VodDownloadEntityDaoUtil
    private val subjectManager: MyDownloadDataLoader
    /**
     * After each load it holds the very list object that `subjects` points to, so changes to
     * elements show through both once the value is set again.
     */
    private val subjectsLiveData: MutableLiveData<ArrayList<DownloadSubjectEntity>>
    /**
     * Replaced wholesale by setSubjects; never copied, so it aliases the list last published by
     * loadSubjects.
     */
    private var subjects: ArrayList<DownloadSubjectEntity>
    /**
     * Has no value until toggleEditMode first runs; that method reads a missing value as false.
     */
    private val editModeLiveData: MutableLiveData<Boolean>
    private val deletingLiveData: MutableLiveData<Boolean>
    /**
     * Written only with postValue, so readers see the count after the main thread handles the
     * post, not right away.
     */
    private val selectedCountLiveData: MutableLiveData<Int>
    private val allSelectedLiveData: MutableLiveData<Boolean>

    companion object {
        // Every PatchProxy.proxy call in this class passes this field; each method runs its own
        // body unless the returned result reports isSupported.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Every helper is built from the Application, so the DAO and loader objects live as long as
     * this ViewModel.
     */
    init {
        downloadDaoUtil = DownloadCoursewareDaoUtil(mApplication)
        vodDownloadManager = VodDownloadEntityDaoUtil(context)
        subjectManager = MyDownloadDataLoader(context)
        subjectsLiveData = MutableLiveData<ArrayList<DownloadSubjectEntity>>()
        subjects = ArrayList<DownloadSubjectEntity>()
        editModeLiveData = MutableLiveData<Boolean>()
        deletingLiveData = MutableLiveData<Boolean>()
        selectedCountLiveData = MutableLiveData<Int>()
        allSelectedLiveData = MutableLiveData<Boolean>()
    }

    /**
     * 删除实体列表
     */
    private fun deleteEntities(entities: ArrayList<DownloadingVideoAndPdfEntity>) {
        // When the proxy reports isSupported, the whole deletion is skipped; the same early-return
        // guard opens every method here.
        if (PatchProxy.proxy(arrayOf<Any?>(entities), this, changeQuickRedirect, false, 30374, arrayOf<Class<*>?>(
                ArrayList::class.java
            ), Void.TYPE).isSupported
        ) {
            return
        }
        // Each entity takes one of two paths by type: videos go through the download service and a
        // file path, and all other types use a directory plus a DAO record.
        for (entity in entities) {
            // A video entity with a liveProvider that is neither empty nor "baijia" gets two
            // service requests, stop and then delete, followed by removal of its local file.
            if (entity.getType() == CoursewareTypeEnum.VIDEO.type) {
                if (TextUtils.isEmpty(entity.getLiveProvider())) {
                    continue // liveProvider 为空时跳过该条
                }

                // 停止下载服务
                val intent = Intent()
                // An entity whose provider is "baijia" is skipped entirely: no service call and no
                // file removal.
                if (entity.getLiveProvider() == "baijia") {
                    continue
                }
                // The service gets a VodDownLoadMyEntity built field by field from the list
                // entity, with progress, status and selection state copied as they are.
                intent.setClass(context, VideoDownloadService::class.java)
                val vodDownLoadMyEntity = VodDownLoadMyEntity()
                vodDownLoadMyEntity.setLiveProvider(entity.getLiveProvider())
                vodDownLoadMyEntity.setDownLoadId(entity.getDownLoadId())
                vodDownLoadMyEntity.setCourseId(entity.getCourseId())
                vodDownLoadMyEntity.setVodSubject(entity.getVodSubject())
                vodDownLoadMyEntity.setCoursePackageName(entity.getCoursePackageName())
                vodDownLoadMyEntity.setIsTraining(entity.getIsTraining())
                vodDownLoadMyEntity.setIsMakeUp(entity.isMakeUp())
                vodDownLoadMyEntity.setDownLoadUrl(entity.getDownLoadUrl())
                vodDownLoadMyEntity.setTeacherName(entity.getTeacherName())
                vodDownLoadMyEntity.setCourseTime(entity.getCourseTime())
                vodDownLoadMyEntity.setReadTime(entity.getReadTime())
                vodDownLoadMyEntity.setSubjectName(entity.getSubjectName())
                vodDownLoadMyEntity.setSubjectId(entity.getSubjectId())
                vodDownLoadMyEntity.setNPercent(entity.nPercent)
                vodDownLoadMyEntity.setNStatus(entity.nStatus)
                vodDownLoadMyEntity.setIsShowSelect(entity.getIsShowSelect())
                intent.putExtra("VodDownLoadMyEntity", vodDownLoadMyEntity)
                // Both intents carry the same entity under the key "VodDownLoadMyEntity"; only the
                // downStatus extra differs, "stop" here and "delete" below.
                intent.putExtra("downStatus", "stop")
                context.startService(intent)

                // 删除下载记录
                val intent2 = Intent()
                if (entity.getLiveProvider() == "baijia") {
                    return
                }
                // The second request is built exactly like the first, with a fresh entity copy, so
                // the service never gets the same Intent instance twice.
                intent2.setClass(context, VideoDownloadService::class.java)
                val vodDownLoadMyEntity1 = VodDownLoadMyEntity()
                vodDownLoadMyEntity1.setLiveProvider(entity.getLiveProvider())
                vodDownLoadMyEntity1.setDownLoadId(entity.getDownLoadId())
                vodDownLoadMyEntity1.setCourseId(entity.getCourseId())
                vodDownLoadMyEntity1.setVodSubject(entity.getVodSubject())
                vodDownLoadMyEntity1.setCoursePackageName(entity.getCoursePackageName())
                vodDownLoadMyEntity1.setIsTraining(entity.getIsTraining())
                vodDownLoadMyEntity1.setIsMakeUp(entity.isMakeUp())
                vodDownLoadMyEntity1.setDownLoadUrl(entity.getDownLoadUrl())
                vodDownLoadMyEntity1.setTeacherName(entity.getTeacherName())
                vodDownLoadMyEntity1.setCourseTime(entity.getCourseTime())
                vodDownLoadMyEntity1.setReadTime(entity.getReadTime())
                vodDownLoadMyEntity1.setSubjectName(entity.getSubjectName())
                vodDownLoadMyEntity1.setSubjectId(entity.getSubjectId())
                vodDownLoadMyEntity1.setNPercent(entity.nPercent)
                vodDownLoadMyEntity1.setNStatus(entity.nStatus)
                vodDownLoadMyEntity1.setIsShowSelect(entity.getIsShowSelect())
                intent2.putExtra("VodDownLoadMyEntity", vodDownLoadMyEntity1)
                intent2.putExtra("downStatus", "delete")
                context.startService(intent2)

                // 删除本地文件
                if (entity.getLiveProvider() != "baijia") {
                    // Video files are removed at an absolute local path, or under a fixed
                    // external-storage root plus a relative one. The delete result is not checked.
                    val videoFile = if (entity.getLocalPath()?.startsWith("/") == true) File(entity.getLocalPath()) else File("/storage/emulated/0/GSVod/DownLoad/0/" + entity.getLocalPath())
                    // A missing path or one that names a directory fails isFile, so nothing is
                    // removed for it.
                    if (videoFile.isFile) {
                        videoFile.delete()
                    }
                }
            } else {
                // 删除非视频文件
                if (entity.getDir() != null && entity.getDir().length > 0) {
                    val file = File(entity.getDir())
                    if (file.exists()) {
                        file.delete()
                    }
                }

                // 删除下载记录
                if (entity.getType() == CoursewareTypeEnum.AUDIO.type) {
                    downloadDaoUtil.deleAudioEnityByBundleId(entity.getBundleId())
                } else {
                    // PDF 类型
                    downloadDaoUtil.deletePdfEntityByPath(entity.filePath)
                }
            }
        }
    }

    /**
     * 检查是否有未完成的下载任务
     */
    private fun hasUndoneTasks(): Boolean {
        val result: PatchProxyResult?
        result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 30367, arrayOf<Class<*>?>(), Boolean::class.java)
        // A patch result, when present, replaces the DAO lookups entirely.
        if (result.isSupported) {
            return result.result as Boolean
        }
        val undoneCoursewareList: List<DownloadCoursewareEntity> = downloadDaoUtil.unDoneList
        val undoneVodList: List<VodDownLoadMyEntity> = vodDownloadManager.getUnDoneList()

        // True when either DAO reports any unfinished item; for example 0 courseware and 2 video
        // items give true.
        return (undoneCoursewareList.size != 0 || undoneVodList.size != 0)
    }

    /**
     * 对科目列表排序，按中文拼音字母顺序
     */
    private fun sortSubjects(subjects: ArrayList<DownloadSubjectEntity>?) {
        if (PatchProxy.proxy(arrayOf<Any?>(subjects), this, changeQuickRedirect, false, 30366, arrayOf<Class<*>?>(
                ArrayList::class.java
            ), Void.TYPE).isSupported
        ) {
            return
        }
        // A null or empty list is left as it is.
        if (subjects.isNullOrEmpty()) {
            return
        }

        // Sorts in place, and Collections.sort is stable, so subjects with equal names keep their
        // loaded order.
        Collections.sort(subjects, SubjectNameComparator())
    }

    /**
     * 删除科目
     */
    private fun deleteSubject(subjectId: Int) {
        // Used only by deleteSelectedSubjects, once for each selected subject.
        if (PatchProxy.proxy(
                arrayOf<Any?>(subjectId),
                this,
                changeQuickRedirect,
                false,
                30373,
                arrayOf<Class<*>?>(Int::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // -1 is the id of the placeholder subject that loadSubjects puts first when unfinished
        // downloads exist; deleting it removes all unfinished items instead of one subject's
        // finished ones.
        if (subjectId == -1) {
            // 删除未完成任务

            subjectManager.getUnDoneList(object : MyDownloadDataLoader.UnDoneListCallback {
                override fun onDataLoaded(entities: ArrayList<DownloadingVideoAndPdfEntity>) {
                    deleteEntities(entities)
                }
            })

        } else {
            // 删除指定科目的完成任务

            subjectManager.getDoneList(subjectId, object : MyDownloadDataLoader.DoneListCallback {
                override fun onDataLoaded(entities: ArrayList<DownloadingVideoAndPdfEntity>) {
                    // After either loader call returns, the deleting flag is set and a reload is
                    // posted through a Handler bound to the calling thread's Looper; nothing waits
                    // for these callbacks to finish.
                    deleteEntities(entities)
                }
            })
        }

        // 标记删除中

        deletingLiveData.setValue(true)

        // 延迟重新加载科目列表

        Handler().postDelayed({ reloadSubjectsAfterDelay() }, 500L)
    }

    /**
     * 重新加载科目列表（延迟后）
     */
    private fun reloadSubjectsAfterDelay() {
        // This guard passes a null target and the static flag with the ViewModel as its only
        // argument; without a patch it only calls loadSubjects.
        if (PatchProxy.proxy(arrayOf<Any?>(this), null, changeQuickRedirect, true, 30378,
                arrayOf<Class<*>?>(MyDownloadViewModel::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        loadSubjects()
    }

    /** 获取科目列表 LiveData */
    fun getSubjectsLiveData(): MutableLiveData<ArrayList<DownloadSubjectEntity>> {
        // Each getter returns the mutable LiveData itself, so callers can both observe and set it.
        return subjectsLiveData
    }

    /** 获取编辑模式状态 LiveData */
    fun getEditModeLiveData(): MutableLiveData<Boolean> {
        return editModeLiveData
    }

    /** 获取删除中状态 LiveData */
    fun getDeletingLiveData(): MutableLiveData<Boolean> {
        return deletingLiveData
    }

    /** 获取选中数量 LiveData */
    fun getSelectedCountLiveData(): MutableLiveData<Int> {
        return selectedCountLiveData
    }

    /** 获取全选状态 LiveData */
    fun getAllSelectedLiveData(): MutableLiveData<Boolean> {
        return allSelectedLiveData
    }

    /**
     * 设置科目列表
     */
    fun setSubjects(subjects: ArrayList<DownloadSubjectEntity>) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(subjects),
                this,
                changeQuickRedirect,
                false,
                30364,
                arrayOf<Class<*>?>(ArrayList::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Only swaps the reference; the list passed in becomes the one the selection methods
        // change.
        this.subjects = subjects
    }

    /**
     * 加载科目列表
     */
    fun loadSubjects() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                30365,
                emptyArray<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Sorting happens before the placeholder is added, so the -1 subject always stays first
        // whatever its empty name would sort as.
        subjectManager.loadSubjectList(object : MyDownloadDataLoader.SubjectListCallback {
            override fun onSubjectsLoaded(subjects: ArrayList<DownloadSubjectEntity>) {
                // 排序
                try {
                    // If sorting throws, the list goes on unsorted and is still published.
                    sortSubjects(subjects)
                } catch (e: Throwable) {
                    // 忽略异常
                }


                // 如果有未完成的下载任务，在列表开头添加 id 为 -1 的科目
                if (hasUndoneTasks()) {
                    // Only the id is set on the placeholder; its other fields keep their defaults.
                    val entity = DownloadSubjectEntity()
                    entity.setSubjectId(-1)
                    subjects.add(0, entity)
                }


                // setValue must run on the main thread, so this callback has to be delivered
                // there.
                getSubjectsLiveData().setValue(subjects)
                // The published list and `subjects` are now one object.
                this@MyDownloadViewModel.setSubjects(subjects)
            }
        })
    }

    /**
     * 更新选中数量和全选状态
     */
    fun updateSelectedCount() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                30377,
                emptyArray<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Counts the subjects with isShowSelect 2, the placeholder included when present.
        var count = 0
        for (subject in subjects) {
            if (subject.isShowSelect == 2) {
                count++
            }
        }
        selectedCountLiveData.postValue(count)
        // With 3 subjects of which 2 are selected this posts false; an empty list gives 0 == 0 and
        // posts true.
        allSelectedLiveData.postValue(count == subjects.size)
    }

    /**
     * 设置所有科目的选择状态
     */
    fun setAllShowSelect(isSelect: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(isSelect),
                this,
                changeQuickRedirect,
                false,
                30370,
                arrayOf<Class<*>?>(Int::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Writes the given state to every subject, the placeholder included, and publishes the
        // same list again so observers redraw.
        for (subject in subjects) {
            subject.isShowSelect = isSelect
        }
        subjectsLiveData.setValue(subjects)
    }

    /**
     * 切换编辑模式
     */
    fun toggleEditMode() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 30369, arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A missing value counts as not editing, so the first call always enters edit mode.
        val currentMode = editModeLiveData.getValue() ?: false

        // Entering edit mode shows an unselected box on every subject (1); leaving hides them (0),
        // which also clears any selection.
        if (!currentMode) {
            // 进入编辑模式
            editModeLiveData.setValue(true)
            for (subject in subjects) {
                subject.isShowSelect = 1
            }
            subjectsLiveData.setValue(subjects)
        } else {
            // 退出编辑模式
            editModeLiveData.setValue(false)
            for (subject in subjects) {
                subject.isShowSelect = 0
            }
            subjectsLiveData.setValue(subjects)
        }
    }

    /**
     * 删除选中的科目
     */
    fun deleteSelectedSubjects() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 30371, arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Each selected subject calls deleteSubject, so three selected subjects schedule three
        // reloads, each 500 ms after its own call.
        for (subject in subjects) {
            if (subject.isShowSelect == 2) {
                deleteSubject(subject.getSubjectId())
            }
        }
    }


    /**
     * 科目名称比较器
     */
    private class SubjectNameComparator : Comparator<DownloadSubjectEntity> {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun compare(
            entity1: DownloadSubjectEntity,
            entity2: DownloadSubjectEntity
        ): Int {
            val result: PatchProxyResult?
            result = PatchProxy.proxy(
                arrayOf<Any?>(entity1, entity2),
                this,
                changeQuickRedirect,
                false,
                30380,
                arrayOf<Class<*>?>(
                    DownloadSubjectEntity::class.java,
                    DownloadSubjectEntity::class.java
                ),
                Int::class.java
            )
            if (result.isSupported) {
                return result.result as Int
            }
            // A new Collator for Locale.CHINESE is fetched on every comparison and compares the
            // subject names under Chinese collation rules.
            return Collator.getInstance(Locale.CHINESE)
                .compare(entity1.getSubjectName(), entity2.getSubjectName())
        }
    }
}

// Callers read these as properties; the class keeps them behind its getters.
val MyDownloadViewModel.allSelectedLiveData get() = getAllSelectedLiveData()
val MyDownloadViewModel.deletingLiveData get() = getDeletingLiveData()
val MyDownloadViewModel.editModeLiveData get() = getEditModeLiveData()
val MyDownloadViewModel.selectedCountLiveData get() = getSelectedCountLiveData()
/**
 * Each property returns the same instance its getter does, so code outside sees and changes the
 * ViewModel's own LiveData.
 */
val MyDownloadViewModel.subjectsLiveData get() = getSubjectsLiveData()
