/*
 * Stacks three children vertically: a top pane, a drag handle and a bottom pane, with the handle's
 * lower edge and the bottom pane's top both at splitPosition. setupViews must run once the three
 * children are added, and measuring and layout leave the children alone until it does. onMeasure
 * derives the first split from the height and splitRatio, and onTouch moves and clamps it as the
 * handle is dragged. Each change calls requestLayout, so the panes resize, and on release the
 * resting position is reported to the ExamPaperCallback.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.StyleableRes;

/**
 * 描述	      将给定的两个view分为三部分,中间为可拉动的
 */
public class SplitView extends ViewGroup implements View.OnTouchListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private View topView;
    private View bottomView;
    private View dragView;
    //上滑动面板的滑动监听
    private ExamPaperCallback slidingListener;

    /**
     * Y of the handle's bottom edge, in this view's pixels. The value 0 means not yet computed,
     * which onMeasure treats as the cue to set it from splitRatio.
     */
    private int splitPosition;
    private float splitRatio;
    /**
     * Limits on splitPosition in pixels: it may not go above minSplitTop (or the handle height),
     * nor come closer than minSplitBottom to the view's bottom.
     */
    private int minSplitTop;
    private int minSplitBottom;


    /**
     * 真实的手指滑动距离的最小值(即:手指在屏幕上滑动的距离大于这个值才有效)
     */
    private int touchSlop;
    /**
     * 上一次手指在屏幕上按下的Y轴坐标
     */
    private int lastTouchY = 0;

    public SplitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SplitView(Context context) {
        super(context);
        init(context, null);
    }


    private int defaultSplitPosition;

    private void init(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 20903, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.SplitView);
        splitRatio = a.getFloat(StyleableRes.SplitView_splitRatio, 0.382f);
        minSplitTop = a.getDimensionPixelSize(StyleableRes.SplitView_minSplitTop, 0);
        minSplitBottom = a.getDimensionPixelSize(StyleableRes.SplitView_minSplitBottom, 0);
        a.recycle();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void moveToMin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20902, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Uses the same lower bound as the drag clamp, so a later release reports top. It reads
        // dragView, so setupViews must have run.
        splitPosition = Math.max(minSplitTop, dragView.getHeight());
        requestLayout();
    }

    public void restoreDefault() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20905, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        splitPosition = defaultSplitPosition;
        requestLayout();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.proxy(new Object[]{Boolean.valueOf(changed), Integer.valueOf(l), Integer.valueOf(t), Integer.valueOf(r), Integer.valueOf(b)}, this, changeQuickRedirect, false, 20900, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (topView != null && dragView != null && bottomView != null) {
            topView.layout(0, 0, topView.getMeasuredWidth(), topView.getMeasuredHeight());
            // The handle overlaps the bottom of the top pane, whose height is the whole
            // splitPosition, rather than sitting between the two panes.
            dragView.layout(0, splitPosition - dragView.getMeasuredHeight(), dragView.getMeasuredWidth(), splitPosition);
            bottomView.layout(0, splitPosition, bottomView.getMeasuredWidth(), splitPosition + bottomView.getMeasuredHeight());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec)}, this, changeQuickRedirect, false, 20899, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() != 3 || topView == null || dragView == null || bottomView == null) {
            return;
        }
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // This runs only on the first measure. For example, a height of 1000 and ratio 0.382 give
        // 382, which is also saved as the default.
        if (splitPosition == 0) {
            splitPosition = (int) (heightSize * splitRatio);
            defaultSplitPosition = splitPosition;
        }
        measureChild(topView, widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(splitPosition, MeasureSpec.EXACTLY));

        measureChild(dragView, widthMeasureSpec, heightMeasureSpec);
        // The bottom pane fills the rest: with a measured height of 1000 and a split of 382, it is
        // exactly 618 tall.
        measureChild(bottomView, widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(getMeasuredHeight() - splitPosition,
                        MeasureSpec.EXACTLY));
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 20901, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // lastTouchY is set only on ACTION_DOWN, so each move offset is measured from the press
        // point, not from the previous move.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int offset = (int) (event.getY() - lastTouchY);
                int absOffset = Math.abs(offset);
                // Moves within the slop are ignored, and the slop is taken off larger ones: with a
                // slop of 8, an offset of 30 moves the split by 22, and -30 moves it by -22.
                if (absOffset > touchSlop) {
                    if (offset > 0) {
                        splitPosition += offset - touchSlop;
                    } else {
                        splitPosition += offset + touchSlop;
                    }
                    // For example, with a handle of 40, minSplitTop 0, height 1000 and
                    // minSplitBottom 100, the split stays within 40 to 900.
                    if (splitPosition < minSplitTop || splitPosition < dragView.getHeight()) {
                        splitPosition = Math.max(minSplitTop, dragView.getHeight());
                    } else if (splitPosition > getHeight() || splitPosition > getHeight() - minSplitBottom) {
                        splitPosition = Math.min(getHeight(), getHeight() - minSplitBottom);
                    }
                    requestLayout();

                }
                return true;
            case MotionEvent.ACTION_UP:
                // Without a listener the switch breaks and false is returned, which also skips the
                // tap check below.
                if (slidingListener == null) {
                    break;
                } else if (splitPosition == Math.max(minSplitTop, dragView.getHeight())) {
                    Log.e("devuser", "top");
                    slidingListener.onPaperLoaded();
                } else if (splitPosition == getHeight() - minSplitBottom) {
                    Log.e("devuser", "bottom");
                    slidingListener.onPaperSaved();
                } else {
                    Log.e("devuser", "mid");
                    slidingListener.onPaperError();
                }
                // A release at the same Y as the press, such as a plain tap, restores the default
                // split after the callback has run.
                if (lastTouchY == (int) event.getY()) {
                    restoreDefault();
                }
                return true;
        }
        return false;
    }

    /**
     * 设置上滑动面板的滑动监听器
     */
    public void setSplitViewSlidingListener(ExamPaperCallback slidingListener) {
        this.slidingListener = slidingListener;
    }

    /**
     * Must run after the three children are in place: children 0, 1 and 2 become top, handle and
     * bottom. A non-null customerDragView takes the touches instead, while child 1 stays the view
     * placed at the split.
     */
    public void setupViews(View customerDragView) {
        if (PatchProxy.proxy(new Object[]{customerDragView}, this, changeQuickRedirect, false, 20904, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        topView = getChildAt(0);
        dragView = getChildAt(1);
        bottomView = getChildAt(2);
        if (customerDragView == null) {
            dragView.setOnTouchListener(this);
        } else {
            customerDragView.setOnTouchListener(this);
        }

    }
}
