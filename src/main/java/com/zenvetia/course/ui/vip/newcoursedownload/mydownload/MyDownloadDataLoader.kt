/*
 * Turns the finished and unfinished download records from two DAO helpers (courseware files and
 * video-on-demand courses) into lists for the "my downloads" screens, and hands each list to a
 * caller-supplied callback synchronously. loadSubjectList groups finished records by subject id
 * and reports one summary row per subject, with its item count and total size. getDoneList takes
 * one subject's finished records and getUnDoneList takes every unfinished record, and both flatten
 * them into a single list through buildDownloadingList. That list is one shared field, cleared and
 * refilled on every such call, so a list handed out earlier changes on the next call.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownload

import android.app.Application
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.greendao.entity.CoursewareTypeEnum
import com.zenvetia.core.greendao.entity.DownloadSubjectEntity
import com.zenvetia.core.greendao.entity.DownloadingVideoAndPdfEntity
import android.text.TextUtils
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil

/**
 * 我的下载数据加载工具类
 * 封装数据库操作，处理分组逻辑
 */
class MyDownloadDataLoader(application: Application) {

    private val coursewareDao = DownloadCoursewareDaoUtil(application)
    private val vodDownloadDao = VodDownloadEntityDaoUtil(application)
    /**
     * Shared buffer that buildDownloadingList returns itself rather than a copy; callers keep a
     * reference to a list that the next getDoneList or getUnDoneList call empties and rebuilds.
     */
    private val downloadingList = ArrayList<DownloadingVideoAndPdfEntity>()

    /**
     * 将 DownloadCoursewareEntity 列表和 VodDownLoadMyEntity 列表合并为 DownloadingVideoAndPdfEntity 列表
     */
    private fun buildDownloadingList(
        pdfList: ArrayList<DownloadCoursewareEntity>,
        vodList: ArrayList<VodDownLoadMyEntity>
    ): ArrayList<DownloadingVideoAndPdfEntity> {
        // Clearing first drops the rows from the previous call, since the same instance is reused.
        downloadingList.clear()

        // Courseware rows come first, then video rows, so the list keeps that order.
        for (entity in pdfList) {
            val d = DownloadingVideoAndPdfEntity()
            d.setFileName(entity.fileName)
            d.setFilePath(entity.filePath)
            d.bundleId = entity.bundleId
            d.bundleName = entity.bundleName
            d.courseType = entity.courseType
            d.subjectName = entity.subjectName
            d.subjectId = entity.subjectId
            d.liveProvider = entity.liveProvider
            d.status = entity.status
            d.hasOpen = entity.hasOpen
            d.endPos = entity.endPos
            d.size = entity.size
            d.dir = entity.dir
            // A null selection flag becomes 0.
            d.isShowSelect = entity.isShowSelect ?: 0
            d.type = entity.type
            downloadingList.add(d)
        }

        for (entity in vodList) {
            val d = DownloadingVideoAndPdfEntity()
            d.liveProvider = entity.liveProvider
            d.downLoadId = entity.downLoadId
            d.courseId = entity.courseId
            d.vodSubject = entity.vodSubject
            d.coursePackageName = entity.coursePackageName
            d.isTraining = entity.isTraining
            d.setMakeUp(entity.isMakeUp)
            d.downLoadUrl = entity.downLoadUrl
            d.teacherName = entity.teacherName
            d.courseTime = entity.courseTime
            d.readTime = entity.readTime
            d.subjectName = entity.subjectName
            d.subjectId = entity.subjectId
            d.nPercent = entity.nPercent
            d.nStatus = entity.nStatus
            d.isShowSelect = entity.isShowSelect ?: 0
            d.localPath = entity.localPath
            // Video records carry no type of their own, so both type and courseType are forced to
            // the VIDEO value so they can be told apart from courseware rows.
            d.type = CoursewareTypeEnum.VIDEO.type
            d.courseType = CoursewareTypeEnum.VIDEO.type
            downloadingList.add(d)
        }

        return downloadingList
    }

