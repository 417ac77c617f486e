/*
 * Binds a praise row layout, whose root is a RelativeLayout, to typed fields for its identity
 * icon, avatar image and name text. Both inflate overloads lead into bind, which looks up each
 * child by id and then either builds the immutable holder or throws an error naming the first id
 * it could not find. Each static entry first offers the call to PatchProxy and returns that result
 * instead when isSupported is true.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

public final class ItemSectionPostDetailPraiseBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private and exposed only through getRoot, which narrows the ViewBinding return type from
     * View to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIdentityItemSectionPraise;

    @NonNull
    public final SimpleDraweeView sivAvaterItemSectionPraise;

    @NonNull
    public final TextView tvNameItemSectionPraise;

    /**
     * Only bind calls this, and only after all three children were found, so none of the public
     * fields is ever null.
     */
    private ItemSectionPostDetailPraiseBinding(@NonNull RelativeLayout rootView,
                                               @NonNull ImageView ivIdentityItemSectionPraise, @NonNull SimpleDraweeView sivAvaterItemSectionPraise,
                                               @NonNull TextView tvNameItemSectionPraise) {
        this.rootView = rootView;
        this.ivIdentityItemSectionPraise = ivIdentityItemSectionPraise;
        this.sivAvaterItemSectionPraise = sivAvaterItemSectionPraise;
        this.tvNameItemSectionPraise = tvNameItemSectionPraise;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSectionPostDetailPraiseBinding inflate(@NonNull LayoutInflater inflater) {
        // When PatchProxy reports isSupported, its result replaces the whole method; otherwise the
        // call goes to the three-argument overload with no parent and attachToParent false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8715, new Class[]{LayoutInflater.class}, ItemSectionPostDetailPraiseBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSectionPostDetailPraiseBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSectionPostDetailPraiseBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8716, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSectionPostDetailPraiseBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSectionPostDetailPraiseBinding) proxyResult.result;
        }
        // The parent is passed even though the inflater is told not to attach, so it can still
        // build layout params from it; attaching is then done by hand below. With attachToParent
        // true, parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(LayoutIds.item_section_post_detail_praise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSectionPostDetailPraiseBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8717, new Class[]{View.class}, ItemSectionPostDetailPraiseBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSectionPostDetailPraiseBinding) proxyResult.result;
        }
        // id is set before each lookup, so when a break leaves the labeled block it still holds
        // the id of the child that was missing.
        int id;
        missingId:
        {
            id = ViewIds.iv_identity_item_section_praise;
            // Lookups run in a fixed order and stop at the first miss; for example, if the avatar
            // is absent, the name view is never looked up and the error reports the avatar id.
            ImageView ivIdentityItemSectionPraise = ViewBindings.findChildViewById(rootView, id);
            if (ivIdentityItemSectionPraise == null) {
                break missingId;
            }

            id = ViewIds.siv_avater_item_section_praise;
            SimpleDraweeView sivAvaterItemSectionPraise = ViewBindings.findChildViewById(rootView, id);
            if (sivAvaterItemSectionPraise == null) {
                break missingId;
            }

            id = ViewIds.tv_name_item_section_praise;
            TextView tvNameItemSectionPraise = ViewBindings.findChildViewById(rootView, id);
            if (tvNameItemSectionPraise == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // RelativeLayout.
            return new ItemSectionPostDetailPraiseBinding((RelativeLayout) rootView, ivIdentityItemSectionPraise,
                    sivAvaterItemSectionPraise, tvNameItemSectionPraise);
        }
        // Reached only through a break; the numeric id is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
