/*
 * Shows one fill-in-the-blank question as a pager page and reports the student's typed answers
 * back to the exam host. newInstance puts the question into MemoryCache under a key built by
 * QuestionKeys and passes only that key in the arguments; onCreate reads it back and copies each
 * blank's stored answer into that blank's studentAnswer. onCreateView wires the view model and
 * binding, and registers a listener so that each time the question view reports its blanks laid
 * out, the stored answers are typed into them. The host then calls isSubmittable2 and
 * getQuestion2, which compare the on-screen answers with those studentAnswer values and return the
 * updated question only when something changed.
 */
package com.zenvetia.course.newExamlibrary;

import ac.BlanksReadyListener;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.cache.MemoryCache;
import app.ui3.RefreshListener;

import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.course.databinding.NewFragmentExamFillblankBinding;
import com.zenvetia.course.exam.ExamActivity;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.exam.ExamBaseFragment;
import com.zenvetia.course.exam.ExamBlankEntity;
import com.zenvetia.course.exam.ExamFillBlankViewModel;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.questionbank.QuestionKeys;

import java.util.List;
import java.util.Objects;

public class NewExamFillBlankFragment extends ExamBaseFragment implements ExamBaseFragment.HomeworkHost, RefreshListener {
    private static final String logTag = NewExamFillBlankFragment.class.getSimpleName();
    private NewFragmentExamFillblankBinding binding;
    /**
     * Filled from the arguments in loadArguments and handed to the view model in onCreateView.
     */
    private int questionAmount;
    private boolean isAnalysis;
    private ExamQuestionEntity question;
    public ExamFillBlankViewModel viewModel;
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreate and onCreateView; used to
     * build the view model and to reach ExamActivity in onRefresh.
     */
    private Context context;

    /**
     * 工厂方法
     */
    public static NewExamFillBlankFragment newInstance(ExamQuestionEntity question, int amount, boolean isAnalysis) {
        NewExamFillBlankFragment fragment = new NewExamFillBlankFragment();
        String key = QuestionKeys.buildKey(question);
        Bundle bundle = new Bundle();
        bundle.putString("bundleDataExt4", key);
        bundle.putInt("questionAmount", amount);
        bundle.putBoolean("isAnalysis", isAnalysis);
        fragment.setArguments(bundle);
        // The question itself travels through MemoryCache, not the Bundle, so loadArguments finds
        // it only while the cache still holds this key; the key is also registered under the
        // "NewHomeworkActivity" tag.
        MemoryCache.getDefault().put(key, question);
        MemoryCache.getDefault().addTagKey("NewHomeworkActivity", key);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e(logTag, "onCreate: ");
        super.onCreate(savedInstanceState);
        loadArguments();
    }

