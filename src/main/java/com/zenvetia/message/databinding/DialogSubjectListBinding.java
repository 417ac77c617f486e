/*
 * Binds the dialog_subject_list layout: a ConstraintLayout root holding a close text, a divider
 * view, a RecyclerView and a title. The inflate overloads create the tree and hand it to bind.
 * bind looks up each child by ID in turn and throws, naming the first missing ID. Each factory
 * first lets the Robust patch proxy supply the result whenever it reports support.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class DialogSubjectListBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView closeButton;
    /**
     * Bound from the line ID as a plain View, so no widget type is required of it.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments arrive in bind's lookup order: close_btn, line, recyclerView, title.
     */
    private DialogSubjectListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull TextView textView2) {
        this.root = constraintLayout;
        this.closeButton = textView;
        this.divider = view;
        this.recyclerView = recyclerView;
        this.titleText = textView2;
    }

    @NonNull
    public static DialogSubjectListBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 33656, new Class[]{View.class}, DialogSubjectListBinding.class);
        if (proxy.isSupported) {
            return (DialogSubjectListBinding) proxy.result;
        }
        // i is reassigned before each lookup, so when a check fails it still holds the ID that was
        // not found.
        int i = IdRes2.close_btn;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = IdRes2.line;
            // No cast here, because the divider is only needed as a View.
            View lineView = ViewBindings.findChildViewById(view, i);
            if (lineView != null) {
                i = IdRes2.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = IdRes2.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The cast to ConstraintLayout throws ClassCastException if the root of
                        // view is some other type.
                        return new DialogSubjectListBinding((ConstraintLayout) view, textView, lineView, recyclerView, textView2);
                    }
                }
            }
        }
        // For example, if recyclerView is absent, i is IdRes2.recyclerView and the exception
        // reports that resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogSubjectListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shortcut for a parentless inflate: it passes a null viewGroup with z false, so no attach
        // is attempted.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 33654, new Class[]{LayoutInflater.class}, DialogSubjectListBinding.class);
        return proxy.isSupported ? (DialogSubjectListBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogSubjectListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33655, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogSubjectListBinding.class);
        if (proxy.isSupported) {
            return (DialogSubjectListBinding) proxy.result;
        }
        // attachToRoot is false so the layout root, not the parent, is returned and can be bound.
        inflate = layoutInflater.inflate(LayoutRes2.dialog_subject_list, viewGroup, false);
        if (z) {
            // Reached only when z is true; viewGroup must then be non-null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
