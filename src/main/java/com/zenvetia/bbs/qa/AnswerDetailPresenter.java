/*
 * Drives the answer detail screen: it loads the answer with its paged comments, deletes it after a
 * confirmation dialog, posts replies and reports share counts, passing results back to the
 * AnswerDetailActivity it was built with. getData updates the paging state in pageIndex and
 * pageCount from each response, and refreshListener2 reads that state to decide whether pull-up
 * fetches another page. getData also stores the answerId that the delete request and both pull
 * gestures reuse, and the answerEntity whose comment list showDeleteDialog needs, so getData has
 * to run before those.
 */
package com.zenvetia.bbs.qa;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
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
import com.zenvetia.core.greendao.entity.AnswerEntity;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.net.OkHttp.callback.ZenvetiaRsDespCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.T;
import com.zenvetia.core.utils.TimeUtil;

import okhttp3.Call;

import org.json.JSONObject;

public class AnswerDetailPresenter {

    private AnswerDetailActivity act;
    private int answerId;
    private AlertDialog deleteDialog = null;
    private AnswerEntity answerEntity = null;
    private OnDeleteAnswerListener onDeleteAnswerListener = null;

    public AnswerDetailPresenter(AnswerDetailActivity act){
        this.act = act;
    }
    /**
     * pageIndex is the last page the server reported (0 before any load), and each request asks
     * for pageIndex + 1; pageCount is the server's total and stays 0 until a response arrives.
     */
    private int pageIndex=0;
    private int pageCount=0;

    private int pageSize = 10;

