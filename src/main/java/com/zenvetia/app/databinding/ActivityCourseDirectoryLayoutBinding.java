/*
 * Abstract data-binding base for the activity_course_directory_layout layout, holding six views
 * (two of them nested bindings, for the practice header and toolbar) and a bindable
 * HomePracticeViewModel. The one-argument inflate passes the default component to the deprecated
 * overload. That overload calls ViewDataBinding.inflateInternal with no parent, and subclasses
 * supply setViewModel.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.main.HomePracticeViewModel;
import com.zenvetia.core.databinding.ToolbarBinding;

public abstract class ActivityCourseDirectoryLayoutBinding extends androidx.databinding.ViewDataBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final top.limuyang2.shadowlayoutlib.ShadowConstraintLayout shadowLayout;
    @NonNull
    public final com.zenvetia.core.ui.ZenvetiaNoNetworkLayout noNetworkLayout;
    @NonNull
    public final IncludeClassPracticeHeaderLayoutBinding classPracticeHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final ToolbarBinding toolbar;
    @Bindable
    protected HomePracticeViewModel mViewModel;

    public ActivityCourseDirectoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , top.limuyang2.shadowlayoutlib.ShadowConstraintLayout shadowLayout
        , com.zenvetia.core.ui.ZenvetiaNoNetworkLayout noNetworkLayout
        , IncludeClassPracticeHeaderLayoutBinding classPracticeHeader
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , ToolbarBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.shadowLayout = shadowLayout;
        this.noNetworkLayout = noNetworkLayout;
        this.classPracticeHeader = classPracticeHeader;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * The parameter is nullable, so callers may pass null to clear the model.
     */
    public abstract void setViewModel(@Nullable HomePracticeViewModel viewModel);

    @NonNull
    public static ActivityCourseDirectoryLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // A supported PatchProxy result is returned in place of the normal inflation path.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 441, new Class[]{LayoutInflater.class}, ActivityCourseDirectoryLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityCourseDirectoryLayoutBinding) proxyResult.result;
        }
        // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null
        // unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCourseDirectoryLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root is not attached and gets
        // no layout params from a parent; the result is cast to this type.
        return (ActivityCourseDirectoryLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_directory_layout, null, false, component);
    }

}
