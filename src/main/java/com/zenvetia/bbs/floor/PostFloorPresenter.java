/*
 * Loads one slave post's detail and its paged replies for PostFloorActivity, and sends the reply,
 * delete and praise requests for it. Replies build up in a single replyList that is handed to a
 * FloorReplyAdapter. The adapter is created by getAdapter or on the first non-empty page, so
 * appending and notifying updates the screen. pageNo and pageCount drive paging. Pull-down clears
 * the list and reloads both the detail and page 1; pull-up fetches the next page. sendReply needs
 * detailEntity from getReplyDetail, and it uses the target last given to setReplyTo.
 */
package com.zenvetia.bbs.floor;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.core.greendao.entity.FloorReplyEntity;
import com.zenvetia.core.greendao.entity.PostFloorEntity;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.ZenvetiaPostFormBuilder;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.net.OkHttp.callback.ZenvetiaRsDespCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.T;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class PostFloorPresenter {
    private PostFloorActivity activity;
    private int postSlaveId;
    private int pageSize = 10;
    /**
     * The last page requested, or the page index the server reported; 0 means the next
     * getReplyList fetches page 1.
     */
    private int pageNo = 0;
    private int pageCount;
    private Context context;
    private FloorReplyAdapter adapter;
    /**
     * The adapter holds this same instance, so it is only cleared and appended to and never
     * reassigned.
     */
    private List<FloorReplyEntity> replyList = new ArrayList<FloorReplyEntity>();
    /**
     * Null until getReplyDetail gets a response. Until then sendReply sends nothing and
     * getPostMasterId returns 0.
     */
    private PostFloorEntity detailEntity;
    /**
     * The same object as activity, held as Activity for runOnUiThread.
     */
    private Activity act;
    // For Reply to
    private int replyToUserId;
    /**
     * A value of 0 means no target, and sendReply then leaves the matching parameter out. Both
     * values last until setReplyTo is called again.
     */
    private int replyToReplyId;

    public PostFloorPresenter(PostFloorActivity activity) {
        this.activity = activity;
        this.context = activity.getContext();
        this.act = activity;
    }

    /**
     * The postSlaveId argument is only sent, not stored; the pull-to-refresh listener relies on
     * getReplyList having stored it.
     */
    public void getReplyDetail(int postSlaveId) {
        Context context = activity.getContext();
        ZenvetiaOkHttp
                .post()
                .url(NetConstant.NET_BBS_RETRIEVE_POSTSLAVE_BY_ID)
                .putParams("postSlaveId", postSlaveId)
                .putParams("userId", AccountUtils.getUserId(context))
                .addVersionInfo(context)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        activity.hideRefreshLayout();
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int id) {
                        if (jsonObject != null) {
                            detailEntity = PostFloorEntity
                                    .parseJsonObject(jsonObject);
                            activity.setPostEntity(detailEntity);
                            activity.hideRefreshLayout();
                        }
                    }
                });
    }

    public void getReplyList(int postSlaveId) {
        this.postSlaveId = postSlaveId;
        // With pageCount 2 and pageNo 2, only the refresh layout is hidden. While pageNo is 0 the
        // check is skipped, so the first page is always requested.
        if (pageNo != 0 && pageNo >= pageCount) {
            activity.hideRefreshLayout();
            return;
        }
        Context context = activity.getContext();
        // pageNo is incremented while the parameters are built, before the request is sent.
        ZenvetiaOkHttp
                .post()
                .url(NetConstant.NET_BBS_GET_REPLY_BY_POSTSLAVEID)
                .putParams("postSlaveId", postSlaveId)
                .putParams("pageSize", pageSize)
                .putParams("pageNo", ++pageNo)
                .putParams("userId", AccountUtils.getUserId(context))
                .addVersionInfo(context)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        activity.showLoading();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Rolls back the increment so the next pull-up asks for the same page
                        // again.
                        pageNo--;
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int id) {
                        if (jsonObject != null) {
                            // Each field is read separately, so a missing pageCount or pageIndex
                            // keeps the earlier value and the rest of the response still applies.
                            try {
                                pageCount = jsonObject.getInt("pageCount");
                            } catch (JSONException e) {
                            }
                            try {
                                // The server's page index replaces the local counter.
                                pageNo = jsonObject.getInt("pageIndex");
                            } catch (JSONException e) {
                            }
                            try {
                                handleReplyList(FloorReplyEntity
                                        .parseJsonArray(jsonObject
                                                .getJSONArray("resultList")));
                            } catch (JSONException e) {
                            }
                        }
                    }

                    // Closes the loading indicator opened in onBefore and ends the refresh
                    // gesture.
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        activity.dismissLoading();
                        activity.hideRefreshLayout();
                    }
                });
    }

    private void handleReplyList(final List<FloorReplyEntity> entityList) {
        // A null or empty page changes nothing.
        if (entityList != null && entityList.size() != 0) {
            // The list change and the adapter notification are done together on the UI thread,
            // where Android expects adapter data changes.
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    replyList.addAll(entityList);
                    // If getAdapter has not made an adapter yet, the first page creates one over
                    // the shared list and gives it to the activity.
                    if (adapter == null) {
                        adapter = new FloorReplyAdapter(activity);
                        adapter.setReplies(replyList);
                        activity.setReplyAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    // 发送回复
    public void sendReply(String content) {
        // Nothing is sent until the detail has loaded, because the post ids come from
        // detailEntity.
        if (detailEntity != null) {
            Context c = context;

            ZenvetiaPostFormBuilder builder = ZenvetiaOkHttp
                    .post()
                    .url(NetConstant.NET_BBS_SEND_REPLY_BY_USERID);

            if (this.replyToUserId != 0) {
                builder.putParams("replyToUserid", this.replyToUserId);
            }
            if (this.replyToReplyId != 0) {
                builder.putParams("replyToReplyid", this.replyToReplyId);
            }
            builder.putParams("userId", AccountUtils.getUserId(c));
            builder.putParams("postMasterId", detailEntity.getPostMasterId());
            builder.putParams("postSlaveId", detailEntity.getPostSlaveId());
            builder.putParams("content", content);
            builder.putParams("hasAt", 0);
            // Sends the manufacturer and the model joined by a space.
            builder.putParams("deviceType", (Build.MANUFACTURER + " " + Build.MODEL));
            builder.addVersionInfo(c);
            builder.build().execute(new ZenvetiaRsDespCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    activity.dismissDialog();
                }

                @Override
                public void onResponse(String response, int id) {
                    activity.hideKeyboardAndDialog();

                    // 仅在第一页时重新加载回帖列表
                    if (pageNo == 1) {
                        // Resetting to 0 lets the guard in getReplyList pass, so page 1 is fetched
                        // again even when pageCount is 1. Clearing the list first stops the
                        // reloaded page from being added twice.
                        pageNo = 0;
                        replyList.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        getReplyList(postSlaveId);
                    }
                }

                @Override
                public void showDesp(String rsDesp) {
                    if (!TextUtils.isEmpty(rsDesp)) {
                        //承接后台返回错误信息
                        T.showShort(activity, rsDesp);
                    }

                }
            });
        }
    }

    public void setReplyTo(int replyToUserId, int replyToReplyId) {
        this.replyToUserId = replyToUserId;
        this.replyToReplyId = replyToReplyId;
    }

    /**
     * A null entity sends nothing, and a failure is silently ignored. On success the adapter, the
     * shared list and the deleted entity go to the activity.
     */
    public void deleteReply(final FloorReplyEntity entity) {
        if (entity != null) {
            Context c = context;
            ZenvetiaOkHttp
                    .post()
                    .url(NetConstant.NET_BBS_DELETE_REPLY_BY_USERID)
                    .putParams("postMasterId", entity.getPostMasterId())
                    .putParams("replyId", entity.getReplyId())
                    .putParams("userId", AccountUtils.getUserId(context))
                    .addVersionInfo(c)
                    .build()
                    .execute(new JSONObjectCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(JSONObject response, int id) {
                            activity.onReplyDeleted(adapter, replyList,
                                    entity);
                        }
                    });
        }
    }

    /**
     * Sent without a callback and with the caller's userId, so the outcome is never reported.
     */
    public void slaveThumbUpFunction(int postSlaveId, int isPraise, int userId) {
        Context c = context;
        ZenvetiaOkHttp
                .post()
                .url(NetConstant.NET_BBS_PRAISE_BY_SLAVE_ID)
                .putParams("postSlaveId", postSlaveId)
                .putParams("userId", userId)
                .putParams("isPraise", isPraise)
                .addVersionInfo(c)
                .build()
                .execute(null);
    }

    /**
     * A null entity sends nothing; success and failure are each reported to the activity.
     */
    public void deleteFloor(final PostFloorEntity entity) {
        if (entity != null) {
            Context c = context;
            ZenvetiaOkHttp
                    .post()
                    .url(NetConstant.NET_BBS_DELETE_POSTSLAVE_BY_USERID)
                    .putParams("postMasterId", entity.getPostMasterId())
                    .putParams("postSlaveId", entity.getPostSlaveId())
                    .putParams("userId", AccountUtils.getUserId(context))
                    .addVersionInfo(c)
                    .build()
                    .execute(new JSONObjectCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            activity.showDeleteFailure();
                        }

                        @Override
                        public void onResponse(JSONObject response, int id) {
                            activity.onDeleteSuccess();
                        }
                    });
        }
    }

    public ListAdapter getAdapter() {
        // Wraps the shared list. handleReplyList then finds this adapter and only notifies it
        // instead of passing it to the activity again.
        if (adapter == null) {
            adapter = new FloorReplyAdapter(activity);
            adapter.setReplies(replyList);
        }
        return adapter;
    }

    public PullToRefreshBase.OnRefreshListener2<ListView> onRefreshListner = new PullToRefreshBase.OnRefreshListener2<ListView>() {

        @Override
        public void onPullDownToRefresh(
                PullToRefreshBase<ListView> refreshView) {
            // Clears the list and resets paging before the reloads, so page 1 replaces the old
            // rows. It relies on postSlaveId stored by an earlier getReplyList call.
            if (replyList != null) {
                replyList.clear();
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            pageNo = 0;
            getReplyDetail(postSlaveId);
            getReplyList(postSlaveId);
        }

        @Override
        public void onPullUpToRefresh(
                PullToRefreshBase<ListView> refreshView) {
            // Fetches the next page; once the last page is reached, getReplyList only hides the
            // refresh layout.
            getReplyList(postSlaveId);
        }
    };

    public int getPostMasterId() {
        return detailEntity == null ? 0 : detailEntity.getPostMasterId();
    }

}
