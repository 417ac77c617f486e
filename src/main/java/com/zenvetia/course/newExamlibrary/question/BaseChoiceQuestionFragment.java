/*
 * Shared logic for a choice-question screen. bindQuestion takes a QuestionState and fills the
 * title view. It then restores any stored answer into the question, hands read-only questions to
 * the body view, builds an option adapter on the RecyclerView and passes the question to the
 * analysis view. Subclasses supply the four views, and the options, body and analysis steps call
 * them without a null check, so those views must exist before bindQuestion runs. After binding,
 * getQuestion2, getAnswers2 and isSubmittable2 compare or copy the adapter's checked option titles
 * against the question's studentAnswer; before the first bind they return null, null and false.
 */
package com.zenvetia.course.newExamlibrary.question;

import ac.ExamUtils;
import ac.QuestionCheckListener;
import ac.QuestionSetter;

import android.text.TextUtils;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

import app.ui3.RefreshListener;
import app.resources.StringRes2;

import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.exam.ExamBaseFragment;
import com.zenvetia.course.exam.ExamOptionEntity;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.exam.OnQuestionItemClickListener;
import com.zenvetia.course.exam.VerticalLineSpacingDecoration;
import com.zenvetia.course.exam.question.ChoiceQuestionRecycleAdapter;
import com.zenvetia.course.exam.question.QuestionTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择题基类
 */
public abstract class BaseChoiceQuestionFragment extends ExamBaseFragment implements ExamBaseFragment.HomeworkHost {
    /**
     * Set only by bindQuestion, and only with a non-null question; null until the first successful
     * bind.
     */
    private QuestionState currentState;
    /**
     * Rebuilt on every bindQuestion by setupOptions; its checked options are the live selection.
     */
    private ChoiceQuestionRecycleAdapter adapter;

    public abstract RecyclerView getOptionsView();

    public abstract QuestionTitleView getTitleView();

    public abstract QuestionSetter getAnalysisView();

    public abstract QuestionCheckListener getBodyView();

    /**
     * Copies the current selection into studentAnswer only when it differs from the stored value.
     * The returned question then carries the latest answer, and a following isSubmittable2
     * compares against it.
     */
    @Override
    public ExamQuestionEntity getQuestion2() {
        if (currentState == null || currentState.getQuestion() == null) {
            return null;
        }
        if (isSubmittable2()) {
            currentState.getQuestion().studentAnswer = getSelectedAnswer();
        }
        return currentState.getQuestion();
    }

    /**
     * Returns null before the first bind creates the adapter; position is passed to the adapter
     * unchecked.
     */
    public ExamOptionEntity getOptionEntity(int position){
        if (adapter == null) {
            return null;
        }
        return adapter.getItem(position);
    }

    /**
     * Always one entry for the bound question, built from the live selection even when it matches
     * studentAnswer; questionId, type and sequence come from the bound question.
     */
    @Override
    public List<ExamAnswerEntity> getAnswers2() {
        if (currentState == null || currentState.getQuestion() == null) {
            return null;
        }
        List<ExamAnswerEntity> results = new ArrayList<>();
        ExamAnswerEntity result = new ExamAnswerEntity();
        result.setAnswer(getSelectedAnswer());
        result.setQuestionId(currentState.getQuestion().questionId);
        result.setQuestionType(currentState.getQuestion().questionType);
        result.setSequence(currentState.getQuestion().sequence);
        results.add(result);
        return results;
    }

    /**
     * True only when the joined titles of the checked options differ from studentAnswer under
     * ExamUtils.equalsIgnoreEmpty, so re-selecting the stored answer leaves nothing to submit.
     */
    @Override
    public boolean isSubmittable2() {
        if (adapter == null || currentState == null || currentState.getQuestion() == null) {
            return false;
        }
        final String answer = ExamUtils.joinOptionTitles(adapter.getCheckedOptions());
        return !ExamUtils.equalsIgnoreEmpty(currentState.getQuestion().studentAnswer, answer);
    }

    /**
     * Empty string before setupOptions has created the adapter.
     */
    private String getSelectedAnswer() {
        if (adapter == null) {
            return "";
        }
        return ExamUtils.joinOptionTitles(adapter.getCheckedOptions());
    }


