/*
 * Shows a pull-to-refresh list of courses fetched page by page from ApiUrls.GET_HOT_FREE_CLASS,
 * and opens the tapped course's live detail. onCreateView wires the refresh listener and requests
 * page 1. Pulling down resets pageNo to 1 and clears the list; pulling up increments pageNo. Each
 * response appends its parsed rows to the shared courses list, which showCourses hands to a
 * FreeCourseListAdapter. When a request fails, returns null or returns an empty page, pageNo is
 * stepped back so the next pull-up asks for the same page again, and it is never taken below 1.
 */
package com.zenvetia.course.ui.free;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.daoutils.HistoryFreeClassEntityUtil;
import com.zenvetia.core.greendao.entity.FreeCourseEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.LoginPromptHelper;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import app.net.callback.JSONArrayCallback;
import app.course.ui.FreeCourseListAdapter;
import http.Http;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.router.ZenvetiaRouter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

public class MostPopularCourseFragment extends Fragment implements AdapterView.OnItemClickListener{

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One list for all loaded pages. Pull-down clears it, each response appends to it, and
     * onItemClick indexes into it by row position.
     */
    private List<FreeCourseEntity> courses = new ArrayList<>();
    private FreeCourseListAdapter adapter;
    /**
     * 1-based page number sent as pageNo; it moves before a request and moves back when that
     * request yields nothing.
     */
    private int pageNo = 1;
    /**
     * Rows requested per page.
     */
    private final int pageSize = 10;
    /**
     * Set by both onAttach overloads; while it is null, loadCourses and setListAdapter do nothing.
     */
    private Activity activity;
    private PullToRefreshListView refreshListView;
    private ListView listView;

    public MostPopularCourseFragment() {
    }

