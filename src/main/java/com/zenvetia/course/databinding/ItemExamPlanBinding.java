/*
 * Wraps item_exam_plan, a LinearLayout row with matching Am and Pm halves and two shared TextViews
 * for the exam date and a tip. Each half has a change Button, a LinearLayout, a no-subject
 * RelativeLayout and a subject-name TextView. Inflate builds the tree and hands it to bind, which
 * fetches all ten children by id in a fixed order. It either returns a fully populated binding or
 * throws, naming the first id it could not find. All three static entries defer to
 * PatchProxy.proxy first and return its result when isSupported is true.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ItemExamPlanBinding implements ViewBinding {
    /**
     * Static redirect read by every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final Button btnAmChange;

    @NonNull
    public final Button btnPmChange;

    /**
     * Kept private and exposed only through getRoot, which ViewBinding requires; the ten child
     * views are public final fields.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAm;

    @NonNull
    public final LinearLayout llPm;

    @NonNull
    public final RelativeLayout rlAmNoSubject;

    @NonNull
    public final RelativeLayout rlPmNoSubject;

    @NonNull
    public final TextView tvAmSubjectName;

    @NonNull
    public final TextView tvExamDate;

    @NonNull
    public final TextView tvPmSubjectName;

    @NonNull
    public final TextView tvTip;

    /**
     * Argument order must match the call in bind. Pairs share types (two Buttons, two
     * LinearLayouts, two RelativeLayouts, four TextViews), so a swap would still compile but would
     * store the wrong view, for example the Pm button in btnAmChange.
     */
    private ItemExamPlanBinding(@NonNull LinearLayout rootView, @NonNull Button btnAmChange, @NonNull Button btnPmChange, @NonNull LinearLayout llAm, @NonNull LinearLayout llPm, @NonNull RelativeLayout rlAmNoSubject, @NonNull RelativeLayout rlPmNoSubject, @NonNull TextView tvAmSubjectName, @NonNull TextView tvExamDate, @NonNull TextView tvPmSubjectName, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.btnAmChange = btnAmChange;
        this.btnPmChange = btnPmChange;
        this.llAm = llAm;
        this.llPm = llPm;
        this.rlAmNoSubject = rlAmNoSubject;
        this.rlPmNoSubject = rlPmNoSubject;
        this.tvAmSubjectName = tvAmSubjectName;
        this.tvExamDate = tvExamDate;
        this.tvPmSubjectName = tvPmSubjectName;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemExamPlanBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent and no attaching, this delegates to the three-argument inflate unless the
        // proxy supplies a result.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 19343, new Class[]{LayoutInflater.class}, ItemExamPlanBinding.class);
        return proxy.isSupported ? (ItemExamPlanBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemExamPlanBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is boxed as a Byte, 1 or 0, because the proxy takes its arguments as an
        // Object array; Boolean.TYPE keeps the signature match.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 19344, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemExamPlanBinding.class);
        if (proxy.isSupported) {
            return (ItemExamPlanBinding) proxy.result;
        }
        // The parent is passed only for layout params; false keeps the inflater from attaching.
        // The manual addView below then runs only when asked, and a null viewGroup with
        // attachToParent true throws NullPointerException.
        View inflate = layoutInflater.inflate(LayoutIds.item_exam_plan, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemExamPlanBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19345, new Class[]{View.class}, ItemExamPlanBinding.class);
        if (proxy.isSupported) {
            return (ItemExamPlanBinding) proxy.result;
        }
        // id holds the last looked-up view id, reported if that view is missing
        int id = ViewIds.btn_am_change;
        // Order of the chain: btn_am_change, btn_pm_change, ll_am, ll_pm, rl_am_no_subject,
        // rl_pm_no_subject, tv_am_subject_name, tv_exam_date, tv_pm_subject_name, tv_tip. Any null
        // skips the remaining lookups.
        Button btnAmChange = (Button) ViewBindings.findChildViewById(view, id);
        if (btnAmChange != null) {
            id = ViewIds.btn_pm_change;
            Button btnPmChange = (Button) ViewBindings.findChildViewById(view, id);
            if (btnPmChange != null) {
                id = ViewIds.ll_am;
                LinearLayout llAm = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (llAm != null) {
                    id = ViewIds.ll_pm;
                    LinearLayout llPm = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llPm != null) {
                        id = ViewIds.rl_am_no_subject;
                        RelativeLayout rlAmNoSubject = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (rlAmNoSubject != null) {
                            id = ViewIds.rl_pm_no_subject;
                            RelativeLayout rlPmNoSubject = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                            if (rlPmNoSubject != null) {
                                id = ViewIds.tv_am_subject_name;
                                TextView tvAmSubjectName = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvAmSubjectName != null) {
                                    id = ViewIds.tv_exam_date;
                                    TextView tvExamDate = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvExamDate != null) {
                                        id = ViewIds.tv_pm_subject_name;
                                        TextView tvPmSubjectName = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvPmSubjectName != null) {
                                            id = ViewIds.tv_tip;
                                            TextView tvTip = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvTip != null) {
                                                // Reached only when all ten lookups succeed. The
                                                // root itself is cast to LinearLayout, so binding a
                                                // layout with another root type throws
                                                // ClassCastException here.
                                                return new ItemExamPlanBinding((LinearLayout) view, btnAmChange, btnPmChange, llAm, llPm, rlAmNoSubject, rlPmNoSubject, tvAmSubjectName, tvExamDate, tvPmSubjectName, tvTip);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first eight lookups succeed but tv_pm_subject_name is missing, id still
        // holds tv_pm_subject_name, and the message ends with its full resource name, such as
        // package:id/tv_pm_subject_name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
