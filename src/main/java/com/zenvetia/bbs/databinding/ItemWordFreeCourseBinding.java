/*
 * Base binding for the free-course word row layout; it exposes the layout's one text view and the
 * static factories that create or attach the binding. The short inflate and bind overloads pass
 * the default binding component to the deprecated overloads. Those overloads then inflate or bind
 * the item_word_free_course layout through ViewDataBinding. The non-deprecated overloads first let
 * a Robust patch answer the call through PatchProxy.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public abstract class ItemWordFreeCourseBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView tvWordName;

    public ItemWordFreeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvWordName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWordName = tvWordName;
    }

    @NonNull
    public static ItemWordFreeCourseBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8751, new Class[]{LayoutInflater.class}, ItemWordFreeCourseBinding.class);
        if (result.isSupported) {
            return (ItemWordFreeCourseBinding) result.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWordFreeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 or 0, for PatchProxy's argument array, while the
        // declared parameter type stays Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8750, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemWordFreeCourseBinding.class);
        if (result.isSupported) {
            return (ItemWordFreeCourseBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWordFreeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; in either case the
        // returned binding wraps the layout's root view.
        return androidx.databinding.ViewDataBinding.<ItemWordFreeCourseBinding>inflateInternal(inflater, LayoutIds.item_word_free_course, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemWordFreeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemWordFreeCourseBinding>inflateInternal(inflater, LayoutIds.item_word_free_course, null, false, component);
    }
    /**
     * Binds a view that is already inflated; the view must come from item_word_free_course,
     * because the lookup is keyed by that layout id.
     */
    public static ItemWordFreeCourseBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8752, new Class[]{View.class}, ItemWordFreeCourseBinding.class);
        if (result.isSupported) {
            return (ItemWordFreeCourseBinding) result.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWordFreeCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for this layout id being an
        // ItemWordFreeCourseBinding.
        return (ItemWordFreeCourseBinding)bind(component, view, LayoutIds.item_word_free_course);
    }
}
