/*
 * Binds the activity_bulletin_edit_layout layout: a RelativeLayout root with a clear TextView, a
 * bulletin EditText and an included toolbar, which is wrapped in its own ToolbarBinding. inflate
 * builds the view tree and hands its root to bind. bind resolves each required child in turn and
 * throws, naming the first one it cannot find.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ActivityBulletinEditLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView clearTv;
    @NonNull
    public final EditText editBulletin;
    @NonNull
    private final RelativeLayout rootView;
    /**
     * This is a nested binding for the included toolbar rather than a raw view, so the toolbar's
     * own children are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    private ActivityBulletinEditLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull EditText editText, @NonNull ToolbarBinding toolbarBinding) {
        this.rootView = relativeLayout;
        this.clearTv = textView;
        this.editBulletin = editText;
        this.toolbar = toolbarBinding;
    }

    @NonNull
    public static ActivityBulletinEditLayoutBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 33503, new Class[]{View.class}, ActivityBulletinEditLayoutBinding.class);
        if (proxy.isSupported) {
            return (ActivityBulletinEditLayoutBinding) proxy.result;
        }
        // id always holds the id searched last, so when a lookup fails the final throw names that
        // view. For example, if clear_tv is found but edit_bulletin is missing, id is left at
        // m_edit_bulletin.
        int id = IdRes2.m_clear_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = IdRes2.m_edit_bulletin;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
            if (editText != null) {
                id = IdRes2.toolbar;
                View toolbarView = ViewBindings.findChildViewById(view, id);
                if (toolbarView != null) {
                    // Only reached when all three children exist; the root cast requires view to
                    // be a RelativeLayout.
                    return new ActivityBulletinEditLayoutBinding((RelativeLayout) view, textView, editText, ToolbarBinding.bind(toolbarView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityBulletinEditLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 33501, new Class[]{LayoutInflater.class}, ActivityBulletinEditLayoutBinding.class);
        if (proxy.isSupported) {
            return (ActivityBulletinEditLayoutBinding) proxy.result;
        }
        // Same as the three-argument overload with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBulletinEditLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The flag is passed to the proxy boxed as a Byte of 1 or 0.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33502, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityBulletinEditLayoutBinding.class);
        if (proxy.isSupported) {
            return (ActivityBulletinEditLayoutBinding) proxy.result;
        }
        // The view is always inflated detached. When attachToParent is true, the root is added by
        // hand below, which needs a non-null viewGroup.
        View root = layoutInflater.inflate(LayoutRes2.activity_bulletin_edit_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
