/*
 * Shows a group's data records with pull-to-refresh and automatic loading of more records as the
 * list nears its end. groupId and groupType come from the intent extras that newIntent writes, and
 * nothing loads while groupId is not positive. Requests go to a GroupHistoryLoader through the
 * GroupCountCallback interface, and results come back through the GroupSignListView methods
 * showList and appendList. The loading flag stops scrolling from starting a second request until
 * hideRefreshLayout or hideProgress clears it.
 */
package com.zenvetia.message.ui.groupdata

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.res2.IdRes2
import app.res2.LayoutRes2
import app.res2.StringRes2
import com.zenvetia.core.PostRecyclerView
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.message.databinding.ActivityGroupDataBinding
import com.zenvetia.message.entity.GroupDataEntity
import com.zenvetia.message.entity.MessageItemWrapper
import com.zenvetia.message.widget.PostListFooterView
import groupsign.GroupCountCallback
import groupsign.GroupHistoryLoader
import groupsign.GroupSignListView

class GroupDataActivity : BaseActivity(), GroupSignListView {

    private lateinit var binding: ActivityGroupDataBinding
    private lateinit var presenter: GroupCountCallback
    private var adapter: GroupDataAdapter? = null

    /**
     * True while a request is pending. loadData and onListScrolled set it, and hideRefreshLayout
     * and hideProgress clear it.
     */
    private var loading = false
    private lateinit var footerView: PostListFooterView
    private var groupType = 0
    private var groupId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityGroupDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        initViews()
    }

    override fun initActionbarView(actionbarView: View) {
        actionbarView.findViewById<TextView>(IdRes2.actionbarTitle).setText(StringRes2.group_data)
    }

    private fun initViews() {
        presenter = GroupHistoryLoader(this)
        // A missing extra gives 0, which skips both the initial load and retries.
        groupId = intent.getIntExtra("groupId", 0)
        groupType = intent.getIntExtra("groupType", 0)
        footerView = PostListFooterView(this)
        // The footer is added once, and its text and visibility then signal either more loading or
        // the end of the data.
        adapter = GroupDataAdapter(this, groupId, groupType).apply {
            addFooter(footerView)
        }
        binding.postList.setAdapter(adapter)

        binding.postList.setOnRefreshListener { onPullRefresh() }
        binding.postList.addScrollListener { view, firstVisible, visibleCount, totalCount, scrollState -> onListScrolled(view, firstVisible, visibleCount, totalCount, scrollState) }
        if (groupId > 0) {
            loadData()
        }
        binding.noNetworkLayout.setOnRefreshListener { onRetryClick() }
    }

    private fun loadData() {
        loading = true
        footerView.visibility = View.GONE
        // Passing 0 as the second argument requests the first page; scroll loads pass the last
        // item's message_id instead.
        presenter.onCount(groupId, 0)
    }

    override fun showProgress() {
        binding.postList.visibility = View.GONE
        binding.noDataLayout.visibility = View.VISIBLE
        binding.noNetworkLayout.visibility = View.GONE
    }

    override fun hideProgress() {
        loading = false
    }

    override fun showEmpty() {
        hideRefreshLayout()
        footerView.visibility = View.VISIBLE
        footerView.setText("暂无更多群数据")
    }

    /**
     * Shows only noNetworkLayout, whose refresh listener calls onRetryClick.
     */
    override fun onRefresh() {
        binding.postList.visibility = View.GONE
        binding.noDataLayout.visibility = View.GONE
        binding.noNetworkLayout.visibility = View.VISIBLE
    }

    override fun showError() {
        binding.postList.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE
        binding.noNetworkLayout.visibility = View.GONE
    }

    override fun showList(wrappers: List<MessageItemWrapper<GroupDataEntity>>) {
        hideRefreshLayout()
        adapter?.setItems(wrappers)
        adapter?.notifyDataSetChanged()
        // Fewer than 10 items is treated as the last page. For example, 6 items switches the
        // footer to the no-more-data text, while 10 or more shows the footer in its loading state.
        if (wrappers.size < 10) {
            showEmpty()
        } else {
            footerView.visibility = View.VISIBLE
            footerView.setLoading()
        }
    }

    /**
     * The footer is left unchanged here, so it keeps the state set by showList.
     */
    override fun appendList(wrappers: List<MessageItemWrapper<GroupDataEntity>>) {
        hideRefreshLayout()
        adapter?.appendItems(wrappers)
        adapter?.notifyDataSetChanged()

    }

    fun hideRefreshLayout() {
        this.loading = false
        // Posting to the UI thread lets callbacks arriving on other threads call this method.
        runOnUiThread { binding.postList.onRefreshComplete() }
    }

    private fun onPullRefresh() {
        loadData()
    }

    private fun onListScrolled(absListView: PostRecyclerView,
                       firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int, scrollState: Int) {
        // Scroll events are ignored unless the list's adapter is a GroupDataAdapter.
        val adapterwrapper = absListView.refreshableView?.adapter as? GroupDataAdapter ?: return
        if (loading) return
        // Skips the check when the list holds only header and footer rows, meaning no data items
        // have loaded yet.
        if (totalItemCount <= adapterwrapper.headerCount + adapterwrapper.footerCount) return
        // Loads more only when fewer than 5 rows remain below the visible ones. For example, a
        // total of 30 with the first visible at 20 and 8 visible leaves 2, so a load starts.
        if (totalItemCount - firstVisibleItem - visibleItemCount >= 5) return
        loading = true
        // The next page is keyed by the message_id of the last loaded item.
        adapterwrapper.getLastItem()?.let {
            presenter.onCount(groupId,it.message_id)
        }
    }

    private fun onRetryClick() {
        if (groupId > 0) {
            loadData()
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, groupId: Int, groupType: Int): Intent {
            // initViews reads these extras back under the same keys.
            val i = Intent()
            i.setClass(context,GroupDataActivity::class.java)
            i.putExtra("groupType",groupType)
            i.putExtra("groupId",groupId)
            return i
        }
    }

}
