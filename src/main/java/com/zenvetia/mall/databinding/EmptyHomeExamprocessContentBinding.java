/*
 * Abstract base for the empty exam-process content binding. It declares the bindable name, stage
 * and view model fields that the subclass stores through setters and reads when its action view is
 * clicked.
 */
package com.zenvetia.mall.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.mall.home.HomeExamProcessViewModel;

public abstract class EmptyHomeExamprocessContentBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Bindable
    protected String name;
    @Bindable
    protected Integer stage;
    @Bindable
    protected HomeExamProcessViewModel viewModel;

    public EmptyHomeExamprocessContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
