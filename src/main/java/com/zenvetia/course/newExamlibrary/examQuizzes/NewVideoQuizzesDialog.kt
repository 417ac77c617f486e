/*
 * Runs a quiz as a dialog-styled activity docked to the bottom or right edge of the screen,
 * loading a paper through ExerciseLoader and showing one question per page of a pager. onCreate
 * reads the intent extras and sizes the window, then initPager picks a load call from from and
 * isNewQuizzes. The loader reports back through the ExamView callbacks, and showQuestionDetail
 * fills questions, clears the record's stored answers and builds the answer-card list. saveAnswers
 * stores answers locally and updates the matching answer cards; loadSavedAnswers reads them back
 * so submit and navigation checks can compare their count with answerSlotCount. The
 * playback-control overrides here are empty or return false.
 */
package com.zenvetia.course.newExamlibrary.examQuizzes

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.view.Window
import ac.AnswerCardDialog
import ac.AnswerCardEntity
import ac.AnswerCardListener
import ac.CallbackRegistry
import ac.FullScreenDialog
import ac.SubmitAnswerDialog2
import ac.SubmitListener
import app.resources.ActionCallback
import app.resources.DrawableRes2
import app.resources.StyleRes2
import app.sheet.AnswerSheetListener
import app.sheet.ExamView
import app.sheet.ExerciseLoader
import app.sheet.QuizEndedEvent
import org.greenrobot.eventbus.EventBus
import app.sheet.SubmitAnswerDialog
import app.sheet.SubmitListener as SubmitAnswerListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.ItemVideoNewQuizzesDialogBinding
import com.zenvetia.course.entity.ExamPointLabelEntity
import com.zenvetia.course.entity.IntelliPushResultEntity
import com.zenvetia.course.entity.WrongQuestionLableEntity
import com.zenvetia.course.exam.ExamActivity
import com.zenvetia.course.exam.ExamAnswerEntity
import com.zenvetia.course.exam.ExamAnswerHelper
import com.zenvetia.course.exam.ExamAnswerRequest
import com.zenvetia.course.exam.ExamBaseFragment
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.exam.ExamQuestionHelper
import com.zenvetia.course.exam.ExamRecord
import com.zenvetia.course.newExamlibrary.NewExamErrorDialog
import com.zenvetia.course.newExamlibrary.NewExamTitleView
import com.zenvetia.course.newExamlibrary.homework.ExamPagerAdapter
import com.zenvetia.course.newExamlibrary.questionResult.ExamResultDialog
import com.zenvetia.course.ui.video.VideoFloatController
import com.zenvetia.course.ui.video.VideoFloatPresenter
import com.zenvetia.course.ui.vip.homework.HomeworkQuestionViewPager

