/*
 * View binding for the view_free_course_down_timer layout, holding its RelativeLayout root plus
 * two LinearLayouts and seven TextViews. Both inflate overloads end in bind. bind looks up every
 * child by id in a fixed order and builds the instance through the private constructor only when
 * all nine are found. When a lookup fails, bind throws a NullPointerException that names the first
 * missing id. Each public entry first offers the call to PatchProxy and returns that result when
 * it is supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ViewFreeCourseDownTimerBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout freeCourseLinearLayoutDay;
    @NonNull
    public final LinearLayout freeCourseLinearLayoutTime;
    @NonNull
    public final TextView itemFreeCourseDay;
    @NonNull
    public final TextView itemFreeCourseHourDecade;
    @NonNull
    public final TextView itemFreeCourseHourUnit;
    @NonNull
    public final TextView itemFreeCourseMinDecade;
    @NonNull
    public final TextView itemFreeCourseMinUnit;
    @NonNull
    public final TextView itemFreeCourseSecDecade;
    @NonNull
    public final TextView itemFreeCourseSecUnit;
    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     */
    private ViewFreeCourseDownTimerBinding(@NonNull
    RelativeLayout rootView, @NonNull
    LinearLayout freeCourseLinearLayoutDay, @NonNull
    LinearLayout freeCourseLinearLayoutTime, @NonNull
    TextView itemFreeCourseDay, @NonNull
    TextView itemFreeCourseHourDecade, @NonNull
    TextView itemFreeCourseHourUnit, @NonNull
    TextView itemFreeCourseMinDecade, @NonNull
    TextView itemFreeCourseMinUnit, @NonNull
    TextView itemFreeCourseSecDecade, @NonNull
    TextView itemFreeCourseSecUnit) {
        this.rootView = rootView;
        this.freeCourseLinearLayoutDay = freeCourseLinearLayoutDay;
        this.freeCourseLinearLayoutTime = freeCourseLinearLayoutTime;
        this.itemFreeCourseDay = itemFreeCourseDay;
        this.itemFreeCourseHourDecade = itemFreeCourseHourDecade;
        this.itemFreeCourseHourUnit = itemFreeCourseHourUnit;
        this.itemFreeCourseMinDecade = itemFreeCourseMinDecade;
        this.itemFreeCourseMinUnit = itemFreeCourseMinUnit;
        this.itemFreeCourseSecDecade = itemFreeCourseSecDecade;
        this.itemFreeCourseSecUnit = itemFreeCourseSecUnit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFreeCourseDownTimerBinding inflate(@NonNull
    LayoutInflater inflater) {
        // The true flag marks a static method, so null stands in for the receiver.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20174, new Class[]{LayoutInflater.class}, ViewFreeCourseDownTimerBinding.class);
        if (result.isSupported) {
            return (ViewFreeCourseDownTimerBinding) result.result;
        }
        // Passes no parent and attachToParent false, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFreeCourseDownTimerBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 20175, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewFreeCourseDownTimerBinding.class);
        if (result.isSupported) {
            return (ViewFreeCourseDownTimerBinding) result.result;
        }
        // Always inflates with attachToRoot false, so the returned view is the layout's own root
        // rather than the parent, which is the view bind needs; attaching is done separately
        // below.
        View root = inflater.inflate(LayoutIds.view_free_course_down_timer, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFreeCourseDownTimerBinding bind(@NonNull
    View rootView) {
        // On a supported PatchProxy result, none of the lookups below run.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 20176, new Class[]{View.class}, ViewFreeCourseDownTimerBinding.class);
        if (result.isSupported) {
            return (ViewFreeCourseDownTimerBinding) result.result;
        }
        // id holds the last looked-up view id so the error can name the missing view
        int id;
        // Each lookup either continues or breaks out of this labeled block with id left at the
        // view that failed, so reaching the return means all nine views exist.
        missingId: {
            id = ViewIds.free_course_LinearLayout_day;
            // findChildViewById searches the views beneath rootView and returns null when none has
            // this id.
            LinearLayout freeCourseLinearLayoutDay = ViewBindings.findChildViewById(rootView, id);
            if (freeCourseLinearLayoutDay == null) {
                break missingId;
            }
            // Lookups run in field order and stop at the first gap. For example, if the day layout
            // is present but this one is absent, the block exits with id equal to
            // free_course_LinearLayout_time, and later views are never checked.
            id = ViewIds.free_course_LinearLayout_time;
            LinearLayout freeCourseLinearLayoutTime = ViewBindings.findChildViewById(rootView, id);
            if (freeCourseLinearLayoutTime == null) {
                break missingId;
            }
            id = ViewIds.item_free_course_day;
            TextView itemFreeCourseDay = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseDay == null) {
                break missingId;
            }
            id = ViewIds.item_free_course_hour_decade;
            TextView itemFreeCourseHourDecade = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseHourDecade == null) {
                break missingId;
            }
            id = ViewIds.item_free_course_hour_unit;
            TextView itemFreeCourseHourUnit = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseHourUnit == null) {
                break missingId;
            }
            id = ViewIds.item_free_course_min_decade;
            TextView itemFreeCourseMinDecade = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseMinDecade == null) {
                break missingId;
            }
            id = ViewIds.item_free_course_min_unit;
            TextView itemFreeCourseMinUnit = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseMinUnit == null) {
                break missingId;
            }
            id = ViewIds.item_free_course_sec_decade;
            TextView itemFreeCourseSecDecade = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseSecDecade == null) {
                break missingId;
            }
            id = ViewIds.item_free_course_sec_unit;
            TextView itemFreeCourseSecUnit = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseSecUnit == null) {
                break missingId;
            }
            // Every local here is non-null by now, which matches the constructor's non-null
            // parameters.
            return new ViewFreeCourseDownTimerBinding((RelativeLayout) rootView, freeCourseLinearLayoutDay,
                    freeCourseLinearLayoutTime, itemFreeCourseDay, itemFreeCourseHourDecade,
                    itemFreeCourseHourUnit, itemFreeCourseMinDecade, itemFreeCourseMinUnit,
                    itemFreeCourseSecDecade, itemFreeCourseSecUnit);
        }
        // Reached only through a break. getResourceName turns the numeric id into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails fast rather than returning a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