    /**
     * 按科目ID分组课件列表
     */
    private fun groupCoursewareBySubject(list: List<DownloadCoursewareEntity>): Map<Int, MutableList<DownloadCoursewareEntity>> {
        // LinkedHashMap keeps subjects in the order their first record appears, and that order
        // decides the order of the subject list built later.
        val hashMap = LinkedHashMap<Int, MutableList<DownloadCoursewareEntity>>()
        for (i in list.indices) {
            // Records with a null subjectId are grouped under key 0, so legacy records share the
            // same group as any subject whose id really is 0.
            val subId = if (list[i].subjectId == null) 0 else list[i].subjectId
            if (hashMap[subId] == null) {
                val subjectList = ArrayList<DownloadCoursewareEntity>()
                subjectList.add(list[i])
                hashMap[if (list[i].subjectId == null) 0 else list[i].subjectId] = subjectList
            } else {
                // The non-null assertion holds because the branch above has just found an existing
                // list for this key.
                hashMap[subId]!!.add(list[i])
            }
        }
        return hashMap
    }

    /**
     * 按科目ID分组点播课程列表
     */
    private fun groupVodBySubject(list: List<VodDownLoadMyEntity>): Map<Int, MutableList<VodDownLoadMyEntity>> {
        val hashMap = LinkedHashMap<Int, MutableList<VodDownLoadMyEntity>>()
        for (i in list.indices) {
            // Same null-to-0 rule as the courseware grouping, so the ids of both maps line up when
            // a subject is looked up in both.
            val subId = if (list[i].subjectId == null) 0 else list[i].subjectId
            if (hashMap[subId] == null) {
                val subjectList = ArrayList<VodDownLoadMyEntity>()
                subjectList.add(list[i])
                hashMap[if (list[i].subjectId == null) 0 else list[i].subjectId] = subjectList
            } else {
                hashMap[subId]!!.add(list[i])
            }
        }
        return hashMap
    }

    /**
     * 加载科目列表
     * @param callback 数据加载完成回调
     */
    fun loadSubjectList(callback: SubjectListCallback) {
        // 获取已完成的课件（分组）
        val pdfList = coursewareDao.doneList
        val pdfEntityMap: Map<Int, MutableList<DownloadCoursewareEntity>> = groupCoursewareBySubject(pdfList)
        // 获取已完成的点播课程（分组）
        val vodList = vodDownloadDao.getDoneList()
        val vodEntityMap: Map<Int, MutableList<VodDownLoadMyEntity>> = groupVodBySubject(vodList)

        // 构建有课件的科目列表
        val tempList = ArrayList<DownloadSubjectEntity>()
        // Every group has at least one record, so value[0] below always exists; the subject id and
        // name are taken from that first record.
        val hashMap = pdfEntityMap.entries.iterator()
        while (hashMap.hasNext()) {
            val entser = hashMap.next()
            val downloadSubjectEntity = DownloadSubjectEntity()
            downloadSubjectEntity.subjectId = if (entser.value[0].subjectId == null) 0 else entser.value[0].subjectId!!
            // A blank subject name is shown as "历史数据" (historical data).
            downloadSubjectEntity.subjectName = if (TextUtils.isEmpty(entser.value[0].subjectName)) "历史数据" else entser.value[0].subjectName
            tempList.add(downloadSubjectEntity)
        }

        // 构建有点播课程的科目列表
        val vodTemp = ArrayList<DownloadSubjectEntity>()
        val vodHashMap = vodEntityMap.entries.iterator()
        while (vodHashMap.hasNext()) {
            val vodEnter: Map.Entry<Int, MutableList<VodDownLoadMyEntity>> = vodHashMap.next()
            val downloadSubjectEntity = DownloadSubjectEntity()
            downloadSubjectEntity.subjectId = if (vodEnter.value[0].subjectId == null) 0 else vodEnter.value[0].subjectId!!
            downloadSubjectEntity.subjectName = if (TextUtils.isEmpty(vodEnter.value[0].subjectName)) "历史数据" else vodEnter.value[0].subjectName
            vodTemp.add(downloadSubjectEntity)
        }

        // 合并科目列表
        tempList.removeAll(vodTemp)
        tempList.addAll(vodTemp)

        // 统计每个科目的下载数量和文件大小
        for (i in tempList.indices) {
            val subId = tempList[i].subjectId
            // A subject may exist in only one map, so a missing group counts as 0. Example: 2 PDFs
            // and 3 videos under subject 5 give downloadNum 5.
            val pdfSize = if (pdfEntityMap[subId] == null) 0 else pdfEntityMap[subId]!!.size
            val vodSize = if (vodEntityMap[subId] == null) 0 else vodEntityMap[subId]!!.size
            tempList[i].downloadNum = pdfSize + vodSize

            var pdfFileSize: Long = 0
            if (pdfEntityMap[subId] != null) {
                for (m in pdfEntityMap[subId]!!.indices) {
                    // Sizes are added as Long, so a large total does not overflow Int.
                    pdfFileSize += pdfEntityMap[subId]!![m].size.toLong()
                }
            }
            var vodFileSize: Long = 0
            if (vodEntityMap[subId] != null) {
                for (m in vodEntityMap[subId]!!.indices) {
                    // Video size comes from videoSizes, not a size field like the one courseware
                    // uses.
                    vodFileSize += vodEntityMap[subId]!![m].videoSizes.toLong()
                }
            }
            // Example: PDFs of 100 and 200 plus one video of 700 give fileAllSize 1000.
            tempList[i].fileAllSize = pdfFileSize + vodFileSize
        }

        callback.onSubjectsLoaded(tempList)
    }

