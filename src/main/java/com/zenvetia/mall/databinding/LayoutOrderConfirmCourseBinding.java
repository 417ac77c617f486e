/*
 * Declares the bindable state of the order-confirmation course row: a region name, an
 * OrderConfirmViewModel and a ClassDetailEntity. The generated implementation supplies each setter
 * so that it records the value, marks it dirty and requests a rebind.
 */
package com.zenvetia.mall.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.mall.entity.ClassDetailEntity;
import com.zenvetia.mall.order.OrderConfirmViewModel;

public abstract class LayoutOrderConfirmCourseBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bindable
    protected String regionName; // 城市名

    @Bindable
    protected OrderConfirmViewModel viewModel;

    @Bindable
    protected ClassDetailEntity classDetail; // 课程详细信息


    /**
     * numBindings is the number of observer slots the subclass tracks;
     * LayoutOrderConfirmCourseBindingImpl passes 3.
     */
    public LayoutOrderConfirmCourseBinding(Object bindingComponent, View root, int numBindings) {
        super(bindingComponent, root, numBindings);
    }

    public abstract void setRegionName(@Nullable String regionName);

    public abstract void setViewModel(@Nullable OrderConfirmViewModel viewModel);

    public abstract void setClassDetail(@Nullable ClassDetailEntity classDetail);
}
