/*
 * Abstract typed binding for the adapter_mycash layout. It exposes two TextViews, tvTime and
 * tvTitle, and one bindable MoneyDetailEntity that getMoney reads and the abstract setMoney
 * writes. Static factories either inflate adapter_mycash or bind an existing view. The
 * non-deprecated bind and inflate overloads first offer their arguments to PatchProxy and return
 * the patched result when the redirect supports it. Otherwise they pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding and cast what it returns.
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
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.bean.MoneyDetailEntity;

public abstract class AdapterMycashBinding extends ViewDataBinding {
    /**
     * Redirect read by PatchProxy.proxy in the three non-deprecated factories.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bindable
    protected MoneyDetailEntity mMoney;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * textView goes to tvTime and textView2 to tvTitle, so callers must pass them in that order.
     */
    public AdapterMycashBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.tvTime = textView;
        this.tvTitle = textView2;
    }

    public static AdapterMycashBinding bind(@NonNull View view) {
        // Returns the patched binding when the redirect supports the call, otherwise binds through
        // the default component.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7961, new Class[]{View.class}, AdapterMycashBinding.class);
        if (result.isSupported) {
            return (AdapterMycashBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMycashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z travels as a Byte of 1 or 0 in the argument array, while the signature array lists
        // Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7959, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterMycashBinding.class);
        if (result.isSupported) {
            return (AdapterMycashBinding) result.result;
        }
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MoneyDetailEntity getMoney() {
        return this.mMoney;
    }

    @Deprecated
    public static AdapterMycashBinding bind(@NonNull View view, @Nullable Object obj) {
        // Resolves the binding for an existing view against adapter_mycash and casts it to this
        // type.
        return (AdapterMycashBinding) ViewDataBinding.bind(obj, view, LayoutIds.adapter_mycash);
    }

    @Deprecated
    @NonNull
    public static AdapterMycashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z decides whether the inflated root is attached to viewGroup, which may be null.
        return (AdapterMycashBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.adapter_mycash, viewGroup, z, obj);
    }

    @NonNull
    public static AdapterMycashBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same patch check as the other factories; without a patch it inflates through the default
        // component with no parent.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 7960, new Class[]{LayoutInflater.class}, AdapterMycashBinding.class);
        if (result.isSupported) {
            return (AdapterMycashBinding) result.result;
        }
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterMycashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching.
        return (AdapterMycashBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.adapter_mycash, (ViewGroup) null, false, obj);
    }

    /**
     * Subclasses implement this; getMoney only returns mMoney, so an implementation has to store
     * the entity there for getMoney to see it.
     */
    public abstract void setMoney(@Nullable MoneyDetailEntity moneyDetailEntity);
}
