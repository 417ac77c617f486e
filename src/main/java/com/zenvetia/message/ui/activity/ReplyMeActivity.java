/*
 * Shows the signed-in user's reply and comment messages in a pull-to-refresh list, loaded page by
 * page from the reply-message endpoint. getReplyMessageList fetches a page and hands the JSON to
 * processResponse. processResponse appends the parsed entries to mListReplys and switches between
 * the list, a no-data panel and a no-network panel. When the first page fails, the code falls back
 * to the cached copy of the last non-empty first page. Pull-down replaces the list with a fresh
 * first page, and pull-up asks for pageNo + 1 while that stays within the server's pageCount; both
 * paths share the paging fields pageNo, pageSize, pageCount and reqTime.
 */
package com.zenvetia.message.ui.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.core.BBSIntent;
import com.zenvetia.core.greendao.dao.ReplyMessageEntity;
import com.zenvetia.core.greendao.daoutils.ReplyMessageEntityUtil;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.NetUtil;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ZenvetiaDataCacheUtil;
import com.zenvetia.core.utils.T;
import com.zenvetia.core.utils.TimeUtil;
import com.zenvetia.message.R;
import com.zenvetia.message.ui.adapter.ReplyMessageAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as an ARouter destination; it implements the adapter's listener so that tapping a row
 * opens a post through startActivity.
 */
@Route(path = "/message/ReplyMeActivity")
public class ReplyMeActivity extends BaseActivity implements ReplyMessageAdapter.StartActivityListener {

    /**
     * ButterKnife.bind in onCreate fills these views. The activity then toggles which of the list,
     * the no-data panel, the login button and the no-network layout is visible.
     */
    @BindView(com.zenvetia.app.R.id.activity_download_done_title)
    protected PullToRefreshListView mListViewReply;
    @BindView(com.zenvetia.app.R.id.activity_download_done_layout)
    Button btnLogin;
    @BindView(com.zenvetia.app.R.id.activity_download_return_image)
    RelativeLayout rlNodata;
    @BindView(com.zenvetia.app.R.id.activity_download_right_text)
    TextView mTvNodata;
    @BindView(com.zenvetia.app.R.id.bt_agree)
    ZenvetiaNoNetworkLayout viewNoNetwork;

    /**
     * Backing list shared with the adapter. Page loads append to it, so any caller that reloads
     * page 1 clears it first.
     */
    private List<ReplyMessageEntity> mListReplys = new ArrayList<>();
    private ReplyMessageAdapter mAdapter;
    /**
     * Total pages from the last parsed response. It stays 0 until a response arrives, which makes
     * pull-up report that there are no more messages.
     */
    private int pageCount;
    /**
     * Size and number of the last requested page. Pull-up reads them to ask for the next page, and
     * a failed later page rolls pageNo back.
     */
    private int pageSize;
    private int pageNo;
    /**
     * Stamped on each page-1 load and reused unchanged for the later pages requested through
     * getReplyMessageList, so every page of one pass sends the same reqTime.
     */
    private String reqTime;

    /**
     * Bound to the login button. It opens the sign-in route through ARouter only when the user is
     * logged out, and otherwise does nothing.
     */
    @OnClick(R.id.fragment_message_reply_btn_login)
    public void onClick(){
        if (!AccountUtils.getLoginStatus(this)) {
            ARouter.getInstance().build("/app/sunlandsigninactivity").navigation();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.fragment_message_reply);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        setupToolbar();
        // Signed-out users see the no-data panel with a login prompt and the login button instead
        // of the list.
        if (AccountUtils.getLoginStatus(this)) {
            mListViewReply.setVisibility(View.VISIBLE);
            viewNoNetwork.setVisibility(View.GONE);
            rlNodata.setVisibility(View.GONE);
            btnLogin.setVisibility(View.GONE);
        } else {
            mListViewReply.setVisibility(View.GONE);
            viewNoNetwork.setVisibility(View.GONE);
            rlNodata.setVisibility(View.VISIBLE);
            btnLogin.setVisibility(View.VISIBLE);
            mTvNodata.setText(getResources().getString(R.string.my_reply_to_login));
        }
        // Page 1 with 10 items is requested whether or not the user is logged in.
        getReplyMessageList(10, 1);
        setAdapter();
    }

    private void setupToolbar() {
        // Sets the custom action bar title to a fixed string.
        TextView toolbarText = (TextView) customActionBar.findViewById(R.id.actionbarTitle);
        toolbarText.setText("问答/评论");
    }

    /**
     * The adapter wraps mListReplys itself, so notifyDataSetChanged reflects any change made to
     * that list. The same list view also receives the pull refresh listener.
     */
    private void setAdapter() {
        mAdapter = new ReplyMessageAdapter(this, mListReplys);
        mAdapter.setStartActivityListener(this);
        mListViewReply.setOnRefreshListener(refreshScrollListerner2);
        mListViewReply.setAdapter(mAdapter);
    }

