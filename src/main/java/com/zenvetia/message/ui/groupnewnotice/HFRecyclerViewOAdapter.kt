/*
 * Fixes the holder type to RecyclerView.ViewHolder, letting subclasses return any holder class.
 */
package com.zenvetia.message.ui.groupnewnotice

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

abstract class HFRecyclerViewOAdapter<T>(context: Context): HFRecyclerViewAdapter<T, RecyclerView.ViewHolder>(context) {


}
