/*
 * Pages through the sub-questions of one parent question, with one ChoiceQuestionNewFragment per
 * sub-question. The constructor keeps the parent's content as a shared title and keeps its
 * subQuestion list, using an empty list when that list is null. getItem stamps the parent title
 * onto the chosen sub-question and builds the fragment with the type, the editable flag and a
 * reading-comprehension label. It then sets the current offset as the record id and attaches the
 * answer-sheet callback.
 */
package com.zenvetia.course.newExamlibrary;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.course.exam.ExamBaseFragment;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.newExamlibrary.question.ChoiceQuestionNewFragment;

import java.util.ArrayList;
import java.util.List;

import app.sheet.AnswerSheetListener;
import app.resources.StringRes2;

/**
 * 题目的fragment适配器
 */
public class NewClozeQuestionFragmentAdapter extends FragmentStatePagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<ExamQuestionEntity> subQuestions;
    private Context context;
    private int type;
    private boolean editable;
    private int offset;
    private String questionTitle;
    private AnswerSheetListener callback;

    public NewClozeQuestionFragmentAdapter(Context context, FragmentManager fm,
                                           ExamQuestionEntity questionDetailEntity, int type, boolean editable, AnswerSheetListener callback) {
        super(fm);
        this.context = context;
        // questionDetailEntity must not be null; its content becomes the title attached to every
        // sub-question page.
        this.questionTitle = questionDetailEntity.questionContent;
        this.type = type;

        List<ExamQuestionEntity> entities = questionDetailEntity.subQuestion;
        // With a null list, an empty one takes its place, so getCount returns 0 and subQuestions
        // is never null.
        if (entities == null) {
            subQuestions = new ArrayList<>();
        } else {
            subQuestions = entities;
        }
        this.editable = editable;
        this.callback = callback;
    }

    @Override
    public Fragment getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 21373, new Class[]{Integer.TYPE}, Fragment.class);
        if (result.isSupported) {
            return (Fragment) result.result;
        }
        ExamQuestionEntity questionEntity = subQuestions.get(position);
        // This writes into the entity held in the list, not a copy, so the parent title stays on
        // that sub-question object after the page is gone.
        questionEntity.parentQuestionTitle = questionTitle;
        // The label is resolved through the Context given at construction each time a page is
        // built, so that Context has to stay usable for the adapter's lifetime.
        ExamBaseFragment fragment = ChoiceQuestionNewFragment.createNewInstance(questionEntity, type, editable, context.getResources().getString(StringRes2.question_type_reading_comprehension_title),true);
        // The record id and listener are applied after creation; a later setOffset affects only
        // pages built afterwards.
        fragment.setRecordId(offset);
        fragment.setListener(callback);
        return fragment;
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21374, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // subQuestions is never null here, so this returns its size.
        return !CollectionUtils2.isEmptyCollection(subQuestions) ? subQuestions.size() : 0;

    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
