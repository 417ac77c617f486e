/*
 * Builds a VIP home screen with four sections: a date header, today's reminder tasks, the user's
 * course packages and a grid of category names. onCreate sets the layout, finds and wires the
 * views, sets login and network visibility, then creates a HomeVipPresenter that requests the
 * three data sets. A pull on the scroll view hands refreshing to that presenter. The
 * package-private setters replace a section's data and hide any section whose list is empty.
 * Tapping a reminder row chooses a live or replay entry from the task's live status, and starts it
 * when an intent comes back.
 */
package com.zenvetia.course.ui.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.zenvetia.core.greendao.dao.CoursePackageCategoryEntity;
import com.zenvetia.core.greendao.dao.CoursePackageEntity;
import com.zenvetia.core.greendao.dao.RemindingTaskEntity;
import com.zenvetia.core.net.NetworkUtils;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.ZenvetiaLoadingDialog;
import com.zenvetia.core.utils.TimeUtil;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.course.R;
import com.zenvetia.course.ui.customView.RadialProgressView;
import com.tencent.stat.StatService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

/**
 * 메인 페이지
 */
@Deprecated
public class HomeVipActivity extends BaseActivity implements CoursePackagesAdapter.OnItemClickListener {
    static final String TAG = "HomeVipActivity";
    /**
     * Returns the text before the first hyphen of a time range, so "19:00-21:00" gives "19:00".
     * enterLiveClass joins it to the class date to form the start time.
     */
    private String parseStartTime(String attendClassTime) {
        // 解析直播开课时间
        String[] timeArray = attendClassTime.split("-");
        return timeArray[0];
    }

    /**
     * Returns the second hyphen-separated piece, so "19:00-21:00" gives "21:00". A string with no
     * hyphen makes index 1 throw ArrayIndexOutOfBoundsException.
     */
    private String parseEndTime(String attendClassTime) {
        // 解析直播下课时间
        String[] timeArray = attendClassTime.split("-");
        return timeArray[1];
    }

    private PullToRefreshScrollView scrollView;
    private View remindingLayout, divider01, packageHeaderLayout, divider02;
    private View internetErrorLayout;

