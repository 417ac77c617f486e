/*
 * Lets a header sit above a list while the list reports changes in its own positions.
 * HFRecyclerViewAdapter creates one proxy per registered observer, using the header count as the
 * offset, and can change that offset later through setOffset. For example, with offset 1 an insert
 * at 0 reaches the observer as 1.
 */
package com.zenvetia.message.ui.groupnewnotice

import androidx.recyclerview.widget.RecyclerView

// Forwards change notifications to the wrapped observer, shifted by the header offset
class AdapterDataObserverProxy(private val observer: RecyclerView.AdapterDataObserver, private var offset: Int) :
    RecyclerView.AdapterDataObserver() {

    fun setOffset(offset: Int) {
        this.offset = offset
    }

    /**
     * A full change has no positions, so it is passed on unshifted.
     */
    override fun onChanged(): Unit {
        observer.onChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int): Unit {
        observer.onItemRangeChanged(positionStart + offset, itemCount)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int): Unit {
        observer.onItemRangeInserted(positionStart + offset, itemCount)
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int): Unit {
        observer.onItemRangeMoved(fromPosition + offset, toPosition + offset, itemCount)
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int): Unit {
        observer.onItemRangeRemoved(positionStart + offset, itemCount)
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?): Unit {
        observer.onItemRangeChanged(positionStart + offset, itemCount, payload)
    }
}
