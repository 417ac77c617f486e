/*
 * Gives typed access to the children of the activity_message_notify_home layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which checks six ids in order and throws
 * with the name of the first missing one. Two of those ids, tab_bar and toolbar, are included
 * layouts. bind wraps each of them in its own binding class and stores that binding instead of the
 * raw view. Each static method first defers to the patch proxy when it reports support.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.customView.CustomViewPager;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ActivityMessageNotifyHomeBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView slideLine;

    /**
     * Nested binding built from the view with id tab_bar, giving typed access to that included
     * layout's children.
     */
    @NonNull
    public final TitlebarMessageNotifyHomeBinding tabBar;

    @NonNull
    public final RelativeLayout titlebar;

    /**
     * Typed as plain View, so any view class may carry the titlebarline id.
     */
    @NonNull
    public final View titlebarLine;

    /**
     * Nested binding for the included toolbar layout, created from the view found under id
     * toolbar.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final CustomViewPager viewPager;

    /**
     * Only bind calls this, once every lookup has passed.
     */
    private ActivityMessageNotifyHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView slideLine, @NonNull TitlebarMessageNotifyHomeBinding tabBar, @NonNull RelativeLayout titlebar, @NonNull View titlebarLine, @NonNull ToolbarBinding toolbar, @NonNull CustomViewPager viewPager) {
        this.root = rootView;
        this.slideLine = slideLine;
        this.tabBar = tabBar;
        this.titlebar = titlebar;
        this.titlebarLine = titlebarLine;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityMessageNotifyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 33582, new Class[]{LayoutInflater.class}, ActivityMessageNotifyHomeBinding.class);
        if (proxy.isSupported) {
            return (ActivityMessageNotifyHomeBinding) proxy.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageNotifyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels to the patch proxy as a Byte of 1 or 0 inside the argument array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33583, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityMessageNotifyHomeBinding.class);
        if (proxy.isSupported) {
            return (ActivityMessageNotifyHomeBinding) proxy.result;
        }
        // Inflated unattached so that inflate returns the layout's root. It is added to parent
        // only when requested, and that case requires a non-null parent.
        View root = inflater.inflate(LayoutRes2.activity_message_notify_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageNotifyHomeBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33584, new Class[]{View.class}, ActivityMessageNotifyHomeBinding.class);
        if (proxy.isSupported) {
            return (ActivityMessageNotifyHomeBinding) proxy.result;
        }
        int id = IdRes2.slide_line;
        ImageView slideLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (slideLine != null) {
            id = IdRes2.tab_bar;
            // The include is first found as a plain View. Its nested binding is created only after
            // the null check, so the nested bind never receives null.
            View tabBar = ViewBindings.findChildViewById(rootView, id);
            if (tabBar != null) {
                // This nested bind runs before titlebar is looked up, so anything it throws is
                // raised before the later ids are checked.
                TitlebarMessageNotifyHomeBinding tabBarBinding = TitlebarMessageNotifyHomeBinding.bind(tabBar);
                id = IdRes2.titlebar;
                RelativeLayout titlebar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (titlebar != null) {
                    id = IdRes2.titlebarline;
                    View titlebarline = ViewBindings.findChildViewById(rootView, id);
                    if (titlebarline != null) {
                        id = IdRes2.toolbar;
                        View toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                            id = IdRes2.viewpager;
                            CustomViewPager viewPager = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
                            if (viewPager != null) {
                                // The root is cast to RelativeLayout only here, after all lookups
                                // have succeeded.
                                return new ActivityMessageNotifyHomeBinding((RelativeLayout) rootView, slideLine, tabBarBinding, titlebar, titlebarline, toolbarBinding, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last attempted lookup. For example, it is viewpager when only the
        // pager is absent, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
