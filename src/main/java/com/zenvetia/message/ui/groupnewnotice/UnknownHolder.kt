/*
 * Fallback row HFRecyclerViewAdapter uses when a header or footer has no factory; never bound.
 */
package com.zenvetia.message.ui.groupnewnotice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import router.LayoutRes2

class UnknownHolder(private val parent: ViewGroup): RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(LayoutRes2.item_type_unkonow, parent, false)) {

}
