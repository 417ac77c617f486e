/*
 * Full-screen dialog reporting whether one answered question was right, judged by the chosen
 * option's correct flag. onCreate inflates the binding, then configures the window, picks the icon
 * and delayed Lottie animation, renders the question, options and analysis, and binds the close
 * icon, in that order. Every step after inflation reads the binding. show() records a right or
 * wrong event tagged with position. Closing through the icon or the back key dismisses and, when
 * the host is FragmentVideoLandActivity, resets its control, plays the next item and unmutes.
 */
package question.guide

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.course.databinding.DialogFragmentQuestionResultBinding
import com.zenvetia.course.exam.ExamOptionEntity
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoLandActivity
import com.zenvetia.course.ui.video.fragvideo.question.FragmentSingleChoiceAdapter
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.RawRes2
import app.resources.StyleRes2

/** 视频内答题正确/错误结果弹窗 */
class QuestionResultDialog(
    private val hostContext: Context,
    private val position: Int,
    private val optionEntity: ExamOptionEntity,
    private val question: ExamQuestionEntity
) : Dialog(hostContext, StyleRes2.questionGuideTheme) {

    /**
     * Only a value of 1 counts as right; any other value shows the wrong-answer visuals.
     */
    private val isRight = optionEntity.correct == 1
    /**
     * Null when the host is another kind of Context; then closing only dismisses.
     */
    private val landActivity = hostContext as? FragmentVideoLandActivity
    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    private lateinit var binding: DialogFragmentQuestionResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogFragmentQuestionResultBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        setupWindow()
        setupResultIcon()
        renderContent()
        bindClickListeners()
    }

    private fun setupWindow() {
        // Without a window the method returns early, so setCanceledOnTouchOutside(false) is also
        // skipped.
        val params = window?.attributes ?: return
        window?.setGravity(android.view.Gravity.CENTER)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
        // Outside touches do not close it; the back key goes through onBackPressed.
        setCanceledOnTouchOutside(false)
    }

    private fun setupResultIcon() {
        // The icon and the animation are both chosen by isRight, so the pair always matches.
        binding.ivTop.setImageResource(
            if (isRight) DrawableRes2.fragment_question_top_right
            else DrawableRes2.fragment_question_top_error
        )

        // 动画播放
        playAnimationDelayed(
            if (isRight) binding.lottieAnimationRight else binding.lottieAnimationError,
            if (isRight) RawRes2.fragment_question_dialog_right else RawRes2.fragment_question_dialog_error
        )
    }

    private fun renderContent() {
        // 题目内容
        val htmlStr = DensityUtils.stripTags(question.questionContent, "<p>", "</p>")
        binding.questionContentView.selectBlank(DensityUtils.dipToPx(hostContext, 260f).toInt())
        binding.questionContentView.setContent(htmlStr)
        binding.questionContentView.lockBlanks()
        binding.questionContentView.setInterceptToChildView(true)

        // 选项列表
        val optionAdapter = FragmentSingleChoiceAdapter(
            context,
            question,
            optionEntity.optionTitle,
            true,
            null
        )

        // 创建分割线，间距 10dp，颜色为透明
        val itemDecoration = SimpleItemDecoration.Builder().color(Color.TRANSPARENT)
            .drawLast(true).dividerSize(DensityUtils.dipToPx(context, 10f).toInt())
            .build()

        // 添加分割线到 RecyclerView
        binding.optionRecyclerView.addItemDecoration(itemDecoration)
        // The transparent decoration added above spaces options 10dp apart, including after the
        // last one, because drawLast is true.
        binding.optionRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.optionRecyclerView.adapter = optionAdapter

        //解析内容
        binding.etvAnalysisContent.setTextSize(14.0f)
        binding.etvAnalysisContent.setContentTextColor(ContextCompat.getColor(context, ColorRes2.color_value_333333))
        binding.etvAnalysisContent.setLineSpacing(0.0f, 1.0f)
        binding.etvAnalysisContent.resetTypeface()
        binding.etvAnalysisContent.selectBlank(DensityUtils.dipToPx(hostContext, 260f).toInt())
        // The analysis is shown after a fixed label prefix.
        binding.etvAnalysisContent.setContent("解析："+question.analysis)
    }

    private fun bindClickListeners() {
        binding.ivClose.setOnClickListener {
            dismissAndResume()
        }
    }
    override fun show() {
        // super.show() runs onCreate first. The event name depends on isRight and is sent with the
        // page name and position.
        super.show()
        StatisticsUtils2.trackEvent(
            if (isRight) "right_answer_show" else "wrong_answer_show",
            "short_replay_page",
            position
        )
    }

    private fun playAnimationDelayed(view: LottieAnimationView, resId: Int) {
        // Starts the animation 500 ms later, on the looper of the calling thread.
        Handler().postDelayed({ startAnimation(view, resId) }, 500)
    }

    private fun startAnimation(view: LottieAnimationView, resId: Int) {
        view.visibility = View.VISIBLE
        // The image folder is set before setAnimation so the composition's images are loaded from
        // "images/".
        view.imageAssetsFolder = "images/"
        view.setAnimation(resId)
        view.playAnimation()
    }

    override fun onBackPressed() {
        // Replaces the default cancel so the back key resumes the host exactly as the close icon
        // does.
        dismissAndResume()
    }

    private fun dismissAndResume() {
        // Dismisses first. The safe calls then skip each host action when the host or its member
        // is null.
        dismiss()
        landActivity?.control?.reset()
        landActivity?.fragmentViewModel?.playNext()
        landActivity?.fragmentViewModel?.muted?.set(false)
    }
}
