/*
 * A variant of the old choice fragment that inflates its own layout and finds its views by id
 * instead of using the parent's view binding, then runs the shared bindQuestion. Question state
 * still comes from the parent's onCreate, which reads the arguments written by createNewInstance
 * and fetches the question from MemoryCache. onCreateView therefore relies on onCreate having run
 * first.
 */
package com.zenvetia.course.newExamlibrary.question;

import ac.QuestionCheckListener;
import ac.QuestionSetter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.MemoryCache;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.exam.question.QuestionTitleView;
import com.zenvetia.course.newExamlibrary.NewExamAnalysisView;
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;
import com.zenvetia.course.questionbank.QuestionKeys;
import exam.ExamOptionCallback;

/**
 * 选择题fragment
 */
public class ChoiceQuestionNewFragment extends ChoiceQuestionOldFragment {


    /**
     * Filled by initViews in onCreateView; until then they are null, and so is everything the
     * overridden view getters return.
     */
    QuestionTitleView titleView;
    NewExamQuestionView bodyView;
    RecyclerView optionsRecycler;
    NestedScrollView scrollView;
    NewExamAnalysisView analysisView;

    /**
     * Gives the analysis view the scroll container; the layout must contain every id looked up
     * here.
     */
    private void initViews(View root) {
        titleView = root.findViewById(ViewIds.choice_question_title);
        bodyView = root.findViewById(ViewIds.choice_question_body);
        optionsRecycler = root.findViewById(ViewIds.choice_question_options);
        scrollView = root.findViewById(ViewIds.choice_question_scrollview);
        analysisView = root.findViewById(ViewIds.question_analysis);
        analysisView.setScrollView(scrollView);
    }

    /**
     * Caches the question under a key built from it and passes only the key in the arguments.
     * setEditable carries isShowAnswer into the key the parent's onCreate reads as showAnswer, and
     * setReadOnly carries isEditable into the key read as editable, so both flags arrive under
     * their parameter names. total becomes the question total shown in the title.
     */
    public static ChoiceQuestionNewFragment createNewInstance(@NonNull ExamQuestionEntity question, int total, boolean isShowAnswer, String tag, boolean isEditable) {
        FragmentArgs fragmentArgs = new FragmentArgs();
        String key = QuestionKeys.buildKey(question);
        fragmentArgs.setEntityJson(key);
        fragmentArgs.setPosition(total);
        fragmentArgs.setTag(tag);
        fragmentArgs.setEditable(isShowAnswer);
        fragmentArgs.setReadOnly(isEditable);
        ChoiceQuestionNewFragment fragment = new ChoiceQuestionNewFragment();
        fragment.setArguments(fragmentArgs.toBundle());
        MemoryCache.getDefault().put(key, question);
        MemoryCache.getDefault().addTagKey("NewHomeworkActivity", key);
        return fragment;
    }

    /**
     * Reports the clicked option to a parent fragment that implements ExamOptionCallback.
     * Single-choice and judge questions then call showResultPage right away, while multi-choice
     * clicks only report the option.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (getParentFragment() instanceof ExamOptionCallback) {
            ((ExamOptionCallback)getParentFragment()).onExamOption(getOptionEntity(position));
        }
        String questionType = questionState.getQuestion().questionType;
        if ("SINGLE_CHOICE".equals(questionType) || "JUDGE_CHOICE".equals(questionType)) {
            showResultPage();
        }
    }

    @Override
    public RecyclerView getOptionsView() {
        return optionsRecycler;
    }

    @Override
    public QuestionTitleView getTitleView() {
        return titleView;
    }

    @Override
    public QuestionSetter getAnalysisView() {
        return analysisView;
    }

    @Override
    public QuestionCheckListener getBodyView() {
        return bodyView;
    }

    /**
     * Replaces the parent's binding-based inflation entirely, so the parent's binding field stays
     * null here; the overridden getters return the fields from initViews instead.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutIds.fragment_choice_question_new, container, false);
        initViews(root);
        scrollView.setNestedScrollingEnabled(true);
        titleView.setAnswerSheetsListener(this);
        bindQuestion(questionState);
        bodyView.setBlankEditable(false);
        return root;
    }

}
