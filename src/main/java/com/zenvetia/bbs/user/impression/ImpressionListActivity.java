/*
 * Shows one teacher's impressions as a paged list, plus a header action to post or view the
 * current user's own impression of that teacher. onCreate binds views, hides the header action
 * when the teacher is the current user, then starts two independent requests: one for the first
 * page and one for the posting status. Scrolling near the list end asks for the next page; the
 * fields pageIndex, pageCount and loading gate those requests, and the footer shows loading, end
 * or a retry click depending on the last response.
 */
package com.zenvetia.bbs.user.impression;

import com.zenvetia.bbs.R2;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.zenvetia.bbs.BbsResources;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.core.PostListView;
import com.zenvetia.core.greendao.entity.ImpressionListEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.okhttp.HttpRequestBuilder;
import com.zenvetia.core.net.okhttp.callback.JsonCallback;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

@Route(path = "/impression/list")
public class ImpressionListActivity extends BaseActivity {

    private PostListFooterView footerView;

    private List<ImpressionListEntity.ResultListEntity> impressionList = new ArrayList<>();
    private ImpressionListAdapter adapter;
    /**
     * Filled from the launching Intent's extras by the injector in this package; both are 0 when
     * the extra is missing.
     */
    public int teacherId;
    public int identity;
    @BindView(R2.id.impression_list)
    PostListView listView;
    private TextView HeaderRightView;
    /**
     * Status from the last status response: 0 means no impression posted yet, 1 means one exists
     * with id impressionId, other values hide the header action.
     */
    private int hasImpress;
    private int impressionId;
    /**
     * pageIndex is the last page requested or reported by the server and pageCount the total from
     * the last response; pageIndex 0 means nothing has been requested yet.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    private int pageCount = 0;
    private View.OnClickListener footerClickListener;
    /**
     * Set by the scroll listener when it starts a page request and cleared by showLoading or
     * showEnd once a response is handled.
     */
    private boolean loading = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(BbsResources.Layout.activity_impression_list);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        TextView headerView = (TextView) customActionBar.findViewById(BbsResources.Id.actionbarTitle);
        headerView.setText("印象");
        HeaderRightView = (TextView) customActionBar.findViewById((BbsResources.Id.headerRightText));

