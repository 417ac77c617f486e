/*
 * Declares the data-binding contract for a popup layout: the included toolbar binding, a rounded
 * container, two RecyclerViews and a bindable view model set through setVmodel. A concrete
 * subclass fills the fields and does the binding work. The static inflate picks the default
 * binding component, and inflateWithComponent has ViewDataBinding inflate the layout and create
 * the binding.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kproduce.roundcorners.RoundRelativeLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.HomeLearnPayUserViewModel;

import app.router.LayoutRes2;

public abstract class PopupHomeLearnPayuserSelectBinding
        extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ToolbarHomeLearnPayuserDialogBinding toolbar;

    @NonNull
    public final RoundRelativeLayout maxHeightLayout;

    @NonNull
    public final RecyclerView packageRecycler;

    @NonNull
    public final RecyclerView subRecycler;

    @Bindable
    protected HomeLearnPayUserViewModel viewModel;

    /**
     * localFieldCount tells ViewDataBinding how many observed fields to track; the subclass passes
     * 1, for the toolbar.
     */
    public PopupHomeLearnPayuserSelectBinding(Object component, View root, int localFieldCount, ToolbarHomeLearnPayuserDialogBinding toolbar, RoundRelativeLayout maxHeightLayout, RecyclerView packageRecycler, RecyclerView subRecycler) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.maxHeightLayout = maxHeightLayout;
        this.packageRecycler = packageRecycler;
        this.subRecycler = subRecycler;
    }


    public abstract void setVmodel(@Nullable HomeLearnPayUserViewModel viewModel);


    @NonNull
    public static PopupHomeLearnPayuserSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13445, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, PopupHomeLearnPayuserSelectBinding.class);
        if (proxyResult.isSupported) {
            return (PopupHomeLearnPayuserSelectBinding) proxyResult.result;
        }
        // Delegates with the component set globally on DataBindingUtil, which is null unless one
        // was set.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static PopupHomeLearnPayuserSelectBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Unlike the plain view-binding classes, inflating and attaching are left to
        // ViewDataBinding, and attachToParent is passed straight through.
        return (PopupHomeLearnPayuserSelectBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes2.popup_home_learn_payuser_select, parent, attachToParent, component);
    }


}
