/*
 * Editable text field without the standard background that draws its own underline, colored by the
 * field's Android focus unless locked.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.DensityUtils;

public class ExamEditView extends AppCompatEditText {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Replaced in the constructor by 2dp in pixels, e.g. 4px at density 2.
     */
    private int strokeWidth = 1;
    private boolean locked = false;
    private Context context;

    public ExamEditView(Context context) {
        this(context, null);
    }

    public ExamEditView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ExamEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        strokeWidth = (int) DensityUtils.dpToPx(context, 2.0F);
        // Removing the edit-text background leaves the drawn underline as the only border.
        setBackground(null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 20718, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        // Color follows real Android focus from hasFocus, unlike the blank view's own flag.
        boolean focused = hasFocus();
        int width = getWidth();
        int height = getMeasuredHeight();
        Paint paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        if (!locked) {
            String paintColor = focused ? "#6BBFFF" : "#353E54";
            paint.setColor(Color.parseColor(paintColor));
        } else {
            paint.setColor(Color.parseColor("#D9D9D9"));
        }
        // The line sits one stroke width above the measured bottom and both ends shift with
        // horizontal scroll, so it stays under the visible area as text scrolls; e.g. height 100
        // and stroke 4 draw it at y 96.
        canvas.drawLine(getPaddingLeft() + getScrollX(), height - strokeWidth, width - getPaddingRight() + getScrollX(), height - strokeWidth, paint);
    }
}
