/*
 * Shows a course directory screen with an ad image, a subject header and a list built from one
 * optional living lesson followed by resource items. On every resume it loads province info, then
 * subject detail, then lessons for the stored product id, and it requests the ad image. LiveData
 * observers switch between the list and the no-network layout according to the main, empty and
 * error data. While the download DAO reports unfinished entries, a one-second Timer keeps
 * redrawing the adapter and stops itself once none remain. Ad clicks report a burying point and
 * then open either a WeChat mini program or a web page with batchNo appended.
 */
package com.zenvetia.app.ui.learn

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityCourseDirectoryLayoutBinding
import com.zenvetia.app.ui.main.HomePracticeViewModel
import com.zenvetia.app.ui.web.ZenvetiaWebActivity
import com.zenvetia.core.bean.MajorMainEntity
import com.zenvetia.core.event.UpdateCourseShopEvent
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.param.ProvinceMajorSubjectSaveParam
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.ProvinceMajorSubjectApi
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil
import org.greenrobot.eventbus.Subscribe
import app.course2.ShareTarget
import view.setVisible
import java.util.Timer
import java.util.TimerTask

@Route(path = "/app/courseDirectoryActivity")
class CourseDirectoryActivity : BaseActivity() {
    private lateinit var binding: ActivityCourseDirectoryLayoutBinding
    var courseDirectoryViewModel: CourseDirectoryViewModel? = null
        private set
    private var homePracticeViewModel: HomePracticeViewModel? = null
    private var refreshTimer: Timer? = null
    private var needsRefresh: Boolean = true

