/*
 * Shows the comments on an impression as list rows and lets the user praise or unpraise each one.
 * The activity hands a list to setEntities, which replaces the data and asks the list to redraw.
 * getView then inflates or reuses a row, fills it from one ResultListEntity, attaches listeners to
 * the praise button, the row and up to three reply views, and renders the replies. A praise tap
 * updates the entity and the row at once and then sends a request. The isThumbing flag, shared by
 * every row, blocks further taps until setIsThumbing(false) is called.
 */
package com.zenvetia.bbs.user.impression;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.DrawableIds;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.StringIds;
import com.zenvetia.bbs.floor.FeedBackItemView;
import com.zenvetia.bbs.section.SectionInfoPostImageLayout;
import com.zenvetia.core.greendao.entity.FloorReplyEntity;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.greendao.entity.ImpressionCommentEntity.ResultListEntity;
import com.zenvetia.core.greendao.entity.ImpressionCommentEntity.ResultListEntity.CommentLinkListEntity;
import com.zenvetia.core.greendao.entity.ImpressionCommentEntity.ResultListEntity.CommentSlaveListEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.HttpRequestBuilder;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.ui.customView.weiboview.WeiboTextView;
import com.zenvetia.core.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class ImpressionDetailAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount returns 0 before setEntities is called. setEntities replaces this
     * reference with the caller's list rather than copying it.
     */
    private List<ResultListEntity> entities = new ArrayList<>();

    private ImpressionDetailActivity activity;
    /**
     * Copied into each reply entity built in getView. It stays -1 until setPostMasterUserId is
     * called, so set it before the list is filled if replies should carry the real value.
     */
    private int postMasterUserId = -1;

    /**
     * Loaded once here and given to every row's image layout, so the drawable is not fetched for
     * each row.
     */
    private Drawable placeholder;

    public ImpressionDetailAdapter(ImpressionDetailActivity activity) {
        this.activity = activity;
        // 初始化图片占位
        placeholder = ResourcesCompat.getDrawable(activity.getResources(), DrawableIds.logo_drawable_placeholder_650_321, null);
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * One flag for the whole adapter, not one per comment, so while it is set, taps on any row are
     * ignored.
     */
    private boolean isThumbing;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no row to reuse, so a new one is inflated and its
        // holder is kept in the tag. Otherwise the tag from an earlier call holds the bound views.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(LayoutIds.impression_detail_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ResultListEntity entity = entities.get(position);

        // 给imageLayout赋值
        holder.imageLayout.setPlaceHolder(placeholder);

        // Only the link URL of each comment link is copied into a fresh ImageLinkEntity, and null
        // entries are skipped. Three links with one null give the image layout a list of 2.
        List<CommentLinkListEntity> commentLinkList = entity.getCommentLinkList();
        List<ImageLinkEntity> imageLinkEntities = new ArrayList<>();
        for (CommentLinkListEntity commentLinkEntity : commentLinkList) {
            if (commentLinkEntity == null) {
                continue;
            }
            ImageLinkEntity imageLinkEntity = new ImageLinkEntity();
            imageLinkEntity.setLinkUrl(commentLinkEntity.getLinkUrl());
            imageLinkEntities.add(imageLinkEntity);
        }
        holder.imageLayout.setList(imageLinkEntities);


        holder.ivAvatar.setImageURI(UserUtils.getAvatarUrl(entity.getUserId()));
        // A reused row may still show another comment's state, so the delete button, praise icon
        // and listeners are reset on every call.
        holder.btnDelete.setVisibility(View.GONE);
        holder.btnFeed.setBackground(null);
        if (entity.getHasPraisedComment() == 1) {
            holder.btnFeed.setImageResource(DrawableIds.post_more_thumb_up_clicking);
        } else {
            holder.btnFeed.setImageResource(DrawableIds.post_more_thumb_up_unclick);
        }
        holder.btnFeed.setOnClickListener(new CommentPraiseClickListener(this, entity, holder));
        holder.tvName.setText(entity.getUserNickname());

        holder.tvContent.setWeiboText(entity.getContent());

        holder.tvPraiseCount.setText("" + entity.getPraiseCount());
        int vipLevel = entity.getIsVip();

        // 1 shows the VIP badge. 2 shows the teacher badge and hides the grade text below. Any
        // other value shows neither badge.
        if (vipLevel == 1) {
            holder.imVip.setVisibility(View.VISIBLE);
            holder.imTeacher.setVisibility(View.GONE);
        } else if (vipLevel == 2) {
            holder.imVip.setVisibility(View.GONE);
            holder.imTeacher.setVisibility(View.VISIBLE);
        } else {
            holder.imVip.setVisibility(View.GONE);
            holder.imTeacher.setVisibility(View.GONE);
        }

        if (vipLevel == 2) {
            holder.tvGrade.setVisibility(View.GONE);
        } else {
            holder.tvGrade.setVisibility(View.VISIBLE);
        }

        holder.bindGrade(activity, entity);

        holder.itemView.setOnClickListener(new CommentClickListener(this, entity));

        List<CommentSlaveListEntity> slaveListEntities = entity.getCommentSlaveList();

        // Existing reply views are removed and rebuilt only when a reply list is present. At most
        // the first three replies are shown, so a list of 5 yields 3 views, each given a
        // SlaveReplyClickListener for the parent comment.
        if (slaveListEntities != null) {
            holder.slaveLayout.removeAllViews();
            int slaveCount = slaveListEntities.size();
            if (slaveCount > 3) {
                slaveCount = 3;
            }
            for (int i = 0; i < slaveCount; i++) {
                CommentSlaveListEntity slaveEntity = slaveListEntities.get(i);

                FloorReplyEntity reply1 = new FloorReplyEntity();
                reply1.setContent(slaveEntity.getContent());
                reply1.setUserNickname(slaveEntity.getUserNickname());
                reply1.setUserId(slaveEntity.getUserId());
                reply1.setPostMasterUserId(postMasterUserId);
                FeedBackItemView itemView = new FeedBackItemView(activity, reply1, new SlaveReplyClickListener(this, entity));
                holder.slaveLayout.addView(itemView);
            }
        }
        return convertView;
    }

    public void setIsThumbing(boolean isThumbing) {
        this.isThumbing = isThumbing;
    }

    /**
     * Flips the praise state of one comment and shows it on the given holder before telling the
     * server. A state of 0 becomes 1, the count rises by one (for example 4 to 5), and a request
     * of type 0 is sent. A state of 1 becomes 0 and the count drops; a count of 1 falls to 0 and
     * shows the text "赞" instead of a number, and a request of type 1 follows. Any other state
     * only sets the flag.
     */
    final void togglePraise(ResultListEntity entity, ViewHolder holder){
        if (isThumbing) {
            return;
        }
        // Set before any change, so a second tap that arrives before the flag is cleared returns
        // at the check above.
        setIsThumbing(true);
        if (entity.getHasPraisedComment() == 0) {
            entity.setHasPraisedComment(1);
            entity.setPraiseCount(entity.getPraiseCount() + 1);
            holder.btnFeed.setImageResource(DrawableIds.post_more_thumb_up_clicking);
            holder.tvPraiseCount.setText(String.valueOf(entity.getPraiseCount()));
            // 这里应该发起点赞
            sendPraiseRequest(entity.getId(), 0, entity.getUserId());
        } else if (entity.getHasPraisedComment() == 1) {
            // 取消点赞
            entity.setHasPraisedComment(0);
            holder.btnFeed.setImageResource(DrawableIds.post_more_thumb_up_unclick);
            if (entity.getPraiseCount() == 1) {
                entity.setPraiseCount(0);
                holder.tvPraiseCount.setText("赞");
            } else {
                entity.setPraiseCount(entity.getPraiseCount() - 1);
                holder.tvPraiseCount.setText(String.valueOf(entity.getPraiseCount()));
            }
            // 这里应该取消点赞
            sendPraiseRequest(entity.getId(),1, entity.getUserId());
        }
    }

    /**
     * Sends the comment id, the praise type (0 to praise, 1 to cancel), the commented user's id
     * and the current user's id. The result goes to a CommentPraiseCallback built with this
     * adapter.
     */
    private void sendPraiseRequest(int id, int praiseType, int bePraiseUserId) {
        HttpRequestBuilder httpRequest = HttpRequestFactory.create();
        httpRequest.url(ApiUrls.IMPRESSION_COMMENT_PRAISE);
        httpRequest.putObject("userId", (Object) UserUtils.getUserId(activity));
        httpRequest.putInt("id", id);
        httpRequest.putInt("praiseType", praiseType);
        httpRequest.putInt("bePraiseUserId", bePraiseUserId);
        httpRequest.build().execute(new CommentPraiseCallback((this)));

    }

    /**
     * Filled by ButterKnife.bind in the constructor. itemView is kept so getView can attach the
     * row click listener.
     */
    static class ViewHolder{
        View itemView;
        SectionInfoPostImageLayout imageLayout;

        SimpleDraweeView ivAvatar;
        ImageView btnDelete;
        ImageView btnFeed;
        TextView tvName;
        TextView tvTime;
        WeiboTextView tvContent;
        TextView tvPraiseCount;

        ImageView imVip;
        ImageView imTeacher;
        TextView tvGrade;

        LinearLayout slaveLayout;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        /**
         * Picks the grade badge background from the grade code: 3 is low, 7 is mid and 12 is high.
         * The code is then shown through the mine_grade_code string.
         */
        public void bindGrade(ImpressionDetailActivity activity, ResultListEntity resultListEntity) {
            if (resultListEntity.getGradeCode() <= 5) {
                tvGrade.setBackgroundResource(DrawableIds.item_section_info_post_user_background_grade_low);
            } else if (resultListEntity.getGradeCode() > 5 && resultListEntity.getGradeCode() <= 10) {
                tvGrade.setBackgroundResource(DrawableIds.item_section_info_post_user_background_grade_mid);
            } else {
                tvGrade.setBackgroundResource(DrawableIds.item_section_info_post_user_background_grade_high);
            }
            tvGrade.setText(activity.getString(StringIds.mine_grade_code, "" + resultListEntity.getGradeCode()));
        }
    }

    /**
     * Opens the floor page, passing the comment's id as postSlaveId and its author's id as
     * otherUserId.
     */
    void openFloorPage(ResultListEntity entity) {
         ARouter.getInstance().build("/impression/floor")
                .withInt("postSlaveId", entity.getId())
                .withInt("otherUserId", entity.getUserId())
                .navigation();
    }

    /**
     * notifyDataSetChanged makes the list call getView again for the visible rows, using the new
     * data.
     */
    public void setEntities(List<ResultListEntity> entities) {
        this.entities = entities;
        notifyDataSetChanged();
    }

    public void setPostMasterUserId(int postMasterUserId) {
        this.postMasterUserId = postMasterUserId;
    }
}
