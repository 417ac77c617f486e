/*
 * Shows a vertically paged list of teacher videos in which each swipe settles on one item, and
 * keeps that item's index in currentPosition for the adapter and the click actions. onCreate reads
 * the "from" extra, sizes the status-bar placeholder, builds the list, creates the presenter and
 * requests the course series, then wires the clicks and the scroll listener. The presenter answers
 * through the PrideTroView callbacks: showSeriesCourses stores the list and builds the horizontal
 * teacher row, showDanmakuState fills the header and requests comments, and showLikeCount writes
 * the new count back into the entity. Playback follows the activity lifecycle through static Jzvd
 * calls in onResume, onPause and onDestroy.
 */
package com.zenvetia.course.ui.free.learn

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import ui.TeacherPhotoDialog
import app.pridetro.PrideTroPresenter
import app.pridetro.PrideTroPresenterImpl
import app.pridetro.PrideTroView
import app.resources.AnimRes2
import app.resources.StringRes2
import app.resources.StyleRes2
import app.resources.ViewIds
import app.router.AnimationEvent
import app.router.LoginCancelEvent
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.StatusBarHelper
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.ActivityVideoPrideTroBinding
import com.zenvetia.course.entity.PrideTroCommentEntity
import com.zenvetia.course.entity.SeriesCoursesEntity

/**
 * 免费试学—选老师视频页
 */
@Route(path = "/course/PrideTroVideoActivity")
class PrideTroVideoActivity : BaseActivity(), PrideTroView, View.OnClickListener {
    
    /**
     * Assigned in onCreate before any other setup step, since every later step reads views through
     * it.
     */
    private lateinit var binding: ActivityVideoPrideTroBinding
    /**
     * Created in initPresenter, and every call uses ?., so calls made before then do nothing.
     */
    private var presenter: PrideTroPresenter? = null
    private var videoAdapter: ListVideoAdapter? = null
    private var snapHelper: PagerSnapHelper? = null
    private var layoutManager: LinearLayoutManager? = null
    private var teacherAdapter: PrideTroTeacherAdapter? = null
    /**
     * Index into seriesCourses of the item on screen, starting at 0; the scroll listener and
     * showLikeState update it, and the click handlers and showLikeCount index with it.
     */
    private var currentPosition = 0
    /**
     * Empty until showSeriesCourses replaces it, so the video adapter is built with an empty list
     * and gets the real one later through setSeriesList.
     */
    private var seriesCourses: List<SeriesCoursesEntity> = listOf()
    /**
     * Holds the "from" extra, or empty when it is absent; it is only ever compared with "LOGIN".
     */
    private var fromSource = ""
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 设置透明状态栏
        StatusBarHelper.translucent(this)
        
