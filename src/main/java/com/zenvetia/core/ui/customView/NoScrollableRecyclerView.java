package com.zenvetia.core.ui.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView placed inside a scrolling parent: it measures all its rows at full height and does
 * not scroll by itself, so the parent scrolls the whole list.
 */
public class NoScrollableRecyclerView extends RecyclerView {

    public NoScrollableRecyclerView(Context context) {
        super(context);
    }

    public NoScrollableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollableRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        setNestedScrollingEnabled(false);
    }
}
