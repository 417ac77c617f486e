/*
 * Shows a paged list of schools that can be narrowed by three filter panels (area, level tag and
 * category) and paged with pull-to-refresh. onViewCreated wires the views and listeners and then
 * requests page one, while each onResume fetches the three filter option lists into their
 * adapters. Confirming or cancelling a panel stores the chosen id and reloads from page one.
 * loadSchools sends only the non-zero filters, then the response callback updates the paging
 * state, footer, empty view and parent tab count, and appends rows to the shared schools list on
 * the UI thread.
 */
package com.zenvetia.bbs.homecollege

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.callback.RawJSONObjectCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.zenvetia.bbs.PostListFooterView
import com.zenvetia.bbs.databinding.FragmentSchoolBinding
import com.zenvetia.bbs.feed.PostLayoutManager
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.TrackUtils
import com.zenvetia.core.utils.ToastUtils2
import http.Http
import okhttp3.Call
import okhttp3.Request
import org.json.JSONObject
import view.setVisible

class SchoolFragment : Fragment() {
    /**
     * Assigned in onCreateView, so any method that touches the views must run after it or the
     * lateinit access throws.
     */
    private lateinit var binding: FragmentSchoolBinding
    /**
     * Filter ids: 0 means no filter, and loadSchools leaves any zero id out of the request body.
     */
    private var areaId: Int = 0
    private var tagId: Int = 0
    private var categoryId: Int = 0
    /**
     * Created in setupViews and added to the adapter as a footer, so the footer helpers must not
     * run before the view is set up.
     */
    private lateinit var footerView: PostListFooterView
    /**
     * Number of the last page the server returned (1-based), 0 before any page has arrived; the
     * next request asks for pageIndex + 1.
     */
    private var pageIndex = 0
    private var refreshing = false
    /**
     * True from onBefore until onAfter of a school request; showFooterGone only acts while this is
     * set.
     */
    private var loading = false
    /**
     * Lazy with requireContext, so the first access must happen while the fragment is attached;
     * setupViews makes that first access.
     */
    private val homeSchoolAdapter: HomeSchoolAdapter by lazy {
        HomeSchoolAdapter(requireContext(), arrayListOf())
    }
    private val provinceAdapter by lazy {
        ProvinceAdapter(arrayListOf())
    }

    private val categoryAdapter by lazy {
        CategoryAdapter(arrayListOf())
    }

    private val levelAdapter by lazy {
        LevelAdapter(arrayListOf())
    }

    /**
     * An empty keyword sends no name filter.
     */
    private var keyword: String = ""
    /**
     * Total pages reported by the server; it starts at 1 so the first request passes the pageIndex
     * < pageCount check.
     */
    private var pageCount = 1

    /**
     * Single backing list for the adapter: each page is appended to it, and it is cleared only
     * when a non-empty page 1 arrives.
     */
    private var schools: MutableList<HomeSchoolEntity> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSchoolBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The three option lists are fetched again on every resume, and each response replaces its
        // adapter's data.
        loadProvinces()
        loadLevels()
        loadCategories()

        BuryingPointReporter.reportBuryingPoint(
            BuryingPointParam(
                "考研院校库列表展示",
                "考研院校库列表" + TrackUtils.getPageSuffix(),
                "展示",
                "院校库"
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
        // Loads page one with whatever filter ids are currently stored.
        reloadSchools()
    }

    /**
     * Compares the touch's raw screen coordinates with the view's on-screen box; e.g. a view at
     * (100, 200) sized 300x50 spans x 100–400 and y 200–250, so a touch at rawX 450 counts as
     * outside, while touches exactly on an edge count as inside.
     */
    private fun isTouchOutside(event: MotionEvent, view: View): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return event.rawX < location[0] || event.rawX > location[0] + view.width ||
                event.rawY < location[1] || event.rawY > location[1] + view.height
    }

    private fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    /**
     * Passes the whole accumulated list, not just the new page, and redraws everything; callers
     * post it to the UI thread.
     */
    private fun appendSchools(list: List<HomeSchoolEntity>) {
        schools.addAll(list)
        homeSchoolAdapter.replaceList(schools)
        homeSchoolAdapter.notifyDataSetChanged()
    }

