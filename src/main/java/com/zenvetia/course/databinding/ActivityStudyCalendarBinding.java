/*
 * Maps the activity_study_calendar layout onto typed fields: a LinearLayout root holding a
 * BaseCalendarView and a tip TextView. inflate produces the tree and passes it to bind, which
 * resolves both children or throws, naming the first one missing. Each static factory first
 * consults the Robust PatchProxy through changeQuickRedirect and returns its result when
 * supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.telnolix.calendar.BaseCalendarView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityStudyCalendarBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BaseCalendarView calendarStudy;

    @NonNull
    public final TextView tvCalendarTip;

    /**
     * Private; bind is the only caller, after both children have resolved, so neither field is
     * null.
     */
    private ActivityStudyCalendarBinding(@NonNull LinearLayout rootView,
            @NonNull BaseCalendarView calendarStudy, @NonNull TextView tvCalendarTip) {
        this.rootView = rootView;
        this.calendarStudy = calendarStudy;
        this.tvCalendarTip = tvCalendarTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStudyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18538, new Class[]{LayoutInflater.class}, ActivityStudyCalendarBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityStudyCalendarBinding) proxyResult.result;
        } else {
            // Equivalent to inflate(inflater, null, false): the root comes back detached.
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static ActivityStudyCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 18539, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityStudyCalendarBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityStudyCalendarBinding) proxyResult.result;
        } else {
            // Attachment happens only through addView below, so attachToParent set to true with a
            // null parent throws there.
            View root = inflater.inflate(LayoutIds.activity_study_calendar, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static ActivityStudyCalendarBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18540, new Class[]{View.class}, ActivityStudyCalendarBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityStudyCalendarBinding) proxyResult.result;
        } else {
            // calendar_study is checked before tv_calendar_tip. Example: if the calendar view is
            // missing, id stays ViewIds.calendar_study and the tip view is never looked up. If
            // only the tip is missing, id has moved on to tv_calendar_tip.
            int id = ViewIds.calendar_study;
            BaseCalendarView calendarStudy = (BaseCalendarView) ViewBindings.findChildViewById(rootView, id);
            if (calendarStudy != null) {
                id = ViewIds.tv_calendar_tip;
                TextView tvCalendarTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvCalendarTip != null) {
                    // Needs the root to be a LinearLayout; any other root type makes this cast
                    // throw ClassCastException.
                    return new ActivityStudyCalendarBinding((LinearLayout) rootView, calendarStudy, tvCalendarTip);
                }
            }
            // The stored id is turned into its resource name, so the NullPointerException
            // identifies which view the layout lacked.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
