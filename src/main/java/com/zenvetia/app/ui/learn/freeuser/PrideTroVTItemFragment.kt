/*
 * Shows a paged list of courses in a pull-to-refresh RecyclerView, requesting 10 per page from a
 * course-list endpoint, and separately fetches a WeChat status flag that the adapter also
 * receives. onViewCreated reads the fragment arguments, builds the list with its footer and starts
 * observing the status; onResume then triggers a page load and the status request. currentPage,
 * totalPages and loading are shared between loadCourses and the refresh listener and decide
 * whether a request is sent at all. Network callbacks drive the loading animation, the footer
 * state and the empty view. initRecyclerView must run before any load callback, because the
 * callbacks use footerView and the adapter.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ItemFragmentPrideTroVtBinding
import com.zenvetia.app.entity.CourseItemEntity
import com.zenvetia.app.entity.HomeLearnCourseListEntity
import com.zenvetia.bbs.PostListFooterView
import com.zenvetia.bbs.feed.PostLayoutManager
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs

import http.Http

import app.net.callback.RawJSONObjectCallback

import okhttp3.Call
import okhttp3.Request

import org.json.JSONObject

class PrideTroVTItemFragment: Fragment() {
    private lateinit var binding: ItemFragmentPrideTroVtBinding
    private lateinit var footerView: PostListFooterView
    /**
     * Last page index the server returned; 0 means nothing is loaded yet, so the next request asks
     * for pageIndex 1.
     */
    private var currentPage = 0
    /**
     * Starts at 1 so the first loadCourses call passes its currentPage < totalPages check; it is
     * recomputed from totalCount after each non-empty page.
     */
    private var totalPages = 1
    private var courseList = mutableListOf<CourseItemEntity>()
    private var refreshing = false
    /**
     * Stops a second request from starting while one is in flight; set in onBefore and cleared in
     * onAfter.
     */
    private var loading = false
    private var countdownTime = 0
    private var zkMajorId: Int = 0

    private val loadingDrawable: AnimationDrawable by lazy {
        ResourcesCompat.getDrawable(requireContext().resources, R.drawable.loading_animation_new_header, null) as AnimationDrawable
    }
    private val adapter: PrideTroVTItemAdapter by lazy {
        PrideTroVTItemAdapter(requireContext(), ArrayList(), false)
    }
    /**
     * Starts as false so the non-null assertions in appendCourses and initRecyclerView hold before
     * the server answers.
     */
    private val wechatStatus = MutableLiveData(false)
    private var skuCode: String = ""

    private fun observeWechatStatus() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; appending an
        // empty list re-sends the unchanged list to the adapter with the new status.
        wechatStatus.observe(viewLifecycleOwner) { status ->
            appendCourses(ArrayList())
        }
    }

    /**
     * The adapter gets the whole accumulated list, not only the new items, together with the
     * current status and countdown, and then redraws everything.
     */
    private fun appendCourses(items: List<CourseItemEntity>) {
        courseList.addAll(items)
        adapter.updateItems(courseList, wechatStatus.value!!, countdownTime)
        adapter.notifyDataSetChanged()
    }

    private fun setLoading(value: Boolean) {
        loading = value
    }

    private fun hideRefreshLayout() {
        binding.fragmentHomepageListView.onRefreshComplete()
    }

    private fun showFooterClick() {
    }

    private fun showFooterEnd() {
        footerView.setVisibility(View.VISIBLE)
        footerView.setEnd("已滑到尽头，但学无止境")
    }

    private fun showFooterGone() {
        // Ends the footer's loading state only if it is showing one, so an end message set earlier
        // stays visible.
        if (footerView.isLoading) {
            footerView.endLoading()
        }
    }

    private fun showFooterLoading() {
        footerView.setVisibility(View.VISIBLE)
        footerView.setLoading()
    }

    private fun checkWechatStatus() {
        // Sends the device uuid with type 1; a successful reply is written into wechatStatus,
        // which fires the observer.
        val uuid = UserPrefs.getDeviceUuid(context)
        val url = NetEnv.getAsProdServiceUrl() + "/assist/getAddWechatStatus"
        val request = Http.newJsonBuilder()
            .urlWithScheme(url)
            .putLong("uuid", uuid)
            .putInt("type", 1)

        val userId = UserPrefs.getCurrentUserId(context)
        // Only send the student id when the user id differs from the device uuid
        val call = if (userId == UserPrefs.getDeviceUuid(context).toString()) {
            request.build()
        } else {
            request.putJson("stuId", userId).build()
        }

        call.execute(object : RawJSONObjectCallback() {
            override fun onError(call: Call, e: Exception, id: Int) {
                e.printStackTrace()
            }

            override fun onResponse(response: JSONObject, id: Int) {
                // Only flag 1 with a data object changes the status; errors and other flags keep
                // the previous value.
                if (response.optInt("flag") == 1) {
                    response.optJSONObject("data")?.let { data ->
                        getWechatStatus().value = data.optInt("status") == 1
                    }
                }
            }
        })

    }

    /**
     * Requests page currentPage + 1 only when pages remain and no request is running, otherwise
     * does nothing; e.g. after page 2 of 3 it sends pageIndex 3.
     */
    fun loadCourses() {
        if (currentPage < totalPages && !loading) {
            val url = NetEnv.getAsServiceBaseUrl() + "/study/courseList"
            val builder = Http.newJsonBuilder()
                .url(url)
                .putInt("countPerPage", 10)
                .putInt("pageIndex", currentPage + 1)
                .setUserId(context)

            // Version flag 1 filters by zkMajorId, 2 by skuCode, and any other value sends
            // neither.
            when (UserPrefs.getVersionFlag(context)) {
                1 -> builder.putInt("zkMajorId", zkMajorId)
                2 -> builder.putJson("skuCode", skuCode)
            }

            builder.build().execute(object : RawJSONObjectCallback() {
                override fun onBefore(request: Request, id: Int) {
                    super.onBefore(request, id)
                    setLoading(true)
                    toggleLoading(true)
                    showFooterLoading()
                }

                override fun onAfter(id: Int) {
                    super.onAfter(id)
                    showFooterGone()
                    setLoading(false)
                    toggleLoading(false)
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    hideRefreshLayout()
                    showFooterClick()
                }

                override fun onResponse(jsonObject: JSONObject, id: Int) {
                    hideRefreshLayout()
                    showFooterGone()
                    try {
                        // The flag is compared as the string "1"; any other value, or a parse
                        // failure caught below, leaves the list and page counters unchanged.
                        if (jsonObject.optString("flag") == "1") {
                            val item = JsonUtils.jsonToBean(
                                jsonObject.optString("data"),
                                HomeLearnCourseListEntity::class.java
                            )
                            // An empty page leaves currentPage and totalPages as they were, so the
                            // next load asks for the same page index again.
                            if (item.data.size != 0) {
                                currentPage = item.pageIndex
                                // Integer page count from the total, e.g. totalCount 25 gives (25
                                // + 9) / 10 = 3 and totalCount 10 gives 1.
                                totalPages = (item.totalCount + 9) / 10
                            }
                            // Any empty page shows the empty view and hides the list view,
                            // including when earlier pages are loaded.
                            toggleEmptyView(item.data.size == 0)
                            // e.g. pageIndex 3 with totalPages 3 shows the end message in the
                            // footer.
                            if (currentPage >= totalPages && item.data.size != 0) {
                                showFooterEnd()
                            }
                            // A non-empty first page replaces the accumulated list, so a pull-down
                            // refresh, which resets currentPage to 0, starts the list over instead
                            // of appending to it.
                            if (currentPage == 1 && item.data.size > 0) {
                                courseList.clear()
                            }
                            countdownTime = item.countdownTime
                            appendCourses(item.data)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * Needs the binding inflated first; the footer is added to the adapter after the course items.
     */
    fun initRecyclerView() {
        footerView = PostListFooterView(context)
        binding.fragmentHomepageListView.refreshableView.layoutManager = PostLayoutManager(context)
        binding.fragmentHomepageListView.setOnRefreshListener(object : PullToRefreshBase.OnRefreshListener2<RecyclerView> {
            override fun onPullDownToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
                // Resets the counters so loadCourses asks for page 1 again; if a request is
                // already running, loadCourses skips this one.
                refreshing = true
                currentPage = 0
                totalPages = 1
                loadCourses()
                hideRefreshLayout()
            }

            override fun onPullUpToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
                // Loads the next page only while pages remain; otherwise closes the refresh
                // indicator and shows a toast.
                if (currentPage < totalPages) {
                    refreshing = false
                    loadCourses()
                } else {
                    hideRefreshLayout()
                    ToastUtils2.showShortToast(context, "没有更多贴子了!")
                }
            }
        })
        // Gives the adapter the current, possibly empty, list before it is attached to the
        // RecyclerView.
        adapter.updateItems(courseList, this.wechatStatus.value!!, countdownTime)
        adapter.addFooter(footerView)
        binding.fragmentHomepageListView.refreshableView.adapter = adapter
    }

    fun toggleLoading(show: Boolean) {
        if (show) {
            binding.itemFreeCourseLoading.visibility = View.VISIBLE
            loadingDrawable.start()
        } else {
            binding.itemFreeCourseLoading.visibility = View.GONE
            loadingDrawable.stop()
        }
    }

    fun toggleEmptyView(show: Boolean) {
        if (show) {
            binding.ivEmptyData.visibility = View.VISIBLE
            binding.tvEmptyDataDesc.visibility = View.VISIBLE
            binding.fragmentHomepageListView.visibility = View.GONE
        } else {
            binding.ivEmptyData.visibility = View.GONE
            binding.tvEmptyDataDesc.visibility = View.GONE
            binding.fragmentHomepageListView.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ItemFragmentPrideTroVtBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super<Fragment>.onResume()
        // currentPage persists across resumes, so a later resume requests the next unloaded page
        // rather than page 1.
        loadCourses()
        checkWechatStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to 0 and an empty string.
        this.zkMajorId = arguments?.getInt("bundleData") ?: 0
        this.skuCode = arguments?.getString("bundleDataExt") ?: ""
        initRecyclerView()
        observeWechatStatus()
    }

    /**
     * Returns the same LiveData the observer watches; the status callback writes through it.
     */
    fun getWechatStatus(): MutableLiveData<Boolean> {
        return wechatStatus
    }

}
