/*
 * Looks up and holds the views of the dialog_exam_error layout, whose root is a LinearLayout. Both
 * inflate overloads end in bind, which finds each required child by ID and builds the holder only
 * when all four exist; otherwise it throws an exception naming the first missing ID. Every static
 * method first lets PatchProxy answer the call through changeQuickRedirect.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public final class DialogExamErrorBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final Button btnMistakSubmit;
    @NonNull
    public final EditText etMistakDetail;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final RecyclerView mistakTypeList;
    @NonNull
    private final LinearLayout rootView;

    private DialogExamErrorBinding(@NonNull LinearLayout rootView, @NonNull Button btnMistakSubmit,
                                   @NonNull EditText etMistakDetail, @NonNull ImageView ivCancel,
                                   @NonNull RecyclerView mistakTypeList) {
        this.rootView = rootView;
        this.btnMistakSubmit = btnMistakSubmit;
        this.etMistakDetail = etMistakDetail;
        this.ivCancel = ivCancel;
        this.mistakTypeList = mistakTypeList;
    }

    @NonNull
    public static DialogExamErrorBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18788, new Class[]{View.class}, DialogExamErrorBinding.class);
        if (proxy.isSupported) {
            return (DialogExamErrorBinding) proxy.result;
        }
        int id;
        // The labelled block acts as a single failure exit: id is set before each lookup, so on
        // break it still holds the ID that was not found.
        missingId:
        {
            id = ViewIds.btn_mistak_submit;
            Button btnMistakSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnMistakSubmit == null) {
                break missingId;
            }

            id = ViewIds.et_mistak_detail;
            EditText etMistakDetail = ViewBindings.findChildViewById(rootView, id);
            if (etMistakDetail == null) {
                break missingId;
            }

            id = ViewIds.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = ViewIds.mistak_type_list;
            RecyclerView mistakTypeList = ViewBindings.findChildViewById(rootView, id);
            if (mistakTypeList == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; rootView must itself be a LinearLayout
            // or this cast throws ClassCastException.
            return new DialogExamErrorBinding((LinearLayout) rootView, btnMistakSubmit, etMistakDetail,
                    ivCancel, mistakTypeList);
        }
        // The numeric ID is turned into its resource name for the message, so a layout without
        // iv_cancel fails with an exception naming that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogExamErrorBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18786, new Class[]{LayoutInflater.class}, DialogExamErrorBinding.class);
        if (proxy.isSupported) {
            return (DialogExamErrorBinding) proxy.result;
        }
        // Delegates with no parent and no attaching, so no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExamErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy's argument array, while the
        // declared parameter type stays Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 18787, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogExamErrorBinding.class);
        if (proxy.isSupported) {
            return (DialogExamErrorBinding) proxy.result;
        }
        // Inflating with attachToRoot false and adding by hand keeps root as the layout's own
        // view, which bind expects; attachToParent true needs a non-null parent, since addView is
        // called on it.
        View root = inflater.inflate(LayoutIds.dialog_exam_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout root given to the constructor.
        return rootView;
    }
}
