/*
 * ScrollView that passes every scroll-position change to one optional listener, after the base
 * class has handled the change.
 */
package com.zenvetia.core.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ZenvetiaCoinCustomScrollView extends ScrollView {

    private OnMyScrollViewListener scrollListener;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scrolling behaves like a plain ScrollView; passing null to the
        // setter turns forwarding off again.
        if (scrollListener != null) {
            scrollListener.onScrolled(l, t, oldl, oldt);
        }
    }

    public void setOnMyScrollViewListener(OnMyScrollViewListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public ZenvetiaCoinCustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZenvetiaCoinCustomScrollView(Context context) {
        super(context);
    }

    public ZenvetiaCoinCustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Gets the new and previous horizontal and vertical offsets in pixels; a vertical scroll from
     * 0 to 120 arrives as (0, 120, 0, 0).
     */
    public interface OnMyScrollViewListener {
        public void onScrolled(int x, int y, int oldx, int oldy);
    }
}
