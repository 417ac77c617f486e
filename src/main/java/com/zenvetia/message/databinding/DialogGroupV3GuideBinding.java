/*
 * Turns the dialog_group_v3_guide layout into a typed holder: a FrameLayout root plus one required
 * ImageView. inflate builds the view tree, attaches it to the parent only on request, and then
 * passes it to bind. bind is the single place that checks the child exists before the immutable
 * binding is built. Both factories first ask the Robust patch proxy and return its result whenever
 * it reports support.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class DialogGroupV3GuideBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView guideImage;
    @NonNull
    private final FrameLayout root;

    /**
     * Private, so instances come only from bind, which has already checked both views are
     * non-null.
     */
    private DialogGroupV3GuideBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView) {
        this.root = frameLayout;
        this.guideImage = imageView;
    }

    @NonNull
    public static DialogGroupV3GuideBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 33647, new Class[]{View.class}, DialogGroupV3GuideBinding.class);
        if (proxy.isSupported) {
            return (DialogGroupV3GuideBinding) proxy.result;
        }
        int i = IdRes2.m_guide_iv;
        // findChildViewById searches only the children of view, so the root itself can never
        // satisfy this lookup.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView == null) {
            // getResourceName expands the numeric ID into its package:type/name form, so the
            // exception names the missing view.
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Throws ClassCastException if the passed view is not a FrameLayout, for example a root
        // from another layout.
        return new DialogGroupV3GuideBinding((FrameLayout) view, imageView);
    }

    @NonNull
    public static DialogGroupV3GuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33646, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogGroupV3GuideBinding.class);
        if (proxy.isSupported) {
            return (DialogGroupV3GuideBinding) proxy.result;
        }
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which bind needs.
        inflate = layoutInflater.inflate(LayoutRes2.dialog_group_v3_guide, viewGroup, false);
        // When z is true, viewGroup must be non-null, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }
}
