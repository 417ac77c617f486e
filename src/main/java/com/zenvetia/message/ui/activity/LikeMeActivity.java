/*
 * Shows a paged list of the praises the signed-in user has received, requested from the
 * praise-list endpoint ten rows at a time. initData sends the first request, a pull-down resets to
 * page 1 and replaces the rows, and a pull-up asks for the next page only while pageNo is below
 * the server's pageCount, appending the rows it gets. Replies come back through PraiseCallback
 * into handleResponse; after a failed first-page request, RetryCallback feeds a cached copy into
 * handleResponse or calls showNoNetwork. Tapping a row opens a screen chosen by the praised
 * content's service type or post ids, and a picture first needs an album-detail request.
 */
package com.zenvetia.message.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.core.greendao.entity.HomeAlbumListEntity;
import com.zenvetia.core.greendao.entity.PraiseEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.databinding.ActivityLikeMeBinding;

import http.Http;

import app.net.callback.JSONObjectCallback;

import app.res2.StringRes2;

import app.router.BbsNavigator;
import router.AppRouter;

import app.message.like.LikeMeAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import router.Router;

/**
 * 收到的赞界面
 */
@Route(path = "/message/LikeMeActivity")
public class LikeMeActivity extends BaseActivity {
    /**
     * Rows gathered across all loaded pages; the adapter is handed this same list on every update.
     */
    private List<PraiseEntity> praiseList;
    private LikeMeAdapter adapter;
    /**
     * Last page requested, counted from 1; each reload sets it to 0 and pre-increments it, so the
     * first request is page 1.
     */
    private int pageNo;
    private int pageSize = 10;
    private int userId;
    /**
     * Total pages taken from the latest reply's "pageCount"; it stays 0 until a reply has been
     * parsed.
     */
    private int pageCount;
    private String appVersion;

    private ActivityLikeMeBinding binding;

    /**
     * Turns the album-detail JSON into a HomeAlbumListEntity with Gson and opens the album detail
     * route with it as the "entity" parcelable; a null reply opens nothing.
     */
    private JSONObjectCallback albumDetailCallback = new JSONObjectCallback() {
        @Override
        public void onError(Call call, Exception e, int id) {
            super.onError(call, e, id);
        }

        @Override
        public void onResponse(JSONObject response, int id) {
            if (response == null) {
                return;
            }
            Gson gson = new Gson();
            HomeAlbumListEntity entity = gson.fromJson(response.toString(), HomeAlbumListEntity.class);
            Router.getInstance().build("/user/albumdetail").withParcelable("entity",entity).navigation();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityLikeMeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(StringRes2.message_get_praise));
        adapter = new LikeMeAdapter(this);
        binding.likeList.setAdapter(adapter);
        initData();
        setListeners();
    }

    /**
     * Without a positive user id no request is sent, and the empty layout is shown with the login
     * button left visible.
     */
    private void initData() {
        praiseList = new ArrayList<>();
        appVersion = AppUtils2.getAppVersionName();
        userId = UserPrefs.getUserId(this);
        if (userId <= 0) {
            binding.likeList.setVisibility(View.GONE);
            binding.noNetworkLayout.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            // The loading indicator is hidden again by PraiseCallback on both success and error.
            showLoading();
            pageNo = 0;
            requestPraises(pageSize, ++pageNo, false);
        }
    }

    @Override
    public void onDestroy() {
        // Clears the loading indicator in case a request is still pending when the screen closes.
        hideLoading();
        super.onDestroy();
    }

