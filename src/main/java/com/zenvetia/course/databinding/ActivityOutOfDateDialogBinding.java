/*
 * Inflates or wraps the out-of-date dialog layout and exposes its RelativeLayout root, three
 * TextViews and one plain View as final fields. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order and either builds the binding or throws, naming the first id
 * it could not find. Each static entry point first hands its arguments to PatchProxy with the
 * static changeQuickRedirect, and returns that result instead of running its own body when
 * isSupported is true.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityOutOfDateDialogBinding implements ViewBinding {
    /**
     * Read by all three static methods; when it is null or does not take a call, PatchProxy
     * reports isSupported false and the normal body below runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final TextView dialogQuestionDetailTvCancle;
    
    @NonNull
    public final TextView dialogQuestionDetailTvConfirm;
    
    @NonNull
    public final TextView dialogQuestionDetailTvContent;
    
    @NonNull
    public final View vDivierQuestionDetail;
    
    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityOutOfDateDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView dialogQuestionDetailTvCancle,
            @NonNull TextView dialogQuestionDetailTvConfirm,
            @NonNull TextView dialogQuestionDetailTvContent,
            @NonNull View vDivierQuestionDetail) {
        this.rootView = rootView;
        this.dialogQuestionDetailTvCancle = dialogQuestionDetailTvCancle;
        this.dialogQuestionDetailTvConfirm = dialogQuestionDetailTvConfirm;
        this.dialogQuestionDetailTvContent = dialogQuestionDetailTvContent;
        this.vDivierQuestionDetail = vDivierQuestionDetail;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOutOfDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18508, new Class[]{LayoutInflater.class}, ActivityOutOfDateDialogBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityOutOfDateDialogBinding) proxyResult.result;
        }
        // With a null parent the root gets no layout params from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOutOfDateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels as a Byte of 1 or 0 in the argument array, while Boolean.TYPE stays
        // its declared type in the Class array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18509, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityOutOfDateDialogBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityOutOfDateDialogBinding) proxyResult.result;
        }
        // Passing parent with attach false still lets the parent supply layout params, and it
        // keeps the returned view as the layout root rather than the parent, which is what bind
        // expects.
        View root = inflater.inflate(LayoutIds.activity_out_of_date_dialog, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOutOfDateDialogBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18510, new Class[]{View.class}, ActivityOutOfDateDialogBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityOutOfDateDialogBinding) proxyResult.result;
        }
        // id holds the first required view id that could not be found.
        int id;
        // A failed lookup breaks out with id still set to the id just tried, so lookup order
        // decides the report: if both the cancel and content views are missing, the cancel id is
        // named.
        missingId: {
            id = ViewIds.dialog_question_detail_tv_cancle;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null for every id when rootView is not a ViewGroup.
            TextView dialogQuestionDetailTvCancle = ViewBindings.findChildViewById(rootView, id);
            if (dialogQuestionDetailTvCancle == null) {
                break missingId;
            }

            id = ViewIds.dialog_question_detail_tv_confirm;
            TextView dialogQuestionDetailTvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (dialogQuestionDetailTvConfirm == null) {
                break missingId;
            }

            id = ViewIds.dialog_question_detail_tv_content;
            TextView dialogQuestionDetailTvContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogQuestionDetailTvContent == null) {
                break missingId;
            }

            id = ViewIds.v_divier_question_detail;
            View vDivierQuestionDetail = ViewBindings.findChildViewById(rootView, id);
            if (vDivierQuestionDetail == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityOutOfDateDialogBinding((RelativeLayout) rootView,
                    dialogQuestionDetailTvCancle, dialogQuestionDetailTvConfirm,
                    dialogQuestionDetailTvContent, vDivierQuestionDetail);
        }
        // getResourceName gives the package:type/entry form, so the message names the view as
        // written in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
