/*
 * Wraps item_exam_plan_change, a LinearLayout row with a select Button and six TextViews: subject
 * name, subject info, and the tvBikao, tvJiakao, tvTikao and tvXuankao labels. The inflate
 * overloads build the tree and pass it to bind, which looks up each child in turn. bind returns a
 * binding only when all seven are present and otherwise throws with the name of the first missing
 * id. Every static method checks PatchProxy.proxy before its own body and returns the proxied
 * result when isSupported is true.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ItemExamPlanChangeBinding implements ViewBinding {
    /**
     * Shared static redirect handed to each PatchProxy.proxy call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final Button btnSelect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBikao;

    @NonNull
    public final TextView tvJiakao;

    @NonNull
    public final TextView tvSubjectInfo;

    @NonNull
    public final TextView tvSubjectName;

    @NonNull
    public final TextView tvTikao;

    @NonNull
    public final TextView tvXuankao;

    /**
     * Private: bind is the only builder, and it has already confirmed that none of the eight views
     * is null. Six parameters are TextViews, so argument order here and in bind must line up, or
     * labels land in the wrong fields without any compile error.
     */
    private ItemExamPlanChangeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSelect, @NonNull TextView tvBikao, @NonNull TextView tvJiakao, @NonNull TextView tvSubjectInfo, @NonNull TextView tvSubjectName, @NonNull TextView tvTikao, @NonNull TextView tvXuankao) {
        this.rootView = rootView;
        this.btnSelect = btnSelect;
        this.tvBikao = tvBikao;
        this.tvJiakao = tvJiakao;
        this.tvSubjectInfo = tvSubjectInfo;
        this.tvSubjectName = tvSubjectName;
        this.tvTikao = tvTikao;
        this.tvXuankao = tvXuankao;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemExamPlanChangeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Short form that uses no parent and no attaching, by way of the three-argument inflate.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 19346, new Class[]{LayoutInflater.class}, ItemExamPlanChangeBinding.class);
        return proxy.isSupported ? (ItemExamPlanChangeBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemExamPlanChangeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean travels as a Byte, 1 for true and 0 for false, inside the Object array, and
        // Boolean.TYPE describes the real parameter.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 19347, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemExamPlanChangeBinding.class);
        if (proxy.isSupported) {
            return (ItemExamPlanChangeBinding) proxy.result;
        }
        // Inflating with false but with the parent gives correct layout params without attaching.
        // addView follows only for attachToParent true, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(LayoutIds.item_exam_plan_change, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemExamPlanChangeBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19348, new Class[]{View.class}, ItemExamPlanChangeBinding.class);
        if (proxy.isSupported) {
            return (ItemExamPlanChangeBinding) proxy.result;
        }
        // id holds the last looked-up view id, reported if that view is missing
        int id = ViewIds.btn_select;
        // Fixed order: btn_select, tv_bikao, tv_jiakao, tv_subject_info, tv_subject_name,
        // tv_tikao, tv_xuankao. The first null stops the chain, so later ids are never looked up.
        Button btnSelect = (Button) ViewBindings.findChildViewById(view, id);
        if (btnSelect != null) {
            id = ViewIds.tv_bikao;
            TextView tvBikao = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvBikao != null) {
                id = ViewIds.tv_jiakao;
                TextView tvJiakao = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvJiakao != null) {
                    id = ViewIds.tv_subject_info;
                    TextView tvSubjectInfo = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvSubjectInfo != null) {
                        id = ViewIds.tv_subject_name;
                        TextView tvSubjectName = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvSubjectName != null) {
                            id = ViewIds.tv_tikao;
                            TextView tvTikao = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvTikao != null) {
                                id = ViewIds.tv_xuankao;
                                TextView tvXuankao = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvXuankao != null) {
                                    // The root is cast to LinearLayout; a layout whose root is
                                    // another type throws ClassCastException even when all seven
                                    // children are found.
                                    return new ItemExamPlanChangeBinding((LinearLayout) view, btnSelect, tvBikao, tvJiakao, tvSubjectInfo, tvSubjectName, tvTikao, tvXuankao);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with btn_select present but tv_bikao missing, id is tv_bikao and the message
        // reads Missing required view with ID: followed by that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
