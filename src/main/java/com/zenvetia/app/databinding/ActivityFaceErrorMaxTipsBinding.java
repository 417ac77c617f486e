/*
 * Wraps the face-error tips layout in a view binding with a ConstraintLayout root, one image and
 * four text views. The inflate overloads build the view tree and hand it to bind. bind looks up
 * each required child by id and either returns a fully populated binding or throws, naming the
 * first id it did not find. Each public static method first lets a redirect in changeQuickRedirect
 * answer the call and skips its own body when the redirect reports the call as supported.
 */
package com.zenvetia.app.databinding;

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
import com.zenvetia.app.R;

public final class ActivityFaceErrorMaxTipsBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView errorTipsText;

    @NonNull
    public final TextView returnLoginText;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final TextView titleText;

    private ActivityFaceErrorMaxTipsBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ImageView imageView, @NonNull TextView errorTipsText,
                                            @NonNull TextView returnLoginText, @NonNull TextView tipsText,
                                            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.errorTipsText = errorTipsText;
        this.returnLoginText = returnLoginText;
        this.tipsText = tipsText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaceErrorMaxTipsBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 450, new Class[]{LayoutInflater.class}, ActivityFaceErrorMaxTipsBinding.class);
        if (result.isSupported) {
            return (ActivityFaceErrorMaxTipsBinding) result.result;
        }
        // With a null parent and attachToParent false, the result is a detached root that gets no
        // layout params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaceErrorMaxTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 451, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityFaceErrorMaxTipsBinding.class);
        if (result.isSupported) {
            return (ActivityFaceErrorMaxTipsBinding) result.result;
        }
        // Inflating with attachToRoot false and then adding the view by hand still lets the parent
        // supply layout params. When attachToParent is true, parent must be non-null, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.activity_face_error_max_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaceErrorMaxTipsBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 452, new Class[]{View.class}, ActivityFaceErrorMaxTipsBinding.class);
        if (result.isSupported) {
            return (ActivityFaceErrorMaxTipsBinding) result.result;
        }
        int id;
        // id is assigned before each lookup, so when a lookup returns null and the block is left,
        // id still holds the id that was missing.
        missingId:
        {
            id = R.ViewIds.img_1;
            // Lookups run in order and stop at the first null; if both img_1 and tv_tips are
            // absent, only img_1 is reported.
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.ViewIds.tv_eroor_tips;
            TextView errorTipsText = ViewBindings.findChildViewById(rootView, id);
            if (errorTipsText == null) {
                break missingId;
            }

            id = R.ViewIds.tv_return_login;
            TextView returnLoginText = ViewBindings.findChildViewById(rootView, id);
            if (returnLoginText == null) {
                break missingId;
            }

            id = R.ViewIds.tv_tips;
            TextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            id = R.ViewIds.tv_ttle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast succeeds only when the layout's root is a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ActivityFaceErrorMaxTipsBinding((ConstraintLayout) rootView, imageView,
                    errorTipsText, returnLoginText, tipsText, titleText);
        }
        // This is reached only through a break, and the resource name of the missing id goes into
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
