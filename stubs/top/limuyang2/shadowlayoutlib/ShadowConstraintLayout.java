// Stand-in for LShadowLayout's ShadowConstraintLayout (top.limuyang2) (not served): a plain ConstraintLayout.
package top.limuyang2.shadowlayoutlib;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Unlike the library's layout, this draws no shadow and ignores the shadow attributes in attrs.
 */
public class ShadowConstraintLayout extends ConstraintLayout {
    public ShadowConstraintLayout(Context context) {
        super(context);
    }

    public ShadowConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