    /**
     * loadSchools is called with its default isRefresh = true, so changing a filter always
     * restarts at page one; selectCategory and selectTag do the same.
     */
    private fun selectArea(area: Int) {
        areaId = area
        loadSchools()
    }

    private fun selectCategory(category: Int) {
        categoryId = category
        loadSchools()
    }

    private fun selectTag(tag: Int) {
        tagId = tag
        loadSchools()
    }

    private fun reloadSchools() {
        loadSchools()
    }

    /**
     * Swaps between the empty image and text and the refreshable list, so exactly one of the two
     * is visible.
     */
    fun showEmptyState(show: Boolean) {
        with(binding) {
            if (show) {
                ivEmptyData.visibility = View.VISIBLE
                tvEmptyDataDesc.visibility = View.VISIBLE
                recyclerLayout.visibility = View.GONE
            } else {
                ivEmptyData.visibility = View.GONE
                tvEmptyDataDesc.visibility = View.GONE
                recyclerLayout.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupOutsideTouch(parent: View) {
        // Returning false leaves the event unconsumed, so child views still receive their touches.
        parent.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                activity?.let {
                    val currentFocusView = it.currentFocus
                    // Only a focused EditText is checked; a tap inside its bounds keeps the
                    // keyboard open.
                    if (currentFocusView is EditText && isTouchOutside(event, currentFocusView)) {
                        hideSoftKeyboard(it, currentFocusView)
                    }
                }
            }
            false
        }
    }

    private fun showFooterEnd() {
        footerView.visibility = View.VISIBLE
        footerView.setEnd("已滑到尽头，但学无止境")
    }

    private fun showFooterGone() {
        // Does nothing unless a school request is marked in flight, so it only hides the footer
        // while responding to a request.
        if (loading) {
            footerView.visibility = View.GONE
            footerView.endLoading()
        }
    }

    private fun showFooterLoadMore() {
        footerView.visibility = View.VISIBLE
        footerView.setEnd("上滑加载更多")
    }

    private fun setupViews() {
        with(binding) {
            setupLevelList()
            setupAreaList()
            setupCategoryList()
            setupOutsideTouch(root)

            // Has to exist before addFooter below and before any response calls the footer
            // helpers.
            footerView = PostListFooterView(context)

            recyclerLayout.refreshableView.layoutManager =
                PostLayoutManager(context)

            // Gives the adapter the shared list before the adapter is attached, so the first
            // layout already sees it.
            homeSchoolAdapter.replaceList(schools)
            homeSchoolAdapter.addFooter(footerView)
            recyclerLayout.refreshableView.adapter = homeSchoolAdapter
        }
    }

    /**
     * A response with flag "1" and a data array is parsed into province groups. Any other flag, a
     * missing array or a parse exception leaves the area panel as it was.
     */
    fun loadProvinces() {
        Http.newJsonBuilder()
            .urlWithScheme(NetEnv.getAsServiceBaseUrl() + "/postgraduate/questionnaire/provinceList")
            .setUserId(context)
            .build()
            .execute(
                object : RawJSONObjectCallback() {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        e.printStackTrace()
                    }

                    override fun onResponse(jsonObject: JSONObject, id: Int) {
                        try {
                            if (jsonObject.optString("flag") == "1") {
                                val data = jsonObject.optJSONArray("data") ?: return

                                // The anonymous TypeToken subclass keeps the generic List element
                                // type that Gson needs, which a plain class literal would lose.
                                val listType = object : TypeToken<List<ProvinceGroup?>?>() {}.type
                                val provinceGroups =
                                    Gson().fromJson<List<ProvinceGroup>>(data.toString(), listType)

                                // Through activity?.runOnUiThread the adapter is updated on the
                                // main thread; if the fragment has no activity by then, the update
                                // is dropped.
                                activity?.runOnUiThread {
                                    provinceAdapter.setData(provinceGroups)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
    }

    /**
     * Same request and parse flow as loadProvinces, but it fills the category panel.
     */
    fun loadCategories() {
        Http.newJsonBuilder()
            .urlWithScheme(NetEnv.getAsServiceBaseUrl() + "/postgraduate/school/categoryList")
            .setUserId(context)
            .build()
            .execute(
                object : RawJSONObjectCallback() {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        e.printStackTrace()
                    }

                    override fun onResponse(jsonObject: JSONObject, id: Int) {
                        try {
                            if (jsonObject.optString("flag") == "1") {
                                val data = jsonObject.optJSONArray("data") ?: return

                                val listType = object : TypeToken<List<CategoryEntity?>?>() {}.type
                                val categories =
                                    Gson().fromJson<List<CategoryEntity>>(data.toString(), listType)

                                activity?.runOnUiThread {
                                    categoryAdapter.setData(categories)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
    }

    /**
     * Same flow again for the level tags, which go through updateLevels instead of setData.
     */
    fun loadLevels() {
        Http.newJsonBuilder()
            .urlWithScheme(NetEnv.getAsServiceBaseUrl() + "/postgraduate/school/tagList")
            .setUserId(context)
            .build()
            .execute(
                object : RawJSONObjectCallback() {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        e.printStackTrace()
                    }

                    override fun onResponse(jsonObject: JSONObject, id: Int) {
                        try {
                            if (jsonObject.optString("flag") == "1") {
                                val data = jsonObject.optJSONArray("data") ?: return

                                val listType = object : TypeToken<List<LevelEntity?>?>() {}.type
                                val levels =
                                    Gson().fromJson<List<LevelEntity>>(data.toString(), listType)

                                activity?.runOnUiThread {
                                    levelAdapter.updateLevels(levels)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
    }

    /**
     * isRefresh = true restarts paging. For example, with pageIndex 2 and pageCount 5,
     * loadSchools(false) requests page 3 with 10 rows, while loadSchools() resets to 0/1 and
     * requests page 1.
     */
    fun loadSchools(isRefresh: Boolean = true) {
        if (isRefresh) {
            pageIndex = 0
            pageCount = 1
        }
        // Once the last page has loaded a load-more call sends nothing, so the refresh state and
        // footer stay as they are.
        if (pageIndex < pageCount) {
            val builder = Http.newJsonBuilder()
                .urlWithScheme(NetEnv.getAsServiceBaseUrl() + "/postgraduate/school/list/v2")
                .putJsonInt("countPerPage", 10)
                .putJsonInt("pageIndex", pageIndex + 1)
                .setUserId(context)

            keyword?.let {
                if (it.isNotEmpty()) {
                    builder.putJson("name", it)
                }
            }

            // The zero checks here and for areaId and categoryId keep unset filters out of the
            // body.
            tagId?.let {
                if (it != 0) {
                    builder.putJsonInt("tagId", it);
                }
            }
            areaId?.let {
                if (it != 0) {
                    builder.putJsonInt("areaId", it);
                }
            }
            categoryId?.let {
                if (it != 0) {
                    builder.putJsonInt("categoryId", it);
                }
            }

            builder
                .build()
                .execute(
                    object : RawJSONObjectCallback() {
                        override fun onAfter(id: Int) {
                            super.onAfter(id)
                            setLoading(false)
                        }

                        // onBefore and onAfter bracket the request, and that bracket is what gates
                        // showFooterGone.
                        override fun onBefore(request: Request, id: Int) {
                            super.onBefore(request, id)
                            setLoading(true)
                        }

                        override fun onError(call: Call, e: Exception, id: Int) {
                            // On failure the adapter just gets the unchanged list again; paging
                            // state is kept, so a later pull-up retries the same page.
                            hideRefreshLayout()
                            homeSchoolAdapter.replaceList(schools)
                        }

                        override fun onResponse(jsonObject: JSONObject, id: Int) {
                            hideRefreshLayout()
                            // Hides the footer first; the branches below show it again with either
                            // the load-more or the end text.
                            showFooterGone()
                            try {
                                if (jsonObject.optString("flag") == "1") {
                                    val result =
                                        JsonUtils.jsonToBean(
                                            jsonObject.optJSONObject("data")?.toString(),
                                            HomeSchoolListEntity::class.java
                                        )

                                    // Paging is only taken from non-empty pages. If page 1 comes
                                    // back empty, pageIndex stays 0 and pageCount stays 1, so the
                                    // empty state shows and a pull-up asks for page 1 again.
                                    if (result.data.isNotEmpty()) {
                                        pageIndex = result.pageIndex
                                        pageCount = result.pageCount
                                    }
                                    // Example: with pageIndex 2 and pageCount 5, the load-more
                                    // footer is shown; at 5 of 5 the end footer below is shown
                                    // instead.
                                    if (pageIndex < result.pageCount) {
                                        showFooterLoadMore()
                                    }
                                    (parentFragment as HomeCollegeFragment).setTabCount(0, result.totalCount)

                                    // 处理空数据状态
                                    showEmptyState(result.data.isEmpty())
                                    if (pageIndex >= pageCount && result.data.isNotEmpty()) {
                                        showFooterEnd()
                                    }

                                    // Only a non-empty first page clears the old rows, so an empty
                                    // refresh leaves earlier rows in the list behind the empty
                                    // view.
                                    if (pageIndex == 1 && result.data.isNotEmpty()) {
                                        schools.clear()
                                    }

                                    // The clear above runs on the callback's thread, while the
                                    // append and redraw are posted to the UI thread.
                                    activity?.runOnUiThread {
                                        appendSchools(result.data)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                )
        }
    }

    private fun hideRefreshLayout() {
        binding.recyclerLayout.onRefreshComplete()
    }

    private fun setupListeners() {
        with(binding) {
            search.setOnClickListener { onSearchClick(it) }
            recyclerLayout.setOnRefreshListener(object :
                PullToRefreshBase.OnRefreshListener2<RecyclerView> {
                // Restarts at page one and ends the pull indicator right away, not when the
                // response arrives.
                override fun onPullDownToRefresh(refreshView: PullToRefreshBase<RecyclerView>) {
                    refreshing = true
                    loadSchools()
                    hideRefreshLayout()
                }

                override fun onPullUpToRefresh(refreshView: PullToRefreshBase<RecyclerView>) {
                    // Asks for the next page only if one remains; otherwise it stops the indicator
                    // and shows a toast.
                    if (pageIndex < pageCount) {
                        refreshing = false
                        loadSchools(false)
                    } else {
                        hideRefreshLayout()
                        ToastUtils2.showShortToast(context, "没有更多学校了!")
                    }
                }
            })

            area.setOnClickListener { onAreaClick(it) }
            level.setOnClickListener { onLevelClick(it) }
            category.setOnClickListener { onCategoryClick(it) }

            selectorCancel.setOnClickListener { onAreaCancel(it) }
            selectorCommit.setOnClickListener { onAreaCommit(it) }
            levelCancel.setOnClickListener { onLevelCancel(it) }
            levelCommit.setOnClickListener { onLevelCommit(it) }
            categoryCancel.setOnClickListener { onCategoryCancel(it) }
            categoryCommit.setOnClickListener { onCategoryCommit(it) }

        }
    }

    /**
     * Closes the panel, labels the tab with the adapter's current choice, and reloads page one
     * filtered by that tag id.
     */
    private fun onLevelCommit(it: View) {
        resetSelectors()
        binding.levelPage.setVisible(false)
        binding.level.text = levelAdapter.getSelectedName()
        selectTag(levelAdapter.getSelectedId())
    }

    /**
     * Clears the choice first, so the label and the reload use the adapter's cleared name and id.
     */
    private fun onCategoryCancel(it: View) {
        resetSelectors()
        binding.categoryPage.setVisible(false)
        categoryAdapter.clearSelection()
        binding.category.text = categoryAdapter.getSelectedName()
        selectCategory(categoryAdapter.getSelectedId())
    }

    private fun onCategoryCommit(it: View) {
        resetSelectors()
        binding.categoryPage.setVisible(false)
        binding.category.text = categoryAdapter.getSelectedName()
        selectCategory(categoryAdapter.getSelectedId())
    }

    private fun onSearchClick(it: View) {
        // Sends a local broadcast to open the search page, passing the three current filter ids;
        // the keyword is not passed.
        Intent("JumpToFlutter").apply {
            putExtra("pagePath", "/TestbCollegeSearchPage")
            putExtra("areaId", areaId)
            putExtra("tagId", tagId)
            putExtra("categoryId", categoryId)
        }.let { LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(it) }
    }

    /**
     * Toggles this tab and deselects the other two, so at most one panel is open, and the mask
     * follows this tab's state; the level and category handlers mirror this.
     */
    private fun onAreaClick(it: View) {
        it.isSelected = !it.isSelected
        binding.level.isSelected = false
        binding.category.isSelected = false

        binding.levelPage.setVisible(false)
        binding.categoryPage.setVisible(false)
        binding.areaPage.setVisible(it.isSelected)
        binding.mask.setVisible(it.isSelected)
    }

    private fun onLevelClick(it: View) {
        it.isSelected = !it.isSelected
        binding.area.isSelected = false
        binding.category.isSelected = false

        binding.areaPage.setVisible(false)
        binding.categoryPage.setVisible(false)
        binding.levelPage.setVisible(it.isSelected)
        binding.mask.setVisible(it.isSelected)
    }

    private fun onCategoryClick(it: View) {
        it.isSelected = !it.isSelected
        binding.level.isSelected = false
        binding.area.isSelected = false
        binding.areaPage.setVisible(false)
        binding.levelPage.setVisible(false)
        binding.categoryPage.setVisible(it.isSelected)

        binding.mask.setVisible(it.isSelected)
    }

    private fun onAreaCancel(it: View) {
        provinceAdapter.clearSelection()
        resetSelectors()
        binding.areaPage.setVisible( false)
        binding.area.text = provinceAdapter.getSelectedName()
        // A null selected id after clearing becomes 0, which drops the area filter from the
        // request.
        selectArea(provinceAdapter.selectedId ?: 0)
    }

    /**
     * Unlike onAreaCancel, this keeps the adapter's current selection and applies it.
     */
    private fun onAreaCommit(it: View) {
        resetSelectors()
        binding.areaPage.setVisible( false)
        binding.area.text = provinceAdapter.getSelectedName()
        selectArea(provinceAdapter.selectedId ?: 0)
    }

    private fun onLevelCancel(it: View) {
        resetSelectors()
        binding.levelPage.setVisible(false)
        levelAdapter.clearSelection()
        binding.level.text = levelAdapter.getSelectedName()
        selectTag(levelAdapter.getSelectedId())
    }

    /**
     * Closes every tab and the mask but does not hide the panels; each caller hides its own panel.
     */
    private fun resetSelectors() {
        binding.area.isSelected = false
        binding.level.isSelected = false
        binding.category.isSelected = false
        binding.mask.setVisible(false)
        binding.selector.requestLayout()
    }

    /**
     * Clears focus before hiding the keyboard, so the field does not keep focus once the keyboard
     * is gone.
     */
    private fun hideSoftKeyboard(activity: Activity, view: View) {
        view.clearFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun setupLevelList() {
        // The levels scroll in one horizontal row.
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        with(binding.levelList) {
            this.layoutManager = layoutManager
            adapter = levelAdapter
        }
    }

    private fun setupAreaList() {
        val layoutManager = GridLayoutManager(context, 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 视图类型为 0 的条目占满一行（3列），其他占1列
                return if (provinceAdapter.getItemViewType(position) == 0) 3 else 1
            }
        }
        // 添加间距装饰
        with(binding.areaList) {
            // This runs once per onViewCreated on a freshly inflated binding, so decorations do
            // not pile up on the same list.
            addItemDecoration(
                ProvinceGridItemDecoration(
                    spanCount = 3,
                    spacing = 10.dpToPx(),
                    headerTop = 15.dpToPx(),
                    headerBottom = 8.dpToPx(),
                    verticalSpacing = 10.dpToPx()
                )
            )
            this.layoutManager = layoutManager
            adapter = provinceAdapter
        }

    }

    private fun setupCategoryList() {
        // A plain three-column grid where every category takes one cell; there is no span lookup
        // as in the area grid.
        val layoutManager = GridLayoutManager(context, 3)
        // 添加间距装饰
        with(binding.categoryList) {
            addItemDecoration(
                CategorySpacingItemDecoration(
                    spanCount = 3,
                    horizontalSpacing = 10.dpToPx(),
                    verticalSpacing = 8.dpToPx()
                )
            )
            this.layoutManager = layoutManager
            adapter = categoryAdapter
        }

    }

}
