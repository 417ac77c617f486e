/*
 * Runs a paged post search for PostSearchActivity. Non-empty search text resets paging, stamps a
 * request time, clears the list and fetches the first page. Each fetch posts the query with pageNo
 * one past the page index the server last reported. The pageIndex and pageCount in each response
 * replace the local paging state and decide whether the activity shows a loading footer or an end
 * marker. The reqTime set at refresh is sent with every later page of the same search.
 */
package com.zenvetia.bbs.search;

import android.text.TextUtils;
import android.util.Log;

import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.utils.TimeUtil;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class PostSearchPresenter{
    private static final String TAG = PostSearchPresenter.class.getSimpleName();
    private String searchContent;
    /**
     * pageIndex and pageCount mirror the server's last reply; pageIndex 0 means no page has been
     * loaded for the current search.
     */
    private int pageIndex = 0;
    private int pageCount = 0;
    private int pageSize = 10;
    /**
     * Set once per search in searchRefresh and reused for every page of that search.
     */
    private String lastReqTime;

    private PostSearchActivity act;

    public PostSearchPresenter(PostSearchActivity act){
        this.act = act;
    }
    /**
     * Null or empty text is ignored, so the current search and its results stay as they are.
     */
    public void setSearchContent(String content){
        if (!TextUtils.isEmpty(content)){
            searchContent = content;
            searchRefresh();
        }
    }

    /**
     * Fetches the next page. Example: after the server reports pageIndex 2 and pageCount 3, this
     * sends pageNo 3, and once pageIndex 3 comes back, further calls return early.
     */
    public void getSearchPosts(){
        // On a fresh search pageIndex is 0, so the first request always goes out even while
        // pageCount is still 0.
        if (pageIndex > 0 && pageIndex >= pageCount) {
            return;
        }
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_BBS_GET_SEARCH_POSTS)
                .putParams("searchContent",searchContent)
                .putParams("reqTime",lastReqTime)
                .putParams("pageSize",pageSize)
                .putParams("pageNo", pageIndex + 1)
                .addVersionInfo(act)
                .build()
                .execute(new JSONObjectCallback() {
                    // Paging state is left untouched on failure, so a retry asks for the same page
                    // again.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d(TAG, "getSearchPosts onError");
                        act.refreshList();
                        act.showEmptyState();
                        act.showRetry();
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int id) {
                        // refreshList runs before any parsing, even when the body is null.
                        act.refreshList();
                        if (jsonObject !=null) {
                            try {
                                pageIndex = jsonObject.getInt("pageIndex");
                                pageCount = jsonObject.getInt("pageCount");
                                if (pageIndex < pageCount) {
                                    act.showLoading();
                                } else {
                                    act.showEnd();
                                }
                                List<PostDetailEntity> result = PostDetailEntity.parseJsonArray(jsonObject.getJSONArray("resultList"));
                                act.showPosts(result);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
    private void searchRefresh() {
        pageIndex = 0;
        lastReqTime = TimeUtil.getTimeSecond(System.currentTimeMillis());
        // The list is cleared before the request, so results from the previous search never mix
        // with the new ones.
        act.clearPosts();
        getSearchPosts();
    }
}
