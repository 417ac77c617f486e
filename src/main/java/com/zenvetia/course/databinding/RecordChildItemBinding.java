/*
 * View binding for record_child_item, whose LinearLayout root holds a row (ll_item) and two text
 * views (tv_count and tv_name). Both inflate overloads end in bind. bind looks up each required
 * child by id and builds the binding from them, or throws if any child is missing. Each static
 * method first lets PatchProxy take the call and returns its result when it reports the call as
 * supported.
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

public final class RecordChildItemBinding implements ViewBinding {

    /**
     * Hook passed to PatchProxy by all three static methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root of the layout. bind casts the given view to LinearLayout, so a root of any other type
     * fails that cast with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so instances come only from bind, after every child has been found.
     */
    private RecordChildItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
            @NonNull TextView tvCount, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 19953, new Class[]{LayoutInflater.class},
                RecordChildItemBinding.class);
        if (proxyResult.isSupported) {
            return (RecordChildItemBinding) proxyResult.result;
        } else {
            // No parent and no attachment, so the caller must add getRoot() to a container itself.
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static RecordChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent,
                        new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 19954, new Class[]{LayoutInflater.class,
                        ViewGroup.class, boolean.class}, RecordChildItemBinding.class);
        if (proxyResult.isSupported) {
            return (RecordChildItemBinding) proxyResult.result;
        } else {
            // The parent is passed so its layout params apply, but attachToRoot is false so
            // inflate returns the item's own root. When requested, the root is then added by hand;
            // attachToParent true therefore requires a non-null parent.
            View root = inflater.inflate(LayoutIds.record_child_item, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static RecordChildItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
                true, 19955, new Class[]{View.class}, RecordChildItemBinding.class);
        if (proxyResult.isSupported) {
            return (RecordChildItemBinding) proxyResult.result;
        } else {
            int id;
            // Labeled block: each step stores its id before searching, so a break leaves id naming
            // the first missing view. For example, if ll_item is found but tv_count is not, id
            // holds tv_count and tv_name is never searched.
            missingId: {
                id = ViewIds.ll_item;
                LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
                if (llItem == null) {
                    break missingId;
                }

                id = ViewIds.tv_count;
                TextView tvCount = ViewBindings.findChildViewById(rootView, id);
                if (tvCount == null) {
                    break missingId;
                }

                id = ViewIds.tv_name;
                TextView tvName = ViewBindings.findChildViewById(rootView, id);
                if (tvName == null) {
                    break missingId;
                }

                // Reached only when all three children exist.
                return new RecordChildItemBinding((LinearLayout) rootView, llItem, tvCount, tvName);
            }
            // Turns the id into its full resource name for the exception message, in the
            // package:id/entry form.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
