/*
 * Binds a dialog layout with a ConstraintLayout root and four children: two ImageViews, a
 * ShapeTextView and a TextView. Callers start from either inflate overload. The one-argument
 * overload delegates with a null parent and false, and the three-argument overload inflates the
 * layout resource, optionally adds it to the parent, then calls bind. bind resolves each child by
 * ID in a fixed order and either returns a new instance or throws for the first child it cannot
 * find. Every static entry point first routes through PatchProxy, and a supported patch result
 * replaces the normal path entirely.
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

import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class DialogGuessContactTeacherBinding implements ViewBinding {
    // Robust hotfix hook; a loaded patch may take over the static methods below
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The view that bind received, cast to ConstraintLayout; getRoot exposes it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView close;
    @NonNull
    public final ShapeTextView contact;
    /**
     * Declared as a plain ImageView.
     */
    @NonNull
    public final ImageView contactTeacherAvatar;
    @NonNull
    public final TextView detail;

    /**
     * Only bind calls this, after confirming that none of the four children is null.
     */
    private DialogGuessContactTeacherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close, @NonNull ShapeTextView contact, @NonNull ImageView contactTeacherAvatar, @NonNull TextView detail) {
        this.rootView = rootView;
        this.close = close;
        this.contact = contact;
        this.contactTeacherAvatar = contactTeacherAvatar;
        this.detail = detail;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogGuessContactTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        // When PatchProxy reports isSupported, the patch's result is cast to this binding type and
        // returned without inflating anything.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18816, new Class[]{LayoutInflater.class}, DialogGuessContactTeacherBinding.class);
        if (patchProxyResult.isSupported) {
            return (DialogGuessContactTeacherBinding) patchProxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGuessContactTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent reaches PatchProxy as a Byte of 1 or 0, paired with Boolean.TYPE in the
        // declared parameter types.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18817, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogGuessContactTeacherBinding.class);
        if (patchProxyResult.isSupported) {
            return (DialogGuessContactTeacherBinding) patchProxyResult.result;
        }
        // Inflating with attachToParent false returns the inflated root itself rather than the
        // parent, so the result can go straight to bind. The later addView assumes parent is
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.dialog_guess_contact_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGuessContactTeacherBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18818, new Class[]{View.class}, DialogGuessContactTeacherBinding.class);
        if (patchProxyResult.isSupported) {
            return (DialogGuessContactTeacherBinding) patchProxyResult.result;
        }
        // Lookups go close, contact, contact_teacher_avatar, detail; id always holds the most
        // recent ID tried, so a failure reports exactly which one was absent, and later IDs are
        // never searched.
        int id = ViewIds.close;
        ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (close != null) {
            id = ViewIds.contact;
            // The cast requires the view with this ID to be a ShapeTextView; a plain TextView
            // there would throw ClassCastException.
            ShapeTextView contact = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (contact != null) {
                id = ViewIds.contact_teacher_avatar;
                ImageView contactTeacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (contactTeacherAvatar != null) {
                    id = ViewIds.detail;
                    TextView detail = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (detail != null) {
                        // This cast fails with ClassCastException if the view given to bind is not
                        // a ConstraintLayout, even when all four children were found.
                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                        return new DialogGuessContactTeacherBinding(constraintLayout, close, contact, contactTeacherAvatar, detail);
                    }
                }
            }
        }
        // Reached on the first null lookup; the ID is turned into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
