/*
 * A TextView that always reports itself as focused, so TextView's marquee scrolling (with
 * ellipsize set to marquee) keeps running without real focus.
 */
package com.zenvetia.course.ui.customView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 跑马灯TextView
 *
 */
@SuppressLint("AppCompatCustomView")
public class MarqueeTextview extends TextView {

    public static ChangeQuickRedirect changeQuickRedirect;
    public MarqueeTextview(Context context) {
        super(context);
    }

    public MarqueeTextview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every caller of isFocused gets true, not only the marquee logic.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
