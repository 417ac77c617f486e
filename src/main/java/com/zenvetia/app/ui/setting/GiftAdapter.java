/*
 * Binds MyGiftEntity records to list rows built from a view-binding layout, keeping a
 * GiftViewHolder in each row's tag for reuse. Each row's status string sets the status text colour
 * and which address and delivery sections are shown. Taps on the add-address and
 * copy-delivery-number views go to an optional GiftActionListener, along with the row's gift or
 * delivery number. updateGifts swaps in a new list and refreshes every row.
 */
package com.zenvetia.app.ui.setting;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenvetia.app.databinding.MyGiftListItemBinding;
import com.zenvetia.core.greendao.entity.MyGiftEntity;
import com.zenvetia.core.utils.TextFormatter;

import java.util.List;

public class GiftAdapter extends BaseAdapter {
    private MyGiftActivity activity;
    private List<MyGiftEntity> gifts;
    private LayoutInflater inflater;
    private GiftActionListener listener;

    public GiftAdapter(MyGiftActivity activity, List<MyGiftEntity> gifts) {
        this.activity = activity;
        this.gifts = gifts;
        inflater = LayoutInflater.from(activity);
    }

    public void setListener(GiftActionListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the given list reference as is; a null list shows zero rows.
     */
    public void updateGifts(List<MyGiftEntity> es){
        this.gifts = es;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return gifts != null ? gifts.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return gifts == null ? null : gifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    private MyGiftListItemBinding itemBinding;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GiftViewHolder vh = null;
        View retval = convertView;
        // A row is inflated only when no recycled view is offered; a recycled row brings its
        // holder back from the tag. Every branch below therefore sets visibility both ways, or a
        // reused row would keep the previous gift's layout.
        if(convertView == null){
            itemBinding = MyGiftListItemBinding.inflate(LayoutInflater.from(parent.getContext()));
            retval = itemBinding.getRoot();
            vh = new GiftViewHolder(itemBinding);
            retval.setTag(vh);
        }else {
            vh = (GiftViewHolder) convertView.getTag();
        }
        final MyGiftEntity gift = gifts.get(position);
        String giftName = gift.getGiftName();
        final String status = gift.getStatus();
        String statusName = gift.getStatusName();
        String packageName = gift.getPackageName();
        String serialNo = gift.getSerialNo();
        String fullAddress = gift.getFullAddress();
        final String sendDeliveryCompany = gift.getSendDeliveryCompany();
        final String sendDeliveryNumber = gift.getSendDeliveryNumber();
        vh.binding.tvGiftName.setText(giftName);
        // confirmed and unconfirmed show red status text, frozen and cancelled show grey, and any
        // other status shows dark grey.
        if("confirmed".equals(status) || "unconfirmed".equals(status)){
            vh.binding.tvGiftState.setTextColor(Color.parseColor("#ce0000"));
        }else if("frozen".equals(status) || "cancelled".equals(status)){
            vh.binding.tvGiftState.setTextColor(Color.parseColor("#888888"));
        }else {
            vh.binding.tvGiftState.setTextColor(Color.parseColor("#323232"));
        }
        vh.binding.tvGiftState.setText(statusName);
        vh.binding.tvCourseName.setText(packageName);
        // The serial number is shown in groups of four via TextFormatter.
        vh.binding.tvCourseNumber.setText(TextFormatter.groupByFourDigits(serialNo));
        if("unconfirmed".equals(status)){
            vh.binding.llGiftAddress.setVisibility(View.GONE);
            vh.binding.tvComplementAddress.setVisibility(View.VISIBLE);
            // The click listener is set again on every bind, so it always refers to the gift now
            // in this row.
            vh.binding.tvComplementAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) listener.onConfirmAddressClick(gift);
                }
            });
        }else {
            vh.binding.llGiftAddress.setVisibility(View.VISIBLE);
            vh.binding.tvComplementAddress.setVisibility(View.GONE);
            vh.binding.tvGiftAddress.setText(fullAddress);
        }
        //显示是否补地址
        if(!("unconfirmed".equals(status)) && TextUtils.isEmpty(fullAddress)){
            // Reached when the status is not unconfirmed and fullAddress is null or empty. For
            // example, a confirmed gift with no address hides the whole address area, while an
            // unconfirmed gift keeps it visible because the add-address view sits inside it.
            vh.binding.rlAddress.setVisibility(View.GONE);
        }else {
            vh.binding.rlAddress.setVisibility(View.VISIBLE);
        }
        if("send_out".equals(status)){
            vh.binding.llExpressCompany.setVisibility(View.VISIBLE);
            vh.binding.llExpressNumber.setVisibility(View.VISIBLE);
            vh.binding.tvExpressCompany.setText(sendDeliveryCompany);
            // The number is grouped for display only; the copy listener receives the raw
            // sendDeliveryNumber.
            vh.binding.tvExpressNumber.setText(TextFormatter.groupByFourDigits(sendDeliveryNumber));
            vh.binding.tvCopyExpressNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onDeliveryNumberClick(sendDeliveryNumber);
                    }
                }
            });
        }else {
            vh.binding.llExpressCompany.setVisibility(View.GONE);
            vh.binding.llExpressNumber.setVisibility(View.GONE);
        }
        return retval;
    }

    /**
     * Holds the row's binding so a recycled row can be refilled without new lookups.
     */
    public class GiftViewHolder{
        MyGiftListItemBinding binding;
        public GiftViewHolder(MyGiftListItemBinding binding) {
            this.binding = binding;
        }
    }
    public interface GiftActionListener{
        /** 确认补填地址 **/
        void onConfirmAddressClick(MyGiftEntity entity);
        /**
         * 复制物流号
         * @param deliveryNumber 物流号
         */
        void onDeliveryNumberClick(String deliveryNumber);
    }
}