    /**
     * Lazy, so the DAO is first built when onResume or the timer task reads unDoneList.
     */
    private val dao: VodDownloadEntityDaoUtil by lazy { VodDownloadEntityDaoUtil(this) }
    /**
     * The adapter gets startRefreshTimer as a callback, so the adapter itself can start polling;
     * batchNo comes from the launch intent and may be null.
     */
    private val adapter: CourseDirectoryAdapter by lazy {
        CourseDirectoryAdapter(
            this,
            null,
            null,
            arrayListOf(),
            { startRefreshTimer() },
            intent.getStringExtra("batchNo")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityCourseDirectoryLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // super.onCreate runs after the content view is set, and initViewModels runs after both,
        // so the binding is ready when views are wired.
        super.onCreate(savedInstanceState)
        setActionBarTitle("提分好课")
        initViewModels()
    }

    fun initViewModels() {
        // Both view models are scoped to this activity; the binding then gets
        // homePracticeViewModel before any observers are attached.
        courseDirectoryViewModel = ViewModelProvider(this)[CourseDirectoryViewModel::class.java]
        homePracticeViewModel = ViewModelProvider(this)[HomePracticeViewModel::class.java]
        binding.setViewModel(homePracticeViewModel)
        setupViews()
        observeMajorData()
        observeViewModel()
    }

    private fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.imageView.setOnClickListener {
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam(
                    "courseAdClick",
                    "home",
                    "courseAd",
                    "点击首页-课程目录广告位"
                )
            )
            // Uses the latest ad value, so a click before any ad has loaded only reports the
            // burying point.
            courseDirectoryViewModel?.adLiveData?.value?.let {
                if (it.jumpType == ShareTarget.WE_CHAT.value) {
                    WechatMiniProgramHelper.launchWebInMiniProgram(
                        this, it.path, intent.getStringExtra("batchNo")
                    )
                } else if (it.jumpType == ShareTarget.H5.value) {
                    it.path?.let { url ->
                        val batchNo = intent.getStringExtra("batchNo")
                        // The batchNo joiner depends on whether the path already has a query:
                        // "/p?a=1" with "B7" becomes "/p?a=1&batchNo=B7", and "/p" becomes
                        // "/p?batchNo=B7"; a null or blank batchNo leaves the path unchanged.
                        val target = if (!batchNo.isNullOrBlank()) {
                            url + if (url.contains("?")) "&batchNo=$batchNo" else "?batchNo=$batchNo"
                        } else {
                            url
                        }
                        startActivity(ZenvetiaWebActivity.createIntentWithTitle(this, target, ""))
                    }
                }
            }

        }
        // Retry passes 0 in the position where loadSubjectData passes the selected product id, the
        // same as the event handler.
        binding.noNetworkLayout.setOnRefreshListener { courseDirectoryViewModel?.loadLessons(this, 0) }
    }

    private fun observeViewModel() {
        courseDirectoryViewModel?.adLiveData?.observe(this) { entity ->
            entity.imageUrl?.let {
                Glide.with(this)
                    .load(it)
                    .into(binding.imageView)
            }
        }
        courseDirectoryViewModel?.mainLiveData?.observe(this@CourseDirectoryActivity) { bean ->
            val shouldShowList = bean?.livingLesson != null || !bean?.resourceList.isNullOrEmpty()

            binding.noNetworkLayout.setVisible(!shouldShowList)
            binding.recyclerView.setVisible(shouldShowList)

            hideLoading()

            if (shouldShowList) {
                val newData = mutableListOf<MultiItemEntity>()
                // shouldShowList being true requires a non-null bean. The living lesson is always
                // placed before the resources.
                bean!!.livingLesson?.let { newData.add(it) }
                bean.resourceList?.let { newData.addAll(it) }
                adapter.setNewData(newData)
                binding.noNetworkLayout.setVisible(false)
            } else {
                binding.noNetworkLayout.setNoNetworkPicture(R.drawable.no_course_bg)
                binding.noNetworkLayout.setNoNetworkTips("暂无课程哦")
                binding.noNetworkLayout.setButtonVisible(false)
            }
        }
        // Empty and error states differ only in picture and tip text and both offer retry; a false
        // value just swaps the visibility back to the list.
        courseDirectoryViewModel?.emptyLiveData?.observe(this@CourseDirectoryActivity) { show ->
            binding.noNetworkLayout.setVisible(show)
            binding.recyclerView.setVisible(!show)
            if (show) {
                hideLoading()
                binding.noNetworkLayout.setNoNetworkPicture(R.drawable.zenvetia_loading_fail_pic)
                binding.noNetworkLayout.setNoNetworkTips(getString(R.string.chapter_no_net_tips))
                // 是否显示刷新按钮
                binding.noNetworkLayout.setButtonVisible(true)
            }
        }
        courseDirectoryViewModel?.errorLiveData?.observe(this@CourseDirectoryActivity) { show ->
            binding.noNetworkLayout.setVisible(show)
            binding.recyclerView.setVisible(!show)
            if (show) {
                hideLoading()
                binding.noNetworkLayout.setNoNetworkPicture(R.drawable.zenvetia_no_network_pic)
                binding.noNetworkLayout.setNoNetworkTips(getString(R.string.no_network_tips))
                // 是否显示刷新按钮
                binding.noNetworkLayout.setButtonVisible(true)
            }
        }
        binding.classPracticeHeader.firstTextView.setOnClickListener {
            homePracticeViewModel?.openCitySelect()
        }
        binding.classPracticeHeader.secondTextView.setOnClickListener {
            homePracticeViewModel?.openSubjectChooser()
        }
    }

    private fun observeMajorData() {
        // The first public course becomes the selected subject. It is written to prefs, and the
        // save request is then built entirely from prefs, so it carries the values just stored;
        // its result callback does nothing.
        homePracticeViewModel?.getMajorMainData()?.observe(this) { entity: MajorMainEntity ->
            val selectSubject = entity.publicCourses?.getOrNull(0)
            selectSubject?.apply {
                homePracticeViewModel?.getSubjectName()?.set(name)
                // A null course id is stored as 0.
                UserPrefs.setChapterSubjectId(this@CourseDirectoryActivity, id ?: 0L)
                UserPrefs.setSelectSubjectName(this@CourseDirectoryActivity, name)
                ProvinceMajorSubjectApi.saveUserSubject(
                    ProvinceMajorSubjectSaveParam(
                        UserPrefs.getCurrentUserId(this@CourseDirectoryActivity), UserPrefs.getSelectMajorType(this@CourseDirectoryActivity),
                        UserPrefs.getProvinceId(this@CourseDirectoryActivity),
                        UserPrefs.getProvinceName(this@CourseDirectoryActivity),
                        UserPrefs.getMajorId(this@CourseDirectoryActivity),
                        UserPrefs.getSelectMajorName(this@CourseDirectoryActivity),
                        UserPrefs.getChapterSubjectId(this@CourseDirectoryActivity),
                        UserPrefs.getSelectSubjectName(this@CourseDirectoryActivity)
                    ), {}
                )
            }
            // With no public courses, the header shows a placeholder prompt instead of a subject
            // name.
            if (selectSubject == null) {
                homePracticeViewModel?.getSubjectName()?.set("请选择科目")
            }
        }
    }

    @Subscribe
    fun onRefreshData(event: UpdateCourseShopEvent) {
        // An UpdateCourseShopEvent reloads lessons with 0, like the retry button.
        courseDirectoryViewModel?.loadLessons(this, 0)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any scheduled task from posting further adapter redraws after destroy.
        refreshTimer?.cancel()
        adapter.release()
    }

    override fun onResume() {
        super.onResume()
        // The first callback starts the subject and lesson load chain.
        homePracticeViewModel?.loadProvinceInfo({
            loadSubjectData()
            handleRefreshFlag(false)
        }, { handleRefreshFlag(needsRefresh) })
        // Resuming restarts polling if downloads were left unfinished while the screen was away.
        if (dao.unDoneList.isNotEmpty()) {
            startRefreshTimer()
        }
    }

    fun loadSubjectData() {
        homePracticeViewModel?.fetchSubjectDetail(this, {
            // Lessons load only once the subject detail callback fires, using the stored product
            // id. The ad request below is sent immediately and does not wait for it.
            courseDirectoryViewModel?.loadLessons(this, UserPrefs.getSelectProductId(this))
        })
        refreshCoursePosition()
    }

    private fun handleRefreshFlag(shouldRefresh: Boolean) {
    }

    /**
     * 启动定时刷新
     */
    private fun startRefreshTimer() {
        // The timer is reused, but every call schedules one more repeating task on it. Calls from
        // both onResume and the adapter callback can stack several one-second tasks.
        if (refreshTimer == null) {
            refreshTimer = Timer()
        }

        refreshTimer?.schedule(object : TimerTask() {
            override fun run() {
                // This runs on the Timer's background thread, so every adapter and timer change is
                // posted with runOnUiThread.
                val count = dao.unDoneList.size
                if (count > 0) {
                    Log.e("详情页", "执行1次")
                    runOnUiThread {
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    // When no unfinished entries remain, one last redraw shows the final state.
                    // The timer is then cancelled and nulled, and because a cancelled Timer cannot
                    // take new tasks, the next startRefreshTimer creates a fresh one.
                    runOnUiThread {
                        adapter.notifyDataSetChanged()
                    }
                    runOnUiThread {
                        refreshTimer?.cancel()
                        refreshTimer = null
                    }
                }
            }
        }, 1000, 1000)
    }

    private fun refreshCoursePosition() {
        // The ad result arrives through adLiveData, which observeViewModel renders into imageView.
        courseDirectoryViewModel?.loadAdImage("course_position")
    }
}
