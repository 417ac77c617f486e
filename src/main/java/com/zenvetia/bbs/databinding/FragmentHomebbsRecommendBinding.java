/*
 * Declares the view-holding base for the recommend-feed layout. It keeps the post list and the
 * no-network view as public final fields, holds the bindable ViewModel, and leaves setVModel to
 * the implementing subclass. The static inflate and bind overloads all lead to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_homebbs_recommend
 * layout id. The short forms supply DataBindingUtil's default component, and the non-deprecated
 * entry points first consult PatchProxy and return its result when it is marked supported.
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
import com.zenvetia.bbs.homecommunity.HomeBBSRecommendFragment;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public abstract class FragmentHomebbsRecommendBinding extends ViewDataBinding {
    /**
     * Static hook read by PatchProxy.proxy in the static factories below; a supported result
     * replaces the normal inflate or bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final PostRecyclerView recyclerView;
    @NonNull
    public final ZenvetiaNoNetworkLayout viewNoNetwork;
    /**
     * Bindable, so the notifyPropertyChanged(BindingIds.vModel) call in the subclass's setter
     * reaches property listeners. It is null until a model is set, and getVModel returns it
     * unchanged.
     */
    @Bindable
    protected HomeBBSRecommendFragment.ViewModel mVModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The two views
     * come from the subclass's mapped bindings array.
     */
    public FragmentHomebbsRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PostRecyclerView recyclerView
        , ZenvetiaNoNetworkLayout viewNoNetwork
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.viewNoNetwork = viewNoNetwork;
    }
    /**
     * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setVModel(@Nullable HomeBBSRecommendFragment.ViewModel VModel);
    @Nullable
    public HomeBBSRecommendFragment.ViewModel getVModel() {
        return mVModel;
    }

    @NonNull
    public static FragmentHomebbsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // For a static call the receiver is null and the static flag is true. When not patched,
        // this delegates to the component overload, which inflates with no parent and without
        // attaching.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8130, new Class[]{LayoutInflater.class}, FragmentHomebbsRecommendBinding.class);
        return proxy.isSupported
                ? (FragmentHomebbsRecommendBinding) proxy.result
                : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomebbsRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte, 1 for true and 0 for false, so it can travel in the
        // Object array while the Class array still names the primitive boolean type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8129, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentHomebbsRecommendBinding.class);
        return proxy.isSupported
                ? (FragmentHomebbsRecommendBinding) proxy.result
                : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomebbsRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id under root, attaching it only when attachToRoot
        // is true, and returns the binding for the inflated view. component may be null.
        return ViewDataBinding.<FragmentHomebbsRecommendBinding>inflateInternal(inflater, LayoutIds.fragment_homebbs_recommend, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentHomebbsRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means the inflated root view gets no layout params from a parent.
        return ViewDataBinding.<FragmentHomebbsRecommendBinding>inflateInternal(inflater, LayoutIds.fragment_homebbs_recommend, null, false, component);
    }
    public static FragmentHomebbsRecommendBinding bind(@NonNull View view) {
        // Same patch check as inflate; when it is not supported, this binds with the default
        // component.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8131, new Class[]{View.class}, FragmentHomebbsRecommendBinding.class);
        return proxy.isSupported
                ? (FragmentHomebbsRecommendBinding) proxy.result
                : bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomebbsRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for view under the recommend layout id; the
        // cast depends on view having been inflated from that layout.
        return (FragmentHomebbsRecommendBinding)bind(component, view, LayoutIds.fragment_homebbs_recommend);
    }
}
