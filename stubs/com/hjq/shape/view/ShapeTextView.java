// Stand-in for ShapeView's (com.hjq.shape, not served) ShapeTextView: a plain AppCompatTextView whose background
// is drawn by its ShapeDrawableBuilder.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import androidx.appcompat.widget.AppCompatTextView;
import com.hjq.shape.builder.TextColorBuilder;

public class ShapeTextView extends AppCompatTextView {
    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);
    private final TextColorBuilder textColorBuilder = new TextColorBuilder(this);

    public TextColorBuilder getTextColorBuilder() {
        return textColorBuilder;
    }

    public ShapeTextView(Context context) {
        super(context);
    }

    /**
     * Attrs are ignored here, unlike ShapeView, whose constructor reads shape and text-colour XML
     * attributes into both builders.
     */
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
