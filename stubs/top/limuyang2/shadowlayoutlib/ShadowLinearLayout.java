// Stand-in for LShadowLayout's ShadowLinearLayout (top.limuyang2) (not served): a plain LinearLayout.
package top.limuyang2.shadowlayoutlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShadowLinearLayout extends LinearLayout {
    public ShadowLinearLayout(Context context) {
        super(context);
    }

    /**
     * This stub reads no shadow attributes from attrs and draws no shadow, unlike the library
     * class.
     */
    public ShadowLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
