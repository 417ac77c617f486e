/*
 * Binds the item_category layout, whose root is a single ShapeTextView, to a typed holder. The
 * one-argument inflate delegates to the three-argument form with no parent. That form inflates
 * without attaching, adds the view to the parent itself when asked, and hands the root to bind.
 * Every static entry point first asks PatchProxy for a replacement result and returns it when
 * isSupported is true, so the normal logic runs only when no patch handles the call.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

/**
 * ItemCategoryBinding is the View Binding class
 * to connect the layout (item_category.xml) and code.
 * <p>
 * This can be used with the ViewBinding feature of Android Jetpack
 * to write code that interacts with views.
 *
 */
public final class ItemCategoryBinding implements ViewBinding {
    // Robust hot-patch redirect; each method first defers to a loaded patch
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Both fields hold the same view object, because bind casts the root itself into each of them.
     */
    @NonNull
    private final ShapeTextView rootView;
    @NonNull
    public final ShapeTextView textView;

    private ItemCategoryBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ShapeTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8387,
                new Class[]{LayoutInflater.class}, ItemCategoryBinding.class);
        if (result.isSupported) {
            return (ItemCategoryBinding) result.result;
        }
        // With a null parent and no attachment, the returned root belongs to no container until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8388,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemCategoryBinding.class);
        if (result.isSupported) {
            return (ItemCategoryBinding) result.result;
        }
        // Inflating with false lets a non-null parent supply layout params while attachment is
        // left to the explicit addView below; passing attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoryBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8389,
                new Class[]{View.class}, ItemCategoryBinding.class);
        if (result.isSupported) {
            return (ItemCategoryBinding) result.result;
        }
        // A null root fails here with a message naming the argument rather than later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup is needed because the root is the text view; a root of any other type
        // throws ClassCastException here.
        final ShapeTextView textView = (ShapeTextView) rootView;
        return new ItemCategoryBinding((ShapeTextView) rootView, textView);
    }
}
