/*
 * Shows a subject's in-progress downloads in two pager tabs, each a MyDownloadingFragment, while
 * MyDownloadingViewModel holds the lists (mainListLiveData for tab 0, itemListLiveData for tab 1)
 * and performs loading and deletion. onCreate reads the extras first, because loading needs
 * subjectId, and it registers the observers before loading, so the first itemListLiveData emission
 * can choose the starting tab. A Timer then reloads the data and the storage figures off the main
 * thread until onDestroy. currentTab and isEditMode are shared state: they decide which list the
 * delete buttons act on and which dialog text is shown. Selected PDF entries can also be submitted
 * for printing to a server endpoint, and on success a mini program is opened with the returned
 * ids.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownloading

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.net.callback.RawJSONObjectCallback
import app.resources.ColorRes2
import app.resources.LayoutIds
import app.resources.ViewIds
import app.util.setEnabledStyle
import com.google.android.material.tabs.TabLayout
import com.zenvetia.core.greendao.entity.DownloadingVideoAndPdfEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AppUtils2
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.RouteHelper
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.course.databinding.LayoutMyDownloadingBinding
import com.zenvetia.course.entity.dto.CourseDownloadDto
import com.zenvetia.course.ui.vip.newcoursedownload.CourseDownloadSearchHistoryActivity
import http.Http
import java.util.Timer
import java.util.TimerTask
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import view.setVisible

/**
 * 我的-课程下载-下载中
 */
class MyDownloadingActivity :BaseActivity() {
    companion object{
        /**
         * Both extras are read back in readIntentExtras; subjectName is later compared with the
         * empty string to choose the delete dialog wording.
         */
        fun start(context: Context, subjectId: Int, subjectName: String) {
            val intent = Intent().apply {
                setClass(context, MyDownloadingActivity::class.java)
                putExtra("subjectId", subjectId)
                putExtra("subjectName", subjectName)
            }
            context.startActivity(intent)
        }
    }

    lateinit var binding: LayoutMyDownloadingBinding
    private var viewModel: MyDownloadingViewModel? = null
    /**
     * The order of fragments must match the tab positions, because getCurrentItems indexes this
     * list by currentTab.
     */
    private val pagerAdapter = MyDownloadingPagerAdapter(supportFragmentManager)
    private val fragments = arrayListOf<Fragment>()

