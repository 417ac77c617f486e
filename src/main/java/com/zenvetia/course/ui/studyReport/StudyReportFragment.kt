/*
 * Shows a study report for one knowledge tree, picking one of two report loads from the fragment
 * arguments and drawing whatever the StudyReportApi presenter returns through StudyReportCallback.
 * onViewCreated reads the arguments into fields and only then builds the presenter and starts the
 * load. A non-empty score list fills the RecyclerView with a StudyReportQuickPracticeAdapter,
 * which is given this fragment as a listener; a failed or empty load switches to the no-data view.
 * onResult forwards a node type to the presenter, and onNodeDetailLoaded opens an exam page. Each
 * callback skips its view or routing work once the host activity is finishing or destroyed.
 */
package com.zenvetia.course.ui.studyReport

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import app.listener.LiveEventListener

import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.course.R
import com.zenvetia.course.databinding.LayoutStudyReportFragmentBinding
import com.zenvetia.course.entity.NodeDetailEntity
import com.zenvetia.course.entity.ReportQuickIncreaseScoreEntity

import router.AppRouter
import app.router.ZenvetiaRouter

import slog.SlogReporter

class StudyReportFragment : BaseFragment(), StudyReportApi.StudyReportCallback, LiveEventListener {
    private var knowledgeTreeId = 0
    private var subjectId = 0
    private var ordDetailId = 0
    private var masteryStatus = 0
    private var frequentness = 0
    private lateinit var binding: LayoutStudyReportFragmentBinding
    private var presenter: StudyReportApi? = null
    /**
     * Set only in onCreateView, and only when the inflater's context is an Activity; while it is
     * null every "activity?.isFinishing == false" check compares null with false and fails, so
     * callbacks leave the views untouched.
     */
    private var activity: Activity? = null
    private var adapter: StudyReportQuickPracticeAdapter? = null
    /**
     * True selects the quick-increase-score load instead of the mastery load, and is also passed
     * to the adapter.
     */
    private var isHighFragment = false

    /**
     * Bundle.getInt returns 0 for an absent key, so a missing key gives 0 or false and only a
     * missing Bundle gives the -1 subject.
     */
    private fun readArguments() {
        val args = arguments
        knowledgeTreeId = args?.getInt(KEY_KNOWLEDGE_TREE) ?: 0
        // without arguments the subject is marked as unset
        subjectId = args?.getInt(KEY_SUBJECT_ID) ?: -1
        ordDetailId = args?.getInt(KEY_ORD_DETAIL_ID) ?: 0
        masteryStatus = args?.getInt(KEY_MASTERY_STATUS) ?: 0
        isHighFragment = args?.getBoolean(KEY_IS_HIGH_FRAGMENT) ?: false
        frequentness = args?.getInt(KEY_FREQUENTNESS) ?: 0
    }

    /**
     * Creates a new presenter on every call with this fragment as its callback; for example, with
     * isHighFragment true only knowledgeTreeId and frequentness are sent, and masteryStatus,
     * subjectId and ordDetailId are not used.
     */
    private fun loadReport() {
        presenter = StudyReportApi(activity, this)
        if (isHighFragment) {
            presenter?.loadQuickIncreaseScore(knowledgeTreeId, frequentness)
        } else {
            presenter?.loadKnowledgeNodeMastery(knowledgeTreeId, masteryStatus, subjectId, ordDetailId)
        }
    }

    override fun onReportScoresLoaded(list: List<ReportQuickIncreaseScoreEntity>?) {
        // A null or empty list changes nothing: neither the list nor the no-data view is made
        // visible by this call.
        if (!CollectionUtils2.isEmptyCollection(list) && activity?.isFinishing == false && activity?.isDestroyed == false) {
            binding.rvReportList.visibility = View.VISIBLE
            binding.noData.visibility = View.GONE
            adapter = StudyReportQuickPracticeAdapter(activity, list, isHighFragment,this)
            binding.rvReportList.layoutManager = LinearLayoutManager(activity)
            binding.rvReportList.adapter = adapter
            binding.rvReportList.isNestedScrollingEnabled = false
        }
    }

    override fun onReportLoadFailedOrEmpty() {
        if (activity?.isFinishing == false && activity?.isDestroyed == false) {
            binding.rvReportList.visibility = View.GONE
            binding.noData.visibility = View.VISIBLE
            // The empty state has no button here; it only shows the picture and the tip text.
            binding.noData.setButtonVisible(false)
            binding.noData.setNoNetworkPicture(R.drawable.zenvetia_empty_pic)
            binding.noData.setNoNetworkTips("该分类下暂无知识点，查看下其他的吧~")
        }
    }

    override fun onResult(nodeType: Int, lastLevelNodeName: String, questionStatus: String) {
        // Only nodeType reaches the presenter; lastLevelNodeName and questionStatus are ignored.
        presenter?.loadLastNodeQuestionsRate(nodeType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (inflater.context is Activity) {
            activity = inflater.context as Activity
        }
        binding = LayoutStudyReportFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must be read first because loadReport sends the fields they fill.
        readArguments()
        loadReport()
    }

    override fun onNodeDetailLoaded(entity: NodeDetailEntity?) {
        // Logged before the null and activity checks, so it is recorded even when nothing is
        // opened.
        AnalyticsSender.logAction(activity, "click_exercise", "learning_report_page")
            if (entity != null) {
                if (activity?.isFinishing == false && activity?.isDestroyed == false) {
                    // This check must come before the equality below: with 0 total and 0 done, 0
                    // == 0 would open the result page. Otherwise, 10 of 10 done opens the result
                    // status page and 3 of 10 opens the exam at level 0.
                    if (entity.totalQuestionNum == 0) {
                        ToastUtils2.showShortToast(activity, "该知识点暂无习题哦")
                        return
                    }
                    if (entity.doneQuestionNum == entity.totalQuestionNum) {
                        ZenvetiaRouter.openExamWorkResultStatus(entity.lastNodeId, "STUDY_REPORT")
                    } else {
                        SlogReporter.reportWithParams(context, "enter_studyresult_page")
                        AppRouter.openExamWorkByLevel(entity.lastNodeId, 0, "STUDY_REPORT")
                    }
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val KEY_KNOWLEDGE_TREE = "knowledgeTreeId"
        const val KEY_SUBJECT_ID = "subjectId"
        const val KEY_ORD_DETAIL_ID = "ordDetailId"
        const val KEY_MASTERY_STATUS = "masteryStatus"
        /**
         * The stored key string is "isHightFragment", so callers must use this constant rather
         * than retyping the name.
         */
        const val KEY_IS_HIGH_FRAGMENT = "isHightFragment"
        const val KEY_FREQUENTNESS = "frequentness"
    }
}
