/*
 * Declares the typed view fields and the bindable qrCodeText property that
 * ActivityTeacherQrCodeBindingImpl fills in. The implementation supplies setQrCodeText and, when
 * bindings run, pushes the value into the included layout as its image URL.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class ActivityTeacherQrCodeBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout containerLayout;

    /**
     * Written only through the subclass's setQrCodeText; getQrCodeText just reads it and triggers
     * no rebinding.
     */
    @Bindable
    protected String qrCodeText;

    /**
     * The subclass resolves the three views from its mapped bindings array before passing them
     * here; the local field count goes straight to ViewDataBinding.
     */
    public ActivityTeacherQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView _textView
            , ImageView _imageView
            , RelativeLayout _containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = _textView;
        this.imageView = _imageView;
        this.containerLayout = _containerLayout;
    }

    public abstract void setQrCodeText(@Nullable String qrCodeText);

    @Nullable
    public String getQrCodeText() {
        return qrCodeText;
    }
}
