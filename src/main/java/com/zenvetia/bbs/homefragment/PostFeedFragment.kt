/*
 * Shows a paged feed of posts in a RecyclerView with pull-to-refresh and load-more, fetching each
 * page through PostFeedViewModel. The page field holds the next page to request. The first load,
 * each load-more and each refresh all go through loadPosts, and only a successful response moves
 * page forward. A refresh first clears the adapter and resets page to 1.
 */
package com.zenvetia.bbs.homefragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.bbs.LayoutIds
import com.zenvetia.bbs.PostAdapter
import com.zenvetia.bbs.base.BaseBindFragment
import com.zenvetia.bbs.databinding.FragmentPostFeedLayoutBinding
import com.zenvetia.core.ui.PullHeaderView

class PostFeedFragment : BaseBindFragment<FragmentPostFeedLayoutBinding>(){
    private val adapter: PostAdapter by lazy { PostAdapter(requireActivity(), "homepage") }
    private var page: Int = 1
    private val viewModel: PostFeedViewModel by lazy {
        ViewModelProvider(this)[PostFeedViewModel::class.java]
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_post_feed_layout

    override fun onBindingReady() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // fragment's field is named explicitly.
            adapter = this@PostFeedFragment.adapter // Set the adapter for the RecyclerView
        }

        binding.smartRefresh.setRefreshHeader(PullHeaderView(requireActivity()))
        binding.smartRefresh.setOnRefreshListener {
            adapter.clearItems()
            page = 1
            loadPosts()
        }
        binding.smartRefresh.setOnLoadMoreListener {
            loadPosts()
        }

        loadPosts()
    }

    fun loadPosts() {
        viewModel.loadPosts(page, {
            // Advancing only on success means a failed load-more asks for the same page again;
            // after page 1 loads, page becomes 2.
            page++
            binding.smartRefresh.finishRefresh()
            // Both refresh and load-more use this callback, so both indicators are stopped
            // whichever one started it.
            binding.smartRefresh.finishLoadMore()
            adapter.addItems(it)
            adapter.notifyDataSetChanged() // Notify the adapter when the data changes
        }) {
            binding.smartRefresh.finishRefresh()
            binding.smartRefresh.finishLoadMore()
        }
    }
}
