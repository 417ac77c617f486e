/*
 * Binds CourseItemEntity rows through MyViewHolder, handing each row the current VIP flag and
 * filter mode. The list given to the constructor is shown unfiltered and is the same list that
 * updateItems clears and refills in place, so the caller's list changes too. Only updateItems
 * changes the VIP flag and filter mode, and each call redraws every row.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.app.databinding.ItemPrideTroVipBinding
import com.zenvetia.app.entity.CourseItemEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter

/**
 * 课程列表适配器
 * 主要负责：
 * 1. 在RecyclerView中展示课程列表
 * 2. 复用MyViewHolder进行视图渲染
 */
class PrideTroVTItemAdapter(
    private val context: Context,
    private val items: MutableList<CourseItemEntity>,
    private var isVip: Boolean
) : BaseRecyclerAdapter<MyViewHolder>() {

    /**
     * Starts at 0 and changes only through updateItems.
     */
    private var filterMode: Int = 0

    override fun _getItemCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 4349, emptyArray<Class<*>>(), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }

        // The count is the size of the already filtered list, not of the list the caller last
        // passed in.
        return items.size
    }

    override fun _onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (PatchProxy.proxy(arrayOf(holder, position), this, changeQuickRedirect, false, 4348, arrayOf<Class<*>>(MyViewHolder::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }

        val item = items[position]
        // Each row gets the current flag and mode, so changing them requires a full rebind, which
        // updateItems performs.
        holder.bind(context, item, isVip, filterMode)
    }

    override fun _onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(parent, viewType), this, changeQuickRedirect, false, 4347, arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE), MyViewHolder::class.java)
        if (result.isSupported) {
            return result.result as MyViewHolder
        }

        // Inflated without attaching, as the RecyclerView adds the item view itself.
        val binding = ItemPrideTroVipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    fun updateItems(newItems: List<CourseItemEntity>, newIsVip: Boolean, newFilterMode: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(newItems, (if (newIsVip) 1 else 0).toByte(), Integer.valueOf(newFilterMode)), this, changeQuickRedirect, false, 4350, arrayOf<Class<*>>(MutableList::class.java, java.lang.Boolean.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        isVip = newIsVip
        filterMode = newFilterMode
        // The backing list is emptied first, so rows from the previous call never remain.
        items.clear()
        // 非VIP且筛选模式为0时，去掉 classType 为 2 的课程
        items.addAll(if (isVip) newItems else newItems.filter { 
            !((it.classType == 2) && newFilterMode == 0) 
        })
        // Every row rebinds, since the VIP flag and filter mode can change even when the items do
        // not.
        notifyDataSetChanged()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
