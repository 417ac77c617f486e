/*
 * A LinearLayoutManager that reports it cannot scroll vertically or horizontally, so a
 * RecyclerView using it ignores scroll drags and shows only what its layout fits.
 */
package com.zenvetia.bbs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LinearLayoutNoScrollManager extends LinearLayoutManager {

    public LinearLayoutNoScrollManager(Context context) {
        super(context);
    }

    public LinearLayoutNoScrollManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public boolean canScrollVertically() {
        return false;
    }


    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
