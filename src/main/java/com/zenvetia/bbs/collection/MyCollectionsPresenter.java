/*
 * Loads the signed-in user's collected posts from the server one page at a time, hands each page
 * to MyCollectionsPostAty, and also sends praise and uncollect requests. getInitPostData records a
 * request time and restarts from page 1. loadMore sends that same reqTime with every later page.
 * pageNo is advanced before each request and rolled back when that request fails, while pageCount
 * is refreshed from every successful response. Together these two fields decide when loadMore
 * stops asking for pages.
 */
package com.zenvetia.bbs.collection;

import android.content.Context;

import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.T;
import com.zenvetia.core.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyCollectionsPresenter {
    private MyCollectionsPostAty mAty;
    /**
     * The page most recently requested; 0 means no page has been asked for yet.
     */
    private int pageNo = 0;
    private int pageSize = 10;
    private int userId;
    /**
     * Set only by getInitPostData and reused for every loadMore, so it stays null until the first
     * getInitPostData call.
     */
    private String reqTime;
    /**
     * Total pages from the last successful response; it is 0 until one arrives.
     */
    private int pageCount;

    public MyCollectionsPresenter(MyCollectionsPostAty postAty) {
        mAty = postAty;
        // Read once here, so the list and uncollect requests keep using this id for the
        // presenter's lifetime.
        userId = AccountUtils.getIntUserId(mAty);
    }

    public void getInitPostData() {
        reqTime = TimeUtil.getTimeSecond(System.currentTimeMillis());
        pageNo = 0;
        doRequest(++pageNo, reqTime, true);
    }

    public void loadMore() {
        // With pageCount 3 and pageNo 3, the toast is shown and no request is sent. While pageNo
        // is still 0 the check is skipped, so a first loadMore asks for page 1.
        if (pageNo != 0 && pageNo >= pageCount) {
            mAty.hideRefreshLayout();
            T.show(mAty, "没有更多的帖子了！", 0);
        } else {
            // pageNo is incremented before the request; onError undoes this if the request fails.
            doRequest(++pageNo, reqTime, false);
        }
    }

    /**
     * isDown true marks a fresh first page and false an appended one. It is passed to
     * showPosts unchanged.
     */
    private void doRequest(final int pageNo, String reqTime, final boolean isDown) {

        ZenvetiaOkHttp
                .post()
                .url(NetConstant.NET_GET_COLLECTIONS_POST)
                .putParams("userId", userId)
                .putParams("reqTime", reqTime)
                .putParams("pageNo", pageNo)
                .putParams("pageSize", pageSize)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The field is rolled back only if no later request has moved it on. If
                        // pages 2 and 3 are in flight and page 2 fails, pageNo is already 3 and is
                        // left alone.
                        if (MyCollectionsPresenter.this.pageNo == pageNo) {
                            MyCollectionsPresenter.this.pageNo = pageNo - 1;
                        }
                        mAty.showError();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            // A missing pageCount or resultList both end in showError.
                            pageCount = response.getInt("pageCount");
                            JSONArray array = response.getJSONArray("resultList");
                            List<JSONObject> resultList = new ArrayList<>();
                            // Any element that is not a JSON object throws JSONException, which
                            // leads to showError instead of a partial list.
                            for (int i = 0; i < array.length(); i++) resultList.add(array.getJSONObject(i));
                            mAty.showPosts(resultList, isDown);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mAty.showError();
                        }
                    }
                });
    }

    /**
     * Sent without a callback, so the screen never learns of success or failure. Unlike the other
     * requests, it uses the userId argument rather than the field.
     */
    public void masterThumbUpFunction(int postMasterId, int isPraise, int userId) {

        ZenvetiaOkHttp
                .post()
                .url(NetConstant.NET_BBS_PRAISE_BY_MASTER_ID)
                .putParams("postMasterId", postMasterId)
                .putParams("userId", userId)
                .putParams("isPraise", isPraise)
                .addVersionInfo(mAty)
                .build()
                .execute(null);
    }

    /**
     * A null entity sends nothing. On any response, whatever its body, the screen is asked to
     * reload its list; transport errors show a failure instead.
     */
    public void cancelCollections(PostDetailEntity entity) {
        if (entity != null) {
            ZenvetiaOkHttp
                    .post()
                    .url(NetConstant.NET_BBS_COLLECTION_MASTER_POST)
                    .putParams("postMasterId", entity.getPostMasterId())
                    .putParams("userId", userId)
                    .putParams("isCollection", -1)
                    .addVersionInfo(mAty)
                    .build().execute(new JSONObjectCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mAty.showCancelFailure();

                }

                @Override
                public void onResponse(JSONObject response, int id) {
                    mAty.reloadList();
                }
            });
        }
    }
}
