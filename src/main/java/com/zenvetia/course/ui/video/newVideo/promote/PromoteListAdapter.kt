/*
 * Shows promotion images in a list where each item can be closed or tapped. Closing an item
 * reports its id to the listener, removes it from this adapter's own copy of the list and redraws.
 * When the last item is gone, the adapter asks the listener to dismiss. Tapping an item opens its
 * locateUrl in a web page.
 */
package com.zenvetia.course.ui.video.newVideo.promote

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.course.R
import com.zenvetia.course.databinding.FragmentPromoteItemBinding
import com.zenvetia.course.entity.PromoteBean
import app.router.WebActivityBuilder
import app.callback2.MessageListener

class PromoteListAdapter constructor(context: Context, list: List<PromoteBean>, val listener: MessageListener) :
    BaseRecyclerAdapter<PromoteListAdapter.ViewHolder>() {

    /**
     * Copies the incoming list, so removals here do not change the caller's list, and later
     * changes to the caller's list do not reach this adapter.
     */
    private val promoteList = list.toMutableList()

    private val inflater = LayoutInflater.from(context)

    override fun _getItemCount(): Int {
        return promoteList.size
    }

    override fun _onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.fragment_promote_item, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: FragmentPromoteItemBinding = FragmentPromoteItemBinding.bind(itemView)

        fun bind(position: Int) {
            val bean = promoteList[position]
            binding.itemPromoteImageview.setImageURI(bean.pictureUrl)
            binding.promoteClose.setOnClickListener {
                // A null id is reported as an empty string.
                listener.showError(promoteList[position].id ?: "")
                // With two items, closing one leaves a size of 1 and no dismiss, and closing the
                // other reaches 0, which triggers listener.dismiss().
                promoteList.removeAt(position)
                notifyDataSetChanged()
                if (promoteList.size == 0) {
                    listener.dismiss()
                }
            }
            binding.promoteViewLayout.setOnClickListener {
                // The position and the list are read at click time, not at bind time.
                WebActivityBuilder().setUrl(promoteList[position].locateUrl!!).navigate()
            }
        }

    }


}
