/*
 * Drives the home page's post feed: posts are fetched ten per page, handed to HomepageFragment,
 * and the first page is cached. loadPostList pages with pageIndex and pageCount read from each
 * response. loadBoutiqueList keeps its own boutique counters and only reports through
 * HomepageFragment.isReadyC and a HomeLoadFailedEvent. The pull listener ties the two together:
 * pull-down resets the counters and reloads both lists, and pull-up asks for the next post page.
 * Other methods report shares, delete posts and send praise, and logged-in users also get the
 * feature-control request that sets the new-student button.
 */
package com.zenvetia.bbs.homefragment;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.entity.BoutiqueClassEntity;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.ActionTracker;
import com.zenvetia.core.utils.StatisticsHelper;
import com.zenvetia.core.utils.JsonFileCache;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.RawJSONObjectCallback;

import app.net.callback.JSONObjectCallback;

import app.http.RequestBuilderFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

public class HomePostListLoader {

    /**
     * Robust patch hook: when a patch is installed here, PatchProxy.proxy reports isSupported and
     * the guarded method returns at once, so the patch runs in place of the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "t";
    /**
     * Last post page the server reported; 0 means nothing is loaded yet, and loadPostList asks for
     * pageIndex + 1.
     */
    private int pageIndex = 0;
    /**
     * Total post pages from the last response; starting at 1 lets the first loadPostList call go
     * out.
     */
    private int pageCount = 1;
    private boolean refreshing;
    private HomepageFragment fragment;
    private String requestTime;
    /**
     * The fragment attaches this listener to its pull-to-refresh view; pull-down reloads from the
     * top and pull-up fetches the next post page.
     */
    public PullToRefreshBase.OnRefreshListener2<RecyclerView> pullListener = new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
        // Each anonymous class keeps its own patch hook, separate from the outer class's.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {
            if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 10045,
                    new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                return;
            }
            refreshing = true;
            // Resetting pageIndex lets loadPostList ask for page 1 again. The boutique counters go
            // back to 0 and 1, so that request's gate reopens too.
            pageIndex = 0;
            boutiquePageIndex = 0;
            boutiquePageCount = 1;
            // A new requestTime is taken before the requests, so every page of the new feed sends
            // this value as reqTime.
            requestTime = DateTimeUtils.formatDateTime(System.currentTimeMillis());
            fragment.refresh();
            loadPostList();
            loadBoutiqueList();
            // The pull indicator is hidden right after the requests are issued; the post callbacks
            // also call hideRefreshLayout when they finish.
            fragment.hideRefreshLayout();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {
            if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 10046,
                    new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                return;
            }
            // More post pages remain only while pageIndex < pageCount. For example, at page 4 of 4
            // the else branch hides the indicator and shows a short toast instead.
            if (pageIndex < pageCount) {
                String tag = TAG;
                refreshing = false;
                loadPostList();
            } else {
                fragment.hideRefreshLayout();
                ToastUtils2.showShortToast(fragment.getContext(), "没有更多贴子了!");
            }
        }
    };
    /**
     * Boutique paging state, kept apart from the post counters. Only pull-down writes these two
     * fields, so each boutique request asks for page 1.
     */
    private int boutiquePageIndex = 0;
    private int boutiquePageCount = 1;

    /**
     * requestTime is set before the first loadPostList so page 1 carries it as reqTime. Boutiques
     * are not requested until the first pull-down.
     */
    public HomePostListLoader(HomepageFragment fragment) {
        this.fragment = fragment;
        requestTime = DateTimeUtils.formatDateTime(System.currentTimeMillis());
        loadPostList();
        if (UserPrefs.isLoggedIn(fragment.getContext())) {
            loadFeatureConfig();
        }
    }

    /**
     * The whole list goes to the fragment first, then each post is checked for pictures.
     * contentType 4 or 7 records contentPic as fragment.viewPicId and sends a view_pic event; a
     * missing type counts as 1 and is skipped. After the loop, viewPicId holds the last picture
     * found.
     */
    private void showPosts(List<JSONObject> postList) {
        if (PatchProxy
                .proxy(new Object[]{postList}, this, changeQuickRedirect, false, 10034,
                        new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (postList != null) {
            fragment.refreshBBsAdapter(postList);
            for (int i = 0; i < postList.size(); i++) {
                int type = postList.get(i).optInt("contentType", 1);
                if (type == 4 || type == 7) {
                    String pic = postList.get(i).optString("contentPic");
                    fragment.viewPicId = pic;
                    StatisticsHelper.trackEvent("view_pic", "homepage", pic);
                }
            }
        }

    }

    /**
     * Turns the JSON array into a list of objects for showPosts. A null or empty array returns
     * before showPosts, so the fragment gets no call at all.
     */
    private void parsePostList(JSONArray postJsonArray) {
        if (PatchProxy
                .proxy(new Object[]{postJsonArray}, this, changeQuickRedirect, false, 10033,
                        new Class[]{JSONArray.class}, Void.TYPE).isSupported) {
            return;
        }
        if (postJsonArray == null) {
            return;
        }
        int length = postJsonArray.length();
        if (length < 1) {
            return;
        }
        // The list keeps the server's order, so the fragment receives posts in the order of
        // resultList.
        List<JSONObject> postList = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            try {
                JSONObject obj = postJsonArray.getJSONObject(i);
                postList.add(obj);
            } catch (JSONException e) {
                // entries that are not objects are skipped
            }
        }
        showPosts(postList);
    }

    /**
     * Sends the same feature-control request as the boutique loader, with two feature names and
     * the current user id as the single inner parameter. Each returned feature is applied to the
     * fragment or to UserPrefs.
     */
    public void loadFeatureConfig() {
        if (PatchProxy
                .proxy(new Object[0], this, changeQuickRedirect, false, 10037, new Class[0],
                        Void.TYPE).isSupported) {
            return;
        }
        final JSONObject objectMsg = new JSONObject();
        final JSONArray arrayMsg = new JSONArray();
        // If building the inner parameter throws JSONException, the trace is printed and the
        // request is still sent.
        try {
            objectMsg.put("paramKey", "userId");
            objectMsg.put("paramValue", UserPrefs.getCurrentUserId(fragment.getContext()));
            arrayMsg.put(objectMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.newJsonBuilder()
                .urlWithScheme(NetEnv.getApiUrl() + "/stApi/sartreApp/common/featureCtrl")
                .putJson("featureNames", "NEW_STUDENT_HANDBOOK,OPERATION_GUIDE")
                .putJson("appName", "MELSANOR_APP").putJsonArray("innerParams", arrayMsg).build()
                .execute(new RawJSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy
                                .proxy(new Object[]{response, new Integer(id)}, this,
                                        changeQuickRedirect, false, 10052,
                                        new Class[]{JSONObject.class, Integer.TYPE},
                                        Void.TYPE).isSupported) {
                            return;
                        }
                        int isOn;
                        String linkUrl;
                        // Only code 20000 is applied; any other code leaves the button and stored
                        // link as they were.
                        if (response.optInt("code") != 20000) {
                            return;
                        }
                        JSONArray jsonArray = response.optJSONArray("data");
                        // Each entry of data is read for featureName, isOn and targetUrl; optInt
                        // yields 0 when isOn is missing.
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                String s = jsonArray.optJSONObject(i).optString("featureName");
                                isOn = jsonArray.optJSONObject(i).optInt("isOn");
                                linkUrl = jsonArray.optJSONObject(i).optString("targetUrl");
                                // NEW_STUDENT_HANDBOOK sets the fragment's button with its switch
                                // and link. Every other feature name has its targetUrl stored
                                // through UserPrefs.setNewStudentUrl.
                                if ("NEW_STUDENT_HANDBOOK".equals(s)) {
                                    fragment
                                            .setNewStudentButton(s, isOn, linkUrl);
                                } else {
                                    UserPrefs.setNewStudentUrl(fragment.getContext(), linkUrl);
                                }
                            }
                        }
                    }

                    // Errors are ignored; nothing in the fragment changes.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy
                                .proxy(new Object[]{call, e, new Integer(id)}, this,
                                        changeQuickRedirect, false, 10051,
                                        new Class[]{Call.class, Exception.class, Integer.TYPE},
                                        Void.TYPE).isSupported) {
                            return;
                        }
                    }
                });
    }

    /**
     * Reports one share of an object to the share-report endpoint with the platform name as
     * shareSource. The callback ignores both response and error, so callers get no result.
     */
    public void reportShare(int shareId, int objectType, String sharePlatformName) {
        if (PatchProxy.proxy(new Object[]{new Integer(shareId), new Integer(objectType),
                sharePlatformName}, this, changeQuickRedirect, false, 10036,
                new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        // operateType is always sent as 1 for this report.
        int operateType = 1;
        RawJSONObjectCallback callback = new RawJSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy
                        .proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect,
                                false, 10050, new Class[]{JSONObject.class, Integer.TYPE},
                                Void.TYPE).isSupported) {
                    return;
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy
                        .proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect,
                                false, 10049,
                                new Class[]{Call.class, Exception.class, Integer.TYPE},
                                Void.TYPE).isSupported) {
                    return;
                }
            }
        };

        // userId is sent as an int from UserPrefs.getUserId, while deletePost sends
        // getCurrentUserId as a string.
        Http.newJsonBuilder()
                .url(ApiUrls.SHARE_REPORT)
                .putInt("userId", UserPrefs.getUserId(fragment.getContext()))
                .addUserParams(fragment.getContext())
                .putInt("serviceId", shareId)
                .putInt("serviceType", objectType)
                .putInt("operateType", operateType)
                .putString("shareSource", sharePlatformName)
                .build()
                .execute(callback);
    }

    /**
     * Asks the server to delete a post by its postMasterId; a null entity sends nothing. A
     * response calls fragment.onDeleteSuccess with the same entity, and an error calls
     * fragment.onDeletePostSuccess.
     */
    public void deletePost(final PostDetailEntity entity) {
        if (PatchProxy
                .proxy(new Object[]{entity}, this, changeQuickRedirect, false, 10035,
                        new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (entity == null) {
            return;
        }
        // The Context is read once and used for both the user id and the user params.
        Context mctx = fragment.getContext();
        Http.newJsonBuilder()
                .url(ApiUrls.DELETE_POST)
                .putString("userId", UserPrefs.getCurrentUserId(mctx))
                .putInt("postMasterId", entity.getPostMasterId())
                .addUserParams(mctx).build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy
                                .proxy(new Object[]{call, e, new Integer(id)}, this,
                                        changeQuickRedirect, false, 10047,
                                        new Class[]{Call.class, Exception.class, Integer.TYPE},
                                        Void.TYPE).isSupported) {
                            return;
                        }
                        fragment.onDeletePostSuccess();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy
                                .proxy(new Object[]{response, new Integer(id)}, this,
                                        changeQuickRedirect, false, 10048,
                                        new Class[]{JSONObject.class, Integer.TYPE},
                                        Void.TYPE).isSupported) {
                            return;
                        }
                        fragment.onDeleteSuccess(entity);
                    }
                });
    }

    /**
     * Requests boutique page boutiquePageIndex + 1 only to learn whether it holds items. The
     * result sets HomepageFragment.isReadyC and posts a HomeLoadFailedEvent; nothing is shown,
     * paged or cached here. It returns without sending once boutiquePageIndex reaches
     * boutiquePageCount.
     */
    public void loadBoutiqueList() {
        if (PatchProxy
                .proxy(new Object[0], this, changeQuickRedirect, false, 10038, new Class[0],
                        Void.TYPE).isSupported) {
            return;
        }
        final Context mCtx = fragment.getContext();
        if (boutiquePageIndex >= boutiquePageCount) {
            return;
        }

        Http.newJsonBuilder()
                .urlWithScheme(NetEnv.getAsServiceBaseUrl()
                        + "/api/v1/adPlan/boutiqueList"
        )
                .putInt("countPerPage", 10)
                .putInt("pageIndex", boutiquePageIndex + 1).addDeviceInfo(mCtx).build()
                .execute(new RawJSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onBefore(Request request, int id) {
                        if (PatchProxy.proxy(new Object[]{request, new Integer(id)}, this,
                                changeQuickRedirect, false, 10053,
                                new Class[]{Request.class, Integer.TYPE}, Void.TYPE)
                                .isSupported) {
                            return;
                        }
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onAfter(int id) {
                        if (PatchProxy.proxy(new Object[]{new Integer(id)}, this,
                                changeQuickRedirect, false, 10056, new Class[]{Integer.TYPE},
                                Void.TYPE).isSupported) {
                            return;
                        }
                        super.onAfter(id);
                    }

                    // Errors change no state, so isReadyC keeps its previous value and no event is
                    // posted.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this,
                                changeQuickRedirect, false, 10054,
                                new Class[]{Call.class, Exception.class, Integer.TYPE},
                                Void.TYPE).isSupported) {
                            return;
                        }
                        String tag = TAG;
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy
                                .proxy(new Object[]{response, new Integer(id)}, this,
                                        changeQuickRedirect, false, 10055,
                                        new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE)
                                .isSupported) {
                            return;
                        }
                        // A null response leaves isReadyC unchanged and posts nothing.
                        if (response == null) {
                            return;
                        }
                        try {
                            // Only flag "1" is handled; data holds the page as a JSON string
                            // mapped onto BoutiqueClassEntity.
                            if (response.optString("flag").equals("1")) {
                                BoutiqueClassEntity entity = JsonUtils
                                        .jsonToBean(response.optString("data"),
                                                BoutiqueClassEntity.class);
                                // The event is posted either way. isReadyC is set first, true when
                                // the page has no items and false when it has some, so listeners
                                // read the outcome from the flag.
                                if (entity.getData() == null || entity.getData().size() == 0) {
                                    HomepageFragment.isReadyC = true;
                                    EventBus.getDefault().post(new HomeLoadFailedEvent());
                                } else {
                                    HomepageFragment.isReadyC = false;
                                    EventBus.getDefault().post(new HomeLoadFailedEvent());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Requests post page pageIndex + 1 with ten per page, reqTime, device info and user params. It
     * returns without sending once pageIndex has reached pageCount.
     */
    public void loadPostList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10032, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        // The Context is read before sending so the response handler can write the cache with it.
        final Context mCtx = fragment.getContext();
        if (pageIndex >= pageCount) {
            return;
        }

        // reqTime is fixed at construction or at the last pull-down, so all pages of one feed send
        // the same time.
        Http.newJsonBuilder()
                .url(ApiUrls.HOME_POST_LIST)
                .putString("reqTime", requestTime)
                .putInt("pageSize", 10)
                .putInt("pageNo", pageIndex + 1).addDeviceInfo(mCtx)
                .addUserParams(mCtx).build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onBefore(Request request, int id) {
                        if (PatchProxy.proxy(new Object[]{request, new Integer(id)}, this,
                                changeQuickRedirect, false, 10041,
                                new Class[]{Request.class, Integer.TYPE}, Void.TYPE)
                                .isSupported) {
                            return;
                        }
                        super.onBefore(request, id);
                        // Preloading is disabled and the footer shows loading before sending;
                        // onAfter re-enables preloading whatever the outcome.
                        fragment.setPreloadDisabled(true);
                        fragment.showFooterLoading();
                    }

                    @Override
                    public void onAfter(int id) {
                        if (PatchProxy.proxy(new Object[]{new Integer(id)}, this,
                                changeQuickRedirect, false, 10044, new Class[]{Integer.TYPE},
                                Void.TYPE).isSupported) {
                            return;
                        }
                        super.onAfter(id);
                        fragment.setPreloadDisabled(false);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this,
                                changeQuickRedirect, false, 10042,
                                new Class[]{Call.class, Exception.class, Integer.TYPE},
                                Void.TYPE).isSupported) {
                            return;
                        }
                        // On failure the indicator is hidden and the footer switches to its click
                        // state. The page counters are unchanged, so the next loadPostList asks
                        // for the same page again.
                        fragment.hideRefreshLayout();
                        fragment.showFooterClick();
                        String tag = TAG;
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy
                                .proxy(new Object[]{response, new Integer(id)}, this,
                                        changeQuickRedirect, false, 10043,
                                        new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE)
                                .isSupported) {
                            return;
                        }
                        // The indicator and footer are cleared first, even when the response is
                        // null or lacks fields.
                        fragment.hideRefreshLayout();
                        fragment.showFooterGone();

                        if (response == null) {
                            return;
                        }
                        try {
                            // pageIndex is assigned before pageCount is read. If pageCount is
                            // missing, getInt throws after pageIndex has already changed: for
                            // example, pageIndex becomes 2 while pageCount keeps its old value.
                            pageIndex = response.getInt("pageIndex");
                            pageCount = response.getInt("pageCount");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Unlike the boutique list, the end footer is shown whenever the last page
                        // is reached, even if that page is empty.
                        if (pageIndex >= pageCount) {
                            fragment.showFooterEnd();
                        }
                        try {
                            // getJSONArray throws when resultList is absent or not an array. Both
                            // the cache write and parsePostList are then skipped.
                            JSONArray jsonArray = response.getJSONArray("resultList");
                            // A non-empty page 1 first empties the fragment's list and caches the
                            // raw response under HOME_POST_LIST. The posts are added afterwards,
                            // so a refresh replaces the feed rather than appending to it.
                            if (pageIndex == 1 && jsonArray != null && jsonArray.length() > 0) {
                                fragment.clearEntityList();
                                JsonFileCache.writeCacheDefault(mCtx, ApiUrls.HOME_POST_LIST,
                                        response);

                            }
                            parsePostList(jsonArray);
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends one post's new praise state for the given user. execute gets a null callback, so
     * nothing in this class sees the result or an error.
     */
    public void praisePost(final int postId, final int targetStatus, final int userId) {
        if (PatchProxy.proxy(new Object[]{new Integer(postId), new Integer(targetStatus),
                new Integer(userId)}, this, changeQuickRedirect, false, 10031,
                new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Context mctx = fragment.getContext();
        Http.newJsonBuilder()
                .url(ApiUrls.PRAISE_POST)
                .putInt("postMasterId", postId)
                .putInt("userId", userId)
                .putInt("isPraise", targetStatus)
                .addUserParams(mctx).build()
                .execute(null);
    }
}
