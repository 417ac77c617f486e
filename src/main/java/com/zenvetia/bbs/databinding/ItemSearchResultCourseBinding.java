/*
 * Declares the typed view binding for a course search result row, exposing the row container and
 * four text views for time, title, join and state. It declares no bindable variables, so nothing
 * in the binding writes to these views. Instances come from inflating
 * LayoutIds.item_search_result_course or from binding an already inflated view. Each public
 * factory first offers the call to PatchProxy through changeQuickRedirect. When the call is not
 * handled there, it delegates to a deprecated overload with DataBindingUtil's default component.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public abstract class ItemSearchResultCourseBinding extends ViewDataBinding {
    /**
     * Shared by every instance; whenever PatchProxy reports a call as not supported, the factory
     * runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvCourseTime;

    @NonNull
    public final TextView tvCourseTitle;

    @NonNull
    public final TextView tvLessonJoin;

    @NonNull
    public final TextView tvLessonState;

    /**
     * Views arrive already located by the subclass and are stored unchanged; localFieldCount tells
     * ViewDataBinding how many observable fields the subclass may register.
     */
    public ItemSearchResultCourseBinding(Object obj, View root, int localFieldCount, LinearLayout llItem, TextView tvCourseTime, TextView tvCourseTitle, TextView tvLessonJoin, TextView tvLessonState) {
        super(obj, root, localFieldCount);
        this.llItem = llItem;
        this.tvCourseTime = tvCourseTime;
        this.tvCourseTitle = tvCourseTitle;
        this.tvLessonJoin = tvLessonJoin;
        this.tvLessonState = tvLessonState;
    }

    @NonNull
    public static ItemSearchResultCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean travels in the argument array boxed as a Byte of 1 or 0, while the declared
        // parameter type list still names Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, viewGroup, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 8679, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSearchResultCourseBinding.class);
        if (result.isSupported) {
            return (ItemSearchResultCourseBinding) result.result;
        }
        // Falls through to the deprecated overload with the default component when no redirect
        // handles the call.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchResultCourseBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8680, new Class[]{LayoutInflater.class}, ItemSearchResultCourseBinding.class);
        if (result.isSupported) {
            return (ItemSearchResultCourseBinding) result.result;
        }
        // Same fallback as above, inflating with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchResultCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, viewGroup still supplies layout parameters for the root but
        // the row is not added to it.
        return (ItemSearchResultCourseBinding) inflateInternal(inflater, LayoutIds.item_search_result_course, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemSearchResultCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout parameters from the layout file are not applied by a
        // container.
        return (ItemSearchResultCourseBinding) inflateInternal(inflater, LayoutIds.item_search_result_course, null, false, component);
    }

    public static ItemSearchResultCourseBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8681, new Class[]{View.class}, ItemSearchResultCourseBinding.class);
        if (result.isSupported) {
            return (ItemSearchResultCourseBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchResultCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from the same layout id instead of inflating a new one.
        return (ItemSearchResultCourseBinding) bind(component, view, LayoutIds.item_search_result_course);
    }
}
