/*
 * Draws one month of a calendar page as a 6×7 grid and turns taps on it into date selections. Each
 * onDraw recomputes cell sizes, rebuilds dayGrid and dateScheduleMap, then paints the previous
 * month's trailing days, the shown month's days with selection circle, 今天 label and schedule
 * icons, and last the next month's leading days. A tap goes from the GestureDetector to
 * handleClick, which maps the point to a dayGrid cell and calls selectDate. selectDate reads
 * dateScheduleMap from the last frame to tell the ScheduleYearCallback whether that day has a
 * schedule, then redraws. Months are 0-based as in Calendar, while schedule dates carry 1-based
 * months.
 */
package com.zenvetia.course.ui.calendar.month;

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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.CalendarUtils;
import com.zenvetia.course.entity.ScheduleForYearEntity;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.resources.DrawableRes;
import app.resources.StyleableRes;

import schedule.ScheduleYearCallback;

/**
 * 类MonthView的实现描述：对月的具体内容的绘制，与MonthCalendarView联合使用
 */

public class MonthView  extends View {
    /**
     * Patch hook read by PatchProxy.proxy at the start of most methods; when the returned result
     * reports isSupported, the method returns at once, with the proxy's result where it has a
     * return value, instead of running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Parent calendar whose selectedYear, selectedMonth and selectedDay fields decide whether this
     * page draws the selection circle and selected text colors.
     */
    private  MonthCalendarView calendarView;

    public MonthView(Context context, TypedArray attributes, int year, int month, MonthCalendarView calendarView) {
        this(context, attributes,null,  year, month,calendarView);
    }

    public MonthView(Context context, TypedArray attributes, AttributeSet attrs, int year, int month, MonthCalendarView calendarView) {
        this(context, attributes, attrs, 0,  year, month,calendarView);
    }

    /**
     * Order matters: initAttributes sets the text sizes and lunar color that initPaints reads, and
     * the selectYear/selectMonth that initToday compares with today, so it has to run first.
     */
    public MonthView(Context context, TypedArray attributes, AttributeSet attrs, int defStyle, int year, int month, MonthCalendarView calendarView) {
        super(context, attrs, defStyle);

        initAttributes(attributes,  year, month);
        this.calendarView =calendarView;
        initPaints();
        initToday();
        initGestureDetector();
    }

