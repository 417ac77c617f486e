/*
 * A Dialog base class that calls onOutsideTouch for each touch event it receives whose point falls
 * outside its decor view by more than the window touch slop. Subclasses supply onOutsideTouch, and
 * the event then goes on to Dialog.onTouchEvent as usual.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 可以监听onOutsideTouch事件的Dialog
 */
public abstract class OutsideTouchDialog extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;

    public OutsideTouchDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The point is checked against the decor view bounds widened by the slop on every side. With a
     * slop of 16 and a width of 300, x of -10 or 310 counts as inside, and -20 or 317 counts as
     * outside.
     */
    private boolean isTouchOutside(Context context, MotionEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, event}, this, changeQuickRedirect, false, 15822, new Class[]{Context.class, MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();
        return x < -slop || y < -slop || x > decorView.getWidth() + slop || y > decorView.getHeight() + slop;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 15821, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        if (isTouchOutside(getContext(), event)) {
            onOutsideTouch();
        }
        return super.onTouchEvent(event);
    }

    public abstract void onOutsideTouch();
}
