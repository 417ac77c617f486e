/*
 * Loads the homepage data stream into HomepageNewFragment one page at a time, and fetches feature
 * switches for a signed-in user. The refresh listener and the request callbacks share pageIndex
 * and pageCount, which hold the last page the server reported and the total it gave.
 * loadDataStream asks for the next page and does nothing once the two meet. A pull-down resets
 * both so the next request is for page 1; a non-empty page 1 clears the fragment's items and is
 * cached. Request callbacks drive the fragment's loading flag, footer state and pre-load switch.
 */
package com.zenvetia.bbs.homefragment;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.entity.DataStreamClassEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.JsonFileCache;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;
import http.JsonBuilder;

import app.net.callback.RawJSONObjectCallback;

import app.http.RequestBuilderFactory;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页数据流数据控制器
 *
 */

public class HomepageStreamLoader {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "q0";
    private HomepageNewFragment fragment;
    /**
     * Number of the last page received, 0 before any; pageCount starts at 1 so the first
     * loadDataStream call gets through its check.
     */
    private int pageIndex = 0;
    private int pageCount = 1;
    private boolean refreshing;
    public PullToRefreshBase.OnRefreshListener2<RecyclerView> refreshListener = new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 10196, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                return;
            }
            // Resetting to page 0 of 1 makes the next request ask for page 1; existing items are
            // cleared only when that page arrives with data.
            refreshing = true;
            pageIndex = 0;
            pageCount = 1;
            fragment.onDataRefresh();
            loadDataStream();
            // The request is asynchronous, so the pull indicator is hidden at once instead of
            // waiting; the response callbacks hide it again.
            fragment.hideRefreshLayout();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 10197, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                return;
            }
            // Example: after page 2 of 3 this asks for page 3; after page 3 of 3 the indicator is
            // hidden and a short toast is shown instead.
            if (pageIndex < pageCount) {
                String s = TAG;
                refreshing = false;
                loadDataStream();
            } else {
                fragment.hideRefreshLayout();
                ToastUtils2.showShortToast(fragment.getContext(), "没有更多贴子了!");
            }
        }
    };

    public HomepageStreamLoader(HomepageNewFragment fragment) {
        this.fragment = fragment;
        // The first page is requested as soon as the loader is built; feature switches are fetched
        // only when a user is signed in.
        loadDataStream();
        if (UserPrefs.isLoggedIn(fragment.getContext())) {
            loadFeatureSwitches();
        }
    }

    private void handleStreamEntity(DataStreamClassEntity dataStreamEntity) {
        if (PatchProxy.proxy(new Object[]{dataStreamEntity}, this, changeQuickRedirect, false, 10190, new Class[]{DataStreamClassEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (dataStreamEntity != null) {
            fragment.addDataStreamItems(dataStreamEntity.getData());
        }
    }

    public void loadFeatureSwitches() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10191, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // innerParams holds one entry pairing the key userId with the current user id.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        try {
            jsonObject.put("paramKey", "userId");
            jsonObject.put("paramValue", UserPrefs.getCurrentUserId(fragment.getContext()));
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.newJsonBuilder().urlWithScheme(NetEnv.getApiUrl() + "/stApi/sartreApp/common/featureCtrl").putJson("featureNames", "NEW_STUDENT_HANDBOOK,OPERATION_GUIDE").putJson("appName", "MELSANOR_APP").putJsonArray("innerParams", jsonArray).build().execute(new RawJSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Errors are ignored, so the fragment's feature state stays as it was.
            @Override
            public void onError(Call call, Exception e, int arg2) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(arg2)}, this, changeQuickRedirect, false, 10198, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
            }

            @Override
            public void onResponse(JSONObject response, int arg1) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(arg1)}, this, changeQuickRedirect, false, 10199, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Any code other than 20000 drops the whole reply.
                if (response.optInt("code") != 20000) {
                    return;
                }
                JSONArray data = response.optJSONArray("data");
                if (data != null && data.length() > 0) {
                    for (int i = 0; i < data.length(); ++i) {
                        String featureName = data.optJSONObject(i).optString("featureName");
                        int isOn = data.optJSONObject(i).optInt("isOn");
                        String targetUrl = data.optJSONObject(i).optString("targetUrl");
                        // The handbook entry sets up the fragment's button with its switch and
                        // URL; every other feature name only stores its targetUrl through
                        // setNewStudentUrl.
                        if ("NEW_STUDENT_HANDBOOK".equals(featureName)) {
                            fragment.setNewStudentButton(featureName, isOn, targetUrl);
                        } else {
                            UserPrefs.setNewStudentUrl(fragment.getContext(), targetUrl);
                        }
                    }
                }
            }
        });
    }

    public void loadDataStream() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10189, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Context context = fragment.getContext();
        // Once the last page has arrived, no request is sent; only the pull-down reset opens
        // paging again.
        if (pageIndex >= pageCount) {
            return;
        }
        // Requests ten items from page pageIndex + 1, for example page 1 when pageIndex is 0.
        JsonBuilder builder = Http.newJsonBuilder().urlWithScheme(NetEnv.getAsServiceBaseUrl() + "/api/v1/adPlan/homeDataStream").putJsonInt("countPerPage", 10).putJsonInt("pageIndex", pageIndex + 1).putJson("appVersion", DensityUtils.getAppVersion(context)).putJson("channelCode", "CS_APP_ANDROID").setUserId(context);
        // A version flag of 1 or 2 is sent as skuType; any other flag leaves skuType out of the
        // request.
        if (UserPrefs.getVersionFlag(context) == 1) {
            builder.putJsonInt("skuType",1);
        }else if(UserPrefs.getVersionFlag(context) == 2){
            builder.putJsonInt("skuType",2);
        }
        builder.build().execute(new RawJSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onBefore(Request arg0, int arg1) {
                if (PatchProxy.proxy(new Object[]{arg0, new Integer(arg1)}, this, changeQuickRedirect, false, 10192, new Class[]{Request.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onBefore(arg0, arg1);
                // Pre-load is turned off and loading is set while the request runs; onAfter
                // reverses both.
                fragment.setPreLoadDisabled(true);
                fragment.setLoading(Boolean.TRUE);
                fragment.showFooterLoading();
            }

            @Override
            public void onError(Call arg0, Exception arg1, int arg2) {
                if (PatchProxy.proxy(new Object[]{arg0, arg1, new Integer(arg2)}, this, changeQuickRedirect, false, 10193, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // On failure the footer switches to its click state, HomepageFragment.isReadyC is
                // set, and a HomeLoadFailedEvent is posted on the default EventBus.
                fragment.hideRefreshLayout();
                fragment.showFooterClick();
                HomepageFragment.isReadyC = true;
                EventBus.getDefault().post(new HomeLoadFailedEvent());
                String s = TAG;
            }

            @Override
            public void onResponse(JSONObject arg0, int arg1) {
                if (PatchProxy.proxy(new Object[]{arg0, new Integer(arg1)}, this, changeQuickRedirect, false, 10194, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                fragment.hideRefreshLayout();
                fragment.showFooterGone();
                // Indicator and footer are reset before the null check, so a null reply still
                // removes the loading footer.
                if (arg0 == null) {
                    return;
                }
                try {
                    String flag = arg0.optString("flag");
                    // Only flag "1" is handled; any other flag leaves both the items and the
                    // paging unchanged.
                    if (flag.equals("1")) {
                        DataStreamClassEntity dataStreamEntity = JsonUtils.jsonToBean(arg0.optString("data"), DataStreamClassEntity.class);
                        // Paging follows the page numbers the server returns, not the number that
                        // was requested.
                        pageIndex = dataStreamEntity.getPageIndex();
                        pageCount = dataStreamEntity.getPageCount();
                        // The end footer appears only when the last page brings items; an empty
                        // last page leaves the footer gone.
                        if (pageIndex >= pageCount && dataStreamEntity.getData() != null && dataStreamEntity.getData().size() != 0) {
                            fragment.showFooterEnd();
                        }
                        // Page 1 replaces rather than appends: with data, old items are cleared
                        // and the raw reply is cached under HOME_DATA_STREAM_CACHE_KEY; an empty
                        // page 1 keeps the old items.
                        if (pageIndex == 1) {
                            boolean hasData;
                            if (dataStreamEntity.getData() != null && dataStreamEntity.getData().size() > 0) {
                                hasData = true;
                            } else {
                                hasData = false;
                            }

                            if (hasData) {
                                fragment.clearDataStreamItems();
                                JsonFileCache.writeCacheDefault(context, ApiUrls.HOME_DATA_STREAM_CACHE_KEY, arg0);
                            }
                        }

                        handleStreamEntity(dataStreamEntity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter(int arg0) {
                if (PatchProxy.proxy(new Object[]{new Integer(arg0)}, this, changeQuickRedirect, false, 10195, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onAfter(arg0);
                // Reverses onBefore: pre-load is turned back on and the loading flag is cleared.
                fragment.setPreLoadDisabled(false);
                fragment.setLoading(Boolean.FALSE);
            }
        });
    }
}