    /**
     * 获取传递参数
     */
    private void loadArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String key = bundle.getString("bundleDataExt4");
            if (key == null) key = "";
            // If the cache has no entry for the key, question ends up null, and every later method
            // checks for that before using it.
            question = (ExamQuestionEntity) MemoryCache.getDefault().get(key);
            questionAmount = bundle.getInt("questionAmount");
            isAnalysis = bundle.getBoolean("isAnalysis");
        }
        // Runs even when there are no arguments; it returns at once while question is null.
        fillSavedAnswers();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e(logTag, "setUserVisibleHint: " + isVisibleToUser);
    }

    /**
     * Writes each blank's stored answer into the rendered blank at the same position, so it needs
     * binding and is reached only through the BlanksReadyListener set in onCreateView. Index i
     * also counts null entries, which keeps model blanks and on-screen blanks aligned; a stored
     * answer that is missing or empty leaves its blank as it is.
     */
    private void restoreAnswers() {
        if (question == null) return;
        List<ExamBlankEntity> blankEntityList = question.blankList;
        if (null == blankEntityList) return;
        int blankSize = blankEntityList.size();
        if (blankSize < 1) return;
        for (int i = 0; i < blankSize; i++) {
            ExamBlankEntity e = blankEntityList.get(i);
            if (e == null) continue;
            ExamAnswerStoreEntity saved = getAnswerStore(question.questionId, e.blankId);
            if (saved == null || TextUtils.isEmpty(saved.getAnswer())) continue;
            binding.questionView.fillBlank(i, saved.getAnswer());
        }
    }

    /**
     * Copies stored answers into the model's studentAnswer fields, which sameAsStored later uses
     * as the baseline. Unlike restoreAnswers, it copies a stored answer even when that answer is
     * empty or null, as long as a stored record exists.
     */
    private void fillSavedAnswers() {
        if (question == null) return;
        List<ExamBlankEntity> entityList = question.blankList;
        if (CollectionUtils2.isEmptyCollection(entityList)) return;
        int entityListSize = entityList.size();
        for (int i = 0; i < entityListSize; i++) {
            if (entityList.get(i) == null) continue;
            int subQuestionId = entityList.get(i).blankId;
            ExamAnswerStoreEntity saved = getAnswerStore(question.questionId, subQuestionId);
            if (saved != null)
                entityList.get(i).studentAnswer = saved.getAnswer();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e(logTag, "onCreateView: ");
        // The listener registered below calls restoreAnswers, which reads binding, so binding has
        // to be assigned first.
        binding = NewFragmentExamFillblankBinding.inflate(inflater);
        viewModel = new ExamFillBlankViewModel(context);
        // The view model gets the question, the question count and the analysis flag before the
        // binding receives it through setVmodel.
        viewModel.setQuestion(question);
        viewModel.setQuestionAmount(questionAmount);
        viewModel.showAnalysis.set(isAnalysis);
        binding.setVmodel(viewModel);
        binding.viewTitle.setAnswerSheetsListener(this);
        binding.viewTitle.showAnswerSheetsButton();
        binding.layoutAnalysis.setScrollView(binding.fillblankScrollview);
        // The question view fires this listener after every render, so stored answers are
        // re-applied each time the blanks are rebuilt, not just once.
        binding.questionView.addListener(new BlanksReadyListener() {
            @Override
            public void onBlanksReady() {
                restoreAnswers();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e(logTag, "onDestroyView: ");
    }


    @Override
    public void onDetach() {
        super.onDetach();
        Log.e(logTag, "onDetach: ");
    }

    /**
     * Returns the question with the typed answers written into its blanks, or null when the
     * answers cannot be read or still match what is stored.
     */
    @Override
    public ExamQuestionEntity getQuestion2() {
        if (isSubmittable2()) {
            return buildQuestionFromAnswers(getAnswers2());
        }
        return null;
    }

    /**
     * Copies answers into blankList by position and changes the held question itself. For three
     * blanks and answers a, null, c, blanks 0 and 2 get a and c while blank 1 keeps its previous
     * studentAnswer; a null or empty list returns the question unchanged.
     */
    public ExamQuestionEntity buildQuestionFromAnswers(@Nullable List<ExamAnswerEntity> answers) {
        if (answers == null || answers.size() == 0) return question;
        int entityListSize = answers.size();
        for (int i = 0; i < entityListSize; i++) {
            if (question == null || CollectionUtils2.isEmptyCollection(question.blankList) || question.blankList.get(i) == null || answers.get(i) == null)
                continue;
            question.blankList.get(i).studentAnswer = answers.get(i).getAnswer();
        }
        return question;
    }

    @Override
    public List<ExamAnswerEntity> getAnswers2() {
        // Null until onCreateView has assigned binding; after that the question view builds the
        // list, which may itself be null.
        return (binding != null && binding.questionView != null) ? binding.questionView.getAnswer() : null;
    }

    @Override
    public boolean isSubmittable2() {
        // True only when the answers can be read and differ from the studentAnswer values; without
        // a blank list there is nothing to submit.
        if (question != null && question.blankList != null) {
            List<ExamAnswerEntity> list = getAnswers2();
            if (list == null)
                return false;
            return !sameAsStored(list); // 看存储是不是一样
        }
        return false;
    }

    /**
     * Compares position by position with Objects.equals, so two nulls count as equal, and a length
     * mismatch counts as changed. Example: stored x and null against typed x and y fails at the
     * second position and returns false, which makes the question submittable.
     */
    private boolean sameAsStored(List<ExamAnswerEntity> list) {
        if (list.size() != question.blankList.size()) return false;
        for (int i = 0; i < list.size(); i++) {
            ExamAnswerEntity a = list.get(i);
            ExamBlankEntity b = question.blankList.get(i);
            Object given = a == null ? null : a.getAnswer();
            Object stored = b == null ? null : b.studentAnswer;
            if (!Objects.equals(given, stored)) return false;
        }
        return true;
    }

    @Override
    public void onRefresh() {
        // Acts only when the attached context is an ExamActivity, passing this question's id to
        // the activity's onAnswerSheetItemSelected.
        if (question != null && context != null && context instanceof ExamActivity) {
            ((ExamActivity) context).onAnswerSheetItemSelected(question.questionId);
        }
    }
}
