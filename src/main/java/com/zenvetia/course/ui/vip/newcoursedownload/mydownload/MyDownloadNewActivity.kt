/*
 * Shows the user's downloaded course subjects as a list, with an edit mode for selecting and
 * deleting them, a storage-space line and an ad image when the list is empty. The activity only
 * renders and forwards clicks: MyDownloadViewModel holds the subjects, edit mode, selection count
 * and deletion state, and the LiveData observers redraw the views from them. A Timer started in
 * onCreate refreshes the storage figures and selection count every 500 ms until onDestroy cancels
 * it. Edit-mode views are also reset directly by exitEditMode after a restart or a delete.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownload

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.course2.EntryPoint
import app.resources.ViewIds.actionbarTitle
import app.resources.ViewIds.headerRightText
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AdPlanUtils
import com.zenvetia.core.utils.AppUtils2
import com.zenvetia.core.utils.RouteHelper
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.databinding.LayoutMyDownloadBinding
import com.zenvetia.course.ui.vip.newcoursedownload.mydownloading.MyDownloadingActivity
import java.util.Timer
import java.util.TimerTask
import view.loadImageOrResource
import view.setVisible

class MyDownloadNewActivity : BaseActivity(), MyDownloadItemAdapter.OnSubjectClickListener {
    private lateinit var binding: LayoutMyDownloadBinding
    private lateinit var viewModel: MyDownloadViewModel
    private val adapter = MyDownloadItemAdapter()
    /**
     * Created in startPolling and cancelled in onDestroy; without the cancel the timer thread
     * would keep ticking after the activity is gone.
     */
    private var pollTimer: Timer? = null
    /**
     * Stays at 0 until the low-memory toast has been shown once, which limits that toast to once
     * per activity instance.
     */
    private var lowMemoryWarnCount = 0
    /**
     * Local copy of the select-all state; it decides the label and the argument the select-all
     * click sends, and is cleared whenever edit mode ends.
     */
    private var allSelected = false
    /**
     * Set from the first ad once the ad fetch returns; null before then.
     */
    private var jumpLink: String? = null

    // -------------------- Lifecycle --------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = LayoutMyDownloadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        initViewModel()
        initViews()
        bindClickListeners()
        loadAdInfo()
        startPolling()
    }

    override fun onDestroy() {
        super.onDestroy()
        pollTimer?.cancel()
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads subjects when coming back from another screen, such as the per-subject page
        // opened in onSubjectClick, and leaves edit mode.
        viewModel.loadSubjects()
        exitEditMode()
    }

    // -------------------- ViewModel & Adapter --------------------
    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(MyDownloadViewModel::class.java)
    }

    private fun initViews() {
        initRecyclerView()
        observeViewModel()
    }

    private fun initRecyclerView() {
        binding.rvMyDownload.layoutManager = LinearLayoutManager(this)
        adapter.setListener(this)
        binding.rvMyDownload.adapter = adapter
    }

    private fun observeViewModel() {
        viewModel.subjectsLiveData.observe(this) { subjects ->
            if (subjects.isNullOrEmpty()) {
                binding.ivDownloadEmptyPic.visibility = View.VISIBLE
                binding.rlMyDownload.setVisible(false)
                customActionBar?.findViewById<TextView>(headerRightText)?.visibility = View.GONE
                adapter.setDataList(subjects)
            } else {
                binding.ivDownloadEmptyPic.visibility = View.GONE
                binding.rlMyDownload.setVisible(true)
                customActionBar?.findViewById<TextView>(headerRightText)?.visibility = View.VISIBLE
                adapter.setDataList(subjects)
            }
        }

        viewModel.editModeLiveData.observe(this) { isEdit ->
            val editText = customActionBar?.findViewById<TextView>(headerRightText)
            if (isEdit) {
                editText?.text = "完成"
                binding.llBottomCourseDownload.visibility = View.VISIBLE
                // Entering edit mode always starts with the select-all label, whatever state was
                // shown last time.
                binding.tvAllSelectCourseDownload.text = "全选"
            } else {
                editText?.text = "编辑"
                binding.llBottomCourseDownload.visibility = View.GONE
                allSelected = false
            }
        }

        viewModel.deletingLiveData.observe(this) {
            if (it) {
                // Once a delete is under way, the edit views and local select-all flag are reset.
                exitEditMode()
            }
        }

        viewModel.selectedCountLiveData.observe(this) {
            if (it == 0) {
                binding.tvDeleteCourseDownload.setTextColor(Color.parseColor("#CCCCCC"))
                binding.tvDeleteCourseDownload.text = "删除"
            } else {
                binding.tvDeleteCourseDownload.setTextColor(Color.parseColor("#FF7767"))
                // For example, a count of 3 shows the label with "(3)" in the highlight colour; 0
                // shows the plain grey label.
                binding.tvDeleteCourseDownload.text = "删除($it)"
            }
        }
        viewModel.allSelectedLiveData.observe(this) {
            if (it) {
                binding.tvAllSelectCourseDownload.text = "取消全选"
            } else {
                binding.tvAllSelectCourseDownload.text = "全选"
            }
        }
    }

    private fun bindClickListeners() {
        binding.tvAllSelectCourseDownload.setOnClickListener {
            UserActionLogger.logAction(this, "click_all_elections", "downloading_page")
            // The local flag picks whether 2 or 1 is passed to setAllShowSelect and flips together
            // with the label, so repeated taps alternate.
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
        binding.ivDownloadEmptyPic.setOnClickListener {
            // Before the ad has loaded, jumpLink is null and an empty string is passed.
            RouteHelper.launchMiniProgram(this, jumpLink = jumpLink.orEmpty())
        }
    }

    private fun loadAdInfo() {
        // Subjects are requested first, so the list loads without waiting for the ad.
        viewModel.loadSubjects()
        AdPlanUtils.fetchUserAdInfo(EntryPoint.MINE_DOWNLOAD.type) {
            // Only the first ad is used; an empty or missing ad list yields null here and below
            // without throwing.
            binding.ivDownloadEmptyPic.loadImageOrResource(it?.adList?.getOrNull(0)?.param?.floatBarUrl)
            jumpLink = it?.adList?.getOrNull(0)?.param?.jumpLink
        }
    }

    private fun loadDownloads() {
        // Called from the Timer thread, not the UI thread.
        viewModel.updateSelectedCount()
    }


    // -------------------- Memory & Polling --------------------
    private fun startPolling() {
        pollTimer = Timer()
        // Refresh the storage info and download state every 500 ms
        pollTimer?.schedule(object : TimerTask() {
            override fun run() {
                updateMemoryInfo()
                loadDownloads()
            }
        }, 500, 500)
    }

    private fun updateMemoryInfo() {
        // Both values are read on the Timer thread; only the view update and toast are posted to
        // the UI thread.
        val availMem = AppUtils2.getAvailableMemory(this)
        val totalMem = AppUtils2.getTotalMemory(this)
        runOnUiThread {
            binding.tvSpaceMyDownload.text = "总空间$totalMem/剩余$availMem"
            // The check is exact text equality with "100MB", so other values never trigger the
            // toast.
            if (lowMemoryWarnCount == 0 && availMem == "100MB") {
                ToastUtils2.showShortToast(this, "手机内存不足")
                ++lowMemoryWarnCount
            }
        }
    }

    /**
     * Changes only views and the local flag; it does not change editModeLiveData itself.
     */
    fun exitEditMode() {
        val editText = customActionBar?.findViewById<TextView>(headerRightText)
        editText?.text = "编辑"
        binding.llBottomCourseDownload.visibility = View.GONE
        allSelected = false
    }

    // -------------------- ActionBar & Events --------------------
    override fun bindBackButton() {
        super.bindBackButton()
        // The header's right-hand text acts as the edit/done toggle; its label is redrawn by the
        // editModeLiveData observer.
        customActionBar.findViewById<TextView>(headerRightText).setOnClickListener {
            // 编辑事件
            viewModel.toggleEditMode()
            UserActionLogger.logAction(this, "click_edit", "mydownload_page")
        }
    }

    override fun initActionbarView(actionbar: View?) {
        super.initActionbarView(actionbar)
        actionbar?.findViewById<TextView>(actionbarTitle)?.text = "我的下载"
        actionbar?.findViewById<TextView>(headerRightText)?.apply {
            visibility = View.VISIBLE
            text = "编辑"
            setTextColor(Color.parseColor("#666666"))
            // The title and edit button are set here; the subjects observer later hides the button
            // when the list is empty.
            setTextSize(14f)
        }

    }

    override fun onSubjectClick(subjectId: Int?, subjectName: String?) {
        MyDownloadingActivity.start(
            context = this,
            subjectId = subjectId ?: 0,
            subjectName = subjectName ?: "",
        )
        // An id of -1 is logged as a click on the in-progress entry; any other id, with null
        // logged as 0, is logged with that id as its code.
        if (subjectId == -1) {
            UserActionLogger.logAction(this, "click_downloding", "mydownload_page")
        } else {
            UserActionLogger.logActionWithCode(this, "click_subject_download_folder", "mydownload_page", subjectId ?: 0)
        }
    }

    companion object {
        fun launch(context: Context) {
            // An explicit intent with no extras; the screen needs no input.
            val intent = Intent()
            intent.setClass(context, MyDownloadNewActivity::class.java)
            context.startActivity(intent)
        }
    }
}
