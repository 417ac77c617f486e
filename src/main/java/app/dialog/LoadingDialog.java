/*
 * Displays a centred, lightly dimmed dialog with a message and an animated image, using the shared
 * loading_dialog style. The constructor sets up the window and stores the message. onCreate puts
 * the message into the layout's text view. Each window focus change starts the image's background
 * animation. As in the other dialogs, PatchProxy may take over any method.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.router.IdRes2;
import app.router.LayoutRes2;
import app.router.StyleIds;

public class LoadingDialog extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static, so every instance is built with the same style.
     */
    private static int theme = StyleIds.loading_dialog;
    TextView messageView;
    private String message;

    /**
     * setupWindow runs before the message is stored. onCreate reads message later, so a null
     * message leaves the text empty.
     */
    public LoadingDialog(Context context, String message) {
        super(context, theme);
        setupWindow();
        this.message = message;
    }

    private void setupWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15759, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A touch outside the dialog does not close it, but the back key still cancels it.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        final Window window = getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // On the 0 to 1 dim scale, 0.2 only lightly darkens the content behind the dialog.
        params.dimAmount = 0.2f;
        window.setAttributes(params);
    }

    @Override
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15764, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        if (PatchProxy.proxy(new Object[]{saveInstanceState}, this, changeQuickRedirect, false, 15760, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(saveInstanceState);
        setContentView(LayoutRes2.loading_dialog_layout);
        messageView = (TextView) findViewById(IdRes2.loading_text);
        messageView.setText(message);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (PatchProxy.proxy(new Object[]{new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15761, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // loading_img's background must be an AnimationDrawable, or the cast fails. start is
        // called on every focus change, whether focus is gained or lost.
        ImageView imageView = (ImageView) findViewById(IdRes2.loading_img);
        final AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        animationDrawable.start();
    }

    @Override
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15763, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.show();
    }
}
