package com.zenvetia.app.ui.learn

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class LearnTaskBaseHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView){
    /**
     * Set by LearnTaskAdapter right before bind, only on task rows.
     */
    var actionListener:LearnTaskAdapter.ActionListener? = null
    abstract fun bind(item:T?)
}
