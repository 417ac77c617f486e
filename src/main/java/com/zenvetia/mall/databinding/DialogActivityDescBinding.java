/*
 * Declares the data-binding base for a dialog layout with a title, a content text, a close button
 * and a bottom image, plus a bindable content string whose setter subclasses supply. The inflate
 * methods pass LayoutIds.dialog_activity_desc to ViewDataBinding.inflateInternal, so the object
 * returned is whatever binding the data binding library maps to that layout.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.LayoutIds;

public abstract class DialogActivityDescBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ImageView bottomImage;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;

    /**
     * Written by the concrete setContent; protected so subclasses can read it when binding.
     */
    @Bindable
    protected String content;

    /**
     * The int i goes straight to ViewDataBinding as its count of observed local fields.
     */
    public DialogActivityDescBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        super(obj, view, i);
        btnClose = imageView;
        bottomImage = imageView2;
        contentText = textView;
        titleText = textView2;
    }

    public abstract void setContent(@Nullable String str);

    @NonNull
    public static DialogActivityDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 31148, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogActivityDescBinding.class);
        if (proxyResult.isSupported) {
            return (DialogActivityDescBinding) proxyResult.result;
        }
        // Supplies DataBindingUtil's default component as the fourth argument.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogActivityDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_activity_desc, parent, attachToParent, component);
    }
}
