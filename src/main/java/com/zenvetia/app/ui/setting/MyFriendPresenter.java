/*
 * Requests pages of followed users and followers, and sends follow or unfollow requests, reporting
 * results to two listeners installed by setters. Both list methods read and write the same pageNo
 * and pageCount. Calling one after the other on one instance therefore continues the other's
 * paging. Each list call raises pageNo before sending and lowers it again on error. A response
 * overwrites both counters with the server's values, picks the footer state, then passes the
 * parsed entries to the listener. Follow and unfollow send attentFlag 1 or 0 and report failures
 * with that same number.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.zenvetia.bbs.user.OnFollow;
import com.zenvetia.core.greendao.entity.MyfriendEntity;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.Utils;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFriendPresenter {

    /**
     * Last page requested or confirmed by the server; 0 means nothing has been loaded yet.
     */
    private int pageNo = 0;
    private int pageSize = 20;
    /**
     * Stays 0 until a response supplies it; the guard then relies on the pageNo == 0 case for the
     * first request.
     */
    private int pageCount;
    private Context context;
    /**
     * Optional; every callback checks it for null before use.
     */
    private FollowListListener lisenter;
    private OnFollow followListener;

    public MyFriendPresenter(Context context){
        this.context = context;
    }

    /**
     * 获取我的关注列表
     */
    public void getMyFollows(){
        // The first page is always allowed; after that, only while pages remain. For example,
        // pageNo 3 and pageCount 3 sends nothing. Because the counter is raised before sending, a
        // second call made while one is pending asks for the next page.
        if (pageNo == 0 || pageNo < pageCount){
            ZenvetiaOkHttp.post()
                    .url(NetConstant.NET_LIST_ATTENT)
                    .putParams("userId", AccountUtils.getIntUserId(context))
                    .putParams("pageSize", pageSize)
                    .putParams("pageNo", ++pageNo)
                    .putParams("osVersion", "Android-" + Build.VERSION.SDK_INT)
                    .putParams("appVersion", Utils.getAppVersionName(context))
                    .putParams("channelCode", "CS_APP_ANDROID")
                    .build()
                    .execute(new JSONObjectCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            super.onError(call, e, id);
                            if (lisenter != null){
                                // On failure the footer switches to its tap state before onError
                                // is reported.
                                lisenter.showFooterClick();
                                lisenter.onError();
                            }
                            // Undoes the increment so that the next call asks for the same page
                            // again; after a failed first page, pageNo returns to 0.
                            pageNo--;
                        }

                        @Override
                        public void onResponse(JSONObject response, int id) {
                            Log.i("friendtag", "getMyFollows: " + response);
                            // A null or empty object changes neither the footer nor the list.
                            if (response != null && response.length() != 0){
                                //getting page info
                                try {
                                    // If pageIndex or pageCount is missing, the counter keeps its
                                    // current value: the incremented pageNo, or the previous
                                    // pageCount.
                                    pageNo = response.getInt("pageIndex");
                                } catch (JSONException ignored) {
                                }
                                try {
                                    pageCount = response.getInt("pageCount");
                                } catch (JSONException ignored) {
                                }
                                // For example, pageIndex 2 with pageCount 2 shows the end footer,
                                // and the guard then blocks further requests.
                                if (pageNo >= pageCount){
                                    if (lisenter != null)
                                        lisenter.showFooterEnd();
                                }else {
                                    if (lisenter != null)
                                        lisenter.showFooterLoading();
                                }

                                //getting page list
                                try {
                                    // A missing resultList is only logged. The footer has already
                                    // been updated, but onResult is not called.
                                    JSONArray jsonArray = response.getJSONArray("resultList");
                                    List<MyfriendEntity> data = MyfriendEntity.parseJSONArray(jsonArray);
                                    if (lisenter != null)
                                        lisenter.onResult(data);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                        }
                    });
        }
    }

    /**
     * 获取我的粉丝列表
     */
    public void getMyFollowers(){
        // Same flow as getMyFollows against the fans URL, sharing the same page counters.
        if (pageNo == 0 || pageNo < pageCount){
            ZenvetiaOkHttp.post()
                    .url(NetConstant.NET_LIST_FANS)
                    .putParams("userId", AccountUtils.getIntUserId(context))
                    .putParams("pageSize", pageSize)
                    .putParams("pageNo", ++pageNo)
                    .putParams("osVersion", "Android-" + Build.VERSION.SDK_INT)
                    .putParams("appVersion", Utils.getAppVersionName(context))
                    .putParams("channelCode", "CS_APP_ANDROID")
                    .build()
                    .execute(new JSONObjectCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            super.onError(call, e, id);
                            if (lisenter != null){
                                lisenter.showFooterClick();
                                lisenter.onError();
                            }
                            pageNo--;
                        }

                        @Override
                        public void onResponse(JSONObject response, int id) {
                            Log.i("friendtag", "getMyFollowers: " + response);
                            if (response != null && response.length() != 0){
                                //getting page info
                                try {
                                    pageNo = response.getInt("pageIndex");
                                } catch (JSONException ignored) {
                                }
                                try {
                                    pageCount = response.getInt("pageCount");
                                } catch (JSONException ignored) {
                                }
                                if (pageNo >= pageCount){
                                    if (lisenter != null)
                                        lisenter.showFooterEnd();
                                }else {
                                    if (lisenter != null)
                                        lisenter.showFooterLoading();
                                }

                                //getting page list
                                try {
                                    JSONArray jsonArray = response.getJSONArray("resultList");
                                    List<MyfriendEntity> data = MyfriendEntity.parseJSONArray(jsonArray);
                                    if (lisenter != null)
                                        lisenter.onResult(data);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                        }
                    });
        }
    }

    /**
     * 设置我的关注列表侦听
     * @param lisenter 列表回调
     */
    public void setFollowListListener(FollowListListener lisenter){
        this.lisenter = lisenter;
    }

    /**
     * 关注用户
     * @param userId 用户id
     */
    public void addFollow(int userId){
        // attentFlag 1 follows the user; every failure path reports onFailed(1).
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_USER_ATTENT)
                .putParams("userId", AccountUtils.getIntUserId(context))
                .putParams("attentUserId", userId)
                .putParams("attentFlag", 1)
                .putParams("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putParams("appVersion", Utils.getAppVersionName(context))
                .putParams("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (followListener != null)
                            followListener.onFailed(1);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i("friendtag", "addFollow: "+ response);
                        if (response != null && response.length() != 0){
                            try {
                                // rs 1 means success, and the relation value from resultMessage is
                                // passed on. A missing field only logs the exception, so the
                                // listener hears nothing.
                                int rs = response.getInt("rs");
                                if (rs == 1){
                                    JSONObject object = response.getJSONObject("resultMessage");
                                    int relation = object.getInt("relation");
                                    if (followListener != null)
                                        followListener.onAddSuccess(relation);
                                }else {
                                    if (followListener != null)
                                        followListener.onFailed(1);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
    }

    /**
     * 取消关注
     * @param userId 用户id
     */
    public void cancelFollow(int userId){
        // attentFlag 0 unfollows through the same URL; failures report onFailed(0), and success
        // carries no relation value.
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_USER_ATTENT)
                .putParams("userId", AccountUtils.getIntUserId(context))
                .putParams("attentUserId", userId)
                .putParams("attentFlag", 0)
                .putParams("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putParams("appVersion", Utils.getAppVersionName(context))
                .putParams("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (followListener != null)
                            followListener.onFailed(0);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i("friendtag", "cancelFollow: " + response);
                        if (response != null && response.length() != 0){
                            try {
                                int rs = response.getInt("rs");
                                if (rs == 1){
                                    if (followListener != null)
                                        followListener.onCancelSuccess();
                                }else {
                                    if (followListener != null)
                                        followListener.onFailed(0);
                                }
                            } catch (JSONException e) {
                               e.printStackTrace();
                            }

                        }
                    }
                });
    }

    /**
     * set onFollow listener
     * @param followListener 关注操作回调
     */
    public void setOnFollowListener(OnFollow followListener){
        this.followListener = followListener;
    }

    /**
     * Called from the list methods. On failure, showFooterClick comes before onError. On a
     * response, showFooterEnd or showFooterLoading comes before onResult.
     */
    public interface FollowListListener{
        //服务器请求失败
        void onError();
        //服务器返回解析好的数据
        void onResult(List<MyfriendEntity> data);
        //显示footerview已全部加载
        void showFooterEnd();
        //显示footerview加载更多
        void showFooterClick();
        //显示footerview加载中
        void showFooterLoading();
    }
}
