/*
 * Loads one floor comment and its replies page by page, and sends the floor's praise,
 * reply-delete, reply-submit and report requests, writing each result into the shared
 * AnswerFloorViewModel. Paging state lives in requestTime, pageIndex and pageCount. refresh()
 * resets the indexes and calls loadPage(), and each loadPage() response replaces all three with
 * the server's values, which decide the next page number and the footer state. The loading flag is
 * used only by praiseComment(), to drop a second praise request while one is in flight. Every
 * response key is read in its own try block, so a missing key leaves the earlier value in place.
 */
package com.zenvetia.bbs.ask;

import android.content.Context;
import android.text.TextUtils;

import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;
import http.JsonBuilder;

import app.net.callback.JSONObjectCallback;
import app.net.callback.RawJSONObjectCallback;
import app.net.callback.RsdespStringCallback;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 楼层评论Presenter
 */

public class AnswerFloorPresenter {
    private AnswerFloorViewModel viewModel;

    /**
     * Starts as the construction time in milliseconds and is then replaced by the reqTime each
     * page response returns. refresh() does not reset it, so later pages and refreshes send the
     * server's last value.
     */
    private String requestTime = System.currentTimeMillis() + "";
    private int pageSize = 30;//默认每页加载的数量
    /**
     * Holds the page number the server last reported, and the next request asks for pageIndex + 1.
     * For example, after a reply with pageIndex 2 the next load sends pageNo 3.
     */
    private int pageIndex = 0;//当前页索引（0表示尚未加载）
    private int pageCount = 1;//总页数

    /**
     * Set in praiseComment's onBefore and cleared in its onAfter; no other method reads it.
     */
    private boolean loading = false;

    public AnswerFloorPresenter(AnswerFloorViewModel viewModel) {
        this.viewModel = viewModel;

    }

