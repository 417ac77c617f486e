/*
 * Gives typed access to the two TextViews, tvCount and tvTitle, inside the college_tab_item
 * layout, whose root is a LinearLayout. Inflation always finishes in bind, which looks up both
 * children and throws if either is absent. Each static factory first lets PatchProxy take the call
 * and returns its result when isSupported is set.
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
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

public final class CollegeTabItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final LinearLayout rootView;

    private CollegeTabItemBinding(@NonNull LinearLayout rootView2, @NonNull TextView tvCount2, @NonNull TextView tvTitle2) {
        this.rootView = rootView2;
        this.tvCount = tvCount2;
        this.tvTitle = tvTitle2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CollegeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8031, new Class[]{LayoutInflater.class}, CollegeTabItemBinding.class);
        if (result.isSupported) {
            return (CollegeTabItemBinding) result.result;
        }
        // Inflates without a parent and without attaching, so no parent-derived layout params are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollegeTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        Object[] args = {inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : 0)};
        PatchProxyResult result = PatchProxy.proxy(args, null, changeQuickRedirect, true, 8032, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, CollegeTabItemBinding.class);
        if (result.isSupported) {
            return (CollegeTabItemBinding) result.result;
        }
        // attachToRoot stays false so the view is added at most once: a non-null parent still
        // supplies layout params, and addView below attaches on request; true with a null parent
        // fails at addView with NullPointerException.
        View root = inflater.inflate(LayoutIds.college_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollegeTabItemBinding bind(@NonNull View rootView2) {
        View view = rootView2;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8033, new Class[]{View.class}, CollegeTabItemBinding.class);
        if (result.isSupported) {
            return (CollegeTabItemBinding) result.result;
        }
        // Lookups run in order and id tracks the one being tried, so the error names the first
        // missing child: with tvCount absent, the message names tvCount and tvTitle is never
        // searched.
        int id = ViewIds.tvCount;
        TextView tvCount2 = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvCount2 != null) {
            id = ViewIds.tvTitle;
            TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTitle2 != null) {
                // The cast assumes the layout's root is a LinearLayout; any other root type throws
                // ClassCastException.
                return new CollegeTabItemBinding((LinearLayout) view, tvCount2, tvTitle2);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
