/*
 * Base activity for exam screens whose action bar uses the exam title layout. It fits the title by
 * trying 18sp on one line, then 16sp on one line, then falls back to 14sp over two lines ending in
 * an ellipsis. It also owns at most one countdown timer, which writes into the exam_count_down
 * view when the layout has one.
 */
package com.zenvetia.course.exam.guide;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.ColorUtils;

import resources.ColorIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class ExamChangeTitleActivity extends BaseActivity {

    /**
     * Only one timer runs at a time; startCountDown cancels the old one before replacing it.
     */
    private ExamCountDownTimer countDownTimer;

    @Override
    public int getActionbarLayoutId() {
        return LayoutIds.exam_actionbar_change_title;
    }


    /**判断文字在给定字号下能否在控件宽度内单行显示*/
    private boolean isTextFit(TextView view, float textSize, String text) {
        if (TextUtils.isEmpty(text)) {
            // Null or empty text counts as fitting, so it gets 18sp on one line.
            return true;
        }
        // The size is set on the view itself so that its paint measures at that size; setTitleText
        // then sets the final size in every branch.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        float textWidth = view.getPaint().measureText(text);
        view.measure(Integer.MAX_VALUE, Integer.MAX_VALUE);
        // Compares the text width with the laid-out width minus padding. For example, with a width
        // of 300px and 16px padding on each side, text up to 268px wide fits.
        return textWidth <= view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
    }

    public void setTitleText(final String titleText){
        final TextView titleView = (TextView) customActionBar.findViewById(ViewIds.actionbarTitle);
        titleView.setTextColor(ColorUtils.getColor(this,ColorIds.color_value_323232));
        // Deferred with post so the title view has been laid out and getWidth returns a real
        // width.
        titleView.post(new Runnable() {
            @Override
            public void run() {
                if (isTextFit(titleView, 18, titleText)) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    titleView.setMaxLines(1);
                } else if (isTextFit(titleView, 16, titleText)) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    titleView.setMaxLines(1);
                } else {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    titleView.setMaxLines(2);
                    titleView.setEllipsize(TextUtils.TruncateAt.END);
                }
                titleView.setText(titleText);
            }
        });

    }

    public void startCountDown(long millisInFuture, ExamCountDownTimer.FinishListener listener) {
        final TextView examCountDown;
        // Layouts without the countdown view skip the timer entirely.
        if ((examCountDown = (TextView) findViewById(ViewIds.exam_count_down)) == null) {
            return;
        }
        if (countDownTimer != null) countDownTimer.cancel();
        // Ticks at 1000 ms intervals and passes the view and the pattern "mm:ss" to the timer.
        countDownTimer = new ExamCountDownTimer(millisInFuture, 1000L, examCountDown, "mm:ss");
        if (listener != null) countDownTimer.setFinishListener(listener);
        countDownTimer.start();
    }

    public void cancelCountDown() {
        final TextView examCountDown;
        if ((examCountDown = (TextView) findViewById(ViewIds.exam_count_down)) == null) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // The text is cleared only when a timer existed.
            examCountDown.setText(null);
        }
    }
}
