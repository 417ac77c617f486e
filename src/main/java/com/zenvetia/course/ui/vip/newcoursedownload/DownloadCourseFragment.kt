/*
 * Shows a course's downloadable coursewares as a list below a row of type tags, reading data from
 * the activity-scoped CourseDownloadingViewModel and driving the host CourseDownloadingActivity's
 * bottom bars and buttons. tabPosition picks the source: 0 shows otherCoursewares with
 * FullTypeTags, 1 shows audioVideoCoursewares, and 2 (forced when opened from search) shows
 * searchResults; tabs other than 0 use DownloadTypeTags. A Timer posts AdapterRefresher to the UI
 * thread every 500 ms, and a scroll listener pauses it through toggleState while the list moves.
 * Taps may show a mobile-data warning before viewModel.clickCourseware, and like or dislike taps
 * go through viewModel.attachmentOpDot with ApplyLikeAction or ApplyDissAction as the follow-up.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.util.setEnabledStyle
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil
import com.zenvetia.core.greendao.entity.CoursewareEntity
import com.zenvetia.core.greendao.entity.CoursewareOptionTypeEnum
import com.zenvetia.core.greendao.entity.CoursewareTypeEnum
import com.blankj.utilcode.util.ThreadUtils
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.NetworkUtils
import com.zenvetia.course.databinding.FragmentDownloadCourseBinding
import com.zenvetia.course.entity.CourseDownloadTypeTagEntity
import com.zenvetia.course.entity.dto.CourseDownloadDto
import com.zenvetia.course.ui.vip.newcoursedownload.widget.CourseDownloadMoreView
import app.course2.LikeableFile
import tracking.LikeChangedEvent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import view.setVisible
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class DownloadCourseFragment : Fragment(), DownloadItemAdapter.OnItemClickListener, CourseDownloadMoreView.OnLikeStateListener {
    /**
     * Set in onCreateView; every other binding access assumes the view exists.
     */
    lateinit var binding: FragmentDownloadCourseBinding

    /**
     * Created in setupAdapter; public read so AdapterRefresher can redraw it, but only this class
     * replaces it.
     */
    var adapter: DownloadItemAdapter? = null
        private set

    /**
     * Obtained with requireActivity() as owner, so it is the same instance the host activity and
     * its other fragments see.
     */
    private lateinit var viewModel: CourseDownloadingViewModel

    /**
     * Read first in setupAdapter, so the activity must be attached by then; if the host is not a
     * CourseDownloadingActivity, the value is the text "null".
     */
    private val orderDetailId: String by lazy {
        (requireActivity() as? CourseDownloadingActivity)?.orderDetailId.toString()
    }

    /**
     * lazy calls the FullTypeTags function once per fragment, so tag edits persist for this
     * instance.
     */
    private val fullTypeTags by lazy(FullTypeTags)

    private val downloadTypeTags by lazy(DownloadTypeTags)

    /**
     * 0, 1 or 2; decides which LiveData observer may redraw the list, which tag set is shown and
     * which list a tag filter reads.
     */
    private var tabPosition = 0

    /**
     * Cancels without clearing timer; startRefreshTimer can still replace it later.
     */
    private fun stopRefreshTimer() {
        timer?.cancel()
    }

    /**
     * Each call subscribes a new three-second Single on the UI thread. Because
     * DelayedStartObserver disposes the previous subscription, two likes one second apart give one
     * dialog, three seconds after the second.
     */
    fun runDelayedStart() {
        ThreadUtils.runOnUiThread {
            Single.timer(3L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DelayedStartObserver(this@DownloadCourseFragment))
        }
    }

    /**
     * The edit bar and the download bar are shown exclusively. Delete-all is enabled only when the
     * adapter exists and its list is non-empty.
     */
    private fun setBottomBarVisible(visible: Boolean) {
        getParentActivity().binding.llBottomCourseEdit.setVisible(visible)
        getParentActivity().binding.llBottomCourseDownload.setVisible(!visible)

        getParentActivity().binding.tvAllDelete.setEnabledStyle(adapter?.getCourseList()?.isNotEmpty() ?: false)
    }

    private fun getDownloadTags(): ArrayList<CourseDownloadTypeTagEntity> = downloadTypeTags

    private fun getFullTags(): ArrayList<CourseDownloadTypeTagEntity> = fullTypeTags

    /**
     * Same object as binding.root, which must be a RelativeLayout because createFloater gives the
     * floater RelativeLayout.LayoutParams.
     */
    private lateinit var rootView: RelativeLayout
    /**
     * Pending praise-dialog timer; replaced by DelayedStartObserver.onSubscribe and disposed in
     * onDestroyView.
     */
    var disposable: Disposable? = null
    private lateinit var tagAdapter: TagSelectAdapter

    /**
     * Throws when the fragment is detached or hosted by another activity type, so every caller
     * needs a CourseDownloadingActivity host.
     */
    private fun getParentActivity(): CourseDownloadingActivity {
        return (activity as? CourseDownloadingActivity)!!
    }


    /**
     * From the "intent_data_key" argument; when true, the tag row stays hidden and tabPosition
     * becomes 2.
     */
    private var fromSearch: Boolean = false

    /**
     * Must run after setupAdapter, because tabPosition chooses the tag list here. Select runs
     * filterByTag with the tag's index, type and name. Deselect restores the tab's full list (tab
     * 0 → otherCoursewares, any other → audioVideoCoursewares), re-checks download-all and shows
     * the download bar again. If index 0 is still in the flow layout's selection, it also resets
     * the edit buttons and clears stored selection flags.
     */
    private fun setupTags() {
        val tagList = if (tabPosition == 0) getFullTags() else getDownloadTags()
        val onSelectClicked = { i: Int, view: View? ->
            filterByTag(i, tagList[i].tagType, tagList[i].tagName)
        }
        val onDeSelectClicked = { i: Int, view: View? ->
            getParentActivity().clearShowSelect()
            updateList(if (tabPosition == 0) viewModel.otherCoursewares.value else viewModel.audioVideoCoursewares.value)
            getParentActivity().binding.tvAllDownload.setEnabledStyle(hasNotDownloaded())
            setBottomBarVisible(false)
            if (binding.typeTagFlowLayout.selectedList.contains(0)) {
                getParentActivity().resetEditButtons()
                clearShowSelectFlags()
            }
        }

        tagAdapter = TagSelectAdapter(requireActivity(), tagList, onSelectClicked, onDeSelectClicked)

        binding.typeTagFlowLayout.adapter = tagAdapter
    }

    /**
     * Needs the adapter from setupAdapter; with a null adapter the list stays empty without error.
     */
    private fun setupRecycler() {
        binding.rvDownloadCourse.layoutManager = LinearLayoutManager(context)
        adapter?.setOnItemClickListener(this)
        adapter?.setMoreListener(this)
        binding.rvDownloadCourse.adapter = adapter
    }

    /**
     * Order matters: observers may call updateList at once, which uses the adapter, and they need
     * viewModel from initViewModel.
     */
    private fun initView() {
        setupTags()
        setupRecycler()
        setupObservers()
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(requireActivity()).get(CourseDownloadingViewModel::class.java)
    }

    /**
     * Parses the text before the first "M" of fileSize as megabytes and compares strictly. "12.5M"
     * gives 12.5, which is large; "10M" is not. A null entity or fileSize counts as not large.
     */
    private fun isLargeFile(entity: CoursewareEntity?): Boolean = entity?.let {
        it.fileSize?.split("M")?.get(0)?.toDouble()?.let { size ->
            size > 10
        } ?: false
    } ?: false


    /**
     * toggleState true (list scrolling) stops and clears the refresh timer, and false restarts it.
     * Each list observer redraws only for its own tab. The audio/video observer touches
     * download-all only when otherCoursewares is non-empty. downloadStartedState true plays the
     * floater with the last tapped row's position as its top margin.
     */
    private fun setupObservers() {
        viewModel.apply {
            toggleState.observe(viewLifecycleOwner, Observer {
                if (it == true) {
                    timer?.cancel()
                    timer = null
                } else {
                    startRefreshTimer()
                }
            })

            otherCoursewares.observe(viewLifecycleOwner, Observer {
                if (tabPosition == 0) {
                    updateList(it)
                    getParentActivity().binding.tvAllDownload.setEnabledStyle(it?.isNotEmpty() == true && hasNotDownloaded())
                }

            })

            audioVideoCoursewares.observe(viewLifecycleOwner, Observer {
                if (tabPosition == 1) {
                    updateList(it)
                    if (otherCoursewares.value?.isNotEmpty() == true) {
                        getParentActivity().binding.tvAllDownload.setEnabledStyle(it?.isNotEmpty() == true && hasNotDownloaded())
                    }
                }
            })

            searchResults.observe(viewLifecycleOwner, Observer {
                if (tabPosition == 2) {
                    updateList(it)
                }
            })

            downloadStartedState.observe(viewLifecycleOwner, Observer {
                if (it == true) {
                    animateFloater(currentPosition)
                }
            })
        }
    }

    /**
     * Whenever loadingState turns true, asks the ViewModel to rebuild the list for the current tab
     * and search data; results then arrive through the observers above.
     */
    private fun observeReload() {
        viewModel.loadingState.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                viewModel.filterCoursewares(tabPosition, courseDownloadDto)
            }
        })
    }

    /**
     * On null or empty input, only the empty view and list visibility change; the adapter keeps
     * its previous rows. The tag row's visibility depends only on fromSearch, never on emptiness.
     * Non-empty input is copied without nulls before it reaches the adapter.
     */
    private fun updateList(list: List<CoursewareEntity?>?) {
        if (list == null || list.size == 0) {
            binding.rlDownloadEmptyView.visibility = View.VISIBLE
            binding.rvDownloadCourse.apply {
                setVisible(false)
                if (fromSearch) {
                    binding.typeTagFlowLayout.setVisible(false)
                } else {
                    binding.typeTagFlowLayout.setVisible(true)
                }
            }
        } else {
            binding.rlDownloadEmptyView.visibility = View.GONE
            binding.rvDownloadCourse.apply {
                setVisible(true)
                if (fromSearch) {
                    binding.typeTagFlowLayout.setVisible(false)
                } else {
                    binding.typeTagFlowLayout.setVisible(true)
                }
            }
            adapter?.updateCourseList(ArrayList(list.filterNotNull()))
        }
    }


    /**
     * Only SCROLL_STATE_IDLE restarts the refresh timer. Dragging and flinging pause it, so rows
     * are not rebound during a scroll.
     */
    private fun registerListener() {
        binding.rvDownloadCourse.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.changeToggleState(false)
                } else {
                    viewModel.changeToggleState(true)
                }
            }
        })
    }


    /**
     * The dialog's "cancel" text is on the positive button and "confirm" on the negative one. Only
     * the negative button runs rightListener, so only confirming continues the download.
     */
    private fun showWifiWarning(rightListener: () -> Unit) {
        CommonDialog.Builder(requireContext())
                .setTitle("网络提示")
                .setMessage("您当期处于非wifi环境下，继续下载将耗费您的移动流量，是否继续")
                .setPositiveText("取消")
                .setNegativeText("确定")
                .setButtonColor(ColorRes2.color_value_ff7767)
                .setNegativeListener{
                    rightListener()
                }
                .create()
                .show()
    }


    /**
     * Adapter position of the last tapped row, set in onSelectItem and later passed to
     * animateFloater as a pixel top margin.
     */
    private var currentPosition = 0
    /**
     * Moves the floater left by x and down by k·x² over 2 s, a parabola that ends wid pixels below
     * its start. For a 1080×1920 screen and topMargin 0: hei = 960, verticalHeight = 480 (Int
     * halving first), wid = 1080, k = 1080/230400 ≈ 0.0047. The end offset is (−480, 1080). The
     * view is added to rootView on start and removed on end.
     */
    private fun animateFloater(topMargin: Int) {
        val hei = DensityUtils.getScreenHeight(context) / 2
        val wid = DensityUtils.getScreenWidth(context) - topMargin
        val verticalHeight = (hei / 2).toFloat()
        val k = wid / (verticalHeight * verticalHeight)

        val floater = createFloater(topMargin)

        val animator = ValueAnimator.ofFloat(0f, verticalHeight).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    rootView.removeView(floater)
                }

                override fun onAnimationStart(animation: Animator) {
                    rootView.addView(floater)
                }
            })
            addUpdateListener {
                val x = it.animatedValue as Float
                val y = computeFloaterX(x, k)
                floater.translationX = -x
                floater.translationY = y
            }
            duration = 2000
        }
        animator.start()
    }

    /**
     * Null while scrolling has paused refreshing; a cancelled Timer cannot be reused, so each
     * restart creates a new one.
     */
    private var timer: Timer? = null

    /**
     * Cancels any earlier timer first so only one runs. The task runs on the Timer's own thread
     * and hands AdapterRefresher to the UI thread. It skips the hand-off once activity is null
     * after detaching.
     */
    private fun startRefreshTimer() {
        timer?.cancel()
        timer = Timer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                //刷新ui
                activity?.runOnUiThread(AdapterRefresher(this@DownloadCourseFragment))
            }
        }
        //每隔500ms刷新一次界面
        timer?.schedule(task, 500, 500)
    }

    /**
     * Wrap-content image pinned to the parent's end edge, 23 dp in, at the given top margin;
     * animateFloater adds it to rootView.
     */
    private fun createFloater(topMargin: Int): ImageView {
        val imageView = ImageView(context)
        imageView.setImageResource(DrawableRes2.download_floater)
        imageView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginEnd = DensityUtils.dp2px(context, 23f).toInt()
            this.topMargin = topMargin
            addRule(RelativeLayout.ALIGN_PARENT_END)
        }
        return imageView
    }

    /**
     * From the "intent_data_key2" argument; supplies the adapter's highlight keyword and is passed
     * to filterCoursewares on reload.
     */
    private var courseDownloadDto: CourseDownloadDto? = null

    /**
     * Converts the courseware to a download record, adds it to the ViewModel's download DAO, then
     * posts a LikeChangedEvent on the default EventBus. A null entity is passed through as a null
     * conversion result.
     */
    fun addDownloadEntity(entity: CoursewareEntity?){
        viewModel.downloadDao.addEntity(entity?.convertDownloadCoursewareEntity())
        EventBus.getDefault().post(LikeChangedEvent())
    }

    /**
     * Index 0 (the first tag in both tag lists) filters the adapter's current rows, not the
     * ViewModel's, by stored status 4. Tab 0 looks up the record by filePath; other tabs use
     * bundleId for audio and the VOD record's nStatus for video, and drop other types. It then
     * shows the edit bar only if rows remain. Other indexes filter the ViewModel list by type; on
     * tab 0 the OTHER tag also keeps BUNDLE items. Download-all is evaluated after the adapter
     * update, so it reflects the filtered rows.
     */
    fun filterByTag(i: Int, type: String?, tag: String?) {
        val coursewareList = ArrayList<CoursewareEntity>()
        if (tabPosition == 0) {
            if (i == 0) {
                adapter?.getCourseList()?.filterTo(coursewareList) {
                    courseDataEntityUtils.getEntity(it.filePath)?.status?.toInt() == 4
                }
                getParentActivity().binding.llBottomCourseEdit.setVisible(coursewareList.isNotEmpty())
                getParentActivity().binding.llBottomCourseDownload.setVisible(false)
            } else {
                if (type == CoursewareTypeEnum.OTHER.type) {
                    viewModel.otherCoursewares.value?.filterNotNull()?.filterTo(coursewareList) {
                        it.type == CoursewareTypeEnum.OTHER.type || it.type == CoursewareTypeEnum.BUNDLE.type
                    }
                } else {
                    viewModel.otherCoursewares.value?.filterNotNull()?.filterTo(coursewareList) {
                        it.type == type
                    }
                }
            }
        } else {
            if (i == 0) {
                adapter?.getCourseList()?.filterTo(coursewareList) {
                    if (it.type == CoursewareTypeEnum.AUDIO.type) {
                        courseDataEntityUtils.getDownloadEntity(it.bundleId)?.status?.toInt() == 4
                    } else if (it.type == CoursewareTypeEnum.VIDEO.type) {
                        vodEntityUtil.getEntity(it.playWebcastId)?.nStatus?.toInt() == 4
                    } else false
                }
                getParentActivity().binding.llBottomCourseEdit.setVisible(coursewareList.isNotEmpty())
                getParentActivity().binding.llBottomCourseDownload.setVisible(false)
            } else {
                viewModel.audioVideoCoursewares.value?.filterNotNull()?.filterTo(coursewareList) {
                    it.type == type
                }
            }
        }
        adapter?.updateCourseList(coursewareList)
        binding.rlDownloadEmptyView.setVisible(coursewareList.isEmpty())
        binding.rvDownloadCourse.setVisible(coursewareList.isNotEmpty())
        getParentActivity().binding.tvAllDownload.setEnabledStyle(coursewareList.isNotEmpty() && hasNotDownloaded())
    }

    /**
     * The callback enables delete-all whenever the list the adapter reports is non-empty.
     * tabPosition comes from the "position" argument, defaulting to 0, and fromSearch overrides it
     * to 2. Reading orderDetailId here requires an attached activity.
     */
    private fun setupAdapter() {
        adapter = DownloadItemAdapter({
            getParentActivity().binding.tvAllDelete?.setEnabledStyle(it.isNotEmpty())
        }, orderDetailId)
        tabPosition = this.arguments?.getInt("position") ?: 0
        adapter?.setKeyword(courseDownloadDto?.searchWord)
        if (fromSearch) {
            tabPosition = 2
        }
    }

    /**
     * Only the mobile network kind can trigger the warning. Video warns when no VOD record exists
     * for playWebcastId, and audio when no download record exists for bundleId; size is ignored
     * for both. Other types warn only when the file exceeds 10 MB and has no record by filePath.
     * For example, a "25M" attachment on mobile data without a record shows the dialog, but on
     * Wi-Fi it goes straight to clickCourseware. Each return leaves onSelectItem, so
     * clickCourseware then runs only if the user confirms.
     */
    override fun onSelectItem(entity: CoursewareEntity, position: Int) {
        currentPosition = position
        fun showDownloadWarningDialog() = showWifiWarning {
                viewModel.clickCourseware(entity)
            }
        val isMobileNetwork = NetworkUtils.getNetworkKind(requireContext()) == "MOBILE"
        when {
            entity?.type == CoursewareTypeEnum.VIDEO.type -> {
                //先判断有没有下载信息，没有再提示
                if (isMobileNetwork && viewModel.vodDao.getEntity(entity?.playWebcastId) == null) {
                    showDownloadWarningDialog()
                    return
                }
                viewModel.clickCourseware(entity)
            }
            entity?.type == CoursewareTypeEnum.AUDIO.type -> {
                //先判断有没有下载信息，没有再提示
                if (isMobileNetwork && viewModel.downloadDao.getDownloadEntity(entity.bundleId) == null) {
                    showDownloadWarningDialog()
                    return
                }
                viewModel.clickCourseware(entity)
            }
            isMobileNetwork && isLargeFile(entity)  -> {
                //先判断有没有下载信息，没有再提示
                if (viewModel.downloadDao.getEntity(entity?.filePath) == null) {
                    showDownloadWarningDialog()
                    return
                }
                viewModel.clickCourseware(entity)
            }
            else -> {
                viewModel.clickCourseware(entity)
            }
        }
    }

    /**
     * Uses the same per-type keys as onSelectItem. It scans the adapter's current rows, so a tag
     * filter narrows the result.
     */
    fun getNotDownloadedList(): ArrayList<CoursewareEntity> {
        val notDownloadCousrewares = ArrayList<CoursewareEntity>()
        adapter?.getCourseList()?.forEach {
            when(it.type) {
                CoursewareTypeEnum.AUDIO.type -> if (viewModel.downloadDao.getDownloadEntity(it.bundleId) == null) notDownloadCousrewares.add(it)
                CoursewareTypeEnum.VIDEO.type -> if (viewModel.vodDao.getEntity(it.playWebcastId) == null) notDownloadCousrewares.add(it)
                else -> if (viewModel.downloadDao.getEntity(it.filePath) == null) notDownloadCousrewares.add(it)
            }
        }
        return notDownloadCousrewares
    }

    /**
     * Runs one DAO query per listed row on every call.
     */
    fun hasNotDownloaded(): Boolean = getNotDownloadedList().isNotEmpty()

    /**
     * Sends the like or dislike through attachmentOpDot with the matching follow-up action. The
     * matching row is redrawn right after, with an empty payload for a partial rebind, whenever
     * the action itself runs; a file not in the list (index −1) is skipped.
     */
    override fun onLikeStateChanged(like: Boolean, file: LikeableFile?) {
        if (like) {
            viewModel.attachmentOpDot(file as? CoursewareEntity, CoursewareOptionTypeEnum.LIKE.type, ApplyLikeAction(file, this))
        } else {
            viewModel.attachmentOpDot(file as? CoursewareEntity, CoursewareOptionTypeEnum.DISS.type, ApplyDissAction(file, this))
        }

        adapter?.getCourseList()?.indexOfFirst { it == file }?.takeIf { it >= 0 }?.let {
            adapter?.notifyItemChanged(it, "")
        }
    }

    /**
     * Created in onViewCreated and used only by filterByTag's index-0 status checks.
     */
    private lateinit var courseDataEntityUtils: DownloadCoursewareDaoUtil
    private lateinit var vodEntityUtil: VodDownloadEntityDaoUtil

    /**
     * The layout root must be a RelativeLayout, since rootView is typed as one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDownloadCourseBinding.inflate(inflater, container, false)
        rootView = binding.root
        return binding.root
    }

    /**
     * Resets isShowSelect to 0 in the stored download record of each listed row, using the same
     * per-type keys as getNotDownloadedList. Rows without a record are skipped.
     */
    private fun clearShowSelectFlags(){
        adapter?.getCourseList()?.forEach {
            when(it.type) {
                CoursewareTypeEnum.AUDIO.type -> {
                    val entity = viewModel.downloadDao.getDownloadEntity(it.bundleId)
                    entity?.let {
                        entity.isShowSelect = 0
                        viewModel.downloadDao.updateEntity(entity)
                    }
                }
                CoursewareTypeEnum.VIDEO.type -> {
                    val entity = viewModel.vodDao.getEntity(it.playWebcastId)
                    entity?.let {
                        entity.isShowSelect = 0
                        viewModel.vodDao.updateEntity(entity)
                    }
                }
                else -> {
                    val entity = viewModel.downloadDao.getEntity(it.filePath)
                    entity?.let {
                        entity.isShowSelect = 0
                        viewModel.downloadDao.updateEntity(entity)
                    }
                }
            }
        }
    }

    /**
     * The refresh timer lives until the fragment itself is destroyed, while LiveData observers end
     * with the view lifecycle.
     */
    override fun onDestroy() {
        super.onDestroy()

        stopRefreshTimer()
    }

    /**
     * Cancels a pending praise-dialog timer so it cannot call requireActivity after the view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        disposable?.takeUnless { it.isDisposed }?.dispose()
    }

    /**
     * DAOs and arguments must be ready before setupAdapter, which reads fromSearch and
     * courseDownloadDto. The ViewModel must exist before initView and observeReload, and the timer
     * starts last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        courseDataEntityUtils = DownloadCoursewareDaoUtil(requireActivity())
        vodEntityUtil = VodDownloadEntityDaoUtil(requireActivity())
        fromSearch = arguments?.getBoolean("intent_data_key") ?: false
        courseDownloadDto = arguments?.getSerializable("intent_data_key2") as? CourseDownloadDto
        setupAdapter()
        initViewModel()
        initView()
        registerListener()
        observeReload()
        startRefreshTimer()
    }

    /**
     * Despite the name, returns the vertical offset k·x² that animateFloater uses for
     * translationY. For x = 240 and k ≈ 0.0047 it gives about 270.
     */
    private fun computeFloaterX(x: Float, k: Float): Float {
        return k * x * x
    }

    companion object {
        /**
         * openFromNative is stored under "intent_data_key", which onViewCreated reads as
         * fromSearch, and the DTO under "intent_data_key2".
         */
        fun newInstance(openFromNative: Boolean, searchWord: CourseDownloadDto?): DownloadCourseFragment {
            val fragment = DownloadCourseFragment()
            val args = Bundle().apply {
                putBoolean("intent_data_key", openFromNative)
                putSerializable("intent_data_key2", searchWord)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
