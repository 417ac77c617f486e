/*
 * Holds typed references to the focus screen's post list, unread toast text and no-network layout,
 * plus the bindable view model. It provides factories that either inflate the
 * fragment_homebbs_focus layout or bind an existing view of it. Each public factory tries the
 * patch proxy first. Otherwise it delegates, with the default binding component, to a deprecated
 * overload that calls ViewDataBinding with the layout id. A subclass implements setVmodel and the
 * view updates.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.homecommunity.HomeBBSFocusFragment;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public abstract class FragmentHomebbsFocusBinding extends ViewDataBinding {
    /**
     * Checked by each public factory through PatchProxy.proxy. A result marked supported is
     * returned in place of the normal path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final PostRecyclerView listView;
    @NonNull
    public final TextView tvUnreadToast;
    @NonNull
    public final ZenvetiaNoNetworkLayout viewNoNetwork;
    @Bindable
    protected HomeBBSFocusFragment.ViewModel mVmodel;

    /**
     * _localFieldCount goes to the base class to size its table of observed fields.
     */
    public FragmentHomebbsFocusBinding(Object _bindingComponent, View _root, int _localFieldCount, PostRecyclerView listView, TextView tvUnreadToast, ZenvetiaNoNetworkLayout viewNoNetwork) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.tvUnreadToast = tvUnreadToast;
        this.viewNoNetwork = viewNoNetwork;
    }

    public abstract void setVmodel(@Nullable HomeBBSFocusFragment.ViewModel Vmodel);

    @Nullable
    public HomeBBSFocusFragment.ViewModel getVmodel() {
        return mVmodel;
    }

    @NonNull
    public static FragmentHomebbsFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot reaches the proxy as a boxed Byte of 1 or 0. Without a patch, the view is
        // attached to root only when attachToRoot is true.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8121, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentHomebbsFocusBinding.class);
        if (result.isSupported) {
            return (FragmentHomebbsFocusBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomebbsFocusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8122, new Class[]{LayoutInflater.class}, FragmentHomebbsFocusBinding.class);
        if (result.isSupported) {
            return (FragmentHomebbsFocusBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomebbsFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false makes inflateInternal return a binding whose root
        // stands alone.
        return (FragmentHomebbsFocusBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_homebbs_focus, null, false, component);
    }

    @NonNull
    public static FragmentHomebbsFocusBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component unless a
        // patch replaces the call.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8123, new Class[]{View.class}, FragmentHomebbsFocusBinding.class);
        if (result.isSupported) {
            return (FragmentHomebbsFocusBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomebbsFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHomebbsFocusBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_homebbs_focus, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHomebbsFocusBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from this layout id; the cast assumes
        // the returned binding is this type.
        return (FragmentHomebbsFocusBinding)ViewDataBinding.bind(component, view, LayoutIds.fragment_homebbs_focus);
    }
}