        // When the teacher is the logged-in user the header action starts hidden, since posting an
        // impression of oneself is not offered.
        boolean isownImpression = teacherId == UserUtils.getIntUserId(ImpressionListActivity.this);
        HeaderRightView.setVisibility(isownImpression ? View.GONE : View.VISIBLE);
        adapter = new ImpressionListAdapter(this, impressionList);
        initListView();
        setupScrollListener();
        loadImpressions();
        loadImpressionStatus();
    }

    private void initListView() {
        footerView = new PostListFooterView(this);
        listView.getRefreshableView().addFooterView(footerView);
        adapter = new ImpressionListAdapter(this, impressionList);
        listView.setAdapter(adapter);
    }


    private void setupScrollListener() {
        listView.addScrollListener(new PostListView.PostScrollListener() {
            @Override
            public void onScrolled(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int totalCount) {
                ListView listView = ImpressionListActivity.this.listView.getRefreshableView();
                if (listView == null) {
                    return;
                }
                // Skip while a request is pending, or while the list holds only header and footer
                // rows, so an empty list never triggers paging by scrolling.
                if (loading || totalItemCount <= (listView.getHeaderViewsCount() + listView.getFooterViewsCount())) {
                    return;
                }
                // Load when fewer than 5 rows remain below the visible window: with 12 total rows,
                // first visible 4 and 5 visible, 12-4-5=3 rows remain, so the next page is
                // requested.
                int thresholdPosition = 5;
                if ((totalItemCount - firstVisibleItem - visibleItemCount) >= thresholdPosition) {
                    return;
                }
                loading = true;
                loadImpressions();
            }
        });
    }

    /**
     * 显示加载中的footerView
     */
    public void showLoading() {
        footerView.setVisibility(View.VISIBLE);
        footerView.setLoading();
        // Clearing the flag lets the next scroll near the end request the following page.
        loading = false;
    }

    /**
     * 数据加载完所有的footerView
     */
    public void showEnd() {
        footerView.setVisibility(View.VISIBLE);
        footerView.setEnd("没有更多印象了~");
        loading = false;
    }

    /**
     * 数据加载重试
     */
    public void showRetry() {
        // The listener is built once and reused; a footer click retries the same page because
        // onError already stepped pageIndex back.
        if (footerClickListener == null) {
            footerClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadImpressions();
                }
            };
        }
        footerView.setVisibility(View.VISIBLE);
        footerView.setClick(footerClickListener);
    }

    private void loadImpressions() {
        // Stop once the last page has loaded; pageIndex 0 always passes, so the first request goes
        // out even though pageCount is still 0. With pageIndex 3 and pageCount 3 nothing is sent.
        if (pageIndex != 0 && pageIndex >= pageCount) {
            return;
        }
        // pageIndex is incremented before it is sent as pageNo, so the first call asks for page 1
        // and later calls for the next page.
        HttpRequestBuilder.newBuilder().url(ApiUrls.GET_IMPRESSION_LIST)
            .addParam("userId", UserUtils.getUserId(ImpressionListActivity.this))
            .addIntParam("pageSize", pageSize)
            .addIntParam("pageNo", ++pageIndex)
            .addIntParam("teacherId", teacherId)
            .build()
            .execute(new JsonCallback() {
                @Override
                public void onResponse(Object response, int id) {
                    handleResponse((JSONObject) response, id);

                }

                public void handleResponse(JSONObject jsonObject, int id) {
                    Log.i("G_C", "getImpressionList: " + jsonObject);
                    if (jsonObject == null) {
                        return;
                    }
                    ImpressionListEntity entity = new Gson().fromJson(jsonObject.toString(), ImpressionListEntity.class);
                    // The server's page numbers replace the local ones, so both the end check
                    // below and the guard in loadImpressions use what the server reported.
                    pageIndex = entity.getPageIndex();
                    pageCount = entity.getPageCount();
                    // The footer state is set before the empty-list check, so an empty last page
                    // still shows the end message and clears loading.
                    if (pageIndex >= pageCount) {
                        showEnd();
                    } else {
                        showLoading();
                    }
                    List<ImpressionListEntity.ResultListEntity> list = entity.getResultList();
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    // Pages are appended to the one list the adapter was built with, keeping
                    // earlier pages above the new rows.
                    impressionList.addAll(list);
                    adapter.setItems(impressionList);
                }

                @Override
                public void onError(Call call, Exception exception, int id) {
                    super.onError(call, exception, id);
                    showRetry();
                    // Undo the increment made when the request was built, so a retry asks for the
                    // same page number again.
                    pageIndex--;
                }
            });
    }

    /**
     * Asks whether the current user has already posted an impression of this teacher, sending both
     * user ids and both identity marks.
     */
    private void loadImpressionStatus() {
        HttpRequestBuilder.newBuilder().url(ApiUrls.GET_IMPRESSION_STATUS)
            .addParam("userId", UserUtils.getUserId(ImpressionListActivity.this))
            .addIntParam("userMark", UserUtils.getUserIdentity(ImpressionListActivity.this))
            .addParam("teacherId", String.valueOf(teacherId))
            .addIntParam("teacherMark", identity)
            .withContext(this)
            .build()
            .execute(new JsonCallback() {
                @Override
                public void onResponse(Object response, int id) {
                    handleResponse((JSONObject) response, id);

                }

                public void handleResponse(JSONObject jsonObject, int id) {
                    // optInt yields 0 when hasImpress is absent, which selects the post action.
                    hasImpress = jsonObject.optInt("hasImpress");
                    if (hasImpress == 0) {
                        HeaderRightView.setText("发表印象");
                    } else if (hasImpress == 1) {
                        impressionId = jsonObject.optInt("id");
                        HeaderRightView.setText("已发表印象");
                    } else {
                        HeaderRightView.setVisibility(View.GONE);
                    }
                }
            });
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == BbsResources.Id.headerRightText) {
            if (hasImpress == 0) {
                // Request code 0 is matched in onActivityResult to refresh the status after
                // posting.
                startActivityForResult(PostImpressionActivity.newIntent(this, teacherId), 0);
            } else {
                // Before the status response arrives hasImpress is 0, so an early click opens the
                // posting screen; after status 1 this branch opens the stored impressionId.
                ARouter.getInstance().build("/impression/detail")
                    .withInt("id", impressionId)
                    .withInt("otherUserId", UserUtils.getIntUserId(ImpressionListActivity.this))
                    .navigation();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the posting screen reloads the status, which switches the
        // header text to the posted state.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 0) {
            loadImpressionStatus();
        }
    }
}
