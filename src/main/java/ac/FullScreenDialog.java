/*
 * Dialog that shows the dialog_ai_robot layout over the whole window and cannot be closed with the
 * back key. onCreate sets the layout, then applyFullScreen stretches and centres the window.
 * cancel and dismiss only forward to Dialog, behind the same PatchProxy early return as the other
 * methods.
 */
package ac;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.resources.LayoutIds;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class FullScreenDialog extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;

    public FullScreenDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void cancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21306, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.cancel();
    }

    @Override
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21307, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 21304, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        setContentView(LayoutIds.dialog_ai_robot);
        applyFullScreen();
    }

    private void applyFullScreen() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21305, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Window window = getWindow();
        // Without a window the method returns before setCancelable(false), which leaves the dialog
        // cancelable.
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // A non-cancelable dialog ignores back presses and outside touches, so code must call
        // dismiss or cancel to close it.
        setCancelable(false);
    }
}