    /**
     * Ignores a null state or one without a question, leaving any earlier binding in place.
     * restoreStudentAnswer runs before setupOptions, so ExamUtils.checkOptions receives the option
     * list and answer before that same list is handed to the new adapter.
     */
    public void bindQuestion(QuestionState data) {
        if (data == null || data.getQuestion() == null) {
            return;
        }
        this.currentState = data;
        bindQuestionHeader();
        restoreStudentAnswer();
        bindQuestionBody();
        setupOptions();
        getAnalysisView().setQuestion(currentState.getQuestion());
    }

    private void setupOptions() {
        // A fresh adapter per bind takes the question type and show-answer flag at construction,
        // so changing either needs a rebind.
        adapter = new ChoiceQuestionRecycleAdapter(getContext(), currentState.getQuestion().questionType, currentState.isShowAnswer());
        adapter.setItems(currentState.getQuestion().optionList);
        // Option clicks reach the fragment only if the subclass implements
        // OnQuestionItemClickListener.
        if (this instanceof OnQuestionItemClickListener) {
            adapter.setCallback((OnQuestionItemClickListener) this);
        }
        // Walks backwards so removing an index does not shift the ones still to check; without
        // this, each rebind would stack another spacing decoration.
        for (int i = getOptionsView().getItemDecorationCount() - 1; i >= 0; i--) {
            if (getOptionsView().getItemDecorationAt(i) instanceof VerticalLineSpacingDecoration) {
                getOptionsView().removeItemDecorationAt(i);
            }
        }
        // 20dp of vertical spacing converted to pixels for the display density, e.g. 40px at
        // density 2.0.
        getOptionsView().addItemDecoration(new VerticalLineSpacingDecoration(
                (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        20,
                        getResources().getDisplayMetrics())));
        getOptionsView().setAdapter(adapter);
        // Turns off the list's own nested scrolling so the options scroll with the surrounding
        // scroll view.
        getOptionsView().setNestedScrollingEnabled(false);
    }

    private void bindQuestionBody() {
        // Only non-editable questions are handed to the body view, together with whether the
        // answer is shown.
        if (currentState.isEditable()) {
        } else {
            getBodyView().onQuestionChecked(currentState.getQuestion(), currentState.isShowAnswer());
        }
    }

    /**
     * A non-empty stored answer replaces the question's studentAnswer; an empty or missing one
     * keeps the in-memory value.
     */
    private void restoreStudentAnswer() {
        ExamAnswerStoreEntity storeEntity = getAnswerStore( currentState.getQuestion().questionId, 0);
        if (storeEntity != null && !TextUtils.isEmpty(storeEntity.getAnswer())) {
            currentState.getQuestion().studentAnswer = storeEntity.getAnswer();
        }
        ExamUtils.checkOptions(currentState.getQuestion().optionList, currentState.getQuestion().studentAnswer);
    }

    private void bindQuestionHeader() {
        if (getTitleView() == null) {
            return;
        }
        // A non-empty name text overrides the type label. Otherwise MULTI_CHOICE and SINGLE_CHOICE
        // get their own labels, and any other type, including null, gets the judge label.
        if (!TextUtils.isEmpty(currentState.getNameText())) {
            getTitleView().setCurQuestionNameTxt(currentState.getNameText());
        } else {
            if ("MULTI_CHOICE".equals(currentState.getQuestion().questionType)) {
                getTitleView().setCurQuestionName(StringRes2.question_type_multi_choice);
            } else if ("SINGLE_CHOICE".equals(currentState.getQuestion().questionType)) {
                getTitleView().setCurQuestionName(StringRes2.question_type_signle_choice);
            } else {
                getTitleView().setCurQuestionName(StringRes2.question_type_judge_choice);
            }
        }
        getTitleView().setCurQuestionSequence(currentState.getQuestion().sequence);
        getTitleView().setCurQuestionTotal(currentState.getTotal());
        getTitleView().setCurQuestionScore(currentState.getQuestion().score);
        // The answer-sheet button is hidden, but its listener is still wired when the subclass is
        // a RefreshListener.
        getTitleView().hideAnswerSheetsButton();
        if (this instanceof RefreshListener) {
            getTitleView().setAnswerSheetsListener((RefreshListener) this);
        }
    }
}
