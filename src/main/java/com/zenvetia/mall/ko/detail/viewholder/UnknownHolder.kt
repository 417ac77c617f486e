/*
 * Placeholder row for unrecognised view types and null items; its bind ignores whatever it is
 * given.
 */
package com.zenvetia.mall.ko.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvetia.mall.R

class UnknownHolder(private val parent: ViewGroup) :
        NorvoLixBaseHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_type_unkonow, parent, false)) {

    override fun bind(item: Any?) {
    }
}