@Route(path = "/course/NewVideoQuizzesDialog")
open class NewVideoQuizzesDialog : BaseActivity(), ExamView, NewExamTitleView.ExamTitleListener,
    HomeworkQuestionViewPager.OnQuestionChangeListener, VideoFloatController, AnswerCardListener,
    SubmitAnswerListener, SubmitListener, AnswerSheetListener
{
    // Created lazily in onStart and enabled or disabled with visibility, so sensor callbacks reach
    // orientationCallback only while the activity is started.
    private var orientationListener: OrientationEventListener? = null
    // Full-screen loading dialog, created once in showEmptyState and reused; onDataEmpty dismisses
    // it.
    private var loadingDialog: FullScreenDialog? = null
    private var errorDialog: NewExamErrorDialog? = null
    // Chooses the load path in initPager: 2 loads the analysis of recordId, 1 loads a quiz or
    // homework paper by paperCode, and any other value loads nothing.
    private var from = 0
    // Starts from the intent extra and is overwritten by showQuestionList once the paper arrives;
    // stored answers, submissions and the result dialog are all keyed by it.
    private var recordId = 0
    private var teachUnitId = 0
    private var teacherId = 0
    private var paperCode: String? = null
    private var examId = 0
    private var courseName: String? = null
    private var relId: String? = null
    private var isOnlive = true
    // Sequence of the question to open first; onQuestionSelected overwrites it, and
    // selectInitialQuestion replaces it with the stored answer position when not reviewing
    // answers.
    private var selectQuestionId = 0
    // Sequence of the paper's final question, or of that question's last sub-question when it has
    // any; it is passed to the pager adapter.
    private var lastSequence = 0
    private var isNewQuizzes = false

    // Incremented once per answer card built, so a group question with three sub-questions adds 3.
    private var questionCount = 0
    // Number of answer entries expected for a full submission. buildAnswerCards adds one per plain
    // question, one per blank of a fill-blank question and one per sub-question of a judge essay;
    // isAllAnswered and onSubmit2 compare the saved answer count with it.
    private var answerSlotCount = 0
    // Counts ESSAY questions whose canAnswer is 0 while cards are built.
    private var essayNoAnswerCount = 0

    // Window layout switch from the intent: equal to orientationMode gives the bottom sheet, any
    // other value gives the right-hand panel. It is also handed to the error dialog.
    private var orientation = 0
    private var orientationMode = 0
    // Fixed at 1 and exposed through getSourceType and the sourceType extension property.
    private val sourceType = 1
    // Review-mode flag: when set, back and finish close at once, no exit confirmation appears, and
    // selectInitialQuestion keeps the intent's question instead of the stored one.
    private var isAnswerOfQuestion = false
    // Shared with the pager adapter, which is built on this same list before any data arrives;
    // showQuestionDetail appends to it and pushes it again through updateQuestions.
    private var questions: MutableList<ExamQuestionEntity> = mutableListOf()
    // One entry per answerable position, built by buildAnswerCards and handed to AnswerCardDialog;
    // updateAnswerCard changes correct in place, so a dialog opened later shows the new state.
    private var answerCards: MutableList<AnswerCardEntity> = mutableListOf()
    private var dataManager: CallbackRegistry? = null
    private lateinit var viewBinding: ItemVideoNewQuizzesDialogBinding

    private var presenter: ExerciseLoader? = null
    private var pagerAdapter: ExamPagerAdapter? = null

    private var titleFlag = false
    private var orientationCallback: VideoFloatPresenter? = null

    // Filled only by loadSavedAnswers from the local store, then sent by onSubmitAnswer and
    // onSubmit2.
    private var answers: MutableList<ExamAnswerEntity>? = mutableListOf()
    // Index into questions used by favorite, remove, error report and setSubmitEnabled;
    // onQuestionSelected2 sets it, and onNextQuestion and onPreviousQuestion step from it rather
    // than from the pager's current item.
    private var currentIndex = 0
    private var showExitConfirm = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        viewBinding = ItemVideoNewQuizzesDialogBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        super.onCreate(savedInstanceState)
        // Extras must be read before sizing, since orientation picks the layout, and before
        // initPager, which needs from, paperCode and teachUnitId.
        readIntentExtras()

        val params = window.attributes
        // orientationMode is 0 and the orientation extra defaults to 0, so a missing extra gives
        // the bottom sheet: 455dp tall and full width. Other values give a full-height panel 375dp
        // wide on the right.
        if (orientation == orientationMode) {
            //设置弹窗的位置
            window.setGravity(Gravity.BOTTOM)
            params.height = DensityUtils.dp2px(this, 455f).toInt()
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            //设置弹窗的位置
            window.setGravity(Gravity.RIGHT)
            params.width = DensityUtils.dp2px(this, 375f).toInt()
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        isAnswerOfQuestion = false

        // The attributes copy is written back here so the new gravity-relative size takes effect.
        window.attributes = params

        dataManager = CallbackRegistry.getInstance()

        // Starts loading the paper; results come back later through showQuestionDetail,
        // showQuestionList and the other ExamView callbacks.
        initPager()
    }

    // Forwards every raw sensor angle to orientationCallback. onStart runs after onCreate has set
    // that presenter, and the safe call skips delivery if it is still null.
    private fun initOrientationListener() {
        orientationListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                orientationCallback?.onOrientationChanged(orientation)
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // Static flag shared by all instances, read through isActivityVisible in the companion.
        isActivityVisible = true
        if (orientationListener == null) {
            initOrientationListener()
        }
        orientationListener?.enable()
    }

    override fun onStop() {
        super.onStop()
        isActivityVisible = false
        orientationListener?.disable()
    }


    // Handles a loaded paper. Order matters: showQuestionList copies recordId before deleteAnswers
    // uses it, and questions must be filled before lastSequence, the pager size, the answer cards
    // and the initial selection are derived from it. A null paper or an empty question list only
    // updates the empty-state view.
    override fun showQuestionDetail(exam: ExamRecord?) {
        var lastQuestion: ExamQuestionEntity
        if (exam == null || CollectionUtils2.isEmptyCollection(exam.questionList)) {
            setRefreshing(false)
            return
        }
        showQuestionList(exam)
        viewBinding.dialogNewQuizzesTitle.startTimer()
        // Deletes any answers stored locally for this record, so each opening starts with an empty
        // answer store.
        jumpToExamPaper(exam.recordId)
        questions.addAll(exam.questionList)
        lastQuestion = questions[questions.size - 1]

        // For a last question whose sub-questions have sequences 11 and 12, lastSequence becomes
        // 12; without sub-questions it is the question's own sequence.
        lastSequence = if (null != lastQuestion.subQuestion && lastQuestion.subQuestion.size > 0) {
            val lastChild = lastQuestion.subQuestion[lastQuestion.subQuestion.size - 1]
            lastChild.sequence
        } else {
            questions[questions.size - 1].sequence
        }
        viewBinding.dialogNewQuizzesViewpager.setItemNum(questions.size)
        pagerAdapter?.updateQuestions(questions, lastSequence, from, selectQuestionId, recordId)
        buildAnswerCards()
        // Must follow buildAnswerCards and the adapter update, because it moves the pager to an
        // index within questions.
        selectInitialQuestion()
    }

    private fun jumpToExamPaper(recordId: Int) {
        ExamAnswerHelper.deleteAnswers(this, recordId)
    }

    // Both branches show the no-data layout; only the false branch also sets the empty picture and
    // the empty-content tip text.
    override fun setRefreshing(refreshing: Boolean) {
        if (refreshing) {
            viewBinding.activityNewHomeworkNodataLayout.visibility = View.VISIBLE
        } else {
            viewBinding.activityNewHomeworkNodataLayout.visibility = View.VISIBLE
            viewBinding.ivNoNetworkPicture.setImageResource(DrawableRes2.zenvetia_empty_pic)
            viewBinding.tvNoNetworkTips.text = "该分类下暂时还没有内容哦~"
        }
    }

    override fun showExamPointLabel(entity: ExamPointLabelEntity?) {}

    override fun showProgress(progress: Int) {
        // Goes through setSubmitEnabled, which sets the title's favorite state and clears the
        // current question's favorite flag.
        setSubmitEnabled(false)
    }

    // Copies the record id, paper code and paper id from the loaded exam; showQuestionDetail calls
    // it first so later steps use the server's recordId.
    override fun showQuestionList(exam: ExamRecord?) {
        if (exam == null) {
            setRefreshing(false)
            return
        }
        recordId = exam.recordId
        paperCode = exam.paperCode
        examId = exam.paperId
    }

    // Dismisses the loading dialog unless the activity is finishing or destroyed; an
    // IllegalArgumentException thrown by dismiss is ignored.
    override fun onDataEmpty() {
        if (!this.isFinishing && !this.isDestroyed) {
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                try {
                    loadingDialog!!.dismiss()
                } catch (e: IllegalArgumentException) {
                }
            }
        }
    }

    // Shows the loading dialog once: it returns early while it is showing, creates it on the first
    // call and skips show while finishing.
    override fun showEmptyState() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            return
        }
        if (loadingDialog == null) {
            loadingDialog = FullScreenDialog(this, StyleRes2.aiRobotTheme)
        }
        if (!isFinishing && !loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
    }

    // Posts QuizEndedEvent on the default bus, then opens the result dialog for this record and
    // unit with the quiz source tag, unless the activity is finishing or destroyed.
    override fun showLoadError() {
        EventBus.getDefault().post(QuizEndedEvent)
        if (!isFinishing && !isDestroyed) {
            val resultDialog = ExamResultDialog(
                this,
                StyleRes2.reportShareDialogTheme,
                recordId,
                teachUnitId,
                true,
                courseName,
                relId,
                isOnlive,"QUESTION_EXAM_QUIZZES"
            )
            resultDialog.show()
        }
    }

    override fun showWrongQuestionLabel(entity: WrongQuestionLableEntity?) {}

    override fun showIntelliPushResult(entity: IntelliPushResultEntity?) {}

    override fun onSubmitAnswer() {
        // Sends whatever answers currently holds, which is what the last loadSavedAnswers call
        // collected.
        presenter?.submitExamAnswers(answers, recordId,"QUESTION_EXAM_QUIZZES")
    }

    override fun resumeVideo() {
    }

    override fun onForwardPressed() {
    }

    override fun showExamSheet(exam: ExamRecord?) {}

    override fun startPlayback() {
    }

    override fun pausePlayback() {
    }

    override fun resumePlayback() {
    }

    override fun pauseVideo() {
    }

    override fun isPlaying(): Boolean {
        return false
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    // Back from the title bar: closes directly in review mode or when showExitConfirm is off,
    // otherwise shows a non-cancelable confirmation with this activity as its listener.
    override fun onFinish() {
        UserActionLogger.logAction(this, "click_backButton", "doClassWork")
        if (isAnswerOfQuestion) {
            finish()
        } else {
            if (showExitConfirm) {
                val dialog = SubmitAnswerDialog2(this, StyleRes2.commonDialogTheme, this, 0)
                dialog.setCancelable(false)
                dialog.show()
            } else {
                finish()
            }
        }
    }

    override fun onRemove() {
        // Removes the current question from the WRONG collection, passing currentIndex so the
        // loader can report which position changed.
        if (presenter != null && questions.size > currentIndex && questions[currentIndex] != null) {
            presenter!!.removeFromCollection(
                "WRONG",
                questions[currentIndex].questionId,
                currentIndex
            )
        }
    }

    override fun toggleOrientation() {
    }

    // Ignores mode and closes the activity only when the requested orientation is landscape.
    override fun setScreenMode(mode: Int) {
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            finish()
        }
    }

    override fun seekTo(percent: Int) {
    }

    override fun hideControls() {
    }

    override fun showControls() {
    }

    override fun setPlayIcon(icon: Int) {
    }

    override fun setVolume(volume: Int) {
    }

    override fun finishVideo() {
    }

    override fun onReportError() {
        // Does nothing when currentIndex is past the end of the list, for example before any
        // questions have loaded.
        if (questions.size <= currentIndex) {
            return
        }
        if (isAnswerOfQuestion) {
            UserActionLogger.logAction(
                this,
                "click_wrongButton",
                "answerOfQuestion"
            )
        } else {
            UserActionLogger.logAction(
                this,
                "click_wrongButton",
                "doClassWork"
            )
        }
        if (errorDialog != null) {
            // The old dialog reference is dropped and a new dialog is built each time, so every
            // report targets the question showing now.
            errorDialog = null
        }
        val dialog = StyleRes2.correctMistakDialogTheme
        val questionId = if (questions[currentIndex] == null) null else questions[currentIndex].questionId
        errorDialog = NewExamErrorDialog(
            this,
            dialog,
            questionId!!,
            isAnswerOfQuestion,
            0,
            orientation
        )
        errorDialog!!.setCanceledOnTouchOutside(false)
        errorDialog?.show()
    }

    // Called with a question sequence from the answer card. ExamQuestionHelper maps it to a pager
    // index, the pager jumps without animation, and only a visible exam fragment that implements
    // ActionCallback is told the sequence.
    override fun onQuestionSelected(sequence: Int) {
        selectQuestionId = sequence
        UserActionLogger.logAction(this, "click_answerSheetNumber", "doClassWork")
        val questionIndex = ExamQuestionHelper.indexOfQuestion(questions, sequence)
        viewBinding.dialogNewQuizzesViewpager.setCurrentItem(questionIndex, false)
        val fragment = ExamActivity.findExamFragment(supportFragmentManager)
        if (fragment != null && fragment.isUserVisible() && fragment is ActionCallback) {
            (fragment as ActionCallback).onPageSelected2(sequence)
        }
    }

    // Records the new page index and syncs the title's favorite icon with that question's favorite
    // flag, where 1 means favorited.
    override fun onQuestionSelected2(index: Int) {
        if (questions.size <= currentIndex) return
        currentIndex = index
        viewBinding.dialogNewQuizzesTitle.setFavorite(questions[index].favorite == 1)
    }

    // isFavorite is the current state, so true removes the question from FAVORITE and false adds
    // it; the log action also differs between review mode and class work.
    override fun onFavoriteClick(isFavorite: Boolean) {
        if (presenter == null || questions.size <= currentIndex) {
            return
        }

        if (isFavorite) {
            if (isAnswerOfQuestion) {
                UserActionLogger.logAction(
                    this,
                    "click_unsaveButton",
                    "answerOfQuestion"
                )
            } else {
                UserActionLogger.logAction(
                    this,
                    "click_unsaveButton",
                    "doClassWork"
                )
            }
            presenter?.removeFromCollection(
                "FAVORITE",
                questions[currentIndex].questionId,
                currentIndex
            )
        } else {
            if (isAnswerOfQuestion) {
                UserActionLogger.logAction(
                    this,
                    "click_saveButton",
                    "answerOfQuestion"
                )
            } else {
                UserActionLogger.logAction(
                    this,
                    "click_saveButton",
                    "doClassWork"
                )
            }
            presenter?.addToFavorites(questions[currentIndex].questionId)
        }
    }

    // Back key: in review mode, or with showExitConfirm off, it finishes and returns false.
    // Otherwise it shows the confirmation and returns true to consume the key. Other keys go to
    // the default handling.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isAnswerOfQuestion) {
                finish()
            } else {
                if (showExitConfirm) {
                    val dialog = SubmitAnswerDialog2(this, StyleRes2.commonDialogTheme, this, 0)
                    dialog.setCancelable(false)
                    dialog.show()
                    return true
                } else {
                    finish()
                }
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    fun onCompletionClicked() {
    }

    // Syncs the title's favorite icon and the current question's favorite flag, 1 or 0, so later
    // page switches show the same state; it does nothing while currentIndex is out of range.
    override fun setSubmitEnabled(enable: Boolean) {
        if (questions.size <= currentIndex) {
            return
        }
        viewBinding.dialogNewQuizzesTitle.setFavorite(enable)
        questions[currentIndex].favorite = if (enable) 1 else 0
    }

    // Exit confirmed from the confirmation dialog: logs the click and closes without submitting.
    override fun onSubmit() {
        UserActionLogger.logAction(this, "click_backButtonYes", "doClassWork")
        finish()
    }

    // Reloads saved answers first. With 12 answer slots and 10 saved answers, it opens a
    // non-cancelable confirm-submit dialog; with exactly 12 it submits at once.
    override fun onSubmit2() {
        UserActionLogger.logAction(this, "click_saveAnswerSheet", "doClassWork")
        loadSavedAnswers()
        if (answers == null || answers!!.size != answerSlotCount) {
            val dialog = SubmitAnswerDialog(this, StyleRes2.commonDialogTheme, this)
            dialog.setCancelable(false)
            dialog.show()
            dialog.setTitleText("确认提交")
        } else {
            presenter?.submitExamAnswers(answers, recordId, "QUESTION_EXAM_QUIZZES")
        }
    }

    // Commits the current page's tracking before opening the answer card, so the card reflects
    // that page.
    override fun onAnswerCardClick() {
        UserActionLogger.logAction(this, "click_answerSheet", "doClassWork")
        val fragment = if (pagerAdapter == null) null else pagerAdapter!!.getFragmentAt(viewBinding.dialogNewQuizzesViewpager.currentItem)
        if (fragment is ExamBaseFragment) {
            fragment.commitTracking()
        }
        showShareDialog()
    }



    // Opens a non-cancelable AnswerCardDialog over the shared answerCards list, with this activity
    // receiving its selections.
    open fun showShareDialog() {
        val dialog = AnswerCardDialog(this, StyleRes2.shareDialogTheme, answerCards, this)
        dialog.setCancelable(false)
        dialog.show()
    }


    override fun onScrollStopped() {
    }

    // Swiping past the edge opens the answer card during class work; in review mode nothing
    // happens.
    override fun onLeftEdgeReached() {
        if (isAnswerOfQuestion) {
            return
        }
        val fragment = if (pagerAdapter == null) null else pagerAdapter?.getFragmentAt(viewBinding.dialogNewQuizzesViewpager.currentItem)
        if (fragment is ExamBaseFragment) {
            fragment.commitTracking()
        }
        showShareDialog()
    }

    // Defaults for missing extras: 0 for ids and orientation, 1 for from, true for isOnlive and
    // false for isNewQuizzes.
    private fun readIntentExtras() {
        val intent = intent
        recordId = intent.getIntExtra("recordId", 0)
        orientation = intent.getIntExtra("orientation", 0)
        from = intent.getIntExtra("from", 1)
        teachUnitId = intent.getIntExtra("teachUnitId", 0)
        teacherId = intent.getIntExtra("teacherId", 0)
        paperCode = intent.getStringExtra("paperCode")

        courseName = intent.getStringExtra("courseName")
        relId = intent.getStringExtra("relId")
        isOnlive = intent.getBooleanExtra("isOnlive", true)

        selectQuestionId = intent.getIntExtra("selectQuestionId", 0)
        isNewQuizzes = intent.getBooleanExtra("isNewQuizzes", false)

    }

    // The adapter is created over the still-empty questions list with lastSequence 0;
    // showQuestionDetail fills both later. The title gets this activity as its listener and the
    // pager gets it as its change callback before the load is started.
    private fun initPager() {
        presenter = ExerciseLoader(this, this)
        pagerAdapter =
            ExamPagerAdapter(questions, lastSequence, from, selectQuestionId, recordId, this, supportFragmentManager, "QUESTION_EXAM_QUIZZES")
        viewBinding.dialogNewQuizzesViewpager.adapter = pagerAdapter
        viewBinding.dialogNewQuizzesTitle.configure(true, from, titleFlag, this)
        viewBinding.dialogNewQuizzesViewpager.setChangeViewCallback(this)
        // 2 loads the analysis of an existing record; 1 loads either the new-quiz content or the
        // homework paper for paperCode and teachUnitId.
        if (from == 2) {
            presenter?.loadQuestionAnalysis(recordId, "QUESTION_EXAM_QUIZZES")

        } else if (from == 1) {
            if (isNewQuizzes) {
                presenter?.loadNewQuizContent(paperCode, teachUnitId)
            } else {
                presenter?.loadHomeworkPaper(paperCode, teachUnitId)
            }

        }
        orientationCallback = VideoFloatPresenter(this)
        bindClickListeners()
    }


    // Turns questions into answer cards and adds to questionCount and answerSlotCount; question
    // types outside the two lists and questions with an empty type are skipped.
    private fun buildAnswerCards() {

        if (CollectionUtils2.isEmptyCollection(questions)) {
            return
        }

        questions.toString()
        //答题卡.
        for (entity in questions) {
            val type = entity.questionType
            if (TextUtils.isEmpty(type)) {
                continue
            }

            when (type) {
                "MULTI_CHOICE", "ORDER_FILL_BLANK", "SINGLE_CHOICE", "JUDGE_CHOICE", "ESSAY", "JUDGE_ESSAY", "DISORDER_FILL_BLANK" -> {
                    when (type) {
                        "JUDGE_ESSAY" -> answerSlotCount += entity.subQuestion?.size ?: 0
                        "ORDER_FILL_BLANK", "DISORDER_FILL_BLANK" -> answerSlotCount += entity.blankList?.size ?: 0
                        else -> answerSlotCount++
                    }

                    //每道题加一
                    questionCount++

                    val answerCard = AnswerCardEntity()
                    answerCard.canAnswer = 1
                    // An ESSAY the student cannot answer, where canAnswer is 0, is shown with
                    // correct 2 and counted in essayNoAnswerCount; every other type keeps
                    // canAnswer 1 and the question's own correct value.
                    if (type == "ESSAY") {
                        if (entity.canAnswer == 0) {
                            essayNoAnswerCount++
                        }
                        answerCard.correct = if (entity.canAnswer == 0) 2 else entity.correct
                        answerCard.canAnswer = entity.canAnswer
                    } else {
                        answerCard.correct = entity.correct
                    }
                    answerCard.questionId = entity.questionId
                    answerCard.sequence = entity.sequence
                    answerCards.add(answerCard)
                }
                "MANY_TO_MANY", "COMPREHENSIVE", "READING_COMPREHENSION" -> {
                    // Group questions get one card per sub-question; without a sub-question list
                    // the whole question is skipped.
                    val answerCardChildren = buildSubQuestionCards(entity) ?: continue

                    // 综合题按子题类型统计作答位置数
                    if (type == "COMPREHENSIVE") {
                        val subQuestionList = entity.subQuestion ?: continue
                        for (index in subQuestionList.indices) {
                            val subQuestionChildren = subQuestionList[index] ?: continue
                            when (subQuestionChildren.questionType ?: continue) {
                                "JUDGE_ESSAY" -> {
                                    answerSlotCount += subQuestionChildren.subQuestion?.size ?: 0
                                }
                                "ORDER_FILL_BLANK", "DISORDER_FILL_BLANK" -> answerSlotCount += subQuestionChildren.blankList?.size ?: 0
                                else -> {
                                    answerSlotCount++
                                }
                            }
                        }
                    } else {
                        // MANY_TO_MANY and READING_COMPREHENSION add one slot per sub-question
                        // card.
                        answerSlotCount += answerCardChildren.size
                    }

                    questionCount += answerCardChildren.size
                    answerCards.addAll(answerCardChildren)
                }
                else -> {
                    continue
                }
            }
        }
    }

    /**
     * 读取本地保存的答案，跳过不可作答的记录
     */
    private fun loadSavedAnswers() {
        // Leaves answers untouched when the store returns null; otherwise it refills the existing
        // list in place, or creates one if it is null.
        val records = ExamAnswerHelper.listAnswers(this, recordId) ?: return
        if (answers == null) {
            answers = mutableListOf()
        } else {
            answers?.clear()
        }

        for (index in records.indices) {
            // Keeps only records whose canAnswer is not 1.
            if (records[index].canAnswer != 1) {
                answers?.add(toAnswerEntity(records[index]))
            }
        }
    }


    // Copies the stored fields into a request entity; a null record gives an empty entity.
    private fun toAnswerEntity(record: ExamAnswerStoreEntity?): ExamAnswerEntity {
        val answer = ExamAnswerEntity()

        if (record == null) {
            return answer
        }

        answer.answer = record.answer
        answer.answerTime = record.answerTime
        answer.questionId = record.questionId
        answer.questionSubId = record.questionSubId
        answer.questionType = record.questionType
        answer.sequence = record.sequence

        return answer
    }

    /**
     * 判断答案是否全
     */
    private fun isAllAnswered(): Boolean {
        // Reloads first, so the result reflects the store at call time. With 5 slots and 5 saved
        // answers where one answer is empty, it returns false; a count other than answerSlotCount
        // also gives false.
        loadSavedAnswers()
        if (answers == null || answers!!.isEmpty() || answers!!.size != answerSlotCount) {
            return false
        }
        for (index in answers!!.indices) {
            if (TextUtils.isEmpty(answers!![index].answer)) {
                return false
            }
        }
        return true
    }

    // A stored position id of 0 leaves the pager where it is; an id not found in questions falls
    // back to index 0.
    private fun selectInitialQuestion() {
        if (!isAnswerOfQuestion) {
            selectQuestionId = ExamQuestionHelper.getAnswerQuestionId(this, recordId)
        }
        if (selectQuestionId == 0) {
            return
        }
        var index = ExamQuestionHelper.indexOfQuestion(questions, selectQuestionId)
        if (index == -1) {
            index = 0
        }

        viewBinding.dialogNewQuizzesViewpager.setCurrentItem(index, false)
        viewBinding.dialogNewQuizzesTitle.setFavorite(questions[index].favorite == 1)
    }

    // Two-step guide overlay: the first is hidden at once if the guide was already shown or in
    // review mode. Tapping it reveals the second, and tapping the second hides it and stores the
    // shown flag.
    private fun bindClickListeners() {
        val isExamQuizzes = UserPrefs.isExamQuizzes(this)
        if (isExamQuizzes || isAnswerOfQuestion) {
            viewBinding.dialogNewQuizzesOne.visibility = View.GONE
        }
        viewBinding.dialogNewQuizzesOne.setOnClickListener { viewBinding.dialogNewQuizzesOne.visibility = View.GONE
            viewBinding.dialogNewQuizzesTwo.visibility = View.VISIBLE }
        viewBinding.dialogNewQuizzesTwo.setOnClickListener {
            viewBinding.dialogNewQuizzesTwo.visibility  = View.GONE
            UserPrefs.markExamQuizzesShown(this)
        }
    }

    // These getters expose private state to other code, which reads it through the extension
    // properties at the end of the file.
    fun getSourceType(): Int {
        return sourceType
    }

    fun getRecordId(): Int {
        return recordId
    }

    fun getOrientation(): Int {
        return orientation
    }

    fun getAnswerCards(): MutableList<AnswerCardEntity> {
        return answerCards
    }

    // Tells the visible exam fragment, if it implements ActionCallback, to dismiss.
    fun onAnalysisRequested() {
        val fragment = ExamActivity.findExamFragment(supportFragmentManager)
        if (fragment != null && fragment.isUserVisible() && fragment is ActionCallback) {
            (fragment as ActionCallback).onDismiss()
        }
    }

    // Tells the visible exam fragment, if it implements ActionCallback, to retry.
    fun onAnalysisClicked() {
        val fragment = ExamActivity.findExamFragment(supportFragmentManager)
        if (fragment != null && fragment.isUserVisible() && fragment is ActionCallback) {
            (fragment as ActionCallback).onRetry()
        }
    }

    // On the last page, or once every slot has a saved non-empty answer, it commits tracking and
    // opens the answer card; otherwise it moves to the next page.
    fun onNextClicked() {
        val currentItem = viewBinding.dialogNewQuizzesViewpager.currentItem
        if (currentItem == questions.size - 1) {
            val fragment = if (pagerAdapter == null) null else pagerAdapter?.getFragmentAt(viewBinding.dialogNewQuizzesViewpager.currentItem)
            if (fragment is ExamBaseFragment) {
                fragment.commitTracking()
            }
            showShareDialog()
            return
        }

        if (isAllAnswered()) {
            val fragment = if (pagerAdapter == null) null else pagerAdapter!!.getFragmentAt(viewBinding.dialogNewQuizzesViewpager.currentItem)
            if (fragment is ExamBaseFragment) {
                fragment.commitTracking()
            }
            showShareDialog()
            return
        }
        viewBinding.dialogNewQuizzesViewpager.setCurrentItem(currentItem + 1)
    }

    // On the first page nothing happens; elsewhere a fully answered paper opens the answer card
    // instead of going back one page.
    fun onPreviousClicked() {
        val currentItem = viewBinding.dialogNewQuizzesViewpager.currentItem
        if (currentItem != 0) {
            if (isAllAnswered()) {
                val fragment = if (pagerAdapter == null) null else pagerAdapter!!.getFragmentAt(viewBinding.dialogNewQuizzesViewpager.currentItem)
                if (fragment is ExamBaseFragment) {
                    fragment.commitTracking()
                }
                showShareDialog()
                return
            } else {
                viewBinding.dialogNewQuizzesViewpager.setCurrentItem(currentItem - 1)
            }
        }
    }

    fun isOnlive(): Boolean {
        return isOnlive
    }

    fun getTeachUnitId(): Int {
        return teachUnitId
    }


    fun getRelId(): String? {
        return relId
    }

    fun getCourseName(): String? {
        return courseName
    }



    open fun onNextQuestion() {
        // The page counts as last when it is the final page of the pager. With 10 questions,
        // page index 9 opens the answer card instead of advancing.
        if (viewBinding.dialogNewQuizzesViewpager.currentItem == questions.size - 1) {
            // Shows the last-question toast, then commits tracking and opens the answer card, the
            // same as onNextClicked.
            ToastUtils2.showShortToast(this, "当前已是最后一题");
            val fragment = if(pagerAdapter == null) null else pagerAdapter?.getFragmentAt(viewBinding.dialogNewQuizzesViewpager.currentItem)
            if (fragment is ExamBaseFragment) {
                fragment.commitTracking()
            }
            showShareDialog();
            return;
        }

        if (isAllAnswered()) {
            val fragment = if(pagerAdapter == null) null else pagerAdapter?.getFragmentAt(viewBinding.dialogNewQuizzesViewpager.currentItem)
            if (fragment is ExamBaseFragment) {
                fragment.commitTracking()
            }
            showShareDialog();
            return;
        }

        // Advances from currentIndex, as set by onQuestionSelected2, rather than from the pager's
        // current item.
        viewBinding.dialogNewQuizzesViewpager.setCurrentItem(currentIndex + 1);
    }


    // Stays put on the first page; elsewhere it steps back from currentIndex.
    open fun onPreviousQuestion() {
        if (viewBinding.dialogNewQuizzesViewpager.currentItem == 0) {
            return;
        }

        viewBinding.dialogNewQuizzesViewpager.setCurrentItem(currentIndex - 1);
    }

    /**
     * 保存答案到本地并更新答题卡状态.
     */
    fun saveAnswers(question: ExamQuestionEntity?, answers: MutableList<ExamAnswerEntity>?) {
        // Wraps the answers with this record and the current user id so the helper can turn them
        // into store rows; nothing is stored or updated when no rows result.
        val request = ExamAnswerRequest()


        request.answerList = answers
        request.recordId = recordId

        request.studentId = UserPrefs.getCurrentUserId(this)
        val storeEntities = ExamAnswerHelper.buildAnswerStores(request) ?: return
        if (storeEntities.size < 1) return
        for (i in storeEntities.indices) {
            ExamAnswerHelper.saveAnswerWithSequence(this, storeEntities[i])
        }
        if (question == null) {
            return
        }
        // Card ids follow the question type: judge essays and fill-blank types update the
        // question's single card once per part, so the last part's answer decides its state. Group
        // types update each sub-question's own card, and other types use the question's own
        // answer.
        when (question.questionType) {
            "JUDGE_ESSAY" -> for (i in question.subQuestion.indices) {
                updateAnswerCard(
                    question.questionId,
                    question.subQuestion[i].studentAnswer,
                    question.canAnswer
                )
            }
            "ORDER_FILL_BLANK", "DISORDER_FILL_BLANK" -> for (i in question.blankList.indices) {
                updateAnswerCard(
                    question.questionId,
                    question.blankList[i].studentAnswer,
                    question.canAnswer
                )
            }
            "MANY_TO_MANY", "COMPREHENSIVE", "READING_COMPREHENSION" -> for (i in question.subQuestion.indices) {
                updateAnswerCard(
                    question.subQuestion[i].questionId,
                    question.subQuestion[i].studentAnswer,
                    question.canAnswer
                )
            }
            else -> updateAnswerCard(
                question.questionId,
                question.studentAnswer,
                question.canAnswer
            )
        }
    }

    /// 更新答案图标.
    private fun updateAnswerCard(questionId: Int, answerContent: String?, canAnswer: Int) {
        // Updates only the first card with this questionId and then stops. correct becomes 2 when
        // the question cannot be answered or has a non-empty answer, and 0 when the answer is
        // empty.
        if (CollectionUtils2.isEmptyCollection(answerCards)) {
            return
        }
        for (index in answerCards.indices) {
            if (answerCards[index] == null || answerCards[index].questionId != questionId) {
                continue
            }
            if (0 == canAnswer) {
                answerCards[index].correct = 2
            } else {
                if (TextUtils.isEmpty(answerContent)) {
                    answerCards[index].correct = 0
                } else {
                    answerCards[index].correct = 2
                }
            }

            return
        }
    }

    // Returns null when the entity or its sub-question list is null, so buildAnswerCards skips
    // that question. Each card takes the sub-question's id and sequence together with the parent's
    // canAnswer and correct settings.
    private fun buildSubQuestionCards(entity: ExamQuestionEntity?): MutableList<AnswerCardEntity>? {
        if (entity?.subQuestion == null) {
            return null
        }
        val cards: MutableList<AnswerCardEntity> = mutableListOf()
        val subQuestionList = entity.subQuestion ?: return null
        for (index in subQuestionList.indices) {
            val answerCard = AnswerCardEntity()

            if (entity.questionType == "ESSAY") {
                answerCard.canAnswer = entity.canAnswer
                answerCard.correct = if (entity.canAnswer == 0) 2 else entity.correct
            } else {
                answerCard.canAnswer = 1
                answerCard.correct = entity.correct
            }
            answerCard.questionId = subQuestionList[index].questionId
            answerCard.sequence = subQuestionList[index].sequence
            cards.add(answerCard)
        }

        return cards

    }

    companion object {
        /**
         * Companion state is shared across every instance; it holds whatever the most recent
         * onStart or onStop wrote.
         */
        private var isActivityVisible = false

        fun isActivityVisible(): Boolean {
            return isActivityVisible
        }
    }

}

// Callers read these as properties; the class keeps them behind its getters.
val NewVideoQuizzesDialog.answerCards get() = getAnswerCards()
/**
 * Inside the class the private members with these names take precedence; elsewhere these
 * extensions are used, reading through the public getters.
 */
val NewVideoQuizzesDialog.courseName get() = getCourseName()
val NewVideoQuizzesDialog.orientation get() = getOrientation()
val NewVideoQuizzesDialog.relId get() = getRelId()
val NewVideoQuizzesDialog.sourceType get() = getSourceType()
val NewVideoQuizzesDialog.teachUnitId get() = getTeachUnitId()
