/*
 * Binds the activity_reminding_see layout: an empty-state text, list and normal containers, a
 * no-network layout, a RecyclerView, a search frame and an included toolbar. The two inflate
 * overloads lead to bind. bind resolves the seven children in a fixed order and wraps the toolbar
 * view in its own ToolbarBinding, so the toolbar's children are reached through a nested binding.
 * Each static entry point asks PatchProxy.proxy first and returns the proxy's result when it is
 * marked supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public final class ActivityRemindingSeeBinding implements ViewBinding {
    /**
     * Shared by the three static methods as the redirect argument for their PatchProxy.proxy
     * calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final LinearLayout layoutList;

    @NonNull
    public final ZenvetiaNoNetworkLayout layoutNoNet;

    @NonNull
    public final LinearLayout layoutNormal;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout searchView;

    /**
     * A binding rather than a view: its fields come from ToolbarBinding.bind run on the included
     * toolbar root.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * All eight arguments come from bind after every lookup succeeded, so none of the final fields
     * are null.
     */
    private ActivityRemindingSeeBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
                                        @NonNull LinearLayout layoutList, @NonNull ZenvetiaNoNetworkLayout layoutNoNet,
                                        @NonNull LinearLayout layoutNormal, @NonNull RecyclerView recyclerView,
                                        @NonNull FrameLayout searchView, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.layoutList = layoutList;
        this.layoutNoNet = layoutNoNet;
        this.layoutNormal = layoutNormal;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRemindingSeeBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported proxy result is returned directly, and the three-argument overload is then
        // never reached.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7830, new Class[]{LayoutInflater.class}, ActivityRemindingSeeBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityRemindingSeeBinding) proxyResult.result;
        }
        // Passing a null parent and false means nothing is attached and no container shapes the
        // root's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRemindingSeeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag travels to the proxy as a Byte 1 or 0, with Boolean.TYPE in the type
        // array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7831, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityRemindingSeeBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityRemindingSeeBinding) proxyResult.result;
        }
        // Inflates without attaching, so the returned view is the layout root itself; the parent,
        // when given, only supplies layout params.
        View root = inflater.inflate(LayoutIds.activity_reminding_see, parent, false);
        // The manual addView dereferences parent, so attaching needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRemindingSeeBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7832, new Class[]{View.class}, ActivityRemindingSeeBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityRemindingSeeBinding) proxyResult.result;
        }
        // Records each id before its lookup, which lets the throw name exactly the view that
        // failed.
        int id;
        // The lookups run in field order, and the first null breaks here. For example, if
        // layoutNoNet is missing, emptyView and layoutList are found, and the exception names
        // ViewIds.layoutNoNet; layoutNormal and the later views are never searched.
        missingId:
        {
            id = ViewIds.emptyView;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = ViewIds.layoutList;
            LinearLayout layoutList = ViewBindings.findChildViewById(rootView, id);
            if (layoutList == null) {
                break missingId;
            }
            id = ViewIds.layoutNoNet;
            // The declared type is the custom no-network layout class; the view found under this
            // id has to be that class or a subclass.
            ZenvetiaNoNetworkLayout layoutNoNet = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoNet == null) {
                break missingId;
            }
            id = ViewIds.layoutNormal;
            LinearLayout layoutNormal = ViewBindings.findChildViewById(rootView, id);
            if (layoutNormal == null) {
                break missingId;
            }
            id = ViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = ViewIds.searchView;
            FrameLayout searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            id = ViewIds.toolbar;
            // Kept as a plain View because only its presence is checked here; its children are
            // resolved by the nested binding next.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // ToolbarBinding.bind performs its own lookups on the toolbar's subtree, so a toolbar
            // missing one of its own children fails inside that call, not in this labeled block.
            ToolbarBinding binding = ToolbarBinding.bind(toolbar);

            // Casting rootView requires the layout root to be a LinearLayout.
            return new ActivityRemindingSeeBinding((LinearLayout) rootView, emptyView, layoutList,
                    layoutNoNet, layoutNormal, recyclerView, searchView, binding);
        }
        // Reached only by a break; getResourceName turns the recorded id into its full resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
