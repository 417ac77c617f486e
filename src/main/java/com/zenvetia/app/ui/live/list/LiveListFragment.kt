/*
 * Shows a pull-to-refresh list of live rooms, backed by a LiveListViewModel shared at activity
 * scope. onCreateView gets the view model, inflates the binding, wires the list and observers,
 * then loads; onResume reloads once the last load is over five minutes old. Each load fetches
 * subscribe info and one page of rooms, then shows either the list or the empty state. A selected
 * user id saves a subscription and may show a notification tips dialog.
 */
package com.zenvetia.app.ui.live.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.app.databinding.FragmentLiveListBinding
import com.zenvetia.app.ui.homepage.NotificationHelper
import com.zenvetia.core.utils.UserPrefs
import com.scwang.smartrefresh.layout.constant.RefreshState

class LiveListFragment : Fragment() {
    private lateinit var binding: FragmentLiveListBinding

    private lateinit var viewModel: LiveListViewModel

    val viewCache = mutableMapOf<Int, View>() // 缓存 View


    /**
     * Lazy, so viewModel must be assigned before initViews first reads adapter, as onCreateView
     * does.
     */
    private val adapter: RoomListAdapter by lazy {
        RoomListAdapter(
            viewModel
        )
    }


    private var lastLoadTime = 0L

    private val initialPage = 1
    /**
     * Page 1 with 999 rows fetches the list in one request, and each load replaces the adapter's
     * rooms.
     */
    private val pageSize = 999
    private fun loadRooms() {
        // Stamped when the request starts, not when it returns, so the five-minute check counts
        // from the request.
        lastLoadTime = System.currentTimeMillis()

        val currentUserId = UserPrefs.getUserId(requireContext()).toLong()
        viewModel.loadSubscribeInfo(currentUserId)

        viewModel.loadLiveList(LiveListViewModel.ListType.LIVE, pageSize, initialPage) { rooms, i ->
            if (binding.smartRefresh.state == RefreshState.Refreshing) {
                binding.smartRefresh.finishRefresh()
            }

            // Null or empty results hide the list but leave the adapter's previous rooms in place.
            if (rooms.isNullOrEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.emptyImage.visibility = View.VISIBLE
                binding.emptyDataDesc.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.emptyImage.visibility = View.GONE
                binding.emptyDataDesc.visibility = View.GONE
                adapter.replaceRooms(rooms)
            }
        }
    }

    private fun bindObservers() {
        // The emitted value is ignored; every emission redraws the whole list.
        viewModel.loadFlags.observe(viewLifecycleOwner) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }

        binding.smartRefresh.setOnRefreshListener {
            loadRooms()
        }

        // Null and 0 are skipped. The tips dialog appears only when system notifications are off.
        // An id already held when this view is created was handled before and is not handled again.
        val heldId = viewModel.selectedId.value
        var skipHeld = heldId != null
        viewModel.selectedId.observe(viewLifecycleOwner) { userId ->
            if (skipHeld) {
                skipHeld = false
                if (userId == heldId) return@observe
            }
            if (userId != null && userId != 0L) {
                // 1. 保存订阅状态
                viewModel.saveLiveSubscribe(userId)

                // 2. 检查系统通知开关
                if (!NotificationHelper.isNotificationEnabled(context)) {
                    val dialog = SubscribeLiveRoomTipsDialog.newInstance()
                    // 使用 childFragmentManager 确保 Dialog 生命周期跟随当前 Fragment
                    dialog.show(childFragmentManager, "SubscribeLiveRoomTipsDialog")
                }
            }
        }
    }

    private fun initViews() {
        binding.smartRefresh.setRefreshHeader(
            com.zenvetia.core.ui.PullHeaderView(
                requireActivity()
            )
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter
    }

    /**
     * 填充layout并返回填充后的view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Activity scope keeps selectedId across view recreation, which is why the held id is
        // skipped.
        viewModel = ViewModelProvider(requireActivity()).get(LiveListViewModel::class.java)
        binding = FragmentLiveListBinding.inflate(inflater, container, false)

        initViews()

        bindObservers()

        loadRooms()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // 检查上次加载是否超过 5 分钟
        if (System.currentTimeMillis() - lastLoadTime > 5 * 60 * 1000) {
            loadRooms()
        }
    }

    /**
     * 清空缓存
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * 缓存销毁
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
