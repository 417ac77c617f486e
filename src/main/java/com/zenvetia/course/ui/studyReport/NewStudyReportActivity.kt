/*
 * Shows a study report for one subject and order detail, read from the launching intent, and fills
 * the page with the result of one asynchronous report request. onCreate reads the extras, sets the
 * header and listeners, then starts the request through StudyReportLoader with this activity as
 * its callback. On success, onResult stores the report, shows the score and builds three
 * StudyReportFragment pages and their tabs. A null body or a failure replaces the content with a
 * no-data view, and one exact error message selects the empty state instead of the error state.
 */
package com.zenvetia.course.ui.studyReport

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.listener.ResultCallback
import app.listener.StudyReportLoader
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.LayoutIds
import app.resources.StringRes2
import app.resources.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.zenvetia.core.ui.QuestionGuideDialog
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.ActivityNewStudyReportBinding
import com.zenvetia.course.entity.ReportAnalysisEntity

@Route(path = "/course/NewStudyReportActivity")
class NewStudyReportActivity : BaseActivity(), ResultCallback<ReportAnalysisEntity> {
    /**
     * Set in onCreate before any other method reads it.
     */
    private lateinit var binding: ActivityNewStudyReportBinding
    private var pagerAdapter: NewStudyPagerAdapter? = null
    private var presenter: StudyReportLoader? = null
    private var ordDetailId: Int = 0
    private var subjectId: Int = 0
    private var subjectName: String = ""
    /**
     * Null until onResult gets a body; the quick-score click and the tab titles read it.
     */
    private var reportEntity: ReportAnalysisEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityNewStudyReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The content view is already set when super.onCreate runs.
        super.onCreate(savedInstanceState)
        // Must run before initViews and requestReport, since the header shows subjectName and the
        // request sends both ids.
        readIntentExtras()
        initViews()
        requestReport()
    }

    private fun readIntentExtras() {
        intent?.apply {
            // Missing extras fall back to 0 and an empty name.
            subjectId = getIntExtra("subjectId", 0)
            ordDetailId = getIntExtra("ordDetailId", 0)
            subjectName = getStringExtra("subjectName") ?: ""
        }
    }

    private fun initViews() {
        setupHeader()
        bindListeners()
    }

    private fun setupHeader() {
        setActionBarTitle("学习报告")
        binding.tvSubjectName.text = subjectName
    }

    private fun requestReport() {
        // The loader reports back through onResult or onError on this activity.
        presenter = StudyReportLoader(this)

        // Shown before the call; onResult and onError both hide it.
        showLoading()
        presenter?.loadReportAnalysis(
            UserPrefs.getUserId(this),
            ordDetailId,
            subjectId
        )
    }

    private fun bindListeners() {
        binding.btnGoQuickScore.setOnClickListener {
            UserActionLogger.logAction(this,"click_quick_extractpoint","learning_report_page")
            // Clicked before a report arrives, the dialog gets knowledgeTreeId 0.
            val dialog = QuestionGuideDialog(reportEntity?.knowledgeTreeId ?: 0, 1)
            try {
                // Any exception from show is swallowed, so the click then does nothing.
                dialog.show(supportFragmentManager, "NewStudyReportActivity")
            } catch (_: Exception) { }
        }

        // 监听AppBar滚动状态
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            when {
                (verticalOffset < -DensityUtils.dp2px(this, 34f)) -> {
                    // 收起状态
                    setActionBarTitle(subjectName)
                }
                else -> {
                    // verticalOffset is 0 when fully expanded and grows more negative on collapse;
                    // if dp2px returns 102, an offset of -103 shows the subject name and -102
                    // still shows this title.
                    setActionBarTitle("知识点练习")
                }
            }
        })
    }

    private fun setupTabs() {
        // Needs the adapter already set, because the tabs are created from its pages;
        // setupFragments calls setupViewPager first.
        binding.tabLayout.setupWithViewPager(binding.vpStudyPager)
        val tabTitles = listOf("未掌握", "薄弱", "已掌握")
        for (index in tabTitles.indices) {
            // A return here ends the whole method, so the selection listener below is not added
            // either.
            val tabItem = binding.tabLayout.getTabAt(index) ?: return
            tabItem.customView = LayoutInflater.from(this)
                .inflate(LayoutIds.item_study_report, null)
            val tabView = tabItem.customView ?: return

            val titleView = tabView.findViewById<TextView>(ViewIds.tv_title_tab)
            when (index) {
                0 -> {
                    // Tab 0 gets up front the same line and colour that onTabSelected applies.
                    tabView.findViewById<View>(ViewIds.iv_line).visibility = View.VISIBLE
                    tabView.findViewById<TextView>(ViewIds.tv_title_tab)
                        .setTextColor(resources.getColor(ColorRes2.color_value_ff7767))
                    tabView.findViewById<RelativeLayout>(ViewIds.item_tab)
                        .gravity = Gravity.START
                    // Each title appends the matching count from reportEntity, which onResult sets
                    // before calling setupFragments.
                    titleView.text = "未掌握 ${reportEntity?.unMasteryNum}"
                }

                1 -> {
                    tabView.findViewById<RelativeLayout>(ViewIds.item_tab)
                        .gravity = Gravity.CENTER
                    titleView.text = "薄弱 ${reportEntity?.weakNum}"
                }

                2 -> {
                    tabView.findViewById<RelativeLayout>(ViewIds.item_tab)
                        .gravity = Gravity.END
                    titleView.text = "已掌握 ${reportEntity?.masteryNum}"
                }
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Position 0 logs not-mastered, 1 logs weak, any other position logs mastered.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabView = tab.customView ?: return
                tabView.findViewById<View>(ViewIds.iv_line).visibility = View.VISIBLE
                tabView.findViewById<TextView>(ViewIds.tv_title_tab)
                    .setTextColor(resources.getColor(ColorRes2.color_value_ff7767))

                if (tab.position == 0) {
                    UserActionLogger.logAction(this@NewStudyReportActivity,"click_notmastered","learning_report_page")
                } else if (tab.position == 1) {
                    UserActionLogger.logAction(this@NewStudyReportActivity,"click_weak","learning_report_page")
                } else {
                    UserActionLogger.logAction(this@NewStudyReportActivity,"click_mastered","learning_report_page")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabView = tab.customView ?: return
                // INVISIBLE rather than GONE, so the line keeps its space and the tab layout does
                // not shift.
                tabView.findViewById<View>(ViewIds.iv_line).visibility = View.INVISIBLE
                tabView.findViewById<TextView>(ViewIds.tv_title_tab)
                    .setTextColor(resources.getColor(ColorRes2.color_value_515151))
            }

            // Reselecting a tab changes no styling and logs nothing.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun setupViewPager(fragmentList: ArrayList<StudyReportFragment>) {
        // With three pages, a limit of 3 keeps every page alive when switching.
        binding.vpStudyPager.offscreenPageLimit = 3
        pagerAdapter = NewStudyPagerAdapter(supportFragmentManager, fragmentList)
        binding.vpStudyPager.adapter = pagerAdapter
    }

    override fun onResult(body: ReportAnalysisEntity?) {
        // 隐藏loading对话框
        hideLoading()

        // Loading is hidden before this check, so it is cleared even when the activity is
        // finishing.
        if (isFinishing || isDestroyed) return

        body ?: run {
            showErrorState()
            return
        }

        // Stored before setupFragments, which reads it through setupTabs.
        reportEntity = body
        updateScoreDisplay(body)
        setupFragments(body)
    }


    private fun updateScoreDisplay(reportEntity: ReportAnalysisEntity) {
        // A score of 0 shows a placeholder and a hint instead of a rank.
        if (reportEntity.knowledgeNodeScore == 0) {
            binding.tvReportScore.text = "暂无"
            binding.tvTip.text = "做题后才可以预估出您的分数"
        } else {
            binding.tvReportScore.text = reportEntity.knowledgeNodeScore.toString()
            // The rank is passed as text with a percent sign, e.g. rank 35 becomes "35%".
            binding.tvTip.text = resources.getString(StringRes2.over_classmate, reportEntity.rank.toString() + "%" )
        }

        // The button is only ever made visible here; no branch hides it.
        if (reportEntity.veryTopFrequentnessNum > 0 || reportEntity.topFrequentnessNum > 0) {
            binding.btnGoQuickScore.visibility = View.VISIBLE
        }
    }

    /**
     * Builds one StudyReportFragment per tab, all sharing the tree, subject and order ids and
     * differing in masteryStatus.
     */
    private fun setupFragments(reportEntity: ReportAnalysisEntity) {
        // 第一个标签页
        val masterBundle = Bundle().apply {
            putInt("knowledgeTreeId", reportEntity.knowledgeTreeId)
            putInt("subjectId", subjectId)
            putInt("ordDetailId", ordDetailId)
            // List position 0, the first tab, gets masteryStatus 1; positions 1 and 2 get 0 and 2.
            putInt("masteryStatus", 1)
            putBoolean("isHightFragment", false)
        }

        // 第二个标签页
        val unMasterBundle = Bundle().apply {
            putInt("knowledgeTreeId", reportEntity.knowledgeTreeId)
            putInt("subjectId", subjectId)
            putInt("ordDetailId", ordDetailId)
            putInt("masteryStatus", 0)
            masterBundle.putBoolean("isHightFragment", false)
        }

        // 第三个标签页
        val weakBundle = Bundle().apply {
            putInt("knowledgeTreeId", reportEntity.knowledgeTreeId)
            putInt("subjectId", subjectId)
            putInt("ordDetailId", ordDetailId)
            putInt("masteryStatus", 2)
            masterBundle.putBoolean("isHightFragment", false)
        }

        // List order is page order, and page order is tab order.
        val fragmentList = ArrayList<StudyReportFragment>().apply {
            add(StudyReportFragment().apply { arguments = masterBundle })
            add(StudyReportFragment().apply { arguments = unMasterBundle })
            add(StudyReportFragment().apply { arguments = weakBundle })
        }

        setupViewPager(fragmentList)
        setupTabs()
    }

    /**
     * Swaps the report content for the no-data view and hides its button.
     */
    fun showErrorState() {
        // 隐藏loading对话框
        hideLoading()
        binding.noData.visibility = View.VISIBLE
        binding.noData.setButtonVisible(false)
        binding.noData.setNoNetworkTips("网络好像出\uf9ba点问题，请检查重试~")
        binding.noData.setNoNetworkPicture(DrawableRes2.zenvetia_has_problem_pic)
        binding.coordinator.visibility = View.GONE

    }

    /**
     * Like showErrorState but with the empty-state text and picture; it leaves the loading view to
     * onError.
     */
    private fun showEmptyState() {
        binding.noData.setButtonVisible(false)
        binding.noData.setNoNetworkTips("暂时无法预测得分请查看其它科目~")
        binding.noData.setNoNetworkPicture(DrawableRes2.zenvetia_empty_pic)
        binding.noData.visibility = View.VISIBLE
        binding.coordinator.visibility = View.GONE
    }

    /**
     * Loading is hidden first, so either state appears without it.
     */
    override fun onError(exception: Exception?) {
        // 隐藏loading对话框
        hideLoading()
        // 针对rs == -1的情况，显示无数据状态
        if ("rs == -1" == exception?.message) {
            showEmptyState()
            return
        }
        // 其他情况显示错误状态
        showErrorState()
    }

}
