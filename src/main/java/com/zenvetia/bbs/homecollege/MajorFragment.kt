/*
 * Shows a paged list of majors, fetched from a JSON endpoint, in a pull-to-refresh RecyclerView
 * that has a status footer. After the view is created, the fragment wires the views and the
 * refresh listener, then requests the first page. loadMajors asks for page currentPage + 1. Its
 * callback updates currentPage and pageCount, switches the footer and empty state, reports the
 * total to the parent fragment, and appends rows to the majors list, which the adapter mirrors.
 * The fragment must sit inside a HomeCollegeFragment, because the response handler casts
 * parentFragment to it.
 */
package com.zenvetia.bbs.homecollege

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.zenvetia.bbs.PostListFooterView
import com.zenvetia.bbs.databinding.FragmentMajorBinding
import com.zenvetia.bbs.feed.PostLayoutManager
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ToastUtils2
import http.Http
import app.net.callback.RawJSONObjectCallback
import okhttp3.Call
import okhttp3.Request
import org.json.JSONObject

class MajorFragment : Fragment() {

    private lateinit var binding: FragmentMajorBinding
    private lateinit var footerView: PostListFooterView
    /**
     * Index of the last page received, 0 before any. pageCount starts at 1 so the first loadMajors
     * passes its guard (0 < 1).
     */
    private var currentPage = 0
    private var refreshing = false
    private var loading = false
    private var majorName = ""
    private var pageCount = 1
    /**
     * Holds the rows of every page received so far. After each change it is handed to the adapter
     * through replaceMajors.
     */
    private val majors = mutableListOf<HomeMajorEntity>()

