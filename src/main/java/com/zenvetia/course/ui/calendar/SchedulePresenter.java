/*
 * Fetches schedule data over HTTP and hands the results to whichever screen built the presenter.
 * The fragment constructor serves loadCalendar and loadCourses, and the activity constructor
 * serves the rest. On the activity path, loadCachedOrFetch first supplies the class-date list,
 * either from the shared-preferences copy or from fetchTeachUnitCalendar, which stores the raw
 * JSON and a timestamp. The window loaders then pick dates from that list around todayIndex,
 * classIndex and pendingIndex, moving those indices as they go. fetchLessonAndMockList posts the
 * dates as Bean JSON and passes the lessons to onScheduleLoaded with a flag of 0, 1 or -1.
 */
package com.zenvetia.course.ui.calendar;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.daoutils.ClassDateEntityUtil;
import com.zenvetia.core.greendao.daoutils.CourseEntityUtil;
import com.zenvetia.core.net.http.HttpClient;
import com.zenvetia.core.net.http.callback.ResultCallback;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.NewScheduleListEntity;
import com.zenvetia.course.entity.ScheduleForYearEntity;

import app.net.callback.JSONArrayCallback;
import http.Http;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Presenter for NewScheduleActivity (and, through its second constructor, NewScheduleFragment). It loads the calendar of class dates, cached for five
 * minutes, and loads lesson lists for windows of dates around indices kept by the activity.
 */
