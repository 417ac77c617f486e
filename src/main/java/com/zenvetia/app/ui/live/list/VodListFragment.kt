/*
 * Shows a paged list of on-demand courses fetched through an activity-scoped LiveListViewModel.
 * The first page loads when the view is created, on pull-to-refresh, and on resume once five
 * minutes have passed since the last first-page request. Load-more requests page + 1 and appends
 * the results. Each callback stores the nextPage it is given in page.
 */
package com.zenvetia.app.ui.live.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.app.databinding.FragmentVodListBinding
import com.zenvetia.core.ui.PullHeaderView
import com.zenvetia.core.utils.ToastUtils2
import com.scwang.smartrefresh.layout.constant.RefreshState

/**
 * 点播课程列表 Fragment
 */
class VodListFragment : Fragment() {

    /**
     * Set when a first-page request starts, not when it finishes, so onResume measures time from
     * the request.
     */
    private var lastRefreshTime = 0L

    private lateinit var viewModel: LiveListViewModel
    private lateinit var binding: com.zenvetia.app.databinding.FragmentVodListBinding

    val viewCache = mutableMapOf<Int, View>()

    private var page = 1
    private val pageSize = 20

    /**
     * Lazy so the adapter is built only after onCreateView has assigned viewModel.
     */
    private val adapter by lazy { RoomListAdapter(viewModel) }

    private fun loadFirstPage() {
        lastRefreshTime = System.currentTimeMillis()
        page = 1
        viewModel.loadLiveList(LiveListViewModel.ListType.VOD, pageSize, page) { rooms, nextPage ->
            if (binding.smartRefresh.state == RefreshState.Refreshing)
                binding.smartRefresh.finishRefresh()
            // A null or empty result shows the empty-state views and leaves page unchanged.
            if (rooms.isNullOrEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.emptyDataImage.visibility = View.VISIBLE
                binding.emptyDataDesc.visibility = View.VISIBLE
            } else {
                binding.emptyDataImage.visibility = View.GONE
                binding.emptyDataDesc.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                page = nextPage
                adapter.replaceRooms(rooms)
            }
        }
    }

    private fun bindRefreshListeners() {
        binding.smartRefresh.setOnRefreshListener { // 下拉刷新
            loadFirstPage()
        }
        binding.smartRefresh.setOnLoadMoreListener { // 加载更多
            viewModel.loadLiveList(LiveListViewModel.ListType.VOD,
                    pageSize, page + 1) { rooms, nextPage ->
                if (binding.smartRefresh.state == RefreshState.Loading)
                    binding.smartRefresh.finishLoadMore()
                // A null result changes nothing, while an empty list shows a toast and keeps page
                // as it was.
                if (rooms == null) {
                    return@loadLiveList
                }
                if (rooms.isEmpty()) {
                    ToastUtils2.showShortToast(requireContext(), "没有更多数据了")
                } else {
                    page = nextPage
                    adapter.addRooms(rooms)
                }
            }
        }

    }

    private fun initViews() {
        binding.smartRefresh.setRefreshHeader(PullHeaderView(requireActivity()))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoping to the activity shares one view model with anything else using that activity's
        // provider.
        viewModel = ViewModelProvider(requireActivity()).get(LiveListViewModel::class.java)
        binding = FragmentVodListBinding.inflate(inflater, container, false)
        initViews()
        bindRefreshListeners()
        // Runs last because the callback touches binding, the adapter and the refresh control set
        // up above.
        loadFirstPage()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // 5 * 60 * 1000 = 300000 ms; on first display the load in onCreateView has just set
        // lastRefreshTime, so this does not reload again.
        if (System.currentTimeMillis() - lastRefreshTime > 5 * 60 * 1000) {
            loadFirstPage()
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