    @Override
    public void onAttach(Context context) {
        if(PatchProxy.proxy(new Object[]{context},this, changeQuickRedirect,false,25255, new Class[]{Context.class},Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // The cast assumes the host context is an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public void onAttach(Activity activity) {
        if(PatchProxy.proxy(new Object[]{activity},this, changeQuickRedirect,false,25256, new Class[]{Activity.class},Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,container,savedInstanceState},this, changeQuickRedirect,false,25257, new Class[]{LayoutInflater.class,ViewGroup.class,Bundle.class},View.class);
        if(result.isSupported) {
            return (View) result.result;
        }
        // Inflated with attachToRoot false, since the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(LayoutIds.fragment_most_popular_course, container, false);
        refreshListView =
                (PullToRefreshListView) view.findViewById(ViewIds.most_popular_course_list);
        refreshListView.setOnRefreshListener(createRefreshListener());
        // The inner ListView is kept for item clicks and for attaching the adapter later.
        listView = refreshListView.getRefreshableView();
        loadCourses();
        listView.setOnItemClickListener(this);
        return view;
    }

    private PullToRefreshBase.OnRefreshListener2<ListView> createRefreshListener() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,25258, new Class[0],PullToRefreshBase.OnRefreshListener2.class);
        if(result.isSupported) {
            return (PullToRefreshBase.OnRefreshListener2<ListView>) result.result;
        }
        return new PullToRefreshBase.OnRefreshListener2<ListView>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                if(PatchProxy.proxy(new Object[]{refreshView},this, changeQuickRedirect,false,25264, new Class[]{PullToRefreshBase.class},Void.TYPE).isSupported) {
                    return;
                }
                // Pull-down restarts from page 1 and empties the list first, so the response
                // replaces the shown rows instead of being appended to them.
                pageNo = 1;
                courses.clear();
                loadCourses();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if(PatchProxy.proxy(new Object[]{refreshView},this, changeQuickRedirect,false,25265, new Class[]{PullToRefreshBase.class},Void.TYPE).isSupported) {
                    return;
                }
                // Pull-up asks for the next page, and the callbacks undo this increment if nothing
                // comes back. Example: with pages 1 and 2 loaded, pageNo becomes 3; an empty
                // result shows the toast and sets it back to 2.
                pageNo++;
                loadCourses();
            }
        };
    }

    public void loadCourses() {
        if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,25263, new Class[0],Void.TYPE).isSupported) {
            return;
        }
        // No request is made while the fragment has no host activity.
        if (activity == null) {
            return;
        }
        // Sends pageSize and pageNo as int parameters; the JSONArrayCallback receives the body as
        // a JSONArray.
        Http.newJsonBuilder().url(ApiUrls.GET_HOT_FREE_CLASS)
                .context(activity)
                .putInt("pageSize", pageSize)
                .putInt("pageNo", pageNo)
                .build()
                .execute(new JSONArrayCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int status) {
                        if(PatchProxy.proxy(new Object[]{call,e,new Integer(status)},this, changeQuickRedirect,false,25269, new Class[]{Call.class,Exception.class,int.class},Void.TYPE).isSupported) {
                            return;
                        }
                        new StringBuilder().append(" status : getHotFreeClass").append(status);
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        // The refresh spinner is also closed on failure, so the list does not stay
                        // in the refreshing state.
                        if (refreshListView != null && refreshListView.isRefreshing()) {
                            refreshListView.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onResponse(JSONArray courseArray, int status) {
                        if(PatchProxy.proxy(new Object[]{courseArray,new Integer(status)},this, changeQuickRedirect,false,25270, new Class[]{JSONArray.class,int.class},Void.TYPE).isSupported) {
                            return;
                        }
                        // The spinner is closed before the early return for a null array, so that
                        // return also ends the refresh.
                        if (refreshListView != null && refreshListView.isRefreshing()) {
                            refreshListView.onRefreshComplete();
                        }
                        if (courseArray == null) {
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            return;
                        }
                        new StringBuilder().append("getHotFreeClass : ").append(courseArray.toString());
                        try {
                            List<FreeCourseEntity> mlist = HistoryFreeClassEntityUtil.parseFromJsonArray(courseArray);
                            // An empty page means the end was reached: the toast shows and pageNo
                            // goes back. Execution still falls through, so addAll adds nothing and
                            // showCourses redraws the current list.
                            if (mlist.size() == 0) {
                                ToastUtils2.showShortToast(activity,"没有更多内容了");
                                if (pageNo > 1) {
                                    pageNo--;
                                }
                            }
                            courses.addAll(mlist);
                            // The whole accumulated list is passed, not only the new page.
                            showCourses(courses);
                        } catch (JSONException e) {
                            // A parse failure leaves courses unchanged, and pageNo keeps the value
                            // it was sent with.
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void showCourses(final List<FreeCourseEntity> courses) {
        if(PatchProxy.proxy(new Object[]{courses},this, changeQuickRedirect,false,25262, new Class[]{List.class},Void.TYPE).isSupported) {
            return;
        }
        // The first data creates the adapter and attaches it through setListAdapter. Later calls
        // only hand the list to the existing adapter on the UI thread.
        if (adapter == null) {
            adapter = new FreeCourseListAdapter(activity);
            adapter.setCourses(courses);
            setListAdapter(adapter);
        } else {
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,25268, new Class[0],Void.TYPE).isSupported) {
                            return;
                        }
                        adapter.setCourses(courses);
                    }
                });
            }
        }
    }

    /**
     * Attaches the adapter on the UI thread of the host activity; nothing happens while the
     * fragment is detached.
     */
    public void setListAdapter(final FreeCourseListAdapter adapter) {
        if(PatchProxy.proxy(new Object[]{adapter},this, changeQuickRedirect,false,25260, new Class[]{FreeCourseListAdapter.class},Void.TYPE).isSupported) {
            return;
        }
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,25266, new Class[0],Void.TYPE).isSupported) {
                        return;
                    }
                    listView.setAdapter(adapter);
                }
            });
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if(PatchProxy.proxy(new Object[]{adapterView,view,new Integer(i),new Long(l)},this, changeQuickRedirect,false,25259, new Class[]{AdapterView.class,View.class,int.class,long.class},Void.TYPE).isSupported) {
            return;
        }
        // The size check ignores a row index beyond the loaded list.
        if (activity != null && courses.size() > i) {
            // Logged-out users get the login dialog instead of the course.
            if (UserPrefs.isLoggedIn(activity)) {
                FreeCourseEntity courseEntity = courses.get(i);
                AnalyticsSender.logActionWithCode(activity, "clickfreeclass", "historypage", courseEntity.getClassId());
                // Only a course with a webcast id opens; any other course shows a toast instead.
                if (!courseEntity.getPlayWebcastid().equals("")) {
                    // When classVideo is present it is parsed as an int and passed as a long; null
                    // becomes 0. The remaining arguments are fixed values for this entry point.
                    ZenvetiaRouter.openLiveCourseDetail(
                            courseEntity.getPlayWebcastid(),
                            courseEntity.getLessonName(),
                            courseEntity.getClassVideo() == null ? 0l : Integer.parseInt(courseEntity.getClassVideo()),
                            "",
                            true,
                            0,
                            4,
                            -1,
                            "",
                            "",
                            "POINT",
                            false,
                            courseEntity.getLiveProvider(),
                            true
                    );
                } else {
                    ToastUtils2.showShortToast(activity, "视频正在准备请稍后观看");
                }
            } else {
                LoginPromptHelper.showLoginDialog(getContext());
            }
        }

    }
}
