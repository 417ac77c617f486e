/*
 * Fixes the holder type to RecyclerView.ViewHolder, so subclasses choose only the item type.
 */
package com.zenvetia.core.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

abstract class BaseNoHeadRecyclerViewAdapter<T> : BaseNoHeadRecyclerAdapter<T, RecyclerView.ViewHolder> {

    constructor(context: Context) : super(context) {}
}
