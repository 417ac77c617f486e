/*
 * Declares the data-binding contract for one pay-user course package row: a TextView named
 * payUserText plus two bindable variables, a HomeLearnPayUserSelectViewModel and the
 * CoursePackageEntityNew shown in the row. Both setters are abstract, so a concrete subclass
 * stores the values and schedules rebinding. Callers normally start at the three-argument inflate,
 * which picks the default binding component and forwards to the four-argument form that inflates
 * item_home_learn_payuser_pkg.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.learn.HomeLearnPayUserSelectViewModel;
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew;

public abstract class ItemHomeLearnPayuserPkgBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView payUserText;
    @Bindable
    protected HomeLearnPayUserSelectViewModel mViewModel;
    @Bindable
    protected CoursePackageEntityNew mCoursePackage;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes the table of observable fields
     * the binding can listen to.
     */
    public ItemHomeLearnPayuserPkgBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             TextView payUserText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payUserText = payUserText;
    }

    public abstract void setViewModel(@Nullable HomeLearnPayUserSelectViewModel viewModel);

    public abstract void setCoursePackage(@Nullable CoursePackageEntityNew coursePackage);

    @NonNull
    public static ItemHomeLearnPayuserPkgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1558, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemHomeLearnPayuserPkgBinding.class);
        // Unless a patch result is supplied, this delegates with
        // DataBindingUtil.getDefaultComponent(), so the row uses whatever default component the
        // app has set.
        return proxy.isSupported ? (ItemHomeLearnPayuserPkgBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeLearnPayuserPkgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHomeLearnPayuserPkgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_learn_payuser_pkg, root, attachToRoot, component);
    }
}
