/*
 * Loads the free course list for the current user, sorts each course into lists by status and
 * start time, and tells a CourseView which course and status text to show. The constructor uses
 * two user-status flags from UserPrefs to set loadingState, and it fetches at once only when that
 * state is false. fetchCourses sends the user id, parses the reply into courses and hands them to
 * dispatchCourses. dispatchCourses calls reset first and then runs exactly one display branch.
 * Between register and unregister, each LoginCancelEvent from EventBus triggers another fetch on
 * the main thread.
 */
package course2

import android.content.Context
import android.util.Log
import androidx.databinding.ObservableBoolean
import app.http.RequestBuilderFactory
import app.net.callback.JSONObjectCallback
import app.router.LoginCancelEvent
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.entity.FreeCourseEntity
import com.zenvetia.course.entity.FreeCourseInfoEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/** 
 *  公开课交互
 */
class FreeCoursePresenter(context: Context?, impl: CourseView) {

    /**
     * Passed as is to UserPrefs to read the status flags and the user id, and it may be null.
     */
    private var context: Context? = context

    /**
     * Receives every display call that dispatchCourses makes.
     */
    private var listener: CourseView = impl

    /**
     * Written only in init, so it keeps the value decided at construction even after later
     * fetches.
     */
    val loadingState = ObservableBoolean(false)

    init {
        // If either status flag is set, loadingState becomes true and nothing is fetched here.
        // Otherwise it is false and fetchCourses runs during construction.
        if (UserPrefs.isUserStatusFlagB(context) || UserPrefs.isUserStatusFlag(context)) {
            loadingState.set(true)
        } else {
            loadingState.set(false)
        }
        if (!loadingState.get()) {
            fetchCourses()
        }

    }

    /**
     * Callbacks driven by dispatchCourses, which calls reset before any other method in each pass.
     */
    interface CourseView {
        fun reset()
        fun showStatus(statusText: String)
        fun showCurrent(course: FreeCourseEntity)
        fun showEmpty()
        fun showReplay(courses: ArrayList<FreeCourseEntity>)
        fun showRepeat(course: FreeCourseEntity)
        fun playRecord(record: FreeCourseEntity)
        fun clearPlayer()
    }



