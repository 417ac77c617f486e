/*
 * Declares the binding shape for the subject sub-category item: a subclass fills the two view
 * fields and implements setSubject. The static inflate methods create the binding from the
 * item_home_learn_payuser_sub_category layout. The three-argument inflate supplies the default
 * binding component and delegates to the four-argument one.
 */
package com.zenvetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.router.LayoutRes2;

public abstract class ItemHomeLearnPayuserSubCategoryBinding extends ViewDataBinding {

    /**
     * Static handle passed to the PatchProxy.proxy call in inflate; when the proxy reports
     * isSupported, its result replaces the inflated binding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // views
    @NonNull
    public final android.view.View arrowView;
    @NonNull
    public final android.widget.TextView subjectNameView;
    @Bindable
    protected com.zenvetia.core.greendao.entity.SubjectEntityNew subject;

    public ItemHomeLearnPayuserSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View arrowView
        , android.widget.TextView subjectNameView
    ) {
        // _localFieldCount is the number of observable fields the subclass registers; the subclass
        // in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
        this.subjectNameView = subjectNameView;
    }
    public abstract void setSubject(@Nullable com.zenvetia.core.greendao.entity.SubjectEntityNew Subject);

    @NonNull
    public static ItemHomeLearnPayuserSubCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is packed into the argument array as a Byte of 1 or 0.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13389, new Class[]{android.view.LayoutInflater.class, android.view.ViewGroup.class, boolean.class}, ItemHomeLearnPayuserSubCategoryBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHomeLearnPayuserSubCategoryBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeLearnPayuserSubCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding built for it, and the cast
        // expects that binding to be this type.
        return (ItemHomeLearnPayuserSubCategoryBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes2.item_home_learn_payuser_sub_category, root, attachToRoot, component);
    }
}
