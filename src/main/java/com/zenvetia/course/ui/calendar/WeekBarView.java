/*
 * Draws a row of weekday names as a calendar header. Colour and text size come from XML attributes
 * and the names from a string array resource, all read once in the constructor. initPaint then
 * builds the Paint from them, so readAttributes must run first. onDraw splits the width into seven
 * equal cells and centres one name in each.
 */
package com.zenvetia.course.ui.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.resources.AttrRes2;
import app.resources.StyleableRes;

/**
 * 月日历头部的星期拦
 */

public class WeekBarView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A bare number, default 11, scaled as sp by scaledDensity in initPaint.
     */
    private int textSize;
    private int textColor;
    private Paint paint;
    private String[] weekNames;
    private DisplayMetrics displayMetrics;

    public WeekBarView(Context context) {
        this(context, null);
    }

    public WeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initPaint();
    }

    /**
     * 读取xml中配置的属性
     *
     * @param context
     * @param attrs
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 24875, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.WeekBarView);
        textColor = typedArray.getColor(StyleableRes.WeekBarView_week_text_color, Color.parseColor("#666666"));
        textSize = typedArray.getInteger(StyleableRes.WeekBarView_week_text_size, 11);
        weekNames = context.getResources().getStringArray(AttrRes2.calendar_week);
        // The TypedArray is recycled after reading; weekNames was fetched separately from
        // resources and stays usable.
        typedArray.recycle();
    }

    private void initPaint() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24876, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        displayMetrics = getResources().getDisplayMetrics();
        paint = new Paint();
        paint.setColor(textColor);
        paint.setAntiAlias(true);
        paint.setTextSize(textSize * displayMetrics.scaledDensity);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 24877, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Under AT_MOST (wrap_content) each axis asks for 300 dp wide or 30 dp high instead of the
        // offered size; EXACTLY and UNSPECIFIED keep the given size.
        int widthSpace = (int) (displayMetrics.density * 300);
        int heightSpace = (int) (displayMetrics.density * 30);
        if (heightMode == MeasureSpec.AT_MOST) {
            heightSize = heightSpace;
        }

        if (widthMode == MeasureSpec.AT_MOST) {
            widthSize = widthSpace;
        }

        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 24878, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        int space = getWidth();
        int height = getHeight();
        // Cell width is always a seventh of the view, whatever the length of weekNames, with
        // integer division dropping the remainder; a 700 px view gives 100 px cells.
        int singleWidth = space / 7;

        for (int i = 0; i < weekNames.length; i++) {
            String text = weekNames[i];

            // 水平居中绘制
            int textSpace = (int) paint.measureText(text);
            // For a 40 px wide name in cell 2 of 100 px cells: 200 + (100 - 40) / 2 = 230.
            int xPos = singleWidth * i + (singleWidth - textSpace) / 2;

            // 垂直居中绘制
            float baseline = height / 2 - (paint.ascent() + paint.descent()) / 2;

            // Ascent is negative and descent positive, so subtracting half their sum puts the
            // glyphs' middle at half the height; height 60, ascent -22 and descent 6 give 30 + 8 =
            // 38.
            canvas.drawText(text, xPos, (int) baseline, paint);
        }
    }
}
