/*
 * Declares the abstract binding for the paid-user selection popup. It holds the included toolbar
 * binding, two RecyclerViews and the bindable view model, and it offers inflate helpers that build
 * the binding from the popup layout. The concrete subclass supplies setViewModel and the binding
 * logic.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel;

public abstract class PopupHomeLearnPayuserSelectBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.zenvetia.app.databinding.ToolbarHomeLearnPayuserBinding toolbarBinding;
    @NonNull
    public final RecyclerView recyclerPkg;
    @NonNull
    public final RecyclerView recyclerSub;
    // variables
    @Bindable
    protected HomeLearnPayUserViewModel viewModel;

    public PopupHomeLearnPayuserSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenvetia.app.databinding.ToolbarHomeLearnPayuserBinding toolbarBinding
        , RecyclerView recyclerPkg
        , RecyclerView recyclerSub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Registering the toolbar as a contained binding links it to this binding as its child
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.recyclerPkg = recyclerPkg;
        this.recyclerSub = recyclerSub;
    }

    /**
     * Implemented in PopupHomeLearnPayuserSelectBindingImpl, which stores the model and also
     * forwards it to the toolbar binding.
     */
    public abstract void setViewModel(@Nullable HomeLearnPayUserViewModel viewModel);

    public static ChangeQuickRedirect changeQuickRedirect;

    //----------------------------- Static methods ----------------------------- 
    @NonNull
    public static PopupHomeLearnPayuserSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean argument is boxed as a Byte of 1 or 0 for PatchProxy; when the result is not
        // supported, the call falls through to inflating with the default binding component.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1717, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PopupHomeLearnPayuserSelectBinding.class);
        if (proxyResult.isSupported) {
            return (PopupHomeLearnPayuserSelectBinding) proxyResult.result;
        } else {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static PopupHomeLearnPayuserSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates popup_home_learn_payuser_select into root when attachToRoot is
        // true, and the returned binding is cast to this type.
        return (PopupHomeLearnPayuserSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_home_learn_payuser_select, root, attachToRoot, bindingComponent);
    }
}
