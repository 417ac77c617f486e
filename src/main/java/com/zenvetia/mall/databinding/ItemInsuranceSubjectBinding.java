/*
 * Abstract binding for one insured-subject row. It holds the name view and the bindable name,
 * which the subclass's setName stores. inflate delegates to DataBindingUtil with the caller's
 * parent and attach flag.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res3.LayoutIds;

/**
 * Binding base of item_insurance_subject: one insured subject's name under the insurance detail.
 */
public abstract class ItemInsuranceSubjectBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    /**
     * Null until setName is called; getName returns it as stored.
     */
    @Bindable
    protected String mName;

    protected ItemInsuranceSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static ItemInsuranceSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root; with a null root the row's layout_
        // attributes have no parent to resolve against. The return type is inferred from the
        // declared return.
        return DataBindingUtil.inflate(inflater, LayoutIds.item_insurance_subject, root, attachToRoot);
    }
}
