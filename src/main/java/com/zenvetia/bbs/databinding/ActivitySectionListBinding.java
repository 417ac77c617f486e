/*
 * Holds direct references to the section-list layout's root LinearLayout, no-network layout and
 * RecyclerView, plus the binding of its included toolbar, all found by view id. inflate always
 * inflates without attaching and adds the view by hand when asked, then passes it to bind. bind
 * looks up each required child in turn and builds the binding only when all three are found,
 * otherwise it throws. Each public entry first lets a Robust patch take over through PatchProxy.
 */
package com.zenvetia.bbs.databinding;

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
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public final class ActivitySectionListBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZenvetiaNoNetworkLayout layoutNoNet;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarBinding toolbar;

    private ActivitySectionListBinding(@NonNull LinearLayout rootView, @NonNull ZenvetiaNoNetworkLayout layoutNoNet,
                                       @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.layoutNoNet = layoutNoNet;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySectionListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7882, new Class[]{LayoutInflater.class}, ActivitySectionListBinding.class);
        // Delegates with no parent and no attach, so the returned root is not added to any view
        // group.
        return proxy.isSupported ? (ActivitySectionListBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7883, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivitySectionListBinding.class);
        if (proxy.isSupported) {
            return (ActivitySectionListBinding) proxy.result;
        }
        // Inflating with attach false returns the layout's own root, which bind casts to
        // LinearLayout; attaching is then done by hand, so attachToParent true needs a non-null
        // parent.
        View view = inflater.inflate(LayoutIds.activity_section_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivitySectionListBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7884, new Class[]{View.class}, ActivitySectionListBinding.class);
        if (proxy.isSupported) {
            return (ActivitySectionListBinding) proxy.result;
        }
        int id;
        // The labeled block sends each failed lookup to one error path with id still holding the
        // id that was not found; a missing RecyclerView, for example, leaves id at
        // ViewIds.recyclerView and the message names that resource.
        missingId:
        {
            id = ViewIds.layoutNoNet;
            // findChildViewById returns null when no child has the id, and that null is what
            // triggers the break.
            ZenvetiaNoNetworkLayout layoutNoNet = ViewBindings.findChildViewById(view, id);
            if (layoutNoNet == null) {
                break missingId;
            }

            id = ViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            View toolbarView = ViewBindings.findChildViewById(view, id);
            if (toolbarView != null) {
                // The toolbar is an included layout, so its view is wrapped in its own
                // ToolbarBinding and not kept as a plain view.
                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

                // The cast requires the bound view to be the LinearLayout root of this layout.
                return new ActivitySectionListBinding((LinearLayout) view, layoutNoNet, recyclerView, toolbar);
            }
        }
        // getResourceName turns the numeric id into its resource name so the exception names the
        // missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
