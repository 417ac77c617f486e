/*
 * Holds typed references to the views of the activity_ko_list layout: a LinearLayout root with a
 * ZenvetiaNoNetworkLayout error view and a RecyclerView. Both inflate overloads end in bind, which
 * looks up each child by id and throws a NullPointerException naming the first id it cannot find.
 * Each static entry first lets a Robust patch take over.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ActivityKoListBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;


    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZenvetiaNoNetworkLayout errorView;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityKoListBinding(@NonNull LinearLayout rootView,
                                @NonNull ZenvetiaNoNetworkLayout errorView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKoListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 31022, new Class[]{LayoutInflater.class}, ActivityKoListBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityKoListBinding) proxyResult.result;
        }
        // Inflates with no parent and no attachment, so no parent layout params are applied to the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 31023, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityKoListBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityKoListBinding) proxyResult.result;
        }
        // Inflates detached and adds the view by hand, so bind always receives the layout's own
        // root; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(LayoutIds.activity_ko_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKoListBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 31024, new Class[]{View.class}, ActivityKoListBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityKoListBinding) proxyResult.result;
        }

        int id;
        // Each failed lookup breaks out while id still holds the id that failed, and the code
        // after the block turns it into a resource name for the message.
        missingId: {
            id = ViewIds.errorView;
            ZenvetiaNoNetworkLayout errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = ViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityKoListBinding((LinearLayout) rootView, errorView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
