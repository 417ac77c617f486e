/*
 * Shows the free course goods screen. Goods passed in the launch intent under "goods" are shown at
 * once; if there are none, a presenter is created to fetch them and reports back through the
 * KoListView callbacks. showGoods splits the items by state: state 1 items go into the main list
 * under a title header, and all others go into a footer grid. showError swaps the list for an
 * error view whose refresh asks the same presenter again. onDestroy logs the back action and drops
 * the presenter.
 */
package com.zenvetia.mall.ko

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.mall.databinding.ActivityKoListBinding
import com.zenvetia.mall.entity.KoGoodsEntity

/**
 * Registered under this route path, so the router can open the screen by path.
 */
@Route(path = "/ko/KoCommodityListActivity")
class KoCommodityListActivity : BaseActivity(), KoListView {
    private lateinit var binding: ActivityKoListBinding

    /**
     * Stays null when goods arrive through the intent, so onRefresh and the presenter cleanup in
     * onDestroy then do nothing.
     */
    private var presenter: KoListPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityKoListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setActionBarTitle("免费课程计划")
        loadGoods()
    }

    private fun loadGoods() {
        // Only a missing extra triggers a network load; an empty list passed in is shown as is,
        // with neither header nor footer.
        val goods = intent.getParcelableArrayListExtra<KoGoodsEntity>("goods")
        if (goods != null) {
            showGoods(goods)
        } else {
            initPresenter()
        }
    }

    private fun initPresenter() {
        // The presenter gets this activity as its view, so its results come back through
        // showGoods, showError and the loading callbacks.
        presenter = GoodsPresenterImpl(this)
        presenter?.loadGoods(false)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showError() {
        binding.errorView.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        // The listener is set again on every error, and refresh reuses the existing presenter
        // instead of creating a new one.
        binding.errorView.setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() {
        presenter?.loadGoods(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        AnalyticsSender.logAction(applicationContext, "click_back", "kogoodslist_page")
        // The presenter is told to detach before the reference is cleared; a later onRefresh would
        // then find null and do nothing.
        presenter?.detach()
        presenter = null
    }

    override fun showGoods(goods: List<KoGoodsEntity>) {
        binding.errorView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        // Any state other than 1 counts as inactive. Example: states [1, 0, 1, 2] give two rows in
        // the main list and a footer grid of two items.
        val actives = mutableListOf<KoGoodsEntity>()
        val inActives = mutableListOf<KoGoodsEntity>()
        for (g in goods) {
            if (g.state == 1) {
                actives.add(g)
            } else {
                inActives.add(g)
            }
        }
        val adapter = KoListAdapter(this, actives)
        // The header is added only when there is at least one active row, and the footer only when
        // some item is inactive.
        if (actives.isNotEmpty()) {
            adapter.addHeader(createHeaderView())
        }
        if (inActives.isNotEmpty()) {
            adapter.addFooter(createFooterView(inActives))
        }
        // Each call builds a new adapter and layout manager, replacing whatever list was shown
        // before.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Builds a 70 dp title row with 18 dp start padding. It uses RecyclerView layout params
     * because it is placed inside the list as its header.
     */
    private fun createHeaderView(): View {
        val headerView = TextView(this).apply {
            setTextColor(Color.BLACK)
            textSize = 20f
            gravity = Gravity.CENTER_VERTICAL
            setPadding(DensityUtils.dpToPx(this@KoCommodityListActivity, 18f).toInt(), 0, 0, 0)
            text = "选择您感兴趣的课程"
            layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    DensityUtils.dpToPx(this@KoCommodityListActivity, 70f).toInt())
        }
        return headerView
    }

    /**
     * Builds a vertical block with a tip line above a three-column grid of the given inactive
     * goods.
     */
    private fun createFooterView(goods: List<KoGoodsEntity>): View {
        val rootLayout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
        }
        val tipView = TextView(this).apply {
            setTextColor(Color.BLACK)
            textSize = 18f
            gravity = Gravity.CENTER_VERTICAL
            text = "更多精彩免费专业稍后开放 敬请期待"
            val horizontalPadding = DensityUtils.dpToPx(this@KoCommodityListActivity, 18f).toInt()
            val verticalPadding = DensityUtils.dpToPx(this@KoCommodityListActivity, 15f).toInt()
            setPadding(horizontalPadding, verticalPadding, 0, verticalPadding)
        }
        val tipTextParams = LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT)
        rootLayout.addView(tipView, tipTextParams)

        val listView = RecyclerView(this).apply {
            // Vertical scrolling is switched off so the grid takes no scroll gestures itself and
            // moves with the outer list.
            layoutManager = object : GridLayoutManager(this@KoCommodityListActivity, 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // The vertical layout type keeps the adapter from applying first and last item margins
            // and makes clicks log under the goods list page.
            adapter = KoFooterAdapter(this@KoCommodityListActivity, goods, KoFooterAdapter.LAYOUT_ORIENTATION_VERTICAL)
        }
        val listViewParams = LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT)
        listViewParams.marginStart = DensityUtils.dpToPx(this, 8f).toInt()
        listViewParams.marginEnd = DensityUtils.dpToPx(this, 10f).toInt()
        listViewParams.bottomMargin = DensityUtils.dpToPx(this, 10f).toInt()
        rootLayout.addView(listView, listViewParams)
        return rootLayout
    }

}
