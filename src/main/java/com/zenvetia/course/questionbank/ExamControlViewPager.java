/*
 * A ViewPager that, while the current exam question is unanswered, will not let the finger drag
 * toward smaller x, which is the motion toward the next page. setQuestions supplies a list indexed
 * by page and a review flag, and isCurrentAnswered reads both on every intercept and touch event.
 * When the question is answered, events go straight to the ViewPager. Otherwise each event's x is
 * compared with the previous one, and leftward steps are withheld. The shared swipingLeft flag
 * then blocks the rest of that gesture until an up or cancel clears it.
 */
package com.zenvetia.course.questionbank;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.course.exam.ExamQuestionEntity;

import java.util.List;

/**
 * 在当前题目（含子题）作答完之前锁定向左滑动
 */
public final class ExamControlViewPager extends ViewPager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Previous x seen by onTouchEvent, kept apart from lastInterceptX because the intercept and
     * touch paths each measure the step from the last event they saw.
     */
    private float lastTouchX;
    /**
     * Set false on ACTION_DOWN while unanswered so later moves go through the direction checks,
     * and set back to true on up or cancel.
     */
    private boolean allowIntercept = true;
    private float lastInterceptX;
    /**
     * Set once any move in the current gesture goes toward smaller x; cleared only on ACTION_UP or
     * ACTION_CANCEL.
     */
    private boolean swipingLeft = false;
    private List<ExamQuestionEntity> questions;
    private boolean reviewMode;

    public ExamControlViewPager(@NonNull Context context) {
        super(context);
    }

    public ExamControlViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Clears swipingLeft before normal dispatch, so the flag resets even when neither
     * onInterceptTouchEvent nor onTouchEvent receives the final event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 22967, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            swipingLeft = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The list is indexed by getCurrentItem, so its order must match the pages; a null list or
     * reviewMode true turns the lock off.
     */
    public void setQuestions(List<ExamQuestionEntity> questions, boolean reviewMode) {
        this.questions = questions;
        this.reviewMode = reviewMode;
    }

    /**
     * A plain question counts as answered when correct is 1 to 3; one with sub-questions counts
     * when no sub has correct 0 or 4. For example, correct 4 is unanswered, while a sub with
     * correct 5 passes.
     */
    private boolean isCurrentAnswered() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22970, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (questions == null || reviewMode) {
            return true;
        }
        ExamQuestionEntity currentQuestion = questions.get(getCurrentItem());
        if (CollectionUtils2.isEmptyCollection(currentQuestion.subQuestion)) {
            return currentQuestion.correct > 0 && currentQuestion.correct < 4;
        } else {
            boolean notAnsweredSubs = false;
            for (ExamQuestionEntity sub : currentQuestion.subQuestion) {
                if (sub.correct == 0 || sub.correct == 4) {
                    notAnsweredSubs = true;
                    break;
                }
            }
            return !notAnsweredSubs;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 22968, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (isCurrentAnswered()) {
            return interceptTouchSafely(ev);
        } else if (ev.getPointerCount() > 1) {
            return false;
        }

        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        boolean allow = false;
        boolean movingRight = false;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // DOWN still reaches the ViewPager so it records the gesture start, and
                // allowIntercept false routes the following moves through the checks below.
                allowIntercept = false;
                lastInterceptX = ev.getX();
                return interceptTouchSafely(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                swipingLeft = false;
                allowIntercept = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // This is the step since the previous event, not since DOWN. From x 300, a move to
                // 290 gives -10, sets swipingLeft and returns false. A later move to 295 gives +5
                // but stays blocked because swipingLeft is already set.
                allow = ev.getX() - lastInterceptX < 0.0f;
                if (allow) {
                    swipingLeft = true;
                } else {
                    movingRight = true;
                }
                break;
            default:
                break;
        }
        lastInterceptX = ev.getX();
        if (allowIntercept) {
            return interceptTouchSafely(ev);
        } else if (allow) {
            return false;
        } else {
            // A rightward move is offered to the ViewPager only when no leftward step has happened
            // in this gesture.
            return movingRight && !swipingLeft && interceptTouchSafely(ev);
        }
    }

    /**
     * If the ViewPager's intercept throws IllegalArgumentException, it is printed and treated as
     * not intercepting instead of propagating.
     */
    private boolean interceptTouchSafely(MotionEvent ev) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 22971, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 22969, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (isCurrentAnswered()) {
            return touchEventSafely(ev);
        } else if (ev.getPointerCount() > 1) {
            // 多点触控时，不处理
            return false;
        }
        // Starts true, so a withheld MOVE still reports the event as consumed.
        boolean result = true;
        float rawX = ev.getX();
        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = ev.getX();
                result = touchEventSafely(ev);
                break;
            case MotionEvent.ACTION_UP:
                swipingLeft = false;
                result = touchEventSafely(ev);
                break;
            case MotionEvent.ACTION_CANCEL:
                swipingLeft = false;
                result = touchEventSafely(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // A step toward smaller x is swallowed and locks the gesture. For example, 200 to
                // 190 sets swipingLeft, and a later 190 to 210 is then swallowed too.
                if (rawX - lastTouchX < 0.0f) {
                    swipingLeft = true;
                } else if (!swipingLeft) {
                    /*
                     * 当前不处于向左滑动的事件中，才派发事件到super中。
                     */
                    result = touchEventSafely(ev);
                }
                break;
            default:
                result = touchEventSafely(ev);
                break;
        }
        lastTouchX = rawX;
        return result;
    }

    /**
     * Same guard as interceptTouchSafely, for the ViewPager's touch handling.
     */
    private boolean touchEventSafely(MotionEvent ev) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 22972, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }
}
