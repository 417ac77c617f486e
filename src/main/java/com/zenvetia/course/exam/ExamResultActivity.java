/*
 * Screen for one student's exam report. onCreate reads examName, examId, paperId and
 * questionAmount from the intent, and builds a list whose adapter carries an ExamResultHeaderView
 * as its header. It then wires the retry button and asks an ExamReportPresenter for the report.
 * The presenter answers through ReportListener: onSuccess and onFailed switch between the list and
 * the empty layout, and onReportLoaded fills the header and the answer items. Item taps, the
 * action bar share text and the public open methods move on to the preview, answer-sheet,
 * rank-list or post screens.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.router.BbsNavigator;
import app.router.ZenvetiaRouter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.ExamResultEntity;
import com.zenvetia.course.entity.StudentAnswerInfoEntity;
import com.zenvetia.course.exam.answerSheet.ExamAnswerRecycleAdapter;

import java.util.List;

@Route(path = "/course/examresultactivity")
public class ExamResultActivity extends BaseActivity implements View.OnClickListener, ExamReportPresenter.ReportListener, QuestionCallback {
    /**
     * PatchProxy hook: each method below returns early when a patch takes over the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    RecyclerView resultRecycler;
    LinearLayout emptyLayout;
    Button refreshButton;
    /**
     * Null until a report arrives; the adapter is built with this null value in initViews and
     * receives the loaded list through update.
     */
    private List<StudentAnswerInfoEntity> answerInfos;
    private ExamReportPresenter presenter;
    private ExamResultHeaderView headerView;
    private ExamAnswerRecycleAdapter answerAdapter;
    private TextView rightText;
    private String examName;
    private int examId;
    private int paperId;
    private int questionAmount;

    /**
     * Missing extras fall back to 0 for the ids and the count, and to null for examName.
     */
    private void readIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20839, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        this.examName = intent.getStringExtra("examName");
        this.examId = intent.getIntExtra("examId", 0);
        this.paperId = intent.getIntExtra("paperId", 0);
        this.questionAmount = intent.getIntExtra("questionAmount", 0);
    }

    private void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20840, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The activity is both the presenter's context and its ReportListener, so results come
        // back through onReportLoaded, onSuccess and onFailed.
        this.presenter = new ExamReportPresenter(this);
        this.presenter.setListener(this);
        showLoading();
        this.presenter.loadStudentReport(this.examId, this.paperId);
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20841, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.resultRecycler = (RecyclerView) findViewById(ViewIds.activity_exam_result_rv_result);
        this.emptyLayout = (LinearLayout) findViewById(ViewIds.activity_exam_result_ll_empty);
        this.refreshButton = (Button) findViewById(ViewIds.activity_exam_result_btn_refresh);
        setActionBarTitle("成绩报告");
        this.resultRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.headerView = new ExamResultHeaderView(this);
        // Passing this as the QuestionCallback routes answer item taps to onItemSelected.
        this.answerAdapter = new ExamAnswerRecycleAdapter(this, this.answerInfos, true, -1, this);
        this.answerAdapter.addHeader(this.headerView);
        this.resultRecycler.setAdapter(this.answerAdapter);
    }

    private void setListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20843, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.refreshButton.setOnClickListener(this);
    }

    private void updateStatus(ExamResultEntity data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 20849, new Class[]{ExamResultEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Comparing from the constant side means a null status simply skips the branch. The share
        // text is only ever made visible here, never hidden.
        if ("COMPLETE".equals(data.getStudentExamStatus())) {
            this.rightText.setVisibility(View.VISIBLE);
        }
    }

    private void refreshAnswerAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20850, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.answerAdapter.update(this.answerInfos);
    }

    @Override
    public void onItemSelected(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 20851, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The flag is cleared before updateSequenceGuide runs, so the header reads the new value;
        // then the preview opens at the tapped question position.
        UserPrefs.setShowCardSequenceTag(this, false);
        this.headerView.updateSequenceGuide();
        ZenvetiaRouter.openExamPreview(this.examName, this.examId, this.paperId, this.questionAmount, position);
    }

    public void openAnswerSheet() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20853, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZenvetiaRouter.openExamNoMode(this.examName, this.examId, this.paperId, this.questionAmount);
    }

    public void openRankList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20852, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Context context = this;
        startActivity(ExamRankListActivity.newIntent(context, this.examName, this.examId));
    }

    @Override
    public void onReportLoaded(ExamResultEntity data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 20847, new Class[]{ExamResultEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        updateStatus(data);
        this.headerView.bindResult(this.examName, data);
        this.answerInfos = data.getAnswerInfoEntityList();
        // A null or empty answer list leaves the adapter with whatever it held before.
        if (this.answerInfos != null && this.answerInfos.size() != 0) {
            refreshAnswerAdapter();
        }
    }

    @Override
    public void initActionbarView(View actionbarView) {
        if (PatchProxy.proxy(new Object[]{actionbarView}, this, changeQuickRedirect, false, 20844, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.rightText = (TextView) actionbarView.findViewById(ViewIds.headerRightText);
        this.rightText.setText("晒到社区");
        this.rightText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 20845, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int viewId = v.getId();
        if (viewId == ViewIds.headerRightText) {
            String imgPath = this.headerView.getExamHeaderBitmapUri();
            // Shares the header image: its uri string from the header view goes into the post
            // screen's "image" extra.
            BbsNavigator.buildSendPostPostcard().withString("image", imgPath).navigation();
            return;
        } else if (viewId == ViewIds.activity_exam_result_btn_refresh) {
            // Retry reuses the presenter created in loadData, which already exists because
            // onCreate runs loadData before any tap can arrive.
            showLoading();
            this.presenter.loadStudentReport(this.examId, this.paperId);
            return;
        } else {
            return;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 20838, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Content view is set before super.onCreate, so the layout already exists while the base
        // class's onCreate runs. readIntentExtras must precede loadData, which sends the ids;
        // initViews must precede setListeners, which uses refreshButton.
        setContentView(LayoutIds.activity_exam_result);
        super.onCreate(savedInstanceState);
        readIntentExtras();
        initViews();
        setListeners();
        loadData();
    }

    @Override
    public void onFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20848, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Loading is hidden and the list swapped for the empty layout, whose refresh button
        // retries the request.
        hideLoading();
        this.resultRecycler.setVisibility(View.GONE);
        this.emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20842, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Refreshes the header guide each time the screen returns to the foreground, e.g. after
        // coming back from the preview.
        this.headerView.updateSequenceGuide();
    }

    @Override
    public void onSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20846, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reverses onFailed, so a successful retry brings the list back and hides the empty
        // layout.
        hideLoading();
        this.resultRecycler.setVisibility(View.VISIBLE);
        this.emptyLayout.setVisibility(View.GONE);
    }
}
