/*
 * Runs a course-schedule screen: a week strip and a month grid calendar sit above a
 * pull-to-refresh list of lesson and mock-exam entries loaded by a SchedulePresenter. The
 * presenter reports back through setClassDates, onScheduleLoaded and onLoadError, which fill the
 * list and mark class days on both calendars. Tapping a day in either calendar moves the other one
 * to the same date by pager-position deltas and then reloads the list. Scrolling the list moves
 * both calendars to the first visible item's date. onCreate must build the list, and with it the
 * presenter and recycler view, before wiring click listeners and requesting today's data.
 */
package com.zenvetia.course.ui.calendar;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.IndicatorDialog;
import com.zenvetia.core.utils.CalendarUtils;
import com.zenvetia.core.utils.ImmLeakFixer;
import com.zenvetia.core.utils.ZalreRexLoader;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ActivityNewScheduleBinding;
import com.zenvetia.course.entity.NewScheduleListEntity;
import com.zenvetia.course.entity.ScheduleForYearEntity;
import com.zenvetia.course.ui.calendar.month.MonthView;
import com.zenvetia.course.ui.calendar.week.WeekView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

import app.resources.DrawableRes2;
import app.resources.StringRes2;
import app.resources.ViewIds;
import router.AppRouter;

/**
 * 课程表主界面
 */
@Route(path = "/course/newscheduleactivity")
public class NewScheduleActivity extends BaseActivity implements View.OnClickListener {


    /**
     * 今年
     */
    private int todayYear;
    /**
     * 这个月
     */
    private int todayMonth;
    /**
     * 今天
     */
    private int todayDay;
    /**
     * 选中的月份
     */
    private int selectedMonth;
    /**
     * 选中的日期中的年度
     */
    private int selectedYear;
    /**
     * 选中的月份中的某一天
     */
    private int selectedDay;
    /**
     * 当前月份是否为六行
     */
    private boolean sixRowMonth = true;
    /**
     * Index into classDateList of the entry treated as the current class day; set by
     * findTodayIndex and setClassDates and exposed through getTodayIndex.
     */
    private int todayPosition;

    /**
     * 月历的展开状态
     */
    private boolean weekExpanded = false;
    /**
     * 是否是回到今天模式
     */
    private boolean backToTodayMode = false;
    /**
     * One-shot suppression flag: the title click sets it to false, so the next onScrolled call
     * only resets it to true and returns instead of dragging the calendar to the list's first
     * visible item.
     */
    private boolean scrollEnabled = true;

    //初次加载适配器，是否应该滚动，只用做第一次的处理
    private boolean firstScrollPending = true;

    /**
     * True until the first onScheduleLoaded call with a non-empty list, which records today's
     * date; todayYear, todayMonth and todayDay stay zero until then.
     */
    private boolean firstLoad = true;

    /**
     * 是否包含六行的月份，默认是true
     */
    private boolean sixRowEnabled = true;

    /**
     * Shared "yyyy-MM-dd" formatter used both to format selectedDate and to parse item and class
     * dates; created in initCalendarListeners and again in requestTodayData, and handed out by
     * getDateFormat.
     */
    private SimpleDateFormat simpleDateFormat;

    /**
     * 列表
     */
    private LinearLayoutManager layoutManager;
    /**
     * 数据集
     */
    private List<NewScheduleListEntity.DataEntity> dataEntities = new ArrayList<>();

    /**
     * 列表展示适配器
     */
    private ScheduleMainListAdapter listAdapter;

    /**
     * Inner RecyclerView of the pull-to-refresh wrapper; setClickListeners attaches the scroll
     * listener to it, so it must be set first.
     */
    private RecyclerView courseRecyclerView;

    /**
     * 日历中保存有课的日期的list
     */
    private List<ScheduleForYearEntity> classDateList = new ArrayList<>();
    /**
     * Stored only through setClassIndex and getClassIndex; nothing else in this class reads it.
     */
    private int classIndex;
    /**
     * Stored only through setPendingIndex and getPendingIndex; nothing else in this class reads
     * it.
     */
    private int pendingIndex;

    /**
     * 日历的mvp层
     */
    private SchedulePresenter presenter;

    /**
     * 用于计算位移
     */
    private int monthPosition;
    /**
     * Last week-pager item this activity settled on; restoreWeekPosition jumps back to it before a
     * week delta is applied.
     */
    private int weekPosition;
    /**
     * Week-pager item seen at the previous week swipe, compared with the current item to log the
     * swipe direction.
     */
    private int lastWeekPosition;
    /**
     * Month-pager item seen at the previous month swipe, compared with the current item to log the
     * swipe direction.
     */
    private int lastMonthPosition;

    /**
     * Week-pager item showing today, captured in initToday after today is selected; both reset
     * paths jump back to it.
     */
    private int todayWeekPosition;
    /**
     * Month-pager item showing today, captured in initToday; used together with todayWeekPosition
     * to reset the calendars.
     */
    private int todayMonthPosition;
    /**
     * 当前选中的日期
     */
    private Date selectedDate;

    /**
     * 布局绑定类
     */
    private ActivityNewScheduleBinding binding;
    /**
     * List,保存原始的所有有课信息.
     */
    private List<ScheduleForYearEntity> originalClassDates;

    /**
     * Entity passed with the last tap in either calendar; this class stores it but does not read
     * it.
     */
    private ScheduleForYearEntity selectedEntity;

    /**
     * Formats the current time as "yyyy-MM-dd" and asks the presenter for that day; presenter is
     * created in initCourseList, so this must run after it.
     */
    private void requestTodayData() {
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        //获取今天日期
        String currentDate = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        presenter.loadCachedOrFetch(currentDate);
    }

    /**
     * 找到选中日期在有课日期中的位置
     */
    private int findTodayIndex() {
        // Linear scan that formats selectedDate once per entry and compares it with each entry's
        // date string; returns 0 when nothing matches, which looks the same as a match at index 0.
        for (int i = 0; i < classDateList.size(); i++) {
            Date tempDate = getSelectedDate();
            String classDate = classDateList.get(i).getDate();
            String currentDate = simpleDateFormat.format(tempDate);
            if (classDate != null && classDate.equals(currentDate)) {
                return i;
            }
        }
        return 0;
    }

