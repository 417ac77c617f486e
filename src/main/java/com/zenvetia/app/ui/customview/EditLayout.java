/*
 * Lets a RelativeLayout notice a touch that starts outside one chosen child, the target, and tell
 * a HideListener about it. The target is the child whose id the listener reports, found when the
 * listener is set or when a child with that id is added later. While the listener is enabled,
 * onInterceptTouchEvent takes any down event outside the visible target away from the children.
 * The layout's onTouchEvent then calls onOutsideTouch and consumes the event. Touches inside the
 * target pass through normally.
 */
package com.zenvetia.app.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.view.MotionEventCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class EditLayout extends RelativeLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    private HideListener hideListener;
    private View targetView;

    /**
     * isEnabled is asked on each down event, so the behaviour can be switched on and off at any
     * time; getTargetId names the child to watch.
     */
    public interface HideListener {
        boolean isEnabled();
        void onOutsideTouch();
        int getTargetId();
    }

    public EditLayout(Context context) {
        super(context);
    }

    public EditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewAdded(View child) {
        if (PatchProxy.proxy(new Object[]{child}, this, changeQuickRedirect, false, 1954, new Class[]{View.class}, void.class).isSupported){
            return;
        }
        super.onViewAdded(child);
        // Only matches children added after the listener is set; children that already exist are
        // looked up in setHideListner.
        if (hideListener != null && child.getId() == hideListener.getTargetId()) {
            targetView = child;
        }
    }

    /**
     * Compares screen coordinates on both sides: the raw event position against the view's
     * on-screen rectangle. Edges count as inside. A null or non-visible view counts as outside, so
     * while the target is hidden every down counts as outside.
     */
    private boolean isTouchInsideView(View view, MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, event}, this, changeQuickRedirect, false, 1957, new Class[]{View.class,MotionEvent.class}, boolean.class);
        if (result.isSupported){
            return (Boolean) result.result;
        }
        if (view == null || event == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        int viewX1 = location[0];
        int viewY1 = location[1];
        int viewX2 = viewX1 + view.getWidth();
        int viewY2 = viewY1 + view.getHeight();
        return rawX >= viewX1 && rawX <= viewX2 && rawY >= viewY1 && rawY <= viewY2;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ChangeQuickRedirect changeQuickRedirect = EditLayout.changeQuickRedirect;
        Class[] clsArr = {MotionEvent.class};
        Class cls = Boolean.TYPE;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 1955, clsArr, cls);
        if (result.isSupported){
            return (Boolean) result.result;
        }
        // Returning true on an outside down keeps the children from receiving the gesture and
        // sends the event to onTouchEvent below.
        if (targetView != null && hideListener != null && hideListener.isEnabled()) {
            if (MotionEventCompat.getActionMasked(ev) == MotionEvent.ACTION_DOWN) {
                if (!isTouchInsideView(targetView, ev)) {
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ChangeQuickRedirect changeQuickRedirect = EditLayout.changeQuickRedirect;
        Class[] clsArr = {MotionEvent.class};
        Class cls = Boolean.TYPE;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 1956, clsArr, cls);
        if (result.isSupported){
            return (Boolean) result.result;
        }
        // Also reached when no child consumed a down, so the outside check runs here as well
        // before onOutsideTouch.
        if (targetView != null && hideListener != null && hideListener.isEnabled()) {
            if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                if (!isTouchInsideView(targetView, event)) {
                    hideListener.onOutsideTouch();
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Looks the target up among the current descendants only if onViewAdded has not already found
     * one. A target found earlier is kept even if the new listener reports a different id.
     */
    public void setHideListner(HideListener hideListener) {
        if (PatchProxy.proxy(new Object[]{hideListener}, this, changeQuickRedirect, false, 1958, new Class[]{HideListener.class}, void.class).isSupported){
            return;
        }
        this.hideListener = hideListener;
        if(targetView == null){
            targetView = findViewById(hideListener.getTargetId());
        }
    }
}
