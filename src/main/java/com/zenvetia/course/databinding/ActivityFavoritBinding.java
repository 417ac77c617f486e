/*
 * View binding for the favorites screen, whose root is a RelativeLayout. bind looks up twelve
 * required child views by id, wraps the included toolbar in its own ToolbarBinding and builds an
 * instance holding fixed references. Both inflate overloads inflate the activity_favorit layout
 * and end in bind. Each static entry point is first offered to PatchProxy.proxy, which can return
 * its own result instead. There are no bindable variables or dirty state; the views are simply
 * held for callers.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.course.ui.vip.exercise.SwipeMenuRecyclerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityFavoritBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final EditText editSearch;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final ImageView ivLabel;

    @NonNull
    public final SwipeMenuRecyclerView list;

    @NonNull
    public final LinearLayout progressBar;

    @NonNull
    public final RelativeLayout reLayoutFavorite;

    @NonNull
    public final TextView textRemove;

    @NonNull
    public final TextView textSearch;

    @NonNull
    public final TextView textSelectAll;

    @NonNull
    public final RelativeLayout toggle;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Private, so instances come only from bind, which supplies every view after checking it is
     * present.
     */
    private ActivityFavoritBinding(@NonNull RelativeLayout rootView
        , @NonNull LinearLayout bottomBar
        , @NonNull EditText editSearch
        , @NonNull LinearLayout emptyView
        , @NonNull ImageView ivLabel
        , @NonNull SwipeMenuRecyclerView list
        , @NonNull LinearLayout progressBar
        , @NonNull RelativeLayout reLayoutFavorite
        , @NonNull TextView textRemove
        , @NonNull TextView textSearch
        , @NonNull TextView textSelectAll
        , @NonNull RelativeLayout toggle
        , @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.editSearch = editSearch;
        this.emptyView = emptyView;
        this.ivLabel = ivLabel;
        this.list = list;
        this.progressBar = progressBar;
        this.reLayoutFavorite = reLayoutFavorite;
        this.textRemove = textRemove;
        this.textSearch = textSearch;
        this.textSelectAll = textSelectAll;
        this.toggle = toggle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFavoritBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null
            , changeQuickRedirect, true, 18386, new Class[]{LayoutInflater.class}
            , ActivityFavoritBinding.class);
        if (proxyResult.isSupported){
            return (ActivityFavoritBinding) proxyResult.result;
        }
        // With no parent and no attachment, the root view is returned detached for the caller to
        // add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFavoritBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}
            , null, changeQuickRedirect, true, 18387
            , new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}
            , ActivityFavoritBinding.class);
        if (proxyResult.isSupported){
            return (ActivityFavoritBinding) proxyResult.result;
        }
        // Inflates with attachToRoot false so inflate returns the layout's own root rather than
        // parent, while parent still supplies layout params. Attaching is then done by hand, so
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.activity_favorit, parent, false);
        if (attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFavoritBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}
            , null, changeQuickRedirect, true, 18388, new Class[]{View.class}, ActivityFavoritBinding.class);
        if (proxyResult.isSupported){
            return (ActivityFavoritBinding) proxyResult.result;
        }
        // id always holds the id of the lookup in progress, so when a lookup fails and breaks out
        // of the labeled block, it identifies the missing view for the exception.
        int id;
        missingId:
        {
            id = ViewIds.bottomBar;
            // findChildViewById searches rootView's descendants; lookups run in a fixed order and
            // stop at the first absent view.
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = ViewIds.edit_search;
            EditText editSearch = ViewBindings.findChildViewById(rootView, id);
            if (editSearch == null) {
                break missingId;
            }

            id = ViewIds.emptyView;
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = ViewIds.iv_label;
            ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivLabel == null) {
                break missingId;
            }

            id = ViewIds.list;
            SwipeMenuRecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = ViewIds.progressBar;
            LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.reLayout_favorite;
            RelativeLayout reLayoutFavorite = ViewBindings.findChildViewById(rootView, id);
            if (reLayoutFavorite == null) {
                break missingId;
            }

            id = ViewIds.text_remove;
            TextView textRemove = ViewBindings.findChildViewById(rootView, id);
            if (textRemove == null) {
                break missingId;
            }

            id = ViewIds.text_search;
            TextView textSearch = ViewBindings.findChildViewById(rootView, id);
            if (textSearch == null) {
                break missingId;
            }

            id = ViewIds.text_selectAll;
            TextView textSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (textSelectAll == null) {
                break missingId;
            }

            id = ViewIds.toggle;
            RelativeLayout toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar id points to an included layout, so its view is wrapped in a
            // ToolbarBinding instead of being stored directly.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new ActivityFavoritBinding((RelativeLayout) rootView, bottomBar, editSearch
                    , emptyView, ivLabel, list, progressBar, reLayoutFavorite, textRemove
                    , textSearch, textSelectAll, toggle, binding_toolbar);
        }
        // Reached only through a break; getResourceName turns the failing id into its resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
