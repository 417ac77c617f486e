/*
 * Abstract data-binding base for the open-course home layout: it declares no view fields, only the
 * bindable HomeKoViewModel, and passes the local field count on to ViewDataBinding.
 */
package com.zenvetia.mall.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.mall.ko.HomeKoViewModel;

public abstract class LayoutHomeOpencourseBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bindable
    protected HomeKoViewModel viewModel;

    public LayoutHomeOpencourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
