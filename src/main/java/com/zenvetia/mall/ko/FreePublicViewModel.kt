/*
 * Drives a free public-course screen: loadTaskInfo fetches the class's tasks, flattens each day's
 * live and replay entries into taskList sorted by taskDate, and then picks the current task. A
 * change of current task starts a countdown and registers that task's video with
 * RoomStatusManager. The LiveData handed to the manager feed updateCountdown and
 * onPlayStatusChanged, which rewrite statusText, countdownVisible and chapterName for data
 * binding. Entering a class goes through onEnterClassClick, which requests the room status;
 * CourseJoinCallback then builds a CourseEntity, opens it through AppRouter and logs tracking
 * events.
 */
package com.zenvetia.mall.ko

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.mall.entity.TaskEntity
import com.zenvetia.mall.entity.TaskResultEntity
import app.http.RequestBuilderFactory
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject
import router.AppRouter

class FreePublicViewModel(
    val context: Context,
    val classId: Int,
    val videoId: Int,
    val wxId: String
) : ViewModel() {

        /* ---------------- LiveData ---------------- */

        val taskList = ObservableArrayList<TaskEntity>()
        /**
         * Set only by selectCurrentTask, and its observer from init is what starts the countdown
         * flow, so the class has no countdown until a task list has loaded.
         */
        private val currentTask = MutableLiveData<TaskEntity>()
        val statusText = ObservableField<String>()
        val playStatus = MutableLiveData<Int>()
        val titleLive = MutableLiveData<String>()
        private val countdownLive = MutableLiveData<Int>()
    val chapterName = ObservableField<String>()
    val countdownVisible = ObservableBoolean(false)
    /**
     * Kept as a field so that onPlayStatusChanged can remove this exact observer instance when the
     * status reaches 3.
     */
    private val countdownObserver = Observer<Int> { millis -> updateCountdown(millis) }
    /**
     * Starts as the constructor's videoId and is replaced by each startCountdown, so the
     * unregister in onPlayStatusChanged targets the video registered last.
     */
    private var registeredVideoId = videoId

    init {
        // The cast requires context to be a LifecycleOwner, such as an activity; any other Context
        // throws ClassCastException while the model is built. The next two observers use
        // observeForever and so do not depend on any lifecycle.
        currentTask.observe(context as LifecycleOwner) { onCurrentTaskChanged(it) }
        countdownLive.observeForever(countdownObserver)
        playStatus.observeForever { onPlayStatusChanged(it) }
    }

    private fun onCurrentTaskChanged(task: TaskEntity?) {
        if (task == null) {
            chapterName.set("今日暂无排课")
            // A null task means no live entry matched today's comparison value 0. Because taskList
            // is sorted by taskDate, this takes the earliest live entry with a positive comparison
            // value and counts down to it instead.
            val nextTask = taskList.firstOrNull {
                it.isToday > 0 && it.videoType == 1
            }
            if (nextTask == null) {
                statusText.set("全部课程已结束")
                countdownVisible.set(false)
            } else {
                startCountdown(nextTask)
            }
        } else {
            // currentTask.value is the same object as task here, so this reads that entry's
            // chapter name, with an empty string when it has none.
            chapterName.set(currentTask.value?.chapterName ?: "")
            startCountdown(task)
        }
    }

    /**
     * Only statuses 3, 4 and 5 change the UI; any other value, including null, leaves it as it is.
     * Status 3 detaches the countdown observer so that later ticks stop overwriting the enter-room
     * text.
     */
    private fun onPlayStatusChanged(status: Int?) {
        when (status) {
            3 -> {
                countdownLive.removeObserver(countdownObserver)
                statusText.set("进入直播间")
                countdownVisible.set(false)
            }
            4, 5 -> {
                RoomStatusManager.getInstance().unregister(registeredVideoId)
                statusText.set("已结束")
                countdownVisible.set(false)
            }
        }
    }

    fun loadTaskInfo() {

        val cb = object : RawJSONObjectCallback() {
            override fun onResponse(obj: JSONObject?, id: Int) {
                // A missing body, a code other than 200 or null data are routed to onError, and
                // taskList is left unchanged.
                if (obj == null || obj.optInt("code") != 200 || obj.isNull("data")) {
                    onError(null, null, 0)
                    return
                }

                val entity = JsonUtils.jsonObjectToBean(
                    obj.optJSONObject("data"),
                    TaskResultEntity::class.java
                )

                // The order matters: selectCurrentTask searches the list that buildTaskList has
                // just filled and sorted.
                buildTaskList(entity)
                selectCurrentTask()
            }

            override fun onError(call: Call?, e: Exception?, id: Int) {
            }
        }


        val userId = UserPrefs.getUserId(context)
        RequestBuilderFactory.factory
            .apiBuilder()
            .setUrl(NetEnv.getApiUrl() + "/joint/app/api/task/getTaskInfo")
            .addParam("userId", userId)
            .addParam("classId", classId)
            .markUnsafe()
            .build()
            .execute(cb)
    }

    /* ---------------- 核心 Business ---------------- */

    private fun selectCurrentTask() {
        // Only live entries (videoType 1) whose day comparison is 0 qualify, and the earliest by
        // taskDate wins; when none match, null is posted and onCurrentTaskChanged handles it.
        val task = taskList.firstOrNull {
            it.isToday == 0 && it.videoType == 1
        }
        currentTask.value = task
    }


    private fun buildTaskList(entity: TaskResultEntity) {
        for (task in entity.taskList) {
            // The comparison result is stored on every entry as isToday and drives selection, the
            // start filter in checkLiveRoomStatus and courseLiveStatus.
            val day = DateTimeUtils.compareWithToday(task.taskDate).toLong()
            val classId = task.classId

            task.taskDateDetail?.todayDataList?.livePlay?.forEach {
                it.isToday = day.toInt()
                it.videoType = 1
                it.classId = classId.toString()
                taskList.add(it)
            }

            task.taskDateDetail?.todayDataList?.replay?.forEach {
                it.isToday = day.toInt()
                // A replay entry takes the parent's taskDate as its start time, and that value is
                // what startCountdown subtracts from.
                it.liveStartTime = task.taskDate
                it.videoType = 2
                it.classId = classId.toString()
                taskList.add(it)
            }
        }

        // Ascending by taskDate, with a null date counted as 0, so such entries sort first.
        taskList.sortWith { o1, o2 ->
            (o1?.taskDate ?: 0L).compareTo(o2?.taskDate ?: 0L)
        }
    }

    /* ---------------- 倒计时 & 状态 ---------------- */

    private fun startCountdown(task: TaskEntity) {
        val videoId = task.videoId
        registeredVideoId = videoId
        // Milliseconds until the start. The value is negative once the start has passed, and
        // updateCountdown then hides the countdown.
        val diff = task.liveStartTime - System.currentTimeMillis()

        countdownLive.postValue(diff.toInt())

        // the second parameter keeps its default value
        RoomStatusManager.getInstance().register(
            videoId,
            liveStatus = playStatus,
            elapsedLive = countdownLive,
            roomIdLive = titleLive
        )
    }

    private fun updateCountdown(millis: Int) {
        countdownVisible.set(millis > 0)

        // Example: 3,725,000 ms gives hour 1, minute 2 and second 5, shown as "1:2:5" with no zero
        // padding.
        val hour = millis / 1000 / 60 / 60
        val minute = (millis / 1000 / 60) % 60
        val second = (millis / 1000) % 60

        statusText.set("$hour:$minute:$second")
    }

    /* ---------------- 进入直播 ---------------- */

    fun checkLiveRoomStatus(task: TaskEntity, state: Int) {
        // Returns for entries whose day comparison is 1, and for today's entries before status 3;
        // every other entry goes on to the room-status request.
        if (task.isToday == 1 || (task.isToday == 0 && state < 3)) return

        val callback = CourseJoinCallback(task, state, this)

        // The endpoint takes a JSON array string of video ids, and only this task's id is sent.
        val array = JSONArray()
        array.put(task.videoId)

        RequestBuilderFactory.factory
            .apiBuilder()
            .setUrl(NetEnv.getApiUrl() + "/joint/app/api/play/getLiveRoomStatusList")
            .addParam("videoIds", array.toString())
            .withChannelAppId()
            .build()
            .execute(callback)
    }

    fun onEnterClassClick() {
        // Requires a current task and a status of at least 3, so the early return for today's
        // entries in checkLiveRoomStatus never fires from here. The tracking uses the
        // constructor's classId and videoId, not the task's.
        if (currentTask.value != null && (playStatus.value ?: 0) >= 3) {
            checkLiveRoomStatus(currentTask.value!!, playStatus.value ?: 0)

            val map = LinkedHashMap<String, String>().apply {
                put("classid", classId.toString())
                put("videoid", videoId.toString())
            }
            StatisticsUtils2.trackEvent("click_today_public_course", "public_course_list", map)
        }
    }


    /* ---------------- 内部回调 ---------------- */

    private class CourseJoinCallback(
        private val taskEntity: TaskEntity,
        private val state: Int,
        private val model: FreePublicViewModel
    ) : RawJSONObjectCallback() {
        override fun onResponse(obj: JSONObject?, id: Int) {
            if (obj == null) {
                onError(null, null, 0); return
            }
            if (obj.optInt("code") != 200) {
                onError(null, null, 0); return
            }

            // Only the first element of the data array is read. A null body, a code other than 200
            // or a missing element all go to onError before any navigation happens.
            val joinRoom = obj.optJSONArray("data")?.optJSONObject(0)
            if (joinRoom == null) {
                onError(null, null, 0); return
            }
            val entity = CourseEntity().apply {
                liveProvider = "melsanor"
                courseName = taskEntity.chapterName
                // The same roomId fills both playWebcastId and courseOnShowId.
                playWebcastId = joinRoom.optInt("roomId").toString()
                courseOnShowId = joinRoom.optInt("roomId").toString()
                isAttend = false
                isBF = true
                setTaskDetailId(taskEntity.taskDetailId)

                // Example: a live entry with isToday 0 and state 3 gives 1; the same entry with
                // state 4, or any replay entry, gives 4.
                courseLiveStatus =
                    if (taskEntity.videoType == 1 && taskEntity.isToday != -1)
                        (if (state == 3) 1 else 4)
                    else 4

                setClassId(taskEntity.classId)
                setTeacherWeChatNumber(model.wxId)
                isFree = true
                setVideoId(taskEntity.videoId)
            }

            AppRouter.openCourseShare(model.context, entity)

            val map = LinkedHashMap<String, String>().apply {
                put("classid", model.classId.toString())
                put("videoid", model.videoId.toString())
            }
            StatisticsUtils2.trackEvent(
                if (entity.courseLiveStatus == 1)
                    "click_enter_course" else "click_recorded_course",
                "public_course_list", map
            )

            // The map is reused, so this second event carries classid, videoid and type 1.
            map.put("type", "1")
            StatisticsUtils2.trackEvent("enter_public_livepage", "public_livepage", map)
        }

        override fun onError(call: Call?, e: Exception?, id: Int) {
        }
    }
}
