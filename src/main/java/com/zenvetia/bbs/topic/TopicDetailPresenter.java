/*
 * Sends bulletin-board requests for a topic detail screen: a praise action by the post's owner,
 * deleting a post, and counting a share. Each is an asynchronous POST built through ZenvetiaOkHttp
 * with version info attached. The presenter keeps the fragment and the context read from it at
 * construction. Deletion reports back to the fragment, praise shows the server's text as a toast,
 * and share counting only logs.
 */
package com.zenvetia.bbs.topic;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.net.OkHttp.callback.ZenvetiaRsDespCallback;
import com.zenvetia.core.utils.AccountUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class TopicDetailPresenter {

    private TopicDetailFragment fragment;
    private Context context;

    public TopicDetailPresenter(TopicDetailFragment fragment) {
        this.fragment = fragment;
        // The context is read once here, so the presenter should be built while the fragment is
        // attached; otherwise getContext returns null and the requests below run with a null
        // context.
        this.context = fragment.getContext();
    }

    /**
     * 楼主权力：点赞等
     */
    public void masterThumbUpFunction(int postMasterId, int isPraise, int userId) {
        // All three ids come from the caller, whereas deletePost and countShareNum look up the
        // user id from the stored account.
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_BBS_PRAISE_BY_MASTER_ID)
                .putParams("postMasterId", postMasterId)
                .putParams("userId", userId)
                .putParams("isPraise", isPraise)
                .addVersionInfo(context)
                .build()
                .execute(new ZenvetiaRsDespCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        //没有做什么
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Only a non-empty response is shown; a null or empty string, or a missing
                        // context, shows nothing.
                        if(context != null && response != null && response.length() >= 1) {
                            Toast.makeText(context, response, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 删除某个帖子
     */
    public void deletePost(final PostDetailEntity entity) {

        // A null entity sends no request, and the fragment gets neither callback.
        if(entity == null){
            return;
        }

        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_BBS_DELETE_POST_BY_USERID)
                .putParams("userId", AccountUtils.getUserId(context))
                .putParams("postMasterId", entity.getPostMasterId())
                .addVersionInfo(context)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The fragment is checked again because the callback can arrive after the
                        // presenter's owner is gone.
                        if(fragment != null) {
                            fragment.onDeletePostFailed();
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if(fragment != null){
                            // Any response the callback hands over counts as success, and the same
                            // entity that was passed in goes back to the fragment.
                            fragment.onDeletePostSuccess(entity);
                        }
                    }
                });
    }

    //统计帖子分享次数
    public void countShareNum(final int serviceId, int serviceType, String shareSource) {
        ZenvetiaOkHttp.post()
                .url(NetConstant.COUNT_SHARE_UNM)
                .putParams("userId", AccountUtils.getIntUserId(context))
                .addVersionInfo(context)
                .putParams("serviceId", serviceId)
                .putParams("serviceType", serviceType)
                .putParams("operateType", 1)
                .putParams("shareSource", shareSource)
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed count is only logged; nothing is retried and the fragment is
                        // not told.
                        Log.i("wxbnb", "onError: 版面详情页内帖子分享计数失败");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i("wxbnb", "onError: 版面详情页内帖子分享计数成功");
                    }
                });
    }

}
