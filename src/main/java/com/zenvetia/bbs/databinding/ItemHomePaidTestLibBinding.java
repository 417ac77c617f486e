/*
 * Holds eight final references to the views of the item_home_paid_test_lib layout: one
 * LinearLayout, two RelativeLayouts, two ImageViews and three TextViews. It also offers static
 * factories to inflate or attach the layout. The factories without a component add
 * DataBindingUtil's default component and forward to the component overloads, which call
 * inflateInternal or bind with LayoutIds.item_home_paid_test_lib and cast the result. Before
 * forwarding, each of those no-component factories offers its arguments to PatchProxy via
 * changeQuickRedirect and returns the proxy's result when isSupported is set. A subclass decides
 * which view fills each field through the argument order of its super call.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public abstract class ItemHomePaidTestLibBinding extends ViewDataBinding {

    /**
     * Every no-component factory in this class passes this field to PatchProxy as its patch hook.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView ivLeftTestLib;
    @NonNull
    public final ImageView ivRightTestLib;
    @NonNull
    public final LinearLayout llItemTiku;
    @NonNull
    public final RelativeLayout rlItemEverydayExercise;
    @NonNull
    public final RelativeLayout rlItemTiku;
    @NonNull
    public final TextView tvTikuStatus;
    @NonNull
    public final TextView tvTitleLeftTestLib;
    @NonNull
    public final TextView tvTitleRightTestLib;

    /**
     * Each field is final and assigned once here, so the parameter order alone decides which view
     * becomes which field. Passing views in a different order would compile but silently swap
     * same-typed references, such as the three TextViews.
     */
    public ItemHomePaidTestLibBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivLeftTestLib, ImageView ivRightTestLib, LinearLayout llItemTiku,
        RelativeLayout rlItemEverydayExercise, RelativeLayout rlItemTiku, TextView tvTikuStatus,
        TextView tvTitleLeftTestLib, TextView tvTitleRightTestLib) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeftTestLib = ivLeftTestLib;
        this.ivRightTestLib = ivRightTestLib;
        this.llItemTiku = llItemTiku;
        this.rlItemEverydayExercise = rlItemEverydayExercise;
        this.rlItemTiku = rlItemTiku;
        this.tvTikuStatus = tvTikuStatus;
        this.tvTitleLeftTestLib = tvTitleLeftTestLib;
        this.tvTitleRightTestLib = tvTitleRightTestLib;
    }

    @NonNull
    public static ItemHomePaidTestLibBinding inflate(@NonNull LayoutInflater inflater) {
        // If a patch handles this call, its result is returned. Otherwise the call forwards with
        // DataBindingUtil's default component.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8523, new Class[]{LayoutInflater.class}, ItemHomePaidTestLibBinding.class);
        if (result.isSupported) {
            return (ItemHomePaidTestLibBinding) result.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomePaidTestLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 for the proxy, even though the class array
        // names Boolean.TYPE.
        Object[] objArr = {inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)};
        PatchProxyResult result = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 8522, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemHomePaidTestLibBinding.class);
        if (result.isSupported) {
            return (ItemHomePaidTestLibBinding) result.result;
        }
        // The default component is filled in here before forwarding to the deprecated overload
        // that does the work.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomePaidTestLibBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and returns the binding created for it.
        // When attachToRoot is false, root only supplies layout parameters.
        return (ItemHomePaidTestLibBinding)inflateInternal(inflater, LayoutIds.item_home_paid_test_lib, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemHomePaidTestLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated detached and has no parent-derived layout
        // parameters.
        return (ItemHomePaidTestLibBinding)inflateInternal(inflater, LayoutIds.item_home_paid_test_lib, null, false, component);
    }

    public static ItemHomePaidTestLibBinding bind(@NonNull View view) {
        // The same patch check as in inflate, keyed here on the single View argument.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8524, new Class[]{View.class}, ItemHomePaidTestLibBinding.class);
        if (result.isSupported) {
            return (ItemHomePaidTestLibBinding) result.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomePaidTestLibBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view of this layout that is already inflated instead of creating a new one.
        return (ItemHomePaidTestLibBinding)bind(component, view, LayoutIds.item_home_paid_test_lib);
    }

}
