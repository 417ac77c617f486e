package com.zenvetia.course.exam;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import ac.QuestionSetter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.databinding.LayoutExamAnalysisBinding;
import com.zenvetia.course.entity.ExamScorePointEntity;
import com.zenvetia.course.newExamlibrary.AnswerDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout that shows the analysis of one exam question, with a data-bound layout, a view
 * model and a list of score points. Every constructor runs through the three-argument one, which
 * calls initView, so the binding and view model exist before setQuestion is called. setQuestion
 * passes the question to the view model and then builds the score-point list. For JUDGE_ESSAY
 * questions it puts a summary row for the first sub-question in front of the second sub-question's
 * score points. Each call installs a new AnswerDetailAdapter.
 */
public class ExamAnalysisView extends FrameLayout implements QuestionSetter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private LayoutExamAnalysisBinding binding;
    private ExamAnalysisViewModel viewModel;
    private List<ExamScorePointEntity> scorePoints;
    private AnswerDetailAdapter adapter;


    public ExamAnalysisView(@NonNull Context context) {
        this(context, null);
    }

    public ExamAnalysisView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExamAnalysisView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20636, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflated with attachToParent false and then added with addView, so the root is attached
        // exactly once, after the binding is set up.
        binding = LayoutExamAnalysisBinding.inflate(LayoutInflater.from(context), this, false);
        viewModel = new ExamAnalysisViewModel(context);
        binding.setVmodel(viewModel);

        // Both the analysis web view and the answer view are put into analysis mode before the
        // root is added.
        binding.webviewAnalyse.setAnalysisMode(true);
        binding.tvAnswer.setAnalysisMode(true);

        addView(binding.getRoot());
        initRecyclerView();
    }

    private void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20637, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.rvAnswerDetail.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Data-binding layouts that set a question attribute on this view call this static method,
     * which simply forwards to setQuestion.
     */
    @BindingAdapter("question")
    public static void bindQuestion(ExamAnalysisView view, ExamQuestionEntity question) {
        if (PatchProxy.proxy(new Object[]{view, question}, null, changeQuickRedirect, true, 20639, new Class[]{ExamAnalysisView.class, ExamQuestionEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        view.setQuestion(question);
    }

    @Override
    public void setQuestion(ExamQuestionEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 20638, new Class[]{ExamQuestionEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        viewModel.renderData(entity);
        // Needs at least two sub-questions; with fewer, no score rows are shown.
        if (TextUtils.equals(entity.questionType, "JUDGE_ESSAY")) {
            // 设置答案评分
            List<ExamQuestionEntity> subQuestion;
            // Cleared first so a list left from an earlier question is not reused when the
            // sub-question test fails.
            scorePoints = null;
            if ((subQuestion = entity.subQuestion) != null && subQuestion.size() > 1) {
                ExamScorePointEntity scorePoint = new ExamScorePointEntity();
                if (entity.subQuestion.get(0) != null) {
                    if (TextUtils.isEmpty(entity.subQuestion.get(0).studentAnswer)) {
                        scorePoint.pointContent = "判断部分未作答";
                    } else {
                        // For example, questionAnswer A builds the text 答案A followed by the
                        // formatted score and 分 in brackets. The text uses score, while gotScore
                        // below is taken from questionScore.
                        scorePoint.pointContent = "答案" + entity.subQuestion.get(0).questionAnswer + " (" + DensityUtils.formatScore(entity.subQuestion.get(0).score) + "分)";
                    }
                    scorePoint.gotScore = entity.subQuestion.get(0).questionScore;
                }
                if (entity.subQuestion.get(1) != null) {
                    // This is the sub-question's own list, so the insertion below changes the
                    // entity's data.
                    scorePoints = entity.subQuestion.get(1).scorePointList;
                }
                if (CollectionUtils2.isEmptyCollection(scorePoints)) {
                    // Gives a fresh, empty list that can be added to when the second sub-question
                    // has none or is null.
                    scorePoints = new ArrayList<>();
                }
                // Because the row goes into the entity's own list, calling setQuestion again on
                // the same entity would add it twice. This check skips the insert when the first
                // entry's text already contains 答案 or 判断部分未作答.
                if (CollectionUtils2.isEmptyCollection(scorePoints) || (!scorePoints.get(0).pointContent.contains("答案") && !scorePoints.get(0).pointContent.contains("判断部分未作答"))) {
                    // 不能重复设置答案
                    scorePoints.add(0, scorePoint);
                }
            }
        } else {
            scorePoints = entity.scorePointList;
        }
        // A null or empty list hides the analysis line through the view model, but the adapter is
        // still created below with that list.
        if (CollectionUtils2.isEmptyCollection(scorePoints)) {
            viewModel.showAnalysisLine.set(false);
        }
        adapter = new AnswerDetailAdapter(context, scorePoints, entity.questionType);
        binding.rvAnswerDetail.setAdapter(adapter);
    }
}
