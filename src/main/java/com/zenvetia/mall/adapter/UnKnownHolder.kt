/*
 * A fallback holder that inflates a fixed placeholder layout and ignores the data it is given.
 */
package com.zenvetia.mall.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.res3.LayoutIds

class UnKnownHolder(private val parent: ViewGroup) : AppPayBaseHolder(
    LayoutInflater.from(parent.context).inflate(LayoutIds.item_payment_unknown_holder, parent, false)
) {
    override fun bind(item: Any?, position: Int) {
    }
}
