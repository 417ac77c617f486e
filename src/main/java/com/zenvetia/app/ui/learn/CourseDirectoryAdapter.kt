/*
 * Renders a course directory as a multi-type list: type 0 is a live-lesson header with a start
 * countdown, and type 1 is a collapsible category holding its own nested RecyclerView of lessons.
 * Each category's expanded state is saved in UserPrefs as a JSON map keyed by resourceId, so it
 * survives rebinds and restarts. Taps build a CourseEntity and either route to the live activity
 * through ARouter, open the courseware dialog or show a toast. Header timers and child adapters
 * are collected as they are created, so release() can cancel their countdowns when the host is
 * done.
 */
package com.zenvetia.app.ui.learn

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zenvetia.app.R
import com.zenvetia.core.bean.CourseDirectoryBean
import com.zenvetia.core.bean.CourseDirectoryCategoryBean
import com.zenvetia.core.bean.LiveLessonBean
import com.zenvetia.core.greendao.dao.AttachmentEntity
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.CenteredImageSpan
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.ui.video.newVideo.dialog.VideoInfoDialogHelper
import courseware.CoursewareDialog
import app.course2.LiveProvider
import router.AppRouter.getLiveProviderCode
import view.setVisible

/**
 * 课程目录列表适配器
 */
class CourseDirectoryAdapter(
    private val context: Context?,
    private val ordDetailId: String?,
    private val courseId: Long?,
    private val data: ArrayList<MultiItemEntity>,
    private val videoDownloadCallback: () -> Unit,
    private val teacherInfo:String?
) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    /**
     * Timers started for the live header. The list becomes null in release(), after which new
     * timers are no longer tracked.
     */
    private var countDownTimers: ArrayList<CountDownTimer>? =
        ArrayList<CountDownTimer>()
    /**
     * Gets one entry per category bind, because setupChildRecycler creates a new child adapter
     * each time. It is kept only so release() can cancel their countdowns.
     */
    private var childAdapters: ArrayList<CourseDirectoryChildAdapter>? = ArrayList()

    /**
     * The itemType each bean reports picks which of these layouts is inflated for its row.
     */
    init {
        // 直播课程
        addItemType(
            0,
            R.layout.view_course_shop_detial_directory_head_layout
        )
        // 标题
        addItemType(1, R.layout.adapter_course_directory_item_main_layout)
        // 广告
        addItemType(
            2,
            R.layout.adapter_header_course_directory_ad_layout
        )
    }
    /**
     * Only item types 0 and 1 are filled here. The header (0) expects a LiveLessonBean and a
     * category (1) expects a CourseDirectoryCategoryBean; the type 1 cast throws for any other
     * class.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            0 -> {
                val bean: LiveLessonBean? = item as? LiveLessonBean
                val cstlt = holder.getView<CourseShopDetailLiveTimeView>(R.id.live_status_csdlt)
                (holder.itemView.getTag(R.id.live_status_csdlt) as? CountDownTimer)?.cancel()
                // Clearing the tag means a later rebind finds no timer unless this bind starts a
                // new one.
                holder.itemView.setTag(R.id.live_status_csdlt, null)
                if (bean?.liveStatus == 1) {
                    // 1800 seconds is the 30-minute window. With countDownSecond 2000, the timer
                    // runs (2000 - 1800) * 1000 = 200000 ms, ticking once a second. It then
                    // switches the header to the enter-classroom look at the moment 1800 seconds
                    // remain.
                    if (bean.countDownSecond!! > 1800L) { // 距离开播时间大于30分钟
                        holder.setText(R.id.live_flag_tv, bean.attendClassTimeStart + "开课")
                        cstlt.setTitle("未开始")
                        cstlt.setPlayIconVisible(false)
                        cstlt.setTitleColor(R.color.color_value_9a9a9a)
                        cstlt.setRootBackground(R.drawable.bg_view_course_shop_detail_live_time_go_start)
                        val timer = object : CountDownTimer((bean.countDownSecond!! - 1800) * 1000, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                // The decrement writes into the bean itself. The click handler
                                // below, and any timer started by a later rebind, therefore work
                                // from the remaining time rather than the original value.
                                bean.countDownSecond = bean.countDownSecond!! - 1
                            }
                            override fun onFinish() {
                                showGoClassroomState(holder, cstlt)
                            }
                        }.apply {
                            start()
                        }
                        // Kept so release() can cancel it. A rebind of the header cancels the
                        // holder's previous timer before starting this one. After release() the
                        // list is null and the add is skipped.
                        holder.itemView.setTag(R.id.live_status_csdlt, timer)
                        countDownTimers?.add(timer)
                    } else {
                        // Already within 30 minutes of the start, so the header shows the
                        // enter-classroom state straight away.
                        showGoClassroomState(holder, cstlt)
                    }
                } else {
                    // Every liveStatus other than 1, and a null bean, get the enter-classroom
                    // look.
                    showGoClassroomState(holder, cstlt)
                }
                holder.setText(R.id.live_name_tv, bean?.lessonName)
                holder.setText(R.id.live_time_tv, bean?.attendClassDateNotice)
                // A tap is blocked only when liveStatus is 1 and more than 1800 seconds remain.
                // Otherwise liveSource -1 shows a toast, and any other source goes to
                // navigateToLive, which opens the live screen only for source 1.
                holder.itemView.setOnClickListener {
                    if (bean != null && bean.liveStatus == 1) {
                        val countDownSecond = bean.countDownSecond!!
                        if (countDownSecond > 1800) {
                            ToastUtils2.showShortToast(context, "直播尚未开始")
                            return@setOnClickListener
                        }
                    }
                    val courseEntity = buildLiveCourseEntity(bean)
                    if (bean?.liveSource == -1) {
                        ToastUtils2.showShortToast(context, "暂时无法查看课程")
                    } else navigateToLive(bean?.liveSource!!, "ONLIVE", courseEntity)
                }
                // The cast requires the adapter's context to be a FragmentActivity. Returning true
                // consumes the long press so no click follows.
                holder.itemView.setOnLongClickListener {
                    VideoInfoDialogHelper.showVideoInfoDialog(
                        context as FragmentActivity,
                        bean?.lessonName,
                        bean?.teacher,
                        bean?.liveLessonId.toString(),
                        bean?.attendClassDate
                    )
                    true
                }
            }

            1 -> {
                val bean: CourseDirectoryCategoryBean =
                    item as CourseDirectoryCategoryBean
                // Resource types 6, 7 and 8 are treated as live categories here and in
                // setupChildRecycler. Their title gets the live icon.
                if (bean.resourceType == 6 || bean.resourceType == 7 || bean.resourceType == 8) setCategoryTitle(
                    holder,
                    bean
                ) else holder.setText(
                    R.id.course_category_title_tv, bean.resourceName
                )
                val recyclerView =
                    holder.getView<RecyclerView>(R.id.recycler_view)
                val arrowIv = holder.getView<ImageView>(R.id.arrow_iv)
                // Builds a fresh child adapter on every bind of this row.
                setupChildRecycler(holder, bean, recyclerView)
                // Restores the saved expanded state. If nothing has been saved yet (null map),
                // only position 0 opens, and only when the first item is a category. With a saved
                // map, position 0 opens when its id has no entry. Every other row follows its
                // stored Boolean, and a missing entry means collapsed.
                val map = JsonUtils.jsonToMap(
                    UserPrefs.getCourseDirectoryRecyclerView(
                        context
                    )
                )
                if (map != null) {
                    if (holder.adapterPosition == 0 && map[bean.resourceId.toString()] == null) {
                        recyclerView.setVisible(true)
                    } else {
                        recyclerView.setVisible((map[bean.resourceId.toString()] as? Boolean) == true)
                    }
                } else {
                    recyclerView.setVisible(!getData().isEmpty() && getData()[0] is CourseDirectoryCategoryBean && holder.adapterPosition == 0)
                }
                // The up arrow marks an expanded list and the down arrow a collapsed one.
                arrowIv.setImageResource(if (recyclerView.visibility == View.VISIBLE) R.drawable.icon_course_shop_detail_directory_up_arrow else R.drawable.icon_course_shop_detail_directory_down_arrow)
                holder.itemView.setOnClickListener {
                    // isCollapsed returns true when the list is visible, so isVisible holds
                    // whether the list is expanded right now. The next lines flip that state.
                    val isVisible: Boolean =
                        isCollapsed(recyclerView.visibility)
                    recyclerView.setVisible(!isVisible)
                    arrowIv.setImageResource(if (isVisible) R.drawable.icon_course_shop_detail_directory_down_arrow else R.drawable.icon_course_shop_detail_directory_up_arrow)
                    // The map is read again at click time so the saved states of other categories
                    // are kept. Only this category's entry is replaced with the new state,
                    // !isVisible.
                    var map = JsonUtils.jsonToMap(UserPrefs.getCourseDirectoryRecyclerView(context))
                    if (map == null) {
                        map = hashMapOf()
                    }
                    map[bean.resourceId.toString()] = !isVisible
                    UserPrefs.setCourseDirectoryRecyclerView(
                        context,
                        JsonUtils.mapToJson(map)
                    )
                }
            }
        }
    }

    /**
     * Attachments are copied only from course data entries that have a url. A null bean gives an
     * entity with the SUNLND_LIVE_PRO provider and no lesson fields.
     */
    private fun buildCourseEntity(bean: CourseDirectoryBean?, isNewLive: Boolean): CourseEntity {
        val attachments = ArrayList<AttachmentEntity>()
        bean?.courseDataList?.forEach { courseData ->
            if (courseData.url != null) {
                val attachment = AttachmentEntity()
                attachment.createTime = courseData.createTime
                attachment.fileSize = courseData.size
                attachment.coursePdfName = courseData.dataName ?: ""
                attachment.coursePdfId = courseData.dataId
                attachment.coursePdfUrL = courseData.url
                attachment.type = courseData.dataType
                attachments.add(attachment)
            }
        }
        return CourseEntity().apply {
            // liveSource 1 maps to MELSANOR. Any other value, or a null bean, maps to
            // SUNLND_LIVE_PRO.
            liveProvider =
                if (bean != null && bean.liveSource == 1) LiveProvider.MELSANOR.type else LiveProvider.SUNLND_LIVE_PRO.type
            playWebcastId = if (bean != null) bean.liveLessonId.toString() else null
            productionName = bean?.lessonName
            courseLiveStatus = bean?.liveStatus
            // A null ordDetailId becomes 0. A non-numeric string makes toInt throw
            // NumberFormatException.
            this.ordDetailId = if (this@CourseDirectoryAdapter.ordDetailId != null) this@CourseDirectoryAdapter.ordDetailId!!.toInt() else 0
            this.courseId = bean?.lessonId?.toInt()
            this.courseName = bean?.lessonName
            this.courseTeacherName = bean?.teacher
            attendClassDate = bean?.attendClassDate
            this.attachments = attachments
            quizzesGroupId = bean?.quizzesGroupId
            // navigateToLive forwards this type as the course_type_live extra.
            type = if (bean != null && bean.isNewLive == 1) "newLive" else ""
        }
    }

    /**
     * Unlike buildCourseEntity, the provider here is always MELSANOR, courseId comes from
     * liveLessonId, and no attachments are set.
     */
    private fun buildLiveCourseEntity(bean: LiveLessonBean?): CourseEntity {
        return CourseEntity().apply {
            liveProvider =
                LiveProvider.MELSANOR.type
            playWebcastId = bean?.liveLessonId?.toString()
            productionName = bean?.lessonName
            courseLiveStatus = bean?.liveStatus
            this.ordDetailId = if (this@CourseDirectoryAdapter.ordDetailId != null) this@CourseDirectoryAdapter.ordDetailId.toInt() else 0
            this.courseId = bean?.liveLessonId?.toInt()
            this.courseName = bean?.lessonName
            this.courseTeacherName = bean?.teacher
            attendClassDate = bean?.attendClassDate
            quizzesGroupId = bean?.quizzesGroupId
            type = if (bean != null && bean.isNewLive == 1) "newLive" else ""
        }
    }

    /**
     * Gives the category's nested list a vertical layout, an empty view and a child adapter. The
     * child's download callback forwards to this adapter's videoDownloadCallback. Taps go to
     * onCourseItemClick, long presses to onCategoryLongClick, and child-view taps to the
     * courseware dialog.
     */
    private fun setupChildRecycler(holder: BaseViewHolder, bean: CourseDirectoryCategoryBean?, recyclerView: RecyclerView?) {
        if (recyclerView != null) {
            val manager = LinearLayoutManager(recyclerView.context)
            recyclerView.layoutManager = manager
            val emptyView = LayoutInflater.from(recyclerView.context).inflate(
                R.layout.adapter_course_shop_detail_directory_item_empty_layout,
                null,
                false
            )
            val adapter = CourseDirectoryChildAdapter(bean, courseId) { this@CourseDirectoryAdapter.getVideoDownloadCallback().invoke() }
            adapter.setEmptyView(emptyView)

            // 点击
            adapter.setOnItemClickListener { a, v, p ->
                val isLiveType = bean?.resourceType == 6 || bean?.resourceType == 7 || bean?.resourceType == 8
                // Whether the parent category is of type 6, 7 or 8 decides whether the tapped
                // lesson is handled by live status or played back directly.
                this.onCourseItemClick(a, isLiveType, p)
            }
            // 长按
            adapter.setOnItemLongClickListener { a, v, p ->
                onCategoryLongClick(a, bean, p)
            }
            // 子元素点击
            adapter.setOnItemChildClickListener { a, v, p ->
                onCategoryItemClick(a, v, holder, bean, p)
            }
            recyclerView.adapter = adapter
            // Skipped once release() has set the list to null.
            childAdapters?.add(adapter)
        }
    }

    /**
     * Any child-view tap in a row opens that lesson's materials, whichever view was hit.
     */
    private fun onCategoryItemClick(
        a: BaseQuickAdapter<*, *>,
        v: View,
        holder: BaseViewHolder,
        bean: CourseDirectoryCategoryBean?,
        p: Int
    ) {
        // The cast throws if the child adapter holds anything other than CourseDirectoryBean.
        val itemBean = a.data[p] as CourseDirectoryBean
        showCourseMaterial(context, itemBean, true)
    }

    /**
     * A null or empty courseDataList only shows the "no materials" toast. Otherwise the dialog
     * gets an entity built from the lesson, and the context must be an Activity for the cast.
     */
    private fun showCourseMaterial(context: Context?, bean: CourseDirectoryBean?, isNewLive: Boolean) {
        if (bean?.courseDataList == null || bean.courseDataList!!.isEmpty()) {
            ToastUtils2.showShortToast(context, "暂无资料哦")
            return
        }
        val courseEntity = buildCourseEntity(bean, isNewLive)
        CoursewareDialog(
            context as Activity,
            R.style.shareDialogTheme,
            courseEntity,
            "",
            0,
            bean?.lessonName,
            ordDetailId
        ).show()
    }

    private fun onCategoryLongClick(a: BaseQuickAdapter<*, *>, bean: CourseDirectoryCategoryBean?, p: Int): Boolean {
        val itemBean = a.data[p] as CourseDirectoryBean
        if (bean?.resourceType == 1 || bean?.resourceType == 2 || bean?.resourceType == 3) {
        } else if (itemBean.liveStatus == 1) {
        }
        // The info dialog is shown for every lesson, whatever its category type or live status.
        VideoInfoDialogHelper.showVideoInfoDialog(
            context as FragmentActivity,
            itemBean.lessonName,
            itemBean.teacher,
            itemBean.liveLessonId.toString(),
            itemBean.attendClassDate
        )
        // Consumes the long press.
        return true
    }

    /**
     * Switches the header text and the time view to the "enter classroom" look.
     */
    private fun showGoClassroomState(holder: BaseViewHolder, tView: CourseShopDetailLiveTimeView) {
        holder.setText(R.id.live_flag_tv, "正在直播中")
        tView.setTitle("进入教室")
        tView.setPlayIconVisible(true)
        tView.setTitleColor(R.color.color_value_ff6e44)
        tView.setRootBackground(R.drawable.bg_view_course_shop_detail_live_time_go_classroom)
    }

    /**
     * Only liveSource 1 opens the activity. The newVideoStatus passed in is "ONLIVE" for live
     * lessons and "POINT" for playback. The supplier code is always MELSANOR, whatever provider
     * the entity carries.
     */
    private fun navigateToLive(liveSource: Int, newVideoStatus: String, entity: CourseEntity) {
        if (liveSource == 1) {
            ARouter.getInstance().build("/course/NewVideoOnliveActivity")
                .withParcelable("course_entity", entity)
                .withInt("courseStatus", entity.courseLiveStatus ?: 0)
                .withString("courseSubjectsName", entity.productionName)
                .withString("newVideoStatus", newVideoStatus)
                .withString("course_type_live", entity.type)
                .withBoolean("isMakeMissed", false)
                .withString("quizzesGroupId", entity.quizzesGroupId)
                .withInt("newVideoSupplier", getLiveProviderCode(LiveProvider.MELSANOR.type))
                .navigation()
        } else ToastUtils2.showShortToast(mContext, "暂时无法查看课程")
    }

    /**
     * Prepends four spaces to the name and covers the first of them with the live icon through a
     * CenteredImageSpan. context!! throws if the adapter was built with a null context.
     */
    private fun setCategoryTitle(holder: BaseViewHolder, bean: CourseDirectoryCategoryBean) {
        val tView = holder.getView<TextView>(R.id.course_category_title_tv)
        val icon = ContextCompat.getDrawable(context!!, R.drawable.icon_course_shop_detail_directory_live_flag)
        icon?.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
        val span = icon?.let { CenteredImageSpan(it) }
        val title = "    ${bean.resourceName}"
        val spannable = SpannableString(title)
        spannable.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tView.text = spannable
    }

    /**
     * Locked lessons report a tracking event and open ContactTeacherDialog on the host activity,
     * whose context must be a CourseDirectoryActivity. Unlocked ones with liveSource -1 only show
     * a toast.
     */
    private fun onCourseItemClick(a: BaseQuickAdapter<*, *>, isNewLive: Boolean, position: Int) {
        val item = a.data[position] as? CourseDirectoryBean
        if (item?.isLock == 1) {
            val params = BuryingPointParam("lockCourseClick", "home", "lockIist", "点击首页-上锁课程")
            BuryingPointReporter.reportBuryingPoint(params)

            (context as CourseDirectoryActivity).supportFragmentManager
                .beginTransaction()
                .add(ContactTeacherDialog(teacherInfo), "contactTeacher")
                .commitNowAllowingStateLoss()
        } else {
            if (item != null && item.liveSource == -1) {
                ToastUtils2.showShortToast(context, "暂时无法查看课程")
                return
            }
            val courseEntity = buildCourseEntity(item, isNewLive)
            // For live categories, status 1 opens the live screen only once 1800 seconds or fewer
            // remain. Status 2 opens it live, 4 shows the replay-in-progress toast and 5 opens
            // playback. Any other status does nothing.
            if (isNewLive) {
                when (item?.liveStatus) {
                    1 -> {
                        if (item!!.countDownSecond <= 1800L) navigateToLive(
                            item.liveSource,
                            "ONLIVE",
                            courseEntity
                        ) else ToastUtils2.showShortToast(context, "直播尚未开始")
                    }

                    2 -> navigateToLive(item!!.liveSource, "ONLIVE", courseEntity)
                    4 -> ToastUtils2.showShortToast(context, "回放生成中，请稍后")
                    5 -> navigateToLive(item!!.liveSource, "POINT", courseEntity)
                }
            } else {
                // Lessons in non-live categories always open in playback mode. A null item throws
                // here.
                navigateToLive(item?.liveSource!!, "POINT", courseEntity)
            }
        }
    }

    /**
     * Cancels every tracked header timer and each child adapter's countdowns. Both lists are then
     * dropped, so later binds still run but their timers are no longer tracked.
     */
    fun release() {
        countDownTimers?.forEach { it.cancel() }
        childAdapters?.forEach { it.cancelCountDownTimers() }
        countDownTimers = null
        childAdapters = null
    }

    /**
     * 获取下载回调
     */
    fun getVideoDownloadCallback(): () -> Unit {
        return this.videoDownloadCallback
    }

    /**
     * Returns true when the view is VISIBLE, meaning the list is currently expanded.
     */
    private fun isCollapsed(visibility: Int): Boolean {
        return visibility == View.VISIBLE
    }
}
