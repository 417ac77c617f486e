/*
 * Shows a teacher's received gifts as a list. Each row gets the gift image and a formatted count.
 * The adapter reports no rows until setItems() supplies a list. Each row holder binds its child
 * views through ButterKnife when it is created, and onBindViewHolder fills them by position.
 */
package com.zenvetia.bbs.user.gift;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.greendao.entity.TeacherReceiveGiftEntity;
import com.zenvetia.core.utils.DensityUtils;

import java.util.List;

public class TeacherGiftAdapter extends RecyclerView.Adapter<TeacherGiftAdapter.ViewHolder> {

    TeacherGiftActivity activity;
    /**
     * Null until setItems() runs. getItemCount() returns 0 while it is null, so onBindViewHolder
     * is never called on a null list.
     */
    private List<TeacherReceiveGiftEntity.GiftListEntity> items;

    public TeacherGiftAdapter(TeacherGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TeacherReceiveGiftEntity.GiftListEntity entity = items.get(position);
        String image = entity.getGiftImage();
        // When the image string is null or empty, setImageURI is skipped, so a recycled holder
        // keeps whatever image it last showed.
        if (!TextUtils.isEmpty(image)) {
            holder.image.setImageURI(Uri.parse(image));
        }
        int giftNO = entity.getGiftCount();
        holder.giftNO.setText(DensityUtils.formatCount(giftNO));
        // Every bind attaches a new listener built from this adapter. It replaces any listener
        // left on the recycled row view.
        holder.itemView.setOnClickListener(new TeacherGiftItemClickListener(this));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity)
                .inflate(LayoutIds.teacher_gift_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The list is stored by reference, and every row is rebound through notifyDataSetChanged.
     */
    void setItems(List<TeacherReceiveGiftEntity.GiftListEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView image;
        TextView giftNO;
        /**
         * Hides RecyclerView.ViewHolder's own itemView field but holds the same view, since the
         * constructor assigns it the value passed to super.
         */
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills image and giftNO from the row layout, and throws if either id is missing.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}