    private ListView remindListView;
    private RecyclerView packageRecyclerView;
    private GridView recommendGridView;
    private CoursePackagesAdapter packageAdapter;
    /**
     * Row positions from the reminder list index into this list, so it must match what the current
     * adapter shows. It is refilled in place and never replaced.
     */
    private final List<RemindingTaskEntity> remindingTasks = new ArrayList<>();
    private TextView dayText, weekText, monthYearText, sloganText, progressText;
    private RadialProgressView progressView;
    /**
     * setRemindingTaskList and setCoursePackages show or hide each group as one unit, so a view
     * added to a section must also be added to its array.
     */
    private View[] remindGroupViews, packageGroupViews;
    private View hideLayout, loginLayout;
    private Button loginButton;
    private Button internetErrorButton;
    private boolean loggedIn;
    /**
     * showLoading creates this dialog on first use and onPause sets it back to null, so every use
     * checks it for null first.
     */
    private ZenvetiaLoadingDialog loadingDialog;
    private void initViews() {
        // 初始化视图
        scrollView = (PullToRefreshScrollView) findViewById(R.id.fragment_home_vip_scrollView);
        hideLayout = findViewById(R.id.fragment_home_vip_ll_hide);
        internetErrorLayout = findViewById(R.id.fragment_home_vip_internet_error);
        internetErrorButton = (Button) findViewById(R.id.fragment_home_vip_internet_error_button);

        loginLayout = findViewById(R.id.fragment_home_vip_ll_login);
        loginButton = (Button) findViewById(R.id.fragment_home_vip_btn_login);
        remindingLayout = findViewById(R.id.fragment_home_vip_rl_reminding);
        dayText = (TextView) findViewById(R.id.fragment_home_vip_tv_day);
        weekText = (TextView) findViewById(R.id.fragment_home_vip_tv_week);
        monthYearText = (TextView) findViewById(R.id.fragment_home_vip_tv_monthandyear);
        sloganText = (TextView) findViewById(R.id.fragment_home_vip_tv_slogan);
        progressText = (TextView) findViewById(R.id.fragment_home_vip_tv_progress);
        remindListView = (ListView) findViewById(R.id.fragment_home_vip_lv_remind);
        progressView = (RadialProgressView) findViewById(R.id.fragment_home_vip_progressView);
        divider01 = findViewById(R.id.fragment_home_vip_divider01);
        packageHeaderLayout = findViewById(R.id.fragment_home_vip_ll_package_header);
        packageRecyclerView = (RecyclerView) findViewById(R.id.fragment_home_rv_package);
        paddingView = findViewById(R.id.fragment_home_vip_padding);
        divider02 = findViewById(R.id.fragment_home_vip_divider02);
        recommendGridView = (GridView) findViewById(R.id.fragment_home_vip_gv_recommend);
        remindGroupViews = new View[]{remindingLayout, divider01, remindListView};
        packageGroupViews = new View[]{packageHeaderLayout, packageRecyclerView, paddingView, divider02};
        // These helpers run after all lookups because they attach listeners, adapters and a layout
        // manager to the views found above.
        initRemindListView();
        initPackageRecyclerView();
        initAdapterListeners();
        // 初始化登录按钮视图
        updateLoginView();
        // Login and network visibility are set here from the current state; onResume does not
        // re-run either check.
        updateNetworkView();
        // 初始化网络错误时的按钮
        internetErrorButton.setOnClickListener(v -> {
            // The retry button only re-runs the network visibility check; it does not ask the
            // presenter to reload any data.
            updateNetworkView();
        });
    }
    private void initLoginButton( ) {
        // 设置登录按钮点击监听
        loginButton.setOnClickListener(new LoginClickListener(this));
    }
    /**
     * Runs on every onResume, so the title, calendar icon, click listener and visibility are
     * applied again each time the screen returns. Without schedule access the icon is INVISIBLE,
     * so it keeps its space in the bar.
     */
    private void setupActionBar() {
        View actionbarView = getSupportActionBar().getCustomView();
        TextView title = (TextView) actionbarView.findViewById(R.id.actionbarTitle);
        title.setText(getString(R.string.homepage_vip_courses));
        ImageView headerRightImage = (ImageView) actionbarView.findViewById(R.id.headerRightImage);
        headerRightImage.setImageResource(R.drawable.schedule_calendar);
        setRightImageClickListener(actionbarView);
        if (UserUtils.hasScheduleAccess(getApplicationContext())) {
            actionbarView.findViewById(R.id.headerRightImage).setVisibility(View.VISIBLE);
        } else {
            actionbarView.findViewById(R.id.headerRightImage).setVisibility(View.INVISIBLE);
        }
    }

    private List<CoursePackageEntity> coursePackages = new ArrayList<>();
    private View paddingView;

    private void initPackageRecyclerView() {
        // The adapter is built only once and is given the coursePackages list. setCoursePackages
        // refills that list and then calls notifyDataSetChanged on this adapter.
        if (packageAdapter == null) {
            packageAdapter = new CoursePackagesAdapter(this, this, coursePackages);
        }
        packageRecyclerView.setLayoutManager(new CoursePackageItemLayoutManager(this, this, RecyclerView.VERTICAL, false));
        packageRecyclerView.setAdapter(packageAdapter);
        packageRecyclerView.addItemDecoration(new RemindingTasksDecoration(this));
    }


    /**
     * 根据当前用户是否登录加载不同的视图
     */
    final void updateLoginView() {
        // When logged in, the login prompt is removed and the content is shown. When logged out
        // only the content is hidden, and loginLayout keeps its current visibility.
        if (UserUtils.isLogin(getApplicationContext())) {
            loginLayout.setVisibility(View.GONE);
            hideLayout.setVisibility(View.VISIBLE);
        } else {
            hideLayout.setVisibility(View.GONE);
        }
    }

    private void updateNetworkView() {
        // A network type of 0 replaces the scroll view with the error layout; any other value does
        // the reverse.
        if (NetworkUtils.getNetworkType(getApplicationContext()) == 0) {
            internetErrorLayout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        } else {
            internetErrorLayout.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        }
    }

    private void initRemindListView() {
        // The row position goes straight to enterLiveClass as an index into remindingTasks. The
        // row view is passed on so markTaskFinished can change that row's status icon.
        remindListView.setOnItemClickListener((parent, view, position, id) -> enterLiveClass(position, view));
    }

