/*
 * Reads the order and subject from the launching intent and builds two DownloadCourseFragment tabs
 * from the same search DTO. Its view model is scoped to this activity. The activity owns the tab
 * and edit-mode state. A tab switch clears selection, leaves edit mode and asks the view model to
 * filter for the new tab index. The edit, delete and download-all buttons all act on the current
 * tab's fragment. The view model reports back through LiveData: countState drives the downloading
 * badge and deleteSuccessState ends edit mode. newIntent and Launcher build the intent whose
 * extras onCreate reads.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.resources.ColorRes2
import app.resources.LayoutIds
import app.resources.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.zenvetia.core.greendao.entity.CoursewareEntity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.course.databinding.LayoutCourseDownloadingBinding
import com.zenvetia.course.entity.dto.CourseDownloadDto
import com.zenvetia.course.ui.vip.newcoursedownload.mydownloading.MyDownloadingActivity
import app.util.setEnabledStyle
import view.setVisible

/**
 * Course download page of one subject: tab 0 lists the class materials, tab 1 the audio and video
 * of the lessons (both DownloadCourseFragment over one CourseDownloadingViewModel). Items can be
 * downloaded one by one or all at once; downloaded ones can be picked in edit mode and deleted.
 */
@Route(path = "/course/CourseDownloadingActivity")
class CourseDownloadingActivity : BaseActivity() {

    /**
     * Inflated first thing in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutCourseDownloadingBinding
    private lateinit var viewModel: CourseDownloadingViewModel
    /**
     * Lazy, so it is built from supportFragmentManager on first use in setupPager.
     */
    private val pagerAdapter by lazy { CourseDownloadPagerAdapter(supportFragmentManager) }
    private val fragments = arrayListOf<Fragment>()

