/*
 * Declares the five view references and the bindable WaitCheckFaceViewModel for the
 * wait-check-face screen. ActivityWaitCheckFaceBindingImpl supplies the views through the
 * constructor, implements setViewModel and reads viewModel during each binding pass.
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
import com.zenvetia.app.ui.face.WaitCheckFaceViewModel;

public abstract class ActivityWaitCheckFaceBinding extends ViewDataBinding {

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
     * Read by the subclass on each binding pass; setViewModel replaces it and marks the binding
     * dirty.
     */
    @Bindable
    protected WaitCheckFaceViewModel viewModel;

    public abstract void setViewModel(@Nullable WaitCheckFaceViewModel viewModel);

    /**
     * The local field count goes to ViewDataBinding, which sizes its table of observed fields from
     * it; the subclass passes the views from bindings slots 2, 6, 7, 5 and 1, in that order.
     */
    public ActivityWaitCheckFaceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView recordButton, ImageView teacherImage, LinearLayout attentionLayout, FrameLayout toolbarLayout, TextView backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordButton = recordButton;
        this.teacherImage = teacherImage;
        this.attentionLayout = attentionLayout;
        this.toolbarLayout = toolbarLayout;
        this.backButton = backButton;
    }
}
