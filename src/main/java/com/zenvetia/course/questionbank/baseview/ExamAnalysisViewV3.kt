/*
 * Shows the analysis section for one exam question: the result line and score, correct and student
 * answers, the score-point list, the reference answer, the analysis text and the related node,
 * plus feedback, error-report, ask-classmate and short-video actions. bind() is the entry point:
 * it stores the entity, fills each section through the private helpers, wires click listeners and
 * replaces its night-mode observer on the DayNightModel shared with the hosting activity. Section
 * visibility depends on the question type string and on whether answers are checked.
 * updateAnswerStatus sets the shared score-point divider first, and updateScorePoints runs after
 * it and sets the divider again. setScrollView must supply an anchor before the ask-classmate
 * button can launch anything.
 */
package com.zenvetia.course.questionbank.baseview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.callback.JSONObjectCallback
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.nodestudy.ShortVideoEntity
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.QuestionSolveHelper
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.ExamAnalysisViewV3Binding
import com.zenvetia.course.entity.ExamScorePointEntity
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.ExamWorkActivity
import com.zenvetia.course.questionbank.questionadapter.ExamAnalysisScorePointAdapter
import http.Http
import okhttp3.Call
import org.json.JSONObject
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.router.ZenvetiaRouter

/**
 * 题目解析视图V3，含答案、得分点、参考答案等
 */
