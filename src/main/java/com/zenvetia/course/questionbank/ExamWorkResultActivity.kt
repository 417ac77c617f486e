/*
 * Shows the result of a finished question-bank exercise or exam. It reads identifiers from the
 * launching Intent, asks ExamWorkResultRequester for the result, and fills in the score header,
 * the grouped answer card and the list of wrong knowledge points. onCreate runs readIntent, then
 * initViews (which starts loading and builds the list adapters), then bindClickListeners. The
 * requester answers through onResultLoaded, or through onRequestFinished for the empty state.
 * questionStatus drives many branches: which buttons show, where a restart goes and which extras a
 * tapped answer card passes on. cacheKey is built when a result arrives, forwarded as
 * resultCacheKey, and its MemoryCache entry is removed in onDestroy.
 */
package com.zenvetia.course.questionbank

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.nodestudy.ShortVideoEntity
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.view.OperationPositionView
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.RouteHelper
import com.zenvetia.core.utils.SharedPrefsHelper
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.R
import com.zenvetia.course.databinding.ActivityExamWorkResultBinding
import com.zenvetia.course.questionbank.examdialogs.ExamAnswerCardAdapter
import com.zenvetia.course.questionbank.examdialogs.ExamTypeAdapter
import com.zenvetia.course.questionbank.examentity.ExamWorkResultEntity
import com.zenvetia.course.questionbank.examentity.ResultVideoEntity
import com.zenvetia.course.questionbank.rank.ExamRankActivity
import app.cache.MemoryCache
import app.course2.EntryPoint
import router.AppRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import slog.SlogReporter
import tracking.TrackEvent
import view.setVisible

/**
 * Registered under an ARouter path so other screens can open it by path. The activity is also the
 * requester's result listener, the answer card's click listener and the wrong-node list's click
 * listener.
 */
