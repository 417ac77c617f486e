/*
 * Drives a screen of topic classifies and a topic search by sending JSON requests through Http and
 * pushing the parsed results into NiceTopicListActivity. A pull-down refresh calls onRefreshStart
 * and then loadClassifies, which gives the activity the classify list. loadTopicsByClassify
 * requests the first page for a single classify and trims it before handing it over. searchTopics
 * pages through TOPIC_LIST results, taking pageIndex and pageCount from each response so the next
 * call asks for the following page and stops after the last one. Each method and callback first
 * offers itself to PatchProxy and skips its own body when a patch handles the call.
 */
package com.zenvetia.bbs.topic;

import android.widget.ExpandableListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.NiceTopicListClassifyEntity;
import com.zenvetia.core.greendao.entity.TopicEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.AccountUtils;

import http.Http;

import app.net.callback.JSONArrayCallback;
import app.net.callback.JSONObjectCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NiceTopicListPresenter {
    /**
     * Redirect read by every PatchProxy.proxy call in the outer class; while no patch is
     * installed, proxy reports unsupported and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private NiceTopicListActivity activity;
    /**
     * Search paging state, written only from search responses in this class. At pageIndex 0 the
     * first page can always be requested; after that, requests go out only while pageIndex is
     * below pageCount.
     */
    public int pageCount = 0;
    public int pageIndex = 0;
    /**
     * Sent as pageSize with every search request; the classify request uses its own fixed 10.
     */
    private int pageSize = 10;
    /**
     * Listener for a pull-to-refresh list: a pull-down restarts the screen by reloading the
     * classifies.
     */
    public PullToRefreshBase.OnRefreshListener2<ExpandableListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ExpandableListView>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {
            Object[] objArr = {refreshView};
            // When a patch handles the call, the refresh below is skipped entirely.
            if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 11841, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                return;
            }
            // Notifies the activity before the request is sent; hideRefreshLayout in either
            // callback of loadClassifies then ends the refresh.
            NiceTopicListPresenter.this.activity.onRefreshStart();
            NiceTopicListPresenter.this.loadClassifies();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        }
    };

    public NiceTopicListPresenter(NiceTopicListActivity activity) {
        this.activity = activity;
    }

    /**
     * Fetches the classify list for the current user with the fixed channel code. The refresh
     * layout is hidden whether the request fails or succeeds, so a refresh started by the
     * pull-down is closed either way.
     */
    public void loadClassifies() {
        Object[] objArr = new Object[0];
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 11834, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder().url(ApiUrls.NICE_TOPIC_CLASSIFIES).putString("userId", AccountUtils.getUserId(this.activity)).withContext(this.activity).putString("channelCode", "CS_APP_ANDROID").build().execute(new JSONArrayCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
                Object[] objArr = {call, e, new Integer(id)};
                if (!PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 11837, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    NiceTopicListPresenter.this.activity.hideRefreshLayout();
                    // On failure the list is not shown; the activity switches to its network-error
                    // state instead.
                    NiceTopicListPresenter.this.activity.showNetworkError();
                }
            }

            @Override
            public void onResponse(JSONArray response, int id) {
                Object[] objArr = {response, new Integer(id)};
                if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 11838, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                NiceTopicListPresenter.this.activity.hideRefreshLayout();
                // The list is shown even when the response is null or cannot be parsed;
                // setClassifies is called only when parsing yields a non-null list.
                NiceTopicListPresenter.this.activity.showListView();
                if (response != null) {
                    List<NiceTopicListClassifyEntity> classifies = NiceTopicListClassifyEntity.parseJsonArray(response);
                    if (classifies != null) {
                        NiceTopicListPresenter.this.activity.setClassifies(classifies);
                    }
                }
            }
        });
    }

    /**
     * Requests page 1 with 10 topics for one classify. classifyId is captured by the callback so
     * the response is handed back tagged with the classify it belongs to.
     */
    public void loadTopicsByClassify(final int classifyId) {
        Object[] objArr = {new Integer(classifyId)};
        if (!PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 11835, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            Http.newJsonBuilder().url(ApiUrls.NICE_TOPICS_BY_CLASSIFY).putString("userId", AccountUtils.getUserId(this.activity)).putInt("classifyId", classifyId).withContext(this.activity).putString("channelCode", "CS_APP_ANDROID").putInt("pageNo", 1).putInt("pageSize", 10).build().execute(new JSONObjectCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Call call, Exception e, int id) {
                    Object[] objArr = {call, e, new Integer(id)};
                    if (!PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 11840, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        // Failure only hides the refresh layout; the activity is not told which
                        // classify failed.
                        NiceTopicListPresenter.this.activity.hideRefreshLayout();
                    }
                }

                @Override
                public void onResponse(JSONObject response, int id) {
                    Object[] objArr = {response, new Integer(id)};
                    if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 11839, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    NiceTopicListPresenter.this.activity.hideRefreshLayout();
                    if (response != null) {
                        // optInt gives 0 when the key is absent; the value is passed through to
                        // the activity unchanged.
                        int morePostedRead = response.optInt("morePostedRead");
                        // optJSONArray yields null when resultList is missing or not an array; the
                        // parsed result is checked for null before use.
                        List<TopicEntity> topics = TopicEntity.parseJsonArray(response.optJSONArray("resultList"));
                        if (topics != null) {
                            // At most six topics are shown per classify
                            if (topics.size() > 5) {
                                // With 8 topics, subList(0, 6) passes the first six; with exactly
                                // 6 it passes all six, and 5 or fewer go through the else branch
                                // unchanged. subList returns a view backed by topics, not a new
                                // list.
                                NiceTopicListPresenter.this.activity.setTopicsForClassify(topics.subList(0, 6), classifyId, morePostedRead);
                            } else {
                                NiceTopicListPresenter.this.activity.setTopicsForClassify(topics, classifyId, morePostedRead);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Requests the page after pageIndex for topics whose title matches keyword; once the guard
     * fails the call does nothing. pageIndex is not advanced here but replaced from the response,
     * so two calls made before a response arrives both ask for the same page.
     */
    public void searchTopics(String keyword) {
        Object[] objArr = {keyword};
        if (!PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 11836, new Class[]{String.class}, Void.TYPE).isSupported && (this.pageIndex == 0 || this.pageIndex < this.pageCount)) {
            Http.newJsonBuilder().url(ApiUrls.TOPIC_LIST).putInt("pageNo", this.pageIndex + 1).putInt("pageSize", this.pageSize).putString("topicTitle", keyword).putString("userId", AccountUtils.getUserId(this.activity)).withContext(this.activity).build().execute(new JSONObjectCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Call call, Exception e, int id) {
                    Object[] objArr = {call, e, new Integer(id)};
                    if (!PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 11843, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        NiceTopicListPresenter.this.activity.hideRefreshLayout();
                    }
                }

                @Override
                public void onResponse(JSONObject response, int id) {
                    Object[] objArr = {response, new Integer(id)};
                    if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 11842, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    NiceTopicListPresenter.this.activity.hideRefreshLayout();
                    if (response != null) {
                        try {
                            // getInt throws when either key is missing, which skips the footer
                            // update and onSearchResult and only prints the exception; if only
                            // pageCount is missing, pageIndex has already been updated.
                            NiceTopicListPresenter.this.pageIndex = response.getInt("pageIndex");
                            NiceTopicListPresenter.this.pageCount = response.getInt("pageCount");
                            // Example: pageIndex 2 with pageCount 3 shows the loading footer and
                            // the next call asks for page 3; at 3 of 3 the end footer shows and
                            // the guard blocks further calls.
                            if (NiceTopicListPresenter.this.pageIndex < NiceTopicListPresenter.this.pageCount) {
                                NiceTopicListPresenter.this.activity.showFooterLoading();
                            } else {
                                NiceTopicListPresenter.this.activity.showFooterEnd();
                            }
                            ArrayList<TopicEntity> topics = TopicEntity.parseJsonArray(response.getJSONArray("resultList"));
                            // Each response delivers only its own page of topics; combining pages
                            // is left to onSearchResult.
                            NiceTopicListPresenter.this.activity.onSearchResult(topics);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }
}
