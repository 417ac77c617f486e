/*
 * Declares the typed binding for the moreview_search_history layout. It holds the bindable
 * SearchHistoryMoreView in mView, exposes it through getView, and leaves setView to a subclass.
 * The overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the deprecated overload that takes one. That overload calls ViewDataBinding's bind
 * or inflateInternal with LayoutIds.moreview_search_history. The three non-deprecated overloads
 * first offer the call to PatchProxy and return its result when the proxy reports the call as
 * supported.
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
import com.zenvetia.bbs.search.SearchHistoryMoreView;

public abstract class MoreviewSearchHistoryBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * _localFieldCount is the number of observable slots the subclass may register;
     * MoreviewSearchHistoryBindingImpl passes 1.
     */
    public MoreviewSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    /**
     * The implementation stores the view, marks the binding dirty and requests a rebind.
     */
    public abstract void setView(@Nullable SearchHistoryMoreView View);
    @Nullable
    public SearchHistoryMoreView getView() {
        return mView;
    }
    @Deprecated
    @SuppressWarnings("unchecked")
    public static com.zenvetia.bbs.databinding.MoreviewSearchHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was built from this layout.
        return (MoreviewSearchHistoryBinding)bind(bindingComponent, view, com.zenvetia.bbs.LayoutIds.moreview_search_history);
    }
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static com.zenvetia.bbs.databinding.MoreviewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot matters only when root is non-null. The overloads without a root pass null
        // and false.
        return (MoreviewSearchHistoryBinding)inflateInternal(inflater, com.zenvetia.bbs.LayoutIds.moreview_search_history, root, attachToRoot, bindingComponent);
    }

    @SuppressWarnings("unchecked")
    public static com.zenvetia.bbs.databinding.MoreviewSearchHistoryBinding bind(@NonNull View view) {
        // This is a static call, so the instance argument is null and the static flag is true.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8869, new Class[]{View.class}, com.zenvetia.bbs.databinding.MoreviewSearchHistoryBinding.class);
        if (result.isSupported) {
            return (MoreviewSearchHistoryBinding) result.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static com.zenvetia.bbs.databinding.MoreviewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is placed in the argument array as a Byte of 1 or 0, while the type array
        // declares it as boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8867, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, com.zenvetia.bbs.databinding.MoreviewSearchHistoryBinding.class);
        if (result.isSupported) {
            return (MoreviewSearchHistoryBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static com.zenvetia.bbs.databinding.MoreviewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8868, new Class[]{LayoutInflater.class}, com.zenvetia.bbs.databinding.MoreviewSearchHistoryBinding.class);
        if (result.isSupported) {
            return (MoreviewSearchHistoryBinding) result.result;
        }
        // Delegates to the deprecated two-argument inflate, which inflates with no parent and no
        // attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static com.zenvetia.bbs.databinding.MoreviewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the returned root view is not added to any
        // parent, so the caller must add it.
        return (MoreviewSearchHistoryBinding)inflateInternal(inflater, com.zenvetia.bbs.LayoutIds.moreview_search_history, null, false, bindingComponent);
    }
    // variables
    @Bindable
    protected SearchHistoryMoreView mView;
}
