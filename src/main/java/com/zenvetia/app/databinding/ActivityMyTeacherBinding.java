/*
 * Binds the teacher layout. Both inflate overloads end in bind, which requires three children: two
 * image views, then the toolbar. It builds the binding only if all three are present; otherwise it
 * throws naming the first child not found. Before doing anything, every static method offers the
 * call to PatchProxy through the shared changeQuickRedirect and returns that result when it is
 * marked supported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.databinding.ToolbarBinding;

public final class ActivityMyTeacherBinding implements ViewBinding {
    /**
     * Static value given to PatchProxy.proxy on each static call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull public final ImageView addBody;

    @NonNull public final ImageView addNow;

    @NonNull private final LinearLayout rootView;

    /**
     * Holds the ToolbarBinding built from the toolbar view.
     */
    @NonNull public final ToolbarBinding toolbar;

    private ActivityMyTeacherBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBody,
            @NonNull ImageView addNow, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.addBody = addBody;
        this.addNow = addNow;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        // Boxes the arguments and their classes for PatchProxy. A supported result short-circuits
        // the method.
        PatchProxyResult inflate = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 543, new Class[]{LayoutInflater.class}, ActivityMyTeacherBinding.class);
        if (inflate.isSupported) {
            return (ActivityMyTeacherBinding) inflate.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyTeacherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is passed as a Byte of 1 or 0.
        PatchProxyResult inflate = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 544, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityMyTeacherBinding.class);
        if (inflate.isSupported) {
            return (ActivityMyTeacherBinding) inflate.result;
        }
        // Inflates without attaching so the layout root is returned. It is added to parent only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_my_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyTeacherBinding bind(@NonNull View rootView) {
        PatchProxyResult bind = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 545, new Class[]{View.class}, ActivityMyTeacherBinding.class);
        if (bind.isSupported) {
            return (ActivityMyTeacherBinding) bind.result;
        }
        // id follows each lookup. If add_body is found but add_now is not, id is add_now when the
        // error is raised.
        int id = R.ViewIds.add_body;
        ImageView addBody = ViewBindings.findChildViewById(rootView, R.ViewIds.add_body);
        if (addBody != null) {
            id = R.ViewIds.add_now;
            ImageView addNow = ViewBindings.findChildViewById(rootView, R.ViewIds.add_now);
            if (addNow != null) {
                id = R.ViewIds.toolbar;
                View toolbar = ViewBindings.findChildViewById(rootView, R.ViewIds.toolbar);
                if (toolbar != null) {
                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                    // Reached only when all three children exist. The root must be a LinearLayout,
                    // or the cast throws ClassCastException.
                    return new ActivityMyTeacherBinding((LinearLayout) rootView, addBody, addNow, toolbarBinding);
                }
            }
        }
        // Reports the missing child by its resource name as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
