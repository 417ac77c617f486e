/*
 * Builds the header of an exam result screen from an inflated binding and fills it in when asked.
 * updateScore writes the time used, the score and the total score. updateSequenceGuide shows or
 * hides a guide image based on a stored preference. Inflation happens in the constructor; if it
 * throws, the inflated flag becomes false and updateScore does nothing, while updateSequenceGuide
 * checks the binding for null instead. Both update methods first ask PatchProxy and skip their
 * body when it returns a supported result.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ExamResultHeaderDialogBinding;

/**
 * 考试结果页面头部View
 */
public class NewExamResultHeaderView extends FrameLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private ExamResultHeaderDialogBinding binding;
    /**
     * Starts true and is cleared only when inflation fails in the constructor.
     */
    private boolean inflated = true;

    public NewExamResultHeaderView(@NonNull Context context) {
        super(context);
        this.context = context;
        try {
            // The root is inflated unattached and then added with addView, so it is added exactly
            // once.
            binding = ExamResultHeaderDialogBinding.inflate(LayoutInflater.from(context), this, false);
            addView(binding.getRoot());
        }catch (Exception e){
            inflated = false;
            e.printStackTrace();
        }
    }

    public void updateScore(int time, double correctAnswerNum , double totalCount) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(time),new Double(correctAnswerNum),new Double(totalCount)},this,changeQuickRedirect,false,21983,new Class[]{Integer.TYPE,Double.TYPE,Double.TYPE},Void.TYPE);
        if (proxyResult.isSupported){
            return;
        }else {
            if (inflated){
                // The time is printed as it is, ahead of the minutes label, so callers must pass
                // minutes.
                binding.tvUsedTime.setText("用时" + time + "分钟");
                String score = DensityUtils.formatScore(correctAnswerNum);

                // Scores of three or more characters get 60sp instead of 70sp so that the wider
                // text still fits; a formatted score of "100" uses 60sp and "95" uses 70sp.
                int length = score.length();
                if (length>=3){
                    binding.tvAccurcy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
                }else {
                    binding.tvAccurcy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 70);
                }
                binding.tvAccurcy.setText(score);
                binding.newExamResultTotalScore.setText("总分" + DensityUtils.formatScore(totalCount) + "分");
            }
        }

    }

    /**
     * update the sequence guide
     */
    public void updateSequenceGuide() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,21984,new Class[0],Void.TYPE);
        if (proxyResult.isSupported){
            return;
        }else {
            if (binding != null && binding.ivSequenceGuide != null){
                if (UserPrefs.isShowCardSequenceTag(context)){
                    binding.ivSequenceGuide.setVisibility(VISIBLE);
                }else {
                    // INVISIBLE rather than GONE keeps the space of the image, so the header
                    // layout does not shift when the guide is hidden.
                    binding.ivSequenceGuide.setVisibility(INVISIBLE);
                }
            }
        }


    }
}
