/*
 * Wraps the item_free_course_history_list layout, a RelativeLayout root holding a SimpleDraweeView
 * and a TextView, in a typed holder. Both inflate overloads end in bind, which finds the two views
 * beneath the root in a fixed order and builds the holder only if both exist; otherwise it throws,
 * naming the first missing id. Each static entry point first lets PatchProxy return a replacement
 * result instead.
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

public final class ItemFreeCourseHistoryListBinding implements ViewBinding {
    /**
     * Static hook handed to each PatchProxy.proxy call in this class; it is the only non-final
     * field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView itemFreeCourseHistoryHead;

    @NonNull
    public final TextView itemFreeCourseHistoryName;

    /**
     * Only bind calls this, and only once both lookups returned non-null views.
     */
    private ItemFreeCourseHistoryListBinding(@NonNull RelativeLayout rootView,
            @NonNull SimpleDraweeView itemFreeCourseHistoryHead,
            @NonNull TextView itemFreeCourseHistoryName) {
        this.rootView = rootView;
        this.itemFreeCourseHistoryHead = itemFreeCourseHistoryHead;
        this.itemFreeCourseHistoryName = itemFreeCourseHistoryName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFreeCourseHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19412,
                new Class[]{LayoutInflater.class}, ItemFreeCourseHistoryListBinding.class);
        if (result.isSupported) {
            return (ItemFreeCourseHistoryListBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFreeCourseHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 19413,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                ItemFreeCourseHistoryListBinding.class);
        if (result.isSupported) {
            return (ItemFreeCourseHistoryListBinding) result.result;
        }
        // Attach is false here so the returned view is the new root, which bind needs; with a
        // parent given, its layout params still apply.
        View root = inflater.inflate(LayoutIds.item_free_course_history_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFreeCourseHistoryListBinding bind(@NonNull View rootView) {
        // A supported PatchProxy result bypasses the lookups below entirely.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19414,
                new Class[]{View.class}, ItemFreeCourseHistoryListBinding.class);
        if (result.isSupported) {
            return (ItemFreeCourseHistoryListBinding) result.result;
        }
        // Each lookup keeps its id so the failure message can name the missing view.
        int id;
        // The head is looked up before the name, so if both are absent the message names
        // item_free_course_history_head; break skips the constructor and reaches the throw with id
        // set to the failing lookup.
        missingId: {
            id = ViewIds.item_free_course_history_head;
            SimpleDraweeView itemFreeCourseHistoryHead = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseHistoryHead == null) {
                break missingId;
            }

            id = ViewIds.item_free_course_history_name;
            TextView itemFreeCourseHistoryName = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseHistoryName == null) {
                break missingId;
            }

            // Both views were found; the cast here still fails with ClassCastException if the root
            // is not a RelativeLayout.
            return new ItemFreeCourseHistoryListBinding((RelativeLayout) rootView, itemFreeCourseHistoryHead,
                    itemFreeCourseHistoryName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The id is resolved to its resource name, so the message names the missing view instead
        // of showing a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
