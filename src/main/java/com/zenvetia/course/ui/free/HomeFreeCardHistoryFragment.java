/*
 * Shows up to six recent free courses in a grid on a home card, with one button that opens the
 * full history screen and another that reloads the card. initView starts a loading animation. It
 * then either leaves loading to a FreeCourseHistoryLoader built on this fragment or, if a list is
 * already held, rebinds that list at once. setCourses and loadHistory's response both store the
 * list, post it to the grid through showCourses, and switch between the history and refresh
 * layouts according to historyVisible. Tapping a cell logs the click and opens the live course
 * page for a logged-in user, or prompts login otherwise.
 */
package com.zenvetia.course.ui.free;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import app.net.callback.JSONArrayCallback;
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

import app.course.ui.FreeCourseHistoryLoader;
import app.course.ui.HistoryCourseAdapter;
import http.Http;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import router.AppRouter;

public class HomeFreeCardHistoryFragment extends Fragment implements View.OnClickListener,AdapterView.OnItemClickListener {
    /**
     * PatchProxy.proxy reads this at the top of every method; when a patch handles the call,
     * isSupported is true and the body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private GridView gridView;
    private Button applyButton;
    private Button historyButton;
    /**
     * The grid shows this view as its empty view, so the loading animation is visible only while
     * the grid has no rows.
     */
    private ImageView loadingView;
    private AnimationDrawable loadingAnimation;
    private RelativeLayout historyLayout;
    private RelativeLayout refreshLayout;

    private HistoryCourseAdapter adapter;
    /**
     * Null until the first list arrives, which tells initView whether to start a fetch. The list
     * is replaced as a whole, never appended to.
     */
    private  List<FreeCourseEntity> courses;
    /**
     * A new loader is built for each view. It is given this fragment and is used only when no list
     * is held.
     */
    private FreeCourseHistoryLoader loader;
    private Activity activity;

    // 为true时显示历史列表布局，否则显示刷新布局
    public boolean historyVisible = true;

