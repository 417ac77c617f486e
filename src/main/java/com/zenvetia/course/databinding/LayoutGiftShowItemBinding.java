/*
 * Binds the gift display item layout: inflate loads the layout and hands its root to bind, which
 * looks up six child views by id. Only when all six exist does bind store them, with the
 * RelativeLayout root, in a new instance. A missing view stops bind with a NullPointerException
 * naming the first id not found, so a layout that drops or renames one of these ids fails at bind
 * time rather than later.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * 功能：礼物赠送显示
 */
public final class LayoutGiftShowItemBinding implements ViewBinding {
    /**
     * PatchProxy checks this static hook at the start of each static method and returns its result
     * instead when it reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView ivAvatar;

    @NonNull
    public final SimpleDraweeView ivGift;

    @NonNull
    public final RelativeLayout rlGiftBg;

    @NonNull
    public final TextView tvGiftCount;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private, so instances only come from bind, after every view has been found non-null.
     */
    private LayoutGiftShowItemBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView ivAvatar,
            @NonNull SimpleDraweeView ivGift, @NonNull RelativeLayout rlGiftBg,
            @NonNull TextView tvGiftCount, @NonNull TextView tvGiftName, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivGift = ivGift;
        this.rlGiftBg = rlGiftBg;
        this.tvGiftCount = tvGiftCount;
        this.tvGiftName = tvGiftName;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGiftShowItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19725, new Class[]{LayoutInflater.class}, LayoutGiftShowItemBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutGiftShowItemBinding) patchProxyResult.result;
        }
        // With no parent the inflater has no parent from which to build layout params for the
        // root, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGiftShowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19726, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutGiftShowItemBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutGiftShowItemBinding) patchProxyResult.result;
        }
        // Inflates without attaching, then attaches by hand; parent must be non-null when
        // attachToParent is true or addView throws a NullPointerException, while passing it with
        // false still lets the inflater create matching layout params.
        View root = inflater.inflate(LayoutIds.layout_gift_show_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGiftShowItemBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19727, new Class[]{View.class}, LayoutGiftShowItemBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutGiftShowItemBinding) patchProxyResult.result;
        }
        int id;
        // Each step stores its id before searching, so a break out of this labeled block leaves id
        // holding the view that was not found.
        missingId: {
            id = ViewIds.iv_avatar;
            // findChildViewById searches the descendants of rootView for the id and returns null
            // when none matches.
            SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = ViewIds.iv_gift;
            SimpleDraweeView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = ViewIds.rl_gift_bg;
            RelativeLayout rlGiftBg = ViewBindings.findChildViewById(rootView, id);
            if (rlGiftBg == null) {
                break missingId;
            }

            id = ViewIds.tv_gift_count;
            TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftCount == null) {
                break missingId;
            }

            id = ViewIds.tv_gift_name;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = ViewIds.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException.
            return new LayoutGiftShowItemBinding((RelativeLayout) rootView, ivAvatar, ivGift,
                    rlGiftBg, tvGiftCount, tvGiftName, tvUserName);
        }
        // getResourceName turns the numeric id into its package:type/name form so the message
        // shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
