/*
 * Binds a RelativeLayout dialog root to typed fields for its back icon, one more icon and three
 * numbered groups, each made of a RelativeLayout, an ImageView and a TextView. inflate builds
 * LayoutIds.dialog_video_lines without attaching it, adds it to the parent when asked, then hands
 * the root to bind. bind looks up the eleven child views by id in a fixed order and builds the
 * binding only when all are found; the first absent one aborts with an exception naming its
 * resource. Each public entry point first asks PatchProxy to handle the call and returns its
 * result when it does.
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

public final class DialogVideoLinesBinding implements ViewBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; nothing in this class
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Returned by getRoot; the child views are public final fields that the constructor sets once.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView dialogBack;

    @NonNull
    public final ImageView ivLine01;

    @NonNull
    public final ImageView ivLine02;

    @NonNull
    public final ImageView ivLine03;

    @NonNull
    public final ImageView ivMoreOperationChangeline;

    @NonNull
    public final RelativeLayout llLine01;

    @NonNull
    public final RelativeLayout llLine02;

    @NonNull
    public final RelativeLayout llLine03;

    @NonNull
    public final TextView tvLine01;

    @NonNull
    public final TextView tvLine02;

    @NonNull
    public final TextView tvLine03;

    private DialogVideoLinesBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView dialogBack, @NonNull ImageView ivLine01,
            @NonNull ImageView ivLine02, @NonNull ImageView ivLine03,
            @NonNull ImageView ivMoreOperationChangeline, @NonNull RelativeLayout llLine01,
            @NonNull RelativeLayout llLine02, @NonNull RelativeLayout llLine03,
            @NonNull TextView tvLine01, @NonNull TextView tvLine02, @NonNull TextView tvLine03) {
        this.rootView = rootView;
        this.dialogBack = dialogBack;
        this.ivLine01 = ivLine01;
        this.ivLine02 = ivLine02;
        this.ivLine03 = ivLine03;
        this.ivMoreOperationChangeline = ivMoreOperationChangeline;
        this.llLine01 = llLine01;
        this.llLine02 = llLine02;
        this.llLine03 = llLine03;
        this.tvLine01 = tvLine01;
        this.tvLine02 = tvLine02;
        this.tvLine03 = tvLine03;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Finds each child by id under rootView and stops at the first one not found. Example: if
     * iv_line_02 is absent, id still holds ViewIds.iv_line_02 when the block is left, so the
     * exception names that resource and the later lookups never run.
     */
    @NonNull
    public static DialogVideoLinesBinding bind(@NonNull View rootView) {
        // When PatchProxy reports the call as supported, its result is returned as is and the
        // lookups below are skipped.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18919, new Class[]{View.class}, DialogVideoLinesBinding.class);
        if(patchProxyResult.isSupported){
            return (DialogVideoLinesBinding) patchProxyResult.result;
        }
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = ViewIds.dialog_back;
            ImageView dialogBack = ViewBindings.findChildViewById(rootView, id);
            if (dialogBack == null) {
                break missingId;
            }

            id = ViewIds.iv_line_01;
            ImageView ivLine01 = ViewBindings.findChildViewById(rootView, id);
            if (ivLine01 == null) {
                break missingId;
            }

            id = ViewIds.iv_line_02;
            ImageView ivLine02 = ViewBindings.findChildViewById(rootView, id);
            if (ivLine02 == null) {
                break missingId;
            }

            id = ViewIds.iv_line_03;
            ImageView ivLine03 = ViewBindings.findChildViewById(rootView, id);
            if (ivLine03 == null) {
                break missingId;
            }

            id = ViewIds.iv_more_operation_changeline;
            ImageView ivMoreOperationChangeline = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreOperationChangeline == null) {
                break missingId;
            }

            id = ViewIds.ll_line_01;
            RelativeLayout llLine01 = ViewBindings.findChildViewById(rootView, id);
            if (llLine01 == null) {
                break missingId;
            }

            id = ViewIds.ll_line_02;
            RelativeLayout llLine02 = ViewBindings.findChildViewById(rootView, id);
            if (llLine02 == null) {
                break missingId;
            }

            id = ViewIds.ll_line_03;
            RelativeLayout llLine03 = ViewBindings.findChildViewById(rootView, id);
            if (llLine03 == null) {
                break missingId;
            }

            id = ViewIds.tv_line_01;
            TextView tvLine01 = ViewBindings.findChildViewById(rootView, id);
            if (tvLine01 == null) {
                break missingId;
            }

            id = ViewIds.tv_line_02;
            TextView tvLine02 = ViewBindings.findChildViewById(rootView, id);
            if (tvLine02 == null) {
                break missingId;
            }

            id = ViewIds.tv_line_03;
            TextView tvLine03 = ViewBindings.findChildViewById(rootView, id);
            if (tvLine03 == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a root that is not a
            // RelativeLayout throws ClassCastException here rather than the missing-view error.
            return new DialogVideoLinesBinding((RelativeLayout) rootView, dialogBack, ivLine01,
                    ivLine02, ivLine03, ivMoreOperationChangeline, llLine01, llLine02, llLine03,
                    tvLine01, tvLine02, tvLine03);
        }
        // Reached only through a break; getResourceName turns the kept integer id into its
        // resource name for the message and itself throws Resources.NotFoundException if the id
        // has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same as inflate(inflater, null, false): the view is created with no parent and left
     * detached.
     */
    @NonNull
    public static DialogVideoLinesBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18917, new Class[]{LayoutInflater.class}, DialogVideoLinesBinding.class);
        if(patchProxyResult.isSupported){
            return (DialogVideoLinesBinding) patchProxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoLinesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit PatchProxy's Object[]
        // argument list, while the Class[] entry records it as boolean.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18918, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogVideoLinesBinding.class);
        if(patchProxyResult.isSupported){
            return (DialogVideoLinesBinding) patchProxyResult.result;
        }
        // Passing false means the inflater returns the layout's own root instead of the parent,
        // which is what bind needs; attaching is done separately below.
        View root = inflater.inflate(LayoutIds.dialog_video_lines, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