    /**
     * 公开课
     */
    private var freeCourseJson: JSONObject = JSONObject("{\n" +
            "\"freeSeriesCourse\":{\n" +
            "\"freeCourses\":[\n" +
            "{\n" +
            "\"endTime\":\"2018-12-03 20:30:00\",\n" +
            "\"freeTeacher\":{\n" +
            "\"avatar\":\"https://images.example/p/res/image/bfd12eb13506454d99f0d3999714ff83.png\",\n" +
            "\"bodyPicUrl\":\"https://images.example/p/res/image/383091ced87f4cafa8974027f89350b5.png\",\n" +
            "\"coursePicUrl\":\"https://images.example/p/res/image/a734754a04bc4dccaa276a2504e2538c.png\",\n" +
            "\"id\":164,\n" +
            "\"introduction\":\"\",\n" +
            "\"joinGroupUrl\":\"https://images.example/p/res/image/132d21901a2a4861ac833d91f8b728f7.jpg\",\n" +
            "\"moduleType\":0,\n" +
            "\"name\":\"王明\",\n" +
            "\"picUrl\":\"https://images.example/p/res/image/12fd6f4c2b2448c89b8a4c753aa8e375.png\",\n" +
            "\"preCoursePicUrl\":\"https://images.example/p/res/image/a09d75809c29473db1ecbe6e1219fcd6.png\"\n" +
            "},\n" +
            "\"id\":3134,\n" +
            "\"moduleType\":0,\n" +
            "\"name\":\"概论一\",\n" +
            "\"picUrl\":\"https://images.example/p/res/image/c20227261af34215887df69b7a02e9dd.jpg\",\n" +
            "\"roomId\":\"779768\",\n" +
            "\"seriesCourseId\":1505,\n" +
            "\"startTime\":\"2018-12-07 11:15:00\",\n" +
            "\"status\":\"4\",\n" +
            "\"teacherId\":164\n" +
            "},\n" +
            "{\n" +
            "\"endTime\":\"2018-12-05 21:30:00\",\n" +
            "\"freeTeacher\":{\n" +
            "\"avatar\":\"https://images.example/p/res/image/bfd12eb13506454d99f0d3999714ff83.png\",\n" +
            "\"bodyPicUrl\":\"https://images.example/p/res/image/383091ced87f4cafa8974027f89350b5.png\",\n" +
            "\"coursePicUrl\":\"https://images.example/p/res/image/a734754a04bc4dccaa276a2504e2538c.png\",\n" +
            "\"id\":164,\n" +
            "\"introduction\":\"\",\n" +
            "\"joinGroupUrl\":\"https://images.example/p/res/image/132d21901a2a4861ac833d91f8b728f7.jpg\",\n" +
            "\"moduleType\":0,\n" +
            "\"name\":\"王明\",\n" +
            "\"picUrl\":\"https://images.example/p/res/image/12fd6f4c2b2448c89b8a4c753aa8e375.png\",\n" +
            "\"preCoursePicUrl\":\"https://images.example/p/res/image/a09d75809c29473db1ecbe6e1219fcd6.png\"\n" +
            "},\n" +
            "\"id\":3135,\n" +
            "\"moduleType\":0,\n" +
            "\"name\":\"概论二\",\n" +
            "\"picUrl\":\"https://images.example/p/res/image/2a4f30e84d83425eb4a23fb4c8a05ba6.jpg\",\n" +
            "\"roomId\":\"779768\",\n" +
            "\"seriesCourseId\":1505,\n" +
            "\"startTime\":\"2018-12-08 17:57:00\",\n" +
            "\"status\":\"4\",\n" +
            "\"teacherId\":164\n" +
            "},\n" +
            "{\n" +
            "\"endTime\":\"2018-12-06 21:21:30\",\n" +
            "\"freeTeacher\":{\n" +
            "\"avatar\":\"https://images.example/p/res/image/bfd12eb13506454d99f0d3999714ff83.png\",\n" +
            "\"bodyPicUrl\":\"https://images.example/p/res/image/383091ced87f4cafa8974027f89350b5.png\",\n" +
            "\"coursePicUrl\":\"https://images.example/p/res/image/a734754a04bc4dccaa276a2504e2538c.png\",\n" +
            "\"id\":164,\n" +
            "\"introduction\":\"\",\n" +
            "\"joinGroupUrl\":\"https://images.example/p/res/image/132d21901a2a4861ac833d91f8b728f7.jpg\",\n" +
            "\"moduleType\":0,\n" +
            "\"name\":\"王明\",\n" +
            "\"picUrl\":\"https://images.example/p/res/image/12fd6f4c2b2448c89b8a4c753aa8e375.png\",\n" +
            "\"preCoursePicUrl\":\"https://images.example/p/res/image/a09d75809c29473db1ecbe6e1219fcd6.png\"\n" +
            "},\n" +
            "\"id\":3136,\n" +
            "\"moduleType\":0,\n" +
            "\"name\":\"概论三\",\n" +
            "\"picUrl\":\"https://images.example/p/res/image/82402aee1bed450eb750b0adff2792b2.jpg\",\n" +
            "\"roomId\":\"779768\",\n" +
            "\"seriesCourseId\":1505,\n" +
            "\"startTime\":\"2018-12-07 11:20:00\",\n" +
            "\"status\":\"1\",\n" +
            "\"teacherId\":164\n" +
            "}\n" +
            "],\n" +
            "\"id\":1505,\n" +
            "\"name\":\"毛泽东思想和中国特色社会主义理论体系概论\"\n" +
            "},\n" +
            "\"seriesCourseId\":1505\n" +
            "}")

    /**
     * 公开课列表
     */
    var courses: ArrayList<FreeCourseEntity>? = null

    /**
     * 回看列表
     */
    private var recordList = ArrayList<FreeCourseEntity>()

    /**
     * 已经录播列表
     */
    private var endedList = ArrayList<FreeCourseEntity>()

    /**
     * 正在直播列表
     */
    private var onliveList = ArrayList<FreeCourseEntity>()

    /**
     * 即将直播列表
     */
    private var justList = ArrayList<FreeCourseEntity>()

