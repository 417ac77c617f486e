/*
 * Binds the item_section_choose_list layout through view binding, wrapping a RelativeLayout root,
 * a SimpleDraweeView and a TextView. inflate builds the view tree and hands it to bind, which
 * finds the image and name children by id and uses the root itself as the layout field. Lookups
 * run in order inside a labeled block, so the first missing child's resource name ends up in a
 * NullPointerException. Each static entry point first consults the patch hook.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;

public final class ItemSectionChooseListBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView image;
    /**
     * Same object as rootView; bind assigns the root here without a lookup.
     */
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final TextView name;

    /**
     * Private so that only bind, after its null checks, creates instances.
     */
    private ItemSectionChooseListBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView image,
            @NonNull RelativeLayout layout, @NonNull TextView name) {
        this.rootView = rootView;
        this.image = image;
        this.layout = layout;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSectionChooseListBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a supported hook result as is.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8694, new Class[]{LayoutInflater.class}, ItemSectionChooseListBinding.class);
        if (result.isSupported) {
            return (ItemSectionChooseListBinding) result.result;
        }
        // No parent and no attachment, so no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSectionChooseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8695, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemSectionChooseListBinding.class);
        if (result.isSupported) {
            return (ItemSectionChooseListBinding) result.result;
        }
        // attachToRoot false makes inflate return the layout's own root, which bind needs; parent,
        // if given, still supplies layout params.
        View root = inflater.inflate(com.zenvetia.bbs.LayoutIds.item_section_choose_list, parent, false);
        // A null parent with attachToParent true throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSectionChooseListBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8696, new Class[]{View.class}, ItemSectionChooseListBinding.class);
        if (result.isSupported) {
            return (ItemSectionChooseListBinding) result.result;
        }
        // On a missing view, leave the block with its id for the error message.
        int id;
        // id holds the id being looked up, so a break reports that view; the root-as-layout step
        // sets no id because it cannot fail.
        missingId: {
            id = ViewIds.image;
            SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root needs no lookup; this cast and the one in the return both require a
            // RelativeLayout root.
            RelativeLayout layout = (RelativeLayout) rootView;

            id = ViewIds.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Reached only when image and name were both found.
            return new ItemSectionChooseListBinding((RelativeLayout) rootView, image, layout, name);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
