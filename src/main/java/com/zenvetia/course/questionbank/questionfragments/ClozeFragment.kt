/*
 * Shows a cloze question as a passage with numbered blanks above a ViewPager of sub-questions, one
 * page per blank. The entity goes into a memory cache in newInstance, and only its key is kept in
 * the arguments. After the view is inflated, onActivityCreated fills the passage, pager and blank
 * labels, but only when the entity loaded. Paging moves the blank focus and reports whether the
 * last sub-question of the current question is showing. A child submission writes the answer into
 * its blank, recomputes the parent's correct value and, unless answers are locked, records the
 * answer through a one-child copy of the parent.
 */
package com.zenvetia.course.questionbank.questionfragments
import com.zenvetia.course.questionbank.viewModel

import com.zenvetia.course.questionbank.attachedContext
import com.zenvetia.course.questionbank.entity
import com.zenvetia.course.questionbank.isAnswerLocked
import com.zenvetia.course.questionbank.isEntityLoaded
import com.zenvetia.course.questionbank.isReviewMode
import com.zenvetia.course.questionbank.questionIndex
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.cache.MemoryCache
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.FragmentPracticeClozeBinding
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.AnswerSubmitConverter
import com.zenvetia.course.questionbank.BaseWorkFragment
import com.zenvetia.course.questionbank.ExamWorkAdapter
import com.zenvetia.course.questionbank.QuestionKeys

/**
 * 完型填空题
 */
class ClozeFragment : BaseWorkFragment() {
    /**
     * The pager page to show first, read from the arguments key bundleDataExt1 and defaulting to
     * 0.
     */
    private var extraIndex = 0
    private lateinit var binding: FragmentPracticeClozeBinding
    /**
     * The passage content has to be set before initBlankAnswers labels its blanks, and all three
     * steps need the binding made in onCreateView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (isEntityLoaded) {
            initContent()
            initPager()
            initBlankAnswers()
        }
    }

    override fun displayScore(score: String) {
        if (!isEntityLoaded) {
            return
        }
        var title = "完型填空题"
        // The score goes into the title only when answers are locked or in review, e.g.
        // "完型填空题(5分)".
        if (isAnswerLocked || isReviewMode) {
            title = "完型填空题(${score}分)"
        }
        binding.questionNumber.showQuestion(
            entity.sequence,
            questionIndex,
            title,
            parentFragment == null
        )
    }

    override fun loadArguments() {
        super.loadArguments()
        val bundle = arguments
        extraIndex = bundle?.getInt("bundleDataExt1", 0) ?: 0
    }

    override fun onStatusChanged(nightMode: Boolean) {
        super.onStatusChanged(nightMode)
        binding.questionContentView?.applyNightMode()
    }

    /**
     * True only when this question is the current one and the pager is on its last sub-question.
     * With 5 sub-questions, currentItem 4 gives 4 + 1 == 5.
     */
    override fun isAnswerable(): Boolean {
        return (entity.sequence == questionIndex
                && entity.subQuestion.size == binding.viewpager.currentItem + 1)
    }

    /**
     * Moves to the next page when the sub-question on screen has a correct value other than 0 or
     * 4.
     */
    override fun onParentVisible() {
        val index = binding.viewpager.currentItem
        val question = entity.subQuestion[index]
        if (question.correct != 0 && question.correct != 4) {
            binding.viewpager.currentItem = index + 1
        }
    }

