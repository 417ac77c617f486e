/*
 * Gives typed access to the activity_message_teacherlist layout: a ConstraintLayout root holding a
 * button and an included toolbar. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds the button first, then the toolbar, and wraps the toolbar in its own binding. A
 * missing view stops bind with an exception naming its id. Each static method lets the patch proxy
 * answer first.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ActivityMessageTeacherlistBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Button found under id add_teacher_wechat; bind refuses to build the binding without it.
     */
    @NonNull
    public final Button addTeacherWechat;

    @NonNull
    private final ConstraintLayout root;

    /**
     * Nested binding over the included toolbar layout rather than the raw view.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    private ActivityMessageTeacherlistBinding(@NonNull ConstraintLayout rootView, @NonNull Button addTeacherWechat, @NonNull ToolbarBinding toolbar) {
        this.root = rootView;
        this.addTeacherWechat = addTeacherWechat;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityMessageTeacherlistBinding inflate(@NonNull LayoutInflater inflater) {
        // A patch that supports this overload returns its own binding, and the default inflation
        // is skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 33585, new Class[]{LayoutInflater.class}, ActivityMessageTeacherlistBinding.class);
        if (proxy.isSupported) {
            return (ActivityMessageTeacherlistBinding) proxy.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageTeacherlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33586, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityMessageTeacherlistBinding.class);
        if (proxy.isSupported) {
            return (ActivityMessageTeacherlistBinding) proxy.result;
        }
        // Inflated without attaching, so the returned view is the layout root. A parent, if given,
        // still supplies layout params.
        View root = inflater.inflate(LayoutRes2.activity_message_teacherlist, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageTeacherlistBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33587, new Class[]{View.class}, ActivityMessageTeacherlistBinding.class);
        if (proxy.isSupported) {
            return (ActivityMessageTeacherlistBinding) proxy.result;
        }
        // id is updated before each lookup so the error below reports whichever lookup failed.
        // That is add_teacher_wechat if the button is absent, otherwise toolbar.
        int id = IdRes2.add_teacher_wechat;
        Button addTeacherWechat = (Button) ViewBindings.findChildViewById(rootView, id);
        if (addTeacherWechat != null) {
            id = IdRes2.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                // The root is cast to ConstraintLayout only after both children are found. A root
                // of another type throws ClassCastException here.
                return new ActivityMessageTeacherlistBinding((ConstraintLayout) rootView, addTeacherWechat, toolbarBinding);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
