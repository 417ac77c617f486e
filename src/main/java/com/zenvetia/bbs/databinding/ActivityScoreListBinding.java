/*
 * Holds typed references to the views of the score list layout: the root LinearLayout, an
 * empty-state LinearLayout, a PostRecyclerView and an included toolbar wrapped in its own
 * ToolbarBinding. The inflate overloads inflate the layout and pass the root to bind. bind looks
 * up each required child by id in a fixed order and fails on the first one missing. An instance
 * keeps only these final references, so it stays tied to the one view tree it was built from.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.databinding.ToolbarBinding;

public final class ActivityScoreListBinding implements ViewBinding {

    /**
     * Passed to the PatchProxy.proxy call at the top of each static factory; a supported result is
     * returned in place of the normal lookup.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final PostRecyclerView recyclerView;

    @NonNull
    public final ToolbarBinding toolbar;

    private ActivityScoreListBinding(@NonNull LinearLayout rootView,
                                     @NonNull LinearLayout layoutEmpty,
                                     @NonNull PostRecyclerView recyclerView,
                                     @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScoreListBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7848, new Class[]{View.class}, ActivityScoreListBinding.class);
        if (result.isSupported) {
            return (ActivityScoreListBinding) result.result;
        }
        int id;
        // The labelled block lets a failed lookup break out with id still holding the id that was
        // missing; for example, a tree with no recyclerView exits with id set to
        // ViewIds.recyclerView.
        missingId:
        {
            id = ViewIds.layout_empty;
            LinearLayout layoutEmpty = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = ViewIds.recyclerView;
            PostRecyclerView recyclerView = (PostRecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            View toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is an included layout, so it is wrapped through ToolbarBinding rather
            // than kept as a plain view.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            // The cast requires the view passed in to be the layout's root LinearLayout itself.
            return new ActivityScoreListBinding((LinearLayout) view, layoutEmpty, recyclerView, binding_toolbar);
        }
        // Turns the id into its resource name, so the exception message names the missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityScoreListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7846, new Class[]{LayoutInflater.class}, ActivityScoreListBinding.class);
        if (result.isSupported) {
            return (ActivityScoreListBinding) result.result;
        }
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7847, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityScoreListBinding.class);
        if (result.isSupported) {
            return (ActivityScoreListBinding) result.result;
        }
        // Always inflates detached and adds the view afterwards, so bind sees the same root either
        // way; attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(LayoutIds.activity_score_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
