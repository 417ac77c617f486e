/*
 * Abstract data-binding base for the dialog_select layout. It holds the itemsLayout and cancelText
 * views and a bindable ActionSheetDialog named selection, which subclasses set through
 * setSelection. inflate uses the default DataBindingComponent and calls inflateWithComponent. That
 * method inflates with no parent and no attachment, and returns the binding class that the
 * data-binding runtime maps to the layout.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.router.LayoutRes2;

import app.dialog.ActionSheetDialog;

public abstract class DialogSelectBinding extends ViewDataBinding {
    /**
     * Robust redirect read by inflate; inflateWithComponent does not consult it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final LinearLayout itemsLayout;
    @Bindable
    protected ActionSheetDialog selection;
    @NonNull
    public final TextView cancelText;

    public DialogSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout itemsLayout, TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsLayout = itemsLayout;
        this.cancelText = cancelText;
    }

    public abstract void setSelection(@Nullable ActionSheetDialog selection);

    @NonNull
    public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13339, new Class[]{LayoutInflater.class}, DialogSelectBinding.class);
        if (proxy.isSupported) {
            return (DialogSelectBinding) proxy.result;
        }
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelectBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the inflated root gets no layout params from a container.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes2.dialog_select, null, false,
                component);
    }
}
