/*
 * Shows the user's cash screen: a pull-to-refresh list with a header, a paging footer and inset
 * divider lines, driven by MyCashViewModel. onCreate builds the binding, view model, header,
 * footer and adapter, then bindViewModel connects view-model state to the UI. New rule text opens
 * DrawCashRuleDialog, loadStatus sets the footer, loading ending stops the refresh spinner, empty
 * removes or restores the footer, and scrolling near the end requests the next page. Property
 * callbacks go through observeProperty so onDestroy can remove each of them, and listeners forward
 * to companion helpers that take the activity explicitly.
 */
package com.zenvetia.bbs.askv3

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.bbs.PostListFooterView
import com.zenvetia.bbs.databinding.ActivityMycashBinding
import com.zenvetia.core.PostRecyclerView
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.TrackUtils

class MyCashActivity : BaseActivity() {
    private lateinit var binding: ActivityMycashBinding
    private lateinit var viewModel: MyCashViewModel
    private lateinit var headerView: MyCashHeaderView
    private lateinit var footerView: PostListFooterView
    private lateinit var adapter: MyCashAdapter
    /**
     * Each observable paired with the callback registered on it, so onDestroy can unregister
     * exactly what observeProperty added.
     */
    private val propertyCallbacks = mutableListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()
    /**
     * Divider inset in pixels, converted from 20dp through the application context; as a property
     * initializer it is computed when the activity is constructed, before onCreate.
     */
    private val margin = DensityUtils.dp2px(AppInfo.getInstance().application, 20.0F)
    private val dividerPaint = Paint().apply {
        color = Color.parseColor("#F4F6FD")
        strokeWidth = DensityUtils.dp2px(AppInfo.getInstance().application, 1.0F)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 7492, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        // DataBindingUtil sets the layout as content and returns its generated binding in one
        // step, so binding is assigned before super.onCreate runs.
        binding = DataBindingUtil.setContentView(this, com.zenvetia.bbs.R.layout.activity_mycash)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[MyCashViewModel::class.java]
        // With a lifecycle owner set, the layout's expressions on LiveData in viewModel update
        // while the activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        headerView = MyCashHeaderView(this)
        footerView = PostListFooterView(this)
        adapter = MyCashAdapter(this, viewModel)
        // The footer is added up front; the empty callback later removes it or adds it back as
        // viewModel.empty changes.
        adapter.addHeader(headerView)
        adapter.addFooter(footerView)
        binding.recyclerView.setAdapter(adapter)
        // Runs after headerView, footerView and adapter are assigned, because the callbacks it
        // registers read footerView and adapter.
        bindViewModel()

        // Divider line under each child, inset from the left edge
        binding.recyclerView.refreshableView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                if (PatchProxy.proxy(arrayOf(canvas, parent, state), this, changeQuickRedirect, false, 7501, arrayOf(Canvas::class.java, RecyclerView::class.java, RecyclerView.State::class.java), Void.TYPE).isSupported) {
                    return
                }
                super.onDraw(canvas, parent, state)
                // The loop bound comes from the layout manager's item count minus one, so with 5
                // items it visits indexes 0 to 3; an index with no attached child makes getChildAt
                // return null and is skipped.
                val childCount = parent.layoutManager!!.itemCount
                for (i in 0 until childCount - 1) {
                    val child = parent.layoutManager!!.getChildAt(i) ?: continue
                    // Each line runs along the child's bottom from margin past its left edge to
                    // its right edge, e.g. a child spanning x 0 to 1080 with margin 60 gets a line
                    // from x=60 to x=1080.
                    val startX: Float = (child.left + margin).toFloat()
                    val childRight: Float = child.right.toFloat()
                    val childBottom: Float = child.bottom.toFloat()
                    canvas.drawLine(startX, childBottom, childRight, childBottom, dividerPaint)
                }
            }
        })
        binding.recyclerView.showDividers = LinearLayout.SHOW_DIVIDER_BEGINNING or LinearLayout.SHOW_DIVIDER_MIDDLE or LinearLayout.SHOW_DIVIDER_END
        // Records the page-show event once per onCreate.
        TrackUtils.trackEvent("jifen_myrmb_show", "jifen_myrmb_page")
    }

    private fun bindViewModel() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 7493, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        binding.includeToolbar.ivBack.setOnClickListener { v: View -> onBackClicked(this, v) }

        // Each value rulesLiveData delivers while the activity is at least started opens a new
        // rule dialog with that text, null included.
        viewModel.rulesLiveData.observe(this) { rule: String? ->
            onRuleUpdated(this, rule)
        }
        observeProperty(viewModel.loadStatus, object : Observable.OnPropertyChangedCallback() {
            // Reads loadStatus afresh on every change and ignores propertyId; values outside 0 to
            // 2 match no branch and leave the footer as it was.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (PatchProxy.proxy(arrayOf(sender, propertyId), this, changeQuickRedirect, false, 7502, arrayOf(Observable::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
                    return
                }
                // Footer state: 0 loading, 1 everything shown, 2 tap to retry
                when (viewModel.loadStatus.get()) {
                    0 -> footerView.setLoading()
                    1 -> footerView.setEnd("已展示完")
                    // The retry tap requests the next page again through onRetryClicked.
                    2 -> footerView.setClick { v: View -> onRetryClicked(this@MyCashActivity, v) }
                }
            }
        })
        binding.recyclerView.setOnRefreshListener { refreshView ->
            onRefresh(
                this,
                refreshView
            )
        }
        // Scroll positions are handed to onListScrolled, which decides whether to request another
        // page.
        binding.recyclerView.addScrollListener(PostRecyclerView.OnScrollListener { recyclerView, firstVisibleItem, visibleItemCount, totalItemCount, scrollOffset ->
            onListScrolled(
                this,
                recyclerView,
                firstVisibleItem,
                visibleItemCount,
                totalItemCount,
                scrollOffset
            )
        })
        observeProperty(viewModel.loading, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                if (PatchProxy.proxy(arrayOf(observable, i), this, changeQuickRedirect, false, 7504, arrayOf(Observable::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
                    return
                }
                // Only the change to not-loading matters: it ends the pull-to-refresh state
                // whether the load came from a pull or from paging.
                if (!viewModel.loading.get()) {
                    binding.recyclerView.onRefreshComplete()
                }
            }
        })
        observeProperty(viewModel.empty, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                if (PatchProxy.proxy(arrayOf(observable, i), this, changeQuickRedirect, false, 7505, arrayOf(Observable::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
                    return
                }
                // Hiding the footer when empty keeps loading or end text from showing under a list
                // with no rows.
                if (viewModel.empty.get()) {
                    adapter.removeFooter(footerView)
                } else {
                    adapter.addFooter(footerView)
                }
            }
        })
    }

    /**
     * Every callback in bindViewModel is registered here, so its pair lands in propertyCallbacks
     * for onDestroy.
     */
    private fun observeProperty(observable: Observable, callback: Observable.OnPropertyChangedCallback) {
        observable.addOnPropertyChangedCallback(callback)
        propertyCallbacks.add(observable to callback)
    }

    override fun onDestroy() {
        // The view model can outlive this activity, and each callback refers back to it through
        // viewModel, footerView or adapter, so all of them are removed before destruction.
        for ((observable, callback) in propertyCallbacks) {
            observable.removeOnPropertyChangedCallback(callback)
        }
        propertyCallbacks.clear()
        // Detaching the adapter lets it drop its own callbacks on the view model.
        binding.recyclerView.refreshableView.adapter = null
        super.onDestroy()
    }

    private fun showRuleDialog(rule: String?) {
        if (PatchProxy.proxy(arrayOf(rule), this, changeQuickRedirect, false, 7494, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Each call shows a new dialog carrying the rule text and a fixed title under the keys
        // DrawCashRuleDialog reads.
        val dialog = DrawCashRuleDialog()
        dialog.arguments = Bundle().apply {
            putString("rule", rule)
            putString("title", "提现规则")
        }
        dialog.show(supportFragmentManager, "DrawCashRuleDialog")
        TrackUtils.trackEvent("jifen_myrmb_guize_click", "jifen_myrmb_page")
    }

    companion object {
        fun launch(context: Context) {
            if (PatchProxy.proxy(arrayOf(context), this, changeQuickRedirect, false, 7500, arrayOf(Context::class.java), Void.TYPE).isSupported) {
                return
            }
            // The intent carries no extras.
            context.startActivity(Intent(context, MyCashActivity::class.java))
        }

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private fun onBackClicked(activity: MyCashActivity, v: View) {
            if (PatchProxy.proxy(arrayOf(activity, v), null, changeQuickRedirect, true, 7495, arrayOf(MyCashActivity::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            activity.finish()
        }

        private fun onRuleUpdated(activity: MyCashActivity, rule: String?) {
            if (PatchProxy.proxy(arrayOf(activity, rule), null, changeQuickRedirect, true, 7496, arrayOf(MyCashActivity::class.java, String::class.java), Void.TYPE).isSupported) {
                return
            }
            activity.showRuleDialog(rule)
        }

        private fun onRefresh(activity: MyCashActivity, refreshView: PullToRefreshBase<*>) {
            if (PatchProxy.proxy(arrayOf(activity, refreshView), null, changeQuickRedirect, true, 7497, arrayOf(MyCashActivity::class.java, PullToRefreshBase::class.java), Void.TYPE).isSupported) {
                return
            }
            activity.viewModel.refresh()
        }

        private fun onListScrolled(activity: MyCashActivity, recyclerView: PostRecyclerView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int, scrollOffset: Int) {
            if (PatchProxy.proxy(arrayOf(activity, recyclerView, firstVisibleItem, visibleItemCount, totalItemCount, scrollOffset), null, changeQuickRedirect, true, 7498, arrayOf(MyCashActivity::class.java, PostRecyclerView::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
            // Paging stops early when there is no refreshable view, when the adapter is not a
            // BaseRecyclerAdapter, or while a load is under way, so scrolling does not stack page
            // requests.
            val refreshableView = recyclerView!!.getRefreshableView() ?: return
            val adapter = refreshableView.adapter
            if (adapter !is BaseRecyclerAdapter<*>) {
                return
            }
            if (activity.viewModel.loading.get()) {
                return
            }
            // Headers and footers count toward totalItemCount; a total no larger than them means
            // there are no data rows, e.g. 1 header, 1 footer and a total of 2 returns here.
            val itemCount = adapter.headerCount + adapter.footerCount
            if (totalItemCount <= itemCount) {
                return
            }
            // Holds the number of items below the visible window: a total of 30, first visible 20
            // and 6 visible gives 4, under 5, so the next page loads; first visible 10 gives 14
            // and nothing happens.
            val lastVisiblePosition = totalItemCount - firstVisibleItem - visibleItemCount
            if (lastVisiblePosition < 5) {
                activity.viewModel.loadDetailPage()
            }
        }

        private fun onRetryClicked(activity: MyCashActivity, v: View) {
            if (PatchProxy.proxy(arrayOf(activity, v), null, changeQuickRedirect, true, 7503, arrayOf(MyCashActivity::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            // Retries by asking for the same next page that scrolling would request.
            activity.viewModel.loadDetailPage()
        }
    }
}
