/*
 * Binds the item_section_info_post_content layout through view binding, holding its RelativeLayout
 * root, a WeiboTextView and a TextView. inflate builds the view tree and passes the root to bind,
 * which looks up the WeiboTextView and then the TextView by id. The first lookup that returns null
 * ends a labeled block, and the id held at that moment is turned into a resource name for a
 * NullPointerException. Each static entry point asks the patch hook first and returns its result
 * when supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.ui.customView.weiboview.WeiboTextView;

public final class ItemSectionInfoPostContentBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * findChildViewById's result is cast to WeiboTextView on assignment, so a view of another
     * class under this id throws a ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final WeiboTextView itemSectionInfoPostContentTvContent;
    @NonNull
    public final TextView itemSectionInfoPostContentTvTitle;

    /**
     * Private so instances come only through bind, after both lookups succeed.
     */
    private ItemSectionInfoPostContentBinding(@NonNull RelativeLayout rootView,
            @NonNull WeiboTextView itemSectionInfoPostContentTvContent,
            @NonNull TextView itemSectionInfoPostContentTvTitle) {
        this.rootView = rootView;
        this.itemSectionInfoPostContentTvContent = itemSectionInfoPostContentTvContent;
        this.itemSectionInfoPostContentTvTitle = itemSectionInfoPostContentTvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout given to bind.
        return rootView;
    }

    @NonNull
    public static ItemSectionInfoPostContentBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported hook result replaces the whole inflate.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8697, new Class[]{LayoutInflater.class}, ItemSectionInfoPostContentBinding.class);
        if (result.isSupported) {
            return (ItemSectionInfoPostContentBinding) result.result;
        }
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * parent and attachToParent mean what they do for LayoutInflater.inflate, but attachment is
     * done here with addView.
     */
    @NonNull
    public static ItemSectionInfoPostContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for the hook's Object array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8698, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemSectionInfoPostContentBinding.class);
        if (result.isSupported) {
            return (ItemSectionInfoPostContentBinding) result.result;
        }
        // Passing false keeps the return value the layout's own root rather than parent, which
        // bind relies on.
        View root = inflater.inflate(com.zenvetia.bbs.LayoutIds.item_section_info_post_content, parent, false);
        if (attachToParent) {
            // Requires a non-null parent, or addView throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSectionInfoPostContentBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8699, new Class[]{View.class}, ItemSectionInfoPostContentBinding.class);
        if (result.isSupported) {
            return (ItemSectionInfoPostContentBinding) result.result;
        }
        // On a missing view, leave the block with its id for the error message.
        int id;
        // Lookups go content first, then title, and id is set before each, so if only the title is
        // absent the message names the title id.
        missingId: {
            id = ViewIds.item_section_info_post_content_tv_content;
            WeiboTextView itemSectionInfoPostContentTvContent = ViewBindings.findChildViewById(rootView, id);
            if (itemSectionInfoPostContentTvContent == null) {
                break missingId;
            }

            id = ViewIds.item_section_info_post_content_tv_title;
            TextView itemSectionInfoPostContentTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemSectionInfoPostContentTvTitle == null) {
                break missingId;
            }

            // Reached only when both children were found; the root cast requires a RelativeLayout.
            return new ItemSectionInfoPostContentBinding((RelativeLayout) rootView,
                    itemSectionInfoPostContentTvContent, itemSectionInfoPostContentTvTitle);
        }
        // getResourceName gives the failing id in package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
