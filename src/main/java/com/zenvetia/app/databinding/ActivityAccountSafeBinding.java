/*
 * Ties the activity_account_safe layout to typed fields for its children. inflate delegates to
 * inflateWithParent, which inflates the layout and passes its root to bind. bind finds every
 * required child by id in a fixed order, and only then calls the private constructor. Each static
 * method first offers the call to PatchProxy with the shared changeQuickRedirect, and a supported
 * result is returned in place of the normal path. A missing child ends bind with a
 * NullPointerException naming that view's resource.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.databinding.ToolbarBinding;

public final class ActivityAccountSafeBinding implements ViewBinding {
    /**
     * Static and shared by all three factory methods; PatchProxy.proxy reads it to decide whether
     * a call is redirected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView aboutArrow;

    @NonNull
    public final ImageView versionUpdateNew;

    @NonNull
    public final RelativeLayout aboutLayout;

    @NonNull
    public final RelativeLayout unregisterUserLayout;

    /**
     * Child binding for the view under R.id.toolbar, built by ToolbarBinding.bind instead of
     * stored as a plain view.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final TextView aboutTitle;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind once every child has been found.
     */
    private ActivityAccountSafeBinding( @NonNull LinearLayout rootView,  @NonNull ImageView aboutArrow,  @NonNull ImageView versionUpdateNew,  @NonNull RelativeLayout aboutLayout,  @NonNull RelativeLayout unregisterUserLayout,  @NonNull ToolbarBinding toolbarBinding,  @NonNull TextView aboutTitle) {
        this.rootView = rootView;
        this.aboutArrow = aboutArrow;
        this.versionUpdateNew = versionUpdateNew;
        this.aboutLayout = aboutLayout;
        this.unregisterUserLayout = unregisterUserLayout;
        this.toolbarBinding = toolbarBinding;
        this.aboutTitle = aboutTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountSafeBinding inflate( @NonNull LayoutInflater inflater) {
        // When the proxy reports the call as supported, its result replaces the whole method,
        // delegation included.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 390, new Class[]{LayoutInflater.class}, ActivityAccountSafeBinding.class);
        if (result.isSupported) {
            return (ActivityAccountSafeBinding) result.result;
        }
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountSafeBinding inflateWithParent( @NonNull LayoutInflater inflater,  @Nullable ViewGroup group,  boolean z) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, group, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 391, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityAccountSafeBinding.class);
        if (result.isSupported) {
            return (ActivityAccountSafeBinding) result.result;
        }
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the group, so bind gets the right view. Attaching is then done by hand, and a true z
        // needs a non-null group.
        View root = inflater.inflate(R.layout.activity_account_safe, group, false);
        if (z) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountSafeBinding bind( @NonNull View rootView) {
        ImageView aboutArrow;
        ImageView versionUpdateNew;
        RelativeLayout aboutLayout;
        RelativeLayout unregisterUserLayout;
        View toolbar;
        ToolbarBinding toolbarBinding;
        TextView aboutTitle;
        String missingId;
        int id;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 392, new Class[]{View.class}, ActivityAccountSafeBinding.class);
        if (result.isSupported) {
            return (ActivityAccountSafeBinding) result.result;
        }
        // id is set before each search, so a break leaves it naming the view that was not found.
        // For example, if iv_about_arrow is present but iv_version_update_new is absent, the
        // message reports iv_version_update_new.
        missingView: {
            id = R.id.iv_about_arrow;
            aboutArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (aboutArrow == null) {
                break missingView;
            }
            id = R.id.iv_version_update_new;
            versionUpdateNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (versionUpdateNew == null) {
                break missingView;
            }
            id = R.id.rl_about;
            aboutLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (aboutLayout == null) {
                break missingView;
            }
            id = R.id.rl_unregister_user;
            unregisterUserLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (unregisterUserLayout == null) {
                break missingView;
            }
            id = R.id.toolbar;
            toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingView;
            }
            toolbarBinding = ToolbarBinding.bind(toolbar);
            id = R.id.tv_about_title;
            aboutTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (aboutTitle == null) {
                break missingView;
            }
            // The cast needs the bound root to be a LinearLayout, or it throws ClassCastException.
            return new ActivityAccountSafeBinding((LinearLayout) rootView, aboutArrow, versionUpdateNew, aboutLayout, unregisterUserLayout, toolbarBinding, aboutTitle);
        }
        // Reached only by a break; getResourceName gives the id's package:type/name text for the
        // message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
