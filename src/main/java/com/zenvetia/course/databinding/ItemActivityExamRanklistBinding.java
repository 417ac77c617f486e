/*
 * Binds the six child views of the exam rank-list row layout, whose root must be a LinearLayout,
 * to final fields so callers use them without lookups. Both inflate overloads end in bind, which
 * resolves every child by id and fails fast with a NullPointerException naming the first id not
 * found. Each static entry first offers the call to PatchProxy through changeQuickRedirect. Only
 * when the returned result is not marked supported does the normal body run; otherwise that result
 * is returned in its place.
 */
package com.zenvetia.course.databinding;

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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemActivityExamRanklistBinding implements ViewBinding {
    /**
     * Shared by every static method here; PatchProxy reads it to decide whether a replacement
     * handles the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMineRankExamRanklistRvItem;

    @NonNull
    public final ImageView ivRankExamRanklistRvItem;

    @NonNull
    public final TextView tvCorrectNumExamRanklistRvItem;

    @NonNull
    public final TextView tvNameExamRanklistRvItem;

    @NonNull
    public final TextView tvRankExamRanklistRvItem;

    @NonNull
    public final TextView tvTimeExamRanklistRvItem;

    private ItemActivityExamRanklistBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivMineRankExamRanklistRvItem,
            @NonNull ImageView ivRankExamRanklistRvItem,
            @NonNull TextView tvCorrectNumExamRanklistRvItem,
            @NonNull TextView tvNameExamRanklistRvItem,
            @NonNull TextView tvRankExamRanklistRvItem,
            @NonNull TextView tvTimeExamRanklistRvItem) {
        this.rootView = rootView;
        this.ivMineRankExamRanklistRvItem = ivMineRankExamRanklistRvItem;
        this.ivRankExamRanklistRvItem = ivRankExamRanklistRvItem;
        this.tvCorrectNumExamRanklistRvItem = tvCorrectNumExamRanklistRvItem;
        this.tvNameExamRanklistRvItem = tvNameExamRanklistRvItem;
        this.tvRankExamRanklistRvItem = tvRankExamRanklistRvItem;
        this.tvTimeExamRanklistRvItem = tvTimeExamRanklistRvItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActivityExamRanklistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a view
        // hierarchy itself.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater
        }, null, changeQuickRedirect, true, 19267, new Class[]{LayoutInflater.class},
                ItemActivityExamRanklistBinding.class);
        if (proxyResult.isSupported) {
            return (ItemActivityExamRanklistBinding) proxyResult.result;
        } else {
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static ItemActivityExamRanklistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean reaches the proxy boxed as a Byte, 1 for true and 0 for false, paired with
        // the boolean.class entry in the type array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)
        }, null, changeQuickRedirect, true, 19268,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                ItemActivityExamRanklistBinding.class);
        if (proxyResult.isSupported) {
            return (ItemActivityExamRanklistBinding) proxyResult.result;
        } else {
            // Inflation always passes attachToRoot false and uses the parent only for layout
            // params. Attaching is done by hand below, so attachToParent true with a null parent
            // throws on addView.
            View root = inflater.inflate(LayoutIds.item_activity_exam_ranklist, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static ItemActivityExamRanklistBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                rootView
        }, null, changeQuickRedirect, true, 19269, new Class[]{View.class},
                ItemActivityExamRanklistBinding.class);
        if (proxyResult.isSupported) {
            return (ItemActivityExamRanklistBinding) proxyResult.result;
        } else {
            // id is written before each lookup so that, after any break, it still holds the id of
            // the view that was missing.
            int id;
            // Breaking out of this labeled block is the only way to reach the error path; success
            // returns from inside it.
            missingId:
            {
                id = ViewIds.iv_mine_rank_exam_ranklist_rv_item;
                ImageView ivMineRankExamRanklistRvItem = ViewBindings.findChildViewById(rootView,
                        id);
                if (ivMineRankExamRanklistRvItem == null) {
                    break missingId;
                }

                id = ViewIds.iv_rank_exam_ranklist_rv_item;
                ImageView ivRankExamRanklistRvItem = ViewBindings.findChildViewById(rootView, id);
                if (ivRankExamRanklistRvItem == null) {
                    break missingId;
                }

                id = ViewIds.tv_correct_num_exam_ranklist_rv_item;
                TextView tvCorrectNumExamRanklistRvItem = ViewBindings.findChildViewById(rootView,
                        id);
                if (tvCorrectNumExamRanklistRvItem == null) {
                    break missingId;
                }

                id = ViewIds.tv_name_exam_ranklist_rv_item;
                TextView tvNameExamRanklistRvItem = ViewBindings.findChildViewById(rootView, id);
                if (tvNameExamRanklistRvItem == null) {
                    break missingId;
                }

                id = ViewIds.tv_rank_exam_ranklist_rv_item;
                TextView tvRankExamRanklistRvItem = ViewBindings.findChildViewById(rootView, id);
                if (tvRankExamRanklistRvItem == null) {
                    break missingId;
                }

                id = ViewIds.tv_time_exam_ranklist_rv_item;
                TextView tvTimeExamRanklistRvItem = ViewBindings.findChildViewById(rootView, id);
                if (tvTimeExamRanklistRvItem == null) {
                    break missingId;
                }

                // The cast requires the bound root to be a LinearLayout; any other root type
                // throws ClassCastException here even when all six children exist.
                return new ItemActivityExamRanklistBinding((LinearLayout) rootView,
                        ivMineRankExamRanklistRvItem, ivRankExamRanklistRvItem,
                        tvCorrectNumExamRanklistRvItem, tvNameExamRanklistRvItem,
                        tvRankExamRanklistRvItem, tvTimeExamRanklistRvItem);
            }
            // Example: if the first three lookups succeed and the name TextView is absent, id is
            // tv_name_exam_ranklist_rv_item. The message then carries that resource's full name as
            // getResourceName returns it.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
