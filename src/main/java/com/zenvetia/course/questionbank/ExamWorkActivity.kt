/*
 * Hosts a paged question-answering screen. onCreate reads the launch extras, asks
 * QuestionBankPresenter for the questions that match questionStatus, and onQuestionsLoaded puts
 * the returned list into an ExamWorkAdapter on the ViewPager at the saved or selected position.
 * Answers reported through onQuestionDone are held in toSubmitMap by question id. Outside exam
 * mode they are sent in batches: "PARTIAL" once ten are held, "COMPLETE" at the last question and
 * "RETURNED" on back. In exam mode the whole questionList is submitted once, from the submit
 * button or an EventBus event. currentEntity follows the visible page and drives the toolbar
 * progress, the favourite state, the guide overlay and the result button; alongside run an ad
 * image, a contact card with a ten-second auto close after three wrong answers in a row, and a
 * limit dialog after ten questions for non-VIP users.
 */
package com.zenvetia.course.questionbank

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.ColorFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import app.net.callback.JSONObjectCallback
import app.net.callback.RawJSONObjectCallback
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.course.R
import com.zenvetia.course.databinding.ActivityExamWorkBinding
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.exam.ExamRecord
import com.zenvetia.course.newquestionlibrary.chapter.GuessContactTeacherDialog
import com.zenvetia.course.questionbank.baseview.DayNightModel
import com.zenvetia.course.questionbank.baseview.ExamToolbarView
import app.exam2.ExamAnswerCardDialog
import app.exam2.ExamReportErrorDialog
import app.exam2.ExamSettingDialog
import com.zenvetia.core.utils.DensityUtils
import http.Http
import app.image.ImageLoader2
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.router.ZenvetiaRouter
import java.util.TreeMap
import kotlin.math.roundToInt

/**
 * Routed by ARouter under this path; the extras it expects are the keys read in parseIntent.
 */
@Route(path = "/course/ExamWorkActivity")
class ExamWorkActivity : BaseActivity(), QuestionBankView, ExamToolbarView.ToolbarListener, IndexChangeListener {

    companion object

    /**
     * The scroll-top Lottie tip now on screen, or null when none is shown. showScrollTopTip
     * returns early while it is non-null, and removeProgressAnimation nulls it first, so repeated
     * calls do nothing.
     */
    private var progressAnimation: LottieAnimationView? = null
    private lateinit var binding: ActivityExamWorkBinding

    private lateinit var nightModel: DayNightModel
    /**
     * Set from the "isExamModel" extra. It switches on the toolbar timer, whole-paper submission
     * and the confirm-before-exit dialog, and it turns off partial submits.
     */
    private var isExamModel: Boolean = false
    /**
     * True when the stored version flag is 1. It picks both the ad position requested in
     * initAdViews and the mini program channel opened by an ad click.
     */
    private var adVariantA: Boolean = true
    /**
     * Read at the very start of onCreate, before the binding exists; initAdViews only loads an ad
     * when it is true.
     */
    private var adEnabled: Boolean = false

    private lateinit var pagerAdapter: ExamWorkAdapter
    private lateinit var presenter: QuestionBankPresenter

    private var trackTitle = ""
    /**
     * Identifiers from the launch extras, each -1 when the extra is missing. Which of them matter
     * depends on questionStatus in requestQuestions, dispatchByStatus and saveAnswer.
     */
    private var lastLevelNodeId: Int = -1
    private var subjectId: Int = -1
    private var paperCode: Int = -1
    private var teachUnitId: Int = -1
    private var paperId: Int = -1
    private var roundId: Int = -1
    private var groupId: Int = -1
    private var resetFlag: Int = 0
    /**
     * Selects the loader, the exit routes and the tag id. When it is empty or unlisted, no when
     * branch matches, so nothing loads and nothing is opened on exit.
     */
    private var questionStatus: String = ""
    /**
     * When it is not -1 after a load, the pager opens on this question instead of the saved
     * position. onIndexChanged also updates it, so a reload returns to the question last picked
     * from the answer card.
     */
    private var selectQuestionId: Int = -1

    /**
     * Replaced on every load by applyExamData. Pager positions index it, and an entity's sequence
     * is its 1-based position, which is why onPageSelected compares sequence with i + 1.
     */
    private var questionList: List<ExamQuestionEntity> = emptyList()
    /**
     * Answers waiting to be sent, keyed by questionId, so a re-answered question replaces its
     * earlier entry. submitAnswers empties it after each logged-in send.
     */
    private var toSubmitMap: TreeMap<Int, ExamQuestionEntity> = TreeMap()
    /**
     * The question on the visible page. It is null until the first load, and every toolbar refresh
     * and guide decision reads it.
     */
    private var currentEntity: ExamQuestionEntity? = null

    /**
     * Stays -1 until applyExamData sets it to the loaded list size; the toolbar progress shows it
     * as the total.
     */
    private var questionCount: Int = -1
    /**
     * Resume point from the ExamRecord. lastPosition is a 1-based sequence, with 0 meaning none,
     * and lastSubPosition is the sub question within it; jumpToPosition turns the pair into a page
     * index.
     */
    private var lastPosition: Int = 0
    private var lastSubPosition: Int = 0
    /**
     * Question types that all map to true; the map is handed to GuideAnimationUtils when a guide
     * is shown.
     */
    private var multiTypeFlags: HashMap<String, Boolean> = hashMapOf()

    /**
     * Set by submitWithStatus so that the next onQuestionsLoaded sends the held answers and opens
     * the result page.
     */
    private var submitPending: Boolean = false
    var isExamModelAndAnalysisFlag: Boolean = false
    private var fromAnalysis: Boolean = false
    /**
     * Wall-clock milliseconds truncated to Int. Elapsed seconds are later computed as (now
     * truncated the same way − startTime) / 1000.
     */
    private var startTime: Int = 0

    private var resultCacheKey: String = ""
    /**
     * Starts from the "questionDone" extra and grows on each onNextQuestion. At 10 or more,
     * non-VIP users outside the exempt statuses get GuessContactTeacherDialog.
     */
    private var questionDone: Int = 0
    private var isVip: Boolean = false
    private var fromHomeWork: Boolean = false
    private var addWechat: Boolean = false
    private var hasCoupon = false
    private var isExpire: Boolean = false
    private var littleExam: Boolean = false