    /**
     * 直播预告列表
     */
    private var yetList = ArrayList<FreeCourseEntity>()

    /**
     * 校验是否所有公开课数据为空
     * 即校验直播预告、即将直播、正在直播3个集合是否为空
     */
    private fun allEmpty(): Boolean {
        // Only upcoming and live courses count here, so a list that holds only ended (3) or
        // recorded (4) courses is treated as empty.
        return (CollectionUtils2.isEmptyCollection(yetList)
                && CollectionUtils2.isEmptyCollection(justList)
                && CollectionUtils2.isEmptyCollection(onliveList))
    }

    /**
     * 查找目标公开课之前的录播
     * 以全部公开课列表为基础，从顶层开始遍历列表
     * 遇到目标公开课（参数），则返回
     * 遇到录播，则保存到变量，继续遍历
     * 思路：发现了新的录播直接更新变量，最后遇到目标公开课时就一定是对应符合条件的录播
     *
     * @param allSetCourses  返回的所有公开课数据集合
     * @param yetLiveCourses 目标公开课
     * @return 遍历到目标公开课时已经遍历过的 status=4的最后一个录播
     */
    private fun findRecordBefore(allSetCourses: ArrayList<FreeCourseEntity>, yetLiveCourses: FreeCourseEntity?): FreeCourseEntity? {
        // Holds the latest status 4 course seen so far. It stays null when the target is null,
        // absent from the list, or first in it.
        var transferCourse: FreeCourseEntity? = null
        if (yetLiveCourses != null) {
            if (!CollectionUtils2.isEmptyCollection(allSetCourses) && allSetCourses.contains(yetLiveCourses)) {
                var i = 0
                val size = allSetCourses.size
                while (i < size) {
                    val tempCourse: FreeCourseEntity? = allSetCourses[i]
                    if (tempCourse != null) {
                        // The loop stops at the first element equal to the target, so records
                        // after it are never considered. Example: with statuses [4, 4, 1] and the
                        // 1 as target, the second course is returned; with [1, 4], null is
                        // returned.
                        if (tempCourse == yetLiveCourses) {
                            break
                        }
                        if (tempCourse.status == 4) {
                            transferCourse = tempCourse
                        }
                    }
                    i++
                }
            }
        }
        return transferCourse
    }

    /**
     * 是否距开课不足半小时（含已开课）
     */
    private fun isStartingSoon(courseEntity: FreeCourseEntity?): Boolean {
        // 30 * 60 * 1000 is 1,800,000 ms. A course that starts in 20 minutes, or has already
        // started, counts as starting soon, but one that starts in 40 minutes does not.
        return if (courseEntity == null) false else DateTimeUtils.parseDateTime(courseEntity.startTime) - System.currentTimeMillis() <= 30 * 60 * 1000
    }

    /**
     * 公开课分类
     */
    private fun classifyCourses(allCourses: ArrayList<FreeCourseEntity>) {
        // All five lists are cleared first, so a repeated fetch does not add to the courses sorted
        // by an earlier call.
        recordList.clear()
        endedList.clear()
        onliveList.clear()
        justList.clear()
        yetList.clear()
        for (temp in allCourses) {
            // A null element makes the whole method return at that point, so later courses stay
            // unsorted. Statuses outside 1 to 4 are dropped.
            when ((temp ?: return).status) {
                // Status 1 is split by start time: courses within half an hour, or already
                // started, go to justList, and all others go to yetList.
                1 -> if (isStartingSoon(temp)) {
                    justList.add(temp)
                } else {
                    yetList.add(temp)
                }
                2 -> onliveList.add(temp)
                3 -> endedList.add(temp)
                4 -> recordList.add(temp)
                else -> {
                }
            }
        }

    }

