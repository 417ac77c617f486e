/*
 * Lists feedback types as selectable text rows in a RecyclerView and reports the tapped row's
 * entity to an optional listener. Each row's highlight comes from the entity's isChoose flag at
 * bind time. The adapter never changes that flag itself, so whoever handles the listener must
 * update the data and rebind to move the highlight.
 */
package com.zenvetia.app.ui.screenshot

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.R
import com.zenvetia.app.databinding.FeedBackItemBinding

class ScreenShotFeedBackAdapter(private var context: Context, data: List<FeedBackTypeEntity>?, val listener: FeedBackTypeListener?) : RecyclerView.Adapter<ScreenShotFeedBackAdapter.ViewHolder>() {
    interface FeedBackTypeListener {
        fun onSelected(entity: FeedBackTypeEntity?)
    }

    private val inflater: LayoutInflater
    val items: List<FeedBackTypeEntity>?

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        holder.bind(i)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val itemView = inflater.inflate(R.layout.feed_back_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are created.
        return if (items != null) items.size else 0
    }

    inner class ViewHolder (view: View) : RecyclerView.ViewHolder(view) {
        private val binding: FeedBackItemBinding

        private fun onItemClicked(adapter: ScreenShotFeedBackAdapter, entity: FeedBackTypeEntity, view: View) {
            if (adapter.listener != null) {
                adapter.listener.onSelected(entity)
            }
        }

        fun bind(i: Int) {
            val list: List<FeedBackTypeEntity> = items ?: return
            val item = list[i]
            if (item == null) {
                return
            }
            val view = itemView
            val adapter = this@ScreenShotFeedBackAdapter
            binding.feedbackText.setText(item.feedbackTypeInfo)
            // A null isChoose is treated as not chosen.
            binding.feedbackText.setSelected(item.isChoose?:false)
            // A click with no listener does nothing. The entity captured here is the one bound at
            // this position, so a recycled row reports its newest item.
            view.setOnClickListener(View.OnClickListener { v: View ->
                onItemClicked(adapter, item, v)
            })
        }

        init {
            binding = FeedBackItemBinding.bind(view)
        }
    }

    init {
        inflater = LayoutInflater.from(context)
        items = data
    }
}
