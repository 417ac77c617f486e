/*
 * Binds a gallery dialog layout with a RelativeLayout root, cancel and save Buttons, and a plain
 * View under the id view_line. Unlike the sibling bindings, this class offers only the
 * three-argument inflate, which inflates the layout resource and passes the result to bind. Both
 * methods consult PatchProxy before their own body and return the patch result when it is
 * supported. bind finds the three views in a fixed order and throws when one is absent.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.router.IdRes2;
import app.router.LayoutRes2;

public final class DialogGalleryBinding implements ViewBinding {
    /**
     * The redirect supplied to both PatchProxy.proxy calls here; since the methods are static,
     * null goes in as the target.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button dialogGalleryBtnCancel;

    @NonNull
    public final Button dialogGalleryBtnSave;

    @NonNull
    public final View viewLine;

    private DialogGalleryBinding(@NonNull RelativeLayout rootView, @NonNull Button dialogGalleryBtnCancel,
            @NonNull Button dialogGalleryBtnSave, @NonNull View viewLine) {
        this.rootView = rootView;
        this.dialogGalleryBtnCancel = dialogGalleryBtnCancel;
        this.dialogGalleryBtnSave = dialogGalleryBtnSave;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        Object[] args = new Object[3];
        args[0] = inflater;
        args[1] = parent;
        args[2] = new Byte(attachToParent ? (byte) 1 : (byte) 0);
        // The Class array mirrors the argument types, with boolean.class standing for the Byte
        // stored in args[2].
        PatchProxyResult result = PatchProxy.proxy(args, null, changeQuickRedirect, true, 13310, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogGalleryBinding.class);
        if (result.isSupported)
            return (DialogGalleryBinding) result.result;
        // Attach is set to false so inflate returns the new root for bind; parent, if given, still
        // provides its layout parameters.
        View root = inflater.inflate(LayoutRes2.dialog_gallery, parent, false);
        // Attaching by hand needs a non-null parent; with a null parent and attachToParent true,
        // addView throws a NullPointerException.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DialogGalleryBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[] { rootView }, null, changeQuickRedirect, true, 13311, new Class[] { View.class }, DialogGalleryBinding.class);
        if (result.isSupported)
            return (DialogGalleryBinding) result.result;
        Button cancelButton;
        Button saveButton;
        View viewLine;
        // id is set before each lookup, so whichever lookup fails leaves its own id for the error
        // message.
        int id = IdRes2.dialog_gallery_btn_cancel;
        // Breaks out with the id of the first view that is missing.
        while (true) {
            cancelButton = (Button)ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null)
                break;
            id = IdRes2.dialog_gallery_btn_save;
            saveButton = (Button)ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null)
                break;
            id = IdRes2.view_line;
            // Typed as View, so any widget with the id view_line is accepted here without a cast.
            viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null)
                break;
            // The root must be a RelativeLayout for this cast to succeed.
            return new DialogGalleryBinding((RelativeLayout) rootView, cancelButton, saveButton, viewLine);
        }
        // For example, when the save button is absent, id holds dialog_gallery_btn_save and its
        // full resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
