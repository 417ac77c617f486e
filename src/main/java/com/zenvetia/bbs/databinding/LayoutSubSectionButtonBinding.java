/*
 * Wraps a layout that consists of a single TextView with no child views, so the binding exposes
 * only that root. inflate(inflater) delegates to the three-argument inflate, which inflates
 * detached, optionally attaches, and then calls bind. bind does no id lookups; it only null-checks
 * and casts the view. Each static method first defers to PatchProxy when it reports support.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public final class LayoutSubSectionButtonBinding implements ViewBinding {
    /**
     * Passed as the redirect argument to PatchProxy.proxy by every static method here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final TextView rootView;

    private LayoutSubSectionButtonBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSubSectionButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // When the proxy result is supported, that result is returned and no inflation happens
        // here.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8817, new Class[]{LayoutInflater.class}, LayoutSubSectionButtonBinding.class);
        if (result.isSupported) {
            return (LayoutSubSectionButtonBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSubSectionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8818, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutSubSectionButtonBinding.class);
        if (result.isSupported) {
            return (LayoutSubSectionButtonBinding) result.result;
        }
        // attachToRoot is kept false so the TextView itself is returned; adding it to the parent
        // is handled by the branch below, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.layout_sub_section_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSubSectionButtonBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8819, new Class[]{View.class}, LayoutSubSectionButtonBinding.class);
        if (result.isSupported) {
            return (LayoutSubSectionButtonBinding) result.result;
        }
        // The only check bind performs, because this layout has no child views to look up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a TextView.
        return new LayoutSubSectionButtonBinding((TextView) rootView);
    }
}
