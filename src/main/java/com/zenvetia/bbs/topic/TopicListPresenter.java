/*
 * Loads the topic list page by page for TopicListActivity. loadNextPage advances pageIndex before
 * sending the request. onResponse then replaces pageIndex and pageCount with the server's values
 * and shows either the end footer or the loading footer. onError undoes the advance and shows the
 * no-network state when the first page failed, or showFooterClick for later pages. A resultList
 * that cannot be read is routed through the same error path.
 */
package com.zenvetia.bbs.topic;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.TopicListEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.AccountUtils;

import http.Http;

import app.net.callback.JSONObjectCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicListPresenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "l0";
    private TopicListActivity activity;
    /**
     * Defaults to 0, so until a response sets it, only the pageIndex 0 branch of the guard lets a
     * request through.
     */
    private int pageCount;
    private int pageIndex = 0;
    private int pageSize = 10;

    static String getTag() {
        return TAG;
    }

    public TopicListPresenter(TopicListActivity activity) {
        this.activity = activity;
    }

    public void loadNextPage() {
        Object[] objArr = new Object[0];
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 12012, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Example: after a response with pageIndex 1 and pageCount 3, the guard passes and
        // ++pageIndex requests page 2; at 3 of 3 further calls do nothing. Because the increment
        // happens before sending, a second call made before the first response arrives already
        // asks for page 3.
        if (this.pageIndex == 0 || this.pageIndex < this.pageCount) {
            Http.newJsonBuilder().url(ApiUrls.TOPIC_LIST).putInt("pageNo", ++this.pageIndex).putInt("pageSize", this.pageSize).putString("userId", AccountUtils.getUserId(this.activity)).withContext(this.activity).build().execute(new JSONObjectCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Call call, Exception e, int id) {
                    Object[] objArr = {call, e, new Integer(id)};
                    if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 12014, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onError(call, e, id);
                    // pageIndex still holds the page that failed, so a value of 1 means the very
                    // first page failed.
                    if (TopicListPresenter.this.pageIndex == 1) {
                        TopicListPresenter.this.activity.showNoNetwork();
                    } else {
                        TopicListPresenter.this.activity.showFooterClick();
                    }
                    // Roll back the page that failed to load
                    TopicListPresenter topicListPresenter = TopicListPresenter.this;
                    topicListPresenter.pageIndex = topicListPresenter.pageIndex - 1;
                }

                @Override
                public void onResponse(JSONObject response, int id) {
                    Object[] objArr = {response, new Integer(id)};
                    if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 12013, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    TopicListPresenter.getTag();
                    StringBuilder sb = new StringBuilder();
                    sb.append("onResponse: ");
                    sb.append(response);
                    // A null object or one with no keys shows the empty state and leaves pageIndex
                    // at the page that was requested.
                    if (response == null || response.length() < 1) {
                        TopicListPresenter.this.activity.showEmpty();
                        return;
                    }
                    try {
                        // A missing key is ignored: pageIndex keeps the requested page and
                        // pageCount keeps its previous value, which is 0 before any successful
                        // read, so with pageCount 0 the end footer shows.
                        TopicListPresenter.this.pageIndex = response.getInt("pageIndex");
                    } catch (JSONException e) {
                    }
                    try {
                        TopicListPresenter.this.pageCount = response.getInt("pageCount");
                    } catch (JSONException e2) {
                    }
                    if (TopicListPresenter.this.pageIndex >= TopicListPresenter.this.pageCount) {
                        TopicListPresenter.this.activity.showFooterEnd();
                    } else {
                        TopicListPresenter.this.activity.showFooterLoading();
                    }
                    try {
                        List<TopicListEntity> topic = TopicListEntity.parseJSONArray(response.getJSONArray("resultList"));
                        TopicListPresenter.this.activity.showTopics(topic);
                    } catch (JSONException e3) {
                        // A missing or malformed resultList goes through onError with a null call.
                        // It then shows the no-network or footer-click state and decrements
                        // pageIndex from the value just read from the response.
                        onError(null, e3, -99999);
                    }
                }
            });
        }
    }
}
