/*
 * Wraps an inflated layout whose root is a LinearLayout, exposing that root plus the RecyclerView
 * and title TextView beneath it. bind is the only way to build an instance: it resolves the list
 * first and the title second. It aborts with an exception naming the first missing ID, and
 * otherwise returns a holder whose fields never change.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.ViewIds;

public final class FragmentMallNewlistSubjectABinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout root;

    /**
     * Set from the same cast root view as root, so container and getRoot() refer to one object.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;

    private FragmentMallNewlistSubjectABinding(@NonNull LinearLayout root,
                                               @NonNull LinearLayout container,
                                               @NonNull RecyclerView recyclerView,
                                               @NonNull TextView title) {
        this.root = root;
        this.container = container;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentMallNewlistSubjectABinding bind(@NonNull View rootView) {
        // PatchProxy gets the first chance at the call; a supported result short-circuits every
        // lookup and check that follows.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 31231, new Class[]{View.class}, FragmentMallNewlistSubjectABinding.class);
        if (proxyResult.isSupported) return (FragmentMallNewlistSubjectABinding) proxyResult.result;
        // Casting before any lookup means a root of the wrong type fails with ClassCastException
        // even when both children exist.
        LinearLayout container = (LinearLayout) rootView;

        int id = ViewIds.mall_subject_recy;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        // The message carries the package:type/entry name from getResourceName, which pinpoints
        // the ID the layout lacks.
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = ViewIds.mall_subject_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FragmentMallNewlistSubjectABinding(container, container, recyclerView, title);
    }
}
