/*
 * Binds the home coupon dialog layout, whose root is a RelativeLayout, to a cancel button and an
 * image view. inflate builds the tree from LayoutIds.dialog_home_coupon and passes its root to
 * bind, which finds the button first and then the image. bind wraps the root and both views in a
 * binding whose fields never change. Before the normal path, each static method asks
 * PatchProxy.proxy and returns the proxy's result when isSupported is set.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

/**
 * 首页优惠券弹窗
 */
public final class DialogHomeCouponBinding implements ViewBinding {
    /**
     * Read by every PatchProxy.proxy call in this class; this class never writes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button fragmentHomeCouponBtnCancel;

    @NonNull
    public final ImageView fragmentHomeCouponImageview;

    /**
     * Reachable only through bind, which checks both child views for null first, so the NonNull
     * fields hold.
     */
    private DialogHomeCouponBinding(@NonNull RelativeLayout rootView,
            @NonNull Button fragmentHomeCouponBtnCancel, @NonNull ImageView fragmentHomeCouponImageview) {
        this.rootView = rootView;
        this.fragmentHomeCouponBtnCancel = fragmentHomeCouponBtnCancel;
        this.fragmentHomeCouponImageview = fragmentHomeCouponImageview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false; the resulting root has no parent and
     * no layout params taken from a parent.
     */
    @NonNull
    public static DialogHomeCouponBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 8052, new Class[]{LayoutInflater.class}, DialogHomeCouponBinding.class);
        if (patchProxyResult.isSupported) {
            return (DialogHomeCouponBinding)patchProxyResult.result;
        } else {
            return inflate(inflater, (ViewGroup)null, false);
        }
    }

    @NonNull
    public static DialogHomeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                (Object)null,
                changeQuickRedirect,
                true, 8053,
                new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},
                DialogHomeCouponBinding.class
        );
        if (patchProxyResult.isSupported) {
            return (DialogHomeCouponBinding)patchProxyResult.result;
        } else {
            // The layout is always inflated without attaching; when attachToParent is true the
            // root is then added with addView, so a null parent in that case throws
            // NullPointerException.
            View root = inflater.inflate(LayoutIds.dialog_home_coupon, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }

            return bind(root);
        }
    }

    @NonNull
    public static DialogHomeCouponBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 8054, new Class[]{View.class}, DialogHomeCouponBinding.class);
        if (patchProxyResult.isSupported) {
            return (DialogHomeCouponBinding)patchProxyResult.result;
        } else {
            // Lookup order matters for the error: the button is checked first, so a layout missing
            // both views reports fragment_home_coupon_btn_cancel.
            int id = ViewIds.fragment_home_coupon_btn_cancel;
            Button cancelButton = (Button)ViewBindings.findChildViewById(rootView, id);
            String resourceName;
            if (cancelButton != null) {
                id = ViewIds.fragment_home_coupon_imageview;
                ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    // The cast needs the top view of the layout to be a RelativeLayout; a
                    // different root type throws ClassCastException.
                    return new DialogHomeCouponBinding((RelativeLayout)rootView, cancelButton, imageView);
                }

                // The button exists but the image view does not, so id holds
                // fragment_home_coupon_imageview.
                resourceName = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                // The button lookup failed, so id is still the button's ID.
                resourceName = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
