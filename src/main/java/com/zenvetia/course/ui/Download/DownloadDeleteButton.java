/*
 * A Button that records where a gesture began and whether it moved, so that a gesture ending in
 * ACTION_CANCEL can still count as a click. dispatchTouchEvent feeds each event to Button's own
 * onTouchEvent, keeps the down point and hasMoved, and on cancel asks isWithinTapSlop whether the
 * end point stayed within touchSlop. onTouchEvent only logs.
 */
package com.zenvetia.course.ui.Download;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.Button;

import androidx.core.view.MotionEventCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 防拾取下载删除Button
 */
public class DownloadDeleteButton extends Button{
    /**
     * Robust's patch holder: while it carries a patch for a method, PatchProxy.proxy hands that
     * method's call to the patch.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private float downX;
    private float downY;
    /**
     * Screen-scaled pixel distance within which a finger still counts as unmoved, read once in the
     * three-argument constructor.
     */
    private int touchSlop;
    private Context context;
    //是否拦截了move事件
    private boolean hasMoved = false;
    public DownloadDeleteButton(Context context) {
        this(context, null);
    }

    public DownloadDeleteButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadDeleteButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // If a patch handles this call, its Boolean result is returned and the body is skipped;
        // the same guard opens dispatchTouchEvent and isWithinTapSlop.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 23980, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        int action = MotionEventCompat.getActionMasked(event);
        // Button's own handling decides the result, and the switch below only logs it; any other
        // action, such as a second pointer, returns it unlogged.
        boolean b = super.onTouchEvent(event);
        switch (action){
            case MotionEvent.ACTION_DOWN:
                Log.e("duoduo", "DownloadDeleteButton onTouchEvent ACTION_DOWN:" + b);
                break;
            case MotionEvent.ACTION_MOVE:
                Log.e("duoduo", "DownloadDeleteButton onTouchEvent ACTION_MOVE:" + b);
                break;
            case MotionEvent.ACTION_CANCEL:
                Log.e("duoduo", "DownloadDeleteButton onTouchEvent ACTION_CANCEL:" + b);
                break;
            case MotionEvent.ACTION_UP:
                Log.e("duoduo", "DownloadDeleteButton onTouchEvent ACTION_UP:" + b);
                break;
        }
        return b;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 23981, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        int action = MotionEventCompat.getActionMasked(event);
        // Button's onTouchEvent is called here directly, not through super.dispatchTouchEvent, so
        // its result is what this view reports to its parent and the logging override above is not
        // reached on this path.
        boolean b = super.onTouchEvent(event);
        switch (action){
            case MotionEvent.ACTION_DOWN:
                //按下的时候获取xy
                downX = event.getX();
                downY = event.getY();
                Log.e("duoduo", "DownloadDeleteButton dispatchTouchEvent ACTION_DOWN:" + b);
                break;
            case MotionEvent.ACTION_MOVE:
                // Any move sets the flag, however short; distance is only checked at the end,
                // against the down point.
                hasMoved = true;
                Log.e("duoduo", "DownloadDeleteButton dispatchTouchEvent ACTION_MOVE:" + b);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                //如果没有拦截事件，说明没有滑动删除，按钮就不能执行点击
                if(hasMoved){
                    hasMoved = false;
                    // On cancel, a click needs both a move and an end point within touchSlop of
                    // the down point; on up, Button's own onTouchEvent has already clicked.
                    if (action == MotionEvent.ACTION_CANCEL && isWithinTapSlop(event)) {
                        performClick();
                    }
                }
                // With the down point cleared, a gesture that arrives without an ACTION_DOWN is
                // measured from (0, 0).
                downX = 0;
                downY = 0;
                Log.e("duoduo", "DownloadDeleteButton dispatchTouchEvent ACTION_CANCEL:" + b);
                break;
        }
        return b;

    }
    /**
     * 判断手指抬起时的位置
     * @param e
     * @return
     */
    private boolean isWithinTapSlop(MotionEvent e) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 23982, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Compares squared distances, so no square root is needed: with touchSlop 8, down at (10,
        // 10) and end at (15, 14), 25 + 16 = 41 ≤ 64, so the end counts as a tap.
        return Math.pow(downX - e.getX(), 2) + Math.pow(downY - e.getY(), 2) <= Math.pow(touchSlop, 2);
    }

}