    /**
     * Lazy because requireContext needs an attached fragment. It is first used in setupViews, once
     * the view exists.
     */
    private val adapter: HomeMajorAdapter by lazy { HomeMajorAdapter(requireContext(), mutableListOf()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentMajorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupRefresh()
        initData()
    }

    private fun initData() {
        loadMajors()
    }

    private fun setupRefresh() {
        binding.recyclerLayout.setOnRefreshListener(object :
            PullToRefreshBase.OnRefreshListener2<RecyclerView> {
            override fun onPullDownToRefresh(refreshView: PullToRefreshBase<RecyclerView>) {
                refreshing = true
                // Resetting to 0 and 1 makes loadMajors request pageIndex 1 again. The response
                // handler then sees currentPage == 1 and clears the old rows before appending.
                currentPage = 0
                pageCount = 1
                loadMajors()
                // The refresh header closes at once rather than waiting for the request to finish.
                hideRefreshLayout()
            }

            override fun onPullUpToRefresh(refreshView: PullToRefreshBase<RecyclerView>) {
                // For example, after page 3 of 3, currentPage and pageCount are both 3, so the
                // toast shows and no request is sent.
                if (currentPage < pageCount) {
                    refreshing = false
                    loadMajors()
                } else {
                    hideRefreshLayout()
                    ToastUtils2.showShortToast(context, "没有更多专业了!")
                }
            }

        })

    }

    private fun setupViews() {
        val view = binding.root
        bindTouchListener(view)
        footerView = PostListFooterView(context)
        binding.recyclerLayout.refreshableView.layoutManager = PostLayoutManager(context)
        adapter.replaceMajors(majors)
        adapter.addFooter(footerView)
        binding.recyclerLayout.refreshableView.adapter = adapter
    }

    // Hides the soft keyboard when the user touches outside the focused EditText.
    @SuppressLint("ClickableViewAccessibility")
    private fun bindTouchListener(view: View) {
        view.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val activity = activity
                if (activity != null) {
                    val focusView = activity.currentFocus
                    if (focusView != null && focusView is EditText && isTouchOutside(
                            event,
                            focusView
                        )
                    ) {
                        hideSoftKeyboard(activity, focusView)
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so child views still receive it.
            false
        }
    }

    private fun isTouchOutside(event: MotionEvent, view: View): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Compares the raw screen coordinates of the touch with the view's on-screen bounds. A
        // touch exactly on an edge counts as inside.
        return event.rawX < location[0] || event.rawX > location[0] + view.width || event.rawY < location[1] || event.rawY > location[1] + view.height
    }

    private fun hideSoftKeyboard(activity: Activity, view: View) {
        view.clearFocus()
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The focused view's window token picks the window whose input method is hidden. Flag 0
        // asks for no special behaviour.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showEmptyState(isShow: Boolean) {
        if (isShow) {
            binding.ivEmptyData.visibility = View.VISIBLE
            binding.tvEmptyDataDesc.visibility = View.VISIBLE
            binding.recyclerLayout.visibility = View.GONE
        } else {
            binding.ivEmptyData.visibility = View.GONE
            binding.tvEmptyDataDesc.visibility = View.GONE
            binding.recyclerLayout.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        BuryingPointReporter.reportBuryingPoint(
            BuryingPointParam(
                "考研专业库列表展示",
                "考研专业库列表" + DensityUtils.getReportSuffix(),
                "展示",
                "专业库"
            )
        )
    }

    private fun appendMajors(data: List<HomeMajorEntity>) {
        majors.addAll(data)
        adapter.replaceMajors(majors)
        adapter.notifyDataSetChanged()
    }

    fun loadMajors() {
        // Stops any request beyond the last known page.
        if (currentPage >= pageCount)
            return
        val builder = Http.newJsonBuilder()
            .urlWithScheme(NetEnv.getAsServiceBaseUrl() + "/postgraduate/major/list/v2")
            .putInt("countPerPage", 10)
            .putInt("pageIndex", currentPage + 1)
            .setUserId(context)
        // The name filter is only sent when majorName is non-empty.
        if (majorName.isNotEmpty()) {
            builder.putJson("name", majorName)
        }
        builder.build().execute(object : RawJSONObjectCallback() {
            override fun onBefore(request: Request, id: Int) {
                super.onBefore(request, id)
                setLoading(true)
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                hideRefreshLayout()
                // On failure the adapter gets the current list again, so rows already shown stay.
                adapter.replaceMajors(majors)
            }

            override fun onAfter(id: Int) {
                super.onAfter(id)
                setLoading(false)
            }

            override fun onResponse(response: JSONObject, id: Int) {
                hideRefreshLayout()
                showFooterGone()
                try {
                    if (response.optString("flag") == "1") {
                        val data =
                            JsonUtils.jsonToBean(
                                response.optString("data"),
                                HomeMajorListEntity::class.java
                            )
                        // The page counters only advance when the page has rows, so an empty page
                        // leaves currentPage unchanged.
                        if (!data.data.isEmpty()) {
                            currentPage = data.pageIndex
                            pageCount = data.pageCount
                        }
                        // For example, pageIndex 2 of 5 gives currentPage 2 < 5, which shows the
                        // load-more text. Page 5 of 5 instead reaches the end text below.
                        if (currentPage < data.pageCount) {
                            showFooterLoadMore()
                        }
                        (parentFragment as HomeCollegeFragment).setTabCount(1, data.totalCount)
                        // Any empty page, not only the first, hides the list and shows the empty
                        // image and text.
                        showEmptyState(data.data.isEmpty())
                        if (currentPage >= pageCount && !data.data.isEmpty()) {
                            showFooterEnd()
                        }

                        // currentPage == 1 means the first page just arrived, so rows from before
                        // a pull-down refresh are dropped. This only happens when the new page has
                        // rows.
                        if (currentPage == 1 && !data.data.isEmpty()) {
                            majors.clear()
                        }
                        // Appending runs on the UI thread and is skipped when the fragment has no
                        // activity.
                        activity?.runOnUiThread {
                            appendMajors(data.data)
                        }
                    }
                } catch (e: Exception) {
                    // Parse failures and a failed parent cast are printed and otherwise ignored.
                    e.printStackTrace()
                }
            }

        })
    }

    private fun setLoading(isLoading: Boolean) {
        loading = isLoading
    }

    private fun hideRefreshLayout() {
        binding.recyclerLayout.onRefreshComplete()
    }

    private fun showFooterGone() {
        // The footer is only hidden while the loading flag, set in onBefore, is still true.
        if (loading) {
            footerView.visibility = View.GONE
            footerView.endLoading()
        }
    }

    private fun showFooterLoadMore() {
        footerView.visibility = View.VISIBLE
        footerView.setEnd("上滑加载更多")
    }

    private fun showFooterEnd() {
        footerView.visibility = View.VISIBLE
        footerView.setEnd("已滑到尽头，但学无止境")
    }

}