    /**
     * Readable from outside but written only here; 0 when the intent carries no orderDetailId.
     */
    var orderDetailId = 0
        private set
    private var subjectId = 0
    /**
     * getStringExtra can return null, hence the nullable types; onCreate overwrites these
     * empty-string defaults with whatever the intent holds.
     */
    private var beginDate: String? = ""
    private var endDate: String? = ""
    private var subjectName: String? = ""
    private var packageId = 0
    /**
     * Index of the selected tab, 0 for materials and 1 for audio and video. Every button handler
     * uses it to pick the fragment and to tell the view model which list to act on.
     */
    private var currentTab = 0
    /**
     * True from a tap on the edit button until cancel, a tab switch or a successful delete.
     */
    private var isEditMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = LayoutCourseDownloadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        // These keys match the ones newIntent writes; int extras default to 0 when absent.
        intent.apply {
            orderDetailId = getIntExtra("orderDetailId", 0)
            subjectId = getIntExtra("subjectId", 0)
            beginDate = getStringExtra("beginDate")
            endDate = getStringExtra("endDate")
            subjectName = getStringExtra("subjectName")
            packageId = getIntExtra("packageId", 0)
        }
        viewModel = ViewModelProviders.of(this).get(CourseDownloadingViewModel::class.java)
        setupPager()
        bindListeners()
        // A null count is shown as 0 and hides the badge; any positive count shows the badge with
        // its number.
        viewModel.countState.observe(this) {
            binding.tvCourseDownloadingNum.setVisible((it ?: 0) > 0)
            binding.tvCourseDownloadingNum.text = "${it ?: 0}"
        }
        viewModel.deleteSuccessState.observe(this) {
            // Only a true value ends edit mode, and resetEditButtons changes just the flag and the
            // button text.
            if (it == true) resetEditButtons()
        }
        // A null subject name is sent as an empty string.
        viewModel.loadSubjectCoursewares(orderDetailId, subjectId, subjectName ?: "", packageId)
    }

    override fun getToolbarVisibility(): Int {
        return View.GONE
    }

    private fun setupPager() {
        binding.vpCourseDownload.adapter = pagerAdapter
        // Both tabs get identical arguments except the position put afterwards; putInt is skipped
        // if newInstance left the arguments null.
        for (index in 0 until 2) {
            val fragment = DownloadCourseFragment.newInstance(false, searchDto())
            fragment.arguments?.putInt("position", index)
            fragments.add(fragment)
        }
        pagerAdapter.setFragmentList(fragments)
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views have to be
        // set after this call and after setFragmentList.
        binding.tablayoutCourseDownload.setupWithViewPager(binding.vpCourseDownload)
        for (index in 0 until fragments.size) {
            val tab = binding.tablayoutCourseDownload.getTabAt(index)
            tab?.setCustomView(LayoutIds.layout_tab_download_course)
            tab?.customView?.findViewById<TextView>(ViewIds.tv_tab_download_course)?.text =
                    if (index == 0) "课堂资料" else "音视频"
            // Tab 0 starts styled as selected because it is the ViewPager's first page; later
            // changes are styled by the tab listener.
            styleTab(tab, index == 0)
        }
    }

    /**
     * Built anew from the current fields each time, so the fragments and the search page get the
     * same order, subject and dates; the last two arguments are always null and 0 here.
     */
    private fun searchDto() = CourseDownloadDto(orderDetailId, subjectId, beginDate, endDate, subjectName, packageId, null, 0)

    /**
     * A selected tab gets 18sp dark text and its indicator image; an unselected one gets 16sp grey
     * text with the image hidden.
     */
    private fun styleTab(tab: TabLayout.Tab?, selected: Boolean) {
        tab?.customView?.findViewById<TextView>(ViewIds.tv_tab_download_course)?.apply {
            textSize = if (selected) 18f else 16f
            setTextColor(Color.parseColor(if (selected) "#323232" else "#888888"))
        }
        tab?.customView?.findViewById<ImageView>(ViewIds.iv_tab_download_course)?.setVisible(selected)
    }

    private fun bindListeners() {
        binding.searchHeader.backIv.setOnClickListener { finish() }
        binding.searchHeader.searchTv.setOnClickListener {
            startActivity(Intent(this, CourseDownloadSearchHistoryActivity::class.java)
                    .putExtra("intent_data_key", searchDto()))
        }
        binding.tvGotoMyDownload.setOnClickListener {
            MyDownloadingActivity.start(this, subjectId, subjectName ?: "")
        }
        binding.tablayoutCourseDownload.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // This clears the selection of the tab being left, because currentTab still holds
                // the old index at this point.
                clearShowSelect()
                resetEditButtons()
                currentTab = tab?.position ?: 0
                styleTab(tab, true)
                viewModel.filterCoursewares(currentTab, null)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                styleTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // 编辑/取消: in edit mode the downloaded items can be picked for deletion
        binding.tvGotoCourseEdit.setOnClickListener {
            // Tapping while editing acts as cancel: the selection is cleared before the flag is
            // reset.
            if (isEditMode) {
                clearShowSelect()
                resetEditButtons()
            } else {
                isEditMode = true
                binding.tvGotoCourseEdit.text = "取消"
                // State 1 makes every item of the current tab selectable, the opposite of the 0
                // that clearShowSelect sets. The adapter is redrawn by hand after the view model
                // call.
                viewModel.setSelectState(currentItems(), currentTab, 1)
                currentFragment()?.adapter?.notifyDataSetChanged()
            }
        }
        binding.tvAllDelete.setOnClickListener {
            // Only the dialog button labelled 确定 has a listener, and it calls stopDownloadAll for
            // the current tab.
            CommonDialog.Builder(this)
                    .setMessage("确定删除所有已选中的资料吗?")
                    .setPositiveText("取消")
                    .setNegativeText("确定")
                    .setButtonColor(ColorRes2.color_value_ff6c5f)
                    .setNegativeListener { viewModel.stopDownloadAll(currentTab) }
                    .create()
                    .show()
        }
        binding.tvAllDownload.setOnClickListener {
            // The not-downloaded items come from the current fragment. With none, or with no
            // fragment, the tap does nothing and the button stays enabled.
            val pending = currentFragment()?.getNotDownloadedList() ?: arrayListOf()
            if (pending.isEmpty()) return@setOnClickListener
            // The pending list is handed over before startDownloadAll is called for the same tab.
            // The button is then styled as disabled, and nothing in this class enables it again.
            viewModel.setPending(currentTab, pending)
            viewModel.startDownloadAll(currentTab)
            binding.tvAllDownload.setEnabledStyle(false)
        }
    }

    /**
     * getOrNull and the safe cast give null for an index outside 0..1 or for a fragment of another
     * type.
     */
    private fun currentFragment(): DownloadCourseFragment? = fragments.getOrNull(currentTab) as? DownloadCourseFragment

    /**
     * Copies the adapter's list into a new ArrayList, which is empty when there is no fragment or
     * adapter yet.
     */
    private fun currentItems(): ArrayList<CoursewareEntity?> = ArrayList(currentFragment()?.adapter?.getCourseList() ?: emptyList())

    /** Leaves selection: every item of the current tab goes back to "not selectable". */
    fun clearShowSelect() {
        viewModel.setSelectState(currentItems(), currentTab, 0)
        currentFragment()?.adapter?.notifyDataSetChanged()
    }

    /**
     * Changes only the flag and the button text. The tab and edit handlers call clearShowSelect
     * first to also make the items unselectable.
     */
    fun resetEditButtons() {
        isEditMode = false
        binding.tvGotoCourseEdit.text = "编辑"
    }

    companion object {
        @JvmField
        val launcher = Launcher()

        @JvmStatic
        fun newIntent(context: Context, orderDetailId: Int, subjectId: Int, beginDate: String?, endDate: String?,
                      subjectName: String?, packageId: Int): Intent =
                Intent(context, CourseDownloadingActivity::class.java)
                        .putExtra("orderDetailId", orderDetailId)
                        .putExtra("subjectId", subjectId)
                        .putExtra("beginDate", beginDate)
                        .putExtra("endDate", endDate)
                        .putExtra("subjectName", subjectName)
                        .putExtra("packageId", packageId)
    }

    /**
     * Wraps newIntent, so callers can build the intent through an instance instead of the
     * companion.
     */
    class Launcher {
        fun createIntent(context: Context, orderDetailId: Int, subjectId: Int, beginDate: String?, endDate: String?,
                         subjectName: String?, packageId: Int): Intent =
                newIntent(context, orderDetailId, subjectId, beginDate, endDate, subjectName, packageId)
    }
}
