/*
 * Binds the contact-teacher dialog layout to typed view fields. inflate goes through
 * inflateWithGroup, which inflates R.layout.dialog_contact_teacher and passes the result to bind.
 * bind looks up each of the four child views by ID and builds the binding only when all of them
 * are found. Every static factory first lets PatchProxy.proxy return a replacement result through
 * the shared changeQuickRedirect field.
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

/**
 * The constructor is private, so instances come only from bind, and all view references are fixed
 * at construction.
 */
public final class DialogContactTeacherBinding implements ViewBinding {
    /**
     * Static hook read by every factory below; when PatchProxy.proxy reports isSupported, its
     * result is returned and the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView contactTeacherAvatar;

    @NonNull
    public final ImageView contactTeacherCancel;

    @NonNull
    public final TextView contactTeacherContent;

    @NonNull
    public final TextView contactTeacherSubmit;

    private DialogContactTeacherBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView contactTeacherAvatar, @NonNull ImageView contactTeacherCancel,
                                        @NonNull TextView contactTeacherContent, @NonNull TextView contactTeacherSubmit) {
        this.rootView = rootView;
        this.contactTeacherAvatar = contactTeacherAvatar;
        this.contactTeacherCancel = contactTeacherCancel;
        this.contactTeacherContent = contactTeacherContent;
        this.contactTeacherSubmit = contactTeacherSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogContactTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 859,
                new Class[]{LayoutInflater.class}, DialogContactTeacherBinding.class);
        if (result.isSupported) {
            return (DialogContactTeacherBinding) result.result;
        }

        // A null parent with false means nothing is attached and the root gets no layout params
        // from a parent.
        return inflateWithGroup(inflater, null, false);
    }

    @NonNull
    public static DialogContactTeacherBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the Object array,
        // while the Class array still declares boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 860, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                DialogContactTeacherBinding.class);
        if (result.isSupported) {
            return (DialogContactTeacherBinding) result.result;
        }

        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, so bind receives the view it expects; attaching is then done by hand.
        View root = inflater.inflate(R.layout.dialog_contact_teacher, parent, false);
        // A null parent with attachToParent true fails at addView, so callers that attach must
        // pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogContactTeacherBinding bind(@NonNull View rootView) {

        int id;
        // The labeled block lets any failed lookup jump to the shared error path while id still
        // holds the ID that failed.
        missingId: {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 861,
                    new Class[]{View.class}, DialogContactTeacherBinding.class);
            if (result.isSupported) {
                return (DialogContactTeacherBinding) result.result;
            }

            // Lookups run in the order avatar, cancel, content, submit, so when several views are
            // absent the exception names the first of them.
            id = R.ViewIds.contact_teacher_avatar;
            ImageView contactTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
            if (contactTeacherAvatar == null) {
                break missingId;
            }

            id = R.ViewIds.contact_teacher_cancel;
            ImageView contactTeacherCancel = ViewBindings.findChildViewById(rootView, id);
            if (contactTeacherCancel == null) {
                break missingId;
            }

            id = R.ViewIds.contact_teacher_content;
            TextView contactTeacherContent = ViewBindings.findChildViewById(rootView, id);
            if (contactTeacherContent == null) {
                break missingId;
            }

            id = R.ViewIds.contact_teacher_submit;
            TextView contactTeacherSubmit = ViewBindings.findChildViewById(rootView, id);
            if (contactTeacherSubmit == null) {
                break missingId;
            }

            return new DialogContactTeacherBinding((ConstraintLayout) rootView, contactTeacherAvatar,
                    contactTeacherCancel, contactTeacherContent, contactTeacherSubmit);
        }
        // For example, if only the content view is absent, id still holds
        // R.ViewIds.contact_teacher_content, and its resource name becomes the message suffix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
