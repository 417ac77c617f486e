/*
 * Ties the activity_card_detail layout, whose root is a RelativeLayout, to twenty typed child
 * fields, one of them a nested ToolbarBinding. inflate delegates to inflateWithParent, which
 * inflates the layout unattached, optionally adds it to a parent and passes the root to bind. bind
 * searches for each child by id in a fixed order, stops at the first one not found, and calls the
 * private constructor only when all are present. All three static methods first offer the call to
 * PatchProxy through the shared changeQuickRedirect and return a supported result directly.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.databinding.ToolbarBinding;

public final class ActivityCardDetailBinding implements ViewBinding {
    /**
     * Static and shared by the factory methods; PatchProxy.proxy checks it on each call to decide
     * whether the normal path runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final Button statusButton;

    @NonNull
    public final TextView contentTitle;

    /**
     * GridView found under R.id.card_detail_gv_goods_list, held as found, with no adapter set
     * here.
     */
    @NonNull
    public final GridView goodsList;

    /**
     * Fresco SimpleDraweeView found under R.id.card_detail_iv_top_bg; userAvatar uses the same
     * view type.
     */
    @NonNull
    public final SimpleDraweeView topBackground;

    @NonNull
    public final TextView expiryDate;

    @NonNull
    public final TextView expiryText;

    /**
     * nowPrice and originalPrice are separate text views, looked up seventh and ninth, with number
     * between them.
     */
    @NonNull
    public final TextView nowPrice;

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView originalPrice;

    /**
     * RelativeLayout under R.id.card_detail_user_area; bind looks it up tenth, before the avatar,
     * name and time views.
     */
    @NonNull
    public final RelativeLayout userArea;

    @NonNull
    public final SimpleDraweeView userAvatar;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userTime;

    /**
     * First of five LinearLayout fields from the ll_ ids, looked up fourteenth to eighteenth in
     * declaration order.
     */
    @NonNull
    public final LinearLayout bottomButtonLayout;

    @NonNull
    public final LinearLayout bottomPriceLayout;

    @NonNull
    public final LinearLayout cardDetailLayout;

    @NonNull
    public final LinearLayout moreCardLayout;

    @NonNull
    public final LinearLayout topLayout;

    /**
     * Found under R.id.rl_top_layout, the nineteenth lookup and the last before the toolbar.
     */
    @NonNull
    public final RelativeLayout topRelativeLayout;

    /**
     * Nested binding built from the view under R.id.toolbar rather than the plain view itself.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;

    /**
     * Typed as RelativeLayout, matching the cast in bind and the narrowed return type of getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private; bind is the only caller, and it passes the twenty children in the order of its
     * lookups.
     */
    private ActivityCardDetailBinding( @NonNull RelativeLayout rootView,  @NonNull Button statusButton,  @NonNull TextView contentTitle,  @NonNull GridView goodsList,  @NonNull SimpleDraweeView topBackground,  @NonNull TextView expiryDate,  @NonNull TextView expiryText,  @NonNull TextView nowPrice,  @NonNull TextView number,  @NonNull TextView originalPrice,  @NonNull RelativeLayout userArea,  @NonNull SimpleDraweeView userAvatar,  @NonNull TextView userName,  @NonNull TextView userTime,  @NonNull LinearLayout bottomButtonLayout,  @NonNull LinearLayout bottomPriceLayout,  @NonNull LinearLayout cardDetailLayout,  @NonNull LinearLayout moreCardLayout,  @NonNull LinearLayout topLayout,  @NonNull RelativeLayout topRelativeLayout,  @NonNull ToolbarBinding toolbarBinding) {
        this.rootView = rootView;
        this.statusButton = statusButton;
        this.contentTitle = contentTitle;
        this.goodsList = goodsList;
        this.topBackground = topBackground;
        this.expiryDate = expiryDate;
        this.expiryText = expiryText;
        this.nowPrice = nowPrice;
        this.number = number;
        this.originalPrice = originalPrice;
        this.userArea = userArea;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.userTime = userTime;
        this.bottomButtonLayout = bottomButtonLayout;
        this.bottomPriceLayout = bottomPriceLayout;
        this.cardDetailLayout = cardDetailLayout;
        this.moreCardLayout = moreCardLayout;
        this.topLayout = topLayout;
        this.topRelativeLayout = topRelativeLayout;
        this.toolbarBinding = toolbarBinding;
    }

    /**
     * Returns RelativeLayout, a narrower type than the View the ViewBinding interface declares.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCardDetailBinding inflate( @NonNull LayoutInflater inflater) {
        // A supported proxy result replaces the method, including the call below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 399, new Class[]{LayoutInflater.class}, ActivityCardDetailBinding.class);
        if (result.isSupported) {
            return (ActivityCardDetailBinding) result.result;
        }
        // A null parent with false inflates the layout on its own, without attaching it.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ActivityCardDetailBinding inflateWithParent( @NonNull LayoutInflater inflater,  @Nullable ViewGroup group,  boolean z) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, group, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 400, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityCardDetailBinding.class);
        if (result.isSupported) {
            return (ActivityCardDetailBinding) result.result;
        }
        // attachToRoot is false so inflate returns the layout's root, which bind needs; if it were
        // true, inflate would return the group. A true z then adds the root by hand and needs a
        // non-null group.
        View root = inflater.inflate(R.layout.activity_card_detail, group, false);
        if (z) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCardDetailBinding bind( @NonNull View rootView) {
        Button statusButton;
        TextView contentTitle;
        GridView goodsList;
        SimpleDraweeView topBackground;
        TextView expiryDate;
        TextView expiryText;
        TextView nowPrice;
        TextView number;
        TextView originalPrice;
        RelativeLayout userArea;
        SimpleDraweeView userAvatar;
        TextView userName;
        TextView userTime;
        LinearLayout bottomButtonLayout;
        LinearLayout bottomPriceLayout;
        LinearLayout cardDetailLayout;
        LinearLayout moreCardLayout;
        LinearLayout topLayout;
        RelativeLayout topRelativeLayout;
        View toolbar;
        ToolbarBinding toolbarBinding;
        String missingId;
        int id;
        // Checked before any lookup, so a patched result skips the search entirely.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 401, new Class[]{View.class}, ActivityCardDetailBinding.class);
        if (result.isSupported) {
            return (ActivityCardDetailBinding) result.result;
        }
        // Each step assigns id and then searches, so at a break id names the first view not found.
        // Order decides what is reported: if card_detail_tv_number and ll_top are both absent,
        // number is checked eighth and ll_top eighteenth, so only card_detail_tv_number appears in
        // the message.
        missingView: {
            id = R.id.card_detail_btn_status;
            statusButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (statusButton == null) {
                break missingView;
            }
            id = R.id.card_detail_content_tv_title;
            contentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentTitle == null) {
                break missingView;
            }
            id = R.id.card_detail_gv_goods_list;
            goodsList = (GridView) ViewBindings.findChildViewById(rootView, id);
            if (goodsList == null) {
                break missingView;
            }
            id = R.id.card_detail_iv_top_bg;
            // The cast assumes the view under this id is a SimpleDraweeView; a view of another
            // type would throw ClassCastException.
            topBackground = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
            if (topBackground == null) {
                break missingView;
            }
            id = R.id.card_detail_tv_expiry_date;
            expiryDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (expiryDate == null) {
                break missingView;
            }
            id = R.id.card_detail_tv_expiry_text;
            expiryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (expiryText == null) {
                break missingView;
            }
            id = R.id.card_detail_tv_now_price;
            nowPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nowPrice == null) {
                break missingView;
            }
            id = R.id.card_detail_tv_number;
            number = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingView;
            }
            id = R.id.card_detail_tv_ori_price;
            originalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (originalPrice == null) {
                break missingView;
            }
            id = R.id.card_detail_user_area;
            userArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (userArea == null) {
                break missingView;
            }
            id = R.id.card_detail_user_iv_avater;
            userAvatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingView;
            }
            id = R.id.card_detail_user_tv_name;
            userName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingView;
            }
            id = R.id.card_detail_user_tv_time;
            userTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userTime == null) {
                break missingView;
            }
            id = R.id.ll_bottom_button;
            bottomButtonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomButtonLayout == null) {
                break missingView;
            }
            id = R.id.ll_bottom_price;
            bottomPriceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomPriceLayout == null) {
                break missingView;
            }
            id = R.id.ll_card_detail;
            cardDetailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardDetailLayout == null) {
                break missingView;
            }
            id = R.id.ll_more_card;
            moreCardLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (moreCardLayout == null) {
                break missingView;
            }
            id = R.id.ll_top;
            topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingView;
            }
            id = R.id.rl_top_layout;
            topRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (topRelativeLayout == null) {
                break missingView;
            }
            // The toolbar is looked up last, as a plain View, and bound only after the other
            // nineteen children have been found.
            id = R.id.toolbar;
            toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingView;
            }
            // Runs after the null check, so ToolbarBinding.bind always gets a non-null view.
            toolbarBinding = ToolbarBinding.bind(toolbar);
            // The root must be a RelativeLayout, or this cast throws ClassCastException. With all
            // twenty children present, this is the only normal exit.
            return new ActivityCardDetailBinding((RelativeLayout) rootView, statusButton, contentTitle, goodsList, topBackground, expiryDate, expiryText, nowPrice, number, originalPrice, userArea, userAvatar, userName, userTime, bottomButtonLayout, bottomPriceLayout, cardDetailLayout, moreCardLayout, topLayout, topRelativeLayout, toolbarBinding);
        }
        // Reached only through a break. getResourceName turns the id into package:type/name text,
        // so a missing ll_more_card yields a message ending in that entry name.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
