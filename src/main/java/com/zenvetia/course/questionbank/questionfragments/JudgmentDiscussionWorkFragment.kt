/*
 * Shows one compound question made of a true/false sub-question and an essay sub-question, lets
 * the learner pick an option and type an answer, then grades it and reveals the analysis.
 * newInstance stores the question entity in MemoryCache and passes only its key in the arguments.
 * onActivityCreated splits entity.subQuestion into optionEntity and writingEntity and, only when
 * both are found, builds the screen. Grading state lives in the correct fields of the parent and
 * both sub-questions; submitOrNext, refreshAnalysis and updateBottomButton treat a parent value of
 * 0 or 4 as unfinished and any other value as finished. With isAnswerLocked set, answers are
 * recorded as they change, with correct 5 and no result shown; otherwise the bottom button runs
 * checkAnswer, which may wait for a server call before showResult.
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
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.MemoryCache
import app.net.callback.JSONObjectCallback
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.FragmentPracticeJudgmentDiscussionBinding
import com.zenvetia.course.exam.ExamOptionEntity
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.BaseWorkFragment
import com.zenvetia.course.questionbank.QuestionKeys
import com.zenvetia.course.questionbank.questionadapter.JudgmentDiscussionOptionsAdapter
import course.exam.ExamOptionListener
import okhttp3.Call
import org.json.JSONObject

/**
 *
 * Package:     com.zenvetia.course.questionbank.questionfragments
 * ClassName:   {@link JudgmentDiscussionWorkFragment}
 * Description: 判断和论述 题型详情页
 *
 */
class JudgmentDiscussionWorkFragment: BaseWorkFragment(), ExamOptionListener {

    companion object {

        /**
         * The entity does not go into the Bundle: it is put into the default MemoryCache under the
         * key built by QuestionKeys and tagged under the ExamWorkActivity group key, and only that
         * key is stored as bundleDataExt3.
         */
        fun newInstance(entity: ExamQuestionEntity, paperScore: Int, source: Int): JudgmentDiscussionWorkFragment {
            val key = QuestionKeys.buildKey(entity)
            val args = Bundle()
            args.putInt("bundleDataExt", paperScore)
            args.putString("bundleDataExt3", key)
            args.putInt("bundleData", source)
            val fragment = JudgmentDiscussionWorkFragment()
            fragment.arguments = args
            val cache = MemoryCache.getDefault()
            cache.put(key, entity)
            cache.addTagKey("ExamWorkActivity", key)
            return fragment
        }
    }

    /**
     * Assigned in onCreateView, so every binding access below needs the view to exist.
     */
    private lateinit var binding: FragmentPracticeJudgmentDiscussionBinding

    /**
     * Both sub-questions are assigned only in loadEntities; any code touching them runs only after
     * loadEntities has returned true or after hasEntities is checked.
     */
    private lateinit var optionEntity: ExamQuestionEntity
    private lateinit var writingEntity: ExamQuestionEntity

    /**
     * Source value passed to newInstance, read back in loadArguments and forwarded unchanged to
     * submitAnswer.
     */
    private var bundleData = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentPracticeJudgmentDiscussionBinding.inflate(inflater, container, false)
        binding.vModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In locked mode answers are recorded as they change instead of being submitted, so the
        // button is enabled from the start and the see-answer link is hidden.
        if (isAnswerLocked) {
            binding.bottomButton.text = "下一题"
            binding.bottomButton.isEnabled = true
            binding.seeAnswerNow.visibility = View.GONE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Short-circuit order matters: loadEntities runs only once the base entity is loaded, and
        // if either sub-question type is absent the whole view is hidden and nothing is
        // initialised.
        if (!isEntityLoaded || !loadEntities()) {
            view?.visibility = View.GONE
        } else {
            initClickListeners()
            initQuestionContent()
            initOptionList()
            refreshAnalysis()
            updateBottomButton()
            initEditTexts()
        }
    }

    override fun loadArguments() {
        super.loadArguments()

        // Falls back to 0 when the argument or the arguments Bundle is missing.
        bundleData = arguments?.getInt("bundleData", 0) ?: 0

    }

    /**
     * 初始化屏幕点击监听
     *
     */
    private fun initClickListeners() {
        this.binding.bottomButton.setOnClickListener { submitOrNext() }
        this.binding.seeAnswerNow.setOnClickListener { showAnswer() }
    }