    public Date getSelectedDate() {
        return this.selectedDate;
    }

    /**
     * 每次有数据改变状态都滚动视图到选中的日期
     */
    private void scrollToDate(Date date) {
        new StringBuilder().append("scrollToDate out: ").append(date);

        //最近的日期位置
        int nearestPosition = 0;
        //最近的距离间隔
        long temp, nearestDistance = Long.MAX_VALUE;
        // Picks the item whose date is on or before the target and closest to it; the strict
        // comparison keeps the earlier index on ties. Example: target day 10, items dated 8, 9 and
        // 12 give distances of two days, one day and a negative value, so index 1 wins. Items
        // whose date is null or fails to parse are skipped.
        for (int i = 0; i < dataEntities.size(); i++) {
            NewScheduleListEntity.DataEntity entity = dataEntities.get(i);
            //若非排课信息, 需要从mockDate中取出时间.
            String dataItem = "lesson".equals(entity.getType()) ? entity.getAttendClassDate() : entity.getMockCalendarDate();
            if (dataItem != null) {
                new StringBuilder().append("scrollToDate in: ").append(dataItem);
                try {
                    Date newDate = simpleDateFormat.parse(dataItem);
                    // The target usually keeps the current time of day while parsed dates are
                    // midnight, so an item on the same day has a small positive distance and still
                    // qualifies; items after the target give a negative value and are ignored.
                    temp = date.getTime() - newDate.getTime();
                    if (temp >= 0 && temp < nearestDistance) {
                        nearestPosition = i;
                        nearestDistance = temp;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Offset 0 puts the chosen item at the top; with an empty list, or with no item on or
        // before the target, position 0 is used.
        layoutManager.scrollToPositionWithOffset(nearestPosition, 0);
    }

    /**
     * 初始化课程列表
     */
    private void initCourseList() {
        // The presenter is created here, so every call that loads data, including
        // requestTodayData, has to come after initCourseList.
        presenter = new SchedulePresenter(this);
        courseRecyclerView = binding.activityCalendarForCourseList.getRefreshableView();
        //刷新标签设置
        binding.activityCalendarForCourseList.setRefreshingLabel("下拉显示更多课程", PullToRefreshBase.Mode.PULL_FROM_START);
        binding.activityCalendarForCourseList.setRefreshingLabel("上拉显示更多课程", PullToRefreshBase.Mode.PULL_FROM_END);
        // Removes the loading drawable from the start (pull-down) header only; the end header
        // keeps its default.
        binding.activityCalendarForCourseList.getLoadingLayoutProxy(true, false).setLoadingDrawable(null);
        courseRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        listAdapter = new ScheduleMainListAdapter(this);
        listAdapter.setEntities(dataEntities);
        courseRecyclerView.setAdapter(listAdapter);

        //设置刷新监听回调
        binding.activityCalendarForCourseList.setOnRefreshListener(createRefreshListener());

        // Reads back the LinearLayoutManager set above; scrollToDate and the scroll listener both
        // position the list through this field.
        layoutManager = (LinearLayoutManager) courseRecyclerView.getLayoutManager();
    }

    @NonNull
    private PullToRefreshBase.OnRefreshListener2<RecyclerView> createRefreshListener() {
        return new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Before any date is selected there is nothing to page from, so the refresh
                // spinner is closed at once instead of waiting for a callback.
                if (selectedDate == null) {
                    refreshView.onRefreshComplete();
                    return;
                }
                try {
                    // A JSONException is only printed, but the loading dialog below is still
                    // shown; onScheduleLoaded or onLoadError later call hideLoading and
                    // onRefreshComplete.
                    presenter.loadPreviousDays();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                showLoadingDialog();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Same guard as the pull-down case: with no selected date the spinner is closed
                // and nothing is requested.
                if (selectedDate == null) {
                    refreshView.onRefreshComplete();
                    return;
                }
                try {
                    presenter.loadNextDays();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                showLoadingDialog();
            }
        };
    }

    @NonNull
    private RecyclerView.OnScrollListener createScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Swallows exactly one scroll event after the title's back-to-today click, so the
                // programmatic reset is not undone by the list position.
                if (!scrollEnabled) {
                    scrollEnabled = true;
                    return;
                }

                //获取第一个可视的Item
                int position = layoutManager.findFirstVisibleItemPosition();
                // Guards against NO_POSITION during layout and against an index past the list
                // after it was cleared or shrunk.
                if (position != RecyclerView.NO_POSITION && position < dataEntities.size()) {
                    //滑动的时候，取出当前item的上课日期或者模考日期，定位日历到当天
                    NewScheduleListEntity.DataEntity dataEntity = dataEntities.get(position);
                    if (dataEntity == null) return;
                    //获取当前的item的上课时间
                    String dataItem = "mock".equals(dataEntity.getType()) ? dataEntity.getMockCalendarDate() : dataEntity.getAttendClassDate();
                    if (TextUtils.isEmpty(dataItem)) return;
                    //截取数据
                    String[] strings = dataItem.split("-");
                    // On the first scroll event, if the top item is not on the selected date, the
                    // flag is cleared and the event ignored, so the initial layout does not move
                    // the calendar; when it matches, the flag stays set. The split parts are year,
                    // 1-based month and day, which is the form scrollToCalendarDate expects.
                    if (firstScrollPending && !dataItem.equals(simpleDateFormat.format(selectedDate))) {
                        firstScrollPending = false;
                        return;
                    }
                    //校验日期正确性
                    if (strings != null && strings.length >= 3) {
                        //定位日历到当前日期
                        scrollToCalendarDate(Integer.parseInt(strings[0]), Integer.parseInt(strings[1]), Integer.parseInt(strings[2]), true);
                    }
                }
            }
        };
    }

    /**
     * 初始化今天
     */
    private void initToday() {
        // Calendar.MONTH is 0-based, matching selectedMonth; both calendars select today before
        // their current items are read, so the stored positions point at today's page.
        Calendar calendar = Calendar.getInstance();
        setCalendarDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        binding.mcvCalendar.selectDate(selectedYear, selectedMonth, selectedDay);
        binding.activityCalendarForWeek.selectDate(selectedYear, selectedMonth, selectedDay);
        //存储当前的位移信息
        todayMonthPosition = binding.mcvCalendar.getCurrentItem();
        todayWeekPosition = binding.activityCalendarForWeek.getCurrentItem();
        //初始第一次加载的时候
        lastMonthPosition = binding.mcvCalendar.getCurrentItem();
        lastWeekPosition = binding.activityCalendarForWeek.getCurrentItem();

        //第一次初始化默认为当前的位置
        monthPosition = binding.mcvCalendar.getCurrentItem();
        weekPosition = binding.activityCalendarForWeek.getCurrentItem();
    }


    /**
     * 设置日历和列表的显示模式
     */
    private void setCalendarVisibility(boolean isWeekExpanded) {
        // true shows the month grid, its title, its back-to-today button and its layout, and hides
        // the week strip; INVISIBLE keeps the space reserved. The toggle icon switches with it.
        binding.activityCalendarForWeek.setVisibility(isWeekExpanded ? View.INVISIBLE : View.VISIBLE);
        binding.mcvCalendar.setVisibility(isWeekExpanded ? View.VISIBLE : View.INVISIBLE);
        binding.activityCalendarForMonthToToday.setVisibility(isWeekExpanded ? View.VISIBLE : View.INVISIBLE);
        binding.activityCalendarForMonthShowTitleLayout.setVisibility(isWeekExpanded ? View.VISIBLE : View.INVISIBLE);
        binding.activityCalendarForMonthLayout.setVisibility(isWeekExpanded ? View.VISIBLE : View.INVISIBLE);
        binding.activityWeekClickToMonth.setImageResource(isWeekExpanded ? DrawableRes2.new_schedule_icon_close : DrawableRes2.activity_week_icon_calendar);
    }

    /**
     * The two views are exclusive: true shows the empty-state view and hides the list, false does
     * the reverse.
     */
    private void setListVisibility(boolean isVisible){
        binding.activityScheduleNoData.setVisibility(isVisible ? View.VISIBLE: View.GONE);
        binding.activityCalendarForCourseList.setVisibility(isVisible ? View.GONE: View.VISIBLE);
    }

    /**
     * 数据为空的时候的显示
     */
    private void setNoDataVisibility(boolean isVisible) {
        // Unlike setListVisibility this touches only the empty-state view and leaves the list
        // visibility alone.
        binding.activityScheduleNoData.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 将有课日期设置到月历
     */
    private void applyMonthClassDates() {
        // Called on every global layout pass from onCreate; an empty list is skipped so the
        // calendar keeps whatever dates it already has.
        if (classDateList != null && classDateList.size() > 0) {
            binding.mcvCalendar.setClassDateList(classDateList);
        }
    }

    /**
     * 将有课日期设置到周历
     */
    private void applyWeekClassDates() {
        if (classDateList != null && classDateList.size() > 0) {
            binding.activityCalendarForWeek.setClassDateList(classDateList);
        }
    }

    /**
     * 设置顶部日历回到今天的文字的显示
     */
    private void setTitleToToday(boolean isBackToToday) {
        // backToTodayMode gates the title click in onClick, so the title acts as a button only
        // while it reads the back-to-today text.
        backToTodayMode = isBackToToday;
        binding.actionbarTitleSchedule.setText(isBackToToday ? "回到今天" : "课程表");

    }


    /**
     * 设置年份显示和月份显示
     */
    private void setYearMonthVisibility(boolean isShowYearMonth) {
        // GONE rather than INVISIBLE, so the week header collapses when the year and month labels
        // are hidden.
        binding.activityCalendarForWeekYear.setVisibility(isShowYearMonth ? View.VISIBLE : View.GONE);
        binding.activityCalendarForWeekMonth.setVisibility(isShowYearMonth ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置日历的日期
     */
    private void setCalendarDate(int year, int month, int day) {
        // month is 0-based and shown plus one; month 0 displays as "1月" and the week header shows
        // "1". The selected* fields are also the baseline that the delta calculations below
        // measure from.
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        binding.activityCalendarForMonthContent.setText(year + "年" + (month + 1) + "月");

        binding.activityCalendarForWeekYear.setText("/" + year);
        binding.activityCalendarForWeekMonth.setText(month + 1 + "");
    }

    /**
     * 更新月份的选中的事件
     */
    private void updateMonthView() {
        // getCurrentMonthView can be null when the pager has not built its page yet, in which case
        // nothing is redrawn.
        MonthView monthView = binding.mcvCalendar.getCurrentMonthView();
        if (monthView != null) {
            monthView.setSelectedDate(selectedYear, selectedMonth, selectedDay);
            monthView.setCachedDate(selectedYear, selectedMonth, selectedDay);
            monthView.invalidate();
        }
    }

    /**
     * 更新周的选中的日期
     */
    private void updateWeekView(int position) {

        // If the pager has no current view, the method falls back to the adapter's week views at
        // position and then moves the pager there; setToday is given the selected date, not the
        // real today.
        WeekView currentWeekView = binding.activityCalendarForWeek.getCurrentWeekView();
        if (currentWeekView != null){
            currentWeekView.setSelectedDate(selectedYear, selectedMonth, selectedDay);
            currentWeekView.setToday(selectedYear, selectedMonth, selectedDay);
            currentWeekView.invalidate();
        } else {
            WeekView weekView = binding.activityCalendarForWeek.getWeekAdapter().getWeekViews().get(position);
            if (weekView == null) {
                return;
            }
            weekView.setSelectedDate(selectedYear, selectedMonth, selectedDay);
            weekView.setToday(selectedYear, selectedMonth, selectedDay);
            weekView.invalidate();
            binding.activityCalendarForWeek.setCurrentItem(position);
        }
    }

    /**
     * 用户切换日期时重新加载课程信息
     */
    public void selectDateAndLoad(int year, int month, int day) {
        // Calendar.getInstance starts from now, so the Date keeps the current time of day while
        // year, 0-based month and day are replaced. findTodayIndex reads selectedDate, so
        // setSelectedDate must come first.
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        date.setTime(calendar.getTimeInMillis());
        setSelectedDate(date);
        todayPosition = findTodayIndex();
        try {
            presenter.loadUpcomingDays();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // Logs the back action and finishes directly without calling super.onBackPressed.
        UserActionLogger.logActionInternal(this,"sc_back", "schedulepage", UserPrefs.getCurrentUserId(this));
        finish();
    }

    /**
     * 回到今天的时候,选中的当天的日期
     */
    public void selectDateAndLoadMonth(int year, int month, int day) {
        // Same date construction as selectDateAndLoad, but it also updates the header labels and
        // asks the presenter for days around the date rather than upcoming days.
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        date.setTime(calendar.getTimeInMillis());
        setSelectedDate(date);
        //设置月份的日期
        setCalendarDate(year, month, day);
        //明确位置
        todayPosition = findTodayIndex();
        try {
            //重新加载数据
            presenter.loadDaysAround(date);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 日历、列表和通知的显示
     */
    public void postCalendarVisibility(final boolean isWeekExpanded) {
        // runOnUiThread runs the update at once on the main thread and posts it otherwise, so
        // these post* methods can be called from presenter callbacks on any thread.
        runOnUiThread(() -> setCalendarVisibility(isWeekExpanded));
    }

    /**
     * 下拉展开后，各种控件的显示与隐藏
     */
    public void postYearMonthVisibility(final boolean isShowYearMonth) {
        runOnUiThread(() -> setYearMonthVisibility(isShowYearMonth));
    }

    /**
     * 是否显示list列表
     */
    public void postListVisibility(final boolean isVisible) {
        runOnUiThread(() -> setListVisibility(isVisible));
    }

    /**
     * 是否显示列表为空的样式
     */
    public void postNoDataVisibility(final boolean isVisible) {
        runOnUiThread(() -> setNoDataVisibility(isVisible));
    }

    /**
     * 头部日历切换回到今天的样式
     */
    public void postTitleState(final boolean isBackToToday) {
        runOnUiThread(() -> setTitleToToday(isBackToToday));
    }

    /**
     * Forwards the position to the ZalreRexLoader singleton; nothing in this class calls it.
     */
    public void reportPosition(int position) {
        ZalreRexLoader.INSTANCE.requestPlayAddress(position);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The arrows move the month pager by one page; the page change is then reported through
        // monthClickListener.onDateChanged.
        if (id == ViewIds.activity_calendar_for_month_left_onclick) {
            //前往上个月
            binding.mcvCalendar.setCurrentItem(binding.mcvCalendar.getCurrentItem() - 1);

        } else if (id == ViewIds.activity_calendar_for_month_right_onclick) {
            //去下个月
            binding.mcvCalendar.setCurrentItem(binding.mcvCalendar.getCurrentItem() + 1);


        } else if (id == ViewIds.activity_week_click_to_month_layout) {
            UserActionLogger.logActionWithCode(this, "sc_yuelibotton", "schedulepage", UserPrefs.getUserId(this));
            // The assignment inside the call flips weekExpanded first, so the year and month
            // labels are shown only while the month grid is collapsed.
            postCalendarVisibility(weekExpanded = !weekExpanded);
            postYearMonthVisibility(!weekExpanded);
        } else if (id == ViewIds.headerRightText_schedule) {
            UserActionLogger.logActionWithCode(this, "sc_myclass", "schedulepage", UserPrefs.getUserId(this));
            AppRouter.openCourseSchedule();
        } else if (id == ViewIds.actionbarTitle_schedule) {
            // The title responds only while it reads back-to-today; todayMonth is 1-based and
            // converted with minus one before selecting.
            if (!backToTodayMode) {
                return;
            }
            UserActionLogger.logActionWithCode(this, "sc_title", "schedulepage", UserPrefs.getUserId(this));
            postTitleState(false);
            postCalendarVisibility(false);
            //更新今天日期
            selectDateAndLoadMonth(todayYear, todayMonth - 1, todayDay);
            //重置到今天
            resetToToday();
            scrollEnabled = false;
        } else if (id == ViewIds.activity_calendar_for_month_to_today) {
            UserActionLogger.logActionWithCode(this, "sc_backtoday", "schedulepage", UserPrefs.getUserId(this));
            //回到今天
            postYearMonthVisibility(true);
            //头部日历到今天
            postTitleState(false);
            //显示头部日历
            postCalendarVisibility(false);

            // With no class dates loaded, only the two pagers return to today's pages; no date is
            // selected and nothing is reloaded.
            if (originalClassDates == null || originalClassDates.size() == 0) {
                //若没有有课日期信息, 重置日历到今天
                postCalendarVisibility(false);
                //重置到今天
                binding.activityCalendarForWeek.setCurrentItem(todayWeekPosition, false);
                binding.mcvCalendar.setCurrentItem(todayMonthPosition, false);
                return;
            }

            // Selects and reloads today, then forces both pagers and their current views onto
            // today.
            selectDateAndLoadMonth(todayYear, todayMonth - 1, todayDay);
            //重置到今天
            resetToToday();
        } else if (id == ViewIds.activity_calendar_for_month_layout) {

            //隐藏头部日历
            postCalendarVisibility(false);
            //显示额外的视图
            postYearMonthVisibility(true);

        } else if (id == ViewIds.actionbarButtonBack_schedule) {
            finish();
        }

    }

    /**
     * 切换到今天, 就是选中天的列表
     */
    public void resetToToday() {
        // Jumps both pagers to the stored today pages, selects today, then marks today on the
        // current views; if the week view is null the method returns before touching the month
        // view as well.
        binding.activityCalendarForWeek.setCurrentItem(todayWeekPosition, false);
        binding.activityCalendarForWeek.selectDate(todayYear, todayMonth - 1, todayDay);
        binding.mcvCalendar.setCurrentItem(todayMonthPosition, false);
        binding.mcvCalendar.selectDate(todayYear, todayMonth - 1, todayDay);

        WeekView weekView = binding.activityCalendarForWeek.getCurrentWeekView();
        if (weekView == null) {
            return;
        }

        weekView.setSelectedDate(todayYear, todayMonth - 1, todayDay);
        weekView.invalidate();
        MonthView monthView = binding.mcvCalendar.getCurrentMonthView();
        if (monthView == null) {
            return;
        }
        monthView.setSelectedDate(todayYear, todayMonth - 1, todayDay);
        monthView.invalidate();


    }

    /**
     * 选中日期后更新回到今天的样式, 周历隐藏时显示周历
     */
    public void onCalendarDateChanged(int year, int month, int day) {
        // month here is 0-based while todayMonth is 1-based, so todayMonth 3 matches month 2. Any
        // date other than today switches the title to back-to-today, and a hidden week strip is
        // shown again.
        postTitleState(!(todayYear == year && todayMonth - 1 == month && todayDay == day));
        if (binding.activityCalendarForWeek.getVisibility() == View.INVISIBLE) {
            postCalendarVisibility(false);
        }
    }

    /**
     * Takes a 1-based month, as split from "yyyy-MM-dd", and converts it with minus one for the
     * calendars. Both click listeners are detached around selectDate so these programmatic
     * selections cannot reach handlers that reload data and log taps. The week and month deltas
     * are measured from the old selected date, so they must be computed before setCalendarDate
     * replaces it. Example: old date in one week, new date two weeks later gives a delta of 2 and
     * moves the week pager two pages ahead.
     */
    public void scrollToCalendarDate(int year, int month, int day, boolean isResumeCalendar) {
        if (isResumeCalendar){
            //显示之前月份的时间
            restoreMonthPosition();
            //显示之前的周期
            restoreWeekPosition();
        }
        //设置周和月到相同的日期
        binding.activityCalendarForWeek.setOnCalendarClickListener(null);
        binding.mcvCalendar.setOnCalendarClickListener(null);
        binding.activityCalendarForWeek.selectDate(year, month - 1, day);
        binding.mcvCalendar.selectDate(year, month - 1, day);
        binding.activityCalendarForWeek.setOnCalendarClickListener(weekClickListener);
        binding.mcvCalendar.setOnCalendarClickListener(monthClickListener);
        onCalendarDateChanged(year, month - 1, day);
        //计算偏移量
        int deltaWeekPosition = CalendarUtils.getWeeksBetween(selectedYear, selectedMonth, selectedDay, year, month - 1, day);
        int deltaMonthPosition = CalendarUtils.getMonthsBetween(selectedYear, selectedMonth, year, month - 1);
        setCalendarDate(year, month - 1, day);

        int newWeekPosition = binding.activityCalendarForWeek.getCurrentItem() + deltaWeekPosition;
        if (deltaWeekPosition != 0) {
            binding.activityCalendarForWeek.setCurrentItem(newWeekPosition, false);

        }
        //填充事件
        //获取当前置位周的位置
        weekPosition = binding.activityCalendarForWeek.getCurrentItem();
        //更新周的位置
        updateWeekView(newWeekPosition);

        //设置月份的选中日期
        binding.activityCalendarForMonthContent.setText(year + "年" + (month) + "月");

        if (deltaMonthPosition != 0) {
            //设置偏移后的位置
            int newMonthPosition = binding.mcvCalendar.getCurrentItem() + deltaMonthPosition;
            binding.mcvCalendar.setCurrentItem(newMonthPosition, false);
        }

        //填充事件
        monthPosition = binding.mcvCalendar.getCurrentItem();
        updateMonthView();

        // updateSixRowState takes the 0-based month.
        updateSixRowState(year, month - 1);

        binding.activityCalendarForWeekYear.setText("/" + year);
        binding.activityCalendarForWeekMonth.setText(month + "");
        // Only turns the back-to-today title on; turning it off is left to onCalendarDateChanged
        // and the click handlers.
        checkDateChanged();


    }

    /**
     * 显示之前的月份位置
     */
    public void restoreMonthPosition() {
        // Returns the month pager to the last position this activity recorded, so that a later
        // delta is added to a known page.
        binding.mcvCalendar.setCurrentItem(monthPosition, false);
    }

    /**
     * 显示之前的周的位置
     */
    public void restoreWeekPosition() {
        // Returns the week pager to the last recorded position for the same reason.
        binding.activityCalendarForWeek.setCurrentItem(weekPosition, false);
    }

    /**
     * 取到排课数据的回调
     */
    public void onScheduleLoaded(NewScheduleListEntity entity, int direction, final boolean isResumeCalendar) {
        // direction 0 replaces the list, a negative value inserts the new items at the front, and
        // a positive value appends them. Example: 5 items, direction 1 and 3 new items puts them
        // at 5 to 7, and item 7 becomes the anchor; direction -1 puts them at 0 to 2, and item 0
        // is the anchor.
        if (entity == null) {
            return;
        }
        //隐藏页面.
        hideNoData();
        hideLoading();
        //是否展示引导图
        showGuideDialog();
        // Clearing first makes the insertion point below 0 for a refresh.
        if (direction == 0) {
            //刷新情况
            dataEntities.clear();
        }

        //添加数据, 位置为当前位置
        int position = this.dataEntities.size();
        if (direction < 0) {
            position = 0;
        }
        //更新数据
        if (entity.getData() != null) {
            // A null data list leaves the current items in place, but the refresh still completes
            // and the adapter is still notified.
            dataEntities.addAll(position, entity.getData());
        }
        //刷新控件
        binding.activityCalendarForCourseList.onRefreshComplete();
        //通知适配器数据更新
        listAdapter.notifyDataSetChanged();
        //若初始当前数据是空的

        if (dataEntities.size() == 0) {
            // With an empty list scrollToDate has nothing to match and simply scrolls to position
            // 0.
            scrollToDate(selectedDate);
        } else {
            NewScheduleListEntity.DataEntity data = direction <= 0 ? dataEntities.get(position) : dataEntities.get(dataEntities.size() - 1);
            String type = data.getType();
            String classDate = "";
            // A type other than lesson or mock leaves classDate as the empty string, which still
            // passes the null check; when direction is not 0, parsing it throws and the catch
            // below skips the calendar sync.
            if ("lesson".equals(type)){
                classDate = data.getAttendClassDate();
            } else if ("mock".equals(type)){
                classDate = data.getMockCalendarDate();
            }
            if (classDate != null) {
                String[] strings = null;
                try {
                    // A refresh keeps the list and calendars on the selected date; paging moves
                    // them to the anchor item's date instead.
                    if (direction == 0) {
                        scrollToDate(selectedDate);
                        strings = simpleDateFormat.format(selectedDate).split("-");
                    } else {
                        scrollToDate(simpleDateFormat.parse(classDate));
                        strings = classDate.split("-");
                    }
                    //如果是加载firstLoad时，就是首次,需要记录今天的日期，不能用选中的日期
                    if (firstLoad) {
                        strings = simpleDateFormat.format(selectedDate).split("-");
                        if (strings != null && strings.length >= 3) {
                            Calendar calendar = Calendar.getInstance();
                            todayYear = calendar.get(Calendar.YEAR);
                            todayMonth = calendar.get(Calendar.MONTH) + 1;
                            todayDay = calendar.get(Calendar.DAY_OF_MONTH);
                            firstLoad = false;
                        }
                    } else {
                        if (strings != null && strings.length >= 3) {
                            scrollToCalendarDate(Integer.parseInt(strings[0]), Integer.parseInt(strings[1]), Integer.parseInt(strings[2]),isResumeCalendar);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //若最近没课了, 给个自动提示.
        if (entity.getData() == null ||
                entity.getData().size() == 0 &&
                        dataEntities.size() == 0) {
            ToastUtils2.showShortToast(this, "近期没有课程了");

        }
    }

    /**
     * 网络异常的处理方法
     */
    public void onLoadError(Exception exception) {
        // Spinners are always stopped first; a null exception stops only them, without the toast
        // or the no-network page.
        hideLoading();
        binding.activityCalendarForCourseList.onRefreshComplete();
        if (exception == null) return;
        ToastUtils2.showShortToast(this, "网络断开连接");
        //网络异常，使用异常页面
        showNoNetworkState();
    }

    /**
     * 引导弹窗
     */
    private void showGuideDialog() {
        // Both guards keep a dialog from being attached to an activity that is closing; it runs on
        // every load callback.
        if (!isActive()) return;
        if (isDestroyed() || isFinishing()){
            return;
        }
        IndicatorDialog indicatorDialog = new IndicatorDialog(this, "NewScheduleActivity");
        indicatorDialog.setImages(DrawableRes2.activity_calendar_guide_one, DrawableRes2.activity_calendar_guide_two, DrawableRes2.activity_calendar_guide_three, DrawableRes2.activity_calendar_guide_four);
        indicatorDialog.show();
    }


    /**
     * 显示无网络的页面并清空列表
     */
    public void showNoNetworkState() {
        // Skipped once the activity is finishing; otherwise the no-network image and text are
        // shown and the list is emptied so stale items do not show beneath it.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        binding.activityCoursePackagelistRlNodata.setVisibility(View.VISIBLE);
        binding.activityCoursePackagelistIvNodata.setImageResource(DrawableRes2.zenvetia_no_network_pic);
        binding.activityCoursePackagelistTvNodata.setText(StringRes2.no_network_tips);
        dataEntities.clear();
        listAdapter.notifyDataSetChanged();
    }

    /**
     * 隐藏无数据的displayView
     */
    public void hideNoData() {
        // Hides the same container that showNoNetworkState shows; onScheduleLoaded calls it on
        // every non-null result.
        binding.activityCoursePackagelistRlNodata.setVisibility(View.GONE);
    }

    /**
     * 初始化日历的监听器
     */
    public void initCalendarListeners() {
        // The listener fields are assigned when the activity is constructed, so they are already
        // non-null when attached here.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        //设置月历的点击监听
        binding.mcvCalendar.setOnCalendarClickListener(monthClickListener);
        //设置周历的点击监听
        binding.activityCalendarForWeek.setOnCalendarClickListener(weekClickListener);
    }

    /**
     * A tap on the month grid mirrors the date onto the week strip: its listener is detached
     * during selectDate, the pager is restored, and the week delta is measured from the old
     * selection before setCalendarDate overwrites it. Month values here are 0-based. The list is
     * then reloaded for the tapped date.
     */
    private DateSelectListener monthClickListener = new DateSelectListener() {
        @Override
        public void onDateSelected(int year, int month, int day, ScheduleForYearEntity scheduleForYearEntity) {
            selectedEntity = scheduleForYearEntity;
            //手滑日历，避免出现更换顶部日期
            binding.activityCalendarForWeek.setOnCalendarClickListener(null);
            binding.activityCalendarForWeek.selectDate(year, month, day);
            onCalendarDateChanged(year, month, day);

            //显示之前的周期
            restoreWeekPosition();
            //计算偏移量
            int deltaWeekPosition = CalendarUtils.getWeeksBetween(selectedYear, selectedMonth, selectedDay, year, month, day);
            //设置月份的日期
            setCalendarDate(year, month, day);

            int newWeekPosition = binding.activityCalendarForWeek.getCurrentItem() + deltaWeekPosition;
            if (deltaWeekPosition != 0) {
                //设置偏移后的位置
                binding.activityCalendarForWeek.setCurrentItem(newWeekPosition, false);

            }
            //获取当前置位周的位置
            weekPosition = binding.activityCalendarForWeek.getCurrentItem();
            //更新周的位置
            updateWeekView(newWeekPosition);

            postYearMonthVisibility(true);
            binding.activityCalendarForWeek.setOnCalendarClickListener(weekClickListener);

            //重新请求当前选中日期状态下的数据
            selectDateAndLoad(year, month, day);
            UserActionLogger.logActionWithCode(NewScheduleActivity.this, "sc_yuelidate", "schedulepage", UserPrefs.getUserId(NewScheduleActivity.this));
        }

        // Same calendar sync as onDateSelected, but it leaves selectedEntity unchanged, does not
        // reload the list and does not log a tap.
        @Override
        public void onDateUnselected(int year, int month, int day, ScheduleForYearEntity scheduleForYearEntity) {
            //手滑日历，避免出现更换顶部日期
            binding.activityCalendarForWeek.setOnCalendarClickListener(null);
            binding.activityCalendarForWeek.selectDate(year, month, day);
            onCalendarDateChanged(year, month, day);

            //显示之前的周期
            restoreWeekPosition();
            //计算偏移量
            int deltaWeekPosition = CalendarUtils.getWeeksBetween(selectedYear, selectedMonth, selectedDay, year, month, day);
            //设置月份的日期
            setCalendarDate(year, month, day);

            int newWeekPosition = binding.activityCalendarForWeek.getCurrentItem() + deltaWeekPosition;
            if (deltaWeekPosition != 0) {
                //设置偏移后的位置
                binding.activityCalendarForWeek.setCurrentItem(newWeekPosition, false);

            }
            //获取当前置位周的位置
            weekPosition = binding.activityCalendarForWeek.getCurrentItem();
            //更新周的位置
            updateWeekView(newWeekPosition);

            postYearMonthVisibility(true);
            binding.activityCalendarForWeek.setOnCalendarClickListener(weekClickListener);

        }

        // Called when the month pager changes page; a lower current item than before is logged as
        // a right swipe, and an equal or higher one as a left swipe.
        @Override
        public void onDateChanged(int year, int month, int day) {
            Log.e("ScheduleLog", "size:" + binding.activityCalendarForWeek.getHeight());
            //每次滑动的时候检查是否有六行
            updateSixRowState(year, month);

            //左右滑
            if (lastMonthPosition > binding.mcvCalendar.getCurrentItem()) {
                UserActionLogger.logActionWithCode(NewScheduleActivity.this, "sc_rightyueli", "schedulepage", UserPrefs.getUserId(NewScheduleActivity.this));
            } else {
                UserActionLogger.logActionWithCode(NewScheduleActivity.this, "sc_leftyueli", "schedulepage", UserPrefs.getUserId(NewScheduleActivity.this));

            }
            lastMonthPosition = binding.mcvCalendar.getCurrentItem();
            //设置年和月份
            binding.activityCalendarForMonthContent.setText(year + "年" + (month + 1) + "月");
        }

    };

    /**
     * Runs only while sixRowEnabled is true; sixRowMonth becomes true when the 0-based month spans
     * six calendar weeks.
     */
    private void updateSixRowState(int year, int month) {
        //是否包含六行的月份
        if (sixRowEnabled) {
            //只设置额外的六行的操作
            boolean sixRow = CalendarUtils.getWeekCountOfMonth(year, month) == 6;
            if (sixRowMonth != sixRow) {
                sixRowMonth = sixRow;

            }
        }
    }

    /**
     * A tap on the week strip mirrors the date onto the month grid the same way the month listener
     * does for the week strip, with a month delta measured before setCalendarDate, then reloads
     * the list.
     */
    private DateSelectListener weekClickListener = new DateSelectListener() {

        @Override
        public void onDateSelected(int year, int month, int day, ScheduleForYearEntity scheduleForYearEntity) {
            selectedEntity = scheduleForYearEntity;
            binding.mcvCalendar.setOnCalendarClickListener(null);
            binding.mcvCalendar.selectDate(year, month, day);
            onCalendarDateChanged(year, month, day);
            //显示之前月份的时间
            restoreMonthPosition();
            //计算偏移位置
            int deltaMonthPosition = CalendarUtils.getMonthsBetween(selectedYear, selectedMonth, year, month);
            //设置日期
            setCalendarDate(year, month, day);
            //设置日期变化
            if (deltaMonthPosition != 0) {
                int newPosition = binding.mcvCalendar.getCurrentItem() + deltaMonthPosition;
                binding.mcvCalendar.setCurrentItem(newPosition, false);
            }
            //填充月份的事件
            monthPosition = binding.mcvCalendar.getCurrentItem();
            //更新日期
            updateMonthView();
            //重新注册
            binding.mcvCalendar.setOnCalendarClickListener(monthClickListener);

            // Same result as updateSixRowState, written directly.
            if (sixRowEnabled) {
                sixRowMonth = CalendarUtils.getWeekCountOfMonth(year, month) == 6;

            }

            binding.activityCalendarForWeekYear.setText("/" + year);
            binding.activityCalendarForWeekMonth.setText("" + (month + 1));

            //重新请求当前选中日期状态下的数据
            selectDateAndLoad(year, month, day);
            UserActionLogger.logActionWithCode(NewScheduleActivity.this, "sc_rilidate", "schedulepage", UserPrefs.getUserId(NewScheduleActivity.this));
        }

        // Same calendar sync as onDateSelected above, without storing the entity, reloading the
        // list or logging.
        @Override
        public void onDateUnselected(int year, int month, int day, ScheduleForYearEntity scheduleForYearEntity) {
            binding.mcvCalendar.setOnCalendarClickListener(null);
            binding.mcvCalendar.selectDate(year, month, day);
            onCalendarDateChanged(year, month, day);
            //显示之前月份的时间
            restoreMonthPosition();
            //计算偏移位置
            int deltaMonthPosition = CalendarUtils.getMonthsBetween(selectedYear, selectedMonth, year, month);
            //设置日期
            setCalendarDate(year, month, day);
            //设置日期变化
            if (deltaMonthPosition != 0) {
                int newPosition = binding.mcvCalendar.getCurrentItem() + deltaMonthPosition;
                binding.mcvCalendar.setCurrentItem(newPosition, false);
            }
            //填充月份的事件
            monthPosition = binding.mcvCalendar.getCurrentItem();
            //更新日期
            updateMonthView();
            //重新注册
            binding.mcvCalendar.setOnCalendarClickListener(monthClickListener);

            if (sixRowEnabled) {
                sixRowMonth = CalendarUtils.getWeekCountOfMonth(year, month) == 6;

            }

            binding.activityCalendarForWeekYear.setText("/" + year);
            binding.activityCalendarForWeekMonth.setText("" + (month + 1));
        }

        @Override
        public void onDateChanged(int year, int month, int day) {
            // The six-row state is recomputed only when the swiped week falls in a different month
            // from the current selection.
            if (sixRowEnabled) {
                if (selectedMonth != month) {
                    updateSixRowState(year, month);

                }
            }

            //设置年和月份
            binding.activityCalendarForWeekYear.setText("/" + year);
            binding.activityCalendarForWeekMonth.setText("" + (month + 1));

            //左右滑
            if (lastWeekPosition > binding.activityCalendarForWeek.getCurrentItem()) {
                UserActionLogger.logActionWithCode(NewScheduleActivity.this, "sc_rightrili", "schedulepage", UserPrefs.getUserId(NewScheduleActivity.this));

            } else {
                UserActionLogger.logActionWithCode(NewScheduleActivity.this, "sc_leftrili", "schedulepage", UserPrefs.getUserId(NewScheduleActivity.this));

            }
            lastWeekPosition = binding.activityCalendarForWeek.getCurrentItem();
        }
    };

    /**
     * 选中日期不是今天时显示回到今天的样式
     */
    public void checkDateChanged() {
        // Compares against the 1-based todayMonth minus one; it can only set the back-to-today
        // title and never clears it.
        if (selectedYear != todayYear || selectedMonth != todayMonth - 1 || selectedDay != todayDay) {
            postTitleState(true);
        }
    }


    /**
     * Plain setter; see classIndex.
     */
    public void setClassIndex(int classIndex) {
        this.classIndex = classIndex;
    }

    int getClassIndex() {
        return this.classIndex;
    }

    public void setPendingIndex(int pendingIndex) {
        this.pendingIndex = pendingIndex;
    }

    int getPendingIndex() {
        return this.pendingIndex;
    }

    /**
     * No copy is made; callers and this activity share the same Date instance.
     */
    public void setSelectedDate(Date selectedDate) {
        this.selectedDate = selectedDate;
    }

    /**
     * 获取视图中的有课日期
     */
    List<ScheduleForYearEntity> getClassDateList() {
        return classDateList;
    }

    /**
     * Returns the shared formatter instance, so callers format and parse with the same pattern.
     */
    SimpleDateFormat getDateFormat() {
        return simpleDateFormat;
    }

    int getTodayIndex() {
        return todayPosition;
    }

    /**
     * A null list is ignored. The same list is stored as both originalClassDates and classDateList
     * and pushed to both calendars.
     */
    public void setClassDates(List<ScheduleForYearEntity> classDates) throws ParseException, JSONException {
        if (classDates == null) return;
        originalClassDates = classDates;
        for (ScheduleForYearEntity c : classDates) {
            //取出日期
            new StringBuilder().append("setClassDateEntityList: ").append(c.getDate());
        }
        classDateList = classDates;
        binding.mcvCalendar.setClassDateList(classDateList);
        binding.activityCalendarForWeek.setClassDateList(classDateList);

        long currentDate = System.currentTimeMillis();
        long temp;
        // Keeps the last index, in list order, whose date is not after now; a parsed date is
        // midnight, so today's entry qualifies. Example: days 3, 8 and 15 with today on day 10
        // give negative, negative and positive differences, so todayPosition becomes 1. If none
        // qualifies, the previous value stays.
        for (int i = 0; i < classDateList.size(); i++) {
            String date = classDateList.get(i).getDate();
            if (date != null) {
                Date classDate = simpleDateFormat.parse(date);
                temp = classDate.getTime() - currentDate;
                if (temp <= 0 && temp > -Long.MAX_VALUE) {
                    todayPosition = i;
                }
            }
        }
        // Bounds guard, because todayPosition may come from an earlier, longer list.
        if (todayPosition >= classDates.size()) return;
        String date = classDates.get(todayPosition).getDate();
        if (date == null) return;
        Date newDate = simpleDateFormat.parse(date);
        setSelectedDate(newDate);
        // The chosen class day becomes the selection, and the presenter loads days around it;
        // selectedDate is therefore midnight here, unlike the click paths.
        presenter.loadDaysAround(newDate);
    }

    /**
     * 页面生命周期相关
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The view binding is inflated and set as content before super.onCreate. Then initToday,
        // initCourseList, initCalendarListeners, setClickListeners and requestTodayData run in an
        // order where each step relies on fields set by the steps before it.
        binding = ActivityNewScheduleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //调用父类的初始化方法
        super.onCreate(savedInstanceState);
        //初始化当前日期为今天
        initToday();
        //初始化课程列表
        initCourseList();
        //初始化日历监听
        initCalendarListeners();
        //初始化各种点击事件
        setClickListeners();
        //请求今天的排课信息
        requestTodayData();
        //设置月份信息
        binding.mcvCalendar.getViewTreeObserver().addOnGlobalLayoutListener(() -> applyMonthClassDates());
        //设置周显示的信息
        binding.activityCalendarForWeek.getViewTreeObserver().addOnGlobalLayoutListener(() -> applyWeekClassDates());

    }

    /**
     * 设置点击监听和列表滚动监听
     */
    public void setClickListeners() {

        // Every clickable header view is routed to onClick, which tells them apart by view id.
        binding.activityCalendarForMonthLeftOnclick.setOnClickListener(this);
        binding.activityCalendarForMonthRightOnclick.setOnClickListener(this);
        binding.activityWeekClickToMonthLayout.setOnClickListener(this);
        binding.headerRightTextSchedule.setOnClickListener(this);
        binding.actionbarTitleSchedule.setOnClickListener(this);
        binding.activityCalendarForMonthToToday.setOnClickListener(this);
        binding.actionbarButtonBackSchedule.setOnClickListener(this);

        binding.activityCalendarForMonthLayout.setOnClickListener(this);

        //列表的滚动监听
        courseRecyclerView.addOnScrollListener(createScrollListener());
    }

    @Override
    public void onDestroy() {
        // Input-method leaks are cleared before super.onDestroy.
        ImmLeakFixer.clearInputMethodLeaks(this);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
