/*
 * Wraps a layout whose root is itself a Fresco SimpleDraweeView: bind casts the given view and
 * stores it both as the root and as avatarView, so the two fields always hold the same object.
 */
package com.zenvetia.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ItemFreeCourseAutoRvAvatarBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final SimpleDraweeView rootView;
    @NonNull
    public final SimpleDraweeView avatarView;

    private ItemFreeCourseAutoRvAvatarBinding(@NonNull SimpleDraweeView rootView, @NonNull SimpleDraweeView avatarView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
    }

    @Override
    @NonNull
    public SimpleDraweeView getRoot() {
        return this.rootView;
    }

    /**
     * Unless a patch handles the call, null throws NullPointerException naming rootView, and a
     * non-null view that is not a SimpleDraweeView fails the cast with ClassCastException; the
     * PatchProxy target is null because the method is static.
     */
    @NonNull
    public static ItemFreeCourseAutoRvAvatarBinding bind(@NonNull View rootView) {
        Object[] arguments = new Object[]{rootView};
        ChangeQuickRedirect quickRedirect = ItemFreeCourseAutoRvAvatarBinding.changeQuickRedirect;
        Class[] argClasses = new Class[]{View.class};
        PatchProxyResult proxy = PatchProxy.proxy(arguments, (Object) null, quickRedirect, true, 31280, argClasses, ItemFreeCourseAutoRvAvatarBinding.class);
        if (proxy.isSupported) {
            return (ItemFreeCourseAutoRvAvatarBinding) proxy.result;
        } else if (rootView == null) {
            throw new NullPointerException("rootView"); //NON-NLS
        } else {
            SimpleDraweeView avatarView = (SimpleDraweeView) rootView;
            return new ItemFreeCourseAutoRvAvatarBinding((SimpleDraweeView) rootView, avatarView);
        }
    }
}