    private void initAdapterListeners() {
    }
    /**
     * 进入直播
     *
     * @param position
     * @param view
     */
    final void enterLiveClass(int position, View view) {
        RemindingTaskEntity task = remindingTasks.get(position);
        int liveStatus = task.getCourseLiveStatus();
        String liveProvider = task.getLiveProvider();
        task.getCourseOnShowId();
        task.getPlayWebcastId();
        task.getCourseName();
        task.getCourseId();
        task.getQuizzesGroupId();
        task.getAttachments();
        String attendClassDate = task.getAttendClassDate();
        String attendClassTime = task.getAttendClassTime();
        String startTime = parseStartTime(attendClassTime); // 不带日期
        String endTime = parseEndTime(attendClassTime);     // 不带日期
        // The class date and one end of the time range are joined with a space. These strings feed
        // TimeUtil.minutesSinceNow for the entry-window checks below.
        String liveStartTimeStr = attendClassDate + " " + startTime; // 直播开课时间
        String liveEndTimeStr = attendClassDate + " " + endTime;     // 直播下课时间
        Intent intent = null;
        // Status 0 enters only when minutesSinceNow of the start is 60 or less; otherwise a "not
        // started yet, please wait" toast shows. Status 1 always enters. Status 2 enters while
        // minutesSinceNow of the end is 30 or less; otherwise an "already ended" toast shows.
        // Status 4 goes to the replay path, and any other status does nothing.
        switch (liveStatus) {
            case 0:
                if (TimeUtil.minutesSinceNow(liveStartTimeStr) > 60L) {
                    ToastUtils.showToast(HomeVipActivity.this, "直播尚未开始，请稍候");
                } else {
                    StatService.trackCustomEvent(HomeVipActivity.this, "VIPhome-tolive-enter");
                    StatisticsUtils.onEvent(HomeVipActivity.this, "click_liveclass", "vipclasspage", task.getCourseId());
                    intent = createLiveIntent(liveProvider, task, liveStatus);
                }
                break;
            case 1:
                StatService.trackCustomEvent(HomeVipActivity.this, "VIPhome-living-enter");
                StatisticsUtils.onEvent(HomeVipActivity.this, "click_liveclass", "vipclasspage", task.getCourseId());
                intent = createLiveIntent(liveProvider, task, liveStatus);
                break;
            case 2:
                if (TimeUtil.minutesSinceNow(liveEndTimeStr) <= 30L) {
                    // 如果当前时间距离结束时间不超过30分钟，那么进入直播
                    StatService.trackCustomEvent(HomeVipActivity.this, "VIPhome-living-enter");
                    StatisticsUtils.onEvent(HomeVipActivity.this, "click_liveclass", "vipclasspage", task.getCourseId());
                    intent = createLiveIntent(liveProvider, task, liveStatus);
                } else {
                    ToastUtils.showToast(HomeVipActivity.this, "直播已经结束");
                }
                break;
            case 4:
                // 直播已经下课，进入回放
                StatService.trackCustomEvent(HomeVipActivity.this, "VIPhome-review-enter");
                intent = createReviewIntent(liveProvider, task, liveStatus);
                break;
            default:
                break;
        }
        // Only a non-null intent is started, and only then is the row marked finished. A refused
        // entry leaves the row as it was.
        if (intent != null) {
            startActivity(intent);
            markTaskFinished(position, view);
        }
    }

    // 标记为直播任务已完成
    private void markTaskFinished(int position, View view) {
        // The icon is changed directly on the tapped row view and the flag on the entity. The flag
        // moves from 0 to 1, and any other value is kept.
        RemindingTaskEntity task = remindingTasks.get(position);
        ImageView img = (ImageView) view.findViewById(R.id.course_remindlist_item_iv_taskStatus);
        img.setBackgroundResource(R.drawable.image_task_finished);
        if (task.getTaskFinished() == 0) {
            task.setTaskFinished(1);
        }
    }

    private Intent createReviewIntent(String provider, RemindingTaskEntity task, int liveStatus) {
        // A null or empty provider shows a "no replay info" toast and returns null, so
        // enterLiveClass starts nothing and leaves the row unmarked.
        if (provider == null || provider.equals("")) {
            ToastUtils.showToast(HomeVipActivity.this.getApplicationContext(), "未获取到录播信息");
            return null;
        }
        return null;
    }

    protected void setRightImageClickListener(View actionbarView) {
        actionbarView.findViewById(R.id.headerRightImage).setOnClickListener(new HeaderRightClickListener(this));
    }

    private void initData() {
        // The presenter loads the reminders, the packages and their categories; a pull on the
        // scroll view loads them again.
        presenter = new HomeVipPresenter(this);
        // The refresh listener is taken from the presenter, so the presenter must exist before
        // this line. This runs after initViews, which finds scrollView.
        scrollView.setOnRefreshListener(presenter.refreshScrollListerner2);
        presenter.getTaskReminding();
        presenter.getUserPackages();
        presenter.getCoursePackageCategory();
    }

