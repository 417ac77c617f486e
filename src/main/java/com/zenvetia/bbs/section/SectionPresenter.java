/*
 * Sends the section page's HTTP requests and writes the answers into SectionInfoActivity's header
 * view, post adapter and list. Every post request goes through requestPosts. It stores the parent
 * id, child id and post type so that loadMore and refresh repeat the last query, and it asks for
 * page currentPage + 1. Each answer then sets currentPage, totalPages and requestTime from the
 * server. Methods that restart set currentPage to 0 first, so their request fetches page 1. The
 * activity field also tells whether the page is alive: each callback that touches the page checks
 * it, and release() clears it.
 */
package com.zenvetia.bbs.section;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.core.greendao.entity.AlbumChildDetailEntity;
import com.zenvetia.core.greendao.entity.AlbumParentDetailEntity;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;
import http.JsonBuilder;

import app.net.callback.JSONObjectCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The older section page's loader (SectionInfoActivity): the section's header (parent or child
 * album detail, top posts) and its post pages, on the endpoints SectionInfoPresenter calls for the
 * same data. Results go into the page's header view and post adapter; release() drops the page, so
 * late answers are ignored.
 */
public class SectionPresenter {

    /**
     * Null after release(); callbacks test it before touching the page.
     */
    private SectionInfoActivity activity;
    /**
     * Application context, held apart from activity so preferences and device info stay reachable
     * after release().
     */
    private Context context;
    /**
     * The reqTime from the last post answer, sent back with every request; it stays null until the
     * first answer arrives.
     */
    private String requestTime;
    /** Last page the server reported; 0 = none since the last reset. */
    private int currentPage = 0;
    /**
     * Page count from the last answer; it is set to 1 on reset so the first request is not treated
     * as past the end.
     */
    private int totalPages = 1;
    private final int pageSize = 10;
    private int albumParentId;
    private int albumChildId;
    /**
     * Post type filter; an empty value means no filter and is not sent.
     */
    private String masterType = "";

