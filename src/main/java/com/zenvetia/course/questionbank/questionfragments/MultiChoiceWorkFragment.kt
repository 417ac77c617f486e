/*
 * Runs one multiple-choice question inside the question-bank flow, with an option list, a bottom
 * button and an analysis panel. Option clicks toggle the option's checked state. In locked-answer
 * mode each click records the answer straight away and no grading is done. Otherwise the bottom
 * button first grades the checked set through submitAnswer, writes the result into entity.correct
 * and shows the analysis, and a second press moves to the next question. A fully right answer
 * moves on by itself after a delay. The button logic reads entity.correct: any value other than 0
 * or 4 counts as already answered.
 */
package com.zenvetia.course.questionbank.questionfragments
import com.zenvetia.course.questionbank.answerTime
import com.zenvetia.course.questionbank.viewModel

import com.zenvetia.course.questionbank.entity
import com.zenvetia.course.questionbank.questionIndex
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.MemoryCache
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.FragmentPracticeMultiChoiceBinding
import com.zenvetia.course.exam.ExamOptionEntity
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.BaseWorkFragment
import com.zenvetia.course.questionbank.QuestionKeys
import com.zenvetia.course.questionbank.questionadapter.MultiOptionsAdapter
import course.exam.ExamOptionListener

class MultiChoiceWorkFragment : BaseWorkFragment(), ExamOptionListener {
    private lateinit var binding: FragmentPracticeMultiChoiceBinding
    /**
     * Holds cached views; clearViews empties it when the view is destroyed.
     */
    val viewCache24 = mutableMapOf<Int, View>()
    private fun initQuestionContent() {
        // Each method starts with a Robust PatchProxy check. When a patch handles the call, the
        // method returns at once and its own body does not run.
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23585, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // Only the text between the first paragraph tags is shown. If nothing is found there, the
        // content view is hidden.
        val questionContent = DensityUtils.getBetween(entity.questionContent, "<p>", "</p>")
        if (TextUtils.isEmpty(questionContent)) {
            binding.questionContentView.visibility = View.GONE
        } else {
            binding.questionContentView.visibility = View.VISIBLE
            binding.questionContentView.setContent(questionContent)
            // The blanks are locked so the question text can be read but not filled in.
            binding.questionContentView.lockBlanks()
            binding.questionContentView.setInterceptToChildView(false)
        }
    }

