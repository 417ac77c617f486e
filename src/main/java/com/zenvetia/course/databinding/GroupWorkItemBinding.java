/*
 * Declares the typed binding for the group_work_item layout: a public itemLine view and a bindable
 * entity slot whose setter is left to a subclass. Callers reach the layout through the inflate and
 * bind overloads. The proxy-checked ones fill in DataBindingUtil's default component and delegate
 * to deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.entity.GroupWorkItemEntity;

import app.resources.LayoutIds;

public abstract class GroupWorkItemBinding extends ViewDataBinding {
    /**
     * Checked by the three non-deprecated static methods; a proxy result with isSupported set is
     * returned in place of the normal delegation.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final View itemLine;

    /**
     * Written by the subclass's setEntity and read by getEntity; null until an entity is set, or
     * after null is set.
     */
    @Bindable
    protected GroupWorkItemEntity mEntity;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    public GroupWorkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View itemLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLine = itemLine;
    }

    public abstract void setEntity(@Nullable GroupWorkItemEntity entity);

    @Nullable
    public GroupWorkItemEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static GroupWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19179, new Class[]{LayoutInflater.class}, GroupWorkItemBinding.class);
        if (result.isSupported) {
            return (GroupWorkItemBinding) result.result;
        } else {
            // Delegates to the two-argument overload, so the layout is inflated with no parent and
            // is not attached.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static GroupWorkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19178, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, GroupWorkItemBinding.class);
        if (result.isSupported) {
            return (GroupWorkItemBinding) result.result;
        } else {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static GroupWorkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // These deprecated overloads skip the proxy check; the cast assumes inflateInternal yields
        // a binding of this type for group_work_item.
        return (GroupWorkItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.group_work_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GroupWorkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GroupWorkItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.group_work_item, null, false, component);
    }

    public static GroupWorkItemBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19180, new Class[]{View.class}, GroupWorkItemBinding.class);
        if (result.isSupported) {
            return (GroupWorkItemBinding) result.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    public static GroupWorkItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated group_work_item view rather than inflating a new one.
        return (GroupWorkItemBinding) ViewDataBinding.bind(component, view, LayoutIds.group_work_item);
    }
}
