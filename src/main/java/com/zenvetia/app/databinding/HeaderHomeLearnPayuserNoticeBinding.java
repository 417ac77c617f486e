/*
 * Declares the notice header binding, with its one bindable variable, the learn tab view model,
 * and its inflate factory. The subclass implements setVmodel, and getVmodel returns whatever that
 * setter last stored, which may be null.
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

import com.zenvetia.app.R;
import com.zenvetia.core.ui.HomeLearnPayUserViewModel;

/**
 * Base binding of R.layout.header_home_learn_payuser_notice (the learn tab's notice header); its
 * one variable is the tab's view model.
 */
public abstract class HeaderHomeLearnPayuserNoticeBinding extends ViewDataBinding {
    /**
     * The subclass's setVmodel writes this field, and its click handler and executeBindings read
     * it.
     */
    @Bindable
    protected HomeLearnPayUserViewModel mVmodel;

    protected HeaderHomeLearnPayuserNoticeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVmodel(@Nullable HomeLearnPayUserViewModel vmodel);

    @Nullable
    public HomeLearnPayUserViewModel getVmodel() {
        return mVmodel;
    }

    /**
     * Inflates through the library's default component; layout params come from root when one is
     * given, and attachToRoot decides whether the view is added to it.
     */
    @NonNull
    public static HeaderHomeLearnPayuserNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.header_home_learn_payuser_notice, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
