/*
 * Shows a paged list of student questions for one replay, loaded from AskListViewModel with the
 * source "REPLAY" and the replayId argument. onViewCreated reads the arguments, builds the
 * RecyclerView with a footer, registers the listeners, then observes the view model and starts the
 * first load. Results collect in askItems, which the adapter also holds: a page-1 result replaces
 * it and later pages append to it. The ask button opens the ask page for a result, and a RESULT_OK
 * return reloads the list.
 */
package com.zenvetia.course.ui.video.newVideo.ask

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.core.ui.ask.AskListViewModel
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.ui.customView.preload.PreloadFooterView
import com.zenvetia.core.utils.TrackUtils
import com.zenvetia.course.R
import com.zenvetia.course.databinding.FragmentAskStudentListBinding
import router.AppRouter
import app.router.AskPageRouter
import java.util.HashMap

class AskStudentListFragment : BaseFragment(), VideoAskStudentAdapter.OnAskClickListener {
    private lateinit var binding: FragmentAskStudentListBinding
    private lateinit var adapter: VideoAskStudentAdapter
    private lateinit var footerView: PreloadFooterView

    private var packageId = 0
    private var subjectId = 0
    private var courseId = 0L
    private var subjectName: String? = null
    
    /**
     * The adapter gets this same list at construction and again through setItems, so it must only
     * be changed before the adapter is updated.
     */
    private val askItems = mutableListOf<AskItemBean>()

    private var teacher = ""
    private var replayId = "0"

