/*
 * Pages through the sub-questions of one many-to-many question and builds a
 * NewManyToManyOptionFragment for each page on demand. The parent's content and sub-question list
 * are captured once in the constructor. getCount reports the list size, or 0 when the list is null
 * or empty. getItem creates each page and passes it the mode, the read-only flag, the selected
 * position and the answer-sheet listener.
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
import app.sheet.AnswerSheetListener;

import java.util.List;

public class NewManyToManyQuestionFragmentAdapter extends FragmentStatePagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;
    private List<ExamQuestionEntity> subQuestions;
    private String questionContent;
    /**
     * Read only when a page fragment is created, so pages that already exist keep the value they
     * were given.
     */
    private int selectedPosition;
    private AnswerSheetListener callback;
    private int questionMode;
    private boolean readOnly;

    public NewManyToManyQuestionFragmentAdapter(Context context, FragmentManager fm,
                                                ExamQuestionEntity question, int questionMode, boolean readOnly,
                                                AnswerSheetListener callback) {
        super(fm);
        this.context = context;
        this.questionContent = question.questionContent;
        this.questionMode = questionMode;
        this.subQuestions = question.subQuestion;
        this.readOnly = readOnly;
        this.callback = callback;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public Fragment getItem(int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(i)}, this, changeQuickRedirect, false, 21538, new Class[]{Integer.TYPE}, Fragment.class);
        if(result.isSupported) {
            return (Fragment) result.result;
        }
        // getCount never exceeds the list size, so the null at the end is reached only for an
        // index the pager doesn't request.
        if (!CollectionUtils2.isEmptyCollection(subQuestions) && subQuestions.size() > i) {
            ExamQuestionEntity question = subQuestions.get(i);
            // This changes the shared sub-question entity itself. The parent content is attached
            // before newInstance caches the entity.
            question.parentQuestionTitle = questionContent;
            // questionMode fills newInstance's second parameter and readOnly its third.
            ExamBaseFragment f = NewManyToManyOptionFragment.newInstance(question, questionMode, readOnly);
            f.setRecordId(selectedPosition);
            f.setListener(callback);
            return f;
        }
        return null;
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21539, new Class[0], Integer.TYPE);
        if(result.isSupported) return ((Integer) result.result).intValue();
        return !CollectionUtils2.isEmptyCollection(subQuestions) ? subQuestions.size() : 0;
    }

}
