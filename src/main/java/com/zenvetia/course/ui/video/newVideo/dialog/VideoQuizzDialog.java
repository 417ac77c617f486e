/*
 * Shows the quizzes of one teach unit in a side or bottom sheet and sends a picked quiz either to
 * the quiz route or, when it is finished or being marked, through a course-reward request first.
 * onCreate binds the views and sizes the window by orientation. It then starts loading in
 * setupViews by posting a quiz-loading task, or a teach-unit task when there is no paper and no
 * positive teachUnitId, to the host Activity's UI thread. onRefresh picks one of three sources by
 * groupId: the teach-unit request, the quiz paper list request, or a web page in the embedded
 * WebView. onQuizzesClick stores the picked paper in currentPaper, recordId and quizzFrom, which
 * navigateToQuizzes and showResultDialog later read, and every request callback and posted task is
 * constructed with this dialog.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ac.CallbackRegistry;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.net.http.HttpRequestBuilder;
import com.zenvetia.core.net.http.HttpRequestFactory;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.customView.BaseDialog2;
import com.zenvetia.core.ui.customView.ZenvetiaLoadingDialog;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.StringUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.course.R;
import com.zenvetia.course.entity.QuizzesPaperEntity;
import com.zenvetia.course.newExamlibrary.questionResult.ExamResultDialog;
import com.zenvetia.course.ui.video.QuizzesCallback;
import com.zenvetia.course.ui.video.VideoQuizzesAdapter;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;

import java.util.List;

public class VideoQuizzDialog extends BaseDialog2 implements VideoQuizzesAdapter.QuizzesItemListener,
        ZenvetiaNoNetworkLayout.OnRefreshListener, View.OnClickListener {
    WebView webView;
    RecyclerView recyclerView;
    VideoQuizzesAdapter quizzesAdapter;
    boolean loadEnabled = true;
    boolean initialized = true;
    /**
     * Papers indexed by adapter position; onQuizzesClick ignores clicks while this is null or the
     * position is past its end.
     */
    List<QuizzesPaperEntity> quizzesPapers;

    ImageView ivNoData;
    RelativeLayout rl_empty;
    ZenvetiaNoNetworkLayout zenvetiaNoNetworkLayout;
    /**
     * The last result dialog built, with the paperId and recordId it was built for kept in the two
     * fields below; showResultDialog reuses it only when both match.
     */
    private ExamResultDialog resultDialog;
    private String resultPaperId;
    private int resultRecordId;
    /**
     * onQuizzesClick does nothing while this is null, so it must be set before any item click.
     */
    public QuizzesCallback callback;
    ImageView ivMoreOperation;
    ImageView dialog_back;
    private int selectedPosition;

    /**
     * 1 for a paper still to be taken, 2 for one whose status is COMPLETE or MARKING; sent as the
     * from extra by navigateToQuizzes.
     */
    private int quizzFrom = 1;
    private boolean isOnlive = false;
    private ZenvetiaLoadingDialog loadingDialog;
    /**
     * Assigned in onCreate; showResultDialog calls notifyFinish on it, so showResultDialog must
     * not run before the dialog is created.
     */
    private CallbackRegistry examManager;
    boolean isNewQuizzes = false;
    Context context;
    int teachUnitId;
    String groupId;
    // userId
    private int userId;
    // screen orientation
    private int orientation;

    private String paperCode;

    /**
     * Parsed from the picked paper's record id by onQuizzesClick, 0 when it is not numeric; also
     * the reuse key and an argument for the result dialog.
     */
    private int recordId;

    /**
     * May come from the constructor and is replaced by every accepted item click;
     * navigateToQuizzes dereferences it without a null check.
     */
    private QuizzesPaperEntity currentPaper;

    /**
     * Only stores its arguments: isOnline lands in isOnlive, and the user id is read once here, so
     * later requests use that id.
     */
    public VideoQuizzDialog(@NonNull Context context, int themeResId, int teachUnitId, String groupId, boolean isOnline, String paperCode, int orientation, QuizzesPaperEntity currentPaper) {
        super(context, themeResId);
        this.context = context;
        this.teachUnitId = teachUnitId;
        this.groupId = groupId;
        this.userId = UserUtils.getIntUserId(context);
        this.isOnlive = isOnline;
        this.orientation = orientation;
        this.paperCode = paperCode;
        this.currentPaper = currentPaper;
    }

    /**
     * Called from onCreate after binding because it dereferences the bound views. Quizzes load
     * unless there is no paper and teachUnitId is not positive; in that case a LoadTeachUnitTask
     * is posted instead, and only for an Activity context, so otherwise nothing loads.
     */
    private void setupViews() {
        zenvetiaNoNetworkLayout.setOnRefreshListener(this);
        // initial webview setting.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        ivMoreOperation.setOnClickListener(this);
        webView.setWebViewClient(new QuizzWebViewClient(this));
        dialog_back.setOnClickListener(this);

        if (currentPaper == null) {
            if (teachUnitId > 0) {
                loadQuizzes();
            } else {
                if (context instanceof Activity) {
                    ((Activity) context).runOnUiThread(new LoadTeachUnitTask(this));

                }
            }
        } else {
            loadQuizzes();
        }
    }

    /**
     * 根据屏幕方向来调整对话框的大小和位置
     */
    public void adjustWindowSize() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if (params != null) {
            // Landscape puts the sheet at the bottom, full width and 455dp tall, with the
            // more-operation icon hidden. Any other orientation docks it on the right, 375dp wide
            // and full height, and hides the icon only inside NewVideoOnliveActivity.
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                window.setWindowAnimations(R.style.rightInRightOut);
                window.setGravity(Gravity.BOTTOM);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = (int) DensityUtils.dp2px(context, 455f);
                window.setAttributes(params);
                ivMoreOperation.setVisibility(View.GONE);
            } else {
                window.setWindowAnimations(R.style.rightInRightOut);
                window.setGravity(Gravity.RIGHT);
                params.width = (int) DensityUtils.dp2px(context, 375f);
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
                if (context != null && context instanceof NewVideoOnliveActivity) {
                    ivMoreOperation.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Shows the loading dialog if it is not showing yet.
     */
    public void showLoading() {
        if (context == null) return;
        if (loadingDialog != null && loadingDialog.isShowing()) return;

        if (loadingDialog == null) {
            loadingDialog = new ZenvetiaLoadingDialog(context);
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void loadQuizzes() {
        // Posts a LoadQuizzesTask to the UI thread; with a null or non-Activity context nothing
        // happens.
        if (context == null) return;
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new LoadQuizzesTask(this));

        }
    }


    @Override
    public void onClick(View v) {
        // Both buttons close the dialog. The change-line button also leaves full screen when the
        // host context is a NewVideoOnliveActivity.
        if (v.getId() == R.id.iv_more_operation_changeline) {
            cancel();
            if (context instanceof NewVideoOnliveActivity) {
                ((NewVideoOnliveActivity) context).setFullScreenFlag(false);
                ((NewVideoOnliveActivity) context).restoreSystemUi();
            }
        } else if(v.getId()==R.id.dialog_back) {
            cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_quizzes_dialog);
        // setContentView must come first so the views exist, and adjustWindowSize and setupViews
        // both use the bound fields, so they follow bind.
        ButterKnife.bind(this);

        examManager = CallbackRegistry.getInstance();
        adjustWindowSize();

        setupViews();
    }

    /**
     * Beyond the empty case, a numeric groupId such as 12 hides the web view and empty view and
     * requests the quiz paper list. Any other value, such as g12, shows the web view and loads the
     * readyQuizzes page with teachUnitId, groupId and the user number in the query string.
     */
    @Override
    public void onRefresh() {
        //当groupId为空的时候，加载基础数据,根据基础数据然后作出进一步判断
        if (TextUtils.isEmpty(groupId)) {
            loadTeachUnit();
        } else if (StringUtils.isNumeric(groupId)) {
            webView.setVisibility(View.GONE);
            rl_empty.setVisibility(View.GONE);
            loadQuizzPaperList();
        } else {
            webView.setVisibility(View.VISIBLE);
            //课程id和groupid提交
            String url = NetEnv.getTkwsUrl()
                    + "/tiku-war-ws/quizzesInterface/readyQuizzes.action"
                    + "?field1=" + teachUnitId
                    + "&groupId=" + groupId
                    + "&systemNumber=PORTAL&channelSource=CS_APP_ANDROID"
                    + "&paperTypeCode=QUIZZES"
                    + "&userNumber=" + UserUtils.getUserNumber(getContext());
            // An exception from loadUrl is printed and swallowed, so refresh never throws from
            // here.
            try {
                webView.loadUrl(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * teachUnitId is sent as courseId; this is the only request in the dialog that attaches the
     * context.
     */
    public void loadTeachUnit() {
        HttpRequestBuilder builder = HttpRequestFactory.newRequest();
        builder.url("mobile_uc/my_lesson/getTeachUnitById.action");
        builder.putInt("userId", userId);
        builder.putInt("courseId", teachUnitId);
        builder.withContext(context);
        builder.build().execute(new TeachUnitCallback(this));
    }

    public void loadQuizzesPapers() {
        HttpRequestBuilder builder = HttpRequestFactory.newRequest();
        builder.url("mobile_uc/my_tiku/getQuizzesPaperList");
        builder.putInt("userId", userId);
        builder.putInt("teachUnitId", teachUnitId);
        builder.putObject("quizzesGroupId", groupId);
        builder.build().execute(new QuizzesPaperListCallback(this));
    }

    // 小测
    public void navigateToQuizzes() {
        // Needs currentPaper set. An empty record id is sent as 0 and any other value goes through
        // Integer.parseInt; the paper id and name travel as paperCode and courseName.
        ARouter.getInstance().build("/course/NewVideoQuizzesDialog")
                .withInt("teachUnitId", teachUnitId)
                .withInt("from", quizzFrom)
                .withInt("orientation", orientation)
                .withInt("recordId", TextUtils.isEmpty(currentPaper.getRecordId()) ? 0 : Integer.parseInt(currentPaper.getRecordId()))
                .withString("paperCode", currentPaper.getPaperId())
                .withString("courseName", currentPaper.getPaperName())
                .withString("relId", groupId)
                .withBoolean("isOnlive", isOnlive)
                .withBoolean("isNewQuizzes", isNewQuizzes)
                .navigation();
    }

    public void hideLoading() {
        if (context == null) return;
        // An IllegalArgumentException from dismiss is only logged, so hiding never throws it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException e) {
                Log.e("BaseActivity", "hideLoading throws IllegalArgumentException");
            }
        }
    }

    public void loadQuizzPaperList() {
        HttpRequestBuilder builder = HttpRequestFactory.newRequest();
        // Unlike the relative paths above, this URL is absolute on the tiku page host, and the
        // user id is sent as studentId.
        builder.url(NetEnv.getTikuPageUrl() + "/homework/queryQuizPaperList");
        builder.putInt("studentId", userId);
        builder.putInt("teachUnitId", teachUnitId);
        builder.build().execute(new HomeworkQuizListCallback(this));
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * Posts a RefreshStateTask carrying the flag; ignored when the context is null or not an
     * Activity.
     */
    public void setRefreshing(final boolean refreshing) {
        if (context == null) return;
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new RefreshStateTask(this, refreshing));
        }
    }

    /**
     * Loading is shown before the request is sent; CourseRewardCallback receives the picked entity
     * along with this dialog.
     */
    public void checkCourseReward(String paperCode, final QuizzesPaperEntity entityResult) {
        if (context != null){
            showLoading();
        }
        HttpRequestBuilder builder = HttpRequestFactory.newRequest();
        builder.url("mobile_um/score_system/getUserHadCourseReward");
        builder.putInt("userId", userId);
        builder.putObject("paperId", paperCode);
        builder.putInt("teachUnitId", teachUnitId);
        builder.build().execute(new CourseRewardCallback(this, entityResult));
    }

    @Override
    public void onQuizzesClick(int position) {
        // Clicks rejected by DensityUtils.isClickAllowed are dropped before any state changes.
        if (!DensityUtils.isClickAllowed()) return;
        if (quizzesPapers == null || position >= quizzesPapers.size() || callback == null) return;
        selectedPosition = position;
        currentPaper = quizzesPapers.get(position);
        // The callback fires before the status check, so it is notified even for papers that are
        // then skipped for lacking a status code.
        callback.onQuizzSelected();

        if(currentPaper == null || TextUtils.isEmpty(currentPaper.getQuizzesPaperStatusCode())){
            return;
        }
        if(isOnlive){
            StatisticsUtils.recordEvent(context,"click_test_choose","livepage");
        }else{
            StatisticsUtils.recordEvent(context,"click_test_choose","replaypage");
        }
        // For example, status MARKING with record id 57 sets quizzFrom to 2 and recordId to 57 and
        // requests the course reward; any other status sets quizzFrom to 1 and opens the quiz
        // route directly.
        if ("COMPLETE".equals(currentPaper.getQuizzesPaperStatusCode()) ||
                "MARKING".equals(currentPaper.getQuizzesPaperStatusCode())) {
            quizzFrom = 2;
            if (StringUtils.isNumeric(currentPaper.getRecordId())) {
                recordId = Integer.parseInt(currentPaper.getRecordId());
            } else {
                recordId = 0;
            }

            checkCourseReward(currentPaper.getPaperId(), currentPaper);
        } else {
            quizzFrom = 1;
            navigateToQuizzes();
        }
    }

    public void setCallback(QuizzesCallback callback) {
        this.callback = callback;
    }

    public void showResultDialog(String paperId) {
        // Needs a non-null paperCode and an Activity context; otherwise nothing is shown.
        if (paperCode == null || context == null) return;

        if (!(context instanceof Activity)) return;
        // An existing result dialog is shown again when built for the same paperId and recordId;
        // otherwise it is replaced by a new one.
        if (resultDialog != null && TextUtils.equals(paperId, resultPaperId) && recordId == resultRecordId) {
            if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed() && !resultDialog.isShowing()) {
                resultDialog.show();
            }
            return;
        }
        // A dialog built for another paper or record is dismissed if it is showing, then dropped
        // before a new one is built.
        if (resultDialog != null) {
            if (resultDialog.isShowing()) {
                resultDialog.dismiss();
            }
            resultDialog = null;
        }
        if (resultDialog == null) {
            resultDialog = new ExamResultDialog(context, R.style.reportShareDialogTheme, recordId, teachUnitId,
                        true, paperId, groupId, isOnlive, "QUESTION_EXAM_QUIZZES");
            resultPaperId = paperId;
            resultRecordId = recordId;
            }

        // Nothing is shown while the Activity is finishing or destroyed; notifyFinish is sent only
        // when the dialog is about to appear.
        if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed() && !resultDialog.isShowing()) {
            //如果答案解析界面没有打开，才显示出来
            examManager.notifyFinish();
            resultDialog.show();
        }

    }

    /**
     * Dismissal leaves full screen and shows the status bar when the host is a
     * NewVideoOnliveActivity.
     */
    @Override
    protected void onDialogDismissed() {
        if (context instanceof NewVideoOnliveActivity) {
            ((NewVideoOnliveActivity) context).setFullScreenFlag(false);
            ((NewVideoOnliveActivity) context).restoreSystemUi();
        }
    }

    /**
     * A list given before quizzesAdapter is set is dropped, not kept for later.
     */
    public void updateQuizzesList(List<QuizzesPaperEntity> list) {
        if(quizzesAdapter == null){
            return;
        }
        quizzesAdapter.updateData(list);
    }
}
