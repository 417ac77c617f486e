/*
 * Pages the sub-questions of a reading-comprehension question, building one choice-question
 * fragment per sub-question with its body hidden and the reading-comprehension title.
 * ClozeQuestionFragment creates it with its child FragmentManager and a selected position, then
 * sets it on the option ViewPager.
 */
package com.zenvetia.course.exam.question;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.resources.StringRes2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.course.exam.ExamBaseFragment;
import com.zenvetia.course.exam.ExamQuestionEntity;

import java.util.ArrayList;
import java.util.List;

public class ClozeQuestionFragmentAdapter extends FragmentStatePagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private int examPosition;
    /**
     * Copied into each page as its recordId; it stays 0 until setSelectedPosition is called.
     */
    private int selectedPosition;
    /**
     * Never null, because the constructor replaces a null list with an empty one.
     */
    private List<ExamQuestionEntity> subQuestions;
    private boolean readOnly;

    public ClozeQuestionFragmentAdapter(Context context2, FragmentManager fragmentManager, List<ExamQuestionEntity> list, int i, boolean z) {
        super(fragmentManager);
        this.context = context2;
        this.examPosition = i;
        if (list == null) {
            this.subQuestions = new ArrayList<>();
        } else {
            this.subQuestions = list;
        }
        this.readOnly = z;
    }

    /**
     * Gives 0 for an empty list, so the pager shows no pages.
     */
    @Override
    public int getCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21042, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        if (!CollectionUtils2.isEmptyCollection(this.subQuestions)) {
            return this.subQuestions.size();
        }
        return 0;
    }

    /**
     * Every page gets examPosition, the parent question's position, as its sequence rather than
     * its own index i. Each page also gets the same title, readOnly flag and recordId.
     */
    @Override
    public Fragment getItem(int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 21041, new Class[]{Integer.TYPE}, Fragment.class);
        if (proxy.isSupported) {
            return (Fragment) proxy.result;
        }
        ChoiceQuestionFragment.FragmentArgsBuilder fragmentArgsBuilder = new ChoiceQuestionFragment.FragmentArgsBuilder();
        fragmentArgsBuilder.setQuestion(this.subQuestions.get(i));
        fragmentArgsBuilder.setSequence(this.examPosition);
        fragmentArgsBuilder.setTitle(this.context.getResources().getString(StringRes2.question_type_reading_comprehension_title));
        fragmentArgsBuilder.setReadOnly(this.readOnly);
        fragmentArgsBuilder.setHideBody(true);
        ExamBaseFragment build = fragmentArgsBuilder.build();
        build.setRecordId(this.selectedPosition);
        return build;
    }

    public void setSelectedPosition(int i) {
        this.selectedPosition = i;
    }
}
