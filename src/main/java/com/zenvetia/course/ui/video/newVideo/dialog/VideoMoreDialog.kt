/*
 * Shows a menu of extra actions for a video page: an after-class quiz entry, teacher evaluation,
 * feedback, playback speed (portrait layout only) and a small teacher window toggle (landscape
 * layout only). newInstance packs the arguments, and onCreateView inflates a portrait or landscape
 * layout and reads them back. It then gets a VideoMoreVM scoped to this dialog and a
 * VideoEvaluationViewModel scoped to the hosting activity, wires the views and starts loading quiz
 * data. Quiz id and quiz paper LiveData drive the quiz badge, and the evaluation record drives the
 * evaluate label. Actions that open another dialog dismiss this one afterwards.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.core.utils.StringUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.R
import com.zenvetia.course.entity.QuizzesPaperEntity
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoLandActivity
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity

/**
 * 视频更多功能弹窗对话框
 * @Description 视频更多功能弹窗对话框，提供课后测、评价讲师、意见反馈、视频倍速、小窗播放等功能入口
 */
open class VideoMoreDialog : VideoBaseDialog() {

    /**
     * Stays -1 until readArguments runs; it is passed to both view models, to child dialogs and
     * into the H5 quiz URL.
     */
    private var teachUnitId: Long = -1L
    /**
     * When false, the portrait speed row is hidden and child dialogs receive isOnlive = true.
     */
    private var isPoint: Boolean = false
    /**
     * Together with isSplitFragment, hides the quiz entry in hideCourseTest when either is true.
     */
    private var isMissedPoint: Boolean = false
    private var isSplitFragment: Boolean = false
    /**
     * An externally supplied quiz group id, preferred over the id VideoMoreVM fetches by
     * teachUnitId.
     */
    private var outQuizzesGroupId: String? = null
    /**
     * When false, the quiz, evaluate, speed and small window clicks return early, after any
     * tracking has already fired; the feedback click is not gated.
     */
    var isVideoSucceedOpen: Boolean = false
    /**
     * Speed index as understood by speedText (0 to 3); -1 is treated as 0 when opening the speed
     * dialog.
     */
    private var speedNum: Int = -1

    private lateinit var videoMoreVm: VideoMoreVM
    private lateinit var evaluationViewModel: VideoEvaluationViewModel
    /**
     * Kept in a field so onDestroyView can detach it from the activity-scoped record, which
     * outlives this dialog's views.
     */
    private var recordCallback: Observable.OnPropertyChangedCallback? = null

    // 课后测相关视图
    open var courseTestLayout: LinearLayout? = null

