/*
 * Renders one single-choice question in the question bank and reacts to the student's pick.
 * onCreateView inflates the view. onActivityCreated then fills in the question text, the option
 * list and, for answered questions, the analysis panel, so binding must exist before any other
 * member uses it. Option taps arrive through ExamOptionListener, update the shared question
 * entity, refresh the adapter and call recordAnswer, and delayed Handler callbacks then ask the
 * base class to move on. newInstance hands the entity over through MemoryCache and puts only the
 * index and the cache key in the fragment arguments.
 */
package com.zenvetia.course.questionbank.questionfragments
import com.zenvetia.course.questionbank.answerTime
import com.zenvetia.course.questionbank.viewModel

import com.zenvetia.course.questionbank.entity
import com.zenvetia.course.questionbank.entityLoaded
import com.zenvetia.course.questionbank.isAnswerLocked
import com.zenvetia.course.questionbank.isReviewMode
import com.zenvetia.course.questionbank.questionIndex
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.FragmentPracticeSingleChoiceBinding
import com.zenvetia.course.exam.ExamOptionEntity
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.BaseWorkFragment
import com.zenvetia.course.questionbank.QuestionKeys
import com.zenvetia.course.questionbank.questionadapter.SingleOptionsAdapter
import course.exam.ExamOptionListener
import app.cache.MemoryCache
import java.util.LinkedHashMap

class SingleChoiceWorkFragment : BaseWorkFragment(), ExamOptionListener {
    private lateinit var binding: FragmentPracticeSingleChoiceBinding

    /**
     * Keyed by a nullable Int; clearViews empties it whenever the view is destroyed.
     */
    var cachedViews: MutableMap<Int?, View> = LinkedHashMap()

    private fun showAnalysisIfAnswered() {
        // Every method starts with this Robust PatchProxy guard: when an installed patch reports
        // isSupported, the body here is skipped, and a value-returning method returns the patch's
        // result instead.
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 23605, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // At load the panel is requested only when correct is neither 0 nor 4 and answers are not
        // locked; for example, correct 2 with isAnswerLocked false shows it, while correct 0
        // passes false and so hides it.
        setAnalysisVisible(entity.correct != 0 && entity.correct != 4 && !isAnswerLocked)
    }

