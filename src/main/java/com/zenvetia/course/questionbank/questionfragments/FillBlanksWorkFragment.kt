/*
 * Hosts one fill-in-the-blank question: the question text with its blanks, an adapter-driven list
 * of answer inputs, a bottom button and an analysis panel. Adapter callbacks report typed answers
 * and blank focus. The fragment mirrors them into the question text and the button state. When the
 * button is pressed, each blank is graded into a status code held on the shared entity. The result
 * is then recorded, the analysis is shown, and the next question is requested. That happens after
 * a delay when every blank is right, or on the next button press otherwise.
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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.FragmentPracticeFillBlankBinding
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.BaseWorkFragment
import com.zenvetia.course.questionbank.QuestionKeys
import com.zenvetia.course.questionbank.questionadapter.FillBlanksAdapter
import app.cache.MemoryCache

/**
 * FillBlanksWorkFragment 填空题工作类
 * @see BaseWorkFragment
 */

class FillBlanksWorkFragment: BaseWorkFragment(), FillBlanksAdapter.AnswerListener {

    companion object {

        /**
         * The entity is put in MemoryCache, not the Bundle; the arguments carry only the index and
         * the cache key. The key is tagged with "ExamWorkActivity", so it can be grouped under
         * that tag.
         */
        fun newInstance(
            entity: ExamQuestionEntity,
            index: Int
        ): FillBlanksWorkFragment {

            val arg = Bundle()
            val entityKey = QuestionKeys.buildKey(entity)
            arg.putInt("bundleDataExt", index)
            arg.putString("bundleDataExt3", entityKey)
            val fragment = FillBlanksWorkFragment()
            fragment.arguments = arg

            // 将原始的数据加入到MemoryCache
            val memoryCache = MemoryCache.getDefault()
            // 加入缓存
            memoryCache.put(entityKey, entity)
            memoryCache.addTagKey("ExamWorkActivity", entityKey)
            return fragment
        }
    }

    private lateinit var binding: FragmentPracticeFillBlankBinding

    /**
     * 正在编辑的空
     */
    private var focusedBlank = -1

    /**
     * The adapter is rebuilt because it captures focusedBlank and isAnswerLocked when it is
     * created.
     */
    override fun onStatusChanged(status: Boolean) {
        super.onStatusChanged(status)
        setupOptionAdapter()
        binding.questionContentView.applyNightMode()
    }

    /**
     * When not locked, only the button state changes. When locked, the status becomes 4 if every
     * blank is now empty and 5 otherwise, and the change is recorded.
     */
    override fun onAnswerChanged(content: String) {

        val entity = entity
        // Non-empty input enables the button directly. Empty input falls back to
        // updateBottomButton, because other blanks may still hold text.
        if (!isAnswerLocked) {
            if (content.isNotEmpty()) {
                binding.bottomButton.isEnabled = true
            } else {
                updateBottomButton()
            }
            return
        }

        if (content.isEmpty()) {
            val blankList = entity.blankList ?: return
            entity.correct = 4

            // 检查是否清除了所有空
            blankList.firstOrNull {
                !it.studentAnswer.isNullOrEmpty()
            }?.let {
                entity.correct = 5
            }
        } else {
            entity.correct = 5
        }

        recordAnswer(entity)
    }

    /**
     * The score is appended only when locked or in review. For example, score "2" shows 填空题(2分).
     */
    override fun displayScore(score: String) {

        if (!isEntityLoaded) {
            return
        }

        val entity = entity
        val text = if (isAnswerLocked || isReviewMode) {
            "填空题(${score}分)"

        } else {
            "填空题"
        }
        binding.questionNumber.showQuestion(
            entity.sequence,
            questionIndex,
            text,
            parentFragment == null
        )
    }

    /**
     * Focus loss is ignored, so the highlight stays on the last focused blank.
     */
    override fun onFocusChanged(position: Int, focused: Boolean) {

        if (!focused) {
            return
        }

        binding.questionContentView.setBlankFocus(position)
        focusedBlank = position
    }

