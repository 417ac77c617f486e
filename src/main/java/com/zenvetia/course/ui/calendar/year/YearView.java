/*
 * Draws a whole year from a set of day keys built once in the constructor from the class dates.
 * After that only the shown year and the first weekday change, through setYearParams and reuse.
 * onMeasure derives the height from the width, and onDraw lays out twelve month blocks in a 3 by 4
 * grid. onTouchEvent maps a lifted finger to the block under it.
 */
package com.zenvetia.course.ui.calendar.year;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.zenvetia.core.greendao.dao.ClassDateEntity;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One year of the timetable: the twelve months in three columns and four rows, each a title and a
 * grid of its days beginning on the week's first day, class days drawn on a filled circle. A tap
 * on a month hands that month (0-based) to the OnMonthClickListener.
 */
public class YearView extends View {
    private static final int COLUMNS = 3;
    private static final int ROWS = 4;

    /** Told which month of the year was tapped. */
    public interface OnMonthClickListener {
        void onMonthClick(YearView view, YearAdapter.MonthSelection position);
    }

    /**
     * Keys join year, 0-based month and day with dashes, the same form onDraw looks up, so the
     * third month's fifth day is stored with month 2.
     */
    private final Set<String> classDays = new HashSet<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnMonthClickListener onMonthClickListener;
    private int year;
    private int weekStart = Calendar.SUNDAY;

    public YearView(Context context, TypedArray attributes, List<ClassDateEntity> classDates) {
        super(context);
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(8 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setColor(Color.parseColor("#333333"));
        titlePaint.setTextSize(13 * density);
        markPaint.setColor(Color.parseColor("#FF7E3C"));
        year = Calendar.getInstance().get(Calendar.YEAR);
        if (classDates != null) {
            Calendar day = Calendar.getInstance();
            for (ClassDateEntity classDate : classDates) {
                if (classDate != null && classDate.getClassDate() != null) {
                    day.setTime(classDate.getClassDate());
                    classDays.add(key(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)));
                }
            }
        }
    }

    private static String key(int year, int month, int day) {
        return year + "-" + month + "-" + day;
    }

    public void setOnMonthClickListener(OnMonthClickListener listener) {
        onMonthClickListener = listener;
    }

    /** Makes a recycled view ready for new params: back to this year and a fresh layout. */
    public void reuse() {
        year = Calendar.getInstance().get(Calendar.YEAR);
        weekStart = Calendar.SUNDAY;
        requestLayout();
    }

    /** "current" is the year shown, "week_start" the Calendar day a week begins with. */
    public void setYearParams(HashMap<String, Integer> params) {
        if (params.containsKey("current")) {
            year = params.get("current");
        }
        if (params.containsKey("week_start")) {
            weekStart = params.get("week_start");
        }
    }

    private float cellSize() {
        // Each month column is eight cells wide: seven weekdays plus half a cell of margin per
        // side. For example, a 720 px view gives 720 / 24 = 30 px cells.
        return getWidth() / (float) (COLUMNS * 8);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Without an exact height, each block is eight cells tall at the width's cell size: at 720
        // px wide, 4 * 8 * 30 = 960 px.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // each month: a title row and up to six week rows
            height = (int) (ROWS * 8 * (width / (float) (COLUMNS * 8)));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellSize();
        float blockWidth = getWidth() / (float) COLUMNS;
        float blockHeight = getHeight() / (float) ROWS;
        Calendar day = Calendar.getInstance();
        for (int month = 0; month < 12; month++) {
            float left = (month % COLUMNS) * blockWidth + cell / 2;
            float top = (month / COLUMNS) * blockHeight;
            canvas.drawText((month + 1) + "月", left, top + cell, titlePaint);
            day.set(year, month, 1);
            // offset counts the empty cells before the 1st. A Wednesday (4) with Sunday starts (1)
            // gives (4 - 1 + 7) % 7 = 3; the +7 keeps it non-negative when weekStart is later.
            int offset = (day.get(Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
            int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= days; d++) {
                int index = offset + d - 1;
                float cx = left + (index % 7) * cell + cell / 2;
                // Week rows start two cells down, below the title baseline at one cell, and index
                // / 7 picks the row.
                float cy = top + cell * (2 + index / 7);
                if (classDays.contains(key(year, month, d))) {
                    // The circle is raised a quarter cell to sit behind the digits, whose baseline
                    // is cy.
                    canvas.drawCircle(cx, cy - cell / 4, cell / 2, markPaint);
                }
                canvas.drawText(String.valueOf(d), cx, cy, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && onMonthClickListener != null
                && getWidth() > 0 && getHeight() > 0) {
            // min clamps a touch on the far edge, where the division reaches COLUMNS or ROWS, into
            // the last block. For example, column 1 and row 2 give month 2 * 3 + 1 = 7, the eighth
            // month.
            int column = Math.min(COLUMNS - 1, (int) (event.getX() / (getWidth() / (float) COLUMNS)));
            int row = Math.min(ROWS - 1, (int) (event.getY() / (getHeight() / (float) ROWS)));
            onMonthClickListener.onMonthClick(this, new YearAdapter.MonthSelection(year, row * COLUMNS + column, event));
            performClick();
        }
        // Claiming every event keeps the gesture here, so the ACTION_UP arrives.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
