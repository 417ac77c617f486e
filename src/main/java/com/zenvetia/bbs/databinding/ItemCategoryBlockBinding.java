/*
 * Binds the item_category_block layout, a LinearLayout root holding a TextView with ID tvCategory,
 * to a typed holder. inflate without a parent delegates to the three-argument form, which
 * inflates, optionally attaches and passes the root to bind. bind finds the child and builds the
 * instance through the private constructor, or throws naming the ID when the child is absent. Each
 * static method first offers the call to PatchProxy and returns the patched result when one is
 * supported.
 */
package com.zenvetia.bbs.databinding;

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
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

/**
 * ItemCategoryBlockBinding is the View Binding class
 * to connect the layout (item_category_block.xml) and code.
 * <p>
 * This can be used with the ViewBinding feature of Android Jetpack
 * to write code that interacts with views.
 *
 */
public final class ItemCategoryBlockBinding implements ViewBinding {
    // Robust hot-patch redirect; each method first defers to a loaded patch
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;
    /**
     * Never null once bind has returned, since bind throws instead of building a holder without
     * it.
     */
    @NonNull
    public final TextView tvCategory;

    private ItemCategoryBlockBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCategory) {
        this.rootView = rootView;
        this.tvCategory = tvCategory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoryBlockBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8390,
                new Class[]{LayoutInflater.class}, ItemCategoryBlockBinding.class);
        if (result.isSupported) {
            return (ItemCategoryBlockBinding) result.result;
        }
        // Delegates with a null parent and no attachment, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryBlockBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8391,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemCategoryBlockBinding.class);
        if (result.isSupported) {
            return (ItemCategoryBlockBinding) result.result;
        }
        // A null parent with attachToParent true fails at addView with NullPointerException, so
        // attaching needs a real parent.
        View root = inflater.inflate(LayoutIds.item_category_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoryBlockBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8392,
                new Class[]{View.class}, ItemCategoryBlockBinding.class);
        if (result.isSupported) {
            return (ItemCategoryBlockBinding) result.result;
        }

        // id is declared outside the labeled block so that, after a break, it still holds the ID
        // of the lookup that failed.
        int id;
        missingId:
        {
            id = ViewIds.tvCategory;
            // findChildViewById searches the root's descendants; null means the inflated layout
            // has no view with this ID.
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the child is found; a root of another
            // type throws ClassCastException.
            return new ItemCategoryBlockBinding((LinearLayout) rootView, tvCategory);
        }
        // Reached only through the break; getResourceName turns the numeric ID into its resource
        // name, so a missing tvCategory gives a message ending in that entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