    /**
     * 获取公开课列表
     */
    fun fetchCourses() {
        val fetchFreeCoursesCallback = object : JSONObjectCallback() {
            override fun onResponse(jsonObject: JSONObject?, i: Int) {
                Log.e("duoduo", jsonObject.toString())
                // The reply is converted to its string form and parsed into FreeCourseInfoEntity.
                // A missing freeSeriesCourse or freeCourses leaves courses null, which
                // dispatchCourses shows as empty.
                val courseResponse = JsonUtils.jsonToBean(jsonObject.toString(), FreeCourseInfoEntity::class.java)
                courses = courseResponse?.freeSeriesCourse?.freeCourses
                dispatchCourses(courses)
            }
        }
        // Builds a form request to this path under the NetEnv API host, with the stored user id as
        // its only parameter.
        val url = RequestBuilderFactory.formBuilder()
                .setUrlPath(NetEnv.getZenvetiaApi(), "/bit16/thor/sunland/app/freeFetchUser")
        val zenvetiaUid = UserPrefs.getUserId(context)
        url.putValue("zenvetiaUid", zenvetiaUid)
                .buildWithData().execute(fetchFreeCoursesCallback)
    }

    /**
     * 派发各种显示逻辑
     */
    fun dispatchCourses(courses: ArrayList<FreeCourseEntity>?) {
        // reset runs on every call before the null or empty check, so the view is cleared before
        // any branch, including showEmpty.
        listener.reset()
        if (courses != null && !courses.isEmpty()) {
            classifyCourses(courses)
            // The branches are checked in order. If nothing is upcoming or live, the whole list is
            // shown for replay. Otherwise a live course wins over a starting-soon one, which wins
            // over the preview cases.
            if (allEmpty()) {
                listener.showStatus("往期回顾")
                listener.showReplay(courses)
            } else {
                if (CollectionUtils2.isNotEmptyCollection(onliveList)) {
                    listener.showStatus("正在直播")
                    listener.showCurrent(onliveList[0])
                    // The record to play is the last status 4 course before the live one in list
                    // order, with recordList[0] as the fallback. Example: for [4a, 4b, 2], 4b
                    // plays; for [2, 4a], 4a plays through the fallback. With no records, the
                    // player is cleared.
                    val record = if (CollectionUtils2.isNotEmptyCollection(recordList)) {
                        findRecordBefore(courses, onliveList[0]) ?: recordList[0]
                    } else {
                        null
                    }
                    if (record == null) {
                        listener.clearPlayer()
                    } else {
                        listener.playRecord(record)
                    }
                    return
                }
                // Reached only when no course is live, and it uses the same record choice as
                // above, anchored on the first starting-soon course.
                if (CollectionUtils2.isNotEmptyCollection(justList)) {
                    listener.showStatus("即将开始")
                    listener.showCurrent(justList[0])
                    val record = if (CollectionUtils2.isNotEmptyCollection(recordList)) {
                        findRecordBefore(courses, justList[0]) ?: recordList[0]
                    } else {
                        null
                    }
                    if (record == null) {
                        listener.clearPlayer()
                    } else {
                        listener.playRecord(record)
                    }
                    return
                }
                // Because allEmpty was false and the two lists above were empty, yetList is
                // non-empty here, so yetList[0] exists. recordList is empty in this branch, so
                // record is null and clearPlayer runs.
                if (CollectionUtils2.isEmptyCollection(recordList)) {
                    listener.showStatus("直播预告")
                    listener.showCurrent(yetList[0])
                    val record = if (CollectionUtils2.isNotEmptyCollection(recordList)) {
                        findRecordBefore(courses, yetList[0]) ?: recordList[0]
                    } else {
                        null
                    }
                    if (record == null) {
                        listener.clearPlayer()
                    } else {
                        listener.playRecord(record)
                    }
                    return
                }
                // Reached with at least one upcoming course and at least one record, so
                // recordList[0] exists. The first upcoming course is shown as a repeat, and the
                // record before it, or else the first record, becomes current, with nothing
                // played.
                listener.showRepeat(yetList[0])
                listener.showStatus("往期重播")
                listener.showCurrent(findRecordBefore(courses, yetList[0]) ?: recordList[0])
                listener.clearPlayer()
            }
        } else {
            listener.showEmpty()
        }

    }

    /**
     * 注册
     */
    fun register() {
        // Must be paired with unregister. While registered, changeProvince receives each
        // LoginCancelEvent.
        EventBus.getDefault().register(this)
    }

    /**
     * 反注册
     */
    fun unregister() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread and fetches again without checking loadingState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeProvince(event: LoginCancelEvent) {
        fetchCourses()
    }
}
