/*
 * A home-page header view that inflates its own layout, builds a presenter with itself as the
 * view, and shows or hides a horizontal goods list when the presenter calls back. The presenter
 * starts inactive and is switched on only by onResume or bindHeader, and onDetach releases it.
 * showGoods builds the adapter and horizontal layout manager on the first call and afterwards only
 * swaps the data. Every scroll that comes to rest records a statistics event.
 */
package com.zenvetia.mall.ko

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.HeaderViewImpl
import com.zenvetia.core.utils.StatisticsUtils
import com.zenvetia.mall.IdRes
import com.zenvetia.mall.LayoutRes
import com.zenvetia.mall.entity.KoGoodsEntity

class HomeKoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HeaderViewImpl(context), KoView {
    private val koContainer: View

    private var presenter: HomeKoPresenter? = null

    init {
        LayoutInflater.from(context).inflate(LayoutRes.layout_home_ko, this, true)
        koContainer = findViewById(IdRes.home_ko_layout)
        // The presenter is created inactive, so it does nothing until onResume or bindHeader calls
        // setActive(true).
        presenter = HomeKoPresenterImpl(this).apply {
            setActive(false)
        }
        val recyclerView = findViewById<RecyclerView>(IdRes.recyclerView)
        // Report a statistics event once the horizontal list stops scrolling
        recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the change to idle counts, so one gesture, including its fling, records one
                // event rather than one per frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    StatisticsUtils.recordEvent(context, "slide_ko_item", "newhomepage")
                }
            }
        })
    }

    override fun onShown() {
        super<KoView>.onShown()
    }

    override fun onHidden() {
        super<KoView>.onHidden()
    }

    override fun hideGoods() {
        koContainer.visibility = GONE
    }

    override fun onDetach() {
        super.onDetach()
        // Runs after the base class detach, so the presenter is released last.
        presenter?.detach()
    }

    override fun onResume() {
        presenter?.setActive(true)
    }

    override fun bindHeader() {
        presenter?.setActive(true)
    }

    override fun showGoods(goods: List<KoGoodsEntity>) {
        koContainer.visibility = VISIBLE
        val context = getContext()
        with(findViewById<RecyclerView>(IdRes.recyclerView)) {
            // With no adapter yet, a KoFooterAdapter and a horizontal layout manager are created
            // together. On later calls the existing adapter gets the new list and redraws all
            // rows.
            var koAdapter = adapter as KoFooterAdapter?
            if (koAdapter == null) {
                koAdapter = KoFooterAdapter(context, goods, 2)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = koAdapter
            } else {
                with(koAdapter) {
                    setData(goods)
                    notifyDataSetChanged()
                }
            }
        }
        // The listener is replaced on every call so that clicks always use the latest goods list.
        findViewById<LinearLayout>(IdRes.goodsLayout)
                .setOnClickListener(KoGoodsClickListener(context, goods))
    }
}
