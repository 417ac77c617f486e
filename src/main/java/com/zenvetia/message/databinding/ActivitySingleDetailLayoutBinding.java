/*
 * Binds the activity_single_detail_layout layout to typed fields: a switch, a report text view and
 * an included toolbar under a LinearLayout root. inflate forwards to inflateAndAttach with no
 * parent. That method inflates the layout and passes the root to bind, which finds the three
 * children in order and throws with the first absent id. Each static method first lets PatchProxy
 * return a patched result instead.
 */
package com.zenvetia.message.databinding;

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
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.customView.switchbutton.SwitchButton;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ActivitySingleDetailLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final TextView reportText;
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Reached only from bind, once every lookup has returned a view.
     */
    private ActivitySingleDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull SwitchButton m_blacklist_sb, @NonNull TextView m_report_tv, @NonNull ToolbarBinding toolbarBinding) {
        this.rootView = rootView;
        this.switchButton = m_blacklist_sb;
        this.reportText = m_report_tv;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySingleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 33600, new Class[]{LayoutInflater.class}, ActivitySingleDetailLayoutBinding.class);
        // When no patch handles the call, this falls through to inflateAndAttach with a null
        // parent and attaching turned off.
        return proxyResult.isSupported ? (ActivitySingleDetailLayoutBinding) proxyResult.result : inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ActivitySingleDetailLayoutBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 33601, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivitySingleDetailLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySingleDetailLayoutBinding) proxyResult.result;
        }
        // attachToRoot stays false so inflate returns the layout root itself. Attaching is done
        // separately by addView, which needs a non-null parent.
        View root = inflater.inflate(LayoutRes2.activity_single_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySingleDetailLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33602, new Class[]{View.class}, ActivitySingleDetailLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySingleDetailLayoutBinding) proxyResult.result;
        }
        // Lookups run in the order m_blacklist_sb, m_report_tv, toolbar, and id2 is updated before
        // each one. If m_report_tv is absent, the error names it, and the toolbar is never
        // searched.
        int id2 = IdRes2.m_blacklist_sb;
        SwitchButton switchButton = (SwitchButton) ViewBindings.findChildViewById(rootView, id2);
        if (switchButton != null) {
            id2 = IdRes2.m_report_tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (textView != null) {
                id2 = IdRes2.toolbar;
                View toolbar_binding = ViewBindings.findChildViewById(rootView, id2);
                if (toolbar_binding != null) {
                    // The toolbar id marks an included layout, so the found view is wrapped in a
                    // nested ToolbarBinding instead of being stored directly.
                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar_binding);
                    // Casting rootView to LinearLayout throws ClassCastException if bind is handed
                    // a root of another type.
                    return new ActivitySingleDetailLayoutBinding((LinearLayout) rootView, switchButton, textView, toolbarBinding);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
