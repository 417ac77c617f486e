/*
 * Declares the data binding for one course package row: the packageText view plus two bindable
 * variables, the selection view model and the row's CoursePackageEntityNew. inflate goes through
 * PatchProxy, then calls the four-argument form with DataBindingUtil's default component, where
 * ViewDataBinding.inflateInternal inflates item_home_learn_payuser_pkg and builds the binding.
 * Subclasses store the variables through the abstract setters and turn them into view state.
 */
package com.zenvetia.core.databinding;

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
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew;
import com.zenvetia.core.ui.HomeLearnPayUserSelectViewModel;

import app.router.LayoutRes2;

public abstract class ItemHomeLearnPayuserPkgBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bindable
    protected HomeLearnPayUserSelectViewModel viewModel;
    
    @Bindable
    protected CoursePackageEntityNew coursePackage;
    
    @NonNull
    public final TextView packageText;
    
    /**
     * _localFieldCount is the number of observable slots the subclass registers; the views arrive
     * already located, and the constructor only stores them.
     */
    public ItemHomeLearnPayuserPkgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView packageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.packageText = packageText;
    }

    @NonNull
    public static ItemHomeLearnPayuserPkgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 or 0, for the patch argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13369, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemHomeLearnPayuserPkgBinding.class);
        if (result.isSupported) {
            return (ItemHomeLearnPayuserPkgBinding) result.result;
        }
        // Reached only when no patch handled the call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeLearnPayuserPkgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal applies attachToRoot itself; its result is cast to this type.
        return (ItemHomeLearnPayuserPkgBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes2.item_home_learn_payuser_pkg, root, attachToRoot, component);
    }

    /**
     * The annotation permits null.
     */
    public abstract void setViewModel(@Nullable HomeLearnPayUserSelectViewModel vm);

    public abstract void setCoursePackage(@Nullable CoursePackageEntityNew coursePackage);
}
