/*
 * Counts down an exam's remaining time and writes it as mm:ss into an optional TextView, turning
 * the text red at zero and then notifying an optional FinishListener. The constructor blanks the
 * view, and the inherited CountDownTimer drives onTick and onFinish once start() is called. Both
 * callbacks go through showRemaining, which posts the formatted text to the view. Every method
 * first asks PatchProxy whether a replacement is registered in changeQuickRedirect; if one is, the
 * method returns without running its own body.
 */
package com.zenvetia.course.exam.guide;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ExamCountDownTimer extends CountDownTimer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView timerView;
    private String defaultText = "ss";
    private FinishListener finishListener;
    /**
     * Applied in showRemaining only when the remaining time is exactly zero, which in the shown
     * code comes from onFinish.
     */
    private int finishColor = Color.parseColor("#CE0000");
    public ExamCountDownTimer(long millisInFuture, long countDownInterval, TextView timerView, String defaultText) {
        super(millisInFuture, countDownInterval);
        this.timerView = timerView;
        this.defaultText = defaultText;
        // Blanks the view straight away so it shows nothing until the first tick arrives.
        clearText();
    }

    public interface FinishListener {
        void onCountdownFinished();
    }

    private void clearText(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20961, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if(timerView != null){
            timerView.post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20963, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    timerView.setText(null);
                }
            });
        }
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    // Formats the remaining milliseconds as mm:ss
    private static String formatTime(long millis) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(millis)}, null, changeQuickRedirect, true, 20960, new Class[]{Long.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder text = new StringBuilder();
        // The code takes whole minutes, then the leftover whole seconds. For example, 125500 ms
        // gives minute 2 and second floor(5500/1000) = 5, producing "02:05". Minutes are padded to
        // two digits but not capped, so 100 minutes gives "100:00".
        int minute = (int) Math.floor(millis / 1000f / 60f);
        int second = (int) Math.floor((millis - minute * 60 * 1000) / 1000f);
        if(minute < 10){
            text.append('0');
        }
        text.append(minute);
        text.append(':');
        if(second < 10){
            text.append('0');
        }
        text.append(second);
        return text.toString();
    }

    private void showRemaining(final long remaining) {
        if (PatchProxy.proxy(new Object[]{new Long(remaining)}, this, changeQuickRedirect, false, 20959, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if(timerView != null){
            // Posting puts the text change on the view's message queue, so it runs on the UI
            // thread whichever thread called this.
            timerView.post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20962, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    if(remaining == 0){
                        timerView.setTextColor(finishColor);
                    }
                    timerView.setText(formatTime(remaining));
                }
            });
        }
    }

    @Override
    public void onFinish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20957, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Passing 0 makes the last frame read "00:00" in finishColor. The listener below is called
        // immediately, while this text update is only posted.
        showRemaining(0);
        if(finishListener != null){
            finishListener.onCountdownFinished();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, changeQuickRedirect, false, 20958, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        showRemaining(millisUntilFinished);
    }
}
