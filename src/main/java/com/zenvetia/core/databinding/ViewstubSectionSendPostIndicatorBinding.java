/*
 * Abstract data-binding class for the send-post indicator view stub, exposing that layout's single
 * CustomViewPager. The binding is obtained either by inflate, which creates the views, or by bind,
 * which wraps views already inflated.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.core.ui.customView.CustomViewPager;

import app.router.LayoutRes2;

/** Binding of viewstub_section_send_post_indicator: the pager of a section's send-post guide. */
public abstract class ViewstubSectionSendPostIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final CustomViewPager viewPager;

    /**
     * The subclass passes the pager it found in the layout; the field is final and never
     * reassigned.
     */
    protected ViewstubSectionSendPostIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    @NonNull
    public static ViewstubSectionSendPostIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the same layout id as bind, so both ways yield the binding for the same
        // layout.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes2.viewstub_section_send_post_indicator, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewstubSectionSendPostIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
        // bind creates no views: it wraps an existing tree, such as the one a ViewStub produces
        // when inflated, and casts the result to this class.
        return (ViewstubSectionSendPostIndicatorBinding) ViewDataBinding.bind(component, view,
                LayoutRes2.viewstub_section_send_post_indicator);
    }
}
