/*
 * Wraps a layout whose root is a LinearLayout holding a title TextView and a content TextView, and
 * exposes both as final fields. inflate(inflater) forwards to the three-argument form with a null
 * parent and no attaching. That form inflates the layout detached, adds it to the parent only on
 * request, then passes the root to bind. bind resolves the content view first and then the title,
 * and fails with a NullPointerException carrying the resource name of whichever lookup failed
 * first. Each static entry point consults PatchProxy before running its own body.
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

public final class LayoutSectionInfoUppostBinding implements ViewBinding {
    /**
     * The redirect handed to every PatchProxy.proxy call in this class; the class itself never
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView layoutSectionInfoUppostTvContent;

    @NonNull
    public final TextView layoutSectionInfoUppostTvTitle;

    private LayoutSectionInfoUppostBinding(@NonNull LinearLayout rootView,
                                           @NonNull TextView layoutSectionInfoUppostTvContent,
                                           @NonNull TextView layoutSectionInfoUppostTvTitle) {
        this.rootView = rootView;
        this.layoutSectionInfoUppostTvContent = layoutSectionInfoUppostTvContent;
        this.layoutSectionInfoUppostTvTitle = layoutSectionInfoUppostTvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSectionInfoUppostBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported proxy result short-circuits the method and its value is returned as the
        // binding.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8814, new Class[]{LayoutInflater.class}, LayoutSectionInfoUppostBinding.class);
        if (result.isSupported) {
            return (LayoutSectionInfoUppostBinding) result.result;
        }
        // Passing a null parent and false means the returned root is not attached to any view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSectionInfoUppostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8815, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutSectionInfoUppostBinding.class);
        if (result.isSupported) {
            return (LayoutSectionInfoUppostBinding) result.result;
        }
        // Inflating with attachToRoot false makes LayoutInflater return the layout root, not the
        // parent, and still lets a non-null parent supply layout params.
        View root = inflater.inflate(LayoutIds.layout_section_info_uppost, parent, false);
        if (attachToParent) {
            // Callers passing attachToParent true must also pass a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSectionInfoUppostBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8816, new Class[]{View.class}, LayoutSectionInfoUppostBinding.class);
        if (result.isSupported) {
            return (LayoutSectionInfoUppostBinding) result.result;
        }
        // id holds the first view id that could not be found
        int id;
        missingId:
        {
            // Lookup order matters for the error: the content view is checked first, so if both
            // are missing the message names the content id, not the title id.
            id = ViewIds.layout_section_info_uppost_tv_content;
            TextView layoutSectionInfoUppostTvContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutSectionInfoUppostTvContent != null) {
                id = ViewIds.layout_section_info_uppost_tv_title;
                TextView layoutSectionInfoUppostTvTitle = ViewBindings.findChildViewById(rootView, id);
                if (layoutSectionInfoUppostTvTitle != null) {
                    // Casting to LinearLayout requires rootView to be this layout's root; another
                    // view type causes a ClassCastException.
                    return new LayoutSectionInfoUppostBinding((LinearLayout) rootView, layoutSectionInfoUppostTvContent, layoutSectionInfoUppostTvTitle);
                }
            }
        }
        // The failing id is converted to its resource name so the message identifies the absent
        // view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
