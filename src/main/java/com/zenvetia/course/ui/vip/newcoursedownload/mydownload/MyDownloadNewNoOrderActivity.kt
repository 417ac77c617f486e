/*
 * Shows the user's downloaded course subjects, with an empty state whose contact-teacher view
 * depends on the "addWeChat" intent extra. Most page state lives in MyDownloadViewModel: onCreate
 * wires the observers and click handlers, then asks the view model for subjects, and the LiveData
 * observers drive visibility, header text and the delete/select-all bar. The header's right-hand
 * text toggles edit mode, and the bottom bar's select-all and delete buttons act on the view
 * model. A Timer started in onCreate refreshes the storage text and the selected count every 500
 * ms until onDestroy cancels it.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownload

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AdPlanUtils
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.course.databinding.LayoutMyDownloadNoOrderBinding
import com.zenvetia.course.ui.vip.newcoursedownload.mydownloading.MyDownloadingActivity
import app.course2.EntryPoint
import app.resources.ViewIds
import view.visible
import com.zenvetia.core.utils.AppUtils2
import java.util.Timer
import java.util.TimerTask

/**
 * Registers itself as the adapter's subject click listener, so row taps arrive in onSubjectClick.
 */
class MyDownloadNewNoOrderActivity : BaseActivity(), MyDownloadItemAdapter.OnSubjectClickListener {
    private lateinit var binding: LayoutMyDownloadNoOrderBinding

    /**
     * Opens the downloading page for the tapped subject, turning a null id into 0 and a null name
     * into an empty string, then logs which kind of row was tapped.
     */
    override fun onSubjectClick(subjectId: Int?, subjectName: String?) {
        // Each overridden method first offers the call to PatchProxy; when it reports the call as
        // supported, the method returns without running its own body.
        if (PatchProxy.proxy(arrayOf<Any?>(subjectId, subjectName), this, changeQuickRedirect, false, 30342, arrayOf<Class<*>>(
                Integer::class.java,
                String::class.java
            ), Void.TYPE).isSupported) {
            return
        }
        MyDownloadingActivity.start(this, subjectId ?: 0, subjectName ?: "")
        // Elvis binds tighter than ==, so this reads (subjectId ?: 0) == -1. An id of -1 logs the
        // downloading-entry click; a null id becomes 0 and is logged as a subject folder with code
        // 0.
        if (subjectId ?: 0 == -1) {
            UserActionLogger.logAction(this, "click_downloding", "mydownload_page")
        } else {
            UserActionLogger.logActionWithCode(this, "click_subject_download_folder", "mydownload_page", subjectId ?: 0)
        }
    }

    private val adapter = MyDownloadItemAdapter()
    private lateinit var viewModel: MyDownloadViewModel


    /**
     * Set asynchronously by the ad lookup in loadAdJumpLink; stays null until that callback
     * delivers a link.
     */
    private var jumpLink: String? = null
    private var hasTrackedData = false // 是否已埋点


    private lateinit var footer: MyDownloadFooter

    /**
     * Kept so onDestroy can cancel the repeating refresh task.
     */
    private var refreshTimer: Timer? = null
    /**
     * Counts storage warnings so the low-space toast appears at most once per activity instance.
     */
    private var storageWarningCount = 0
    /**
     * Tracks the select-all toggle locally; the edit-mode observer and exitEditMode reset it to
     * false.
     */
    private var allSelected = false
    /**
     * Read once from the intent in onCreate, before the list and click handlers are set up,
     * because both branch on it.
     */
    private var addWeChat = false

    /**
     * Called from the timer thread every 500 ms, so the delete button's count follows selection
     * changes.
     */
    private fun refreshData() {
        viewModel.updateSelectedCount()
    }

    /**
     * Starts the subject load and, separately, takes the jump link from the first ad for the
     * download entry point, leaving it null if any level of the ad data is missing.
     */
    private fun loadAdJumpLink() {
        viewModel.loadSubjects()
        AdPlanUtils.fetchUserAdInfo(EntryPoint.MINE_DOWNLOAD.type) { adInfoBean ->
            jumpLink = adInfoBean?.adList?.firstOrNull()?.param?.jumpLink
        }
    }

    private fun setupRecyclerView() {
        binding.rvMyDownload.layoutManager = LinearLayoutManager(this)
        adapter.setListener(this)
        binding.rvMyDownload.adapter = adapter
        // The footer is added only when addWeChat is false; with WeChat added, the list has no
        // footer.
        if (!addWeChat) {
            adapter.addFooter(footer)
        }
    }

    private fun initListAndObservers() {
        setupRecyclerView()
        observeViewModel()
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(MyDownloadViewModel::class.java)
    }

