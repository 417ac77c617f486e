/*
 * Holds typed references to the contact-teacher dialog's root layout and its three image views.
 * inflate never lets the inflater attach the view; it adds the view to the parent itself when
 * asked, so bind always receives the layout's own root. bind resolves each child by ID and fails
 * fast, giving the missing view's resource name. Each static method first offers the call to the
 * changeQuickRedirect hook through PatchProxy and returns the hook's result when the hook reports
 * support.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class DialogVideoContactTeacherBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView contactBg;

    /**
     * This is the same object as rootView, because the layout's root is itself the contact-teacher
     * container.
     */
    @NonNull
    public final ConstraintLayout contactTeacher;

    @NonNull
    public final ImageView contactTeacherCancel;

    @NonNull
    public final ImageView imgCover;

    private DialogVideoContactTeacherBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ImageView contactBg, @NonNull ConstraintLayout contactTeacher,
                                             @NonNull ImageView contactTeacherCancel, @NonNull ImageView imgCover) {
        this.rootView = rootView;
        this.contactBg = contactBg;
        this.contactTeacher = contactTeacher;
        this.contactTeacherCancel = contactTeacherCancel;
        this.imgCover = imgCover;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoContactTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18882, new Class[]{LayoutInflater.class}, DialogVideoContactTeacherBinding.class);
        if (result.isSupported) {
            return (DialogVideoContactTeacherBinding) result.result;
        }
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoContactTeacherBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 for the hook's argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18883, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogVideoContactTeacherBinding.class);
        if (result.isSupported) {
            return (DialogVideoContactTeacherBinding) result.result;
        }
        // False is passed to the inflater so that it returns the layout root rather than the
        // parent. Attaching is done separately below, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.dialog_video_contact_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoContactTeacherBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18884, new Class[]{View.class}, DialogVideoContactTeacherBinding.class);
        if (result.isSupported) {
            return (DialogVideoContactTeacherBinding) result.result;
        }
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this block always
        // names the view that was not found.
        missingId: {
            id = ViewIds.contact_bg;
            ImageView contactBg = ViewBindings.findChildViewById(rootView, id);
            if (contactBg == null) {
                break missingId;
            }

            // The root view is used directly as this container, so no lookup is needed, and a root
            // of any other type fails on the cast.
            ConstraintLayout contactTeacher = (ConstraintLayout) rootView;

            id = ViewIds.contact_teacher_cancel;
            ImageView contactTeacherCancel = ViewBindings.findChildViewById(rootView, id);
            if (contactTeacherCancel == null) {
                break missingId;
            }

            id = ViewIds.img_cover;
            ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
            if (imgCover == null) {
                break missingId;
            }

            return new DialogVideoContactTeacherBinding((ConstraintLayout) rootView, contactBg,
                    contactTeacher, contactTeacherCancel, imgCover);
        }
        // Example: if img_cover is absent, id still holds that ID and the exception message ends
        // with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
