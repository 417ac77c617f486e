/*
 * Shows a paged list of score-detail entries with pull-to-refresh, load-more on scroll, a footer
 * row and an empty layout. Paging state lives in ScoreDetailViewModel: the activity forwards
 * gestures to it and redraws when its observable fields change. Each observer goes through
 * addBoundCallback, which records it so onDestroy can detach them all. Every handler reads the
 * lateinit binding, viewModel and footerView that onCreate assigns.
 */
package com.zenvetia.bbs.askv3

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.bbs.PostListFooterView
import com.zenvetia.bbs.databinding.ActivityScoreListBinding
import com.zenvetia.core.PostRecyclerView
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.TrackUtils

class ScoreDetailListActivity : BaseActivity() {

    private lateinit var binding: ActivityScoreListBinding
    private lateinit var viewModel: ScoreDetailViewModel
    private lateinit var adapter: ScoreDetailAdapter
    private lateinit var footerView: PostListFooterView
    private val dividerPaint: Paint
    private val dividerLeftOffset: Float
    /**
     * Every observer this activity adds to a view-model field, kept so onDestroy can remove them;
     * filled only through addBoundCallback.
     */
    private val boundCallbacks = mutableListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()


    /**
     * Runs at construction, before onCreate, so sizes are converted with the application from
     * AppInfo rather than this activity: a 0.5 dp stroke and a 20 dp left inset.
     */
    init {
        dividerPaint = Paint().apply {
            color = Color.parseColor("#F4F6FD")
            strokeWidth = DensityUtils.dpToPx(
                AppInfo.getInstance().application,
                0.5f
            )
        }
        dividerLeftOffset = DensityUtils.dpToPx(
            AppInfo.getInstance().application,
            20f
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityScoreListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setActionBarTitle("积分明细")
        // ViewModelProvider calls create only when it holds no instance for this owner, so an
        // existing view model is reused instead of built again.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ScoreDetailViewModel(this@ScoreDetailListActivity) as T
            }
        }).get(ScoreDetailViewModel::class.java)
        footerView = PostListFooterView(this)

        adapter = ScoreDetailAdapter(this, viewModel).apply {
            addFooter(footerView)
        }

        binding.recyclerView.refreshableView.adapter = adapter
        binding.recyclerView.refreshableView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.refreshableView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(canvas, parent, state)
                // Draws a line under attached child views, from dividerLeftOffset past their left
                // edge to their right edge; getChildAt returns null for indexes past the attached
                // children, and those are skipped.
                for (i in 0 until parent.layoutManager!!.itemCount - 1) {
                    val childView = parent.layoutManager!!.getChildAt(i)
                    childView?.let { view ->
                        canvas.drawLine(
                            view.left + dividerLeftOffset,
                            view.bottom.toFloat(),
                            view.right.toFloat(),
                            view.bottom.toFloat(),
                            dividerPaint
                        )
                    }
                }
            }
        })
        // Pull-to-refresh only asks the view model to refresh; the spinner is stopped by the
        // loading observer below.
        binding.recyclerView.setOnRefreshListener { refreshList() }
        viewModel.loading.addBoundCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!viewModel.loading.get()) {
                    binding.recyclerView.onRefreshComplete()
                }
            }
        })

        binding.recyclerView.addScrollListener { view, firstVisibleItem, visibleItemCount, totalItemCount, oldScrollY ->
            loadMoreOnScroll(view, firstVisibleItem, visibleItemCount, totalItemCount, oldScrollY)
        }

        viewModel.footerState.addBoundCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // 0 shows the loading footer, 1 the end text, and 2 makes the footer a retry
                // button that requests the same page again, since a failed request leaves pageNum
                // unchanged.
                when (viewModel.footerState.get()) {
                    0 -> footerView.setLoading()
                    1 -> footerView.setEnd("已展示完")
                    2 -> {
                        footerView.setClick { v ->
                            retryLoad()
                        }
                    }
                }
            }
        })

        viewModel.emptyState.addBoundCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Swaps the list for the empty layout; emptyState is set after each page arrives
                // and is true only when no items have loaded.
                if (viewModel.emptyState.get()) {
                    binding.layoutEmpty.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.layoutEmpty.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
            }
        })
        TrackUtils.trackEvent("jifen_mingxi_show",
            "jifen_mingxi_page")

    }

    /**
     * Registers the callback on this field and records the pair; a view model can outlive the
     * activity, and a callback left behind would touch the destroyed binding.
     */
    private fun Observable.addBoundCallback(callback: Observable.OnPropertyChangedCallback) {
        addOnPropertyChangedCallback(callback)
        boundCallbacks.add(this to callback)
    }

    private fun retryLoad() {
        viewModel.loadNextPage()
    }

    private fun refreshList() {
        viewModel.refresh()
    }

    private fun loadMoreOnScroll(
        view: PostRecyclerView,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int,
        oldScrollY: Int
    ) {
        // The header and footer counts used below come from BaseRecyclerAdapter, so any other
        // adapter type ends the check here.
        val recyclerView = view.refreshableView ?: return
        val adapter = recyclerView.adapter
        if (adapter !is BaseRecyclerAdapter<*>) {
            return
        }

        //再加载下一页
        if (!viewModel.loading.get()
            && totalItemCount > adapter.headerCount + adapter.footerCount
        ) {
            // only when fewer than 5 items remain below the visible ones
            if (totalItemCount - firstVisibleItem - visibleItemCount >= 5) return
            // Example: with 22 rows, first visible 14 and 5 visible, 3 rows remain below, so the
            // next page loads; with first visible 10, 7 remain and it returns. The count check
            // above also keeps a list holding only header and footer rows from starting a load.
            viewModel.loadNextPage()
        }
    }

    override fun onBeforeFinish() {
        finish()
    }

    override fun onDestroy() {
        // Drops every recorded observer before the view goes away, so later changes to the view
        // model's fields call nothing here.
        boundCallbacks.forEach { (field, callback) -> field.removeOnPropertyChangedCallback(callback) }
        boundCallbacks.clear()
        // Detaching the adapter lets it drop its callback on the view model.
        binding.recyclerView.refreshableView.adapter = null
        super.onDestroy()
    }

}
