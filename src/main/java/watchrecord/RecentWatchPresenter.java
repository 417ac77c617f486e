/*
 * Loads the recently watched video list page by page from a local store for RecentWatchActivity,
 * and handles deletion and an expiry check before playback. loadNextPage reads pageSize rows from
 * offset loadedCount and drops entries with zero total time. It then shows the remaining entries,
 * moves on to the next page, or reports that nothing is left. A pull-up on the list sets
 * pullUpRequested, so running out shows a toast rather than the empty view. deleteCheckedEntities
 * resets the offset, so the next load starts again at the first row.
 */
package watchrecord;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;
import com.zenvetia.core.greendao.daoutils.VideoPlayDataEntityDaoUtil;
import com.zenvetia.core.greendao.entity.VideoPlayDataEntity2;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.course.ui.RecentWatchActivity;

import http.Http;

import app.net.callback.JSONObjectCallback;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import app.resources.StringRes2;

/**
 * 最近播放页面的数据加载与操作
 */

public class RecentWatchPresenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private VideoPlayDataEntityDaoUtil daoUtil;
    /**
     * Offset for the next paged query. It advances by the rows read from the store, including
     * empty entries that are removed, and returns to 0 after a deletion.
     */
    private int loadedCount = 0;
    /**
     * Number of rows requested per store query.
     */
    private int pageSize = 10;
    /**
     * Set by a pull-up gesture so that an empty result reads as the end of the list rather than as
     * an empty history.
     */
    private boolean pullUpRequested;
    private RecentWatchActivity view;


    public RecentWatchPresenter(RecentWatchActivity view) {
        this.view = view;
        daoUtil = new VideoPlayDataEntityDaoUtil(view);
    }


    private void removeEmptyEntries(List<VideoPlayDataEntity> list) {
        if(PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 24563, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (list == null || list.size() == 0) {
            return;
        }
        // Walking from the end means each removal only shifts elements already visited; for
        // example, totals 0, 300, 0 leave one entry.
        for (int i = list.size() - 1; i >= 0; i--) {
            VideoPlayDataEntity entity = list.get(i);
            if (entity.getTotalTime().intValue() == 0) {
                list.remove(entity);
            }
        }
    }

    /**
     * 删除选中项
     */
    public void deleteCheckedEntities(List<VideoPlayDataEntity2> list) {
        if(PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 24564, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the store is changed: checked entities stay in the list that was passed in.
        for (int i = 0; i < list.size(); i++) {
            VideoPlayDataEntity2 entity = list.get(i);
            if (entity.isChecked()) {
                daoUtil.deleteEntity(entity);
            }
        }
        // Deleting rows shifts every later offset, so paging restarts from row 0.
        loadedCount = 0;
    }

    /**
     * 获取两个日期之间相隔的天数
     *
     * @param starTime 开始时间
     * @param endTime 结束时间
     * @return 相隔天数
     */
    public int daysBetween(long starTime, long endTime) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Long(starTime), new Long(endTime)}, this, changeQuickRedirect, false, 24565, new Class[]{Long.TYPE, Long.TYPE}, Integer.TYPE);
        if(proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // Both times are moved to local midnight with the default Calendar, so only the calendar
        // date matters: 23:30 and 00:10 the next day are 1 day apart.
        Date d1 = new Date(starTime);
        Date d2 = new Date(endTime);
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(d1);
        cal1.set(Calendar.HOUR_OF_DAY, 0);
        cal1.set(Calendar.MINUTE, 0);
        cal1.set(Calendar.SECOND, 0);
        cal1.set(Calendar.MILLISECOND, 0);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(d2);
        cal2.set(Calendar.HOUR_OF_DAY, 0);
        cal2.set(Calendar.MINUTE, 0);
        cal2.set(Calendar.SECOND, 0);
        cal2.set(Calendar.MILLISECOND, 0);
        long time1 = cal1.getTime().getTime();
        long time2 = cal2.getTime().getTime();
        // Rounding instead of truncating keeps a day that is not exactly 24 hours long, such as a
        // 23-hour one, at one whole day; the result is negative when endTime is earlier.
        long between_days = Math.round((time2 - time1) / (double) (1000 * 3600 * 24));
        return (int) between_days;
    }

    public void loadNextPage() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24562, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        List<VideoPlayDataEntity> list = daoUtil.getLimitList(pageSize, loadedCount);
        view.hideRefreshLayout();
        // The raw row count is taken before filtering, so the offset also skips empty entries:
        // with 10 rows read and 3 dropped, loadedCount still grows by 10 and 7 entries are shown.
        int readCount = list == null ? 0 : list.size();
        removeEmptyEntries(list);
        loadedCount += readCount;
        if (list != null && list.size() > 0) {
            pullUpRequested = false;
            // 显示最近观看列表
            view.showWatchList(list);
        } else if (readCount > 0) {
            // A page made only of empty entries shows nothing, so the next page is read at once;
            // the recursion ends when a page keeps at least one entry or the store returns no
            // rows.
            loadNextPage();
        } else {
            // The flag is cleared here after it has produced its toast, or when a page is shown.
            if (pullUpRequested) {
                ToastUtils2.showShortToast(view, view.getString(StringRes2.no_more_record));
                pullUpRequested = false;
            } else {
                // Without a pull-up, no rows means the history has nothing to show.
                view.showEmptyView();
            }
        }
    }

    /**
     * 检查当前课程是否已经过期
     */
    public void checkLessonExpired(int userId, final VideoPlayDataEntity2 lesson) {
        if(PatchProxy.proxy(new Object[]{new Integer(userId), lesson}, this, changeQuickRedirect, false, 24566, new Class[]{Integer.TYPE, VideoPlayDataEntity2.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null teacher unit id is sent as an empty string.
        String teachUnitId = lesson.getTeacherUnitId() == null ? "" : lesson.getTeacherUnitId();

        Http.newJsonBuilder()
                .url("mobile_uc/my_lesson/checkUserLessonExpired.action")
                .putInt("userId", userId)
                .putJson("teachUnitId", teachUnitId)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if(PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 24569, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // If the check itself fails, the lesson still plays, so a network error
                        // does not block playback.
                        super.onError(call, e, id);
                        view.playRecentCourse(lesson);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if(PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 24568, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null response ends here, with neither the dialog nor playback.
                        if (response == null) {
                            return;
                        }
                        try {
                            // Both fields are read before the branch, so a reply missing either
                            // one ends in the catch block and nothing plays. Only an isExpired of
                            // exactly 1 shows the dialog; any other number plays the lesson.
                            int isExpired = response.getInt("isExpired");
                            String expiredLessonName = response.getString("expiredLessonName");
                            if (isExpired == 1) {
                                view.showExpiredDialog(expiredLessonName, lesson.getCourseId());
                            } else {
                                view.playRecentCourse(lesson);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    public PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        // Pull-down is left empty; only pull-up loads data.
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            if(PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 24567, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                return;
            }
            // 标记为上拉加载
            pullUpRequested = true;
            // The flag is set before loading because loadNextPage reads it to choose between the
            // toast and the empty view.
            loadNextPage();
        }
    };
}
