/*
 * Declares the binding for the item_homevip_course layout. It holds the card layout, info layout
 * and title text views that a subclass constructor passes in, plus a bindable view model that
 * subclasses set through setViewModel. The static inflate methods build an instance from that
 * layout resource.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.zenvetia.app.ui.main.HomeCourseItemCardViewModel;

public abstract class ItemHomevipCourseBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final LinearLayout cardLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Protected so the subclass's setViewModel can store the value it is given.
     */
    @Bindable
    protected HomeCourseItemCardViewModel viewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    public ItemHomevipCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cardLayout, LinearLayout infoLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemHomevipCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean _attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy's argument array; when the proxy
        // reports isSupported its result is returned, otherwise inflation uses the default binding
        // component.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, new Byte(_attachToParent ? (byte)1 : (byte)0)}, (Object)null, changeQuickRedirect, true, 1204, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemHomevipCourseBinding.class);
        return proxyResult.isSupported ? (ItemHomevipCourseBinding)proxyResult.result : inflate(inflater, container, _attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomevipCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean _attachToParent, @Nullable Object _bindingComponent) {
        // inflateInternal inflates the layout by resource id, and the cast requires that layout to
        // produce a binding of this type.
        return (ItemHomevipCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_homevip_course, container, _attachToParent, _bindingComponent);
    }

    public abstract void setViewModel(@Nullable HomeCourseItemCardViewModel viewModel);
}
