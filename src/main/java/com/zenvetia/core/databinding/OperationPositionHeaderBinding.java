/*
 * Wraps the inflated header layout and gives typed references to its banner, divider, indicator
 * and root ConstraintLayout. Callers either call inflate, which inflates the layout and then calls
 * bind, or pass an existing view straight to bind. bind looks up each required child by id and
 * throws if one is absent, so a binding it builds holds every child view. Each static method first
 * offers the call to the patch hook through PatchProxy.proxy and returns the hook's result
 * whenever the hook reports the call as supported.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.BannerKoIndicator;
import com.zenvetia.core.ui.BannerVWithIndicator;

import app.router.IdRes2;
import app.router.LayoutRes2;

public final class OperationPositionHeaderBinding
        implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Patch hook slot passed to every PatchProxy.proxy call in this class; the proxy uses it to
     * decide whether a method body is replaced.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final BannerVWithIndicator banner;

    @NonNull
    public final View bannerBottomDivider;

    /**
     * Same instance as rootView: bind passes the root ConstraintLayout for both.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final BannerKoIndicator bannerIndicator;

    private OperationPositionHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull BannerVWithIndicator banner, @NonNull View bannerBottomDivider, @NonNull ConstraintLayout container, @NonNull BannerKoIndicator bannerIndicator) {

        this.rootView = rootView;

        this.banner = banner;

        this.bannerBottomDivider = bannerBottomDivider;

        this.container = container;

        this.bannerIndicator = bannerIndicator;
    }


    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static OperationPositionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, so the hook receives every
        // argument as an object.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13440, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, OperationPositionHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (OperationPositionHeaderBinding) proxyResult.result;
        }
        // Inflating with attach set to false makes the call return the layout's own root rather
        // than the parent, which bind needs; the root is then added by hand.
        View root = inflater.inflate(LayoutRes2.operation_position_header, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static OperationPositionHeaderBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13441, new Class[]{View.class}, OperationPositionHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (OperationPositionHeaderBinding) proxyResult.result;
        }
        // id always holds the id being looked up, so a failed lookup leaves it naming that view;
        // for example, if the banner is found but the divider is not, the message names
        // mine_banner_bottom_div.
        int id = IdRes2.mine_banner;
        BannerVWithIndicator bannerView = (BannerVWithIndicator) ViewBindings.findChildViewById(view, id);
        if (bannerView != null) {
            id = IdRes2.mine_banner_bottom_div;
            View dividerView = ViewBindings.findChildViewById(view, id);
            if (dividerView != null) {
                // The root is cast only after the first two children are found; a root that is not
                // a ConstraintLayout throws ClassCastException here instead of the missing-view
                // error.
                ConstraintLayout layout = (ConstraintLayout) view;
                id = IdRes2.mine_banner_indicator;
                BannerKoIndicator indicatorView = (BannerKoIndicator) ViewBindings.findChildViewById(view, id);
                if (indicatorView != null) {
                    return new OperationPositionHeaderBinding(layout, bannerView, dividerView, layout, indicatorView);
                }
            }
        }
        // Reached when any of the three lookups returns null; lookups after the failed one are
        // skipped.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
