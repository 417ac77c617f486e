/*
 * Holds twelve final references to the views of the item_home_school layout: three TextViews,
 * three LinearLayouts, two ImageViews and four ShapeTextViews from com.hjq.shape. The root view is
 * not a field here. Static factories create or attach the binding. The overloads without a
 * component supply DataBindingUtil's default component and forward to the component overloads,
 * which call inflateInternal or bind with LayoutIds.item_home_school and cast. Before forwarding,
 * each no-component overload offers its arguments to PatchProxy via changeQuickRedirect and
 * returns the proxy's value instead when isSupported is set.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public abstract class ItemHomeSchoolBinding extends ViewDataBinding {

    /**
     * Every no-component factory in this class passes this field to PatchProxy as its patch hook.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView area;
    @NonNull
    public final LinearLayout desc;
    @NonNull
    public final ImageView hot;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView rank;
    @NonNull
    public final LinearLayout rankPage;
    /**
     * Typed as ShapeTextView, so the matching layout view must be that class or a subclass, or the
     * cast in the subclass fails.
     */
    @NonNull
    public final ShapeTextView tag1;
    @NonNull
    public final ShapeTextView tag2;
    @NonNull
    public final ShapeTextView tag3;
    @NonNull
    public final ShapeTextView tag4;
    @NonNull
    public final LinearLayout tags;
    @NonNull
    public final TextView title;

    /**
     * The twelve views arrive in alphabetical field order, from area to title. The subclass must
     * pass them in this order, because several share a type (four ShapeTextViews, three TextViews)
     * and a swap would compile yet bind the wrong view.
     */
    public ItemHomeSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView area, LinearLayout desc, ImageView hot, ImageView logo, TextView rank,
        LinearLayout rankPage, ShapeTextView tag1, ShapeTextView tag2, ShapeTextView tag3,
        ShapeTextView tag4, LinearLayout tags, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.area = area;
        this.desc = desc;
        this.hot = hot;
        this.logo = logo;
        this.rank = rank;
        this.rankPage = rankPage;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.tag3 = tag3;
        this.tag4 = tag4;
        this.tags = tags;
        this.title = title;
    }

    @NonNull
    public static ItemHomeSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        // If a patch handles the call, its result is returned. Otherwise it forwards with
        // DataBindingUtil's default component.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8527, new Class[]{LayoutInflater.class}, ItemHomeSchoolBinding.class);
        if (result.isSupported) {
            return (ItemHomeSchoolBinding) result.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 for the proxy, while the class array names
        // Boolean.TYPE.
        Object[] objArr = {inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)};
        PatchProxyResult result = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 8526, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemHomeSchoolBinding.class);
        if (result.isSupported) {
            return (ItemHomeSchoolBinding) result.result;
        }
        // The default component is filled in here before forwarding to the deprecated overload
        // that inflates.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeSchoolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and returns its binding. When
        // attachToRoot is false, root only supplies layout parameters.
        return (ItemHomeSchoolBinding)inflateInternal(inflater, LayoutIds.item_home_school, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemHomeSchoolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the view comes back detached and has no parent-derived layout
        // parameters.
        return (ItemHomeSchoolBinding)inflateInternal(inflater, LayoutIds.item_home_school, null, false, component);
    }

    public static ItemHomeSchoolBinding bind(@NonNull View view) {
        // The same patch check as in inflate, keyed here on the View argument.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8528, new Class[]{View.class}, ItemHomeSchoolBinding.class);
        if (result.isSupported) {
            return (ItemHomeSchoolBinding) result.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeSchoolBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view of this layout that is already inflated instead of inflating a new one.
        return (ItemHomeSchoolBinding)bind(component, view, LayoutIds.item_home_school);
    }

}
