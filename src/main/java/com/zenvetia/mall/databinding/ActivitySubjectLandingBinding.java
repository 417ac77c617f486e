/*
 * Holds the views of the subject landing layout: a RelativeLayout root with a ShapeTextView, a
 * SimpleDraweeView, a ScrollView and an included toolbar wrapped in its own ToolbarBinding. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each child by id
 * and builds the holder, or throws a NullPointerException naming the first id it could not find.
 * Nothing is observed or refreshed afterwards; the fields are fixed once bind returns.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ActivitySubjectLandingBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeTextView contactTeacher;

    @NonNull
    public final SimpleDraweeView content;

    @NonNull
    public final ScrollView scroll;

    /**
     * Nested binding for the included toolbar, built by ToolbarBinding.bind on the view found
     * under the toolbar id.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    private ActivitySubjectLandingBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeTextView contactTeacher, @NonNull SimpleDraweeView content,
            @NonNull ScrollView scroll, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.contactTeacher = contactTeacher;
        this.content = content;
        this.scroll = scroll;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view given to bind, already cast to RelativeLayout there.
        return rootView;
    }

    @NonNull
    public static ActivitySubjectLandingBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 31079, new Class[] {LayoutInflater.class}, ActivitySubjectLandingBinding.class);
        if (patchProxyResult.isSupported) {
            return (ActivitySubjectLandingBinding)patchProxyResult.result;
        }
        // With no parent, nothing is attached and the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubjectLandingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {inflater, parent, new Byte((byte) (attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 31080, new Class[] {LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivitySubjectLandingBinding.class);
        if (patchProxyResult.isSupported) {
            return (ActivitySubjectLandingBinding)patchProxyResult.result;
        }
        // Inflates without attaching so the inflated root, not the parent, is what reaches bind;
        // attaching is done by hand next, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(LayoutIds.activity_subject_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubjectLandingBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {rootView}, null, changeQuickRedirect, true, 31081, new Class[] {View.class}, ActivitySubjectLandingBinding.class);
        if (patchProxyResult.isSupported) {
            return (ActivitySubjectLandingBinding)patchProxyResult.result;
        }
        int id;
        // id is set before each lookup, so after a break it still holds the id that was not found;
        // lookups run in the order contact_teacher, content, scroll, toolbar.
        missingId: {
            id = ViewIds.contact_teacher;
            ShapeTextView contactTeacher = ViewBindings.findChildViewById(rootView, id);
            if (contactTeacher == null) {
                break missingId;
            }

            id = ViewIds.content;
            SimpleDraweeView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = ViewIds.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            // The cast requires the root of the layout to be a RelativeLayout; any other root type
            // throws ClassCastException.
            return new ActivitySubjectLandingBinding((RelativeLayout) rootView, contactTeacher,
                    content, scroll, binding_toolbar);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
