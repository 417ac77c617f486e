/*
 * Shows one question per page from a QuestionDetailEntity, choosing the fragment class for each
 * page from that question's type string. The constructor and setQuestionDetail store the entity
 * and its question list. getCount reads the list size, and getItem passes the whole entity plus
 * the page index so each fragment looks up its own question. Because getItemPosition always
 * answers POSITION_NONE, the notifyDataSetChanged call in setQuestionDetail makes the pager
 * rebuild every page from the new entity.
 */
package com.zenvetia.course.ui.vip.homework;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;

import java.util.ArrayList;

/**
 * 作业详情适配器
 *
 */
public class HomeworkDetailFragmentPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Shared redirect checked by every PatchProxy.proxy call in this class; when the proxy reports
     * isSupported, its result is returned instead of running the method's own code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private QuestionDetailEntity questionDetail;
    private ArrayList<QuestionDetailEntity.QuestionListEntity> questionList;
    private boolean reviewMode; //是否回顾（解析）模式

    public HomeworkDetailFragmentPagerAdapter(FragmentManager fm, QuestionDetailEntity questionDetail, boolean reviewMode) {
        super(fm);
        this.questionDetail = questionDetail;
        this.reviewMode = reviewMode;
        // A null entity leaves questionList null, and getCount then reports zero pages.
        if (questionDetail != null) {
            this.questionList = questionDetail.getQuestionList();
        }
    }


    /**
     * 替换试题列表
     */
    public void setQuestionDetail(QuestionDetailEntity questionDetail) {
        if (PatchProxy.proxy(new Object[]{questionDetail}, this, changeQuickRedirect, false, 29741, new Class[]{QuestionDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        this.questionDetail = questionDetail;
        // The list reference is swapped before notifying, so the getCount and getItem calls that
        // follow read the new questions.
        this.questionList = questionDetail.getQuestionList();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29743, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        return questionList != null ? questionList.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {

        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 29742, new Class[]{Integer.TYPE}, Fragment.class);
        if (patchProxyResult.isSupported) {
            return (Fragment) patchProxyResult.result;
        }
        // MULTI_CHOICE and UNCERTAIN_CHOICE share the multiple-selection fragment.
        // ACCOUNTING_ENTRY is the only type built without the review flag. Any other type,
        // including null, falls back to the single-choice fragment.
        String questionType = questionList.get(position).getQuestionType();
        if ("SINGLE_CHOICE".equals(questionType)) {
            return HomeworkSingleSelectionFragment.newInstance(questionDetail, position, reviewMode);
        } else if ("FILLIN_BLANKS".equals(questionType)) {
            return HomeworkFillInBlankFragment.newInstance(questionDetail, position, reviewMode);
        } else if ("MULTI_CHOICE".equals(questionType) || "UNCERTAIN_CHOICE".equals(questionType)) {
            return HomeworkMultipleSelectionFragment.newInstance(questionDetail, position, reviewMode);
        } else if ("JUDGE_CHOICE".equals(questionType)) {
            return HomeworkJudgmentQuestionFragment.newInstance(questionDetail, position, reviewMode);
        } else if ("ACCOUNTING_ENTRY".equals(questionType)) {
            return HomeworkAccounttingEntryFragment.newInstance(questionDetail, position);
        } else if ("SHORT_ANSWER".equals(questionType)) {
            return HomeworkShortAnswerFragment.newInstance(questionDetail, position, reviewMode);
        } else {
            return HomeworkSingleSelectionFragment.newInstance(questionDetail, position, reviewMode);
        }
    }

    /**
     * Reporting every existing fragment as gone makes each notifyDataSetChanged destroy and
     * recreate the pages, so none keeps showing an older entity.
     */
    @Override
    public int getItemPosition(Object object) {
        // 设置POSITION_NONE，每次都刷新
        return POSITION_NONE;
    }
}
