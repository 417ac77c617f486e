/*
 * Shows one true/false question, lists its options in a RecyclerView and reacts when one is
 * tapped. createFragment caches the question in MemoryCache and puts the same key, with the
 * question index, in the fragment's arguments. Once the activity is created, setupViews fills the
 * title and options and decides whether to show the analysis panel. A tap updates the option flags
 * and the student answer on the entity. It then either waits and advances (answers locked) or
 * shows the analysis, and in every case it refreshes the list and calls recordAnswer.
 */
package com.zenvetia.course.questionbank.questionfragments
import com.zenvetia.course.questionbank.answerTime
import com.zenvetia.course.questionbank.viewModel

import com.zenvetia.course.questionbank.entity
import com.zenvetia.course.questionbank.isAnswerLocked
import com.zenvetia.course.questionbank.isEntityLoaded
import com.zenvetia.course.questionbank.isReviewMode
import com.zenvetia.course.questionbank.questionIndex
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.LayoutJudgeFragmentBinding
import com.zenvetia.course.exam.ExamOptionEntity
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.BaseWorkFragment
import com.zenvetia.course.questionbank.QuestionKeys
import com.zenvetia.course.questionbank.questionadapter.JudgmentDiscussionOptionsAdapter
import course.exam.ExamOptionListener
import app.cache.MemoryCache
import app.resources.StringRes2

/**
 * 判断题
 */
class JudgeFragment : BaseWorkFragment(),ExamOptionListener {

    companion object{
        fun createFragment(
            question: ExamQuestionEntity,
            questionIndex: Int
        ): JudgeFragment {
            // The key placed in the arguments is the same one the question is cached under, so the
            // two stay matched.
            val key = QuestionKeys.buildKey(question)
            val bundle = Bundle().apply {
                putInt("bundleDataExt", questionIndex)
                putString("bundleDataExt3", key)
            }
            val judgeFragment = JudgeFragment().apply {
                arguments = bundle
            }
            // Besides caching the question, this registers its key under the "ExamWorkActivity"
            // tag.
            MemoryCache.getDefault().run {
                put(key,question)
                addTagKey("ExamWorkActivity",key)
            }
            return judgeFragment
        }
    }


   /**
    * This is assigned in onCreateView, so setupViews, displayScore and showAnalysis must not run
    * before it.
    */
   private lateinit var binding:LayoutJudgeFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutJudgeFragmentBinding.inflate(inflater, container, false)
        binding.vModel = viewModel
        // Lets data binding observe state through the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Views are set up here because binding already exists by this point.
        setupViews()
    }

    override fun onStatusChanged(it: Boolean) {
        super.onStatusChanged(it)
        binding.rvJudgeContent.adapter?.notifyDataSetChanged()
        binding.examTitle.applyNightMode()
    }

    override fun displayScore(score: String) {
        if (!isEntityLoaded) {
            return
        }
        // The score appears only when answers are locked or in review mode, e.g. score "2" gives
        // "判断题(2分)".
        val title = if (isAnswerLocked || isReviewMode) "判断题($score${"分"})" else "判断题"
        binding.viewProgressType.showQuestion(entity.sequence,questionIndex,title,parentFragment==null)
    }

    override fun isAnswerable(): Boolean {
        // Answering is allowed only while the entity's sequence equals this fragment's
        // questionIndex.
        return entity.sequence == questionIndex
    }

    override fun onOptionClick(entity: ExamOptionEntity, index: Int) {
        // Options are matched by title, so every option sharing the tapped title becomes checked
        // and all others are cleared.
        this.entity.optionList?.forEach {
            it.optionChecked = entity.optionTitle == it.optionTitle
        }
        this.entity.studentAnswer = entity.optionTitle
        // Locked path: correct becomes 5 and no analysis is shown. After 500 ms, answer time is
        // added and the next question opens.
        if (isAnswerLocked) {
            this.entity.correct = 5
            Handler().postDelayed(
                {
                    onAnswerDelayEnd()
                }, 500
            )
        } else {
            // The tapped option's own flag decides. A value of 1 records 1 and advances after 1700
            // ms; anything else records 2 and binds the scroll listener, leaving tvSubmit to move
            // on.
            if (entity.correct == 1) {
                this.entity.correct = 1
                Handler().postDelayed({ onFeedbackDelayEnd() }, 1700)
            } else {
                this.entity.correct = 2
                bindScrollListener()
            }
            showAnalysis(true)
        }
        // Runs after the flags are set so the list and the recorded answer both reflect this tap.
        binding.rvJudgeContent.adapter?.notifyDataSetChanged()
        recordAnswer(this.entity)
    }

    private fun setupViews() {
        if (!isEntityLoaded) {
            return
        }
        val content = DensityUtils.removeTags(entity.questionContent, "<p>", "</p>")
        // If nothing is left after the <p> tags are removed, the title view is hidden entirely.
        if (TextUtils.isEmpty(content)) {
            binding.examTitle.visibility = View.GONE
        } else {
            binding.examTitle.visibility = View.VISIBLE
            binding.examTitle.setContent(content)
        }

        binding.examScroll.isNestedScrollingEnabled = false
        val adapter = JudgmentDiscussionOptionsAdapter(
            requireContext(), entity, entity,
            this, isAnswerLocked
        )

        binding.rvJudgeContent.run {
            layoutManager = LinearLayoutManager(this@JudgeFragment.context)
            // Adds a transparent 10 dp gap between options, with none after the last one.
            val decor = SimpleItemDecoration.Builder()
                .color(Color.TRANSPARENT)
                .drawLast(false)
                .dividerSize(
                    DensityUtils.dipToPx(this@JudgeFragment.context, 10.0F).toInt()
                ).build()
            addItemDecoration(decor)
            this.adapter =adapter
        }

        // For example, correct 1 or 2 with answers unlocked shows the analysis when the question
        // is reopened; 0 or 4 hides it.
        var analyze =
            entity.correct != 0 && entity.correct != 4 && !isAnswerLocked
        showAnalysis(analyze)
    }

    fun showAnalysis(analyze: Boolean) {
        if (!isEntityLoaded) {
            return
        }

        if (analyze) {
            binding.dividerAnalysis.visibility = View.VISIBLE
            binding.judgeAnalysis.visibility = View.VISIBLE
            binding.judgeAnalysis.bind(entity, isReviewMode)
            binding.judgeAnalysis.setScrollView(binding.examScroll)
            binding.tvSubmit.visibility = View.VISIBLE
            // Called each time the analysis is shown, before the next-question button is wired up.
            this.onLeaveQuestion()
            binding.tvSubmit.text = getString(StringRes2.tv_next_question)
            binding.tvSubmit.setOnClickListener {
                // The first argument is true only when this fragment holds the current question.
                setNextFragment(questionIndex == entity.sequence, true)
            }
        } else {
            binding.dividerAnalysis.visibility = View.GONE
            binding.judgeAnalysis.visibility = View.GONE
            binding.tvSubmit.visibility = View.GONE
        }
    }

    private fun onAnswerDelayEnd() {
        // Adds the elapsed answerTime, converted to Int, to the entity's running total before
        // moving on.
        entity.answerTime += answerTime.toInt()
        setNextFragment(questionIndex == entity.sequence, true)
    }



    private fun onFeedbackDelayEnd() {
        setNextFragment(questionIndex == entity.sequence)
    }

}
