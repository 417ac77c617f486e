/*
 * Declares the data-binding base for a subject entry in the all-subjects list. It holds a divider,
 * a RecyclerView of terms, a no-course TextView and the subject-name TextView, plus one bindable
 * AfterAllTermEntity. setSubjectItem is abstract, so a concrete subclass decides how the entity
 * reaches the views; getSubjectItem returns the last value stored. Every factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_all_subject layout. The
 * non-deprecated ones first let PatchProxy take the call and use DataBindingUtil's default
 * component when it declines.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.entity.AfterAllTermEntity;

import app.resources.LayoutIds;

public abstract class ItemAllSubjectBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final View dividerLine;

    @NonNull
    public final RecyclerView rvTermList;

    @NonNull
    public final TextView tvNoCourse;

    @NonNull
    public final TextView tvSubjectName;

    @Bindable
    protected AfterAllTermEntity mSubjectItem;

    /**
     * The view arguments arrive already resolved from the inflated layout; this constructor only
     * stores them in the final fields.
     */
    public ItemAllSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerLine, RecyclerView rvTermList, TextView tvNoCourse, TextView tvSubjectName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.rvTermList = rvTermList;
        this.tvNoCourse = tvNoCourse;
        this.tvSubjectName = tvSubjectName;
    }

    public abstract void setSubjectItem(@Nullable AfterAllTermEntity subjectItem);

    @Nullable
    public AfterAllTermEntity getSubjectItem() {
        return mSubjectItem;
    }

    @NonNull
    public static ItemAllSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same Byte encoding of the boolean as the other proxied factories, matching the argument
        // types declared in the Class array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)
        }, null, changeQuickRedirect, true, 19280, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemAllSubjectBinding.class);
        if (proxyResult.isSupported) {
            return (ItemAllSubjectBinding) proxyResult.result;
        } else {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static ItemAllSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater
        }, null, changeQuickRedirect, true, 19281, new Class[]{LayoutInflater.class}, ItemAllSubjectBinding.class);
        if (proxyResult.isSupported) {
            return (ItemAllSubjectBinding) proxyResult.result;
        } else {
            // Delegates to the deprecated overload below with the default component, which
            // inflates with a null parent and attachToRoot false.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static ItemAllSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemAllSubjectBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_all_subject, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemAllSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast relies on item_all_subject being a data-binding layout whose binding extends
        // this class.
        return (ItemAllSubjectBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_all_subject, root, attachToRoot, _bindingComponent);
    }

    public static ItemAllSubjectBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                view
        }, null, changeQuickRedirect, true, 19282, new Class[]{View.class}, ItemAllSubjectBinding.class);
        if (proxyResult.isSupported) {
            return (ItemAllSubjectBinding) proxyResult.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    public static ItemAllSubjectBinding bind(@NonNull View view, @Nullable Object component) {
        // component may be null; the view must come from item_all_subject for the returned binding
        // to match.
        return (ItemAllSubjectBinding) ViewDataBinding.bind(component, view, LayoutIds.item_all_subject);
    }
}