@Route(path = "/course/ExamWorkResultActivity")
class ExamWorkResultActivity : BaseActivity(), ExamWorkResultRequester.ResultListener,
    ExamAnswerCardAdapter.OnCardClickListener, NodeResultAdapter.ClickListener {

    /**
     * Inflated at the very start of onCreate; every later view access goes through it, so nothing
     * may touch it earlier.
     */
    private lateinit var binding: ActivityExamWorkResultBinding

    private fun getColorValue(resId: Int): Int = ContextCompat.getColor(this, resId)

    private fun getDrawableValue(resId: Int): Drawable? = ContextCompat.getDrawable(this, resId)
    /**
     * Set in initViews to 44dp in pixels. It is the scroll offset at which the title bar becomes
     * fully opaque, and also the divisor for the fade in between.
     */
    private var titleThreshold = 0 //标题分界点
    private var headerHeight = 0 //测试报告展示高度
    /**
     * Created in initViews. onNewIntent reuses it, so it depends on onCreate having run first.
     */
    private lateinit var presenter: ExamWorkResultRequester
    private lateinit var adapter: ExamTypeAdapter
    /**
     * Null until onResultLoaded stores a result, so the next-knowledge button falls back to node
     * id -1 before then.
     */
    private var resultEntity: ExamWorkResultEntity? = null
    /**
     * Set by refreshTheme. The scroll listener and showResult read it to pick day or night
     * drawables and colors.
     */
    private var isNightMode: Boolean = false //是否为夜间模式。
    /**
     * True when the loaded result has modeType 2. onCardClick forwards it as
     * isExamModelAndAnalysis in the two homework branches.
     */
    private var isExamModel = false //用来判断"本次得分"的样式 如果从考试模式过来都按照考试数据展示样式 否则按照其他样式展示
    /**
     * Read from the "isExpire" extra. It decides whether the addWechatLayout banner shows and adds
     * a page-level report in onCreate.
     */
    private var isExpired = false //过服加油包
    /**
     * Read from the "littleExam" extra. It selects the banner copy, colors and the consult
     * channel.
     */
    private var isLittleExam = false //是否是小自考
    private var operationView: OperationPositionView? = null

    /**
     * Missing int extras become -1 and a missing status becomes "". With no Intent at all, every
     * field keeps its declared default.
     */
    private fun readIntent() {
        val intent = intent ?: return
        lastLevelNodeId = intent.getIntExtra("lastLevelNodeId", -1)
        recordId = intent.getIntExtra("recordId", -1)
        questionStatus = intent.getStringExtra("questionStatus") ?: ""
        paperCode = intent.getIntExtra("paperCode", -1)
        teachUnitId = intent.getIntExtra("teachUnitId", -1)
        roundId = intent.getIntExtra("roundId", -1)
        groupId = intent.getIntExtra("groupId", -1)
        // subjectId comes from the stored chapter subject in UserPrefs, not from this Intent;
        // onNewIntent later reads it from the Intent instead.
        subjectId = UserPrefs.getChapterSubjectId(this).toInt()
        isExpired = intent.getBooleanExtra("isExpire",false)
        isLittleExam = intent.getBooleanExtra("littleExam",false)
    }

    private fun bindClickListeners() {
        binding.consult.setOnClickListener {
            if(isLittleExam){
                // Both branches open the same mini-program page and differ only in the
                // qrcodeChannel value, which isLittleExam selects.
                RouteHelper.launchWebInMiniProgram(this, "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_257@MELSANOR_APP", "")
            }else{
                RouteHelper.launchWebInMiniProgram(this, "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_256@MELSANOR_APP", "")
            }
            // pageName is filled in by updateWechatLayout; this report carries whatever value that
            // call last left there.
            BuryingPointReporter.reportBuryingPoint(BuryingPointParam("",pageName,"点击",""))
            setVisible(binding.addWechatLayout, false)
        }

        binding.wechatClose.setOnClickListener {
            BuryingPointReporter.reportBuryingPoint(BuryingPointParam("",pageName,"关闭按钮",""))
            setVisible(binding.addWechatLayout, false)
        }
        binding.tvNextKnowledge.setOnClickListener {
            SlogReporter.report(this, "next_zsd_in_exercise")
            // Falls back to -1 both when no result has loaded yet and when the result has no next
            // node.
            val nodeId = resultEntity?.nextKnowledgeNodeId ?: -1
            UserActionLogger.logActionWithCode(
                this,
                "click_go_next_titlepage",
                "newexercise_result_page",
                nodeId
            )
            // Order matters here. A chip exercise closes the page before the -1 check, so it never
            // shows the "no next point" toast.
            when {
                "QUESTION_CHIP_EXERCISE" == questionStatus ->
                    finish()
                nodeId == -1 -> ToastUtils2.showShortToast(this, "已无下一知识点")
                else -> {
                    // Opens the next node with the same questionStatus and then closes this page,
                    // so back does not return to an old result.
                    AppRouter.openExamWorkByLevel(nodeId, 0, questionStatus)
                    finish()
                }
            }
        }
        binding.tvGoReExercise.setOnClickListener {
            UserActionLogger.logAction(this, "click_restart_result", "newexercise_result_page")
            SlogReporter.report(this,"click_cxlx")
            // The tap is logged before the dialog opens, so the logs count taps, not confirmed
            // restarts.
            showRestartDialog()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        // The title bar is handled in three bands. At scroll 0 or above it is fully transparent.
        // Below titleThreshold it is partly faded with the title hidden. At titleThreshold or past
        // it, it is opaque with the title shown and, by day, a black back icon.
        binding.nest.setOnMyScrollViewListener { _, scrollY, _, _ ->
            binding.rlTitle.setBackgroundResource(if (isNightMode) R.color.color_value_2e303b else R.color.white)
            if (scrollY <= 0) {
                binding.ivBack.setImageResource(
                    if (isNightMode) R.drawable.exam_work_btn_back_night else R.drawable.back_white
                )
                binding.tvTitle.visibility = View.GONE
                // mutate() keeps the alpha change on this view's drawable instead of a shared
                // resource state.
                binding.rlTitle.background.mutate().alpha = 0
            } else if (scrollY < titleThreshold) {
                binding.ivBack.setImageResource(
                    if (isNightMode) R.drawable.exam_work_btn_back_night else R.drawable.back_white
                )
                binding.tvTitle.visibility = View.GONE
                // Linear fade. For example, with titleThreshold 132px, a scrollY of 66 gives
                // 66*255/132 = 127, about half opacity.
                binding.rlTitle.background.mutate().alpha = scrollY * 255 / titleThreshold
            } else {
                binding.ivBack.setImageResource(
                    if (isNightMode) R.drawable.exam_work_btn_back_night else R.drawable.back_black
                )
                binding.tvTitle.visibility = View.VISIBLE
                binding.rlTitle.background.mutate().alpha = 255
            }
        }
        binding.ivCloseOperation.setOnClickListener {
            setVisible(binding.operationPositionLl, false)
            // Writes false to the same flag that initViews checks, so the banner is not rebuilt on
            // later visits until something stores true again.
            SharedPrefsHelper.getInstance(this).putBoolean("exam_work_operation_position_ad", false)
        }
    }

    private fun initViews() {
        titleThreshold = DensityUtils.dp2px(this, 44f).toInt() //标题展现滚动距离
        headerHeight = DensityUtils.dp2px(this, 100f).toInt() //测试报告展现高度
        presenter = ExamWorkResultRequester(this, this)
        // Loading starts before the adapter is created below. The result comes back through
        // onResultLoaded, which calls adapter.update.
        presenter.loadResult(lastLevelNodeId,
            questionStatus,recordId)
        binding.rvResultList.layoutManager = LinearLayoutManager(this)
        // Nested scrolling is off so both lists scroll with the outer nest view instead of on
        // their own.
        binding.rvResultList.isNestedScrollingEnabled = false
        binding.rvNodeList.layoutManager = LinearLayoutManager(this)
        binding.rvNodeList.isNestedScrollingEnabled = false

        // examCards is still the empty default here, so the adapter starts with the grouping of no
        // cards; onResultLoaded replaces it.
        groupEntities = AnswerSubmitConverter.groupCardsByType(examCards).toMutableList()

        adapter = ExamTypeAdapter(this, groupEntities, -1, this, false)
        binding.rvResultList.adapter = adapter
        // The banner is built only when this flag is true; false is the default when nothing has
        // been stored.
        if (SharedPrefsHelper.getInstance(this).getBoolean("exam_work_operation_position_ad",false)) {
            operationView = OperationPositionView(this,
                umType = TrackEvent.EXERCISE_AD_CLICK.id,
                planType = EntryPoint.QUESTION_BANK.type,
                subjectId = if (subjectId != -1) subjectId.toString() else null) {
                // This block sets 5dp left, top and right margins on the banner's FrameLayout
                // params, attaches the view and shows the container. It runs only when
                // OperationPositionView invokes the block.
                val params = operationView?.findViewById<ConstraintLayout>(R.id.mine_banner_clyt)?.layoutParams as? FrameLayout.LayoutParams
                params?.setMargins(DensityUtils.dp2px(this,5f).toInt(),DensityUtils.dp2px(this,5f).toInt(),DensityUtils.dp2px(this,5f).toInt(),0)
                operationView?.layoutParams = params
                binding.operationPositionLl.addView(operationView)
                setVisible(binding.operationPositionLl, true)
            }
        }
        // Runs here so isNightMode is set before bindClickListeners installs the scroll listener
        // that reads it.
        refreshTheme()
    }

    /**
     * Requester callbacks can arrive after the page has started closing; both result callbacks
     * return early when this is true.
     */
    private fun isActivityGone(): Boolean = isFinishing || isDestroyed

    /**
     * Both branches set the same views, so switching modes overwrites every themed view listed
     * here. The header background and short tip color are left to showResult. Called from
     * initViews and again from onNewIntent.
     */
    private fun refreshTheme() {
        isNightMode = UserPrefs.isNightMode(this)
        if (isNightMode) {
            binding.ivBack.setImageResource(R.drawable.exam_work_btn_back_night)
            val textColorRes = R.color.color_value_t50_ffffff
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, textColorRes))

            binding.rlExamWorkResult.setBackgroundColor(getColorValue(R.color.color_value_2e303b))
            binding.tvGoReExercise.background = getDrawableValue(R.drawable.exam_answer_card_btn_night)
            binding.tvGoReExercise.setTextColor(ContextCompat.getColor(this, textColorRes))
            binding.tvNextKnowledge.background = getDrawableValue(R.drawable.exam_work_result_go_analysis_bg_night)
            binding.tvNextKnowledge.setTextColor(ContextCompat.getColor(this,R.color.color_value_99ffffff))
            binding.tvRight.setTextColor(ContextCompat.getColor(this,textColorRes))
            binding.tvRightNum.setTextColor(ContextCompat.getColor(this,textColorRes))
            binding.tvTips.setTextColor(ContextCompat.getColor(this,textColorRes))
            val allColor = getColorValue(textColorRes)
            binding.tvCorrectCount.setTextColor(allColor)
            binding.tvErrorCount.setTextColor(allColor)
            binding.tvResultCorrectCount.setTextColor(allColor)
            binding.tvResultWrongCount.setTextColor(allColor)
            binding.llCard.setBackgroundColor(getColorValue(R.color.color_value_222031))
            binding.tvCard.setTextColor(allColor)
            binding.tvRightLabel.setTextColor(allColor)
            binding.tvError.setTextColor(allColor)
            binding.tvHalfError.setTextColor(allColor)
            binding.tvWrongTitle.setTextColor(allColor)
            binding.ivRight.setBackgroundResource(R.drawable.exam_card_right_answer_night)
            binding.ivError.setBackgroundResource(R.drawable.exam_card_right_error_night)
            binding.ivHalfError.setBackgroundResource(R.drawable.exam_half_right_icon_night)
        } else {
            binding.ivBack.setImageResource(R.drawable.back_white)
            val blackTextColorRes = R.color.color_value_000000
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, blackTextColorRes))
            val whiteColorRes = R.color.color_value_ffffff
            binding.rlExamWorkResult.setBackgroundColor(getColorValue(whiteColorRes))
            binding.tvGoReExercise.background = getDrawableValue(R.drawable.exam_answer_card_btn)
            binding.tvGoReExercise.setTextColor(ContextCompat.getColor(this, R.color.color_value_ff7767))
            binding.tvNextKnowledge.background = getDrawableValue(R.drawable.exam_work_result_go_analysis_bg)
            binding.tvNextKnowledge.setTextColor(ContextCompat.getColor(this,whiteColorRes))
            binding.tvRight.setTextColor(ContextCompat.getColor(this,whiteColorRes))
            binding.tvRightNum.setTextColor(ContextCompat.getColor(this,whiteColorRes))
            binding.tvTips.setTextColor(ContextCompat.getColor(this,whiteColorRes))
            val allColor = getColorValue(blackTextColorRes)
            binding.tvCorrectCount.setTextColor(allColor)
            binding.tvErrorCount.setTextColor(allColor)
            binding.tvResultCorrectCount.setTextColor(allColor)
            binding.tvResultWrongCount.setTextColor(allColor)
            binding.llCard.background = getDrawableValue(R.drawable.bg_fafafa_border_f2f2f2_1dp)
            binding.tvCard.setTextColor(allColor)
            binding.tvWrongTitle.setTextColor(allColor)
            val grayColor = getColorValue(R.color.color_value_666666)
            binding.tvRightLabel.setTextColor(grayColor)
            binding.tvError.setTextColor(grayColor)
            binding.tvHalfError.setTextColor(grayColor)
            binding.ivRight.setBackgroundResource(R.drawable.exam_card_right_answer)
            binding.ivError.setBackgroundResource(R.drawable.exam_card_right_error)
            binding.ivHalfError.setBackgroundResource(R.drawable.exam_half_right_icon)
        }

    }

    /**
     * Page name used by the banner's display, click and close reports. updateWechatLayout sets it
     * only while isExpired is true.
     */
    private var pageName = ""
    /**
     * 正确率不超过60%时调用，过服时展示引导
     */
    private fun updateWechatLayout() {
        // Visibility follows isExpired on every call. showResult calls this only when rightRate is
        // at most 60, so at 61 or above the banner keeps its layout default.
        binding.addWechatLayout.visibility = if (isExpired) View.VISIBLE else View.GONE
        if (isExpired) {
            if(isLittleExam){ //小自考
                binding.wechatDesc.text = "怎么刷正确率都提不高？试试小自考~部分科目无须闭卷考，学习难度直线下降！"
                binding.consult.text ="咨询小自考"
                // The small-exam variant uses its own gradient, background and close icon, plus
                // its own pageName for reports.
                binding.consult.shapeDrawableBuilder.setSolidGradientColors(Color.parseColor("#E979FF"),Color.parseColor("#3479FF")).intoBackground()
                binding.addWechatLayoutBg.setBackgroundResource(R.drawable.exam_work_wechat_bg1)
                binding.wechatClose.setImageResource(R.drawable.exam_work_wechat_close1)
                pageName = "V8.0.0过服题库结果页-小自考"
            }else{
                binding.wechatDesc.text = "错题怎么都刷不完?要刷就刷高频考点题库，精准复习，稳稳提分！"
                binding.consult.text ="去获取"
                binding.consult.shapeDrawableBuilder.setSolidGradientColors(Color.parseColor("#4AE48F"),Color.parseColor("#00B89D")).intoBackground()
                binding.addWechatLayoutBg.setBackgroundResource(R.drawable.exam_work_wechat_bg)
                binding.wechatClose.setImageResource(R.drawable.exam_work_wechat_close)
                pageName="V8.0.0过服题库结果页-续费"
            }
            // A display report goes out on every call while expired, so it fires once per loaded
            // result at or below 60.
            BuryingPointReporter.reportBuryingPoint(BuryingPointParam("",pageName,"展示",""))
        }
    }

    private fun showRestartDialog() {
        // The positive button carries the cancel label and the negative button carries the confirm
        // label, so the restart logic lives in the negative listener.
        CommonDialog.Builder(this)
            .setTitle(getString(R.string.chapter_dialog_tv_title))
            .setMessage(getString(R.string.chapter_dialog_tv_content))
            .setPositiveText("取消")
            .setNegativeText("确定")
            .setNegativeListener {
                // Each matched branch reopens the exercise with a reset flag of 1. Homework uses
                // paperCode plus teachUnitId, or paperCode plus roundId and groupId. Chapter-style
                // statuses use lastLevelNodeId.
                when (questionStatus) {
                    "QUESTION_EXAM_HOMEWORK" -> {
                        AppRouter.openGroupWorkGuideFlag(paperCode.toString(),teachUnitId,1)
                    }
                    "QUESTION_GROUP_HOMEWORK" -> {
                        AppRouter.openGroupWorkGuide(paperCode.toString(), roundId, groupId, 1)
                    }
                    "CHAPTER_EXERCISE",
                    "STUDY_REPORT",
                    "QUESTION_CHIP_EXERCISE" -> {
                        AppRouter.openExamWorkWithExpire(
                            lastLevelNodeId,
                            1,
                            questionStatus,
                            -1,
                            isExpired,
                            isLittleExam
                        )
                    }
                    // Enum names are compared as strings because questionStatus arrives as a plain
                    // string extra.
                    ExerciseType.GUESS_SECRET_PAPER.name,
                    ExerciseType.PRE_EXAM_MODEL.name,
                    ExerciseType.ERROR_PRONE_100.name,
                    ExerciseType.REAL_EXAM.name,
                    ExerciseType.HIGH_FREQUENCY_TIKU.name -> {
                        ARouter.getInstance().build("/course/ExamWorkActivity")
                            .withInt("resetFlag", 1)
                            .withInt("paperCode",paperCode)
                            .withString("questionStatus",questionStatus)
                            .navigation()
                    }
                }
                // Runs for every status, including unmatched ones, so confirming always closes
                // this page even when nothing is opened.
                finish()
            }.create().show()
    }

    private var lastLevelNodeId: Int = -1
    private var subjectId: Int = -1
    private var recordId: Int = -1
    private var questionStatus = ""
    /**
     * Stays the empty default; onResultLoaded groups a local list of the same name instead.
     */
    private var examCards: List<ExamCardEntity> = ArrayList()
    /**
     * The grouped answer card shown by ExamTypeAdapter. It is replaced on each load that returns a
     * non-empty card list.
     */
    private var groupEntities: MutableList<GroupEntity> = ArrayList()
    /**
     * 点击答案跳转
     */
    override fun onCardClick(entity: ExamCardEntity) {
        UserActionLogger.logAction(this, "click_questionnum_result", "newexercise_result_page")
        // Every branch reopens ExamWorkActivity at the tapped question with resetFlag 0 and
        // fromAnalysis true. Homework and chapter branches pass cacheKey as resultCacheKey, while
        // REAL_EXAM passes paperCode and no cache key. Any other status only logs the tap.
        when (questionStatus) {
            "QUESTION_EXAM_HOMEWORK" -> {
                ARouter.getInstance().build("/course/ExamWorkActivity")
                    .withInt("paperCode",paperCode)
                    .withBoolean("isExamModel",false)
                    .withString("questionStatus","QUESTION_EXAM_HOMEWORK")
                    .withInt("resetFlag", 0)
                    .withInt("teachUnitId",teachUnitId)
                    .withInt("selectQuestionId",entity.questionId)
                    .withBoolean("isExamModelAndAnalysis",isExamModel)
                    .withString("resultCacheKey",cacheKey)
                    .withBoolean("fromAnalysis",true)
                    .navigation()
            }
            "QUESTION_GROUP_HOMEWORK" -> {
                ARouter.getInstance().build("/course/ExamWorkActivity")
                    .withInt("paperCode",paperCode)
                    .withBoolean("isExamModel",false)
                    .withString("questionStatus","QUESTION_GROUP_HOMEWORK")
                    .withInt("roundId",roundId)
                    .withInt("groupId",groupId)
                    .withInt("resetFlag",0)
                    .withInt("selectQuestionId",entity.questionId)
                    .withBoolean("isExamModelAndAnalysis",isExamModel)
                    .withString("resultCacheKey",cacheKey)
                    .withBoolean("fromAnalysis",true)
                    .navigation()
            }
            "CHAPTER_EXERCISE",
            "STUDY_REPORT",
            "QUESTION_CHIP_EXERCISE" -> {
                ARouter.getInstance().build("/course/ExamWorkActivity")
                    .withInt("lastLevelNodeId",lastLevelNodeId)
                    .withInt("resetFlag",0)
                    .withString("questionStatus",questionStatus)
                    .withInt("selectQuestionId",entity.questionId)
                    .withString("resultCacheKey",cacheKey)
                    .withBoolean("fromAnalysis",true)
                    .navigation()
            }
            ExerciseType.REAL_EXAM.name -> {
                ARouter.getInstance().build("/course/ExamWorkActivity")
                    .withInt("lastLevelNodeId",lastLevelNodeId)
                    .withInt("resetFlag",0)
                    .withString("questionStatus",questionStatus)
                    .withInt("selectQuestionId",entity.questionId)
                    .withInt("paperCode",paperCode)
                    .withBoolean("fromAnalysis",true)
                    .navigation()
            }
        }
    }

    /**
     * The success flag is not read; every call switches to the empty-state view with its button
     * hidden. onResultLoaded also routes here when it gets no result.
     */
    override fun onRequestFinished(success: Boolean) {
        if (isActivityGone()) {
            return
        }
        binding.nest.visibility = View.GONE
        binding.llTvs.visibility = View.GONE
        binding.noData.visibility = View.VISIBLE
        binding.noData.setButtonVisible(false)
    }

    /**
     * Set in onResultLoaded to "<userId>_<recordId>". It is sent to ExamWorkActivity and removed
     * from MemoryCache in onDestroy.
     */
    private var cacheKey = ""
    /*
     * 更新答题结果正确率
     * */
    @SuppressLint("SetTextI18n")
    fun showResult(entity: ExamWorkResultEntity) {
        // A modeType of 2 switches the header to the exam layout: score, total, ranking link and
        // time taken, instead of rate and counts.
        isExamModel = entity.modeType == 2
        // The threshold is inclusive. A rightRate of 60 runs the banner update, while 61 skips it.
        if(entity.rightRate <= 60) {
            updateWechatLayout()
        }
        //展示测试报告的答题正确率
        if (isExamModel) {
            binding.tvNextKnowledge.visibility = View.GONE
            binding.tvRight.text = "本次得分"
            //总分/满分
            binding.tvRightNum.text = DensityUtils.formatDouble(entity.totalScore)
            binding.tvTips.text = "总分" + DensityUtils.formatDouble(entity.paperScore) + "分"
            binding.tvShortTip.text = "正确率" + entity.rightRate + "%"
            binding.tvCorrectCount.text = "考试排行榜 >"
            binding.tvResultCorrectCount.text = entity.ranking ?: ""
            binding.tvErrorCount.text ="用时"
            // answerTime is scaled by 1000 before formatting; for example, 95 becomes 95000.
            binding.tvResultWrongCount.text = DateTimeUtils.formatDurationTimer(entity.answerTime * 1000L)
            binding.tvResultWrongCount.textSize = 40f
            binding.tvResultCorrectCount.textSize = 40f
            // The listener is reset on each call, so the ranking opens for the recordId of the
            // latest result.
            binding.tvCorrectCount.setOnClickListener {
                //跳转排行榜
                startActivity(ExamRankActivity.createIntent(this, entity.recordId))
            }
            binding.tvTips.textSize = 20f
            when{
                isNightMode -> { //夜间模式
                    binding.tvShortTip.setTextColor(ContextCompat.getColor(this,R.color.color_value_801051a6))
                    binding.rlHeader.setBackgroundResource(R.drawable.exam_result_head_night_good_bg)
                    binding.ivHeadCircle.setImageResource(R.drawable.exam_result_circle_night_good_bg)
                }
                else -> {
                    binding.tvShortTip.setTextColor(ContextCompat.getColor(this,R.color.color_value_486daa))
                    binding.rlHeader.setBackgroundResource(R.drawable.exam_result_head_day_good_bg)
                    binding.ivHeadCircle.setImageResource(R.drawable.exam_result_circle_day_good_bg)
                }
            }
        } else {

            (questionStatus == ExerciseType.REAL_EXAM.name || questionStatus == "QUESTION_GROUP_HOMEWORK" || questionStatus == "QUESTION_EXAM_HOMEWORK").let{
                binding.tvNextKnowledge.visibility = if (it) View.GONE else View.VISIBLE
            }
            binding.tvRight.text = "正确率"
            binding.tvRightNum.text = entity.rightRate.toString() + "%"
            binding.tvCorrectCount.text = "答对题数"
            binding.tvErrorCount.text = "答错题数"
            when {
                // Only the exact string MASTERY_MASTERED counts as mastered; any other value, null
                // included, takes the "not yet" branch.
                entity.mastery == "MASTERY_MASTERED" -> {
                    binding.tvResultCorrectCount.textSize = 50f
                    binding.tvResultWrongCount.textSize = 50f
                    //已掌握
                    binding.tvShortTip.text ="超级学霸"
                    binding.tvTips.text ="恭喜您，掌握了这个知识点！"
                    binding.tvTips.textSize = 14f
                    when {
                        isNightMode -> { //夜间模式
                            binding.tvShortTip.setTextColor(ContextCompat.getColor(this,R.color.color_value_801051a6))
                            binding.rlHeader.setBackgroundResource(R.drawable.exam_result_head_night_good_bg)
                            binding.ivHeadCircle.setImageResource(R.drawable.exam_result_circle_night_good_bg)
                        }
                        else -> {
                            binding.tvShortTip.setTextColor(ContextCompat.getColor(this,R.color.color_value_486daa))
                            binding.rlHeader.setBackgroundResource(R.drawable.exam_result_head_day_good_bg)
                            binding.ivHeadCircle.setImageResource(R.drawable.exam_result_circle_day_good_bg)
                        }
                    }
                }
                else -> { //未掌握
                    binding.tvResultCorrectCount.textSize = 50f
                    binding.tvResultWrongCount.textSize = 50f
                    binding.tvShortTip.text ="再接再厉"
                    binding.tvTips.text ="知识点还没有掌握哦，加油！"
                    binding.tvTips.textSize = 14f
                    when {
                        isNightMode -> { //夜间模式
                            binding.tvShortTip.setTextColor(ContextCompat.getColor(this,R.color.color_value_80a5400e))
                            binding.rlHeader.setBackgroundResource(R.drawable.exam_result_head_night_bad_bg)
                            binding.ivHeadCircle.setImageResource(R.drawable.exam_result_circle_night_bad_bg)
                        }
                        else -> {
                            binding.tvShortTip.setTextColor(ContextCompat.getColor(this,R.color.color_value_f46946))
                            binding.rlHeader.setBackgroundResource(R.drawable.exam_result_head_day_bad_bg)
                            binding.ivHeadCircle.setImageResource(R.drawable.exam_result_circle_day_bad_bg)
                        }
                    }
                }
            }

            // The counts are written only in non-exam mode. In exam mode these two views hold the
            // ranking and the formatted time.
            binding.tvResultCorrectCount.text = entity.rightQuestionNumber.toString()
            binding.tvResultWrongCount.text = entity.wrongQuestionNumber.toString()

        }
    }

    /**
     * Registers with EventBus so onReExercise can close this page. The registration is paired with
     * unregister in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityExamWorkResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        readIntent()
        initViews()
        bindClickListeners()
        // A separate page-level display report when expired, independent of the per-result banner
        // report in updateWechatLayout.
        if(isExpired){
            BuryingPointReporter.reportBuryingPoint(BuryingPointParam("","V8.0.0过服题库结果页-章节练习","展示",""))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Removes whatever is cached under this page's cacheKey, so data shared with
        // ExamWorkActivity for this record is dropped when the page goes away.
        MemoryCache.getDefault().remove(cacheKey)
    }

    /**
     * Only node id, subject id and status are read again. recordId, paperCode, groupId, roundId,
     * teachUnitId, isExpired and isLittleExam keep their values from the first Intent before the
     * reload.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        refreshTheme()
        if (intent != null) {
            lastLevelNodeId = intent.getIntExtra("lastLevelNodeId", -1)
            subjectId = intent.getIntExtra("subjectId", -1)
            questionStatus = intent.getStringExtra("questionStatus") ?: ""
        }
        presenter.loadResult(lastLevelNodeId, questionStatus,recordId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReExercise(event: QuestionBankUtil) {
        if (isFinishing || isDestroyed) {
            return
        }
        finish()
    }


    private var groupId = -1
    private var paperCode: Int = -1
    private var roundId: Int = -1
    private var teachUnitId: Int = -1
    /**
     * Shows the loaded views, regroups the answer card when cards are present, fills the header
     * via showResult and rebuilds the wrong-node list. Each step is skipped if the page is already
     * gone.
     */
    override fun onResultLoaded(resultEntity: ExamWorkResultEntity) {
        if (isActivityGone()) {
            return
        }
        if (resultEntity == null) {
            onRequestFinished(true)
            return
        }
        this.resultEntity = resultEntity
        // For example, user 42 and record 7 give "42_7".
        cacheKey = UserPrefs.getUserId(this).toString()+"_"+resultEntity.recordId
        binding.nest.visibility = View.VISIBLE
        binding.llTvs.visibility = View.VISIBLE
        binding.noData.visibility = View.GONE
        val examCards = resultEntity.studentAnswerInfo
        // A null or empty card list leaves the previous grouping and adapter contents in place.
        if (!examCards.isNullOrEmpty()) {
            groupEntities = AnswerSubmitConverter.groupCardsByType(examCards).toMutableList()
            adapter.update(groupEntities)
        }
        showResult(resultEntity)
        val wrong = resultEntity.wrongQuestionNodeInfo
        if (!wrong.isNullOrEmpty()) {
            binding.llWrong.visibility = View.VISIBLE
            // A new NodeResultAdapter is attached on every load, with this activity receiving
            // onNodeClick.
            binding.rvNodeList.adapter = NodeResultAdapter(wrong, this)
        } else {
            binding.llWrong.visibility = View.GONE
        }
    }

    override fun onNodeClick(path: String?, item: ResultVideoEntity?) {
        // A null item is ignored and no video is opened.
        item ?: return
        val courseEntity = CourseEntity()
        // The id fields of item are converted with toInt before being stored on the CourseEntity.
        courseEntity.courseId = item.teachUnitId.toInt()
        courseEntity.playWebcastId = item.liveId.toString()
        courseEntity.courseName = path ?: ""
        courseEntity.attend = false
        if (!item.shortVideoList.isNullOrEmpty()) {
            // Only the first short video is used; any later entries in the list are ignored.
            val temp = item.shortVideoList?.get(0)
            temp?.let {
                // Only the video id and the start and end sequence come from the item; the
                // remaining four arguments are fixed values.
                courseEntity.shortVideoEntity = ShortVideoEntity(
                    it.videoId.toInt(),
                    it.startSequence,
                    it.endSequence,
                    0,
                    "",
                    0,
                    false
                )
            }
        }
        // Opens the video with the built entity and fixed arguments; path, or "" when null,
        // becomes the course name.
        AppRouter.openNewVideoOnliveSimple(courseEntity, 4, "", "POINT", false, "melsanor")

    }
}
