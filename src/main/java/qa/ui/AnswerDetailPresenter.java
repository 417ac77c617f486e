/*
 * Drives the answer detail screen. It fetches an answer with one page of its comments at a time,
 * deletes the answer after a confirm dialog, posts comments and reports shares, passing each
 * result back to AnswerDetailActivity. loadComments must run first, because it stores answerId for
 * later refreshes and deletion. Its reply also sets pageIndex, pageCount and the answer that
 * showDeleteDialog reads. All requests are asynchronous, so the screen is updated only from the
 * callbacks.
 */
package qa.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.bbs.qa.AnswerDetailActivity;
import com.zenvetia.core.greendao.entity.AnswerCommentEntity;
import com.zenvetia.core.greendao.entity.AnswerEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.DateFormatter;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.RawJSONObjectCallback;
import app.net.callback.RsdespStringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class AnswerDetailPresenter {
    private AnswerDetailActivity activity;
    /**
     * Kept so both delete callbacks can dismiss the dialog when the request ends.
     */
    private CommonDialog deleteDialog = null;
    /**
     * Null until a successful loadComments reply is parsed; showDeleteDialog dereferences it, so
     * it must not be called before one.
     */
    private AnswerEntity answer = null;
    /**
     * Notified after a confirmed delete, before the activity finishes; skipped while null.
     */
    private OnAnswerDeletedListener deleteListener = null;
    private int answerId;

    /**
     * Last page the server reported as loaded, with 0 meaning none yet. Requests send it plus 1,
     * so 0 asks for page 1 and a stored 2 asks for page 3.
     */
    private int pageIndex = 0;
    private int pageCount = 0;
    private int pageSize = 10;

    public AnswerDetailPresenter(AnswerDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Both callbacks rely on answerId having been set by an earlier loadComments call.
     */
    public PullToRefreshBase.OnRefreshListener2<RecyclerView> refreshListener = new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            // Resetting to 0 makes the reload ask for page 1 again, after the shown comments are
            // cleared.
            pageIndex = 0;
            activity.clearCommentsAsync();
            loadComments(answerId);
            // loadComments returns before its reply arrives, so the indicator is hidden here at
            // once; onResponse hides it again.
            activity.hideRefreshLayout();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            // Example: after a reply with pageIndex 2 and pageCount 3, page 3 is fetched; with 3
            // of 3 only the no-more-comments toast appears.
            if (pageIndex < pageCount) {
                loadComments(answerId);
            } else {
                activity.hideRefreshLayout();
                ToastUtils2.showShortToast(activity, "没有更多评论了!");
            }
        }
    };

    public void showDeleteDialog(Context context) {
        CommonDialog.Builder builder = new CommonDialog.Builder(context);
        List<AnswerCommentEntity> resultList = answer.resultList;

        // The warning text depends on whether the answer currently has comments, since those are
        // removed with it.
        if (resultList == null || resultList.size() == 0) {
            builder.setMessage("回答删除后无法恢复，确定删除？");
        } else {
            builder.setMessage("删除回答后，回答下所有评论均会被删除，确定删除该回答？");
        }
        // The negative button carries the confirm label and starts deletion; the positive one only
        // cancels.
        builder.setPositiveText("取消");
        builder.setNegativeText("确定");
        builder.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAnswer();
            }
        });
        // No dialog is created for an activity that is already finishing; deleteDialog then keeps
        // its earlier value.
        if (!activity.isFinishing()) {
            deleteDialog = builder.create();
            deleteDialog.show();
        }
    }

    /**
     * Deletes the answer whose id was stored by the last loadComments call. Only rs 1 counts as a
     * completed delete, and the screen is then closed.
     */
    private void deleteAnswer() {
        Http.newJsonBuilder()
                .url(ApiUrls.DELETE_ANSWER)
                .putString("userId", UserPrefs.getCurrentUserId(activity))
                .putInt("answerId", answerId)
                .withContext(activity)
                .putString("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (deleteDialog != null) deleteDialog.dismiss();
                        ToastUtils2.showShortToast(activity, "回答删除失败");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (deleteDialog != null) deleteDialog.dismiss();
                        // A null body, or any rs other than 1 (a missing rs reads as 0), counts as
                        // failure and leaves the screen open.
                        if (response == null || response.optInt("rs") != 1) {
                            ToastUtils2.showShortToast(activity, "回答删除失败");
                            return;
                        }
                        if (deleteListener != null)
                            deleteListener.onDeleted();
                        activity.finish();
                    }
                });
    }

    /**
     * Records a share with operateType fixed at 1, ignoring the result since both callbacks are
     * empty. Unlike the other requests, it sends userId as the int from UserPrefs.getUserId.
     */
    public void submitShare(int serviceId, int serviceType, String serviceTitle) {
        Http.newJsonBuilder()
                .url(ApiUrls.RECORD_SHARE)
                .putInt("userId", UserPrefs.getUserId(activity))
                .withContext(activity)
                .putInt("serviceId", serviceId)
                .putInt("serviceType", serviceType)
                .putInt("operateType", 1)
                .putString("shareSource", serviceTitle)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {

                    }
                });
    }



    /**
     * Requests page pageIndex plus 1 and hands the parsed answer to the activity. The server's
     * pageIndex and pageCount then replace the local ones, so paging follows the server rather
     * than a count of requests.
     */
    public void loadComments(int answerId) {
        this.answerId = answerId;
        Http.newJsonBuilder()
                .url(ApiUrls.ANSWER_DETAIL)
                .putInt("answerId", answerId)
                .putString("userId", UserPrefs.getCurrentUserId(activity))
                .withContext(activity)
                .putString("channelCode", "CS_APP_ANDROID")
                .putString("reqTime", DateFormatter.formatDateTime(System.currentTimeMillis()))
                .putInt("pageSize", pageSize)
                .putInt("pageNo", pageIndex + 1)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Paging state is left as it was, so a later pull-up asks for the same
                        // page again.
                        ToastUtils2.showShortToast(activity, "网络异常");
                        activity.hideRefreshLayout();
                        activity.hideFooterLoading();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        activity.hideRefreshLayout();
                        // Only rs 1 and rs 0 change the screen; any other reply just leaves the
                        // refresh indicator hidden.
                        if (response == null) return;
                        if (response.optInt("rs") == 1) {
                            activity.showMainContent();
                            activity.enableShareButton();
                            // Sharing is already enabled at this point, so a success without
                            // resultMessage enables it but loads nothing.
                            if (response.optJSONObject("resultMessage") == null)
                                return;
                            pageIndex = response.optJSONObject("resultMessage").optInt("pageIndex");
                            pageCount = response.optJSONObject("resultMessage").optInt("pageCount");
                            // Example: pageIndex 3 of pageCount 3 hides the footer but still shows
                            // the data. 4 of 3 hides it and drops the reply. 1 of 0 falls to the
                            // last branch and is shown with the footer loading.
                            if (pageIndex == pageCount) {
                                activity.hideFooterLoading();
                            } else if (pageIndex > pageCount && pageIndex != 1) {
                                activity.hideFooterLoading();
                                return;
                            } else {
                                activity.showFooterLoading();
                            }
                            // Each page reparses the whole resultMessage and replaces the stored
                            // answer that showDeleteDialog reads.
                            answer = AnswerEntity.parseJsonObject(response.optJSONObject("resultMessage"));

                            activity.setAnswerData(answer);
                        } else if (response.optInt("rs") == 0) {
                            activity.disableShareButton();
                            activity.hideFooterLoading();
                            activity.showNullContent();
                        }
                    }
                });
    }


    /**
     * Sends a comment whose questionId and answerId come from the given entity, not from the
     * stored answerId. Success reaches the activity through onSendSuccess, and the upload dialog
     * is dismissed in onAfter.
     */
    public void postComment(final String content, final AnswerEntity answer) {
        Http.newJsonBuilder()
                .url(ApiUrls.ADD_ANSWER_COMMENT)
                .putString("userId", UserPrefs.getCurrentUserId(activity))
                .putInt("questionId", answer.questionId)
                .putInt("answerId", answer.answerId)
                .putString("commentContent", content)
                .withContext(activity)
                .putString("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new RsdespStringCallback() {
                    // Belongs to this one request's callback object, so each call starts with it
                    // false.
                    private boolean despShown;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A refusal whose reason the server gave has already been shown.
                        if (!despShown)
                            ToastUtils2.showShortToast(activity, "网络异常");
                    }

                    @Override
                    public void onRsdesp(String rsDespString) {
                        // An empty description shows nothing and leaves the flag false, so a later
                        // error still gets the generic toast.
                        if (!TextUtils.isEmpty(rsDespString)) {
                            despShown = true;
                            ToastUtils2.showShortToast(activity, rsDespString);
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        activity.dismissUploadDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        activity.onSendSuccess();
                    }
                });
    }


    public interface OnAnswerDeletedListener {
        void onDeleted();
    }

    /**
     * Sets the last loaded page, so 0 makes the next loadComments ask for page 1.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
