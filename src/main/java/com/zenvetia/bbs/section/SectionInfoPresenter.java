/*
 * Drives the post list of a forum section screen: it builds JSON requests for an album's paged
 * posts, its pinned top posts, album details, followed albums, likes, share reports and post
 * deletion, and hands the parsed results to SectionInfoFragment. requestPosts is the hub. It
 * records the album parent id, child id and masterType, which the pull-to-refresh listener,
 * loadMore and reloadCurrent reuse, and each list response updates currentPage, totalPages and
 * requestTime for the next request. A child id of 0 selects the parent-album endpoint in both list
 * and top-post requests. Callbacks that touch the fragment first check it for null, so their
 * results are dropped after release().
 */
package com.zenvetia.bbs.section;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity;
import com.zenvetia.core.greendao.daoutils.ConcernedAlbumsEntityUtil;
import com.zenvetia.core.greendao.entity.AlbumChildDetailEntity;
import com.zenvetia.core.greendao.entity.AlbumParentDetailEntity;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;
import http.JsonBuilder;

import app.net.callback.JSONArrayCallback;
import app.net.callback.JSONObjectCallback;
import app.net.callback.RawJSONObjectCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SectionInfoPresenter {
    /**
     * Hook shared by this class's methods: each begins with a PatchProxy.proxy check against it
     * and returns at once when that check reports isSupported, skipping its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private SectionInfoFragment fragment;
    private Context context;
    /**
     * The reqTime sent back to the server. It starts null, is replaced by the reqTime of each
     * non-null list response, and is sent with both list and top-post requests.
     */
    private String requestTime;
    /**
     * Page index reported by the last list response; 0 means no page has loaded yet. The next
     * request asks for pageNo currentPage + 1.
     */
    private int currentPage = 0;
    private int pageSize = 10;
    /**
     * Page count from the last response. Starting at 1 with currentPage 0 lets the first pull-up
     * pass the currentPage >= totalPages check and fetch page 1.
     */
    private int totalPages = 1;

    /**
     * The album ids and masterType of the latest requestPosts call; refresh, loadMore and
     * reloadCurrent request again with them.
     */
    private int albumParentId;
    private int albumChildId;
    private String masterType = "";

    /**
     * Mark whether the pending list request came from a pull-down or from loadMore. onResponse
     * uses them to pick the log action and clears both after a non-null response.
     */
    private boolean isPullDown;
    private boolean isPullUp;

    /**
     * The fragment receives every UI update, and the context serves user preferences, device info
     * and toasts.
     */
    public SectionInfoPresenter(Context context, SectionInfoFragment fragment) {
        this.fragment = fragment;
        this.context = context;
    }

    /**
     * Handed to the pull-to-refresh view through getRefreshListener. Pull-down restarts from page
     * 1 of the stored album; pull-up fetches the next page unless the last response reported the
     * final page.
     */
    private PullToRefreshBase.OnRefreshListener2<RecyclerView> refreshListener = new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 11392, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                return;
            }
            // Reset before the request so pageNo goes out as 1 and the old rows are cleared before
            // new ones arrive.
            isPullDown = true;
            currentPage = 0;
            totalPages = 1;
            fragment.clearPostsOnUi();
            loadPageWithType(albumParentId, albumChildId);
            loadTopPostsWithCurrentType(albumParentId, albumChildId);
            // Read by the top-post response handler when it reports its upload; pull-up sets it
            // back to false.
            isRefreshMode = true;
            fragment.refreshOperationHeader();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 11393, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                return;
            }
            // Example: after a response with pageIndex 3 and pageCount 3, a pull-up only closes
            // the refresh header and sends nothing.
            if (currentPage >= totalPages) {
                fragment.hideRefreshLayout();
                return;
            }

            loadPageWithType(albumParentId, albumChildId);

            isRefreshMode = false;
        }
    };

    /**
     * Hands the filtered rows to the fragment; a null list is ignored, while an empty one is still
     * passed on.
     */
    private void dispatchPosts(List<JSONObject> posts) {
        if (PatchProxy.proxy(new Object[]{posts}, this, changeQuickRedirect, false, 11376, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (posts != null)
            fragment.setPostList(posts);
    }

    /**
     * Turns the raw resultList into JSON objects for the list. A null or empty array sends nothing
     * to the fragment, so the old rows stay. An element that is not a JSON object throws
     * JSONException and is skipped silently, and an entry with no contentType counts as type 1 and
     * is kept.
     */
    private void filterAndDispatch(JSONArray jsonArray) {
        if (PatchProxy.proxy(new Object[]{jsonArray}, this, changeQuickRedirect, false, 11375, new Class[]{JSONArray.class}, Void.TYPE).isSupported) {
            return;
        }
        if (jsonArray == null)
            return;
        int length = jsonArray.length();
        if (length < 1)
            return;
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            try {
                // entries of content type 5 and 6 are left out of the list
                int type = jsonArray.getJSONObject(i).optInt("contentType", 1);
                if (type == 5 || type == 6)
                    continue;
                list.add(jsonArray.getJSONObject(i));
            } catch (JSONException e) {
            }
        }

        dispatchPosts(list);
    }

    /**
     * Restarts paging for a child album under the currently stored parent id; requestPosts then
     * stores the new child id and masterType.
     */
    public void loadChildAlbumPage(int albumChildId, String masterType) {
        if (PatchProxy.proxy(new Object[]{albumChildId, masterType}, this, changeQuickRedirect, false, 11373, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        currentPage = 0;
        totalPages = 1;
        requestPosts(albumParentId, albumChildId, masterType);
    }

    public PullToRefreshBase.OnRefreshListener2<RecyclerView> getRefreshListener() {
        return refreshListener;
    }

    /**
     * Requests top posts for the given ids with the masterType kept from the last requestPosts
     * call.
     */
    public void loadTopPostsWithCurrentType(int albumParentId, int albumChildId) {
        if (PatchProxy.proxy(new Object[]{new Integer(albumParentId), new Integer(albumChildId)}, this, changeQuickRedirect, false, 11377, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        loadTopPosts(albumParentId, albumChildId, masterType);
    }

    /**
     * Requests the pinned posts. pageNo is always 1 and postTop is 1, with no pageSize, whereas
     * requestPosts sends postTop 0. userId is added only when the user is logged in, and
     * masterType only when it is non-empty.
     */
    public void loadTopPosts(int albumParentId, int albumChildId, String masterType) {
        if (PatchProxy.proxy(new Object[]{new Integer(albumParentId), new Integer(albumChildId), masterType}, this, changeQuickRedirect, false, 11379, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        JsonBuilder jsonBuilder = Http.newJsonBuilder();
        if (albumChildId == 0) {
            jsonBuilder.url(ApiUrls.ALBUM_PARENT_POSTS);
            jsonBuilder.putInt("albumParentId", albumParentId);
        } else {
            jsonBuilder.url(ApiUrls.ALBUM_CHILD_POSTS);
            jsonBuilder.putInt("albumChildId", albumChildId);
        }
        // requestTime may still be null here if no list response has arrived yet.
        jsonBuilder.putJson("reqTime", requestTime);
        jsonBuilder.putInt("pageNo", 1);
        jsonBuilder.putInt("postTop", 1);
        jsonBuilder.addDeviceInfo(context);
        if (UserPrefs.isLoggedIn(context)) {
            jsonBuilder.putJson("userId", UserPrefs.getCurrentUserId(context));
        }
        if (masterType != null && masterType.length() > 0) {
            jsonBuilder.putJson("masterType", masterType);
        }
        jsonBuilder.build().execute(new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 11391, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (fragment == null) return;
                // A null response clears the top area by passing null.
                if (response == null) {
                    fragment.setTopList(null);
                    return;
                }
                // getJSONArray throws when resultList is absent; the catch then leaves the top
                // list as it was and skips the upload.
                try {
                    List<PostDetailEntity> entities = PostDetailEntity.parseJsonArray(response.getJSONArray("resultList"));
                    fragment.setTopList(entities);
                    // The upload is tagged with whatever isRefreshMode holds when this response
                    // arrives.
                    UserActionLogger.uploadPostList(context, entities, isRefreshMode, "bbs_section_homepage");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }

        });
    }

    /**
     * Sends a like or unlike for a post, following the isPraise flag. null is passed as the
     * callback, so nothing in this class reacts to the result.
     */
    public void praisePost(int postMasterId, int isPraise, int userId) {
        if (PatchProxy.proxy(new Object[]{new Integer(postMasterId), new Integer(isPraise), new Integer(userId)}, this, changeQuickRedirect, false, 11369, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url(ApiUrls.PRAISE_POST)
                .putInt("postMasterId", postMasterId)
                .putInt("userId", userId)
                .putInt("isPraise", isPraise)
                .addDeviceInfo(context)
                .build()
                .execute(null);
    }

    /**
     * Reloads page 1 and the top posts of the stored album. The paging counters are reset before
     * the fragment check, so they are cleared even after release().
     */
    public void reloadCurrent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11381, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        currentPage = 0;
        totalPages = 1;
        if (fragment == null)
            return;
        fragment.clearPostsOnUi();
        loadPageWithType(albumParentId, albumChildId);
        loadTopPostsWithCurrentType(albumParentId, albumChildId);
    }

    /**
     * Switches to a followed album. Paging resets, and the list, top posts and parent detail are
     * requested with child id 0, which selects the parent-album endpoints. The stored masterType
     * is kept.
     */
    public void showConcernedAlbum(ConcernedAlbumsEntity album) {
        if (PatchProxy.proxy(new Object[]{album}, this, changeQuickRedirect, false, 11384, new Class[]{ConcernedAlbumsEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (fragment == null)
            return;
        currentPage = 0;
        totalPages = 1;
        fragment.clearPostsOnUi();
        loadPageWithType(album.getAlbumParentId(), 0);
        loadTopPostsWithCurrentType(album.getAlbumParentId(), 0);
        loadAlbumParentDetail(album.getAlbumParentId());
        fragment.setCurrentAlbum(album);
    }

    /**
     * Drops the fragment, context and listener. Callbacks still in flight that check fragment then
     * discard their results, and getRefreshListener returns null afterwards.
     */
    void release() {
        refreshListener = null;
        context = null;
        fragment = null;
    }

    /**
     * Reports a share of a post with operateType 1 and the given share mode. Neither callback does
     * anything beyond its PatchProxy check, so the outcome is not shown to the user.
     */
    public void reportShare(int postId, final int serviceType, String mode) {
        if (PatchProxy.proxy(new Object[]{new Integer(postId), new Integer(serviceType), mode}, this, changeQuickRedirect, false, 11382, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // userId here is the int from getUserId, while the list requests send getCurrentUserId as
        // a JSON value.
        Http.newJsonBuilder()
                .url(ApiUrls.SHARE_REPORT)
                .putInt("userId", UserPrefs.getUserId(context))
                .addDeviceInfo(context)
                .putInt("serviceId", postId)
                .putInt("serviceType", serviceType)
                .putInt("operateType", 1)
                .putJson("shareSource", mode)
                .build()
                .execute(new RawJSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 11396, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 11397, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                    }
                });
    }

    /**
     * Posts the entity's postMasterId to the delete-post endpoint. On success the fragment removes
     * that same entity; on error it shows a delete error. A null entity sends nothing.
     */
    public void loadPostDetail(final PostDetailEntity postDetailEntity) {
        if (PatchProxy.proxy(new Object[]{postDetailEntity}, this, changeQuickRedirect, false, 11380, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (postDetailEntity == null) return;
        Http.newJsonBuilder().url(ApiUrls.DELETE_POST)
                .putJson("userId", UserPrefs.getCurrentUserId(context))
                .putInt("postMasterId", postDetailEntity.getPostMasterId())
                .addDeviceInfo(context)
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 11394, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (fragment == null) return;
                        fragment.showDeleteError();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 11395, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (fragment == null) return;
                        fragment.onPostDeleted(postDetailEntity);
                    }
                });
    }

    /**
     * Loads the user's followed albums. A request error, a null or empty array, or any exception
     * while parsing all report null to the fragment.
     */
    public void loadConcernedAlbums() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11383, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url(ApiUrls.CONCERNED_ALBUMS)
                .putInt("userId", UserPrefs.getUserId(context))
                .addDeviceInfo(context)
                .build()
                .execute(new JSONArrayCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 11398, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (fragment == null)
                            return;
                        fragment.onConcernedAlbumsLoaded(null);
                    }

                    @Override
                    public void onResponse(JSONArray response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 11399, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (fragment == null)
                            return;
                        if (response == null || response.length() == 0) {
                            fragment.onConcernedAlbumsLoaded(null);
                            return;
                        }
                        try {
                            List<ConcernedAlbumsEntity> entities = ConcernedAlbumsEntityUtil.parseFromJsonArray(response);
                            // Keeps the first entity for each albumParentId and skips nulls,
                            // preserving order. For example, parent ids 3, 7, 3 yield the entities
                            // for 3 and 7.
                            List<ConcernedAlbumsEntity> repeatData = new ArrayList<>();
                            Set<Integer> set = new HashSet<>();
                            for (ConcernedAlbumsEntity entity : entities) {
                                if (entity == null)
                                    continue;
                                int albumParentId = entity.getAlbumParentId();
                                if (set.contains(albumParentId))
                                    continue;
                                set.add(albumParentId);
                                repeatData.add(entity);
                            }
                            fragment.onConcernedAlbumsLoaded(repeatData);
                        } catch (Exception e) {
                            fragment.onConcernedAlbumsLoaded(null);
                        }
                    }

                });
    }

    /**
     * Opens an album, or one of its children when albumChildId is non-zero. Paging restarts and
     * page 1 is requested with the given masterType, which then becomes the stored one.
     */
    public void loadAlbumPage(int albumParentId, int albumChildId, String masterType) {
        if (PatchProxy.proxy(new Object[]{new Integer(albumParentId), new Integer(albumChildId), masterType}, this, changeQuickRedirect, false, 11374, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        currentPage = 0;
        totalPages = 1;
        this.albumParentId = albumParentId;
        requestPosts(this.albumParentId, albumChildId, masterType);
    }

    /**
     * Fetches child album detail. Errors are only logged, and a null response or a released
     * fragment is ignored.
     */
    public void loadAlbumChildDetail(int albumChildId) {
        if (PatchProxy.proxy(new Object[]{new Integer(albumChildId)}, this, changeQuickRedirect, false, 11368, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url(ApiUrls.ALBUM_CHILD_DETAIL)
                .putJson("userId", UserPrefs.getCurrentUserId(context))
                .putInt("albumChildId", albumChildId)
                .addDeviceInfo(context)
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 11387, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        Log.e("lanlan", "onError");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 11388, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (response == null) return;
                        if (fragment == null) return;
                        fragment.onChildAlbumLoaded(AlbumChildDetailEntity.parseJsonObject(response));
                    }
                });
    }

    /**
     * Same flow as loadAlbumChildDetail for the parent album, reported through
     * onParentAlbumLoaded.
     */
    public void loadAlbumParentDetail(int albumParentId) {
        if (PatchProxy.proxy(new Object[]{new Integer(albumParentId)}, this, changeQuickRedirect, false, 11367, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url(ApiUrls.ALBUM_PARENT_DETAIL)
                .putJson("userId", UserPrefs.getCurrentUserId(context))
                .putInt("albumParentId", albumParentId)
                .addDeviceInfo(context)
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 11385, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        Log.e("lanlan", "onError");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 11386, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (response == null) return;
                        if (fragment == null) return;
                        fragment.onParentAlbumLoaded(AlbumParentDetailEntity.parseJsonObject(response));
                    }
                });
    }

    /**
     * Fetches the next page of the stored album and marks the request as a pull-up for logging.
     * Unlike the pull-up listener, it does not compare currentPage with totalPages.
     */
    public void loadMore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11370, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        isPullUp = true;
        loadPageWithType(albumParentId, albumChildId);
    }

    /**
     * Sends with the stored masterType. requestPosts stores the ids passed here, so callers such
     * as showConcernedAlbum change the current album.
     */
    public void loadPageWithType(int albumParentId, int albumChildId) {
        if (PatchProxy.proxy(new Object[]{new Integer(albumParentId), new Integer(albumChildId)}, this, changeQuickRedirect, false, 11371, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        requestPosts(albumParentId, albumChildId, masterType);
    }

    /**
     * Builds and sends one page request. It first saves the ids and masterType so later refreshes
     * repeat them. pageNo is currentPage + 1, so after a response with pageIndex 2 the next call
     * asks for page 3. Paging state changes only in onResponse.
     */
    public void requestPosts(int albumParentId, int albumChildId, String masterType) {
        if (PatchProxy.proxy(new Object[]{new Integer(albumParentId), new Integer(albumChildId), masterType}, this, changeQuickRedirect, false, 11372, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.albumParentId = albumParentId;
        this.albumChildId = albumChildId;
        this.masterType = masterType;
        JsonBuilder jsonBuilder = Http.newJsonBuilder();
        // Child id 0 means the whole parent album.
        if (albumChildId == 0) {
            jsonBuilder.url(ApiUrls.ALBUM_PARENT_POSTS);
            jsonBuilder.putInt("albumParentId", albumParentId);
        } else {
            jsonBuilder.url(ApiUrls.ALBUM_CHILD_POSTS);
            jsonBuilder.putInt("albumChildId", albumChildId);
        }
        jsonBuilder.putJson("reqTime", requestTime);
        jsonBuilder.putInt("pageSize", pageSize);
        jsonBuilder.putInt("pageNo", currentPage + 1);
        jsonBuilder.putInt("postTop", 0);
        jsonBuilder.addDeviceInfo(context);
        if (UserPrefs.isLoggedIn(context)) {
            jsonBuilder.putJson("userId", UserPrefs.getCurrentUserId(context));
        }
        if (masterType != null && masterType.length() > 0) {
            jsonBuilder.putJson("masterType", masterType);
        }
        jsonBuilder.build().execute(new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 11389, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (fragment == null) return;
                fragment.hideRefreshLayout();
                fragment.dismissLoading();
                fragment.showFooterClick();
                // currentPage stays 0 until a page succeeds. A failed first load therefore shows
                // the full no-network view, while a failed later page only shows a toast.
                if (currentPage == 0) {
                    fragment.showNoNetwork();
                } else {
                    ToastUtils2.showShortToastById(context, StringRes2.no_network_when_refresh);
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 11390, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (fragment == null) return;
                fragment.hideNoNetwork();
                fragment.hideRefreshLayout();
                fragment.dismissLoading();
                // A null response leaves paging and the footer as they were, and the pull flags
                // stay set.
                if (response == null) return;
                // optInt yields 0 for missing fields, so when pageIndex and pageCount are both
                // missing, 0 >= 0 holds and the end footer shows.
                currentPage = response.optInt("pageIndex");
                totalPages = response.optInt("pageCount");
                requestTime = response.optString("reqTime");
                // Example: pageIndex 1 of pageCount 3 shows the loading footer, and pageIndex 3 of
                // 3 shows the end footer.
                if (currentPage >= totalPages) {
                    fragment.showFooterEnd();
                } else {
                    fragment.showFooterLoading();
                }
                // The same resultList is read twice: the filtered JSON rows go to the list, while
                // the entities parsed from the unfiltered array feed the logging below.
                filterAndDispatch(response.optJSONArray("resultList"));
                List<PostDetailEntity> entities = PostDetailEntity.parseJsonArray(response.optJSONArray("resultList"));
                // A pull-down logs one Refresh_Drop_Down event per post id, or a single event
                // without an id when the page is empty. A pull-up does the same with
                // Refresh_Drop_Up.
                if (isPullDown) {
                    if (entities == null || entities.size() == 0) {
                        UserActionLogger.logActionInternal(context, "Refresh_Drop_Down", "Social_College_Page", null);
                    } else {
                        for (PostDetailEntity entity : entities) {
                            if (entity == null)
                                continue;
                            UserActionLogger.logActionWithCode(context, "Refresh_Drop_Down", "Social_College_Page", entity.getPostMasterId());
                        }
                    }
                }
                if (isPullUp) {
                    if (entities == null || entities.size() == 0) {
                        UserActionLogger.logActionInternal(context, "Refresh_Drop_Up", "Social_College_Page", null);
                    } else {
                        for (PostDetailEntity entity : entities) {
                            if (entity == null)
                                continue;
                            UserActionLogger.logActionWithCode(context, "Refresh_Drop_Up", "Social_College_Page", entity.getPostMasterId());
                        }
                    }
                }
                // Cleared so that a later request started another way is not logged as a pull.
                isPullUp = false;
                isPullDown = false;
            }
        });
    }

    /**
     * True after a pull-down and false after a pull-up; it starts false and is passed to the
     * top-post upload.
     */
    private boolean isRefreshMode;
}