    private void setListeners() {
        binding.likeList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNo = 0;
                requestPraises(pageSize, ++pageNo, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: with pageCount 3 and pageNo 2, page 3 is requested; at pageNo 3 the
                // refresh is ended and a no-more toast is shown. pageNo 0 lets the pull-up request
                // page 1 even before any reply.
                if (pageNo == 0 || pageNo < pageCount) {
                    requestPraises(pageSize, ++pageNo, true);
                } else {
                    hideRefreshLayout();
                    ToastUtils2.showShortToast(LikeMeActivity.this, "没有更多了！");
                }
            }
        });
        binding.likeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                new StringBuilder().append("click item :").append(position);
                PraiseEntity entity = adapter.getItem(position);
                // A deleteFlag of 1 marks content that has been removed, so no screen is opened
                // for it.
                if (entity.getDeleteFlag() == 1) {
                    ToastUtils2.showShortToast(LikeMeActivity.this, "抱歉，此内容已被删除");
                    return;
                }
                // A positive serviceId picks the target by serviceType: 1 answer detail, 2 answer
                // floor, 3 picture via requestPicture, 4 or 5 the current user's community page, 6
                // impression detail; any other type opens nothing. Without a serviceId the slave
                // post id is tried before the master post id.
                if (entity.getServiceId() > 0) {
                    int type = entity.getServiceType();
                    int id1 = entity.getServiceId();
                    if (type == 1) {
                        BbsNavigator.openAnswerDetail(id1);
                    } else if (type == 2) {
                        BbsNavigator.openAnswerFloor(id1);
                    } else if (type == 3) {
                        requestPicture(id1);
                    } else if ((type == 4) || (type == 5)) {
                        AppRouter.openOtherUserBbs(UserPrefs.getUserId(LikeMeActivity.this));
                    } else if (type == 6) {
                        Router.getInstance().build("/impression/detail").withInt("id", id1).navigation();
                    }
                } else {
                    if (entity.getPostSlaveId() > 0) {
                        BbsNavigator.openFloor(entity.getPostSlaveId(), true);
                    } else if (entity.getPostMasterId() > 0) {
                        Router.getInstance().build("/bbs/postdetail").withInt("postMasterId", entity.getPostMasterId()).navigation();
                    }

                }
            }
        });
        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only starts the WeChat login when the user is not yet logged in.
                if (!UserPrefs.isLoggedIn(LikeMeActivity.this)) {
                    AppRouter.jumpToWechatLogin(LikeMeActivity.this);
                }
            }
        });
    }

    /**
     * Sends the current user id and the picture id; albumDetailCallback opens the album screen
     * with the result.
     */
    private void requestPicture(int id) {
        Http.newJsonBuilder()
                .url(ApiUrls.URL_ALBUM_PICTURE_DETAIL)
                .addParam("userId", UserPrefs.getCurrentUserId(this))
                .addIntParam("pictureId", id)
                .context(this)
                .build()
                .execute(albumDetailCallback);
    }

    /**
     * The parameters shadow the fields of the same name. Each request gets its own PraiseCallback
     * carrying loadMore, so the reply knows whether to append or to replace.
     */
    private void requestPraises(int pageSize, int pageNo, boolean loadMore) {
        Http.newJsonBuilder()
                .url(ApiUrls.URL_PRAISE_LIST)
                .addIntParam("userId", userId)
                .addParam("osVersion", AppUtils2.getOsVersion())
                .addParam("appVersion", appVersion)
                .addIntParam("pageSize", pageSize)
                .addIntParam("pageNo", pageNo)
                .build()
                .execute(new PraiseCallback(this, loadMore));
    }

    /**
     * Called from RetryCallback when no cached list exists; the isFinishing check skips view
     * changes once the screen is closing. Its retry button reloads from page 1 in replace mode.
     */
    final void showNoNetwork() {
        if (isFinishing()) {
            return;
        }
        binding.likeList.setVisibility(View.GONE);
        binding.noNetworkLayout.setVisibility(View.VISIBLE);
        binding.noDataLayout.setVisibility(View.GONE);
        binding.noNetworkLayout.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 0;
                requestPraises(pageSize, ++pageNo, false);
            }
        });
    }

    /**
     * In load-more mode the parsed rows are appended even when there are none. In replace mode an
     * empty result shows the empty view and leaves the rows and adapter untouched. pageCount is
     * stored before the array is read, so it keeps the new value even if reading "resultList"
     * fails; a JSON failure keeps the current view and only ends the loading and refresh states.
     */
    final void handleResponse(JSONObject response, boolean loadMore) {
        try {
            pageCount = response.getInt("pageCount");
            JSONArray array = response.getJSONArray("resultList");
            List<PraiseEntity> list = PraiseEntity.parseJsonArray(array);
            if (loadMore) {
                praiseList.addAll(list);
                adapter.setItems(praiseList);
            } else {
                if (list != null && list.size() > 0) {
                    showListView();
                    praiseList.clear();
                    praiseList.addAll(list);
                    adapter.setItems(praiseList);
                } else {
                    showEmptyView();
                }
            }
        } catch (JSONException e) {
            hideLoading();
            hideRefreshLayout();
            e.printStackTrace();
        }
    }

    private void showEmptyView() {
        binding.noDataLayout.setVisibility(View.VISIBLE);
        binding.noNetworkLayout.setVisibility(View.GONE);
        binding.likeList.setVisibility(View.GONE);
        // The login button is hidden here because this view is reached only after a reply for a
        // signed-in user.
        binding.loginButton.setVisibility(View.GONE);
        binding.noDataText.setText("您的帖子还没有获得赞\n礼尚往来，去社区赞赞其他人吧");
    }

    private void showListView() {
        binding.likeList.setVisibility(View.VISIBLE);
        binding.noNetworkLayout.setVisibility(View.GONE);
        binding.noDataLayout.setVisibility(View.GONE);
    }

    /**
     * Ends the pull-to-refresh animation only when the list is in its refreshing state; the
     * callbacks call this after every reply, pull-triggered or not.
     */
    public void hideRefreshLayout() {
        if (binding.likeList.isRefreshing()) {
            binding.likeList.onRefreshComplete();
        }
    }
}