    /**
     * Consecutive wrong answers. A correct answer resets it, and recordAnswerResult resets it
     * after showing the card at three.
     */
    private var failCount: Int = 0

    /**
     * Created lazily by the first showWechatCard and reused afterwards; it is cancelled in
     * onDestroy and setLoadingVisible.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * The binding must exist before any other setup step, because each one touches views. If
     * initBinding throws, the rest of setup is skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adEnabled = UserPrefs.isShowRalsaRia(this)
        try {
            initBinding()
        } catch (e: Exception) {
            return
        }
        // Read here, after the binding, and used by initAdViews on the next lines.
        adVariantA = UserPrefs.getVersionFlag(this) == 1

        // Registers the @Subscribe handlers below; onDestroy unregisters them.
        EventBus.getDefault().register(this)
        presenter = QuestionBankPresenter(this)
        // parseIntent must run before loadQuestions, since the loader and mode depend on
        // questionStatus and the exam flags it sets.
        parseIntent()
        initAdViews()
        initListeners()
        loadQuestions()

        // Set after the load request, so submitted durations count from here.
        startTime = System.currentTimeMillis().toInt()
    }

    /**
     * The DayNightModel is scoped to this activity and exposed to the layout as vModel. Setting
     * lifecycleOwner lets its LiveData drive the bound views.
     */
    private fun initBinding() {
        binding = DataBindingUtil.setContentView<ActivityExamWorkBinding>(this, R.layout.activity_exam_work)
        nightModel = ViewModelProviders.of(this).get(DayNightModel::class.java)
        binding.vModel = nightModel
        binding.lifecycleOwner = this
    }

    /**
     * Stops the toolbar timer and the card countdown so their callbacks no longer touch views of a
     * destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        binding.examToolBar.stopTimer()
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Hardware back takes the same path as the toolbar back button.
     */
    override fun onBackPressed() {
        onBackClicked()
    }

    /**
     * Any QuestionBankUtil event reopens the current exercise through finishWithSave and closes
     * this instance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReExercise(event: QuestionBankUtil) {
        finishWithSave()
    }

    /**
     * Ignored outside exam mode. The entire questionList is converted, not toSubmitMap, and the
     * toolbar's answer time in milliseconds is rounded to seconds. For example, 61,500 ms gives
     * 61.5, which rounds to 62.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubmitEvent(event: QuestionBankHelper?) {
        if (!isExamModel) return
        @Suppress("UNCHECKED_CAST")
        val answers = AnswerSubmitConverter.buildSubmitAnswers(
                questionList as MutableCollection<ExamQuestionEntity>, isExamModel
        )
        val seconds = (binding.examToolBar.getAnswerTime() / 1000f).roundToInt()
        presenter.submitExamAnswers(paperId, seconds, answers, questionStatus)
    }

    /**
     * Reloads the chapter questions when something is held, and the send happens in
     * onQuestionsLoaded once submitPending is seen. The chapter loader is used whatever
     * questionStatus is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun submitWithStatus(event: QuestionBankSingleton) {
        val answers = AnswerSubmitConverter.buildSubmitAnswers(toSubmitMap.values, isExamModel)
        // With nothing to send there is no reload and submitPending stays false.
        if (answers.isEmpty()) return
        submitPending = true
        presenter.loadChapterQuestions(lastLevelNodeId, resetFlag, questionStatus, resultCacheKey)
    }

    /**
     * Pushes the stored night-mode value into the model for the bound views and re-applies the
     * favourite check. It drops the scroll tip, whose colour was fixed when it was created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onColorModeEvent(event: SharedInstance) {
        nightModel.getNightMode().setValue(UserPrefs.isNightMode(this))
        binding.examToolBar.setFavChecked(currentEntity != null && currentEntity!!.favorite == 1)
        removeProgressAnimation()
    }

    /**
     * The ad views are shown only when the app is not verified. Flag setup and marking
     * "ivExamCard" as shown happen whether or not ads are enabled.
     */
    private fun initAdViews() {
        if (adEnabled) {
            binding.adImage.visibility = if (UserPrefs.isAppVerified(this)) View.GONE else View.VISIBLE
            binding.adClose.visibility = if (UserPrefs.isAppVerified(this)) View.GONE else View.VISIBLE
            if (adVariantA) {
                loadAdImage("tiku_exercise_a")
            } else {
                loadAdImage("tiku_exercise_b")
            }
        }
        initMultiTypeFlags()
        UserPrefs.setMessageShown(this, "ivExamCard", true)
    }

    private fun initMultiTypeFlags() {
        multiTypeFlags["MULTI_CHOICE"] = true
        multiTypeFlags["ORDER_FILL_BLANK"] = true
        multiTypeFlags["COMPREHENSIVE"] = true
        multiTypeFlags["MANY_TO_MANY"] = true
        multiTypeFlags["ESSAY"] = true
        multiTypeFlags["JUDGE_ESSAY"] = true
    }

    private fun initListeners() {
        // Hides the card, reports a click tagged with trackTitle as last set by showWechatCard,
        // and opens the consult page. littleExam picks which channel goes into the query string.
        binding.consult.setOnClickListener { v: View? ->
            binding.addWechatLayout.visibility = View.GONE
            BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam("", trackTitle, "点击", "")
            )
            if (littleExam) {
                WechatMiniProgramHelper.launchWebInMiniProgram(
                        this@ExamWorkActivity,
                        "/sub_2/pages/consultQrcode/consultQrcode" +
                                "?qrcodeChannel=flag@MELSANOR_APP_258@MELSANOR_APP",
                        ""
                )
            } else {
                WechatMiniProgramHelper.launchWebInMiniProgram(
                        this@ExamWorkActivity,
                        "/sub_2/pages/consultQrcode/consultQrcode" +
                                "?qrcodeChannel=flag@MELSANOR_APP_259@MELSANOR_APP",
                        ""
                )
            }
        }

