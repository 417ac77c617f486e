/*
 * Shows one of three lists of downloaded or downloading course items, chosen from the fragment
 * arguments: courseware files (position 0), audio and video (position 1) or search results
 * (position 2). The fragment shares MyDownloadingViewModel with its host activity. When the view
 * model reports loaded, the fragment asks it to filter and load, and observers on the three list
 * LiveData push the matching list into the adapter and toggle the empty view, the tag bar and the
 * host's bottom bars. Tag selection narrows the current list by type. Video clicks start or stop
 * VideoDownloadService or open a player, and like or dislike actions update the view model and the
 * database and post EventBus events.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownloading

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.course2.LikeableFile
import app.course2.LiveProvider
import app.resources.ColorRes2
import app.resources.StringRes2
import router.AppRouter
import app.util.setEnabledStyle
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.greendao.entity.CoursewareOptionTypeEnum
import com.zenvetia.core.greendao.entity.CoursewareTypeEnum
import com.zenvetia.core.greendao.entity.DownloadingVideoAndPdfEntity
import com.zenvetia.core.net.NetworkUtils
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.MarketPraiseUtils
import com.zenvetia.core.utils.MockExamNavigator
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.blankj.utilcode.util.ThreadUtils
import com.zenvetia.course.databinding.LayoutMyDownlingBinding
import com.zenvetia.course.entity.CourseDownloadTypeTagEntity
import com.zenvetia.course.entity.dto.CourseDownloadDto
import com.zenvetia.course.service.VideoDownloadService
import com.zenvetia.course.ui.vip.newcoursedownload.TagSelectAdapter
import com.zenvetia.course.ui.vip.newcoursedownload.widget.CourseDownloadMoreView
import com.blankj.utilcode.util.ToastUtils
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import tracking.CourseDownloadChangedEvent
import tracking.LikeChangedEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil
import view.setVisible

class MyDownloadingFragment : Fragment(),
    MyDownloadingItemAdapter.OnItemVideoClickListener,
    MyDownloadingItemAdapter.OnItemPdfClickListener,
    CourseDownloadMoreView.OnLikeStateListener {

    /**
     * DAO helper for video download entities; it persists the open flag before playback and the
     * entity after a stop command.
     */
    private val vodDownloadDao = VodDownloadEntityDaoUtil(context)

    /**
     * The non-null assertion throws if the fragment is hosted by any activity other than
     * MyDownloadingActivity.
     */
    private val parentActivity: MyDownloadingActivity
        get() = (activity as? MyDownloadingActivity)!!
    /**
     * Order matters: the index of the selected tag in the flow layout is used directly as an index
     * into this list.
     */
    private val courseTags by lazy {
        arrayListOf(
            CourseDownloadTypeTagEntity("课件", CoursewareTypeEnum.ATTACHMENT.type),
            CourseDownloadTypeTagEntity("官方笔记", CoursewareTypeEnum.NOTES.type),
            CourseDownloadTypeTagEntity("其他", CoursewareTypeEnum.OTHER.type)
        )
    }
    /**
     * Used for every position other than 0, so search mode (position 2) also gets these tags.
     */
    private val audioVideoTags by lazy {
        arrayListOf(
            CourseDownloadTypeTagEntity("音频", CoursewareTypeEnum.AUDIO.type),
            CourseDownloadTypeTagEntity("视频", CoursewareTypeEnum.VIDEO.type)
        )
    }

    private lateinit var binding: LayoutMyDownlingBinding
    private lateinit var viewModel: MyDownloadingViewModel
    /**
     * Readable from outside but only assigned here, in initRecyclerView.
     */
    var adapter: MyDownloadingItemAdapter? = null
        private set
    private var tagAdapter: TagSelectAdapter? = null
    private var position = 0 // 课件、音视频、搜索结果
    private var isSearchMode = false // 是否是搜索模式
    private var courseDto: CourseDownloadDto? = null // 搜索的课程数据
    /**
     * Requires at least one selected tag, otherwise toList()[0] throws. Example: position 1 with
     * selected index 1 returns VIDEO's type. A null tagType becomes an empty string.
     */
    private fun getSelectedTagType(): String {
        val selected = binding.typeTagFlowLayout.selectedList
        val index = selected.toList()[0]
        val tagList = if (position == 0) courseTags else audioVideoTags
        return tagList[index].tagType ?: ""
    }

    private fun observeViewModel() {
        // Only a true value triggers loading; false emissions are ignored.
        viewModel.loadedLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                viewModel.filterAndLoad(position, courseDto)
            }
        })
    }

    /**
     * Keys match those written by create(). create() never writes "position", so it stays 0 unless
     * a caller adds it, and search mode overrides it with 2.
     */
    private fun parseArguments() {
        isSearchMode = arguments?.getBoolean("intent_data_key") ?: false
        courseDto = arguments?.getSerializable("intent_data_key2") as? CourseDownloadDto
        position = arguments?.getInt("position") ?: 0
        if (isSearchMode) {
            position = 2
        }
    }


    /**
     * The tag list is fixed here from the current position; it must run after parseArguments or
     * position is still 0.
     */
    private fun initTypeTagAdapter() {
        val tags = if (position == 0) courseTags else audioVideoTags

        // The first callback filters by the tag at the given index. The second ignores its
        // arguments and hands the current position's whole list to updateListView, which refilters
        // only if a tag is still selected.
        tagAdapter = TagSelectAdapter(requireActivity(), tags,
            { pos, _ ->
                // 选中状态变化
                filterAndShow(tags[pos].tagType ?: "")
            },
            { _, _ ->
            // 选中状态变化
            val data = if (position == 0) viewModel.mainListLiveData else viewModel.itemListLiveData
            // Anything other than position 0 reads itemListLiveData, including search mode.
            val list = data.value
            updateListView(list)
            val isEmpty = list == null || list.isEmpty()
            updateBottomBar(!isEmpty)
        })
        binding.typeTagFlowLayout.adapter = tagAdapter
    }

    private fun initRecyclerView() {
        // The callback receives the current selection: it enables the host's select-all button
        // when the selection is non-empty and, for courseware only, refreshes the selected-count
        // label.
        adapter = MyDownloadingItemAdapter { selected ->
            // 全选
            parentActivity.binding.tvAllSelectCourseDownloading.setEnabledStyle(selected.isNotEmpty())

            if (position == 0) {
                parentActivity.binding.tvSelected?.text = "已选择文件：${selected.size}个"
            }
        }
        // Null outside search mode, since courseDto is only passed for searches.
        adapter?.setKeyword(courseDto?.searchWord)
        binding.rvDownloadingCourse.layoutManager = LinearLayoutManager(context)
        adapter?.apply {
            setItemClickListeners(this@MyDownloadingFragment, this@MyDownloadingFragment)
            setLikeListener(this@MyDownloadingFragment)
        }
        binding.rvDownloadingCourse.adapter = adapter
    }

    private fun initViews() {
        initTypeTagAdapter()
        initRecyclerView()
        observeLiveData()
    }

    private fun initViewModel() {
        // Scoped to the activity, so every instance of this fragment in the same activity shares
        // the same lists and loaded flag.
        viewModel = ViewModelProviders.of(requireActivity()).get(MyDownloadingViewModel::class.java)
    }

    private fun observeLiveData() {
        viewModel.apply {
            mainListLiveData.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                // The bottom bar is touched only when this fragment's position is the host's
                // current tab, so a hidden tab's update cannot overwrite the visible tab's bar;
                // the list itself is still refreshed.
                if (position == 0 && parentActivity.currentTab == position) {
                    updateBottomBar(!it.isNullOrEmpty())
                }

                if (position == 0) {
                    updateListView(it)
                }
            })

            itemListLiveData.observe(viewLifecycleOwner, Observer {
                if (position == 1 && parentActivity.currentTab == position) {
                    updateBottomBar(!it.isNullOrEmpty())
                }
                if (position == 1) {
                    updateListView(it)
                }
            })

            // Search results update only the list, never the bottom bar.
            searchResultLiveData.observe(viewLifecycleOwner, Observer {
                if (position == 2) {
                    updateListView(it)
                }
            })

        }
    }

    override fun onItemVideoClick(vodDownload: VodDownLoadMyEntity?) {
        handleVodEntityClick(vodDownload)
    }

    override fun onItemPdfClick(coursewareEntity: DownloadCoursewareEntity) {
        viewModel.onItemClick(coursewareEntity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutMyDownlingBinding.inflate(inflater, container, false)

        return binding.root
    }

    private var disposable: Disposable? = null

    /**
     * Disposes a pending delayed rating prompt so it cannot reach requireActivity after the view
     * is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.run {
            if (!isDisposed) dispose()
        }
    }

    /**
     * Order is required: position and isSearchMode must be set before the tag adapter picks its
     * list, and viewModel must exist before the observers subscribe.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        parseArguments()
        initViewModel()
        initViews()

        observeViewModel()
    }

    /**
     * A null entity is ignored. Every status except 4 needs a network. Example: nStatus 0 while
     * offline shows a toast and returns; nStatus 4 while offline goes on to playback.
     */
    private fun handleVodEntityClick(entity: VodDownLoadMyEntity?) {
        if (entity != null) {
            //先检查网络状态
            if (NetworkUtils.getNetworkState(context) == 0 && entity.nStatus != 4) {
                ToastUtils2.showShortToast(context, "无法连接到网络")
                return
            }

            when (entity.nStatus) {
                // Status 0 is changed to 1 in memory only; the updated entity travels in the
                // service intent and is not saved here.
                0 -> {
                    entity.nStatus = 1
                    handleMobileDownload(entity)
                }

                // Statuses 1 and 3 both send a stop command, while 2 and 5 both go through the
                // mobile-network check to start again.
                1 -> { stopDownload(entity) }
                3 -> { stopDownload(entity) }
                2 -> { handleMobileDownload(entity) }
                4 -> {
                    UserActionLogger.logAction(context, "click_open_lesson_download", "offline_listpage")
                    entity.setIsOpen(true)
                    // The open flag is saved before navigating away.
                    vodDownloadDao.updateEntity(entity)
                    // Provider dispatch: BAI_JIA opens course detail; SUNLND_LIVE_PRO opens live
                    // play with the local file path. Other non-empty providers except GENSEE show
                    // an unsupported toast for TALK_FUN and RYE_TEACH and open course detail
                    // otherwise. An empty provider or GENSEE gets the unavailable toast.
                    if (LiveProvider.BAI_JIA.type == entity.liveProvider) {
                        AppRouter.openLiveCourseDetail(
                            entity.downLoadId,
                            entity.vodSubject,
                            entity.courseId.toLong(),
                            "",
                            false,
                            0,
                            4,
                            -1,
                            entity.coursePackageName,
                            "",
                            "POINT",
                            entity.isMakeUp,
                            entity.liveProvider,
                            true
                        )
                    } else if (entity.liveProvider == LiveProvider.SUNLND_LIVE_PRO.type) {
                        val zenvetiaLiveProDto =
                            ZenvetiaLiveProDto(
                                roomId = entity.courseOnShowId,
                                teachUnitId = entity.teacherUnitId,
                                courseName = entity.vodSubject,
                                courseTeacherName = entity.attendClassTeacher,
                                teacherAvatar = entity.teacherAvatar,
                                attendClassDate = entity.attendClassDate,
                                filePath = entity.localPath,
                                playWebcastId = entity.downLoadId,
                                videoType = "POINT",
                                officeLine = true
                            )
                        MockExamNavigator.openLivePlay(zenvetiaLiveProDto)
                    } else if (!TextUtils.isEmpty(entity.liveProvider) && LiveProvider.GENSEE.type != entity.liveProvider) {
                        if (LiveProvider.TALK_FUN.type == entity.liveProvider
                            || LiveProvider.RYE_TEACH.type == entity.liveProvider) {
                            ToastUtils.showShort("本地视频暂时不支持播放")
                        } else {
                            AppRouter.openLiveCourseDetail(
                                entity.downLoadId,
                                entity.vodSubject,
                                entity.courseId.toInt().toLong(),
                                "",
                                false,
                                0,
                                4,
                                -1,
                                entity.coursePackageName,
                                "",
                                "POINT",
                                entity.isMakeUp, entity.liveProvider,
                                true
                            )
                        }
                    } else {
                        ToastUtils2.showShortToast(context, getString(StringRes2.core_temporarily_unavailable_for_viewing_course))
                    }
                }
                5 -> { handleMobileDownload(entity) }
            }
        }
    }

    /**
     * For a null or empty list the empty view replaces the list, and the tag bar is hidden only in
     * search mode; the tag selection is left unchanged.
     */
    private fun updateListView(list: ArrayList<DownloadingVideoAndPdfEntity>?) {
        if (list.isNullOrEmpty()) {
            binding.rlDownloadEmptyViewIng.setVisible(true)
            binding.rvDownloadingCourse.setVisible(false)
            if (isSearchMode) {
                binding.typeTagFlowLayout.setVisible(false)
            } else {
                binding.typeTagFlowLayout.setVisible(true)
            }

            return
        }
        // With no tag selected, visibility is restored and the given list is shown as is. With a
        // tag selected, filterAndShow ignores the given list, re-reads the view model's LiveData
        // and sets visibility itself.
        if (binding.typeTagFlowLayout.selectedList.isEmpty()) {
            binding.rlDownloadEmptyViewIng.setVisible(false)
            binding.typeTagFlowLayout.setVisible(!isSearchMode)
            binding.rvDownloadingCourse.setVisible(true)
        }
        val selected = binding.typeTagFlowLayout.selectedList
        if (selected.isNotEmpty()) {
            val curType = getSelectedTagType()
            filterAndShow(curType)
        } else {
            adapter?.setItems(list)
        }
    }

    /**
     * The action runs only from the positive button; cancelling dismisses without downloading.
     */
    private fun showMobileDataDialog(rightListener: () -> Unit) {
        val dialog = CommonDialog.Builder(requireContext())
            .setTitle("网络提示")
            .setMessage("您当期处于非wifi环境下，继续下载将耗费您的移动流量，是否继续")
            .setNegativeText("取消")
            .setPositiveText("确定")
            .setButtonColor(ColorRes2.color_value_ff7767)
            .setPositiveListener {
                rightListener.invoke()
            }
            .create()

        dialog.show()
    }

    /**
     * Entities whose provider is "baijia" never reach the service.
     */
    private fun startDownloadService(entity: VodDownLoadMyEntity) {
        val context = requireActivity()
        val serviceIntent = Intent()
        if (entity.liveProvider == "baijia") {
            return
        }
        serviceIntent.setClass(context, VideoDownloadService::class.java)
        serviceIntent.putExtra("VodDownLoadMyEntity", entity)
        context.startService(serviceIntent)
    }

    /**
     * Only the mobile network type asks for confirmation; any other type starts the service at
     * once.
     */
    private fun handleMobileDownload(entity: VodDownLoadMyEntity) {
        if (NetworkUtils.getNetworkType(context) == NetworkUtils.NETWORK_MOBILE) {
            // 移动网络
            showMobileDataDialog {
                startDownloadService(entity)
            }
        } else {
            startDownloadService(entity)
        }
    }

    /**
     * Sends the same entity extra plus downStatus "stop" to the service, then persists the entity;
     * "baijia" entities return before either step.
     */
    private fun stopDownload(entity: VodDownLoadMyEntity) {
        val context = requireActivity()
        val serviceIntent = Intent()
        if (entity.liveProvider == "baijia") {
            return
        }
        serviceIntent.setClass(context, VideoDownloadService::class.java)
        serviceIntent.putExtra("VodDownLoadMyEntity", entity)
        serviceIntent.putExtra("downStatus", "stop")
        context.startService(serviceIntent)
        vodDownloadDao.updateEntity(entity)
    }

    /**
     * Converts the list item back to a courseware entity and stores it through the view model's
     * DAO.
     */
    private fun saveDownloadedEntity(entity: DownloadingVideoAndPdfEntity?) {
        val tmp = entity?.convertDownloadCoursewareEntity()
        viewModel.daoUtil?.addEntityV1(tmp)
    }

    /**
     * Position 0 shows the print/edit bar and refreshes the count from the view model; any other
     * position, including search, shows the download bar instead.
     */
    private fun updateBottomBar(show: Boolean) {
        if (position == 0) {
            // 课件
            parentActivity.binding.let {
                it.llBottomPrintEdit?.setVisible(show)
                it.llBottomCourseDownloading.setVisible(false)
                it.tvSelected.text = "已选择文件：${viewModel.getSelectedCount()}个"
            }
        } else {
            // 音视频
            parentActivity.binding.let {
                it.llBottomPrintEdit?.setVisible(false)
                it.llBottomCourseDownloading.setVisible(show)
            }
        }
    }

    /**
     * 根据 type 过滤
     */
    private fun filterAndShow(type: String) {
        // Builds a new list, so the LiveData values are not modified. The OTHER tag also takes
        // BUNDLE items; position 2 always yields an empty result.
        val result = arrayListOf<DownloadingVideoAndPdfEntity>()
        if (position == 0) {
            // 课件
            if (type == CoursewareTypeEnum.OTHER.type) {
                // 其他
                viewModel.mainListLiveData.value?.forEach {
                    if (it.type == CoursewareTypeEnum.OTHER.type || it.type == CoursewareTypeEnum.BUNDLE.type) {
                        result.add(it)
                    }
                }
            } else {
                viewModel.mainListLiveData.value?.forEach {
                    if (it.type == type) {
                        result.add(it)
                    }
                }
            }
        } else if (position == 1) {
            // 音视频
            viewModel.itemListLiveData.value?.forEach {
                if (it.type == type) {
                    result.add(it)
                }
            }
        }

        // The filtered list replaces the adapter items, and an empty result shows the empty view
        // and hides the bottom bar.
        adapter?.setItems(result)
        binding.rlDownloadEmptyViewIng.setVisible(result.isEmpty())
        binding.rvDownloadingCourse.setVisible(result.isNotEmpty())
        updateBottomBar(result.isNotEmpty())
    }

    /**
     * A non-matching likeable becomes a null entity, which is still passed to the view model. Both
     * callbacks update the like type, refresh the row and save it; only a like also schedules the
     * delayed rating prompt.
     */
    override fun onLikeStateChanged(like: Boolean, likeable: LikeableFile?) {
        val entity = (likeable as? DownloadingVideoAndPdfEntity)
        if (like) {
            viewModel.attachmentOpDot(entity, CoursewareOptionTypeEnum.LIKE.type) {
                entity?.likeType = CoursewareOptionTypeEnum.LIKE.type
                ToastUtils2.showShortToast(activity, "已点赞")
                // indexOf returns -1 when the item is not in the adapter's current items, which
                // skips the row refresh but still saves and posts events.
                onItemStatusChanged(entity, adapter?.getItems()?.indexOf(entity) ?: -1)

                // The guard covers only the following postDelayedRefresh call.
                if (activity != null)
                postDelayedRefresh()
            }
        } else {
            viewModel.attachmentOpDot(entity, CoursewareOptionTypeEnum.DISS.type) {
                entity?.likeType = CoursewareOptionTypeEnum.DISS.type
                ToastUtils2.showShortToast(activity, "已点踩")
                onItemStatusChanged(entity, adapter?.getItems()?.indexOf(entity) ?: -1)
            }
        }
    }

    /**
     * Posts to the UI thread a 3-second timer that then shows the market praise dialog; timer
     * errors are swallowed.
     */
    private fun postDelayedRefresh() {
        ThreadUtils.runOnUiThread {
            Single.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Long> {
                    override fun onSubscribe(d: Disposable) {
                        // Each call disposes the earlier timer before storing the new one, so only
                        // the latest timer is pending and onDestroyView disposes it.
                        disposable?.dispose()
                        disposable = d
                    }

                    // Runs on the main thread because of observeOn.
                    override fun onSuccess(t: Long) {
                        MarketPraiseUtils.showMarketPraiseDialog(requireActivity())
                    }

                    override fun onError(e: Throwable) {
                    }
                })
        }
    }

    /**
     * 数据更新后，刷新条目、更新dao并发送事件
     */
    fun onItemStatusChanged(entity: DownloadingVideoAndPdfEntity?, layoutPosition: Int) {
        // Negative positions skip the row refresh; saving and both events happen regardless.
        if (layoutPosition >= 0) adapter?.notifyItemChanged(layoutPosition, "")
        saveDownloadedEntity(entity)
        EventBus.getDefault().post(LikeChangedEvent())
        EventBus.getDefault().post(CourseDownloadChangedEvent())
    }

    companion object {
        /**
         *  @param isSearch --是否是搜索结果
         *  @param dto --搜索的数据
         */
        fun create(isSearch: Boolean = false, dto: CourseDownloadDto? = null): MyDownloadingFragment {
            // Only the search flag and search dto are stored; position is left for parseArguments
            // to default.
            val fragment = MyDownloadingFragment()
            val bundle = Bundle().apply {
                putBoolean("intent_data_key", isSearch)
                putSerializable("intent_data_key2", dto)
            }

            fragment.arguments = bundle
            return fragment
        }
    }
}
