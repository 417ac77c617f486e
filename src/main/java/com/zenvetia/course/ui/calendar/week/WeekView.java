/*
 * Renders one seven-day calendar row starting at startDate. It draws each day's number, a
 * background bitmap behind the selected day and an icon chosen by each matching schedule entry's
 * flag, and it turns taps into date selections. The constructor chain loads colours, sizes and
 * bitmaps, sets up the paint, picks an initial selection and installs a gesture detector, in that
 * order. Each onDraw recomputes cell sizes and rebuilds a day-of-month map of matching entries. A
 * later tap reads that map to choose between onScheduleSelected with the entry and
 * onScheduleChanged with null.
 */
package com.zenvetia.course.ui.calendar.week;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.zenvetia.course.entity.ScheduleForYearEntity;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import course.schedule.callback.ScheduleYearListener;
import app.resources.DrawableRes2;
import app.resources.StyleableRes;

public class WeekView extends View {

    /**
     * Month fields here and in the selection below are zero-based, as from Calendar or
     * getMonthOfYear() - 1.
     */
    private int todayYear;
    private int todayMonth;
    private int todayDay;


    private int selectYear;
    private int selectMonth;
    private int selectDay;

    private int selectedTextColor;
    private int selectedCircleColor;
    private int todayCircleColor;
    private int normalTextColor;
    private int currentTodayColor;
    private int classDateCircleColor;

    private int dayTextSize;
    private int lunarTextSize;

    private Paint paint;
    private DisplayMetrics displayMetrics;

    /**
     * Both stay zero until the first onDraw calls updateDimensions, so handleTap falls back to
     * getWidth() / 7.
     */
    private int cellWidth;
    private int cellHeight;

    private DateTime startDate;
    /**
     * Offset of the last shown column from startDate, so getEndDate is the seventh day itself, not
     * the day after.
     */
    private int dayCount = 6;

    private WeekCalendarView weekCalendarView;


    private Bitmap lessonBitmap;
    private Bitmap testBitmap;
    private Bitmap testAndLessonBitmap;
    private Bitmap selectBgBitmap;
    private boolean needsCallback = false;
    /**
     * Cleared and refilled on every draw, keyed by day of month only; seven consecutive days never
     * repeat a day of month, so keys stay unique within one week.
     */
    private Map<Integer, ScheduleForYearEntity> dayEntities = new HashMap<>();
    private int circleRadius;

    private GestureDetector gestureDetector;

    private ScheduleYearListener onWeekClickListener;
    /**
     * Source list for the markers; null makes drawSchedules draw nothing and leaves dayEntities
     * empty.
     */
    private List<ScheduleForYearEntity> classSchedules;
    public WeekView(Context context, TypedArray attributes, DateTime startDate, WeekCalendarView weekCalendarView) {
        this(context, attributes, null, startDate, weekCalendarView);
    }

    public WeekView(Context context, TypedArray attributes, AttributeSet attrs, DateTime startDate, WeekCalendarView weekCalendarView) {
        this(context, attributes, attrs, 0, startDate, weekCalendarView);
    }

    /**
     * startDate must be non-null, because applyAttributes stores it and initSelectedDate
     * immediately calls plusDays on it.
     */
    public WeekView(Context context, TypedArray attributes, AttributeSet attrs, int defStyleAttr, DateTime startDate, WeekCalendarView weekCalendarView) {
        super(context, attrs, defStyleAttr);
        this.weekCalendarView = weekCalendarView;
        // Must run first: initPaint reads dayTextSize and initSelectedDate reads startDate, both
        // set here.
        applyAttributes(attributes, startDate);
        initPaint();
        initSelectedDate();
        initGestureDetector();
    }


