/*
 * Shows a swipeable month calendar for a course schedule: a ViewPager of thirteen pages centred on
 * the month of baseDate, each page a ScheduleMonthView whose GridView cells, built by DayAdapter,
 * mark today, weekends, the selected day and days that have classes. The hosting Context must
 * implement CalendarListener, which receives a tapped or rendered class day as a "yyyy-MM-dd"
 * string, or a showNoData call for a day without classes. Class days arrive through
 * setClassDateSet. That call and every day click refresh the pager, which rebuilds all pages
 * because getItemPosition reports each page as gone. Most methods first call PatchProxy.proxy and
 * run their own body only when it reports the call as not supported.
 */
package com.zenvetia.course.ui.vip.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.UserActionLogger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class ScheduleCalendarView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Month title text for each page; isToday also compares this text, so two dates in the same
     * year and month count as the same month.
     */
    public static final SimpleDateFormat MONTH_FORMAT = new SimpleDateFormat("yyyy年MM月");
    /**
     * Key format for classDates, for isSameDay and for the string handed to the listener; the set
     * passed to setClassDateSet must use this exact pattern, or no day will match.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    private static final String TAG = ScheduleCalendarView.class.getSimpleName();

    private ViewPager viewPager;

    //当前日期
    private Date baseDate;
    //选中的日期
    private Date selectedDate;//底部课表选中的日期默认为今日
    private CalendarPagerAdapter pagerAdapter;
    /**
     * Days that have classes, as DATE_FORMAT strings; only setClassDateSet fills it and hasCourse
     * reads it.
     */
    private Set<String> classDates = new HashSet<>();
    /**
     * Scratch calendar shared by initDates and instantiateItem; instantiateItem resets it to
     * baseDate before applying each page offset, so offsets never accumulate.
     */
    private Calendar calendar;
    private Context context;
    public ScheduleCalendarView(Context context) {
        this(context, null);
    }

    public ScheduleCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        calendar = Calendar.getInstance();
        this.context=context;
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyleAttr) {
        // The Context is cast to the listener before anything is built, so a Context without
        // CalendarListener makes construction fail with a RuntimeException; listener must be set
        // before the pager exists because rendering day cells can call it.
        if(!PatchProxy.proxy(new Object[]{attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, 30565, new Class[]{AttributeSet.class, Integer.TYPE}, Void.TYPE).isSupported) {
            if (getContext() instanceof CalendarListener) {
                listener = (CalendarListener) getContext();
                initDates();
                initView();
                initAdapter();
            } else {
                throw new RuntimeException(getContext().toString() + " must implement CalendarListener");
            }
            return;
        }
    }

    private void initDates() {
        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30566, new Class[]{}, Void.TYPE).isSupported) {
            // Each date keeps any value it already has and otherwise defaults to now, so the
            // selected day starts as today.
            if (baseDate == null) {
                baseDate = new Date();
            }
            if (selectedDate == null) {
                selectedDate = baseDate;
            }
            calendar.setTime(baseDate);
            return;
        }
    }

    private void initView() {
        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30567, new Class[]{}, Void.TYPE).isSupported) {
            View thisView = View.inflate(getContext(), LayoutIds.layout_schedule_calendar, null);
            addView(thisView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            viewPager = thisView.findViewById(ViewIds.calendarViewPager);
            return;
        }
    }

    private void initAdapter() {
        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30568, new Class[]{},
                Void.TYPE).isSupported) {
            pagerAdapter = new CalendarPagerAdapter();
            viewPager.setAdapter(pagerAdapter);
            // Page 6 is the middle of the 13 pages, the one at zero month offset from baseDate,
            // which leaves six months to swipe in each direction.
            viewPager.setCurrentItem(6);
            return;
        }
    }

    private CalendarListener listener;

    /**
     * 所有有课的日期字符串集合
     *
     * @param dateClasses 日期集合, 格式为"yyyy-MM-dd"
     */
    public void setClassDateSet(Set<String> dateClasses) {
        if(!PatchProxy.proxy(new Object[]{dateClasses}, this, changeQuickRedirect, false, 30569, new Class[]{Set.class}, Void.TYPE).isSupported) {
            // The caller's set is copied into classDates, so later changes to it are not seen; a
            // null argument fails inside addAll.
            classDates.clear();
            classDates.addAll(dateClasses);
            // Because getItemPosition returns POSITION_NONE, this rebuilds every page, so the new
            // class days are drawn and the selected day can be reported to the listener again.
            pagerAdapter.notifyDataSetChanged();
            return;
        }
    }

    public interface CalendarListener {
        void showNoData();
        void onDateSelected(String date);
    }

    public class CalendarPagerAdapter extends PagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        CalendarPagerAdapter() {}

        public int getCount() {
            return 13;
        }

        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        public Object instantiateItem(ViewGroup container, int position) {
            // Position maps to a month offset of position - 6: position 2 shows the month four
            // months before baseDate, and position 12 the month six months after.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 30570, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
            if(result.isSupported) {
                return result.result;
            } else {
                calendar.setTime(baseDate);
                calendar.add(Calendar.MONTH, position - 6);
                ScheduleMonthView monthView = new ScheduleCalendarView.ScheduleMonthView(getContext(), calendar.getTime());
                container.addView(monthView);
                return monthView;
            }
        }

        public int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE, so each notifyDataSetChanged removes and recreates
            // all instantiated pages instead of keeping them.
            return -2;
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            if(!PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 30571, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                container.removeView((View)object);
            }
        }
    }

    public class ScheduleMonthView extends LinearLayout {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final String TAG = ScheduleCalendarView.ScheduleMonthView.class.getSimpleName();

        private TextView monthText;
        private GridView gridView;
        private Date month;
        private ScheduleCalendarView.ScheduleMonthView.DayAdapter adapter;

        /**
         * Separate from the outer calendar field; populateDays and getDayView both move it, so its
         * state is only meaningful inside one call.
         */
        private Calendar calendar = Calendar.getInstance();
        private int monthStartIndex = -1;//一号的星期几
        private int todayIndex = -1;//今天的索引

        /**
         * Grid cells in order: -1 for each blank before the 1st, then 1 up to the last day.
         * DayAdapter holds this same list object.
         */
        private ArrayList<Integer> dayNumbers = new ArrayList<>();

        public ScheduleMonthView(Context context, Date month) {
            super(context);
            this.month = month;
            initViews();
            // setupGrid must run after initViews because it sets the adapter on gridView, which
            // initViews looks up.
            setupGrid();
        }

        private void initViews() {
            if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30572, new Class[]{}, Void.TYPE).isSupported) {
                View monthView = View.inflate(getContext(), LayoutIds.layout_schedule_month, null);
                addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                monthText = monthView.findViewById(ViewIds.calendarMonthText);
                gridView = monthView.findViewById(ViewIds.monthGridView);
                monthText.setText(MONTH_FORMAT.format(month));
                return;
            }
        }

        private void setupGrid() {
            if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30573, new Class[]{},
                    Void.TYPE).isSupported) {
                populateDays();
                adapter = new ScheduleCalendarView.ScheduleMonthView.DayAdapter(dayNumbers);
                gridView.setAdapter(adapter);
                return;
            }
        }

        private void populateDays() {
            if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30574, new Class[]{},
                    Void.TYPE).isSupported) {
                dayNumbers.clear();
                calendar.setTime(month);
                calendar.set(Calendar.DAY_OF_MONTH, 1);

                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives
                // the Sunday-first column of the 1st: a month starting on Wednesday gives 4 - 1 =
                // 3 leading blanks.
                int dow = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                monthStartIndex = dow < 0 ? dow + 7 : dow;

                for (int i = 0; i < monthStartIndex; i++) {
                    dayNumbers.add(-1);
                }

                // Moving to the next month and setting day 0 lets the lenient Calendar roll back
                // to the last day of the month shown, so maxDay comes out as 28 to 31 without a
                // table of month lengths.
                calendar.add(Calendar.MONTH, 1);
                calendar.set(Calendar.DAY_OF_MONTH, 0);

                int maxDay = calendar.get(Calendar.DAY_OF_MONTH);
                for (int i = 1; i <= maxDay; i++) {
                    dayNumbers.add(i);
                }

                // todayIndex is set only on the page for baseDate's month; other pages keep -1,
                // which no grid position equals. Example: the 1st in column 3 and today the 15th
                // gives index 3 + 15 - 1 = 17.
                if (isToday()) {
                    calendar.setTime(baseDate);
                    todayIndex = monthStartIndex + calendar.get(Calendar.DAY_OF_MONTH) - 1;
                }
                return;
            }
        }

        private boolean isToday() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30575, new Class[0], Boolean.TYPE);
            if(result.isSupported) {
                return (Boolean)result.result;
            } else {
                // Only year and month are compared; day and time of day are ignored.
                return MONTH_FORMAT.format(baseDate).equals(MONTH_FORMAT.format(month));
            }
        }

        public class DayAdapter extends BaseAdapter {
            public static ChangeQuickRedirect changeQuickRedirect;
            private ArrayList<Integer> days;

            public DayAdapter(ArrayList<Integer> days) {
                this.days = days;
            }

            public int getCount() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30576, new Class[0], Integer.TYPE);
                if(result.isSupported) {
                    return ((Integer)result.result).intValue();
                } else {
                    return days.size();
                }
            }

            public Object getItem(int pos) {
                return null;
            }

            public long getItemId(int pos) {
                return 0L;
            }

            public View getView(int position, View view, ViewGroup parent) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), view, parent}, this, changeQuickRedirect, false, 30577, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
                if(result.isSupported) {
                    return (View)result.result;
                } else {
                    // Non-positive entries are the leading -1 blanks; they get a plain empty cell
                    // with no tag and no click handler.
                    int date = days.get(position);
                    if (date <= 0) {
                        //非活动日期
                        return createEmptyView();
                    } else {
                        return getDayView(position, date);
                    }
                }
            }

            //创建空白的日期
            private View createEmptyView() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30578, new Class[]{}, View.class);
                if (result.isSupported) {
                    return (View) result.result;
                } else {
                    return View.inflate(getContext(), LayoutIds.layout_schedule_empty, null);
                }
            }

            //创建日期
            private View getDayView(int position, int date) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), new Integer(date)}, this, changeQuickRedirect, false, 30579, new Class[]{Integer.TYPE, Integer.TYPE}, View.class);
                if(result.isSupported) {
                    return (View)result.result;
                } else {
                    // The cell's Date is the page month with this day of month set, keeping the
                    // time of day carried in month.
                    calendar.setTime(month);
                    calendar.set(Calendar.DAY_OF_MONTH, date);
                    Date dateItem = calendar.getTime();
                    String dateStr = String.valueOf(date);

                    // selectedDate is shared by all pages, and each page holds a different month,
                    // so at most one cell in the whole pager is drawn as selected.
                    boolean isSelected = isSameDay(dateItem, selectedDate);
                    boolean isToday = isTodayIndex(position);
                    boolean weekend = isWeekendIndex(position);
                    boolean hasCourse = hasCourse(dateItem);//是否有课
                    View dayView = createDayView(dateStr, isSelected, isToday, weekend, hasCourse);

                    //选中且有课的日期通知监听器
                    if (isSelected && hasCourse) {
                        listener.onDateSelected(DATE_FORMAT.format(dateItem));
                    }

                    // Both branches tag the cell with its Date so the click handler can read it
                    // back; only the handler differs.
                    if (hasCourse) {
                        //绑定事件
                        dayView.setTag(dateItem);
                        bindDateClick(dayView);
                    } else {
                        dayView.setTag(dateItem);
                        bindEmptyClick(dayView);
                    }

                    return dayView;
                }
            }

            //创建日期视图
            private View createDayView(String date, boolean isSelected, boolean isToday, boolean isWeekend, boolean hasClass) {
                Object[] args = new Object[]{date, new Byte(isSelected?(byte)1:(byte)0), new Byte(isToday?(byte)1:(byte)0), new Byte(isWeekend?(byte)1:(byte)0), new Byte(hasClass?(byte)1:(byte)0)};
                ChangeQuickRedirect redirect = changeQuickRedirect;
                Class[] argTypes = new Class[]{String.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE};
                PatchProxyResult result = PatchProxy.proxy(args, this, redirect, false, 30583, argTypes, View.class);
                if(result.isSupported) {
                    return (View)result.result;
                } else {
                    View dayView = View.inflate(getContext(), LayoutIds.layout_schedule_date, null);
                    ImageView background = (ImageView) dayView.findViewById(ViewIds.backgroundImage);
                    View textBg = dayView.findViewById(ViewIds.courseIndicator);
                    TextView dateText = (TextView) dayView.findViewById(ViewIds.calendarDateTextView);

                    // Only one style applies, in this order: selected wins over today, and today
                    // wins over weekend, so a selected Saturday shows the selected background, not
                    // the weekend text colour.
                    if (isSelected) {
                        background.setImageResource(DrawableRes2.schedule_bg_selected);
                        dateText.setTextColor(ContextCompat.getColor(getContext(), ColorRes2.color_value_t0_ffffff));

                    } else if (isToday) {
                        background.setImageResource(DrawableRes2.schedule_bg_today);
                        dateText.setTextColor(ContextCompat.getColor(getContext(), ColorRes2.color_value_t0_ffffff));

                    } else if (isWeekend) {
                        background.setVisibility(View.GONE);
                        dateText.setTextColor(ContextCompat.getColor(getContext(), ColorRes2.color_value_t50_ce0000));

                    } else {
                        background.setVisibility(View.GONE);
                        dateText.setTextColor(ContextCompat.getColor(getContext(), ColorRes2.color_value_323232));
                    }

                    // The course indicator stays as inflated for class days and is hidden for all
                    // others.
                    if (!hasClass) {
                        textBg.setVisibility(View.GONE);
                    }

                    dateText.setText(date);
                    return dayView;
                }
            }

            private boolean isTodayIndex(int pos) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 30580, new Class[]{Integer.TYPE},
                        Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                } else {
                    // This compares grid positions, not dates, which works because todayIndex was
                    // computed in the same padded index space as the adapter positions.
                    return pos == todayIndex;
                }
            }

            private boolean isSameDay(Date first, Date second) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{first, second}, this, changeQuickRedirect, false, 30581,
                        new Class[]{Date.class, Date.class},
                        Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                } else {
                    // Comparing formatted yyyy-MM-dd strings ignores the time of day; a null on
                    // either side counts as different.
                    return first != null && second != null && DATE_FORMAT.format(first).equals(DATE_FORMAT.format(second));
                }
            }

            private boolean isWeekendIndex(int pos) {
                // Grid index 0 is the Sunday column because populateDays pads before the 1st, so
                // remainder 0 is Sunday and 6 is Saturday: index 13 gives 6, a Saturday.
                int p = pos % 7;
                return p == 0 || 6 == p;
            }

            private boolean hasCourse(Date date) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{date}, this, changeQuickRedirect, false, 30582, new Class[]{Date.class}, Boolean.TYPE);
                if(result.isSupported) {
                    return (Boolean)result.result;
                } else {
                    // A day counts as having a course only if its DATE_FORMAT string is in
                    // classDates exactly.
                    return classDates.contains(DATE_FORMAT.format(date));
                }
            }

            private void bindDateClick(View dateView) {
                if(!PatchProxy.proxy(new Object[]{dateView}, this, changeQuickRedirect, false, 30584, new Class[]{View.class}, Void.TYPE).isSupported) {
                    dateView.setOnClickListener(new OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public void onClick(View v) {
                            if(!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30586, new Class[]{View.class}, Void.TYPE).isSupported) {
                                // The Date comes from the tag set in getDayView.
                                Date date = (Date) v.getTag();
                                UserActionLogger.logActionWithCode(context, "click_date", "schedulepage", -1);

                                // selectedDate changes before the refresh, so the rebuilt pages
                                // move the selected style onto this cell.
                                selectedDate = date;
                                listener.onDateSelected(DATE_FORMAT.format(selectedDate));
                                pagerAdapter.notifyDataSetChanged();
                                return;
                            }
                        }
                    });
                }
            }

            private void bindEmptyClick(View dateView) {
                if(!PatchProxy.proxy(new Object[]{dateView}, this, changeQuickRedirect, false, 30585, new Class[]{View.class}, Void.TYPE).isSupported) {
                    dateView.setOnClickListener(new OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public void onClick(View v) {
                            if(!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30587, new Class[]{View.class}, Void.TYPE).isSupported) {
                                Date date = (Date) v.getTag();

                                UserActionLogger.logActionWithCode(context, "click_date", "schedulepage", -1);

                                // A day without classes can still become the selected day and is
                                // highlighted after the refresh, but the listener gets showNoData
                                // instead of a date.
                                selectedDate = date;
                                listener.showNoData();
                                pagerAdapter.notifyDataSetChanged();
                                return;
                            }
                        }
                    });
                }
            }
        }
    }
}
