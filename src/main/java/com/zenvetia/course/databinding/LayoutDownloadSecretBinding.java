/*
 * Binds a layout whose LinearLayout root holds a consult ShapeTextView, an emptyAd ImageView and
 * an included toolbar. The toolbar is exposed as its own nested ToolbarBinding rather than as a
 * plain view. Both inflate methods end in bind, which resolves the three ids in order and throws a
 * NullPointerException naming the first one missing. Each static factory first lets PatchProxy
 * answer the call through changeQuickRedirect, and returns the proxy's result when the proxy
 * reports the call as supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class LayoutDownloadSecretBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView consult;

    @NonNull
    public final ImageView emptyAd;

    /**
     * Nested binding built in bind from the view found under the toolbar id, so the toolbar's own
     * children are reached through this object.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Private; bind calls it only after all three lookups succeed and the toolbar view has been
     * wrapped.
     */
    private LayoutDownloadSecretBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeTextView consult, @NonNull ImageView emptyAd,
            @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.consult = consult;
        this.emptyAd = emptyAd;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDownloadSecretBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19705,
                        new Class[]{LayoutInflater.class}, LayoutDownloadSecretBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutDownloadSecretBinding) proxyResult.result;
        }
        // Equivalent to passing a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDownloadSecretBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater, parent,
                        new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect,
                        true, 19706,
                        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                        LayoutDownloadSecretBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutDownloadSecretBinding) proxyResult.result;
        }
        // The parent only supplies layout params here; attaching is done by hand below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater
                .inflate(LayoutIds.layout_download_secret, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDownloadSecretBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19707,
                        new Class[]{View.class}, LayoutDownloadSecretBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutDownloadSecretBinding) proxyResult.result;
        }
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = ViewIds.consult;
            ShapeTextView consult = ViewBindings.findChildViewById(rootView, id);
            if (consult == null) {
                break missingId;
            }

            id = ViewIds.emptyAd;
            ImageView emptyAd = ViewBindings.findChildViewById(rootView, id);
            if (emptyAd == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            // Found as a plain View because ToolbarBinding.bind, not a cast, turns it into a typed
            // binding.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            // The cast assumes the root of the layout is a LinearLayout.
            return new LayoutDownloadSecretBinding((LinearLayout) rootView, consult, emptyAd,
                    binding_toolbar);
        }
        // Reached by any break above: id holds whichever of consult, emptyAd or toolbar was not
        // found, for example the toolbar id when only the first two exist.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
