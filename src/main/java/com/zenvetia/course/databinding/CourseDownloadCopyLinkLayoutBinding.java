/*
 * Wraps a small layout whose root is a ShapeLinearLayout and exposes a single child image,
 * copyOkIv. The inflate methods build the layout and hand it to bind; bind casts the root and
 * looks up the child by id, throwing with the child's resource name if it is absent. Before
 * running its own body, each static method lets PatchProxy return a patched result when
 * changeQuickRedirect supplies one for it.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class CourseDownloadCopyLinkLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returned by getRoot as a ShapeLinearLayout; bind casts to that type, so a root of any other
     * class fails there with ClassCastException.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ImageView copyOkIv;

    private CourseDownloadCopyLinkLayoutBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ImageView copyOkIv) {
        this.rootView = rootView;
        this.copyOkIv = copyOkIv;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseDownloadCopyLinkLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no patch, this is the three-argument inflate with no parent and no attaching.
        PatchProxyResult proxyResult =
                PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 18703, new Class[] {LayoutInflater.class}, CourseDownloadCopyLinkLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (CourseDownloadCopyLinkLayoutBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseDownloadCopyLinkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult proxyResult =
                PatchProxy.proxy(new Object[] {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18704, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, CourseDownloadCopyLinkLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (CourseDownloadCopyLinkLayoutBinding) proxyResult.result;
        }
        // The inflater never attaches the view itself; that happens below, so the new root is what
        // reaches bind, and parent may be null only when attachToParent is false.
        View root = inflater.inflate(LayoutIds.course_download_copy_link_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return CourseDownloadCopyLinkLayoutBinding.bind(root);
    }

    @NonNull
    public static CourseDownloadCopyLinkLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult =
                PatchProxy.proxy(new Object[] {rootView}, null, changeQuickRedirect, true, 18705, new Class[] {View.class}, CourseDownloadCopyLinkLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (CourseDownloadCopyLinkLayoutBinding) proxyResult.result;
        }
        // Each lookup records its id so that a failed lookup can name the missing view.
        int id;
        missingId: {
            // The only lookup; if it fails, id already holds this value when control breaks to the
            // exception.
            id = ViewIds.copy_ok_iv;
            ImageView copyOkIv = ViewBindings.findChildViewById(rootView, id);
            if (copyOkIv == null) {
                break missingId;
            }

            // Reached only once copyOkIv was found; the cast of rootView happens here, after the
            // lookup.
            return new CourseDownloadCopyLinkLayoutBinding((ShapeLinearLayout) rootView, copyOkIv);
        }
        // Builds the message from the qualified resource name of the id that failed, then throws,
        // so bind never returns a binding with a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
