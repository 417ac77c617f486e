/*
 * Adapts a ListView to show replies as FeedBackItemView rows, built from the entries copied in
 * setReplyList. Tapping your own reply asks the activity to confirm deletion. Tapping another
 * user's reply sets that user and reply as the target in the activity's presenter and opens reply
 * input. Tapped link spans of kind 1 with a non-empty URL open in the web screen.
 */
package com.zenvetia.bbs.user.impression;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenvetia.bbs.floor.FeedBackItemView;
import com.zenvetia.core.ModuleIntent;
import com.zenvetia.core.greendao.entity.FloorReplyEntity;
import com.zenvetia.core.greendao.entity.ImpressionFloorEntity;
import app.text.SpanClickCallback;
import app.text.SpanModel;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ImpressionFloorAdapter extends BaseAdapter {
    private Context context;
    private ImpressionFloorActivity activity;
    private List<FloorReplyEntity> replyList = new ArrayList<>();
    private int screenWidth;
    private int dimension9;
    private int dimension10;
    private int dimension22;

    public ImpressionFloorAdapter(ImpressionFloorActivity activity) {
        this.activity = activity;
        context = activity.getContext();
        screenWidth = Utils.getScreenWH(context)[0];
        dimension9 = (int) Utils.dip2px(context, 9.0F);
        dimension10 = (int) Utils.dip2px(context, 10.0F);
        dimension22 = (int) Utils.dip2px(context, 22.0F);
    }

    @Override
    public int getCount() {
        return replyList == null ? 0 : replyList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null list or an out-of-range position instead of throwing.
        return (replyList == null || position < 0 || position >= replyList.size()) ? null : replyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("all")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final FloorReplyEntity entity = (FloorReplyEntity) getItem(position);
        // With no entity, the passed convertView is returned unchanged.
        if (entity != null) {
            FeedBackItemView itemView;
            if (convertView == null) {
                itemView = new FeedBackItemView(activity.getContext(), entity);
            } else {
                // The cast holds because this adapter only ever creates FeedBackItemView rows.
                itemView = (FeedBackItemView) convertView;
                itemView.setEntity(entity);
            }
            itemView.setTextIsSelectable(true);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity != null) {
                        // Appending "" turns the entity's user id into text, so the check is a
                        // string comparison with the signed-in account's id.
                        if (AccountUtils.getUserId(context).equals(entity.getUserId() + "")) {
                            activity.confirmDeleteReply(entity);
                        } else {
                            activity.presenter.setReplyTo(entity.getUserId(), entity.getReplyId());
                            activity.onReplyClick();
                        }
                    }
                }
            });
            itemView.setAutolinkType(1);
            itemView.setOnUrlClickListner(new SpanClickCallback() {
                @Override
                public void onSpanClick(SpanModel link) {
                    // Only spans whose kind is 1 and whose URL has at least one character open
                    // anything; all other spans are ignored.
                    if (link != null && link.url != null && link.url.length() >= 1 && link.kind == 1) {
                        ModuleIntent.intentWeb(link.url, true, "");
                    }
                }
            });
            convertView = itemView;
        }
        return convertView;
    }

    /**
     * Replaces the whole list, copying id, content, user id and nickname. entityList must not be
     * null. notifyDataSetChanged is not called here.
     */
    public void setReplyList(List<ImpressionFloorEntity.CommentSlaveListEntity> entityList) {
        this.replyList.clear();
        // Each source entry gives one FloorReplyEntity, in the same order.
        for (ImpressionFloorEntity.CommentSlaveListEntity entity : entityList) {
            FloorReplyEntity replyEntity = new FloorReplyEntity();
            replyEntity.setReplyId(entity.getId());
            replyEntity.setContent(entity.getContent());
            replyEntity.setUserId(entity.getUserId());
            replyEntity.setUserNickname(entity.getUserNickname());
            replyList.add(replyEntity);
        }
    }
}
