/*
 * Shows a paged list of viewing history with an edit mode for selecting and deleting entries, and
 * an empty screen whose buttons and analytics events depend on the hasWeChat intent extra. The
 * activity hands loading, paging and deleting to a HistoryPresenter, and implements HistoryView so
 * the presenter can call back with a first page, appended pages, an empty list, errors and paging
 * states. The TellaVanAdapter is created only on the first showHistories call; methods that need
 * it fetch it from the recycler view and skip adapter work while it is absent. The canLoadMore and
 * hasMore flags gate the scroll-triggered loadMore calls, and the paging callbacks and edit mode
 * both set them. Tapping an item shows an expiry dialog, opens the video player or shows a toast,
 * and the list reloads after the player returns.
 */
package com.zenvetia.course.tellavan

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.resources.ColorRes2
import app.resources.StyleRes2
import com.zenvetia.core.PostRecyclerView
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.greendao.entity.CoursewareMakeUpEntity
import com.zenvetia.core.nodestudy.ShortVideoEntity
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.RouteHelper
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.course.databinding.ActivityMyTellaVanNoOrderBinding
import com.zenvetia.course.entity.TellaVanEntity
import com.zenvetia.course.ui.free.lectures.PostListFooterView
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity
import courseware.ExpiredDialog2
import tellavan.HistoryPresenter
import tellavan.HistoryPresenterImpl
import tellavan.HistoryView

/**
 * Also acts as the adapter's SelectionListener, so adapter selection changes come back through
 * onSelectionChanged.
 */
class MyTellaVanNoOrderActivity : BaseActivity(), HistoryView, TellaVanAdapter.SelectionListener {
    private lateinit var binding: ActivityMyTellaVanNoOrderBinding
    /**
     * Nullable so that callbacks arriving after onDestroy clears it become no-ops through the safe
     * calls.
     */
    private var presenter: HistoryPresenter? = null
    private var footerView: PostListFooterView? = null
    /**
     * Gates checkLoadMore. It is false while a page is loading, after the last page, after a
     * failed page and during edit mode.
     */
    private var canLoadMore = true
    /**
     * Records whether the presenter last reported more pages, so leaving edit mode can restore
     * canLoadMore to the right value.
     */
    private var hasMore = true
    private var MODE_NORMAL = 0
    private val MODE_EDIT = 1
    private var mode = MODE_NORMAL
    private val REQUEST_CODE = 100
    /**
     * Read once from the "addWeChat" extra, defaulting to false. It chooses which empty view,
     * consult button and analytics events are used.
     */
    private var hasWeChat: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyTellaVanNoOrderBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // The presenter must exist before loadData, and hasWeChat must be read before it, because
        // the view callbacks that loadData triggers read both.
        presenter = HistoryPresenterImpl(this, this)
        hasWeChat = intent.getBooleanExtra("addWeChat", false)
        initActions()

