/*
 * Drives a screen that shows one impression comment floor and its replies. It posts form requests
 * through ZenvetiaOkHttp, parses the detail JSON with Gson, and passes the results back to
 * ImpressionFloorActivity. getReplyDetail stores the floor id in floorId, and sendReply,
 * deleteReply, deleteFloor, the thumb-up call and pull-down refresh all reuse it, so they target
 * floor 0 until a detail load has run. setReplyTo fills the reply-target fields that sendReply
 * reads. A successful send or reply deletion reloads the detail, which builds a fresh adapter on
 * the UI thread and hands it to the activity.
 */
package com.zenvetia.bbs.user.impression;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.core.greendao.entity.FloorReplyEntity;
import com.zenvetia.core.greendao.entity.ImpressionFloorEntity;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.ZenvetiaPostFormBuilder;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.net.OkHttp.callback.ZenvetiaRsDespCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.T;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class ImpressionFloorPresenter {
    /**
     * Same object as activity, held as an Activity for runOnUiThread and the account lookups in
     * the detail and deleteComSlave calls; context comes from activity.getContext() and supplies
     * the user id for send and delete calls.
     */
    private Activity act;
    private Context context;
    private ImpressionFloorActivity activity;
    private ImpressionFloorAdapter adapter;
    /**
     * Only pull-down refresh touches this field, by clearing it. handleReplyList takes a parameter
     * with the same name, so the adapter gets the server's list, not this field.
     */
    private List<FloorReplyEntity> replyList = new ArrayList<>();
    /**
     * Set only by getComDetailByComtId and 0 until then; every later request sends it as the id
     * parameter.
     */
    private int floorId;//楼层ID
    /**
     * Reply target written by setReplyTo; 0 counts as unset, and sendReply then leaves out the
     * matching parameter.
     */
    private int replyToUserId, replyToReplyId;

    /**
     * Builds an empty adapter at once, so getAdapter has something to return before any detail
     * response arrives.
     */
    public ImpressionFloorPresenter(ImpressionFloorActivity activity) {
        this.activity = activity;
        context = activity.getContext();
        this.act = activity;
        adapter = new ImpressionFloorAdapter(activity);
    }

    private void getComDetailByComtId(int floorId) {
        // Stored before the request is sent, so later calls target this floor even if the request
        // fails.
        this.floorId = floorId;
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_IMPRESSION_GET_COM_DETAIL)
                .putParams("userId", AccountUtils.getUserId(act))
                .putParams("id", floorId)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i("G_C", "getComByImpresId: " + response);
                        // The whole response object maps to ImpressionFloorEntity; the floor is
                        // bound and the list refreshed before the replies are handled.
                        ImpressionFloorEntity floorEntity = new Gson().fromJson(response.toString(), ImpressionFloorEntity.class);
                        activity.bindFloor(floorEntity);
                        activity.refreshList();
                        // An empty reply list returns early inside handleReplyList, so the adapter
                        // already shown stays in place.
                        handleReplyList(floorEntity.getCommentSlaveList());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // refreshList runs on failure as well as on success, so the activity is
                        // told the load has ended either way.
                        activity.refreshList();
                    }
                });

    }

    /**
     * 请求回复的详情
     */
    void getReplyDetail(int floorId) {
        // Package-level entry used by the activity, by refresh and after send or delete; it only
        // forwards to the private request method.
        getComDetailByComtId(floorId);
    }

    /**
     * 处理回复列表
     *
     * @param replyList 回复列表
     */
    private void handleReplyList(List<ImpressionFloorEntity.CommentSlaveListEntity> replyList) {
        Log.i("G_C", "handleReplyList: " + replyList);
        // A null or empty list leaves the current adapter and screen as they are.
        if (replyList == null || replyList.size() == 0) return;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new adapter is made on every load instead of updating the old one; getAdapter
                // returns this new instance from then on.
                adapter = new ImpressionFloorAdapter(activity);
                adapter.setReplyList(replyList);
                activity.showFloorReplies(new FloorReplyResult(adapter));
            }
        });

    }

    /**
     * 回复对方
     *
     * @param replyText 回复内容
     */
    public void sendReply(String replyText) {

        // For a plain reply to the floor with both targets 0, only userId, id and content are
        // posted; after setReplyTo(12, 34), replyToUserid 12 and replyToReplyid 34 are added.
        ZenvetiaPostFormBuilder builder = ZenvetiaOkHttp
                .post()
                .url(NetConstant.NET_IMPRESSION_GET_SEND_COM_TO_COM);
        if (replyToUserId != 0) {
            builder.putParams("replyToUserid", replyToUserId);
        }
        if (replyToReplyId != 0) {
            builder.putParams("replyToReplyid", replyToReplyId);
        }
        builder.putParams("userId", AccountUtils.getUserId(context));
        builder.putParams("id", floorId);
        builder.putParams("content", replyText);

        builder.build()
                .execute(new ZenvetiaRsDespCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("G_C", "sendReply: " + response);
                        // The activity is told of success first, then the detail for the same
                        // floorId is reloaded so the new reply shows.
                        activity.onSendSucces();
                        getReplyDetail(floorId);
                    }

                    @Override
                    public void showDesp(String desp) {
                        // The server description appears as a short toast only when it is
                        // non-empty.
                        if (!TextUtils.isEmpty(desp)) {
                            T.showShort(activity, desp);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("G_C", "sendReply: " + e.getMessage());
                        activity.onSendFailed();

                    }
                });
    }

    /**
     * @param replyToUserId  回复用户ID
     * @param replyToReplyId 回复列表ID
     */
    public void setReplyTo(int replyToUserId, int replyToReplyId) {
        // Both values persist after a send, because sendReply does not reset them; a later reply
        // reuses this target unless setReplyTo(0, 0) is called.
        this.replyToUserId = replyToUserId;
        this.replyToReplyId = replyToReplyId;
    }

    /**
     * 除楼下回复
     */

    public void deleteReply() {
        // Posts the current floorId, not a reply id, to the reply-delete endpoint. On success it
        // reloads the detail; errors are ignored with no UI change.
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_IMPRESSION_GET_DELETE_COM_FROM_COM)
                .putParams("id", floorId)
                .putParams("userId", AccountUtils.getUserId(context))
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        getReplyDetail(floorId);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }


    /**
     * @param praisetype 1：已点赞，发送取消点赞（praiseType 0）；其他：点赞（praiseType 1）
     */
    public void slaveThumbUpFunction(int slavefloorId, int praisetype, int praiseUserId, int beparisedUserId) {
        // Flips the state the caller reports: praisetype 1 sends praiseType 0, and 0 or any other
        // value sends 1. The id sent is the current floorId.
        int pt = praisetype == 1 ? 0 : 1;
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_IMPRESSION_GET_PRAISE_COM)
                .putParams("id", floorId)
                .putParams("userId", praiseUserId)
                .putParams("praiseType", pt)
                .putParams("bePraiseUserId", beparisedUserId)
                .build()
                .execute(null);
    }


    public void deleteFloor() {
        // Deletes the whole current floor; success calls onReplyDeleted and failure calls
        // onRequestFailed, and neither reloads the detail.
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_IMPRESSION_GET_DELETE_COM)
                .putParams("id", floorId)
                .putParams("userId", AccountUtils.getUserId(context))
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        activity.onReplyDeleted();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        activity.onRequestFailed();

                    }
                });

    }

    public ListAdapter getAdapter() {
        // The constructor already sets the adapter, so this normally returns the current instance,
        // which the latest handleReplyList may have replaced.
        if (adapter == null)
            adapter = new ImpressionFloorAdapter(activity);
        return adapter;

    }

    /**
     * Pull-down clears replyList and reloads the current floor; pull-up does nothing, so there is
     * no paging.
     */
    public PullToRefreshBase.OnRefreshListener2<ListView> onRefreshListner = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            if (replyList != null)
                replyList.clear();
            getReplyDetail(floorId);
        }


        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {


        }
    };

    /**
     * The parameter floorId hides the field, so this deletes the reply whose id is passed in, not
     * the current floor. Success only shows a toast and does not reload the list; errors are
     * ignored.
     */
    public void deleteComSlave(int floorId) {
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_IMPRESSION_GET_DELETE_COM_FROM_COM)
                .putParams("userId", AccountUtils.getUserId(act))
                .putParams("id", floorId)
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        T.showShort(act, "删除成功");
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }
}