    companion object {
        /**
         * 创建 VideoMoreDialog 实例
         * @param teachUnitId 教学单元ID
         * @param isPoint 是否为点播
         * @param isMissedPoint 是否为漏看视频
         * @param isSplitFragment 是否为切分片段
         * @param outQuizzesGroupId 外部随堂考id
         * @param isVideoSucceedOpen 视频是否正常加载
         * @param speedNum 视频倍速
         * @return VideoMoreDialog 实例
         */
        fun newInstance(
            teachUnitId: Long,
            isPoint: Boolean,
            isMissedPoint: Boolean,
            isSplitFragment: Boolean,
            outQuizzesGroupId: String?,
            isVideoSucceedOpen: Boolean,
            speedNum: Int
        ): VideoMoreDialog {
            return VideoMoreDialog().apply {
                // The keys here must match the ones readArguments reads back.
                arguments = bundleOf(
                    "teachUnitId" to teachUnitId,
                    "isPoint" to isPoint,
                    "isMissedPoint" to isMissedPoint,
                    "isSplitFragment" to isSplitFragment,
                    "outQuizzesGroupId" to outQuizzesGroupId,
                    "isVideoSucceedOpen" to isVideoSucceedOpen,
                    "speedNum" to speedNum
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dialogView = inflater.inflate(
            if (isPortrait()) R.layout.video_more_dialog_vertical else R.layout.video_more_dialog_land,
            container,
            false
        )
        // Must run before the factory below, because create captures teachUnitId.
        readArguments()
        videoMoreVm = ViewModelProvider(this).get(VideoMoreVM::class.java)

        // Scoped to the hosting activity, which must be a FragmentActivity for this cast. The
        // factory only runs when that activity has no instance yet, so a later dialog with a
        // different teachUnitId gets the existing instance.
        evaluationViewModel = ViewModelProviders.of(context as FragmentActivity, object :
            ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return VideoEvaluationViewModel(context!!, teachUnitId) as T
            }
        }).get(VideoEvaluationViewModel::class.java)

        initView(dialogView)
        loadData()
        return dialogView
    }

    /**
     * 加载随堂考数据
     * 优先使用传入的outQuizzesGroupId，若无则通过teachUnitId获取
     */
    private fun loadData() {
        // Local copy so the null check smart-casts for loadQuizzesByGroup.
        val groupId = outQuizzesGroupId
        // With a null or empty outside id, the id is fetched by teachUnitId into the string
        // LiveData, whose observer (updateTestView) then loads the papers.
        if (groupId.isNullOrEmpty()) {
            videoMoreVm.fetchQuizGroupId(teachUnitId.toString())
        } else {
            // A non-empty outside id skips the fetch, but papers only load if it is numeric.
            loadQuizzesByGroup(groupId)
        }
    }

    /**
     * 点击 课后测模块
     * 跳转到本地或h5课后测中
     */
    private fun onQuizClick(view: View) {
        // 统计课后测点击事件
        if (requireActivity() is NewVideoOnliveActivity) {
            // Tracking runs before the isVideoSucceedOpen check, so the click is counted even when
            // the menu then does nothing.
            val activity: NewVideoOnliveActivity = requireActivity() as NewVideoOnliveActivity
            StatisticsUtils2.trackEventWithValue(
                "choose_stktable",
                "replayspage",
                activity.knowledgeOrCourseId
            )
        }
        if (!isVideoSucceedOpen) {
            return
        }
        // With no id from either source, a toast is shown and the dialog stays open.
        if (outQuizzesGroupId.isNullOrEmpty() && videoMoreVm?.getStringLiveData()?.value.isNullOrEmpty()) {
            ToastUtils2.showShortToast(context, "暂无随堂考")
            return
        }
        //判断随堂考数据是否获取到
        val list = videoMoreVm?.getQuizzesLiveData()?.value
        // With papers already loaded, the native quiz dialog opens; otherwise it falls back to the
        // H5 quiz page.
        if (list != null && list.isNotEmpty()) {
            //随堂考数据已经获取到，直接根据获取到quizzId 来打开本地随堂考界面
            val groupId: String? = if (StringUtils.isNumeric(outQuizzesGroupId)) {
                outQuizzesGroupId
            } else {
                videoMoreVm?.getStringLiveData()?.value
            }
            // teachUnitId is narrowed from Long to Int here.
            val dialog = VideoQuizzNewDialog.newInstance(
                teachUnitId = teachUnitId.toInt(),
                quizzId = groupId,
                isOnlive = !isPoint,
                quizzesPapers = list as ArrayList<QuizzesPaperEntity>,
                isNewQuizzes = videoMoreVm.isQuizPapersLoaded()
            )
            dialog.show(requireActivity().supportFragmentManager, "VideoQuizzNewDialog")
        } else {
            //随堂考数据未获取到
            //根据h5链接来打开随堂考
            val groupId: String? = if (!outQuizzesGroupId.isNullOrEmpty()) {
                outQuizzesGroupId
            } else {
                videoMoreVm?.getStringLiveData()?.value
            }
            // A numeric id with no papers yet means they are still loading, so the user is told to
            // wait and the dialog stays open; non-numeric ids go to the H5 page.
            if (StringUtils.isNumeric(groupId)) {
                ToastUtils2.showShortToast(context, "正在获取中")
                return
            }
            // The URL is built from the test service base, teachUnitId, the chosen groupId and the
            // current user id.
            val url =
                NetEnv.getTkwsUrl() + "/tiku-war-ws/quizzesInterface/readyQuizzes.action?field1=" + teachUnitId + "&groupId=" + groupId + "&systemNumber=PORTAL&channelSource=CS_APP_ANDROID&paperTypeCode=QUIZZES&userNumber=" + UserPrefs.getCurrentUserId(
                    context
                )
            // 创建并显示h5 课后测
            val dialog = VideoQuizzNewHtmlDialog.newInstance(url)
            dialog.show(requireActivity().supportFragmentManager, "VideoQuizzNewHtmlDialog")
        }
        // Reached by both the native and the H5 branch, closing this menu behind the child dialog.
        this.dismissAllowingStateLoss()
    }

    /**
     * 评价老师功能跳转，只能在界面打开后使用
     */
    private fun onEvaluateTeacherClick(view: View) {
        // 统计评价老师点击事件
        if (activity is FragmentVideoLandActivity) {
            // Landscape replay pages track by courseEntity.courseId, online pages by
            // knowledgeOrCourseId.
            val activity: FragmentVideoLandActivity =
                activity as FragmentVideoLandActivity
            StatisticsUtils2.trackEvent(
                "choose_commenttable",
                "short_replay_page",
                activity.courseEntity.courseId
            )
        } else if (requireActivity() is NewVideoOnliveActivity) {
            val activity: NewVideoOnliveActivity = requireActivity() as NewVideoOnliveActivity
            StatisticsUtils2.trackEventWithValue(
                "choose_commenttable",
                "replayspage",
                activity.knowledgeOrCourseId
            )
        }
        if (!isVideoSucceedOpen) {
            return
        }
        // requestStatus -1 and 0 each stop with a toast; any other value opens the evaluation
        // dialog.
        if (evaluationViewModel!!.requestStatus.get() == -1) {
            ToastUtils2.showShortToast(context, "获取接口失败")
            return
        }
        if (evaluationViewModel!!.requestStatus.get() == 0) {
            ToastUtils2.showShortToast(context, "暂无随堂考")
            return
        }

        // 创建并显示评价老师对话框
        val dialog = VideoEvaluationDialog(
            requireContext(),
            teachUnitId
        )

        dialog.show(requireActivity().supportFragmentManager, "VideoEvaluationDialog")
        this.dismissAllowingStateLoss()
    }

    /**
     * 打开意见反馈弹窗
     */
    private fun onFeedbackClick(view: View) {
        // 统计意见反馈点击事件
        if (activity is FragmentVideoLandActivity) {
            val activity: FragmentVideoLandActivity =
                activity as FragmentVideoLandActivity
            StatisticsUtils2.trackEvent(
                "choose_feedback",
                "short_replay_page",
                activity.courseEntity.courseId
            )
        }

        // 创建并显示意见反馈弹窗，传递当前回调
        val dialog = VideoFeedbackNewDialog.newInstance(
            teachUnitId = teachUnitId,
            isOnlive = !isPoint,
            isFreeVideo = false
        )
        // The callback inherited from VideoBaseDialog must be set before this click, because of
        // the non-null assertion.
        dialog.setCallback(callback!!)
        dialog.show(requireActivity().supportFragmentManager, "VideoFeedbackNewDialog")
        this.dismissAllowingStateLoss()
    }

    /**
     * 点击 倍速播放按钮
     * @param view 视图
     */
    private fun onSpeedClick(view: View) {
        if (!isVideoSucceedOpen) {
            return
        }
        //创建一个video播放倍速选择弹窗
        val s = if (speedNum != -1) speedNum else 0
        val dialog = VideoSpeedPlayNewDialog.newInstance(s)
        dialog.setCallback(callback)
        dialog.show(requireActivity().supportFragmentManager, "VideoSpeedPlayNewDialog")
        this.dismissAllowingStateLoss()
    }

    /**
     * 点击 小窗播放按钮
     * @param view 多功能弹窗中的 小窗播放开关
     * @param view1 被点击的视图
     */
    private fun onSmallWindowClick(view: ImageView, view1: View) {
        if (!isVideoSucceedOpen) {
            return
        }
        // teacherVideoOpen is static state on VideoScreenDialog, shared across dialog instances
        // and read again by initView.
        if (VideoScreenDialog.teacherVideoOpen) {
            //关闭
            if (activity is NewVideoOnliveActivity) {
                val activity: NewVideoOnliveActivity =
                    activity as NewVideoOnliveActivity
                activity.closeTeacherVideo()
            } else if (activity is FragmentVideoLandActivity) {
                val landActivity: FragmentVideoLandActivity =
                    activity as FragmentVideoLandActivity
                // For the landscape activity, closing only hides the small window through
                // minVideoVisibility.
                landActivity.minVideoVisibility = View.GONE
                val activity: FragmentVideoLandActivity =
                    activity as FragmentVideoLandActivity
                StatisticsUtils2.trackEvent(
                    "closevideo",
                    "short_replay_page",
                    activity.courseEntity.courseId
                )
            }
            ToastUtils2.showShortToast(context, "已关闭")
        } else {
            //打开
            if (activity is NewVideoOnliveActivity) {
                (activity as NewVideoOnliveActivity).resume()
            } else if (activity is FragmentVideoLandActivity) {
                (activity as FragmentVideoLandActivity).minVideoVisibility = View.VISIBLE
                val activity: FragmentVideoLandActivity =
                    activity as FragmentVideoLandActivity
                StatisticsUtils2.trackEvent(
                    "enablevideo",
                    "short_replay_page",
                    activity.courseEntity.courseId
                )
            }
            ToastUtils2.showShortToast(context, "已打开")
        }

        //更新状态
        VideoScreenDialog.teacherVideoOpen = !VideoScreenDialog.teacherVideoOpen
        //更新ui显示
        view.setImageResource(if (VideoScreenDialog.teacherVideoOpen) R.drawable.exam_setting_open else R.drawable.exam_setting_close)
    }

    /**
     * 更新视频课 课后测
     * @param iv_course_test_start 课后测图标
     * @param tv_course_test 课后测文本
     * @param tv_un_complete_test 未完成数量的文本
     * @param str 课后测ID
     */
    private fun updateTestView(
        iv_course_test_start: ImageView?, tv_course_test: TextView?,
        tv_un_complete_test: TextView?, str: String?
    ) {
        // A null id means there is no quiz: grey icon and a visible "0" badge. A non-null id gets
        // the active styling, and the badge count is later set by updateUnfinishedCount once
        // papers arrive.
        if (str == null) {
            val drawableUn = if (isPortrait()) R.drawable.video_course_test_un else R.drawable.video_course_test_un_land
            val textColor = if (isPortrait()) R.color.color_value_d9d9d9 else R.color.color_value_73757f
            val textBg = if (isPortrait()) R.drawable.d9d9d9_circle else R.drawable.circle_73747f
            iv_course_test_start?.setImageResource(drawableUn)
            tv_course_test?.setTextColor(resources.getColor(textColor))
            tv_un_complete_test?.setTextColor(resources.getColor(R.color.white))
            tv_un_complete_test?.setBackground(resources.getDrawable(textBg, null))
            tv_un_complete_test?.setText("0")
            tv_un_complete_test?.setVisibility(View.VISIBLE)
        } else {
            val iconIn = if (isPortrait()) R.drawable.video_course_test_has else R.drawable.video_course_test_has_land
            val textColor = if (isPortrait()) R.color.color_value_666666 else R.color.white
            val badgeBg = if (isPortrait()) R.drawable.ff7767_circle else R.drawable.circle_73747f
            iv_course_test_start?.setImageResource(iconIn)
            tv_course_test?.setTextColor(resources.getColor(textColor))
            // Badge text uses the same colour as the label; in landscape both are white on the
            // grey circle.
            tv_un_complete_test?.setTextColor(resources.getColor(textColor))
            tv_un_complete_test?.setBackground(resources.getDrawable(badgeBg, null))
            //加载课后测数据
            loadQuizzesByGroup(str)
        }
    }

    /**
     * 更新 未完成 的数量
     * @param tv_un_complete_test 未完成数字控件
     * @param data 课后测数据
     */
    private fun updateUnfinishedCount(
        tv_un_complete_test: TextView?,
        data: List<QuizzesPaperEntity>?
    ) {
        // With no papers the badge is hidden, including the "0" set earlier.
        if (data == null || data.isEmpty()) {
            tv_un_complete_test?.setVisibility(View.GONE)
        } else {
            //根据课后测结果确定未完成数量
            val list = ArrayList<QuizzesPaperEntity>()
            // Counts papers whose status is neither COMPLETE nor MARKING; e.g. statuses COMPLETE,
            // MARKING and NEW give a badge of "1".
            data.forEach { t ->
                if (
                    "COMPLETE" != t.quizzesPaperStatusCode
                    && "MARKING" != t.quizzesPaperStatusCode
                ) list.add(t)
            }
            val unLeftCount = list.size
            if (unLeftCount == 0) {
                tv_un_complete_test?.setVisibility(View.GONE)
            } else {
                tv_un_complete_test?.setVisibility(View.VISIBLE)
                tv_un_complete_test?.setText(unLeftCount.toString())
            }
        }
    }

    /**
     * 隐藏视频课后测试 view
     */
    private fun hideCourseTest() {
        // The layout is never made visible again here, so a hidden entry stays hidden for this
        // dialog.
        if (isMissedPoint || isSplitFragment) {
            courseTestLayout?.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化视图，包含各功能按钮和倍速显示，并监听数据变化
     * @param convertView 视图容器
     */
    private fun initView(convertView: View) {
        courseTestLayout = convertView.findViewById(R.id.ll_course_test)
        //课后测图标
        val iv_course_test_start = convertView.findViewById<ImageView>(R.id.iv_course_test)
        //课后测文本
        val tv_course_test = convertView.findViewById<TextView>(R.id.tv_course_test)
        //课后测未提交数量
        val tv_un_complete_test = convertView.findViewById<TextView>(R.id.tv_un_complete_test)
        // Only the portrait layout shows a speed label, e.g. speedNum 2 shows "1.5X".
        if (isPortrait()) {
            convertView.findViewById<TextView>(R.id.tv_speed).setText(speedText(speedNum))
        }
        //课后测 按钮
        courseTestLayout?.setOnClickListener { view -> onQuizClick(view) }
        //评价讲师 按钮
        convertView.findViewById<LinearLayout>(R.id.ll_evaluate_teacher)
            .setOnClickListener { view -> onEvaluateTeacherClick(view) }
        //反馈意见 按钮
        convertView.findViewById<LinearLayout>(R.id.ll_feed_back)
            .setOnClickListener { view -> onFeedbackClick(view) }
        if (isPortrait()) {
            //倍速播放 按钮（竖屏）
            val ll_speed = convertView.findViewById<LinearLayout>(R.id.ll_speed)
            ll_speed?.setOnClickListener { view -> onSpeedClick(view) }
            // Speed choice is offered only for on-demand playback (isPoint true).
            if (!isPoint) {
                ll_speed?.setVisibility(View.GONE)
            }
        }
        if (!isPortrait()) {
            //初始化小窗界面
            val ivSmallWindow = convertView.findViewById<ImageView>(R.id.iv_small_window)
            // For the landscape activity, the shared flag is synced from its small window
            // visibility before the icon is drawn; other hosts keep the last static value.
            if (activity is FragmentVideoLandActivity) {
                VideoScreenDialog.teacherVideoOpen =
                    (activity as FragmentVideoLandActivity).minVideoVisibility == View.VISIBLE
            }
            ivSmallWindow?.setImageResource(if (VideoScreenDialog.teacherVideoOpen) R.drawable.exam_setting_open else R.drawable.exam_setting_close)
            // The ImageView is passed in so the handler can swap its icon after toggling.
            ivSmallWindow?.setOnClickListener { view -> onSmallWindowClick(ivSmallWindow, view) }
        }
        //隐藏视频课后测view
        hideCourseTest()

        val iv_evaluate_teacher = convertView.findViewById<ImageView>(R.id.iv_evaluate_teacher)
        val tv_evaluate_teacher = convertView.findViewById<TextView>(R.id.tv_evaluate_teacher)
        val evaluateIn = if (isPortrait()) R.drawable.video_evaluate_teacher_in else R.drawable.video_evalute_teacher_in_land
        val evaluateUn = if (isPortrait()) R.drawable.video_evaluate_teacher_un else R.drawable.video_evalute_teacher_un_land
        //初始化评价老师数据
        if (evaluationViewModel!!.record.get() != null) {
            iv_evaluate_teacher.setImageResource(evaluateIn)
            tv_evaluate_teacher.setText("已评")
        } else {
            iv_evaluate_teacher.setImageResource(evaluateUn)
            tv_evaluate_teacher.setText("评价老师")
        }
        recordCallback = object :
            Observable.OnPropertyChangedCallback() {
            // Views are looked up again from convertView on each change rather than captured.
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                val iv_evaluate_teacher = convertView.findViewById<ImageView>(R.id.iv_evaluate_teacher)
                val tv_evaluate_teacher = convertView.findViewById<TextView>(R.id.tv_evaluate_teacher)
                val evaluateIn = if (isPortrait()) R.drawable.video_evaluate_teacher_in else R.drawable.video_evalute_teacher_in_land
                val evaluateUn = if (isPortrait()) R.drawable.video_evaluate_teacher_un else R.drawable.video_evalute_teacher_un_land
                if (evaluationViewModel!!.record.get() != null) {
                    iv_evaluate_teacher.setImageResource(evaluateIn)
                    tv_evaluate_teacher.setText("已评")
                } else {
                    iv_evaluate_teacher.setImageResource(evaluateUn)
                    tv_evaluate_teacher.setText("评价老师")
                }
            }
        }
        // Registered on the activity-scoped record and removed in onDestroyView.
        evaluationViewModel!!.record.addOnPropertyChangedCallback(recordCallback!!)
        //课后测ID 数据监听
        videoMoreVm.getStringLiveData().observe(
            this
        ) { s -> updateTestView(iv_course_test_start, tv_course_test, tv_un_complete_test, s) }
        //课后测 数据监听
        videoMoreVm.getQuizzesLiveData().observe(
            this
        ) { quizzesPaperEntities -> updateUnfinishedCount(tv_un_complete_test, quizzesPaperEntities) }
    }

    /**
     * 读取传入参数
     */
    private fun readArguments() {
        // Each read has a fallback, so missing arguments give -1, false, null or 0.
        teachUnitId = arguments?.getLong("teachUnitId", -1L) ?: -1L
        isPoint = arguments?.getBoolean("isPoint", false) ?: false
        isMissedPoint = arguments?.getBoolean("isMissedPoint", false) ?: false
        isSplitFragment = arguments?.getBoolean("isSplitFragment", false) ?: false
        outQuizzesGroupId = arguments?.getString("outQuizzesGroupId")
        // A missing key yields false, which disables most actions.
        isVideoSucceedOpen = arguments?.getBoolean("isVideoSucceedOpen") ?: false
        // getInt returns 0 for a missing key, so -1 only arrives when the caller passes it
        // explicitly.
        speedNum = arguments?.getInt("speedNum") ?: 0
    }

    /** 根据传入的groupId加载随堂考数据 */
    private fun loadQuizzesByGroup(groupId: String) {
        // Non-numeric ids are ignored, so no papers load and the quiz click takes the H5 path.
        if (StringUtils.isNumeric(groupId)) {
            videoMoreVm.loadHomeworkQuizPapers(teachUnitId.toString(), groupId)
        }
    }

    /** 根据传入的speed 得到播放倍速文本 */
    private fun speedText(speed: Int): String {
        // Maps 0, 1, 2 and 3 to 1.0X, 1.25X, 1.5X and 2.0X; any other index, e.g. -1, shows the
        // generic label.
        when (speed) {
            0 -> {
                return "1.0X"
            }

            1 -> {
                return "1.25X"
            }

            2 -> {
                return "1.5X"
            }

            3 -> {
                return "2.0X"
            }

            else -> {
                return "倍速"
            }
        }
    }

    val viewCache28 = mutableMapOf<Int, View?>()
    /**
     * Empties viewCache28; onDestroyView calls it after removing the record callback.
     */
    override fun clearViewCache() {
        viewCache28.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the activity-scoped record would keep a callback that references this
        // dialog's destroyed view.
        recordCallback?.let { evaluationViewModel.record.removeOnPropertyChangedCallback(it) }
        recordCallback = null
        clearViewCache()
    }

}
