/*
 * Abstract data-binding base for the dialog_version_update layout, which has a FrameLayout root.
 * It exposes thirteen views as final fields: text views, shape buttons and shape text views, a
 * shape-drawing ConstraintLayout, a LinearLayout, two ImageViews and a NumberProgressBar. Callers
 * create instances through inflate, which inflates the layout with no parent and lets data binding
 * construct the generated subclass that fills these fields.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.NumberProgressBar;

import app.router.LayoutRes2;

/**
 * The constructor receives every view already resolved, so a subclass decides how the views are
 * found and in which slots.
 */
public abstract class DialogVersionUpdateBinding extends ViewDataBinding {
    /**
     * Patch hook checked by inflate before the layout is inflated.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView appStoreUpdateTv;

    @NonNull
    public final ShapeButton cancelBtn;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView downloadFailTv;

    @NonNull
    public final NumberProgressBar downloadProgressBar;

    @NonNull
    public final ShapeTextView downloadRetryStv;

    @NonNull
    public final ShapeConstraintLayout llUpdate;

    @NonNull
    public final ShapeTextView tipsStv;

    @NonNull
    public final ImageView titleBg;

    @NonNull
    public final ImageView titleIconNormal;

    @NonNull
    public final ShapeButton updateBtn;

    @NonNull
    public final TextView updateContentTv;

    @NonNull
    public final TextView versionTitleTv;

    /**
     * Stores the thirteen views in the given order; a subclass must pass them in exactly this
     * parameter order, or the fields receive views of the wrong type or meaning.
     */
    public DialogVersionUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView appStoreUpdateTv,
            ShapeButton cancelBtn, LinearLayout container, TextView downloadFailTv, NumberProgressBar downloadProgressBar,
            ShapeTextView downloadRetryStv, ShapeConstraintLayout llUpdate, ShapeTextView tipsStv, ImageView titleBg,
            ImageView titleIconNormal, ShapeButton updateBtn, TextView updateContentTv, TextView versionTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appStoreUpdateTv = appStoreUpdateTv;
        this.cancelBtn = cancelBtn;
        this.container = container;
        this.downloadFailTv = downloadFailTv;
        this.downloadProgressBar = downloadProgressBar;
        this.downloadRetryStv = downloadRetryStv;
        this.llUpdate = llUpdate;
        this.tipsStv = tipsStv;
        this.titleBg = titleBg;
        this.titleIconNormal = titleIconNormal;
        this.updateBtn = updateBtn;
        this.updateContentTv = updateContentTv;
        this.versionTitleTv = versionTitleTv;
    }

    /**
     * If a supporting patch is installed its result is returned; otherwise inflation uses the
     * default DataBindingComponent set through DataBindingUtil, which may be null.
     */
    @NonNull
    public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13351,
                new Class[]{LayoutInflater.class}, DialogVersionUpdateBinding.class);
        if (result.isSupported) {
            return (DialogVersionUpdateBinding) result.result;
        }
        // Delegates so that the component lookup happens here rather than in every caller.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes the component explicitly; it makes no PatchProxy check of its
     * own.
     */
    @Deprecated
    @NonNull
    public static DialogVersionUpdateBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Inflated with a null parent and no attaching, so the root gets no layout params from a
        // parent; ViewDataBinding returns the binding created for this layout.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes2.dialog_version_update, null, false, _bindingComponent);
    }
}
