/*
 * Lists course packages in a popup for picking one. setData stores the context, the packages, a
 * click listener and the selected orderDetailId, then refreshes the list. Each row shows the
 * package name, a top divider on every row except the first, and a red dot. A tap passes name,
 * orderDetailId, hasExamPlan and row position to the OnPackageClickListener.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.app.R
import com.zenvetia.app.databinding.PackageItemWidowBinding
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew
import com.zenvetia.core.ui.base.BaseRecyclerAdapter

class PackageWindowAdapter : BaseRecyclerAdapter<PackageWindowAdapter.MyHolder>() {
    /**
     * Stays null until setData. Because _getItemCount is 0 until then, rows are never inflated
     * with this null.
     */
    private var context: Context? = null
    private var packages: List<CoursePackageEntityNew>? = null
    private var listener: OnPackageClickListener? = null
    /**
     * Compared against each row's orderDetailId so the package shown now never carries the red
     * dot.
     */
    private var selectedOrderDetailId = 0

    /** What the package popup lists: the packages, who hears a tap, and the package shown now. */
    fun setData(context: Context, packages: List<CoursePackageEntityNew>, listener: OnPackageClickListener, selectedOrderDetailId: Int) {
        this.context = context
        this.packages = packages
        this.listener = listener
        this.selectedOrderDetailId = selectedOrderDetailId
        // Every call rebinds all rows, since the whole list is replaced.
        notifyDataSetChanged()
    }

    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(parent, viewType), this, changeQuickRedirect, false, 4039, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), RecyclerView.ViewHolder::class.java)
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        val view = LayoutInflater.from(context).inflate(R.layout.package_item_widow, parent, false)
        return MyHolder(view)
    }

    override fun _onBindViewHolder(holder: MyHolder?, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(holder, position), this, changeQuickRedirect, false, 4040, arrayOf<Class<*>>(MyHolder::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null package list hands null to bindData, which then returns without touching the row.
        holder?.bindData(packages?.get(position), position)
    }

    override fun _getItemCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 4038, arrayOf<Class<*>>(), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        return packages?.size ?: 0
    }

    inner class MyHolder(item: View) : RecyclerView.ViewHolder(item) {
        private val binding = PackageItemWidowBinding.bind(item)
        fun bindData(cpen: CoursePackageEntityNew?, position: Int) {
            // Besides the patch check, a null package ends the bind, leaving the row's views
            // unchanged.
            if (PatchProxy.proxy(arrayOf<Any?>(cpen, position), this, changeQuickRedirect, false, 4041, arrayOf<Class<*>>(CoursePackageEntityNew::class.java, Int::class.java), Void.TYPE).isSupported || cpen == null) {
                return
            }
            binding.line.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
            // The dot shows only when isRed is non-zero and the package is not the selected one.
            // For example, isRed 1 with orderDetailId 7 while 7 is selected stays hidden, but the
            // same row shows the dot when 3 is selected.
            binding.redPointHomeLearn.visibility = if (cpen.isRed == 0 || cpen.orderDetailId == selectedOrderDetailId) View.INVISIBLE else View.VISIBLE
            binding.tvItemName.run {
                text = cpen.name ?: ""
            }
            // The lambda captures this package and the position at bind time. The handler reads
            // the outer adapter's listener, so a later setData changes who hears the tap.
            itemView.setOnClickListener { onItemClick(this@PackageWindowAdapter, cpen, position, it) }
        }

        private fun onItemClick(adapter: PackageWindowAdapter, cpen: CoursePackageEntityNew, position: Int, view: View) {
            if (PatchProxy.proxy(arrayOf<Any?>(adapter, cpen, position, view), null, changeQuickRedirect, true, 4042, arrayOf<Class<*>>(PackageWindowAdapter::class.java, CoursePackageEntityNew::class.java, Int::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            // With no listener set the tap does nothing.
            adapter.listener?.onPackageSelected(cpen.name, cpen.orderDetailId, cpen.hasExamPlan, position)
        }
    }

    /**
     * Implemented by the popup's owner. hasExamPlan and position are passed through unchanged from
     * the package and the row.
     */
    interface OnPackageClickListener {
        fun onPackageSelected(tabName: String?, orderDetailId: Int, hasExamPlan: Int, position: Int)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
