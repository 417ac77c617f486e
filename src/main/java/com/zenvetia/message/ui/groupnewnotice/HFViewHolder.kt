/*
 * Plain holder around a given view, adding nothing to RecyclerView.ViewHolder.
 */
package com.zenvetia.message.ui.groupnewnotice

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HFViewHolder(view: View): RecyclerView.ViewHolder(view) {

}
