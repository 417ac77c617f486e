/*
 * A fallback session row that inflates a placeholder layout and binds nothing, so every item it
 * holds looks the same.
 */
package com.zenvetia.message.ui.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvetia.message.R

class UnknownHolder(parent: ViewGroup) : SessionBaseHolder(
    LayoutInflater.from(
        parent.context
    ).inflate(R.layout.item_type_unkonow, parent, false)
) {
    private val parentView: ViewGroup = parent
    override fun bind(any: Any?) {}
}
