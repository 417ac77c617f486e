/*
 * Shows one tab of a question-and-answer list in a paged RecyclerView and keeps its visibility
 * states (list, empty, network error) in step with an AskListViewModel. The tab key comes from the
 * fragment arguments and picks the adapter, the divider style and the key passed to every load
 * call. setupView wires the view model's LiveData to static helpers in the companion object, which
 * swap layouts and feed the adapter. Scrolling near the end requests the next page. onResume,
 * forceUpdate and the retry button request a refresh.
 */
package com.zenvetia.bbs.newask.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.bbs.ColorRes2
import com.zenvetia.bbs.PostListFooterView
import com.zenvetia.bbs.databinding.FragmentAskMainBinding
import com.zenvetia.bbs.newask.topic.AskTopicAnswerAdapter
import com.zenvetia.bbs.newask.topic.AskTopicQuestAdapter
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.core.ui.ask.AskListViewModel
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.TrackUtils
import com.zenvetia.message.ui.groupnewnotice.HFRecyclerViewAdapter
import com.zenvetia.message.ui.groupnewnotice.HFViewHolder

open class AskListFragment : Fragment(), IAskForceUpdate {

    /**
     * Assigned in setupView, which runs from onViewCreated, so it is set before onResume calls
     * notifyDataSetChanged on it.
     */
    lateinit var adapter: HFRecyclerViewAdapter<AskItemBean, *>

    private lateinit var binding: FragmentAskMainBinding

    /**
     * Read from the "bundleData" argument; it chooses the adapter, the decoration and the tracking
     * event, and it is the key for every view model load, so load calls need it non-null.
     */
    var tabType: String? = null
        private set

    /**
     * Gates forceUpdate: it only becomes true in onResume when the list is empty and tabType is
     * not blank, and nothing resets it to false.
     */
    private var resumed = false

    /**
     * Open so a subclass can supply its own view model; ViewModelProvider(this) scopes the
     * instance to this fragment, so it survives configuration changes of the fragment.
     */
    open val viewModel: AskListViewModel by lazy {
        ViewModelProvider(this)[AskListViewModel::class.java]
    }

    private fun loadBundleData(){
        tabType = arguments?.getString("bundleData")
    }

