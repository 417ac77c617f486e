/*
 * Shows a free-text writing question, keeps the typed answer in the shared entity, and judges it
 * on submit. Edits in the day or night editor write straight into the entity. Submitting either
 * settles the result locally or sends the answer through submitAnswer and applies the returned
 * correct and score values. Every outcome passes through refreshResult, which records the answer
 * and swaps the editor for the analysis views. newInstance puts the entity in MemoryCache under a
 * key passed in the arguments, and loadArguments reads the ids back before initViews runs.
 */
package com.zenvetia.course.questionbank.questionfragments
import com.zenvetia.course.questionbank.answerTime
import com.zenvetia.course.questionbank.viewModel

import com.zenvetia.course.questionbank.entity
import com.zenvetia.course.questionbank.isAnswerLocked
import com.zenvetia.course.questionbank.isEntityLoaded
import com.zenvetia.course.questionbank.isReviewMode
import com.zenvetia.course.questionbank.questionIndex
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.MemoryCache
import app.net.callback.JSONObjectCallback
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.LayoutWritingFragmentBinding
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.BaseWorkFragment
import com.zenvetia.course.questionbank.QuestionKeys
import okhttp3.Call
import org.json.JSONObject

class WritingFragment : BaseWorkFragment() {

    /**
     * Comes from the "bundleDataExt2" argument, but handleSubmit overwrites it with
     * entity.questionId when the fragment has no parent.
     */
    private var extraQuestionId = 0
    /**
     * Comes from the "bundleData" argument and is sent as the submission sequence only when the
     * fragment is nested in a parent.
     */
    private var sequence = 0
    private lateinit var binding: LayoutWritingFragmentBinding

