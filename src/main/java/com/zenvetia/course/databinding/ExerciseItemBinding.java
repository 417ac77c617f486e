/*
 * Holds the views of one exercise item: the RelativeLayout root, also exposed as subjectDetailBg,
 * plus five children found by id, covering an item container, a progress bar, a progress row, a
 * progress label and a title. inflate builds the layout and passes its root to bind. bind checks
 * the children one at a time and throws NullPointerException naming the first one absent, so any
 * returned binding has every reference set. Each static method first offers the call to the Robust
 * PatchProxy and returns the proxy's result when the call is supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class ExerciseItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Same object as rootView, not a separate child.
     */
    @NonNull
    public final RelativeLayout subjectDetailBg;
    /**
     * This field and the four below come from child lookups in bind.
     */
    @NonNull
    public final RelativeLayout subjectItemLl;
    @NonNull
    public final ProgressBar subjectPbProgress;
    @NonNull
    public final LinearLayout subjectProgressLl;
    @NonNull
    public final TextView subjectTvProgress;
    @NonNull
    public final TextView subjectTvTitle;

    private ExerciseItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout subjectDetailBg, @NonNull RelativeLayout subjectItemLl, @NonNull ProgressBar subjectPbProgress, @NonNull LinearLayout subjectProgressLl, @NonNull TextView subjectTvProgress, @NonNull TextView subjectTvTitle) {
        this.rootView = rootView;
        this.subjectDetailBg = subjectDetailBg;
        this.subjectItemLl = subjectItemLl;
        this.subjectPbProgress = subjectPbProgress;
        this.subjectProgressLl = subjectProgressLl;
        this.subjectTvProgress = subjectTvProgress;
        this.subjectTvTitle = subjectTvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form with no parent and no attaching.
     */
    @NonNull
    public static ExerciseItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 18975, new Class[]{LayoutInflater.class}, ExerciseItemBinding.class);
        if (result.isSupported) {
            return (ExerciseItemBinding)result.result;
        } else {
            // With no parent nothing can be attached, so attachToParent is false.
            return inflate(inflater, (ViewGroup)null, false);
        }
    }

    @NonNull
    public static ExerciseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent reaches the proxy boxed as a Byte of 1 or 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, (Object)null, changeQuickRedirect, true, 18976, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ExerciseItemBinding.class);
        if (result.isSupported) {
            return (ExerciseItemBinding)result.result;
        } else {
            // Inflated without attaching so the parent still supplies layout params; the root is
            // added below when asked. parent must be non-null if attachToParent is true, or
            // addView throws NullPointerException.
            View root = inflater.inflate(LayoutIds.exercise_item, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }

            // Even a layout inflated here goes through the same id checks in bind.
            return bind(root);
        }
    }

    @NonNull
    public static ExerciseItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 18977, new Class[]{View.class}, ExerciseItemBinding.class);
        if (result.isSupported) {
            return (ExerciseItemBinding)result.result;
        } else {
            String missingId;
            // The cast throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout subjectDetailBg = (RelativeLayout)rootView;
            // The lookups run in a fixed order: item container, progress bar, progress row,
            // progress label, title. The first absent id throws, so later ids are never checked.
            int id = ViewIds.subject_item_ll;
            // findChildViewById searches only below rootView; a wrong view type at an id would
            // fail the cast rather than return null.
            RelativeLayout subjectItemLl = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
            if (subjectItemLl == null) {
                // The resource name replaces the raw number, so the message names the missing
                // view.
                missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
                // The id names are used as declared in ViewIds, including the capital P.
                id = ViewIds.subject_pb_Progress;
                ProgressBar subjectPbProgress = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
                if (subjectPbProgress == null) {
                    missingId = rootView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                } else {
                    id = ViewIds.subject_progress_ll;
                    LinearLayout subjectProgressLl = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                    if (subjectProgressLl == null) {
                        missingId = rootView.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    } else {
                        id = ViewIds.subject_tv_Progress;
                        TextView subjectTvProgress = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (subjectTvProgress == null) {
                            missingId = rootView.getResources().getResourceName(id);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        } else {
                            // The title is checked last, so it appears in an error only when the
                            // four earlier views are present.
                            id = ViewIds.subject_tv_title;
                            TextView subjectTvTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (subjectTvTitle == null) {
                                missingId = rootView.getResources().getResourceName(id);
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            } else {
                                // rootView fills two slots: the root and subjectDetailBg.
                                return new ExerciseItemBinding((RelativeLayout)rootView, subjectDetailBg, subjectItemLl, subjectPbProgress, subjectProgressLl, subjectTvProgress, subjectTvTitle);
                            }
                        }
                    }
                }
            }
        }
    }
}
