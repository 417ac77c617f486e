/*
 * Declares the data binding class for the activity_home_fc_location layout, holding a
 * QuickIndexView, a RecyclerView and the toolbar view as public fields. Its static inflate and
 * bind methods hand the layout id to ViewDataBinding, which creates and returns the binding
 * object. The non-deprecated overloads supply DataBindingUtil's default component and delegate to
 * the deprecated ones. The class is abstract, so instances come from a subclass such as
 * ActivityHomeFcLocationBindingImpl.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.homefreecourse.QuickIndexView;
import com.zenvetia.bbs.LayoutIds;

public abstract class ActivityHomeFcLocationBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final QuickIndexView quickIndexView;
    @NonNull
    public final RecyclerView rvLocation;
    /**
     * Kept as a plain View, so there is no nested binding for the toolbar's contents here.
     */
    @NonNull
    public final View toolbar;

    /**
     * _localFieldCount tells ViewDataBinding how many observable local fields the layout tracks.
     * The subclass passes 0.
     */
    public ActivityHomeFcLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, QuickIndexView quickIndexView, RecyclerView rvLocation, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quickIndexView = quickIndexView;
        this.rvLocation = rvLocation;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityHomeFcLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each non-deprecated entry checks the Robust patch hook first; a supported result
        // replaces the whole call.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7758, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityHomeFcLocationBinding.class);
        if (result.isSupported) {
            return (ActivityHomeFcLocationBinding) result.result;
        }
        // Supplies the default component so the deprecated four-argument overload does the
        // inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeFcLocationBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7759, new Class[]{LayoutInflater.class}, ActivityHomeFcLocationBinding.class);
        if (result.isSupported) {
            return (ActivityHomeFcLocationBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeFcLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach; the layout id is what decides the binding
        // returned.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_home_fc_location, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityHomeFcLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal does the inflating and attaching, then creates the binding for the given
        // layout id.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_home_fc_location, root, attachToRoot, component);
    }

    public static ActivityHomeFcLocationBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7760, new Class[]{View.class}, ActivityHomeFcLocationBinding.class);
        if (result.isSupported) {
            return (ActivityHomeFcLocationBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeFcLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding for the layout id. The cast relies on
        // that id producing this class.
        return (ActivityHomeFcLocationBinding) ViewDataBinding.bind(component, view, LayoutIds.activity_home_fc_location);
    }
}
