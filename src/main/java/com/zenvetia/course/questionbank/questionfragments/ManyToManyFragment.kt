/*
 * Shows a question whose title holds numbered blanks, with one sub-question per blank paged in a
 * ViewPager. newInstance puts the question into MemoryCache and passes only its key and index in
 * the arguments. onActivityCreated subscribes to EventBus and runs setupContent, which fills empty
 * sub-question options from the parent, attaches the adapter and links blank focus to paging. Each
 * QuestionOptionItem for this question refreshes a blank, moves the pager on and, once every
 * sub-question has an answer, shows the submit button. Tapping a blank pages to it through
 * onResult.
 */
package com.zenvetia.course.questionbank.questionfragments
import com.zenvetia.course.questionbank.viewModel

import ac.IntCallback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import app.cache.MemoryCache

import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.LayoutManyToManyFragmentBinding
import com.zenvetia.course.exam.ExamOptionEntity
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.AnswerSubmitConverter
import com.zenvetia.course.questionbank.BaseWorkFragment
import com.zenvetia.course.questionbank.ManyToManyChildAdapter
import com.zenvetia.course.questionbank.QuestionKeys
import com.zenvetia.course.questionbank.QuestionOptionItem

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ManyToManyFragment : BaseWorkFragment(), IntCallback {

    private lateinit var binding: LayoutManyToManyFragmentBinding

    companion object {
        /**
         * Only the index and cache key go into the Bundle. The question object stays in
         * MemoryCache under that key, and the key is also registered under the "ExamWorkActivity"
         * tag.
         */
        fun newInstance(question: ExamQuestionEntity, index: Int): ManyToManyFragment {
            val key = QuestionKeys.buildKey(question)
            val args = Bundle()
            args.putInt("bundleDataExt", index)
            args.putString("bundleDataExt3", key)
            val fragment = ManyToManyFragment()
            fragment.arguments = args

            MemoryCache.getDefault().put(key, question)
            MemoryCache.getDefault().addTagKey("ExamWorkActivity", key)
            return fragment
        }

        //只有一个按钮,直接初始化监听
        private fun onSubmitClick(fragment: ManyToManyFragment, view: View) {
            fragment.submitAll()
        }
    }


    override fun onStatusChanged(isNightMode: Boolean) {
        super.onStatusChanged(isNightMode)
        binding.fragmentTitleManyToMany?.applyNightMode()
    }

    /**
     * The title view gets this fragment as its blank callback in setupContent. The blank position
     * is used directly as the pager page, with a smooth scroll.
     */
    override fun onResult(pos: Int) {
        binding.vpManyToMany.setCurrentItem(pos, true)
    }


    /**
     * The blank to update is the current pager page. It shows the student's answer if there is
     * one, otherwise the sub-question's sequence, so an unanswered sub with sequence 3 shows "3".
     */
    private fun refreshCurrentBlank() {
        val pos = binding.vpManyToMany.currentItem
        val question = getEntity().subQuestion[pos]
        val hasAnswer = !question.studentAnswer.isNullOrEmpty()
        var blank = if (hasAnswer) question.studentAnswer else question.sequence.toString()
        binding.fragmentTitleManyToMany.updateBlank(pos, blank, hasAnswer)
    }

    /**
     * The button stays hidden while even one sub-question has an empty answer, so with 3 subs and
     * 1 unanswered it is GONE. The click listener is set again on every call.
     */
    private fun updateSubmitButton() {
        var hasEmpty = false

        for (q in getEntity().subQuestion) {
            if (q.studentAnswer.isNullOrEmpty()) {
                hasEmpty = true
            }
        }

        binding.tvSubmit.visibility = if (hasEmpty) View.GONE else View.VISIBLE
        binding.tvSubmit.setOnClickListener { onSubmitClick(this, it) }
    }


    override fun displayScore(score: String) {
        if (!isEntityLoaded()) {
            return
        }

        var title = "多选多"
        // The score shows in the title only when answers are locked or in review mode. A score of
        // "5" gives "多选多(5分)".
        if (isAnswerLocked() || isReviewMode()) {
            title = "多选多(" + score + "分)"
        }

        binding.questionNumber.showQuestion(
                getEntity().sequence
                , getQuestionIndex()
                , title, parentFragment == null)

    }

    /**
     * Returns early if the entity is not loaded. Blanks are wired and locked before content is
     * set. Options are copied before the adapter is built, so child pages already receive filled
     * option lists.
     */
    private fun setupContent() {
        if (!isEntityLoaded()) {
            return
        }

        //挖空可以点击
        binding.fragmentTitleManyToMany.setOnBlankClickListner(this)
        binding.fragmentTitleManyToMany.lockBlanks()
        binding.splitManyToMany.setupViews(binding.rlManyToManyDivider)


        val content = getEntity().questionContent
        val beautyContent = DensityUtils.extractBetween(content, "<p>", "</p>")
        binding.fragmentTitleManyToMany.setContent(beautyContent)

        //子题的选项为空,复制父亲题的选项
        val subs = getEntity().subQuestion
        if (!CollectionUtils2.isEmptyCollection(subs) && subs != null) {
            for (sub in subs) {
                // Each parent option is cloned for every sub-question that has no options, so the
                // sub-questions do not share one list.
                if (CollectionUtils2.isEmptyCollection(sub.optionList)) {
                    getEntity().optionList.run {
                        sub.optionList = ArrayList(size)
                        for (x in this) {
                            sub.optionList.add(x.clone())
                        }
                    }
                }
            }
        }

        // Every sub-question gets the parent content as its title. map is used here only for this
        // side effect.
        getEntity().subQuestion.map { it.parentQuestionTitle = getEntity().questionContent }

        binding.vpManyToMany.adapter = ManyToManyChildAdapter(getEntity().subQuestion
                , getEntity().subQuestion.size, getEntity().questionId, childFragmentManager)
        binding.fragmentTitleManyToMany.setBlankFocus(0)
        refreshAnswerTitles()

        binding.vpManyToMany.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.fragmentTitleManyToMany.setBlankFocus(position)
                // This is true only on the last page and only when this question's sequence equals
                // the current question index. With 4 subs that is position 3.
                val isHalfFinish = position + 1 == getEntity().subQuestion.size
                        && getQuestionIndex() == getEntity().sequence
                notifyPauseState(isHalfFinish)
            }
        })

    }

    /**
     * Events for other questions are ignored by comparing the event index with questionId. A null
     * question, or one that is not the last sub-question by sequence, just advances the pager.
     * With 4 subs, sequence 4 counts as a full round: if answers are locked, the answer time is
     * added and the next fragment is requested.
     */
    private fun handleAnswerEvent(question: ExamQuestionEntity?, option: ExamOptionEntity, index: Int) {
        if (index != getEntity().questionId) {
            return
        }
        refreshCurrentBlank()

        if (question == null
                || question.sequence != getEntity().subQuestion.size) {
            //不是做了完整一个循环的
            onParentVisible()
        } else {
            //做完了完整一个循环
            if (isAnswerLocked()) {
                getEntity().answerTime += (getAnswerTime())
                setNextFragment(question.sequence == getEntity().subQuestion.size, true)
            }
        }

        if (!isAnswerLocked()) {
            updateSubmitButton()
        } else {
            getEntity().correct = 5
        }
    }

    override fun isAnswerable(): Boolean {
        // A question is answerable only while it is the current question and the pager is on its
        // last sub-question.
        return if (getEntity().sequence != getQuestionIndex()) {
            false
        } else {
            getEntity().subQuestion.size == binding.vpManyToMany.currentItem + 1
        }
    }

    private fun refreshAnswerTitles() {
        for (i in 0 until getEntity().subQuestion.size) {
            val question = getEntity().subQuestion[i]
            var hasAnswer = !question.studentAnswer.isNullOrEmpty()
            // Unlike refreshCurrentBlank, the fallback label here is the 1-based position, not the
            // sequence.
            var blank = if (hasAnswer) question.studentAnswer else (i + 1).toString()
            binding.fragmentTitleManyToMany.updateBlank(i, blank, hasAnswer)
        }

    }


    /**
     * 提交所有子题目的答案
     */
    private fun submitAll() {
        // The first checked option decides each sub-question: correct is 1 when its title equals
        // questionAnswer, otherwise 2. A sub-question with no checked option keeps its earlier
        // values.
        for (question in getEntity().subQuestion) {
            for (option in question.optionList) {
                if (option.optionChecked) {
                    question.correct = if (option.optionTitle == question.questionAnswer)
                        1 else 2
                    question.studentAnswer = option.optionTitle
                    break
                }
            }
        }

        // The parent state is worked out only after every sub-question has been graded, and then
        // it is recorded. The pager then returns to the first page without animation, and the
        // button is hidden.
        getEntity().correct = AnswerSubmitConverter.getQuestionCorrectState(getEntity())
        "多选多大题目的correct=${getEntity().correct}"
        recordAnswer(getEntity())

        val adapter = binding.vpManyToMany.adapter as ManyToManyChildAdapter
        adapter.updateQuestions(getEntity().subQuestion!!, getEntity().subQuestion.size)
        binding.vpManyToMany.setCurrentItem(0, false)
        binding.tvSubmit.visibility = View.GONE
    }


    override fun onChildQuestionSubmitted(childQuestion: ExamQuestionEntity) {

        // The record sent holds the parent's id, sequence, type and answer, but only the one
        // submitted child. It is recorded only when answers are not locked.
        getEntity().correct = AnswerSubmitConverter.getQuestionResultType(getEntity())

        //每一个的正确性记录都有
        val oneQuestion = ExamQuestionEntity()
        oneQuestion.studentAnswer = getEntity().studentAnswer
        oneQuestion.questionId = getEntity().questionId
        oneQuestion.sequence = getEntity().sequence
        oneQuestion.subQuestion = arrayListOf(childQuestion)
        oneQuestion.questionType = getEntity().questionType

        if (isAnswerLocked()) {
            getEntity().correct = AnswerSubmitConverter.getQuestionResultType(getEntity())
        } else {
            getEntity().correct = AnswerSubmitConverter.getQuestionCorrectState(getEntity())
            recordAnswer(oneQuestion)
        }

    }

    override fun onParentVisible() {
        val current = binding.vpManyToMany.currentItem
        // Nothing happens once the current page index reaches the number of sub-questions.
        // Otherwise the pager moves one page forward, and ViewPager keeps the target within the
        // adapter's range.
        if (current >= getEntity().subQuestion.size) return
        val currentQuestion = getEntity().subQuestion[current]
        //小的前进
        binding.vpManyToMany.setCurrentItem(binding.vpManyToMany.currentItem + 1)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutManyToManyFragmentBinding.inflate(inflater, container, false)
        binding.vModel = viewModel
        // Binding to viewLifecycleOwner ties the viewModel's data updates to the view's lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registration happens here and is undone in onDestroyView. The two calls must stay paired
        // so events do not reach a destroyed view.
        EventBus.getDefault().register(this)
        setupContent()
    }

    /**
     * Events are delivered on the main thread because the handler changes views and the pager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onManyToMany(event: QuestionOptionItem) {
        handleAnswerEvent(event.question, event.option, event.index)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