    private fun registerListener() {
        binding.tvAsk.setOnClickListener {
            TrackUtils.trackEvent("replaypage_qaindex_click", "replaypage")
                
            // Every route value is a string, so the numeric ids are converted, and sourceType and
            // index_tab are fixed values.
            val routerParam = HashMap<String, String>().apply {
                put("packageId", packageId.toString())
                put("subjectId", subjectId.toString())
                put("courseId", courseId.toString())
                put("teacher", teacher)
                put("replayId", replayId)
                put("sourceType", "REBROADCAST_CHANNEL")
                put("index_tab", "问题求解")
            }
            val routerPath = AskPageRouter.router.getAskPath(subjectName)

            // buildPostcard may return null, and then nothing opens; completion fills in
            // destination and extras, which the intent reads, so it must run first.
            AskPageRouter.buildPostcard(routerParam, routerPath)?.apply {
                LogisticsCenter.completion(this)
                val intent = Intent(requireActivity(), this.destination)
                intent.putExtras(this.extras)
                // The request code lets onActivityResult recognise the return from this page.
                startActivityForResult(intent, REQUEST_CODE_ASK_LIST)
            }
        }
        binding.rvAsk.addScrollListener{_, absPosition, scrollItems, totalItems, _ ->
            if(scrollItems == totalItems) return@addScrollListener

            // Load the next page when fewer than 5 items remain below the visible ones
            if ((totalItems - absPosition - scrollItems) < 5) {
                viewModel.getAskListMore(ASK_LIST_SOURCE_REPLAY, replayId)
            }
        }

        binding.rvAsk.setOnRefreshListener(object: PullToRefreshBase.OnRefreshListener2<RecyclerView> {
            override fun onPullDownToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
                // Pull-down reloads from the first page, and the askList observer then clears the
                // old items.
                viewModel.refreshAskListMore(ASK_LIST_SOURCE_REPLAY, replayId)
            }

            override fun onPullUpToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
            }

        })
    }

    private fun readArguments() {
        // Missing arguments fall back to 0, and teacher and replayId fall back to "0".
        packageId = arguments?.getInt("packageId", 0) ?: 0
        subjectId = arguments?.getInt("subjectId", 0) ?: 0
        courseId = arguments?.getLong("courseId", 0) ?: 0
        teacher = arguments?.getString("teacher") ?: "0"
        replayId = arguments?.getString("replayId") ?:"0"

        subjectName = arguments?.getString(ARG_SUBJECT_NAME)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAskStudentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initRecyclerView() {
        binding.rvAsk.refreshableView.layoutManager = LinearLayoutManager(requireContext())
        adapter = VideoAskStudentAdapter(requireContext(), askItems, this)
        // The footer stays at the end of the list and later shows the no-more message.
        footerView = PreloadFooterView(context)

        adapter.addFooter(footerView)
        binding.rvAsk.refreshableView.adapter = adapter
    }

    private fun stopRefreshing() {
        // onRefreshComplete is only called while the pull-to-refresh view is actually refreshing.
        if (binding.rvAsk.isRefreshing) binding.rvAsk.onRefreshComplete()

    }

    private fun observeViewModel() {

        viewModel.askList.observe(viewLifecycleOwner) {
            // Null or empty emissions change nothing here, and the empty state comes only from the
            // empty observer.
            if (it.isNullOrEmpty()) return@observe

            // A page value of 1 marks a refresh result, so the spinner stops and the old items are
            // dropped before adding.
            if (viewModel.page.value == 1) {
                stopRefreshing()
                askItems.clear()
            }
            binding.rvAsk.visibility = View.VISIBLE
            binding.rlEmpty.visibility = View.GONE
            askItems.addAll(it)
            adapter.setItems(askItems)

        }

        viewModel.empty.observe(viewLifecycleOwner) {
            if (it == true) {
                stopRefreshing()
                binding.rvAsk.visibility = View.GONE
                binding.rlEmpty.visibility = View.VISIBLE
                binding.tvEmpty.text = getString(R.string.video_ask_student_error)
            }
        }

        // The error path hides the list but leaves whatever text the empty view already has.
        viewModel.error.observe(viewLifecycleOwner) {
            if (it == true) {
                stopRefreshing()
                binding.rvAsk.visibility = View.GONE
                binding.rlEmpty.visibility = View.VISIBLE
            }
        }
        viewModel.noMore.observe(viewLifecycleOwner) {
            if (it == true) {
                // Tapping the no-more message opens the ask page with the value 1.
                footerView.showMessage(getString(R.string.video_ask_student_no_more_data)) {
                    AskPageRouter.router.openAskPage(requireContext(), 1)
                }
            }
        }

        // The first load starts only after all observers are attached.
        viewModel.refreshAskListMore(ASK_LIST_SOURCE_REPLAY, replayId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read first because the listeners and the first load use replayId.
        readArguments()
        initRecyclerView()
        registerListener()
        observeViewModel()
    }

    override fun onAskClick(bean: AskItemBean) {
        AppRouter.openAskDetail(requireActivity(), bean.userId, bean.id)
        TrackUtils.trackEvent("replaypage_qadetail_click", "replaypage")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val REQUEST_CODE_ASK_LIST = 9999
        private const val ARG_SUBJECT_NAME = "subjectName"
        private const val ASK_LIST_SOURCE_REPLAY = "REPLAY"
        fun newInstance(packageId: Int,
                        subjectId: Int,
                        courseId: Long,
                        teacher: String?,
                        replayId: String?,
                        subjectName: String?,
        ): AskStudentListFragment {
            return AskStudentListFragment().apply {
                // These keys must match the ones readArguments reads, and a null teacher or
                // replayId is read back as "0".
                arguments = bundleOf(
                    "packageId" to packageId,
                    "subjectId" to subjectId,
                    ARG_SUBJECT_NAME to subjectName,
                    "courseId" to courseId,
                    "teacher" to teacher,
                    "replayId" to replayId,
                )
            }
        }
    }

    /**
     * The view model is created on first use and scoped to this fragment.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(AskListViewModel::class.java)
    }

    private val viewModel: AskListViewModel by viewModelLazy

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The list only reloads when the ask page started by the ask button returns RESULT_OK.
        if (requestCode == REQUEST_CODE_ASK_LIST && resultCode == Activity.RESULT_OK) {
           viewModel.refreshAskListMore(ASK_LIST_SOURCE_REPLAY, replayId)
        }
    }
}
