/*
 * Shows a user's registered course sessions as a list of cards, each marked as upcoming, happening
 * today or available as a replay. The adapter watches the view model's class list and flattens
 * each task day's live and replay entries into one sorted list. Each card's look and click
 * behaviour depend on the item's isToday value and, for today's live sessions, on a live status
 * pushed through RoomStatusManager. A tap asks the server for the session's room and then opens
 * the course through ZenvetiaRouter, logging a statistics event.
 */
package com.zenvetia.mall.mall.newlist

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.http.RequestBuilderFactory
import app.net.callback.RawJSONObjectCallback
import app.res3.DrawableIds
import app.router.ZenvetiaRouter
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.StatisticsHelper
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.mall.databinding.AdapterMallRegisteredCourseBinding
import com.zenvetia.mall.entity.TaskEntity
import com.zenvetia.mall.entity.TaskResultEntity
import com.zenvetia.mall.ko.RoomStatusManager
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject

/**
 * The context must be a BaseActivity, because it is cast to one to own the LiveData observers; any
 * other Context throws ClassCastException during construction.
 */
class MallRegisteredCourseAdapter(
    val context: Context,
    private val viewModel: MallNewListViewModel,
    val sourceTag: String?
) : RecyclerView.Adapter<MallRegisteredCourseAdapter.ViewHolder>() {
    /**
     * Holds the flattened, sorted items that back getItemCount and onBindViewHolder; it is only
     * filled by buildTaskList.
     */
    private val taskList = ObservableArrayList<TaskEntity>()

    init {
        // Emissions with a null value or a null inClass are ignored, so the list keeps its
        // previous items until a value with inClass arrives.
        viewModel.getClassList().observe(context as BaseActivity) {
            if (it?.inClass != null) {
                buildTaskList(it.inClass)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Flattens each task day's livePlay and replay lists into one list, copying the day's date
     * flag and classId onto every item before sorting, then appends the result to taskList.
     */
    private fun buildTaskList(taskResultEntity: TaskResultEntity) {
        val list = arrayListOf<TaskEntity>()
        taskResultEntity.taskList.forEach {
            // Computed once per task day and shared by all of that day's items; the binding code
            // reads 1, 0 and -1 from it.
            val isToday = DateTimeUtils.compareWithToday(it.taskDate)
            val classId = it.classId
            val taskDate = it.taskDate

            // Live entries are tagged videoType 1, which later selects the live-status tracking
            // path in bindTask.
            if (it.taskDateDetail?.todayDataList?.livePlay != null) {
                it.taskDateDetail?.todayDataList?.livePlay?.forEach {
                    it.isToday = isToday
                    it.videoType = 1
                    it.classId = classId.toString()
                    list.add(it)
                }
            }

            // Replay entries are tagged videoType 2 and take the task date as their start time.
            if (it.taskDateDetail?.todayDataList?.replay != null) {
                it.taskDateDetail?.todayDataList?.replay?.forEach {
                    it.isToday = isToday
                    it.liveStartTime = taskDate
                    it.videoType = 2
                    it.classId = classId.toString()
                    list.add(it)
                }
            }
        }
        // today's tasks first, the rest ordered by task date
        val mapList = list.sortedWith(Comparator { o1, o2 ->
            if (o1.isToday == 0 && o2.isToday != 0) {
                -1
            } else if (o1.isToday != 0 && o2.isToday == 0) {
                // Example: an item with isToday 0 against one with isToday -1 gives -1, so the
                // today item comes first; two items with the same isToday are ordered by ascending
                // taskDate.
                1
            } else if (o1.taskDate < (o2?.taskDate ?: 0L)) -1 else 1
        })

        taskList.addAll(mapList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterMallRegisteredCourseBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(taskList[position])
    }

    override fun getItemCount(): Int {
        return taskList.size
    }

    inner class ViewHolder(private val binding: AdapterMallRegisteredCourseBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The 7dp corner radius is converted to pixels once per holder and reused on every bind.
         */
        private val cornerRadius = DensityUtils.dpToPx(context, 7f)
        fun bind(entity: TaskEntity) {
            binding.setTaskEntity(entity)
            bindStatus(entity)
            // The icon resource must be a bitmap drawable for this cast; a new rounded drawable is
            // built on each bind.
            val bitmap = (ResourcesCompat.getDrawable(
                context.resources,
                DrawableIds.layout_home_opencourse_icon_normal,
                null
            ) as BitmapDrawable).bitmap
            val drawable = RoundedBitmapDrawableFactory.create(context.resources, bitmap)
            drawable.cornerRadius = cornerRadius
            binding.rightIconView.setImageDrawable(drawable)
        }

        /**
         * Each branch sets the visibility of every section it relies on, because a recycled holder
         * still shows the previous item's state.
         */
        private fun bindStatus(entity: TaskEntity) {
            // 1 gives a card that only shows a toast when tapped, 0 gives today's card driven by
            // bindTask, and -1 gives a replay card.
            when (entity.isToday) {
                1 -> {
                    binding.badgeIconView.setImageResource(DrawableIds.adpater_mall_registered_course_icon_yet_title)
                    binding.contentLayout.visibility = View.GONE
                    binding.leftIconView.visibility = View.GONE
                    binding.bottomLayout.visibility = View.GONE
                    binding.timeView.visibility = View.VISIBLE
                    binding.subtitleView.visibility = View.VISIBLE
                    binding.animationView.visibility = View.GONE
                    binding.root.setOnClickListener {
                        ToastUtils2.showShortToast(context, "课程未开始")
                    }
                }

                0 -> {
                    // bindTask runs first because it sets bottomLayout, contentLayout and
                    // animationView and the click listener; the lines below then hide time,
                    // subtitle and left icon.
                    bindTask(entity)
                    binding.badgeIconView.setImageResource(DrawableIds.adpater_mall_registered_course_icon_today_title)
                    binding.timeView.visibility = View.GONE
                    binding.subtitleView.visibility = View.GONE
                    binding.leftIconView.visibility = View.GONE
                }

                -1 -> {
                    // A replay card always opens with status 4, so queryLiveStatus treats it as
                    // ended.
                    binding.badgeIconView.setImageResource(DrawableIds.adpater_mall_registered_course_icon_review_title)
                    binding.contentLayout.visibility = View.VISIBLE
                    binding.bottomLayout.visibility = View.GONE
                    binding.timeView.visibility = View.GONE
                    binding.subtitleView.visibility = View.GONE
                    binding.leftIconView.visibility = View.VISIBLE
                    binding.priceView.text = "看回放"
                    binding.priceView.setTextColor(Color.WHITE)
                    binding.contentLayout.setBackgroundResource(DrawableIds.adapter_mall_registered_course_bcg_button_red)
                    binding.animationView.visibility = View.GONE
                    binding.root.setOnClickListener {
                        queryLiveStatus(entity, 4)
                    }
                }
            }
        }

        /**
         * Live items follow server status through LiveData, while any other video type is shown as
         * ended straight away.
         */
        private fun bindTask(entity: TaskEntity) {
            if (entity.videoType == 1) {
                showWaitingState()
                // Starts at liveStartTime minus the current time; RoomStatusManager may post later
                // values into it.
                val timeRemaining = MutableLiveData<Int>((entity.liveStartTime - System.currentTimeMillis()).toInt())
                val liveStatusLiveData = MutableLiveData<Int>()
                // Status 1 or 2 shows the waiting layout, 3 shows the live layout with animation
                // and 4 or 5 shows the ended layout; other values leave the card unchanged.
                liveStatusLiveData.observe(context as BaseActivity, {
                    when (it) {
                        1, 2 -> {
                            showWaitingState()
                        }
                        3 -> {
                            showLivingState()
                        }
                        4, 5 -> {
                            showEndedState()
                        }
                    }
                })

                timeRemaining.observe(context) {
                    binding.titleView.text = DateTimeUtils.formatSecondsAsClock(it)
                }
                // Both LiveData objects are handed to RoomStatusManager under the item's videoId,
                // which is how status and time updates reach this card.
                RoomStatusManager.getInstance().register(entity.videoId, liveStatus = liveStatusLiveData, elapsedLive = timeRemaining)

                val video = entity
                binding.root.setOnClickListener {
                    // Reads the status at tap time; before any status has been posted it falls
                    // back to 4, the ended value.
                    queryLiveStatus(video, liveStatusLiveData.value ?: 4)
                }
            } else {
                showEndedState()
                val video = entity
                binding.root.setOnClickListener {
                    queryLiveStatus(video, 4)
                }
            }
        }

        /**
         * Waiting state shows only the bottom section and hides the price button and animation.
         */
        private fun showWaitingState() {
            binding.bottomLayout.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
            binding.animationView.visibility = View.GONE
        }

        /**
         * Live state uses the red button background and shows the animation.
         */
        private fun showLivingState() {
            binding.bottomLayout.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
            binding.animationView.visibility = View.VISIBLE
            binding.priceView.text = "直播中"
            binding.priceView.setTextColor(Color.WHITE)
            binding.contentLayout.setBackgroundResource(DrawableIds.adapter_mall_registered_course_bcg_button_red)
        }

        /**
         * Ended state uses the gray button background with gray text.
         */
        private fun showEndedState() {
            binding.bottomLayout.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
            binding.animationView.visibility = View.GONE
            binding.priceView.text = "已结束"
            binding.priceView.setTextColor(Color.parseColor("#999999"))
            binding.contentLayout.setBackgroundResource(DrawableIds.adapter_mall_registered_course_bcg_button_gray)
        }

        /**
         * Builds the request and its callback together; the callback captures entity and
         * liveStatus to decide how the course opens.
         */
        fun queryLiveStatus(entity: TaskEntity, liveStatus: Int) {
            // Example: isToday 0 with status 2 sends nothing, isToday 0 with status 3 sends the
            // request, and isToday 1 never does.
            if (entity.isToday != 1 && (entity.isToday != 0 || liveStatus >= 3)) {
                val callback = object : RawJSONObjectCallback() {
                    override fun onResponse(response: JSONObject?, statusCode: Int) {
                        // Every failure path calls onError, which is empty, so a failed lookup
                        // leaves the tap without any visible effect.
                        if (response == null) {
                            onError(null, null, 0)
                            return
                        }
                        if (response.optInt("code") != 200) {
                            onError(null, null, 0)
                            return
                        }
                        // Only the first entry of the data array is used, since the request
                        // carries a single videoId.
                        val roomInfo = response.optJSONArray("data")?.optJSONObject(0)
                        if (roomInfo == null) {
                            onError(null, null, 0)
                            return
                        }
                        val course = CourseEntity()
                        course.liveProvider = "melsanor"
                        course.courseName = entity.chapterName
                        // The same roomId is used as both the playback and show id, and a missing
                        // roomId becomes "0" through optInt.
                        course.playWebcastId = roomInfo.optInt("roomId").toString()
                        course.courseOnShowId = roomInfo.optInt("roomId").toString()
                        course.isAttend = false
                        // Only a live item that is not a past item and has status 3 opens as live
                        // (1); a replay item, a past item or a live item with status 4 or 5 opens
                        // with 4.
                        if (entity.videoType == 1 && entity.isToday != -1) {
                            if (liveStatus == 3) {
                                course.courseLiveStatus = 1
                            } else {
                                course.courseLiveStatus = 4
                            }
                        } else {
                            course.courseLiveStatus = 4
                        }
                        course.classId = entity.classId
                        course.isFree = true
                        course.videoId = entity.videoId
                        ZenvetiaRouter.openCourseShare(context, course)

                        // The event name follows the status chosen above, so a live entry and a
                        // replay entry are counted separately.
                        StatisticsHelper.trackEvent(
                            if (course.courseLiveStatus == 1) {   // live
                                "click_enrolled_enter_livingcourse"
                            } else {  // review
                                "click_enrolled_enter_recordcourse"
                            },
                            "marketpage",
                            sourceTag ?: "", entity.classId, entity.videoId.toString()
                        )
                    }

                    override fun onError(call: Call?, e: Exception?, statusCode: Int) {}
                }
                // The server expects videoIds as a JSON array string; here it always holds one id.
                val videoIds = JSONArray()
                videoIds.put(entity.videoId)
                // The response arrives through the callback above, which opens the course only
                // when code is 200 and a room entry is present.
                RequestBuilderFactory.factory.apiBuilder()
                    .markUnsafe()
                    .setUrl(NetEnv.apiUrl + "/joint/app/api/play/getLiveRoomStatusList")
                    .addParam("videoIds", videoIds.toString())
                    .withChannelAppId()
                    .build()
                    .execute(callback)
            }
        }
    }
}
