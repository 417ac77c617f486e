/*
 * Binds the views of the teacher-contact dialog shown over video to typed, non-null fields. The
 * flow matches the other view bindings: each static method first consults PatchProxy.proxy and
 * returns its result when isSupported. Otherwise the short inflate delegates to the long one,
 * which inflates, optionally attaches and calls bind. bind resolves the five child views by id,
 * casts the root to ConstraintLayout, and throws a NullPointerException naming the first id it
 * cannot find.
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

public final class DialogVideoAddTeacherBinding implements ViewBinding {
    /**
     * Shared by all three static methods as the value handed to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final TextView tvAddTeacher;

    @NonNull
    public final TextView tvTeacherWechat;

    /**
     * Declared as a plain View, so any view type carrying view_bg satisfies the lookup.
     */
    @NonNull
    public final View viewBg;

    /**
     * Private, so only bind creates instances, and only with every view found.
     */
    private DialogVideoAddTeacherBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull ImageView ivHeader,
            @NonNull TextView tvAddTeacher, @NonNull TextView tvTeacherWechat,
            @NonNull View viewBg) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivHeader = ivHeader;
        this.tvAddTeacher = tvAddTeacher;
        this.tvTeacherWechat = tvTeacherWechat;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoAddTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18867, new Class[]{LayoutInflater.class}, DialogVideoAddTeacherBinding.class);
        if (proxyResult.isSupported) {
            return (DialogVideoAddTeacherBinding) proxyResult.result;
        } else {
            // With no parent, the inflated root gets no layout params from a container and stays
            // unattached.
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static DialogVideoAddTeacherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18868, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogVideoAddTeacherBinding.class);
        if (proxyResult.isSupported) {
            return (DialogVideoAddTeacherBinding) proxyResult.result;
        } else {
            // attachToRoot is always false here so that root is the layout's own top view, and the
            // manual addView below does the attaching.
            View root = inflater.inflate(LayoutIds.dialog_video_add_teacher, parent, false);
            // When this flag is true, parent must be non-null, since addView is called on it
            // directly.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static DialogVideoAddTeacherBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18869, new Class[]{View.class}, DialogVideoAddTeacherBinding.class);
        if (proxyResult.isSupported) {
            return (DialogVideoAddTeacherBinding) proxyResult.result;
        } else {
            // Any missing view breaks out to the error below with its id.
            int id;
            missingId:
            {
                // Checked in field order. If iv_header and view_bg are both absent, id still
                // equals iv_header when control breaks out, and that name appears in the message.
                id = ViewIds.iv_close;
                ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
                if (ivClose == null) {
                    break missingId;
                }

                id = ViewIds.iv_header;
                ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
                if (ivHeader == null) {
                    break missingId;
                }

                id = ViewIds.tv_add_teacher;
                TextView tvAddTeacher = ViewBindings.findChildViewById(rootView, id);
                if (tvAddTeacher == null) {
                    break missingId;
                }

                id = ViewIds.tv_teacher_wechat;
                TextView tvTeacherWechat = ViewBindings.findChildViewById(rootView, id);
                if (tvTeacherWechat == null) {
                    break missingId;
                }

                id = ViewIds.view_bg;
                View viewBg = ViewBindings.findChildViewById(rootView, id);
                if (viewBg == null) {
                    break missingId;
                }

                // The cast requires the layout's top element to be a ConstraintLayout.
                return new DialogVideoAddTeacherBinding((ConstraintLayout) rootView, ivClose,
                        ivHeader, tvAddTeacher, tvTeacherWechat, viewBg);
            }
            // Resolving the name happens only after a failed lookup, so the successful path does
            // no resource-name work.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
