/*
 * Gives typed access to a single WrapContentDraweeView that is both the layout root and the photo
 * view. bind first lets an installed Robust patch answer the call, and runs its own null check and
 * cast only when no patch handles it.
 */
package com.zenvetia.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.customView.WrapContentDraweeView;

public final class ItemKoDetailMyTeacherBinding implements ViewBinding {
    /**
     * PatchProxy.proxy consults this field, and when the call is not redirected isSupported is
     * false and the normal body of bind runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final WrapContentDraweeView root;

    @NonNull
    public final WrapContentDraweeView photo;

    private ItemKoDetailMyTeacherBinding(@NonNull final WrapContentDraweeView root, @NonNull final WrapContentDraweeView photo) {

        this.root = root;
        this.photo = photo;
    }

    @NonNull
    @Override
    public WrapContentDraweeView getRoot() {

        return root;
    }

    @NonNull
    public static ItemKoDetailMyTeacherBinding bind(@NonNull final View rootView) {
        final PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 31404, new Class[]{View.class}, ItemKoDetailMyTeacherBinding.class);
        if (patchProxyResult.isSupported) {

            return (ItemKoDetailMyTeacherBinding) patchProxyResult.result;
        }
        // The null check comes after the patch check, so a patch can still handle a null rootView.
        if (rootView == null) {

            throw new NullPointerException("rootView");
        }
        // The root must itself be a WrapContentDraweeView or the cast throws ClassCastException,
        // and the same instance becomes both root and photo.
        final WrapContentDraweeView wrapContentDraweeView = (WrapContentDraweeView) rootView;
        return new ItemKoDetailMyTeacherBinding((WrapContentDraweeView) rootView, wrapContentDraweeView);
    }
}