    /**
     * The order matters: the question text must exist before updateBlankViews writes into its
     * blanks, and setupRecyclerView attaches the first adapter.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (!isEntityLoaded) {
            return
        }

        binding.bottomButton.setOnClickListener {
            submitAnswer()
        }

        setupQuestionContent()

        setupRecyclerView()


        refreshAnalysis()

        updateBottomButton()

        updateBlankViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPracticeFillBlankBinding.inflate(inflater, container, false)

        binding.vModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A locked question can only move on, so the button is enabled at once.
        if (isAnswerLocked) {
            binding.bottomButton.text = "下一题"
            binding.bottomButton.isEnabled = true
        }
    }

    /**
     * 检查答案
     */
    private fun checkOrderedBlanks() {
        var rightStatus = false
        var wrongStatus = false
        val entity = entity
        // 按顺序对比答案和考生答案
        entity.blankList.forEach { blank ->
            if (blank.answer.equals(blank.studentAnswer, false)) {
                blank.correct = true
                rightStatus = true
            } else {
                blank.correct = false
                wrongStatus = true
            }
        }
        if (rightStatus) {
            if (wrongStatus) {
                entity.correct = 3
            } else {
                entity.correct = 1
            }

        } else {
            entity.correct = 2
        }
    }

    /**
     * Each correct answer can be matched by only one blank, because a matched answer is removed
     * from the pool. With answers [a, b] and input [b, a], both match, giving 1. With input [a,
     * a], the second a finds only [b] left, giving 3.
     */
    private fun checkUnorderedBlanks() {
        val entity = entity
        val blankList = entity.blankList
        val answerList = ArrayList<String?>().apply {
            blankList.forEach {
                add(it.answer)
            }
        }
        var rightStatus = false
        var wrongStatus = false
        // 剔除匹配到的答案
        blankList.forEach {
            if (answerList.contains(it.studentAnswer)) {
                it.correct = true
                answerList.remove(it.studentAnswer)
                rightStatus = true
            } else {
                it.correct = false
                wrongStatus = true
            }
        }
        if (rightStatus) {
            if (wrongStatus) {
                entity.correct = 3
            } else {
                entity.correct = 1
            }

        } else {
            entity.correct = 2
        }
    }

    /**
     * Bails out when detached, since requireContext would throw without a context.
     */
    private fun setupOptionAdapter() {

        if (!isEntityLoaded || context == null) {
            return
        }

        val context = requireContext()
        val entity = entity
        val focusedBlank = focusedBlank
        val isAnswerLocked = isAnswerLocked
        val adapter = FillBlanksAdapter(
            context,
            entity,
            this,
            focusedBlank,
            isAnswerLocked
        )
        binding.optionRecyclerView.adapter = adapter
    }

    /**
     * 更新挖空展示
     */
    private fun updateBlankViews() {

        // In the locked state the blanks are left as the question text shows them.
        if (isAnswerLocked) {
            return
        }

        val entity = entity
        val blankList = entity.blankList ?: ArrayList()
        blankList.forEachIndexed { index, blank ->

            val studentAnswer = blank.studentAnswer
            val isHasAnswer = !studentAnswer.isNullOrEmpty()
            // An empty blank shows its 1-based position. For example, the third empty blank shows
            // "3".
            val blankText = if (isHasAnswer) {
                studentAnswer
            } else {
                (index + 1).toString()
            }
            // 更新挖空
            binding.questionContentView.updateBlank(
                index,
                blankText,
                isHasAnswer
            )
        }
    }

    /**
     * 刷新题目解析
     */
    private fun refreshAnalysis() {

        val entity = entity
        // Statuses 0 and 4 mean not graded or fully cleared, so no analysis is shown for them.
        val isShow = entity.correct != 0
                && entity.correct != 4
                && !isAnswerLocked

        showAnalysis(isShow)
    }

