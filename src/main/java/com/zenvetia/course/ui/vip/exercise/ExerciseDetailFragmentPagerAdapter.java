/*
 * Supplies the exercise pager with one fragment per question, chosen by the question's type
 * string. Each getItem passes the whole entity and the page position to a fragment factory.
 * ExerciseAccounttingEntryFragment.newInstance stores that entity in MemoryCache under a key
 * derived from the position. clearCachedFragments removes those keys. updateData clears the keys,
 * swaps in the new entity and, through POSITION_NONE, makes every page be rebuilt.
 */
package com.zenvetia.course.ui.vip.exercise;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;

import java.util.ArrayList;

import app.cache.MemoryCache;

public class ExerciseDetailFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private QuestionDetailEntity questionDetail;
    private ArrayList<QuestionDetailEntity.QuestionListEntity> questions;

    public ExerciseDetailFragmentPagerAdapter(FragmentManager fm, QuestionDetailEntity pagerList) {
        super(fm);
        this.questionDetail = pagerList;
        if (questionDetail != null) {
            questions = questionDetail.getQuestionList();
        }
    }

    /**
     * Removes the keys for positions 0 to size - 1 of the list held at call time. A list of 5
     * clears P0 to P4.
     */
    void clearCachedFragments() {
        if (questions == null) {
            return;
        }
        MemoryCache memoryCache = MemoryCache.getDefault();
        for (int position = 0; position < questions.size(); position++) {
            //remove cached question detail of the page.
            memoryCache.remove("ExerciseDetailFragmentP" + position);
        }
    }

    public void updateData(QuestionDetailEntity updatedQuestionDetail) {
        // Clearing runs before the swap, so it uses the old list size.
        clearCachedFragments();
        questionDetail = updatedQuestionDetail;
        // updatedQuestionDetail must not be null, or this line throws a NullPointerException.
        questions = questionDetail.getQuestionList();
        notifyDataSetChanged();
    }

  @Override
  public int getItemPosition(Object object) {
    // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so each fragment
    // reads the new data.
    return POSITION_NONE;
  }

    @Override
    public int getCount() {
        return questions != null ? questions.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        // Comparing with the constant first keeps a null type from throwing, and such a type
        // reaches the default branch.
        String questionType = questions.get(position).getQuestionType();
        if ("SINGLE_CHOICE".equals(questionType)) {
            return ExerciseSingleSelectionFragment.newInstance(questionDetail, position);
        } else if ("FILLIN_BLANKS".equals(questionType)) {
            return ExerciseFillInBlankFragment.newInstance(questionDetail, position);
        } else if ("MULTI_CHOICE".equals(questionType) || "UNCERTAIN_CHOICE".equals(questionType)) {
            return ExerciseMultipleSelectionFragment.newInstance(questionDetail, position);
        } else if ("JUDGE_CHOICE".equals(questionType)) {
            return ExerciseJudgmentQuestionFragment.newInstance(questionDetail, position);
        } else if ("ACCOUNTING_ENTRY".equals(questionType)) {
            return ExerciseAccounttingEntryFragment.newInstance(questionDetail, position);
        } else if ("SHORT_ANSWER".equals(questionType)) {
            return ExerciseShortAnswerFragment.newInstance(questionDetail, position);
        }else {
            // Any unrecognised or null type is shown as a single-choice question.
            return ExerciseSingleSelectionFragment.newInstance(questionDetail, position);
        }
    }
}