    /**
     * 加载entity
     *
     */
    private fun loadEntities(): Boolean {
        // Type names are matched case-sensitively; if several sub-questions share a type, the last
        // one in the list wins.
        entity.subQuestion.forEach {
            if (it.questionType.equals("JUDGE_CHOICE", false)) {
                optionEntity = it
            }
            if (it.questionType.equals("ESSAY", false)) {
                writingEntity = it
            }
        }
        return hasEntities()
    }

    /**
     * 提交答案或进入下一题
     *
     */
    private fun submitOrNext() {
        // Since && binds tighter than ||, this reads (finished) || locked: for example correct 2
        // advances to the next question, while correct 0 on an unlocked question grades it
        // instead.
        if (entity.correct != 0 && entity.correct != 4 || isAnswerLocked) {
            // Time spent on this visit is added to the entity's running total before leaving.
            entity.answerTime += answerTime
            setNextFragment(questionIndex == entity.sequence, true)
        } else {
            checkAnswer()
            // Runs right after checkAnswer returns, which may be before the server call in
            // checkAnswer has answered.
            bindScrollListener()
        }
    }

    /**
     * 选项点击事件
     *
     * @param examOptionEntity
     * @param position 选项index
     */
    override fun onOptionClick(examOptionEntity: ExamOptionEntity, position: Int) {
        // Clicking the already selected option is ignored; otherwise all options are cleared
        // first, so at most one stays checked.
        if (examOptionEntity.isChecked()) {
            return
        }
        optionEntity.optionList.forEach { it.checked(false) }
        examOptionEntity.checked(true)
        binding.bottomButton.isEnabled = true
        binding.optionRecyclerView.adapter?.notifyDataSetChanged()
        // In locked mode the choice and the current essay text are saved at once and the parent is
        // marked 5 without grading.
        if (isAnswerLocked) {
            optionEntity.studentAnswer = examOptionEntity.optionTitle
            val inputAnswer = binding.editText.text?.trim()?.toString()
            writingEntity.studentAnswer = inputAnswer
            entity.correct = 5
            recordAnswer(entity)

        }
    }

    override fun isAnswerable(): Boolean {
        return entity.sequence == questionIndex
    }

    override fun onStatusChanged(nightModeOn: Boolean) {
        super.onStatusChanged(nightModeOn)
        binding.optionRecyclerView.adapter?.notifyDataSetChanged()
        binding.questionContentView.applyNightMode()
        // Reloads the sub-questions; when either is missing, the edit texts are left untouched.
        if (!loadEntities()) {
            return
        } else {
            if (nightModeOn) {
                // Writes the stored essay into the input box of the active mode, which also fires
                // the shared watcher.
                binding.editTextNight.setText(writingEntity.studentAnswer ?: "")
            } else {
                binding.editText.setText(writingEntity.studentAnswer ?: "")
            }
        }
    }

    /**
     * 初始化主观答题输入框
     *
     */
    private fun initEditTexts() {
        DensityUtils.initInputView(binding.editText)
        DensityUtils.initInputView(binding.editTextNight)
        // One watcher serves both boxes, so typing in either mode updates the same
        // writingEntity.studentAnswer.
        val watcher = createAnswerWatcher()
        binding.editText.addTextChangedListener(watcher)
        binding.editTextNight.addTextChangedListener(watcher)
        // Each setText fires the watcher, so in locked mode the saved answer is recorded again
        // once per box.
        binding.editText.setText(writingEntity.studentAnswer)
        binding.editTextNight.setText(writingEntity.studentAnswer)
    }

