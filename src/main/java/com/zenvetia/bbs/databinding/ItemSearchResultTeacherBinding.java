/*
 * Binds the item_search_result_teacher layout through view binding: inflate builds the view tree,
 * and bind looks up six required children by id and wraps them with the root. bind checks the ids
 * in a fixed order inside a labeled block and keeps the current id in a local. The first missing
 * child ends the search, and its resource name goes into a NullPointerException. The root must be
 * a LinearLayout, since it is cast to one on success. Each static entry point first asks the patch
 * hook and returns its result when supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ItemSearchResultTeacherBinding implements ViewBinding {
    /**
     * Patch hook shared by the three static entry points.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept private and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView identity;
    @NonNull
    public final SimpleDraweeView sdvUserActSearchResult;
    @NonNull
    public final TextView tvFocusUserActSearchResult;
    @NonNull
    public final TextView tvNameUserActSearchResult;
    @NonNull
    public final TextView tvRealNameUserActSearchResult;
    /**
     * Typed as plain View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View v2ActSearchResult;

    /**
     * Private so instances come only from bind, which has already checked every argument for null.
     */
    private ItemSearchResultTeacherBinding(@NonNull LinearLayout rootView, @NonNull ImageView identity,
            @NonNull SimpleDraweeView sdvUserActSearchResult, @NonNull TextView tvFocusUserActSearchResult,
            @NonNull TextView tvNameUserActSearchResult, @NonNull TextView tvRealNameUserActSearchResult,
            @NonNull View v2ActSearchResult) {
        this.rootView = rootView;
        this.identity = identity;
        this.sdvUserActSearchResult = sdvUserActSearchResult;
        this.tvFocusUserActSearchResult = tvFocusUserActSearchResult;
        this.tvNameUserActSearchResult = tvNameUserActSearchResult;
        this.tvRealNameUserActSearchResult = tvRealNameUserActSearchResult;
        this.v2ActSearchResult = v2ActSearchResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout given to bind, the view the other fields were found under.
        return rootView;
    }

    @NonNull
    public static ItemSearchResultTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8691, new Class[]{LayoutInflater.class}, ItemSearchResultTeacherBinding.class);
        if (result.isSupported) {
            return (ItemSearchResultTeacherBinding) result.result;
        }
        // Inflates with no parent and no attachment, so the root carries no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8692, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemSearchResultTeacherBinding.class);
        if (result.isSupported) {
            return (ItemSearchResultTeacherBinding) result.result;
        }
        // Passing false makes inflate return the layout's own root instead of parent, which bind
        // needs; parent, if non-null, still supplies layout params.
        View root = inflater.inflate(com.zenvetia.bbs.LayoutIds.item_search_result_teacher, parent, false);
        // When this is true, parent must be non-null or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built from the inflated root whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static ItemSearchResultTeacherBinding bind(@NonNull View rootView) {
        // A supported hook result is returned without any child lookup.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8693, new Class[]{View.class}, ItemSearchResultTeacherBinding.class);
        if (result.isSupported) {
            return (ItemSearchResultTeacherBinding) result.result;
        }
        // On a missing view, leave the block with its id for the error message.
        int id;
        // Each lookup sets id first, so after a break the local holds the id that failed; for
        // example, if identity is found but sdv_user_act_search_result is not, the message names
        // the second id.
        missingId: {
            id = ViewIds.identity;
            ImageView identity = ViewBindings.findChildViewById(rootView, id);
            if (identity == null) {
                break missingId;
            }

            id = ViewIds.sdv_user_act_search_result;
            SimpleDraweeView sdvUserActSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (sdvUserActSearchResult == null) {
                break missingId;
            }

            id = ViewIds.tv_focus_user_act_search_result;
            TextView tvFocusUserActSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (tvFocusUserActSearchResult == null) {
                break missingId;
            }

            id = ViewIds.tv_name_user_act_search_result;
            TextView tvNameUserActSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (tvNameUserActSearchResult == null) {
                break missingId;
            }

            id = ViewIds.tv_real_name_user_act_search_result;
            TextView tvRealNameUserActSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (tvRealNameUserActSearchResult == null) {
                break missingId;
            }

            id = ViewIds.v2_act_search_result;
            View v2ActSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (v2ActSearchResult == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast throws a ClassCastException if
            // the root is not a LinearLayout.
            return new ItemSearchResultTeacherBinding((LinearLayout) rootView, identity, sdvUserActSearchResult,
                    tvFocusUserActSearchResult, tvNameUserActSearchResult, tvRealNameUserActSearchResult,
                    v2ActSearchResult);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message,
        // and throws a NotFoundException itself if the resources don't know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
