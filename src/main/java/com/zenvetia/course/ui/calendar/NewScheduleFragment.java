/*
 * Drives a course schedule screen made of a week/month calendar with a course list under it, an
 * all-dates list, a history list and a pop-over year picker, all bound in initViews and fed by a
 * SchedulePresenter. The presenter's results come back through showClassDates, showCourseEntities
 * and showScheduleSecondEntities, which push each data set into the calendar and the lists.
 * Picking a date stores it in selectedYear, selectedMonth and selectedDay, and loadScheduleData,
 * loadCourseData and onMonthSwitched all reload courses for that stored selection. Tapping a
 * course routes on its live status to the live screen, the playback screen, a wait toast or a
 * make-up dialog whose callbacks land back here. Each place that shows or hides the year list also
 * sets scheduleLayout.setmIsScrolling to match.
 */
package com.zenvetia.course.ui.calendar;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvetia.core.greendao.dao.ClassDateEntity;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.customView.ZenvetiaLoadingDialog;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.TimeUtil;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.course.CourseLayoutIds;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseStyleIds;
import com.zenvetia.course.entity.NewScheduleListEntity;
import com.zenvetia.course.entity.ScheduleForYearEntity;
import com.zenvetia.course.entity.ScheduleSecondEntity;
import com.zenvetia.course.ui.calendar.schedule.ScheduleLayout;
import com.zenvetia.course.ui.calendar.year.CalendarYearListener;
import com.zenvetia.course.ui.calendar.year.CalendarYearRecylerView;
import com.zenvetia.course.ui.video.VideoMakeMissdlessonDialog;
import com.zenvetia.course.ui.video.MakeupDialogListener;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the listener for the calendar, the week bar, the year picker, the all-dates scroll-back
 * view, view clicks and the make-up dialog, so all user input on the screen ends up in this one
 * class.
 */
