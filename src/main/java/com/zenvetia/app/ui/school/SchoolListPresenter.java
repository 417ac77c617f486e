/*
 * Drives the school video list screen: it sends paged list requests and like or unlike requests
 * for the activity, and reports the results back through the activity's methods. loadSchoolVideos
 * caches the first page of a successful response. If a first-page request fails, it shows that
 * cached page before falling back to the no-network view. Failures on later pages only hide the
 * footer and notify the user. Every callback reads the act field, so the presenter is tied to the
 * one activity passed to its constructor.
 */
package com.zenvetia.app.ui.school;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.zenvetia.app.R;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.ZenvetiaPostFormBuilder;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.net.OkHttp.callback.ZenvetiaRsDespCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ZenvetiaDataCacheUtil;
import com.zenvetia.core.utils.T;

import okhttp3.Call;

import org.json.JSONObject;

public class SchoolListPresenter {
    /**
     * The owning screen. Each callback below reads its views and methods.
     */
    SchoolListActivity act;

    public SchoolListPresenter(SchoolListActivity act){
        this.act = act;
    }

    /**
     * pageNo is final because both callbacks use it to tell a first-page load (pageNo == 1) from
     * paging. For example, a failed request with pageNo 1 tries the cache, while pageNo 3 only
     * notifies the user.
     */
    public void loadSchoolVideos(String reqTime, int pageSize, final int pageNo, String lonLat){

        ZenvetiaPostFormBuilder result = ZenvetiaOkHttp.post()
                .url(NetConstant.NET_GET_VIDEO_LIST)
                .putParams("userId", AccountUtils.getUserId(act))
                .addVersionInfo(act)
                .putParams("reqTime",reqTime)
                .putParams("pageSize",pageSize)
                .putParams("pageNo",pageNo);

        // Location fields are sent only when lonLat is non-empty, and coordinateType 1 is always
        // sent with them. A null lonLat skips both.
        if (!TextUtils.isEmpty(lonLat)) {
            result.putParams("lonLat", lonLat)
            .putParams("coordinateType", 1);
        }
        result.build()
                .execute(new JSONObjectCallback2() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Log.i("G_C","onError: " + e);
                // The activity may have finished while the request was in flight. In that case
                // none of its views are touched.
                if (act != null && !act.isFinishing()) {
                    //初次加载失败
                    act.hideLoading();
                    //footerView隐藏
                    act.footerView.setVisibility(View.GONE);

                    //获取缓存的数据
                    //显示 notice的View
                    if (pageNo == 1) {
                        // The cache key is the request URL, the same key saveCache uses on
                        // success. So only a first page saved earlier can come back here.
                        ZenvetiaDataCacheUtil.getCache(act, NetConstant.NET_GET_VIDEO_LIST, new ZenvetiaDataCacheUtil.OnCacheReturn() {
                            @Override
                            public void onCache(JSONObject jsonObject) {
                                // A missing or empty cached object counts as no data, so the
                                // no-network view is shown instead of an empty list.
                                if (jsonObject == null || jsonObject.length() < 1) {
                                    act.showNoNetwork();
                                } else {
                                    act.handleSchoolResponse(jsonObject);
                                    // Cached data is rendered, but the user is still told the
                                    // network is unavailable.
                                    T.showShort(act, act.getString(R.string.network_unavailable));
                                }
                            }
                        });
                    } else {
                        T.showShort(act, act.getString(R.string.network_unavailable));
                    }
                }
            }

            @Override
            public void onResponse(JSONObject response, int i) {
                //加载结束
                act.hideLoading();
                Log.i("G_C","onResponse getVideoList: " + response);
                // rs 0 marks a failure. optInt also returns 0 when the key is absent, so a
                // response without rs takes the failure path too.
                int rs = response.optInt("rs");
                if (rs == 0) {
                    String rsdesp = response.optString("rsdesp");
                    act.hideLoading();
                    act.footerView.setVisibility(View.GONE);
                    T.showShort(act,"网络连接失败");
                }else {
                    //请求成功
                    if (pageNo == 1 && response != null && response.length() > 0) {
                        ZenvetiaDataCacheUtil.saveCache(act, NetConstant.NET_GET_VIDEO_LIST, response);
                    }
                    act.handleSchoolResponse(response);
                }
            }
        });
    }
    //点赞、取消点赞
    public void praiseVideo(int id,int isPraise){
        // isPraise is forwarded unchanged. The callback receives a message string and shows it
        // only when it is non-empty. setPraising(false) runs on both outcomes so the activity can
        // accept the next tap.
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_PRAISE_BY_VIDEOID)
                .putParams("userId", AccountUtils.getUserId(act))
                .addVersionInfo(act)
                .putParams("videoId",id)
                .putParams("isPraise",isPraise)
                .build()
                .execute(new ZenvetiaRsDespCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        act.setPraising(false);
                    }
                    @Override
                    public void onResponse(String response, int i) {
                        if (response != null && response.length() >= 1){
                            Toast.makeText(act, response, Toast.LENGTH_SHORT).show();
                        }
                        act.setPraising(false);
                    }
                });
    }
}