    open fun setupView() {
        // "HOT_SPOTS" gets the question adapter, and "KNOWLEDGE", "INVITE" and "GUESS" get the
        // answer adapter. Any other value, including null, gets AskListAdapter, whose click
        // callback sends a click event for the current tab.
        adapter = when (tabType) {
            "HOT_SPOTS" -> AskTopicQuestAdapter(requireContext())
            "KNOWLEDGE", "INVITE", "GUESS" -> AskTopicAnswerAdapter(requireContext())
            else -> AskListAdapter(requireContext()) { tabType?.let { trackClick(it) } }
        }

        // One footer instance is shared by the noMore observer and onListLoaded; it only joins the
        // adapter when the first page arrives.
        val footerView = PostListFooterView(requireContext()).apply { setLoading() }
        binding.askMainItemRecv.adapter = adapter

        // Hot spots get a full-width 10dp block divider; other tabs get a 0.5dp hairline inset
        // 15dp at the start and 19dp at the end. Neither draws after the last item.
        val decoration = when (tabType) {
            "HOT_SPOTS" -> SimpleItemDecoration.Builder()
                .color(ColorUtils.getColor(requireContext(), ColorRes2.color_value_f8f8f8))
                .drawLast(false)
                .dividerSize(DensityUtils.dpToPx(context, 10f).toInt())
                .build()
            else -> SimpleItemDecoration.Builder()
                .color(ColorUtils.getColor(requireContext(), ColorRes2.color_value_ededed))
                .drawLast(false)
                .dividerSize(DensityUtils.dpToPx(context, 0.5f).toInt())
                .marginStart(DensityUtils.dpToPx(context, 15f).toInt())
                .marginEnd(DensityUtils.dpToPx(context, 19f).toInt())
                .build()
        }

        binding.askMainItemRecv.addItemDecoration(decoration)

        binding.errorNetwork.setOnRefreshListener { onRetryClick(this) }
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // do not stack up when the view is recreated.
        viewModel.noMore.observe(viewLifecycleOwner) { showNoMoreData(footerView, it) }
        viewModel.error.observe(viewLifecycleOwner) { showErrorState(this, it) }
        viewModel.empty.observe(viewLifecycleOwner) { showEmptyState(this, it) }
        viewModel.askList.observe(viewLifecycleOwner) { onListLoaded(this, footerView, it) }

        binding.askMainItemRecv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val itemCount = layoutManager.itemCount
                //向下滑动到倒数第5项以内时加载更多
                if (lastVisibleItemPosition >= itemCount - 5 && dy > 0) {
                    // With itemCount 20, this fires once lastVisibleItemPosition reaches 15 while
                    // dy is positive. It fires again on every further downward scroll event in
                    // that range.
                    viewModel.getAskListMore(tabType!!)
                }
            }
        })
    }

    override fun forceUpdate() {
        // A refresh happens only after onResume has set resumed, and only with a non-blank tab.
        if (tabType.isNullOrBlank() || !resumed) return
        viewModel.refreshAskListMore(tabType!!)
    }

    override fun onResume() {
        super.onResume()
        // A show event is sent on every resume, not only the first.
        tabType?.let { trackShow(it) }
        //这里主要处理数据为空的情况
        if (viewModel.askList.value.isNullOrEmpty() && !tabType.isNullOrBlank()) {
            resumed = true
            // The list is reloaded only when nothing is held, so returning to the tab keeps the
            // loaded pages and scroll position.
            viewModel.refreshAskListMore(tabType!!)
        }
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false, because the fragment manager adds the returned root
        // itself.
        binding = FragmentAskMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupView reads tabType, so the arguments must be loaded first.
        loadBundleData()
        setupView()
    }

    private fun dismissLoading() {
        (requireActivity() as? IAskUpdateListener)?.onUpdate()
    }

    private fun trackClick(type: String) {
        // The three invite or guess labels share one event id and are told apart by the category
        // value "3", "1" or "2" plus the current page. A label not listed sends no event.
        when (type) {
            "热门问答" -> {
                TrackUtils.trackEvent("qa_index_hotlist_click", "qa_index_page")
            }
            "最近浏览" -> {
                TrackUtils.trackEvent("qa_my_view_click", "qa_my_page")
            }
            "邀请回答" -> {
                TrackUtils.trackEventWithValues("qa_index_huidalist_click", "qa_index_page", arrayOf("3", viewModel.page.value.toString()))
            }
            "猜您擅长" -> {
                TrackUtils.trackEventWithValues("qa_index_huidalist_click", "qa_index_page", arrayOf("1", viewModel.page.value.toString()))
            }
            "题类问题" -> {
                TrackUtils.trackEventWithValues("qa_index_huidalist_click", "qa_index_page", arrayOf("2", viewModel.page.value.toString()))
            }
            "提问" -> {
                TrackUtils.trackEvent("qa_my_tiwendetail_click", "qa_my_page")
            }

            "回答" -> {
                TrackUtils.trackEvent("qa_my_huidadetail_click", "qa_my_page")
            }
        }
    }

    private fun trackShow(type: String){
        // Same labels as trackClick, and the three shared-id cases pass the category as a single
        // value. Unknown labels send nothing.
        when(type){
            "热门问答" -> {
                TrackUtils.trackEvent("qa_index_hotlist_show", "qa_index_page")
            }
            "最近浏览" -> {
                TrackUtils.trackEvent("qalist_recentlyviewed_show", "qa_my_page")
            }
            "邀请回答" -> {
                TrackUtils.trackEvent("qa_index_hotlist_show", "qa_index_page", "3")
            }
            "猜您擅长" -> {
                TrackUtils.trackEvent("qa_index_hotlist_show", "qa_index_page", "1")
            }
            "题类问题" -> {
                TrackUtils.trackEvent("qa_index_hotlist_show", "qa_index_page", "2")
            }
            "提问" -> {
                TrackUtils.trackEvent("qa_my_tiwendetail_show", "qa_my_page")
            }

            "回答" -> {
                TrackUtils.trackEvent("qa_my_huidadetail_show", "qa_my_page")
            }
        }
    }

    companion object {
        /**
         * The helpers take the fragment as a parameter, so the lambdas in setupView pass it in
         * explicitly.
         */
        @JvmStatic
        private fun onListLoaded(
            fragment: AskListFragment,
            footerView: PostListFooterView,
            list: List<AskItemBean>?
        ) {
            // A null or empty result is ignored here; the empty layout is driven by the separate
            // empty LiveData.
            if (list.isNullOrEmpty()) return
            val page = fragment.viewModel.page.value
            // Page 1 replaces the items and scrolls to the top; any other page appends. For
            // example, page 2 adds its items after page 1's items.
            if (page ==1){
                fragment.dismissLoading()
                fragment.binding.askMainItemRecv.visibility = View.VISIBLE;
                fragment.binding.noDataLayout.visibility = View.GONE;
                fragment.binding.errorNetwork.visibility = View.GONE;

                // The footer is added only once. After showErrorState clears it, the next page-1
                // result adds it back.
                if (fragment.adapter.getFooterCount() == 0) {
                    fragment.adapter.setFooter { HFViewHolder(footerView) }
                }
                // Resets the footer from a possible "no more" end state, because a fresh first
                // page can load further pages.
                footerView.setLoading();
                fragment.adapter.setItems(list)
                fragment.binding.askMainItemRecv.scrollToPosition(0)
            }else{
                fragment.adapter.addItems(list)
            }
            fragment.adapter.notifyDataSetChanged()
        }

        @JvmStatic
        private fun showNoMoreData(footerView: PostListFooterView, noMore: Boolean) {
            // A false value leaves the footer unchanged; only onListLoaded's page-1 path sets it
            // back to loading.
            if (noMore) {
                footerView.setEnd("没有更多数据了");
            }
        }

        @JvmStatic
        private fun showErrorState(fragment: AskListFragment, error: Boolean) {
            if (error) {
                fragment.dismissLoading()
                fragment.binding.askMainItemRecv.visibility = View.GONE;
                fragment.binding.noDataLayout.visibility = View.GONE;
                fragment.binding.errorNetwork.visibility = View.VISIBLE;

                // Clearing the items and the footer means the next successful load rebuilds the
                // list from page 1.
                fragment.adapter.clearItems()
                fragment.adapter.clearFooter()
            }
        }

        @JvmStatic
        private fun showEmptyState(fragment: AskListFragment, empty: Boolean) {
            // The adapter's items are left in place; only the visible layout changes.
            if (empty) {
                fragment.dismissLoading()
                fragment.binding.askMainItemRecv.visibility = View.GONE;
                fragment.binding.noDataLayout.visibility = View.VISIBLE;
                fragment.binding.errorNetwork.visibility = View.GONE;
            }
        }

        @JvmStatic
        private fun onRetryClick(fragment: AskListFragment) {
            fragment.binding.askMainItemRecv.visibility = View.VISIBLE;
            fragment.binding.noDataLayout.visibility = View.GONE;
            fragment.binding.errorNetwork.visibility = View.GONE;

            // The list layout is shown before the reload, but forceUpdate does nothing unless
            // resumed is true and tabType is set.
            fragment.forceUpdate()
        }
    }
}
