/*
 * Wraps a header layout whose root is a RelativeLayout and holds two children, a back image and a
 * search text view. Both inflate methods end in bind, which finds the two children by id in order
 * and throws, naming the first one absent, before it builds the binding. Each static method first
 * lets PatchProxy supply a patched result from changeQuickRedirect and returns that result if the
 * patch supports the call.
 */
package com.zenvetia.course.databinding;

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

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class CourseDownloadSearchHeaderLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The layout's root, as a RelativeLayout; getRoot returns it, and bind casts to this type only
     * after both child lookups succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final TextView searchTv;

    private CourseDownloadSearchHeaderLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backIv, @NonNull TextView searchTv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.searchTv = searchTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseDownloadSearchHeaderLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult =
                PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 18706, new Class[] {LayoutInflater.class}, CourseDownloadSearchHeaderLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (CourseDownloadSearchHeaderLayoutBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseDownloadSearchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is passed to the patch call as a Byte, 1 for true and 0 for false,
        // because the call takes an Object array.
        PatchProxyResult proxyResult =
                PatchProxy.proxy(new Object[] {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18707, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, CourseDownloadSearchHeaderLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (CourseDownloadSearchHeaderLayoutBinding) proxyResult.result;
        }
        // The inflater gets attachToRoot false, so it returns the new root and not parent; the
        // optional attaching below then adds it once, and it needs a non-null parent.
        View root = inflater.inflate(LayoutIds.course_download_search_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return CourseDownloadSearchHeaderLayoutBinding.bind(root);
    }

    @NonNull
    public static CourseDownloadSearchHeaderLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult =
                PatchProxy.proxy(new Object[] {rootView}, null, changeQuickRedirect, true, 18708, new Class[] {View.class}, CourseDownloadSearchHeaderLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (CourseDownloadSearchHeaderLayoutBinding) proxyResult.result;
        }
        // Each lookup records its id so that a failed lookup can name the missing view.
        int id;
        missingId: {
            // Looked up before searchTv, so when both are missing the message names back_iv.
            id = ViewIds.back_iv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            // If this lookup fails, id now holds the search_tv value, which the exception below
            // reports.
            id = ViewIds.search_tv;
            TextView searchTv = ViewBindings.findChildViewById(rootView, id);
            if (searchTv == null) {
                break missingId;
            }

            // Reached only when both lookups found their views.
            return new CourseDownloadSearchHeaderLayoutBinding((RelativeLayout) rootView, backIv,
                    searchTv);
        }
        // Reached only through a break; the message carries the qualified name of whichever id was
        // set last before it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
