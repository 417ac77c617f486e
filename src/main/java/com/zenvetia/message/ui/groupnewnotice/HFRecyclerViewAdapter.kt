/*
 * Adds an optional single header row and single footer row around a subclass's inner list, which
 * subclasses supply through createInnerViewHolder and bindInnerViewHolder. Headers and footers are
 * given as factories, and their presence alone decides the counts (0 or 1) and the view types 999
 * and 1000. Outer positions map to inner ones by subtracting the header count. Each registered
 * observer is wrapped in an AdapterDataObserverProxy so that inner change notifications are
 * shifted by the same count.
 */
package com.zenvetia.message.ui.groupnewnotice

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.BaseNoHeadRecyclerAdapter

abstract class HFRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder>(context: Context) : BaseNoHeadRecyclerAdapter<T, VH>(context) {
    private var headerFactory: ((parent: ViewGroup) -> RecyclerView.ViewHolder)? = null
    private var footerFactory: ((parent: ViewGroup) -> RecyclerView.ViewHolder)? = null
    private var observerProxy: AdapterDataObserverProxy? = null
    /**
     * Maps each original observer to its proxy, so that unregistering can find the wrapper that
     * was actually registered.
     */
    private val observerProxies = HashMap<RecyclerView.AdapterDataObserver, AdapterDataObserverProxy>()

    abstract fun bindInnerViewHolder(holder: VH, position: Int): Unit

    abstract fun createInnerViewHolder(parent: ViewGroup, viewType: Int): VH

    private fun toInnerPosition(position: Int): Int {
        return position - getHeaderCount()
    }

    fun getFooterCount(): Int = if (footerFactory == null) 0 else 1

    /**
     * For example, 5 inner items with both a header and a footer give 7.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + getHeaderCount() + getFooterCount()
    }

    // 999 is the header view type, 1000 the footer view type
    override fun getItemViewType(position: Int): Int {
        // With a header, a footer and 5 items, the count is 7. Position 0 gives 999, position 6
        // gives 1000 because 6 > 7-1-1, and positions 1 to 5 are passed to getInnerItemViewType as
        // given.
        return if (position < getHeaderCount()) 999
        else if (position > getItemCount() - 1 - getFooterCount()) 1000
        else getInnerItemViewType(position)
    }

    fun getHeaderCount(): Int = if (headerFactory == null) 0 else 1

    open fun getInnerItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    fun clearFooter(): Unit {
        this.footerFactory = null
    }

    fun setFooter(holderView: (parent: ViewGroup) -> RecyclerView.ViewHolder): Unit {
        this.footerFactory = holderView
    }

    fun setHeader(holderView: (parent: ViewGroup) -> RecyclerView.ViewHolder): Unit {
        this.headerFactory = holderView
        // Only the proxy created last gets the new offset.
        observerProxy?.setOffset(getHeaderCount())
    }

    final override fun onBindViewHolder(holder: VH, position: Int): Unit {
        val viewType = getItemViewType(position)
        // Header, footer and fallback rows get no bind call. With a header, outer position 3 binds
        // inner position 2.
        if (viewType != 999 && viewType != 1000 && holder !is UnknownHolder) {
            bindInnerViewHolder(holder, toInnerPosition(position))
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        when (viewType) {
            999 -> {
                // Without a factory, an UnknownHolder is created instead; both results are cast
                // unchecked to VH.
                return headerFactory?.invoke(parent) as VH? ?: UnknownHolder(parent) as VH
            }
            1000 -> {
                return footerFactory?.invoke(parent) as VH? ?: UnknownHolder(parent) as VH
            }
            else -> {
                return createInnerViewHolder(parent, viewType)
            }
        }
    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver): Unit {
        // The proxy's offset is the header count at registration time.
        observerProxy = AdapterDataObserverProxy(observer, getHeaderCount())
        observerProxies[observer] = observerProxy as AdapterDataObserverProxy
        super.registerAdapterDataObserver(observerProxy as AdapterDataObserverProxy)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver): Unit {
        val proxy = observerProxies.remove(observer)
        // Observers not registered through this adapter are passed on unwrapped.
        super.unregisterAdapterDataObserver(proxy ?: observer)
    }

}
