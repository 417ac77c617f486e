/*
 * Wraps the item_exam_introduce layout, a LinearLayout root with one content LinearLayout and five
 * TextViews, so callers reach those views through final fields instead of repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind, which resolves every child by id and
 * throws if one is absent. getRoot then hands back the root. Each static entry first asks
 * PatchProxy.proxy for a replacement and returns proxy.result when isSupported is set, skipping
 * the normal body.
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

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemExamIntroduceBinding implements ViewBinding {
    /**
     * One static redirect shared by all three static entry points and passed to each
     * PatchProxy.proxy call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvCourseName;

    @NonNull
    public final TextView tvExamResult;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvType;

    /**
     * Private, so instances come only from bind, which has already checked that none of the seven
     * views is null.
     */
    private ItemExamIntroduceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent, @NonNull TextView tvCourseName, @NonNull TextView tvExamResult, @NonNull TextView tvNote, @NonNull TextView tvScore, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.tvCourseName = tvCourseName;
        this.tvExamResult = tvExamResult;
        this.tvNote = tvNote;
        this.tvScore = tvScore;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemExamIntroduceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The proxy call lists the argument values, their classes and the return class, so a
        // replacement can match this exact one-argument overload.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 19340, new Class[]{LayoutInflater.class}, ItemExamIntroduceBinding.class);
        return proxy.isSupported ? (ItemExamIntroduceBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemExamIntroduceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, while Boolean.TYPE in the
        // class array records the declared parameter type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 19341, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemExamIntroduceBinding.class);
        if (proxy.isSupported) {
            return (ItemExamIntroduceBinding) proxy.result;
        }
        // Passing the parent with false lets the inflater take layout params from viewGroup
        // without attaching. Attaching is done by hand below, so attachToParent true needs a
        // non-null viewGroup, or addView throws NullPointerException.
        View inflate = layoutInflater.inflate(LayoutIds.item_exam_introduce, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemExamIntroduceBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19342, new Class[]{View.class}, ItemExamIntroduceBinding.class);
        if (proxy.isSupported) {
            return (ItemExamIntroduceBinding) proxy.result;
        }
        // id holds the last looked-up view id, reported if that view is missing
        int id = ViewIds.ll_content;
        // Lookups run in a fixed chain: ll_content, tv_course_name, tv_exam_result, tv_note,
        // tv_score, tv_type. The first null ends the chain and falls through to the throw.
        LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (llContent != null) {
            id = ViewIds.tv_course_name;
            TextView tvCourseName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvCourseName != null) {
                id = ViewIds.tv_exam_result;
                TextView tvExamResult = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvExamResult != null) {
                    id = ViewIds.tv_note;
                    TextView tvNote = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvNote != null) {
                        id = ViewIds.tv_score;
                        TextView tvScore = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvScore != null) {
                            id = ViewIds.tv_type;
                            TextView tvType = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvType != null) {
                                // The root is cast to LinearLayout, so a view with another root
                                // type fails with ClassCastException even when every child is
                                // found.
                                return new ItemExamIntroduceBinding((LinearLayout) view, llContent, tvCourseName, tvExamResult, tvNote, tvScore, tvType);
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_note is absent, the chain stops there with id set to tv_note, and
        // getResourceName supplies the full name, such as package:id/tv_note, for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
