/*
 * Holds the single TextView of the item_word_examplan layout for callers that inflate or bind that
 * layout. The non-deprecated static methods first let the Robust patch hook supply a result, then
 * fall through with DataBindingUtil's default component. The deprecated overloads pass the layout
 * id to ViewDataBinding, which inflates or maps the tree and builds the concrete subclass that
 * sets tvWordName.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public abstract class ItemWordExamplanBinding extends ViewDataBinding {
    /**
     * Hook read by each PatchProxy.proxy call in this class to decide whether a method body is
     * replaced.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView tvWordName;

    /**
     * The only view reference is assigned here. localFieldCount is passed on as the number of
     * observable fields to track.
     */
    public ItemWordExamplanBinding(Object bindingComponent, View view, int localFieldCount, TextView tvWordName) {
        super(bindingComponent, view, localFieldCount);
        this.tvWordName = tvWordName;
    }

    @NonNull
    public static ItemWordExamplanBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A supported patch result is returned as is; otherwise the default component is used.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 19643, new Class[]{LayoutInflater.class}, ItemWordExamplanBinding.class);
        if (result.isSupported) {
            return (ItemWordExamplanBinding) result.result;
        }
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWordExamplanBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The attach flag is boxed as a Byte (1 or 0) for the patch hook's Object[] arguments.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 19642, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemWordExamplanBinding.class);
        if (result.isSupported) {
            return (ItemWordExamplanBinding) result.result;
        }
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWordExamplanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes ViewDataBinding.bind, given the item_word_examplan layout id, returns a
        // binding for this layout.
        return (ItemWordExamplanBinding) bind(bindingComponent, view, LayoutIds.item_word_examplan);
    }

    public static ItemWordExamplanBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19644, new Class[]{View.class}, ItemWordExamplanBinding.class);
        if (result.isSupported) {
            return (ItemWordExamplanBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWordExamplanBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // The parent supplies layout params, and the root is added to it only when attachToParent
        // is true.
        return (ItemWordExamplanBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.item_word_examplan, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemWordExamplanBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Null parent and false attach return a detached root, the path the one-argument inflate
        // takes.
        return (ItemWordExamplanBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.item_word_examplan, null, false, bindingComponent);
    }
}
