/*
 * Fixes the holder type to RecyclerView.ViewHolder; the null list keeps the empty default items.
 */
package com.zenvetia.course.exam;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseNoHeadRecyclerViewAdapter<T> extends BaseNoHeadRecyclerAdapter<T, RecyclerView.ViewHolder> {

    protected BaseNoHeadRecyclerViewAdapter() {
        super((List<T>) null);
    }

}
