/*
 * Binds the study time picker layout: a LinearLayout root holding one WheelView, six ImageViews
 * and two PickerViews, exposed as final fields. bind resolves all nine children one after another,
 * nesting each lookup inside the success of the previous one, and constructs the binding only when
 * the last one is found. The inflate overloads load layout_time_picker_study and pass its root to
 * bind; the single-argument form uses no parent. Every static entry first lets PatchProxy answer
 * through changeQuickRedirect.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.customView.pickerViewWheel.WheelView;
import com.zenvetia.course.telnolix.timepicker.PickerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class LayoutTimePickerStudyBinding implements ViewBinding {
    /**
     * Consulted by bind and both inflate overloads; a redirect it holds can replace any of them.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final WheelView apmWheel;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView iv4;
    @NonNull
    public final ImageView iv5;
    @NonNull
    public final ImageView iv6;
    @NonNull
    public final PickerView picker2;
    @NonNull
    public final PickerView picker3;

    /**
     * Private, so bind is the only path that builds an instance. It takes the references as found,
     * after bind has rejected any null.
     */
    private LayoutTimePickerStudyBinding(@NonNull LinearLayout rootView, @NonNull WheelView apmWheel, @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull PickerView picker2, @NonNull PickerView picker3) {
        this.rootView = rootView;
        this.apmWheel = apmWheel;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.iv6 = iv6;
        this.picker2 = picker2;
        this.picker3 = picker3;
    }

    @NonNull
    public static LayoutTimePickerStudyBinding bind(@NonNull View rootView) {
        // A handled proxy call returns its result directly, so none of the nine lookups happen.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 19829, new Class[]{View.class}, LayoutTimePickerStudyBinding.class);
        if (result.isSupported) {
            return (LayoutTimePickerStudyBinding)result.result;
        } else {
            // Lookups run in this order: apm_wheel, then iv_1 through iv_6, then picker_2, then
            // picker_3. Only the first absent id is reported, so a layout missing both iv_3 and
            // picker_3 reports iv_3 alone.
            int id = ViewIds.apm_wheel;
            // The cast assumes the view with this id is a WheelView. A different widget type
            // throws ClassCastException at the cast, not the missing-view error.
            WheelView apmWheel = (WheelView)ViewBindings.findChildViewById(rootView, id);
            if (apmWheel != null) {
                id = ViewIds.iv_1;
                ImageView iv1 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                if (iv1 != null) {
                    id = ViewIds.iv_2;
                    ImageView iv2 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                    if (iv2 != null) {
                        id = ViewIds.iv_3;
                        ImageView iv3 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                        if (iv3 != null) {
                            id = ViewIds.iv_4;
                            ImageView iv4 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                            if (iv4 != null) {
                                id = ViewIds.iv_5;
                                ImageView iv5 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                if (iv5 != null) {
                                    id = ViewIds.iv_6;
                                    ImageView iv6 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                    if (iv6 != null) {
                                        id = ViewIds.picker_2;
                                        // The two picker lookups cast to PickerView under the same
                                        // assumption: a mismatched type fails at the cast rather
                                        // than at the null check.
                                        PickerView picker2 = (PickerView)ViewBindings.findChildViewById(rootView, id);
                                        if (picker2 != null) {
                                            id = ViewIds.picker_3;
                                            PickerView picker3 = (PickerView)ViewBindings.findChildViewById(rootView, id);
                                            if (picker3 != null) {
                                                // All nine children exist here. The root is cast to
                                                // LinearLayout only at this point, so a different
                                                // root type fails after the lookups have all
                                                // succeeded.
                                                return new LayoutTimePickerStudyBinding((LinearLayout)rootView, apmWheel, iv1, iv2, iv3, iv4, iv5, iv6, picker2, picker3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached from any failed check in the chain. id still holds the id that returned
            // null, and its resource name goes into the exception message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @NonNull
    public static LayoutTimePickerStudyBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 19827, new Class[]{LayoutInflater.class}, LayoutTimePickerStudyBinding.class);
        // Uses no parent and no attaching, so the addView branch below is skipped.
        return result.isSupported ? (LayoutTimePickerStudyBinding)result.result : inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static LayoutTimePickerStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : (byte)0}, (Object)null, changeQuickRedirect, true, 19828, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutTimePickerStudyBinding.class);
        if (result.isSupported) {
            return (LayoutTimePickerStudyBinding)result.result;
        } else {
            // The parent is given to the inflater only for layout params; attaching is done
            // separately below.
            View root = inflater.inflate(LayoutIds.layout_time_picker_study, parent, false);
            if (attachToParent) {
                // Runs before bind, so the root is already in the parent if bind then throws for a
                // missing child. A null parent here throws NullPointerException.
                parent.addView(root);
            }

            return bind(root);
        }
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout cast in bind.
        return this.rootView;
    }
}
