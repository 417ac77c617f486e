/*
 * Shows a horizontal strip of live entries inside a list header and keeps it fresh while the
 * header is in use. On construction it inflates the layout, builds a HomeLiveViewModel, wires the
 * adapter and observers to that view model's LiveData, starts a repeating timer, and requests both
 * data sets once. Each timer tick calls bindHeader, which issues the same two requests again, and
 * the observers push the results into the adapter and into the visibility of mallLayout.
 * onHeaderAttached cancels the timer, after which data reloads only through direct bindHeader
 * calls.
 */
package com.zenvetia.app.ui.homepage.homelive

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.databinding.LayoutHomeLiveNewBinding
import com.zenvetia.app.entity.HomeLiveEntity
import com.zenvetia.app.ui.homepage.banner.DensityUtil
import com.zenvetia.app.ui.live.list.RoomListActivity
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.app.util.TickingCountdownTimer
import com.zenvetia.core.HeaderViewImpl
import com.zenvetia.core.ui.LoginPrompt
import com.zenvetia.core.utils.UserPrefs
import java.util.concurrent.TimeUnit

class HomeLiveNewLayout(context: Context): HeaderViewImpl(context) {
    lateinit var binding: LayoutHomeLiveNewBinding
    lateinit var viewModel: HomeLiveViewModel

    /**
     * Created once in initRecyclerView; the observer uses a safe call, so a list arriving while
     * this is null is dropped.
     */
    var adapter: HomeLiveNewAdapter? = null

    /**
     * Held so onHeaderAttached can cancel the periodic reload.
     */
    private var timer: TickingCountdownTimer? = null

    init {
        binding = LayoutHomeLiveNewBinding.inflate(LayoutInflater.from(context))
        viewModel = HomeLiveViewModel(context)
        addView(binding.root)
        // Order matters: viewModel must be assigned before initRecyclerView, which passes it to
        // the adapter, and the adapter must exist before observeData so the first delivered list
        // is not lost.
        initRecyclerView()
        initClickListeners()
        observeData(context)
        startCountDown()
        viewModel.loadLiveList()
        viewModel.loadSubscribeInfo()
    }

    private fun initClickListeners() {
        this.binding.moreText.setOnClickListener {
            if (!UserPrefs.isLoggedIn(this.context)) {
                LoginPrompt.showLoginDialog(this.context)
                return@setOnClickListener
            }
            context.startActivity(Intent(context, RoomListActivity::class.java))
        }
    }

    private fun observeData(context: Context) {
        // The context must be a HomeActivity, because it is cast to one to act as the lifecycle
        // owner; any other context throws ClassCastException here.
        this.viewModel.hasLiveData.observe(context as HomeActivity) {
            this.binding.mallLayout.visibility = if(it) VISIBLE else GONE
        }

        this.viewModel.getLiveListData().observe(context) {
            // A null or empty list is ignored, so the adapter keeps showing the previous items.
            if (it.isNullOrEmpty()) {
                return@observe
            }

            adapter?.updateList(it)
        }
    }

    private fun initRecyclerView() {
        if (this.adapter == null) {
            val itemList = arrayListOf<HomeLiveEntity>()
            val context = this.context
            val viewModel = this.viewModel
            this.adapter = HomeLiveNewAdapter(itemList, context, viewModel)
            this.binding.recyclerView.adapter = this.adapter
            this.binding.recyclerView.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            this.binding.recyclerView.addItemDecoration(object: RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Spacing after every item except the last one
                    if (parent.getChildAdapterPosition(view) != state.itemCount - 1) {
                        // With 4 items, positions 0 to 2 get 10 dp converted to pixels on the
                        // right, and position 3 (itemCount - 1) gets no offset.
                        outRect.right = DensityUtil.dpToPx(view.context, 10)
                    }
                }
            })
        }
    }

    // Reloads the live data every 30 seconds, for at most one day
    private fun startCountDown() {
        // One day divided by 30 seconds gives at most 2880 ticks.
        timer = TickingCountdownTimer(this.context, TimeUnit.DAYS.toMillis(1L), TimeUnit.SECONDS.toMillis(30L), null).apply {
            // Inside apply, this is the new timer, so the listener can cancel the same instance it
            // is attached to.
            setTickListener(TimerTickListener(this, this@HomeLiveNewLayout))
            start()
        }
    }

    class TimerTickListener(private val timer: TickingCountdownTimer, private val layout: HomeLiveNewLayout): TickingCountdownTimer.OnTickListener {
        override fun onTick2(millisUntilElapsed: Long) {
            layout.bindHeader()
        }

        override fun onFinish() {
            // Cancels the timer it was built with once the full day has run.
            this.timer.cancel()
        }

    }

    override fun onHeaderAttached() {
        // Stops the periodic reload; timer stays non-null, so a second call is harmless.
        timer?.cancel()
    }

    override fun bindHeader() {
        // Issues the same two requests as construction, with results arriving through the
        // observers set in observeData.
        viewModel.loadLiveList()
        viewModel.loadSubscribeInfo()
    }
}
