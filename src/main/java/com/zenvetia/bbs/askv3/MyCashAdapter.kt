/*
 * Shows the view model's money detail list in a RecyclerView, or a single empty-state row while
 * the view model's empty flag is set. The adapter subscribes to the list and to the empty flag
 * only while it is attached to a RecyclerView. It answers every change, whatever its range, with a
 * full refresh. Item count, view type and binding all read the same flag, so in any one pass every
 * row is either content bound to one MoneyDetailEntity or the empty layout, never a mix.
 */
package com.zenvetia.bbs.askv3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.bbs.LayoutIds
import com.zenvetia.bbs.databinding.AdapterMycashBinding
import com.zenvetia.core.bean.MoneyDetailEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter

class MyCashAdapter(val context: Context, private val viewModel: MyCashViewModel) :
    BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

    /**
     * Only compared for equality; the empty type is one above it so the two types always differ.
     */
    private val contentViewType = 1234234
    private val emptyViewType = contentViewType + 1
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Each event falls back to notifyDataSetChanged, because ranged notifications would not match
     * a count that may be the single empty row rather than the list size.
     */
    private val listChangedCallback = object :
            ObservableList.OnListChangedCallback<ObservableList<MoneyDetailEntity>>() {
            override fun onChanged(sender: ObservableList<MoneyDetailEntity>?) {
                notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<MoneyDetailEntity>?,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyDataSetChanged()
            }

            override fun onItemRangeMoved(
                sender: ObservableList<MoneyDetailEntity>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                notifyDataSetChanged()
            }

            override fun onItemRangeInserted(
                sender: ObservableList<MoneyDetailEntity>?,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableList<MoneyDetailEntity>?,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyDataSetChanged()
            }
        }

    /**
     * Flipping empty switches the count between 1 and the list size, so only a full refresh keeps
     * RecyclerView consistent.
     */
    private val emptyChangedCallback = object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                notifyDataSetChanged()
            }
        }

    /**
     * Subscriptions last only while attached; detaching removes both, so the view model, which can
     * outlive the view, stops holding this adapter.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        viewModel.moneyDetails.addOnListChangedCallback(listChangedCallback)
        viewModel.empty.addOnPropertyChangedCallback(emptyChangedCallback)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        viewModel.moneyDetails.removeOnListChangedCallback(listChangedCallback)
        viewModel.empty.removeOnPropertyChangedCallback(emptyChangedCallback)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun _getItemCount(): Int {
        // Example: with empty true there is 1 row whatever the list holds; with empty false and 35
        // details there are 35.
        return if (viewModel.empty.get()) 1 else viewModel.moneyDetails.size
    }

    override fun _getItemViewType(position: Int): Int {
        return if (viewModel.empty.get()) {
            emptyViewType
        } else {
            contentViewType
        }
    }

    /**
     * Empty holders need no data; position indexes the list only for content holders, which exist
     * only while empty is false.
     */
    override fun _onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder == null) return

        if (holder is ContentViewHolder) {
            holder.bindMoney(viewModel.moneyDetails[position])
        }
    }

    /**
     * Any type other than emptyViewType gets a content row, inflated without attaching;
     * RecyclerView attaches it itself.
     */
    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == emptyViewType) {
            EmptyViewHolder(parent)
        } else {
            val binding = AdapterMycashBinding.inflate(layoutInflater, parent, false)
            ContentViewHolder(binding)
        }
    }


    inner class ContentViewHolder(private val binding: AdapterMycashBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the new entity at once, so the row shows current data in
         * this bind pass and not a frame later.
         */
        fun bindMoney(finance: MoneyDetailEntity) {
            binding.money = finance
            binding.executePendingBindings()
        }
    }

    /**
     * The parent is passed only for layout params; attach is false because RecyclerView adds the
     * view.
     */
    inner class EmptyViewHolder(parent: ViewGroup?) : RecyclerView.ViewHolder(
        LayoutInflater.from(context).inflate(
            LayoutIds.empty_mycash,
            parent,
            false
        )
    )
}