    /**
     * Each editor gets its own watcher, and both write to the same entity. A null editable stores
     * the unanswered placeholder, while an empty editable stores an empty string. When the answer
     * is locked, every edit sets correct and records it at once: for example, typing "a" gives 5,
     * and clearing the field gives 4.
     */
    private fun createTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val text = editable?.toString()
                entity.studentAnswer = text ?:"未作答"
                binding.tvSubmit.isEnabled = !TextUtils.isEmpty(editable)
                if (isAnswerLocked) {
                    entity.correct = if (text.isNullOrEmpty()) {
                        4
                    } else {
                        5
                    }
                    recordAnswer(entity)
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
        }
    }

    private fun setupEditors() {
        // The watchers are attached before the setText calls below, so loading a saved answer also
        // fires them, and it records again when the answer is locked.
        binding.editText.addTextChangedListener(createTextWatcher())
        binding.editTextNight.addTextChangedListener(createTextWatcher())
        // The placeholder becomes an empty string so that the editors never show it as typed text.
        val answer = if (entity.studentAnswer == "未作答") "" else entity.studentAnswer
        answer.also {
            binding.editText.setText(it)
            binding.editTextNight.setText(it)
        }
        DensityUtils.prepareEditText(binding.editText)
        DensityUtils.prepareEditText(binding.editTextNight)
    }

    private fun initViews() {
        // If the entity is not loaded, nothing is bound and no click listeners are set.
        if (!isEntityLoaded) return
        val title = DensityUtils.stripTag(entity.questionContent, "<p>", "</p>")
        if (TextUtils.isEmpty(title)) {
            binding.examTitle.visibility = View.GONE
        } else {
            binding.examTitle.visibility = View.VISIBLE
            binding.examTitle.setContent(title)
        }
        // The analysis is shown when correct is neither 0 nor 4 and the answer is not locked. For
        // example, correct 1 shows the analysis and correct 4 keeps the editor.
        updateViewVisibility(entity.correct != 0 && entity.correct != 4 && !isAnswerLocked)
        binding.tvSubmit.setOnClickListener { handleSubmit() }
        binding.seeAnswerNow.setOnClickListener { handleSubmit() }
        setupEditors()
    }

    /**
     * This is shared by every submit outcome. Unlike initViews, it checks visibility without the
     * lock condition, then hands off to onLeaveQuestion and bindScrollListener.
     */
    private fun refreshResult() {
        recordAnswer(entity)
        updateViewVisibility(entity.correct != 0 && entity.correct != 4)
        onLeaveQuestion()
        bindScrollListener()
    }

    /**
     * This is used when the request fails, and it gives the full entity score.
     */
    private fun markAsCorrect() {
        entity.correct = 1
        entity.judgeScore = entity.score
        refreshResult()
    }

    /**
     * The judge is set to "AI" in both branches. A returned correct of 0 is treated like 1 with
     * the full score. Any other value keeps the server score, so correct 2 with score 3.5 sets
     * judgeScore to 3.5f.
     */
    private fun applyJudgement(correct: Int, score: Double) {
        entity.judge = "AI"
        if (correct == 0) {
            entity.correct = 1
            entity.judgeScore = entity.score
        } else {
            entity.correct = correct
            entity.judgeScore = score.toFloat()
        }
        refreshResult()
    }

    private fun handleSubmit() {
        // An empty or placeholder answer is set to 2 without any network call.
        if (TextUtils.isEmpty(entity.studentAnswer) || entity.studentAnswer == "未作答") {
            entity.correct = 2
            refreshResult()
            return
        }

        val questionId: Int
        val sequence: Int
        // A top-level fragment uses the entity's own id and sequence and also copies the id into
        // extraQuestionId. A nested fragment uses the sequence from its arguments.
        if (parentFragment == null) {
            extraQuestionId = entity.questionId
            questionId = entity.questionId
            sequence = entity.sequence
        } else {
            questionId = entity.questionId
            sequence = this@WritingFragment.sequence
        }

        val scorePointList = entity.scorePointList
        // With no score points, the answer gets the full score locally and no request is sent.
        if (scorePointList.isNullOrEmpty()) {
            entity.correct = 1
            entity.judgeScore = entity.score
            refreshResult()
            return
        }

        // Integer.parseInt throws NumberFormatException if mainNodeId is not numeric.
        submitAnswer(
            Integer.parseInt(entity.mainNodeId),
            extraQuestionId,
            questionId,
            sequence,
            entity.questionType,
            entity.studentAnswer,
            object : JSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    markAsCorrect()
                }

                override fun onResponse(obj: JSONObject?, id: Int) {
                    // A null response yields 0 and 0.0, which applyJudgement turns into a full
                    // score. A missing "score" field makes optDouble return NaN, and that value
                    // only matters when correct is nonzero.
                    val result = obj?.optInt("correct") ?: 0
                    val score = obj?.optDouble("score") ?: 0.0
                    applyJudgement(result, score)
                }
            }
        )
    }

    /**
     * The question can be answered only when its sequence matches the current questionIndex.
     */
    override fun isAnswerable(): Boolean {
        return entity.sequence == questionIndex
    }

    /**
     * Only the editor for the new mode is refilled. Its watcher then fires and writes the same
     * text back to the entity.
     */
    override fun onStatusChanged(isNightMode: Boolean) {
        super.onStatusChanged(isNightMode)
        binding.examTitle.applyNightMode()
        if (isNightMode) {
            binding.editTextNight.setText(entity.studentAnswer ?: "")
        } else {
            binding.editText.setText(entity.studentAnswer ?: "")
        }
    }

    fun updateViewVisibility(showAnalysis: Boolean) {
        "当前文字题的可见度${isUserVisible()}".also {

        }
        // Nothing changes until isReadyToShow passes, so a call made earlier leaves the previous
        // layout in place.
        if (!isReadyToShow()) return
        if (isEntityLoaded) {
            if (showAnalysis) {
                binding.rlEt.visibility = View.GONE
                binding.seeAnswerNow.visibility = View.GONE
                binding.tvMyAnswer.visibility = View.VISIBLE
                binding.tvMyAnswerContent.visibility = View.VISIBLE
                binding.dividerAnalysis.visibility = View.VISIBLE
                binding.writingAnalysis.visibility = View.VISIBLE
                binding.tvMyAnswerContent.text =
                    if (TextUtils.isEmpty(entity.studentAnswer)) "未作答" else entity.studentAnswer
                binding.writingAnalysis.bind(entity, isReviewMode)
                binding.writingAnalysis.setScrollView(binding.examScroll)
                binding.tvSubmit.visibility = View.GONE
                binding.tvNext.visibility = View.VISIBLE
                // In analysis mode, Next moves on without adding answerTime. The locked branch
                // below does add it.
                binding.tvNext.setOnClickListener {
                    setNextFragment(entity.sequence == questionIndex, true)
                }
            } else {
                if (isAnswerLocked) {
                    binding.seeAnswerNow.visibility = View.GONE
                    binding.tvSubmit.visibility = View.GONE
                    binding.tvNext.visibility = View.VISIBLE
                    // Before moving on, the fragment's answerTime is added to the time already
                    // stored on the entity.
                    binding.tvNext.setOnClickListener { view: View? ->
                        entity.answerTime = answerTime + entity.answerTime
                        setNextFragment(entity.sequence == questionIndex, true)
                    }
                } else {
                    binding.seeAnswerNow.visibility = View.VISIBLE
                    binding.tvNext.visibility = View.GONE
                    binding.tvSubmit.visibility = View.VISIBLE
                }
                binding.rlEt.visibility = View.VISIBLE
                binding.tvMyAnswer.visibility = View.GONE
                binding.tvMyAnswerContent.visibility = View.GONE
                binding.dividerAnalysis.visibility = View.GONE
                binding.writingAnalysis.visibility = View.GONE
            }
        }
    }

    /**
     * Missing keys read as 0.
     */
    override fun loadArguments() {
        super.loadArguments()
        arguments?.apply {
            extraQuestionId = getInt("bundleDataExt2")
            sequence = getInt("bundleData")
        }
    }

    override fun displayScore(score: String) {
        if (!isEntityLoaded) return
        val displayText =
            if (isAnswerLocked || isReviewMode) "文字题($score\u5206)" else "文字题"
        binding.viewProgressType.showQuestion(
            entity.sequence, questionIndex, displayText, parentFragment == null
        )
    }

    /**
     * This runs after onCreateView, so binding is already inflated when initViews uses it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The layout is bound to the shared viewModel with the view lifecycle as owner, so the
        // data-binding expressions can observe it.
        binding = LayoutWritingFragmentBinding.inflate(inflater, container, false).apply {
            vModel = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    companion object {

        fun newInstance(
            entity: ExamQuestionEntity,
            extraValue: Int,
            extraQuestionId: Int,
            sequence: Int,
        ): WritingFragment {
            // The same key goes into the arguments under "bundleDataExt3" and into MemoryCache
            // below, which is how the entity reaches the fragment.
            val key = QuestionKeys.buildKey(entity)
            val bundle = Bundle().apply {
                putInt("bundleDataExt", extraValue)
                putInt("bundleDataExt2", extraQuestionId)
                putInt("bundleData", sequence)
                putString("bundleDataExt3", key)
            }
            val fragment = WritingFragment().apply {
                arguments = bundle
            }
            // The entity is handed over through the in-memory cache under the key passed in the arguments
            MemoryCache.getDefault().apply {
                put(key, entity)
                addTagKey("ExamWorkActivity", key)
            }
            return fragment
        }
    }
}
