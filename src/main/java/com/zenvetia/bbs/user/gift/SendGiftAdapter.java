/*
 * Backs a RecyclerView of gift cards, each showing a product image and its price as coins per
 * unit, with one card highlighted as the selected one. setGifts stores the list and rebinds every
 * row, and bind picks a red or grey background by comparing its position with the adapter-wide
 * selectedPosition. A click reports the position to the registered listener, then moves the
 * selection and rebinds all rows, so the highlight only moves when a listener has been set.
 */
package com.zenvetia.bbs.user.gift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.databinding.SendGiftLayoutBinding;
import com.zenvetia.core.greendao.entity.GiftListEntity;

import java.util.List;

public class SendGiftAdapter extends RecyclerView.Adapter<SendGiftAdapter.ViewHolder> {
    private Context context;
    private List<GiftListEntity.ResultListEntity> gifts;
    private OnGiftSelectedListener listener;
    /**
     * Starts at 0, so the first gift is highlighted before any click.
     */
    private int selectedPosition;

    SendGiftAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(gifts.get(position), position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(SendGiftLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    void setGifts(List<GiftListEntity.ResultListEntity> gifts) {
        this.gifts = gifts;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list is null until setGifts runs and counts as empty, so onBindViewHolder is never
        // reached with a null list.
        return this.gifts != null ? this.gifts.size() : 0;
    }

    void setOnGiftSelectedListener(OnGiftSelectedListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private SendGiftLayoutBinding binding;

        public ViewHolder(SendGiftLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(GiftListEntity.ResultListEntity gift, int position) {
            if (selectedPosition == position) {
                binding.sendGiftItemLayout.setBackgroundResource(DrawableRes2.radius4_red_bg);
            } else {
                binding.sendGiftItemLayout.setBackgroundResource(DrawableRes2.radius4_grey_bg);
            }
            binding.sendGiftItemImage.setImageURI(gift.getProdImage());
            binding.sendGiftItemText.setText(gift.getProdPrice() + "金币/个");
            // The lambda captures the position at bind time; a click rebinds every row through
            // notifyDataSetChanged, so each captured position is refreshed afterwards.
            binding.sendGiftItemLayout.setOnClickListener((view)-> onItemClick(position,view));

        }

        private void onItemClick(int position, View v) {
            if (listener != null) {
                // The listener runs before selectedPosition changes, so during the callback the
                // previous selection is still stored.
                listener.onGiftSelected(position);
                selectedPosition = position;
                notifyDataSetChanged();
            }
        }
    }

    public interface OnGiftSelectedListener {
        void onGiftSelected(int position);
    }
}
