/*
 * Binds question_collector_course_item, whose LinearLayout root must contain one TextView with id
 * collector_course_termname. The short inflate delegates to the full one, which inflates without
 * attaching, adds the view to parent on request, then calls bind. bind looks up the single id and
 * either constructs the binding or throws, naming that id. Each static method first tries
 * PatchProxy with changeQuickRedirect and returns its result when supported.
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

/**
 * Binds the views inside the layout. To use it, call {@link #inflate(LayoutInflater)}
 * or {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class QuestionCollectorCourseItemBinding implements ViewBinding {

    /**
     * Passed to every PatchProxy.proxy call in this class and never assigned here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView collectorCourseTermname;

    private QuestionCollectorCourseItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView collectorCourseTermname) {
        this.rootView = rootView;
        this.collectorCourseTermname = collectorCourseTermname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionCollectorCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19933, new Class[]{LayoutInflater.class}, QuestionCollectorCourseItemBinding.class);
        if (proxyResult.isSupported) {
            return (QuestionCollectorCourseItemBinding) proxyResult.result;
        }
        // Uses a null parent and no attachment, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionCollectorCourseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for the proxy's argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19934, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, QuestionCollectorCourseItemBinding.class);
        if (proxyResult.isSupported) {
            return (QuestionCollectorCourseItemBinding) proxyResult.result;
        }
        // Always inflated detached; attaching, when asked for, is a separate addView, so parent
        // must then be non-null.
        View root = inflater.inflate(LayoutIds.question_collector_course_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionCollectorCourseItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19935, new Class[]{View.class}, QuestionCollectorCourseItemBinding.class);
        if (proxyResult.isSupported) {
            return (QuestionCollectorCourseItemBinding) proxyResult.result;
        }
        // CHECKSTYLE:OFF
        int viewResId;

        viewResId = ViewIds.collector_course_termname;
        TextView collectorCourseTermname = ViewBindings.findChildViewById(rootView, viewResId);
        // With only one required view, a flat null check replaces the nested checks used for
        // larger layouts.
        if (collectorCourseTermname == null) {
            // viewResId still holds collector_course_termname here, so the message names that
            // resource.
            String missingId = rootView.getResources().getResourceName(viewResId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }


        // The cast requires the bound root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new QuestionCollectorCourseItemBinding((LinearLayout) rootView, collectorCourseTermname
        );

        // CHECKSTYLE:ON
    }
}
