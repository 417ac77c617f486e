/*
 * Shows the signed-in user's VIP course packages in a pull-to-refresh list, with a shared no-data
 * panel for the logged-out, empty and no-network states. onCreate binds the views, sets up the
 * offline playback downloader and the list, then either shows a login prompt or calls getDatas.
 * Both getDatas and a pull-to-refresh call _getUserPackages, which posts the user id, parses the
 * array with Gson into CoursePackageListEntity items and switches between the data, empty and
 * no-network views; its onAfter stops the spinner. The list on screen is backed by _mListPackage,
 * while onItemClick reads mListPackage, mCoursePackagesAdapter, resultJson and
 * isCoursePackageUpdated, which getUserPackages fills.
 */
package com.zenvetia.course.ui.vip;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.greendao.dao.CoursePackageEntity;
import com.zenvetia.core.greendao.daoutils.CoursePackageEntityUtil;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONArrayCallback;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.Utils;
import com.zenvetia.course.R;
import com.zenvetia.course.entity.CoursePackageListEntity;
import com.zalrerex.sdk.offline.PlaybackDownloader;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 类描述:VIP课程大礼包列表
 */
public class CoursePackagesActivity extends BaseActivity implements CoursePackagesAdapter.OnItemClickListener {

    /**
     * The list container; every non-data state hides it and shows rlNodata in its place.
     */
    @BindView(R.id.m_swipe_layout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.course_package_recyclertview)
    RecyclerView mRecyclerView;
    /**
     * One button serves two roles: a sign-in prompt when logged out and a reload button after a
     * network error; onClick picks the action from the login status.
     */
    @BindView(R.id.activity_course_packagelist_btn_login)
    Button btnLogin;
    @BindView(R.id.activity_course_packagelist_rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.activity_course_packagelist_iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.activity_course_packagelist_tv_nodata)
    TextView tvNodata;
    /**
     * Created with this activity as its click listener, but never attached to the RecyclerView; it
     * is used only for getBackgroundResource in onItemClick.
     */
    private CoursePackagesAdapter mCoursePackagesAdapter;
    /**
     * The adapter actually attached to the RecyclerView.
     */
    private CoursePackageListAdapter _mCoursePackagesAdapter;
    /**
     * Backing list of mCoursePackagesAdapter; setCoursePackages refills it in place, and
     * onItemClick bounds-checks against it.
     */
    private List<CoursePackageEntity> mListPackage = new ArrayList<>();
    /**
     * Backing list of the displayed adapter, refilled in place by _setCoursePackages.
     */
    private List<CoursePackageListEntity> _mListPackage = new ArrayList<>();
    private static final String TAG = CoursePackagesActivity.class.getSimpleName();
    /**
     * Raw response kept by getUserPackages and passed with the clicked position to
     * Utils.saveCollegeInfo.
     */
    private JSONArray resultJson;
    /**
     * Set true after getUserPackages writes packages to the DB, sent with the next detail launch
     * and then reset, so only the first detail opened after that fetch sees true.
     */
    private boolean isCoursePackageUpdated = false;

