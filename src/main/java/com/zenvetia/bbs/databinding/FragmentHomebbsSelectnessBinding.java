/*
 * Declares the view-holding base for the selectness-feed layout. It exposes the post list and the
 * no-network view as final fields, keeps the bindable ViewModel, and requires subclasses to
 * implement setVmodel. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_homebbs_selectness layout id. The overloads without a
 * component fill in DataBindingUtil's default one, and those same overloads first let PatchProxy
 * supply the result.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.homecommunity.HomeBBSSelectnessFragment;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public abstract class FragmentHomebbsSelectnessBinding extends ViewDataBinding {
    /**
     * Static patch hook read by the factory methods below; when PatchProxy reports support, its
     * result is returned instead of inflating or binding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final PostRecyclerView recyclerView;
    @NonNull
    public final ZenvetiaNoNetworkLayout viewNoNetwork;
    /**
     * Marked Bindable so the subclass can notify listeners when it replaces the model. It is null
     * until setVmodel runs.
     */
    @Bindable
    protected HomeBBSSelectnessFragment.ViewModel mVmodel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to allocate. The two views
     * are taken from the subclass's mapped bindings array.
     */
    public FragmentHomebbsSelectnessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PostRecyclerView recyclerView
        , ZenvetiaNoNetworkLayout viewNoNetwork
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.viewNoNetwork = viewNoNetwork;
    }
    /**
     * Implemented by the binding subclass, which is expected to store the model and schedule a
     * rebind.
     */
    public abstract void setVmodel(@Nullable HomeBBSSelectnessFragment.ViewModel Vmodel);
    @Nullable
    public HomeBBSSelectnessFragment.ViewModel getVmodel() {
        return mVmodel;
    }

    @NonNull
    public static FragmentHomebbsSelectnessBinding inflate(@NonNull LayoutInflater inflater) {
        // Static proxy call with a null receiver. Without a supported result, this inflates
        // through the component overload with no parent.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8138, new Class[]{LayoutInflater.class}, FragmentHomebbsSelectnessBinding.class);
        return proxy.isSupported
                ? (FragmentHomebbsSelectnessBinding) proxy.result
                : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomebbsSelectnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean travels as a Byte (1 or 0) in the argument array, while the Class array
        // keeps Boolean.TYPE to describe the signature.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8137, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentHomebbsSelectnessBinding.class);
        return proxy.isSupported
                ? (FragmentHomebbsSelectnessBinding) proxy.result
                : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomebbsSelectnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_homebbs_selectness under root, attaching only when attachToRoot is
        // true, and returns the binding tied to it.
        return ViewDataBinding.<FragmentHomebbsSelectnessBinding>inflateInternal(inflater, LayoutIds.fragment_homebbs_selectness, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentHomebbsSelectnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the root view's layout params are not derived from
        // any parent.
        return ViewDataBinding.<FragmentHomebbsSelectnessBinding>inflateInternal(inflater, LayoutIds.fragment_homebbs_selectness, null, false, component);
    }
    public static FragmentHomebbsSelectnessBinding bind(@NonNull View view) {
        // Patch check first; otherwise this binds view with the default component.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8139, new Class[]{View.class}, FragmentHomebbsSelectnessBinding.class);
        return proxy.isSupported
                ? (FragmentHomebbsSelectnessBinding) proxy.result
                : bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomebbsSelectnessBinding bind(@NonNull View view, @Nullable Object component) {
        // Retrieves the binding for view under the selectness layout id; view must come from that
        // layout for the cast to hold.
        return (FragmentHomebbsSelectnessBinding)bind(component, view, LayoutIds.fragment_homebbs_selectness);
    }
}
