/*
 * Shows a full-screen single-choice question dialog over the landscape video page, built from the
 * first question of a knowledge node. A caller uses the companion lookup to pick a node, then
 * constructs and shows the dialog. show logs a popup event, and onCreate inflates the binding,
 * sizes the window, delays the card's slide-in and wires the option list and skip button. Picking
 * an option dismisses this dialog, opens a result dialog and submits the answer with its elapsed
 * seconds. Skipping or pressing back dismisses it and resumes playback on the host activity.
 */
package question.guide

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.DialogFragmentQuestionBinding
import com.zenvetia.course.exam.ExamOptionEntity
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoLandActivity
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoViewModel
import com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity
import com.zenvetia.course.ui.video.fragvideo.entity.KnowledgeNode
import com.zenvetia.course.ui.video.fragvideo.question.FragmentSingleChoiceAdapter
import course.R
import kotlin.math.ceil

class QuestionGuideDialog2 constructor(mContext: Context, entity: KnowledgeNode) : Dialog(
    mContext,
    R.style.questionGuideTheme
), FragmentSingleChoiceAdapter.OptionSelectListener {
    private val context = mContext
    private val knowledgeNode = entity
    /**
     * Null when the passed context is not the video activity; then every call made through it is
     * skipped.
     */
    private var videoActivity: FragmentVideoLandActivity? = null
    private lateinit var binding: DialogFragmentQuestionBinding
    /**
     * Set at the end of onCreate; reportAnswer measures the answer time from it.
     */
    private var startTime: Long = 0

    init {
        videoActivity = context as? FragmentVideoLandActivity
    }

    companion object {
        /**
         * Reports the first knowledge node of the current video that has questions,
         * or false when there is none or the video was already handled.
         */
        fun findNodeWithQuestion(
            videoViewModel: FragmentVideoViewModel,
            resultFun: (Boolean, KnowledgeNode?) -> Unit
        ) {
            val entity = videoViewModel.currentVideo.value as FragShortVideoEntity?
            if (entity == null) {
                resultFun.invoke(false, null)
                return
            }
            // A video the view model already holds is skipped; a null videoId is looked up as -1.
            if (videoViewModel.hasVideoId(entity.videoId ?: -1)) {
                resultFun.invoke(false, null)
                return
            }
            val knowledgeList =
                entity.knowledgeNodeList
            if (knowledgeList.isNullOrEmpty()) {
                resultFun.invoke(false, null)
                return
            }
            // Nodes whose question list is null or empty are passed over, so a reported node
            // always has at least one question, which initQuestionView relies on.
            val firstQuestionNode = knowledgeList.firstOrNull {
                !it.questionList.isNullOrEmpty()
            }
            if (firstQuestionNode == null) {
                resultFun.invoke(false, null)
                return
            }
            resultFun.invoke(true, firstQuestionNode)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit; it must be assigned before initQuestionView, bindSkipClick and the
        // delayed card animation read it.
        binding = DialogFragmentQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindow()
        startCardEntrance()
        initQuestionView()
        bindSkipClick()
        // The timer starts only after the views are built, so setup time is not counted in the
        // answer duration.
        startTime = System.currentTimeMillis()
    }


    private fun setupWindow() {
        window?.apply {
            setGravity(Gravity.CENTER)
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes = layoutParams
        } ?: return
        setCanceledOnTouchOutside(false)
    }

    private fun startCardEntrance() {
        scheduleCardAnimation()
    }

    private fun initQuestionView() {
        // Both the !! and the [0] index throw when the node has no questions; only the first
        // question is ever shown.
        val questions = knowledgeNode.questionList!!
        val processedNuwaContent: String =
            DensityUtils.nuwaContentProcess(questions[0].questionContent, "<p>", "</p>")
        binding.questionContentView.run {
            // The 260 dp are converted to pixels using the density of the context passed to the
            // constructor.
            selectBlank(DensityUtils.dpToPx(this@QuestionGuideDialog2.context, 260f).toInt())
            setContent(processedNuwaContent)
            lockBlanks()
            setInterceptToChildView(true)
        }
        // The dialog's own (themed) context, not the one passed in
        val dialogContext = getContext()
        binding.optionRecyclerView.run {
            addItemDecoration(
                SimpleItemDecoration.Builder()
                    .color(Color.TRANSPARENT)
                    .drawLast(true)
                    .dividerSize(DensityUtils.dpToPx(dialogContext, 12f).toInt())
                    .build()
            )
            layoutManager = LinearLayoutManager(dialogContext)
            adapter = FragmentSingleChoiceAdapter(
                dialogContext,
                knowledgeNode.questionList!!.get(0),
                "",
                false,
                this@QuestionGuideDialog2
            )
        }
    }

    private fun bindSkipClick() {
        binding.tvSkip.setOnClickListener { exitGuide() }
    }

    private fun scheduleCardAnimation() {
        // The Handler binds to the looper of the thread running onCreate, so the card animates on
        // that thread 500 ms after creation.
        Handler().postDelayed({
            animateCardIn()
        }, 500)
    }

    private fun animateCardIn() {
        // The card is made visible before the slide-in starts so that it is drawn while moving.
        binding.rlCard.visibility = View.VISIBLE
        val animation: Animation = AnimationUtils
            .loadAnimation(getContext(), R.anim.question_guide_slide_in)
        binding.rlCard.startAnimation(animation)
        binding.rlCard.visibility = View.VISIBLE
    }

    private fun exitGuide() {
        // Restores the host page: the player control is reset, the next video is played and muting
        // is turned off.
        dismiss()
        videoActivity?.control?.reset()
        videoActivity?.fragmentViewModel?.playNext()
        videoActivity?.fragmentViewModel?.muted?.set(false)
    }

    override fun onBackPressed() {
        exitGuide()
    }

    override fun onOptionSelected(optionEntity: ExamOptionEntity, entity: ExamQuestionEntity?) {
        // The adapter always passes its own question.
        entity ?: return
        // The result dialog gets the same option and question that are then reported.
        dismiss()
        QuestionResultDialog(
            context,
            knowledgeNode.knowledgeNodeId,
            optionEntity, entity
        ).show()
        reportAnswer(optionEntity, entity)
    }

    private fun reportAnswer(
        optionEntity: ExamOptionEntity,
        question: ExamQuestionEntity
    ) {
        videoActivity?.fragmentViewModel?.recordCurrentVideo()
        // Example: started at 10,000 ms and answered at 12,300 ms gives 2.3 s, which ceil rounds
        // up to 3, so any partial second counts as a whole one.
        val answerDuration = ceil(
            (System.currentTimeMillis().toDouble() - startTime.toDouble()) / 1000.toDouble()
        ).toInt()
        // The course id falls back to 0 when the host activity or its course entity is missing.
        videoActivity?.fragmentViewModel?.submitVideoExercise(
            videoActivity?.courseEntity?.getCourseId() ?: 0,
            UserPrefs.getUserId(videoActivity), knowledgeNode.knowledgeNodeId,
            answerDuration,
            optionEntity, question
        )

    }

    override fun show() {
        super.show()
        // The event is logged on every call to show and carries the node id.
        StatisticsUtils2.trackEvent(
            "exerice_popup_show",
            "short_replay_page", knowledgeNode.knowledgeNodeId
        )
    }
}
