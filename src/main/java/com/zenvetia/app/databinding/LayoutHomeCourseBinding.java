/*
 * Declares the abstract binding for layout_home_course. It exposes the tab row and the course list
 * as public views and holds one bindable course view model. inflate builds the concrete binding
 * from R.layout.layout_home_course, and setMyCourseViewModel, implemented by the subclass, stores
 * the model and schedules a rebind.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.main.HomeMyCourseViewModel;

public abstract class LayoutHomeCourseBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final LinearLayout layoutTabs;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected HomeMyCourseViewModel myCourseViewModel;

    /**
     * i goes straight to the base class; the subclass passes 3 here, one per observable it
     * registers on the model.
     */
    public LayoutHomeCourseBinding(Object obj, View view, int i, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(obj, view, i);
        this.layoutTabs = linearLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static LayoutHomeCourseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When the PatchProxy hook reports support, its result is returned as the binding.
        // Otherwise the call uses the default data binding component.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 1190, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutHomeCourseBinding.class);
        if (proxy.isSupported) {
            return (LayoutHomeCourseBinding) proxy.result;
        }
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeCourseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z decides whether the inflated view is attached to viewGroup, which may be null. The
        // result is cast to this type.
        return (LayoutHomeCourseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_home_course, viewGroup, z, obj);
    }

    public abstract void setMyCourseViewModel(@Nullable HomeMyCourseViewModel homeMyCourseViewModel);
}
