/*
 * Binds a layout whose FrameLayout root contains a SimpleDraweeView banner. bind returns a patched
 * result if an installed patch handles the call. Otherwise it finds the banner by id and either
 * wraps root and banner together or throws with the missing id's name.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.ViewIds;

public final class ItemMallDetailTeacherBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout root;

    @NonNull
    public final SimpleDraweeView banner;

    private ItemMallDetailTeacherBinding(@NonNull final FrameLayout root, @NonNull final SimpleDraweeView banner) {

        this.root = root;
        this.banner = banner;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {

        return root;
    }

    @NonNull
    public static ItemMallDetailTeacherBinding bind(@NonNull final View rootView) {
        // The argument and its type are passed along so that a patch can run in place of this
        // static method.
        final PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 31425, new Class[]{View.class}, ItemMallDetailTeacherBinding.class);
        if (patchProxyResult.isSupported) {

            return (ItemMallDetailTeacherBinding) patchProxyResult.result;
        }
        final int id = ViewIds.banner;
        final SimpleDraweeView banner = ViewBindings.findChildViewById(rootView, id);
        if (banner != null) {

            // The root is cast to FrameLayout, and a root of a different type throws
            // ClassCastException.
            return new ItemMallDetailTeacherBinding((FrameLayout) rootView, banner);

        }

        // This is reached only when the banner lookup returned null, and the message carries the
        // resource name of the banner id.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
