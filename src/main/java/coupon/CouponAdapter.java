/*
 * Lists coupon entities in an AdapterView, showing each row through an ItemMultiCouponBinding held
 * by a CouponViewHolder. getView inflates a row the first time it is needed. Recycled rows are
 * reused through the holder stored in the root view's tag. bind then fills in the price, code,
 * validity and fetch button. Both the price text and the button look up the coupon number in
 * receivedMap. An entry of true gives the success state with the button disabled, while false or
 * no entry keeps the button enabled with different labels.
 */
package coupon;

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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.ItemMultiCouponBinding;
import com.zenvetia.core.greendao.entity.CouponItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CouponAdapter extends BaseAdapter {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Owned by the adapter. setCoupons copies elements into it rather than keeping the caller's
     * list.
     */
    private List<CouponItemEntity> coupons = new ArrayList<>();
    /**
     * Holds the binding that getView inflated most recently. Each row's own binding lives in its
     * CouponViewHolder.
     */
    private ItemMultiCouponBinding itemBinding;
    /**
     * Keyed by coupon number. refreshButton and refreshPrice read it to choose the fetched state.
     */
    private HashMap<String,Boolean> receivedMap = new HashMap<>();
    private LayoutInflater inflater;
    private Context context;

    public CouponAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Appends each coupon after those already held, and null or empty input leaves the list
     * unchanged. Existing entries are never replaced, so a second call adds to what the first call
     * added.
     */
    public void setCoupons(List<CouponItemEntity> coupons){
        if (PatchProxy.proxy(new Object[]{coupons},this,changeQuickRedirect,false,1918,new Class[]
                {List.class},Void.TYPE).isSupported){
            return;
        }
        if (coupons == null){
            return;
        }
        int size = coupons.size();
        if (size < 1){
            return;
        }
        for (int i=0; i<size; i++){
            this.coupons.add(coupons.get(i));
        }

    }
    @Override
    public int getCount() {
        // When a patch handles the call, its boxed result is returned in place of the size.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1919, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (coupons == null) {
            return 0;
        }
        return coupons.size();
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1920, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        if (coupons == null) {
            return null;
        }
        // Returns null for a position past the end instead of throwing, and getView checks for
        // that null.
        if (position >= coupons.size()) {
            return null;
        }
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 1921, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        CouponItemEntity coupon = (CouponItemEntity) getItem(position);
        if (coupon == null) {
            // When there is no coupon at this position, the recycled view is returned unchanged,
            // and that view may be null.
            return convertView;
        }
        CouponViewHolder holder;
        // A fresh row gets a new holder, whose constructor stores itself as the root view's tag. A
        // recycled row reads that holder back from the tag, so this branch depends on the
        // constructor.
        if (convertView == null){
            itemBinding = ItemMultiCouponBinding.inflate(LayoutInflater.from(parent.getContext()));
            convertView = itemBinding.getRoot();
            holder = new CouponViewHolder(itemBinding);
        } else {
            holder = (CouponViewHolder) convertView.getTag();
        }
        holder.bind(coupon);
        return convertView;
    }

    public class CouponViewHolder implements View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        public final String tag = "HomepageFragment_Coupon";
        private CouponItemEntity coupon;
        ItemMultiCouponBinding binding;

        CouponViewHolder(ItemMultiCouponBinding binding) {
            this.binding = binding;
            // Storing the holder in the tag is what lets getView reuse it for recycled rows.
            binding.getRoot().setTag(this);
            this.binding.btnFetch.setOnClickListener(this);
        }

        public void bind( CouponItemEntity coupon){
            if (PatchProxy.proxy(new Object[]{coupon},this,changeQuickRedirect,false,1922,new Class[]
                    {CouponItemEntity.class},Void.TYPE).isSupported){
                return;
            }

            // Stored before the null check, so a null coupon also replaces the previous one.
            this.coupon = coupon;
            if (coupon == null) {
                return;
            }
            // Each refresh method reads the coupon field set above, so these calls must follow the
            // assignment.
            refreshPrice();
            refreshCode();
            refreshValidity();
            refreshButton();

        }

        private void refreshButton(){
            if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,1923,new Class[]
                    {},Void.TYPE).isSupported){
                return;
            }
            if (coupon==null){
                return;
            }
            String code = coupon.getCouponNumber();

            // An entry of true gives the success label and background and disables the button.
            // false gives the continue label with the button enabled, and no entry gives the
            // not-yet label, also enabled. containsKey is checked first, so get never unboxes a
            // null Boolean.
            if (receivedMap.containsKey(code)&&receivedMap.get(code)) {
                binding.btnFetch.setText(context.getString(R.string.usercenter_get_sucess));
                binding.btnFetch.setBackgroundResource(R.drawable.item_multi_coupon_background_button_success);
                binding.btnFetch.setEnabled(false);

            } else if (receivedMap.containsKey(code)&&!receivedMap.get(code)){
                binding.btnFetch.setText(context.getString(R.string.usercenter_continue_get));
                binding.btnFetch.setBackgroundResource(R.drawable.item_multi_coupon_background_button);
                binding.btnFetch.setEnabled(true);
            } else {
                binding.btnFetch.setText(context.getString(R.string.usercenter_get_not));
                binding.btnFetch.setBackgroundResource(R.drawable.item_multi_coupon_background_button);
                binding.btnFetch.setEnabled(true);
            }
        }

        private void refreshCode(){
            if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,1926,new Class[]
                    {},Void.TYPE).isSupported){
                return;
            }
            // Shows the code label followed by the coupon number. When the number is null or
            // empty, it shows a separate label on its own.
            if (!TextUtils.isEmpty(coupon.getCouponNumber())) {
                binding.tvCode.setText(context.getString(R.string.usercenter_discounts_code) + coupon.getCouponNumber());
            } else {
                binding.tvCode.setText(context.getString(R.string.usercenter_discounts_code1));
            }
        }

        private void refreshValidity(){
            if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,1925,new Class[]
                    {},Void.TYPE).isSupported){
                return;
            }
            // Both dates are required. If either is empty, tvTime is cleared.
            if (TextUtils.isEmpty(coupon.getValidBegin())||TextUtils.isEmpty(coupon.getValidEnd())){
                binding.tvTime.setText("");
                return;
            }
            // Keeps only the date part before the first space and turns hyphens into dots, so
            // 'YYYY-MM-DD hh:mm' becomes 'YYYY.MM.DD'. The text then reads start-end, followed by
            // the validity suffix.
            String start = coupon.getValidBegin().split(" ")[0].replace("-",".");
            String end = coupon.getValidEnd().split(" ")[0].replace("-",".");
            binding.tvTime.setText(start + "-" +end+context.getString(R.string.usercenter_valid));
        }

        private void refreshPrice(){
            if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,1924,new Class[]
                    {},Void.TYPE).isSupported){
                return;
            }
            // Without a coupon type, the price text is left untouched.
            if (coupon.getCouponType()==null){
                return;
            }
            String price = "优惠券 ";
            // start and end mark the number that gets the large bold style.
            int start = 0,end = 0;
            SpannableStringBuilder span = new SpannableStringBuilder();
            if (coupon.getCouponType().equals("VOUCHER")){
                price = price + "¥ ";
                // For VOUCHER, the four-character prefix plus the currency sign and its space make
                // six characters, so start is 6. A value of "50.0" is cut to the integer 50, which
                // gives end 8.
                start = price.length();
                price = price + (int)Float.parseFloat(coupon.getCouponValue());
                end = price.length();

            } else if (coupon.getCouponType().equals("DISCOUNT")){
                // For DISCOUNT, the span starts right after the four-character prefix, and a value
                // of "8.5" gives end 7. The discount suffix is added after end, so it stays
                // unstyled.
                start = 4;
                price = "优惠券 " + coupon.getCouponValue();
                end = price.length();
                price = price + context.getString(R.string.usercenter_discount);
            }
            // The size 55 is in density-independent pixels, because the second argument is true.
            AbsoluteSizeSpan headSpan = new AbsoluteSizeSpan(55, true);
            StyleSpan bold = new StyleSpan(Typeface.BOLD);
            span.append(price);
            span.setSpan(headSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(bold, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvCoupon.setText(span);

            final String code = coupon.getCouponNumber();
            // The price text takes one color when receivedMap marks the coupon as received, and
            // another color otherwise.
            if (receivedMap.containsKey(code)&&receivedMap.get(code)){
                binding.tvCoupon.setTextColor(Color.parseColor("#fe7375"));
            }else {
                binding.tvCoupon.setTextColor(Color.parseColor("#323232"));
            }


        }

        @Override
        public void onClick(View v) {
        }
    }


}
