/*
 * Shows one coupon's details on the screen reached through the router path /home/coupondetail.
 * onCreate inflates the layout and lets the router copy the passed coupon into mCoupon. setupView
 * then picks a state renderer from the status string, and each renderer sets the label, badge,
 * backgrounds and colours and passes the amount to bindCouponValue for styling. A shared tail then
 * splits the usage description into one TextView per clause.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.ActivityCouponDetailBinding;
import com.zenvetia.core.greendao.entity.CouponItemEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.StringUtils;

import router.Router;

@Route(path = "/home/coupondetail")
public class CouponsDetailActivity extends BaseActivity {

    /**
     * Filled by the router's injector from the Intent extra named mCoupon; it stays null when the
     * extra is missing, and setupView treats that as the empty state.
     */
    @Autowired()
    CouponItemEntity mCoupon;
    private ActivityCouponDetailBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityCouponDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // Injection must come before setupView, which reads mCoupon; in the other order every
        // launch would take the null path and show the empty state.
        injectAutowired();
        setupView();
    }

    private void injectAutowired() {
        Router.getInstance().inject(this);
    }

    private void setupView() {
        // customActionBar is an inherited view; the title is set before the null check, so even an
        // empty page gets its heading.
        TextView tvActionbarTitle = customActionBar.findViewById(R.id.actionbarTitle);
        tvActionbarTitle.setText(getResources().getString(R.string.title_coupon));

        if (mCoupon == null) {
            showEmptyState();
            return;
        }

        if (TextUtils.equals("USED", mCoupon.getCouponStatus())) {
            showUsedState();
        } else if (TextUtils.equals("EXPIRED", mCoupon.getCouponStatus())) {
            showExpiredState();
        } else if (TextUtils.equals("ACTIVE", mCoupon.getCouponStatus())) {
            showActivatedState();
        } else if (TextUtils.equals("UNACTIVE", mCoupon.getCouponStatus())) {
            // An inactive coupon is shown like a missing one, but unlike the null case it still
            // falls through to the shared tail below.
            showEmptyState();
        } else {
            // unknown status: leave the page as it is
            return;
        }

        // Shared tail for the four recognised statuses; with UNACTIVE these views are still filled
        // even though showEmptyState has hidden detailContent.
        binding.couponCode.setBackgroundResource(R.drawable.bg_coupon_code);
        binding.useNoteTitle.setText(R.string.title_coupon_use_note);
        addDescription(mCoupon.getCouponDescrib());
        binding.detailTip.setText(R.string.tip_coupon_detail);

    }

    /**
     * Active coupon: shows the state icon instead of a badge image, uses one colour for both the
     * amount and the validity line, and prints the range from the begin and end dates.
     */
    private void showActivatedState() {
        binding.detailContent.setVisibility(View.VISIBLE);
        binding.detailContent.setBackgroundResource(R.drawable.bg_coupon_detail);
        binding.couponState.setText(R.string.label_actived);
        binding.couponState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_coupon_actived, 0, 0, 0);
        binding.couponStateImage.setVisibility(View.GONE);
        binding.contentTop.setBackgroundResource(R.drawable.bg_coupon_actived_top);
        bindCouponValue(this, binding.couponTitle,mCoupon.getCouponType(),
                mCoupon.getCouponValue(), getResources().getColor(R.color.color_value_ff7779),
                getResources().getColor(R.color.color_value_ff7779));
        binding.couponCode.setTextColor(getResources().getColor(R.color.color_value_666666));
        binding.couponCode.setText(getResources().getString(R.string.format_coupon_code,
                CardTextFormatter.formatGroupedCode(mCoupon.getCouponNumber())));
        binding.couponStateTime.setTextColor(getResources().getColor(R.color.color_value_ff7779));
        binding.couponStateTime.setText(
                CardTextFormatter.formatTitle(this,
                        R.string.format_coupon_validate,
                        DateTimeUtils.normalizeVersionString(mCoupon.getValidBegin()),
                        DateTimeUtils.normalizeVersionString(mCoupon.getValidEnd())));
        binding.detailSplitter.setBackgroundResource(R.drawable.bg_coupon_actived_bottom);
    }

    /**
     * Hides the detail card and usage notes and shows the empty layout; it reads no coupon fields,
     * so it also works when mCoupon is null.
     */
    private void showEmptyState() {
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.detailContent.setVisibility(View.GONE);
        binding.couponConstruction.setVisibility(View.GONE);
    }

    /**
     * Expired coupon: greys the amount, code and time, removes the label's icon and shows the
     * expired badge image instead.
     */
    private void showExpiredState() {
        binding.detailContent.setVisibility(View.VISIBLE);
        binding.detailContent.setBackgroundResource(R.drawable.bg_coupon_detail);
        binding.couponState.setText(R.string.label_expired);
        binding.couponState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.couponStateImage.setVisibility(View.VISIBLE);
        binding.couponStateImage.setImageResource(R.drawable.image_state_expired_detail);
        binding.contentTop.setBackgroundResource(R.drawable.bg_coupon_expired_top);
        bindCouponValue(this, binding.couponTitle,mCoupon.getCouponType(), mCoupon.getCouponValue(),
                getResources().getColor(R.color.color_value_999999),
                getResources().getColor(R.color.color_value_999999));
        binding.couponCode.setTextColor(getResources().getColor(R.color.color_value_999999));
        binding.couponCode.setText(getResources().getString(R.string.format_coupon_code,
                CardTextFormatter.formatGroupedCode(mCoupon.getCouponNumber())));
        // Without an end date the time line is left untouched and keeps whatever text the layout
        // defined.
        if (!TextUtils.isEmpty(mCoupon.getValidEnd())) {
            binding.couponStateTime.setTextColor(getResources().getColor(R.color.color_value_999999));
            binding.couponStateTime.setText(getResources().getString(R.string.format_coupon_expired,
                    DateTimeUtils.normalizeVersionString(mCoupon.getValidEnd())));
        }
        binding.detailSplitter.setBackgroundResource(R.drawable.bg_coupon_expired_bottom);
    }

    /**
     * Used coupon: dark amount text, grey code and time, and the used badge image. The time line
     * shows when the coupon was used, or is blanked when no use time is given.
     */
    private void showUsedState() {
        binding.detailContent.setVisibility(View.VISIBLE);
        binding.detailContent.setBackgroundResource(R.drawable.bg_coupon_detail);
        binding.couponState.setText(R.string.label_used);
        binding.couponState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.couponStateImage.setVisibility(View.VISIBLE);
        binding.couponStateImage.setImageResource(R.drawable.image_state_used_detail);
        binding.contentTop.setBackgroundResource(R.drawable.bg_coupon_used_top);
        bindCouponValue(this, binding.couponTitle,mCoupon.getCouponType(), mCoupon.getCouponValue(),
                getResources().getColor(R.color.color_value_323232),
                getResources().getColor(R.color.color_value_323232));
        binding.couponCode.setTextColor(getResources().getColor(R.color.color_value_666666));
        binding.couponCode.setText(getResources().getString(R.string.format_coupon_code,
                CardTextFormatter.formatGroupedCode(mCoupon.getCouponNumber())));
        if (!TextUtils.isEmpty(mCoupon.getUseTime())) {
            binding.couponStateTime.setTextColor(getResources().getColor(R.color.color_value_999999));
            binding.couponStateTime.setText(getResources().getString(R.string.format_coupon_use_time,
                    DateTimeUtils.normalizeVersionString(mCoupon.getUseTime())));
        } else {
            binding.couponStateTime.setText("");
        }
        binding.detailSplitter.setBackgroundResource(R.drawable.bg_coupon_used_bottom);
    }

    /**
     * Sets the base colour. For VOUCHER and DISCOUNT it formats the value into a resource string,
     * then enlarges and bolds everything from the value's first occurrence to the end of the text.
     * For example, with value "50" and the formatted text "Save 50 now", start is 5 and end is 11,
     * so " now" is styled too. Any other type shows the raw value with no span. The value must
     * appear in the formatted text for indexOf to give a usable start.
     */
    private void bindCouponValue(Context context, TextView couponValue ,String couponType,
                                   String value, @ColorInt  int textColor, @ColorInt  int highlightColor) {
        couponValue.setTextColor(textColor);
        if(TextUtils.equals(couponType,"VOUCHER")){
            String voucherFmt = context.getResources().getString(R.string.format_coupon_detail_voucher,value);
            int start = voucherFmt.indexOf(value);
            int end = voucherFmt.length();
            SpannableString ss = StringUtils.highlightText(voucherFmt, start, end, highlightColor, start, end,
                    context.getResources().getDimensionPixelSize(R.dimen.size_font_xxxlarge));
            ss.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            couponValue.setText(ss);
        }else if(TextUtils.equals(couponType,"DISCOUNT")){
            String voucherFmt = context.getResources().getString(R.string.format_coupon_detail_discount,value);
            int start = voucherFmt.indexOf(value);
            int end = voucherFmt.length();
            // Here the second range passed to highlightText stops one character short of the end
            // (10 instead of 11 in the example above), while the bold span still runs to the end.
            SpannableString ss = StringUtils.highlightText(voucherFmt, start, end, highlightColor, voucherFmt.indexOf(value), voucherFmt.length()-1,
                    context.getResources().getDimensionPixelSize(R.dimen.size_font_xxxlarge));
            ss.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            couponValue.setText(ss);
        }else{
            couponValue.setText(value);
        }
    }

    /**
     * Removes newlines, splits on the full-width semicolon and adds one TextView per clause,
     * putting the separator back on every piece except the last. For "A；B；C" this gives "A；", "B；"
     * and "C". String.split drops trailing empty pieces, so "A；B；" yields only "A；" and "B". Views
     * are appended and never cleared, so this relies on being called once per screen.
     */
    private void addDescription(String description) {
        if(TextUtils.isEmpty(description)) {
            return;
        }
        String[] lines = description.replace("\n", "").split("；");


        for(int i = 0; i < lines.length - 1; i ++){
            binding.userNoteLayout.addView(createDescriptionView(lines[i] + "；"));
        }
        binding.userNoteLayout.addView(createDescriptionView(lines[lines.length-1]));
    }

    /**
     * Builds one note line. The font size is taken in pixels from a dimension resource, extra line
     * spacing is added with multiplier 1, and bottom padding spaces the entries apart.
     */
    private TextView createDescriptionView(String line) {
        TextView textView = new TextView(this);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.size_font_min));
        textView.setTextColor(getResources().getColor(R.color.color_value_999999));
        textView.setLineSpacing(getResources().getDimensionPixelSize(R.dimen.default_size_min), 1);
        textView.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.default_size_medium));
        textView.setText(line);
        return textView;
    }

}
