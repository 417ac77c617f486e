/*
 * Feeds a pager with one ManyToManyOptionFragment per question in the list given at construction.
 * getCount reports the list size, with an empty collection counted as zero. getItem builds each
 * page on demand from the question at that position and passes along the question type, the
 * editable flag and the current offset. The offset is read only when getItem runs, so setOffset
 * affects only pages created after it is called.
 */
package com.zenvetia.course.exam.question;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.course.exam.ExamQuestionEntity;

import java.util.List;

/**
 * 题目的fragment适配器
 */
public class ManyToManyQuestionFragmentAdapter extends FragmentStatePagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held by reference, not copied, so later changes to the caller's list show up in getCount and
     * getItem.
     */
    private List<ExamQuestionEntity> questions;
    private Context context;
    private int questionType;
    private boolean editable;
    private int offset;

    public ManyToManyQuestionFragmentAdapter(Context context,
                                             FragmentManager fm,
                                             List<ExamQuestionEntity> questions,
                                             int questionType,
                                             boolean editable) {
        super(fm);
        this.context = context;
        this.questionType = questionType;
        this.questions = questions;
        this.editable = editable;
    }

    @Override
    public Fragment getItem(int position) {
        // When a Robust patch is installed for this method, its result is returned in place of the
        // normal body; getCount uses the same guard.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 21098, new Class[]{Integer.TYPE}, Fragment.class);
        if (result.isSupported) {
            return (Fragment) result.result;
        }
        // The offset goes in as the record id, so each page carries whatever value setOffset last
        // stored.
        return ManyToManyOptionFragment.newInstance(questions.get(position), questionType, editable).setRecordId(offset);
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21099, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Returns 0 for an empty collection instead of calling size on it.
        return !CollectionUtils2.isEmptyCollection(questions) ? questions.size() : 0;

    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
