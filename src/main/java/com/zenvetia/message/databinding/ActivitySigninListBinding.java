/*
 * Binds the activity_signin_list layout to typed fields so callers can reach its views without
 * repeated lookups. inflate calls inflateAndAttach with no parent. inflateAndAttach inflates the
 * layout and hands the root to bind. bind looks up six required children in a fixed order, wraps
 * three of them in their own nested bindings, and throws on the first one it cannot find. Every
 * static entry point first asks the Robust PatchProxy whether a patch supplies the result.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ActivitySigninListBinding implements ViewBinding {
    /**
     * Each static method passes this field to PatchProxy.proxy. When the returned
     * proxyResult.isSupported is false, the method runs its own body; when it is true, the patched
     * result is returned unchanged.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final GroupSigninBtnBinding groupSigninBtn;
    @NonNull
    public final ListNoDataPageBinding noDataPage;
    @NonNull
    public final ZenvetiaNoNetworkLayout notifyNoNetworkLayout;
    @NonNull
    public final RecyclerView signinList;
    @NonNull
    public final RelativeLayout titleBar;
    /**
     * Nested binding over the view with the toolbar id. bind resolves it last, so a missing
     * toolbar is reported only when all five earlier views exist.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;
    /**
     * bind casts the view it receives to RelativeLayout, so this type must match the layout's top
     * element.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Called only from bind after every lookup has succeeded, so none of the fields is null.
     */
    private ActivitySigninListBinding(@NonNull RelativeLayout rootView, @NonNull GroupSigninBtnBinding groupSigninBtn, @NonNull ListNoDataPageBinding noDataPage, @NonNull ZenvetiaNoNetworkLayout notifyNoNetworkLayout, @NonNull RecyclerView signinList, @NonNull RelativeLayout titleBar, @NonNull ToolbarBinding toolbarBinding) {
        this.rootView = rootView;
        this.groupSigninBtn = groupSigninBtn;
        this.noDataPage = noDataPage;
        this.notifyNoNetworkLayout = notifyNoNetworkLayout;
        this.signinList = signinList;
        this.titleBar = titleBar;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySigninListBinding inflate(@NonNull LayoutInflater inflater) {
        // Unless a patch answers, this inflates with a null parent and no attaching, leaving the
        // root unattached for the caller to place.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 33597, new Class[]{LayoutInflater.class}, ActivitySigninListBinding.class);
        return proxyResult.isSupported ? (ActivitySigninListBinding) proxyResult.result : inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ActivitySigninListBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels to the proxy boxed as a Byte of 1 or 0, while Boolean.TYPE in the
        // class array records the declared parameter type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 33598, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivitySigninListBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySigninListBinding) proxyResult.result;
        }
        // attachToRoot is false even when attaching, so inflate returns the layout's own root,
        // which bind needs; passing true would make inflate return parent instead.
        View root = inflater.inflate(LayoutRes2.activity_signin_list, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySigninListBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33599, new Class[]{View.class}, ActivitySigninListBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySigninListBinding) proxyResult.result;
        }
        // id2 is set to each id just before that id is looked up. When a lookup returns null,
        // control falls through to the throw with that same id still in id2.
        int id2 = IdRes2.group_btn;
        View viewgroup_btn = ViewBindings.findChildViewById(rootView, id2);
        if (viewgroup_btn != null) {
            GroupSigninBtnBinding groupSigninBtnBinding = GroupSigninBtnBinding.bind(viewgroup_btn);
            id2 = IdRes2.no_data;
            View no_data = ViewBindings.findChildViewById(rootView, id2);
            if (no_data != null) {
                ListNoDataPageBinding listNoDataPageBinding = ListNoDataPageBinding.bind(no_data);
                id2 = IdRes2.notify_no_network;
                // The cast assumes the view with this id is a ZenvetiaNoNetworkLayout. A view of
                // another type throws ClassCastException instead of reaching the missing-view
                // error.
                ZenvetiaNoNetworkLayout zenvetiaNoNetworkLayout = (ZenvetiaNoNetworkLayout) ViewBindings.findChildViewById(rootView, id2);
                if (zenvetiaNoNetworkLayout != null) {
                    id2 = IdRes2.signin_list;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id2);
                    if (recyclerView != null) {
                        id2 = IdRes2.title_bar;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id2);
                        if (relativeLayout != null) {
                            id2 = IdRes2.toolbar;
                            View toolbar_binding = ViewBindings.findChildViewById(rootView, id2);
                            if (toolbar_binding != null) {
                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar_binding);
                                // rootView is cast to RelativeLayout only here, once all six
                                // children have been found.
                                return new ActivitySigninListBinding((RelativeLayout) rootView, groupSigninBtnBinding, listNoDataPageBinding, zenvetiaNoNetworkLayout, recyclerView, relativeLayout, toolbarBinding);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name. For example, a layout
        // lacking signin_list fails with that name after group_btn, no_data and notify_no_network
        // were all found.
        String missingId = rootView.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
