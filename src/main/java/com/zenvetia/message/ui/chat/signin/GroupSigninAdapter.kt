/*
 * Holds the picture paths for the sign-in screen and records which one is selected in a map from
 * item index to flag. Setting items or tapping a picture marks that index selected and passes its
 * path to the listener, which the screen uses for its preview. getSelectedItem returns a path
 * whose flag is true.
 */
package com.zenvetia.message.ui.chat.signin

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.BaseNoHeadRecyclerViewAdapter
import com.zenvetia.message.ui.chat.signin.viewholder.GroupSigninViewHolder
import java.util.HashMap

class GroupSigninAdapter(private val mContext: Context) :
    BaseNoHeadRecyclerViewAdapter<String?>(mContext) {
    /**
     * Indices that have no entry count as unselected.
     */
    private val selectionMap = HashMap<Int, Boolean>()
    private var onPictureClickListener: OnPictureClickListener? = null



    override fun setItems(data: List<String?>) {
        // An empty list is ignored, so the previous items and selection stay as they were.
        if (data.isEmpty()) {
            return
        }
        super.setItems(data)
        // 设置默认第1个选中
        selectionMap[0] = true
        onPictureClickListener?.onPictureClick(getItem(0) as String)
    }

    fun getSelectedItem(): String? {
        // Returns the path for the first true entry in the HashMap's iteration order, or null when
        // no entry is true.
        selectionMap.forEach { if (it.value) return getItem(it.key) as String }
        return null
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): GroupSigninViewHolder {
        return GroupSigninViewHolder(parent)
    }

    fun onBindViewHolder(holder: GroupSigninViewHolder, i: Int) {
        val path = getItem(i) as String
        holder.updatePicture(path, selectionMap[i]?:false)
        holder.itemView.setOnClickListener {
            // Clearing every entry before marking the tapped one leaves exactly one index selected
            // after a tap.
            selectionMap.forEach {
                selectionMap[it.key] = false
            }
            selectionMap[i] = true
            onPictureClickListener?.onPictureClick(getItem(i) as String)
            // A full refresh redraws both the previously selected picture and the newly selected
            // one.
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // The cast holds because onCreateViewHolder creates only GroupSigninViewHolder instances.
        onBindViewHolder(holder as GroupSigninViewHolder, i)
    }

    fun setOnPictureClickListener(listener: OnPictureClickListener) {
        this.onPictureClickListener = listener
    }

    interface OnPictureClickListener {
        fun onPictureClick(picUrl :String)
    }

}
