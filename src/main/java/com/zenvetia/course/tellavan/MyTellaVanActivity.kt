/*
 * Shows the user's viewing history as a paged list, where entries can be selected and deleted or
 * opened in the video player. The activity creates HistoryPresenterImpl with itself as the
 * HistoryView and asks it for pages, then reacts through the HistoryView overrides: first page,
 * appended page, has-more, no-more, failure, empty, error and delete results. Three shared fields,
 * canLoadMore, hasMore and mode, decide whether scrolling may request another page, so edit mode
 * and pending loads both stop paging. TellaVanAdapter holds the rows and the selection and reports
 * selection counts back through onSelectionChanged. Each method first lets PatchProxy handle the
 * call and returns early when it reports the call as supported.
 */
package com.zenvetia.course.tellavan

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.PostRecyclerView
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.greendao.entity.CoursewareMakeUpEntity
import com.zenvetia.core.nodestudy.ShortVideoEntity
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.course.databinding.ActivityMyTellaVanBinding
import com.zenvetia.course.entity.TellaVanEntity
import com.zenvetia.course.ui.free.lectures.PostListFooterView
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity
import courseware.ExpiredDialog2
import tellavan.HistoryPresenter
import tellavan.HistoryPresenterImpl
import tellavan.HistoryView
import app.resources.ColorRes2
import app.resources.StyleRes2

/**
 * Acts as both the presenter's view and the adapter's selection listener, so the adapter's
 * callbacks and the presenter's results both land on this activity's widgets.
 */