        // 使用ViewBinding
        binding = ActivityVideoPrideTroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // Runs first so fromSource is set before anything can read it.
        parseFromIntent()
        adjustPlaceholderHeight()  // 调整占位view高度
        // Must come before initPresenter: if a presenter callback arrived first, videoAdapter
        // would still be null and its update would be skipped.
        initRecyclerView()
        initPresenter()
        initClickListeners()
        initScrollListener()
    }
    
    /**
     * 解析从前面页面传递过来的参数
     */
    private fun parseFromIntent() {
        val intent = intent
        // The fallback makes a missing intent or a missing extra both end up as an empty string.
        fromSource = intent?.getStringExtra("from") ?: ""
    }
    
    /**
     * 调整顶部占位view高度，使其与状态栏高度一致
     */
    private fun adjustPlaceholderHeight() {
        val statusBarHeight = StatusBarHelper.getStatusBarHeight(this)
        val layoutParams = binding.viewPlaceholder.layoutParams
        layoutParams.height = statusBarHeight
        // Assigning layoutParams back makes the view lay out again; changing only the height field
        // would not.
        binding.viewPlaceholder.layoutParams = layoutParams
    }
    
    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        // 初始化PagerSnapHelper
        snapHelper = PagerSnapHelper()
        // Makes the vertical list settle on a single item after each fling, and the scroll
        // listener later uses findSnapView to learn which one.
        snapHelper?.attachToRecyclerView(binding.rvVideo)
        
        // 初始化适配器
        videoAdapter = ListVideoAdapter(this, seriesCourses)
        
        // 使用LinearLayoutManager添加到RecyclerView
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvVideo.layoutManager = layoutManager
        binding.rvVideo.adapter = videoAdapter
    }
    
    /**
     * 初始化Presenter
     */
    private fun initPresenter() {
        presenter = PrideTroPresenterImpl(this)
        // The result comes back through showSeriesCourses.
        presenter?.getSeriesCourses2()
    }
    
    /**
     * 初始化点击事件
     */
    private fun initClickListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.llTeacher.setOnClickListener(this)
        binding.ivLike.setOnClickListener(this)
        binding.ivPick.setOnClickListener(this)
        binding.ivNext.setOnClickListener(this)
    }
    
    /**
     * 初始化滚动监听器，滑动停止后更新当前展示的位置
     */
    private fun initScrollListener() {
        binding.rvVideo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Acts only once scrolling has stopped, so positions passed during a fling are
                // ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snapView = snapHelper?.findSnapView(layoutManager)
                    if (snapView != null) {
                        val position = recyclerView.getChildAdapterPosition(snapView)
                        // A drag that snaps back to the same item returns here without logging or
                        // reselecting.
                        if (currentPosition == position) {
                            return
                        } else {
                            // Direction is logged by comparing indexes: moving from 2 to 3 logs
                            // "upside_next", and moving from 2 to 1 logs "offside_next".
                            if (position > currentPosition) {
                                AnalyticsSender.logAction(this@PrideTroVideoActivity, "upside_next", "chooseteacher_page")
                            } else {
                                AnalyticsSender.logAction(this@PrideTroVideoActivity, "offside_next", "chooseteacher_page")
                            }
                            
                            currentPosition = position
                            videoAdapter?.setSelectedPosition(position)
                        }
                    }
                }
            }
            
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })
    }
    
    override fun onClick(v: View?) {
        when (v?.id) {
            ViewIds.iv_back -> {
                onBackPressed()
            }
            ViewIds.ll_teacher, ViewIds.iv_like, ViewIds.iv_pick, ViewIds.iv_next -> {
                // All four actions index seriesCourses, so they return here until the list has
                // loaded.
                if (CollectionUtils2.isEmptyCollection(seriesCourses)) return
                when (v?.id) {
                    ViewIds.ll_teacher -> {  // 点击头像展示大图
                        AnalyticsSender.logAction(this, "Click_teacher_photo", "chooseteacher_page")
                        // Uses the first teacher of the current series; a null picUrl reaches the
                        // dialog as an empty string.
                        val image = seriesCourses[currentPosition].teachers[0].picUrl
                        val dialog = TeacherPhotoDialog(this, StyleRes2.commonDialogTheme, image ?: "")
                        dialog.show()
                    }
                    
                    ViewIds.iv_like -> {  // 点赞
                        AnalyticsSender.logAction(this, "Click_praise", "chooseteacher_page")
                        // 显示点赞动画
                        playLikeAnimation()
                        
                        // The animation has already started, whatever the result of this request;
                        // the id comes from the first teacherMappings entry.
                        val id = seriesCourses[currentPosition].teacherMappings[0].id
                        presenter?.giveLike2(id)
                    }
                    
                    ViewIds.iv_pick -> {  // 添加课程
                        AnalyticsSender.logAction(this, "Click_choseTA", "chooseteacher_page")
                        // Does not add the course directly: hideLoading8 opens the confirmation
                        // dialog.
                        hideLoading8()
                    }
                    
                    ViewIds.iv_next -> {  // 下一个老师
                        AnalyticsSender.logAction(this, "Click_next", "chooseteacher_page")
                        val count = seriesCourses.size
                        // Wraps around at the end: with 5 items, position 4 goes to 0 and position
                        // 2 goes to 3; with a single item 0 stays 0, and showLikeState then
                        // returns without doing anything.
                        val positionTemp = if (currentPosition < count - 1) {
                            currentPosition + 1
                        } else {
                            0
                        }

                        showLikeState(positionTemp)
                    }
                }
            }
        }
    }
    
    /**
     * 显示选择课程确认弹窗
     */
    override fun hideLoading8() {
        val activity = this
        // The positive button is labelled cancel and only logs; the negative button, labelled
        // confirm, adds the course. Touches outside the dialog do not close it.
        CommonDialog.Builder(this)
            .setMessage(StringRes2.free_learn_video_dialog_tips)
            .setPositiveText(StringRes2.free_learn_video_dialog_cancel)
            .setPositiveListener {
                // 取消
                AnalyticsSender.logAction(activity, "Click_cancel", "confirmpopup")
            }
            .setNegativeText(StringRes2.free_learn_video_dialog_confirm)
            .setNegativeListener {
                // 确认后添加当前老师的课程
                AnalyticsSender.logAction(activity, "Click_confirm", "confirmpopup")
                // currentPosition is read when confirm is tapped, not when the dialog opened.
                val id = seriesCourses[currentPosition].teacherMappings[0].seriesCourseId
                presenter?.addSeriesCourse2(id)
            }
            .setCanceledOnTouchOutside2(false)
            .create().apply { show() }
    }
    
    /**
     * 播放点赞动画
     */
    private fun playLikeAnimation() {
        // The overlay is shown only while the animation runs; the end callback hides it again.
        binding.ivLikeAnim.visibility = View.VISIBLE
        
        // 加载xml动画
        val animation = AnimationUtils.loadAnimation(this, AnimRes2.free_learn_like_anim)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                binding.ivLikeAnim.visibility = View.GONE
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        
        // 播放动画
        binding.ivLikeAnim.startAnimation(animation)
    }
    
    /**
     * 处理返回键
     */
    override fun onBackPressed() {
        // 播放器已处理返回键时直接返回
        if (Jzvd.backPress()) {
            // Returning here also means the activity is not closed and no AnimationEvent is
            // posted.
            return
        }
        
        // 执行正常的返回键处理
        super.onBackPressed()
        
        // 从登录流程进入时，返回后发送事件
        if ("LOGIN" == fromSource) {
            // Posted only after the normal back handling, with false; the success path posts the
            // same event with true.
            org.greenrobot.eventbus.EventBus.getDefault().post(AnimationEvent(false))
        }
    }
    
    /**
     * Sets currentPosition and the adapter selection itself instead of waiting for the swipe
     * listener, so no direction analytics are logged for this change.
     */
    override fun showLikeState(position: Int) {
        if (position == currentPosition) {
            return
        }
        
        // 滑动到指定位置
        binding.rvVideo.scrollToPosition(position)
        
        currentPosition = position
        videoAdapter?.setSelectedPosition(position)
    }
    
    override fun showSeriesCourses(series: List<SeriesCoursesEntity>) {
        // Replaces the list that every later index lookup uses.
        this.seriesCourses = series
        // 更新列表
        videoAdapter?.setSeriesList(series)
        // Builds a new teacher adapter from the same list each time this callback runs, replacing
        // any earlier one.
        initTeacherList() // 初始化老师列表
    }
    
    override fun showAddSeriesCourseSuccess() {
        // 添加课程成功后按来源发送事件，并关闭当前页面
        if ("LOGIN" == fromSource) {
            org.greenrobot.eventbus.EventBus.getDefault().post(AnimationEvent(true))
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(LoginCancelEvent)
        }
        finish()
    }
    
    override fun showTeacherDanmaku(list: List<PrideTroCommentEntity>) {
        // 更新适配器中的弹幕数据
        videoAdapter?.setComments(list)
    }
    
    /**
     * position must be a valid index, and its series needs at least one teachers entry and one
     * teacherMappings entry.
     */
    override fun showDanmakuState(position: Int) {
        // 更新顶部老师头像
        val image = seriesCourses[position].teachers[0].avatar
        binding.ivAvatar.setImageURI(image)
        
        // 更新老师名字
        binding.tvTeacher.text = seriesCourses[position].teachers[0].name
        
        // 更新火焰图标的点赞数
        binding.tvFireValue.text = seriesCourses[position].teacherMappings[0].likeCount.toString()
        
        // 根据当前老师加载弹幕数据
        presenter?.getTeacherDanmaku2(seriesCourses[position].teacherMappings[0].teacherId)
    }
    
    /**
     * 初始化老师列表
     */
    private fun initTeacherList() {
        teacherAdapter = PrideTroTeacherAdapter(this, seriesCourses)
        // 设置横向RecyclerView
        binding.rvTeacher.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTeacher.adapter = teacherAdapter
    }
    
    override fun showLikeCount(likeCount: Int) {
        binding.tvFireValue.text = likeCount.toString()
        // 同步当前老师的点赞数
        seriesCourses[currentPosition].teacherMappings[0].likeCount = likeCount
    }
    
    override fun getUserId(): Int {
        return UserPrefs.getUserId(this)
    }
    
    override fun showError(type: Int) {
        // Only types 3 and 1 show a toast; any other value is ignored.
        when (type) {
            3 -> {
                ToastUtils2.showShortToastById(this, StringRes2.free_learn_add_failed_message)
            }
            1 -> {
                ToastUtils2.showShortToastById(this, StringRes2.free_learn_video_failed_message)
            }
        }
    }
    
    override fun showSeriesCourseState(position: Int) {
        teacherAdapter?.setSelectedPosition(position)
        // Scrolls the horizontal teacher row so the selected teacher comes into view.
        binding.rvTeacher.smoothScrollToPosition(position)
    }
    
    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }
    
    override fun onPause() {
        super.onPause()
        try {
            // Any exception from the player is swallowed so that pausing the activity still goes
            // ahead.
            Jzvd.goOnPlayOnPause()
        } catch (e: Exception) {
            // ignore exception
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Releases every player when the page is destroyed, not only the current one.
        Jzvd.releaseAllVideos()
    }
}
