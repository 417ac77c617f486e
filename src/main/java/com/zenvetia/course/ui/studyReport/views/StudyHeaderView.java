/*
 * Shows a study report header built from one ReportAnalysisEntity: a score and rank section with a
 * comparison bar chart, a section of three frequency-band bar charts with advice text, and a
 * mastery pie chart. The constructor inflates the three sections and wires click handling.
 * onResult then fills every widget from the entity and ends by opening the guide dialog. The
 * knowledgeTreeId stored by onResult is read later by the click handlers, so quick practice and
 * the guide dialog use whatever tree the last result carried, or 0 before any result. Each method
 * first asks PatchProxy whether a redirect handles the call, and returns at once if so.
 */
package com.zenvetia.course.ui.studyReport.views;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.listener.ResultCallback;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.ui.QuestionGuideDialog;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.course.entity.ReportAnalysisEntity;

import java.util.ArrayList;
import java.util.List;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StringRes2;
import app.resources.ViewIds;

import app.router.ZenvetiaRouter;

public class StudyHeaderView extends LinearLayout implements ResultCallback<ReportAnalysisEntity>, View.OnClickListener {
    /**
     * Checked at the top of each method; when a patch proxy reports the call as supported, the
     * method body is skipped entirely.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;

    private View suggestLayout, analyzeLayout, masterLayout;
    private TextView scoreText, rankText, suggestText, analysisNumText, adviceText, masterNumText;
    private TextView improveScoresView;
    private VerticalBarChart barChart;
    private HorizonBarChart wayHighBarChart, highBarChart, midBarChart;
    private View fastButton, contentView;
    private ReportPieChart pieChart;
    private ZenvetiaNoNetworkLayout noNetworkLayout;
    private View textDescView;
    /**
     * Stays 0 until onResult has run, so a click before any data passes 0 to the router and the
     * dialog.
     */
    private int knowledgeTreeId = 0;

    public StudyHeaderView(Context context) {
        this(context, null);
    }

