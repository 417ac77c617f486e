/*
 * Binds a coupon item layout whose RelativeLayout root is itself exposed as couponCard, along with
 * a nested RelativeLayout and six TextViews. bind takes the root as couponCard, then resolves
 * rl_price and the text views in a fixed order, throwing on the first one absent. The inflate
 * overloads load layout_video_coupon_item and funnel into bind. Each static method first gives
 * PatchProxy, via changeQuickRedirect, the chance to return a redirected result.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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

public final class LayoutVideoCouponItemBinding implements ViewBinding {
    /**
     * Static redirect slot read by every static method of this class before its own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout couponCard;
    @NonNull
    public final RelativeLayout rlPrice;
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvCouponName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvReceiveCoupon;
    @NonNull
    public final TextView tvValidity;
    @NonNull
    public final TextView tvZhe;

    /**
     * rootView and couponCard receive the same object from bind, so both refer to the root view.
     */
    private LayoutVideoCouponItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout couponCard, @NonNull RelativeLayout rlPrice, @NonNull TextView tvCoin, @NonNull TextView tvCouponName, @NonNull TextView tvPrice, @NonNull TextView tvReceiveCoupon, @NonNull TextView tvValidity, @NonNull TextView tvZhe) {
        this.rootView = rootView;
        this.couponCard = couponCard;
        this.rlPrice = rlPrice;
        this.tvCoin = tvCoin;
        this.tvCouponName = tvCouponName;
        this.tvPrice = tvPrice;
        this.tvReceiveCoupon = tvReceiveCoupon;
        this.tvValidity = tvValidity;
        this.tvZhe = tvZhe;
    }

    @NonNull
    public static LayoutVideoCouponItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 19832, new Class[]{View.class}, LayoutVideoCouponItemBinding.class);
        if (result.isSupported) {
            return (LayoutVideoCouponItemBinding)result.result;
        } else {
            // The root is cast before any lookup. A root that is not a RelativeLayout therefore
            // fails at once, unlike LayoutTabDownloadCourseBinding, which casts only after its
            // lookups.
            RelativeLayout couponCard = (RelativeLayout)rootView;
            // Order is rl_price, tv_coin, tv_coupon_name, tv_price, tv_receive_coupon,
            // tv_validity, then tv_zhe. For example, if tv_price is the first missing view, id is
            // tv_price and the later lookups never run.
            int id = ViewIds.rl_price;
            // The cast expects a RelativeLayout with this id; any other widget type throws
            // ClassCastException instead of the missing-view error.
            RelativeLayout rlPrice = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
            if (rlPrice != null) {
                id = ViewIds.tv_coin;
                TextView tvCoin = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvCoin != null) {
                    id = ViewIds.tv_coupon_name;
                    TextView tvCouponName = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (tvCouponName != null) {
                        id = ViewIds.tv_price;
                        TextView tvPrice = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvPrice != null) {
                            id = ViewIds.tv_receive_coupon;
                            TextView tvReceiveCoupon = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (tvReceiveCoupon != null) {
                                id = ViewIds.tv_validity;
                                TextView tvValidity = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (tvValidity != null) {
                                    id = ViewIds.tv_zhe;
                                    TextView tvZhe = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (tvZhe != null) {
                                        // All seven lookups succeeded. couponCard is passed twice,
                                        // filling both the private root and the public couponCard
                                        // field.
                                        return new LayoutVideoCouponItemBinding(couponCard, couponCard, rlPrice, tvCoin, tvCouponName, tvPrice, tvReceiveCoupon, tvValidity, tvZhe);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Builds the error from the id of the first view that was not found, translated to its
            // resource name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @NonNull
    public static LayoutVideoCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 19830, new Class[]{LayoutInflater.class}, LayoutVideoCouponItemBinding.class);
        // Inflates with no parent and without attaching, then binds.
        return result.isSupported ? (LayoutVideoCouponItemBinding)result.result : inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static LayoutVideoCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : (byte)0}, (Object)null, changeQuickRedirect, true, 19831, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutVideoCouponItemBinding.class);
        if (result.isSupported) {
            return (LayoutVideoCouponItemBinding)result.result;
        } else {
            // attachToParent is not passed to the inflater, so the parent only supplies layout
            // params.
            View root = inflater.inflate(LayoutIds.layout_video_coupon_item, parent, false);
            if (attachToParent) {
                // Runs before bind, so a missing child throws after the root is already attached.
                // A null parent with the flag set throws here.
                parent.addView(root);
            }

            return bind(root);
        }
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same object that is exposed as couponCard.
        return this.rootView;
    }
}
