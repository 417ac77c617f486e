/*
 * Loading dialog that shows a looping frame animation while on screen: onCreate sets the layout,
 * onStart attaches and starts the animation and onStop halts it. show and dismiss do nothing when
 * the owning context is an Activity that is finishing or destroyed, since that Activity's window
 * can no longer take or release a dialog. The context is kept only for these checks and for
 * loading the animation resource.
 */
package com.zenvetia.core.ui.customView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;

import com.zenvetia.core.DrawableResources;
import com.zenvetia.core.LayoutResources;
import com.zenvetia.core.StyleResources;

/**
 * 自定义等待框
 */
public class ZenvetiaLoadingDialog extends Dialog{

    private Context context;

    public ZenvetiaLoadingDialog(@NonNull Context context) {
        // Uses the dedicated loading theme; any other theme id goes through the second
        // constructor.
        this(context, StyleResources.loadingDialogTheme);
        this.context = context;
    }

    public ZenvetiaLoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    ImageView ivLoading;

    TextView dialogLoadingTvLoading;

    private AnimationDrawable animation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.dialog_loading);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        startAnimation();
    }

    private void startAnimation(){
        // The drawable is loaded once and reused each time the dialog starts again; the cast
        // requires the resource to be an animation list.
        if(animation == null){
            animation = (AnimationDrawable) ResourcesCompat.getDrawable(context.getResources(), DrawableResources.loading_animation_header, null);
        }
        // setBackground exists from API 16; older devices fall back to the deprecated
        // setBackgroundDrawable.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ivLoading.setBackground(animation);
        } else {
            ivLoading.setBackgroundDrawable(animation);
        }
        animation.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only an animation that was loaded and is still running is stopped, so stopping twice or
        // before any start is harmless.
        if (animation != null && animation.isRunning()) {
            animation.stop();
        }
    }

    @Override
    public void show() {
        if (this.context == null)
            return;
        if(context instanceof Activity){
            Activity activity=(Activity)context;
            if (activity.isFinishing()||activity.isDestroyed()) {
                return ;
            }
        }
        super.show();
    }

    @Override
    public void dismiss() {
        // A dismiss while the dialog is not showing is ignored, and so is one whose Activity is
        // finishing or destroyed.
        if (this.context != null && this.isShowing()){
            if(context instanceof Activity){
                Activity activity=(Activity)context;
                if (activity.isFinishing()||activity.isDestroyed()) {
                    return ;
                }
            }
            super.dismiss();
        }
    }

    /**
     * Throws NullPointerException if called while the text view field is still unset.
     */
    public void setLoadingText(String text){
        dialogLoadingTvLoading.setText(text);
    }
}