class MyTellaVanActivity : BaseActivity(), HistoryView,
    TellaVanAdapter.SelectionListener {
    /**
     * Inflated in onCreate before initListeners or any presenter call, so every later use finds it
     * set.
     */
    private lateinit var binding: ActivityMyTellaVanBinding
    /**
     * Nullable because onDestroy clears it, which turns later callbacks such as the delayed reload
     * into no-ops.
     */
    private var presenter: HistoryPresenter? = null
    /**
     * Created together with the adapter in the first showHistories call, so footer updates made
     * before the first page arrives do nothing.
     */
    private var footerView: PostListFooterView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // When a patch in changeQuickRedirect supports this method, PatchProxy runs it and reports
        // isSupported, and the original body is skipped.
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                30818,
                arrayOf<Class<*>>(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView, before the listeners are wired and before
        // the presenter can call back into the view.
        binding = ActivityMyTellaVanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = HistoryPresenterImpl(this, this)
        // Listeners are set before the first page is requested, so the widgets are ready when
        // showHistories or showEmpty arrives.
        initListeners()
        loadFirstPage()
    }

    private fun loadFirstPage() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                30819,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        presenter?.loadPage()
    }

    private fun initListeners() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                30821,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val activity = this
        binding.ivBack.setOnClickListener(View.OnClickListener { view ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(activity, view),
                    null,
                    changeQuickRedirect,
                    true,
                    30841,
                    arrayOf<Class<*>>(MyTellaVanActivity::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@OnClickListener
            }
            activity.finish()
        })
        // The edit button stays hidden until showHistories has rows to edit; showEmpty hides it
        // again.
        binding.btnRight.visibility = View.GONE
        binding.btnRight.setOnClickListener(View.OnClickListener { view ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(activity, view),
                    null,
                    changeQuickRedirect,
                    true,
                    30842,
                    arrayOf<Class<*>>(MyTellaVanActivity::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@OnClickListener
            }
            activity.toggleEditMode()
        })
        binding.chooseAll.setOnClickListener(View.OnClickListener { view ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(activity, view),
                    null,
                    changeQuickRedirect,
                    true,
                    30843,
                    arrayOf<Class<*>>(MyTellaVanActivity::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@OnClickListener
            }
            // Before the first page there is no TellaVanAdapter, and then the click does nothing.
            val recyclerView = activity.binding.historyRecyclerView.refreshableView
            var adapter = recyclerView?.adapter
            val dataAdapter = if (adapter is TellaVanAdapter) adapter as TellaVanAdapter else null
            if (dataAdapter == null) return@OnClickListener
            // The label always shows the action the next tap will take, so it reads "取消全选" once
            // everything is selected.
            if (!dataAdapter.isAllSelected()) {
                dataAdapter.selectAll()
                activity.binding.chooseAll.text = "取消全选"
            } else {
                dataAdapter.clearSelection()
                activity.binding.chooseAll.text = "全选"
            }
            // A full redraw is needed because every row's check state may have changed.
            dataAdapter.notifyDataSetChanged()
        })
        binding.delete.setOnClickListener(View.OnClickListener { view ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(activity, view),
                    null,
                    changeQuickRedirect,
                    true,
                    30844,
                    arrayOf<Class<*>>(MyTellaVanActivity::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@OnClickListener
            }
            val recyclerView = activity.binding.historyRecyclerView.refreshableView
            var adapter = recyclerView?.adapter
            val dataAdapter = if (adapter is TellaVanAdapter) adapter as TellaVanAdapter else null
            if (dataAdapter == null) return@OnClickListener
            // The adapter's selected entries go to the presenter; the rows are only removed from
            // the list later, in onDeleteSuccess.
            val list = dataAdapter.selectHistories
            // A null selection sends nothing. With zero selected, the delete button is disabled by
            // onSelectionChanged.
            if (list == null) {
                return@OnClickListener
            }
            activity.presenter?.deleteHistories(list)
        })
        // The empty-state banner uses a touch listener rather than a click listener, so only a
        // still tap opens the mini program.
        binding.emptyAd.setOnTouchListener(TouchTapListener())
        binding.emptyBtn.setOnClickListener(View.OnClickListener { view ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(activity, view),
                    null,
                    changeQuickRedirect,
                    true,
                    30845,
                    arrayOf<Class<*>>(MyTellaVanActivity::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@OnClickListener
            }
            // Opens the fixed mini-program path and then reports a burying point with four fixed
            // labels for the empty-state button.
            WechatMiniProgramHelper.launchMiniProgram(
                activity,
                wxPath = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_53@MELSANOR_APP"
            )
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam(
                    "viewHistoryDetail",
                    "观看历史",
                    "观看历史底部按钮",
                    "观看历史详情页"
                )
            )
        })
    }

    /**
     * Tells a tap from a horizontal drag by comparing only the X position of the down and up
     * events.
     */
    private class TouchTapListener() :
        View.OnTouchListener {
        /**
         * X of the last ACTION_DOWN, kept between events of the same gesture.
         */
        private var downX = 0f
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val result = PatchProxy.proxy(
                arrayOf(v, event),
                this,
                changeQuickRedirect,
                false,
                30849,
                arrayOf<Class<*>>(View::class.java, MotionEvent::class.java),
                Boolean::class.javaPrimitiveType!!
            )
            if (result.isSupported) return result.result as Boolean
            when (event.action) {
                MotionEvent.ACTION_DOWN ->
                    downX = event.x
                MotionEvent.ACTION_UP ->
                    // only a tap without horizontal movement opens the mini program
                    if (Math.abs(event.x - downX) < 3f) {
                        WechatMiniProgramHelper.launchMiniProgram(
                            v.context,
                            wxPath = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_53@MELSANOR_APP"
                        )
                    }
            }
            // Returning true for every event consumes ACTION_DOWN, and Android sends the later
            // ACTION_UP only to a listener that consumed the down.
            return true
        }

        /**
         * Separate patch slot for this nested class, used by the PatchProxy check in onTouch.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * True only while scrolling may request the next page. Pending loads, load failures, the end
     * of the list and edit mode all clear it.
     */
    private var canLoadMore = true
    /**
     * Remembers whether the presenter last reported more pages, so leaving edit mode can restore
     * canLoadMore correctly.
     */
    private var hasMore = true
    private val modeEdit = 1
    private val modeNormal = 0
    /**
     * Starts in normal mode; toggleEditMode flips it between the two constants.
     */
    private var mode = modeNormal
    /**
     * Switches between browsing and selecting. It changes the right button's label and color, the
     * adapter mode, paging and the bottom action bar together, so they stay in step.
     */
    private fun toggleEditMode() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                30824,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val recyclerView = binding.historyRecyclerView.refreshableView
        var adapter = recyclerView?.adapter
        val dataAdapter = if (adapter is TellaVanAdapter) adapter as TellaVanAdapter else null
        if (dataAdapter == null) return
        if (mode == modeNormal) {
            binding.btnRight.text = "完成"
            binding.btnRight.setTextColor(
                ContextCompat.getColor(
                    this,
                    ColorRes2.color_value_ff7767
                )
            )
            mode = modeEdit
            dataAdapter.enterEditMode()
            // Paging stops while selecting, so new rows cannot arrive under a half-made selection.
            canLoadMore = false
            binding.bottomLayout.visibility = View.VISIBLE
            // Resets the delete button to its disabled "删除" state and sets the select-all label
            // for an empty selection.
            onSelectionChanged(0)
        } else {
            binding.btnRight.text = "编辑"
            binding.btnRight.setTextColor(
                ContextCompat.getColor(
                    this,
                    ColorRes2.color_value_666666
                )
            )
            mode = modeNormal
            dataAdapter.exitEditMode()
            // If showNoMore has run, hasMore is false and paging stays off after leaving edit
            // mode.
            canLoadMore = hasMore
            binding.bottomLayout.visibility = View.GONE
        }
        dataAdapter.notifyDataSetChanged()
    }

    /**
     * Handles the first page, or a reload of it, and makes the list visible again after the empty
     * or error views.
     */
    override fun showHistories(histories: List<TellaVanEntity>) {
        if (PatchProxy.proxy(
                arrayOf<Any>(histories),
                this,
                changeQuickRedirect,
                false,
                30820,
                arrayOf<Class<*>>(MutableList::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        binding.historyRecyclerView.setVisibility(View.VISIBLE)
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        val recyclerView = binding.historyRecyclerView.refreshableView
        var adapter = recyclerView?.adapter
        // The adapter, footer and scroll listener are created only on the first call, so the
        // scroll listener is registered once.
        if (adapter == null) {
            val itemAnimator = recyclerView.itemAnimator
            // 禁止item内容刷新时的闪烁
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // The activity is passed both as the context and as the SelectionListener, so
            // selection changes call onSelectionChanged.
            adapter = TellaVanAdapter(this, histories, this)
            recyclerView.adapter = adapter
            // The footer tells of the next page: loading, no more, or a failed page to tap again.
            footerView = PostListFooterView(this).also { (adapter as TellaVanAdapter).addFooter(it) }
            binding.btnRight.visibility = View.VISIBLE
            val activity = this
            // Every scroll forwards the item counts to checkLoadMore, which applies the paging
            // rules.
            binding.historyRecyclerView.addScrollListener { view, firstVisibleItem, visibleItemCount, totalItemCount, scrollOffset ->
                if (PatchProxy.proxy(
                        arrayOf<Any?>(activity, view, firstVisibleItem, visibleItemCount, totalItemCount, scrollOffset),
                        null,
                        changeQuickRedirect,
                        true,
                        30840,
                        arrayOf<Class<*>>(
                            MyTellaVanActivity::class.java,
                            PostRecyclerView::class.java,
                            Integer.TYPE,
                            Integer.TYPE,
                            Integer.TYPE,
                            Integer.TYPE
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@addScrollListener
                }
                activity.checkLoadMore(view, firstVisibleItem, visibleItemCount, totalItemCount)
            }
        } else {
            var adapter = adapter as TellaVanAdapter
            binding.btnRight.visibility = View.VISIBLE
            // A reload replaces the rows rather than appending them, then jumps back to the top so
            // the view matches the new first page.
            adapter.replaceHistories(histories)
            adapter.notifyDataSetChanged()
            var layoutManager = recyclerView.layoutManager
            val ll = if (layoutManager is LinearLayoutManager) layoutManager as LinearLayoutManager else null
            ll?.scrollToPositionWithOffset(0, 0)
        }
    }

    /**
     * Adds a further page after the rows already shown. Before the first page there is no adapter,
     * so the call does nothing.
     */
    override fun appendHistories(histories: List<TellaVanEntity>) {
        if (PatchProxy.proxy(
                arrayOf<Any>(histories),
                this,
                changeQuickRedirect,
                false,
                30831,
                arrayOf<Class<*>>(MutableList::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val recyclerView = binding.historyRecyclerView.refreshableView
        var adapter = recyclerView?.adapter
        val dataAdapter = if (adapter is TellaVanAdapter) adapter as TellaVanAdapter else null
        dataAdapter?.addHistories(histories)
        dataAdapter?.notifyDataSetChanged()
    }

    /**
     * Shows the loading footer. Clearing canLoadMore stops further scroll events from requesting
     * the same page again while it loads.
     */
    override fun showLoadingMore() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                30825,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        footerView?.visibility = View.VISIBLE
        footerView?.setLoading()
        canLoadMore = false
    }

    /**
     * More pages remain. The footer is hidden and scrolling may request the next page.
     */
    override fun showHasMore() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                30826,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        footerView?.visibility = View.GONE
        hasMore = true
        canLoadMore = true
    }

    /**
     * The server accepted the delete, so the selected rows are dropped from the local list without
     * reloading it.
     */
    override fun onDeleteSuccess() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                30822,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val recyclerView = binding.historyRecyclerView.refreshableView
        var adapter = recyclerView?.adapter
        val dataAdapter = if (adapter is TellaVanAdapter) adapter as TellaVanAdapter else null
        dataAdapter?.deleteSelected()
        dataAdapter?.notifyDataSetChanged()
    }

    /**
     * The rows stay in place and the selection is kept, so the user can try again.
     */
    override fun onDeleteError() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                30823,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        ToastUtils2.showShortToast(this, "删除失败")
    }

    /**
     * Marks the end of the list. Both flags are cleared, so neither scrolling nor leaving edit
     * mode starts paging again.
     */
    override fun showNoMore() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                30828,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        hasMore = false
        canLoadMore = false
        footerView?.visibility = View.VISIBLE
        footerView?.setEnd("没有更多了")
    }

    /**
     * Hides the list, the edit button and the action bar, and shows the empty view with its
     * mini-program entry points.
     */
    override fun showEmpty() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                30829,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        binding.bottomLayout.visibility = View.GONE
        binding.historyRecyclerView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
        binding.btnRight.visibility = View.GONE
    }

    /**
     * Shows the full-page error. Its refresh action asks for the first page again through
     * loadPage, not loadMore.
     */
    override fun showLoadError() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                30830,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        binding.bottomLayout.visibility = View.GONE
        binding.historyRecyclerView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        val activity = this
        binding.errorView.setOnRefreshListener {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(activity),
                    null,
                    changeQuickRedirect,
                    true,
                    30847,
                    arrayOf<Class<*>>(MyTellaVanActivity::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@setOnRefreshListener
            }
            activity.presenter?.loadPage()
        }
    }

    /**
     * A later page failed. The footer stays visible as a retry target and paging is paused until
     * it is tapped.
     */
    override fun showLoadFailure() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                30827,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        footerView?.visibility = View.VISIBLE
        canLoadMore = false
        val activity = this
        footerView?.setClick(View.OnClickListener { view ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(activity, view),
                    null,
                    changeQuickRedirect,
                    true,
                    30846,
                    arrayOf<Class<*>>(MyTellaVanActivity::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@OnClickListener
            }
            // The retry runs only while the activity is still active. canLoadMore is set first so
            // the loading state that follows starts from an open gate.
            if (activity.isActive()) {
                activity.canLoadMore = true
                activity.presenter?.loadMore()
            }
        })
    }

    /**
     * Asks the presenter to load everything again from the first page.
     */
    fun onRefresh() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                30834,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        presenter?.reload()
    }

    /**
     * Updates the delete button and the select-all label from the adapter's selection count.
     */
    override fun onSelectionChanged(count: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(count),
                this,
                changeQuickRedirect,
                false,
                30833,
                arrayOf<Class<*>>(Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // For example, a count of 3 makes the button read "删除(3)" in the highlight color and
        // enables it, while 0 greys it out and disables it.
        if (count > 0) {
            binding.delete.setTextColor(
                ContextCompat.getColor(
                    this,
                    ColorRes2.color_value_ff7767
                )
            )
            binding.delete.text = "删除($count)"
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
        var recyclerView = binding.historyRecyclerView.refreshableView
        var adapter = recyclerView?.adapter
        val dataAdapter = if (adapter is TellaVanAdapter) adapter as TellaVanAdapter else null
        if (dataAdapter == null) return
        // The label switches to "取消全选" once the count reaches the adapter's item count.
        if (count >= dataAdapter.getItemCount()) {
            binding.chooseAll.text = "取消全选"
        } else {
            binding.chooseAll.text = "全选"
        }
    }

    /**
     * The adapter reports an empty list, for example after deleting every row, and this shows the
     * same empty state as an empty first page.
     */
    override fun onListEmpty() = showEmpty()

    /**
     * Opens a history entry. Expired entries get a dialog, unknown video types get an upgrade
     * toast, and the rest start the player.
     */
    override fun onItemClicked(historyEntity: TellaVanEntity) {
        if (PatchProxy.proxy(
                arrayOf<Any>(historyEntity),
                this,
                changeQuickRedirect,
                false,
                30832,
                arrayOf<Class<*>>(TellaVanEntity::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // An expired entry opens a dialog built from the unit's name and id instead of playing.
        if (historyEntity.getIsExpired() == 1) {
            val unitId: Int = historyEntity.getTeachUnitId()
            val content = (
                "您购买的" + historyEntity.getTeachUnitName() +
                    "已过服务期，课程已移至【精品课】平台，点击前往观看"
                )
            ExpiredDialog2(
                this,
                StyleRes2.shareDialogTheme,
                content,
                unitId.toString(),
                false
            ).show()
            return
        }
        val videoType: String = historyEntity.getVideoType()
        // Only "normal", "makeup" and "fragment" can be played; any other type, including an empty
        // one, stops with a toast.
        if (!"normal".contentEquals(videoType) && !"makeup".contentEquals(videoType) && !"fragment".contentEquals(
                videoType
            )
        ) {
            ToastUtils2.showShortToast(this, "当前课程，该版本暂不支持，请升级至最新版")
            return
        }
        val course = CourseEntity()
        course.courseName = historyEntity.getTeachUnitName()
        course.playWebcastId = historyEntity.getPlayWebcastId()
        // The same webcast id fills both the normal and the makeup field, so the player finds it
        // whichever mode it uses.
        course.playWebcastIdForMakeUp = historyEntity.getPlayWebcastId()
        course.courseId = historyEntity.getTeachUnitId()
        course.isTraining = historyEntity.getIsTraining()
        course.liveProvider = historyEntity.getLiveProvider()
        course.isAttend = true
        val pdfUrl = CoursewareMakeUpEntity()
        val attachment: TellaVanEntity.AttachmentForMakeUpBean? =
            historyEntity.getAttachmentForMakeUp()
        // When there is no attachment, the makeup PDF URL stays null.
        pdfUrl.pdfUrlForMakeUp = attachment?.getPdfUrlForMakeUp()
        course.pdfUrlForMakeUp = pdfUrl
        course.videoType = videoType

        // A fragment plays only part of a video, given by the short-video id and its start and end
        // sequence.
        if ("fragment".contentEquals(videoType)) {
            course.shortVideoEntity = (
                    ShortVideoEntity(
                        historyEntity.getShortVideoId(),
                        historyEntity.getStartSequence(),
                        historyEntity.getEndSequence(),
                        0,
                        "",
                        0,
                        false
                    )
                    )
        }

        // The last Boolean is true only for "makeup" entries.
        val intent = NewVideoOnliveActivity.createStartIntent(
            this,
            course,
            4,
            "",
            "POINT",
            "makeup".contentEquals(videoType),
            historyEntity.getLiveProvider()
        )
        // Started for a result so that returning from the player refreshes the history in
        // onActivityResult.
        startActivityForResult(intent, requestCode)
    }

    /**
     * Matches the request code used in onItemClicked. onActivityResult reads it as
     * this.requestCode because its own parameter has the same name.
     */
    private val requestCode = 100
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(requestCode, resultCode, data),
                this,
                changeQuickRedirect,
                false,
                30836,
                arrayOf<Class<*>>(
                    Integer.TYPE,
                    Integer.TYPE,
                    Intent::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            val activity = this
            // Runs on the current thread's looper after 500 ms and then reloads from the first
            // page.
            Handler().postDelayed({
                if (PatchProxy.proxy(
                        arrayOf<Any?>(activity),
                        null,
                        changeQuickRedirect,
                        true,
                        30848,
                        arrayOf<Class<*>>(MyTellaVanActivity::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@postDelayed
                }
                activity.presenter?.reload()
            }, 500)
        }
    }

    /**
     * Decides from the scroll counts whether to ask the presenter for the next page.
     */
    private fun checkLoadMore(
        recyclerView: PostRecyclerView,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any>(recyclerView, firstVisibleItem, visibleItemCount, totalItemCount),
                this,
                changeQuickRedirect,
                false,
                30835,
                arrayOf<Class<*>>(
                    PostRecyclerView::class.java,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // This gate keeps loadMore from firing during a pending load, after a failure, at the end
        // of the list or in edit mode.
        if (!canLoadMore) return
        var adapter = recyclerView.refreshableView?.adapter
        var dataAdapter: BaseRecyclerAdapter<*> = if (adapter is BaseRecyclerAdapter<*>) adapter else return
        // Header and footer views count toward totalItemCount. With one footer and no rows, a
        // total of 1 means nothing to page past.
        if (totalItemCount <= dataAdapter.headerCount + dataAdapter.footerCount) {
            return
        }
        // load the next page when fewer than 5 items remain below the visible ones
        if (totalItemCount - firstVisibleItem - visibleItemCount < 5) {
            // For example, a total of 21, first visible 12 and 6 visible leaves 3, so a page is
            // requested; with first visible 5 it leaves 10, so none is.
            presenter?.loadMore()
        }
    }

    /**
     * Detaching and then clearing the presenter makes any pending callback, such as the delayed
     * reload, do nothing.
     */
    override fun onDestroy() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                30837,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onDestroy()
        presenter?.detach()
        presenter = null
    }

    /**
     * The patch slot read by every PatchProxy check in this activity and its listener lambdas.
     * While it is null, the original method bodies run.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
