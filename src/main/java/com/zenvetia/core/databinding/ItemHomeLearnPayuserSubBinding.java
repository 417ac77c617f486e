/*
 * Declares the data binding for one subject row of item_home_learn_payuser_sub: four views
 * (iconView, nameText, statusIcon, subText) and bindable variables for the selection view model,
 * the SubjectEntityNew, and Boolean checked and locked states. inflate first lets PatchProxy
 * answer, then passes DataBindingUtil's default component to the four-argument form, where
 * ViewDataBinding.inflateInternal inflates the layout and builds the binding. Only the view model
 * and the subject have abstract setters here.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.SubjectEntityNew;
import com.zenvetia.core.ui.HomeLearnPayUserSelectViewModel;

import app.router.LayoutRes2;

public abstract class ItemHomeLearnPayuserSubBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bindable
    protected HomeLearnPayUserSelectViewModel viewModel;
    
    @Bindable
    protected SubjectEntityNew subject;
    
    @NonNull
    public final ImageView iconView;
    
    @NonNull
    public final TextView nameText;
    
    @NonNull
    public final ImageView statusIcon;
    
    @NonNull
    public final TextView subText;

    /**
     * Boxed Boolean, so null is possible as well as true and false.
     */
    @Bindable
    protected Boolean checkedState;
    @Bindable
    protected Boolean lockedState;
    
    /**
     * The four views arrive already located; they are stored after the base class records the root
     * and the observable slot count.
     */
    public ItemHomeLearnPayuserSubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, TextView nameText, ImageView statusIcon, TextView subText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameText = nameText;
        this.statusIcon = statusIcon;
        this.subText = subText;
    }

    @NonNull
    public static ItemHomeLearnPayuserSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 or 0, for the patch argument array; a patch that
        // handles the call supplies the binding instead.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13379, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemHomeLearnPayuserSubBinding.class);
        if (result.isSupported) {
            return (ItemHomeLearnPayuserSubBinding) result.result;
        }
        // Reached only when no patch handled the call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeLearnPayuserSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is applied by inflateInternal; its result is cast to this type.
        return (ItemHomeLearnPayuserSubBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes2.item_home_learn_payuser_sub, root, attachToRoot, component);
    }

    /**
     * The annotation permits null.
     */
    public abstract void setViewModel(@Nullable HomeLearnPayUserSelectViewModel vm);

    /**
     * The annotation permits null.
     */
    public abstract void setSubject(@Nullable SubjectEntityNew subject);
}
