/*
 * Exposes a LinearLayout root, its RecyclerView and its title TextView as typed final fields for
 * an inflated layout. It searches the same two IDs as FragmentMallNewlistSubjectABinding, in the
 * same order with list before title, so both bindings accept the same view trees. bind returns a
 * holder only when both children are found and otherwise throws.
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

public final class FragmentMallNewlistSubjectBinding implements ViewBinding {
    /**
     * Checked by PatchProxy at the top of bind; a supported result is cast and returned without
     * touching rootView.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout root;

    /**
     * Never distinct from root: bind hands the one cast view to both parameters.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;

    private FragmentMallNewlistSubjectBinding(@NonNull LinearLayout root,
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
    public static FragmentMallNewlistSubjectBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 31234, new Class[]{View.class}, FragmentMallNewlistSubjectBinding.class);
        if (proxyResult.isSupported) return (FragmentMallNewlistSubjectBinding) proxyResult.result;
        LinearLayout container = (LinearLayout) rootView;

        int id = ViewIds.mall_subject_recy;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        // findChildViewById searches beneath rootView, so a null result means the inflated tree
        // has no view with this ID.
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

        // Reaching here guarantees both children are non-null, which is what lets the fields carry
        // @NonNull.
        return new FragmentMallNewlistSubjectBinding(container, container, recyclerView, title);
    }
}
