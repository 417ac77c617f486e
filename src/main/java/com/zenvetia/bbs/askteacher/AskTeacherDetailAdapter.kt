/*
 * Reports zero items and binds nothing, so the list has no rows of its own and shows only the
 * header the activity adds through addHeader.
 */
package com.zenvetia.bbs.askteacher

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter

class AskTeacherDetailAdapter : BaseRecyclerAdapter<AskTeacherDetailAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    override fun _onBindViewHolder(holder: ViewHolder?, position: Int) {
    }

    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(parent as View)
    }

    override fun _getItemCount(): Int {
        return 0
    }
}