public class NewScheduleFragment extends BaseNewFragment
        implements CalendarYearListener, CalendarClickListener, WeekBarListener, CalendarChangeListener, View.OnClickListener, ScrollBackListener, MakeupDialogListener {
    private ListView schedulerListView;
    private ListView allDataListView;
    private LinearLayout allDateLayout;
    private ListView allDateListView;
    private LinearLayout allDateListNoDataLayout, allDataNoDataLayout;
    RelativeLayout yearListLayout;
    private ImageView backImage;
    private ScheduleListAdapter listAdapter;
    private ScheduleListAdapter allDateListAdapter;
    SecondScheduleAdapter secondScheduleAdapter;
    private String scheduleSource;
    private CalendarYearRecylerView calendarYearView;
    private TextView intentText;

    /**
     * Stays 0 unless initViews finds an attached activity, and is then sent with every presenter
     * request.
     */
    int userId = 0;

    /**
     * Replaced wholesale by showCourseEntities; the same list object is also held by the calendar
     * layout and both course adapters.
     */
    List<CourseEntity> courseEntities = new ArrayList<>();
    List<ScheduleSecondEntity> secondScheduleEntities = new ArrayList<>();
    SchedulePresenter presenter;
    RelativeLayout selectDateLayout;
    ScheduleLayout scheduleLayout;
    RelativeLayout allDateContainer;
    LinearLayout noTaskLayout;
    ScheduleAllDateLayout allDateShowLayout;
    WeekBarView weekBarView;
    TextView allDateShowTitle, allDateTitle, dateText;
    ZenvetiaLoadingDialog loadingDialog;
    /**
     * The last date picked in the calendar, with the month stored as onDateSelected received it,
     * which is one lower than the month shown. All three are 0 until a date is picked.
     */
    int selectedYear, selectedMonth, selectedDay;
    ZenvetiaNoNetworkLayout noNetworkLayout;
    boolean pendingFlag;
    //无课程提示信息
    TextView noDataText;

    @Override
    public void initViews() {
        // The presenter is created first because every later step in this method, and every reload
        // callback, calls through it.
        presenter = new SchedulePresenter(this);
        // Without an attached activity the user id cannot be read, so requests go out with userId
        // 0.
        if (activity != null) {
            userId = UserUtils.getIntUserId(activity);
        }
        scheduleLayout = (ScheduleLayout) findViewById(CourseResourceIds.slSchedule);
        noTaskLayout = (LinearLayout) findViewById(CourseResourceIds.rlNoTask);
        weekBarView = (WeekBarView) findViewById(CourseResourceIds.fragment_schedule_weekbar);
        allDateShowTitle = (TextView) findViewById(CourseResourceIds.activity_new_schedule_alldate_show_title);
        dateText = (TextView) findViewById(CourseResourceIds.activity_new_schedule_date);
        backImage = (ImageView) findViewById(CourseResourceIds.toolbar_bbs_iv_back);
        allDateTitle = (TextView) findViewById(CourseResourceIds.activity_new_schedule_all_date_title);
        allDateLayout = (LinearLayout) findViewById(CourseResourceIds.activity_new_schedule_all_date);
        allDateListView = (ListView) findViewById(CourseResourceIds.activity_new_schedule_all_date_list);
        allDateListNoDataLayout = (LinearLayout) findViewById(CourseResourceIds.activity_new_schedule_all_date_list_no_data);
        allDataNoDataLayout = (LinearLayout) findViewById(CourseResourceIds.item_schedule_all_data_list_no_data);
        intentText = (TextView) findViewById(CourseResourceIds.toolbar_bbs_tv_intent);
        yearListLayout = (RelativeLayout) findViewById(CourseResourceIds.fragment_schedule_year_list_layout);
        noNetworkLayout = (ZenvetiaNoNetworkLayout) findViewById(CourseResourceIds.view_no_network);
        allDateContainer = (RelativeLayout) findViewById(CourseResourceIds.activity_new_schedule_all_date_layout);
        allDateShowLayout = (ScheduleAllDateLayout) findViewById(CourseResourceIds.activity_new_schedule_all_date_layout_show);
        selectDateLayout = (RelativeLayout) findViewById(CourseResourceIds.activity_new_schedule_select_date_layout);
        allDataListView = (ListView) findViewById(CourseResourceIds.item_schedule_all_data_list);
        calendarYearView = (CalendarYearRecylerView) findViewById(CourseResourceIds.pickerView);
        noDataText = (TextView) findViewById(CourseResourceIds.schedule_no_data_text);

        // Wires this fragment into the year picker and the calendar before any data is loaded, so
        // early presenter results already have listeners to reach.
        calendarYearView.setController(this);
        scheduleLayout.setOnCalendarClickListener(this);
        scheduleLayout.setWeekBarListener(this);
        scheduleLayout.setOnCalendarChangeMonthOrWeekListener(this);
        intentText.setOnClickListener(this);
        allDateContainer.setOnClickListener(this);
        backImage.setOnClickListener(this);
        allDateLayout.setOnClickListener(this);
        // An empty view is shown by ListView in place of the rows whenever the adapter has no
        // items, so both "no data" layouts need no manual toggling.
        allDateListView.setEmptyView(allDateListNoDataLayout);
        allDataListView.setEmptyView(allDataNoDataLayout);
        allDateShowLayout.setScrollBackListener(this);
        allDataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on any history row only changes the header text; the row position is not
                // used.
                dateText.setText("历史课程");
            }
        });
        allDateListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, final int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The first row being visible is not enough on its own. onScrollBack also
                // requires that row's top edge to sit at 0.
                if (firstVisibleItem == 0) {
                    onScrollBack();
                }
            }
        });
        // Returning false leaves every touch unconsumed, so the list still scrolls and handles
        // item clicks as usual.
        allDateListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        presenter.loadCalendar(userId);
        // Both course adapters must exist before showCourseEntities runs, because it writes into
        // them without null checks.
        setupListViews();
        presenter.loadSchedule(userId);
        // The retry button on the no-network view shows the loading state first, then repeats the
        // same schedule request as initViews.
        noNetworkLayout.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setLoading(true);
                presenter.loadSchedule(userId);
            }
        });
    }

    private void setupListViews() {
        // The course list under the calendar is owned by ScheduleLayout, so this fragment only
        // gets a handle to it and fills it.
        schedulerListView = scheduleLayout.getSchedulerRecyclerView();
        // Both adapters start with no data; showCourseEntities later fills them with the same
        // list.
        listAdapter = new ScheduleListAdapter(activity, null);
        allDateListAdapter = new ScheduleListAdapter(activity, null);
        schedulerListView.setAdapter(listAdapter);
        allDateListView.setAdapter(allDateListAdapter);
        schedulerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem returns a plain object, so it is cast to CourseEntity; onCourseClick
                // itself handles a null entity with a toast.
                onCourseClick((CourseEntity) listAdapter.getItem(position));
            }
        });
        allDateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onCourseClick((CourseEntity) allDateListAdapter.getItem(position));
            }
        });
    }

    /**
     * One course list feeds the calendar, the list under it and the all-dates list, so all three
     * always show the same courses.
     */
    public void showCourseEntities(List<CourseEntity> entities) {
        courseEntities = entities;
        scheduleLayout.setCourseEntityList(entities);
        listAdapter.setData(entities);
        allDateListAdapter.setData(entities);
    }

    public void showScheduleSecondEntities(List<ScheduleSecondEntity> entities) {
        // The list is kept even when no activity is attached; only the adapter, which needs a
        // context, is skipped.
        secondScheduleEntities = entities;
        if (activity == null) {
            return;
        }
        // A new adapter is built on each call rather than updating the old one, so the history
        // list starts again from its top row.
        secondScheduleAdapter = new SecondScheduleAdapter(activity, entities);
        allDataListView.setAdapter(secondScheduleAdapter);
    }

    public void showClassDates(List<ClassDateEntity> entities) {
        // The same class dates go to the week/month calendar and to the year picker, so both mark
        // the same days.
        scheduleLayout.setClassDateEntityList(entities);
        calendarYearView.setClassDateEntityList(entities);
    }

    public void updateSwipeState(final boolean canScrollAllData) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void refreshOnUi() {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again inside the runnable because the activity may finish or the
                // fragment detach between posting and running.
                if (activity.isFinishing() || !isAdded()) {
                    return;
                }
                scheduleLayout.refresh();
            }
        });
    }

    @Override
    public void loadScheduleData() {
        // Returns quietly if called before initViews has created the presenter; otherwise it
        // reloads with the stored selection, which is all zeros before any date is picked.
        if (presenter == null) {
            return;
        }
        presenter.loadCourses(userId, /*type*/0, selectedYear, selectedMonth, selectedDay);
    }

    @Override
    public void refreshCalendar() {
        scheduleLayout.refresh();
    }

    public void hideLoadingDialog() {
        // Skips posting once the activity is finishing or the fragment is detached, so no dialog
        // work is queued for a dead screen.
        if (activity.isFinishing() || !isAdded()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    public void backToToday() {
        // The calendar is moved to today first, then the year list is closed and courses are
        // requested with -1 in place of year, month and day; the stored selection itself is left
        // unchanged.
        scheduleLayout.jumpToToday();
        StatisticsUtils.recordAction(activity, "click_todayquick", "schedulepage", scheduleSource);
        setLoading(true);
        // The year list is hidden here, so the flag set on the next line is false in every case.
        if (yearListLayout.getVisibility() == View.VISIBLE) {
            yearListLayout.setVisibility(View.GONE);
        }
        scheduleLayout.setmIsScrolling(yearListLayout.getVisibility() == View.VISIBLE);
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public void run() {
                presenter.loadCourses(userId, /*type*/0, -1, -1, -1);
            }
        });
    }

    @Override
    public void onScrollBack() {
        // Only the first visible row is checked: the list counts as scrolled to the top when that
        // row exists and its top edge is 0.
        View view = allDateListView.getChildAt(0);
        // With no rows laid out, as on an empty list, there is nothing to compare and the title is
        // left as it was.
        if (view == null) return;
        if (view.getTop() == 0) {//滚动到顶部
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    allDateShowTitle.setText("已全部显示");
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Four clickable views share this handler and are told apart by id; a click on any other
        // view does nothing.
        if (v.getId() == CourseResourceIds.activity_new_schedule_all_date) {
            if (activity == null) {
                return;
            }
            StatisticsUtils.recordAction(activity, "click_major", "schedulepage");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Opening the year list also sets the calendar's scrolling flag to true, the
                    // same pairing used wherever the list's visibility changes.
                    yearListLayout.setVisibility(View.VISIBLE);
                    scheduleLayout.setmIsScrolling(yearListLayout.getVisibility() == View.VISIBLE);
                }
            });
        } else if (v.getId() == CourseResourceIds.toolbar_bbs_tv_intent) {
            backToToday();
        } else if (v.getId() == CourseResourceIds.toolbar_bbs_iv_back) {
            if (activity == null) {
                return;
            }
            StatisticsUtils.recordAction(activity, "click_back", "schedulepage");
            // Finishing the host activity closes the whole screen, not just this fragment.
            activity.finish();
        } else if (v.getId() == CourseResourceIds.activity_new_schedule_all_date_layout) {
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A tap on the dimmed container closes the year list and clears the flag
                    // directly instead of reading visibility back.
                    yearListLayout.setVisibility(View.GONE);
                    scheduleLayout.setmIsScrolling(false);
                }
            });
        }
    }

    /**
     * Expects a range such as "09:00-10:30" and returns the part after the first dash, "10:30";
     * text with no dash makes index 1 missing and throws ArrayIndexOutOfBoundsException.
     */
    private String getExamEndTime(String time) {
        return time.split("-")[1];
    }

    /**
     * Returns the part before the first dash, "09:00" for "09:00-10:30"; text with no dash comes
     * back whole.
     */
    private String getExamTime(String time) {
        return time.split("-")[0];
    }

    /**
     * The scheduleSource parameter hides the field of the same name; callers here pass the
     * course's live provider or a container id, not the statistics source.
     */
    public void startOnliveActivity(String scheduleSource, CourseEntity entry) {
        if (activity == null) {
            return;
        }
        // Opens the playback screen in "ONLIVE" mode with the replay flag false.
        startActivity(NewVideoOnliveActivity.createStartIntent(activity, entry,
                entry.getCourseLiveStatus(), entry.getProductionName(), "ONLIVE",
                false, scheduleSource));
    }

    public void startPointActivity(String scheduleSource, CourseEntity entry) {
        if (activity == null) {
            return;
        }
        // Same launch as startOnliveActivity but in "POINT" mode, which the status 3 and status 4
        // paths below use.
        startActivity(NewVideoOnliveActivity.createStartIntent(activity, entry,
                entry.getCourseLiveStatus(), entry.getProductionName(), "POINT",
                false, scheduleSource));
    }

    @Override
    public void onMonthRangeChanged(int year, int month) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A year of 0 is ignored; any other value opens the year list. The month argument
                // is not used.
                if (year != 0) {
                    // Re-checked on the UI thread because the screen may have closed since the
                    // callback was posted.
                    if (activity.isFinishing() || !isAdded()) {
                        return;
                    }
                    yearListLayout.setVisibility(View.VISIBLE);
                    scheduleLayout.setmIsScrolling(yearListLayout.getVisibility() == View.VISIBLE);
                }
            }
        });
    }

    /**
     * Dragging up past the end of the year list closes it, as a tap on the container does.
     */
    @Override
    public void onScrollToBottom() {
        // Hides the list and clears the flag in one place, keeping the year list and
        // scheduleLayout's flag in step as the other paths do.
        yearListLayout.setVisibility(View.GONE);
        scheduleLayout.setmIsScrolling(false);
    }

    public void showYearMonth(final int year, final int month) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Called with a one-based month, so onDateSelected adds 1 before calling; a picked
                // month value of 2 is shown as 3月.
                dateText.setText(year + "年" + month + "月");
            }
        });
    }

    @Override
    public void onDateSelected(int year, int month, int day, ScheduleForYearEntity scheduleForYearEntity) {
        // The raw month value, one lower than the shown month, is what goes into every statistics
        // event in this method.
        StatisticsUtils.recordAction(activity, "click_date", "schedulepage", year + "-" + month + "-" + day);
        Calendar calendar = Calendar.getInstance();
        // The month is shifted by 1 here to match Calendar.MONTH + 1 on the next line, so both
        // strings use one-based months and parse with one format.
        String mondayCurrent = year + "-" + (month + 1) + "-" + day;

        String today = (calendar.get(Calendar.YEAR)) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);

        // The pattern asks for two-digit fields, but numeric parsing also takes single digits, so
        // strings such as year-3-5 built above still parse.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date mondayDate = sdf.parse(mondayCurrent);
            Date todayDate = sdf.parse(today);

            // Milliseconds between the picked day and today are divided by one day in
            // milliseconds, giving whole days: the next day gives 86400000 / 86400000 = 1 and
            // records click_tomorrow.
            if ((mondayDate.getTime() - todayDate.getTime()) / (1000 * 60 * 60 * 24) == 1) {

                StatisticsUtils.recordAction(activity, "click_tomorrow", "schedulepage", year + "-" + (month) + "-" + day);

            } else if ((mondayDate.getTime() - todayDate.getTime()) / (1000 * 60 * 60 * 24) == -1) {

                StatisticsUtils.recordAction(activity, "click_yesterday", "schedulepage", year + "-" + (month) + "-" + day);

            } else if ((mondayDate.getTime() - todayDate.getTime()) / (1000 * 60 * 60 * 24) <= 3
                    && (mondayDate.getTime() - todayDate.getTime()) / (1000 * 60 * 60 * 24) > 0) {

                StatisticsUtils.recordAction(activity, "click_after", "schedulepage", year + "-" + (month) + "-" + day);

            } else if ((mondayDate.getTime() - todayDate.getTime()) / (1000 * 60 * 60 * 24) < 0
                    && (mondayDate.getTime() - todayDate.getTime()) / (1000 * 60 * 60 * 24) >= -3) {

                StatisticsUtils.recordAction(activity, "click_before", "schedulepage", year + "-" + (month) + "-" + day);

            }
        } catch (ParseException e) {
            // A parse failure only skips the statistics event; the selection and course reload
            // below still run.
            e.printStackTrace();
        }
        // The date is stored before loadCourseData posts its request, because the posted runnable
        // reads the stored fields when it runs.
        setSelectedDate(year, month, day);
        loadCourseData();
        showYearMonth(year, month + 1);
        // With no year-picker entry for the day, the empty layout and message are shown and the
        // loading dialog is closed instead of waiting for courses.
        if (scheduleForYearEntity == null) {
            noTaskLayout.setVisibility(View.VISIBLE);
            showNoCourseMessage("今日没有课程了哟");
            hideLoadingDialog();
        }
    }

    public void loadCourseData() {
        // Posted to the UI thread, so the request goes out after the current event finishes and
        // reads whatever selection is stored at that point.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                presenter.loadCourses(userId, /*type*/0, selectedYear, selectedMonth, selectedDay);
            }
        });
    }

    public void showNoCourseMessage(final String message) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public void run() {
                noDataText.setText(message);
            }
        });
    }

    @Override
    public void setLoading(final boolean loading) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Starting a load hides the "no task" layout; finishing a load only dismisses the
                // dialog and leaves that layout hidden until onDateSelected shows it again.
                if (loading) {
                    noTaskLayout.setVisibility(View.GONE);
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                } else if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void setProgressVisible(final boolean visible) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Works like setLoading except that the "no task" layout is never touched.
                if (loadingDialog == null) {
                    return;
                }
                if (visible) {
                    loadingDialog.show();
                } else {
                    loadingDialog.dismiss();
                }

            }
        });
    }

    public void updateScrollState(boolean back) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Sets the calendar's scrolling flag directly, without changing the year list's
                // visibility.
                scheduleLayout.setmIsScrolling(back);
            }
        });
    }

    private void setSelectedDate(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout parameters and the caller
        // attaches the returned view.
        return inflater.inflate(CourseLayoutIds.fragment_new_schedule, container, false);
    }

    @Override
    public void onDataItemReplay(String source, NewScheduleListEntity.DataEntity dataEntity, String time) {

    }

    @Override
    public void onDataItemMakeup(String source, NewScheduleListEntity.DataEntity dataEntity, String time) {

    }

    public void setScheduleSource(String scheduleSource) {
        // Read by backToToday for its statistics event, so it should be set before the today
        // button can be tapped.
        this.scheduleSource = scheduleSource;
    }

    @Override
    public void onMonthSwitched(int newMonth, int newYear, int currentWeekOfViewedMonth) {
        // The new month, year and week are ignored; courses are reloaded for the stored selection,
        // which the switch itself does not change.
        presenter.loadCourses(userId, /*type*/0, selectedYear, selectedMonth, selectedDay);
    }

    @Override
    public void onScheduleEmpty() {
    }

    @Override
    public void onDateDeselected(int year, int month, int day, ScheduleForYearEntity scheduleForYearEntity) {

    }

    /**
     * 点击课程
     */
    public void onCourseClick(CourseEntity courseEntity) {
        // A null course, or one with an empty live provider, gets a "no related course" toast and
        // nothing opens.
        if (courseEntity == null || TextUtils.isEmpty(courseEntity.getLiveProvider())) {
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    ToastUtils.showToast(activity, "无相关课程");
                }
            });
            return;
        }
        String liveProvider = courseEntity.getLiveProvider();
        String attendClassDate = courseEntity.getAttendClassDate();
        String attendClassTime = courseEntity.getAttendClassTime();
        // Both clock parts require attendClassTime to contain a dash; attendClassDate is then
        // joined to each, so "09:00-10:30" gives start and end times on the class day.
        String startClock = getExamTime(attendClassTime);
        String endClock = getExamEndTime(attendClassTime);
        String startTime = attendClassDate + " " + startClock;
        String endTime = attendClassDate + " " + endClock;
        // Status 0 and 1 open the live screen, 3 opens playback after the class ends, and 4 picks
        // playback or the make-up dialog; any other status does nothing.
        switch (courseEntity.getCourseLiveStatus()) {
            /**前往直播**/
            case 0:
                // Status 0 opens the live screen only when TimeUtil.minutesSinceNow(startTime) is 60
                // or less. Otherwise the user is told to wait.
                if (TimeUtil.minutesSinceNow(startTime) > 60) {
                    ToastUtils.showToast(activity, "直播尚未开始，请稍候");
                } else {
                    startOnliveActivity(liveProvider, courseEntity);
                    StatisticsUtils.recordAction(activity, "watch_live", "Homepage_mycourse",
                            courseEntity.getCourseId());
                }
                break;

            case 1:
                // Status 1 opens the live screen with no time check, unlike status 0.
                startOnliveActivity(liveProvider, courseEntity);
                StatisticsUtils.recordAction(activity, "watch_live", "Homepage_mycourse",
                        courseEntity.getCourseId());
                break;

            case 3:
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {

                    public void run() {
                        try {
                            // Parsed with the same date-space-time layout used to build endTime,
                            // so "yyyy-MM-dd HH:mm" must match attendClassDate and the clock text.
                            DateFormat dateFormat = new SimpleDateFormat(
                                    "yyyy-MM-dd HH:mm");
                            Date date1 = dateFormat.parse(endTime);
                            long diiff = new Date().getTime() - date1.getTime();
                            // The difference is now minus the class end, so zero or below means
                            // the class has not ended yet and the user is asked to wait; playback
                            // opens only after the end time.
                            if (diiff <= 0) {
                                ToastUtils.showToast(activity, "直播尚未结束，请稍候");
                            } else {
                                startPointActivity(liveProvider, courseEntity);
                            }

                        } catch (Exception e) {
                            // Any failure, whether a parse error or a missing field, is logged and
                            // the tap does nothing visible.
                            Log.e("mobileLiveActivity", e.toString());
                        }
                    }
                });
                break;

            case 4:
                // With no make-up webcast id the course goes straight to playback; otherwise the
                // user chooses in the make-up dialog.
                if (TextUtils.isEmpty(courseEntity.getPlayWebcastIdForMakeUp())) {
                    startPointActivity(liveProvider, courseEntity);
                    StatisticsUtils.recordAction(activity, "click_replays", "Homepage_mycourse", courseEntity.getCourseId());
                } else {
                    VideoMakeMissdlessonDialog dialog = new VideoMakeMissdlessonDialog(activity, CourseStyleIds.shareDialogTheme, courseEntity, courseEntity.getProductionName());
                    // This fragment is registered as the dialog's MakeupDialogListener, whose
                    // callbacks here are onReplayClick and onMakeupClick.
                    dialog.setListener(NewScheduleFragment.this);
                    dialog.show();
                    if (activity == null) {
                        return;
                    }
                    StatisticsUtils.recordAction(activity, "homepage_makeup_mode", "Homepage_mycourse", courseEntity.getCourseId());
                }
                break;
        }
    }

    @Override
    public void onReplayClick(String capcherVideoUrl, CourseEntity courseEntity, String liveProvider) {
        // The screen is opened before the activity check, since startReplayActivity checks for the
        // activity itself; only the statistics event depends on the check below.
        startReplayActivity(capcherVideoUrl, courseEntity);
        if (activity == null) {
            return;
        }
        StatisticsUtils.recordAction(activity, "my_replay_mode", "personalcenter_mycourse", courseEntity.getCourseId());
    }

    public void startReplayActivity(String capcherVideoUrl, CourseEntity courseEntity) {
        if (activity == null) {
            return;
        }
        // In both branches the intent uses "POINT" mode, the replay flag true and the video URL in
        // the last argument, where the other launches pass a source string.
        if (TextUtils.isEmpty(courseEntity.getLiveProviderMakeUp())) {
            startActivity(NewVideoOnliveActivity.createStartIntent(activity, courseEntity,
                    courseEntity.getCourseLiveStatus(), courseEntity.getProductionName(), "POINT",
                    true, capcherVideoUrl));
        } else {
            startActivity(NewVideoOnliveActivity.createStartIntent(activity, courseEntity,
                    courseEntity.getCourseLiveStatus(), courseEntity.getProductionName(), "POINT",
                    true, capcherVideoUrl));
        }
    }

    @Override
    public void onMakeupClick(String scheduleContainerId, CourseEntity courseEntity, String vc) {
        // The container id is passed as the source argument of startPointActivity, which opens
        // playback in "POINT" mode with the replay flag false.
        startPointActivity(scheduleContainerId, courseEntity);
        if (activity == null) {
            return;
        }
        StatisticsUtils.recordAction(activity, "my_makeup_mode", "personalcenter_mycourse", courseEntity.getCourseId());
    }
}
