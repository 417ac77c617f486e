/*
 * Abstract data-binding class for the question-guide dialog layout, holding one final reference
 * per view. A generated subclass fills every reference once through the protected constructor.
 * inflate builds the whole view tree from LayoutRes2.dialog_question_guide and returns that
 * binding. No binding variables or listeners are declared here, so the code holding the binding
 * sets all content and clicks on the view fields directly.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.core.MaxHeightRecyclerView;
import com.zenvetia.core.ui.StrokeTextView;

import app.router.LayoutRes2;

/**
 * Binding of dialog_question_guide (QuestionGuideDialog): the views come in the Impl's order; the
 * ones the dialog uses carry its names (start/close buttons, predicted and increase score, question
 * count, knowledge-point list).
 */
public abstract class DialogQuestionGuideBinding extends ViewDataBinding {
    @NonNull public final Button startButton;
    @NonNull public final ImageView closeButton;
    @NonNull public final ImageView ivEstimateScore;
    @NonNull public final ImageView ivExercisesCount;
    @NonNull public final ImageView ivQuestionGuideBody;
    @NonNull public final ImageView ivQuestionGuideHeader;
    @NonNull public final MaxHeightRecyclerView rvKnowledgeList;
    @NonNull public final TextView tvIncreaseScore;
    /**
     * tvPredictScore is the only field typed StrokeTextView, so code can call that view's own
     * methods on it without a cast.
     */
    @NonNull public final StrokeTextView tvPredictScore;
    @NonNull public final TextView tvDaoText;
    @NonNull public final TextView tvEstimateScore;
    @NonNull public final TextView tvExercisesCount;
    @NonNull public final TextView tvIncludeKnowledgePoint;
    @NonNull public final TextView tvQuestionNum;
    @NonNull public final TextView tvScoreText;
    @NonNull public final TextView tvSubjectName;

    /**
     * The sixteen view parameters come in the same order as the fields above. Swapping two views
     * of different types fails to compile, but swapping two of the same type, such as
     * tvEstimateScore and tvExercisesCount, compiles and silently puts each view under the other's
     * name.
     */
    protected DialogQuestionGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button startButton, ImageView closeButton, ImageView ivEstimateScore, ImageView ivExercisesCount,
            ImageView ivQuestionGuideBody, ImageView ivQuestionGuideHeader, MaxHeightRecyclerView rvKnowledgeList,
            TextView tvIncreaseScore, StrokeTextView tvPredictScore, TextView tvDaoText, TextView tvEstimateScore,
            TextView tvExercisesCount, TextView tvIncludeKnowledgePoint, TextView tvQuestionNum, TextView tvScoreText,
            TextView tvSubjectName) {
        // The super call must come first. ViewDataBinding keeps the root view, the binding
        // component and the count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.startButton = startButton;
        this.closeButton = closeButton;
        this.ivEstimateScore = ivEstimateScore;
        this.ivExercisesCount = ivExercisesCount;
        this.ivQuestionGuideBody = ivQuestionGuideBody;
        this.ivQuestionGuideHeader = ivQuestionGuideHeader;
        this.rvKnowledgeList = rvKnowledgeList;
        this.tvIncreaseScore = tvIncreaseScore;
        this.tvPredictScore = tvPredictScore;
        this.tvDaoText = tvDaoText;
        this.tvEstimateScore = tvEstimateScore;
        this.tvExercisesCount = tvExercisesCount;
        this.tvIncludeKnowledgePoint = tvIncludeKnowledgePoint;
        this.tvQuestionNum = tvQuestionNum;
        this.tvScoreText = tvScoreText;
        this.tvSubjectName = tvSubjectName;
    }

    @NonNull
    public static DialogQuestionGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding built for it by the default
        // component. With a null root and attachToRoot false, the caller places getRoot() itself,
        // for example as a dialog's content.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes2.dialog_question_guide, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
