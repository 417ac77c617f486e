/*
 * Declares the five view references and the bindable WaitVerifyFaceViewModel for the
 * wait-verify-face screen, laid out like ActivityWaitCheckFaceBinding. A subclass supplies the
 * views through the constructor, implements setViewModel and reads viewModel when binding.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.app.ui.face.WaitVerifyFaceViewModel;

public abstract class ActivityWaitVerifyFaceBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView backButton;

    @NonNull
    public final LinearLayout attentionLayout;

    @NonNull
    public final ImageView teacherImage;

    @NonNull
    public final FrameLayout toolbarLayout;

    @NonNull
    public final TextView recordButton;

    /**
     * Set through the subclass's setViewModel and read during its binding pass.
     */
    @Bindable
    protected WaitVerifyFaceViewModel viewModel;

    public abstract void setViewModel(@Nullable WaitVerifyFaceViewModel viewModel);

    /**
     * Hands the local field count to ViewDataBinding, which sizes its table of observed fields;
     * each view is stored as given, so a subclass must pass the views in this parameter order.
     */
    public ActivityWaitVerifyFaceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView recordButton, ImageView teacherImage, LinearLayout attentionLayout, FrameLayout toolbarLayout, TextView backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordButton = recordButton;
        this.teacherImage = teacherImage;
        this.attentionLayout = attentionLayout;
        this.toolbarLayout = toolbarLayout;
        this.backButton = backButton;
    }
}
