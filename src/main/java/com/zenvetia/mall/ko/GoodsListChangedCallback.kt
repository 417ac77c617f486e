/*
 * Redraws a goods adapter whenever its observed list changes. Each list event, whether range
 * removed, moved, inserted, changed or whole-list changed, calls notifyDataSetChanged, so the
 * given positions and counts are ignored. The adapter must be assigned before the callback is
 * registered.
 */
package com.zenvetia.mall.ko

import androidx.databinding.ObservableList
import com.zenvetia.mall.entity.KoGoodsEntity

class GoodsListChangedCallback : ObservableList.OnListChangedCallback<ObservableList<KoGoodsEntity>>() {
    /**
     * Set right after construction. If a list event arrives while it is still unassigned, the
     * callback throws.
     */
    lateinit var adapter: HomeKoAdapter

    override fun onItemRangeRemoved(
        sender: ObservableList<KoGoodsEntity>?,
        positionStart: Int,
        itemCount: Int
    ) {
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeMoved(
        sender: ObservableList<KoGoodsEntity>?,
        fromPosition: Int,
        toPosition: Int,
        itemCount: Int
    ) {
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeInserted(
        sender: ObservableList<KoGoodsEntity>?,
        positionStart: Int,
        itemCount: Int
    ) {
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeChanged(
        sender: ObservableList<KoGoodsEntity>?,
        positionStart: Int,
        itemCount: Int
    ) {
        adapter.notifyDataSetChanged()
    }

    override fun onChanged(sender: ObservableList<KoGoodsEntity>?) {
        adapter.notifyDataSetChanged()
    }
}
