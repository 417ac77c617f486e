/*
 * Holds typed references to the three text views of the question-detail delete dialog layout
 * (LayoutIds.activity_question_detail_delete_dialog). Both inflate overloads end in bind. bind
 * looks up each child by id, so a caller gets either a fully populated binding or an exception
 * naming the first absent view. Each public static method first calls PatchProxy.proxy with its
 * arguments and the static changeQuickRedirect field. When that result is marked supported, its
 * object is returned and the method's own body is skipped.
 */
package com.zenvetia.bbs.databinding;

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
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class ActivityQuestionDetailDeleteDialogBinding implements ViewBinding {
    /**
     * Passed into every PatchProxy.proxy call below, together with the caller's arguments and an
     * array of their parameter types.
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

    /**
     * Private, so bind is the only path that builds an instance, and it does so only after all
     * three lookups return non-null views.
     */
    private ActivityQuestionDetailDeleteDialogBinding(@NonNull RelativeLayout rootView,
                                                      @NonNull TextView dialogQuestionDetailTvCancle, @NonNull TextView dialogQuestionDetailTvConfirm,
                                                      @NonNull TextView dialogQuestionDetailTvContent) {
        this.rootView = rootView;
        this.dialogQuestionDetailTvCancle = dialogQuestionDetailTvCancle;
        this.dialogQuestionDetailTvConfirm = dialogQuestionDetailTvConfirm;
        this.dialogQuestionDetailTvContent = dialogQuestionDetailTvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestionDetailDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The arguments go in an Object array and their classes in a matching Class array. A
        // result with isSupported true replaces the whole method, including the delegation below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7827, new Class[]{LayoutInflater.class}, ActivityQuestionDetailDeleteDialogBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityQuestionDetailDeleteDialogBinding) proxyResult.result;
        }
        // Delegates with no parent and no attach, so the inflated root gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionDetailDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0, while the type array declares it as
        // Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7828, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityQuestionDetailDeleteDialogBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityQuestionDetailDeleteDialogBinding) proxyResult.result;
        }
        // The parent is passed only so that the root's layout params are resolved against it.
        // Attaching is left to the next step, because inflating with attach true would return the
        // parent instead of the layout's own root, and bind needs that root.
        View root = inflater.inflate(LayoutIds.activity_question_detail_delete_dialog, parent, false);
        // addView is called on parent, so a call with attachToParent true requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionDetailDeleteDialogBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7829, new Class[]{View.class}, ActivityQuestionDetailDeleteDialogBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityQuestionDetailDeleteDialogBinding) proxyResult.result;
        }
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below; only a complete
        // set of views returns from inside it.
        missingId:
        {
            id = ViewIds.dialog_question_detail_tv_cancle;
            // findChildViewById searches the descendants of rootView and gives null when no view
            // carries the id.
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
            // The cast requires the bound view to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ActivityQuestionDetailDeleteDialogBinding((RelativeLayout) rootView,
                    dialogQuestionDetailTvCancle, dialogQuestionDetailTvConfirm, dialogQuestionDetailTvContent);
        }
        // For example, if the confirm view is absent, the cancel lookup has already succeeded and
        // id equals ViewIds.dialog_question_detail_tv_confirm, so the message carries that
        // resource's full name. The content lookup is never attempted.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
