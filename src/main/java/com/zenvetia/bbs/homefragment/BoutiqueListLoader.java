/*
 * Loads the home page's boutique list from the ad-plan service ten items per page and hands each
 * page to the owning HomepageFragment. pageIndex and pageCount come from each successful response
 * and gate every request, so loadBoutiqueList sends nothing once the last page is reached. Pulling
 * down resets them so page 1 is fetched again, and pulling up asks for the next page. Each parsed
 * page also sets HomepageFragment.isReadyC and then posts a HomeLoadFailedEvent. Logged-in users
 * also get a feature-control request that sets the fragment's new-student button.
 */
package com.zenvetia.bbs.homefragment;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.entity.BoutiqueClassEntity;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.JsonFileCache;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.RawJSONObjectCallback;

import app.http.RequestBuilderFactory;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

public class BoutiqueListLoader {

    /**
     * Robust patch hook: when a patch is installed here, PatchProxy.proxy reports isSupported and
     * each guarded method below returns at once, so the patch runs in place of the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "r0";
    /**
     * Last page number the server reported; 0 means nothing is loaded yet, and each request asks
     * for pageIndex + 1.
     */
    private int pageIndex = 0;
    /**
     * Total page count from the server; starting at 1 keeps pageIndex < pageCount true, so the
     * first request goes out.
     */
    private int pageCount = 1;
    private boolean refreshing;
    private HomepageFragment fragment;
    private String requestTime;
    /**
     * The fragment attaches this listener to its pull-to-refresh view; pull-down restarts paging
     * and pull-up continues it.
     */
    public PullToRefreshBase.OnRefreshListener2<RecyclerView> pullListener = new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
        // Each anonymous class keeps its own patch hook, so its methods are patched separately
        // from the outer class.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {
            if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 10212,
                    new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                return;
            }
            refreshing = true;
            // Resetting to 0 and 1 reopens the gate in loadBoutiqueList, so page 1 is requested
            // even after the last page was reached.
            pageIndex = 0;
            pageCount = 1;
            requestTime = DateTimeUtils.formatDateTime(System.currentTimeMillis());
            fragment.reloadAll();
            loadBoutiqueList();
            // The pull indicator is hidden right after the request is issued; the response and
            // error callbacks also call hideRefreshLayout.
            fragment.hideRefreshLayout();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {
            if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 10213,
                    new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                return;
            }
            // More pages remain only while pageIndex < pageCount. For example, after page 3 of 3
            // the else branch hides the indicator and shows a short toast instead of requesting.
            if (pageIndex < pageCount) {
                String tag = TAG;
                refreshing = false;
                loadBoutiqueList();
            } else {
                fragment.hideRefreshLayout();
                ToastUtils2.showShortToast(fragment.getContext(), "没有更多贴子了!");
            }
        }
    };

    /**
     * Page 1 is requested from inside the constructor, so the fragment must already give a Context
     * and accept footer and loading calls when this loader is built.
     */
    public BoutiqueListLoader(HomepageFragment fragment) {
        this.fragment = fragment;
        loadBoutiqueList();
        requestTime = DateTimeUtils.formatDateTime(System.currentTimeMillis());
        if (UserPrefs.isLoggedIn(fragment.getContext())) {
            loadFeatureConfig();
        }
    }

    /**
     * Appends one page's items to the fragment together with its category name; a null entity adds
     * nothing.
     */
    private void showBoutiqueClass(BoutiqueClassEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 10203,
                new Class[]{BoutiqueClassEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (entity != null) {
            fragment.appendBoutiques(entity.getData(), entity.getCategoryName());
        }
    }

    /**
     * Asks the feature-control API about two named features, sending the current user id as an
     * inner parameter. Each returned feature is applied to the fragment or to UserPrefs.
     */
    public void loadFeatureConfig() {
        if (PatchProxy
                .proxy(new Object[0], this, changeQuickRedirect, false, 10206, new Class[0],
                        Void.TYPE).isSupported) {
            return;
        }
        // innerParams is an array of key/value objects; here it carries one entry whose paramKey
        // is userId. If building it throws JSONException, the trace is printed and the request is
        // still sent.
        final JSONObject objectMsg = new JSONObject();
        final JSONArray arrayMsg = new JSONArray();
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
                    public void onResponse(final JSONObject response, int id) {
                        if (PatchProxy
                                .proxy(new Object[]{response, new Integer(id)}, this,
                                        changeQuickRedirect, false, 10219,
                                        new Class[]{JSONObject.class, Integer.TYPE},
                                        Void.TYPE).isSupported) {
                            return;
                        }
                        int isOn;
                        String linkUrl;
                        // Only a response whose code is 20000 is applied; any other code leaves
                        // the fragment and preferences untouched.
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
                                // value and link. Any other feature name has its targetUrl stored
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

                    // Failures are ignored, so the button and stored link keep whatever state they
                    // had.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy
                                .proxy(new Object[]{call, e, new Integer(id)}, this,
                                        changeQuickRedirect, false, 10218,
                                        new Class[]{Call.class, Exception.class, Integer.TYPE},
                                        Void.TYPE).isSupported) {
                            return;
                        }
                    }
                });
    }

    /**
     * Requests page pageIndex + 1 with ten items per page plus device info. It returns without
     * sending once pageIndex has reached pageCount.
     */
    public void loadBoutiqueList() {
        if (PatchProxy
                .proxy(new Object[0], this, changeQuickRedirect, false, 10202, new Class[0],
                        Void.TYPE).isSupported) {
            return;
        }
        // The Context is read before the request so the response handler can write the cache with
        // it.
        final Context mCtx = fragment.getContext();
        if (pageIndex >= pageCount) {
            return;
        }

        Http.newJsonBuilder()
                .urlWithScheme(NetEnv.getAsServiceBaseUrl() + "/api/v1/adPlan/boutiqueList")
                .putInt("countPerPage", 10).putInt("pageIndex", pageIndex + 1).addDeviceInfo(mCtx).build()
                .execute(new RawJSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onBefore(Request request, int id) {
                        if (PatchProxy.proxy(new Object[]{request, new Integer(id)}, this,
                                changeQuickRedirect, false, 10208,
                                new Class[]{Request.class, Integer.TYPE}, Void.TYPE)
                                .isSupported) {
                            return;
                        }
                        super.onBefore(request, id);
                        // Preloading is disabled and the loading views are shown before sending;
                        // onAfter re-enables preloading and hides the loading view whatever the
                        // outcome.
                        fragment.setPreloadDisabled(true);
                        fragment.setLoadingVisible(Boolean.TRUE);
                        fragment.showFooterLoading();
                    }

                    @Override
                    public void onAfter(int id) {
                        if (PatchProxy.proxy(new Object[]{new Integer(id)}, this,
                                changeQuickRedirect, false, 10211, new Class[]{Integer.TYPE},
                                Void.TYPE).isSupported) {
                            return;
                        }
                        super.onAfter(id);
                        // The footer is not touched here; onResponse or onError has already set
                        // it.
                        fragment.setPreloadDisabled(false);
                        fragment.setLoadingVisible(Boolean.FALSE);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this,
                                changeQuickRedirect, false, 10209,
                                new Class[]{Call.class, Exception.class, Integer.TYPE},
                                Void.TYPE).isSupported) {
                            return;
                        }
                        // On failure the footer switches to its click state. isReadyC is set to
                        // true before HomeLoadFailedEvent is passed to EventBus post, so the flag
                        // already holds when the event goes out.
                        fragment.hideRefreshLayout();
                        fragment.showFooterClick();

                        HomepageFragment.isReadyC = true;
                        EventBus.getDefault().post(new HomeLoadFailedEvent());

                        String tag = TAG;
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy
                                .proxy(new Object[]{response, new Integer(id)}, this,
                                        changeQuickRedirect, false, 10210,
                                        new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE)
                                .isSupported) {
                            return;
                        }
                        // The indicator and footer are cleared first, even when the response is
                        // null or fails to parse.
                        fragment.hideRefreshLayout();
                        fragment.showFooterGone();

                        if (response == null) {
                            return;
                        }
                        try {
                            // Only flag "1" is handled; data holds the page as a JSON string that
                            // is mapped onto BoutiqueClassEntity.
                            if (response.optString("flag").equals("1")) {
                                BoutiqueClassEntity entity = JsonUtils
                                        .jsonToBean(response.optString("data"),
                                                BoutiqueClassEntity.class);
                                // The server's page numbers replace the local ones. For example,
                                // pageIndex 2 with pageCount 5 makes the next request ask for page
                                // 3.
                                pageIndex = entity.getPageIndex();
                                pageCount = entity.getPageCount();
                                // The event is posted in both branches. isReadyC is set first and
                                // tells listeners whether this page had no items (true) or some
                                // (false).
                                if (entity.getData() == null || entity.getData().size() == 0) {
                                    HomepageFragment.isReadyC = true;
                                    EventBus.getDefault().post(new HomeLoadFailedEvent());
                                } else {
                                    HomepageFragment.isReadyC = false;
                                    EventBus.getDefault().post(new HomeLoadFailedEvent());
                                }
                                // The end footer appears only when the last page itself held
                                // items; an empty last page leaves the footer hidden.
                                if (pageIndex >= pageCount && entity.getData() != null
                                        && entity.getData().size() != 0) {
                                    fragment.showFooterEnd();
                                }
                                // A non-empty first page replaces what is listed and is cached as
                                // the raw response under the boutique list's own address.
                                if (pageIndex == 1 && entity.getData() != null
                                        && entity.getData().size() > 0) {
                                    fragment.clearBoutiques();
                                    JsonFileCache
                                            .writeCacheDefault(mCtx,
                                                    NetEnv.getAsServiceBaseUrl() + "/api/v1/adPlan/boutiqueList", response);
                                }
                                // Appending follows any clearBoutiques call, so page 1's items go
                                // into the emptied list rather than being removed with the old
                                // ones.
                                showBoutiqueClass(entity);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