    override fun onChildQuestionSubmitted(entity: ExamQuestionEntity) {
        val answer = entity.studentAnswer
        val sequence = entity.sequence
        // Blanks are indexed from 0 while sequence starts at 1, so sequence 3 fills blank 2. A
        // sequence of 0 falls back to blank 0, and a null answer clears the blank.
        binding.questionContentView.updateBlank(if (sequence == 0) 0 else sequence - 1, answer ?: "", true)
        // The copy carries the parent's fields but holds only the just-submitted child, so the
        // recorded answer covers that one blank.
        val temp = ExamQuestionEntity()
        temp.studentAnswer = this.entity.studentAnswer
        temp.questionId = this.entity.questionId
        temp.sequence = this.entity.sequence
        temp.correct = this.entity.correct
        val list = ArrayList<ExamQuestionEntity>(1)
        list.add(entity)
        temp.subQuestion = list
        temp.questionType = this.entity.questionType
        // When answers are locked the parent's result type is recomputed without recording
        // anything; otherwise its correct state is updated and the answer is recorded.
        if (isAnswerLocked) {
            this.entity.correct = AnswerSubmitConverter.getQuestionResultType(this.entity)
        } else {
            this.entity.correct = AnswerSubmitConverter.getQuestionCorrectState(this.entity)
            recordAnswer(temp)
        }
    }

    private fun initContent() {
        val parsedContent = DensityUtils.stripTags(entity.questionContent, "<p>", "</p>")
        binding.questionContentView.setContent(parsedContent)
        binding.questionContentView.lockBlanks()
        binding.questionContentView.setInterceptToChildView(true)
        binding.splitView.setupViews(binding.clozeDivider)
    }

    private fun initBlankAnswers() {
        for (i in 0 until entity.subQuestion.size) {
            var answer = entity.subQuestion[i].studentAnswer
            val shouldMark = !TextUtils.isEmpty(answer)
            // An unanswered blank shows its 1-based number instead, so blank index 2 reads "3",
            // and it is left unmarked.
            if (!shouldMark) {
                answer = (i + 1).toString()
            }
            binding.questionContentView.updateBlank(i, answer, shouldMark)
        }
    }

    private fun initPager() {
        val list = ArrayList<ExamQuestionEntity>(entity.subQuestion.size)
        for (sub in entity.subQuestion) {
            // Each sub-question gets the passage text as its parent title before the pages are
            // built.
            sub.parentQuestionTitle = entity.questionContent
            list.add(sub)
        }
        val adapter = ExamWorkAdapter(
            attachedContext,
            entity.subQuestion,
            entity.subQuestion.size,
            childFragmentManager,
            extraIndex,
            entity.questionId,
            entity.sequence
        )
        binding.viewpager.setQuestions(entity.subQuestion, isAnswerLocked)
        binding.viewpager.adapter = adapter
        // The listener is added after the first page is set, so that jump does not reach
        // onPageSelected, and the focus starts on blank 0.
        binding.questionContentView.setBlankFocus(0)
        binding.viewpager?.setCurrentItem(extraIndex, false)
        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.questionContentView.setBlankFocus(position)

                // True only on the last page of the question that is currently shown. It is passed
                // to notifyPauseState each time the page changes.
                val reachedLast =
                    position + 1 == entity.subQuestion.size && questionIndex == entity.sequence

                notifyPauseState(reachedLast)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Called for every scroll frame, not once per page change.
                notifyActivityScroll()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPracticeClozeBinding.inflate(inflater, container, false)
        binding.vModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    companion object {
        /**
         * The entity is kept in MemoryCache under its QuestionKeys key and tagged with
         * "ExamWorkActivity". Only the key goes into the arguments, together with the question
         * index and the first page.
         */
        fun newInstance(entity: ExamQuestionEntity, index: Int, extraIndex: Int): ClozeFragment {
            val entityKey = QuestionKeys.buildKey(entity)
            val bundle = Bundle()
            bundle.putInt("bundleDataExt", index)
            bundle.putInt("bundleDataExt1", extraIndex)
            bundle.putString("bundleDataExt3", entityKey)
            val fragment = ClozeFragment()
            fragment.arguments = bundle
            val cache = MemoryCache.getDefault()
            cache.put(entityKey, entity)
            cache.addTagKey("ExamWorkActivity", entityKey)
            return fragment
        }
    }
}
