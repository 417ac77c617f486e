/*
 * Binds the activity_detail_topic layout, which holds a bottom button, a frame layout and an
 * included toolbar, and exposes them through typed fields. inflate builds the layout and passes
 * its RelativeLayout root to bind, which looks up the three ids in order and throws, naming the
 * first one not found. The toolbar id marks an included layout, so bind wraps that child in its
 * own ToolbarBinding and stores the nested binding, not the raw view. Each static entry checks the
 * Robust patch hook first and returns its result when a patch supports the call.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.databinding.ToolbarBinding;

public final class ActivityDetailTopicBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final Button btnBottom;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Nested binding for the included toolbar. Its root is the child found under the toolbar id,
     * and its inner views are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ActivityDetailTopicBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBottom, @NonNull FrameLayout frameLayout, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.btnBottom = btnBottom;
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityDetailTopicBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7757, new Class[]{View.class}, ActivityDetailTopicBinding.class);
        if (result.isSupported) {
            return (ActivityDetailTopicBinding) result.result;
        }
        // id holds the view id that was looked up last, so a missing view can be reported by name
        int id;
        missingId: {
            id = ViewIds.btn_bottom;
            Button btnBottom = ViewBindings.findChildViewById(view, id);
            if (btnBottom == null) {
                break missingId;
            }
            id = ViewIds.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
            if (frameLayout == null) {
                break missingId;
            }
            id = ViewIds.toolbar;
            // Looked up as a plain View because the included layout's root type is left to
            // ToolbarBinding.
            View viewtoolbar = ViewBindings.findChildViewById(view, id);
            if (viewtoolbar == null) {
                break missingId;
            }
            // Runs only after all three lookups succeed. The message below therefore covers only
            // these three ids, never views inside the toolbar layout.
            ToolbarBinding toolbar = ToolbarBinding.bind(viewtoolbar);
            // The cast assumes the bound view is the layout's RelativeLayout root; any other type
            // throws ClassCastException.
            return new ActivityDetailTopicBinding((RelativeLayout) view, btnBottom, frameLayout, toolbar);
        }
        // Reached only through a break, with id holding the first id whose lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityDetailTopicBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7755, new Class[]{LayoutInflater.class}, ActivityDetailTopicBinding.class);
        if (result.isSupported) {
            return (ActivityDetailTopicBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7756, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityDetailTopicBinding.class);
        if (result.isSupported) {
            return (ActivityDetailTopicBinding) result.result;
        }
        // attachToRoot false makes inflate return the layout root, not the parent, so bind gets
        // the view it expects.
        View root = inflater.inflate(LayoutIds.activity_detail_topic, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @return The root view for this binding.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
