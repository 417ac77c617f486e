/*
 * A LinearLayout subclass whose layout and measure overrides only call the LinearLayout versions,
 * so it arranges its children exactly as LinearLayout does.
 */
package com.zenvetia.bbs.user.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class GiftSelectLayout extends LinearLayout {
    /**
     * Android calls this two-argument constructor when it inflates the view from XML.
     */
    public GiftSelectLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
