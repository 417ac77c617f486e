/*
 * Backs a ListView of coupons. getView reuses or inflates a row and keeps the row's child views in
 * a ViewHolder stored as its tag. It then picks one of four bind methods by the coupon's status
 * string. Each bind method sets the row's background, splitter, state badge, action button and
 * text colors for that status, and all four send the value line through bindCouponValue. Only
 * inactive coupons show the action button; its tag holds the coupon, so the one shared click
 * listener can hand it to MyCouponsListActivity. Most methods first offer the call to PatchProxy,
 * and when PatchProxy reports it as supported they return its result and skip their own body.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.entity.CouponItemEntity;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.StringUtils;

import java.util.List;

public class CouponListAdapter2 extends BaseAdapter {
    /**
     * Shared by all instances and passed to every PatchProxy.proxy call made by this class's own
     * methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    /**
     * May be null. getCount and getItem treat null as an empty list, but getView reads the list
     * directly. The ListView only calls getView for positions below getCount, so getView is never
     * reached while the list is null.
     */
    private List<CouponItemEntity> coupons;

    public CouponListAdapter2(Context context, List<CouponItemEntity> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    /**
     * Swaps the backing list and refreshes only when a different list object is passed. Handing
     * back the same instance after changing it in place does not reach notifyDataSetChanged.
     */
    public void setCoupons(final List<CouponItemEntity> coupons) {
        if (PatchProxy.proxy(new Object[]{coupons}, this, CouponListAdapter2.changeQuickRedirect, false, 5939, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }

        if (coupons != this.coupons) {
            this.coupons = coupons;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, CouponListAdapter2.changeQuickRedirect, false, 5940, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        // A null list reports zero rows, which keeps the ListView from asking for any views.
        return (this.coupons != null) ? this.coupons.size() : 0;
    }

    @Override
    public Object getItem(final int n) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(n)}, this, CouponListAdapter2.changeQuickRedirect, false, 5941,
                new Class[]{int.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }

        // Returns null when no list is set. An index outside a non-null list still throws from
        // List.get.
        return (this.coupons == null) ? null : this.coupons.get(n);
    }

    @Override
    public long getItemId(final int n) {
        // Ids follow positions, so a given coupon's id changes when the list is replaced or
        // reordered.
        return n;
    }

    @Override
    public View getView(final int n, final View view, final ViewGroup viewGroup) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(n), view, viewGroup}, this, CouponListAdapter2.changeQuickRedirect,
                false, 5942, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        ViewHolder viewHolder;
        View view2;
        // A new row is inflated only when the ListView offers no recycled view. The ViewHolder
        // stored as the row's tag saves repeating the seven findViewById lookups on later binds.
        if (view == null) {
            viewHolder = new ViewHolder();
            view2 = LayoutInflater.from(this.context).inflate(R.layout.layout_my_coupon_list_item_view, (ViewGroup) null);
            viewHolder.itemLayout = (RelativeLayout) view2.findViewById(R.id.item_content_layout);
            viewHolder.splitterImage = (ImageView) view2.findViewById(R.id.image_splitter);
            viewHolder.titleText = (TextView) view2.findViewById(R.id.txt_item_title);
            viewHolder.stateImage = (ImageView) view2.findViewById(R.id.image_item_state);
            viewHolder.contentText = (TextView) view2.findViewById(R.id.txt_item_content);
            viewHolder.remarkText = (TextView) view2.findViewById(R.id.txt_item_remark);
            viewHolder.actionButton = (TextView) view2.findViewById(R.id.btn_action);
            view2.setTag((Object) viewHolder);
        } else {
            view2 = view;
            // The cast relies on every recycled row having come through the branch above, which
            // always sets a ViewHolder tag.
            viewHolder = (ViewHolder) view.getTag();
        }

        // Statuses are compared as exact strings. A status matching none of the four calls no bind
        // method, so the row keeps whatever the last bind set on it.
        final CouponItemEntity couponItemEntity = this.coupons.get(n);
        if (TextUtils.equals(couponItemEntity.getCouponStatus(), "ACTIVE")) {
            this.bindActive(viewHolder, couponItemEntity);
        } else if (TextUtils.equals(couponItemEntity.getCouponStatus(), "USED")) {
            this.bindUsed(viewHolder, couponItemEntity);
        } else if (TextUtils.equals(couponItemEntity.getCouponStatus(), "EXPIRED")) {
            this.bindExpired(viewHolder, couponItemEntity);
        } else if (TextUtils.equals(couponItemEntity.getCouponStatus(), "UNACTIVE")) {
            this.bindUnactive(viewHolder, couponItemEntity);
        }
        return view2;
    }

    /**
     * Usable coupon: red splitter, no badge and no action button. The value is drawn in the dark
     * base color with a separate highlight color, and the remark line shows the validity range
     * from getValidBegin to getValidEnd.
     */
    private void bindActive(final ViewHolder viewHolder, final CouponItemEntity couponItemEntity) {
        if (PatchProxy.proxy(new Object[]{viewHolder, couponItemEntity}, this, CouponListAdapter2.changeQuickRedirect, false, 5944,
                new Class[]{ViewHolder.class, CouponItemEntity.class}, void.class).isSupported) {
            return;
        }

        viewHolder.itemLayout.setBackgroundResource(R.drawable.bg_coupon_unused);
        // Rows are recycled across statuses, so every bind sets the badge and button visibility
        // explicitly instead of relying on the layout's defaults.
        viewHolder.stateImage.setVisibility(View.GONE);
        viewHolder.actionButton.setVisibility(View.GONE);
        viewHolder.splitterImage.setImageResource(R.drawable.bg_coupon_splitter_red);
        this.bindCouponValue(viewHolder.titleText, couponItemEntity.getCouponType(), couponItemEntity.getCouponValue(), this.context.getResources().getColor(R.color.color_value_323232), this.context.getResources().getColor(R.color.color_value_ff7779));
        viewHolder.contentText.setTextColor(this.context.getResources().getColor(R.color.color_value_666666));
        // The coupon number is grouped by CardTextFormatter.formatGroupedCode before it is placed
        // into the format_coupon_code string. All four bind methods build the code line the same
        // way.
        viewHolder.contentText.setText(this.context.getResources().getString(R.string.format_coupon_code, new Object[]{CardTextFormatter.formatGroupedCode(couponItemEntity.getCouponNumber())}));
        viewHolder.remarkText.setTextColor(this.context.getResources().getColor(R.color.color_value_666666));
        viewHolder.remarkText.setText(CardTextFormatter.formatTitle(this.context, R.string.format_coupon_validate, DateTimeUtils.normalizeVersionString(couponItemEntity.getValidBegin()), DateTimeUtils.normalizeVersionString(couponItemEntity.getValidEnd())));
    }

    /**
     * Used coupon: gray splitter and a visible used badge. Both color arguments to bindCouponValue
     * are the same, so the highlighted part of the value does not stand out. The remark shows the
     * use time.
     */
    private void bindUsed(final ViewHolder viewHolder, final CouponItemEntity couponItemEntity) {
        if (PatchProxy.proxy(new Object[]{viewHolder, couponItemEntity}, this, CouponListAdapter2.changeQuickRedirect, false, 5945,
                new Class[]{ViewHolder.class, CouponItemEntity.class}, void.class).isSupported) {
            return;
        }

        viewHolder.itemLayout.setBackgroundResource(R.drawable.bg_coupon_used);
        viewHolder.stateImage.setVisibility(View.VISIBLE);
        viewHolder.stateImage.setImageResource(R.drawable.image_state_used_list);
        viewHolder.splitterImage.setImageResource(R.drawable.bg_coupon_splitter_gray);
        viewHolder.actionButton.setVisibility(View.GONE);
        this.bindCouponValue(viewHolder.titleText, couponItemEntity.getCouponType(), couponItemEntity.getCouponValue(), this.context.getResources().getColor(R.color.color_value_323232), this.context.getResources().getColor(R.color.color_value_323232));
        viewHolder.contentText.setTextColor(this.context.getResources().getColor(R.color.color_value_666666));
        viewHolder.contentText.setText(this.context.getResources().getString(R.string.format_coupon_code, new Object[]{CardTextFormatter.formatGroupedCode(couponItemEntity.getCouponNumber())}));
        viewHolder.remarkText.setTextColor(this.context.getResources().getColor(R.color.color_value_666666));
        // An empty or null use time clears the remark, so text from a coupon previously shown in
        // this recycled row does not remain.
        if (!TextUtils.isEmpty(couponItemEntity.getUseTime())) {
            viewHolder.remarkText.setText(this.context.getResources().getString(R.string.format_coupon_use_time, new Object[]{DateTimeUtils.normalizeVersionString(couponItemEntity.getUseTime())}));
        } else {
            viewHolder.remarkText.setText("");
        }
    }

    /**
     * Expired coupon: gray splitter, expired badge, and one gray tone for the value, code and
     * remark. The remark shows only the end date.
     */
    private void bindExpired(final ViewHolder viewHolder, final CouponItemEntity couponItemEntity) {
        if (PatchProxy.proxy(new Object[]{viewHolder, couponItemEntity}, this, CouponListAdapter2.changeQuickRedirect, false, 5946,
                new Class[]{ViewHolder.class, CouponItemEntity.class}, void.class).isSupported) {
            return;
        }

        viewHolder.itemLayout.setBackgroundResource(R.drawable.bg_coupon_expired);
        viewHolder.stateImage.setVisibility(View.VISIBLE);
        viewHolder.stateImage.setImageResource(R.drawable.image_state_expired_list);
        viewHolder.splitterImage.setImageResource(R.drawable.bg_coupon_splitter_gray);
        viewHolder.actionButton.setVisibility(View.GONE);
        this.bindCouponValue(viewHolder.titleText, couponItemEntity.getCouponType(), couponItemEntity.getCouponValue(), this.context.getResources().getColor(R.color.color_value_888888), this.context.getResources().getColor(R.color.color_value_888888));
        viewHolder.contentText.setTextColor(this.context.getResources().getColor(R.color.color_value_888888));
        viewHolder.contentText.setText(this.context.getResources().getString(R.string.format_coupon_code, new Object[]{CardTextFormatter.formatGroupedCode(couponItemEntity.getCouponNumber())}));
        viewHolder.remarkText.setTextColor(this.context.getResources().getColor(R.color.color_value_888888));
        // The remark is cleared for the same reason as in bindUsed when getValidEnd is empty or
        // null.
        if (!TextUtils.isEmpty(couponItemEntity.getValidEnd())) {
            viewHolder.remarkText.setText(this.context.getResources().getString(R.string.format_coupon_expired, new Object[]{DateTimeUtils.normalizeVersionString(couponItemEntity.getValidEnd())}));
        } else {
            viewHolder.remarkText.setText("");
        }
    }

    /**
     * Inactive coupon: the only status that shows the action button. The button gets the shared
     * listener, and the coupon is stored as its tag, which is what onClick reads back.
     */
    private void bindUnactive(final ViewHolder viewHolder, final CouponItemEntity tag) {
        if (PatchProxy.proxy(new Object[]{viewHolder, tag}, this, CouponListAdapter2.changeQuickRedirect, false, 5943,
                new Class[]{ViewHolder.class, CouponItemEntity.class}, void.class).isSupported) {
            return;
        }

        viewHolder.itemLayout.setBackgroundResource(R.drawable.bg_coupon_unactive);
        viewHolder.stateImage.setVisibility(View.GONE);
        viewHolder.splitterImage.setImageResource(R.drawable.bg_coupon_splitter_red);
        viewHolder.actionButton.setVisibility(View.VISIBLE);
        viewHolder.actionButton.setOnClickListener(this.clickListener);
        // The tag is replaced on every bind, so a recycled button always refers to the coupon
        // currently shown in its row.
        viewHolder.actionButton.setTag((Object) tag);
        this.bindCouponValue(viewHolder.titleText, tag.getCouponType(), tag.getCouponValue(), this.context.getResources().getColor(R.color.color_value_797979), this.context.getResources().getColor(R.color.color_value_fb9a9b));
        viewHolder.contentText.setTextColor(this.context.getResources().getColor(R.color.color_value_9b9b9b));
        viewHolder.contentText.setText(this.context.getResources().getString(R.string.format_coupon_code, new Object[]{CardTextFormatter.formatGroupedCode(tag.getCouponNumber())}));
        viewHolder.remarkText.setTextColor(this.context.getResources().getColor(R.color.color_value_9b9b9b));
        viewHolder.remarkText.setText(CardTextFormatter.formatTitle(this.context, R.string.format_coupon_validate, DateTimeUtils.normalizeVersionString(tag.getValidBegin()), DateTimeUtils.normalizeVersionString(tag.getValidEnd())));
    }

    /**
     * Writes the coupon's value line into textView, with n as the base text color and n2 as the
     * highlight color. VOUCHER and DISCOUNT values are formatted through their own string
     * resources. The result goes to StringUtils.highlightText with a range that ends one character
     * before the first bullet, plus the xxlarge font size. The two calls differ only in the format
     * resource and the fifth argument, 2 versus 0. Any other type shows the raw value s2
     * unformatted.
     */
    private void bindCouponValue(final TextView textView, final String s, final String s2, final int n, final int n2) {
        if (PatchProxy.proxy(new Object[]{textView, s, s2, new Integer(n), new Integer(n2)}, this, CouponListAdapter2.changeQuickRedirect, false, 5947,
                new Class[]{TextView.class, String.class, String.class, int.class, int.class}, void.class).isSupported) {
            return;
        }

        textView.setTextColor(n);
        // The part before the bullet is shown enlarged in the highlight color
        if (TextUtils.equals(s, "VOUCHER")) {
            final String string = this.context.getResources().getString(R.string.format_coupon_voucher, new Object[]{s2});
            // For example, a formatted string with its bullet at index 6 gives an end of 5. A
            // string with no bullet gives indexOf -1 and an end of -2.
            final int n3 = string.indexOf("•") - 1;
            textView.setText((CharSequence) StringUtils.highlightText(string, 0, n3, n2, 2, n3, this.context.getResources().getDimensionPixelSize(R.dimen.size_font_xxlarge)));
        } else if (TextUtils.equals(s, "DISCOUNT")) {
            final String string2 = this.context.getResources().getString(R.string.format_coupon_discount, new Object[]{s2});
            final int n4 = string2.indexOf("•") - 1;
            textView.setText((CharSequence) StringUtils.highlightText(string2, 0, n4, n2, 0, n4, this.context.getResources().getDimensionPixelSize(R.dimen.size_font_xxlarge)));
        } else {
            textView.setText((CharSequence) s2);
        }
    }

    /**
     * One listener instance serves every row and learns which coupon was tapped only from the
     * clicked view's tag. As a field initializer it is set during construction, before any getView
     * call.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(final View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5948, new Class[]{View.class},
                    void.class).isSupported) {
                return;
            }

            // Taps are ignored unless the tag holds a coupon and the adapter was built with a
            // MyCouponsListActivity as its context.
            if (view.getTag() instanceof CouponItemEntity && CouponListAdapter2.this.context instanceof MyCouponsListActivity) {
                ((MyCouponsListActivity) CouponListAdapter2.this.context).openCouponDetail((CouponItemEntity) view.getTag());
            }
        }
    };

    /**
     * Holds a row's child views, looked up once when the row is inflated, so rebinding a recycled
     * row skips the lookups.
     */
    public static class ViewHolder {
        RelativeLayout itemLayout;
        TextView        actionButton;
        TextView        contentText;
        TextView        remarkText;
        ImageView       splitterImage;
        ImageView       stateImage;
        TextView        titleText;

        ViewHolder() {}
    }
}
