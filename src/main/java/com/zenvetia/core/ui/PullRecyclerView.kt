/*
 * Wraps a RecyclerView in a pull-to-refresh layout with PullHeaderView as its header, and turns
 * scroll callbacks into listener events. On each scroll it records the first visible item's height
 * and top in itemInfos. It then estimates the content scroll distance by summing the recorded
 * heights above that item and subtracting its top. That result goes to OnScrollPositionListener
 * together with the visible range and the item counts. Scroll state changes are forwarded
 * unchanged to OnScrollStateListener. The adapter, layout manager and refresh listener setters
 * pass straight through to the inner views.
 */
package com.zenvetia.core.ui

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.databinding.PullRecyclerviewBinding
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class PullRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {
    /**
     * Height and top, in pixels, of an item's view. Height is taken the first time it is seen as
     * the first visible child; top is taken each time it is.
     */
    class ItemOffset(val height:  Int ,val top:  Int)

    private val binding: PullRecyclerviewBinding

    /**
     * Keyed by adapter position. An entry's height is written once and never updated, so later size
     * changes of that item aren't reflected in offsets.
     */
    private val itemInfos: SparseArray<ItemOffset> = SparseArray<ItemOffset>(0)
    private var scrollListener: OnScrollPositionListener? = null
    private var scrollStateListener : OnScrollStateListener? = null
    init {
        // With attachToRoot set to true, the inflated refresh layout and list are placed inside
        // this FrameLayout.
        binding = PullRecyclerviewBinding.inflate(LayoutInflater.from(context), this, true)
        // A default vertical list. setLayoutManager can replace it, and offsets are computed only
        // while the manager is a LinearLayoutManager or a subclass of it.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.refreshLayout.setRefreshHeader(PullHeaderView(context))

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (PatchProxy.proxy(
                        arrayOf<Any>(recyclerView, newState),
                        this,
                        changeQuickRedirect,
                        false,
                        15338,
                        arrayOf<Class<*>>(RecyclerView::class.java, Integer.TYPE),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // Passes the wrapper rather than the inner RecyclerView, so listeners get the same
                // view they registered on.
                scrollStateListener?.onScrollStateChanged(this@PullRecyclerView, newState)
            }

            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                if (PatchProxy.proxy(
                        arrayOf<Any>(rv, dx, dy),
                        this,
                        changeQuickRedirect,
                        false,
                        15339,
                        arrayOf<Class<*>>(
                            RecyclerView::class.java,
                            Integer.TYPE,
                            Integer.TYPE
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // With no position listener nothing is recorded, so itemInfos fills only while one
                // is set, and scrolling done before that is missing from later offsets.
                scrollListener?: return
                val layoutManager = rv.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // This is RecyclerView.NO_POSITION (-1) when the list has no children;
                    // firstChild is then null, an entry with height 0 and top 0 is stored under
                    // -1, and getScrollOffset(-1) returns 0.
                    val firstPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastPosition = layoutManager.findLastVisibleItemPosition()
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount

                    // 记录首个子布局的高度和距离布局顶端的距离
                    val firstChild = rv.getChildAt(0)
                    // Child 0 is taken to be the view at firstPosition; if there is no child, both
                    // fields fall back to 0.
                    val itemOffset = ItemOffset(itemInfos.get(firstPosition)?.height ?: firstChild?.height?: 0 ,firstChild?.top?: 0)
                    // For a known key the first recorded height is kept and the top is refreshed.
                    itemInfos.put(firstPosition, itemOffset)

                    // 计算滚动偏移量
                    val scrollOffset = getScrollOffset(firstPosition)

                    scrollListener?.onScrollPosition(
                        this@PullRecyclerView,
                        firstPosition,
                        lastPosition,
                        visibleItemCount,
                        totalItemCount,
                        scrollOffset
                    )
                }
            }
        })
    }

    interface OnScrollPositionListener {
        /**
         * 第一个可见的item Position
         * 最后一个可见的item Position
         * 可展示的Item数量
         * 总的Item数量
         * 滑动偏移
         */
        fun onScrollPosition(
            view: PullRecyclerView,
            firstPosition: Int,
            lastPosition: Int,
            showCount: Int,
            totalCount: Int,
            scrollOffset: Int
        )
    }

    interface OnScrollStateListener{
        /**
         * 滑动状态
         * RecyclerView.SCROLL_STATE_DRAGGING -> 滑动状态中
         * RecyclerView.SCROLL_STATE_SETTLING -> 无外力惯性滑动状态
         * RecyclerView.SCROLL_STATE_IDLE     -> 停止滑动状态
         */
        fun onScrollStateChanged(view: PullRecyclerView, state: Int)
    }

    fun setScrollListener(scrollListener: OnScrollPositionListener?) {
        // Passing null stops both the offset recording and the position callbacks.
        this.scrollListener = scrollListener
    }

    fun finishRefresh() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                15330,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Ends the layout's current refresh, after which the header's onStateChanged stops its
        // frames once the state returns to None.
        binding.refreshLayout.finishRefresh()
    }

    /**
     * Estimates the pixels scrolled past. For example, with recorded heights 100 and 120 at
     * positions 0 and 1, and a top of -30 at position 2, it returns 220 - (-30) = 250. Positions
     * never recorded count as 0 height, for example items that never became the first visible one
     * during a fast fling. The loop walks every lower position, so its cost grows with position.
     */
    fun getScrollOffset(position: Int): Int {
        val result = PatchProxy.proxy(
            arrayOf<Any>(position),
            this,
            changeQuickRedirect,
            false,
            15335,
            arrayOf<Class<*>>(Integer.TYPE),
            Integer.TYPE
        )
        if (result.isSupported) {
            return result.result as Int
        }
        var itemTotalHeight = 0

        // 计算前面项的总高度
        for (i in 0 until position) {
            itemTotalHeight += itemInfos.get(i)?.height ?: 0;
        }

        // 减去当前项的 top
        return itemTotalHeight - (itemInfos.get(position)?.top ?: 0);
    }

    fun setOnRefreshListener(listener: OnRefreshListener) {
        if (PatchProxy.proxy(
                arrayOf<Any>(listener),
                this,
                changeQuickRedirect,
                false,
                15329,
                arrayOf<Class<*>>(OnRefreshListener::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The refresh layout calls this listener when a refresh starts; the caller ends that
        // refresh with finishRefresh.
        binding.refreshLayout.setOnRefreshListener(listener)
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(adapter),
                this,
                changeQuickRedirect,
                false,
                15333,
                arrayOf<Class<*>>(RecyclerView.Adapter::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // itemInfos isn't cleared here, so heights recorded for the previous adapter stay keyed by
        // position.
        binding.recyclerView.adapter = adapter
    }

    fun setLayoutManager(manager: RecyclerView.LayoutManager?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(manager),
                this,
                changeQuickRedirect,
                false,
                15334,
                arrayOf<Class<*>>(RecyclerView.LayoutManager::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A manager that isn't a LinearLayoutManager makes onScrolled record nothing and send no
        // position events.
        binding.recyclerView.layoutManager = manager
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    val cachedViews: MutableMap<Int, View> = LinkedHashMap()
}