    private fun setupOptionList() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 23604, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        val context = requireContext()
        // This fragment is passed to the adapter as the ExamOptionListener, together with the
        // isAnswerLocked value read at setup time.
        val adapter = SingleOptionsAdapter(
                context, entity, this, isAnswerLocked)
        // Gives a transparent (color 0) 10 dp gap between options, with none after the last row;
        // the dp-to-px result is truncated to Int.
        val divider = SimpleItemDecoration.Builder().color(0).drawLast(false).dividerSize(DensityUtils.dpToPx(this.context, 10f).toInt()).build()
        // Each call adds one more decoration; in the code shown, setupOptionList is called only
        // from onActivityCreated.
        binding.optionRecyclerView.addItemDecoration(divider)
        binding.optionRecyclerView.layoutManager = LinearLayoutManager(this.context)
        binding.optionRecyclerView.adapter = adapter
    }

    private fun setupQuestionContent() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 23603, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Strips an outer <p>…</p> wrapper before display; an empty or null result hides the
        // content view instead of rendering a blank block.
        val content = DensityUtils.stripWrapper(entity.questionContent, "<p>", "</p>")
        if (TextUtils.isEmpty(content)) {
            binding.questionContentView.visibility = View.GONE
        } else {
            binding.questionContentView.visibility = View.VISIBLE
            binding.questionContentView.setContent(content)
            binding.questionContentView.lockBlanks()
            binding.questionContentView.setInterceptToChildView(false)
        }
    }

    override fun onOptionClick(option: ExamOptionEntity, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(option, position), this, changeQuickRedirect, false, 23607, arrayOf<Class<*>>(ExamOptionEntity::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Both branches store the chosen title, so a later tap overwrites the earlier choice.
        entity.studentAnswer = option.optionTitle
        if (isAnswerLocked) {
            // In the locked branch the options act as a radio group: an option is checked only
            // when its title equals the tapped one. Two options with the same title would both be
            // checked.
            for (opt in entity.optionList) {
                opt.checked(opt.optionTitle == option.optionTitle)
            }
            entity.correct = 5
            // Time adds up across taps: with answerTime 12 and a stored 30, the entity ends up
            // with 42.
            entity.answerTime = answerTime + entity.answerTime
            val adapter = binding.optionRecyclerView.adapter
            adapter?.notifyDataSetChanged()
            recordAnswer(entity)
            // After 500 ms the base class is asked to move on. The no-argument Handler posts to
            // the looper of the thread that handled the tap.
            Handler().postDelayed({
                notifyCurrentAnswered(this@SingleChoiceWorkFragment)
            }, 500L)
        } else {
            // Here only the tapped option is marked, other options keep their state, and the
            // result depends solely on that option's correct value.
            option.checked(true)
            if (option.correct == 1) {
                entity.correct = 1
                // If the option's correct is 1, the entity gets 1 and the fragment advances after
                // 1700 ms. Any other value sets 2 and calls bindScrollListener, so the student
                // stays on the question.
                Handler().postDelayed({
                    goToNextQuestion(this@SingleChoiceWorkFragment)
                }, 1700L)
            } else {
                entity.correct = 2
                bindScrollListener()
            }
            val adapter = binding.optionRecyclerView.adapter
            adapter?.notifyDataSetChanged()
            recordAnswer(entity)
            // The analysis opens after either result; because setAnalysisVisible returns early
            // when already visible, repeat taps do not rebind it.
            setAnalysisVisible(true)
            onLeaveQuestion()
        }
    }

    override fun isAnswerable(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 23608, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Answerable only while the entity's sequence equals questionIndex; unlike SpaceFragment,
        // it does not check entityLoaded first.
        return entity.sequence == questionIndex
    }

    override fun onStatusChanged(isAnswerLocked: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>(if (isAnswerLocked) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 23601, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        // After the base class handles the change, the option rows are redrawn and the content
        // view re-applies night mode.
        super.onStatusChanged(isAnswerLocked)
        val adapter = binding.optionRecyclerView.adapter
        adapter?.notifyDataSetChanged()
        binding.questionContentView.applyNightMode()
    }

    override fun displayScore(score: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(score), this, changeQuickRedirect, false, 23602, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // The header is skipped until the entity is loaded, because it reads entity.sequence.
        if (!entityLoaded) {
            return
        }
        var titleText = "单选题"
        // The score suffix appears only when answers are locked or in review mode; a score of "5"
        // gives 单选题(5分). The last argument to showQuestion is true when there is no parent
        // fragment.
        if (isAnswerLocked || isReviewMode) {
            titleText += "(${score}分)"
        }
        binding.questionNumber.showQuestion(entity.sequence, questionIndex, titleText, parentFragment == null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 23600, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onActivityCreated(savedInstanceState)
        // The order is content, then options, then analysis; if the entity is not loaded, the view
        // stays as inflated.
        if (entityLoaded) {
            setupQuestionContent()
            setupOptionList()
            showAnalysisIfAnswered()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 23599, arrayOf<Class<*>>(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)
        if (result.isSupported) {
            return result.result as View
        }
        // binding is lateinit and set only here, so any earlier access, such as onStatusChanged
        // before the view exists, throws.
        binding = FragmentPracticeSingleChoiceBinding.inflate(inflater, container, false)
        binding.vModel = viewModel
        // Ties the layout's data bindings to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    fun setAnalysisVisible(visible: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>(if (visible) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 23606, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        // This check makes the panel one-way: once it is visible, every later call, including
        // visible false, returns unchanged until a newly inflated view resets it.
        if (binding.analysisView.visibility == View.VISIBLE) {
            return
        }
        if (!entityLoaded) {
            return
        }
        if (visible) {
            binding.dividingLine.visibility = View.VISIBLE
            binding.analysisView.visibility = View.VISIBLE
            binding.analysisView.bind(entity, isReviewMode)
            binding.analysisView.setScrollView(binding.examScroll)
            binding.next.visibility = View.VISIBLE
            // The Next button is clickable only while the analysis shows; hiding uses INVISIBLE
            // rather than GONE, so the button keeps its layout space.
            binding.next.setOnClickListener { v -> onNextClicked(this@SingleChoiceWorkFragment, v) }
        } else {
            binding.dividingLine.visibility = View.GONE
            binding.analysisView.visibility = View.GONE
            binding.next.visibility = View.INVISIBLE
            binding.next.setOnClickListener(null)
        }
    }

    override fun clearViews() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 23609, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        cachedViews.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private fun onNextClicked(fragment: SingleChoiceWorkFragment, v: View) {
            if (PatchProxy.proxy(arrayOf<Any?>(fragment, v), null, changeQuickRedirect, true, 23611, arrayOf<Class<*>>(SingleChoiceWorkFragment::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            // Both onNextClicked and notifyCurrentAnswered pass whether this is the current
            // question, plus true.
            fragment.setNextFragment(fragment.entity.sequence == fragment.questionIndex, true)
        }

        private fun notifyCurrentAnswered(fragment: SingleChoiceWorkFragment) {
            if (PatchProxy.proxy(arrayOf<Any?>(fragment), null, changeQuickRedirect, true, 23612, arrayOf<Class<*>>(SingleChoiceWorkFragment::class.java), Void.TYPE).isSupported) {
                return
            }
            fragment.setNextFragment(fragment.questionIndex == fragment.entity.sequence, true)
        }

        private fun goToNextQuestion(fragment: SingleChoiceWorkFragment) {
            if (PatchProxy.proxy(arrayOf<Any?>(fragment), null, changeQuickRedirect, true, 23613, arrayOf<Class<*>>(SingleChoiceWorkFragment::class.java), Void.TYPE).isSupported) {
                return
            }
            // Unlike the two helpers above, this passes no second argument, so setNextFragment's
            // default applies.
            fragment.setNextFragment(fragment.questionIndex == fragment.entity.sequence)
        }

        fun newInstance(entity: ExamQuestionEntity, questionIndex: Int): SingleChoiceWorkFragment {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(entity, questionIndex), this, changeQuickRedirect, false, 23614, arrayOf<Class<*>>(ExamQuestionEntity::class.java, Integer.TYPE), SingleChoiceWorkFragment::class.java)
            if (result.isSupported) {
                return result.result as SingleChoiceWorkFragment
            }
            // The entity goes into the default MemoryCache under a key built from it and tagged
            // "ExamWorkActivity"; the Bundle carries only questionIndex and that key.
            val key = QuestionKeys.buildKey(entity)
            val extra = Bundle()
            extra.putInt("bundleDataExt", questionIndex)
            extra.putString("bundleDataExt3", key)
            val fragment = SingleChoiceWorkFragment()
            fragment.arguments = extra
            val cache = MemoryCache.getDefault()
            cache.put(key, entity)
            cache.addTagKey("ExamWorkActivity", key)
            return fragment
        }
    }
}
