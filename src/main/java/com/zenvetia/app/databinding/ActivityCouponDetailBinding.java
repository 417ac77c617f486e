/*
 * View binding for the activity_coupon_detail layout, exposing its RelativeLayout root, fourteen
 * child views and a nested ToolbarBinding. inflate without a parent calls the three-argument form,
 * which inflates unattached, adds the root to the parent only on request and calls bind. bind
 * looks up every child by id in a fixed order, each lookup nested inside the success of the one
 * before. It builds the binding only when all of them are found, and otherwise throws with the
 * name of the first missing id.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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

public final class ActivityCouponDetailBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView couponCode;
    @NonNull
    public final ScrollView couponConstruction;
    /**
     * Bound from the coupon_content_top id.
     */
    @NonNull
    public final LinearLayout contentTop;
    /**
     * Bound from coupon_detail_splitter and typed as plain View, so bind accepts any view class
     * there.
     */
    @NonNull
    public final View detailSplitter;
    @NonNull
    public final TextView couponState;
    @NonNull
    public final TextView couponStateTime;
    @NonNull
    public final TextView couponTitle;
    /**
     * Bound from the image_coupon_state id.
     */
    @NonNull
    public final ImageView couponStateImage;
    /**
     * Bound from the layout_coupon_detail_content id.
     */
    @NonNull
    public final RelativeLayout detailContent;
    /**
     * Bound from the layout_coupon_user_note id.
     */
    @NonNull
    public final LinearLayout userNoteLayout;
    /**
     * Bound from the layout_coupons_active_failed id.
     */
    @NonNull
    public final LinearLayout activeFailedLayout;
    /**
     * Bound from the layout_coupons_empty id.
     */
    @NonNull
    public final RelativeLayout emptyLayout;
    /**
     * Holds the binding that ToolbarBinding.bind returns for the view found under the toolbar id,
     * not that view itself.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    /**
     * Bound from the txt_coupon_detail_tip id.
     */
    @NonNull
    public final TextView detailTip;
    /**
     * Bound from the txt_title_coupon_use_note id.
     */
    @NonNull
    public final TextView useNoteTitle;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityCouponDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView couponCode, @NonNull ScrollView couponConstruction, @NonNull LinearLayout contentTop, @NonNull View detailSplitter, @NonNull TextView couponState, @NonNull TextView couponStateTime, @NonNull TextView couponTitle, @NonNull ImageView couponStateImage, @NonNull RelativeLayout detailContent, @NonNull LinearLayout userNoteLayout, @NonNull LinearLayout activeFailedLayout, @NonNull RelativeLayout emptyLayout, @NonNull ToolbarBinding toolbar, @NonNull TextView detailTip, @NonNull TextView useNoteTitle) {
        this.rootView = rootView;
        this.couponCode = couponCode;
        this.couponConstruction = couponConstruction;
        this.contentTop = contentTop;
        this.detailSplitter = detailSplitter;
        this.couponState = couponState;
        this.couponStateTime = couponStateTime;
        this.couponTitle = couponTitle;
        this.couponStateImage = couponStateImage;
        this.detailContent = detailContent;
        this.userNoteLayout = userNoteLayout;
        this.activeFailedLayout = activeFailedLayout;
        this.emptyLayout = emptyLayout;
        this.toolbar = toolbar;
        this.detailTip = detailTip;
        this.useNoteTitle = useNoteTitle;
    }

    @NonNull
    public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // If PatchProxy reports the call as supported, its result replaces this method's own work;
        // the same guard opens the other inflate and bind.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 437, new Class[]{LayoutInflater.class}, ActivityCouponDetailBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityCouponDetailBinding) proxyResult.result;
        }
        // With no parent and no attach, the root is inflated on its own and nothing is added to a
        // view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 438, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityCouponDetailBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityCouponDetailBinding) proxyResult.result;
        }
        // attachToRoot is always false here; the addView below attaches the root only when
        // requested, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 439, new Class[]{View.class}, ActivityCouponDetailBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityCouponDetailBinding) proxyResult.result;
        }
        // id of the view being looked up, reported if it is missing
        int missingId = R.ViewIds.coupon_code;
        // Lookups run in this fixed order, and each one is reached only if every earlier view was
        // found.
        TextView couponCode = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.coupon_code);
        if (couponCode != null) {
            // missingId is updated before each lookup, so when a null result ends the chain it
            // still names the view being searched for.
            missingId = R.ViewIds.coupon_construction;
            ScrollView couponConstruction = (ScrollView) ViewBindings.findChildViewById(rootView, R.ViewIds.coupon_construction);
            if (couponConstruction != null) {
                missingId = R.ViewIds.coupon_content_top;
                LinearLayout contentTop = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.coupon_content_top);
                if (contentTop != null) {
                    missingId = R.ViewIds.coupon_detail_splitter;
                    // Not cast, so the splitter may be any View subclass.
                    View detailSplitter = ViewBindings.findChildViewById(rootView, R.ViewIds.coupon_detail_splitter);
                    if (detailSplitter != null) {
                        missingId = R.ViewIds.coupon_state;
                        TextView couponState = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.coupon_state);
                        if (couponState != null) {
                            missingId = R.ViewIds.coupon_state_time;
                            TextView couponStateTime = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.coupon_state_time);
                            if (couponStateTime != null) {
                                missingId = R.ViewIds.coupon_title;
                                TextView couponTitle = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.coupon_title);
                                if (couponTitle != null) {
                                    missingId = R.ViewIds.image_coupon_state;
                                    ImageView couponStateImage = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.image_coupon_state);
                                    if (couponStateImage != null) {
                                        missingId = R.ViewIds.layout_coupon_detail_content;
                                        RelativeLayout detailContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.layout_coupon_detail_content);
                                        if (detailContent != null) {
                                            missingId = R.ViewIds.layout_coupon_user_note;
                                            LinearLayout userNoteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.layout_coupon_user_note);
                                            if (userNoteLayout != null) {
                                                missingId = R.ViewIds.layout_coupons_active_failed;
                                                LinearLayout activeFailedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.layout_coupons_active_failed);
                                                if (activeFailedLayout != null) {
                                                    missingId = R.ViewIds.layout_coupons_empty;
                                                    RelativeLayout emptyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.layout_coupons_empty);
                                                    if (emptyLayout != null) {
                                                        missingId = R.ViewIds.toolbar;
                                                        View toolbar = ViewBindings.findChildViewById(rootView, R.ViewIds.toolbar);
                                                        if (toolbar != null) {
                                                            // The found toolbar view is passed to
                                                            // ToolbarBinding.bind, and the resulting binding is
                                                            // what the constructor receives.
                                                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                                                            missingId = R.ViewIds.txt_coupon_detail_tip;
                                                            TextView detailTip = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.txt_coupon_detail_tip);
                                                            if (detailTip != null) {
                                                                missingId = R.ViewIds.txt_title_coupon_use_note;
                                                                TextView useNoteTitle = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.txt_title_coupon_use_note);
                                                                if (useNoteTitle != null) {
                                                                    // The root is cast to RelativeLayout, so a root of
                                                                    // another type fails here with a ClassCastException
                                                                    // instead of the missing-view error.
                                                                    return new ActivityCouponDetailBinding((RelativeLayout) rootView, couponCode, couponConstruction, contentTop, detailSplitter, couponState, couponStateTime, couponTitle, couponStateImage, detailContent, userNoteLayout, activeFailedLayout, emptyLayout, toolbarBinding, detailTip, useNoteTitle);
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
                }
            }
        }
        // For example, if every view through toolbar is found but txt_coupon_detail_tip is not,
        // missingId still holds that tip id, and the message ends with its full resource name.
        String missingName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
