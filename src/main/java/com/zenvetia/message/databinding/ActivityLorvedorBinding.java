/*
 * Wraps the inflated activity_lorvedor view tree in an object holding typed references to its
 * children, so callers avoid repeated id lookups. Callers use either inflate overload, which
 * inflates the layout and hands its root to bind, or call bind directly on a root inflated
 * elsewhere. bind looks up each child by id in a fixed order and builds the binding only when
 * every lookup succeeds; otherwise it throws with the first missing id's name. Each static entry
 * point first offers the call to the patch proxy, and returns the patch's result instead when the
 * proxy reports support.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.customView.NonScrollableGridView;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

/**
 * Binding for activity_lorvedor, whose root is a DrawerLayout. All twelve child views and the
 * root are required by bind.
 */
public final class ActivityLorvedorBinding implements ViewBinding {
    /**
     * Patch hook read by every static method here; PatchProxy consults it to decide whether a
     * replacement implementation handles the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final Button ensureButton;

    /**
     * Same object as the root, because bind passes the cast rootView for both this field and root.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NonScrollableGridView learnGridView;

    @NonNull
    public final TextView learnText;

    @NonNull
    public final NonScrollableGridView locationGridView;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final PullToRefreshListView lorvedorListView;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so each
     * argument is non-null.
     */
    private ActivityLorvedorBinding(@NonNull DrawerLayout rootView, @NonNull Button cancelButton, @NonNull LinearLayout contentLayout, @NonNull ImageView emptyImage, @NonNull RelativeLayout emptyLayout, @NonNull TextView emptyText, @NonNull Button ensureButton, @NonNull DrawerLayout drawerLayout, @NonNull NonScrollableGridView learnGridView, @NonNull TextView learnText, @NonNull NonScrollableGridView locationGridView, @NonNull TextView locationText, @NonNull LinearLayout rightLayout, @NonNull PullToRefreshListView lorvedorListView) {
        this.root = rootView;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.emptyImage = emptyImage;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.ensureButton = ensureButton;
        this.drawerLayout = drawerLayout;
        this.learnGridView = learnGridView;
        this.learnText = learnText;
        this.locationGridView = locationGridView;
        this.locationText = locationText;
        this.rightLayout = rightLayout;
        this.lorvedorListView = lorvedorListView;
    }

    /**
     * Declared after the constructor but assigned first in it. getRoot returns it typed as
     * DrawerLayout, so callers can use drawer methods without a cast.
     */
    @NonNull
    private final DrawerLayout root;

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityLorvedorBinding inflate(@NonNull LayoutInflater inflater) {
        // If an installed patch reports support for this method, its result is returned as is and
        // the normal inflation below is skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 33594, new Class[]{LayoutInflater.class}, ActivityLorvedorBinding.class);
        if (proxy.isSupported) {
            return (ActivityLorvedorBinding) proxy.result;
        }
        // Delegates with no parent and no attachment, so the root is inflated without layout
        // params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLorvedorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, so it can travel in the
        // Object array handed to the patch proxy.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33595, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityLorvedorBinding.class);
        if (proxy.isSupported) {
            return (ActivityLorvedorBinding) proxy.result;
        }
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent. A non-null parent still supplies layout params, and the view is attached
        // separately below only when asked.
        View root = inflater.inflate(LayoutRes2.activity_lorvedor, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null, or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLorvedorBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33596, new Class[]{View.class}, ActivityLorvedorBinding.class);
        if (proxy.isSupported) {
            return (ActivityLorvedorBinding) proxy.result;
        }
        // id always holds the id of the lookup just attempted. When a check fails, control drops
        // out of the nesting with id naming the first absent view. For example, if cancel_btn is
        // found but content_ll is not, id is content_ll when the exception is built.
        int id = IdRes2.cancel_btn;
        Button cancel_btn = (Button) ViewBindings.findChildViewById(rootView, id);
        if (cancel_btn != null) {
            id = IdRes2.content_ll;
            LinearLayout content_ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (content_ll != null) {
                id = IdRes2.empty_iv;
                ImageView empty_iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (empty_iv != null) {
                    id = IdRes2.empty_rl;
                    RelativeLayout empty_rl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (empty_rl != null) {
                        id = IdRes2.empty_tv;
                        TextView empty_tv = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (empty_tv != null) {
                            id = IdRes2.ensure_btn;
                            Button ensure_btn = (Button) ViewBindings.findChildViewById(rootView, id);
                            if (ensure_btn != null) {
                                // The root is cast only after the first six lookups pass. A root
                                // that is not a DrawerLayout throws ClassCastException here
                                // instead of the missing-view exception.
                                DrawerLayout drawer = (DrawerLayout) rootView;
                                id = IdRes2.m_learn_gv;
                                NonScrollableGridView m_learn_gv = (NonScrollableGridView) ViewBindings.findChildViewById(rootView, id);
                                if (m_learn_gv != null) {
                                    id = IdRes2.m_learn_tv;
                                    TextView m_learn_tv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (m_learn_tv != null) {
                                        id = IdRes2.m_loc_gv;
                                        NonScrollableGridView m_loc_gv = (NonScrollableGridView) ViewBindings.findChildViewById(rootView, id);
                                        if (m_loc_gv != null) {
                                            id = IdRes2.m_loc_tv;
                                            TextView m_loc_tv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (m_loc_tv != null) {
                                                id = IdRes2.right_layout;
                                                LinearLayout right_layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (right_layout != null) {
                                                    id = IdRes2.lorvedor_list_view;
                                                    PullToRefreshListView lorvedor_list_view = (PullToRefreshListView) ViewBindings.findChildViewById(rootView, id);
                                                    if (lorvedor_list_view != null) {
                                                        // drawer is passed twice, filling both the private
                                                        // root and the public drawerLayout field.
                                                        return new ActivityLorvedorBinding(drawer, cancel_btn, content_ll, empty_iv, empty_rl, empty_tv, ensure_btn, drawer, m_learn_gv, m_learn_tv, m_loc_gv, m_loc_tv, right_layout, lorvedor_list_view);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is an unchecked NullPointerException, so a partially filled binding is never
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