    public CoursePackagesActivity() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be inflated before ButterKnife.bind looks up the annotated fields, and
        // both must run before initView dereferences those fields.
        setContentView(R.layout.course_packagelist);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(R.string.homepage_vip_courses));
        initZalrerex();
        initView();
        // Logged-out users get no request: the panel shows the sign-in text and button, and the
        // button's click leads to the sign-in route.
        if (!AccountUtils.getLoginStatus(this)) {
            mSwipeLayout.setVisibility(View.GONE);
            rlNodata.setVisibility(View.VISIBLE);
            btnLogin.setVisibility(View.VISIBLE);
            tvNodata.setText("您尚未登录\n还没有VIP课程哦");
        } else {
            getDatas();
        }
    }

    /**
     * Initializes the downloader singleton only once; the single-thread setting is applied only on
     * that first init.
     */
    public void initZalrerex() {
        if (!PlaybackDownloader.getInstance().isInited()) {
            PlaybackDownloader.getInstance().init(this);
            PlaybackDownloader.getInstance().setDownLoadThreadSize(1);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Starts the request and turns the spinner on; the callback's onAfter turns it off.
     */
    private void getDatas() {
        _getUserPackages();
        mSwipeLayout.setRefreshing(true);
    }

    /**
     * Parses with CoursePackageEntityUtil instead of Gson, keeps the raw array in resultJson,
     * fills mListPackage and saves the packages to the DB.
     */
    private void getUserPackages() {

        ZenvetiaOkHttp.post().url("mobile_uc/my_lesson/getUserPackages.action")
                .putParams("userId", AccountUtils.getUserId(CoursePackagesActivity.this))
                .build().execute(new JSONArrayCallback() {
            @Override
            public void onResponse(JSONArray response, int id) {
                //加载成功后的界面修改
                Log.i("ykn", "vip课程 ------- >" + response);
                // A null or empty array counts as "no courses" and shows the empty view, not the
                // network-error view.
                if (null != response && response.length() >= 1) {
                    setDataView();
                    resultJson = response;
                    try {
                        // This local list shadows the field; setCoursePackages copies its items
                        // into the field.
                        List<CoursePackageEntity> mListPackage = CoursePackageEntityUtil.parseFromJsonArray(response);
                        setCoursePackages(mListPackage);
                        //标记DB已更新，保证进入详情可以取到新DB
                        isCoursePackageUpdated = true;
                        CourseDBHelper.saveCoursePackages2DB(CoursePackagesActivity.this, mListPackage);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    setEmptyView();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d(TAG, "getUserPackages onError");
                // Every exception, whatever its kind, maps to the no-network view, whose button
                // then reloads.
                setNoNetworkView();
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // onAfter runs after either onResponse or onError, so the spinner is cleared on
                // both paths.
                if (mSwipeLayout.isRefreshing()) {
                    mSwipeLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * 无数据时的view显示
     */
    private void setEmptyView() {
        // The button is hidden here because a logged-in user with no courses has nothing to sign
        // in to or reload.
        mSwipeLayout.setVisibility(View.GONE);
        rlNodata.setVisibility(View.VISIBLE);
        btnLogin.setVisibility(View.GONE);
        tvNodata.setText("您还没有课程哦");
    }

    private void setNoNetworkView() {
        mSwipeLayout.setVisibility(View.GONE);
        rlNodata.setVisibility(View.VISIBLE);
        ivNodata.setImageResource(R.drawable.no_network_default_pic);
        tvNodata.setText(R.string.no_network_tips);
        btnLogin.setVisibility(View.VISIBLE);
        // The button keeps the id bound to onClick; for a logged-in user its click calls getDatas.
        btnLogin.setText(R.string.refresh_btn);
    }

    /**
     * 修改请求成功时的view显示
     */
    private void setDataView() {
        mSwipeLayout.setVisibility(View.VISIBLE);
        rlNodata.setVisibility(View.GONE);
    }

    /**
     * 点击重新加载等等
     */
    @OnClick(R.id.activity_course_packagelist_btn_login)
    public void onClick() {
        // Login status is read at click time, so signing in elsewhere turns the same button into a
        // reload.
        if (!AccountUtils.getLoginStatus(this)) {
            ARouter.getInstance().build("/app/sunlandsigninactivity").navigation();
        } else {
            //执行重新载入操作
            getDatas();
        }
    }

    /**
     * The detail screen opens only when the position is inside mListPackage; with 3 packages,
     * position 3 saves the college info and looks up the background but launches nothing.
     */
    @Override
    public void onItemClick(int position) {
        //记录点击学院的信息
        Utils.saveCollegeInfo(CoursePackagesActivity.this, resultJson, position);

        Intent intent = new Intent();
        intent.setClass(CoursePackagesActivity.this, CoursePackageDetailActivity.class);
        int resId = mCoursePackagesAdapter.getBackgroundResource(position);
        intent.putExtra("RESID", resId);
        if (position >= 0 && mListPackage.size() > position) {
            CoursePackageEntity packageEntity = mListPackage.get(position);
            intent.putExtra("packageDetail", packageEntity);
            intent.putExtra("isCoursePackageUpdated", isCoursePackageUpdated);
            startActivity(intent);
            // Reset only after a real launch, so a rejected position keeps the flag for the next
            // click.
            isCoursePackageUpdated = false;
        }
    }

    /**
     * Fired by the pull gesture; it sets refreshing explicitly and reloads through the same
     * endpoint as getDatas.
     */
    SwipeRefreshLayout.OnRefreshListener mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            mSwipeLayout.setRefreshing(true);
            _getUserPackages();

        }
    };

    /**
     * 初始化View
     */
    private void initView() {

        // The progress circle cycles through these four colors while refreshing.
        mSwipeLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_red_light),
                getResources().getColor(android.R.color.holo_green_light),
                getResources().getColor(android.R.color.holo_blue_bright));
        //设置向下拉多少出现刷新
        mSwipeLayout.setDistanceToTriggerSync(300);
        //设置刷新圈的背景色
        mSwipeLayout.setProgressBackgroundColorSchemeColor(Color.WHITE);
        mSwipeLayout.setSize(SwipeRefreshLayout.DEFAULT);
        mSwipeLayout.setOnRefreshListener(mOnRefreshListener);
        mCoursePackagesAdapter = new CoursePackagesAdapter(this, this, mListPackage);
        _mCoursePackagesAdapter = new CoursePackageListAdapter(this, _mListPackage);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(_mCoursePackagesAdapter);
        // Adds a 20-pixel top gap above every item except adapter position 0; for positions 0, 1
        // and 2 the top offsets are 0, 20 and 20.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int itemAdapterPosition = parent.getChildAdapterPosition(view);
                if (0 != itemAdapterPosition) {
                    outRect.top = 20;
                }

            }
        });
    }

    /**
     * 设置大礼包数据
     *
     * @param list
     */
    public void setCoursePackages(List<CoursePackageEntity> list) {
        // Clears and refills the field's list instead of reassigning it, then tells the adapter to
        // redraw.
        mListPackage.clear();
        mListPackage.addAll(list);
        mCoursePackagesAdapter.notifyDataSetChanged();
    }

    public void _setCoursePackages(List<CoursePackageListEntity> list) {
        _mListPackage.clear();
        _mListPackage.addAll(list);
        _mCoursePackagesAdapter.notifyDataSetChanged();
    }

    /**
     * Uses the upgraded endpoint; unlike getUserPackages, it sets neither resultJson,
     * mListPackage, the DB nor isCoursePackageUpdated.
     */
    private void _getUserPackages() {
        ZenvetiaOkHttp.post().url("mobile_uc/my_lesson_upgrade/getUserPackages.action")
                .putParams("userId", AccountUtils.getUserId(CoursePackagesActivity.this))
                .build().execute(new JSONArrayCallback() {
            @Override
            public void onResponse(JSONArray response, int id) {
                //加载成功后的界面修改
                Log.i("ykn", "vip课程 ------- >" + response);
                if (null != response && response.length() >= 1) {
                    Gson mg = new Gson();
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds CoursePackageListEntity objects rather than generic maps.
                    List<CoursePackageListEntity> _mListPackage = mg.fromJson(response.toString(), new
                            TypeToken<List<CoursePackageListEntity>>() {
                            }.getType());

                    // The data view is shown before the adapter is refilled.
                    setDataView();
                    _setCoursePackages(_mListPackage);
                } else {
                    setEmptyView();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.i("ykn", "vip课程 ------- > " + e.getMessage());
                // Any failure shows the no-network view with the refresh button.
                setNoNetworkView();
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (mSwipeLayout.isRefreshing()) {
                    mSwipeLayout.setRefreshing(false);
                }
            }
        });
    }

}
