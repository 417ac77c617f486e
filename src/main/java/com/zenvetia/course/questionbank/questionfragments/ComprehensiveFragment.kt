/*
 * Shows a comprehensive question: its stem in a title view above a split divider, and its
 * sub-questions as pages of a ViewPager fed by ExamWorkAdapter. newInstance stores the entity in
 * MemoryCache and passes the cache key, question index and starting page in the arguments.
 * loadArguments reads the start page back, and initViews, run from onActivityCreated after
 * onCreateView has inflated the binding, opens on that page. Child answers arrive through
 * onChildQuestionSubmitted, which updates the parent's correct state and, unless answers are
 * locked, records a copy holding only that child.
 */
package com.zenvetia.course.questionbank.questionfragments
import com.zenvetia.course.questionbank.viewModel

import com.zenvetia.course.questionbank.attachedContext
import com.zenvetia.course.questionbank.entity
import com.zenvetia.course.questionbank.isAnswerLocked
import com.zenvetia.course.questionbank.isEntityLoaded
import com.zenvetia.course.questionbank.isReviewMode
import com.zenvetia.course.questionbank.questionIndex
import ac.IntCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.cache.MemoryCache
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.LayoutComprehensiveFragmentBinding
import com.zenvetia.course.exam.ExamPaperCallback
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.AnswerSubmitConverter
import com.zenvetia.course.questionbank.BaseWorkFragment
import com.zenvetia.course.questionbank.ExamWorkAdapter
import com.zenvetia.course.questionbank.QuestionKeys

/**
 * 综合选择题：兼容不同类型的子题
 */
