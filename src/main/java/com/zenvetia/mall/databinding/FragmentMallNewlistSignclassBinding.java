/*
 * Holds typed references to an already inflated layout: its ConstraintLayout root, a title
 * TextView and a RecyclerView. bind looks up each required child by ID and throws as soon as one
 * is absent. Otherwise it returns an immutable holder whose getRoot gives back the same view.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.ViewIds;

public final class FragmentMallNewlistSignclassBinding implements ViewBinding {
    /**
     * Hook passed to PatchProxy on entry to bind; when PatchProxy reports the call as supported,
     * its result is returned in place of the lookups below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout root;

    /**
     * Always the same object as root, since bind passes the one cast root view for both
     * parameters.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView title;
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentMallNewlistSignclassBinding(@NonNull ConstraintLayout root,
                                                @NonNull ConstraintLayout container,
                                                @NonNull TextView title,
                                                @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.container = container;
        this.title = title;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentMallNewlistSignclassBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 31228, new Class[]{View.class}, FragmentMallNewlistSignclassBinding.class);
        if (proxyResult.isSupported) return (FragmentMallNewlistSignclassBinding) proxyResult.result;
        // The cast assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException before a single child is searched for.
        ConstraintLayout container = (ConstraintLayout) rootView;

        int id = ViewIds.mall_signclass_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        // A missing child is reported by its full resource name instead of being left null, so the
        // @NonNull fields hold on every returned binding.
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = ViewIds.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Children are checked title first, so a layout lacking both IDs reports only the title.
        return new FragmentMallNewlistSignclassBinding(container, container, title, recyclerView);
    }
}
