/*
 * Pages through the sub-questions of a composite question, one fragment per list entry. getItem
 * picks the fragment class from the entry's questionType. It gives that fragment the page mode,
 * the review flag and the current selected index as its record id.
 */
package com.zenvetia.course.exam;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.exam.question.ChoiceQuestionFragment;
import com.zenvetia.course.exam.question.DiscussQuestionFragment;

import java.util.List;

/**
 * 综合题ViewPage adapter
 */

public class ExamSynthesiseQuestionAdapter extends FragmentStatePagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int pageMode;
    private boolean isReview;
    /**
     * Held as given, not copied; a null list gives zero pages.
     */
    private List<ExamQuestionEntity> questions;
    /**
     * Read each time getItem builds a fragment, so a change reaches only fragments created
     * afterwards.
     */
    private int selectedIndex;

    public ExamSynthesiseQuestionAdapter(FragmentManager fm, List<ExamQuestionEntity> questions,
                                         int pageMode, boolean isReview) {
        super(fm);
        this.questions = questions;
        this.pageMode = pageMode;
        this.isReview = isReview;
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20872, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        // With a null list the count is zero, so the pager asks getItem for no page.
        return questions != null ? questions.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 20871, new Class[]{Integer.TYPE}, Fragment.class);
        if (result.isSupported) {
            return (Fragment) result.result;
        }

        // Out-of-range positions yield no fragment. Null entries, null types and unlisted types
        // yield an empty page.
        if (position >= questions.size()) return null;
        ExamQuestionEntity question = questions.get(position);
        if (question == null) return new Fragment();
        String type = question.questionType;
        if (type == null) return new Fragment();

        // Types match exactly and case-sensitively: the three choice types share one fragment
        // class, the two fill-blank types another, and the two essay types a third.
        if (type.equals("SINGLE_CHOICE") ||
                type.equals("MULTI_CHOICE") ||
                type.equals("JUDGE_CHOICE")) {
            // setRecordId returns the fragment, so the call chains straight into the return.
            return ChoiceQuestionFragment.newInstance(question, pageMode, isReview).setRecordId(selectedIndex);
        } else if (type.equals("DISORDER_FILL_BLANK")||
                type.equals("ORDER_FILL_BLANK")) {
            return ExamFillBlankFragment.newInstance(question, pageMode, isReview).setRecordId(selectedIndex);
        } else if (type.equals("JUDGE_ESSAY") || type.equals("ESSAY")) {
            return DiscussQuestionFragment.newInstance(question, pageMode, isReview).setRecordId(selectedIndex);
        }

        return new Fragment();
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
