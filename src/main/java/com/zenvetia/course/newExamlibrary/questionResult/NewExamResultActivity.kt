/*
 * Shows the result of a finished question set: a score header above a five-column answer-card
 * grid, with buttons that lead back into the homework screen or on to the next knowledge node.
 * onCreate reads the intent extras and picks an analytics page name. It then asks an
 * ExamResultLoader for the result that matches questionStatus, and builds the list, the scroll
 * fade and the click handlers. The loader answers through onResultParsed, onSuccess and onFailed.
 * The parsed ExamDialogResultEntity is kept in resultEntity, which the redo, next and card
 * handlers read, and in some modes recordId is replaced by the result's fakeRecordId.
 */
package com.zenvetia.course.newExamlibrary.questionResult

import ac.AnswerCardCallback
import ac.AnswerCardEntity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import resources.Drawables
import resources.Strings
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ToastUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.ActivityNewExamResultKtBinding
import com.zenvetia.course.entity.ExamDialogResultEntity
import com.zenvetia.course.entity.QuestionDetailEvent
import com.zenvetia.course.entity.QuestionStatusEvent
import com.zenvetia.course.newExamlibrary.NewExamAnswerCardAdapter
import org.greenrobot.eventbus.EventBus
import router.Router

@Route(path = "/course/NewExamResultActivity")
class NewExamResultActivity: BaseActivity(), ExamResultLoader.ExamResultListener,
    AnswerCardCallback {
    private lateinit var binding: ActivityNewExamResultKtBinding
    /**
     * Starts at -1, but readIntentExtras replaces it with 0 when the extra is missing;
     * onResultParsed may later replace it with fakeRecordId.
     */
    private var recordId = -1
    private var questionStatus: String? = null
    private var teachUnitId = 0
    /**
     * Only used as the second argument of loadChapterExerciseResult.
     */
    private var lastNodeId = -1
    /**
     * Starts from the intent; in chapter mode onResultParsed adds the number of answer cards to
     * it, and onNextClick forwards it when the chapter continues.
     */
    private var doneChapterCount = 0
    private var isReport = false
    private var questionName: String? = ""
    /**
     * Analytics page tag chosen from questionStatus by resolvePageName; it is null until then.
     */
    private var pageName: String? = null
    private var presenter: ExamResultLoader? = null
    private var headerView: NewExamResultHeaderView? = null
    private var answerCardAdapter: NewExamAnswerCardAdapter? = null
    /**
     * The empty list given to the adapter when it is built; real cards arrive later through
     * updateCards.
     */
    private var answerCardItems: List<AnswerCardEntity> =
        ArrayList()
    /**
     * The fade distance in pixels, set to 48dp by initTitleBar before the scroll listener can
     * fire.
     */
    private var titleBarHeight = 0f
    /**
     * Null until the loader delivers a non-null result; the redo and next handlers do nothing
     * while it is null.
     */
    private var resultEntity: ExamDialogResultEntity? = null
    private var submitted = false

    private fun setupScrollListener() {
        binding.examResultList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fade in the action bar background over the first titleBarHeight pixels of scrolling
                val currY = recyclerView.computeVerticalScrollOffset().toFloat()
                // Alpha grows in step with the scroll offset. For example, with titleBarHeight
                // 144px and an offset of 72px, the alpha is 72/144*255 = 127.5, truncated to 127.
                // mutate() keeps the change off any drawable that shares the same state.
                if (currY < titleBarHeight) {
                    val alpha = (currY / titleBarHeight * 255).toInt()
                    customActionBar.background.mutate().alpha = alpha
                } else {
                    customActionBar.background.mutate().alpha = 255
                }
            }
        })
    }

    private fun readIntentExtras() {
        // Missing int extras read as 0 and a missing isReport reads as false.
        recordId = intent.getIntExtra("recordId", 0)
        questionStatus = intent.getStringExtra("questionStatus")
        teachUnitId = intent.getIntExtra("teachUnitId", 0)
        questionName = intent.getStringExtra("questionName")
        lastNodeId = intent.getIntExtra("lastNodeId", 0)
        doneChapterCount = intent.getIntExtra("doneChapterCount", 0)
        isReport = intent.getBooleanExtra("isReport", false)
    }

    private fun loadExamData() {
        presenter = ExamResultLoader(this).also {
            it.setListener(this)
        }
        when {
            "MISTAKE_EXERCISE" == questionStatus || "COLLECTION_EXERCISE" == questionStatus -> {
                presenter?.loadQuestionCollectionResult(recordId)
            }
            "QUESTION_GROUP_MISTAKE_HOMEWORK" == questionStatus
                    || "QUESTION_STUDY_ANALYSIS" == questionStatus -> {
                presenter?.loadHomeworkResult(recordId, questionStatus)
            }
            "CHAPTER_EXERCISE" == questionStatus -> {
                presenter?.loadChapterExerciseResult(recordId, lastNodeId)
            }
        }
    }

    private fun bindClickListeners() {
        // Both the find-result button and the analysis button open the homework screen in the same
        // from=2 mode.
        binding.examFindResult.setOnClickListener { onFindResultClick(it) }
        binding.questionAnalysisInto.setOnClickListener { onAnalysisClick(it) }
        binding.llRefreshInto.setOnClickListener { onRedoClick(it) }
        binding.questionNextKnowledge.setOnClickListener { onNextClick(it) }
    }

    private fun onFindResultClick(v: View) {
        // recordId may already hold the fakeRecordId set by onResultParsed.
        AnalyticsSender.sendEvent(this@NewExamResultActivity, "click_checkAnalysis", pageName)
        Router.getInstance()
            .build("/course/NewHomeworkActivity")
            .withInt("teachUnitId", teachUnitId)
            .withInt("from", 2)
            .withString("questionStatus", questionStatus)
            .withInt("recordId", recordId)
            .navigation()
    }

    private fun onAnalysisClick(v: View) {
        AnalyticsSender.sendEvent(this@NewExamResultActivity, "click_checkAnalysis", pageName)
        Router.getInstance()
            .build("/course/NewHomeworkActivity")
            .withInt("teachUnitId", teachUnitId)
            .withInt("from", 2)
            .withInt("recordId", recordId)
            .withString("questionStatus", questionStatus)
            .navigation()
    }

    private fun onRedoClick(v: View) {
        AnalyticsSender.sendEvent(this@NewExamResultActivity, "click_reDoRealPaper", pageName)
        // The analytics event is sent even when the click is then ignored because no result has
        // arrived.
        if (resultEntity == null) return
        if ("CHAPTER_EXERCISE" == questionStatus) {
            // Chapter mode asks for confirmation first; the redo is wired to the dialog's negative
            // button.
            CommonDialog.Builder(this@NewExamResultActivity)
                .setTitle(getString(Strings.chapter_dialog_tv_title))
                .setMessage(getString(Strings.chapter_dialog_tv_content))
                .setPositiveText("取消")
                .setNegativeText("确定")
                .setNegativeListener { onChapterRedoConfirm(it) }
                .create()
                .show()
        } else {
            // Other modes reopen the homework screen in from=1 mode at the current knowledge node,
            // then close this screen.
            Router.getInstance()
                .build("/course/NewHomeworkActivity")
                .withInt("teachUnitId", teachUnitId)
                .withInt("from", 1)
                .withInt("lastLevelNodeId",
                    if (resultEntity != null) resultEntity!!.currentKnowledgeNodeId else 0)
                .withInt("recordId", recordId)
                .withString("questionStatus", questionStatus)
                .withBoolean("isReport", isReport)
                .navigation()
            finish()
        }
    }

    /**
     * Restarts the chapter at the current node with resetFlag 1 and closes this screen. Going by
     * the argument order at the later post in onResultParsed, the event carries a done count of 0
     * and a finish flag of 0.
     */
    private fun onChapterRedoConfirm(v: View) {
        Router.getInstance()
            .build("/course/NewHomeworkActivity")
            .withInt("from", 1)
            .withInt("lastLevelNodeId",
                if (resultEntity != null) resultEntity!!.currentKnowledgeNodeId else 0)
            .withInt("resetFlag", 1)
            .withInt("recordId", recordId)
            .withString("questionStatus", "CHAPTER_EXERCISE")
            .navigation()
        finish()
        EventBus.getDefault().post(
            QuestionStatusEvent(
                if (resultEntity != null) resultEntity!!.currentKnowledgeNodeId else 0,
                0, "CHAPTER_EXERCISE", 0))
    }

    private fun onNextClick(v: View) {
        if (resultEntity == null) return
        // A nextKnowledgeNodeId of -1 marks that there is no next node; a toast is shown and the
        // screen stays open.
        if (resultEntity!!.nextKnowledgeNodeId == -1) {
            AnalyticsSender.sendEvent(this@NewExamResultActivity, "click_continuePractice", pageName)
            ToastUtils.showShortToast(this@NewExamResultActivity, "当前已经是最后一个知识点")
            return
        }
        if ("CHAPTER_EXERCISE" == questionStatus) {
            // A chapter that is not finished (hasFinish 0) goes on at the current node with
            // resetFlag 0 and the running doneChapterCount. Otherwise only a QuestionDetailEvent
            // for the next node is posted, and this screen closes without starting another.
            if (resultEntity != null && resultEntity!!.hasFinish == 0) {
                AnalyticsSender.sendEvent(this@NewExamResultActivity, "click_continue_practice", pageName)
                Router.getInstance()
                    .build("/course/NewHomeworkActivity")
                    .withInt("from", 1)
                    .withInt("lastLevelNodeId",
                        if (resultEntity != null) resultEntity!!.currentKnowledgeNodeId else 0)
                    .withInt("resetFlag", 0)
                    .withString("questionStatus", "CHAPTER_EXERCISE")
                    .withInt("doneChapterCount", doneChapterCount)
                    .navigation()
                finish()
            } else {
                AnalyticsSender.sendEvent(this@NewExamResultActivity, "click_continuePractice", pageName)
                EventBus.getDefault().post(
                    QuestionDetailEvent(
                        if (resultEntity != null) resultEntity!!.nextKnowledgeNodeId else 0))
                finish()
            }
        } else {
            AnalyticsSender.sendEvent(this@NewExamResultActivity, "click_continuePractice", pageName)
            // When submit is 1, the next node's record opens in a new instance of this result
            // screen, which gets no teachUnitId and so reads 0. Otherwise the homework screen
            // opens at the next node.
            if (resultEntity != null && resultEntity!!.submit == 1) {
                submitted = true
                Router.getInstance()
                    .build("/course/NewExamResultActivity")
                    .withInt("recordId",
                        if (resultEntity != null) resultEntity!!.nextKnowledgeNodeRecordId else 0)
                    .withString("questionName", if (resultEntity != null)
                        resultEntity!!.nextKnowledgeNodeRecordName ?: "" else "")
                    .withString("questionStatus", questionStatus)
                    .navigation()
            } else {
                submitted = false
                Router.getInstance()
                    .build("/course/NewHomeworkActivity")
                    .withInt("teachUnitId", teachUnitId)
                    .withInt("from", 1)
                    .withInt("lastLevelNodeId",
                        if (resultEntity != null) resultEntity!!.nextKnowledgeNodeId else 0)
                    .withInt("recordId", recordId)
                    .withString("recordName", if (resultEntity != null)
                        resultEntity!!.nextKnowledgeNodeRecordName ?: "" else "")
                    .withString("questionStatus", questionStatus)
                    .navigation()
            }
            // Runs after either branch, so this screen always closes once it has navigated.
            finish()
        }
    }

    private fun resolvePageName() {
        // A null or unknown status falls through to the classwork page name.
        pageName = when {
            "MISTAKE_EXERCISE" == questionStatus ||
                    "COLLECTION_EXERCISE" == questionStatus -> "mistakes_practice_result_page"
            "CHAPTER_EXERCISE" == questionStatus -> "chapterPracticeResult"
            else -> "resultOfClassWork"
        }
    }

    private fun initTitleBar() {
        titleBarHeight = DensityUtils.dp2px(this, 48f)
        if (!TextUtils.isEmpty(questionName)) {
            setActionBarTitle(questionName)
        }
    }

    private fun initRecyclerView() {
        initTitleBar()
        // Five cards per row; each card taps back into onCardSelected because this activity is
        // passed as the callback.
        binding.examResultList.layoutManager = GridLayoutManager(this, 5)
        headerView = NewExamResultHeaderView(this)
        answerCardAdapter =
            NewExamAnswerCardAdapter(this, answerCardItems, this, true).also {
                it.addHeader(headerView!!)
            }
        binding.examResultList.adapter = answerCardAdapter
    }

    override fun onResultParsed(result: ExamDialogResultEntity?) {
        // A null result is ignored, so any earlier state stays in place.
        if (result == null) return
        resultEntity = result

        // The score is set before the empty check, but showNoData then hides the list that holds
        // the header.
        headerView?.updateScore(result.answerTime, result.totalScore, result.paperScore)

        // With no answer cards the screen switches to the no-data view, and recordId keeps its
        // intent value.
        if (CollectionUtils.isEmptyCollection(result.studentAnswerInfo)) {
            showNoData(false)
            return
        }

        answerCardAdapter?.updateCards(result.studentAnswerInfo)

        if ("CHAPTER_EXERCISE" == questionStatus) {
            // From here on, redo, analysis and card taps send the fakeRecordId instead of the
            // intent's recordId.
            recordId = result.fakeRecordId
            // An unfinished chapter hides the redo entry and its divider and relabels the next
            // button.
            if (result.hasFinish == 0) {
                binding.llRefreshInto.visibility = View.GONE
                binding.tvLine.visibility = View.GONE
                binding.questionNextKnowledge.text = "继续做题"
            }
            if (result.studentAnswerInfo == null) return
            // For example, 10 done from the intent plus 5 cards posts 15 for the current node,
            // along with its hasFinish value.
            doneChapterCount += result.studentAnswerInfo.size
            EventBus.getDefault().post(
                QuestionStatusEvent(
                    result.currentKnowledgeNodeId,
                    doneChapterCount, "CHAPTER_EXERCISE", result.hasFinish))
        } else if ("QUESTION_GROUP_MISTAKE_HOMEWORK" == questionStatus
            || "QUESTION_STUDY_ANALYSIS" == questionStatus) {
            recordId = result.fakeRecordId
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityNewExamResultKtBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // readIntentExtras must run before resolvePageName and loadExamData, because both branch
        // on questionStatus. The adapter and its header are built only after the loader has been
        // started.
        super.onCreate(savedInstanceState)
        readIntentExtras()
        resolvePageName()
        loadExamData()
        initRecyclerView()
        setupScrollListener()
        bindClickListeners()
    }

    override fun onSuccess() {
        binding.examResultList.visibility = View.VISIBLE
        // Review-style modes show only the find-result button; every other mode, including
        // chapter, shows the bottom bar with redo and next.
        if ("MISTAKE_EXERCISE" == questionStatus ||
            "COLLECTION_EXERCISE" == questionStatus ||
            "QUESTION_GROUP_MISTAKE_HOMEWORK" == questionStatus ||
            "QUESTION_STUDY_ANALYSIS" == questionStatus) {
            binding.examFindResult.visibility = View.VISIBLE
            binding.questionBottomBarLayout.visibility = View.GONE
        } else {
            binding.examFindResult.visibility = View.GONE
            binding.questionBottomBarLayout.visibility = View.VISIBLE
        }
    }

    override fun onFailed() {
        // Failure shows the same no-data view as an empty result.
        showNoData(true)
    }

    override fun onCardSelected(position: Int) {
        // Tapping a card turns off the sequence-guide preference and refreshes the header's guide
        // right away.
        UserPrefs.setShowCardSequenceTag(this, false)
        headerView?.updateSequenceGuide()
        AnalyticsSender.sendEvent(this, "click_subjectButton", pageName)
        // The adapter position is passed unchanged as selectQuestionId.
        Router.getInstance()
            .build("/course/NewHomeworkActivity")
            .withInt("teachUnitId", teachUnitId)
            .withInt("from", 2)
            .withInt("recordId", recordId)
            .withInt("selectQuestionId", position)
            .withString("questionStatus", questionStatus)
            .navigation()
    }

    private fun showNoData(isFailed: Boolean) {
        // Both callers get the same picture, tip and hidden button, and the list, the find-result
        // button and the bottom bar are all hidden.
        binding.viewNoData.setButtonVisible(false)
        binding.viewNoData.setNoNetworkPicture(Drawables.zenvetia_has_problem_pic)
        binding.viewNoData.setNoNetworkTips("好像出了点问题，请重新试一下吧")
        binding.viewNoData.visibility = View.VISIBLE
        binding.examFindResult.visibility = View.GONE
        binding.examResultList.visibility = View.GONE
        binding.questionBottomBarLayout.visibility = View.GONE
    }
}