    /**
     * 创建输入框监听
     *
     */
    private fun createAnswerWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The answer is trimmed before it is stored; a null Editable leaves studentAnswer
                // null.
                val answer = s?.toString()?.trim()
                writingEntity.studentAnswer = answer
                if (isAnswerLocked) {
                    // Locked mode: the parent becomes 4 only when the essay is empty and no option
                    // is checked, else 5; for example clearing the text while an option is
                    // selected still gives 5.
                    val answerNoting = answer.isNullOrEmpty()
                    if (answerNoting) {
                        var hasAnswer = false
                        optionEntity.optionList.forEach {
                            if (it.isChecked()) hasAnswer = true
                        }
                        entity.correct = if (hasAnswer) 5 else 4
                    } else {
                        entity.correct = 5
                    }
                    recordAnswer(entity)

                }
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        }
    }

    /**
     * 提交答案
     *
     */
    private fun checkAnswer() {
        // Only the first checked option is graded because of the break below; with none checked
        // the loop grades nothing and showResult is never reached.
        val optionList = optionEntity.optionList
        var hasSelectedAnswer = false
        // Reads only the day-mode box, not editTextNight.
        val studentAnswer = binding.editText.text?.trim()
        writingEntity.studentAnswer = studentAnswer.toString()
        for (examOptionEntity in optionList) {
            if (examOptionEntity.isChecked()) {
                optionEntity.studentAnswer = examOptionEntity.optionTitle
                hasSelectedAnswer = true
                if (examOptionEntity.correct == 1) {
                    //选项判断正确
                    optionEntity.correct = 1
                    // Correct option but empty essay: the essay scores 0 and is marked 2, and the
                    // parent is marked 3.
                    if (TextUtils.isEmpty(studentAnswer)) {
                        //没有答题说明该题不是完成状态
                        entity.correct = 3
                        //这道题该小题必错
                        writingEntity.studentAnswer = ""
                        writingEntity.correct = 2
                        writingEntity.judgeScore = 0f
                        showResult(hasSelectedAnswer)
                    } else {
                        // Without scoring points the essay is given its full score locally and no
                        // request is sent.
                        if (writingEntity?.scorePointList == null || writingEntity?.scorePointList!!.isEmpty()) {
                            //如果没有关键词默认满分
                            writingEntity.correct = 1
                            writingEntity.judgeScore = writingEntity.score
                            //这道题该小题必对
                            entity.correct = 1
                            showResult(hasSelectedAnswer)
                        } else {
                            //如果接口报错就置为正确答案
                            val int = entity.mainNodeId.toInt()
                            submitAnswer(int, entity.questionId, writingEntity.questionId,bundleData,writingEntity.questionType,writingEntity.studentAnswer,object : JSONObjectCallback() {
                                override fun onError(call: Call?, e: Exception?, id: Int) {
                                    super.onError(call, e, id)
                                    writingEntity.correct = 1
                                    //这道题该小题必对
                                    entity.correct = 1
                                    writingEntity.judgeScore = writingEntity.score
                                    showResult(hasSelectedAnswer)
                                }

                                override fun onResponse(response: JSONObject?, id: Int) {
                                    // A null response yields correct 0 and score 0.0, and a
                                    // correct of 0 is treated as full marks; any other value is
                                    // stored with the returned score and judge AI, e.g. correct 2
                                    // and score 3.5 set the essay to 2 with 3.5 points and the
                                    // parent to 3.
                                    val correct = response?.optInt("correct") ?: 0
                                    val score = response?.optDouble("score") ?: 0.0
                                    if (correct == 0) {
                                        writingEntity.correct = 1
                                        //这道题该小题必对
                                        writingEntity.judgeScore = writingEntity.score
                                    } else {
                                        writingEntity.correct = correct
                                        writingEntity.judgeScore = score.toFloat()
                                        writingEntity.judge = "AI"
                                    }
                                    if (writingEntity.correct == 1) {
                                        entity.correct = 1
                                        //这道题该小题必对
                                    } else {
                                        entity.correct = 3
                                    }
                                    showResult(hasSelectedAnswer)
                                }
                            })
                        }

                    }
                } else {
                    // A wrong option marks the parent and both sub-questions 2 and gives the essay
                    // 0 points, whatever was typed, without a server call.
                    entity.correct = 2
                    optionEntity.correct = 2
                    writingEntity.correct = 2
                    writingEntity.judgeScore = 0f
                    showResult(hasSelectedAnswer)
                }
                break
            }
        }
    }

    /**
     * 直接查看答案，本题记为错误
     *
     */
    private fun showAnswer() {
        // Called first, while the analysis is still hidden, since showAnalysis ignores every call
        // once it is visible; then all three levels are marked 2.
        showAnalysis(true)
        entity.correct = 2
        optionEntity.correct = 2
        writingEntity.correct = 2
        optionEntity.optionList.forEach {
            // Checks every option whose correct is not 1 and unchecks the correct one before the
            // list is redrawn.
            it.checked(it.correct != 1) }
        binding.editText.isEnabled = false
        binding.bottomButton.isEnabled = true
        binding.bottomButton.text = "下一题"
        binding.optionRecyclerView.adapter?.notifyDataSetChanged()
        onLeaveQuestion()
        recordAnswer(entity)
        bindScrollListener()
    }

    private fun showResult(hasSelectedAnswer: Boolean) {
        if (hasSelectedAnswer) {
            binding.optionRecyclerView.adapter?.notifyDataSetChanged()
            binding.bottomButton.text = "下一题"
            binding.editText.isEnabled = false
        } else {
            Log.e("judgeScore", "未找到选中项")
        }
        // Recording, revealing the analysis and onLeaveQuestion happen on every path, after the
        // entity's correct values are set.
        recordAnswer(entity)
        showAnalysis(true)
        onLeaveQuestion()
    }

    private fun hasEntities(): Boolean {
        return this::optionEntity.isInitialized && this::writingEntity.isInitialized
    }

    /**
     * 刷新解析
     *
     */
    private fun refreshAnalysis() {
        // The analysis opens on load only for a finished question that is not locked.
        showAnalysis(entity.correct != 0 && entity.correct != 4 && !isAnswerLocked)
    }

    /**
     * 初始化选项列表
     *
     */
    private fun initOptionList() {
        val context = requireContext()
        // The adapter gets the parent, the option sub-question, this fragment as click listener
        // and the lock flag.
        val adapter = JudgmentDiscussionOptionsAdapter(context, entity, optionEntity, this, isAnswerLocked)
        // Transparent 10dp gaps between options, with none after the last one.
        val itemDecoration = SimpleItemDecoration.Builder()
                .color(Color.TRANSPARENT)
                .drawLast(false)
                .dividerSize(DensityUtils.dip2px(context, 10f).toInt())
                .build()
        binding.optionRecyclerView.addItemDecoration(itemDecoration)
        binding.optionRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.optionRecyclerView.adapter = adapter
    }

    /**
     * 初始化题目内容
     *
     */
    private fun initQuestionContent() {
        // Paragraph tags are stripped before the content is set, and its blanks are locked.
        val content = DensityUtils.removeTags(entity.questionContent, "<p>", "</p>")
        binding.questionContentView.setContent(content)
        binding.questionContentView.lockBlanks()
        binding.questionContentView.setInterceptToChildView(true)
    }

    private fun updateBottomButton() {
        // Locked mode keeps the button state set in onViewCreated.
        if (isAnswerLocked) {
            return
        }
        // Enabled when an option is checked or the question is already finished, such as a
        // reopened graded question with cleared options.
        var hasSelectedOption = optionEntity.optionList.any { it.isChecked() }
        val state = entity.correct
        val isFinished = state != 0 && state != 4
        if (!hasSelectedOption) {
            hasSelectedOption = isFinished
        }
        binding.bottomButton.isEnabled = hasSelectedOption
        if (isFinished) {
            binding.bottomButton.text = "下一题"
        }
    }

    /**
     * One-way switch: once the analysis is visible every later call returns early, so passing
     * false hides it only before it has first been shown.
     */
    fun showAnalysis(visible: Boolean) {
        if (isReadyToShow() && isEntityLoaded && hasEntities()) {
            if (binding.analysisView.visibility == View.VISIBLE) {
                return
            }
            if (visible) {
                binding.dividingLine.visibility = View.VISIBLE
                binding.analysisView.visibility = View.VISIBLE
                binding.answerLayout.visibility = View.VISIBLE
                binding.seeAnswerNow.visibility = View.GONE
                binding.editTextLayout.visibility = View.GONE
                val studentAnswer = writingEntity?.studentAnswer
                // The essay box is hidden and replaced by the saved answer text, with a
                // placeholder when it is empty.
                binding.answerTv.text = if (TextUtils.isEmpty(studentAnswer)) "未作答" else studentAnswer
                binding.analysisView.bind(entity, isReviewMode)
                binding.analysisView.setScrollView(binding.examScroll)
            } else {
                binding.dividingLine.visibility = View.GONE
                binding.analysisView.visibility = View.GONE
                binding.answerLayout.visibility = View.GONE
                binding.editTextLayout.visibility = View.VISIBLE
                if (!isAnswerLocked) {
                    binding.seeAnswerNow.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun displayScore(userScore: String) {
        if (!isEntityLoaded) {
            return
        }
        // The score is shown in the title only in locked or review mode; the last argument tells
        // whether this fragment has no parent fragment.
        val title = if (!isAnswerLocked && !isReviewMode) "判断论述题" else "判断论述题(${userScore}分)"
        binding.questionNumber.showQuestion(entity.sequence, questionIndex, title, parentFragment == null)
    }
}