    //当前页
    var currentTab: Int = 0
        /**
         * Set only in the tab-selected listener, so it holds 0 or 1 and always indexes fragments.
         */
        private set
    private var subjectId: Int = 0
    private var subjectName: String? = ""
    /**
     * False means the delete-all button removes the whole current list; true means it removes only
     * the entries selected in the view model.
     */
    private var isEditMode = false
    /**
     * Limits the low-storage toast to once per activity instance.
     */
    private var lowMemoryWarningCount = 0
    private var timer: Timer? = null
    /**
     * Only the first list emission picks the starting tab, so the timer reloads every 700 ms do
     * not keep switching tabs under the user.
     */
    private var isFirstLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = LayoutMyDownloadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        // Order matters: subjectId must be read before loadItems and the timer use it, and the
        // view model must exist before initViews registers observers on it.
        readIntentExtras()
        initViewModel()
        initViews()
        bindListeners()
        loadItems()
        startRefreshTimer()
    }

    override fun onDestroy() {
        // Cancelling is required, because a Timer thread keeps running its task after the activity
        // is gone and would keep reloading and writing to the destroyed views.
        super.onDestroy()
        stopRefreshTimer()
    }

    override fun getToolbarVisibility(): Int {
        return View.GONE
    }

    /**
     * 初始化ViewModel
     */
    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(MyDownloadingViewModel::class.java)
    }

    private fun initViews() {
        setupPager()
        bindTabLayout()
        setupTabs()
        observeViewModel()
    }

    /**
     * 初始化ViewPager
     */
    private fun setupPager() {
        binding.vpCourseDownloading.adapter = pagerAdapter

        //初始化fragments
        for (index in 0 until 2){
            val bundle = Bundle().apply {
                putInt("position", index)
            }
            val fragment = MyDownloadingFragment.create()
            fragment.arguments = bundle
            fragments.add(fragment)
        }

        pagerAdapter.setFragmentList(fragments)
    }



    /**
     * 绑定 TabLayout 和 ViewPager
     */
    private fun bindTabLayout() {
        // setupWithViewPager rebuilds the tabs from the adapter, so it must run before setupTabs
        // attaches the custom views, or those views would be discarded.
        binding.tablayoutCourseDownloading.setupWithViewPager(binding.vpCourseDownloading)
    }

    /**
     * 设置 TabLayout 样式和自定义视图
     */
    private fun setupTabs() {
        val tabCount = pagerAdapter.count

        for (index in 0 until tabCount) {
            val tab = binding.tablayoutCourseDownloading.getTabAt(index)

            // 设置自定义布局
            tab?.setCustomView(LayoutIds.layout_tab_download_course)

            // 设置文字
            tab?.customView?.findViewById<TextView>(ViewIds.tv_tab_download_course)?.apply {
                when (index) {
                    0 -> text = "课堂资料"
                    1 -> text = "音视频"
                }
            }

            // 默认选中第一个
            if (index == 0)
                styleSelectedTab(tab)
            else
                styleUnselectedTab(tab)
        }
    }

    /**
     * 监听ViewModel的LiveData
     */
    private fun observeViewModel() {
        // Any completed deletion, of the whole list or of the selected entries, returns the screen
        // to normal mode.
        viewModel?.deleteResultLiveData?.observe(this) {
            exitEditMode()
        }
        // Later emissions still reach the fragments, but here they are ignored once the first one
        // has chosen the tab.
        viewModel?.itemListLiveData?.observe(this) { items ->
            if (isFirstLoad){
                updateTabAndSelectAll(items)
                isFirstLoad = false
            }
        }
    }

    /**
     * 读取页面传参
     */
    private fun readIntentExtras() {
        intent.apply {
            subjectId = getIntExtra("subjectId", 0)
            subjectName = getStringExtra("subjectName")
        }
    }

    /**
     * 加载数据
     */
    private fun loadItems() {
        viewModel?.loadByMode(subjectId)
    }

    private fun bindListeners() {
        binding.searchHeader.backIv.setOnClickListener {
            finish()
        }
        binding.searchHeader.searchTv.setOnClickListener {
            val intent = Intent(this, CourseDownloadSearchHistoryActivity::class.java).apply {
                putExtra("intent_data_key", CourseDownloadDto(subjectId = subjectId))
            }
            startActivity(intent)
        }
        // currentTab is updated before exitEditMode runs, so the selection reset is applied to the
        // newly chosen tab. Example: switching to tab 1 while itemList is empty hides both bottom
        // bars and disables the delete button.
        binding.tablayoutCourseDownloading.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

                binding.vpCourseDownloading.setCurrentItem(tab?.position ?: 0, false)

                currentTab = tab?.position ?: 0

                val totalTabs = fragments.size
                for (index in 0 until totalTabs) {
                    val targetTab = binding.tablayoutCourseDownloading.getTabAt(index)
                    if (tab != null && index == tab.position) {
                        styleSelectedTab(targetTab)
                        //重置选中状态
                        exitEditMode()

                        //底部布局显示
                        binding.llBottomPrintEdit.setVisible(index == 0 && viewModel?.mainListLiveData?.value?.isNotEmpty() == true)
                        binding.llBottomCourseDownloading.setVisible(index == 1 && viewModel?.itemListLiveData?.value?.isNotEmpty() == true)

                        //全选按钮
                        binding.tvAllSelectCourseDownloading.setEnabledStyle(getCurrentItems()?.isNotEmpty()==true)

                    } else {
                        styleUnselectedTab(targetTab)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })
        //全部/确认删除
        binding.tvAllSelectCourseDownloading.setOnClickListener {
            // The dialog's positive button is labelled as cancel, so the delete action sits on the
            // negative listener. In edit mode only the selected entries of currentTab are deleted;
            // otherwise every item in the current fragment's adapter is passed to deleteList.
            if (isEditMode){
                CommonDialog.Builder(this)
                    .setMessage(getDeleteDialogMessage())
                    .setPositiveText("取消")
                    .setNegativeText("确定")
                    .setButtonColor(ColorRes2.color_value_ff6c5f)
                    .setNegativeListener {
                        viewModel?.deleteSelected(currentTab)
                    }
                    .create()
                    .show()
            }else{
                CommonDialog.Builder(this)
                    .setMessage(getDeleteDialogMessage())
                    .setPositiveText("取消")
                    .setNegativeText("确定")
                    .setButtonColor(ColorRes2.color_value_ff6c5f)
                    .setNegativeListener {
                        viewModel?.deleteList(getCurrentItems())
                    }
                    .create()
                    .show()
            }
        }

        //取消/编辑
        binding.tvDeleteCourseDownloading.setOnClickListener {
            // Toggles edit mode. Leaving it re-enables the delete button only when the current
            // list has items.
            if (isEditMode){
                exitEditMode()
                //全选按钮
                binding.tvAllSelectCourseDownloading.setEnabledStyle(getCurrentItems()?.isNotEmpty()==true)
            }else{
                // Entering edit mode passes 1 to onSelectionChanged for the current tab and
                // disables the confirm button until that state changes.
                isEditMode = true
                updateActionButtons(true)
                viewModel?.onSelectionChanged(currentTab, 1)
                binding.tvAllSelectCourseDownloading.setEnabledStyle(false)
            }
        }

        //PDF打印删除
        binding.tvPrintDelete.setOnClickListener {
            // Deletion here uses the view model's print selection rather than the tab's list, and
            // an empty selection only shows a toast.
            val selectedItems = viewModel?.selectedPrintEntities
            if (selectedItems.isNullOrEmpty()) {
                ToastUtils2.showShortToast(this, "请选择要删除的资料")
                return@setOnClickListener
            }

            CommonDialog.Builder(this)
                .setMessage("确定删除所有已选中的资料吗?")
                .setPositiveText("取消")
                .setNegativeText("确定")
                .setButtonColor(ColorRes2.color_value_ff6c5f)
                .setNegativeListener {
                    viewModel?.deleteSelected(currentTab)
                }
                .create()
                .show()
        }

        //PDF打印
        binding.tvPrint.setOnClickListener {
            val selectedItems = viewModel?.selectedPrintEntities

            if (selectedItems.isNullOrEmpty()) {
                ToastUtils2.showShortToast(this, "请选择要打印的PDF资料")
                return@setOnClickListener
            }
            // 选中项中不是PDF的资料
            val selectedList = selectedItems.filter { item ->
                val isPdf = item.fileName?.contains("pdf", ignoreCase = true) == true
                !isPdf
            }
            // One selected file whose name lacks "pdf" anywhere (case is ignored) blocks the whole
            // submission. Example: "notes.PDF" passes, and "a.doc" stops it.
            if (selectedList.isNotEmpty()) {
                ToastUtils2.showShortToast(this, "在线打印仅支持PDF资料")
                return@setOnClickListener
            }
            if(selectedItems.isNullOrEmpty()) {
                return@setOnClickListener
            }
            // Each selected entity becomes an object with its path, name, size and page count,
            // sent together as "documentList" in the JSON body.
            val documentArray = JSONArray()
            for (entity in selectedItems) {
                val item = JSONObject()
                item.put("filePath", entity.filePath)
                item.put("fileName", entity.fileName)
                item.put("fileSize", entity.fileSize)
                item.put("pageNum", entity.pageNum)
                documentArray.put(item)
            }
            Http.newJsonBuilder()
                .url(NetEnv.getAsMainServiceUrl() + "/documentPrint/submitPrintDocument")
                .putParams("documentList", documentArray)
                .build()
                .execute(object : RawJSONObjectCallback() {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        e.printStackTrace()
                        ToastUtils2.showShortToast(this@MyDownloadingActivity, "提交打印失败，请稍后重试")
                    }

                    override fun onResponse(response: JSONObject, id: Int) {
                        try {
                            // Only flag 1 launches the mini program; other flags give no feedback.
                            // getInt throws JSONException when "flag" is missing, and that
                            // exception is only logged.
                            val flag = response.getInt("flag")
                            if (flag == 1) {
                                val data = response.optJSONObject("data")
                                val printDocumentIds = data!!.optString("printDocumentIds")
                                // Example: if `printDocumentIds` is "12,34", the path is
                                // `pages/printer/index?documentList=12,34&orderChannel=melsanorAPP_doc`.
                                val path = "pages/printer/index?documentList=" + printDocumentIds + "&orderChannel=melsanorAPP_doc"
                                RouteHelper.launchMiniProgram(this@MyDownloadingActivity, "YOUR_MINI_PROGRAM_ID", path)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                })
        }
    }

    /**
     * Reads the list from the adapter of the fragment at currentTab; the result is null if the
     * cast fails or the fragment has no adapter yet.
     */
    private fun getCurrentItems(): ArrayList<DownloadingVideoAndPdfEntity>? {
        val fragment = fragments[currentTab] as? MyDownloadingFragment
        val adapter = fragment?.adapter
        return adapter?.getItems()
    }

    /**
     * Picks one of four messages by subjectName, edit mode and tab. getStringExtra yields null
     * when the extra is absent, and null is not equal to "", so such a launch uses the second
     * group of wordings.
     */
    private fun getDeleteDialogMessage(): String {
        return if (subjectName == ""){
            if (!isEditMode){
                if (currentTab == 0) "确定删除所有下载中的资料吗?"
                else  "确定删除所有下载中的音视频吗?"
            }else {
                if (currentTab == 0) "确定删除所有已选中的资料吗?"
                else  "确定删除所有已选中的音视频吗?"
            }
        }else{
            if (!isEditMode){
                if (currentTab == 0) "确定删除所有已下载的资料吗?"
                else  "确定删除所有已下载的音视频吗?"
            }else {
                if (currentTab == 0) "确定删除所有已选中的资料吗?"
                else  "确定删除所有已选中的音视频吗?"
            }
        }
    }


    /**
     * Prefers tab 0 when mainList has entries and otherwise tab 1 when itemList has entries; if
     * both are empty nothing changes. Selecting tab 1 runs onTabSelected, but tab 0 is already
     * selected at start, so select() there only triggers the empty reselect callback.
     */
    private fun updateTabAndSelectAll(items: ArrayList<DownloadingVideoAndPdfEntity>?) {
        if (!viewModel?.mainListLiveData?.value.isNullOrEmpty()) {// 课堂资料有数据，默认选中 Tab0
            binding.vpCourseDownloading.setCurrentItem(0)
            binding.tablayoutCourseDownloading.getTabAt(0)?.select()
            binding.tvAllSelectCourseDownloading.setEnabledStyle(!viewModel?.mainListLiveData?.value.isNullOrEmpty())
        } else { // 课堂资料为空，音视频有数据，默认选中 Tab1
            if (!viewModel?.itemListLiveData?.value.isNullOrEmpty()) {
                binding.vpCourseDownloading.setCurrentItem(1)
                binding.tablayoutCourseDownloading.getTabAt(1)?.select()
                binding.tvAllSelectCourseDownloading.setEnabledStyle(!items.isNullOrEmpty())
            }
        }
    }

    /**
     * 设置选中状态
     */
    private fun styleSelectedTab(tab: TabLayout.Tab?) {
        // A selected tab gets 18sp text in the darker color and a visible indicator image;
        // styleUnselectedTab reverses this with 16sp grey text and hides the image.
        tab?.customView?.findViewById<TextView>(ViewIds.tv_tab_download_course)?.apply {
            textSize = 18f
            setTextColor(Color.parseColor("#323232"))
        }
        tab?.customView?.findViewById<ImageView>(ViewIds.iv_tab_download_course)?.setVisibility(View.VISIBLE)
    }

    /**
     * 设置未选中状态
     */
    private fun styleUnselectedTab(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(ViewIds.tv_tab_download_course)?.apply {
            textSize = 16f
            setTextColor(Color.parseColor("#888888"))
        }
        tab?.customView?.findViewById<ImageView>(ViewIds.iv_tab_download_course)?.setVisibility(View.GONE)
    }

    /**
     * Passing 0 to onSelectionChanged resets the selection state for currentTab; this runs on
     * every tab switch and after every deletion result.
     */
    private fun exitEditMode() {
        isEditMode = false
        updateActionButtons(false)
        viewModel?.onSelectionChanged(currentTab, 0)
    }

    /**
     * The same two buttons serve both modes, so their labels must follow isEditMode, or the delete
     * button would show one action and perform the other.
     */
    fun updateActionButtons(isEditing: Boolean) {
        if (isEditing) {
            binding.tvDeleteCourseDownloading.text = "取消"
            binding.tvAllSelectCourseDownloading.text = "确认删除"
        } else {
            binding.tvDeleteCourseDownloading.text = "编辑"
            binding.tvAllSelectCourseDownloading.text = "全部删除"
        }
    }

    /**
     * Runs on the Timer thread: the figures are read there, and only the view updates and the
     * toast are posted to the UI thread. The toast appears only when the available figure equals
     * the string "100MB" exactly, and only once.
     */
    private fun refreshMemoryInfo() {
        val totalMemory = AppUtils2.getTotalMemory(this)
        val availableMemory = AppUtils2.getAvailMemory(this)
        runOnUiThread {
            binding.tvSpaceMyDownloading.text = "总空间$totalMemory/剩余$availableMemory"
            if (lowMemoryWarningCount == 0 && availableMemory == "100MB") {
                ToastUtils2.showShortToast(this@MyDownloadingActivity, "手机内存不足")
                lowMemoryWarningCount++
            }
        }
    }

    /**
     * The first run is after 500 ms, then the task repeats 700 ms after each run starts
     * (Timer.schedule uses fixed delay), so both the list reload and the storage text refresh
     * about once every 0.7 s.
     */
    private fun startRefreshTimer() {
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                viewModel?.loadByMode(subjectId)
                refreshMemoryInfo()
            }
        }, 500, 700)
    }

    /**
     * A cancelled Timer cannot be scheduled again, which is why startRefreshTimer always creates a
     * new one.
     */
    private fun stopRefreshTimer() {
        timer?.cancel()
    }



}
