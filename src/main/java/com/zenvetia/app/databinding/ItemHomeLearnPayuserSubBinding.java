/*
 * Declares the data-binding contract for one pay-user subject row: an ImageView and a TextView
 * from the inflated layout, plus two bindable variables, a HomeLearnPayUserSelectViewModel and the
 * SubjectEntityNew the row shows. Both variables are set through abstract setters, which a
 * concrete subclass implements to store the value and rebind. Construction normally starts at the
 * three-argument inflate, which picks the default binding component and forwards to the
 * four-argument form that inflates item_home_learn_payuser_sub.
 */
package com.zenvetia.app.databinding;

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
import com.zenvetia.app.R;
import com.zenvetia.app.ui.learn.HomeLearnPayUserSelectViewModel;
import com.zenvetia.core.greendao.entity.SubjectEntityNew;

public abstract class ItemHomeLearnPayuserSubBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    @Bindable
    protected HomeLearnPayUserSelectViewModel mViewModel;

    @Bindable
    protected SubjectEntityNew mSubject;

    /**
     * The two views are already-inflated children handed in by the caller and are kept final, so
     * they stay the same for the binding's whole life.
     */
    public ItemHomeLearnPayuserSubBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
                                             TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable HomeLearnPayUserSelectViewModel viewModel);

    public abstract void setSubject(@Nullable SubjectEntityNew subject);

    @NonNull
    public static ItemHomeLearnPayuserSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1568, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemHomeLearnPayuserSubBinding.class);
        // Unless a patch result is supplied, this delegates with
        // DataBindingUtil.getDefaultComponent(), so the row uses whatever default component the
        // app has set.
        return proxy.isSupported ? (ItemHomeLearnPayuserSubBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeLearnPayuserSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHomeLearnPayuserSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_learn_payuser_sub, root, attachToRoot, component);
    }
}
