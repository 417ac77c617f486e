/*
 * Shows the impression itself at the top of the detail list and handles praising it. The
 * constructor inflates the item layout and binds its views. setEntity fills them from an
 * ImpressionByIdEntity and attaches the avatar and praise listeners. togglePraise updates the
 * entity and the views before sending the request. The isThumbing flag blocks repeat praise taps
 * until setIsThumbing(false) is called.
 */
package com.zenvetia.bbs.user.impression;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.DrawableIds;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.StringIds;
import com.zenvetia.core.greendao.entity.ImpressionByIdEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.HttpRequestBuilder;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.utils.UserUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImpressionDetailHeaderView extends FrameLayout {

    SimpleDraweeView avater;
    ImageView identity;
    ImageView shareImage;
    TextView name;
    TextView grade;
    TextView gradeName;
    TextView modifyTime;
    TextView msgCount;
    TextView shareCount;
    StarsView starsView;
    TextView content;


    /**
     * Used for the grade string in setEntity and for the current user id in sendPraiseRequest.
     */
    private Context context;

    public ImpressionDetailHeaderView(@NonNull Context context) {
        super(context);
        this.context = context;
        // The inflated view is bound first, which fills the fields through
        // ImpressionDetailHeaderView_ViewBinding. It is then added as the only child of this
        // frame.
        View headerView = LayoutInflater.from(context).inflate(LayoutIds.impression_item, null);
        ButterKnife.bind(this, headerView);
        addView(headerView);
    }

    public void setEntity(ImpressionByIdEntity entity) {
        // A null entity leaves the views as they were.
        if (entity == null) {
            return;
        }
        avater.setImageURI(UserUtils.getAvatarUrl(entity.getUserId()));

        int isVip = entity.getIsVip();//认证标示 1 VIP ,2老师 ,0 不加标示
        if (isVip == 1) {
            identity.setImageResource(DrawableIds.zenvetia_vip);
            identity.setVisibility(VISIBLE);
        } else if (isVip == 2) {
            identity.setImageResource(DrawableIds.teacher);
            identity.setVisibility(VISIBLE);
        } else {
            identity.setVisibility(GONE);
        }

        // Teachers get no grade text; every other value shows it.
        if (isVip == 2) {
            grade.setVisibility(View.GONE);
        } else {
            grade.setVisibility(View.VISIBLE);
        }
        content.setText(entity.getContent());
        msgCount.setText("" + entity.getCommentNumber());
        name.setText(entity.getUserNickname());

        // Grade buckets are: up to 5 is low, 6 to 10 is mid, above 10 is high. A code of 8 gets
        // the mid background.
        if (entity.getGradeCode() <= 5) {
            grade.setBackgroundResource(DrawableIds.item_section_info_post_user_background_grade_low);
        } else if (entity.getGradeCode() > 5 && entity.getGradeCode() <= 10) {
            grade.setBackgroundResource(DrawableIds.item_section_info_post_user_background_grade_mid);
        } else {
            grade.setBackgroundResource(DrawableIds.item_section_info_post_user_background_grade_high);
        }
        grade.setText(context.getString(StringIds.mine_grade_code, "" + entity.getGradeCode()));
        msgCount.setText("" + entity.getCommentNumber());
        // A count of zero or below shows the word "赞" instead of a number, which matches what
        // togglePraise shows after the last praise is removed.
        if (entity.getPraiseNumber() > 0) {
            shareCount.setText("" + entity.getPraiseNumber());
        } else {
            shareCount.setText("赞");
        }

        starsView.setScore( entity.getScore());

        if (entity.getHasPraisedImpres() == 1) {
            shareImage.setImageResource(DrawableIds.post_more_thumb_up_clicking);
        } else {
            shareImage.setImageResource(DrawableIds.post_more_thumb_up_unclick);
        }

        avater.setOnClickListener(new AvatarClickListener(this, entity));

        shareImage.setOnClickListener(new ImpressionPraiseClickListener(this, entity));

        modifyTime.setText(formatDate(entity.getCreateTime()));

    }

    /**
     * Parses the leading year-month-day part of the string and prints it back in the same pattern,
     * so any trailing time text is dropped. A string that does not start with that shape gives an
     * empty string.
     */
    private String formatDate(String dateStr) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = format.parse(dateStr);
            return format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    private boolean isThumbing;

    public void setIsThumbing(boolean isThumbing) {
        this.isThumbing = isThumbing;
    }

    /**
     * Same flow as the adapter's comment praise, but on the header fields. 0 becomes 1, the count
     * rises (for example 2 to 3), and a type 0 request is sent. 1 becomes 0 and the count drops; a
     * count of 1 falls to 0 and shows "赞", and a type 1 request is sent.
     */
    void togglePraise(ImpressionByIdEntity entity) {
        if (isThumbing) {
            return;
        }
        setIsThumbing(true);
        if (entity.getHasPraisedImpres() == 0) {
            entity.setHasPraisedImpres(1);
            entity.setPraiseNumber(entity.getPraiseNumber() + 1);
            shareImage.setImageResource(DrawableIds.post_more_thumb_up_clicking);
            shareCount.setText(String.valueOf(entity.getPraiseNumber()));
            // 这里应该发起点赞
            sendPraiseRequest(entity.getId(), 0, entity.getUserId());
        } else if (entity.getHasPraisedImpres() == 1) {
            // 取消点赞
            entity.setHasPraisedImpres(0);
            shareImage.setImageResource(DrawableIds.post_more_thumb_up_unclick);
            if (entity.getPraiseNumber() == 1) {
                entity.setPraiseNumber(0);
                shareCount.setText("赞");
            } else {
                entity.setPraiseNumber(entity.getPraiseNumber() - 1);
                shareCount.setText(String.valueOf(entity.getPraiseNumber()));
            }
            // 这里应该取消点赞
            sendPraiseRequest(entity.getId(), 1, entity.getUserId());
        }
    }

    /**
     * Differs from the comment request only in the endpoint, IMPRESSION_PRAISE, and in handing
     * this view to ImpressionPraiseCallback.
     */
    private void sendPraiseRequest(int id, int praiseType, int bePraiseUserId) {
        HttpRequestBuilder httpRequest = HttpRequestFactory.create();
        httpRequest.url(ApiUrls.IMPRESSION_PRAISE);
        httpRequest.putObject("userId", (Object) UserUtils.getUserId(context));
        httpRequest.putInt("id", id);
        httpRequest.putInt("praiseType", praiseType);
        httpRequest.putInt("bePraiseUserId", bePraiseUserId);
        httpRequest.build().execute(new ImpressionPraiseCallback((this)));
    }

}