    public SectionPresenter(SectionInfoActivity activity) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }

    private final PullToRefreshBase.OnRefreshListener2<RecyclerView> refreshListener =
            new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                    refresh();
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                    // A pull-up past the last page only ends the refresh animation; for example,
                    // currentPage 3 of totalPages 3 sends no request.
                    if (currentPage >= totalPages) {
                        if (activity != null) activity.listView.onRefreshComplete();
                        return;
                    }
                    loadMore();
                }
            };

    public PullToRefreshBase.OnRefreshListener2<RecyclerView> getRefreshListener() {
        return refreshListener;
    }

    public void loadParentAlbum(int albumParentId) {
        Http.newJsonBuilder().url(ApiUrls.ALBUM_PARENT_DETAIL)
                .putJson("userId", UserPrefs.getCurrentUserId(context))
                .putInt("albumParentId", albumParentId)
                .addDeviceInfo(context)
                .build()
                .execute(new JSONObjectCallback() {
                    // Errors are ignored and the header keeps what it already shows.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // A null answer or a released page leaves the header unchanged.
                        if (response == null || activity == null) return;
                        activity.headerView.bindParentAlbum(AlbumParentDetailEntity.parseJsonObject(response));
                    }
                });
    }

    public void loadChildAlbum(int albumChildId) {
        Http.newJsonBuilder().url(ApiUrls.ALBUM_CHILD_DETAIL)
                .putJson("userId", UserPrefs.getCurrentUserId(context))
                .putInt("albumChildId", albumChildId)
                .addDeviceInfo(context)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (response == null || activity == null) return;
                        activity.headerView.bindChildAlbum(AlbumChildDetailEntity.parseJsonObject(response));
                    }
                });
    }

    /** The section's next page of posts under the current post type. */
    public void loadSectionInfo(int albumParentId, int albumChildId) {
        // Uses the stored post type and the current page counter, so repeated calls walk forward
        // one page at a time.
        requestPosts(albumParentId, albumChildId, masterType);
    }

    /** The parent section's posts from the first page. */
    public void loadParentPosts(int albumParentId, int albumChildId, String masterType) {
        // Reset so that requestPosts asks for pageNo 1.
        currentPage = 0;
        totalPages = 1;
        requestPosts(albumParentId, albumChildId, masterType);
    }

    /** A child section of the current parent, from the first page. */
    public void loadChildPosts(int albumChildId, String masterType) {
        currentPage = 0;
        totalPages = 1;
        // Keeps the stored parent id; only the child id and the type change.
        requestPosts(albumParentId, albumChildId, masterType);
    }

    public void loadMore() {
        // Repeats the last query; the page number comes from currentPage.
        requestPosts(albumParentId, albumChildId, masterType);
    }

    /** Reloads the current section from its first page, top posts included. */
    public void refresh() {
        // The counters reset even for a released page, but the list is cleared only while the page
        // is alive.
        currentPage = 0;
        totalPages = 1;
        if (activity == null) return;
        // Cleared before the request so the first page replaces the old rows instead of following
        // them.
        activity.postAdapter.clearItems();
        requestPosts(albumParentId, albumChildId, masterType);
        // Top posts reload together with the first page.
        updateSection(albumParentId, albumChildId);
    }

    /** The section's top posts, shown in the header. */
    public void updateSection(int albumParentId, int albumChildId) {
        JsonBuilder builder = Http.newJsonBuilder();
        // Child id 0 means the parent section itself, the same choice requestPosts makes.
        if (albumChildId == 0) {
            builder.url(ApiUrls.ALBUM_PARENT_POSTS).putInt("albumParentId", albumParentId);
        } else {
            builder.url(ApiUrls.ALBUM_CHILD_POSTS).putInt("albumChildId", albumChildId);
        }
        // Always asks for page 1 with postTop 1, which selects the top posts; no pageSize is sent
        // here.
        builder.putJson("reqTime", requestTime).putInt("pageNo", 1).putInt("postTop", 1).addDeviceInfo(context);
        // The user id is sent only when a user is logged in.
        if (UserPrefs.isLoggedIn(context)) {
            builder.putJson("userId", UserPrefs.getCurrentUserId(context));
        }
        builder.build().execute(new JSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (response == null || activity == null) return;
                activity.headerView.setTopList(PostDetailEntity.parseJsonArray(response.optJSONArray("resultList")));
            }
        });
    }

    private void requestPosts(int albumParentId, int albumChildId, String masterType) {
        // Stored before sending, so loadMore and refresh repeat this query even if the request
        // fails.
        this.albumParentId = albumParentId;
        this.albumChildId = albumChildId;
        this.masterType = masterType;
        JsonBuilder builder = Http.newJsonBuilder();
        if (albumChildId == 0) {
            builder.url(ApiUrls.ALBUM_PARENT_POSTS).putInt("albumParentId", albumParentId);
        } else {
            builder.url(ApiUrls.ALBUM_CHILD_POSTS).putInt("albumChildId", albumChildId);
        }
        // postTop 0 asks for ordinary posts; after an answer with pageIndex 2, the next call sends
        // pageNo 3.
        builder.putJson("reqTime", requestTime)
                .putInt("pageSize", pageSize)
                .putInt("pageNo", currentPage + 1)
                .putInt("postTop", 0)
                .addDeviceInfo(context);
        if (UserPrefs.isLoggedIn(context)) {
            builder.putJson("userId", UserPrefs.getCurrentUserId(context));
        }
        // A null or empty type sends no masterType.
        if (masterType != null && masterType.length() > 0) {
            builder.putJson("masterType", masterType);
        }
        builder.build().execute(new JSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (activity == null) return;
                // Clearing isLoading lets the scroll listener ask for the next page again.
                activity.isLoading = false;
                activity.listView.onRefreshComplete();
                // The no-network block shows only when no page has loaded yet (currentPage 0);
                // when rows are already on screen, a failure keeps them.
                activity.headerView.setNetworkAvailable(currentPage != 0);
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (activity == null) return;
                // Loading ends before the null check, so a null answer still allows paging again.
                activity.isLoading = false;
                activity.listView.onRefreshComplete();
                if (response == null) return;
                // Missing fields read as 0 and an empty string; a pageCount of 0 makes the pull-up
                // test treat the list as finished.
                currentPage = response.optInt("pageIndex");
                totalPages = response.optInt("pageCount");
                requestTime = response.optString("reqTime");
                // Rows of content type 5 and 6 are left out, as on the section fragment.
                JSONArray array = response.optJSONArray("resultList");
                List<JSONObject> posts = new ArrayList<>();
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject post = array.optJSONObject(i);
                    // A null row gets type 0 and is then skipped by the null test; a row without
                    // contentType counts as 1 and is kept.
                    int type = post == null ? 0 : post.optInt("contentType", 1);
                    if (post != null && type != 5 && type != 6) {
                        posts.add(post);
                    }
                }
                // Rows are appended to what the adapter already holds; in this class only refresh
                // clears it first.
                activity.postAdapter.addItems(posts);
                activity.postAdapter.notifyDataSetChanged();
            }
        });
    }

    /** Fire-and-forget: isPraise 1 praises, -1 takes the praise back. */
    public void praisePost(int postMasterId, int isPraise, String userId) {
        // No callback is passed, so nothing here reacts to the answer.
        Http.newJsonBuilder().url(ApiUrls.PRAISE_POST)
                .putInt("postMasterId", postMasterId)
                .putJson("userId", userId)
                .putInt("isPraise", isPraise)
                .addDeviceInfo(context)
                .build()
                .execute(null);
    }

    /** Counts a share of the post on the server (serviceType 1 = post). */
    public void reportShare(int postId, String mode) {
        // Sends the user id from getUserId as an int, unlike the getCurrentUserId value the other
        // requests put; operateType is fixed at 1.
        Http.newJsonBuilder().url(ApiUrls.SHARE_REPORT)
                .putInt("userId", UserPrefs.getUserId(context))
                .addDeviceInfo(context)
                .putInt("serviceId", postId)
                .putInt("serviceType", 1)
                .putInt("operateType", 1)
                .putJson("shareSource", mode)
                .build()
                .execute(null);
    }

    /** Deletes the user's post; on success its row goes from the list. */
    public void deletePost(final PostDetailEntity entity) {
        Http.newJsonBuilder().url(ApiUrls.DELETE_POST)
                .putJson("userId", UserPrefs.getCurrentUserId(context))
                .putInt("postMasterId", entity.getPostMasterId())
                .addDeviceInfo(context)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (activity == null) return;
                        // On failure the row stays in the list.
                        ToastUtils2.showShortToast(activity, "删除贴子失败,请稍后再试");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (activity == null) return;
                        // Edits the adapter's own list in place.
                        List<JSONObject> items = activity.postAdapter.items;
                        // Walking from the end lets remove(i) run without skipping the following
                        // row; every row with this id is removed, duplicates included.
                        for (int i = items.size() - 1; i >= 0; i--) {
                            if (items.get(i).optInt("postMasterId") == entity.getPostMasterId()) {
                                items.remove(i);
                            }
                        }
                        activity.postAdapter.notifyDataSetChanged();
                    }
                });
    }

    /** The page is gone: answers that arrive later are dropped. */
    public void release() {
        // Only the link to the page is dropped; requests already sent still complete.
        activity = null;
    }
}
