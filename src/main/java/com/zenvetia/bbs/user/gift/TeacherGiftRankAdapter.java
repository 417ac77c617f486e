/*
 * Shows a gift ranking of users, with rank number, name, amount and avatar. The first three rows
 * show medal images instead of a number. Row 0 can also show a teacher header, filled from
 * headerUser. setItems() and setHeaderUser() each replace their data and rebind every row, and
 * they can be called in either order. Rows are recycled, so onBindViewHolder sets or resets each
 * view it uses in every branch.
 */
package com.zenvetia.bbs.user.gift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.DrawableIds;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.greendao.entity.GiftRankEntity;
import com.zenvetia.core.greendao.entity.PersonDetailEntity;
import com.zenvetia.core.utils.UserUtils;

import java.util.List;

public class TeacherGiftRankAdapter extends RecyclerView.Adapter<TeacherGiftRankAdapter.ViewHolder> {

    /**
     * The teacher shown in row 0's header. While it is null, the header stays hidden.
     */
    PersonDetailEntity headerUser;
    private List<GiftRankEntity.UserListEntity> items;
    private Context context;

    public TeacherGiftRankAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GiftRankEntity.UserListEntity entity = items.get(position);
        // The amount is written as plain decimal text with no formatting. For example, 1200 shows
        // as "1200".
        holder.costNO.setText(String.valueOf(entity.getZenvetiaAmount()));
        holder.name.setText(entity.getUserName());
        holder.portrait.setImageURI(UserUtils.getAvatarUrl(entity.getUserId()));
        // The header is hidden before every bind and shown again only for row 0 with a headerUser.
        // Without this, a recycled row 0 view could keep the header in a later row.
        holder.headerLayout.setVisibility(View.GONE);
        if (position == 0) {
            // The first item also carries the teacher's header
            if (headerUser != null) {
                holder.headerLayout.setVisibility(View.VISIBLE);
                holder.headerName.setText(headerUser.getNickname());
                holder.headerPortrait.setImageURI(UserUtils.getAvatarUrl(headerUser.getUserId()));
                holder.headerIdentity.setText(headerUser.getAscription());
                // The gender check is exact and case-sensitive. Any other value, including null,
                // leaves the sex icon INVISIBLE. Because the check calls equals on the literal, a
                // null gender cannot throw.
                String gender = headerUser.getSex();
                // The header click listener is attached only when the header is shown.
                holder.headerLayout.setOnClickListener(new TeacherGiftRankHeaderClickListener(this));
                if ("MALE".equals(gender)) {
                    holder.sex.setVisibility(View.VISIBLE);
                    holder.sex.setImageResource(DrawableIds.img_sex_man);
                } else if ("FEMALE".equals(gender)) {
                    holder.sex.setVisibility(View.VISIBLE);
                    holder.sex.setImageResource(DrawableIds.img_sex_woman);
                } else {
                    holder.sex.setVisibility(View.INVISIBLE);
                }
            }
            // The top three rows clear the rank text, because a recycled view may still show a
            // number from a lower row.
            holder.medal.setImageResource(DrawableIds.gift_rank_medal1);
            holder.rankNo.setText("");
        } else if (position == 1) {
            holder.medal.setImageResource(DrawableIds.gift_rank_medal2);
            holder.rankNo.setText("");
        } else if (position == 2) {
            holder.medal.setImageResource(DrawableIds.gift_rank_medal3);
            holder.rankNo.setText("");
        } else {
            // Other rows clear the medal and show the one-based rank, so position 5 shows
            // "6".
            holder.medal.setImageBitmap(null);
            holder.rankNo.setText(String.valueOf(position + 1));
        }
        // Each click listener captures this row's entity, so taps act on the user bound here
        // rather than on a position read later.
        holder.portrait.setOnClickListener(new TeacherGiftRankPortraitClickListener(this, entity));
        holder.name.setOnClickListener(new TeacherGiftRankNameClickListener(this, entity));
        holder.itemView.setOnClickListener(new TeacherGiftRankItemClickListener(this, entity));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(LayoutIds.teacher_gift_rank_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Stores the list by reference and rebinds every row. getItemCount() treats null as an empty
     * list.
     */
    public void setItems(List<GiftRankEntity.UserListEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Only row 0 uses headerUser, but every row is rebound.
     */
    public void setHeaderUser(PersonDetailEntity headerUser) {
        this.headerUser = headerUser;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView portrait;
        SimpleDraweeView headerPortrait;
        ImageView medal;
        ImageView imageIdentity;
        ImageView sex;
        ImageView isVip;
        TextView name;
        TextView costNO;
        TextView rankNo;
        View headerLayout;
        TextView headerName;
        TextView headerIdentity;
        View itemView;

        /**
         * ButterKnife.bind fills all twelve view fields, and throws if the row layout lacks any of
         * their ids.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}
