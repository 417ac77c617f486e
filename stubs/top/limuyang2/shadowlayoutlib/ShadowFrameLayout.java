// Stand-in for LShadowLayout's ShadowFrameLayout (top.limuyang2) (not served): a plain FrameLayout.
package top.limuyang2.shadowlayoutlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowFrameLayout extends FrameLayout {
    public ShadowFrameLayout(Context context) {
        super(context);
    }

    /**
     * This stub reads no shadow attributes from attrs and draws no shadow, unlike the library
     * class.
     */
    public ShadowFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