    public void getData(int answerId) {
        this.answerId = answerId;
        // With pageIndex 0 this asks for pageNo 1 with 10 items; the same call serves the first
        // load, refresh and loading more.
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_ANSWER_DETAIL_INFO)
                .putParams("answerId", answerId)
                .putParams("userId", AccountUtils.getUserId(act))
                .addVersionInfo(act)
                .putParams("channelCode", "CS_APP_ANDROID")
                .putParams("reqTime", TimeUtil.getTimeSecond(System.currentTimeMillis()))
                .putParams("pageSize", pageSize)
                .putParams("pageNo", pageIndex + 1)
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // Hidden on every response, before rs is checked.
                        act.hideRefreshLayout();
                        if (response!=null){
                            if (response.optInt("rs") == 1) {
                                act.showMainContent();
                                act.enableShareButton();
                                if (response.optJSONObject("resultMessage") != null) {
                                    pageIndex = response.optJSONObject("resultMessage").optInt("pageIndex");
                                    pageCount = response.optJSONObject("resultMessage").optInt("pageCount");
                                    // With pageCount 3, pages 1 and 2 keep the loading footer and
                                    // page 3 hides it. A page past the end, other than page 1,
                                    // returns without passing data on, while page 1 with pageCount
                                    // 0 is still parsed.
                                    if (pageIndex == pageCount) {
                                        act.hideFooterLoading();
                                    }else if (pageIndex > pageCount && pageIndex != 1) {
                                        act.hideFooterLoading();
                                        return;
                                    } else {
                                        act.showFooterLoading();
                                    }

                                    // The whole resultMessage, comments included, goes to the
                                    // activity; answerEntity is kept for the delete dialog's
                                    // message.
                                    answerEntity = AnswerEntity.parseJsonObject(response.optJSONObject("resultMessage"));
                                    act.setAnswerData(answerEntity);
                                }
                            }else if (response.optInt("rs") == 0){
                                act.disableShareButton();
                                act.hideFooterLoading();
                                act.showNullContent();
                            }
                        }


                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // pageIndex is left unchanged, so the next attempt requests the same page
                        // again.
                        Toast.makeText(act,"网络异常",Toast.LENGTH_SHORT).show();
                        act.hideRefreshLayout();
                        act.hideFooterLoading();
                    }
                });
    }
    /**
     * context must be an AnswerDetailActivity, since it is cast for the inflater and window
     * manager. The dialog is built once and cached, so its message is chosen from answerEntity's
     * comment list on the first call only, and answerEntity must be non-null by then.
     */
    public void showDeleteDialog(Context context) {

        if (deleteDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((AnswerDetailActivity) context).getLayoutInflater();
            View layout1 = inflater.inflate( R.layout.activity_question_detail_delete_dialog, null);
            builder.setView(layout1);
            TextView tvTitle = (TextView) layout1
                    .findViewById(R.id.dialog_question_detail_tv_content);
            TextView tvConfirm = (TextView) layout1
                    .findViewById(R.id.dialog_question_detail_tv_confirm);
            TextView tvCancle = (TextView) layout1
                    .findViewById(R.id.dialog_question_detail_tv_cancle);
            // A missing or empty comment list picks the shorter message; otherwise the longer one
            // is used.
            if (answerEntity.resultList == null || answerEntity.resultList.size() == 0)
                tvTitle.setText("回答删除后无法恢复，确定删除？");
            else {
                tvTitle.setText("删除回答后，回答下所有评论均会被删除，确定删除该回答？");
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
                    deleteAnswer();
                }
            });

            deleteDialog = builder.create();
        }
        // show is skipped while the activity is finishing, but the background and width are still
        // applied to the cached dialog.
        if (!act.isFinishing())
            deleteDialog.show();
        Window window = deleteDialog.getWindow();
        if (window != null)
            window.setBackgroundDrawableResource(R.drawable.activity_academy_video_dialog_back);

        // 宽度
        WindowManager m = ((AnswerDetailActivity) context)
                .getWindowManager();
        Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高
        if (window != null) {
            WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
            // For example, a 1080 px wide screen gives an 830 px dialog.
            p.width = d.getWidth() - 250; // 宽度设置为屏幕宽度减去250
            window.setAttributes(p);
        }
    }
    /**
     * Any response dismisses the dialog; only rs 1 notifies the listener and finishes the
     * activity.
     */
    private void deleteAnswer() {
        // Sends the answerId saved by the last getData call.
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_ANSWER_DETAIL_DELETE)
                .putParams("userId", AccountUtils.getUserId(act))
                .putParams("answerId", answerId)
                .addVersionInfo(act)
                .putParams("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        deleteDialog.dismiss();
                        Toast.makeText(act,"回答删除失败",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        deleteDialog.dismiss();
                        if (response == null || response.optInt("rs") != 1) {
                            Toast.makeText(act,"回答删除失败",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The listener runs before the activity is finished.
                        if (onDeleteAnswerListener != null)
                            onDeleteAnswerListener.onAnswerDeleted();
                        act.finish();
                    }
                });
    }
    /**
     * The question and answer ids come from the passed entity, not from this presenter's fields;
     * onAfter dismisses the upload dialog after either outcome.
     */
    public void sendReply(String content, AnswerEntity answerEntity){
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_ANSWER_DETAIL_COMMENT_ANSWER)
                .putParams("userId", AccountUtils.getUserId(act))
                .putParams("questionId", answerEntity.questionId)
                .putParams("answerId", answerEntity.answerId)
                .putParams("commentContent", content)
                .addVersionInfo(act)
                .putParams("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new ZenvetiaRsDespCallback() {
                    // A new callback is created for each sendReply call, so this flag covers only
                    // that request and is set only for a non-empty server message.
                    private boolean despShown;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A refusal whose reason the server gave has already been shown.
                        if (!despShown)
                            Toast.makeText(act,"网络异常",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Reports success without inspecting the response body.
                        act.onSendSuccess();
                    }

                    @Override
                    public void showDesp(String rsDesp) {
                        if (!TextUtils.isEmpty(rsDesp)) {
                            despShown = true;
                            T.showShort(act, rsDesp);
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        act.dismissUploadDialog();
                    }
                });
    }
    public void setOnDeleteAnswerListener(OnDeleteAnswerListener onDeleteAnswerListener) {
        this.onDeleteAnswerListener = onDeleteAnswerListener;
    }

    /**
     * The next getData then requests page pageIndex + 1.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
    /**
     * 上拉加载--没有更多data的处理
     */
    public PullToRefreshBase.OnRefreshListener2<RecyclerView> refreshListener2 = new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {
            //下拉刷新
            pageIndex = 0;
            // Resetting to 0 makes getData request page 1 after the old comments are cleared; the
            // indicator is hidden right away as well as when the response arrives.
            act.clearCommentsAsync();
            getData(answerId);
            act.hideRefreshLayout();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {
            //上拉加载
            if (pageIndex < pageCount) {
                getData(answerId);
            } else {
                act.hideRefreshLayout();
                Toast.makeText(act, "没有更多评论了!", Toast.LENGTH_SHORT).show();
            }

        }
    };
    public interface OnDeleteAnswerListener {
        void onAnswerDeleted();
    }

    /**
     * 计算回答分享的次数
     */
    public void countShareNum(int serviceId,int serviceType,String shareSource){
        // Records one share of the given service with operateType fixed at 1; the result is only
        // logged, and nothing on screen changes.
        ZenvetiaOkHttp
                .post()
                .url(NetConstant.COUNT_SHARE_UNM)
                .putParams("userId",AccountUtils.getIntUserId(act))
                .addVersionInfo(act)
                .putParams("serviceId",serviceId)
                .putParams("serviceType",serviceType)
                .putParams("operateType",1)
                .putParams("shareSource",shareSource)
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("wxbnb","onError: 回答分享计数失败");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i("wxbnb","onError: 回答分享计数成功");
                    }
                });
    }

}
