/*
 * Feeds a list view with coupon rows that show the coupon's value, its code and its validity
 * period, plus a fetch button. Items only grow, through addItems. getView reuses rows through a
 * ViewHolder kept in each row view's tag, and bind refreshes every view from the item. The shared
 * couponStates map decides the button text and the value colour. A button tap sends the coupon
 * number to CouponApi.fetchCoupon with a callback built around the holder.
 */
package com.zenvetia.app.ui.coupon;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenvetia.app.R;
import com.zenvetia.core.CouponApi;
import com.zenvetia.core.greendao.entity.CouponItemEntity;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MultiCouponAdapter extends BaseAdapter {

    Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty and is never replaced, so the null checks below never trigger for this field.
     */
    private List<CouponItemEntity> items = new ArrayList<>();

    //当前优惠券领取状态， HashMap<优惠券编码、优惠券领取成功标签>
    HashMap<String, Boolean> couponStates = new HashMap<>();

    public MultiCouponAdapter(Context context) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        if (items == null)
            return null;
        if (position >= items.size())
            return null;
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so ids change when rows shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CouponItemEntity item = (CouponItemEntity) getItem(position);
        if (item == null)
            return convertView;
        final ViewHolder holder;
        // A new row is inflated with no parent, and its holder stores itself as the tag. A
        // recycled row gets its holder back from the tag instead.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_multi_coupon, null);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bind(item);
        return convertView;
    }

    /**
     * Appends in the given order without clearing the current items, so duplicates are kept. A
     * null or empty list changes nothing.
     */
    public void addItems(List<CouponItemEntity> items) {
        if (items == null)
            return;
        int length = items.size();
        if (length < 1)
            return;
        for (int i = 0; i < length; i++) {
            this.items.add(items.get(i));
        }
    }

    class ViewHolder implements View.OnClickListener {
        TextView tvCoupon;

        TextView tvCode;

        TextView tvTime;

        Button btnFetch;

        CouponItemEntity item;
        final public String source = "HomepageFragment_Coupon";

        /**
         * The bind call must come before setOnClickListener, because btnFetch is null until
         * ButterKnife fills it. setTag lets getView find this holder again on reuse.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
            btnFetch.setOnClickListener(this);
        }

        public void bind(CouponItemEntity item) {
            this.item = item;
            if (item == null)
                return;
            bindCouponValue();
            bindCouponCode();
            bindValidity();
            updateFetchButton();
        }

        /**
         * The three branches follow couponStates. A fetched coupon gets a disabled success button.
         * A coupon whose fetch was tried but failed gets "继续领取", and an untried one gets "立即领取".
         */
        private void updateFetchButton() {
            if (item == null)
                return;
            String code = item.getCouponNumber();
            if (couponStates.containsKey(code) && couponStates.get(code)) {
                //该优惠券已领取
                btnFetch.setText("领取成功");
                btnFetch.setBackgroundResource(R.drawable.item_multi_coupon_background_button_success);
                btnFetch.setEnabled(false);
            } else if (couponStates.containsKey(code) && !couponStates.get(code)) {
                //该优惠券已尝试领取但未能领取
                btnFetch.setText("继续领取");
                btnFetch.setBackgroundResource(R.drawable.item_multi_coupon_background_button);
                btnFetch.setEnabled(true);
            } else {
                //该优惠券未领取
                btnFetch.setText("立即领取");
                btnFetch.setBackgroundResource(R.drawable.item_multi_coupon_background_button);
                btnFetch.setEnabled(true);
            }
        }

        /**
         * Builds text whose number part is enlarged to 55dp and made bold. For a VOUCHER with
         * value "12.5", "优惠券 ¥ " is 6 chars, so start=6. (int)12.5 gives "12" and end=8. For a
         * DISCOUNT "8.5", start=4 and end=7, then "折" is appended outside the span. Any other type
         * leaves start=end=0 and shows just "优惠券 ". A non-numeric voucher value makes parseFloat
         * throw NumberFormatException.
         */
        private void bindCouponValue() {
            if (item.getCouponType() == null) {
                tvCoupon.setText("");
                tvCoupon.setTextColor(Color.parseColor("#323232"));
                return;
            }
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String text = "优惠券 ";
            int start = 0;
            int end = 0;
            if (item.getCouponType().equals("VOUCHER")) {
                text += "¥ ";
                start = text.length();
                text += "" + (int) Float.parseFloat(item.getCouponValue());
                end = text.length();
            } else if (item.getCouponType().equals("DISCOUNT")) {
                start = 4;
                text += item.getCouponValue();
                end = text.length();
                text += "折";
            }
            // 放大并加粗金额或折扣数字
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(55, true);
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            builder.append(text);
            builder.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(boldSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvCoupon.setText(builder);
            String code = item.getCouponNumber();
            // The highlight colour is used only for coupons marked fetched. Failed and untried
            // coupons share the default colour.
            if (couponStates.containsKey(code) && couponStates.get(code)) {
                //该优惠券已领取
                tvCoupon.setTextColor(Color.parseColor("#fe7375"));
            } else {
                tvCoupon.setTextColor(Color.parseColor("#323232"));
            }
        }

        private void bindCouponCode() {
            if (!TextUtils.isEmpty(item.getCouponNumber())) {
                tvCode.setText("优惠码:" + item.getCouponNumber());
            } else {
                tvCode.setText("优惠码:???????????");
            }
        }

        private void bindValidity() {
            // Keeps only the part before the first space and turns '-' into '.'. For example,
            // "yyyy-MM-dd HH:mm:ss" becomes "yyyy.MM.dd". If either end is empty, tvTime is
            // cleared.
            if (!TextUtils.isEmpty(item.getValidBegin()) && !TextUtils.isEmpty(item.getValidEnd())) {
                String vb = item.getValidBegin().split(" ")[0].replace("-", ".");
                String ve = item.getValidEnd().split(" ")[0].replace("-", ".");
                tvTime.setText(vb + "-" + ve + "有效");
            } else {
                tvTime.setText("");
            }
        }


        @Override
        public void onClick(View v) {
            if (item == null) {
                return;
            }
            // The callback gets this holder, so the result can be applied to the row that was
            // tapped.
            String userId = UserUtils.getUserId(context);
            CouponApi.fetchCoupon(context, userId, item.getCouponNumber(), NetEnv.INSTANCE.getRequestParam(context),
                    new CouponFetchCallback(this));
        }
    }
}