    /**
     * Refetches page 1 with six rows and is used by the refresh button. On error it shows the
     * refresh layout whatever historyVisible says; on success updateVisibility applies
     * historyVisible. A null response changes nothing, and a parse failure leaves the old list in
     * place.
     */
    public void loadHistory(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25197, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder().url(ApiUrls.HISTORY_FREE_CLASS).withContext(activity).putParams("pageSize", 6).putParams("pageNo", 1).build().execute(new JSONArrayCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 25202, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                historyLayout.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(JSONArray response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 25203, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (response == null)
                    return;
                try {
                    List<FreeCourseEntity> freeCourses = HistoryFreeClassEntityUtil.parseFromJsonArray(response);
                    // Replacing the held list keeps onItemClick's positions in line with the rows
                    // the grid shows.
                    courses = freeCourses;
                    showCourses(courses);
                    updateVisibility();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Everything runs inside the posted runnable, so creating the adapter and calling
     * notifyDataSetChanged both happen on the UI thread. The first call creates the adapter and
     * attaches it through setAdapter, which posts once more. Later calls swap the list and notify
     * so that the grid redraws.
     */
    public void showCourses(final List<FreeCourseEntity> courses){
        if (PatchProxy.proxy(new Object[]{courses}, this, changeQuickRedirect, false, 25195, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25201, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    if (adapter == null){
                        adapter = new HistoryCourseAdapter(activity);
                        adapter.setCourses(courses);
                        setAdapter(adapter);
                    } else {
                        adapter.setCourses(courses);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    public void initView(View view){
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 25190, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        gridView = (GridView) view.findViewById(ViewIds.item_free_course_cards_history_list);
        applyButton = (Button) view.findViewById(ViewIds.item_free_course_cards_apply_btn);
        historyButton = (Button) view.findViewById(ViewIds.item_free_history_button);
        loadingView = (ImageView) view.findViewById(ViewIds.item_free_course_loading);
        // The drawable is cast to AnimationDrawable and started here; setCourses stops it once a
        // list arrives.
        loadingAnimation = (AnimationDrawable) ResourcesCompat.getDrawable(activity.getResources(),
                DrawableRes2.loading_animation_header, null);
        loadingView.setBackground(loadingAnimation);
        loadingAnimation.start();
        historyLayout = (RelativeLayout) view.findViewById(ViewIds.item_free_history_layout);
        refreshLayout = (RelativeLayout) view.findViewById(ViewIds.item_free_history_refresh_layout);
        loader = new FreeCourseHistoryLoader(HomeFreeCardHistoryFragment.this);
        // With no list held, a fetch is started through the loader.
        if(courses==null) {
            loader.loadHistory();
        } else {
            // The held adapter belongs to the previous grid, so rows are bound to a new one.
            adapter = null;
            setCourses(courses);
        }
        gridView.setEmptyView(loadingView);
        applyButton.setOnClickListener(this);
        historyButton.setOnClickListener(this);
        gridView.setOnItemClickListener(this);
    }

    /**
     * Entry point for a finished list: it stops the loading animation, keeps the list for clicks,
     * posts it to the grid and applies historyVisible. initView must have run first, since
     * updateVisibility touches both layouts.
     */
    public void setCourses(List<FreeCourseEntity> courses){
        if (PatchProxy.proxy(new Object[]{courses}, this, changeQuickRedirect, false, 25187, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (loadingAnimation != null) {
            loadingAnimation.stop();
        }
        this.courses = courses;
        showCourses(courses);
        updateVisibility();
    }

    /**
     * Shows exactly one of the two layouts. For example, with historyVisible false the grid layout
     * is hidden and the refresh layout shown. Both layouts come from initView, so this needs the
     * view to be built.
     */
    public void updateVisibility() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25191, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (historyVisible) {
            historyLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            historyLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 25185, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25196, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both buttons share this listener and are told apart by id. The apply button opens
        // HomeHistoryCourseActivity and logs a view-all action; the history button reloads page 1.
        if (v.getId() == ViewIds.item_free_course_cards_apply_btn) {
            startActivity(new Intent(getActivity(), HomeHistoryCourseActivity.class));
            AnalyticsSender.logActionWithCode(activity, "viewall", "freeclass", -1);
        }else if (v.getId() == ViewIds.item_free_history_button){
            loadHistory();
        }
    }

    /**
     * The parameter shadows the field. The grid gets its adapter on the UI thread, and nothing is
     * attached when activity is null.
     */
    public void setAdapter(final HistoryCourseAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 25193, new Class[]{HistoryCourseAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25199, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    gridView.setAdapter(adapter);
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 25188, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = inflater.inflate(LayoutIds.item_free_course_history_viewpager, container, false);
        // initView must finish before the view is returned, because the loader and the layouts it
        // sets up are used by later callbacks.
        initView(view);
        return view;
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
        if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 25198, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Clicks are ignored without an activity, and also while courses is null or empty, for
        // example while the loading view still stands in for the grid.
        if (activity == null) {
            return;
        }
        if (courses != null && courses.size() > 0) {
            // 判断用户是否登录
            if (UserPrefs.isLoggedIn(activity)) {
                // The position indexes the held list directly, which is the list showCourses
                // handed to the adapter.
                FreeCourseEntity course = courses.get(position);
                // 埋点
                String actionType = "clickfreeclass";
                String className = "freeclass";
                AnalyticsSender.logActionWithCode(activity, actionType, className, course.getClassId());
                // 已登录，直接进入直播页面
                if (!course.getPlayWebcastid().equals("")) {
                    // A null class video maps to chapter 0; otherwise its text is parsed, so "5"
                    // becomes 5.
                    AppRouter.openLiveCourseDetail(course.getPlayWebcastid(), course.getLessonName(), course.getClassVideo() == null ? 0 : Integer.parseInt(course.getClassVideo()), "", true, 0, 4, -1, "", "", "POINT", false, course.getLiveProvider(), true);
                } else {
                    ToastUtils2.showShortToast(activity, "视频正在准备请稍后观看");
                }
            } else {
                // 未登录，提示登录
                LoginPromptHelper.showLoginDialog(activity);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 25189, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Set a hint to the system about whether this fragment's UI is currently visible
     * to the user. This hint defaults to true and is persistent across fragment instance
     * state save and restore.
     * <p>
     * <p>An app may set this to false to indicate that the fragment's UI is
     * scrolled out of visibility or is otherwise not directly visible to the user.
     * This may be used by the system to prioritize operations such as fragment lifecycle updates
     * or loader ordering behavior.</p>
     *
     * @param isVisibleToUser true if this fragment's UI is currently visible to the user (default),
     *                        false if it is not.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 25192, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Called when a fragment is first attached to its activity.
     * {@link #onCreate(Bundle)} will be called after this.
     *
     * @param context
     */
    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 25186, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // The cast assumes the host context is an Activity; either onAttach overload leaves
        // activity set.
        activity = (Activity) context;
    }
}
