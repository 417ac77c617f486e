/*
 * Pages through the sub-questions of a composite question, one page per sub-question, and picks
 * each page's fragment from the sub-question's type string. The constructor keeps the parent's
 * content, its sub-question list and settings shared by all pages. getItem copies the parent
 * content into each child as parentQuestionTitle and passes the question count, analysis flag,
 * level and answer-sheet listener to every page of a recognised type. As a
 * FragmentStatePagerAdapter it builds pages through getItem only when the pager needs them, so
 * setLevel must be called before a page is created for that page to receive the level.
 */
package com.zenvetia.course.newExamlibrary;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.sheet.AnswerSheetListener;

import com.zenvetia.course.exam.ExamBaseFragment;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.newExamlibrary.question.ChoiceQuestionOldFragment;
import com.zenvetia.course.newExamlibrary.question.NewDiscussQuestionFragment;

import java.util.List;

/**
 * <p>
 * 功能简介：综合题父目录适配器
 */
public class NewExamSynthesiseQuestionAdapter extends FragmentStatePagerAdapter {
    private String parentTitle;
    private List<ExamQuestionEntity> subQuestions;
    private Context context;
    private int amount;
    private boolean analysis;
    /**
     * Passed only to essay pages.
     */
    private String sourceTag;
    /**
     * Stays zero until setLevel is called; every recognised page receives it through setRecordId,
     * and essay pages also receive it through newInstance.
     */
    private int level;
    private AnswerSheetListener listener;

    public NewExamSynthesiseQuestionAdapter(FragmentManager fm, Context context, ExamQuestionEntity question, int amount, boolean isAnalysis, AnswerSheetListener listener, String sourceTag) {
        super(fm);
        this.parentTitle = question.questionContent;
        // The list is held by reference, so getCount reflects later changes to
        // question.subQuestion.
        this.subQuestions = question.subQuestion;
        this.amount = amount;
        this.analysis = isAnalysis;
        this.listener = listener;
        this.context = context;
        this.sourceTag = sourceTag;
    }

    public void setLevel(int level) {
        this.level = level;
    }


    @Override
    public int getCount() {
        return subQuestions != null ? subQuestions.size() : 0;
    }

    @Nullable
    @Override
    public Fragment getItem(int position) {
        // Returns null for an out-of-range position, and an empty page for a null child or a null or unrecognised type.
        if (subQuestions == null || position >= subQuestions.size())
            return null;
        ExamQuestionEntity childQuestion = subQuestions.get(position);
        if (childQuestion == null)
            return new Fragment();
        String questionType = childQuestion.questionType;
        if (questionType == null)
            return new Fragment();
        ExamBaseFragment fragment = null;
        // Written into the child entity before the fragment is built, so the page's newInstance
        // already sees the parent title; this changes the shared sub-question object.
        childQuestion.parentQuestionTitle = parentTitle;
        // Types match by exact, case-sensitive string, and the three choice types share one
        // fragment class.
        if (questionType.equals("SINGLE_CHOICE") || // 单选题
                questionType.equals("MULTI_CHOICE") ||  // 多选题
                questionType.equals("JUDGE_CHOICE")) { // 判断题
            fragment = ChoiceQuestionOldFragment.newInstanceWithoutTitle(childQuestion, amount, analysis);
            fragment.setRecordId(level);
            fragment.setListener(listener);
        } else if (questionType.equals("DISORDER_FILL_BLANK") ||  // 无序填空题
                questionType.equals("ORDER_FILL_BLANK")) { // 有序填空题
            // Both fill-blank variants use the same page class, which stores the child question in
            // MemoryCache.
            fragment = NewExamFillBlankFragment.newInstance(childQuestion, amount, analysis);
            fragment.setRecordId(level);
            fragment.setListener(listener);
        } else if (questionType.equals("JUDGE_ESSAY") ||
                questionType.equals("ESSAY")) {
            fragment = NewDiscussQuestionFragment.newInstance(childQuestion, amount, analysis, level, sourceTag);
            fragment.setRecordId(level);
            fragment.setListener(listener);
        }
        // A type outside the listed ones gets an empty Fragment, so the pager still has a page at
        // every position below getCount.
        return fragment != null ? fragment : new Fragment();
    }
}
