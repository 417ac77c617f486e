/*
 * Base for every row holder here; each subclass checks the item's type itself.
 */
package com.zenvetia.mall.ko.detail.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class NorvoLixBaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: Any?)
}
