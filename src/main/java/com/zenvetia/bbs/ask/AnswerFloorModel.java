/*
 * Talks to the question-and-answer comment endpoints on behalf of an AnswerFloorViewModel: it
 * pages through one comment's replies, fills the comment's own details, and praises, replies to or
 * deletes entries. Every request is built the same way, with the user id, version info and a fixed
 * channel code, and every result is written back into observable fields or methods on the view
 * model. Paging state (reqTime, pageNo, pageCount) is shared between getComments and
 * refreshComment, so getComments continues from the last page the server reported. The praising
 * flag keeps a praise request from starting while another is already running.
 */
package com.zenvetia.bbs.ask;

import android.content.Context;
import android.text.TextUtils;

import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.ZenvetiaPostFormBuilder;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.net.OkHttp.callback.ZenvetiaRsDespCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.T;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class AnswerFloorModel {

    /**
     * Starts as the current time in milliseconds and is then replaced by the server's "reqTime"
     * after each successful page load, so later pages send the server's value back.
     */
    private String reqTime = "" + System.currentTimeMillis();
    private int pageSize = 30;
    /**
     * pageNo is the last page index the server returned; the request always asks for pageNo + 1,
     * so 0 means page 1 comes next.
     */
    private int pageNo = 0;
    private int pageCount = 1;

    private AnswerFloorViewModel viewModel;

    public AnswerFloorModel(AnswerFloorViewModel viewModel) {
        this.viewModel = viewModel;
    }


    public void getComments(final Context context) {
        // Stops only when pageNo is greater than pageCount; reaching the last page is otherwise
        // shown through footerState rather than by skipping the call.
        if (pageNo > pageCount)
            return;
        ZenvetiaOkHttp.post()
                .url(NetConstant.QUESTION_RETRIEVE_COMMENT)
                .putParams("commentId", viewModel.commentId.get())
                .putParams("pageNo", pageNo + 1)
                .putParams("pageSize", pageSize)
                .putParams("reqTime", reqTime)
                .putParams("userId", AccountUtils.getUserId(context))
                .addVersionInfo(context)
                .putParams("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback() {

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        viewModel.isLoading.set(true);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // A null body is routed to onError so the footer shows the error state.
                        if (response == null) {
                            onError(null, null, 0);
                        } else {
                            // Each key is read in its own try block, so one missing field leaves
                            // the others and the footer update unaffected.
                            try {
                                reqTime = response.getString("reqTime");
                            } catch (JSONException e) {

                            }
                            try {
                                pageNo = response.getInt("pageIndex");
                            } catch (JSONException e) {

                            }
                            try {
                                pageCount = response.getInt("pageCount");
                            } catch (JSONException e) {

                            }
                            try {
                                handleFloor(response.getJSONObject("metadata"));
                            } catch (JSONException e) {

                            }
                            try {
                                viewModel.handleList(response.getJSONArray("resultList"));
                            } catch (JSONException e) {

                            }
                            // footerState 2 marks the last page, 1 means more pages remain and 3
                            // (set in onError) marks a failure; for example pageIndex 2 of
                            // pageCount 5 gives 1, and 5 of 5 gives 2.
                            if (pageNo >= pageCount) {
                                viewModel.footerState.set(2);
                            } else {
                                viewModel.footerState.set(1);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        viewModel.footerState.set(3);
                    }

                    @Override
                    public void onAfter(int id) {
                        // Runs after both success and failure, so the loading indicator and the
                        // refresh-complete signal are always released.
                        super.onAfter(id);
                        viewModel.isLoading.set(false);
                        viewModel.refreshComplte.set(true);
                    }
                });
    }

    /**
     * Copies the comment's own fields from the "metadata" object into the view model one by one,
     * skipping any key that is absent and keeping that field's previous value.
     */
    void handleFloor(JSONObject response) {
        try {
            viewModel.questionId.set(response.getInt("questionId"));
        } catch (JSONException e) {

        }
        try {
            viewModel.answerId.set(response.getInt("answerId"));
        } catch (JSONException e) {

        }
        try {
            viewModel.floorContent.set(response.getString("commentContent"));
        } catch (JSONException e) {

        }
        try {
            viewModel.userId.set(response.getInt("userId"));
        } catch (JSONException e) {

        }
        try {
            viewModel.userNickname.set(response.getString("userNickname"));
        } catch (JSONException e) {

        }
        try {
            viewModel.createTime.set(response.getString("createTime"));
        } catch (JSONException e) {

        }
        try {
            viewModel.modifyTime.set(response.getString("modifyTime"));
        } catch (JSONException e) {

        }
        try {
            // The server sends praise as an integer; only the value 1 counts as praised.
            viewModel.isPraise.set(response.getInt("isPraise") == 1);
        } catch (JSONException e) {

        }

        try {
            viewModel.praiseCount.set(response.getInt("praiseCount"));
        } catch (JSONException e) {

        }

        try {
            viewModel.answerReplyCount.set(response.getInt("replyCount"));
        } catch (JSONException e) {

        }
    }

    /**
     * Resetting both counters makes getComments pass its guard and request page 1 again, while
     * reqTime keeps its last value.
     */
    public void refreshComment(Context context) {
        pageNo = 0;
        pageCount = 1;
        getComments(context);
    }

    /**
     * True from onBefore until onAfter of a praise request, so a second praiseComment call during
     * that time returns without sending anything.
     */
    private boolean praising = false;

    public void praiseComment(final Context context, int commentId, final boolean isPraise) {
        if (praising)
            return;
        ZenvetiaOkHttp.post()
                .url(NetConstant.QUESTION_PRAISECOMMENT)
                .putParams("commentId", commentId)
                .putParams("isPraise", isPraise ? 1 : -1)
                .putParams("userId", AccountUtils.getIntUserId(context))
                .addVersionInfo(context)
                .putParams("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback() {

                    @Override
                    public void onBefore(Request request, int id) {
                        praising = true;
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (response == null)
                            return;
                        viewModel.isPraise.set(isPraise);
                        // The count is changed locally instead of being reloaded, for example from
                        // 4 to 5 when praising and from 4 to 3 when withdrawing.
                        viewModel.praiseCount.set(viewModel.praiseCount.get() + (isPraise ? 1 : -1));
                        viewModel.showPraise.set(true);
                    }

                    @Override
                    public void onAfter(int id) {
                        praising = false;
                    }
                });
    }

    /**
     * Sends a reply to a comment or, when replyToReplyId is non-zero, to another reply; on success
     * the view model's onSubmitReplyDone is called.
     */
    public void submitReply(final Context context, int questionId, int answerId, int commentId, int replyToReplyId, int replyToUserId, String replyContent) {
        ZenvetiaPostFormBuilder builder = ZenvetiaOkHttp.post()
                .url(NetConstant.QUESTION_REPLYCOMMENT)
                .putParams("userId", AccountUtils.getIntUserId(context))
                .putParams("questionId", questionId)
                .putParams("answerId", answerId)
                .putParams("commentId", commentId);
        // A replyToReplyId of 0 means the reply targets the comment itself, so the parameter is
        // left out.
        if (replyToReplyId != 0)
            builder.putParams("replyToReplyId", replyToReplyId);
        // With no target user given (0), the current user's own id is sent as the reply target.
        if (replyToUserId == 0)
            builder.putParams("replyToUserId", AccountUtils.getIntUserId(context));
        else
            builder.putParams("replyToUserId", replyToUserId);

        builder.putParams("replyContent", replyContent);
        builder.addVersionInfo(context);
        builder.putParams("channelCode", "CS_APP_ANDROID");

        builder.build().execute(new ZenvetiaRsDespCallback() {
            // Set by showDesp when the server's reason has been shown, so onError does not show a
            // second message on top of it.
            private boolean despShown;

            @Override
            public void onError(Call call, Exception e, int id) {
                // A refusal whose reason the server gave has already been shown.
                if (!despShown)
                    T.showShort(context, "回复失败，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                viewModel.onSubmitReplyDone();
            }

            @Override
            public void showDesp(String rsDesp) {
                // An empty reason does not set despShown, so the generic failure message is still
                // shown.
                if (!TextUtils.isEmpty(rsDesp)) {
                    despShown = true;
                    T.showShort(context, rsDesp);
                }
            }
        });
    }

    /**
     * Deletes the reply described by jsonObject and, on success, hands the same object back to the
     * view model so it can act on that exact entry.
     */
    public void deleteReply(final Context context, final JSONObject jsonObject) {
        // Stays 0 if the object has no "replyId", and that 0 is sent as the reply id.
        int replyId = 0;
        try {
            replyId = jsonObject.getInt("replyId");
        } catch (JSONException e1) {

        }
        ZenvetiaOkHttp.post()
                .url(NetConstant.QUESTION_DELETEREPLY)
                .putParams("userId", AccountUtils.getIntUserId(context))
                .putParams("replyId", replyId)
                .addVersionInfo(context)
                .putParams("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback() {

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        viewModel.onDeleteDone(jsonObject);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(context, "删除失败，请稍候再试");
                    }
                });
    }

    /**
     * Deletes a whole comment; the server's "rsdesp" text is shown whenever present, and the view
     * model navigates back only when "rs" equals "1".
     */
    public void deleteComment(final Context context, int commentId) {
        ZenvetiaOkHttp.post()
                .url(NetConstant.QUESTION_DELETECOMMENT)
                .putParams("userId", AccountUtils.getIntUserId(context))
                .putParams("commentId", commentId)
                .addVersionInfo(context)
                .putParams("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback2() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(context, "删除失败，请稍候再试");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (response == null) {
                            onError(null, null, 0);
                        } else {
                            try {
                                String rsdesp = response.getString("rsdesp");
                                if (!TextUtils.isEmpty(rsdesp))
                                    T.showShort(context, rsdesp);
                            } catch (JSONException e) {

                            }

                            try {
                                String rs = response.getString("rs");
                                if (rs != null) {
                                    if (rs.equals("1"))
                                        viewModel.goBack(null);
                                }
                            } catch (JSONException e) {
                                // A response without "rs" is handled like a failed request and
                                // shows the failure message.
                                onError(null, null, 0);
                            }
                        }
                    }
                });
    }
}