    private fun initOptionList() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23586, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        val context = requireContext()
        // The adapter gets the locked flag and this fragment as its option listener, so row clicks
        // come back to onOptionClick.
        val adapter = MultiOptionsAdapter(context, entity, this, isAnswerLocked())
        val decoration = SimpleItemDecoration.Builder()
                .color(Color.TRANSPARENT)
                .drawLast(false)
                .dividerSize(DensityUtils.dip2px(this.context, 10F).toInt())
                .build()
        binding.optionRecyclerView.addItemDecoration(decoration)
        binding.optionRecyclerView.layoutManager = LinearLayoutManager(this.context)
        binding.optionRecyclerView.adapter = adapter
    }

    private fun initBottomButton() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23583, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        binding.bottomButton.setOnClickListener {
            handleBottomButtonClick()
        }
    }

    private fun handleBottomButtonClick() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23589, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // If the question is already graded (correct is neither 0 nor 4) or answers are locked,
        // the press advances. Otherwise it grades the answer and changes the label, so the next
        // press advances.
        if (entity.correct != 0 && entity.correct != 4 || isAnswerLocked()) {
            // The answer time is stored on the entity before leaving the question.
            entity.answerTime = answerTime
            // The first argument is true only when this fragment shows the current question index.
            setNextFragment(questionIndex == entity.sequence, true)
        } else {
            submitAnswer()
            binding.bottomButton.text = "下一题"
        }
    }

    override fun onOptionClick(option: ExamOptionEntity, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(option, position), this, changeQuickRedirect, false, 23591, arrayOf<Class<*>>(ExamOptionEntity::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // The option is toggled before the row is refreshed, so the redrawn row shows the new
        // state.
        option.checked(!option.isChecked)
        binding.optionRecyclerView.adapter?.notifyItemChanged(position)
        updateSubmitButtonState()
        // In locked mode there is no grading. The checked titles are joined in list order with no
        // separator, so checked A and C give "AC", and correct becomes 5. An empty selection gives
        // 4. The answer is recorded on every click.
        if (isAnswerLocked()) {
            var answer = ""
            entity.optionList?.run {
                this.forEach {
                    if (it.isChecked) {
                        answer += it.optionTitle
                    }
                }
            }
            entity.correct = if (answer.isNotEmpty()) 5 else 4
            entity.studentAnswer = answer
            recordAnswer(entity)
        }
    }

    private fun updateSubmitButtonState() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23592, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // In locked mode the button is set up in onViewCreated instead, so this method leaves it
        // alone.
        if (isAnswerLocked()) {
            return
        }
        // The button is enabled when any option is checked or when the question is already graded.
        // With nothing checked and correct equal to 0, it stays disabled.
        var enabled = entity.optionList?.any { it.isChecked } ?: false
        val isNextAction = entity.correct != 0 && entity.correct != 4
        if (!enabled) {
            enabled = isNextAction
        }
        binding.bottomButton.isEnabled = enabled
        if (isNextAction) {
            binding.bottomButton.text = "下一题"
        }
    }

    private fun submitAnswer() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23590, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        var isRight = true
        val optionList = entity.optionList
        // Grading starts from 1 and is lowered by the loop. A checked wrong option sets 2 and
        // stops the loop. A missed correct option sets 3 but the loop keeps going, so a later
        // checked wrong option still overrides it to 2. Example: A and B are right, C is wrong,
        // and A and C are checked. B gives 3, then C gives 2.
        entity.correct = 1
        optionList?.run {
            loop@ for (item in optionList) {
                if (item.correct != 1) {
                    if (item.isChecked) {
                        isRight = false
                        entity.correct = 2
                        break@loop
                    }
                } else if (!item.isChecked) {
                    isRight = false
                    entity.correct = 3
                }
            }
        }
        // The student answer is built the same way as in onOptionClick, by joining the titles of
        // the checked options.
        var yourAnswer = ""
        entity.optionList?.run {
            this.forEach {
                if (it.isChecked) {
                    yourAnswer += it.optionTitle
                }
            }
        }
        entity.studentAnswer = yourAnswer
        // The whole list is redrawn so every row can show its graded state.
        binding.optionRecyclerView.adapter?.notifyDataSetChanged()
        recordAnswer(entity)
        showAnalysis(true)
        // A right answer moves on after 1700 ms through the companion helper. A wrong answer stays
        // on screen and binds the scroll listener.
        if (isRight) {
            Handler().postDelayed({
                goNextQuestion(this@MultiChoiceWorkFragment)
            }, 1700L)
        } else {
            bindScrollListener()
        }
    }

    //是否显示解析
    fun showAnalysis(isShow: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>(isShow), this, changeQuickRedirect, false, 23588, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // The method returns early when the panel is already visible or the entity is not loaded,
        // so the bind happens only once per view.
        if (binding.analysisView.visibility == View.VISIBLE || !isEntityLoaded()) {
            return
        }
        if (isShow) {
            binding.dividingLine.visibility = View.VISIBLE
            binding.analysisView.visibility = View.VISIBLE
            // The panel is tied to the exam scroll view.
            binding.analysisView.bind(entity, isReviewMode())
            binding.analysisView.setScrollView(binding.examScroll)
        } else {
            binding.dividingLine.visibility = View.GONE
            binding.analysisView.visibility = View.GONE
        }
    }

    override fun isAnswerable(): Boolean {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23593, arrayOfNulls<Class<*>>(0), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Only the question whose sequence matches the current index can be answered.
        return entity.sequence == questionIndex
    }

    private fun updateAnalysisVisibility() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23587, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        val isNextAction = entity.correct != 0 && entity.correct != 4
        // The analysis is shown again when the view is rebuilt for a graded question, but not in
        // locked mode.
        showAnalysis(isNextAction && !isAnswerLocked())
    }

    override fun onStatusChanged(status: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>(status), this, changeQuickRedirect, false, 23584, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        super.onStatusChanged(status)
        // After the base handling, the option rows and the question text are redrawn, and night
        // mode is applied to the text.
        binding.optionRecyclerView.adapter?.notifyDataSetChanged()
        binding.questionContentView.applyNightMode()
    }

    override fun displayScore(score: String) {
        if (PatchProxy.proxy(arrayOf<Any>(score), this, changeQuickRedirect, false, 23582, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        var text = "多选题"
        // The score is appended in parentheses only in locked or review mode. The last argument
        // tells whether the fragment has no parent fragment.
        if (isAnswerLocked() || isReviewMode()) {
            text += "($score" + "分)"
        }
        binding.questionNumber.showQuestion(entity.sequence, questionIndex, text, parentFragment == null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 23581, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onActivityCreated(savedInstanceState)
        // Everything needs the entity, so nothing is set up before it loads. The button state is
        // set last, after grading state and analysis are in place.
        if (isEntityLoaded()) {
            initBottomButton()
            initQuestionContent()
            initOptionList()
            updateAnalysisVisibility()
            updateSubmitButtonState()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val result = PatchProxy.proxy(arrayOf<Any?>(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 23579, arrayOf<Class<*>>(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)
        if (result.isSupported) {
            return result.result as View
        }
        binding = FragmentPracticeMultiChoiceBinding.inflate(inflater, container, false)
        binding.vModel = viewModel
        // The view lifecycle owner lets the bound view model update the layout only while the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(view, savedInstanceState), this, changeQuickRedirect, false, 23580, arrayOf<Class<*>>(View::class.java, Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        // In locked mode the button is always the enabled next-question button.
        if (isAnswerLocked()) {
            binding.bottomButton.text = "下一题"
            binding.bottomButton.isEnabled = true
        }
    }

    override fun clearViews() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23594, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // Runs from onDestroyView so that cached views are not kept after their view is gone.
        viewCache24.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * The arguments carry only the index and a key built from the entity. The entity itself
         * goes into the default memory cache under that key, tagged with "ExamWorkActivity".
         */
        fun newInstance(entity: ExamQuestionEntity, index: Int): MultiChoiceWorkFragment {
            val result = PatchProxy.proxy(arrayOf<Any>(entity, Integer.valueOf(index)), this, changeQuickRedirect, false, 23598, arrayOf<Class<*>>(ExamQuestionEntity::class.java, Int::class.javaPrimitiveType!!), MultiChoiceWorkFragment::class.java)
            if (result.isSupported) {
                return result.result as MultiChoiceWorkFragment
            }
            val key = QuestionKeys.buildKey(entity)
            val arguments = Bundle()
            arguments.putInt("bundleDataExt", index)
            arguments.putString("bundleDataExt3", key)
            val fragment = MultiChoiceWorkFragment()
            fragment.arguments = arguments
            val cache = MemoryCache.getDefault()
            cache.put(key, entity)
            cache.addTagKey("ExamWorkActivity", key)
            return fragment
        }

        /**
         * This is the delayed target from submitAnswer. It advances with the one-argument
         * setNextFragment, passing whether the fragment is the current question.
         */
        private fun goNextQuestion(fragment: MultiChoiceWorkFragment) {
            if (PatchProxy.proxy(arrayOf<Any>(fragment), null, changeQuickRedirect, true, 23597, arrayOf<Class<*>>(MultiChoiceWorkFragment::class.java), Void.TYPE).isSupported) {
                return
            }
            fragment.setNextFragment(fragment.questionIndex == fragment.entity.sequence)
        }
    }
}
