/*
 * Shows a practice result screen with a predicted score, an optional score gain and a five-column
 * answer card grid. onCreate registers with EventBus and reads the intent extras, where the answer
 * cards arrive as a MemoryCache key rather than as data. It then builds the grid and fills in the
 * score views. When questionStatus is "QUESTION_STUDY_ANALYSIS" and no cards came through the
 * cache, a StudyAnalysisPresenter loads results by recordId and answers through
 * showIntelliPushResult or showLoadError. Card taps and the analysis button open
 * /course/NewHomeworkActivity with from=2, recordId and questionStatus, and an EventBus value of 1
 * closes the page.
 */
package com.zenvetia.course.newExamlibrary

import ac.AnswerCardCallback
import ac.AnswerCardEntity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.cache.MemoryCache
import app.exam.StudyAnalysisPresenter
import app.exam.StudyAnalysisView
import app.resources.DrawableRes2
import app.resources.StringRes2
import router.AppRouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.core.ui.ValueHolder
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.ActivityQuestionPushResultBinding
import com.zenvetia.course.entity.IntelliPushResultEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/course/QuestionPushResultActivity")
class QuestionPushResultActivity : BaseActivity(), AnswerCardCallback, StudyAnalysisView {

    private lateinit var binding: ActivityQuestionPushResultBinding