        // Closing the card reports a close event under the same trackTitle.
        binding.wechatClose.setOnClickListener { v: View? ->
            binding.addWechatLayout.visibility = View.GONE
            BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam("", trackTitle, "关闭按钮", "")
            )
        }

        // Hiding the ad also clears both exercise-ad preferences.
        binding.adClose.setOnClickListener {
            binding.adClose.visibility = View.GONE
            binding.adImage.visibility = View.GONE
            UserPrefs.setLaunchExerciseAd(this, false)
            UserPrefs.setLaunchExerciseAdSwitch(this, false)
        }

        // Swallows taps on the guide overlay
        binding.ivQuestionGuide.setOnClickListener { v: View? -> }
        // Toolbar back, favourite, card and setting clicks come back to the overrides in this
        // activity.
        binding.examToolBar.setTitleListener(this)
        binding.tvGoResult.setOnClickListener { v: View? -> onBackOrSubmit() }

        // Dismissing the setting guide turns it off for good, and only then runs the position
        // check, so the position toast and question guide follow the setting guide.
        binding.ivSettingGuide.setOnClickListener { v: View? ->
            UserPrefs.setShowSettingGuide(this, false)
            binding.ivSettingGuide.visibility = View.GONE
            checkPositionGuide()
        }

        binding.vpExamWork.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
                super.onPageScrolled(i, v, i1)
                // Any scroll movement removes the scroll-top tip at once.
                this@ExamWorkActivity.removeProgressAnimation()
            }

            override fun onPageSelected(i: Int) {
                // Skips the refresh when currentEntity already matches the page; sequence is
                // 1-based, so page i holds sequence i + 1.
                if (currentEntity != null && currentEntity!!.sequence == i + 1) return
                currentEntity = questionList[i]
                // Every caller passes an action that hides the button, so it stays visible only
                // when the new page qualifies.
                showResultButtonOrElse { binding.tvGoResult.visibility = View.GONE }
                refreshToolbar()
            }
        })

        // Pull-to-refresh on the no-data view retries the same load with the same mode rule.
        binding.noData.setOnRefreshListener { loadQuestions() }
    }

    /**
     * Always true in exam mode. Otherwise it is false when the given entity has correct 0 or
     * currentEntity has correct 4. For example, outside exam mode with both values at 1 it returns
     * true; with currentEntity.correct 4 it returns false.
     */
    private fun isSubmitRequired(entity: ExamQuestionEntity?): Boolean {
        return !((entity != null && entity.correct == 0) || (currentEntity != null && currentEntity!!.correct == 4)) || isExamModel
    }

    /**
     * Returns early unless the current question has correct 0 or 4; a null currentEntity also
     * returns, because null differs from both.
     */
    private fun showGuideDelayed(delay: Long) {
        if (currentEntity?.correct != 0 && currentEntity?.correct != 4) return
        val type = currentEntity?.questionType ?: ""
        GuideAnimationUtils.showGuide(binding.ivQuestionGuide, type, this, multiTypeFlags, delay)
    }

    fun hideVipTry() {
        binding.tryVip.visibility = View.GONE
    }

    /**
     * Groups the statuses into three routes, one callback each. A status outside these lists,
     * including the empty default, runs none of them.
     */
    private fun dispatchByStatus(onSave: () -> Unit, onCommonReExercise: () -> Unit, onMockReExercise: () -> Unit) {
        when (questionStatus) {
            "QUESTION_GROUP_HOMEWORK" -> onSave()
            "QUESTION_EXAM_HOMEWORK" -> onCommonReExercise()
            "CHAPTER_EXERCISE", "STUDY_REPORT", "QUESTION_CHIP_EXERCISE",
            "PRE_EXAM_MODEL", "ERROR_PRONE_100", "HIGH_FREQUENCY_TIKU",
            "GUESS_SECRET_PAPER", "REAL_EXAM" -> onMockReExercise()
        }
    }

    /**
     * Reopens the same exercise with the trailing flag 1. The last route falls back to subjectId
     * when paperCode was not supplied. finish runs even when no route matched.
     */
    private fun finishWithSave() {
        dispatchByStatus(
                {
                    ZenvetiaRouter.openExamWorkByLevel(paperCode.toString(), roundId, groupId, 1)
                },
                {
                    ZenvetiaRouter.openGroupWorkGuideFlag(paperCode.toString(), teachUnitId, 1)
                },
                {
                    ZenvetiaRouter.openExamWorkWithExpire(
                            lastLevelNodeId, 1, questionStatus,
                            if (paperCode == -1) getSubjectId() else paperCode,
                            isExpire, littleExam
                    )
                }
        )
        finish()
    }

    /**
     * Opens the result screen for the status, but closes this activity only when the user is
     * logged in.
     */
    private fun finishWithResult() {
        dispatchByStatus(
                {
                    ZenvetiaRouter.openGroupHomeworkResult(paperCode, roundId, groupId, paperId)
                },
                {
                    ZenvetiaRouter.openExamWorkResultByPaper(paperCode, teachUnitId, paperId)
                },
                {
                    ZenvetiaRouter.openExamWorkResultExpire(
                            lastLevelNodeId, questionStatus,
                            paperId, paperCode, isExpire, littleExam
                    )
                }
        )
        if (UserPrefs.isLoggedIn(this)) {
            finish()
        }
    }

    /**
     * Counts wrong answers in a row and shows the card at the third, then starts again. For
     * example, wrong, wrong, right, wrong leaves the count at 1 and shows nothing.
     */
    fun recordAnswerResult(isCorrect: Boolean) {
        if (isCorrect) failCount = 0 else failCount++
        if (failCount >= 3) {
            failCount = 0
            showWechatCard()
        }
    }

    /**
     * The ad is visible only with a non-empty URL and an unverified app. The image loads whenever
     * the URL is non-empty, with corners from 10 dp. The click listener is re-set on every call.
     */
    fun showAdImage(imageUrl: String?) {
        binding.adImage.visibility = if (!TextUtils.isEmpty(imageUrl) && !UserPrefs.isAppVerified(this)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.adClose.visibility = if (!TextUtils.isEmpty(imageUrl) && !UserPrefs.isAppVerified(this)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader2.loadImageWithTransform(this, imageUrl!!, binding.adImage, DensityUtils.dp2px(this, 10F).toInt())
        }

        binding.adImage.setOnClickListener {
            if (adVariantA) {
                WechatMiniProgramHelper.launchMiniProgram(
                        this@ExamWorkActivity,
                        wxPath = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_49@MELSANOR_APP"
                )
            } else {
                WechatMiniProgramHelper.launchMiniProgram(
                        this@ExamWorkActivity,
                        wxPath = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_62@MELSANOR_APP"
                )
            }
            // The version flag is read again at click time. Only 1 and 2 report an event; other
            // values open the mini program without reporting.
            if (UserPrefs.getVersionFlag(this@ExamWorkActivity) == 1) {
                BuryingPointReporter.reportBuryingPoint(
                        BuryingPointParam("tikuAdClick", "A版练习页", "A版广告位点击", "练习页面")
                )
            } else if (UserPrefs.getVersionFlag(this@ExamWorkActivity) == 2) {
                BuryingPointReporter.reportBuryingPoint(
                        BuryingPointParam("tikuAdClick", "B版练习页", "B版广告位点击", "练习页面")
                )
            }
        }
    }

    /**
     * Finds the page by a linear scan; an id not in the list falls back to page 0. The id is also
     * kept so that a reload lands on the same question.
     */
    override fun onIndexChanged(questionId: Int) {
        selectQuestionId = questionId
        var pos = 0
        var i = 0
        while (i < questionList.size) {
            if (questionList[i].questionId == questionId) {
                pos = i
                break
            }
            i++
        }
        // The jump is made without smooth scrolling.
        binding.vpExamWork?.setCurrentItem(pos, false)
        currentEntity = questionList[pos]
        refreshToolbar()
    }

    /**
     * In exam mode, leaving after confirmation discards the answers, since nothing is submitted.
     * Otherwise the held answers go out as "RETURNED" and the activity closes 300 ms later on the
     * main thread.
     */
    override fun onBackClicked() {
        if (isExamModel) {
            showConfirmExitDialog("还未提交，退出后将不保存做题记录，确认退出？") { finish() }
        } else {
            submitAnswers("RETURNED")
            Handler(Looper.getMainLooper()).postDelayed({ finish() }, 300)
        }
    }

    /**
     * Only the positive button runs sureAction; cancelling just dismisses the dialog.
     */
    private fun showConfirmExitDialog(message: String, sureAction: () -> Unit) {
        CommonDialog.Builder(this)
                .setTitle("确认退出")
                .setMessage(message)
                .setNegativeText("取消")
                .setPositiveText("确定")
                .setPositiveListener { sureAction() }
                .create()
                .show()
    }

    /**
     * Outside exam mode the button only opens the result page. In exam mode it submits straight
     * away when AnswerSubmitConverter.isAllCorrect holds, and asks for confirmation first
     * otherwise.
     */
    private fun onBackOrSubmit() {
        if (!isExamModel) {
            finishWithResult()
            return
        }
        if (AnswerSubmitConverter.isAllCorrect(questionList)) {
            onSubmitEvent(null)
        } else {
            showConfirmExitDialog("检测到您还有未答的题目，确认是否提交？") { onSubmitEvent(null) }
        }
    }

    private fun hasSubQuestions(entity: ExamQuestionEntity?): Boolean {
        return !CollectionUtils2.isEmptyCollection(entity?.subQuestion)
    }

    /**
     * Called with the answered question. The streak check uses its last sub question when it has
     * any. An entry held with sub questions merges only entity.subQuestion[0], replacing the held
     * sub with the same id or appending it; any other answer replaces the map entry as a whole.
     */
    fun onQuestionDone(entity: ExamQuestionEntity) {
        if (entity.subQuestion == null || entity.subQuestion.isEmpty()) {
            recordAnswerResult(entity.correct == 1)
        } else {
            recordAnswerResult(entity.subQuestion.last().correct == 1)
        }
        val existing = toSubmitMap[entity.questionId]
        if (hasSubQuestions(existing)) {
            var added = false
            for (i in existing!!.subQuestion.indices) {
                if (existing.subQuestion[i].questionId == entity.subQuestion[0].questionId) {
                    existing.subQuestion[i] = entity.subQuestion[0]
                    added = true
                    break
                }
            }
            if (!added) {
                existing.subQuestion.add(entity.subQuestion[0])
            }
        } else {
            toSubmitMap[entity.questionId] = entity
        }

        // The remaining steps decide whether this answer finished the paper, comparing it with the
        // last question in the list.
        if (questionList.isEmpty()) return
        val lastQuestion = questionList.last()
        val isLastQuestion = lastQuestion.questionId == entity.questionId
        val isLastPlainQuestion = isLastQuestion && CollectionUtils2.isEmptyCollection(entity.subQuestion)
        // A question with sub questions counts as finished only when the answered sub is the last
        // sub of the last question.
        val lastSubDone = !entity.subQuestion.isNullOrEmpty() &&
                !lastQuestion.subQuestion.isNullOrEmpty() &&
                lastQuestion.subQuestion.last().questionId == entity.subQuestion.last().questionId &&
                isLastQuestion

        // At the end, exam mode only reveals the submit button, while practice mode shows the
        // button and sends everything held as "COMPLETE".
        if (isLastPlainQuestion || lastSubDone) {
            if (isExamModel) {
                binding.tvGoResult.text = "提交"
                binding.tvGoResult.visibility = View.VISIBLE
            } else {
                binding.tvGoResult.visibility = View.VISIBLE
                submitAnswers("COMPLETE")
            }
        } else {
            // Mid-paper, practice mode sends a "PARTIAL" batch once ten answers are held. For
            // example, the ninth held answer waits; the tenth sends all ten and empties the map.
            if (toSubmitMap.size < 10 || isExamModel) return
            submitAnswers("PARTIAL")
        }
    }

    /**
     * Uses -1 as the id when no question is current.
     */
    override fun onCollectionChanged(isFavorite: Boolean) {
        if (isFavorite) {
            presenter.addToFavorite(currentEntity?.questionId ?: -1)
        } else {
            presenter.removeFromCollection("FAVORITE", currentEntity?.questionId ?: -1)
        }
    }

    /**
     * Returns without a dialog when nothing is loaded or the pager index is past the list. Each
     * card entry copies id, sequence, correct and type, with a null type becoming empty.
     */
    override fun onCardClicked() {
        if (questionList.isEmpty() || binding.vpExamWork.currentItem > questionList.size - 1) return
        val cardEntities: List<ExamCardEntity> = questionList.map { entity ->
            ExamCardEntity(entity.questionId, entity.sequence, entity.correct, entity.questionType ?: "")
        }
        // The last question whose correct is neither 0 nor 4; it is null when every question has 0
        // or 4.
        val lastDoneEntity = questionList.lastOrNull { it.correct != 0 && it.correct != 4 }

        // Whether every sub question of the last answered question has been answered
        var allDone = true
        if (hasSubQuestions(lastDoneEntity)) {
            for (sub in lastDoneEntity!!.subQuestion) {
                if (sub.correct == 0 || sub.correct == 4) {
                    allDone = false
                    break
                }
            }
        }

        // Indexing is safe here because of the bounds check at the top.
        val currentCard = cardEntities[binding.vpExamWork.currentItem]
        try {
            // The lambda receives a done count. At 10 or more, for non-VIP users outside homework,
            // chapter and real-exam, it shows the limit dialog and returns true; otherwise it
            // returns false.
            val dialog = ExamAnswerCardDialog(this, cardEntities, currentCard, this, allDone, isExamModel) { done ->
                if (!fromHomeWork && questionStatus != "CHAPTER_EXERCISE" && questionStatus != "REAL_EXAM" &&
                        !isVip && done >= 10) {
                    GuessContactTeacherDialog(addWechat, hasCoupon) { finish() }
                            .show(supportFragmentManager, "GuessContactTeacherDialog")
                    true
                } else {
                    false
                }
            }
            dialog.setOnDismissListener { UserPrefs.setMessageShown(this@ExamWorkActivity, "ivExamCard", true) }
            dialog.show()
        } catch (e: Exception) {
            UserPrefs.setMessageShown(this, "ivExamCard", true)
        }
    }

    /**
     * The counter rises before the limit check, so the tenth call for a limited user shows the
     * dialog and does not move on; leaving that dialog takes the back path.
     */
    fun onNextQuestion() {
        questionDone++
        if (!fromHomeWork && questionStatus != "CHAPTER_EXERCISE" && questionStatus != "REAL_EXAM" &&
                !isVip && questionDone >= 10) {
            GuessContactTeacherDialog(addWechat, hasCoupon) { onBackClicked() }
                    .show(supportFragmentManager, "GuessContactTeacherDialog")
            return
        }
        hideSoftInput()
        val correct = questionList[binding.vpExamWork.currentItem].correct
        // Outside exam mode an unanswered page, with correct 0 or 4, cannot be skipped.
        if ((correct == 0 || correct == 4) && !isExamModel) return

        binding.vpExamWork.setCurrentItem(binding.vpExamWork.currentItem + 1)
        // The pager clamps the index on the last page, so this reads the last question again and
        // does not overrun.
        currentEntity = questionList[binding.vpExamWork.currentItem]
        updateTryVipVisibility()
        refreshToolbar()
        showGuideDelayed(0)
        showResultButtonOrElse { binding.tvGoResult.visibility = View.GONE }
    }

    /**
     * A null or empty record shows the empty-knowledge-point message and keeps the pager hidden.
     */
    override fun onQuestionsLoaded(entity: ExamRecord?) {
        if (isActivityGone()) return

        if (entity == null || entity.questionList == null || entity.questionList.isEmpty()) {
            setLoadingVisible(true)
            return
        }

        if (isExamModel) {
            binding.examToolBar.startTimer()
        }
        applyExamData(entity)

        // A saved sub position equal to that question's sub count means the question was finished,
        // so it is cleared to resume at the next one. For example, lastPosition 3, lastSubPosition
        // 4 and four subs give sub 0, which opens page index 3.
        if (lastSubPosition != 0 && lastPosition != 0) {
            val subQuestions = questionList[lastPosition - 1].subQuestion
            if (subQuestions.isNotEmpty() && lastSubPosition == subQuestions.size) {
                lastSubPosition = 0
            }
        }

        // The adapter gets the possibly reset sub position so that a page which resumes
        // mid-question opens on that sub question.
        pagerAdapter = ExamWorkAdapter(
                this,
                questionList,
                questionCount,
                supportFragmentManager,
                lastSubPosition,
                -1, -1
        )
        binding.vpExamWork.setQuestions(questionList, isExamModel)
        binding.vpExamWork?.adapter = pagerAdapter

        // A question picked before the reload takes priority over the saved resume point.
        if (selectQuestionId != -1) {
            onIndexChanged(selectQuestionId)
        } else {
            jumpToPosition(lastPosition, lastSubPosition)
        }

        // Delayed so that the adapter's fragment for the current page exists before its answerable
        // state is checked.
        binding.vpExamWork?.postDelayed({ showResultButtonOrElse { binding.tvGoResult.visibility = View.GONE } }, 300)

        // Sends what submitWithStatus held, timing from onCreate, then opens the result page.
        if (submitPending) {
            submitPending = false
            val answers = AnswerSubmitConverter.buildSubmitAnswers(toSubmitMap.values, isExamModel)
            toSubmitMap.clear()
            val seconds = (System.currentTimeMillis().toInt() - startTime) / 1000
            presenter.submitChapterAnswers(lastLevelNodeId, paperId, "COMPLETE", answers, questionStatus, paperCode, seconds)
            finishWithResult()
        }
    }

    /**
     * Shows the result or submit button when the current fragment is answerable and
     * isSubmitRequired holds; otherwise it runs the caller's fallback.
     */
    private fun showResultButtonOrElse(action: () -> Unit) {
        val fragment = getCurrentFragment()
        val shouldConfirm = fragment != null && fragment.isAnswerable() &&
                isSubmitRequired(currentEntity)
        if (shouldConfirm) {
            binding.tvGoResult.visibility = View.VISIBLE
            val text = if (isExamModel) "提交" else "查看结果"
            binding.tvGoResult.text = text
        } else {
            action()
        }
    }

    /**
     * Turns a resume point into a page index. For a list of 5: (2,0) gives index 2, the next
     * question; (2,1) gives 1, to resume the same question; (0,x), (5,0) and (6,x) give 0.
     */
    private fun jumpToPosition(position: Int, subPosition: Int) {
        var target = position
        if (target == 0 || target > questionList.size || (target == questionList.size && subPosition == 0)) target = 0
        else if (subPosition != 0) target--

        binding.vpExamWork?.setCurrentItem(target, false)
        // The setting guide shows first when enabled. Otherwise the position guide runs now; when
        // enabled, it runs later, after the setting guide is dismissed.
        if (UserPrefs.isShowSettingGuide(this)) {
            binding.ivSettingGuide.visibility = View.VISIBLE
        } else {
            binding.ivSettingGuide.visibility = View.GONE
            checkPositionGuide()
        }
        currentEntity = questionList[binding.vpExamWork?.currentItem ?: 0]
        refreshToolbar()
    }

    /**
     * currentEntity is taken from the data only the first time. Later loads keep it until
     * jumpToPosition or onIndexChanged replaces it from the pager.
     */
    private fun applyExamData(entity: ExamRecord) {
        questionList = entity.questionList
        if (currentEntity == null && !questionList.isEmpty()) {
            currentEntity = questionList[0]
            updateTryVipVisibility()
        }
        paperId = entity.paperId
        questionCount = questionList.size
        lastPosition = entity.lastPositionSequence
        lastSubPosition = entity.lastPositionSubSequence
    }

    /**
     * The limit dialog takes priority. A fresh start, judged by the same test as jumpToPosition,
     * gets the guide at once; a resumed position gets a toast and the guide after 3000 ms.
     */
    private fun checkPositionGuide() {
        if (!fromHomeWork && questionStatus != "CHAPTER_EXERCISE" &&
                questionStatus != "REAL_EXAM" && !isVip && questionDone >= 10) {
            GuessContactTeacherDialog(addWechat, hasCoupon) { finish() }
                    .show(supportFragmentManager, "GuessContactTeacherDialog")
            return
        }

        if (lastPosition == 0 || lastPosition > questionList.size || (lastPosition == questionList.size && lastSubPosition == 0)) {
            showGuideDelayed(0)
        } else {
            ToastUtils2.showShortToast(this, "已定位至上次做题位置，继续练习")
            showGuideDelayed(3000)
        }
    }

    /**
     * Mode 1 applies only when neither exam flag is set; either flag gives mode 2.
     */
    private fun loadQuestions() {
        val mode = if (!isExamModel && !isExamModelAndAnalysisFlag) 1 else 2
        requestQuestions(mode)
    }

    /**
     * Needs pagerAdapter, which is assigned only in onQuestionsLoaded after a non-empty load.
     */
    private fun getCurrentFragment(): BaseWorkFragment? {
        return pagerAdapter.getFragment(binding.vpExamWork.currentItem)
    }

    private fun removeAnimationView(animationView: LottieAnimationView) {
        val parent = animationView.getParent()
        (parent as? ViewGroup)?.removeView(animationView)
    }

    /**
     * The 0 to 1 animator value becomes the Lottie progress, so one animator cycle plays the whole
     * clip.
     */
    private fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.getAnimatedValue()
        progressAnimation?.setProgress(value as Float)
    }

    /**
     * The field is cleared first so that re-entry from scroll, colour or timeout callbacks is a
     * no-op. The looping animator kept in the view tag is cancelled and the listeners are detached
     * before the view is removed 50 ms later.
     */
    fun removeProgressAnimation() {
        val animationView = progressAnimation ?: return
        progressAnimation = null

        val valueAnimator = animationView.getTag() as? ValueAnimator
        valueAnimator?.cancel()

        animationView.setTag(null)
        animationView.cancelAnimation()
        animationView.removeAllAnimatorListeners()
        animationView.removeAllUpdateListeners()

        animationView.postDelayed(
                Runnable { this@ExamWorkActivity.removeAnimationView(animationView) },
                50L
        )
    }

    /**
     * Only one tip exists at a time. The colour, chosen by night mode, is applied to every layer
     * through the "**" key path, and the view is sized 25×40 dp, 55 dp above the bottom centre.
     */
    @Suppress("DEPRECATION")
    fun showScrollTopTip() {
        if (progressAnimation != null) return
        progressAnimation = LottieAnimationView(applicationContext)
        val colorRes = if (UserPrefs.isNightMode(this)) R.color.color_value_t50_ffffff else R.color.color_value_666666
        val colorFilter = SimpleColorFilter(resources.getColor(colorRes))
        val keyPath = KeyPath("**")
        val valueCallback = LottieValueCallback<ColorFilter>(colorFilter)
        progressAnimation?.setAnimation(R.raw.json_exam_choose_error_option_make_user_scroll_top_tip)
        progressAnimation?.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, valueCallback)

        val params = RelativeLayout.LayoutParams(
                DensityUtils.dip2px(this, 25.0F).toInt(),
                DensityUtils.dip2px(this, 40.0F).toInt()
        )
        params.bottomMargin = DensityUtils.dip2px(this, 55.0F).toInt()
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // The tip is added only when the content root's first child is a RelativeLayout; otherwise
        // the animation runs without being attached.
        val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? RelativeLayout
        root?.addView(progressAnimation, params)

        val animator = ValueAnimator.ofFloat(0.0F, 1.0F)
        animator.interpolator = LinearInterpolator()
        // Loops every 2000 ms until removeProgressAnimation cancels it through the tag; the
        // timeout below removes it after 5000 ms.
        animator.repeatCount = ValueAnimator.INFINITE
        animator.duration = 2000L
        progressAnimation?.setTag(animator)
        animator.addUpdateListener { onAnimationUpdate(it) }
        animator.start()
        Handler().postDelayed({ removeProgressAnimation() }, 5000L)
    }

    /**
     * isEmpty chooses between the empty-data text and the network tip. Either way the question UI
     * and the card are hidden and the retry button is shown.
     */
    override fun setLoadingVisible(isEmpty: Boolean) {
        if (isActivityGone()) return
        binding.ivQuestionGuide.visibility = View.GONE
        binding.tvGoResult.visibility = View.GONE
        binding.vpExamWork.visibility = View.GONE
        binding.examToolBar.visibility = View.GONE
        binding.noData.visibility = View.VISIBLE
        binding.noData.setButtonVisible(true)
        val message = if (isEmpty) "该知识点下暂时没有题，换个知识点练习吧~" else resources.getString(R.string.no_network_tips)
        binding.noData.setNoNetworkTips(message)
        binding.addWechatLayout.visibility = View.GONE
        countDownTimer?.cancel()
    }

    /**
     * Stores the favourite flag as 1 or 0 on the current question, so the toolbar shows it again
     * after a page change.
     */
    override fun setEmptyViewVisible(value: Boolean) {
        if (isActivityGone()) return
        currentEntity?.favorite = if (value) 1 else 0
        binding.examToolBar.setFavChecked(value)
    }

    override fun dismissDialog() {
        hideLoading()
    }

    /**
     * When exam time runs out, the result page opens unless the activity is already finishing or
     * destroyed.
     */
    fun onCountDownFinished() {
        if (!isFinishing && !isDestroyed && isExamModel) {
            finishWithResult()
        }
    }

    override fun getContext(): Context {
        return this
    }

    /**
     * Progress shows 0 of questionCount when no question is current.
     */
    private fun refreshToolbar() {
        binding.examToolBar.updateProgress(currentEntity?.sequence ?: 0, questionCount)
        binding.examToolBar.setFavChecked(currentEntity != null && currentEntity!!.favorite == 1)
    }

    /**
     * Has no effect outside exam mode.
     */
    fun updateSubmitButton(show: Boolean) {
        if (isExamModel) {
            if (show) {
                binding.tvGoResult.text = "提交"
                binding.tvGoResult.visibility = View.VISIBLE
            } else {
                binding.tvGoResult.visibility = View.GONE
            }
        }
    }

    /**
     * Any failure to build or show the dialog is swallowed.
     */
    fun showReportErrorDialog(questionId: Int) {
        try {
            ExamReportErrorDialog(this, questionId).show()
        } catch (e: Exception) {
        }
    }

    /**
     * When not logged in, it returns before clearing, so the held answers stay for a later
     * attempt. An empty conversion clears the map without a request.
     */
    private fun submitAnswers(type: String) {
        if (!UserPrefs.isLoggedIn(this)) return
        val answers = AnswerSubmitConverter.buildSubmitAnswers(toSubmitMap.values, isExamModel)
        toSubmitMap.clear()
        if (answers.isNotEmpty()) {
            val seconds = (System.currentTimeMillis().toInt() - startTime) / 1000
            presenter.submitChapterAnswers(lastLevelNodeId, paperId, type, answers, questionStatus, paperCode, seconds)
        }
    }

    private fun isActivityGone(): Boolean {
        return isFinishing || isDestroyed
    }

    /**
     * Shows the card only when isExpire is true. littleExam picks the text, gradient, images and
     * the trackTitle that the consult and close listeners report.
     */
    fun showWechatCard() {
        binding.addWechatLayout.visibility = if (!isExpire) View.GONE else View.VISIBLE
        if (isExpire) {
            if (littleExam) {
                binding.wechatDesc.text = "怎么刷正确率都提不高？试试小自考~部分科目无须闭卷考试，学习难度直线下降！"
                binding.consult.text = "咨询小自考"
                binding.consult.getShapeDrawableBuilder()
                        .setSolidGradientColors(Color.parseColor("#E979FF"), Color.parseColor("#3479FF"))
                        .intoBackground()
                binding.addWechatLayoutBg.setBackgroundResource(R.drawable.exam_work_wechat_bg1)
                binding.wechatClose.setImageResource(R.drawable.exam_work_wechat_close1)
                trackTitle = "V8.0.0过服题库做题中-小自考"
            } else {
                binding.wechatDesc.text = "错题怎么都刷不完?要刷就刷高频考点题库，精准复习，稳稳提分！"
                binding.consult.text = "去获取"
                binding.consult.getShapeDrawableBuilder()
                        .setSolidGradientColors(Color.parseColor("#4AE48F"), Color.parseColor("#00B89D"))
                        .intoBackground()
                binding.addWechatLayoutBg.setBackgroundResource(R.drawable.exam_work_wechat_bg)
                binding.wechatClose.setImageResource(R.drawable.exam_work_wechat_close)
                trackTitle = "V8.0.0过服题库做题中-续费"
            }
            // Cancelling first means a second card restarts the countdown from ten rather than
            // running two countdowns.
            countDownTimer?.cancel()
            if (countDownTimer == null) {
                // Ten seconds with one-second ticks. The label shows the remaining milliseconds
                // divided by 1000, rounded down, for example 9,980 ms shows 9; onFinish hides the
                // card.
                countDownTimer = object : CountDownTimer(10 * 1000, 1000) {
                    override fun onTick(l: Long) {
                        val seconds = l / 1000
                        binding.wechatCountDown.setText("${seconds}秒后自动关闭")
                        if (l <= 0) {
                            binding.addWechatLayout.visibility = View.GONE
                        }
                    }

                    override fun onFinish() {
                        binding.addWechatLayout.visibility = View.GONE
                    }
                }
            }
            binding.wechatCountDown.text = "10秒后自动关闭"
            countDownTimer?.start()
            BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam("", trackTitle, "展示", "")
            )
        }
    }

    /**
     * Hidden for the same exempt cases as the limit dialog. Otherwise the try-VIP view shows only
     * for the three listed question types.
     */
    fun updateTryVipVisibility() {
        if (fromHomeWork || questionStatus == "CHAPTER_EXERCISE" || questionStatus == "REAL_EXAM" || isVip) {
            binding.tryVip.visibility = View.GONE
            return
        }
        when (currentEntity?.questionType) {
            "SINGLE_CHOICE", "JUDGE_CHOICE", "READING_COMPREHENSION" -> binding.tryVip.visibility = View.VISIBLE
            else -> binding.tryVip.visibility = View.GONE
        }
    }

    /**
     * Any failure to build or show the dialog is swallowed.
     */
    override fun onSettingClicked() {
        try {
            ExamSettingDialog(this, isExamModel, fromAnalysis).show()
        } catch (e: Exception) {
        }
    }

    /**
     * A missing extra keeps the defaults. fromHomeWork, addWechat and hasCoupon default to true,
     * so a launch without "fromHomeWork" never meets the ten-question limit. The exercise type is
     * stored even without an intent.
     */
    private fun parseIntent() {
        val intent = intent
        if (intent != null) {
            lastLevelNodeId = intent.getIntExtra("lastLevelNodeId", -1)
            resetFlag = intent.getIntExtra("resetFlag", 0)
            questionStatus = intent.getStringExtra("questionStatus") ?: ""
            selectQuestionId = intent.getIntExtra("selectQuestionId", -1)
            paperCode = intent.getIntExtra("paperCode", -1)
            teachUnitId = intent.getIntExtra("teachUnitId", -1)
            roundId = intent.getIntExtra("roundId", -1)
            groupId = intent.getIntExtra("groupId", -1)
            isExamModel = intent.getBooleanExtra("isExamModel", false)
            isExamModelAndAnalysisFlag = intent.getBooleanExtra("isExamModelAndAnalysis", false)
            resultCacheKey = intent.getStringExtra("resultCacheKey") ?: ""
            fromAnalysis = intent.getBooleanExtra("fromAnalysis", false)
            subjectId = intent.getIntExtra("subjectId", -1)
            isVip = intent.getBooleanExtra("isVip", false)
            fromHomeWork = intent.getBooleanExtra("fromHomeWork", true)
            questionDone = intent.getIntExtra("questionDone", 0)
            addWechat = intent.getBooleanExtra("addWechat", true)
            hasCoupon = intent.getBooleanExtra("hasCoupon", true)
            hasCoupon = intent.getBooleanExtra("hasCoupon", true)
            isExpire = intent.getBooleanExtra("isExpire", false)
            littleExam = intent.getBooleanExtra("littleExam", false)
        }
        UserPrefs.setExerciseType(this, questionStatus)
    }

    /**
     * studyMode reaches the group, homework and paper loaders but not the chapter loader. The
     * paper branch falls back to subjectId when paperCode is -1, and an unlisted status requests
     * nothing.
     */
    private fun requestQuestions(studyMode: Int) {
        when (questionStatus) {
            "QUESTION_GROUP_HOMEWORK" ->
                presenter.loadGroupHomeworkQuestions(paperCode, roundId, groupId, resetFlag, studyMode, "/groupExercise/paperContent", resultCacheKey)
            "QUESTION_EXAM_HOMEWORK" ->
                presenter.loadExamHomeworkQuestions(paperCode, teachUnitId, resetFlag, studyMode, "/assignments/paperContent", resultCacheKey)
            "CHAPTER_EXERCISE", "STUDY_REPORT", "QUESTION_CHIP_EXERCISE" ->
                presenter.loadChapterQuestions(lastLevelNodeId, resetFlag, questionStatus, resultCacheKey)
            "GUESS_SECRET_PAPER", "REAL_EXAM", "ERROR_PRONE_100", "PRE_EXAM_MODEL", "HIGH_FREQUENCY_TIKU" -> {
                val id = if (paperCode == -1) subjectId else paperCode
                presenter.loadPaperQuestions(id, questionStatus, studyMode, resetFlag)
            }
        }
    }

    /**
     * The tag id depends on the status: chapter-type statuses send lastLevelNodeId, both homework
     * statuses keep the caller's tagId, and every other status sends -1. The loaded paperId is
     * always attached.
     */
    fun saveAnswer(
            tagId: Int,
            score: Int,
            correct: Int,
            type: Int,
            questionType: String,
            answer: String,
            duration: Int,
            callback: JSONObjectCallback,
    ) {
        var effectiveTagId = tagId
        when (questionStatus) {
            "CHAPTER_EXERCISE" -> effectiveTagId = lastLevelNodeId
            "STUDY_REPORT" -> effectiveTagId = lastLevelNodeId
            "QUESTION_CHIP_EXERCISE" -> effectiveTagId = lastLevelNodeId
            "QUESTION_GROUP_HOMEWORK" -> {
            }
            "QUESTION_EXAM_HOMEWORK" -> {
            }
            else -> effectiveTagId = -1
        }
        presenter.saveAnswer(
                effectiveTagId, score, type, correct, questionType, answer,
                duration, paperId, callback
        )
    }

    /**
     * Only a response whose "flag" is 1 and that has a "data" object is used. A missing "imageUrl"
     * reads as an empty string, which makes showAdImage hide the ad. Errors are only printed.
     */
    fun loadAdImage(position: String) {
        Http.newJsonBuilder()
                .url(NetEnv.getAppServerUrl() + "as/api/v1/adPlan/getImageUrl")
                .param("adPosition", position)
                .build()
                .execute(object : RawJSONObjectCallback() {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        e.printStackTrace()
                    }

                    override fun onResponse(response: JSONObject, id: Int) {
                        if (response.optInt("flag") != 1) return
                        val data = response.optJSONObject("data") ?: return
                        val imageUrl = data.optString("imageUrl")
                        showAdImage(imageUrl)
                    }
                })
    }

    /**
     * These read-only accessors expose values that are otherwise private, or in the last case
     * already public, to other classes.
     */
    fun getSubjectId(): Int {
        return subjectId
    }

    fun isExamModel(): Boolean {
        return isExamModel
    }

    fun isExamModelAndAnalysis(): Boolean {
        return isExamModelAndAnalysisFlag
    }
}
