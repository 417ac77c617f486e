/*
 * Exam guide screen opened through the router path. It reads examId and ordDetailId from the
 * launching Intent, asks RalsaRiaPresenter to load the StudentExamInfo, and shows the paper name,
 * question count, score and time. Pressing start either hands the exam to the presenter when the
 * status is NOT_ATTEND, or opens exam mode through AppRouter and finishes. The RalsaRiaView
 * overrides let the presenter, which is given this activity, switch between the content and the
 * error view, enable start and close the screen.
 */
package com.zenvetia.course.exam.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.course.databinding.ActivityRalsaRiaBinding;
import com.zenvetia.course.exam.question.QuestionTitleView;

import ralsaria.RalsaRiaPresenter;
import ralsaria.RalsaRiaView;
import resources.StringIds;
import app.resources.ViewIds;
import router.AppRouter;

@Route(path = "/course/ralsaria")
public class RalsaRiaActivity extends ExamChangeTitleActivity implements RalsaRiaView, View.OnClickListener {

    private int examId;
    private int orderDetailId;
    private RalsaRiaPresenter presenter;
    private StudentExamInfo examInfo;
    private ActivityRalsaRiaBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityRalsaRiaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The content is set before super.onCreate. The presenter exists before initData so that
        // loadExamInfo has a target.
        super.onCreate(savedInstanceState);
        presenter = new RalsaRiaPresenter(this);
        initViews();
        initData();
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void initData() {
        setTitleText(getString(StringIds.exam_guide));
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras default to 0, and that value is passed on to loadExamInfo and
            // takeExam.
            examId = intent.getIntExtra("examId", 0);
            orderDetailId = intent.getIntExtra("ordDetailId", 0);
            presenter.loadExamInfo(examId);
        }
    }

    private void initViews() {
        binding.examPaperStart.setOnClickListener(this);
        binding.viewRalsaRiaFail.examFailRefresh.setOnClickListener(this);
        // For statuses that keep the agreement row visible, ticking the box is what enables start.
        binding.examPaperAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.examPaperStart.setEnabled(isChecked);
            }
        });
    }

    @Override
    public void showLoadError() {
        binding.viewRalsaRiaFail.getRoot().setVisibility(View.VISIBLE);
        binding.examPaperLlyt.setVisibility(View.GONE);
    }

    @Override
    public void showExamInfo(StudentExamInfo examInfo) {
        // A null result is ignored, and any earlier examInfo stays in use for the start button.
        if (examInfo == null) return;
        this.examInfo = examInfo;
        binding.examPaperStart.setVisibility(View.VISIBLE);
        binding.examPaperAgreeLlyt.setVisibility(View.VISIBLE);
        setTitleText(examInfo.getExamName());
        binding.examPaperName.setText(examInfo.getPaperName());
        // Fills the score text with the question count as a string and the score formatted by
        // QuestionTitleView.formatScore.
        binding.examPaperScore.setText(getString(StringIds.exam_guide_score, String.valueOf(examInfo.getQuestionAmount()),
                                                 QuestionTitleView.formatScore(examInfo.getScore())));
        binding.examPaperTime.setText(getString(StringIds.exam_guide_time, examInfo.getTotalTime()));
        // NOT_SUBMIT hides the agreement row (INVISIBLE keeps its space) and enables start as
        // continue. The four finished statuses enable it as view analysis. Any other status,
        // NOT_ATTEND included, leaves the row visible and start under the checkbox's control.
        if ("NOT_SUBMIT".equals(examInfo.getStudentExamStatus())) {
            binding.examPaperAgreeLlyt.setVisibility(View.INVISIBLE);
            binding.examPaperStart.setEnabled(true);
            binding.examPaperStart.setText(StringIds.exam_continue);
        } else if ("MARKING".equals(examInfo.getStudentExamStatus())
                || "MARK_FAILED".equals(examInfo.getStudentExamStatus())
                || "COMPLETE".equals(examInfo.getStudentExamStatus())
                || "NOT_ATTEND_EXAM_END".equals(examInfo.getStudentExamStatus())) {
            binding.examPaperAgreeLlyt.setVisibility(View.INVISIBLE);
            binding.examPaperStart.setEnabled(true);
            binding.examPaperStart.setText(StringIds.exam_watch_analysis);
        }
    }

    @Override
    public void setSubmitEnabled(boolean enable) {
        binding.examPaperStart.setEnabled(enable);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.exam_paper_start) {
            // Clicks before any info has loaded do nothing.
            if (examInfo != null) {
                // Only NOT_ATTEND goes through the presenter with the order detail id; every other
                // status opens exam mode directly and then closes this screen.
                if ("NOT_ATTEND".equals(examInfo.getStudentExamStatus())) {
                    presenter.takeExam(examInfo, orderDetailId);
                } else {
                    AppRouter.openExamMode(examInfo.getExamName(), examInfo.getExamId(),
                                               examInfo.getPaperId(), examInfo.getQuestionAmount());
                    navigateToExam();
                }
            }
        } else if (id == ViewIds.exam_fail_refresh) {
            // The error view's refresh button retries with the same examId read from the Intent.
            presenter.loadExamInfo(examId);
        }
    }

    @Override
    public void navigateToExam() {
        // Leaving just finishes this activity; the exam screen itself is opened elsewhere.
        finish();
    }

    @Override
    public void showContent() {
        binding.viewRalsaRiaFail.getRoot().setVisibility(View.GONE);
        binding.examPaperLlyt.setVisibility(View.VISIBLE);
    }
}