    /**
     * Both scores fall back to 0 when the extras are missing, and an increaseScore of 0 hides the
     * gain label in refreshScoreViews.
     */
    private var predictScore = 0f
    private var increaseScore = 0f
    private var answerCards: ArrayList<AnswerCardEntity> = arrayListOf()
    private var answerCardAdapter: NewExamAnswerCardAdapter? = null
    private var knowledgeTreeId = 0
    private var recordId = 0
    private var notice: String? = null
    /**
     * Picks the title and entry button in setupAnswerCard and is forwarded unchanged to the
     * analysis screen.
     */
    private var questionStatus: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuestionPushResultBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        // Paired with the unregister in onDestroy, so the default bus holds this activity only
        // while it exists.
        EventBus.getDefault().register(this)
        setScrollListener()
        // Must run before setupAnswerCard, which reads both questionStatus and answerCards.
        this.loadIntentData()
        setupAnswerCard()
        // Runs after setupAnswerCard so the adapter exists; if it were null, the ?. call would
        // skip the card update silently.
        refreshScoreViews()
        bindClickListeners()
    }

    /**
     * 加载页面初始数据，用于构建视图和交互逻辑。
     */
    private fun loadIntentData() {
        val intent = this.intent
        predictScore = intent.getFloatExtra("predictScore", 0f)
        increaseScore = intent.getFloatExtra("increaseScore", 0f)
        val studentAnswerInfo = intent.getStringExtra("studentAnswerInfoFromCacheKey")
        // A null or empty key keeps the empty list, and a key absent from the cache also yields an
        // empty list through the default.
        if (!studentAnswerInfo.isNullOrEmpty()) {
            answerCards = MemoryCache.getDefault().getOrDefault(studentAnswerInfo, arrayListOf<AnswerCardEntity>())
        }
        knowledgeTreeId = intent.getIntExtra("knowledgeTreeId", 0)
        recordId = intent.getIntExtra("recordId", 0)
        notice = intent.getStringExtra("notice")
        questionStatus = intent.getStringExtra("questionStatus")
    }

    /**
     * 绑定界面交互事件监听，保证响应用户操作。
     */
    private fun bindClickListeners() {
        binding.btnContinueExtract.setOnClickListener {
            AnalyticsSender.logAction(this, "contince_execise", "intell_result_page")
            // Finishes after routing, so going back from the new practice does not return to this
            // result page.
            AppRouter.openIntelligentPush(knowledgeTreeId)
            finish()
        }
        binding.btnBack.setOnClickListener {
            AnalyticsSender.logAction(this, "click_back", "intell_result_page")
            this@QuestionPushResultActivity.finish()
        }
        binding.btnGoAnalysis.setOnClickListener {
            AnalyticsSender.logAction(this, "click_view_prasing", "exampoint_result")
            skipToAnalysis()
        }
    }

    /**
     * 跳转到解析页。
     */
    private fun skipToAnalysis() {
        ARouter.getInstance()
            .build("/course/NewHomeworkActivity")
            .withInt("from", 2)
            .withInt("recordId", recordId)
            .withString("questionStatus", questionStatus)
            .navigation()
    }

    /**
     * 为滚动视图设置监听，随滚动距离调整标题栏背景透明度
     */
    private fun setScrollListener() {
        binding.sv.setOnMyScrollViewListener { l, t, oldl, oldt ->
            val selectedOffset = DensityUtils.dp2px(this, 48f)
            if (t < selectedOffset) {
                val alpha =(t / selectedOffset.toFloat() * 255).toInt()
                // mutate() keeps the alpha change from altering other users of the same drawable
                // state.
                binding.llToolbar.background.mutate().alpha = alpha
            } else {
                // Past the threshold, the alpha is clamped to fully opaque.
                binding.llToolbar.background.mutate().alpha = 255
            }
        }
    }

    /**
     * 构建试题答题卡，并按题目状态切换标题和入口
     */
    private fun setupAnswerCard() {
        // Cards are laid out five per row.
        binding.rvIntelligentResult.layoutManager = GridLayoutManager(this, 5)
        answerCardAdapter = NewExamAnswerCardAdapter(this, answerCards, this, true)
        binding.rvIntelligentResult.adapter = answerCardAdapter

        if ("QUESTION_STUDY_ANALYSIS" == questionStatus) {
            binding.tvTitle.text = "考点练习"
            binding.llGoAnalysis.visibility = View.VISIBLE
            binding.llGoIntelligent.visibility = View.GONE
            // The results are fetched only when no cards came through the cache, so cached cards
            // are never overwritten by a load.
            if (CollectionUtils2.isEmptyCollection(answerCards)) {
                StudyAnalysisPresenter(this).loadAnalysisResult(recordId)
            }
        } else {
            binding.tvTitle.text = "提分练习"
            binding.llGoIntelligent.visibility = View.VISIBLE
            binding.llGoAnalysis.visibility = View.GONE
        }
    }

    /**
     * 刷新分数和潜在提分，并更新答题卡
     */
    private fun refreshScoreViews() {
        binding.tvIntelligentScore.text = DensityUtils.formatScore(predictScore.toDouble())
        binding.tvIntelligentTip.text = notice ?: ""
        // Only a strictly positive gain is shown, as " +" followed by the formatted score and "分".
        // Zero or a negative gain hides that label and switches the tip text.
        if (increaseScore > 0) {
            binding.tvUpScoreTip.text = this.getString(StringRes2.intelligent_result_predict_score1)
            binding.tvIntelligentUpScore.text = " +" + DensityUtils.formatScore(increaseScore.toDouble()) + "分"
        } else {
            binding.tvUpScoreTip.text = this.getString(StringRes2.intelligent_result_predict_score2)
            binding.tvIntelligentUpScore.visibility = View.GONE
        }
        answerCardAdapter?.updateCards(answerCards)
        // An exact match with 100f hides the continue button and shows the analysis entry, even in
        // the non-analysis case where setupAnswerCard had hidden it.
        if (predictScore == 100f) {
            binding.btnContinueExtract.visibility = View.GONE
            binding.llGoAnalysis.visibility = View.VISIBLE
        }
    }

    override val context: Context
        get() = this

    override fun showIntelliPushResult(result: IntelliPushResultEntity) {
        // When there is no answer info, the scroll view is swapped for an empty view without a
        // retry button, and the score views are left untouched.
        if (result == null || CollectionUtils2.isEmptyCollection(result.studentAnswerInfo)) {
            binding.emptyView.visibility = View.VISIBLE
            binding.sv.visibility = View.GONE
            binding.emptyView.setNoNetworkPicture(DrawableRes2.zenvetia_empty_pic)
            binding.emptyView.setButtonVisible(false)
            binding.emptyView.setNoNetworkTips("暂无数据哦，请稍候重试～")
            return
        }
        binding.tvIntelligentScore.text = DensityUtils.formatScore(result.predictScore.toDouble())
        binding.tvIntelligentTip.visibility = View.GONE
        // A perfect score hides the gain tip, and the gain label is hidden in every case because
        // the loaded result carries no increase.
        if (result.predictScore == 100f) {
            binding.tvUpScoreTip.visibility = View.GONE
        } else {
            binding.tvUpScoreTip.text = this.getString(StringRes2.intelligent_result_predict_score2)
        }
        binding.tvIntelligentUpScore.visibility = View.GONE
        answerCardAdapter?.updateCards(result.studentAnswerInfo)
    }

    override fun showLoadError() {
        binding.emptyView.visibility = View.VISIBLE
        binding.sv.visibility = View.GONE
        binding.emptyView.setButtonVisible(false)
        // isActive chooses between the generic problem image and the no-network image with its
        // message.
        if (isActive) {
            binding.emptyView.setNoNetworkPicture(DrawableRes2.zenvetia_has_problem_pic)
            binding.emptyView.setNoNetworkTips("好像出了点问题，请重新试下~")
        } else {
            binding.emptyView.setNoNetworkPicture(DrawableRes2.zenvetia_no_network_pic)
            binding.emptyView.setNoNetworkTips("亲，您的网络不给力哦，请检查网络设置")
        }
    }

    /**
     * The adapter position is sent as selectQuestionId, along with the same routing extras that
     * skipToAnalysis uses.
     */
    override fun onCardSelected(position: Int) {
        AnalyticsSender.logAction(this, "click_execise_result", "intell_result_page")
        ARouter.getInstance()
            .build("/course/NewHomeworkActivity")
            .withInt("from", 2)
            .withInt("recordId", recordId)
            .withInt("selectQuestionId", position)
            .withString("questionStatus", questionStatus)
            .navigation()
    }

    // 事件值为 1 时关闭当前页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun aiPushEventBus(valueHolder: ValueHolder?) {
        // A null holder, or any value other than 1, is ignored. Subscription on MAIN lets finish
        // run on the UI thread.
        if (valueHolder?.value == 1) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