    /**
     * 请求一页评论
     */
    public void loadPage(final Context context) {
        // This stops the request once the page index reported by the server reaches the page count.
        // refresh() sets both back to their starting values, so the first load is never blocked.
        if (pageIndex >= pageCount) return;//已超过总页数
        Http
                .newJsonBuilder()
                .url(ApiUrls.FLOOR_COMMENT_DETAIL)
                .putInt("commentId", viewModel.commentId.get())//楼层ID
                .putInt("pageNo", pageIndex + 1)//请求第几页
                .putInt("pageSize", pageSize)//每页加载的数量
                .putJson("reqTime", requestTime)//如果同一次请求则需要传该值
                .putJson("userId", UserPrefs.getCurrentUserId(context))
                .addDeviceInfo(context)
                .putJson("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback() {

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        // Marks loading before the request goes out; onAfter clears it again and
                        // raises refreshComplte whether the request succeeded or failed.
                        viewModel.isLoading.set(true);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (response == null) {
                            // A null body is routed to onError, so the footer shows the error
                            // state 3 just as for a failed request.
                            onError(null, null, 0);
                            return;
                        }
                        try {
                            requestTime = response.getString("reqTime");
                        } catch (JSONException e) {
                        }
                        try {
                            // If pageIndex or pageCount is missing, the old value stays, so the
                            // next load asks for the same page number again.
                            pageIndex = response.getInt("pageIndex");
                        } catch (JSONException e) {
                        }
                        try {
                            pageCount = response.getInt("pageCount");
                        } catch (JSONException e) {
                        }
                        try {
                            fillFloorInfo(response.getJSONObject("metadata"));
                        } catch (JSONException e) {
                        }
                        try {
                            // A missing resultList only skips the list update; the footer is still
                            // set below from the page numbers.
                            viewModel.handleList(response.getJSONArray("resultList"));
                        } catch (JSONException e) {
                        }
                        // Trace: pageIndex 1 with pageCount 3 sets footer 1 and allows another
                        // load. pageIndex 3 with pageCount 3 sets footer 2, and loadPage() then
                        // returns early.
                        if (pageIndex >= pageCount) {
                            viewModel.footerState.set(2);
                        } else {
                            viewModel.footerState.set(1);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        viewModel.footerState.set(3);
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        viewModel.isLoading.set(false);
                        viewModel.refreshComplte.set(true);

                    }
                });
    }

    //用于填充楼层信息（metadata）
    void fillFloorInfo(JSONObject metadata) {
        // Each field is read separately, so one missing or mistyped key only skips that field and
        // leaves its earlier value in the view model.
        try {
            viewModel.questionId.set(metadata.getInt("questionId"));
        } catch (JSONException e) {
        }
        try {
            viewModel.answerId.set(metadata.getInt("answerId"));
        } catch (JSONException e) {
        }
        try {
            viewModel.floorContent.set(metadata.getString("commentContent"));
        } catch (JSONException e) {
        }
        try {
            viewModel.userId.set(metadata.getInt("userId"));
        } catch (JSONException e) {
        }
        try {
            viewModel.userNickname.set(metadata.getString("userNickname"));
        } catch (JSONException e) {
        }
        try {
            viewModel.createTime.set(metadata.getString("createTime"));
        } catch (JSONException e) {
        }
        try {
            viewModel.modifyTime.set(metadata.getString("modifyTime"));
        } catch (JSONException e) {
        }
        try {
            // isPraise is true only for the value 1; any other number, including 0 or -1, counts
            // as not praised.
            viewModel.isPraise.set(metadata.getInt("isPraise") == 1);
        } catch (JSONException e) {
        }
        try {
            viewModel.praiseCount.set(metadata.getInt("praiseCount"));
        } catch (JSONException e) {
        }
        try {
            // The metadata key replyCount feeds answerReplyCount.
            viewModel.answerReplyCount.set(metadata.getInt("replyCount"));
        } catch (JSONException e) {
        }
    }

    /**
     * 刷新列表
     */
    public void refresh(Context context) {
        // Resetting pageCount to 1 lets the guard in loadPage() pass, so the first page is
        // requested again as pageNo 1.
        pageIndex = 0;//重置页索引
        pageCount = 1;//总页数
        loadPage(context);
    }

    public void praiseComment(final Context context, int commentId, final boolean praise) {
        // A praise tap while an earlier praise request is in flight is ignored, not queued.
        if (loading) return;
        Http.newJsonBuilder()
                .url(ApiUrls.PRAISE_FLOOR_COMMENT)
                .putInt("commentId", commentId)//楼层ID
                .putInt("isPraise", (praise ? 1 : -1))//1表示点赞，-1表示取消点赞
                .putInt("userId", UserPrefs.getUserId(context))//用户ID
                .addDeviceInfo(context)
                .putJson("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        loading = true;
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // The counts are changed locally rather than re-read: praising a floor
                        // with 5 praises shows 6, and unpraising shows 4. Only onResponse changes
                        // them, so a failed request leaves them as they were.
                        viewModel.isPraise.set(praise);
                        viewModel.praiseCount.set(viewModel.praiseCount.get() + (praise ? 1 : -1));
                        viewModel.showPraise.set(true);
                    }

                    @Override
                    public void onAfter(int id) {
                        loading = false;
                    }
                });
    }

    public void deleteReply(final Context context, final JSONObject reply) {
        // If reply has no replyId, the request still goes out with replyId 0.
        int replyId = 0;
        try {
            replyId = reply.getInt("replyId");
        } catch (JSONException e) {
        }
        Http.newJsonBuilder()
                .url(ApiUrls.DELETE_FLOOR_REPLY)
                .putInt("userId", UserPrefs.getUserId(context))//用户ID
                .putInt("replyId", replyId)//楼层回复的ID
                .addDeviceInfo(context)
                .putJson("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils2.showShortToast(context, "删除失败，请稍候再试");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // The reply object the caller passed in, not the server response, is
                        // handed to onDeleteDone.
                        viewModel.onDeleteDone(reply);
                    }
                });
    }

    public void submitReply(final Context context, int questionId, int answerId, int commentId, int replyToReplyId, int replyToUserId, String replyContent) {
        JsonBuilder builder = Http.newJsonBuilder().url(ApiUrls.SUBMIT_FLOOR_REPLY)
                .putInt("userId", UserPrefs.getUserId(context))
                .putInt("questionId", questionId)
                .putInt("answerId", answerId)
                .putInt("commentId", commentId);

        //如果是回复楼层的评论,则需要replyToReplyId
        if (replyToReplyId != 0) {
            // When replyToReplyId is 0 the key is left out of the request entirely.
            builder.putInt("replyToReplyId", replyToReplyId);//用户回复的评论ID
        }
        // With no target user (0), the current user's own id is sent as replyToUserId.
        if(0==replyToUserId) builder.putInt("replyToUserId",UserPrefs.getUserId(context));
        else builder.putInt("replyToUserId",replyToUserId);
        builder.putJson("replyContent", replyContent);//回复内容
        builder.addDeviceInfo(context)
                .putJson("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new RsdespStringCallback() {
                    // Set when the server sent a non-empty rsdesp, so onError can skip its generic
                    // failure toast.
                    private boolean rsdespShown;

                    @Override
                    public void onRsdesp(String rsdesp) {
                        if (!TextUtils.isEmpty(rsdesp)) {
                            rsdespShown = true;
                            ToastUtils2.showShortToast(context, rsdesp);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // onSubmitReplyDone is called without looking at the response body.
                        viewModel.onSubmitReplyDone();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A refusal whose reason the server gave has already been shown.
                        if (!rsdespShown)
                            ToastUtils2.showShortToast(context, "回复失败，请稍候再试");
                    }
                });

    }

    public void reportComment(final Context context, int commentId) {
        Http.newJsonBuilder()
                .url(ApiUrls.REPORT_FLOOR_COMMENT)
                .putInt("userId", UserPrefs.getUserId(context))//用户ID
                .putInt("commentId", commentId)//楼层评论ID
                .addDeviceInfo(context)
                .putJson("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (response == null) {
                            // Here onError is empty, so a null body gives no feedback at all.
                            onError(null, null, 0);
                            return;
                        }
                        String rsdesp = null;
                        try {
                            rsdesp = response.getString("rsdesp");
                        } catch (JSONException e) {
                        }
                        // Any rsdesp text is shown before rs is checked, so the server's message
                        // appears for success and refusal alike.
                        if (!TextUtils.isEmpty(rsdesp))
                            ToastUtils2.showShortToast(context, rsdesp);
                        String rs = null;
                        try {
                            rs = response.getString("rs");
                            // Only rs equal to "1" closes the screen through goBack(null). Any
                            // other value returns silently, and a missing rs falls through to the
                            // empty onError.
                            if (rs != null && rs.equals("1")) {
                                viewModel.goBack(null);
                            }
                            return;
                        } catch (JSONException e) {
                            onError(null, null, 0);
                        }
                    }

                    // Empty, so a failed report shows nothing beyond a toast already made from
                    // rsdesp.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                });

    }
}