    /**
     * 加载完成列表
     * @param subjectId 科目ID
     * @param callback 数据加载完成回调
     */
    fun getDoneList(subjectId: Int, callback: DoneListCallback) {
        // 获取已完成的课件
        val pdfList = coursewareDao.doneList
        val pdfEntityMap: Map<Int, MutableList<DownloadCoursewareEntity>> = groupCoursewareBySubject(pdfList)
        // 获取已完成的点播课程
        val vodList = vodDownloadDao.getDoneList()
        val vodEntityMap: Map<Int, MutableList<VodDownLoadMyEntity>> = groupVodBySubject(vodList)

        // 按科目筛选
        val tempPdfList = pdfEntityMap[subjectId] as? ArrayList ?: ArrayList()
        val tempVodList = vodEntityMap[subjectId] as? ArrayList ?: ArrayList()

        callback.onDataLoaded(buildDownloadingList(tempPdfList, tempVodList))
    }

    /**
     * 加载未完成列表
     * @param callback 数据加载完成回调
     */
    fun getUnDoneList(callback: UnDoneListCallback) {
        // 获取未完成的课件（所有科目混合）
        val pdfList = coursewareDao.unDoneList
        // If the DAO result is null or not an ArrayList, an empty list is used in its place.
        val tempPdfList = pdfList as? ArrayList ?: ArrayList()
        // 获取未完成的点播课程（所有科目混合）
        val vodList = vodDownloadDao.getUnDoneList()
        val tempVodList = vodList as? ArrayList ?: ArrayList()

        // The unfinished list mixes all subjects, with courseware first and then videos.
        callback.onDataLoaded(buildDownloadingList(tempPdfList, tempVodList))
    }

    /**
     * 科目列表加载回调
     */
    interface SubjectListCallback {
        /**
         * Called on the caller's thread before loadSubjectList returns, with a freshly built list.
         */
        fun onSubjectsLoaded(subjectList: ArrayList<DownloadSubjectEntity>)
    }

    /**
     * 完成列表加载回调
     */
    interface DoneListCallback {
        /**
         * Receives the shared buffer, so its contents change on the next getDoneList or
         * getUnDoneList call.
         */
        fun onDataLoaded(list: ArrayList<DownloadingVideoAndPdfEntity>)
    }

    /**
     * 未完成列表加载回调
     */
    interface UnDoneListCallback {
        /**
         * Receives the same shared buffer as DoneListCallback, so done and undone results
         * overwrite each other.
         */
        fun onDataLoaded(list: ArrayList<DownloadingVideoAndPdfEntity>)
    }
}
