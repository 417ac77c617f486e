/*
 * Lets the user rate a teaching unit with stars, feedback labels and a typed comment, then shows a
 * read-only result panel in place of the input panel. onCreate binds views with ButterKnife, sizes
 * the window from orientation, prepares the two-column label grid, then requests labels with score
 * -1 and the user's existing score record. Server replies go to callback objects that receive this
 * dialog. UI updates are posted through runOnUiThread only when context is an Activity. The label
 * lists, selectedLabels, labelIds and score are shared between those callbacks and the click
 * handlers.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zenvetia.core.greendao.entity.FeedBackLabelEntity;
import com.zenvetia.core.greendao.entity.FeedBackLabelsEntity;
import com.zenvetia.core.net.request.HttpRequestBuilder;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.ui.customView.BaseDialog2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.course.R;
import com.zenvetia.course.ui.customView.CustomRatingBar;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoEvaluationDilaog extends BaseDialog2 implements View.OnClickListener, CustomRatingBar.OnRatingChangeListener, OnLabelSelectedListener {
    RelativeLayout beforeSumbitLayout;//未提交前面板
    CustomRatingBar beforSumbitRatingbar;
    RecyclerView beforeTheCommentsSection;//评论区
    EditText sumbitEdit;//老师评价框
    Button sumbitBtn;//提交按钮
    ImageView ivBack;//返回
    ImageView ivCloseMoreOperation;
    TextView tvDescribe;
    TextView dialog_title;//布局标题

    TextView fragmentVideoFeedbackAnnouncementContent;
    RelativeLayout fragmentVideoFeedbackImageInitLayout;
    LinearLayout llNoDate;//无数据的布局

    RelativeLayout afterSumbitLayout;
    CustomRatingBar afterSumbitRatingbar;
    TextView fragmentVideoFeedbackAfterBackText;
    TextView afterMyContent;
    /**
     * labels is created in initData and replaced by fillSelectedLabels; selectedLabels grows by
     * one entry per onLabelSelected call and keeps duplicates.
     */
    List<FeedBackLabelsEntity> labels,selectedLabels = new ArrayList<>(),beforeLabels = new ArrayList<>(),afterLabels = new ArrayList<>(),commentLabels = new ArrayList<>(),scoreLabels = new ArrayList<>(),recordLabels = new ArrayList<>(),pendingLabels = new ArrayList<>();
    /**
     * Ids of the selected labels, appended to by fillSelectedLabels without clearing first.
     */
    List<Integer> labelIds = new ArrayList<>();
    FeedBackLabelEntity feedbackLabel;
    /**
     * score holds the star level last passed to loadLabels, -1 before any rating; userId is read
     * once in the constructor.
     */
    int rating,score,userId;
    /**
     * Must be an Activity for any UI update to happen, and a NewVideoOnliveActivity for the
     * close-button path and onDialogCanceled, which cast it directly.
     */
    Context context;
    VideoEvaluationAdapter adapter;
    /**
     * When false, tapping submit also records a statistics event; when true that event is skipped.
     */
    private boolean replay;
    /**
     * 0 selects the bottom-sheet layout in setupWindow; any other value gives the right-side
     * panel.
     */
    private int orientation;
    String content;
    long teachUnitId;
    private int state = 0;
    boolean submitEnabled = true;

    public VideoEvaluationDilaog(@NonNull Context context, int themeResId, boolean replay, long teachUnitId, int orientation) {
        super(context, themeResId);
        this.context = context;
        this.replay = replay;
        this.orientation = orientation;
        this.teachUnitId = teachUnitId;
        // userId is fixed here, so loadScoreRecord always sends the id current at construction.
        userId = UserUtils.getIntUserId(context);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Submission is handed to SubmitRunnable on the UI thread; without an Activity context the
        // tap does nothing beyond the optional statistics event.
        if (id == R.id.fragment_video_feedback_sumbit_btn) {
            if (!replay) {
                StatisticsUtils.recordEvent(context, "click_evaluate_submit", "replaypage");
            }
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(new SubmitRunnable(this));
            }
        } else if (id == R.id.dialog_back) {
            cancel();
        } else if (id == R.id.iv_more_operation_feedback) {
            cancel();
            ((NewVideoOnliveActivity) context).restoreMoreOperation();//收聊天窗口
            ((NewVideoOnliveActivity) context).resetOrientationLayout();//收底部菜单
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_feedback_dialog);
        // Views must be bound before setupWindow touches ivCloseMoreOperation and before initData
        // attaches a watcher to sumbitEdit.
        ButterKnife.bind(this);
        setupWindow();
        initViews();
        initData();
        bindListeners();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The Handler belongs to the thread running onStart, the main thread for a dialog, and
        // runs DelayedStartRunnable 600 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new DelayedStartRunnable(this), 600L);
    }

    private void initData() {
        // labels is only created when context is set, and fillSelectedLabels needs it non-null;
        // the first label request is sent with score -1, before any star is chosen.
        if (context != null) {
            labels = new ArrayList<>();
            loadLabels(-1);
        }
        loadScoreRecord(userId, teachUnitId);
        sumbitEdit.addTextChangedListener(new SubmitEditTextWatcher(this));
    }

    private void bindListeners() {
        beforSumbitRatingbar.setOnRatingChangeListener(this);
        showLabels(beforeLabels);//展示评论区标签列表数据
        // The result bar only displays a stored score, so taps on it are disabled.
        afterSumbitRatingbar.setmClickable(false);

        ivBack.setOnClickListener(this);
        ivCloseMoreOperation.setOnClickListener(this);
    }

    /**
     * @Description: 显示评论标签列表
     * @Param: 标签列表
     */
    public void showLabels(List<FeedBackLabelsEntity> entity) {
        // A null list is ignored; otherwise the list is handed to ShowLabelsRunnable on the UI
        // thread.
        if (entity != null && context != null && context instanceof Activity) {
            ((Activity) context).runOnUiThread(new ShowLabelsRunnable(this, entity));
        }
    }

    public void initViews() {
        beforeTheCommentsSection.setLayoutManager(new GridLayoutManager(context, 2));
        beforSumbitRatingbar.setStar(0.0F);
        afterSumbitRatingbar.setStar(0.0F);
        sumbitBtn.setOnClickListener(this);
    }

    public void updateRating(final int rating) {
        if (context != null && context instanceof Activity) {
            ((Activity) context).runOnUiThread(new UpdateRatingRunnable(this, rating));
        }
    }


    public void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp != null) {
            // Orientation 0 anchors a full-width sheet 430 dp tall to the bottom; otherwise a 375
            // dp wide, full-height panel sits on the right. The close button is hidden in either
            // layout.
            if (orientation == 0) {
                window.setWindowAnimations(R.style.rightInRightOut);
                window.setGravity(Gravity.BOTTOM);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = (int) DensityUtils.dpToPx(context, 430.0F);
                window.setAttributes(lp);
                ivCloseMoreOperation.setVisibility(View.GONE);
            } else {
                window.setWindowAnimations(R.style.rightInRightOut);
                window.setGravity(Gravity.RIGHT);
                lp.width = (int) DensityUtils.dpToPx(context, 375.0F);
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
                ivCloseMoreOperation.setVisibility(View.GONE);
            }
        }
    }

    public void resetView() {
        // Both resetView and showEmptyView skip their update without an Activity context.
        if (context == null) {
            return;
        }

        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new ResetViewRunnable(this));
        }
    }

    public void showEmptyView() {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new ShowEmptyViewRunnable(this));
        }
    }

    public void setBeforeSubmitVisible(Boolean show) {
        // Takes a boxed Boolean, so null throws NullPointerException on unboxing; hiding leaves
        // the title as it was.
        if (show) {
            beforeSumbitLayout.setVisibility(View.VISIBLE);
            dialog_title.setText("老师评价");
        } else {
            beforeSumbitLayout.setVisibility(View.GONE);
        }
    }

    public void showScoreResult(final int score) {
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        ((Activity) context).runOnUiThread(new ShowScoreResultRunnable(this, score));
    }

    /**
     * @Description: 根据星级评分，获取评论标签列表
     * @Param: score：不同的评分星级
     */
    public void loadLabels(final int score) {
        // score is stored before the request goes out, so it reflects the latest request even
        // while the reply is pending.
        this.score = score;
        HttpRequestBuilder httpRequest = HttpRequestFactory.newRequest();
        httpRequest.url("mobile_uc/live/getScoreLabelList.action");
        httpRequest.addIntParam("score", score);
        httpRequest.build().execute(new ScoreLabelListCallback(this, score));
    }

    public void fillSelectedLabels() {
        // A null or empty selection leaves labels and labelIds untouched. Otherwise labels is
        // replaced by the selection and each id appended; with selected ids 5 and 7, two calls
        // leave labelIds as [5, 7, 5, 7].
        if (selectedLabels == null || selectedLabels.size() == 0) {
            return;
        }
        labels.clear();
        labels.addAll(selectedLabels);
        for (int i = 0;i<selectedLabels.size();i++){
            labelIds.add(selectedLabels.get(i).id);
        }
    }

    /**
     * @Description: 获取用户点评记录
     */
    public void loadScoreRecord(int userId, long teachUnitId) {
        HttpRequestBuilder httpRequest = HttpRequestFactory.newRequest();
        httpRequest.url("mobile_uc/live/getScoreRecord.action");
        httpRequest.addIntParam("userId", userId);
        // teachUnitId is sent as its decimal string, while userId goes as an int.
        httpRequest.addParam("teachUnitId", (Object) ("" + teachUnitId));
        httpRequest.build().execute(new ScoreRecordCallback(this));
    }

    @Override
    public void onRatingChanged(final int rating) {
        // Without an Activity context the new rating is dropped; otherwise RatingChangedRunnable
        // handles it on the UI thread.
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new RatingChangedRunnable(this, rating));
        }
    }

    @Override
    public void onStateChanged(boolean[] states) {

    }

    public void setOrientation(int orientation) {
        // Only stored; the window size is computed by setupWindow during onCreate, so a later
        // change has no effect unless setupWindow runs again.
        this.orientation = orientation;
    }

    /**
     * @Description: 提交之后页面展示
     */
    public void setAfterSubmitVisible(Boolean show) {
        if (show) {
            afterSumbitLayout.setVisibility(View.VISIBLE);
            dialog_title.setText("您已评价");
        } else {
            afterSumbitLayout.setVisibility(View.GONE);
        }
    }

    public void showLabelDetail(FeedBackLabelEntity feedBackLabel) {
        // A missing label falls back to resetView, which itself returns early when context is
        // null.
        if (feedBackLabel == null || context == null) {
            resetView();
        } else {
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(new ShowLabelDetailRunnable(this, feedBackLabel));
            }
        }
    }

    public void showLabelList(List<FeedBackLabelsEntity> entity) {
        // Unlike showLabels, a null list is passed on to ShowLabelListRunnable unchecked.
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        ((Activity) context).runOnUiThread(new ShowLabelListRunnable(this, entity));
    }

    /**
     * Sends the rating with a fixed scoreTypeCode and the label id list as one parameter;
     * AddScoreRecordCallback receives the reply.
     */
    public void submitFeedback(int userId, int score, String content, long teachUnitId, List<Integer> ids) {
        HttpRequestBuilder httpRequest = HttpRequestFactory.newRequest();
        httpRequest.url("mobile_uc/live/addScoreRecord.action");
        httpRequest.addIntParam("userId", userId);
        httpRequest.addIntParam("score", score);
        httpRequest.addParam("feedback", (Object) content);
        httpRequest.addParam("teachUnitId", (Object) ("" + teachUnitId));
        httpRequest.addParam("scoreTypeCode", (Object) "CS_APP_ANDROID");
        httpRequest.addParam("labels", ids);
        httpRequest.build().execute(new AddScoreRecordCallback(this));
    }

    @Override
    public void onLabelSelected(FeedBackLabelsEntity feedBackLabel) {
        // A null label is ignored. Each call appends, so tapping the same label twice adds it
        // twice, and the button switches to its enabled background.
        if (feedBackLabel == null) {
            return;
        }
        sumbitBtn.setBackgroundResource(R.drawable.video_feedback_btn_enable);
        selectedLabels.add(feedBackLabel);
        submitEnabled = false;
        String editContent = sumbitEdit.getText().toString();
    }

    @Override
    protected void onDialogCanceled() {
        ((NewVideoOnliveActivity) context).restoreMoreOperation();//收聊天窗口
        ((NewVideoOnliveActivity) context).resetOrientationLayout();//收底部菜单
    }
}
