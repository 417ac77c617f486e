/*
 * Requests the first page of free-class history from ApiUrls.HISTORY_FREE_CLASS and passes the
 * parsed FreeCourseEntity list to the owning HomeFreeCardHistoryFragment through showCourses. The
 * constructor keeps the fragment and reads its context once, and that context is handed to the
 * request builder. loadHistory sends the request. An anonymous JSONArrayCallback then receives
 * either an error or the response array. The fragment is updated only when a non-null array parses
 * without a JSONException.
 */
package app.course.ui;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.daoutils.HistoryFreeClassEntityUtil;
import com.zenvetia.core.greendao.entity.FreeCourseEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.course.ui.free.HomeFreeCardHistoryFragment;

import app.net.callback.JSONArrayCallback;
import http.Http;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

public class FreeCourseHistoryLoader {
    public static ChangeQuickRedirect changeQuickRedirect;

    private HomeFreeCardHistoryFragment fragment;
    private Context context;

    public FreeCourseHistoryLoader(HomeFreeCardHistoryFragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getContext();
    }

    public void loadHistory() {
        // A supported PatchProxy result means the request is not sent at all.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25204, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Asks for page 1 with six entries, the same limit of six that
        // HistoryCourseAdapter.getCount applies.
        Http.newJsonBuilder().url(ApiUrls.HISTORY_FREE_CLASS)
                .context(context)
                .param("pageSize", 6)
                .param("pageNo", 1)
                .build()
                .execute(new JSONArrayCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(i)}, this, changeQuickRedirect, false, 25205, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        new StringBuilder().append(" status :getHistoryFreeClass").append(i);
                    }

                    @Override
                    public void onResponse(JSONArray jsonArray, int i) {
                        if (PatchProxy.proxy(new Object[]{jsonArray, Integer.valueOf(i)}, this, changeQuickRedirect, false, 25206, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null array ends handling without calling the fragment.
                        if (jsonArray == null) return;
                        List<FreeCourseEntity> freeCourses = null;
                        // A JSONException from parsing is printed and the fragment keeps its
                        // current courses. showCourses runs only after parsing succeeds.
                        try {
                            freeCourses = HistoryFreeClassEntityUtil.parseFromJsonArray(jsonArray);
                            new StringBuilder().append("getHistoryFreeClass : ").append(freeCourses.toString());
                            fragment.showCourses(freeCourses);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
}
