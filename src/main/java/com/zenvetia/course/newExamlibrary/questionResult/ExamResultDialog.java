/*
 * Shows a full-screen result sheet for one exam record: a score header above a five-column grid of
 * answer cards. ExamResultLoader fills it through onResultParsed, onSuccess and onFailed. onCreate
 * wires everything in a fixed order, and the scroll listener depends on the toolbar height that
 * initViews sets. Buttons and cards route to the homework screen, or open another result dialog
 * for the next knowledge point. The static isShowing flag and isChainedDialog together decide
 * whether closing finishes the host activity and clears the flag.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import com.alibaba.android.arouter.launcher.ARouter;
import ac.AnswerCardCallback;
import ac.AnswerCardEntity;
import ac.CallbackRegistry;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ActivityExamResultDialogBinding;
import com.zenvetia.course.entity.ExamDialogResultEntity;
import com.zenvetia.course.newExamlibrary.NewExamAnswerCardAdapter;
import com.zenvetia.course.newExamlibrary.examQuizzes.NewVideoQuizzesDialog;
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity;

import app.resources.DrawableRes2;
import app.resources.StyleRes2;
import app.resources.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own loader listener, answer-card callback and click listener, so all three kinds
 * of event land on this one instance.
 */
public class ExamResultDialog extends Dialog implements ExamResultLoader.ExamResultListener, AnswerCardCallback, View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared by all instances: set in onCreate and cleared in onStop, unless the stopping instance
     * has handed over to a chained result dialog.
     */
    public static boolean isShowing = false;
    private NewExamAnswerCardAdapter answerCardAdapter;
    private ActivityExamResultDialogBinding binding;
    /**
     * The shared CallbackRegistry instance, taken in onCreate. exitDialog notifies it before
     * closing.
     */
    private CallbackRegistry controller;
    private Context context;
    /**
     * setPageSource sets this to the same value for every instance. It is sent along with each
     * logged action.
     */
    protected String pageSource;
    private int progress = -1;
    private ExamResultLoader resultPresenter;
    private ExamDialogResultEntity resultEntity;
    protected int recordId;
    private boolean isCompleted;
    private boolean isLocalMode = true;
    private boolean isReport;
    private String recordName;
    protected NewExamResultHeaderView headerView;
    protected String questionStatus;
    protected int teachUnitId;
    private String title = "";
    /**
     * Starts empty so the adapter can be built before any results arrive. onResultParsed replaces
     * it with the loaded answers.
     */
    private List<AnswerCardEntity> studentAnswers = new ArrayList();
    /**
     * Toolbar height in pixels (48dp), set in initToolbar. The scroll listener divides by it, so
     * it must be set before the listener is added.
     */
    private Float toolbarMaxHeight;
    private int selectedIndex = -1;//指定选中第几题
    //链式请求，标记当前dialog请求是否来自于当前dialog
    private boolean isChainedDialog = false;


    /**
     * Constructor for a record opened from outside. title stays empty, so the toolbar shows its
     * default heading.
     */
    public ExamResultDialog(@NonNull Context context, int themeResId, int recordId, int teachUnitId, boolean isCompleted, String pageSource, String recordName, boolean isLocalMode, String questionStatus) {
        super(context, themeResId);
        this.context = context;
        this.recordId = recordId;
        this.isCompleted = isCompleted;
        this.questionStatus = questionStatus;
        this.recordName = recordName;
        this.isLocalMode = isLocalMode;
        this.teachUnitId = teachUnitId;
    }

    /**
     * Used when chaining to the next record. teachUnitId is not passed and stays 0, so any
     * navigation from that dialog sends teachUnitId 0.
     */
    public ExamResultDialog(@NonNull Context context, int themeResId, int recordId, String title, String questionStatus, int index) {
        super(context, themeResId);
        this.context = context;
        this.recordId = recordId;
        this.title = title;
        this.questionStatus = questionStatus;
        this.selectedIndex = index;
    }

    private void initScrollListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21918, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.examResultDialog.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Object[] args = {recyclerView, new Integer(dx), new Integer(dy)};
                ChangeQuickRedirect redirect = changeQuickRedirect;
                Class[] paramTypes = new Class[3];
                Class recyclerViewType = RecyclerView.class;
                Class intType = Integer.TYPE;
                paramTypes[2] = intType;
                paramTypes[1] = intType;
                paramTypes[0] = recyclerViewType;

                if (PatchProxy.proxy(args, this, redirect, false, 21930, paramTypes, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                // Fades the toolbar in as the list scrolls: alpha = offset / height * 255. With a
                // 144px height, an offset of 72px gives 127 (127.5 truncated); any offset at or
                // past the height gives 255.
                float computeVerticalScrollOffset = (float) recyclerView.computeVerticalScrollOffset();
                if (computeVerticalScrollOffset < ExamResultDialog.this.toolbarMaxHeight.floatValue()) {
                    // mutate() gives this view its own drawable state, so the alpha change does
                    // not spread to other views sharing the same background.
                    ExamResultDialog.this.binding.toolbarNewQuestion.getBackground().mutate().setAlpha((int) ((computeVerticalScrollOffset / ExamResultDialog.this.toolbarMaxHeight.floatValue()) * 255.0f));
                } else {
                    ExamResultDialog.this.binding.toolbarNewQuestion.getBackground().mutate().setAlpha(255);
                }
            }
        });

        // The next-knowledge entry is hidden for reports and shown otherwise. isReport keeps its
        // default of false unless something sets it.
        if (isReport) {
            this.binding.questionNextKonwledgeLayout.setVisibility(View.GONE);
        } else {
            this.binding.questionNextKonwledgeLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21919, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Window window = getWindow();
        if (window != null) {
            // The dialog fills the window.
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }

    private void setPageSource() {
        this.pageSource = "resultOfClassWork";
    }

    private void initToolbar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21916, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.toolbarMaxHeight = Float.valueOf(DensityUtils.dpToPx(this.context, 48.0f));
        this.binding.ivBack.setBackgroundResource(DrawableRes2.exam_close_red);
        // A chained dialog passes the next record's name as its title. An empty title falls back
        // to the default heading.
        if (!TextUtils.isEmpty(this.title)) {
            this.binding.tvTitle.setText(this.title);
        } else {
            this.binding.tvTitle.setText("随堂考结果");
        }
        this.binding.tvTitle.setTextColor(Color.parseColor("#323232"));
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21915, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        initToolbar();
        // Five columns. The header is added to the adapter rather than to the layout, so it
        // scrolls together with the cards.
        this.binding.examResultDialog.setLayoutManager(new GridLayoutManager(this.context, 5));
        this.headerView = new NewExamResultHeaderView(this.context);
        // Built over the still-empty list. Loaded answers arrive later through updateCards.
        this.answerCardAdapter = new NewExamAnswerCardAdapter(getContext(), this.studentAnswers, this, true);
        this.answerCardAdapter.addHeader(this.headerView);
        this.binding.examResultDialog.setAdapter(this.answerCardAdapter);
        this.binding.examFindResult.setOnClickListener(this);
        this.binding.ivBack.setOnClickListener(this);
        this.binding.questionAnalysisInto.setOnClickListener(this);
        this.binding.questionRefeshInto.setOnClickListener(this);
        this.binding.questionNextKonwledgeLayout.setOnClickListener(this);
    }

    private void exitDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21923, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unlike the system back key, the close button notifies the registry before cancelling.
        this.controller.notifyPrepare();
        UserActionLogger.logAction(this.context, "click_backButton", this.pageSource);
        cancel();
    }

    @Override
    public void onBackPressed() {
        UserActionLogger.logAction(this.context, "click_backButton", this.pageSource);
        // Dialog back handling cancels a cancelable dialog, which runs the cancel override below.
        super.onBackPressed();
    }

    private void showLoadError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21928, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Context ownerContext = this.context;
        // Only an Activity owner can post to its UI thread. With any other context, the error view
        // is not shown.
        if (ownerContext != null && (ownerContext instanceof Activity)) {
            ((Activity) ownerContext).runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21931, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // Replaces the list and both bottom action areas with the error view. Its
                    // button is hidden, so this view offers no retry.
                    ExamResultDialog.this.binding.viewNoData.setVisibility(View.VISIBLE);
                    ExamResultDialog.this.binding.viewNoData.setNoNetworkPicture(DrawableRes2.zenvetia_has_problem_pic);
                    ExamResultDialog.this.binding.viewNoData.setNoNetworkTips("好像出了点问题，请重新试一下吧");
                    ExamResultDialog.this.binding.viewNoData.setButtonVisible(false);
                    ExamResultDialog.this.binding.examResultDialog.setVisibility(View.GONE);
                    ExamResultDialog.this.binding.examFindResult.setVisibility(View.GONE);
                    ExamResultDialog.this.binding.questionBottomBarLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onCardSelected(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 21926, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The preference is cleared before the header refreshes, so the sequence guide reflects
        // that a card has now been tapped.
        UserPrefs.setShowCardSequenceTag(this.context, false);
        this.headerView.updateSequenceGuide();
        UserActionLogger.logAction(this.context, "click_subjectButton", this.pageSource);
        // from=2 together with selectQuestionId opens the homework screen at the tapped card's
        // position.
        ARouter.getInstance().build("/course/NewHomeworkActivity").withInt("teachUnitId", this.teachUnitId).withInt("from", 2).withInt("recordId", this.recordId).withInt("selectQuestionId", position).withString("questionStatus", this.questionStatus).navigation(getContext());
    }

    @Override
    public void cancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21920, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // super.cancel() also dismisses the dialog, so the dismiss override below runs as well.
        super.cancel();
        Log.e("jl", "dilaog : cancel");
        // A chained dialog is showing in this one's place, so the host activity must stay open
        // beneath it.
        if (isChainedDialog){
            return;
        }
        Context ownerContext = this.context;
        // Only these two hosts are closed: NewHomeworkActivity with result 1, and
        // NewVideoQuizzesDialog with a plain finish. Any other context is left open.
        if (ownerContext != null && (ownerContext instanceof Activity) && ((ownerContext instanceof NewVideoQuizzesDialog) || (ownerContext instanceof NewHomeworkActivity))) {
            if (ownerContext instanceof NewHomeworkActivity) {
                ((NewHomeworkActivity) ownerContext).finishWithResult(1);
            } else {
                ((Activity) ownerContext).finish();
            }
        }
    }

    public void initPresenter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21927, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.resultPresenter = new ExamResultLoader(getContext());
        this.resultPresenter.setListener(this);
        // Results are requested only for QUESTION_EXAM_QUIZZES. For any other status the loader is
        // created, but nothing is loaded here.
        if ("QUESTION_EXAM_QUIZZES".equals(this.questionStatus)) {
            // The loader's callbacks use headerView and answerCardAdapter, which initViews creates
            // after this call in onCreate.
            this.resultPresenter.loadQuizResult(this.recordId);
        }
    }

    @Override
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21921, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.dismiss();
        Log.e("jl", "dilaog : dismiss");
        if (isChainedDialog){
            return;
        }
        Context ownerContext = this.context;
        if (ownerContext != null && (ownerContext instanceof Activity) && ((ownerContext instanceof NewVideoQuizzesDialog) || (ownerContext instanceof NewHomeworkActivity))) {
            if (ownerContext instanceof NewHomeworkActivity) {
                ((NewHomeworkActivity) ownerContext).finishWithResult(1);
            } else {
                ((Activity) ownerContext).finish();
            }
        }
    }

    @Override
    public void onResultParsed(ExamDialogResultEntity examDialogResultEntity) {
        // A null result is ignored, and the view stays as it was.
        if (PatchProxy.proxy(new Object[]{examDialogResultEntity}, this, changeQuickRedirect, false, 21924, new Class[]{ExamDialogResultEntity.class}, Void.TYPE).isSupported || examDialogResultEntity == null) {
            return;
        }
        this.resultEntity = examDialogResultEntity;
        this.headerView.updateScore(this.resultEntity.getAnswerTime(), this.resultEntity.getTotalScore(), this.resultEntity.getPaperScore());
        this.studentAnswers = this.resultEntity.getStudentAnswerInfo();
        // A missing or empty answer list shows the error view, even though the score has already
        // been written to the header.
        if (CollectionUtils2.isEmptyCollection(this.studentAnswers)) {
            showLoadError();
        } else {
            this.answerCardAdapter.updateCards(this.studentAnswers);
        }
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 21913, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = view.getId();
        if (id == ViewIds.iv_back) {
            exitDialog();
        } else if (id == ViewIds.exam_find_result || id == ViewIds.question_analysis_into) {
            UserActionLogger.logAction(this.context, "click_checkAnalysis", this.pageSource);
            ARouter.getInstance().build("/course/NewHomeworkActivity").withInt("teachUnitId", this.teachUnitId).withInt("from", 2).withString("questionStatus", this.questionStatus).withInt("recordId", this.recordId).navigation(getContext());
        } else if (id == ViewIds.question_refesh_into) {
            UserActionLogger.logAction(this.context, "click_reDoRealPaper", this.pageSource);
            // Before results load there is no node id to send, so the tap is logged and nothing
            // else happens.
            if (this.resultEntity == null) {
                return;
            }
            // from=1 with the current knowledge node id redoes this point. This dialog then
            // closes, and because it is not chained, its host closes too.
            ARouter.getInstance().build("/course/NewHomeworkActivity").withInt("teachUnitId", this.teachUnitId).withInt("from", 1).withInt("lastLevelNodeId", this.resultEntity.getCurrentKnowledgeNodeId()).withInt("recordId", this.recordId).withString("questionStatus", this.questionStatus).withBoolean("isReport", this.isReport).navigation(getContext());
            cancel();
        } else if (id == ViewIds.question_next_knowledge) {
            UserActionLogger.logAction(this.context, "click_continuePractice", this.pageSource);
            if (this.resultEntity == null) {
                return;
            }
            // -1 marks that no next knowledge point exists. After the toast the method returns, so
            // the dialog stays open.
            if (this.resultEntity.getNextKnowledgeNodeId() == -1 && this.context != null) {
                ToastUtils2.showShortToast(this.context, "当前已经是最后一个知识点");
                return;
            }

            // 看是否是链式nodeId调用
            if (resultEntity.getSubmit() == 1){
                // Set before show() and cancel(). The new dialog's onCreate sets isShowing, and
                // this flag stops this dialog's cancel, dismiss and onStop from finishing the host
                // or clearing isShowing.
                isChainedDialog = true;
                new ExamResultDialog(context, StyleRes2.aiRobotTheme, this.resultEntity.getNextKnowledgeNodeRecordId(),
                        this.resultEntity.getNextKnowledgeNodeRecordName() != null ? this.resultEntity.getNextKnowledgeNodeRecordName() : "",
                        questionStatus, -1).show();
            } else {
                isChainedDialog = false;
                // recordId is still this dialog's own record, while lastLevelNodeId moves on to
                // the next node.
                ARouter.getInstance().build("/course/NewHomeworkActivity")
                        .withInt("teachUnitId", teachUnitId)
                        .withInt("from", 1)
                        .withInt("lastLevelNodeId", this.resultEntity.getNextKnowledgeNodeId())
                        .withInt("recordId", this.recordId)
                        .withString("recordName", this.resultEntity.getNextKnowledgeNodeRecordName() != null ? this
                                .resultEntity.getNextKnowledgeNodeRecordName() : "")
                        .withString("questionStatus", this.questionStatus)
                        .navigation(getContext());
            }
            // Reached on both paths, after the next dialog or screen has been opened.
            cancel();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 21912, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        isShowing = true;
        this.binding = ActivityExamResultDialogBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // The order matters: initViews sets toolbarMaxHeight and creates the header and adapter.
        // initScrollListener and the loader's callbacks rely on these.
        initWindow();
        setPageSource();
        this.controller = CallbackRegistry.getInstance();
        initPresenter();
        initViews();
        initScrollListener();
    }

    @Override
    public void onFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21925, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showLoadError();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21929, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        // Runs on every start, so the guide picks up preference changes made while another screen
        // was on top.
        this.headerView.updateSequenceGuide();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21914, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        // A chained successor has already set isShowing in its own onCreate, so only a stop that
        // is not chained clears it.
        if (!isChainedDialog) {
            isShowing = false;
        }
    }

    @Override
    public void onSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21922, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.examResultDialog.setVisibility(View.VISIBLE);
        // Quiz results show the single find-result button. Every other status shows the bottom bar
        // instead.
        if ("QUESTION_EXAM_QUIZZES".equals(this.questionStatus)) {
            this.binding.examFindResult.setVisibility(View.VISIBLE);
            this.binding.questionBottomBarLayout.setVisibility(View.GONE);
            return;
        }
        this.binding.questionBottomBarLayout.setVisibility(View.VISIBLE);
        this.binding.examFindResult.setVisibility(View.GONE);
    }
}