    private HomeVipPresenter presenter;

    final void hideRefreshLayout() {
        // Ends the pull-to-refresh indicator; until this is called, the scroll view stays in its
        // refreshing state.
        scrollView.onRefreshComplete();
    }

    /** The server's date: day of month, weekday and year/month. */
    final void setSysTime(long sysTime) {
        // Calendar.getInstance uses the device's default time zone, so the day shown follows that
        // zone. The weekday name and the "yyyy年MM月" text always use the Chinese locale. The day
        // number has no leading zero, so it shows 5 rather than 05.
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(sysTime);
        dayText.setText(String.valueOf(date.get(Calendar.DAY_OF_MONTH)));
        weekText.setText(new SimpleDateFormat("EEEE", Locale.CHINA).format(date.getTime()));
        monthYearText.setText(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(date.getTime()));
    }

    final void setSlogan(String slogan) {
        sloganText.setText(slogan);
    }

    /** Today's tasks; the reminder section shows only when there are some. */
    final void setRemindingTaskList(List<RemindingTaskEntity> tasks) {
        // The tasks are copied into remindingTasks, and each call builds a new adapter that is
        // also given progressText and progressView. A null argument throws in addAll, and an empty
        // one hides the whole reminder group.
        remindingTasks.clear();
        remindingTasks.addAll(tasks);
        remindListView.setAdapter(new CourseRemindingAdapter(this, this, remindingTasks, progressText, progressView));
        for (View view : remindGroupViews) {
            view.setVisibility(remindingTasks.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    final void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** The user's packages (the list and its raw array); the package section shows only when there are some. */
    final void setCoursePackages(List<CoursePackageEntity> packages, JSONArray response) {
        // Refilling the list the adapter was given and then notifying the adapter keeps the
        // RecyclerView current. An empty list hides the header, the list, the padding view and the
        // second divider.
        coursePackages.clear();
        coursePackages.addAll(packages);
        packageAdapter.notifyDataSetChanged();
        for (View view : packageGroupViews) {
            view.setVisibility(coursePackages.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /** The question-bank categories, by name, in the recommendation grid. */
    final void setCoursePackageCategory(List<CoursePackageCategoryEntity> categories) {
        // Each call builds a new ArrayAdapter of the names in list order, using the platform's
        // single-line row layout. An empty list leaves the grid empty.
        List<String> names = new ArrayList<>();
        for (CoursePackageCategoryEntity category : categories) {
            names.add(category.getCateagoryName());
        }
        recommendGridView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    /**
     * 创建直播页面的Intent
     *
     * @param liveProvider 直播平台
     * @param task         任务实体
     * @param liveStatus   直播状态
     * @return
     */
    private Intent createLiveIntent(String liveProvider, RemindingTaskEntity task, int liveStatus) {
        // A null or empty provider shows a "no live info" toast and returns null, which
        // enterLiveClass treats as a refused entry.
        if (liveProvider == null || liveProvider.equals("")) {
            ToastUtils.showToast(HomeVipActivity.this.getApplicationContext(), "未获取到直播信息");
            return null;
        }
        return null;
    }

    @Override
    public void showLoading() {
        // Returns early while a dialog is showing, so repeated calls never stack a second one.
        // After onPause has cleared the field, a new dialog is built.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ZenvetiaLoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_home_vip);
        super.onCreate(savedInstanceState);
        loggedIn = UserUtils.isLogin(getApplicationContext());
        initViews();
        remindListView.setFocusable(false);
        recommendGridView.setFocusable(false);
        initLoginButton();
        initData();
        updateActionBarRightImage();
    }
    public void updateActionBarRightImage() {
        // Uses the same schedule-access check as setupActionBar, but without access it keeps its
        // initial value instead of INVISIBLE.
        int visibility = 8;
        if (UserUtils.hasScheduleAccess(getApplicationContext())) {
            visibility = View.VISIBLE;
        }
        View actionbarView = getSupportActionBar().getCustomView();
        actionbarView.findViewById(R.id.headerRightImage).setVisibility(visibility);//课程表
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the field here means the next showLoading after a pause creates a new dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
    @Override
    protected void onResume() {
        super.onResume();
        setupActionBar();
    }
    @Override
    public void onItemClick(int position) {

    }

}
