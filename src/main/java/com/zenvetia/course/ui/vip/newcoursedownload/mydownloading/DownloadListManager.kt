/*
 * Reads download records from two DAO helpers, one for text courseware and one for video, and
 * hands them to a callback in a single synchronous call. loadDownloadData fetches the finished
 * records of both kinds and groups them by subject id. It then keeps only the group matching the
 * requested subject. The unfinished records are fetched too and passed on in the form the DAOs
 * return them. Both DAOs are created once per manager in the initializer and reused for every
 * load.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownloading

import android.app.Application
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil
import java.util.LinkedHashMap

/**
 * 统一管理下载相关的查询逻辑
 */
class DownloadListManager(application: Application) {
    //文本课代理
    private val downloadCoursewareDao: DownloadCoursewareDaoUtil

    //视频课代理
    private val vodDownloadDao: VodDownloadEntityDaoUtil

    /**
     * Both helpers are built from the Application context, so the manager holds no Activity
     * reference.
     */
    init {
        downloadCoursewareDao = DownloadCoursewareDaoUtil(application)
        vodDownloadDao = VodDownloadEntityDaoUtil(application)
    }

    /**
     * 工具函数：按学科分组
     */
    private fun groupCoursewareBySubject(list: List<DownloadCoursewareEntity>): MutableMap<Int?, MutableList<DownloadCoursewareEntity>> {
        // LinkedHashMap keeps the subjects in the order they first appear in the input. A null
        // subjectId is filed under key 0. For example, items with ids [3, null, 3] give {3:
        // [first, third], 0: [second]}.
        val map: MutableMap<Int?, MutableList<DownloadCoursewareEntity>> =
            LinkedHashMap<Int?, MutableList<DownloadCoursewareEntity>>()
        for (i in list.indices) {
            // The key is computed here and again below in the same way, so a lookup and its insert
            // always agree, including the null-to-0 case.
            val subjectList: MutableList<DownloadCoursewareEntity>? =
                map.get(if (list.get(i).getSubjectId() != null) list.get(i).getSubjectId() else 0)
            if (subjectList == null) {
                val downloadCoursewareEntities: MutableList<DownloadCoursewareEntity> =
                    ArrayList<DownloadCoursewareEntity>()
                downloadCoursewareEntities.add(list.get(i))
                map.put(
                    (if (list.get(i).getSubjectId() != null) list.get(i).getSubjectId() else 0),
                    downloadCoursewareEntities
                )
            } else {
                subjectList.add(list.get(i))
            }
        }
        return map
    }

    /**
     * Same grouping as groupCoursewareBySubject, applied to video entities: first-appearance
     * order, with a null subjectId stored under 0.
     */
    private fun groupVodBySubject(list: List<VodDownLoadMyEntity>): MutableMap<Int?, MutableList<VodDownLoadMyEntity>> {
        val map: MutableMap<Int?, MutableList<VodDownLoadMyEntity>> =
            LinkedHashMap<Int?, MutableList<VodDownLoadMyEntity>>()
        for (i in list.indices) {
            val subjectList: MutableList<VodDownLoadMyEntity>? =
                map.get(if (list.get(i).getSubjectId() != null) list.get(i).getSubjectId() else 0)
            if (subjectList == null) {
                val downloadCoursewareEntities: MutableList<VodDownLoadMyEntity> =
                    ArrayList<VodDownLoadMyEntity>()
                downloadCoursewareEntities.add(list.get(i))
                map.put(
                    (if (list.get(i).getSubjectId() != null) list.get(i).getSubjectId() else 0),
                    downloadCoursewareEntities
                )
            } else {
                subjectList.add(list.get(i))
            }
        }
        return map
    }

    /**
     * 查询数据
     */
    fun loadDownloadData(
        downloadType: Int,
        onDownloadDataCallback: OnDownloadDataCallback
    ) {
        //获取所有已完成的文本下载 按照subjectID分组 Map<SubjectID,List<DownloadCoursewareEntity>>
        val coursewareDoneList = downloadCoursewareDao.getDoneList()
        // An empty DAO result yields an empty map, so the later get simply returns null.
        val coursewareMap = groupCoursewareBySubject(coursewareDoneList)
        //获取所有已完成的视频下载 按照subjectID分组 Map<SubjectID,List<VodDownLoadMyEntity>>
        val vodDoneList = vodDownloadDao.getDoneList()
        val vodMap = groupVodBySubject(vodDoneList)
        //按所选学科Id取出已完成列表
        val coursewareDownLoadList = coursewareMap.get(downloadType)
        val vodDowmLoadList = vodMap.get(downloadType)
        //获取所有未完成的文本下载 按照subjectID分组 Map<SubjectID,List<DownloadCoursewareEntity>>
        val coursewareUnDoneList = downloadCoursewareDao.getUnDoneList()
        val coursewareUnDoneMap = groupCoursewareBySubject(coursewareUnDoneList)
        //获取所有未完成的视频下载 按照subjectID分组 Map<SubjectID,List<VodDownLoadMyEntity>>
        val vodUnDoneList = vodDownloadDao.getUnDoneList()
        val unDoneVodMap = groupVodBySubject(vodUnDoneList)
        // The callback runs on the caller's thread after all four DAO reads have finished. Any
        // threading is the caller's responsibility.
        onDownloadDataCallback.onDataLoaded(
            coursewareDownLoadList,
            vodDowmLoadList,
            coursewareUnDoneList,
            vodUnDoneList
        )
    }


    //回调接口
    interface OnDownloadDataCallback {
        /**
         * The done lists are limited to one subject. The undone lists carry whatever the DAOs'
         * getUnDoneList returned.
         */
        fun onDataLoaded(
            doneCoursewareList: List<DownloadCoursewareEntity>?,
            doneVodList: List<VodDownLoadMyEntity>?,
            undoneCoursewareList: List<DownloadCoursewareEntity>?,
            undoneVodList: List<VodDownLoadMyEntity>?
        )
    }
}
