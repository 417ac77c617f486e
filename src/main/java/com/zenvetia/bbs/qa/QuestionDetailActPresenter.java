/*
 * Loads a question's detail page by page for QuestionDetailActivity and updates its views from
 * each response; it also deletes the question and reports shares. getData sends the question id,
 * the user and page number pageIndex+1, then stores the server's pageIndex and pageCount, which
 * the pull-up handler compares to decide whether another page exists. The parsed AskEntity is kept
 * so showDeleteDialog can word its warning. The dialog's confirm button calls deleteQuestion,
 * which on success notifies the registered OnDeleteQuestionListener and finishes the activity.
 * questionId is remembered by getData and reused by the refresh and delete requests.
 */
package com.zenvetia.bbs.qa;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.bbs.R;
import com.zenvetia.core.greendao.entity.AskEntity;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.TimeUtil;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class QuestionDetailActPresenter {
    /**
     * Activity whose views every callback updates; it is also the Context for requests, toasts and
     * account lookup.
     */
    private QuestionDetailActivity act;
    /**
     * Built on the first showDeleteDialog call and reused after that, so its message text is
     * chosen only once.
     */
    private AlertDialog deleteDialog = null;
    /**
     * Set only by a successful getData response that carries a resultMessage; showDeleteDialog
     * reads it.
     */
    private AskEntity askEntity = null;
    private OnDeleteQuestionListener onDeleteQuestionListener = null;
    /**
     * Zero-based before the first request, since the request sends pageIndex+1; each response then
     * overwrites it with the server's page number.
     */
    private int pageIndex = 0;
    private int pageCount = 0;
    private int pageSize = 10;
    /**
     * Stored by getData and reused by the refresh listener and deleteQuestion.
     */
    private int questionId;
    private List<String> entityList;
    private QuestionDetailActAdapter adapter;

    public QuestionDetailActPresenter(QuestionDetailActivity act) {
        this.act = act;

    }

    /**
     * Sets the page used by the next getData call; 0 requests the first page.
     */
    public void setPageIndex(int pageIndex){
        this.pageIndex = pageIndex;
    }
    /**
     * Posts one page request with pageNo set to pageIndex+1: with pageIndex 0 the first page is
     * fetched, and after a response reporting page 2 the next call asks for page 3.
     */
    public void getData(int questionId){
        this.questionId = questionId;
        ZenvetiaOkHttp.post().url(NetConstant.NET_QUESTION_DETAIL_INFO)
                .putParams("questionId", questionId)
                .putParams("userId", AccountUtils.getUserId(act))
                .addVersionInfo(act)
                .putParams("channelCode", "CS_APP_ANDROID")
                .putParams("reqTime", TimeUtil.getTimeSecond(System.currentTimeMillis()))
                .putParams("pageSize",pageSize)
                .putParams("pageNo",pageIndex+1)
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The activity may already be closing when the request fails, so nothing
                        // is touched then.
                        if (act == null || act.isFinishing())
                            return;
                        Toast.makeText(act, "网络异常", Toast.LENGTH_SHORT).show();
                        act.hideRefreshLayout();
                        act.hideFooter();
                        act.disableShareButton();
                        // Only a failed first-page load switches to the no-network view; a failed
                        // later page keeps the loaded content.
                        if (pageIndex == 0){
                            act.showNoNetwork();
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        act.hideRefreshLayout();
                        if (response != null) {
                            // rs 1 is handled as success and rs 0 as an empty result; any other
                            // value only hides the refresh indicator.
                            if (response.optInt("rs") == 1) {
                                act.showMainContent();
                                act.enableShareButton();
                                if (response.optJSONObject("resultMessage") != null) {
                                    pageIndex = response.optJSONObject("resultMessage").optInt("pageIndex");
                                    pageCount = response.optJSONObject("resultMessage").optInt("pageCount");
                                    // Footer choice: pageIndex 3 with pageCount 3, or pageCount 0,
                                    // hides it; pageIndex 1 with pageCount 3 shows the loading
                                    // footer.
                                    if(pageIndex == pageCount || pageCount == 0){
                                        //无下一页了
                                        act.hideFooter();
                                    }else if(pageIndex > pageCount && pageIndex != 1){
                                        //无下一页了
                                        act.hideFooter();
                                        // Returning here skips parsing, so a page beyond the last
                                        // one (other than page 1) leaves the shown question
                                        // unchanged.
                                        return ;
                                    }else{
                                        //显示加载更多
                                        act.showFooterLoading();
                                    }
                                    // The whole resultMessage is parsed into the entity that
                                    // showQuestion renders and showDeleteDialog later reads.
                                    askEntity = AskEntity.parseJsonObject(response.optJSONObject("resultMessage"));
                                    act.showQuestion(askEntity);
                                }
                            } else if (response.optInt("rs") == 0) {
                                act.disableShareButton();
                                act.hideFooter();
                                act.showEmptyState();
                            }
                        }
                    }
                });
    }


    /**
     * 展示删除弹框
     */
    public void showDeleteDialog(final Context context) {
        if (deleteDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // context is cast to QuestionDetailActivity here and below, so callers must pass that
            // activity.
            LayoutInflater inflater = ((QuestionDetailActivity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.activity_question_detail_delete_dialog, null);
            builder.setView(dialogView);

            TextView tvTitle = (TextView) dialogView.findViewById(R.id.dialog_question_detail_tv_content);
            TextView tvConfirm = (TextView) dialogView.findViewById(R.id.dialog_question_detail_tv_confirm);
            TextView tvCancle = (TextView) dialogView.findViewById(R.id.dialog_question_detail_tv_cancle);
            // Needs askEntity from a successful getData; the warning mentions answers and comments
            // being removed only when resultList has entries.
            if (askEntity.resultList == null || askEntity.resultList.size() == 0) {
                tvTitle.setText("问题删除后无法恢复，确定删除？");
            } else {
                tvTitle.setText("删除问题后，问题下所有回答及评论均会被删除，确定删除该问题？");
            }
            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDialog.dismiss();
                }
            });
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog stays open until deleteQuestion's callback dismisses it.
                    deleteQuestion();

                }
            });
            deleteDialog = builder.create();
        }
        // Showing is skipped while the activity finishes, but the window styling and sizing below
        // still run on the cached dialog.
        if (!act.isFinishing())
            deleteDialog.show();
        Window window = deleteDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.activity_academy_video_dialog_back);
        }
        WindowManager windowManager = ((QuestionDetailActivity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width is the display width in pixels less 250, e.g. 1080 becomes 830.
            lp.width = display.getWidth() - 250; //设置宽度
            window.setAttributes(lp);
        }
    }

    /**
     * 删除问题
     */
    private void deleteQuestion() {
        // Sends the questionId stored by the last getData call.
        ZenvetiaOkHttp.post().url(NetConstant.NET_QUESTION_DETAIL_DELETE)
                .putParams("userId", AccountUtils.getUserId(act))
                .putParams("questionId", questionId)
                .addVersionInfo(act)
                .putParams("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The dialog is dismissed in both callbacks before any toast or finish.
                        deleteDialog.dismiss();
                        Toast.makeText(act, "问题删除失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // Only a success status notifies the listener first and then closes the
                        // screen.
                        deleteDialog.dismiss();
                        // A null body or any rs other than 1 counts as failure, and the activity
                        // stays open.
                        if (response == null || response.optInt("rs") != 1) {
                            Toast.makeText(act, "问题删除失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (onDeleteQuestionListener != null) {
                            onDeleteQuestionListener.onQuestionDeleted();
                        }
                        act.finish();
                    }
                });

    }


    /**
     * Only one listener is kept; a later call replaces it, and null turns notification off.
     */
    public void setOnDeleteQuestionListener(OnDeleteQuestionListener onDeleteQuestionListener) {
        this.onDeleteQuestionListener = onDeleteQuestionListener;
    }

    /**
     * 修改问题分享数
     * @param serviceId
     * @param serviceType
     * @param shareSource
     */
    public void countShareNum(int serviceId, int serviceType, String shareSource){
        // Both outcomes of this share-count request are only logged; nothing in the UI changes.
        ZenvetiaOkHttp.post().url(NetConstant.COUNT_SHARE_UNM)
                .putParams("userId", AccountUtils.getIntUserId(act))
                .addVersionInfo(act)
                .putParams("serviceId", serviceId)
                .putParams("serviceType",serviceType)
                .putParams("operateType",1)
                .putParams("shareSource",shareSource)
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("dev_b", "onError: 问题分享计数失败");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i("dev_b", "onError: 问题分享计数成功");
                    }
                });
    }
    /**
     * 问题删除后的回调
     */
    public interface OnDeleteQuestionListener {
        void onQuestionDeleted();
    }


    /**
     * 下拉刷新和上拉加载
     */
    public PullToRefreshBase.OnRefreshListener2<RecyclerView> refreshListener2 = new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {
            // Resets to the first page and clears the shown answers before re-requesting; the
            // refresh indicator is hidden right away rather than when the response arrives.
            pageIndex = 0;
            act.clearAnswersAsync();
            getData(questionId);
            act.hideRefreshLayout();

        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {
            // pageIndex here holds the server's last page number, so with pageIndex 2 and
            // pageCount 3 another page is requested, while at 3 of 3 a toast says there are no
            // more answers.
            if (pageIndex < pageCount){
                getData(questionId);
            }else{
                act.hideRefreshLayout();
                Toast.makeText(act,"没有更多回答了!",Toast.LENGTH_SHORT).show();
            }
        }
    };
}
