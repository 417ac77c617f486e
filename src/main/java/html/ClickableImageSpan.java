/*
 * Declares an image span whose subclasses supply onClick, which SpanClickMovementMethod calls when
 * a touch is released over the image.
 */
package html;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class ClickableImageSpan extends ImageSpan {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ClickableImageSpan(Drawable drawable) {
        super(drawable);
    }

    public abstract void onClick(View view);
}
