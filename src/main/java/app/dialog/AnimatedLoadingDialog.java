/*
 * Shows a dialog with a frame animation and a line of text, and inflates its layout through a view
 * binding in onCreate. onStart attaches the animation and starts it, and onStop stops it, so it
 * runs only while the dialog is started. show does nothing when the context is null or is an
 * Activity that is finishing or destroyed. dismiss does nothing in those same Activity states, and
 * also when the dialog is not showing. Every method first calls PatchProxy, and when that reports
 * the call as supported, the method returns without running its own body.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.databinding.DialogLoadingBinding;

import app.router.DrawableResources;
import app.router.StyleIds;

public class AnimatedLoadingDialog extends Dialog {
    /**
     * PatchProxy reads this in every method of the class. When it yields a supported result, the
     * method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until onCreate inflates it. setMessage and startAnimation read it, so they work only
     * after the dialog has been created.
     */
    private DialogLoadingBinding binding;
    private AnimationDrawable animation;
    private Context context;

    public AnimatedLoadingDialog(Context context) {
        this(context, StyleIds.loadingDialogTheme);
        this.context = context;
    }

    public AnimatedLoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    private void startAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15842, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The drawable is loaded on the first start and reused by every later start of the dialog.
        if (null == animation) {
            animation = (AnimationDrawable) ResourcesCompat.getDrawable(context.getResources(), DrawableResources.loading_animation_header, null);
        }
        binding.dialogLoadingIvLoading.setBackground(animation);
        animation.start();
    }

    public void setMessage(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 15846, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        binding.dialogLoadingTvLoading.setText(message);
    }

    @Override
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15844, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Because of these checks, dismiss can be called at any time, and it has no effect when
        // the dialog is not showing or its Activity is going away.
        if (context != null && isShowing()) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            }
            super.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 15840, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15841, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        startAnimation();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15843, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        // animation is still null if onStart never ran, hence the null check before stopping it.
        if (null != animation && animation.isRunning()) {
            animation.stop();
        }
    }

    @Override
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15845, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no context there is nothing to attach to, so show returns quietly.
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        super.show();
    }
}