    /**
     * 设置选项列表
     */
    private fun setupRecyclerView() {
        // The divider is a transparent 15dp gap, drawn after the last item too.
        val dividerHeight: Int = DensityUtils.dp2px(context, 15f).toInt()
        val divider = SimpleItemDecoration.Builder()
            .color(Color.TRANSPARENT)
            .drawLast(true)
            .dividerSize(dividerHeight)
            .build()
        binding.optionRecyclerView.addItemDecoration(divider)
        binding.optionRecyclerView.layoutManager = LinearLayoutManager(context)
        setupOptionAdapter()
    }

    /**
     * 设置题干
     */
    private fun setupQuestionContent() {
        val entity = entity
        // The p tags are stripped before the content is set. The blanks are locked so that only
        // the list below edits answers.
        val content = DensityUtils.stripTags(entity.questionContent, "<p>", "</p>")
        binding.questionContentView.setContent(content)
        binding.questionContentView.lockBlanks()
        binding.questionContentView.setInterceptToChildView(true)
    }

    private fun updateBottomButton() {

        if (isAnswerLocked) {
            return
        }

        val entity = entity
        val blankList = entity.blankList
        // The button is enabled when any blank has text, or when the status is already graded (not
        // 0 or 4). In the graded case it also reads 下一题.
        var isHasReply = blankList?.any {
            (it.studentAnswer?.length ?: 0) > 0
        } ?: false
        val correct = entity.correct
        val text =
            if (correct != 0 && correct != 4) {
                "下一题"
            } else {
                null
            }
        isHasReply = isHasReply or (text != null)
        binding.bottomButton.isEnabled = isHasReply
        if (text != null) {
            binding.bottomButton.text = text
        }
    }

    /**
     * 提交答案
     */
    private fun submitAnswer() {

        val entity = entity
        val correct = entity.correct
        // 正常做题
        if ((correct == 0 || correct == 4)
            && !isAnswerLocked
        ) {
            showResult()
            return
        }

        // 用户点击下一题
        entity.answerTime += answerTime
        setNextFragment(questionIndex == entity.sequence, true)
    }

    /**
     * 展示解析
     */
    private fun showResult() {

        val entity = entity
        // Only ORDER_FILL_BLANK uses positional grading. Every other type falls back to order-free
        // matching.
        if (entity.questionType == "ORDER_FILL_BLANK") {
            checkOrderedBlanks()
        } else {
            checkUnorderedBlanks()
        }

        updateBlankViews()
        // The adapter is notified because grading changed the correct flag of each blank.
        binding.questionContentView.clearBlanks()
        binding.optionRecyclerView.adapter?.notifyDataSetChanged()

        if (entity.correct == 1) {
            // 答对直接去到下一题
            val delayMillion: Long = 1200
            // When all blanks are right, the view advances after 1200 ms. The callback reads
            // this.entity when it runs, not the local copy.
            Handler().postDelayed({ setNextFragment(questionIndex == this.entity.sequence) }, delayMillion)
        }
        binding.bottomButton.text = "下一题"
        recordAnswer(entity)
        showAnalysis(true)
        onLeaveQuestion()
        bindScrollListener()
    }

    /**
     * Only the question whose sequence matches the current index accepts answers.
     */
    override fun isAnswerable(): Boolean = entity.sequence == questionIndex

    /**
     * The analysis view is bound to the scroll view so it can work with the page scroll.
     */
    fun showAnalysis(show: Boolean) {

        if (!isEntityLoaded) {
            return
        }

        val entity = entity
        if (show) {
            binding.dividingLine.visibility = View.VISIBLE
            binding.analysisView.visibility = View.VISIBLE
            binding.analysisView.bind(entity, isReviewMode)
            binding.analysisView.setScrollView(binding.examScroll)
        } else {
            binding.dividingLine.visibility = View.GONE
            binding.analysisView.visibility = View.GONE
        }
    }
}
