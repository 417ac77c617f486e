/*
 * Binds a chat row with a LinearLayout root, a SimpleDraweeView avatar and two text views for name
 * and status. bind checks avatar, name and status in that order and fails on the first one absent,
 * so a layout missing several of them reports only the earliest. A successful bind keeps all four
 * views, and getRoot hands back the LinearLayout.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.ViewIds;

public final class ItemMallFullScreenPlayrChatBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final SimpleDraweeView itemAvatar;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemStatus;

    private ItemMallFullScreenPlayrChatBinding(@NonNull final LinearLayout root, @NonNull final SimpleDraweeView itemAvatar, @NonNull final TextView itemName, @NonNull final TextView itemStatus) {

        this.root = root;
        this.itemAvatar = itemAvatar;
        this.itemName = itemName;
        this.itemStatus = itemStatus;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {

        return root;
    }

    @NonNull
    public static ItemMallFullScreenPlayrChatBinding bind(@NonNull final View rootView) {
        // When a patch handles the call, its result is cast and returned, and none of the lookups
        // below run.
        final PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 31428, new Class[]{View.class}, ItemMallFullScreenPlayrChatBinding.class);
        if (patchProxyResult.isSupported) {

            return (ItemMallFullScreenPlayrChatBinding) patchProxyResult.result;
        }
        // id is reassigned before each lookup, so if avatar and name resolve but status does not,
        // the exception names item_status.
        int id = ViewIds.item_avatar;
        final SimpleDraweeView itemAvatar = ViewBindings.findChildViewById(rootView, id);
        if (itemAvatar != null) {
            id = ViewIds.item_name;
            final TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName != null) {
                id = ViewIds.item_status;
                final TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
                if (itemStatus != null) {

                    // The root is cast to LinearLayout, so a root of another type throws
                    // ClassCastException before any binding is built.
                    return new ItemMallFullScreenPlayrChatBinding((LinearLayout) rootView, itemAvatar, itemName, itemStatus);
                }
            }
        }
        // The id is converted to its package-qualified resource name so the exception names the
        // view rather than showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
