/*
 * Feeds the products list of the activity-scoped ScoreExchangeViewModel into a RecyclerView. The
 * constructor looks up that view model through the activity and registers a list-change callback
 * that answers any change with a full notifyDataSetChanged. The callback is removed again when the
 * adapter is detached from its RecyclerView. Item count and binding read products directly at call
 * time, and each row binding gets both its product and the shared view model. Each patchable
 * method first offers the call to Robust's PatchProxy and returns its result when the proxy
 * reports the call as supported.
 */
package com.zenvetia.bbs.askv3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.bbs.databinding.AdapterScoreGoodsBinding
import com.zenvetia.core.bean.ScoreProductEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter

class ScoreProductAdapter(context: Context) : BaseRecyclerAdapter<ScoreProductAdapter.ViewHolder>() {
    private val context: Context
    private val inflater: LayoutInflater
    private val viewModel: ScoreExchangeViewModel
    /**
     * Kept so onDetachedFromRecyclerView can remove the exact callback instance registered in
     * init.
     */
    private var productsCallback: ObservableList.OnListChangedCallback<ObservableList<ScoreProductEntity>>? = null

    companion object {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        this.context = context
        this.inflater = LayoutInflater.from(context)
        // The context must be an AppCompatActivity, otherwise this cast throws. Using the activity
        // as owner gives the same view model instance that the lottery fragment and footer obtain.
        this.viewModel = ViewModelProvider(context as AppCompatActivity).get(ScoreExchangeViewModel::class.java)
        // Registered at construction, before the adapter is attached to any RecyclerView, so every
        // later list change is seen.
        viewModel.products.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<ScoreProductEntity>>() {

            // Every kind of change, whole-list or ranged, triggers a full rebind rather than a
            // ranged notification, so positions cannot go stale. With 20 items, a single insert
            // still rebinds all 21 rows.
            override fun onChanged(sender: ObservableList<ScoreProductEntity>?) {
                if (PatchProxy.proxy(arrayOf(sender), this, changeQuickRedirect, false, 7607, arrayOf(ObservableList::class.java), Void.TYPE).isSupported) {
                    return
                }
                this@ScoreProductAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableList<ScoreProductEntity>?,
                positionStart: Int,
                itemCount: Int
            ) {
                if (PatchProxy.proxy(arrayOf(sender, positionStart, itemCount), this, changeQuickRedirect, false, 7608, arrayOf(ObservableList::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
                    return
                }
                this@ScoreProductAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeInserted(
                sender: ObservableList<ScoreProductEntity>?,
                positionStart: Int,
                itemCount: Int
            ) {
                if (PatchProxy.proxy(arrayOf(sender, positionStart, itemCount), this, changeQuickRedirect, false, 7609, arrayOf(ObservableList::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
                    return
                }
                this@ScoreProductAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeMoved(
                sender: ObservableList<ScoreProductEntity>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                if (PatchProxy.proxy(arrayOf(sender, fromPosition, toPosition, itemCount), this, changeQuickRedirect, false, 7610, arrayOf(ObservableList::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
                    return
                }
                this@ScoreProductAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<ScoreProductEntity>?,
                positionStart: Int,
                itemCount: Int
            ) {
                if (PatchProxy.proxy(arrayOf(sender, positionStart, itemCount), this, changeQuickRedirect, false, 7611, arrayOf(ObservableList::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
                    return
                }
                this@ScoreProductAdapter.notifyDataSetChanged()
            }
        }.also { productsCallback = it })
    }

    // The view model is the activity's, so the callback goes when the list lets the adapter go.
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        productsCallback?.let { viewModel.products.removeOnListChangedCallback(it) }
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * The count comes straight from products, so an empty list shows no rows.
     */
    override fun _getItemCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 7606, arrayOf(), Integer.TYPE)
        if (result.isSupported) {
            return result.result as Int;
        }
        return viewModel.products.size
    }

    override fun _onBindViewHolder(holder: ViewHolder, position: Int) {
        if (PatchProxy.proxy(arrayOf(holder, position), this, changeQuickRedirect, false, 7605, arrayOf(ViewHolder::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Indexes products at bind time with the position RecyclerView passes, which lies below
        // the count reported above.
        val product = viewModel.products[position]
        holder.bind(product)
    }

    override fun _onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(parent, viewType), this, changeQuickRedirect, false, 7604, arrayOf(ViewGroup::class.java, Integer.TYPE), ViewHolder::class.java)
        if (result.isSupported) {
            return result.result as ViewHolder;
        }
        // Inflated with attachToRoot false because RecyclerView attaches holder views itself. Each
        // row also receives the view model so its layout bindings can call into it.
        val binding = AdapterScoreGoodsBinding.inflate(inflater, parent, false);
        binding.viewModel = viewModel
        return ViewHolder(binding)
    }

    /**
     * Holds one row's binding for reuse across recycling; bind only swaps the product that the row
     * shows.
     */
    inner class ViewHolder(binding: AdapterScoreGoodsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val binding: AdapterScoreGoodsBinding

        init {
            this.binding = binding
        }

        fun bind(product: ScoreProductEntity) {
            if (PatchProxy.proxy(arrayOf(product), this, changeQuickRedirect, false, 7612, arrayOf(ScoreProductEntity::class.java), Void.TYPE).isSupported) {
                return
            }
            // Setting the variable schedules a data-binding refresh of the row's views rather than
            // updating them immediately.
            binding.product = product;
        }
    }
}
