/*
 * Drives the homepage feed for a HomepageFragment: it loads posts over the network, pushes the
 * results into the fragment and reacts to pull-to-refresh gestures. Construction starts the work
 * at once: it reads a cached first page, requests suggested posts and requests today's mottos.
 * Paging is shared state across all requests: pageIndex is the last page the server reports as
 * loaded, pageCount is its total, and each request asks for pageIndex + 1 stamped with
 * lastReqTime. Pulling down resets that state and reloads, pulling up fetches the next page, and
 * the first page is cached for the next start. Liking, deleting and share counting are separate
 * requests that only report back through the fragment or a toast.
 */
package com.zenvetia.bbs.homefragment;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.core.greendao.entity.OptEntity;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONArrayCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.net.OkHttp.callback.ZenvetiaRsDespCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ZenvetiaDataCacheUtil;
import com.zenvetia.core.utils.TimeUtil;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomepagePresenter {

    private static final String TAG = HomepagePresenter.class.getSimpleName();
    private HomepageFragment fragment;
    /**
     * Zero means no page has been loaded yet; with pageCount starting at 1 the first request
     * passes the pageIndex < pageCount guard.
     */
    private int pageIndex = 0;
    private int pageCount = 1;
    private int pageSize = 10;
    private String lastReqTime;
    private boolean isPullDown;

    public HomepagePresenter(HomepageFragment fragment) {
        this.fragment = fragment;
        // The cached list is requested before any network call, so earlier content can be handed
        // to the fragment while the fresh page is still loading.
        getCachePosts();
        getMySuggestedPosts();
        getTodayMotto();
        lastReqTime = TimeUtil.getTimeSecond(System.currentTimeMillis());
    }

    private void getCachePosts(){
        // The cache key is the suggested-posts path, the same key under which getMySuggestedPosts
        // saves its first page.
        ZenvetiaDataCacheUtil.getCache(fragment.getContext(), NetConstant.NET_PATH_GET_MY_SUGGESTED_POSTS, new ZenvetiaDataCacheUtil.OnCacheReturn() {
            @Override
            public void onCache(JSONObject result) {
                // A null result means nothing is cached, and the feed is then left for the network
                // response to fill.
                if (result != null){
                    try {
                        JSONArray array = result.getJSONArray("resultList");
                        handleList(array);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void getTodayMotto() {
        Context context = fragment.getContext();
        // infoType 1 selects the kind of entries fetched; the returned array becomes OptEntity
        // items for the fragment, and a failure is only logged.
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_GET_OPT_LIST)
                .putParams("userId", AccountUtils.getUserId(context))
                .putParams("infoType", 1)
                .addVersionInfo(fragment.getContext())
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d(TAG, "getTodayMotto onError");
                    }

                    @Override
                    public void onResponse(JSONArray response, int id) {
                        Log.i(TAG, "getTodayMotto: " + response.toString());
                        List<OptEntity> list = OptEntity.parseJsonArray(response);
                        fragment.setTodayMottos(list);
                    }
                });
    }

    /**
     * 点赞功能
     *
     * @param postMasterId master贴的id
     * @param isPraise     是否点赞
     * @param userId       用户id
     */
    public void masterThumbUpFunction(int postMasterId, int isPraise, int userId) {
        final Context context = fragment.getContext();
        // Sends the like state for one master post; a non-empty response body is shown to the user
        // as a toast, and errors are dropped.
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_BBS_PRAISE_BY_MASTER_ID)
                .putParams("postMasterId", postMasterId)
                .putParams("userId", userId)
                .putParams("isPraise", isPraise)
                .addVersionInfo(context)
                .build()
                .execute(new ZenvetiaRsDespCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null && response.length() >= 1) {
                            Toast.makeText(context, response, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public PullToRefreshBase.OnRefreshListener2<RecyclerView> refreshListener2
            = new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {
            isPullDown = true;
            // Resetting pageIndex to 0 and taking a new reqTime makes the next request fetch page
            // 1 again, anchored to the time of the pull.
            pageIndex = 0;
            lastReqTime = TimeUtil.getTimeSecond(System.currentTimeMillis());
            fragment.refresh();
            getMySuggestedPosts();
            getTodayMotto();
            // The refresh indicator is hidden right away rather than when the requests finish; the
            // response and error handlers hide it again.
            fragment.hideRefreshLayout();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {
            // Asks for more only while the server has reported further pages; otherwise the
            // indicator is closed and a "no more posts" toast is shown.
            if (pageIndex < pageCount) {
                Log.d(TAG, "To get more suggested post.");
                isPullDown = false;
                getMySuggestedPosts();
            } else {
                fragment.hideRefreshLayout();
                Toast.makeText(fragment.getContext(), "没有更多贴子了!", Toast.LENGTH_SHORT).show();
            }
        }
    };

    public void getMySuggestedPosts() {
        final Context context = fragment.getContext();
        // When every page is already loaded this method does nothing at all, so no callback fires
        // and the footer is not changed.
        if (pageIndex < pageCount) {
            ZenvetiaOkHttp.post()
                    .url(NetConstant.NET_PATH_GET_MY_SUGGESTED_POSTS)
                    .putParams("userId", AccountUtils.getUserId(context))
                    .putParams("reqTime", lastReqTime)
                    .putParams("pageSize", pageSize)
                    .putParams("pageNo", pageIndex + 1)
                    .addVersionInfo(context)
                    .build()
                    .execute(new JSONObjectCallback() {

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            // Preloading is switched off for the life of the request and back on
                            // in onAfter, so scrolling cannot start a second page request while
                            // one is in flight.
                            fragment.setPreloadDisabled(true);
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            fragment.hideRefreshLayout();
                            // A failed page request leaves the paging state unchanged, so a tap on
                            // the footer can retry the same page.
                            fragment.showFooterClick();
                            Log.d(TAG, "getMySuggestedPosts onError");
                        }

                        @Override
                        public void onResponse(JSONObject response, int id) {
                            fragment.hideRefreshLayout();
                            if (response != null) {
                                try {
                                    // The server's own paging values replace the local ones; if
                                    // either key is missing the parse fails and the earlier values
                                    // stay in use.
                                    pageIndex = response.getInt("pageIndex");
                                    pageCount = response.getInt("pageCount");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // For example, pageIndex 3 with pageCount 3 shows the end footer,
                                // while 2 of 3 shows the loading footer.
                                if (pageIndex >= pageCount) {
                                    fragment.showFooterEnd();
                                } else {
                                    fragment.showFooterLoading();
                                }
                                try {
                                    StatService.trackCustomEvent(context, "homepage_post_refresh");
                                    JSONArray array = response.getJSONArray("resultList");
                                    // Only a non-empty first page clears the current list and
                                    // replaces the cache, so the cache always holds the latest
                                    // first page. An empty first page leaves both the shown list
                                    // and the cache untouched.
                                    if (pageIndex == 1 && array != null && array.length() > 0) {
                                        fragment.clearEntityList();
                                        ZenvetiaDataCacheUtil.saveCache(context, NetConstant.NET_PATH_GET_MY_SUGGESTED_POSTS, response);
                                    }

                                    handleList(array);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                            fragment.setPreloadDisabled(false);
                        }
                    });
        }
    }

    /**
     * Unpacks the array into JSONObjects, silently skipping elements that are not objects. A null
     * or empty array never reaches the fragment.
     */
    private void handleList(JSONArray array) {
        if (array != null) {
            int count = array.length();
            if (count >= 1) {
                List<JSONObject> list = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    try {
                        list.add(array.getJSONObject(i));
                    } catch (JSONException e) {
                    }
                }
                handleList(list);
            }
        }
    }

    /**
     * Both the cache path and the network path end here, handing the rows to the fragment's
     * adapter.
     */
    private void handleList(List<JSONObject> list) {
        if (list != null) {
            fragment.refreshBBsAdapter(list);
        }
    }

    public void deletePost(final PostDetailEntity entity) {
        // A null entity is ignored and no request is sent.
        if (entity != null) {
            Context context = fragment.getContext();
            ZenvetiaOkHttp.post()
                    .url(NetConstant.NET_BBS_DELETE_POST_BY_USERID)
                    .putParams("userId", AccountUtils.getUserId(context))
                    .putParams("postMasterId", entity.getPostMasterId())
                    .addVersionInfo(context)
                    .build()
                    .execute(new JSONObjectCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            fragment.onDeletePostSuccess();
                        }

                        @Override
                        public void onResponse(JSONObject response, int id) {
                            // Any response, whatever its content, is handed to the fragment
                            // together with the entity that was deleted.
                            fragment.onDeleteSuccess(entity);
                        }
                    });
        }
    }

    public void countShareNum(int serviceId, int serviceType, String shareSource) {
        // Counts one share of a service item; operateType 1 is sent with the caller's id, type and
        // source, and the result is only logged.
        ZenvetiaOkHttp.post()
                .url(NetConstant.COUNT_SHARE_UNM)
                .putParams("userId", AccountUtils.getIntUserId(fragment.getContext()))
                .addVersionInfo(fragment.getContext())
                .putParams("serviceId", serviceId)
                .putParams("serviceType", serviceType)
                .putParams("operateType", 1)
                .putParams("shareSource", shareSource)
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("wxbnb", "onError: 版面详情页内帖子分享计数失败");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i("wxbnb", "onError: 版面详情页内帖子分享计数成功");
                    }
                });
    }
}