public class SchedulePresenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only by the activity constructor and null otherwise, so the activity-side loaders need
     * an activity-built instance.
     */
    private final NewScheduleActivity activity;

    SchedulePresenter(NewScheduleActivity a) {
        activity = a;
    }

    /**
     * The calendar fragment's presenter: class days and the courses of a day, asked as the older
     * ScheduleActivity asks them (queryAttendClassDates, queryLessonListByDate).
     */
    private NewScheduleFragment fragment;

    /**
     * Leaves activity null, so only loadCalendar, loadSchedule and loadCourses fit an instance
     * built this way.
     */
    SchedulePresenter(NewScheduleFragment f) {
        activity = null;
        fragment = f;
    }

    /** The user's class days, marked on the fragment's calendars. */
    void loadCalendar(int userId) {
        HttpClient.newBuilder()
                .url("mobile_uc/my_lesson/queryAttendClassDates.action")
                .putParams("userId", (Object) userId)
                .build()
                .execute(new ResultCallback() {
                    @Override
                    public void onResponse(Object response, int id) {
                        try {
                            // The response is cast to JSONArray. A parse failure is only printed,
                            // and the fragment's dates stay as they were.
                            fragment.showClassDates(ClassDateEntityUtil.parseFromJsonArray((JSONArray) response));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failures are only logged; the fragment is not told.
                        Log.d("SchedulePresenter", "queryAttendClassDates onError");
                    }
                });
    }

    /** Today's courses. */
    void loadSchedule(int userId) {
        // Year -1 makes loadCourses keep the current date, and type 0 asks for lessons.
        loadCourses(userId, 0, -1, -1, -1);
    }

    /**
     * The courses of one day (month 0-based; a year below 1 means today). type is the kind of
     * schedule entry; the fragment asks for lessons (0) only, which is all this endpoint lists.
     */
    void loadCourses(int userId, int type, int year, int month, int day) {
        Calendar date = Calendar.getInstance();
        if (year > 0) {
            // Calendar.set keeps the current time of day, but only the date part reaches
            // queryDate; month 0 is January.
            date.set(year, month, day);
        }
        String queryDate = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(date.getTime());
        HttpClient.newBuilder()
                .url("mobile_uc/my_lesson/queryLessonListByDate.action")
                .putParams("userId", (Object) userId)
                .putParams("queryDate", (Object) queryDate)
                .build()
                .execute(new ResultCallback() {
                    @Override
                    public void onResponse(Object response, int id) {
                        // Loading ends and the no-network layout is hidden before parsing. A parse
                        // failure shows an empty list instead of leaving stale courses on screen.
                        fragment.setLoading(false);
                        fragment.noNetworkLayout.setVisibility(android.view.View.GONE);
                        try {
                            fragment.showCourseEntities(CourseEntityUtil.parseFromJsonArray((JSONArray) response));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            fragment.showCourseEntities(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        fragment.setLoading(false);
                        // On failure the previous course list stays, and the no-network layout is
                        // shown over it.
                        fragment.noNetworkLayout.setVisibility(android.view.View.VISIBLE);
                    }
                });
    }

    /**
     * Loads the class-date calendar for searchDate. It shows the activity's loading state, and
     * onResponse hides it again once the activity is still alive.
     */
    private void fetchTeachUnitCalendar(String  searchDate) {
        if (PatchProxy.proxy(new Object[]{searchDate}, this, changeQuickRedirect, false, 24870, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if(null != activity && activity instanceof BaseActivity) {
            activity.showLoading();
        }
        Http.newJsonBuilder()
                .url(com.zenvetia.core.net.HttpUrls.getCourseUrl() + "/lessonUpgrade/getTeachUnitCalendar")
                .putParams("userId", UserPrefs.getCurrentUserId(activity))
                .putParams("searchDate", searchDate)
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 24874, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onError(call, e, id);
                        // A null exception ends handling right after the superclass call;
                        // otherwise the no-data view, a toast and the no-network state are shown.
                        if (e == null) return;
                        activity.postNoDataVisibility(true);
                        ToastUtils2.showShortToast(activity, "网络断开连接");
                        activity.showNoNetworkState();
                    }

                    @Override
                    public void onResponse(JSONArray response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 24873, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Returns before touching any view if the activity is gone or finishing.
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        activity.hideLoading();
                        // An empty result sets only the list-visibility flag. The cache is left as
                        // it was, so it is neither refreshed nor re-timed.
                        if (response == null || response.length() == 0) {
                            activity.postListVisibility(true);
                        } else {
                            activity.postNoDataVisibility(false);
                            activity.postListVisibility(false);
                            // The raw JSON and its time are written together, and
                            // loadCachedOrFetch reads both. The cached text is later parsed with
                            // Gson, so ScheduleForYearEntity's Gson field names must match the
                            // server's keys.
                            SharedPrefsHelper.getInstance(activity).putString("calendar_date", response.toString());
                            SharedPrefsHelper.getInstance(activity).putLong("calendar_cache_time", System.currentTimeMillis());
                            try {
                                List<ScheduleForYearEntity> scheduleForYearEntities = ScheduleForYearEntity.parseFromJsonArray(response);
                                activity.setClassDates(scheduleForYearEntities);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Posts the Bean dates as lessonAndMock. flag and isMultiple pass unchanged to
     * onScheduleLoaded, which decides where the lessons go. An empty array still triggers the
     * request after the toast.
     */
    private void fetchLessonAndMockList(final int flag, JSONArray array, final boolean isMultiple) {
        if (PatchProxy.proxy(new Object[]{flag, array, new Byte(isMultiple ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24868, new Class[]{Integer.TYPE, JSONArray.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (array.length() == 0) {
            ToastUtils2.showShortToast(activity, "没有更多课程了");
        }

        if(null != activity && activity instanceof BaseActivity) {
            activity.showLoading();
        }

        Http.newJsonBuilder()
                .url(com.zenvetia.core.net.HttpUrls.getCourseUrl() + "/lessonUpgrade/getLessonAndMockListByDate")
                .putParams("userId", UserPrefs.getCurrentUserId(activity))
                .putParams("lessonAndMock", array)
                .build()
                .execute(new JSONArrayCallback() {

                    @Override
                    public void onResponse(JSONArray response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 24871, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null response or a gone activity ends handling without any update.
                        if (response == null || activity == null || activity.isFinishing()) {
                            return;
                        }

                        try {
                            activity.hideLoading();
                            // The anonymous TypeToken subclass keeps the generic element type, so
                            // JsonUtils can build a list of DataEntity. The list is wrapped in the
                            // NewScheduleListEntity form that the activity's handler takes.
                            TypeToken<List<NewScheduleListEntity.DataEntity>> typeToken = new TypeToken<List<NewScheduleListEntity.DataEntity>>() {
                            };
                            List<NewScheduleListEntity.DataEntity> list = JsonUtils.fromJsonList(response.toString(), typeToken);
                            NewScheduleListEntity entity = new NewScheduleListEntity();
                            entity.setData(list);

                            activity.onScheduleLoaded(entity, flag, isMultiple);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 24872, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                      if (activity == null) return;
                        // Errors go to the activity, including when e is null.
                        activity.onLoadError(e);
                    }
                });
    }

    /**
     * 遍历当前位置之后的3天并加载
     */
    void loadNextDays() throws JSONException {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24865, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // classIndex marks the last date already loaded forward, so this window starts just after
        // it.
        int index = activity.getClassIndex();
        List<ScheduleForYearEntity> classDateList = activity.getClassDateList();
        if (classDateList == null) return;
        List<Bean> dates = new ArrayList<>();
        activity.setClassIndex(index);
        // Example: with 10 dates and classIndex 7, j=8 and j=9 are added and 10 is skipped,
        // leaving classIndex at 9. At the end of the list nothing is added and classIndex stays
        // put.
        for (int i = 1; i <= 3; i++) {
            if (index + i < classDateList.size()) {
                int j = index + i;
                if (j < classDateList.size()) {
                    String dateValue = classDateList.get(j).getDate();
                    dates.add(new Bean(dateValue, 2));
                    activity.setClassIndex(j);
                }
            }
        }
        // Flag 1 tells the activity that these lessons follow the ones already shown.
        fetchLessonAndMockList(1, new JSONArray(new Gson().toJson(dates)), true);
    }

    /**
     * 遍历组装当前位置往前3天的日期列表并加载
     */
    void loadPreviousDays() throws JSONException {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24864, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // pendingIndex marks the earliest date already loaded, so this window ends just before it.
        int index = activity.getPendingIndex();
        List<ScheduleForYearEntity> classDateList = activity.getClassDateList();
        if (classDateList == null) return;
        List<Bean> dates = new ArrayList<>();
        activity.setPendingIndex(index);
        int indexMin = index;//本次加载的向前3天里的最小位置

        // Counting i down from 3 adds dates in ascending order, and indexMin ends at the first one
        // added. Example: pendingIndex 2 skips i=3, adds j=0 and j=1, and sets pendingIndex to 0.
        for (int i = 3; i >= 1; i--) {
            if (index - i >= 0) {
                int j = index - i;//遍历到的元素位置
                if (j < indexMin) {
                    indexMin = j;
                }
                if (j < classDateList.size()) {
                    String dateValue = classDateList.get(j).getDate();
                    dates.add(new Bean(dateValue, 2));
                    activity.setPendingIndex(indexMin);
                }
            }
        }

        // Flag -1 marks these lessons as coming before the ones already shown.
        fetchLessonAndMockList(-1, new JSONArray(new Gson().toJson(dates)), true);
    }

    /**
     * 遍历今天所在位置往前和往后的日期并加载
     */
    void loadDaysAround(Date startDate) throws JSONException {
        if (PatchProxy.proxy(new Object[]{startDate}, this, changeQuickRedirect, false, 24866, new Class[]{Date.class}, Void.TYPE).isSupported) {
            return;
        }
        if (startDate == null) return;
        int index = activity.getTodayIndex();
        List<ScheduleForYearEntity> classDateList = activity.getClassDateList();
        if (classDateList == null) return;
        List<Bean> dates = new ArrayList<>();
        // A todayIndex past the end of the list ends the call before any request is made.
        if (classDateList.size() <= index) return;
        int previous = 2;
        // Today is formatted with the activity's date format, which must produce the same text as
        // getDate() for the match to work.
        if (!(classDateList.get(index).getDate().equals(activity.getDateFormat().format(new Date(System.currentTimeMillis()))))) {
            previous = 2;
        } else {
            // When the entry at todayIndex is today itself, three earlier dates are taken instead
            // of two. Example: index 5 with a match loads dates 2 to 8, with pendingIndex 2 and
            // classIndex 8, for up to seven dates in ascending order.
            previous = 3;
        }

        activity.setPendingIndex(index);
        int indexMin = index;//本次加载的向前几天里的最小位置
        for (int i = previous; i >= 1; i--) {
            if (index - i >= 0) {
                int j = index - i;//遍历到的元素位置
                if (j < indexMin) {
                    indexMin = j;
                }
                if (j < classDateList.size()) {
                    String dateValue = classDateList.get(j).getDate();
                    dates.add(new Bean(dateValue, 2));
                    activity.setPendingIndex(indexMin);
                }
            }
        }

        // The todayIndex date itself goes between the earlier and later dates.
        String dateValue = classDateList.get(index).getDate();
        dates.add(new Bean(dateValue, 2));

        activity.setClassIndex(index);
        for (int i = 1; i <= 3; i++) {
            if (index + i < classDateList.size()) {
                int j = index + i;
                if (j < classDateList.size()) {
                    dateValue = classDateList.get(j).getDate();
                    dates.add(new Bean(dateValue, 2));
                    activity.setClassIndex(j);
                }
            }
        }

        // Flag 0 with isMultiple false marks this as the first load rather than an extension.
        fetchLessonAndMockList(0, new JSONArray(new Gson().toJson(dates)), false);
    }

    /**
     * str is used only as searchDate when a fetch is needed.
     */
    void loadCachedOrFetch(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 24869, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        String string = SharedPrefsHelper.getInstance(activity).getString("calendar_date", "");
        long time = SharedPrefsHelper.getInstance(activity).getLong("calendar_cache_time", 0);
        // The copy counts as fresh for 300000 ms. A time of 0, meaning nothing stored yet, always
        // falls on the fetch side.
        if (System.currentTimeMillis() - time > 5 * 60 * 1000) {
            fetchTeachUnitCalendar(str);
        } else {
            if (TextUtils.isEmpty(string)) {
                fetchTeachUnitCalendar(str);
            } else {
                try {
                    List<ScheduleForYearEntity> scheduleForYearEntities = new Gson().fromJson(string, new TypeToken<List<ScheduleForYearEntity>>() {
                    }.getType());
                    activity.setClassDates(scheduleForYearEntities);
                } catch (Exception e) {
                   e.printStackTrace();
                }
            }
        }
    }

    /**
     * 遍历从今天所在位置往后1周
     */
    void loadUpcomingDays() throws JSONException {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24867, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Loads the todayIndex date plus up to six following dates, so at most seven dates.
        int index = activity.getTodayIndex();
        List<ScheduleForYearEntity> classDateList = activity.getClassDateList();
        if (classDateList == null) return;
        List<Bean> dates = new ArrayList<>();
        if (index >= classDateList.size()) return;
        String dateValue = classDateList.get(index).getDate();
        dates.add(new Bean(dateValue, 2));

        activity.setClassIndex(index);
        // pendingIndex starts at todayIndex, so a later loadPreviousDays continues backward from
        // today.
        activity.setPendingIndex(index);
        // Example: todayIndex 8 with 12 dates loads 8 to 11 and leaves classIndex at 11.
        for (int i = 1; i <= 6; i++) {
            if (index + i < classDateList.size()) {
                int j = index + i;
                if (j < classDateList.size()) {
                    dateValue = classDateList.get(j).getDate();
                    dates.add(new Bean(dateValue, 2));
                }
                activity.setClassIndex(j);
            }
        }

        fetchLessonAndMockList(0, new JSONArray(new Gson().toJson(dates)), false);
    }

    /**
     * Gson writes each Bean as a JSON object with keys date and flag. Every loader here sets flag
     * 2.
     */
    public static class Bean {
        String date;
        int flag;

        Bean(String date,int flag) {
            this.date = date;
            this.flag = flag;
        }
    }
}
