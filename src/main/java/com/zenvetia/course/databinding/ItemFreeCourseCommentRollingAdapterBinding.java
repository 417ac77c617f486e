/*
 * Wraps the item_free_course_comment_rolling_adapter layout, a LinearLayout root with one required
 * TextView, in a typed holder. Both inflate overloads end in bind, which looks the TextView up
 * beneath the root and either returns a holder for it or throws with the missing id's name. Each
 * static entry point first lets PatchProxy supply a replacement result.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemFreeCourseCommentRollingAdapterBinding implements ViewBinding {
    /**
     * Static hook passed to each PatchProxy.proxy call here; it is the class's only non-final
     * field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemFreeCourseCommentContent;

    /**
     * Called only from bind, after the TextView lookup succeeded, so both fields are non-null.
     */
    private ItemFreeCourseCommentRollingAdapterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemFreeCourseCommentContent) {
        this.rootView = rootView;
        this.itemFreeCourseCommentContent = itemFreeCourseCommentContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFreeCourseCommentRollingAdapterBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19409,
                new Class[]{LayoutInflater.class}, ItemFreeCourseCommentRollingAdapterBinding.class);
        if (result.isSupported) {
            return (ItemFreeCourseCommentRollingAdapterBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFreeCourseCommentRollingAdapterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 19410,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                ItemFreeCourseCommentRollingAdapterBinding.class);
        if (result.isSupported) {
            return (ItemFreeCourseCommentRollingAdapterBinding) result.result;
        }
        // Attach stays false here so the call returns the new root for bind rather than the
        // parent; attaching, when asked for, happens on the next lines.
        View root = inflater.inflate(LayoutIds.item_free_course_comment_rolling_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFreeCourseCommentRollingAdapterBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19411,
                new Class[]{View.class}, ItemFreeCourseCommentRollingAdapterBinding.class);
        if (result.isSupported) {
            return (ItemFreeCourseCommentRollingAdapterBinding) result.result;
        }
        // The lookup keeps its id so the failure message can name the missing view.
        int id;
        // A missing TextView breaks out before the cast and constructor, so the throw below
        // reports the item_free_course_comment_content id by name.
        missingId: {
            id = ViewIds.item_free_course_comment_content;
            TextView itemFreeCourseCommentContent = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseCommentContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout; another root type throws ClassCastException here
            // even though the lookup succeeded.
            return new ItemFreeCourseCommentRollingAdapterBinding((LinearLayout) rootView,
                    itemFreeCourseCommentContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
