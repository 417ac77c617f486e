/*
 * Loads a user's posts page by page from the NetConstant.NET_PATH_GET_MY_SUGGESTED_POSTS endpoint
 * and hands each page to a PostlistViewModel. The constructor starts the first load at once, and
 * each call to getPostList asks for the page after the one the server last reported. The request
 * callbacks switch the view model between its loading, footer and list states in the order before,
 * response or error, then after. refreshList empties the view model's list and restarts from page
 * 1.
 */
package com.zenvetia.bbs;

import android.content.Context;
import android.util.Log;

import com.zenvetia.bbs.viewmodel.PostlistViewModel;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.TimeUtil;
import com.zenvetia.core.utils.Utils;
import com.tencent.stat.StatService;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class SectionInfoModel implements PostlistModelImpl {
    private final String TAG = SectionInfoModel.class.getSimpleName();
    private Context context;
    private PostlistViewModel vModel;
    /**
     * Holds the page index the server last reported; 0 means nothing is loaded yet, so the next
     * request asks for page 1.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    private int pageCount = 1;
    /**
     * Set once, in seconds, when the model is created and not reassigned here, so every page
     * request, refreshes included, sends this same time.
     */
    private String lastReqTime = TimeUtil.getTimeSecond(System.currentTimeMillis());

    public SectionInfoModel(Context context, PostlistViewModel vModel) {
        // Keeps the application context because it is used later inside asynchronous callbacks
        // that can outlive the Context passed in.
        this.context = context.getApplicationContext();
        this.vModel = vModel;
        // The first page is requested during construction, so vModel must be ready to receive
        // callbacks before this constructor is called.
        getPostList();
    }

    @Override
    public void getPostList() {
        ZenvetiaOkHttp.post().url(NetConstant.NET_PATH_GET_MY_SUGGESTED_POSTS)
                .putParams("userId", AccountUtils.getUserId(context))
                .putParams("reqTime", lastReqTime)
                .putParams("pageSize", pageSize)
                .putParams("pageNo", pageIndex + 1)
                .addVersionInfo(context)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        vModel.beforeLoading();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // pageIndex is left unchanged on failure, so a retry from the clickable
                        // footer requests the same page again.
                        vModel.setFooterClick();
                        Log.d(TAG, "getMySuggestedPosts onError");
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int id) {
                        if (jsonObject != null) {
                            try {
                                // The server's page index replaces the local counter; if either
                                // key is missing, the values read before the exception are kept.
                                pageIndex = jsonObject.getInt("pageIndex");
                                pageCount = jsonObject.getInt("pageCount");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // With pageIndex 3 and pageCount 3 the footer shows the end state;
                            // with pageIndex 1 and pageCount 3 it stays in the loading state for
                            // the next page.
                            if (pageIndex >= pageCount) {
                                vModel.setFooterEnd();
                            } else {
                                vModel.setFooterLoading();
                            }
                            try {
                                StatService.trackCustomEvent(context, "homepage_post_refresh");
                                List<JSONObject> list = Utils.getJsonList(
                                        jsonObject.getJSONArray("resultList"));
                                vModel.addList(list);
                            } catch (JSONException e) {
                                // A response without "resultList" still reaches the view model, as
                                // a null list.
                                vModel.addList(null);
                            }

                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        vModel.afterLoading();
                    }
                });
    }

    @Override
    public void refreshList(){
        vModel.clearList();
        // Only the page counter is reset; the next response overwrites pageCount.
        pageIndex = 0;
        getPostList();
    }
}
