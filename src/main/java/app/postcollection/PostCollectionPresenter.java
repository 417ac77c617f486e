/*
 * Loads the signed-in user's collected posts page by page, and handles collect toggling and
 * praising for a collections screen. refresh restarts at page 1 with a new request timestamp.
 * loadMore asks for the next page with that same timestamp until pageCount is reached. Both go
 * through requestPosts, whose callback reports to the view. currentPage is advanced before each
 * page request and decremented on failure, so a failed page is asked for again by the next
 * loadMore.
 */
package app.postcollection;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.collection.MyCollectionsPostAty;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.ToastUtils2;

import http.Http;

import app.net.callback.JSONObjectCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostCollectionPresenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MyCollectionsPostAty view;
    /**
     * Read once at construction and used by toggleCollection; postPraise takes its user id as an
     * argument instead.
     */
    private int userId;

    /**
     * Zero until the first successful page response arrives, and overwritten by each later one.
     * loadMore compares currentPage against it.
     */
    private int pageCount;
    /**
     * Number of the last page requested. 0 means no page is loaded, which includes the case where
     * page 1 failed.
     */
    private int currentPage = 0;
    private int pageSize = 10;
    /**
     * Set by refresh and reused by every later loadMore, so all pages of one listing share one
     * timestamp. It is null until the first refresh.
     */
    private String requestTime;

    public PostCollectionPresenter(MyCollectionsPostAty myCollectionsPostAty) {
        view = myCollectionsPostAty;
        userId = AccountUtils.getIntUserId(myCollectionsPostAty);
    }

    /**
     * reload is passed on to showPosts: refresh passes true and loadMore passes false. The request
     * is tagged with the view.
     */
    private void requestPosts(int page, String requestTime, boolean reload) {
        if (PatchProxy.proxy(new Object[]{new Integer(page), requestTime, new Byte(reload ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7670, new Class[]{Integer.TYPE, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder().url(NetConstant.NET_GET_COLLECTIONS_POST)
                .tag(view)
                .putString("reqTime", requestTime)
                .putInt("pageNo", page)
                .putInt("pageSize", pageSize)
                .withContext(view)
                .build().execute(new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 7675, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                view.showError();
                // Undoes the increment made before the request, so the same page is asked for next
                // time. For example, if page 3 fails, currentPage goes back to 2.
                currentPage--;
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 7674, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    // pageCount is stored before resultList is read, so it is kept even when
                    // resultList is missing.
                    pageCount = response.getInt("pageCount");
                    List<JSONObject> list = toJsonObjectList(response.getJSONArray("resultList"));
                    view.showPosts(list, reload);
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showError();
                    currentPage--;
                }
            }
        });
    }

    /**
     * A null or empty array gives an empty list. Entries that are not JSON objects are skipped, so
     * the list can be shorter than the array.
     */
    private List<JSONObject> toJsonObjectList(JSONArray jsonObjectList) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{jsonObjectList}, this, changeQuickRedirect, false, 7671, new Class[]{JSONArray.class}, List.class);
        if (proxy.isSupported) {
            return (List<JSONObject>) proxy.result;
        }
        List<JSONObject> list = new ArrayList<>();
        if (jsonObjectList != null) {
            int size = jsonObjectList.length();
            if (size < 1) {
                return list;
            }
            for (int i = 0; i < size; i++) {
                try {
                    list.add(jsonObjectList.getJSONObject(i));
                } catch (JSONException ignore) {
                }
            }
        }
        return list;
    }

    // 帖子收藏
    public void toggleCollection(PostDetailEntity postDetail) {
        if (PatchProxy.proxy(new Object[]{postDetail}, this, changeQuickRedirect, false, 7673, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null post sends no request.
        if (postDetail == null) {
            return;
        }
        MyCollectionsPostAty activity = view;
        // Sends the post's master id, the stored userId and a fixed isCollection value of -1.
        Http.newJsonBuilder().url(NetConstant.NET_BBS_COLLECTION_MASTER_POST)
                .putInt("postMasterId", postDetail.getPostMasterId())
                .putInt("userId", userId)
                .putInt("isCollection", -1)
                .withContext(activity)
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 7676, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // On failure the view reports it, and the list is left unchanged.
                        view.showCancelFailure();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 7677, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Any response makes the view reload its list, and the response body is
                        // not read.
                        view.reloadList();
                    }
                });
    }

    public void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7668, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Resetting to 0 and then pre-incrementing means the request is always for page 1.
        currentPage = 0;
        requestTime = DateTimeUtils.formatDateTime(System.currentTimeMillis());
        requestPosts(++currentPage, requestTime, true);
    }

    public void loadMore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7669, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // currentPage 0 lets loadMore fetch page 1 before pageCount is known; otherwise it stops
        // at pageCount. For example, with pageCount 3 and currentPage 3, the view hides its
        // refresh indicator and a toast says there are no more posts.
        if (currentPage == 0 || currentPage < pageCount) {
            currentPage++;
            requestPosts(currentPage, requestTime, false);
        } else {
            view.hideRefreshLayout();
            ToastUtils2.showShortToast(view, "没有更多的帖子了！");
        }
    }

    // 帖子点赞
    public void postPraise(int postMastId, int isPraise, int userId) {
        if (PatchProxy.proxy(new Object[]{new Integer(postMastId), new Integer(isPraise), new Integer(userId)}, this, changeQuickRedirect, false, 7672, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Uses the userId argument, not the field. No callback is given, so neither success nor
        // failure reaches the view.
        MyCollectionsPostAty activity = view;
        Http.newJsonBuilder().url(NetConstant.NET_BBS_PRAISE_BY_MASTER_ID)
                .putInt("postMasterId", postMastId)
                .putInt("userId", userId)
                .putInt("isPraise", isPraise)
                .withContext(activity)
                .build().execute(null);
    }
}