    private void initGestureDetector() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24893, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // onDown must return true so the detector keeps receiving the rest of the gesture; a
        // single tap then forwards its pixel coordinates to handleClick.
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 24914, new Class[]{MotionEvent.class}, Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                handleClick((int) e.getX(), (int) e.getY());
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }
        });
    }

    /**
     * 1-based row of the cell that last got the selection circle in drawDays; it keeps its old
     * value on frames where no circle is drawn, and is 0 before the first one.
     */
    private int weekRow;

    private DisplayMetrics displayMetrics;

    private Paint paint, lunarPaint;
    private GestureDetector mGestureDetector;

    private int circleRadius;
    private int cellWidth, cellHeight;

    /**
     * Day numbers exactly as drawn, indexed [row][column]; previous- and next-month cells hold
     * their own month's numbers, so handleClick tells them apart by value. Reallocated on every
     * draw.
     */
    private int[][] dayGrid;

    /**颜色配置*/
    private int selectedTextColor;//选中日期的日期字体颜色
    private int selectedCircleColor;//选中日期的日期背景色
    private int selectedCircleTodayColor;
    private int normalTextColor;//其他日期的颜色
    private int todayTextColor;
    private int currentTodayColor;// 当天的颜色
    private int classDateCircleColor;
    private int otherMonthTextColor;//上月时间和下月时间的字体颜色
    private int lunarTextColor;//农历属性
    private int hintCircleColor;
    private  int dayTextSize;
    private int lunarTextSize;

    private  Bitmap lessonBitmap;
    private  Bitmap testBitmap;
    private  Bitmap testAndLessonBitmap;
    private int todayDay;

    private ScheduleYearCallback onDateClickListener;


    private  int todayMonth;
    private  int todayYear;


    /**
     * The grid always has six week rows; cellHeight is the view height divided by this.
     */
    private  int rowCount = 6;

    private int cachedYear, cachedMonth, cachedDay;

    /**
     * -1 until the constructor stores the page's year and month; the month is 0-based like
     * Calendar.MONTH.
     */
    private  int selectYear = -1;
    private  int selectMonth = -1;
    private int selectDay = -1;

    private  List<ScheduleForYearEntity> scheduleList;



    /**
     * Day of month to schedule entry drawn in the current frame; cleared at the start of onDraw
     * and refilled by drawSchedules, so selectDate sees the state of the last completed draw. When
     * several entries share a day, the last one in scheduleList wins.
     */
    private Map<Integer,ScheduleForYearEntity> dateScheduleMap = new HashMap<>();


    private void initAttributes(TypedArray attributes, int year, int month) {
        if (PatchProxy.proxy(new Object[]{attributes, new Integer(year), new Integer(month)}, this, changeQuickRedirect, false, 24894, new Class[]{TypedArray.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Without a TypedArray the same colors are hardcoded, but the day text size defaults to 28
        // instead of 18.
        if (attributes != null) {
            selectedTextColor =  attributes.getColor(StyleableRes.MonthCalendarView_month_selected_text_color, Color.parseColor("#FFFFFF"));
            selectedCircleColor =  attributes.getColor(StyleableRes
                    .MonthCalendarView_month_selected_circle_color, Color.parseColor("#ff9a5b"));
            selectedCircleTodayColor = attributes.getColor(StyleableRes
                    .MonthCalendarView_month_selected_circle_today_color, Color.parseColor("#ff9a5b"));
                    normalTextColor =  attributes.getColor(StyleableRes
                    .MonthCalendarView_month_normal_text_color, Color.parseColor("#575471"));
            todayTextColor =  attributes.getColor(StyleableRes
                    .MonthCalendarView_month_today_text_color, Color.parseColor("#FF8594"));
            currentTodayColor =  attributes.getColor(StyleableRes
                    .MonthCalendarView_month_mCurrent_today_color, Color.parseColor("#E26666"));
            classDateCircleColor =  attributes.getColor(StyleableRes
                    .MonthCalendarView_month_mClassDate_circle_color, Color.parseColor("#3FF47676"));
            otherMonthTextColor =  attributes.getColor(StyleableRes
                    .MonthCalendarView_month_last_or_next_month_text_color, Color.parseColor("#ACA9BC"));
            hintCircleColor =  attributes.getColor(StyleableRes
                    .MonthCalendarView_month_hint_circle_color, Color.parseColor("#FE8595"));
            lunarTextColor =  attributes.getColor(StyleableRes
                    .MonthCalendarView_month_lunar_text_color, Color.parseColor("#CE0000"));
            // Sizes are plain integers in sp; initPaints scales them with scaledDensity.
            dayTextSize = attributes.getInteger(StyleableRes.MonthCalendarView_month_day_text_size, 18);
            lunarTextSize = attributes.getInteger(StyleableRes.MonthCalendarView_month_day_lunar_text_size, 8);

        } else {


            selectedTextColor = Color.parseColor("#FFFFFF");
            selectedCircleColor = Color.parseColor("#ff9a5b");
            selectedCircleTodayColor=Color.parseColor("#ff9a5b");
            normalTextColor = Color.parseColor("#575471");
            todayTextColor = Color.parseColor("#FF8594");
            currentTodayColor = Color.parseColor("#E26666");
            classDateCircleColor = Color.parseColor("#3FF47676");
            otherMonthTextColor = Color.parseColor("#ACA9BC");
            hintCircleColor = Color.parseColor("#FE8595");
            lunarTextColor = Color.parseColor("#CE0000");
            dayTextSize = 28;
            lunarTextSize = 8;

        }
        // The icons are decoded once per view and drawn at their natural size by the draw*Icon
        // methods.
        lessonBitmap = BitmapFactory.decodeResource(getResources(),DrawableRes.activity_week_calendar_lesson_alone);
        testBitmap = BitmapFactory.decodeResource(getResources(),DrawableRes.activity_week_calendar_test_alone);

        testAndLessonBitmap = BitmapFactory.decodeResource(getResources(),DrawableRes.activity_icon_calendar_test_andlesson);
        selectYear = year;
        selectMonth = month;
    }

    private void initToday() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24896, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        todayYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, matching selectMonth.
        todayMonth = calendar.get(Calendar.MONTH);
        todayDay = calendar.get(Calendar.DAY_OF_MONTH);

        // 当前月，默认选中当天
        if (selectYear == todayYear && selectMonth == todayMonth) {
            // Showing today's month selects today; any other month starts with day 1 selected.
            setSelectedDate(selectYear, selectMonth, todayDay);
        } else {
            setSelectedDate(selectYear, selectMonth, 1);
        }
    }

    private void initPaints() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24895, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        displayMetrics = getResources().getDisplayMetrics();
        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        // E.g. 18 sp at scaledDensity 3 gives 54 px text.
        paint.setTextSize(dayTextSize * displayMetrics.scaledDensity);

        lunarPaint = new Paint();
        lunarPaint.setAntiAlias(true);
        lunarPaint.setTextSize(lunarTextSize * displayMetrics.scaledDensity);
        lunarPaint.setColor(lunarTextColor);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 24897, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Under AT_MOST the view asks for 300×200 dp, e.g. 600×400 px at density 2; EXACTLY and
        // UNSPECIFIED take the spec size as is.
        int measureWidth = widthMode == MeasureSpec.AT_MOST ?
                (int) (300 * displayMetrics.density) : width;
        int measureHeight = heightMode == MeasureSpec.AT_MOST ?
                (int) (200 * displayMetrics.density) : height;
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 24898, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // Cell sizes must be computed before any drawing; grid and schedule map start empty each
        // frame. drawCurrentMonthDays runs last and sets its own paint color after drawDays
        // changed it.
        computeSizes();
        initDayGrid();
        dateScheduleMap.clear();
        drawPrevMonthDays(canvas);
        drawDays(canvas);
        drawCurrentMonthDays(canvas);
    }

    private void computeSizes() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24905, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Integer division drops leftover pixels: 703 px wide gives 100 px cells.
        cellWidth = getWidth() / 7;
        cellHeight = getHeight() / rowCount;

        // Radius starts at cellWidth/3.2 and shrinks by 1.3 until it fits half the cell height:
        // cellWidth 100 and cellHeight 50 give 31, then 23, which is ≤ 25. With a tiny height the
        // loop ends at 0 at worst.
        circleRadius = (int) (cellWidth / 3.2);
        while (circleRadius > cellHeight / 2) {
            circleRadius = (int) (circleRadius / 1.3);
        }
    }

    private void initDayGrid() {
        dayGrid = new int[6][7];
    }

    private int[] drawDays(Canvas canvas) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 24906, new Class[]{Canvas.class}, int[].class);
        if (proxy.isSupported) {
            return (int[]) proxy.result;
        }
        // Receives row and column of the selected cell; stays {0, 0} if no selection circle is
        // drawn on this page.
        int[] calendarPos = new int[2];

        int daysInMonth = CalendarUtils.getDaysInMonth(selectYear,selectMonth);

        // dayOffset acts as the 1-based column of day 1: day i+1 sits at linear cell index i +
        // dayOffset - 1.
        int dayOffset = CalendarUtils.getFirstDayOfWeek(selectYear,selectMonth);

        for (int i = 0; i < daysInMonth; i++) {
            String day = String.valueOf(i + 1);

            // 每月一日前的偏移
            int column = (i + dayOffset - 1) % 7;
            int row = (i - 1 + dayOffset );

            row /= 7;
            dayGrid[row][column] = i + 1;
            // Today's cell shows 今天 instead of its number when this page is today's month; later
            // checks compare this text, so it decides which branches the cell takes.
            if ((selectYear == todayYear && todayMonth == selectMonth && (i + 1) == todayDay)) {
                day = "今天";
            }
            //日期居中显示
            int x = (int) (cellWidth * column + (cellWidth - paint.measureText(day)) / 2f);
            int y = (int) (cellHeight * row + cellHeight / 2 - (paint.ascent() + paint.descent()) / 2f);

            int cellLeft = column * cellWidth;
            int cellTop = row * cellHeight;
            int cellRight = cellLeft + cellWidth;
            int cellBottom = cellTop + cellHeight;

            // Number cells count as selected only when this page's year and month equal the
            // parent's selection, so other pages skip the circle for the same day number.
            if (day.equals(String.valueOf(selectDay)) && selectMonth == calendarView.selectedMonth && selectYear == calendarView.selectedYear) {

                if (  selectYear == todayYear && todayMonth == selectMonth && (i + 1) == todayDay) {
                    paint.setColor(selectedCircleTodayColor);
                }else {
                    paint.setColor(selectedCircleColor);
                }
                canvas.drawCircle(
                        (cellLeft + cellRight) / 2,
                        (cellTop + cellBottom) / 2,
                        circleRadius,
                        paint);

                calendarPos[0] = row;
                calendarPos[1] = column;
                // Stored 1-based for getWeekRow.
                weekRow = row+1;

            }
            // Today's cell, labeled 今天, never matches the number check above; it gets its own
            // circle, 10 px larger, when the parent's selected date is today.
            if (day.equals("今天") && (selectYear == calendarView.selectedYear) && selectMonth == calendarView.selectedMonth && (i + 1) == calendarView.selectedDay) {
                paint.setColor(selectedCircleTodayColor);
                canvas.drawCircle(
                        (cellLeft + cellRight) / 2,
                        (cellTop + cellBottom) / 2,
                        circleRadius + 10,
                        paint);

            }
            // x was centered for the wider 今天 label, so the icon origin is moved 40 px right for
            // this cell.
            if (day.equals("今天")) {
                //调整下文字居中显示
                drawSchedules(canvas, selectYear, selectMonth, i + 1, x + 40, cellTop);
            } else {
                drawSchedules(canvas, selectYear, selectMonth, i + 1, x, cellTop);
            }


            // First matching case wins: the selected number uses selectedTextColor, as does a cell
            // numbered todayDay while another day of today's month is selected; 今天 uses
            // selectedTextColor when it is the parent's selection and lunarTextColor otherwise;
            // everything else uses normalTextColor.
            if (day.equals(String.valueOf(selectDay)) && (selectMonth == calendarView.selectedMonth) && (selectYear == calendarView.selectedYear)) {
                paint.setColor(selectedTextColor);
            } else if (day.equals(String.valueOf(todayDay)) &&  (todayDay != selectDay ) && ( todayMonth == selectMonth) && ( todayYear== selectYear)) {
                paint.setColor(selectedTextColor);

            } else if (day.equals("今天") && (selectYear == calendarView.selectedYear) && (todayMonth == calendarView.selectedMonth) && ((i + 1) == calendarView.selectedDay)) {
                paint.setColor(selectedTextColor);
            } else if (day.equals("今天") && ((selectYear != calendarView.selectedYear) || (todayMonth != calendarView.selectedMonth) || ((i + 1) != calendarView.selectedDay))) {
                paint.setColor(lunarTextColor);
            } else {
                paint.setColor(normalTextColor);
            }


            canvas.drawText(day, x, y, paint);

        }
        return calendarPos;
    }

    private void drawPrevMonthDays(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 24900, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        int year, month;
        // January (0) wraps back to December (11) of the previous year.
        if (selectMonth == 0) {
            year = selectYear - 1;
            month = 11;
        } else {
            year = selectYear;
            month = selectMonth - 1;
        }

        paint.setColor(otherMonthTextColor);

        int daysInMonth = CalendarUtils.getDaysInMonth(year, month);
        int firstDayOfWeek = CalendarUtils.getFirstDayOfWeek(selectYear,selectMonth);

        // firstDayOfWeek - 1 leading cells: with a 31-day previous month and firstDayOfWeek 3, i =
        // 0 and 1 give 30 and 31 in columns 0 and 1. All sit in row 0, so y uses only the first
        // row's center.
        for (int i = 0; i < firstDayOfWeek - 1; i++) {
            int day = daysInMonth - firstDayOfWeek + 2 + i;
            dayGrid[0][i] = day;
            String str = String.valueOf(day);
            int x = (int) (cellWidth * i + (cellWidth - paint.measureText(str)) / 2f);
            int y = (int) (cellHeight / 2 - (paint.ascent() + paint.descent()) / 2f);
            canvas.drawText(str, x, y, paint);
        }
    }

    private void drawCurrentMonthDays(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 24899, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // Paints the days of the following month after the shown month's last day, numbered from
        // 1, in the other-month color.
        paint.setColor(otherMonthTextColor);

        int daysInMonth = CalendarUtils.getDaysInMonth(selectYear, selectMonth);
        int firstDayOfWeek = CalendarUtils.getFirstDayOfWeek(selectYear,selectMonth);

        // Cells left of 42 after the shown month: 30 days with firstDayOfWeek 3 give 42 - 30 - 3 +
        // 1 = 10.
        int size = 42 - daysInMonth - firstDayOfWeek + 1;
        for (int i = 0; i < size; i++) {

            int grid = daysInMonth + firstDayOfWeek - 1 + i;
            // grid is the linear cell index and row counts back from the last row: in that example
            // i = 0 gives grid 32, row 5 - 9/7 = 4, column 4; i = 9 gives grid 41, row 5, column
            // 6.
            int row = 5 - ((size - i - 1) / 7);
            int column = grid % 7;
            try {
                dayGrid[row][column] = i + 1;
            }catch (Exception e){
                e.printStackTrace();
            }
            String str = String.valueOf(dayGrid[row][column]);

            int x = (int) (cellWidth * column + (cellWidth - paint.measureText(str)) / 2f);
            int y = (int) (cellHeight * row + cellHeight / 2 - (paint.ascent() + paint.descent()) / 2f);
            canvas.drawText(str, x, y, paint);
        }

    }

    /**
     * 选中具体的日期
     */
    public void selectDate(int year, int month, int day,List<ScheduleForYearEntity> scheduleList) {
        if (PatchProxy.proxy(new Object[]{new Integer(year), new Integer(month), new Integer(day), scheduleList}, this, changeQuickRedirect, false, 24911, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The map comes from the last onDraw: no entry calls onYearScheduleAdded with null, an
        // entry calls onYearScheduleUpdated with it. The listener runs before the new selection is
        // stored; both branches then store the list, select and cache the date and redraw.
        if(dateScheduleMap.get(day) == null){
            if (onDateClickListener!= null){
                onDateClickListener.onYearScheduleAdded(year, month, day, null);}
            this.scheduleList = scheduleList;
            setSelectedDate(year, month, day);
            setCachedDate(year, month, day);
            invalidate();
        }else {
            if (onDateClickListener!= null){
                onDateClickListener.onYearScheduleUpdated(year, month, day, dateScheduleMap.get(day));}
            this.scheduleList = scheduleList;
            setSelectedDate(year, month, day);
            setCachedDate(year, month, day);
            invalidate();
        }

    }


    public void drawSchedules(Canvas canvas, int year, int month, int day, int x, int y) {
        if (PatchProxy.proxy(new Object[]{canvas, new Integer(year), new Integer(month), new Integer(day), new Integer(x), new Integer(y)}, this, changeQuickRedirect, false, 24907, new Class[]{Canvas.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With no list nothing is marked and the map stays empty, so every tap reports
        // onYearScheduleAdded.
        if (scheduleList ==null){return;}

        for (ScheduleForYearEntity scheduleEntity : scheduleList) {
                if(scheduleEntity.getDate() == null){
                    continue;
                }
            // Dates are split on '-' and read as year, 1-based month, day; a shorter or
            // non-numeric string throws from the index or parseInt.
            String[] dateStr = scheduleEntity.getDate().split("-");

                int scheduleYear = Integer.parseInt(dateStr[0]);
                int scheduleMonth = Integer.parseInt(dateStr[1]);
                int scheduleDay = Integer.parseInt(dateStr[2]);

                // month is 0-based, so page month 2 matches a date whose month is 3. The whole
                // list is scanned for each day cell.
                if (year == scheduleYear && month + 1 == scheduleMonth && day == scheduleDay) {

                    //绘制当前的课程
                    drawScheduleMark(canvas, scheduleEntity, x, y);
               dateScheduleMap.put(day,scheduleEntity);
                }
            }

        }

    /**
     * Replaces the schedule list without changing the selection; marks appear on the next draw.
     */
    public void setInitClassDate( List<ScheduleForYearEntity> scheduleList){
        if (PatchProxy.proxy(new Object[]{scheduleList}, this, changeQuickRedirect, false, 24913, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.scheduleList = scheduleList;
        invalidate();

    }



    private void drawScheduleMark(Canvas canvas, ScheduleForYearEntity scheduleEntity, int x, int y) {
        if (PatchProxy.proxy(new Object[]{canvas, scheduleEntity, new Integer(x), new Integer(y)}, this, changeQuickRedirect, false, 24901, new Class[]{Canvas.class, ScheduleForYearEntity.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int flag = scheduleEntity.getFlag();
        // 0 draws the lesson icon, 1 the test icon, 2 the combined icon; any other flag draws
        // nothing. Case 2 continues into the empty default.
        switch (flag) {

            case 0:
                //绘制课程
                drawLessonIcon(canvas, x, y);
                break;
            case 1:
                //绘制考试
                drawTestIcon(canvas, x, y);

                break;
            case 2:
                //课程和考试
                drawTestAndLessonIcon(canvas, x, y);

            default:
                //无课程 不做表示

        }

    }

    public void drawLessonIcon(Canvas canvas, int x, int y) {
        if (PatchProxy.proxy(new Object[]{canvas, new Integer(x), new Integer(y)}, this, changeQuickRedirect, false, 24902, new Class[]{Canvas.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Rect dst = new Rect();
        //left,top 画布的坐标 right,buttom 本身图片的大小
        dst.set(x, y, x + lessonBitmap.getWidth(), y + lessonBitmap.getHeight());
        // The bitmap is drawn unscaled with its top-left at (x + circleRadius, y), where y is the
        // cell's top.
        canvas.drawBitmap(lessonBitmap, x + circleRadius, y, null);

    }

    public void drawTestAndLessonIcon(Canvas canvas, int x, int y) {
        if (PatchProxy.proxy(new Object[]{canvas, new Integer(x), new Integer(y)}, this, changeQuickRedirect, false, 24904, new Class[]{Canvas.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Rect dst = new Rect();
        //left,top 画布的坐标 right,buttom 本身图片的大小
        dst.set(x, y, x + testAndLessonBitmap.getWidth(), y + testAndLessonBitmap.getHeight());
        // Same placement as the lesson icon: top-left at (x + circleRadius, y).
        canvas.drawBitmap(testAndLessonBitmap, x + circleRadius, y, null);


    }

    /**
     * Pixel height of one week row; 0 until computeSizes or handleClick has set it.
     */
    public int getRowSize() {

        return cellHeight;
    }


    public void drawTestIcon(Canvas canvas, int x, int y) {
        if (PatchProxy.proxy(new Object[]{canvas, new Integer(x), new Integer(y)}, this, changeQuickRedirect, false, 24903, new Class[]{Canvas.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Rect dst = new Rect();
        //left,top 画布的坐标 right,buttom 本身图片的大小
        dst.set(x, y, x + testBitmap.getWidth(), y + testBitmap.getHeight());
        // Same placement as the lesson icon: top-left at (x + circleRadius, y).
        canvas.drawBitmap(testBitmap,x + circleRadius, y, null);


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

    public int getWeekRow() {
        return weekRow;
    }

    /**
     * Like selectDate but without calling the listener or touching the cached date.
     */
    public void refreshDate (int year, int month, int day,List<ScheduleForYearEntity> list){
        if (PatchProxy.proxy(new Object[]{new Integer(year), new Integer(month), new Integer(day), list}, this, changeQuickRedirect, false, 24912, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.scheduleList = list;
        setSelectedDate(year, month, day);
        invalidate();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24909, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Every touch goes through the gesture detector, so taps reach handleClick only through
        // onSingleTapUp.
        return mGestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24908, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return super.performClick();
    }


    private void handleClick(int x, int y) {
        if (PatchProxy.proxy(new Object[]{new Integer(x), new Integer(y)}, this, changeQuickRedirect, false, 24910, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Taps below the view are ignored; if no draw has set the cell sizes yet, they are derived
        // here the same way as in computeSizes.
        if(y >getHeight()){return;}
        if (cellHeight == 0|| cellWidth == 0){
            cellWidth = getWidth() / 7;
            cellHeight = getHeight() / rowCount;
        }

        int row = y / cellHeight;
        // Clamped so leftover pixels on the right still hit the last column: with 100 px cells, x
        // = 702 gives 7, clamped to 6.
        int column = Math.min(x / cellWidth, 6);

        int year = selectYear;
        int month = selectMonth;
        // dayGrid is null until the first draw.
        if (dayGrid == null){return;}
        if (row == 0 ) {
            int day = dayGrid[row][column];
            // Row 0 mixes previous-month days with days 1–7. At most six previous-month cells fit
            // and that month has at least 28 days, so their numbers are at least 23, and those
            // taps are ignored.
            if (day >=23) {
                return;
            }
             selectDate(year, month, day, scheduleList);
         } else {
           // Count of next-month cells, same formula as in drawCurrentMonthDays; they hold numbers
           // 1..monthnum.
           int monthnum =  42 - CalendarUtils.getDaysInMonth(year, month) - CalendarUtils.getFirstDayOfWeek(selectYear,selectMonth) + 1;
             if (row < 0 || column < 0 || row >= 6 || column >= 7) {
                return;
            }
            int day =  dayGrid[row][column];
            // 最后两行中下月的日期不可点击
            if ( day <= monthnum && row >= 4) {
                return;
            }

            selectDate(year, month, day, scheduleList);
        }


    }


    public void setOnDateClickListener(ScheduleYearCallback listener) {
        this.onDateClickListener = listener;
    }



    /**
     * Only stores the date; callers invalidate to redraw.
     */
    public void setSelectedDate(int year, int month, int day) {
        selectYear = year;
        selectMonth = month;
        selectDay = day;
    }

    public void setCachedDate(int year, int month, int day) {
        cachedYear = year;
        cachedMonth = month;
        cachedDay = day;
    }
}