class ComprehensiveFragment : BaseWorkFragment(),
    ExamPaperCallback, IntCallback {

    /**
     * Set in onCreateView, so any method touching it before then throws.
     */
    private lateinit var binding: LayoutComprehensiveFragmentBinding

    /**
     * Page index to open on, taken from arguments; it only takes effect if loadArguments runs
     * before initViews.
     */
    private var startPosition = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutComprehensiveFragmentBinding.inflate(inflater, container, false)
        binding.vModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        initViews()
    }

    /**
     * 刷新题目序号和分数显示
     */
    override fun displayScore(score: String) {
        if (!isEntityLoaded) return
        // With score "5" and answers locked or in review, the title becomes 综合题(5分); otherwise no
        // score is shown.
        var innerTitle = "综合题"
        if (isAnswerLocked || isReviewMode) {
            innerTitle += "(" + score + "分)"
        }
        // The last argument is true only when this fragment is not nested inside another fragment.
        binding.questionNumber.showQuestion(entity.sequence, questionIndex, innerTitle,
            parentFragment == null)
    }

    /**
     * 初始化viewPager
     */
    private fun initViews() {
        if (!isEntityLoaded) return
        binding.fragmentTitleComprehensive.setOnBlankClickListner(this)
        binding.fragmentTitleComprehensive.lockBlanks()
        binding.splitComprehensive.setSplitViewSlidingListener(this)
        binding.splitComprehensive.setupViews(binding.rlComprehensiveDivider)
        //题干
        val title = DensityUtils.removeWrapper(entity.questionContent, "<p>", "</p>")
        binding.fragmentTitleComprehensive.setContent(title)
        //小题列表
        val subQuestionList = entity.subQuestion
        // Each child gets the raw stem, still wrapped, whereas the displayed title has its outer
        // paragraph tags stripped.
        entity.subQuestion.map { childQuestion ->
            childQuestion.parentQuestionTitle = entity.questionContent
        }
        // The adapter is only attached when there are sub-questions, yet the current item and page
        // listener are still set below.
        if (!CollectionUtils2.isEmptyCollection(subQuestionList)) {
            binding.vpComprehensive.setQuestions(subQuestionList, isAnswerLocked)
            binding.vpComprehensive.setAdapter(ExamWorkAdapter(
                attachedContext, entity.subQuestion, subQuestionList!!.size,
                childFragmentManager, startPosition, entity.questionId, entity.sequence))
        }
        binding.vpComprehensive.setCurrentItem(startPosition, false)
        binding.vpComprehensive.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                notifyActivityScroll()
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Pauses only on the last page of the current question; with 3 sub-questions,
                // position 2 gives 2 + 1 == 3.
                notifyPauseState((position + 1 == entity.subQuestion.size
                        && questionIndex == entity.sequence))
            }
        })
    }

    /**
     * 每个子题通过回调返回自定义对象，在这里进行提交和显示
     */
    override fun onChildQuestionSubmitted(childQuestion: ExamQuestionEntity) {
        //父题其他信息不变，小题替换成callBack中的待提交小题
        val questionEntity = ExamQuestionEntity()
        // The copy keeps the parent's identity and answer fields but carries only the submitted
        // child as its sub-question list.
        questionEntity.studentAnswer = entity.studentAnswer
        questionEntity.questionId = entity.questionId
        questionEntity.sequence = entity.sequence
        questionEntity.correct = entity.correct
        val subQuestion = arrayListOf<ExamQuestionEntity>()
        subQuestion.add(childQuestion)
        questionEntity.subQuestion = subQuestion
        questionEntity.questionType = entity.questionType
        // The correct state is computed from the full stored entity, not from the one-child copy.
        if (isAnswerLocked) {
            //答案锁定，不提交也不保存
            entity.correct = AnswerSubmitConverter.getQuestionResultType(entity)
        } else {
            //提交一次，显示一次，更新存储的答案
            entity.correct = AnswerSubmitConverter.getQuestionCorrectState(entity)
            // Only the one-child copy is passed on for recording.
            recordAnswer(questionEntity)
        }
    }

    override fun loadArguments() {
        super.loadArguments()
        val bundle = arguments
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so the first page is the default.
            startPosition = bundle.getInt("bundleDataExt1")
        }
    }

    /**
     * 跳转到指定子题
     */
    override fun onResult(position: Int) {
        // Called through IntCallback to scroll, animated, to the chosen sub-question.
        binding.vpComprehensive.setCurrentItem(position, true)
    }

    /**
     * 是否能够作答，考虑是否为最后一题
     */
    override fun isAnswerable(): Boolean {
        if (entity.sequence == questionIndex) {
            // Answerable only on the last page; with 4 sub-questions the current item must be 3.
            return entity.subQuestion.size == binding.vpComprehensive.currentItem + 1
        }
        return false
    }

    /**
     * vp中的题目是否能自行自动滚动到下一个
     */
    override fun onParentVisible() {
        val currentItem = binding.vpComprehensive.currentItem
        // Also returns when there are no sub-questions, so the index below stays in range.
        if (currentItem >= entity.subQuestion.size) return
        val correct = entity.subQuestion[currentItem].correct
        // Moves on once the current child's correct value is neither 0 nor 4, or whenever answers
        // are locked.
        if ((correct != 0 && correct != 4) || isAnswerLocked) {
            binding.vpComprehensive.currentItem = currentItem + 1
        }
    }

    override fun onStatusChanged(isNightModel: Boolean) {
        super.onStatusChanged(isNightModel)
        binding.fragmentTitleComprehensive.applyNightMode()
    }

    /**
     * The paper save, error and load callbacks do nothing here.
     */
    override fun onPaperSaved() {}

    override fun onPaperError() {}

    override fun onPaperLoaded() {}

    companion object {

        fun newInstance(entity: ExamQuestionEntity,
                        questionIndex: Int,
                        startPosition: Int): ComprehensiveFragment {
            val args = Bundle()
            val fragment = ComprehensiveFragment()
            val keyPath = QuestionKeys.buildKey(entity)
            args.putInt("bundleDataExt", questionIndex)
            args.putInt("bundleDataExt1", startPosition)
            args.putString("bundleDataExt3", keyPath)
            // The entity goes into the shared cache under the key built from it, and the key is
            // tagged with "ExamWorkActivity".
            MemoryCache.getDefault().put(keyPath, entity)
            MemoryCache.getDefault().addTagKey("ExamWorkActivity", keyPath)
            fragment.arguments = args
            return fragment
        }
    }
}