    private fun observeViewModel() {
        // A null or empty list shows the empty picture and one of the two contact views, hides the
        // list and the edit header text, and returns early.
        viewModel.subjectsLiveData.observe(this) { subjects ->
            if (subjects == null || subjects.size == 0) {
                binding.ivDownloadEmptyPic.visibility = View.VISIBLE
                if (addWeChat) {
                    binding.withWeChat.visibility = View.VISIBLE
                    binding.withoutWeChat.visibility = View.GONE
                    // hasTrackedData is shared by all three exposure reports, so only the first
                    // emission reports. For example, an empty first emission with addWeChat false
                    // reports only the "not added" view, and a later non-empty list reports
                    // nothing.
                    if (!hasTrackedData) {
                        hasTrackedData = true
                        BuryingPointReporter.reportBuryingPoint(
                            BuryingPointParam(
                                "我的-我的下载无数据已加微展示",
                                "我的下载无数据",
                                "我的下载无数据",
                                "我的下载无数据"
                            )
                        )
                    }
                } else {
                    binding.withWeChat.visibility = View.GONE
                    binding.withoutWeChat.visibility = View.VISIBLE
                    if (!hasTrackedData) {
                        hasTrackedData = true
                        BuryingPointReporter.reportBuryingPoint(
                            BuryingPointParam(
                                "我的-我的下载无数据未加微展示",
                                "我的下载无数据",
                                "我的下载无数据",
                                "我的下载无数据"
                            )
                        )
                    }
                }
                binding.rlMyDownload.visible = false
                customActionBar?.findViewById<TextView>(ViewIds.headerRightText)?.visibility = View.GONE
                // Still handed to the adapter on the empty path, so rows shown from an earlier
                // load are replaced.
                adapter.setDataList(subjects)
                return@observe
            }
            if (!hasTrackedData) {
                hasTrackedData = true
                BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam(
                        "我的-我的下载有数据展示",
                        "我的下载有数据",
                        "我的下载有数据",
                        "我的下载有数据"
                    )
                )
            }

            binding.ivDownloadEmptyPic.visibility = View.GONE
            binding.withWeChat.visibility = View.GONE
            binding.withoutWeChat.visibility = View.GONE
            binding.rlMyDownload.visible = true
            customActionBar?.findViewById<TextView>(ViewIds.headerRightText)?.visibility = View.VISIBLE
            adapter.setDataList(subjects)
        }
        // Entering edit mode sets the header to "done", shows the bottom bar and resets the
        // select-all label. Leaving sets it back to "edit", hides the bar and clears allSelected.
        viewModel.editModeLiveData.observe(this) { isEdit ->
            if (isEdit) {
                customActionBar?.findViewById<TextView>(ViewIds.headerRightText)?.text = "完成"
                binding.llBottomCourseDownload.visibility = View.VISIBLE
                binding.tvAllSelectCourseDownload.text = "全选"
            } else {
                customActionBar?.findViewById<TextView>(ViewIds.headerRightText)?.text = "编辑"
                binding.llBottomCourseDownload.visibility = View.GONE
                allSelected = false
            }
        }
        // Once a delete starts, only this screen's edit UI is reset; the view model's edit flag is
        // not touched here.
        viewModel.deletingLiveData.observe(this) {
            if (it) {
                exitEditMode()
            }

        }
        // Zero selected shows a grey plain "delete". Otherwise the label is red with the count,
        // e.g. 3 selected gives "删除(3)".
        viewModel.selectedCountLiveData.observe(this) {
            if (it == 0) {
                binding.tvDeleteCourseDownload.setTextColor(Color.parseColor("#CCCCCC"))
                binding.tvDeleteCourseDownload.text = "删除"
            } else {
                binding.tvDeleteCourseDownload.setTextColor(Color.parseColor("#FF7767"))
                binding.tvDeleteCourseDownload.text = "删除($it)"
            }
        }
        // Keeps the select-all label in step with the view model, which can change selection apart
        // from this button.
        viewModel.allSelectedLiveData.observe(this) {
            if (it) {
                binding.tvAllSelectCourseDownload.text = "取消全选"
            } else {
                binding.tvAllSelectCourseDownload.text = "全选"
            }
        }
    }

    private fun bindClickListeners() {
        // Only the contact button for the current addWeChat state gets a listener. Each reports
        // its own click event and opens the teacher-code mini program with a different channel.
        if (!addWeChat) {
            binding.contactTeacher2.setOnClickListener {
                BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam(
                        "我的-我的下载-无数据未加微引导点击",
                        "我的下载无数据",
                        "添加老师免费领取",
                        "我的下载无数据"
                    )
                )
                WechatMiniProgramHelper.launchMiniProgram(
                    this,
                    wxPath = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_111@MELSANOR_APP"
                )
            }
        } else {
            binding.contactTeacher3.setOnClickListener {
                BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam(
                        "我的-我的下载-无数据已加微引导点击",
                        "我的下载无数据",
                        "联系老师咨询课程",
                        "我的下载无数据"
                    )
                )
                WechatMiniProgramHelper.launchMiniProgram(
                    this,
                    wxPath = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_112@MELSANOR_APP"
                )
            }
        }
        // Alternates on the local flag: the first tap calls setAllShowSelect(2) and shows
        // "deselect all", the next calls setAllShowSelect(1) and shows "select all".
        binding.tvAllSelectCourseDownload.setOnClickListener {
            UserActionLogger.logAction(this, "click_all_elections", "downloading_page")
            if (!allSelected) {
                viewModel.setAllShowSelect(2)
                allSelected = true
                binding.tvAllSelectCourseDownload.text = "取消全选"
            } else {
                viewModel.setAllShowSelect(1)
                allSelected = false
                binding.tvAllSelectCourseDownload.text = "全选"
            }
        }
        binding.tvDeleteCourseDownload.setOnClickListener {
            UserActionLogger.logAction(this, "click_delete_button", "downloading_page")
            viewModel.deleteSelectedSubjects()
        }
        // Uses the ad link fetched in loadAdJumpLink, falling back to an empty path when no link
        // has arrived.
        binding.ivDownloadEmptyPic.setOnClickListener {
            WechatMiniProgramHelper.launchMiniProgram(
                this,
                wxPath = jumpLink ?: ""
            )
        }
    }

    private fun exitEditMode() {
        customActionBar?.findViewById<TextView>(ViewIds.headerRightText)?.text = "编辑"
        binding.llBottomCourseDownload.visibility = View.GONE
        allSelected = false
    }

    /**
     * Runs on the timer thread: reads total and free space there, then posts the label update and
     * the one-time warning to the UI thread.
     */
    private fun updateStorageInfo() {
        val totalSpace = AppUtils2.getTotalMemory(this)
        val freeSpace = AppUtils2.getAvailableMemory(this)
        runOnUiThread {
            val text = "总空间$totalSpace/剩余$freeSpace"
            binding.tvSpaceMyDownload.text = text
            // The toast fires only when the free-space string is exactly "100MB" and no warning
            // has been shown yet.
            if (storageWarningCount == 0 && freeSpace == "100MB") {
                ToastUtils2.showShortToast(this, "手机内存不足")
                storageWarningCount++
            }
        }
    }

    /**
     * Both the first run and the repeat period are 500 ms, and the task runs on the Timer's own
     * background thread.
     */
    private fun startRefreshTimer() {
        refreshTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    updateStorageInfo()
                    refreshData()
                }
            }, 500, 500)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 30327, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }

        // The binding is inflated and set as the content view before super.onCreate, and the
        // intent flag is read before any setup that branches on it.
        binding = LayoutMyDownloadNoOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        addWeChat = intent.getBooleanExtra("addWeChat", false)
        footer = MyDownloadFooter(this)

        initViewModel()
        initListAndObservers()
        bindClickListeners()
        loadAdJumpLink()
        startRefreshTimer()
    }

    /**
     * Sets the page title and shows the right-hand header text as a grey 14sp "edit" label, which
     * the observers later switch to "done" and hide or show.
     */
    override fun initActionbarView(headerView: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(headerView), this, changeQuickRedirect, false, 30340, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }

        super.initActionbarView(headerView)
        headerView?.findViewById<TextView>(ViewIds.actionbarTitle)?.text = "我的下载"
        headerView?.findViewById<TextView>(ViewIds.headerRightText)?.let {
            it.visibility = View.VISIBLE
            it.text = "编辑"
            it.setTextColor(Color.parseColor("#666666"))
            it.textSize = 14f
        }
    }

    override fun bindBackButton() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 30341, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }


        super.bindBackButton()
        // The header's right-hand text is the edit toggle; each tap flips the view model's edit
        // mode and logs the click.
        customActionBar.findViewById<TextView>(ViewIds.headerRightText).setOnClickListener {
            viewModel.toggleEditMode()
            UserActionLogger.logAction(this, "click_edit", "mydownload_page")
        }

    }

    override fun onDestroy() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 30331, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }

        super.onDestroy()
        // Stops the repeating refresh so storage and count updates end with the activity.
        refreshTimer?.cancel()
    }

    override fun onRestart() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 30332, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }

        super.onRestart()
        // Reloads subjects whenever the page comes back into view, and resets the edit bar and
        // select-all state.
        viewModel.loadSubjects()
        exitEditMode()
    }



    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
