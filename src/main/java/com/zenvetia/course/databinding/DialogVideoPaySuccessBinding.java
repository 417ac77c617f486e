/*
 * Binds a ConstraintLayout root, two ImageViews and a TextView title to typed fields for
 * LayoutIds.dialog_video_pay_success. inflate creates the layout detached, optionally adds it to
 * the given parent, then calls bind. bind checks close_btn, iv_complete and tv_title in that order
 * and throws naming the first one absent. Every public method first offers the call to PatchProxy
 * and returns its result when the call is supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * 支付成功dialog
 */

public final class DialogVideoPaySuccessBinding implements ViewBinding {
    /**
     * Static hook passed to each PatchProxy.proxy call here; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Returned by getRoot; cast from the bound view only after all three children are found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final ImageView ivComplete;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from bind, after each argument has been checked for null.
     */
    private DialogVideoPaySuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeBtn, @NonNull ImageView ivComplete, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.ivComplete = ivComplete;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up the three children under rootView; a missing one leaves the labelled block with id
     * still set to it. Example: with close_btn present but iv_complete absent, the error names
     * iv_complete and tv_title is never searched.
     */
    @NonNull
    public static DialogVideoPaySuccessBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18925, new Class[]{View.class}, DialogVideoPaySuccessBinding.class);
        if(patchProxyResult.isSupported){
            return (DialogVideoPaySuccessBinding) patchProxyResult.result;
        }
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = ViewIds.close_btn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = ViewIds.iv_complete;
            ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
            if (ivComplete == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException, after all
            // the lookups have succeeded.
            return new DialogVideoPaySuccessBinding((ConstraintLayout) rootView, closeBtn,
                    ivComplete, tvTitle);
        }
        // getResourceName converts the kept id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogVideoPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18923, new Class[]{LayoutInflater.class}, DialogVideoPaySuccessBinding.class);
        if(patchProxyResult.isSupported){
            return (DialogVideoPaySuccessBinding) patchProxyResult.result;
        }
        // Equivalent to passing a null parent and false, so the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte, 1 or 0, for PatchProxy's Object[] arguments.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18924, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogVideoPaySuccessBinding.class);
        if(patchProxyResult.isSupported){
            return (DialogVideoPaySuccessBinding) patchProxyResult.result;
        }
        // false stops the inflater from attaching, so the layout root rather than the parent
        // reaches bind; when attachToParent is true, the parent must be non-null for addView.
        View root = inflater.inflate(LayoutIds.dialog_video_pay_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
