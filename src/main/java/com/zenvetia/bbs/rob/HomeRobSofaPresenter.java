/*
 * Loads the paged rob-sofa post list for HomeRobSofaActivity and gathers every page into one list,
 * which is passed whole to the activity after each load. Construction fetches page 1 at once.
 * Pull-down calls onPullAll to clear the list and restart at page 1, while pull-up fetches the
 * next page until pageNo passes the server's pageCount. pageNo advances only after a response
 * parses, and isPullDown picks the analytics label for each load. masterThumbUpFunction separately
 * sends a master like or unlike and toasts the server's text reply.
 */
package com.zenvetia.bbs.rob;

import android.content.Context;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.net.OkHttp.callback.ZenvetiaRsDespCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.AnalyticsSender;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeRobSofaPresenter {


    /**
     * Next page to request, 1-based; it is incremented after each parsed response, so it stays one
     * past the last loaded page.
     */
    public int pageNo = 1;
    private int pageSize = 10;
    /**
     * Zero until the first response sets it from the server.
     */
    private int pageCount;
    public HomeRobSofaActivity activity;
    /**
     * Grows with every loaded page; only onPullAll clears it.
     */
    private List<PostDetailEntity> entities = new ArrayList<>();

    public HomeRobSofaPresenter(HomeRobSofaActivity activity) {
        this.activity = activity;
        // This first load runs before isPullDown is ever set, so it is reported as load_more.
        getRobSofaPost();
    }

   private boolean isPullDown;

    public PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {
            isPullDown = true;
            onPullAll();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {
            // For example, with pageCount 2, after pages 1 and 2 load pageNo is 3, so further
            // pull-ups only end the refresh animation.
            if (pageNo > pageCount)
                activity.fragmentHomepageListView.onRefreshComplete();
            else {
                isPullDown = false;
                getRobSofaPost();
            }
        }
    };


    public PullToRefreshBase.OnRefreshListener2<ListView> getRefreshListener() {
        return refreshListener;
    }

    /**
     * 网络请求获取抢沙发贴子列表
     */
    public void getRobSofaPost() {
        Context context = activity;
        // Every call, pull-down or load-more, is tracked as the same custom event.
        StatService.trackCustomEvent(context, "homepage_release_refresh");
        ZenvetiaOkHttp.post().url(NetConstant.NET_ROB_SOFA_POST)
                .putParams("pageSize", pageSize)
                .putParams("pageNo", pageNo)
                .putParams("userId", AccountUtils.getUserId(context))
                .addVersionInfo(context)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        activity.fragmentHomepageListView.onRefreshComplete();
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int id) {
                        // Stopped first, so the indicator ends even when the body is null or fails
                        // to parse.
                        activity.fragmentHomepageListView.onRefreshComplete();
                        if (jsonObject != null) {
                            Log.e("dev_a", "jsonObject : " + jsonObject.toString());
                            try {
                                // getInt throws on a missing or non-numeric field, which skips the
                                // rest including the pageNo increment, so the same page is
                                // requested again next time.
                                int num = jsonObject.getInt("totalCount");
                                pageCount = jsonObject.getInt("pageCount");
                                activity.showPostNum(num);
                                List<PostDetailEntity> list = PostDetailEntity.parseJsonArray(jsonObject.getJSONArray("resultList"));
                                if (list != null) {
                                    entities.addAll(list);
                                }
                                // The activity receives the full accumulated list, not just the
                                // new page.
                                activity.showPosts(entities);
                                pageNo++;
                                AnalyticsSender.userAction(activity, isPullDown ? "pull_refresh" : "load_more", "rodsofa_list", list == null ? 0 : list.size());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 大师点赞、取消点赞
     * @param postMasterId
     * @param isPraise
     * @param userId
     */
    public void masterThumbUpFunction(int postMasterId, int isPraise, int userId) {
        // The ids and isPraise flag are sent as given; request errors are ignored.
        ZenvetiaOkHttp.post().url(NetConstant.NET_BBS_PRAISE_BY_MASTER_ID)
                .putParams("postMasterId", postMasterId)
                .putParams("userId", userId)
                .putParams("isPraise", isPraise)
                .addVersionInfo(activity)
                .build()
                .execute(new ZenvetiaRsDespCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Any non-empty response string is shown as a toast.
                        if(response!=null&&response.length()>=1)
                            Toast.makeText(activity, response, Toast.LENGTH_SHORT).show();
                    }


                });
    }

    public void onPullAll() {
        // Resetting pageNo and clearing entities before the request makes the response replace the
        // list rather than append to it.
        pageNo = 1;
        entities.clear();
        getRobSofaPost();
    }
}
