/*
 * Shows one child sub-question of a many-to-many question as a list of options in which one option
 * can be picked at a time, plus an analysis panel and a next button. The view is inflated in
 * onCreateView and filled in onActivityCreated, so the binding exists before the list is built. A
 * pick marks the option in the shared entity, adds answerTime to it and posts a QuestionOptionItem
 * on EventBus with the index read from the arguments. Nearly every method first asks PatchProxy,
 * and when the proxy reports isSupported the patch's result is used and the body is skipped.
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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.LayoutManyToManyChildFragmentBinding
import com.zenvetia.course.exam.ExamOptionEntity
import com.zenvetia.course.questionbank.BaseWorkFragment
import com.zenvetia.course.questionbank.QuestionOptionItem
import com.zenvetia.course.questionbank.questionadapter.ManyToManyOptionsAdapter
import course.exam.ExamOptionListener
import org.greenrobot.eventbus.EventBus

/**
 * @Description: 多对多子题
 */
class ManyToManyChildFragment : BaseWorkFragment(), ExamOptionListener {

    companion object {

        // Robust hotfix redirect
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Wired to the next button in showAnalysis. It passes whether this sub-question's sequence
         * matches the current questionIndex as the first flag to setNextFragment.
         */
        @JvmStatic
        private fun ManyToManyChildFragment.handleNextClick(view: View) {
            if (!PatchProxy.proxy(
                    arrayOf(this@handleNextClick, view),
                    null,
                    changeQuickRedirect,
                    true,
                    23557,
                    arrayOf(ManyToManyChildFragment::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                setNextFragment(entity.sequence == questionIndex, true)
            }
        }

    }

    private lateinit var binding: LayoutManyToManyChildFragmentBinding
    /**
     * Read from the "bundleData" argument in loadArguments and sent with each posted
     * QuestionOptionItem. It stays 0 when the key or the arguments are absent.
     */
    private var bundleIndex: Int = 0

    private fun initRecyclerView() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 23550, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Without a loaded entity no adapter is set, so the list stays empty.
        if (!isEntityLoaded) {
            return
        }
        // Adds a transparent 10 dp gap between rows but not after the last row.
        val divider = SimpleItemDecoration.Builder()
            .color(Color.TRANSPARENT)
            .drawLast(false)
            .dividerSize(DensityUtils.dpToPx(context, 10f).toInt())
            .build()
        binding.rvManyToManyChildContent.addItemDecoration(divider)
        // Nested scrolling is turned off so the list moves with the outer scroll view, which the
        // analysis panel is also tied to.
        binding.scrollManyToManyChild.isNestedScrollingEnabled = false
        binding.rvManyToManyChildContent.layoutManager = LinearLayoutManager(context)
        val adapter = ManyToManyOptionsAdapter(requireContext(), entity, this, isAnswerLocked)
        // The analysis stays hidden only when entity.correct is 0 or 4. Any other value, for
        // example 1, shows it as the list is built.
        showAnalysis(!(entity.correct == 0 || entity.correct == 4))
        binding.rvManyToManyChildContent.adapter = adapter
    }

    override fun onOptionClick(option: ExamOptionEntity, index: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(option, Integer.valueOf(index)), this, changeQuickRedirect, false, 23553, arrayOf(ExamOptionEntity::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Single choice: each option is checked only if its title equals the clicked title, so the
        // previous pick is cleared. Options that share a title would all be checked.
        entity.optionList?.forEach {
            it.optionChecked = it.optionTitle == option.optionTitle
        }
        // Redraws every row, because the checked state may have changed on more than one of them.
        binding.rvManyToManyChildContent.adapter?.notifyDataSetChanged()
        entity.studentAnswer = option.optionTitle
        // Adds to the stored time instead of replacing it, so each pick adds answerTime again.
        entity.answerTime += answerTime
        EventBus.getDefault().post(QuestionOptionItem(entity, option, bundleIndex))
    }

    override fun isAnswerable(): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 23554, arrayOf(), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Only the sub-question whose sequence equals the current questionIndex accepts answers.
        return entity.sequence == questionIndex
    }

    override fun onStatusChanged(status: Boolean) {
        // The Boolean goes to the proxy as a byte, 1 or 0. This method runs its body only when the
        // patch does not handle the call.
        if (!PatchProxy.proxy(arrayOf<Any>((if (status) 1 else 0).toByte()), this, changeQuickRedirect, false, 23551, arrayOf(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            super.onStatusChanged(status)
            // Redraws the rows so the adapter can show the new status.
            binding.rvManyToManyChildContent.adapter?.notifyDataSetChanged()
        }
    }

    override fun loadArguments() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 23547, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.loadArguments()
        arguments?.let {
            this.bundleIndex = it.getInt("bundleData")
        }
    }

    override fun displayScore(score: String) {
        if (PatchProxy.proxy(arrayOf<Any>(score), this, changeQuickRedirect, false, 23549, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        if (!isEntityLoaded) {
            return
        }
        // The score is added to the type label only when answers are locked or in review mode.
        // Otherwise the plain label is shown.
        val type = if (isAnswerLocked || isReviewMode) {
            "单选题(${score}分)"
        } else {
            "单选题"
        }
        // The last argument is true only when this fragment is not nested inside a parent
        // fragment.
        binding.viewProgressType.showQuestion(entity.sequence, questionIndex, type, parentFragment == null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 23548, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onActivityCreated(savedInstanceState)
        // Has to run after onCreateView, because it uses the binding set there.
        initRecyclerView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val patchProxy = PatchProxy.proxy(arrayOf<Any?>(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 23546, arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)
        if (patchProxy.isSupported) {
            return patchProxy.result as View?
        }
        binding = LayoutManyToManyChildFragmentBinding.inflate(inflater, container, false)
        binding.vModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    fun showAnalysis(show: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>((if (show) 1 else 0).toByte()), this, changeQuickRedirect, false, 23552, arrayOf(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        if (!isEntityLoaded) {
            return
        }
        // Showing the panel binds it to the entity and sets up the next button. Hiding it hides
        // the divider, the panel and the button together.
        if (show) {
            binding.dividerAnalysis.visibility = View.VISIBLE
            binding.manyToManyChildAnalysis.visibility = View.VISIBLE
            binding.manyToManyChildAnalysis.bind(entity, isReviewMode)
            binding.manyToManyChildAnalysis.setScrollView(binding.scrollManyToManyChild)
            binding.tvNext.visibility = View.VISIBLE
            binding.tvNext.setOnClickListener { handleNextClick(it) }
        } else {
            binding.dividerAnalysis.visibility = View.GONE
            binding.manyToManyChildAnalysis.visibility = View.GONE
            binding.tvNext.visibility = View.GONE
        }
    }


    override fun clearViews() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 23555, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        viewCache.clear()
    }

    /**
     * Unlike the other overrides, this one does not check PatchProxy first. It clears the view
     * cache after the base teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

}
