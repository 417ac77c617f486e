/*
 * View binding for a calendar day cell, a RelativeLayout root with ivComplete and tvDayCalendar
 * inside. inflate inflates the cell layout and hands the root to bind. bind finds each child by ID
 * and throws, naming the first one missing. rlItemCalendar is the root itself, so getRoot() and
 * that field return the same view. Every static entry point first lets PatchProxy supply a result
 * instead.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public final class ItemCalendarViewBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivComplete;
    @NonNull
    public final RelativeLayout rlItemCalendar;
    @NonNull
    public final TextView tvDayCalendar;

    private ItemCalendarViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivComplete,
            @NonNull RelativeLayout rlItemCalendar, @NonNull TextView tvDayCalendar) {
        this.rootView = rootView;
        this.ivComplete = ivComplete;
        this.rlItemCalendar = rlItemCalendar;
        this.tvDayCalendar = tvDayCalendar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19291, new Class[]{LayoutInflater.class}, ItemCalendarViewBinding.class);
        // This form inflates with no parent and does not attach.
        return proxyResult.isSupported ? (ItemCalendarViewBinding) proxyResult.result : inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19292, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemCalendarViewBinding.class);
        if (proxyResult.isSupported) {
            return (ItemCalendarViewBinding) proxyResult.result;
        }
        View root = inflater.inflate(LayoutIds.item_calendar_view, parent, false);
        // attachToParent true needs a non-null parent, and the root is added after inflation
        // rather than by the inflater.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCalendarViewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19293, new Class[]{View.class}, ItemCalendarViewBinding.class);
        if (proxyResult.isSupported) {
            return (ItemCalendarViewBinding) proxyResult.result;
        }
        int id;
        // id always holds the ID being looked up, so a break leaves the missing one in id for the
        // message below.
        missingId:
        {
            id = ViewIds.iv_complete;
            ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
            if (ivComplete == null) {
                break missingId;
            }

            // rlItemCalendar needs no lookup because it is the root, so it cannot be missing; a
            // root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout rlItemCalendar = (RelativeLayout) rootView;

            id = ViewIds.tv_day_calendar;
            TextView tvDayCalendar = ViewBindings.findChildViewById(rootView, id);
            if (tvDayCalendar == null) {
                break missingId;
            }

            return new ItemCalendarViewBinding((RelativeLayout) rootView, ivComplete, rlItemCalendar,
                    tvDayCalendar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout lacking tv_day_calendar passes the iv_complete check and then
        // fails here, with that view's resource name appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
