/*
 * Drives the question detail screen in the same way for answers. loadAnswers fetches a question
 * with one page of its answers, stores questionId for later refreshes and deletion, and takes the
 * paging state and the question from the server's reply. The pull-to-refresh listener restarts at
 * page 1 on pull-down and fetches the next page on pull-up only while pageIndex is below
 * pageCount. showDeleteDialog reads the parsed question and leads to deleteQuestion, and
 * submitShare reports shares without reading the reply.
 */
package qa.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.bbs.qa.QuestionDetailActivity;
import com.zenvetia.core.greendao.entity.AnswerEntity;
import com.zenvetia.core.greendao.entity.AskEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.DateFormatter;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.RawJSONObjectCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class QuestionDetailPresenter {
    private QuestionDetailActivity activity;
    private AlertDialog deleteDialog = null;
    /**
     * Null until a successful loadAnswers reply; showDeleteDialog dereferences it, so it must come
     * after one.
     */
    private AskEntity question = null;
    private OnQuestionDeletedListener deleteListener = null;
    private int questionId;
    /**
     * Last page reported by the server, 0 before any success; requests send pageIndex plus 1.
     */
    private int pageIndex = 0;
    private int pageCount = 0;
    private int pageSize = 10;

    public QuestionDetailPresenter(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    public PullToRefreshBase.OnRefreshListener2<RecyclerView> refreshListener = new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            // Back to 0 so the reload asks for page 1 after the shown answers are cleared.
            pageIndex = 0;
            activity.clearAnswersAsync();
            loadAnswers(questionId);
            // Hidden at once, since loadAnswers returns before its reply arrives.
            activity.hideRefreshLayout();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            // Example: pageIndex 1 of pageCount 2 fetches page 2; 2 of 2 only shows the
            // no-more-answers toast.
            if (pageIndex < pageCount) {
                loadAnswers(questionId);
            } else {
                activity.hideRefreshLayout();
                ToastUtils2.showShortToast(activity, "没有更多回答了!");
            }
        }
    };

    public void showDeleteDialog(Context context) {
        final CommonDialog.Builder builder = new CommonDialog.Builder(context);
        List<AnswerEntity> resultList = question.resultList;
        // The message warns about removing answers and comments only when the question has
        // answers.
        if (resultList == null || resultList.size() == 0) {
            builder.setMessage("问题删除后无法恢复，确定删除？");
        } else {
            builder.setMessage("删除问题后，问题下所有回答及评论均会被删除，确定删除该问题？");
        }
        builder.setPositiveText("取消");
        // Deletion hangs on the negative button, which has the confirm label.
        builder.setNegativeText("确定");
        builder.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteQuestion();
            }
        });
        // No dialog is created for an activity that is already finishing.
        if (!activity.isFinishing()) {
            final CommonDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Uses the questionId stored by the last loadAnswers call. Only a response with rs 1 closes
     * the screen.
     */
    private void deleteQuestion() {
        Http.newJsonBuilder()
                .url(ApiUrls.DELETE_QUESTION)
                .putString("userId", UserPrefs.getCurrentUserId(activity))
                .putInt("questionId", questionId)
                .withContext(activity)
                .putString("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (deleteDialog != null) deleteDialog.dismiss();
                        ToastUtils2.showShortToast(activity, "问题删除失败");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (deleteDialog != null) deleteDialog.dismiss();
                        // A null body or any rs other than 1 counts as failure and leaves the
                        // screen open.
                        if (response == null || response.optInt("rs") != 1) {
                            ToastUtils2.showShortToast(activity, "问题删除失败");
                            return;
                        }
                        if (deleteListener != null)
                            deleteListener.onDeleted();
                        activity.finish();
                    }
                });
    }

    /**
     * Records a share with operateType 1; both callbacks are empty, so failures are silent. userId
     * here is the int from UserPrefs.getUserId.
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
     * Stores questionId, then requests page pageIndex plus 1; the server's pageIndex and pageCount
     * in the reply replace the local values.
     */
    public void loadAnswers(int questionId) {
        this.questionId = questionId;
        Http.newJsonBuilder()
                .url(ApiUrls.QUESTION_DETAIL)
                .putInt("questionId", questionId)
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
                        // Skips every screen update once the activity is null or finishing.
                        if (activity == null || activity.isFinishing()) return;
                        ToastUtils2.showShortToast(activity, "网络异常");
                        activity.hideRefreshLayout();
                        activity.hideFooter();
                        activity.disableShareButton();
                        // pageIndex is still 0 only when no page has loaded since creation or the
                        // last pull-down, so the no-network view appears just then; later failures
                        // keep the loaded answers.
                        if (pageIndex == 0) activity.showNoNetwork();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        activity.hideRefreshLayout();
                        // A null body, or an rs other than 0 or 1, changes nothing beyond hiding
                        // the refresh indicator.
                        if (response == null) return;
                        if (response.optInt("rs") == 1) {
                            activity.showMainContent();
                            activity.enableShareButton();
                            if (response.optJSONObject("resultMessage") == null)
                                return;
                            pageIndex = response.optJSONObject("resultMessage").optInt("pageIndex");
                            pageCount = response.optJSONObject("resultMessage").optInt("pageCount");
                            // Example: 2 of 2 hides the footer and shows the data; 3 of 2 hides it
                            // and discards the reply; 1 of 0 reaches the last branch and is still
                            // shown.
                            if (pageIndex == pageCount) {
                                activity.hideFooter();
                            } else if (pageIndex > pageCount && pageIndex != 1) {
                                activity.hideFooter();
                                return;
                            } else {
                                activity.showFooterLoading();
                            }
                            // Each page reparses the whole resultMessage and replaces the stored
                            // question.
                            question = AskEntity.parseJsonObject(response.optJSONObject("resultMessage"));
                            activity.showQuestion(question);
                        } else if (response.optInt("rs") == 0) {
                            activity.disableShareButton();
                            activity.hideFooter();
                            activity.showEmptyState();
                        }
                    }
                });
    }

    /**
     * Invoked by deleteQuestion after a confirmed delete, before the activity finishes, when a
     * listener is set.
     */
    public interface OnQuestionDeletedListener {
        void onDeleted();
    }

    /**
     * Sets the last loaded page, so 0 makes the next loadAnswers ask for page 1.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
