/*
 * A countdown display with six digit TextViews for hours, minutes and seconds, plus a separate
 * view that shows a day count. setTime splits the values into digits and shows the time layout,
 * and setDay shows the day layout instead. startTimer schedules a java.util.Timer that posts a
 * message to the Handler every second, so tick runs on the Handler's thread and decrements the
 * digits held as text in the views. stopTimer cancels the timer and clears it so the timer can
 * start again, then calls the stop listener.
 */
package com.zenvetia.course.ui.customView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Timer;
import java.util.TimerTask;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class FreeCourseDownTimerView extends LinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView hourTensView;
    private TextView hourOnesView;
    private TextView minuteTensView;
    private TextView minuteOnesView;
    private TextView secondTensView;
    private TextView secondOnesView;
    private TextView dayView;
    private View dayLayout, timeLayout;

    /**
     * Written only by setTime; tick reads and writes the view text, not these fields.
     */
    private int hourTens;
    private int hourOnes;
    private int minuteTens;
    private int minuteOnes;
    private int secondTens;
    private int secondOnes;
    /**
     * Non-null while counting; startTimer does nothing while a timer exists.
     */
    private Timer timer;
    private Context context;
    private OnTimerStopListener stopListener;

    public FreeCourseDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(LayoutIds.view_free_course_down_timer, this);
        hourTensView = (TextView) view.findViewById(ViewIds.item_free_course_hour_decade);
        hourOnesView = (TextView) view.findViewById(ViewIds.item_free_course_hour_unit);
        minuteTensView = (TextView) view.findViewById(ViewIds.item_free_course_min_decade);
        minuteOnesView = (TextView) view.findViewById(ViewIds.item_free_course_min_unit);
        secondTensView = (TextView) view.findViewById(ViewIds.item_free_course_sec_decade);
        secondOnesView = (TextView) view.findViewById(ViewIds.item_free_course_sec_unit);
        timeLayout = view.findViewById(ViewIds.free_course_LinearLayout_time);
        dayLayout = view.findViewById(ViewIds.free_course_LinearLayout_day);
        dayView = (TextView) view.findViewById(ViewIds.item_free_course_day);
    }

    /**
     * Built during construction, so it handles messages on the looper of the thread that created
     * the view; tick touches views and relies on that being the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 25044, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            tick();
        }
    };

    public void setTime(int hour, int minute, int second) {
        if (PatchProxy.proxy(new Object[]{new Integer(hour), new Integer(minute), new Integer(second)}, this, changeQuickRedirect, false, 25040, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Invalid input returns without changing anything; hour has no upper bound, e.g. 123 shows
        // "12" and "3" in the two hour views.
        if (minute >= 60 || second >= 60 || hour < 0 || minute < 0 || second < 0) {
            return;
        } else {
            timeLayout.setVisibility(VISIBLE);
            dayLayout.setVisibility(GONE);
        }
        // Splits each value into tens and ones, e.g. 7, 35 and 9 give 0 7 : 3 5 : 0 9.
        hourTens = hour / 10;
        hourOnes = hour - hourTens * 10;
        minuteTens = minute / 10;
        minuteOnes = minute - minuteTens * 10;
        secondTens = second / 10;
        secondOnes = second - secondTens * 10;

        hourTensView.setText(hourTens + "");
        hourOnesView.setText(hourOnes + "");
        minuteTensView.setText(minuteTens + "");
        minuteOnesView.setText(minuteOnes + "");
        secondTensView.setText(secondTens + "");
        secondOnesView.setText(secondOnes + "");
    }

    //开始倒计时
    public void startTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25037, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (timer == null) {
            timer = new Timer();
            // With a 0 ms delay and a 1000 ms period, the first tick happens at once, so the
            // display drops one second as soon as the timer starts.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25045, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // TimerTask runs on the Timer's background thread, so it only posts a message
                    // and leaves view updates to the Handler.
                    handler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    private void tick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25041, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each higher digit is decremented only when the digit below it wraps. Ones wrap 0→9, and
        // tens wrap 0→5, including hour tens. The tick that reaches 00:00:00 stops the timer.
        if (decrementOnes(secondOnesView) && decrementTens(secondTensView)) {
            if (decrementOnes(minuteOnesView) && decrementTens(minuteTensView)) {
                // If the timer starts at 00:00:00, every digit wraps on the first tick, the
                // display shows 59:59:59, and this call stops the timer.
                if (decrementOnes(hourOnesView) && decrementTens(hourTensView)) {
                    stopTimer();
                }
            }
        }
        // For example, from 00:00:01 the tick sets the seconds ones digit to "0", every view now
        // reads "0", and the timer stops.
        if (isZero(hourTensView) && isZero(hourOnesView) && isZero(minuteTensView)
                && isZero(minuteOnesView) && isZero(secondTensView) && isZero(secondOnesView)) {
            stopTimer();
        }
    }

    private boolean isZero(TextView view) {
        // Compares the text exactly with "0", matching the text that setTime and the decrement
        // methods write.
        return "0".equals(view.getText().toString());
    }

    public void stopTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25038, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        new StringBuilder().append("stop  : ").append(timer);
        // The null check means repeat calls do nothing, so the listener fires once for each timer
        // that ran.
        if (timer != null) {
            timer.cancel();
            // Clearing the field lets a later startTimer create a new Timer.
            timer = null;
            if (stopListener != null) {
                stopListener.onTimerStop();
            }
        }
    }

    public void setDay(int day) {
        if (PatchProxy.proxy(new Object[]{new Integer(day)}, this, changeQuickRedirect, false, 25039, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A running timer keeps ticking and updating the hidden digit views.
        timeLayout.setVisibility(GONE);
        dayLayout.setVisibility(VISIBLE);
        dayView.setText(day + "");
    }

    private boolean decrementTens(TextView view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 25042, new Class[]{TextView.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        boolean done = false;
        String tensString = view.getText().toString();
        // Parses the view's text, so each digit view must hold an integer string, as setTime and
        // the decrement methods write.
        int tensInt = Integer.valueOf(tensString);
        int newTensInt = tensInt - 1;
        // A tens digit wraps from 0 to 5 and returns true to borrow from the next unit, e.g. "0"
        // becomes "5" and returns true, and "3" becomes "2" and returns false.
        if (newTensInt < 0) {
            view.setText(5 + "");
            done = true;
        } else {
            view.setText(newTensInt + "");
        }
        return done;
    }

    private boolean decrementOnes(TextView view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 25043, new Class[]{TextView.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        boolean done = false;
        String onesString = view.getText().toString();
        int onesInt = Integer.valueOf(onesString);
        int newOnesInt = onesInt - 1;
        // A ones digit wraps from 0 to 9 and returns true, which tells tick to decrement the tens
        // view too.
        if (newOnesInt < 0) {
            view.setText(9 + "");
            done = true;
        } else {
            view.setText(newOnesInt + "");
        }
        return done;
    }

    /**
     * Called from stopTimer on whichever thread stops the timer; a stop from tick runs on the
     * Handler's thread.
     */
    public void setOnTimerStopListner(OnTimerStopListener listener) {
        stopListener = listener;
    }

    public interface OnTimerStopListener {
        void onTimerStop();
    }

}
