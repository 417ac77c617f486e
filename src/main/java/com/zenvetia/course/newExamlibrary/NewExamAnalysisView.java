/*
 * Shows the analysis of one answered exam question. The question text, answer and web analysis
 * come from ExamAnalysisViewModel bound into a generated layout, and the scoring breakdown is
 * listed in a RecyclerView through AnswerDetailAdapter. Construction inflates the binding, hides
 * its root, puts both rich-text views in analysis mode and attaches a vertical
 * LinearLayoutManager. Each setQuestion call, direct or through the question binding adapter,
 * hands the question to the view model and builds a new adapter from its score points. For
 * JUDGE_ESSAY questions those points are assembled from two sub-questions instead of being read
 * directly.
 */
package com.zenvetia.course.newExamlibrary;

import ac.QuestionSetter;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.databinding.LayoutNewExamAnalysisBinding;
import com.zenvetia.course.entity.ExamScorePointEntity;
import com.zenvetia.course.exam.ExamAnalysisViewModel;
import com.zenvetia.course.exam.ExamQuestionEntity;

import java.util.ArrayList;
import java.util.List;

public class NewExamAnalysisView extends FrameLayout implements QuestionSetter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ExamAnalysisViewModel viewModel;
    private LayoutNewExamAnalysisBinding binding;
    private Context context;
    private AnswerDetailAdapter answerAdapter;
    /**
     * The points currently listed; setQuestion recomputes them on every call with a non-null
     * question.
     */
    private List<ExamScorePointEntity> scorePoints;

    public NewExamAnalysisView(@NonNull Context context) {
        this(context, null);
    }

    public NewExamAnalysisView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewExamAnalysisView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initBinding();
    }

    private void setupRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21376, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.rvAnswerDetail.setLayoutManager(new LinearLayoutManager(context));
    }

    private void initBinding() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21375, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // attachToRoot is false and addView follows, so the root is attached exactly once.
        binding = LayoutNewExamAnalysisBinding.inflate(LayoutInflater.from(context), this, false);
        viewModel = new ExamAnalysisViewModel(context);
        binding.setVmodel(viewModel);
        binding.rootView.setVisibility(GONE);
        binding.webviewAnalyse.setAnalysisMode(true);
        binding.tvAnswer.setAnalysisMode(true);
        addView(binding.getRoot());
        // Has to run after the binding exists, because it reaches rvAnswerDetail through the
        // binding.
        setupRecyclerView();
    }

    @BindingAdapter({"question"})
    public static void bindQuestion(NewExamAnalysisView view, ExamQuestionEntity questionEntity) {
        if (PatchProxy.proxy(new Object[]{view, questionEntity}, null, changeQuickRedirect, true, 21379, new Class[]{NewExamAnalysisView.class, ExamQuestionEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null view is ignored here, and a null question is ignored inside setQuestion.
        if (view != null) {
            view.setQuestion(questionEntity);
        }
    }

    @Override
    public void setQuestion(ExamQuestionEntity question) {
        if (PatchProxy.proxy(new Object[]{question}, this, changeQuickRedirect, false, 21378, new Class[]{ExamQuestionEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null question leaves the previous content and adapter in place.
        if (question == null) return;
        viewModel.renderData(question);
        //判断题解析特殊展示
        if (TextUtils.equals(question.questionType, "JUDGE_ESSAY")) {
            // Reset first, so a judge question with fewer than two sub-questions ends up with no
            // points and the analysis line is hidden.
            scorePoints = null;
            if (question.subQuestion != null && question.subQuestion.size() > 1) {
                //第一题-答案即得分点,第二题-得分点
                ExamScorePointEntity judgePointEntityAnswer = new ExamScorePointEntity();
                if (question.subQuestion.get(0) != null) {
                    // A blank judgement gives the 判断部分未作答 entry. Otherwise the entry reads 答案,
                    // then the correct answer and its formatted score; e.g. answer A with a score
                    // formatted as 2 gives "答案A (2分)".
                    if (TextUtils.isEmpty(question.subQuestion.get(0).studentAnswer)) {
                        judgePointEntityAnswer.pointContent = "判断部分未作答";
                    } else {
                        judgePointEntityAnswer.pointContent = "答案" + question.subQuestion.get(0).questionAnswer + " (" + DensityUtils.formatScore(question.subQuestion.get(0).score) + "分)";
                    }
                    // The points earned come from the first sub-question's questionScore. If that
                    // sub-question is null, the entry stays empty but is still inserted below.
                    judgePointEntityAnswer.gotScore = question.subQuestion.get(0).questionScore;
                }
                if (question.subQuestion.get(1) != null) {
                    // The second sub-question's list itself is used, so the insert below changes
                    // that list in place.
                    scorePoints = question.subQuestion.get(1).scorePointList;
                }
                // An empty result is replaced by a new ArrayList, which the insert below can grow.
                if (CollectionUtils2.isEmptyCollection(scorePoints)) {
                    scorePoints = new ArrayList<>();
                }
                // The answer entry goes to the front only when the first point does not already
                // mention 答案 or 判断部分未作答. Because the list is shared with the entity, this check
                // keeps a repeat call with the same question from inserting it twice. The first
                // point's pointContent must be non-null.
                if (CollectionUtils2.isEmptyCollection(scorePoints)
                        || (!scorePoints.get(0).pointContent.contains("答案") && !scorePoints.get(0).pointContent.contains("判断部分未作答"))) {
                    scorePoints.add(0, judgePointEntityAnswer);
                }
            }
        } else {
            scorePoints = question.scorePointList;
        }
        // Only hides the line: nothing in this view sets it back to true.
        if (CollectionUtils2.isEmptyCollection(scorePoints)) {
            viewModel.showAnalysisLine.set(false);
        }
        // A fresh adapter is built on every call, even when the point list is empty.
        answerAdapter = new AnswerDetailAdapter(context, scorePoints, question.questionType);
        binding.rvAnswerDetail.setAdapter(answerAdapter);
    }

    public void setScrollView(NestedScrollView scrollView) {
        if (PatchProxy.proxy(new Object[]{scrollView}, this, changeQuickRedirect, false, 21377, new Class[]{NestedScrollView.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only passes the scroll view on to the view model; this view keeps no reference to it.
        this.viewModel.setScrollView(scrollView);
    }
}
