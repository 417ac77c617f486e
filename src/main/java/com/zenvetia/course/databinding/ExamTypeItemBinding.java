/*
 * Holds the views of one exam type item: the LinearLayout root, also exposed as rlExamCard, plus a
 * RecyclerView and a type label found by id. inflate builds the layout and hands its root to bind,
 * which looks up each child and throws if one is absent, so any returned binding has every
 * reference set. Each static method first offers the call to the Robust PatchProxy and returns its
 * result if the proxy supports the call.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ExamTypeItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;
    /**
     * Same object as rootView; the layout root is itself the card container.
     */
    @NonNull
    public final LinearLayout rlExamCard;
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final TextView tvType;

    private ExamTypeItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlExamCard, @NonNull RecyclerView rvItems, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.rlExamCard = rlExamCard;
        this.rvItems = rvItems;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExamTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 18972, new Class[]{LayoutInflater.class}, ExamTypeItemBinding.class);
        if (result.isSupported) {
            return (ExamTypeItemBinding)result.result;
        } else {
            // With no parent there is nothing to attach to, so attachToParent is false.
            return inflate(inflater, (ViewGroup)null, false);
        }
    }

    @NonNull
    public static ExamTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, (Object)null, changeQuickRedirect, true, 18973, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ExamTypeItemBinding.class);
        if (result.isSupported) {
            return (ExamTypeItemBinding)result.result;
        } else {
            // Inflated without attaching so the parent still supplies layout params; the root is
            // added below when asked. parent must be non-null if attachToParent is true, or
            // addView throws NullPointerException.
            View root = inflater.inflate(LayoutIds.exam_type_item, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }

            return bind(root);
        }
    }

    @NonNull
    public static ExamTypeItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 18974, new Class[]{View.class}, ExamTypeItemBinding.class);
        if (result.isSupported) {
            return (ExamTypeItemBinding)result.result;
        } else {
            String missingId;
            // The cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout rlExamCard = (LinearLayout)rootView;
            int id = ViewIds.rv_items;
            // findChildViewById searches only below rootView; null means the id is absent from
            // this tree.
            RecyclerView rvItems = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
            if (rvItems == null) {
                // The resource name replaces the raw number, so the message names the missing
                // view.
                missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
                // rv_items is checked before tv_type; if both are absent, only the first appears
                // in the error.
                id = ViewIds.tv_type;
                TextView tvType = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvType == null) {
                    missingId = rootView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                } else {
                    // rootView fills two slots: the root and rlExamCard.
                    return new ExamTypeItemBinding((LinearLayout)rootView, rlExamCard, rvItems, tvType);
                }
            }
        }
    }
}
