/*
 * Binds the activity_study_punch_guide layout, whose only required child is the included toolbar,
 * under a RelativeLayout root. inflate builds the tree detached, adds it to the parent on request,
 * and passes it to bind. bind wraps the toolbar in a ToolbarBinding or throws. Each static factory
 * first returns a Robust PatchProxy result when one is supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityTelnoLixGuideBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Created only by bind, once the toolbar has been found and bound.
     */
    private ActivityTelnoLixGuideBinding(@NonNull RelativeLayout rootView,
            @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTelnoLixGuideBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18541, new Class[]{LayoutInflater.class}, ActivityTelnoLixGuideBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityTelnoLixGuideBinding) proxyResult.result;
        } else {
            // Passes a null parent and false, so no addView happens.
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static ActivityTelnoLixGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 18542, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityTelnoLixGuideBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityTelnoLixGuideBinding) proxyResult.result;
        } else {
            // Inflated without attaching; with attachToParent true the parent must be non-null,
            // because addView is called on it directly.
            View root = inflater.inflate(LayoutIds.activity_study_punch_guide, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static ActivityTelnoLixGuideBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18543, new Class[]{View.class}, ActivityTelnoLixGuideBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityTelnoLixGuideBinding) proxyResult.result;
        } else {
            // With a single lookup there is no chain: the toolbar is either found and bound, or
            // its id goes straight into the exception.
            int id = ViewIds.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                ToolbarBinding bindingToolbar = ToolbarBinding.bind(toolbar);
                // Casts the root to RelativeLayout; any other root type throws ClassCastException
                // here.
                return new ActivityTelnoLixGuideBinding((RelativeLayout) rootView, bindingToolbar);
            } else {
                // getResourceName gives the toolbar's resource name for the message, and the
                // NullPointerException propagates to the caller of bind or inflate.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
    }
}
