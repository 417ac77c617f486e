/*
 * Declares the typed view binding for a search-history row. It holds the delete icon and the row's
 * item view model, and builds instances either by inflating the item_search_history layout or by
 * binding a view already inflated from it. Each public factory first offers the call to PatchProxy
 * with the shared changeQuickRedirect. Only when that call is not handled does it fall through to
 * the deprecated overload that takes an explicit component, passing DataBindingUtil's default
 * component. The concrete subclass supplies setVmodel and all rebinding logic.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.search.SearchHistoryItemView;

public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
    /**
     * Shared by every instance; whenever PatchProxy reports a call as not supported, the proxied
     * method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bindable
    protected SearchHistoryItemView.ItemViewModel mVmodel;

    @NonNull
    public final ImageView ivDelete;

    /**
     * The subclass passes the delete icon it has already located; localFieldCount tells
     * ViewDataBinding how many observable fields the subclass may register.
     */
    public ItemSearchHistoryBinding(Object obj, View root, int localFieldCount, ImageView ivDelete) {
        super(obj, root, localFieldCount);
        this.ivDelete = ivDelete;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind here.
     */
    public abstract void setVmodel(@Nullable SearchHistoryItemView.ItemViewModel itemViewModel);

    @Nullable
    public SearchHistoryItemView.ItemViewModel getVmodel() {
        // Returns null until setVmodel, directly or through setVariable, has stored a model.
        return this.mVmodel;
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean travels in the argument array boxed as a Byte of 1 or 0, while the declared
        // parameter type list still names Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, viewGroup, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 8669, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSearchHistoryBinding.class);
        if (result.isSupported) {
            return (ItemSearchHistoryBinding) result.result;
        }
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8670, new Class[]{LayoutInflater.class}, ItemSearchHistoryBinding.class);
        if (result.isSupported) {
            return (ItemSearchHistoryBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated row is added to viewGroup; with false, viewGroup
        // only supplies layout parameters for the root.
        return (ItemSearchHistoryBinding) inflateInternal(inflater, LayoutIds.item_search_history, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSearchHistoryBinding) inflateInternal(inflater, LayoutIds.item_search_history, null, false, component);
    }

    public static ItemSearchHistoryBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8671, new Class[]{View.class}, ItemSearchHistoryBinding.class);
        if (result.isSupported) {
            return (ItemSearchHistoryBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from the same layout id that inflate uses, instead of
        // inflating a new one.
        return (ItemSearchHistoryBinding) bind(component, view, LayoutIds.item_search_history);
    }
}