        loadData()
        initContactClicks()
    }

    private fun initContactClicks() {
        //我的-观看历史无数据-未加微咨询点击
        binding.contactTeacher1.setOnClickListener {
            // Each contact button first reports its own analytics event and then opens the same
            // mini program path. Only the button labels sent with the events differ.
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam(
                    "我的-观看历史无数据-未加微咨询点击",
                    "观看历史无数据", "添加老师点击", "添加老师点击"
                )
            )
            RouteHelper.openMiniProgram(
                this,
                path = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_109@MELSANOR_APP"
            )
        }

        //我的-观看历史无数据-未加微咨询点击
        binding.contactTeacher2.setOnClickListener {
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam(
                    "我的-观看历史无数据-未加微咨询点击",
                    "观看历史无数据", "添加老师领取激活码点击", "添加老师领取激活码点击"
                )
            )
            RouteHelper.openMiniProgram(
                this,
                path = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_109@MELSANOR_APP"
            )
        }

        //我的-观看历史无数据-已加微咨询点击
        binding.contactTeacher3.setOnClickListener {
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam(
                    "我的-观看历史无数据-已加微咨询点击",
                    "观看历史无数据", "联系老师咨询课程点击", "联系老师咨询课程点击"
                )
            )
            RouteHelper.openMiniProgram(
                this,
                path = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_109@MELSANOR_APP"
            )
        }

        //我的-观看历史有数据-未加微咨询点击
        binding.consult.setOnClickListener {
            // The consult button shown over a non-empty list opens a separate activity instead of
            // the mini program.
            WithoutWechatClickActivity.start(this)
        }

    }

    private fun loadData() {
        presenter?.loadPage()
    }

    /**
     * Wires the back button, the edit toggle and the bottom bar's select-all and delete buttons.
     */
    private fun initActions() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        // The edit button stays hidden until showHistories has a list to edit.
        binding.btnRight.visibility = View.GONE
        binding.btnRight.setOnClickListener {
            toggleEditMode()
        }



        binding.chooseAll.setOnClickListener {
            val adapter = (binding.historyRecyclerView.getRefreshableView()?.getAdapter()) as? TellaVanAdapter
                ?: return@setOnClickListener
            // Toggles based on the adapter's own selection state rather than the button text, then
            // relabels the button to match.
            if (!adapter.isAllSelected()) {
                adapter.selectAll()
                binding.chooseAll.text = "取消全选"
            } else {
                adapter.clearSelection()
                binding.chooseAll.text = "全选"
            }
            adapter.notifyDataSetChanged()
        }

        // Rows are removed only when the presenter reports success through onDeleteSuccess, not
        // here.
        binding.delete.setOnClickListener {
            val adapter = binding.historyRecyclerView.getRefreshableView()?.getAdapter() as? TellaVanAdapter
            adapter?.getSelectHistories()?.let { selectedHistories ->
                presenter?.deleteHistories(selectedHistories)
            }

        }
    }

    /**
     * Switches between normal and edit mode. It returns early if no adapter exists yet, so mode
     * never changes before the first page is shown.
     */
    private fun toggleEditMode() {
        val adapter = binding.historyRecyclerView.getRefreshableView()?.getAdapter() as? TellaVanAdapter
            ?: return
        if (mode == MODE_NORMAL) {
            // 进入编辑模式
            binding.btnRight.text = "完成"
            binding.btnRight.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_ff7767))
            mode = MODE_EDIT
            // In edit mode, paging is stopped, the bottom bar is shown and the delete button
            // starts disabled through onSelectionChanged(0). For users without the extra, the
            // consult button is hidden so it does not overlap the bar.
            adapter.enterEditMode()
            // 禁用加载更多
            canLoadMore = false
            // 显示底部操作栏
            binding.bottomLayout.visibility = View.VISIBLE
            if (!hasWeChat) {
                binding.consult.visibility = View.GONE
            }
            // 重置删除按钮状态
            onSelectionChanged(0)
        } else {
            // 退出编辑模式
            binding.btnRight.text = "编辑"
            binding.btnRight.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_666666))
            mode = MODE_NORMAL
            adapter.exitEditMode()
            // 启用加载更多
            canLoadMore = hasMore
            // 隐藏底部操作栏
            binding.bottomLayout.visibility = View.GONE
            if (!hasWeChat) {
                binding.consult.visibility = View.VISIBLE
            }
        }
        // A full refresh is used so that every row redraws in its new mode.
        adapter.notifyDataSetChanged()
    }

    /**
     * Called with a whole page of data. It shows the list and hides the empty and error views.
     */
    override fun showHistories(data: List<TellaVanEntity>) {
        binding.historyRecyclerView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE

        val recyclerView = binding.historyRecyclerView.getRefreshableView()
        val oldAdapter = recyclerView?.getAdapter()
        // The first call sets up the adapter, the footer and the scroll listener. Because these
        // sit in this branch, the listener is added only once.
        if (oldAdapter == null) {
            (recyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            recyclerView.setAdapter(TellaVanAdapter(this, data, this))
            // The footer tells of the next page: loading, no more, or a failed page to tap again.
            footerView = PostListFooterView(this).also { (recyclerView.adapter as TellaVanAdapter).addFooter(it) }
            binding.btnRight.visibility = View.VISIBLE
            binding.historyRecyclerView.addScrollListener { recyclerView, dx, dy, lastVisiblePosition, scrollState ->
                checkLoadMore(recyclerView, dx, dy, lastVisiblePosition)
            }
            // The consult button and the "has data" exposure event are shown and reported only on
            // the first display, and only for users without the extra.
            if (!hasWeChat) {
                binding.consult.visibility = View.VISIBLE
                //观看历史有数据曝光
                BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam(
                        "我的-观看历史有数据展示",
                        "观看历史有数据", "观看历史有数据", "观看历史有数据"
                    )
                )
            }
        } else {
            // A later full page, such as a reload after the player returns, replaces the rows and
            // scrolls back to the top.
            binding.btnRight.visibility = View.VISIBLE
            (oldAdapter as TellaVanAdapter).replaceHistories(data)
            oldAdapter.notifyDataSetChanged()
            (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
        }
    }

    /**
     * Adds the next page to the end of the current rows. If no adapter exists yet, nothing
     * happens.
     */
    override fun appendHistories(data: List<TellaVanEntity>) {
        val adapter = binding.historyRecyclerView.getRefreshableView()?.getAdapter() as? TellaVanAdapter
        adapter?.addHistories(data)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Hides the list, the bottom bar, the error view and the edit button. It then picks one of two
     * empty layouts and the matching exposure event by hasWeChat.
     */
    override fun showEmpty() {
        binding.bottomLayout.visibility = View.GONE
        binding.historyRecyclerView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        if (hasWeChat) {
            //观看历史无数据曝光已加微
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam(
                    "我的-观看历史无数据已加微展示",
                    "观看历史无数据", "观看历史无数据", "观看历史无数据"
                )
            )
            binding.withWeChat.visibility = View.VISIBLE
            binding.withoutWeChat.visibility = View.GONE

        } else {
            //观看历史无数据曝光未加微
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam(
                    "我的-观看历史无数据未加微展示",
                    "观看历史无数据", "观看历史无数据", "观看历史无数据"
                )
            )
            binding.withWeChat.visibility = View.GONE
            binding.withoutWeChat.visibility = View.VISIBLE
        }
        binding.errorView.visibility = View.GONE
        binding.btnRight.visibility = View.GONE

    }

    /**
     * Shows the footer's loading state and blocks further scroll-triggered loads until a paging
     * callback re-enables them.
     */
    override fun showLoadingMore() {
        footerView?.setVisibility(View.VISIBLE)
        footerView?.setLoading()

        canLoadMore = false
    }

    /**
     * Marks the end of the list. Both flags go false, so neither scrolling nor leaving edit mode
     * requests more pages.
     */
    override fun showNoMore() {
        hasMore = false
        canLoadMore = false
        footerView?.setVisibility(View.VISIBLE)
        footerView?.setEnd("没有更多了")
    }

    /**
     * Re-enables paging and hides the footer until the next load starts.
     */
    override fun showHasMore() {
        footerView?.setVisibility(View.GONE)
        hasMore = true
        canLoadMore = true
    }

    /**
     * Handles a failed full load by replacing the whole content with the error view. Its refresh
     * retries loadPage, not loadMore.
     */
    override fun showLoadError() {
        binding.bottomLayout.visibility = View.GONE
        binding.historyRecyclerView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.setOnRefreshListener {
            presenter?.loadPage()
        }
    }

    /**
     * Handles a failed page load by keeping the list and making the footer a retry button. Paging
     * stays off until it is tapped.
     */
    override fun showLoadFailure() {
        footerView?.setVisibility(View.VISIBLE)
        canLoadMore = false
        footerView?.setClick(View.OnClickListener {
            // Ignores taps once the activity is no longer active, so no load starts for a
            // finishing screen.
            if (!isActive()) {
                return@OnClickListener
            }
            canLoadMore = true
            presenter?.loadMore()
        })
    }

    /**
     * Runs on every scroll event and asks for the next page when the last visible position is near
     * the start of the rows, as measured below.
     */
    private fun checkLoadMore(
        recyclerView: PostRecyclerView,
        dx: Int,
        dy: Int,
        lastVisiblePosition: Int
    ) {
        if (!canLoadMore) {
            return
        }
        val adapter = recyclerView.getRefreshableView()?.getAdapter()
        if (adapter !is BaseRecyclerAdapter<*>) return
        // headerCount adds the adapter's header count and footer count. With 0 headers and 1
        // footer it is 1, so a last visible position of 0 or 1 never triggers a load.
        val headerCount = adapter.getHeaderCount() + adapter.getFooterCount()
        if (lastVisiblePosition <= headerCount) return
        // Subtracts the scroll deltas from the last visible position and needs the result below 5.
        // For example, position 3 with dx 0 and dy 0 gives 3 and loads, while position 10 with dy
        // 2 gives 8 and returns.
        if (lastVisiblePosition - dx - dy >= 5) return

        presenter?.loadMore()
    }

    /**
     * Public entry that asks the presenter to reload from the start.
     */
    fun refreshData() {
        presenter?.reload()
    }

    /**
     * Drops the rows the adapter still holds as selected, the same set that was sent to
     * deleteHistories.
     */
    override fun onDeleteSuccess() {
        val adapter = binding.historyRecyclerView.getRefreshableView()?.getAdapter() as? TellaVanAdapter
        adapter?.deleteSelected()
        adapter?.notifyDataSetChanged()

    }

    override fun onDeleteError() {
        ToastUtils2.showShortToast(this, "删除失败")
    }

    /**
     * Called with the number of selected rows. Above zero it enables the delete button and shows
     * the count, for example "删除(3)". At zero it greys the button out and disables it.
     */
    override fun onSelectionChanged(selectedCount: Int) {
        if (selectedCount > 0) {
            binding.delete.setTextColor(
                ContextCompat.getColor(
                    this,
                    ColorRes2.color_value_ff7767
                )
            )
            binding.delete.text = "删除($selectedCount)"
            binding.delete.isEnabled = true
        } else {
            binding.delete.setTextColor(
                ContextCompat.getColor(
                    this,
                    ColorRes2.color_value_cccccc
                )
            )
            binding.delete.text = "删除"
            binding.delete.isEnabled = false
        }

        val refreshableView = binding.historyRecyclerView.getRefreshableView()
        val adapter = refreshableView
            ?.getAdapter() as? TellaVanAdapter
            ?: return
        // Uses the select-all label once the selected count reaches the adapter's item count. For
        // example, 3 selected with an itemCount of 3 gives "取消全选". If no adapter exists, only the
        // delete button is updated.
        if (selectedCount >= adapter.itemCount) {
            binding.chooseAll.text = "取消全选"
        } else {
            binding.chooseAll.text = "全选"
        }
    }

    /**
     * The presenter's empty-list signal is shown with the same empty screen as a first load with
     * no data.
     */
    override fun onListEmpty() = showEmpty()

    override fun onItemClicked(entity: TellaVanEntity) {
        // An expired course shows a dialog built from its unit name and id, and the player never
        // opens.
        if (entity.isExpired == 1) {
            ExpiredDialog2(
                this, StyleRes2.shareDialogTheme,
                "您购买的" + entity.teachUnitName + "已过服务期，课程已移至【精品课】平台，点击前往观看",
                entity.teachUnitId.toString(),
                false
            ).show()
            return
        }

        val videoType = entity.videoType
        // Only the "normal", "makeup" and "fragment" video types can be played. Any other type
        // ends in the toast below.
        if ("normal".contentEquals(videoType)
            || "makeup".contentEquals(videoType)
            || "fragment".contentEquals(videoType)
        ) {
            val course = CourseEntity().apply {
                courseName = entity.teachUnitName
                playWebcastId = entity.playWebcastId
                // The same webcast id fills both the normal and the makeup playback fields.
                playWebcastIdForMakeUp = entity.playWebcastId
                setCourseId(entity.teachUnitId)
                isTraining = entity.isTraining
                liveProvider = entity.liveProvider
                isAttend = true
                setPdfUrlForMakeUp(CoursewareMakeUpEntity().apply {
                    pdfUrlForMakeUp = entity.attachmentForMakeUp?.pdfUrlForMakeUp
                })
                this.videoType = videoType
                // Fragment entries also carry a ShortVideoEntity holding the short video id and
                // the start and end sequence range to play.
                if ("fragment".contentEquals(videoType)) {
                    setShortVideoEntity(
                        ShortVideoEntity(
                            entity.shortVideoId,
                            entity.startSequence,
                            entity.endSequence,
                            0,
                            "", 0, false
                        )
                    )
                }

            }

            // Started with REQUEST_CODE so that onActivityResult can refresh the list. The boolean
            // argument is true only for the "makeup" type.
            startActivityForResult(
                NewVideoOnliveActivity.createStartIntent(
                    this,
                    course, 4, "",
                    "POINT",
                    "makeup".contentEquals(videoType),
                    entity.liveProvider
                ),
                REQUEST_CODE
            )
        } else {
            ToastUtils2.showShortToast(this, "当前课程，该版本暂不支持，请升级至最新版")
        }

    }

    /**
     * After any return from the player, the list reloads 500 ms later, whatever the result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            Handler().postDelayed(Runnable { presenter?.reload() }, 500)
        }
    }

    /**
     * Detaches the presenter and clears it, so late callbacks or clicks after destruction do not
     * reach the presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
        presenter = null
    }


}