    /**
     * initViews must run before bindListeners, because bindListeners calls setOnClickListener on
     * views that initViews looks up; in the other order those fields would still be null.
     */
    public StudyHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        setOrientation(LinearLayout.VERTICAL);
        initViews(context);
        bindListeners();
    }

    /**
     * Hides the analysis content and reuses the empty-state layout with a different tip from the
     * one initViews set. Nothing in this class makes it visible again on a later result.
     */
    private void showNoNetwork() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25617, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            contentView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
            noNetworkLayout.setNoNetworkPicture(DrawableRes2.zenvetia_empty_pic);
            noNetworkLayout.setNoNetworkTips(context.getString(StringRes2.report_analysis_hide_tips));
            return;
        }
    }

    /**
     * Each section is inflated with attachToRoot false, so the inflater returns the section root
     * for its findViewById lookups. The three addView calls then stack suggest, analyze and master
     * top to bottom, since the orientation is vertical.
     */
    private void initViews(Context xcontext) {
        if (PatchProxy.proxy(new Object[]{xcontext}, this, changeQuickRedirect, false, 25613, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        } else {
            suggestLayout = LayoutInflater.from(xcontext).inflate(LayoutIds.study_detail_header_suggest, this, false);
            barChart = (VerticalBarChart) suggestLayout.findViewById(ViewIds.verticalbarchart);
            textDescView = suggestLayout.findViewById(ViewIds.report_textDesc);
            scoreText = (TextView) suggestLayout.findViewById(ViewIds.report_scroe);
            rankText = (TextView) suggestLayout.findViewById(ViewIds.report_rank_present);
            suggestText = (TextView) suggestLayout.findViewById(ViewIds.tv_report_suggest);
            improveScoresView = (TextView) suggestLayout.findViewById(ViewIds.improve_scores);
            analyzeLayout = LayoutInflater.from(xcontext).inflate(LayoutIds.study_detail_header_analyze, this, false);
            fastButton = analyzeLayout.findViewById(ViewIds.btn_fast);
            analysisNumText = (TextView) analyzeLayout.findViewById(ViewIds.reprot_analysis_num);
            wayHighBarChart = (HorizonBarChart) analyzeLayout.findViewById(ViewIds.horizonbarchart_way_high);
            highBarChart = (HorizonBarChart) analyzeLayout.findViewById(ViewIds.horizonbarchart_high);
            midBarChart = (HorizonBarChart) analyzeLayout.findViewById(ViewIds.horizonbarchart_mid);
            contentView = analyzeLayout.findViewById(ViewIds.report_content);
            adviceText = (TextView) analyzeLayout.findViewById(ViewIds.report_analysis_advice);
            noNetworkLayout = (ZenvetiaNoNetworkLayout) analyzeLayout.findViewById(ViewIds.report_nonetlayout);
            // The empty-state layout has its button hidden and a default no-data tip and picture
            // set here, before any result arrives.
            noNetworkLayout.setButtonVisible(false);
            noNetworkLayout.setNoNetworkTips(xcontext.getString(StringRes2.report_nodata_tips));
            noNetworkLayout.setNoNetworkPicture(DrawableRes2.zenvetia_empty_pic);
            masterLayout = LayoutInflater.from(xcontext).inflate(LayoutIds.study_detail_header_master, this, false);
            masterNumText = (TextView) masterLayout.findViewById(ViewIds.reprot_master_num);
            pieChart = (ReportPieChart) masterLayout.findViewById(ViewIds.report_master_pieChart);
            addView(suggestLayout);
            addView(analyzeLayout);
            addView(masterLayout);
            return;
        }
    }

    /**
     * All four clickable views share this instance as their listener, and onClick tells them apart
     * by view id.
     */
    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25614, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            suggestText.setOnClickListener(this);
            fastButton.setOnClickListener(this);
            textDescView.setOnClickListener(this);
            improveScoresView.setOnClickListener(this);
            return;
        }
    }

    @Override
    public void onResult(ReportAnalysisEntity result) {
        // A null result leaves the views as they were; an onError call does the same.
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 25616, new Class[]{ReportAnalysisEntity.class}, Void.TYPE).isSupported) {
            return;
        } else if (result == null) {
            return;
        } else {
            knowledgeTreeId = result.getKnowledgeTreeId();
            scoreText.setText(String.valueOf(result.getKnowledgeNodeScore()));
            String rank = result.getRank() + "%";
            // The prefix before the rank is three characters including its trailing space, which
            // is why the span starts at index 3. For rank 85, rank is "85%", so the span covers
            // indices 3 to 6 and colors exactly the percentage.
            SpannableStringBuilder ssb = new SpannableStringBuilder("超过 " + rank + " 的同学");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this.context, ColorRes2.color_value_ce0000));
            ssb.setSpan(colorSpan, 3, 3 + rank.length(), 34);
            rankText.setText(ssb);
            suggestText.setText(result.getStudyAdvise());
            int knowledgeNum = result.getLastKnowledgeNodeNum();
            int wayAvgLearningTime = result.getAvgStudyTime();
            int wayAvgdoneQuestionNum = result.getAvgDoneQuestionNum();
            int wayAvgCorrectRate = result.getAvgCorrectRate();
            int mineCorrectRate = result.getCorrectRate();
            int mineLearningTime = result.getSubjectAttendClassTime();
            int mineDoneQuestionNum = result.getSubjectDoneQuestionNum();
            // Each entry is a pair with the average first and this user's value second, in the
            // order study time, done questions, correct rate. The chart receives the raw ints as
            // floats, not percentages.
            List<float[]> barPersents = new ArrayList();

            float[] learningTimePersents = new float[]{(float) wayAvgLearningTime, (float) mineLearningTime
            };
            float[] doneQuestionNumPersents = new float[]{(float) wayAvgdoneQuestionNum, (float) mineDoneQuestionNum
            };
            float[] correctRatePersents = new float[]{(float) wayAvgCorrectRate, (float) mineCorrectRate
            };
            barPersents.add(learningTimePersents);
            barPersents.add(doneQuestionNumPersents);
            barPersents.add(correctRatePersents);
            barChart.setBarPersents(barPersents);
            int VeryHighDoneFrequentnessNum = result.getDoneVeryTopFrequentnessNum();
            int HighDoneFrequentnessNum = result.getDoneTopFrequentnessNum();
            int midDoneFrequentnessNum = result.getDoneMidFrequentnessNum();
            int VeryHighMasteryFrequentnessNum = result.getMasteryVeryTopFrequentnessNum();
            int HighMasteryFrequentnessNum = result.getMasteryTopFrequentnessNum();
            int midMasteryFrequentnessNum = result.getMasteryMidFrequentnessNum();
            int VeryHighFrequentnessNum = result.getVeryTopFrequentnessNum();
            int HighFrequentnessNum = result.getTopFrequentnessNum();
            int midFrequentnessNum = result.getMidFrequentnessNum();

            // Only when both the very-high and high band totals are zero is the content replaced
            // by the empty state. The mid band is ignored, and the charts below are still filled
            // either way.
            if (VeryHighFrequentnessNum == 0 && HighFrequentnessNum == 0) {
                showNoNetwork();
            }

            // Each band chart gets mastered count, total count, done count, a label and a
            // two-color pair that distinguishes the bands.
            wayHighBarChart.setData(VeryHighMasteryFrequentnessNum, VeryHighFrequentnessNum, VeryHighDoneFrequentnessNum, "极高频考点", new int[]{Color.parseColor("#b000fb"), Color.parseColor("#eb00fb")});
            highBarChart.setData(HighMasteryFrequentnessNum, HighFrequentnessNum, HighDoneFrequentnessNum, "高频考点", new int[]{Color.parseColor("#ff0000"), Color.parseColor("#fe6c4a")});
            midBarChart.setData(midMasteryFrequentnessNum, midFrequentnessNum, midDoneFrequentnessNum, "中频考点", new int[]{Color.parseColor("#ffa800"), Color.parseColor("#ffd933")});
            analysisNumText.setText(context.getString(StringRes2.knowledgenodenum_report, knowledgeNum));

            String scoreStr = String.valueOf(result.getVeryTopMasteryScore());
            int percentage = result.getVeryTopMasteryRate();
            String advise = "";
            String suffixStr = " 分~";
            // The rate picks one of three messages. Below 60 and from 60 to 89, the message is
            // followed by the score and a suffix. From 90 up, the score and suffix are blanked.
            // For example, a rate of 75 with a score of 82 produces the middle message followed by
            // "82" and the suffix.
            if (percentage < 60) {
                advise = "你的极高频知识点掌握较少，全部掌握可以提高到 ";
            } else if (percentage >= 60 && percentage < 90) {
                advise = "你的极高频知识点掌握还不错，全部掌握可以提高到 ";
            } else if (percentage >= 90) {
                advise = "你的极高频知识点掌握的很不错，看看其他知识点吧~";
                scoreStr = "";
                suffixStr = "";
            }
            // A zero score overrides whichever message the rate chose, so a rate of 95 with score
            // 0 still shows the low-mastery advice.
            if (result.getVeryTopMasteryScore() == 0) {
                advise = "你的重要知识点掌握较少，建议多做题提高科目预测分数~";
                scoreStr = "";
                suffixStr = "";
            }
            // clear drops both the rank text and its span, so the same builder and color span can
            // be reused here for the advice line.
            ssb.clear();
            ssb.append(advise).append(scoreStr).append(suffixStr);
            // Only a non-empty score is colored; its span starts right after the advice text, at
            // advice.length().
            if (!scoreStr.isEmpty()) {
                ssb.setSpan(colorSpan, advise.length(), advise.length() + scoreStr.length(), 34);
            }
            adviceText.setText(ssb);
            int masteryscore = result.getMasteryRate();
            int weakscore = result.getUnMasteryRate();
            int noM = result.getWeakRate();
            masterNumText.setText(context.getString(StringRes2.knowledgenodenum_report, knowledgeNum));
            // The pie receives the unmastery rate, then the weak rate, then the mastery rate, in
            // that order.
            pieChart.setRatios(weakscore, noM, masteryscore);
            // Runs the improve_scores branch of onClick, so every delivered result also opens the
            // guide dialog.
            improveScoresView.performClick();
        }
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void onClick(View view) {
        // All three branches compare the view id; a view with any other id, including suggestText,
        // passes through with no action.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 25615, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (view.getId() == ViewIds.report_textDesc) {
            AnalyticsSender.logAction(this.context, "click_knowledgeScore", "myStudyReport");
            new CommonDialog.Builder(context)
                    .setTitle("知识点得分")
                    .setMessage("根据您在新题库的做题数据预测您本科目的知识点考试得分情况")
                    .setNegativeText("确认")
                    .create()
                    .show();
        } else if (view.getId() == ViewIds.btn_fast) {
            AnalyticsSender.logAction(this.context, "click_promoteScore", "myStudyReport");
            ZenvetiaRouter.openQuickPractice(knowledgeTreeId);
        } else if (view.getId() == ViewIds.improve_scores) {
            // The dialog needs a FragmentActivity's fragment manager, so the context is cast. If
            // the view was created with any other context, the cast throws, the exception is only
            // printed and no dialog appears.
            QuestionGuideDialog guideDialog = new QuestionGuideDialog(knowledgeTreeId, 1);
            try {
                guideDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "StudyHeaderView");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