class ExamAnalysisViewV3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the constructor context; onResponse updates views only while this is non-null.
     */
    private var mContext: Context? = context
    /**
     * 数据绑定变量
     */
    private lateinit var binding: ExamAnalysisViewV3Binding
    /**
     * The entity from the latest bind(); click listeners read it when clicked rather than
     * capturing it, and feedback responses write analysisType back into it.
     */
    private var questionEntity: ExamQuestionEntity? = null
    /**
     * Anchor passed to QuestionSolveHelper; while it is null the ask-classmate click returns
     * before launching.
     */
    private var scrollView: NestedScrollView? = null
    /**
     * Obtained through ViewModelProviders on the activity, so every view in that activity shares
     * one night-mode state.
     */
    private lateinit var nightModel: DayNightModel
    /**
     * Kept so the next bind() can remove it before registering a new one; without that, each
     * rebind would add another observer to the same LiveData.
     */
    private var nightModeObserver: Observer<Any?>? = null

    /**
     * The context must be an ExamWorkActivity; the `as` casts here and in bind() throw
     * ClassCastException for any other context. The binding inflates directly into this layout,
     * and the activity as lifecycleOwner lets layout expressions on vModel follow LiveData
     * changes.
     */
    init {
        val rootView = LayoutInflater.from(context)
        binding = ExamAnalysisViewV3Binding.inflate(rootView, this, true)
        nightModel =
            ViewModelProviders.of(context as ExamWorkActivity).get(DayNightModel::class.java)
        binding.vModel = nightModel
        binding.lifecycleOwner = context

    }

    /**
     * questionEntity is assigned before the helpers run because updateScorePoints and
     * bindClickListeners read the field, not the parameter. A null entity binds a questionId of 0.
     */
    fun bind(entity: ExamQuestionEntity?, hasCheckAnswer: Boolean) {
        questionEntity = entity
        binding.entity = entity
        updateAnswerStatus(entity, hasCheckAnswer)
        updateScorePoints(entity?.scorePointList, hasCheckAnswer)
        updateReferenceAnswer(entity)
        renderAnalysis(entity)
        updateRelevantNode(entity)
        bindClickListeners(entity?.questionId ?: 0)
        nightModeObserver?.let { nightModel.nightMode.removeObserver(it) }
        // Runs on each nightMode emission, including the first delivery of a current value once
        // the activity is at least started. A value of true selects the first divider colour;
        // false, null or anything else selects the second. The divider is 0.5dp thick, inset 10dp
        // at both ends and not drawn after the last item.
        val observer = Observer<Any?> { v->
            // 切换日夜间模式时刷新得分点分隔线颜色
            binding.scorePointRecyclerView.adapter?.notifyDataSetChanged()
            // Decorations are removed by index before the recoloured one is added, so that old and
            // new dividers do not stack.
            for (i in 0 until binding.scorePointRecyclerView.itemDecorationCount) {
                binding.scorePointRecyclerView.removeItemDecorationAt(i)
            }
            val colorRes = if (v == true) {
                ColorRes2.color_value_33ffffff
            } else {
                ColorRes2.color_value_e5e5e5
            }
            val marginLeftRight = DensityUtils.dip2px(context, 10f).toInt()
            val decoration = SimpleItemDecoration.Builder()
                .dividerSize(
                    DensityUtils.dip2px(context, 0.5f).toInt()
                ).drawLast(false)
                .marginStart(marginLeftRight)
                .marginEnd(marginLeftRight)
                .color(context.resources.getColor(colorRes))
                .build()
            binding.scorePointRecyclerView.addItemDecoration(decoration)
            // The rich-text views re-apply their own styling for the current mode.
            binding.etvAnalysisContent.applyNightMode()
            binding.etvReferenceAnswer.applyNightMode()
        }
        nightModeObserver = observer
        // The activity is the lifecycle owner, so the observer lasts until the activity is
        // destroyed or the next bind() removes it.
        nightModel.nightMode.observe(context as ExamWorkActivity, observer)
    }

    /**
     * 更新答案情况
     * correct为：
     * 1，正确；2,错误；3，半对
     */
    private fun updateAnswerStatus(entity: ExamQuestionEntity?, hasCheckAnswer: Boolean) {
        // Five types (ORDER_FILL_BLANK, SUBJECTIVE, ESSAY, JUDGE_ESSAY, DISORDER_FILL_BLANK) are
        // reported by score alone. Every other type is reported by the correct code. For example,
        // a checked SINGLE_CHOICE with correct 2 shows "回答错误，未得分" whatever the score.
        val questionType = entity?.questionType
        if (hasCheckAnswer) {
            binding.layoutScoreAnswer.visibility = View.VISIBLE
            //本题得多少分
            val questionScore =
                DensityUtils.formatScore((entity?.questionScore ?: 0F).toDouble())
            if (questionType != null && questionType in setOf("ORDER_FILL_BLANK", "SUBJECTIVE", "ESSAY", "JUDGE_ESSAY", "DISORDER_FILL_BLANK")) {
                binding.ivExamAnalysisResult.visibility = View.GONE
                binding.tvExamAnalysisResultScore.text = "此题得${questionScore}分"
            } else {
                binding.ivExamAnalysisResult.visibility = View.VISIBLE
                binding.tvExamAnalysisResultScore.text =
                    when (entity?.correct) {
                        1 -> "回答正确" + "，得${questionScore}分"
                        2 -> {
                            "回答错误，未得分"
                        }
                        3 -> "回答半对，得${questionScore}分"
                        else -> "correct错误"
                    }

            }
        } else {
            // Before answers are checked, the five score-only types hide the result row entirely,
            // and the others show a status without a score.
            if (questionType != null && questionType in setOf("ORDER_FILL_BLANK", "SUBJECTIVE", "ESSAY", "JUDGE_ESSAY", "DISORDER_FILL_BLANK")) {
                binding.layoutScoreAnswer.visibility = View.GONE
            } else {
                binding.layoutScoreAnswer.visibility = View.VISIBLE
                binding.tvExamAnalysisResultScore.text =
                    when (entity?.correct) {
                        1 -> "回答正确"
                        2 -> {
                            "回答错误"
                        }
                        3 -> "回答半对"
                        else -> "correct错误"
                    }
            }
        }
        // The correct-answer row is hidden for three types. SUBJECTIVE and JUDGE_ESSAY still show
        // it, even though they have no status icon.
        if (questionType != null && (questionType in setOf("ORDER_FILL_BLANK", "ESSAY", "DISORDER_FILL_BLANK"))) {
            binding.answerBottomLayout.visibility = View.GONE
        } else {
            binding.answerBottomLayout.visibility = View.VISIBLE
            var studentAnswer = ""
            var questionAnswer = ""
            // For JUDGE_ESSAY both answers come from the first JUDGE_CHOICE sub-question; if there
            // is none, both stay empty strings.
            if (questionType == "JUDGE_ESSAY") {
                val subEntity = entity?.subQuestion?.find {
                    it.questionType.equals("JUDGE_CHOICE")
                }
                studentAnswer = subEntity?.studentAnswer ?: ""
                questionAnswer = subEntity?.questionAnswer ?: ""
            }else{
                studentAnswer = entity?.studentAnswer ?: ""
                questionAnswer = entity?.questionAnswer ?: ""
            }
            binding.etvCorrectAnswer.text = questionAnswer
            // The student's own answer is shown only for choice types and JUDGE_ESSAY; a null type
            // falls outside the set and hides it.
            if(questionType in setOf("MULTI_CHOICE", "SINGLE_CHOICE", "JUDGE_CHOICE", "JUDGE_ESSAY")){
                binding.etvStudentAnswer.text = studentAnswer
                binding.layoutStudentAnswer.visibility = View.VISIBLE
            }else{
                binding.layoutStudentAnswer.visibility = View.GONE
            }
        }
        // The whole answer block and divider are hidden only when both inner parts are gone.
        // updateScorePoints, which runs next, sets lineScorePoint again.
        if (binding.layoutScoreAnswer.visibility == View.GONE && binding.answerBottomLayout.visibility == View.GONE) {
            binding.lineScorePoint.visibility = View.GONE
            binding.answerWholeLayout.visibility = View.GONE
        } else {
            binding.lineScorePoint.visibility = View.VISIBLE
            binding.answerWholeLayout.visibility = View.VISIBLE
        }
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners(questionId: Int) {
        // The feedback type is 1 for useful and 0 for useless; questionId is captured at bind
        // time.
        binding.ivAnalysisUseful.setOnClickListener {
            sendAnalysisFeedback(questionId, 1)
        }

        binding.ivAnalysisUseless.setOnClickListener {
            sendAnalysisFeedback(questionId, 0)
        }
        binding.tvAnalysisError.setOnClickListener {
            // 沿父视图向上查找所属的ExamWorkActivity
            var parent: ViewParent? = this@ExamAnalysisViewV3
            while (parent is ViewGroup) {
                val viewContext = parent.context
                if (viewContext is ExamWorkActivity) {
                    viewContext.showReportErrorDialog(questionId)
                    break
                }
                parent = parent.parent
            }

        }
        // The video listener is attached only when a fragment exists at bind time, and cleared
        // otherwise. It captures
        // that fragment for the click.
        questionEntity?.mainNodeFragment?.also { entity ->
            binding.examTikuAnalysisPlayVideoLayout?.setOnClickListener {
                val attend = false
                // The course name is read from questionEntity at click time, while the live, unit,
                // video and sequence fields come from the captured fragment. liveId is converted
                // to a string, and the short video spans startSequence to endSequence.
                val courseNode = CourseEntity()
                courseNode.courseName = questionEntity?.mainNodeName
                courseNode.playWebcastId = entity.liveId.toString()
                courseNode.attend = attend
                courseNode.courseId = entity.teachUnitId
                courseNode.liveProvider = "melsanor"
                courseNode.shortVideoEntity = ShortVideoEntity(
                    entity.videoId,
                    entity.startSequence,
                    entity.endSequence,
                    0,
                    "",
                    0,
                    false
                )
                ZenvetiaRouter.openNewVideoOnliveSimple(
                    courseNode, 4, "", "POINT",
                    false, "melsanor"
                )
            }
        } ?: binding.examTikuAnalysisPlayVideoLayout?.setOnClickListener(null)
        // The statistics event is logged before the scrollView check, so it is recorded even when
        // the launch returns early. The !! reads require that bind() was given a non-null entity.
        binding.tvAskStudent.setOnClickListener {
            //问同学点击
            StatisticsUtils2.onEvent("ask_classmate_show", "question_analysis")
            val params = HashMap<String, String>().apply {
                put("mainNodeName", questionEntity!!.mainNodeName)
                put("questionId", questionEntity!!.questionId.toString())
                put("questionSource", questionEntity!!.questionSource)
            }
            QuestionSolveHelper.launchSolve(
                scrollView ?: return@setOnClickListener,
                questionEntity?.parentQuestionTitle,
                questionEntity?.questionContent,
                params
            )
        }

    }

    /**
     * 更新参考答案
     */
    private fun updateReferenceAnswer(entity: ExamQuestionEntity?) {
        // Only four types show a reference answer. For JUDGE_ESSAY the text comes from the last
        // ESSAY sub-question; for the others it comes from the entity itself.
        val questionType = entity?.questionType
        if (entity != null && questionType != null) {
            when (questionType) {
                "ORDER_FILL_BLANK", "ESSAY", "JUDGE_ESSAY", "DISORDER_FILL_BLANK" -> {
                    binding.referenceAnswerLayout.visibility = View.VISIBLE
                    val subEntity: ExamQuestionEntity? = if (questionType == "JUDGE_ESSAY") {
                        entity.subQuestion.lastOrNull {
                            it.questionType.equals("ESSAY")
                        }
                    } else {
                        entity
                    }
                    subEntity?.let {
                        binding.etvReferenceAnswer.setTextSize(14f)
                        // A null questionAnswer is shown as empty content.
                        binding.etvReferenceAnswer.setContent(it.questionAnswer ?: "")
                    }
                }
                else -> {
                    binding.referenceAnswerLayout.visibility = View.GONE
                }
            }
        } else {
            binding.referenceAnswerLayout.visibility = View.GONE
        }
    }

    /**
     * 更新得分点
     */
    private fun updateScorePoints(data: List<ExamScorePointEntity>?, hasCheckAnswer: Boolean) {
        // Score points appear only after checking and only for a non-empty list; otherwise the
        // list and its divider are both hidden.
        if (hasCheckAnswer && !CollectionUtils2.isEmptyCollection(data)) {
            binding.lineScorePoint.visibility = View.VISIBLE
            binding.scorePointRecyclerView.visibility = View.VISIBLE
            // A fresh layout manager and adapter are set on every bind, so no adapter state
            // carries over between questions.
            binding.scorePointRecyclerView.layoutManager = LinearLayoutManager(context)
            // Point scores are shown only for the two fill-blank types. The null type falls back
            // to "" before the comparison.
            val showScore = questionEntity?.questionType == "ORDER_FILL_BLANK"
                    || questionEntity?.questionType ?: "" == "DISORDER_FILL_BLANK"
            binding.scorePointRecyclerView.adapter =
                ExamAnalysisScorePointAdapter(data!!, showScore)
        } else {
            binding.lineScorePoint.visibility = View.GONE
            binding.scorePointRecyclerView.visibility = View.GONE
        }

    }


    /**
     * 更新考点
     */
    private fun updateRelevantNode(entity: ExamQuestionEntity?) {
        // A null entity leaves the node name, frequency and video entry views as they were.
        if (entity != null) {
            binding.tvRelevantName.text = entity.mainNodeName
            binding.tvRelevantFrequency.text = "考察频次：${entity.mainNodeFrequency}"
            // The video entry is visible exactly when mainNodeFragment exists, the same condition
            // under which bindClickListeners attaches the video listener.
            if (entity.mainNodeFragment != null) {
                binding.tvSeeShortVideo.visibility = View.VISIBLE
                binding.ivSeeShortVideo.visibility = View.VISIBLE
            } else {
                binding.tvSeeShortVideo.visibility = View.GONE
                binding.ivSeeShortVideo.visibility = View.GONE
            }
        }
    }

    /**
     * 渲染答案解析
     */
    private fun renderAnalysis(entity: ExamQuestionEntity?) {
        if (entity != null) {
            val analysisType = entity.analysisType
            // An analysisType of 1 selects useful, 0 selects useless, and any other value leaves
            // both unselected.
            binding.ivAnalysisUseful.isSelected = analysisType == 1
            binding.ivAnalysisUseless.isSelected = analysisType == 0

            binding.etvAnalysisContent.setTextSize(14f)
            binding.etvAnalysisContent.setContent(entity.analysis ?: "")

        }
    }

    /**
     * 反馈解析是否有效
     */
    private fun sendAnalysisFeedback(questionId: Int, type: Int) {
        // Sends questionId, the feedback type and the user id to the evaluateAnalysis endpoint,
        // with the request bound to this view's context.
        Http.newJsonBuilder()
            .url(NetEnv.getTikuPageUrl() + "/common/evaluateAnalysis")
            .putParams("questionId", questionId)
            .putParams("type", type)
            .putParams("studentId", UserPrefs.getUserId(context))
            .bindContext(context)
            .build()
            .execute(object : JSONObjectCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    super.onError(call, e, id)
                    mContext
                }

                // The selection is taken from the server's "type", not from the one sent. A
                // missing "type" becomes -1, which clears both icons and shows the second message.
                // Writing it back to the entity keeps the state if the same entity is bound again.
                override fun onResponse(obj: JSONObject?, id: Int) {
                    if (obj != null && mContext != null) {
                        val analysisType = obj.optInt("type", -1)
                        binding.ivAnalysisUseful.isSelected = analysisType == 1
                        binding.ivAnalysisUseless.isSelected = analysisType == 0
                        ToastUtils2.showShort(
                            context,
                            if (analysisType == 1) "感谢你的反馈，我们将继续保持" else "感谢你的反馈，我们将尽快优化"
                        )
                        questionEntity?.analysisType = analysisType
                    }
                }
            })
    }

    companion object {
        /**
         * 更新答案图标
         * correct为：
         * 1，正确；2,错误；3，半对
         */
        @JvmStatic
        @BindingAdapter("imgRes", "entity")
        fun setAnswerImage(
            view: ImageView,
            hasCheckAnswer: Boolean,
            entity: ExamQuestionEntity?
        ) {
            // When the flag is true the night drawables are used, and when false the day ones. Any
            // correct code other than 1, 2 or 3, including null, falls back to the night "right"
            // icon.
            val correct = entity?.correct
            val imageRes = when (correct) {
                1 -> if (hasCheckAnswer) DrawableRes2.iv_exam_analysis_answer_night_right else DrawableRes2.iv_exam_analysis_answer_day_right
                2 -> if (hasCheckAnswer) DrawableRes2.iv_exam_analysis_answer_night_wrong else DrawableRes2.iv_exam_analysis_answer_day_wrong
                3 -> if (hasCheckAnswer) DrawableRes2.iv_exam_analysis_answer_night_half_right else DrawableRes2.iv_exam_analysis_answer_day_half_right
                else -> DrawableRes2.iv_exam_analysis_answer_night_right
            }
            view.setImageResource(imageRes)
        }

        /**
         * 更新答案文字颜色
         * correct为：
         * 1，正确；2,错误；3，半对
         */
        @JvmStatic
        @BindingAdapter("textRes", "entity")
        fun setAnswerTextColor(
            view: TextView,
            hasCheckAnswer: Boolean,
            entity: ExamQuestionEntity?
        ) {
            // Codes 1 and 3 share one colour pair and 2 has its own; the flag picks the first of
            // each pair. Any other code gets one fixed colour, whatever the flag.
            val correct = entity?.correct
            val color = when (correct) {
                1 -> if (hasCheckAnswer) ColorRes2.color_value_317e57 else ColorRes2.color_value_53cf90
                2 -> if (hasCheckAnswer) ColorRes2.color_value_9d483e else ColorRes2.color_value_ff7767
                3 -> if (hasCheckAnswer) ColorRes2.color_value_317e57 else ColorRes2.color_value_53cf90
                else -> ColorRes2.color_value_f2f2f2
            }
            view.setTextColor(ContextCompat.getColor(view.context, color))

        }
    }

    /**
     * Passing null disables the ask-classmate launch until a non-null view is set again.
     */
    fun setScrollView(scrollView: NestedScrollView?) {
        this.scrollView = scrollView
    }

}
