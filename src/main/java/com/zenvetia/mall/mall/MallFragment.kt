/*
 * Shows a list of majors for the category and region passed in its arguments, with no
 * pull-to-refresh and no paging. newInstance packs categoryId, regionId and provinceName into the
 * arguments. loadData creates a MajorListLoader bound to this fragment and asks it for the list
 * using the first two. setCommodityEntities stores the received list and calls setupListView.
 * createAdapter wraps that stored list in a MallAdapter, whose selections come back through
 * onMajorSelected, which opens the detail screen and logs the click; the loader is detached in
 * onDestroy.
 */
package com.zenvetia.mall.mall

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.ui.SimpleViewFragment
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.mall.R
import com.zenvetia.mall.entity.MajorEntity
import com.zenvetia.mall.mall.detail.MallDetailActivity
import mall.MajorListLoader

/**
 * desc   : 商品列表页
 */
class MallFragment : SimpleViewFragment(), MallAdapter.OnMajorSelectedListener {

    private var presenter: MajorListLoader? = null

    /**
     * Assigned only in setCommodityEntities; createAdapter reads it, so if createAdapter runs
     * before any list has arrived the lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var commodityEntities: List<MajorEntity>

    companion object {
        fun newInstance(categoryId: Long, regionId: Long, provinceName: String?): MallFragment {
            val fragment = MallFragment()
            val bundle = Bundle()
            bundle.putLong("categoryId", categoryId)
            bundle.putLong("regionId", regionId)
            bundle.putString("provinceName", provinceName)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Returns null when the fragment has no RecyclerView or no host activity; the divider, inset
     * 10dp on both sides and not drawn after the last item, is added whenever the RecyclerView
     * exists, even if no adapter is made.
     */
    override fun createAdapter(): BaseRecyclerAdapter<*>? {
        val activity = getHostActivity()
        val recyclerView = recyclerView
        var adapter: MallAdapter? = null

        if (recyclerView != null) {
            val itemDecorationMarginH: Int = DensityUtils.dpToPx(context, 10.0f).toInt()
            val builder: SimpleItemDecoration.Builder = SimpleItemDecoration
                .Builder()
                .marginStart(itemDecorationMarginH)
                .marginEnd(itemDecorationMarginH)
            // Without a context the divider falls back to gray
            val dividerColor = context?.resources?.getColor(R.color.color_value_efefef) ?: Color.GRAY
            recyclerView.addItemDecoration(builder.color(dividerColor).drawLast(false).build())
            if (activity != null) {
                adapter = MallAdapter(commodityEntities, activity)
                adapter.setOnMajorSelectedListener(this)
            }
        }
        return adapter
    }

    override fun createNoDataView(): View {
        return LayoutInflater.from(context).inflate(R.layout.mall_empty, null)
    }

    override fun loadData() {
        presenter = MajorListLoader(this)
        // Missing arguments or missing keys fall back to 0 for both ids.
        val categoryId = arguments?.getLong("categoryId", 0L) ?: 0L
        val regionId = arguments?.getLong("regionId", 0L) ?: 0L
        presenter?.requestMajorList(categoryId, regionId)
    }

    override fun loadMore() {
    }

    override fun refreshData() {
    }

    override fun onMajorSelected(currentCommodityEntity: MajorEntity?, allMajor: List<MajorEntity?>?) {
        if (currentCommodityEntity == null) return
        val selectedMajor = currentCommodityEntity._major
        val majorName = currentCommodityEntity.major
        val oldCategoryId = currentCommodityEntity.oldCategoryId
        // Bundle.getLong without a default also yields 0 when the key is absent.
        val majorCategoryId = arguments?.getLong("categoryId") ?: 0L
        MallDetailActivity.startFromFragment(
            this,
            majorCategoryId,
            oldCategoryId,
            selectedMajor,
            majorName
        )
        UserActionLogger.logActionInternal(context, "click_major", "storelist_page", oldCategoryId.toString())
    }

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe call because presenter stays null if loadData never ran.
        presenter?.detach()
    }

    override fun isPullRefreshEnabled(): Boolean {
        return false
    }

    fun retryLoad() {
        setupNoDataAdapter()
    }

    fun refreshMajors() {
        showNoNetwork()
    }

    fun setCommodityEntities(majors: List<MajorEntity>) {
        this.commodityEntities = majors
        setupListView()
    }
}
