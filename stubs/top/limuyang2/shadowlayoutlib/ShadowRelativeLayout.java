// Stand-in for LShadowLayout's ShadowRelativeLayout (top.limuyang2) (not served): a plain RelativeLayout.
package top.limuyang2.shadowlayoutlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ShadowRelativeLayout extends RelativeLayout {
    public ShadowRelativeLayout(Context context) {
        super(context);
    }

    /**
     * This stub reads no shadow attributes from attrs and draws no shadow, unlike the library
     * class.
     */
    public ShadowRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
