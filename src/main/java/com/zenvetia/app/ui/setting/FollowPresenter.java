/*
 * Sends follow and unfollow requests for the stored user and loads paged lists of followers and
 * followed users, reporting results through two optional listeners set after construction.
 * addFollow and cancelFollow call the same attention endpoint, differing only in attentFlag, and
 * answer through AppCallback. The two list loaders share the pageIndex and pageCount counters and
 * drive a FollowListView's footer state and data. Every request carries the stored user id, the
 * Android SDK level, the app version name and a fixed channel code. Each listener is null-checked,
 * so results that arrive before setListView or setActionListener are dropped.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.os.Build;

import com.zenvetia.app.R;
import com.zenvetia.core.greendao.entity.MyfriendEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;

import app.net.callback.JSONObjectCallback;
import app.net.callback.RawJSONObjectCallback;
import app.user.AppCallback;
import http.Http;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowPresenter {

    /**
     * Number of the last page asked for or confirmed by the server; 0 means nothing is loaded yet.
     * It is pre-incremented when a page request is built, so the first request asks for pageNo 1,
     * and decremented on error so the next call asks for the same page again. loadFollowers and
     * loadFollows share it, so one instance should page through only one list.
     */
    private int pageIndex = 0;
    private int pageSize = 20;
    /**
     * Total page count from the most recent successful list response; it stays 0 until the first
     * page arrives.
     */
    private int pageCount;
    private Context context;
    private FollowListView listView;
    private AppCallback actionListener;

    public FollowPresenter(Context context) {
        this.context = context;
    }

    /**
     * 关注用户
     * @param id 被关注用户的id
     */
    public void addFollow(int id){
        // attentFlag 1 marks a follow. A reply with rs 1 passes resultMessage.relation to
        // onResult; any other rs passes the server's rsdesp text to onMessage.
        Http.newJsonBuilder().url(ApiUrls.UPDATE_ATTENTION)
                .putIntParam("userId", UserPrefs.getIntUserId(context))
                .putIntParam("attentUserId", id)
                .putIntParam("attentFlag", 1)
                .putParam("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putParam("appVersion", DensityUtils.getVersionName(context))
                .putParam("channelCode", "CS_APP_ANDROID")
                .build().execute(new RawJSONObjectCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {
                if(actionListener != null){
                    actionListener.onMessage(context.getString(R.string.add_follow_fail));
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                // A null or empty body ends here without any listener callback.
                if(response == null || response.length() == 0){
                    return;
                }
                try {
                    int rs = response.getInt("rs");
                    if(rs == 1){
                        int relation = response.getJSONObject("resultMessage").getInt("relation");
                        if(actionListener != null) actionListener.onResult(relation);
                    }else {
                        String rsdesp = response.getString("rsdesp");
                        if(actionListener != null) actionListener.onMessage(rsdesp);
                    }
                } catch (JSONException e) {
                    // A reply missing rs, resultMessage.relation or rsdesp lands here and nothing
                    // reaches the listener.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 取消关注用户
     */
    public void cancelFollow(int id){
        // attentFlag 0 marks an unfollow. Unlike addFollow, success carries no data and only calls
        // onDone.
        Http.newJsonBuilder().url(ApiUrls.UPDATE_ATTENTION)
                .putIntParam("userId", UserPrefs.getIntUserId(context))
                .putIntParam("attentUserId", id)
                .putIntParam("attentFlag", 0)
                .putParam("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putParam("appVersion", DensityUtils.getVersionName(context))
                .putParam("channelCode", "CS_APP_ANDROID")
                .build().execute(new RawJSONObjectCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {
                if(actionListener != null){
                    actionListener.onMessage(context.getString(R.string.cancel_follow_fail));
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if(response == null || response.length() == 0){
                    return;
                }
                try {
                    int rs = response.getInt("rs");
                    // Any rs other than 1 hands the server's rsdesp text to onMessage unchanged.
                    if(rs == 1){
                        if(actionListener != null) actionListener.onDone();
                    }else {
                        String rsdesp = response.getString("rsdesp");
                        if(actionListener != null) actionListener.onMessage(rsdesp);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void loadFollowers(){
        // Once a page has loaded, this stops further requests after the last page. For example,
        // with pageCount 3 and pageIndex 3 the call returns at once. With pageIndex 0 the request
        // always goes out, even while pageCount is still 0.
        if(pageIndex != 0 && pageIndex >= pageCount){
            return;
        }
        // pageNo is ++pageIndex, so the counter advances before any answer arrives; onError undoes
        // it and onResponse overwrites it.
        Http.newJsonBuilder().url(ApiUrls.GET_MY_FOLLOWERS)
                .putIntParam("userId", UserPrefs.getIntUserId(context))
                .putIntParam("pageSize", pageSize)
                .putIntParam("pageNo", ++pageIndex)
                .putParam("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putParam("appVersion", DensityUtils.getVersionName(context))
                .putParam("channelCode", "CS_APP_ANDROID")
                .build().execute(new JSONObjectCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if(listView != null){
                    // The click footer lets the user retry by hand; the decrement below makes that
                    // retry request the same page.
                    listView.showFooterClick();
                    listView.onError();
                }
                pageIndex--;
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if(response == null || response.length() == 0){
                    return;
                }
                try {
                    // The server's pageIndex replaces the local counter when present; if it is
                    // absent, the value incremented at request time stays.
                    pageIndex = response.getInt("pageIndex");
                }catch (JSONException ignored){}
                try {
                    pageCount = response.getInt("pageCount");
                }catch (JSONException ignored){}
                // For example, pageIndex 2 of pageCount 5 shows the loading footer, while 5 of 5
                // shows the end footer and makes later calls return early.
                if(pageIndex >= pageCount){
                    if(listView != null){
                        listView.showFooterEnd();
                    }
                }else {
                    if(listView != null){
                        listView.showFooterLoading();
                    }
                }
                try {
                    // If resultList is missing, the footer has already been updated but no entries
                    // are delivered.
                    List<MyfriendEntity> friendEntities = MyfriendEntity.parseJSONArray(response.getJSONArray("resultList"));
                    if(listView != null){
                        listView.onFollowersLoaded(friendEntities);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取用户关注过的人
     */
    public void loadFollows(){
        // Same paging rules as loadFollowers, against GET_MY_FOLLOWS. It uses the same counters
        // and also delivers its page through onFollowersLoaded.
        if(pageIndex != 0 && pageIndex >= pageCount){
            return;
        }
        Http.newJsonBuilder().url(ApiUrls.GET_MY_FOLLOWS)
                .putIntParam("userId", UserPrefs.getIntUserId(context))
                .putIntParam("pageSize", pageSize)
                .putIntParam("pageNo", ++pageIndex)
                .putParam("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putParam("appVersion", DensityUtils.getVersionName(context))
                .putParam("channelCode", "CS_APP_ANDROID")
                .build().execute(new JSONObjectCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if(listView != null){
                    listView.showFooterClick();
                    listView.onError();
                }
                pageIndex--;
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if(response == null || response.length() == 0){
                    return;
                }
                try {
                    pageIndex = response.getInt("pageIndex");
                }catch (JSONException ignored){}
                try {
                    pageCount = response.getInt("pageCount");
                }catch (JSONException ignored){}
                if(pageIndex >= pageCount){
                    if(listView != null){
                        listView.showFooterEnd();
                    }
                }else {
                    if(listView != null){
                        listView.showFooterLoading();
                    }
                }
                try {
                    List<MyfriendEntity> friendEntities = MyfriendEntity.parseJSONArray(response.getJSONArray("resultList"));
                    if(listView != null){
                        listView.onFollowersLoaded(friendEntities);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setListView(FollowListView listView) {
        this.listView = listView;
    }

    public void setActionListener(AppCallback actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Receives footer state changes and each loaded page of entries from both list loaders.
     */
    public interface FollowListView{
        void showFooterLoading();
        void showFooterEnd();
        void showFooterClick();
        void onError();
        void onFollowersLoaded(List<MyfriendEntity> entities);
    }

}
