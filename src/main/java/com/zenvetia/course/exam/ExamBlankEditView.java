/*
 * Single-line edit box laid over a fill-in blank so the student can type into it, drawing an
 * underline in the same blue as its text. Each edit is copied to the given ExamBlankView at once.
 * When focus is lost, the text is copied once more and the box removes itself from its parent,
 * leaving the blank view to show the answer.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatEditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.DensityUtils;

/**
 * 填空题编辑框
 * 用此view 替代填空题答案view
 */
public class ExamBlankEditView extends AppCompatEditText {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Line thickness used by onDraw. The constructor replaces it with 1 dp converted to pixels.
     */
    private int strokeWidth = 1;
    private Context context;

    public ExamBlankEditView(Context context, final ExamBlankView blankView) {
        super(context);
        this.context = context;
        strokeWidth = (int) DensityUtils.dpToPx(context, 1);
        setBackgroundColor(Color.WHITE);
        setId(View.generateViewId());
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#6BBFFF"));
        setTextSize(14);
        setPadding(0, 0, 0, 0);
        setMaxLines(1);
        setSingleLine();
        setIncludeFontPadding(false);

        setWidth(getWidth());
        setHeight(getHeight());

        setText(getText().toString());
        setSelection(getText().length());

        DensityUtils.setupEditText(this);

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 20697, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Pushes every change, so the blank stays current even if focus never leaves the
                // box.
                blankView.setText(s);
            }
        });

        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (PatchProxy.proxy(new Object[]{v, new Byte(hasFocus?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 20698, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Losing focus ends editing: the final text is synced, then the box detaches. The
                // parent check skips removal when the box is not inside a ViewGroup.
                if (!hasFocus) {
                    ViewParent parent = getParent();
                    if (parent != null && parent instanceof ViewGroup) {
                        blankView.setText(getText());
                        ((ViewGroup) parent).removeView(ExamBlankEditView.this);
                    }
                }
            }
        });


    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 20696, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        // The line is drawn at measured height plus top padding and shifted by scrollX, so it
        // follows the visible area when long text scrolls sideways. Example: width 200, zero
        // padding and scrollX 30 give a line from x 30 to x 230.
        int width = getWidth();
        int height = getMeasuredHeight();
        Paint paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.parseColor("#6BBFFF"));
        int baseHeight = height + getPaddingTop();
        int left = getPaddingLeft();
        int right = width - getPaddingRight();
        int scrollX = getScrollX();
        // left/baseHeight - right/baseHeight
        canvas.drawLine(left + scrollX, baseHeight, right + scrollX, height + getPaddingTop(), paint);
    }


}
