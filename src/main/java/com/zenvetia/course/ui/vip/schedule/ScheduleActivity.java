/*
 * Shows a calendar of the days on which the signed-in user has classes and lists the courses held
 * on a chosen day. On create it builds the views and asks the server for the user's class dates;
 * the reply is turned into a set of date strings and handed to ScheduleCalendarView. The calendar
 * calls back through CalendarListener: onDateSelected switches from the no-data text to the list
 * and fetches that day's lessons, while showNoData switches back. Lesson results are copied into
 * courseList, a list that ScheduleCourseAdapter holds by reference, so the list view redraws after
 * notifyDataSetChanged. Every view change is posted with runOnUiThread, so the network callbacks
 * can arrive on any thread.
 */
package com.zenvetia.course.ui.vip.schedule;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.zenvetia.core.greendao.dao.ClassDateEntity;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.daoutils.ClassDateEntityUtil;
import com.zenvetia.core.greendao.daoutils.CourseEntityUtil;
import com.zenvetia.core.net.http.HttpClient;
import com.zenvetia.core.net.http.callback.ResultCallback;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.NonScrollableListView;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.course.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

@Deprecated
public class ScheduleActivity extends BaseActivity implements ScheduleCalendarView.CalendarListener{
    private static final String TAG = ScheduleActivity.class.getSimpleName();
    private ScheduleCalendarView calendarView;
    private TextView noDataText;
    private NonScrollableListView courseListView;
    /**
     * Final and shared with the adapter: it is refilled in place and never replaced, so the
     * adapter always sees the current contents.
     */
    private final List<CourseEntity> courseList = new ArrayList<>();
    private ScheduleCourseAdapter courseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews reads customActionBar from BaseActivity, so it runs after super.onCreate.
        setContentView(R.layout.activity_schedule);
        super.onCreate(savedInstanceState);
        // initViews must run before loadAttendClassDates, because the reply writes to calendarView
        // and an earlier response would find it still null.
        initViews();
        initExtras();
        loadAttendClassDates();
    }

    /**
     * Requests the user's class dates once per activity creation; the reply is cast straight to
     * JSONArray. On error the failure is only logged, so the calendar keeps whatever date set it
     * already had.
     */
    private void loadAttendClassDates() {
        HttpClient.newBuilder()
                .url("mobile_uc/my_lesson/queryAttendClassDates.action")
                .putParams("userId", (Object) AccountUtils.getUserId(this))
                .build()
                .execute(new ResultCallback() {

                    @Override
                    public void onResponse(Object response, int id) {
                        handleResponse((JSONArray) response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d(TAG, "getAttendClassDates onError");
                    }

                    // A JSONException is printed and swallowed, and updateClassDates is then not
                    // called, so the calendar is left unchanged.
                    public void handleResponse(JSONArray jsonArray, int id) {
                        try {
                            List<ClassDateEntity> classDates = ClassDateEntityUtil.parseFromJsonArray(jsonArray);
                            updateClassDates(classDates);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void initExtras() {
    }

    private void initViews() {
        TextView actionbarTitle = (TextView) customActionBar.findViewById(R.id.actionbarTitle);
        actionbarTitle.setText(getString(R.string.actionbar_title_course_schedule));

        calendarView = (ScheduleCalendarView) findViewById(R.id.scheduleCalendarView);
        noDataText = (TextView) findViewById(R.id.no_data_select_text);
        courseListView = (NonScrollableListView) findViewById(R.id.scheduleCourseListView);
        courseAdapter = new ScheduleCourseAdapter(this, courseList);
        courseListView.setAdapter(courseAdapter);
    }

    /**
     * Converts each entity's date to a string with the calendar's own DATE_FORMAT, so the strings
     * match what the calendar compares against. The set drops duplicate days, and entries with a
     * null date are skipped. A null or empty list yields an empty set, which clears every marked
     * day.
     */
    public void updateClassDates(final List<ClassDateEntity> classDates) {
        Log.d(TAG, "updateClassDates called.");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Set<String> classDateSet = new HashSet<>();
                if (classDates != null && classDates.size() > 0) {
                    for (ClassDateEntity cd : classDates) {
                        if (cd.getClassDate() == null) continue;
                        classDateSet.add(ScheduleCalendarView.DATE_FORMAT.format(cd.getClassDate()));
                    }
                }
                calendarView.setClassDateSet(classDateSet);
            }
        });
    }

    /**
     * Clears the list and then refills it before notifying the adapter, so after the notification
     * the adapter shows only the new day's courses.
     */
    public void updateCourseList(final List<CourseEntity> courses) {
        Log.d(TAG, "updateCourseList called.");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                courseList.clear();
                courseList.addAll(courses);
                courseAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Called when a date is selected in the calendar; shows the course list and loads the courses of that date.
     * @param selectedDate the selected date
     */
    @Override
    public void onDateSelected(String selectedDate) {
        // The visibility switch happens at once, while the course list fills later when the
        // request returns, so the previous day's rows may show briefly.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                noDataText.setVisibility(View.GONE);
                courseListView.setVisibility(View.VISIBLE);
            }
        });
        loadCoursesByDate(selectedDate);
    }

    /**
     * Both the error path and a parse failure pass an empty list to updateCourseList. As a result,
     * a failed load clears the rows of the day selected before instead of leaving them on screen.
     */
    public void loadCoursesByDate(String date) {
        HttpClient.newBuilder()
                .url("mobile_uc/my_lesson/queryLessonListByDate.action")
                .putParams("userId", (Object) AccountUtils.getUserId(this))
                .putParams("queryDate", (Object) date)
                .build()
                .execute(new ResultCallback() {

                    @Override
                    public void onResponse(Object response, int id) {
                        handleResponse((JSONArray) response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d(TAG, "getLessonListByDate onError");
                        updateCourseList(new ArrayList<CourseEntity>());
                    }

                    public void handleResponse(JSONArray response, int id) {
                        try {
                            List<CourseEntity> courses = CourseEntityUtil.parseFromJsonArray(response);
                            updateCourseList(courses);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            updateCourseList(new ArrayList<CourseEntity>());
                        }
                    }
                });
    }

    /**
     * Called by the calendar through CalendarListener; it is the reverse of the visibility switch
     * in onDateSelected.
     */
    @Override
    public void showNoData() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                noDataText.setVisibility(View.VISIBLE);
                courseListView.setVisibility(View.GONE);
            }
        });
    }
}
