/*
 * Wraps the new-schedule fragment layout without binding any child views, so bind only checks that
 * the root is non-null and casts it. inflate inflates the layout without attaching it, optionally
 * adds it to a parent, and binds the result. Each static method first offers the call to the
 * PatchProxy hook and returns the hook's result when isSupported is reported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public final class FragmentNewScheduleBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds only the root; no child references are kept.
     */
    private FragmentNewScheduleBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentNewScheduleBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19074, new Class[]{View.class}, FragmentNewScheduleBinding.class);
        if (proxy.isSupported) {
            return (FragmentNewScheduleBinding) proxy.result;
        }
        // With no children to look up, a null root gives a NullPointerException with the message
        // "rootView". A root that is not a RelativeLayout fails the cast instead.
        if (rootView != null) {
            return new FragmentNewScheduleBinding((RelativeLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static FragmentNewScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19072, new Class[]{LayoutInflater.class}, FragmentNewScheduleBinding.class);
        return proxy.isSupported ? (FragmentNewScheduleBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19073, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentNewScheduleBinding.class);
        if (proxy.isSupported) {
            return (FragmentNewScheduleBinding) proxy.result;
        }
        // Inflated without attaching, so the layout root, not the parent, reaches bind. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_new_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
