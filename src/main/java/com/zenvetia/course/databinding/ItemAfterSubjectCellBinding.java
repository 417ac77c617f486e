/*
 * Declares the data-binding base for the after-class subject cell: four views from the layout plus
 * two bindable variables, an activity and a current-subject item. The setters are abstract and
 * implemented by the Impl subclass, which turns them into dirty flags and a rebind; the getters
 * return the last value stored. Every static factory funnels into ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the item_after_subject_cell layout. The non-deprecated ones supply
 * DataBindingUtil's default component once the PatchProxy check declines the call.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.entity.AfterClassTermEntity;
import com.zenvetia.course.newquestionlibrary.extra.ExtraWorkActivity;

import app.resources.LayoutIds;

public abstract class ItemAfterSubjectCellBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final View dividerLine;

    @NonNull
    public final ImageView ivGoto;

    @NonNull
    public final RelativeLayout rlExtraItem;

    @NonNull
    public final TextView tvSubject;

    /**
     * Written only through setActivity in the subclass; read back by getActivity and at click
     * time.
     */
    @Bindable
    protected ExtraWorkActivity mActivity;

    /**
     * Holds the subject whose name and first-position flag drive the cell; null is allowed and
     * binds as a non-first row with no text.
     */
    @Bindable
    protected AfterClassTermEntity.CurrentSubjectEntity mItem;

    /**
     * _localFieldCount is the number of observable variables the subclass tracks; the Impl passes
     * 1, for the item.
     */
    public ItemAfterSubjectCellBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerLine, ImageView ivGoto, RelativeLayout rlExtraItem, TextView tvSubject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.ivGoto = ivGoto;
        this.rlExtraItem = rlExtraItem;
        this.tvSubject = tvSubject;
    }

    public abstract void setActivity(@Nullable ExtraWorkActivity activity);

    @Nullable
    public ExtraWorkActivity getActivity() {
        return mActivity;
    }

    public abstract void setItem(@Nullable AfterClassTermEntity.CurrentSubjectEntity item);

    @Nullable
    public AfterClassTermEntity.CurrentSubjectEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemAfterSubjectCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)
        }, null, changeQuickRedirect, true, 19270, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemAfterSubjectCellBinding.class);
        if (proxyResult.isSupported) {
            return (ItemAfterSubjectCellBinding) proxyResult.result;
        } else {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static ItemAfterSubjectCellBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater
        }, null, changeQuickRedirect, true, 19271, new Class[]{LayoutInflater.class}, ItemAfterSubjectCellBinding.class);
        if (proxyResult.isSupported) {
            return (ItemAfterSubjectCellBinding) proxyResult.result;
        } else {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static ItemAfterSubjectCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching, using the component the caller gives
        // instead of the default one.
        return (ItemAfterSubjectCellBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_after_subject_cell, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemAfterSubjectCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemAfterSubjectCellBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_after_subject_cell, root, attachToRoot, _bindingComponent);
    }

    public static ItemAfterSubjectCellBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                view
        }, null, changeQuickRedirect, true, 19272, new Class[]{View.class}, ItemAfterSubjectCellBinding.class);
        if (proxyResult.isSupported) {
            return (ItemAfterSubjectCellBinding) proxyResult.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    public static ItemAfterSubjectCellBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_after_subject_cell, because
        // ViewDataBinding.bind creates the binding for that layout id over the given view.
        return (ItemAfterSubjectCellBinding) ViewDataBinding.bind(component, view, LayoutIds.item_after_subject_cell);
    }
}
