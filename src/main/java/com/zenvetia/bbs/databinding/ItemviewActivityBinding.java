/*
 * Base binding for an activity list row with two bindable variables: a click handler from the home
 * community item view and an activity entity. The getters return the protected fields directly.
 * Setting them is abstract, so the concrete binding can mark its dirty flags and request a rebind.
 * The static inflate and bind overloads resolve to the itemview_activity layout. The overloads
 * without a component pass the default binding component after a Robust patch gets the first
 * chance to answer.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public abstract class ItemviewActivityBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * No views are kept as fields here; the concrete binding holds its own references to the
     * mapped views.
     */
    public ItemviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Must store the handler and schedule a rebind; the row's click listener is derived from it.
     */
    public abstract void setHandler(@Nullable com.zenvetia.bbs.homecommunity.HomeBBSActivityItemView.ViewHandler Handler);

    @Nullable
    public com.zenvetia.bbs.homecommunity.HomeBBSActivityItemView.ViewHandler getHandler() {
        // Returns the handler last set, or null before any set.
        return mHandler;
    }
    /**
     * Must store the entity and schedule a rebind; the image, title and status badge are all
     * derived from it.
     */
    public abstract void setEntity(@Nullable com.zenvetia.core.greendao.entity.ActivityEntity Entity);

    @Nullable
    public com.zenvetia.core.greendao.entity.ActivityEntity getEntity() {
        return mEntity;
    }
    @Bindable
    protected com.zenvetia.bbs.homecommunity.HomeBBSActivityItemView.ViewHandler mHandler;
    @Bindable
    protected com.zenvetia.core.greendao.entity.ActivityEntity mEntity;

    @NonNull
    public static ItemviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8755, new Class[]{LayoutInflater.class}, ItemviewActivityBinding.class);
        if (result.isSupported) {
            return (ItemviewActivityBinding) result.result;
        }
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8754, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemviewActivityBinding.class);
        if (result.isSupported) {
            return (ItemviewActivityBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemviewActivityBinding>inflateInternal(inflater, LayoutIds.itemview_activity, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemviewActivityBinding>inflateInternal(inflater, LayoutIds.itemview_activity, null, false, component);
    }
    /**
     * The view must come from the itemview_activity layout, because binding is keyed by that
     * layout id.
     */
    public static ItemviewActivityBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8756, new Class[]{View.class}, ItemviewActivityBinding.class);
        if (result.isSupported) {
            return (ItemviewActivityBinding) result.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemviewActivityBinding)bind(component, view, LayoutIds.itemview_activity);
    }
}
