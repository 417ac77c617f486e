/*
 * Binds the schedule_list_item_mock layout: a LinearLayout root and eight children found by id,
 * namely six TextViews, one plain View and one ImageView. Callers get an instance through either
 * inflate overload or by calling bind directly with an already inflated view. Unpatched paths end
 * in bind, which performs the lookups in a fixed order and builds the instance through the private
 * constructor only when none is missing. Every static method is first routed through
 * PatchProxy.proxy with changeQuickRedirect, and a supported proxy result short-circuits the rest
 * of that method.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ScheduleListItemMockBinding implements ViewBinding {
    /**
     * Shared static redirect passed to PatchProxy.proxy by inflate, its overload and bind; nothing
     * here assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView scheduleListItemMockBtn;

    /**
     * Held as a plain View, so the lookup accepts any view class with this id.
     */
    @NonNull
    public final View scheduleListItemMockBtndivide;

    @NonNull
    public final TextView scheduleListItemMockName;

    @NonNull
    public final TextView scheduleListItemMockPackagename;

    @NonNull
    public final TextView scheduleListItemMockStatus;

    @NonNull
    public final ImageView scheduleListItemMockStatusImage;

    @NonNull
    public final TextView scheduleListItemMockTime;

    @NonNull
    public final TextView scheduleListItemMockTimedesp;

    /**
     * Only bind calls this, after every lookup has succeeded, so each final field is non-null for
     * the object's lifetime.
     */
    private ScheduleListItemMockBinding(@NonNull LinearLayout rootView,
            @NonNull TextView scheduleListItemMockBtn, @NonNull View scheduleListItemMockBtndivide,
            @NonNull TextView scheduleListItemMockName,
            @NonNull TextView scheduleListItemMockPackagename,
            @NonNull TextView scheduleListItemMockStatus,
            @NonNull ImageView scheduleListItemMockStatusImage,
            @NonNull TextView scheduleListItemMockTime,
            @NonNull TextView scheduleListItemMockTimedesp) {
        this.rootView = rootView;
        this.scheduleListItemMockBtn = scheduleListItemMockBtn;
        this.scheduleListItemMockBtndivide = scheduleListItemMockBtndivide;
        this.scheduleListItemMockName = scheduleListItemMockName;
        this.scheduleListItemMockPackagename = scheduleListItemMockPackagename;
        this.scheduleListItemMockStatus = scheduleListItemMockStatus;
        this.scheduleListItemMockStatusImage = scheduleListItemMockStatusImage;
        this.scheduleListItemMockTime = scheduleListItemMockTime;
        this.scheduleListItemMockTimedesp = scheduleListItemMockTimedesp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleListItemMockBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19971, new Class[]{LayoutInflater.class}, ScheduleListItemMockBinding.class);
        if(proxyResult.isSupported){
            return (ScheduleListItemMockBinding) proxyResult.result;
        }
        // Equivalent to inflate(inflater, null, false): a detached root with no layout parameters
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleListItemMockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is carried as a Byte, 1 or 0, to fit the Object array; the Class array keeps
        // boolean.class as the declared type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19972, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ScheduleListItemMockBinding.class);
        if(proxyResult.isSupported){
            return (ScheduleListItemMockBinding) proxyResult.result;
        }
        // attachToRoot false keeps the returned view as the item's own root for bind while parent
        // still shapes its layout parameters; a true attachToParent with a null parent throws at
        // addView.
        View root = inflater.inflate(LayoutIds.schedule_list_item_mock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleListItemMockBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19973, new Class[]{View.class}, ScheduleListItemMockBinding.class);
        if(proxyResult.isSupported){
            return (ScheduleListItemMockBinding) proxyResult.result;
        }
        // Any missing child view breaks out to the exception below, naming its id.
        int id;
        missingId: {
            id = ViewIds.schedule_list_item_mock_btn;
            // The target type is inferred from the variable, so a view of a different class under
            // this id throws ClassCastException instead of counting as missing.
            TextView scheduleListItemMockBtn = ViewBindings.findChildViewById(rootView, id);
            if (scheduleListItemMockBtn == null) {
                break missingId;
            }

            id = ViewIds.schedule_list_item_mock_btndivide;
            View scheduleListItemMockBtndivide = ViewBindings.findChildViewById(rootView, id);
            if (scheduleListItemMockBtndivide == null) {
                break missingId;
            }

            id = ViewIds.schedule_list_item_mock_name;
            TextView scheduleListItemMockName = ViewBindings.findChildViewById(rootView, id);
            if (scheduleListItemMockName == null) {
                break missingId;
            }

            id = ViewIds.schedule_list_item_mock_packagename;
            TextView scheduleListItemMockPackagename = ViewBindings.findChildViewById(rootView, id);
            if (scheduleListItemMockPackagename == null) {
                break missingId;
            }

            id = ViewIds.schedule_list_item_mock_status;
            TextView scheduleListItemMockStatus = ViewBindings.findChildViewById(rootView, id);
            if (scheduleListItemMockStatus == null) {
                break missingId;
            }

            id = ViewIds.schedule_list_item_mock_status_image;
            ImageView scheduleListItemMockStatusImage = ViewBindings.findChildViewById(rootView, id);
            if (scheduleListItemMockStatusImage == null) {
                break missingId;
            }

            id = ViewIds.schedule_list_item_mock_time;
            TextView scheduleListItemMockTime = ViewBindings.findChildViewById(rootView, id);
            if (scheduleListItemMockTime == null) {
                break missingId;
            }

            id = ViewIds.schedule_list_item_mock_timedesp;
            TextView scheduleListItemMockTimedesp = ViewBindings.findChildViewById(rootView, id);
            if (scheduleListItemMockTimedesp == null) {
                break missingId;
            }

            // The cast fixes the layout's root as a LinearLayout; any other root throws
            // ClassCastException here.
            return new ScheduleListItemMockBinding((LinearLayout) rootView, scheduleListItemMockBtn,
                    scheduleListItemMockBtndivide, scheduleListItemMockName,
                    scheduleListItemMockPackagename, scheduleListItemMockStatus,
                    scheduleListItemMockStatusImage, scheduleListItemMockTime,
                    scheduleListItemMockTimedesp);
        }
        // Entered only through a break, with id holding the failed lookup; if
        // schedule_list_item_mock_status is missing, for instance, status_image, time and timedesp
        // are never searched and the exception names the status id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
