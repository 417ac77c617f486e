/*
 * Shows a paged, pull-to-refresh list of free course history fetched from the server, and opens a
 * course's live detail page when a row is tapped. onCreateView resets paging and the accumulated
 * list, then calls loadHistory. Pull-down resets to page 1 and clears the list, and pull-up
 * advances pageNo. Each response appends the parsed entities to courses and hands the whole list
 * to setCourses, which builds the adapter on first use and after that only swaps its list, posting
 * to the UI thread. A loading dialog is shown for each request and dismissed by the callbacks or
 * in onDestroyView.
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

import app.net.callback.JSONArrayCallback;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.daoutils.HistoryFreeClassEntityUtil;
import com.zenvetia.core.greendao.entity.FreeCourseEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.LoginPromptHelper;
import com.zenvetia.core.utils.UserPrefs;

import app.dialog.AnimatedLoadingDialog;
import app.course.ui.FreeCourseListAdapter;
import http.Http;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import router.AppRouter;

public class HistoryCourseFragment extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * PatchProxy.proxy reads this at the top of every method, including the anonymous classes' own
     * copies; when it reports isSupported, a patch has handled the call and the method body is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set by either onAttach overload. It serves as the context for requests, toasts and
     * analytics, and as the target of runOnUiThread, and every such post is guarded by a null
     * check.
     */
    private Activity activity;
    private PullToRefreshListView refreshList;
    private ListView listView;
    private FreeCourseListAdapter adapter;
    /**
     * Holds every page loaded since the last reset. onItemClick indexes into it by row position,
     * so it must stay in the same order as the rows the adapter was given.
     */
    private List<FreeCourseEntity> courses = new ArrayList<>();
    private final int pageSize = 10;
    /**
     * The 1-based page to request next; the callbacks never lower it below 1. Example: after pages
     * 1 and 2 load, a pull-up sets it to 3; if page 3 comes back empty it returns to 2, so the
     * next pull-up asks for 3 again.
     */
    private int pageNo = 1;
    /**
     * Created lazily by showLoadingDialog and reused for every later request.
     */
    private AnimatedLoadingDialog loadingDialog;

    /**
     * onCreateView registers the listener built here for both pull directions. Both directions end
     * in loadHistory, which appends to courses, so a pull-down has to clear the list first.
     */
    private PullToRefreshBase.OnRefreshListener2<ListView> createRefreshListener(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25133, new Class[0], PullToRefreshBase.OnRefreshListener2.class);
        if (result.isSupported) {
            return (PullToRefreshBase.OnRefreshListener2) result.result;
        }
        return new PullToRefreshBase.OnRefreshListener2<ListView>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 25142, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Restarting at page 1 and emptying the list keeps a refresh from appending page 1
                // again below rows already shown.
                pageNo=1;
                courses.clear();
                loadHistory();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 25143, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                    return;
                }
                // pageNo is raised before the request and lowered again on error, on a null body or
                // on an empty page, so the next pull-up asks for the same page again.
                pageNo++;
                loadHistory();
            }
        };
    }

    /**
     * Forwards the webcast id, title, chapter id, lid, class name and live provider to AppRouter,
     * together with fixed values for the remaining options.
     */
    private void openCourse(final String webcastid, String title, int chapterId, String lid, boolean isBack, final String className, String liveProvider) {
        if (PatchProxy.proxy(new Object[]{webcastid, title, new Integer(chapterId), lid, new Byte(isBack ? (byte) 1 : (byte) 0), className, liveProvider}, this, changeQuickRedirect, false, 25140, new Class[]{String.class, String.class, Integer.TYPE, String.class, Boolean.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        AppRouter.openLiveCourseDetail(webcastid, title, chapterId, lid, false, 0, 4, -1, className, "", "POINT", false, liveProvider, true);
    }

    public void showLoadingDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25137, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing while the dialog is already showing, so overlapping requests share one
        // dialog. Otherwise the dialog is created once from getContext() and shown on the calling
        // thread.
        if (loadingDialog != null && loadingDialog.isShowing()) {
        } else {
            if (loadingDialog == null) {
                loadingDialog = new AnimatedLoadingDialog(getContext());
            }
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25138, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Dismissal is skipped while the activity is finishing or the fragment is not added;
        // onDestroyView closes the dialog then. Otherwise it is posted to the UI thread, whichever
        // thread calls this.
        if (activity != null && !activity.isFinishing() && isAdded()) {
            activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25147, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // isShowing is checked again inside the runnable because the dialog may
                    // already have closed before the posted code runs.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Requests page pageNo of HISTORY_FREE_CLASS with pageSize rows. Callers set pageNo, and for a
     * fresh list also clear courses, before calling. Both callbacks end any pull-to-refresh in
     * progress and dismiss the dialog.
     */
    public void loadHistory(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25141, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showLoadingDialog();
        Http.newJsonBuilder().url(ApiUrls.HISTORY_FREE_CLASS).withContext(activity).putParams("pageSize", pageSize).putParams("pageNo", pageNo).build().execute(new JSONArrayCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 25148, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The pull indicator is ended only when a pull started this request; the load
                // started from onCreateView is not tied to a pull.
                if (refreshList != null && refreshList.isRefreshing()) {
                    refreshList.onRefreshComplete();
                }
                dismissLoadingDialog();
                // Undoes the pull-up's increment so that the failed page is requested again next
                // time; page 1 stays at 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                // The toast shows only the callback id after a fixed label, not the exception
                // text.
                String errMsg = " status :" + id;
                if (activity != null) {
                    ToastUtils2.showShortToast(activity, errMsg);
                }
            }

            @Override
            public void onResponse(JSONArray response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 25149, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (refreshList != null && refreshList.isRefreshing()) {
                    refreshList.onRefreshComplete();
                }
                // A null body adds nothing and lowers pageNo again; the dialog is still dismissed.
                if (response == null) {
                    dismissLoadingDialog();
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    return;
                }
                dismissLoadingDialog();
                String errMsg = "getHistoryFreeClass : " + response.toString();
                try {
                    // If parsing throws JSONException, nothing is appended and pageNo keeps its
                    // advanced value; the dialog has already been dismissed above.
                    List<FreeCourseEntity> freeCourses = HistoryFreeClassEntityUtil.parseFromJsonArray(response);
                    // An empty page is treated as the end of the history: a toast is shown and the
                    // increment is undone. The addAll and setCourses below still run, adding
                    // nothing.
                    if (freeCourses.size() == 0){
                        ToastUtils2.showShortToast(activity, "没有更多内容了");
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                    courses.addAll(freeCourses);
                    setCourses(courses);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * On the first call it creates the adapter, fills it on the calling thread and attaches it
     * through setAdapter, which posts to the UI thread. Later calls post only adapter.setCourses,
     * so the existing adapter receives the grown list. onCreateView sets adapter to null so that a
     * new view gets a new adapter.
     */
    public void setCourses(final List<FreeCourseEntity> courses){
        if (PatchProxy.proxy(new Object[]{courses}, this, changeQuickRedirect, false, 25136, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (adapter == null){
            adapter = new FreeCourseListAdapter(activity);
            adapter.setCourses(courses);
            setAdapter(adapter);
        } else {
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25146, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        adapter.setCourses(courses);
                    }
                });
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 25129, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // The cast assumes the host context is an Activity; either onAttach overload leaves
        // activity set.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 25131, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 25132, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = inflater.inflate(LayoutIds.fragment_history_course, container, false);
        refreshList = (PullToRefreshListView) view.findViewById(ViewIds.history_course_list);
        refreshList.setOnRefreshListener(createRefreshListener());
        listView = refreshList.getRefreshableView();
        // Resetting paging, the list and the adapter matters when the view is rebuilt for the same
        // fragment instance. Without it the old rows would be appended to, and the adapter of the
        // destroyed list would be reused.
        pageNo = 1;
        courses.clear();
        adapter = null;
        loadHistory();
        listView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A request still in progress would no longer dismiss the dialog, so it closes with the view.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Callback method to be invoked when an item in this AdapterView has
     * been clicked.
     * <p>
     * Implementers can call getItemAtPosition(position) if they need to access the
     * data associated with the selected item.
     *
     * @param parent   The AdapterView where the click happened.
     * @param view     The view within the AdapterView that was clicked (this
     *                 will be a view provided by the adapter)
     * @param position The position of the view in the adapter.
     * @param id       The row id of the item that was clicked.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 25139, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // 登录判断，未登录则提示登录
        if (UserPrefs.isLoggedIn(activity)) {
            // A position past the loaded list shows a toast instead of throwing from courses.get.
            if (courses.size() <= position) {
                if (activity != null)
                    ToastUtils2.showShortToast(activity, "暂无播放信息");
                return;
            }
            FreeCourseEntity course = courses.get(position);
            String actionType = "clickfreeclass";
            String className = "historypage";
            AnalyticsSender.logActionWithCode(activity, actionType, className, course.getClassId());
            // An empty play webcast id means the video is not ready yet, and the user gets a
            // toast. Otherwise the class video text is parsed as the chapter id, so "12" becomes
            // 12.
            if (!course.getPlayWebcastid().equals("")) {
                openCourse(course.getPlayWebcastid(), course.getLessonName(), Integer.parseInt(course.getClassVideo()), "", true, "", course.liveProvider);
            } else {
                if (activity != null)
                    ToastUtils2.showShortToast(activity, "视频正在准备请稍后观看");
            }
        } else {
            LoginPromptHelper.showLoginDialog(getContext());
        }
    }

    /**
     * Called when a fragment is first attached to its activity.
     * {@link #onCreate(Bundle)} will be called after this.
     *
     * @param activity
     */
    @Override
    public void onAttach(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 25130, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(activity);
        // The Activity overload is kept alongside onAttach(Context); either one stores the host.
        this.activity = activity;
    }

    /**
     * The parameter shadows the field. The list view gets its adapter on the UI thread, and
     * nothing is attached when activity is null.
     */
    public void setAdapter(final FreeCourseListAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 25134, new Class[]{FreeCourseListAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25144, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    listView.setAdapter(adapter);
                }
            });
        }
    }
}
