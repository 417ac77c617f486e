/*
 * Header view for a homework or exam result. It shows accuracy, total score, time used, a
 * correct-answer text, a rank label in two styles and a star rating, all from values its owner
 * passes in. Inflation happens once in the constructor; if it throws, isInflated becomes false and
 * both update methods do nothing. questionStatus is fixed at construction and decides whether the
 * star row is shown.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ActivityOldExamHeaderBinding;

import app.resources.StyleRes2;

public class HomeWorkResultHeaderView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ActivityOldExamHeaderBinding binding;
    private Context context;
    /**
     * Cleared when inflation fails. Both update methods check it, so they never touch a binding
     * that was not created.
     */
    private boolean isInflated = true;
    //根据此状态，区分当前作业 随堂考结果 还是 真题复刻结果
    private String questionStatus;

    public HomeWorkResultHeaderView(@NonNull Context context, String questionStatus) {
        super(context);
        this.context = context;
        this.questionStatus = questionStatus;
        try {
            // Inflated with attachToRoot false, then added by addView, so the inflated root
            // becomes this frame's only child.
            this.binding = ActivityOldExamHeaderBinding.inflate(LayoutInflater.from(context), this, false);
            addView(this.binding.getRoot());
        } catch (Exception e) {
            this.isInflated = false;
            e.printStackTrace();
        }
    }

    public void updateSequenceGuide() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21938, new Class[0], Void.TYPE).isSupported && this.isInflated) {
            // The guide is shown while the sequence-tag preference is set. INVISIBLE keeps its
            // space, so the layout does not shift when it hides.
            if (UserPrefs.isShowCardSequenceTag(this.context)) {
                this.binding.ivSequenceGuide.setVisibility(View.VISIBLE);
            } else {
                this.binding.ivSequenceGuide.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void bindResult(Double accuracy, Double totalScore, int usedTime, String rightPro, String rankLabel, String starLevelText) {
        int starLevel;
        if (!PatchProxy.proxy(new Object[]{accuracy, totalScore, new Integer(usedTime), rightPro, rankLabel, starLevelText}, this, changeQuickRedirect, false, 21937, new Class[]{Double.class, Double.class, Integer.TYPE, String.class, String.class, String.class}, Void.TYPE).isSupported && this.isInflated) {
            this.binding.tvAccurcy.setText(DensityUtils.formatScore(accuracy.doubleValue()));
            this.binding.oldExamQuestCount.setText("总分" + DensityUtils.formatScore(totalScore.doubleValue()) + "分");
            // Time is shown as the bare integer, with no unit.
            this.binding.usedTime.setText(usedTime + "");
            TextView textView = this.binding.rightPro;
            // A null or empty text is shown as an empty string.
            if (TextUtils.isEmpty(rightPro)) {
                rightPro = "";
            }
            textView.setText(rightPro);
            // The level falls back to 2 when the text is empty or not a whole number. For example,
            // "abc" gives 2 and "3" gives 3.
            if (!TextUtils.isEmpty(starLevelText)) {
                try {
                    starLevel = Integer.parseInt(starLevelText);
                } catch (Exception e) {
                    e.printStackTrace();
                    starLevel = 2;
                }
            } else {
                starLevel = 2;
            }
            if (!TextUtils.isEmpty(rankLabel)) {
                // Splits at "/". For "12/50", the first span styles "12" (0 to 2) and the second
                // styles "/50" (2 to 5). Without a "/", or with nothing after it as in "12/",
                // split gives one part and the label is left unchanged.
                String[] split = rankLabel.split("/");
                if (split.length > 1) {
                    SpannableString spannableString = new SpannableString(rankLabel);
                    spannableString.setSpan(new TextAppearanceSpan(this.context, StyleRes2.homeworkResultStyle1), 0, split[0].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new TextAppearanceSpan(this.context, StyleRes2.homeworkResultStyle2), split[0].length(), rankLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    this.binding.rankLable.setText(spannableString, TextView.BufferType.SPANNABLE);
                }
            }
            // Homework results hide the star row; every other status shows it.
            if (!"QUESTION_EXAM_HOMEWORK".equals(this.questionStatus)) {
                this.binding.realExamQuestLayout.setVisibility(View.VISIBLE);
                // The score is twice the level, so level 2 gives 4 and level 3 gives 6; level 0
                // stays 0.
                this.binding.realExamQuestStars.setScore(starLevel != 0 ? starLevel * 2 : starLevel);
                return;
            }
            this.binding.realExamQuestLayout.setVisibility(View.GONE);
        }
    }
}
