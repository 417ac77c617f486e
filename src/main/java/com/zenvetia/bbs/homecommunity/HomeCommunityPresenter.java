/*
 * Fetches album lists for a community screen and pushes the results into HomeCommunityFragment.
 * The constructor and pull-down refresh request the user's concerned albums, which go to
 * handCommunityleList, and a paginated album list, which builds up in entityList and goes to
 * handUnCommunityleList. lastType selects the list endpoint: 3 pages getAlbumList, and any other
 * value is a childAlbumCategory paged by getChildAlbumList. Switching type resets paging and bumps
 * requestSeq, and each callback compares the seq it captured, so stale pages are dropped. noWifi
 * and noNet record failures of the two kinds of request and together decide when the no-data
 * layout appears.
 */
package com.zenvetia.bbs.homecommunity;

import android.content.Context;
import android.util.Log;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity;
import com.zenvetia.core.greendao.daoutils.ConcernedAlbumsEntityUtil;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.HttpRequestBuilder;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.net.request.callback.JsonCallback;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeCommunityPresenter {

    private Context context;
    private int userId;
    private HomeCommunityFragment fragment;
    /**
     * Next page to request; each parsed page adds one, and pull-up stops once it passes pageCount.
     */
    public int pageNo = 1;
    private int pageSize = 1000;
    /**
     * noWifi is set by a failed concerned-albums request and noNet by a failed list request; the
     * shown code only ever sets them to true, so once both have failed, each later failure shows
     * the no-data layout.
     */
    private boolean noWifi = false;
    private boolean noNet = false;
    /**
     * 3 means the getAlbumList endpoint; any other value is the childAlbumCategory last paged.
     */
    private int lastType = 0;
    /**
     * Goes up whenever entityList is reset, so a response to a request sent before the reset is
     * dropped.
     */
    private int requestSeq = 0;
    /**
     * Total pages reported by the last list response; it starts at 1 so the first pull-up is
     * allowed.
     */
    private int pageCount = 1;
    private List<ConcernedAlbumsEntity> list;
    /**
     * Holds every page loaded so far for lastType; the whole list, not just the new page, goes to
     * the fragment each time.
     */
    public List<ConcernedAlbumsEntity> entityList = new ArrayList<>();

    public PullToRefreshBase.OnRefreshListener2<ScrollView> getRefreshListener() {
        return refreshListener;
    }

    public PullToRefreshBase.OnRefreshListener2<ScrollView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            // A full refresh restarts at page 1 and bumps requestSeq so that a page still in
            // flight is not appended to the cleared list; getAlbums then reloads whichever type
            // was last shown.
            pageNo = 1;
            entityList.clear();
            requestSeq++;
            getConcernedAlbumsByUserId();
            getAlbums();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            // Example: with pageCount 2, two successful loads leave pageNo at 3, so the next
            // pull-up only hides the indicator and shows a toast.
            if (pageNo > pageCount) {
                fragment.hideRefreshLayout();
                fragment.toast("已为您展示所有版块");
                return;
            } else {
                getAlbums();
            }
        }
    };

    public HomeCommunityPresenter(HomeCommunityFragment fragment) {
        this.fragment = fragment;
        context = fragment.getContext();
        // Concerned albums need a logged-in user, while the child list for category 0 loads either
        // way; since lastType starts at 0, that first call does not reset paging.
        if (UserUtils.isLogin(context)) {
            getConcernedAlbumsByUserId();
        }
        getChildAlbumList(0);
    }

    public void getConcernedAlbumsByUserId() {
        if (context == null) {
            return;
        }
        userId = UserPrefs.getUserId(context);
        // A stored id of 0 means there is no user to query, so no request is made.
        if (userId == 0) {
            return;
        }
        HttpRequestBuilder.create().url(ApiUrls.CONCERNED_ALBUMS).addIntParam("userId", userId).withContext(context).build().execute(new JsonArrayCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("alice", "getConcernedAlbumsByUserId onError");
                noWifi = true;
                if (noWifi && noNet) {
                    fragment.setNoDataStatusLayoutVisible();
                }
            }

            @Override
            public void onResponse(JSONArray response, int id) {
                Log.d("alice", "getConcernedAlbumsByUserId" + response.toString());
                List<ConcernedAlbumsEntity> list = ConcernedAlbumsEntityUtil.parseFromJsonArray(response);
                fragment.handCommunityleList(list);
            }
        });
    }

    /**
     * 根据上次记录的上次类型刷新数据
     */
    public void getAlbums() {
        // lastType is unchanged here, so neither method resets paging and the request continues at
        // the current pageNo.
        if (lastType == 3) {
            getAlbumList();
        } else {
            getChildAlbumList(lastType);
        }
    }

    // 分页获取类型 3 的版块
    public void getAlbumList() {
        if (context == null) {
            return;
        }
        // This local String shadows the int userId field and is sent as the userId parameter.
        String userId = UserUtils.getUserIdString(context);
        // When coming from a child category, paging starts over for type 3; repeated calls with
        // lastType already 3 fetch the next page.
        if (lastType != 3) {
            pageNo = 1;
            pageCount = 1;
            entityList.clear();
            lastType = 3;
            requestSeq++;
        }
        // Captured per request; if the type changes or a refresh happens before the reply arrives,
        // requestSeq moves on and the reply is ignored.
        final int seq = requestSeq;
        String QUERY_PARAM_PAGE_SIZE = "pageSize";
        String QUERY_PARAM_PAGE_NO = "pageNo";
        HttpRequestBuilder.create().url(ApiUrls.ALBUM_LIST).addParam("userId", userId).addIntParam(QUERY_PARAM_PAGE_SIZE, pageSize).addIntParam(QUERY_PARAM_PAGE_NO, pageNo).withContext(context).build().execute(new JsonCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("alice", "getAlbumList onError");
                noNet = true;
                if (noWifi && noNet) {
                    fragment.setNoDataStatusLayoutVisible();
                } else {
                    fragment.hideRefreshLayout();
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                // The indicator is hidden before the null and staleness checks, so it goes away
                // even when the page is dropped.
                fragment.hideRefreshLayout();
                if (response == null) {
                    return;
                }
                if (seq != requestSeq) {
                    return;
                }
                try {
                    // A missing pageCount or resultList throws JSONException, which skips the
                    // append and leaves pageNo unchanged, so the same page is requested next time.
                    pageCount = response.getInt("pageCount");
                    Log.d("alice", "getAlbumList :" + response.toString());
                    List<ConcernedAlbumsEntity> list = ConcernedAlbumsEntityUtil.parseFromJsonArray(response.getJSONArray("resultList"));
                    if (list.size() > 0) {
                        fragment.setNoDataStatusLayoutUnVisible();
                    }
                    entityList.addAll(list);
                    fragment.handUnCommunityleList(entityList, 3);
                    pageNo += 1;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 按子分类分页获取版块
    public void getChildAlbumList(final int childAlbumCategory) {
        if (context == null) {
            return;
        }
        // Example: paging category 0 at pageNo 4 and then asking for category 2 resets to page 1
        // with an empty list; requestSeq moves from, say, 5 to 6, so a late category-0 reply
        // carrying seq 5 is discarded.
        if (lastType != childAlbumCategory) {
            pageNo = 1;
            pageCount = 1;
            entityList.clear();
            lastType = childAlbumCategory;
            requestSeq++;
        }
        final int seq = requestSeq;
        String QUERY_PARAM_PAGE_SIZE = "pageSize";
        String QUERY_PARAM_PAGE_NO = "pageNo";
        HttpRequestBuilder.create().url(ApiUrls.CHILD_ALBUM_LIST).addIntParam("childAlbumCategory", childAlbumCategory).addIntParam(QUERY_PARAM_PAGE_SIZE, pageSize).addIntParam(QUERY_PARAM_PAGE_NO, pageNo).withContext(context).build().execute(new JsonCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("bob", "getChildAlbumList onError");
                noNet = true;
                if (noWifi && noNet) {
                    fragment.setNoDataStatusLayoutVisible();
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (response == null) {
                    return;
                }
                if (seq != requestSeq) {
                    return;
                }
                Log.e("bob", "getChildAlbumList :" + response.toString());
                try {
                    pageCount = response.getInt("pageCount");
                    List<ConcernedAlbumsEntity> list = ConcernedAlbumsEntityUtil.parseFromJsonArray(response.getJSONArray("resultList"));
                    if (list.size() > 0) {
                        fragment.setNoDataStatusLayoutUnVisible();
                    }
                    entityList.addAll(list);
                    fragment.handUnCommunityleList(entityList, childAlbumCategory);
                    pageNo += 1;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter(int id) {
                fragment.hideRefreshLayout();
                super.onAfter(id);
            }
        });
    }
}