    private void applyAttributes(TypedArray attributes, DateTime startDate) {
        if (attributes != null) {
            selectedTextColor = attributes.getColor(StyleableRes.WeekCalendarView_week_selected_text_color, Color.parseColor("#CE0000"));
            selectedCircleColor = attributes.getColor(StyleableRes.WeekCalendarView_week_selected_circle_color, Color.parseColor("#84bf07"));
            todayCircleColor = attributes.getColor(StyleableRes.WeekCalendarView_week_selected_circle_today_color, Color.parseColor("#CE0000"));
            normalTextColor = attributes.getColor(StyleableRes.WeekCalendarView_week_normal_text_color, Color.parseColor("#FFFFFF"));
            currentTodayColor = attributes.getColor(StyleableRes.WeekCalendarView_week_mCurrent_today_color, Color.parseColor("#BFE26666"));
            classDateCircleColor = attributes.getColor(StyleableRes.MonthCalendarView_month_mClassDate_circle_color, Color.parseColor("#3FF47676"));
            // Sizes are treated as sp, since initPaint multiplies dayTextSize by scaledDensity; 13
            // on a scaledDensity of 2 gives 26 px text.
            dayTextSize = attributes.getInteger(StyleableRes.WeekCalendarView_week_day_text_size, 13);
            lunarTextSize = attributes.getInteger(StyleableRes.WeekCalendarView_week_day_lunar_text_size, 8);
        } else {
            selectedTextColor = Color.parseColor("#FFFFFF");
            selectedCircleColor = Color.parseColor("#84bf07");
            todayCircleColor = Color.parseColor("#CE0000");
            normalTextColor = Color.parseColor("#FFFFFF");
            currentTodayColor = Color.parseColor("#BFE26666");
            classDateCircleColor = Color.parseColor("#3FF47676");
            // Without attributes lunarTextSize keeps its default of 0.
            dayTextSize = 28;
        }
        // The bitmaps are decoded whether or not attributes were given; drawWeekDays and the
        // marker methods use them without null checks.
        lessonBitmap = BitmapFactory.decodeResource(this.getResources(), DrawableRes2.activity_week_calendar_lesson_alone);
        testBitmap = BitmapFactory.decodeResource(this.getResources(), DrawableRes2.activity_week_calendar_test_alone);
        testAndLessonBitmap = BitmapFactory.decodeResource(this.getResources(), DrawableRes2.activity_icon_calendar_test_andlesson);
        selectBgBitmap = BitmapFactory.decodeResource(this.getResources(), DrawableRes2.activity_week_calendar_select_bg);
        this.startDate = startDate;
    }

