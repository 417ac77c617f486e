/*
 * A RelativeLayout that hides the soft keyboard when a touch begins in a spot the installed
 * HideListener accepts. On each down event it asks the listener canHide and then shouldHide. If
 * both return true, it hides the keyboard for this view's window and takes over the gesture;
 * otherwise interception works as in a plain RelativeLayout. With no listener set, it behaves
 * exactly like a RelativeLayout.
 */
package com.zenvetia.bbs;

import android.content.Context;
import android.os.IBinder;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.core.view.MotionEventCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class EditLayout extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private HideListener hideListener;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 6960, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Action 0 is ACTION_DOWN, so only the start of a gesture is tested. Because the && chain
        // stops early, shouldHide runs only after canHide has returned true.
        if (MotionEventCompat.getActionMasked(ev) == 0 && this.hideListener != null && this.hideListener.canHide() && this.hideListener.shouldHide(ev)) {
            this.hideListener.hideKeyboard(this.context, this.getWindowToken());
            // Intercepting the down event keeps this touch from the child under the finger, so the
            // tap that closes the keyboard does not also click a field or button.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public EditLayout(Context context) {
        this(context, (AttributeSet)null);
    }

    public EditLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept for hideKeyboard, which needs a context to reach the input method service.
        this.context = context;
    }

    public void setHideListner(HideListener hideListener) {
        this.hideListener = hideListener;
    }

    public abstract static class HideListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        public abstract boolean canHide();

        public abstract boolean shouldHide(MotionEvent event);

        /**
         * Default behaviour shared by all listeners, so a subclass only has to decide when hiding
         * applies. Flag 0 requests no special hide behaviour.
         */
        public void hideKeyboard(Context context, IBinder iBinder) {
            if (PatchProxy.proxy(new Object[]{context, iBinder}, this, changeQuickRedirect, false, 6961, new Class[]{Context.class, IBinder.class}, Void.TYPE).isSupported) {
                return;
            }
            InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(iBinder, 0);
        }
    }
}
