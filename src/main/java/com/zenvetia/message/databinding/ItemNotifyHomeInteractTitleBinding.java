/*
 * Binds the count title item, a RelativeLayout root holding a count TextView and a title
 * ImageView. inflate creates the tree from its layout and defers to bind, which finds both
 * children by ID or throws naming the first one missing. The Robust patch proxy is consulted first
 * in both static methods and can replace their result.
 */
package com.zenvetia.message.databinding;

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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

/**
 * 通知首页数字标题
 */
public final class ItemNotifyHomeInteractTitleBinding implements ViewBinding {
    /**
     * Shared by both static methods and passed to each PatchProxy.proxy call; unassigned in this
     * class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView icInteractCount;

    @NonNull
    public final ImageView icInteractCountTitle;

    /**
     * Only bind calls this, after both lookups have succeeded.
     */
    private ItemNotifyHomeInteractTitleBinding(@NonNull RelativeLayout rootView,
                                               @NonNull TextView icInteractCount, @NonNull ImageView icInteractCountTitle) {
        this.rootView = rootView;
        this.icInteractCount = icInteractCount;
        this.icInteractCountTitle = icInteractCountTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotifyHomeInteractTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33818, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemNotifyHomeInteractTitleBinding.class);
        if (proxyResult.isSupported) {
            return (ItemNotifyHomeInteractTitleBinding) proxyResult.result;
        }
        // Always inflated unattached, then added to parent by hand when requested; parent must
        // then be non-null.
        View root = inflater.inflate(LayoutRes2.item_notify_home_interact_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotifyHomeInteractTitleBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33819, new Class[]{View.class}, ItemNotifyHomeInteractTitleBinding.class);
        if (proxyResult.isSupported) {
            return (ItemNotifyHomeInteractTitleBinding) proxyResult.result;
        }
        int id;
        // A failed lookup breaks here with id set to the missing view's ID, so the throw below can
        // report it.
        missingId:
        {
            id = IdRes2.ic_interact_count;
            // Matches only descendants of rootView; a non-ViewGroup root yields null and so the
            // exception.
            TextView icInteractCount = ViewBindings.findChildViewById(rootView, id);
            if (icInteractCount == null) {
                break missingId;
            }

            id = IdRes2.ic_interact_count_title;
            // The declared type matters: a view with this ID that is not an ImageView causes a
            // ClassCastException at this assignment rather than the missing-view message.
            ImageView icInteractCountTitle = ViewBindings.findChildViewById(rootView, id);
            if (icInteractCountTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ItemNotifyHomeInteractTitleBinding((RelativeLayout) rootView, icInteractCount,
                    icInteractCountTitle);
        }
        // Example: when ic_interact_count is found but ic_interact_count_title is not, id holds
        // the second ID and its resource name completes the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