    /**
     * Leaves btnLogin untouched, so the login button keeps whatever visibility onCreate gave it.
     */
    public void onNoData(){
        mListViewReply.setVisibility(View.GONE);
        viewNoNetwork.setVisibility(View.GONE);
        rlNodata.setVisibility(View.VISIBLE);
        mTvNodata.setText(getResources().getString(R.string.my_reply_no_data));
    }

    private void showErrorView(){
        // Skipped once the activity is finishing, because it is reached from network and cache
        // callbacks.
        if (!isFinishing()) {
            mListViewReply.setVisibility(View.GONE);
            viewNoNetwork.setVisibility(View.VISIBLE);
            rlNodata.setVisibility(View.GONE);
            viewNoNetwork.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The list is cleared before reloading because processResponse appends rather
                    // than replaces.
                    mListReplys.clear();
                    mAdapter.notifyDataSetChanged();
                    getReplyMessageList(10, 1);
                }
            });
        }
    }

    private void showMainView(){
        mListViewReply.setVisibility(View.VISIBLE);
        viewNoNetwork.setVisibility(View.GONE);
        rlNodata.setVisibility(View.GONE);
    }

    /**
     * Replaces the list contents rather than appending, and posts the change to the UI thread
     * because it is called from a network callback.
     */
    public void setReplyMsgList(final List<ReplyMessageEntity> replyMessages) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mListReplys.clear();
                mListReplys.addAll(replyMessages);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Ends the pull-to-refresh animation on the UI thread. The null check skips this when the list
     * view isn't bound.
     */
    public void hideRefreshLayout() {
        if (mListViewReply != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mListViewReply.onRefreshComplete();
                }
            });
        }
    }

    @Override
    public void startActivity(int postId) {
        BBSIntent.intentPostFloor(postId,true);
    }

    /**
     * Makes only the first call show the loading indicator; later loads and retries show none.
     */
    boolean isFirst=true;
    /**
     * Requests one page for the current user. For example, onCreate calls (10, 1), which stamps
     * reqTime and stores pageSize 10 and pageNo 1. A later pull-up calls (10, 2) and reuses that
     * same reqTime.
     */
    public void getReplyMessageList(int pageSize, final int pageNo){
        if (isFirst) {
            showLoading();
            isFirst=false;
        }
        if (pageNo==1) {
            reqTime=TimeUtil.getTimeSecond(System.currentTimeMillis());
        }

        this.pageSize = pageSize;
        this.pageNo = pageNo;
        // A request goes out only once reqTime is set, which a page-1 call does first.
        if (reqTime != null) {
            ZenvetiaOkHttp.post()
                .url(NetConstant.NET_MESSAGE_REPLYMESSAGE)
                .putParams("userId", AccountUtils.getUserId(this))
                .putParams("reqTime", reqTime)
                .putParams("pageSize", pageSize)
                .putParams("pageNo", pageNo)
                .addVersionInfo(this)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        // Only a non-empty first page is cached, keyed by the endpoint URL. That
                        // cache supplies the offline fallback used on errors.
                        if ((pageNo == 1)&&(object != null)&&(object.length()>0)) {
                            ZenvetiaDataCacheUtil.saveCache(ReplyMeActivity.this,
                                    NetConstant.NET_MESSAGE_REPLYMESSAGE, object);
                        }
                        // A null body becomes an empty object. Its missing pageCount then raises a
                        // JSONException in processResponse, which shows the load-error toast.
                        processResponse(object != null ? object : new JSONObject(), pageNo);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        hideLoading();
                        // A failed first page is served from the cache if the cached object holds
                        // at least one key, along with a network-unavailable toast. Otherwise the
                        // no-network view and its retry are shown.
                        if (pageNo == 1) {
                            ZenvetiaDataCacheUtil.getCache(ReplyMeActivity.this,
                                    NetConstant.NET_MESSAGE_REPLYMESSAGE, new ZenvetiaDataCacheUtil.OnCacheReturn() {
                                        @Override
                                        public void onCache(JSONObject jsonObject) {
                                            if (jsonObject != null && jsonObject.length() >= 1) {
                                                processResponse(jsonObject, pageNo);
                                                T.showShort(ReplyMeActivity.this,
                                                        getString(R.string.network_unavailable));
                                            } else {
                                                showErrorView();
                                            }
                                        }
                                    });
                        } else {
                            // A failed later page rolls the field back so the next pull-up asks
                            // for the same page again. For example, at pageNo 2 a pull-up sets 3;
                            // the failure restores 2, and the next pull-up requests 3 again.
                            ReplyMeActivity.this.pageNo = pageNo - 1;
                            T.showShort(ReplyMeActivity.this,
                                    getString(R.string.network_unavailable));
                        }
                    }
                });
        }
    }

    /**
     * Reads pageCount and resultList, then appends the entries. An empty list counts as no data
     * only on page 1; an empty later page simply appends nothing. Both outcomes hide the loading
     * indicator, and a JSONException leaves the list unchanged and shows an error toast.
     */
    private void processResponse(JSONObject object, int pageNumber) {
        try {
            pageCount = object.getInt("pageCount");
            JSONArray array = object.getJSONArray("resultList");
            List<ReplyMessageEntity> list = ReplyMessageEntityUtil.parseFromJsonArray(array);
            hideLoading();
            if ((pageNumber == 1)&&(list.size() == 0)) {
                onNoData();
            } else {
                showMainView();
                mListReplys.addAll(list);
                mAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            hideLoading();
            Toast.makeText(ReplyMeActivity.this, "加载出错了", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the list's pull gestures: pull-down reloads page 1, and pull-up loads the next page.
     */
    public PullToRefreshBase.OnRefreshListener2<ListView> refreshScrollListerner2 = new PullToRefreshBase.OnRefreshListener2<ListView>() {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Pull-down sends its own page-1 request with a fresh time, but it does not update the
            // reqTime or pageSize fields used by paging; pageNo is reset to 1 once page 1 is shown.
            ZenvetiaOkHttp.post()
                    .url(NetConstant.NET_MESSAGE_REPLYMESSAGE)
                    .putParams("userId", AccountUtils.getUserId(ReplyMeActivity.this))
                    .putParams("reqTime", TimeUtil.getTimeSecond(System.currentTimeMillis()))
                    .putParams("pageSize", 10)
                    .putParams("pageNo", 1)
                    .addVersionInfo(ReplyMeActivity.this)
                    .build()
                    .execute(new JSONObjectCallback() {
                        @Override
                        public void onResponse(JSONObject object, int id) {
                            // A null body is treated as no data rather than as an error.
                            if (object == null) {
                                hideRefreshLayout();
                                onNoData();
                            } else {
                                try {
                                    pageCount = object.getInt("pageCount");
                                    JSONArray array = object.getJSONArray("resultList");
                                    List<ReplyMessageEntity> list =
                                            ReplyMessageEntityUtil.parseFromJsonArray(array);
                                    // Unlike the paging path, a successful pull-down replaces the
                                    // whole list through setReplyMsgList and never writes the
                                    // cache.
                                    if (list.size() == 0) {
                                        onNoData();
                                    } else {
                                        showMainView();
                                        setReplyMsgList(list);
                                    }
                                    pageNo = 1;
                                    hideRefreshLayout();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    hideRefreshLayout();
                                    Toast.makeText(ReplyMeActivity.this, "加载出错了", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            super.onError(call, e, id);
                            hideRefreshLayout();
                            T.showShort(ReplyMeActivity.this,
                                    getString(R.string.network_unavailable));
                            // On failure the cached first page is shown. The list is cleared and
                            // pageNo reset first, so processResponse's append yields exactly that
                            // page.
                            ZenvetiaDataCacheUtil.getCache(ReplyMeActivity.this,
                                    NetConstant.NET_MESSAGE_REPLYMESSAGE, new ZenvetiaDataCacheUtil.OnCacheReturn() {
                                @Override
                                public void onCache(JSONObject jsonObject) {
                                    if (jsonObject == null || jsonObject.length() < 1) {
                                        showErrorView();
                                    } else {
                                        mListReplys.clear();
                                        mAdapter.notifyDataSetChanged();
                                        pageNo = 1;
                                        processResponse(jsonObject, 1);
                                    }
                                }
                            });
                        }
                    });
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            // A network state of 0 takes the branch that shows the network-unavailable toast and
            // sends no request.
            if (NetUtil.getNetworkState(ReplyMeActivity.this) != 0) {
                // For example, with pageNo 2 and pageCount 3, 3 <= 3 holds, so page 3 is loaded.
                // At pageNo 3 the check 4 <= 3 fails and the no-more-messages toast appears.
                // Before any response pageCount is 0, so pull-up loads nothing.
                if (pageNo + 1 <= pageCount) {
                    pageNo++;
                    getReplyMessageList(pageSize, pageNo);
                } else {
                    Toast.makeText(ReplyMeActivity.this, "没有更多消息了", Toast.LENGTH_SHORT).show();
                }
            } else {
                T.showShort(ReplyMeActivity.this,getString(R.string.network_unavailable));
            }
            // The refresh animation ends here whether or not a page was requested, without waiting
            // for any response.
            hideRefreshLayout();
        }
    };
}
