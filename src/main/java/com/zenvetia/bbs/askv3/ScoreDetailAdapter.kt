/*
 * Shows the score detail view model's items in a RecyclerView, one data-bound row per item. The
 * adapter subscribes to the items list when it is constructed, keeps that callback in
 * itemsCallback, and removes it when detached from the RecyclerView. Every list event, whatever
 * its range, triggers a full notifyDataSetChanged. Rows read their item by position at bind time.
 */
package com.zenvetia.bbs.askv3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.bbs.databinding.AdapterScoreDetailBinding
import com.zenvetia.core.bean.ScoreDetailEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter

class ScoreDetailAdapter(
    private val context: Context,
    private val viewModel: ScoreDetailViewModel
) : BaseRecyclerAdapter<ScoreDetailAdapter.ViewHolder>() {

    /**
     * Kept so that the exact callback object that was registered can be removed on detach.
     */
    private var itemsCallback: ObservableList.OnListChangedCallback<ObservableList<ScoreDetailEntity>>? = null

    init {
        // The also block stores the callback before it is registered, since it runs while the
        // argument is evaluated.
        viewModel.items.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<ScoreDetailEntity>>() {
            override fun onChanged(sender: ObservableList<ScoreDetailEntity>?) {
                notifyDataSetChanged()
            }

            override fun onItemRangeInserted(
                sender: ObservableList<ScoreDetailEntity>?,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyDataSetChanged()
            }

            override fun onItemRangeMoved(
                sender: ObservableList<ScoreDetailEntity>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableList<ScoreDetailEntity>?,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<ScoreDetailEntity>?,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyDataSetChanged()
            }
        }.also { itemsCallback = it })
    }

    // The view model outlives the screen, so the callback goes when the list lets the adapter go.
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // A null callback means nothing was stored, so there is nothing to remove.
        itemsCallback?.let { viewModel.items.removeOnListChangedCallback(it) }
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun _getItemCount(): Int {
        return viewModel.items.size
    }

    override fun _onBindViewHolder(holder: ViewHolder, position: Int) {
        // The count equals the list size, so after each full refresh every position indexes a live
        // item.
        holder.bindScore(viewModel.items[position])
    }

    override fun _onCreateViewHolder(group: ViewGroup, position: Int): ViewHolder {
        // Every row uses the same layout, so the second argument is not read; the row is inflated
        // without attaching.
        val binding = AdapterScoreDetailBinding.inflate(LayoutInflater.from(context), group, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: AdapterScoreDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindScore(entity: ScoreDetailEntity?) {
            // Without executePendingBindings, the row's views pick up the entity on the binding's
            // next scheduled pass.
            binding.score = entity
        }
    }

}