    private void initGestureDetector() {
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown keeps the detector receiving the rest of the gesture,
                // which onSingleTapUp needs in order to fire.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int x = (int) e.getX();
                int y = (int) e.getY();
                handleTap(x, y);
                return true;
            }
        });
    }

    private void initPaint() {
        displayMetrics = getResources().getDisplayMetrics();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(dayTextSize * displayMetrics.scaledDensity);
    }

    private void updateDimensions() {
        cellWidth = getWidth() / 7;
        cellHeight = getHeight();

        // Starts the radius near a third of the cell width, then shrinks it by 1.3 until it fits
        // half the height. Width 700 and height 40 give cellWidth 100, radius 31, then 23, then
        // 17, which is at most 20. With height 0 the truncating division reaches 0 and the loop
        // still ends.
        circleRadius = (int) (cellWidth / 3.2);
        while (circleRadius > cellHeight / 2) {
            circleRadius = (int) (circleRadius / 1.3);
        }
    }

    // Selects today if it falls within this week, otherwise the week's first day.
    private void initSelectedDate() {
        Calendar calendar = Calendar.getInstance();
        todayYear = calendar.get(Calendar.YEAR);
        todayMonth = calendar.get(Calendar.MONTH);
        todayDay = calendar.get(Calendar.DAY_OF_MONTH);

        // endTime is an exclusive bound one day past the last shown column, so the check tests
        // whether the current instant lies within the seven days.
        DateTime endTime = startDate.plusDays(7);
        if (startDate.getMillis() <= System.currentTimeMillis() && endTime.getMillis() > System.currentTimeMillis()) {

            // When the week crosses into another month, a today-day smaller than the start day
            // must belong to the later month. A start of Dec 29 with today the 2nd gives 2 < 29,
            // so endTime's year and month are used.
            if (startDate.getMonthOfYear() != endTime.getMonthOfYear()) {
                if (todayDay < startDate.getDayOfMonth()) {
                    setSelectedDate(endTime.getYear(), endTime.getMonthOfYear() - 1, todayDay);
                } else {
                    setSelectedDate(startDate.getYear(), startDate.getMonthOfYear() - 1, todayDay);
                }

            } else {
                setSelectedDate(startDate.getYear(), startDate.getMonthOfYear() - 1, todayDay);
            }
        } else {
            // Outside the current week the first column is selected.
            setSelectedDate(startDate.getYear(), startDate.getMonthOfYear() - 1, startDate.getDayOfMonth());
        }
    }

    public void selectDate(int year, int month, int dayOfMonth, List<ScheduleForYearEntity> dayEntities) {
        // The lookup uses the map filled by the last draw, before classSchedules is replaced
        // below.
        ScheduleForYearEntity entity = this.dayEntities.get(dayOfMonth);
        if (entity == null) {
            if (onWeekClickListener != null) {
                onWeekClickListener.onScheduleChanged(year, month, dayOfMonth, null);
            }

            classSchedules = dayEntities;
            setSelectedDate(year, month, dayOfMonth);
            // setToday also moves the today fields onto the chosen date.
            setToday(year, month, dayOfMonth);
            invalidate();
        } else {
            if (onWeekClickListener != null) {
                onWeekClickListener.onScheduleSelected(year, month, dayOfMonth, this.dayEntities.get(dayOfMonth));
            }

            classSchedules = dayEntities;
            setSelectedDate(year, month, dayOfMonth);
            setToday(year, month, dayOfMonth);
            invalidate();
        }
    }

    private void handleTap(int x, int y) {
        // Taps above the top, meaning negative y, pass this check; integer division maps small
        // negative x to column 0.
        if (y > getHeight()) return;
        int weekWidth = cellWidth == 0 ? getWidth() / 7 : cellWidth;
        // Clamps x at or past the seventh cell: with cellWidth 100, x = 705 gives 7, which becomes
        // 6.
        int index = Math.min(x / weekWidth, 6);
        DateTime dateTime = startDate.plusDays(index);
        selectDate(dateTime.getYear(), dateTime.getMonthOfYear() - 1, dateTime.getDayOfMonth(), classSchedules);
    }

    private int drawWeekDays(Canvas canvas) {
        int selectIndex = 0;
        for (int i = 0; i < 7; i++) {
            DateTime dateTime = startDate.plusDays(i);
            int dayOfMonth = dateTime.getDayOfMonth();
            int monthOfYear = dateTime.getMonthOfYear();
            int year = dateTime.getYear();
            String day = String.valueOf(dayOfMonth);

            int baseX = (int) (i * cellWidth + (cellWidth - paint.measureText(day)) / 2);
            // Subtracting half of ascent plus descent, with ascent negative, centres the glyphs
            // vertically; the extra 20 px moves the number down.
            int baseY = (int) (cellHeight / 2 - (paint.ascent() + paint.descent()) / 2 + 20);

            int weekWidth = cellWidth * i;
            // The background bitmap is centred horizontally in the cell and bottom-aligned in the
            // row.
            int testCircleX = weekWidth + (cellWidth - selectBgBitmap.getWidth()) / 2;
            int testCircleY = cellHeight - selectBgBitmap.getHeight();

            // The background appears only when the selected day equals weekCalendarView's current
            // day, month and year. The month there is zero-based, hence + 1 against Joda's month.
            if (dayOfMonth == selectDay && selectDay == weekCalendarView.currentDay && monthOfYear == weekCalendarView.currentMonth + 1 && year == weekCalendarView.currentYear) {
                Rect rect = new Rect();
                rect.set(testCircleX, testCircleY, weekWidth + selectBgBitmap.getWidth(), testCircleY + selectBgBitmap.getHeight());
                canvas.drawBitmap(selectBgBitmap, testCircleX, testCircleY, null);
            }

            // Unlike the check above, this colour check does not compare the year; selectIndex
            // ends as the last such column, or 0.
            if (dayOfMonth == selectDay && selectDay == weekCalendarView.currentDay && monthOfYear == weekCalendarView.currentMonth + 1) {
                paint.setColor(selectedTextColor);
                selectIndex = i;
            } else {
                paint.setColor(normalTextColor);
            }
            canvas.drawText(day, baseX, baseY, paint);


            // The marker sits a third of the background width to the right of the text's left
            // edge, at the background's top.
            drawSchedules(canvas, year, monthOfYear, dayOfMonth, baseX + selectBgBitmap.getWidth() / 3, testCircleY);

        }
        return selectIndex;
    }

    /**
     * month is Joda's one-based month and is compared directly with the second part of each
     * entry's date.
     */
    public void drawSchedules(Canvas canvas, int year, int month, int day, int testCircleX, int testCircleY) {
        if (classSchedules == null) return;
        for (ScheduleForYearEntity entity : classSchedules) {
            if (entity.getDate() == null) continue;
            // Expects at least three dash-separated numeric parts; fewer parts or non-numeric ones
            // throw while drawing.
            String[] timeStrings = entity.getDate().split("-");
            int entityYear = Integer.parseInt(timeStrings[0]);
            int entityMonth = Integer.parseInt(timeStrings[1]);
            int entityDay = Integer.parseInt(timeStrings[2]);

            if (year == entityYear && month == entityMonth && day == entityDay) {
                drawEntityMarker(canvas, entity, testCircleX, testCircleY);
                // Several entries on one date all draw markers, but the map keeps only the last
                // one in list order.
                dayEntities.put(day, entity);
            }
        }
    }

    private void drawEntityMarker(Canvas canvas, ScheduleForYearEntity entity, int cx, int cy) {
        // Flag values other than 0, 1 or 2 draw no marker, though the entry is still stored in
        // dayEntities.
        switch (entity.getFlag()) {
            case 0:
                drawLessonIcon(canvas, cx, cy);
                break;
            case 1:
                drawTestIcon(canvas, cx, cy);
                break;
            case 2:
                drawTestAndLessonIcon(canvas, cx, cy);
                break;
        }
    }

    public void drawLessonIcon(Canvas canvas, int x, int y) {
        Rect rect = new Rect();
        rect.set(x, y, x + lessonBitmap.getWidth(), y + lessonBitmap.getHeight());
        canvas.drawBitmap(lessonBitmap, x, y, null);
    }

    public void drawTestAndLessonIcon(Canvas canvas, int x, int y) {
        Rect rect = new Rect();
        rect.set(x, y, x + testAndLessonBitmap.getWidth(), y + testAndLessonBitmap.getHeight());
        canvas.drawBitmap(testAndLessonBitmap, x, y, null);
    }

    public void drawTestIcon(Canvas canvas, int x, int y) {
        Rect rect = new Rect();
        rect.set(x, y, x + testBitmap.getWidth(), y + testBitmap.getHeight());
        canvas.drawBitmap(testBitmap, x, y, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        updateDimensions();

        // Clearing before drawWeekDays means the map reflects only the current classSchedules and
        // startDate.
        dayEntities.clear();
        drawWeekDays(canvas);
        // When needsCallback is set, the listener receives the current selection and whatever
        // entry this draw stored for selectDay, possibly null.
        if (needsCallback) {
            needsCallback = false;
            if (onWeekClickListener != null) {
                onWeekClickListener.onScheduleSelected(selectYear, selectMonth, selectDay, dayEntities.get(selectDay));
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int weekheightMinSize = 200;
        int weekwidthMinSize = 300;
        int desiredHeight;
        int desiredWidth;

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // AT_MOST uses the minimum size in dp, capped by the spec size. Other modes take the spec size as given.
        if (heightMode == MeasureSpec.AT_MOST) {
            // Under AT_MOST the minimums are dp values capped by the spec size: at density 2, 200
            // dp is 400 px, and a 300 px limit yields 300.
            desiredHeight = Math.min((int) (weekheightMinSize * displayMetrics.density), heightSize);
        } else {
            desiredHeight = heightSize;
        }

        if (widthMode == MeasureSpec.AT_MOST) {
            desiredWidth = Math.min((int) (weekwidthMinSize * displayMetrics.density), widthSize);
        } else {
            desiredWidth = widthSize;
        }

        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes through the detector, whose listener accepts onDown, so this view keeps
        // receiving the gesture.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setSelectedDate(int year, int month, int day) {
        this.selectYear = year;
        this.selectMonth = month;
        this.selectDay = day;
    }

    public void setToday(int year, int month, int day) {
        this.todayYear = year;
        this.todayMonth = month;
        this.todayDay = day;
    }

    /**
     * Unlike selectDate, this neither notifies the listener nor changes the today fields.
     */
    public void refreshSchedules(int year, int month, int dayOfMonth, List<ScheduleForYearEntity> classEntities) {
        classSchedules = classEntities;
        setSelectedDate(year, month, dayOfMonth);
        invalidate();
    }

    /**
     * Only swaps the schedule list; markers and dayEntities update on the next draw.
     */
    public void setInitClassDate(List<ScheduleForYearEntity> classEntities) {
        classSchedules = classEntities;
        invalidate();
    }

    public int getSelectDay() {
        return selectDay;
    }

    public int getSelectMonth() {
        return selectMonth;
    }

    public int getSelectYear() {
        return selectYear;
    }

    public DateTime getEndDate() {
        return startDate.plusDays(dayCount);
    }

    public DateTime getStartDate() {
        return startDate;
    }

    public void setOnWeekClickListener(ScheduleYearListener onWeekClickListener) {
        this.onWeekClickListener = onWeekClickListener;
    }

}
