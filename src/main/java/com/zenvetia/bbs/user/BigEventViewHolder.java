/*
 * Fills one "big event" or medal item of a user's activity feed from a MyDynamicEntity. The
 * constructor binds the item's child views once. bind then copies the entity's date, title, image,
 * content, remark and like state into them. The title gets a leading icon chosen by relType. The
 * like icon and the count share one click behaviour: it calls the DynamicItemListener, then flips
 * the entity's like flag and count in place and redraws both views, using whichever listener the
 * latest bind stored.
 */
package com.zenvetia.bbs.user;

import android.content.Context;
import android.net.Uri;
import androidx.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.R2;
import com.zenvetia.core.greendao.entity.MyDynamicEntity;
import emoticon.EmoticonHelper;

public class BigEventViewHolder {

    /**
     * Replaced on each bind and read only when a like is clicked, so older handlers use the newest
     * listener.
     */
    private DynamicItemListener listener;
    private Context context;

    @BindView(R2.id.circle)
    View circle;
    @BindView(R2.id.tv_date)
    TextView tvDate;
    @BindView(R2.id.tv_content_title)
    TextView tvTitle;
    @BindView(R2.id.iv_icon)
    SimpleDraweeView ivIcon;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_remark)
    TextView tvRemark;
    @BindView(R2.id.iv_praise)
    ImageView ivPraise;
    @BindView(R2.id.tv_praise_count)
    TextView tvPraiseCount;

    public BigEventViewHolder(Context context, View itemView) {
        this.context = context;
        // Must run before bind, because every bound view field stays null until ButterKnife fills
        // it from itemView.
        ButterKnife.bind(this, itemView);
    }

    public void bind(MyDynamicEntity entity, DynamicItemListener listener) {

        this.listener = listener;

        // 时间 年月日
        String date = entity.getCreateTime();
        if (!TextUtils.isEmpty(date)) {
            // Keeps only the first ten characters, the day part of the timestamp: a 19-character
            // value is cut to indices 0 to 9, and a shorter value is shown whole.
            if (date.length() >= 10) {
                date = date.substring(0, 10);
            }
            circle.setVisibility(View.VISIBLE);
            tvDate.setVisibility(View.VISIBLE);
            tvDate.setText(date);
        } else {
            circle.setVisibility(View.GONE);
            tvDate.setVisibility(View.GONE);
        }

        // 标题
        bindTitle(entity);

        // 大图标
        String imageUrl = entity.getRelUrl();
        // With an empty URL the icon is left as it was.
        if (!TextUtils.isEmpty(imageUrl)) {
            ivIcon.setImageURI(Uri.parse(imageUrl));
        }

        // 内容详情
        String content = entity.getRelContent();
        tvContent.setText(content);

        // 备注
        String remark = entity.getRelRemark();
        tvRemark.setText(remark);

        // 赞
        bindPraise(entity);
    }

    private void bindTitle(MyDynamicEntity entity) {
        int relType = entity.getRelType();
        String title = entity.getRelTitle();
        SpannableStringBuilder titleSpan = new SpannableStringBuilder();
        // The character at index 0 only holds a place, since the span set on range 0 to 1 draws
        // the icon over it, and the space keeps a gap before the title text.
        titleSpan.append("图 ");
        titleSpan.setSpan(
                relType == 1 ?
                        DrawableUtils.createImageSpan(context, R.drawable.dynamic_big_event_icon) :
                        DrawableUtils.createImageSpan(context, R.drawable.dynamic_medal_icon),
                0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleSpan.append(EmoticonHelper.toSpannableForView(tvTitle, (CharSequence) title));

        tvTitle.setText(titleSpan);
    }

    private void bindPraise(MyDynamicEntity entity) {
        int praiseCount = entity.getPraiseCount();
        int isPraise = entity.getIsPraise();

        // A count of zero or below shows the word "赞" instead of a number.
        if (praiseCount > 0) {
            tvPraiseCount.setText(String.valueOf(praiseCount));
        } else {
            tvPraiseCount.setText("赞");
        }

        if (isPraise == 1) {
            ivPraise.setImageResource(R.drawable.post_more_thumb_up_clicking);
        } else {
            ivPraise.setImageResource(R.drawable.post_more_thumb_up_unclick);
        }
        // Two separate listener objects are built, but both act on the same entity and views.
        ivPraise.setOnClickListener(createPraiseListener(entity));
        tvPraiseCount.setOnClickListener(createPraiseListener(entity));

    }

    @NonNull
    private View.OnClickListener createPraiseListener(final MyDynamicEntity entity) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener is called before the local state changes, so it sees the like
                    // flag as it was before this click.
                    listener.onBigEventPraiseClick(entity);
                }
                if (entity.getIsPraise() == 1) {
                    entity.setIsPraise(0);
                    ivPraise.setImageResource(R.drawable.post_more_thumb_up_unclick);
                    // Unliking at a count of 1 or less clamps it to 0 and shows "赞"; at 5 the
                    // count becomes 4.
                    if (entity.getPraiseCount() <= 1) {
                        entity.setPraiseCount(0);
                        tvPraiseCount.setText("赞");
                    } else {
                        entity.setPraiseCount(entity.getPraiseCount() - 1);
                        tvPraiseCount.setText(String.valueOf(entity.getPraiseCount()));
                    }

                } else {
                    entity.setIsPraise(1);
                    // Liking adds one, so a count of 0 becomes 1 and is shown as a number.
                    entity.setPraiseCount(entity.getPraiseCount() + 1);
                    tvPraiseCount.setText(String.valueOf(entity.getPraiseCount()));
                    ivPraise.setImageResource(R.drawable.post_more_thumb_up_clicking);
                }

                // Plays on every click, whether it likes or unlikes.
                ivPraise.startAnimation(AnimationUtils.loadAnimation(context, R.anim.my_dynamic_praise));
            }
        };
    }

}
