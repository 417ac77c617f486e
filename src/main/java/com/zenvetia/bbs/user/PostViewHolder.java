/*
 * Fills one row of a user's activity list from a MyDynamicEntity: date, a post title and body
 * marked with a post icon, an image grid, the source section, and praise and reply counts. The
 * constructor binds the annotated views once. Each call to bind then redraws the row for one
 * entity and re-registers every click handler, so the handlers act on that entity and report to
 * the DynamicItemListener passed with it. Praise taps and inline unfolding change the entity
 * itself, so a later bind of the same entity shows the updated state.
 */
package com.zenvetia.bbs.user;

import com.zenvetia.bbs.R2;
import android.content.Context;
import androidx.annotation.NonNull;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvetia.bbs.BbsResources;
import com.zenvetia.bbs.section.SectionInfoPostImageLayout;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.greendao.entity.MyDynamicEntity;
import app.text.SpanClickCallback;
import app.text.SpanModel;
import com.zenvetia.core.ui.customView.weiboview.WeiboTextView;
import emoticon.EmoticonHelper;
import span.CenteredImageSpan;

import java.util.List;

public class PostViewHolder {
    @BindView(R2.id.my_dynamic_circle)
    View circle;
    @BindView(R2.id.vg_content_image)
    SectionInfoPostImageLayout imageLayout;
    @BindView(R2.id.iv_post_empty_content)
    ImageView ivEmptyContent;
    @BindView(R2.id.iv_praise)
    ImageView ivPraise;
    @BindView(R2.id.iv_comment)
    ImageView ivComment;

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_content)
    WeiboTextView tvContent;
    @BindView(R2.id.tv_section)
    TextView tvSection;

    @BindView(R2.id.tv_date)
    TextView tvDate;
    @BindView(R2.id.tv_praise_count)
    TextView tvPraiseCount;
    @BindView(R2.id.tv_comment_count)
    TextView tvCommentCount;

    private Context context;
    /**
     * Set on every bind and read when a click happens, so the row and praise handlers report to
     * the listener from the latest bind.
     */
    private DynamicItemListener listener;
    /**
     * Kept in a field so the unfold callback can set the same text again after it was first shown
     * folded. It is rebuilt on each bind that has body text.
     */
    private SpannableStringBuilder contentSpan;
    private View itemView;

    /**
     * ButterKnife.bind fills the annotated fields from itemView, so it must run before bind
     * touches any view.
     */
    public PostViewHolder(Context context, View itemView) {
        this.context = context;
        this.itemView = itemView;
        ButterKnife.bind(this, itemView);
    }

    public void bind(final MyDynamicEntity entity, DynamicItemListener listener) {
        this.listener = listener;
        String date = entity.getCreateTime();

        if (!TextUtils.isEmpty(date)) {
            // A time of 10 or more characters keeps only its first 10; a shorter non-empty value
            // is shown whole. The dot and the date are shown or hidden together.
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

        String relTitle = entity.getRelTitle();
        String relContent = entity.getRelContent();
        if (!TextUtils.isEmpty(relTitle)) {
            tvTitle.setVisibility(View.VISIBLE);
            // The prefix is two characters. The icon span covers index 0 to 1, so it replaces the
            // first character, and the space leaves a gap before the emoticon-converted title.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("帖 ");
            CenteredImageSpan iconSpan = DrawableUtils.createImageSpan(context, BbsResources.Drawable2.dynamic_post_icon);
            builder.setSpan(iconSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(EmoticonHelper.toSpannableForView(tvTitle, (CharSequence) relTitle));
            tvTitle.setText(builder);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(relContent)) {
            tvContent.setVisibility(View.VISIBLE);
            contentSpan = new SpannableStringBuilder();
            // The icon goes on the title when there is one, and on the body only when the title is
            // empty, so the row shows it once.
            if (TextUtils.isEmpty(relTitle)) {
                contentSpan.append("帖 ");
                CenteredImageSpan iconSpan = DrawableUtils.createImageSpan(context, BbsResources.Drawable2.dynamic_post_icon);
                contentSpan.setSpan(iconSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            contentSpan.append(relContent);

            // 判断是否已经展开
            if (!entity.isHasUnfold()) {
                // An entity that has not been unfolded goes through setWeiboText. One already
                // unfolded gets the whole text with emoticon spans through setText, so it stays
                // open when the row is rebound.
                tvContent.setWeiboText(contentSpan);
            } else {
                tvContent.setText(EmoticonHelper.toSpannableForView(tvContent, contentSpan));
            }
            tvContent.setOnUnfoldClickListner(new SpanClickCallback() {
                @Override
                public void onSpanClick(SpanModel info) {
                    // 内容长度超过 400，必须额外打开详情页面
                    if (tvContent.getContentLength() > 400) {
                        if (listener != null) {
                            // Long content is never expanded inside the row; the tap is reported
                            // as a post click instead. A length of 401 opens the post, while 400
                            // unfolds in place.
                            listener.onPostClick(entity);
                        }
                    } else {
                        // 没那么多字就自己展开
                        entity.setHasUnfold(true);
                        // Setting hasUnfold on the entity makes the next bind take the setText
                        // branch. Folding is turned off before the same text is set again.
                        tvContent.setFoldable(false);
                        tvContent.setWeiboText(contentSpan);
                        tvContent.invalidate();
                    }
                }
            });
            tvContent.setOnUrlClickListner(new SpanClickCallback() {
                @Override
                public void onSpanClick(SpanModel info) {
                    if (info == null) {
                        return;
                    }
                    // Only span kinds 1 and 3 are forwarded, to onUrlClick and onTopicClick
                    // respectively. Any other kind, like a null span, is ignored.
                    if (info.kind == 1) {
                        if (listener != null) {
                            listener.onUrlClick(info);
                        }
                    } else if (info.kind == 3) {
                        if (listener != null) {
                            listener.onTopicClick(info);
                        }
                    }
                }
            });
            // A tap on the body view is reported as a post click, the same as the row tap
            // registered in bindItemClick.
            tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPostClick(entity);
                    }
                }
            });
        } else {
            tvContent.setVisibility(View.GONE);
        }

        // The placeholder image appears only when both the title and the body are empty.
        if (!TextUtils.isEmpty(relTitle) || !TextUtils.isEmpty(relContent)) {
            ivEmptyContent.setVisibility(View.GONE);
        } else {
            ivEmptyContent.setVisibility(View.VISIBLE);
        }

        // set image
        List<ImageLinkEntity> postLinkList = entity.getPostLinkList();
        int postId = entity.getRelId();
        if (postLinkList == null || postLinkList.size() == 0) {
            imageLayout.setVisibility(View.GONE);
        } else {
            imageLayout.setVisibility(View.VISIBLE);
            imageLayout.setList(postLinkList);
            imageLayout.setPostId(postId);
        }

        // Html.fromHtml renders the parent name in color #ce0000 after the leading label.
        String sectionHtml = "来自" + "<font color='#ce0000'>" + entity.getAlbumParentName() + "</font>";
        tvSection.setText(Html.fromHtml(sectionHtml));
        tvSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSectionClick(entity);
                }
            }
        });

        bindPraise(entity);

        int replyCount = entity.getReplyCount();
        // A reply count of zero or less shows the text label instead of a number.
        if (replyCount > 0) {
            tvCommentCount.setText(String.valueOf(replyCount));
        } else {
            tvCommentCount.setText("评论");
        }

        bindItemClick(entity);
    }

    private void bindItemClick(final MyDynamicEntity entity) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPostClick(entity);
                }
            }
        });
    }

    /**
     * An isPraise value of 1 selects the pressed thumb icon, and any other value selects the
     * unpressed one. A count of 0 or less shows the label instead of a number.
     */
    private void bindPraise(final MyDynamicEntity entity) {
        // bind praise
        int isPraise = entity.getIsPraise();
        int praiseCount = entity.getPraiseCount();
        if (isPraise == 1) {
            ivPraise.setImageResource(BbsResources.Drawable2.post_more_thumb_up_clicking);
        } else {
            ivPraise.setImageResource(BbsResources.Drawable2.post_more_thumb_up_unclick);
        }

        if (praiseCount > 0) {
            tvPraiseCount.setText(String.valueOf(praiseCount));
        } else {
            tvPraiseCount.setText("赞");
        }

        // Two listener objects are created, but both toggle the same entity and views, so a tap on
        // the icon and a tap on the count do the same thing.
        ivPraise.setOnClickListener(praiseClickListener(entity));
        tvPraiseCount.setOnClickListener(praiseClickListener(entity));
    }

    @NonNull
    private View.OnClickListener praiseClickListener(final MyDynamicEntity entity) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPraiseClick(entity);
                }
                if (entity.getIsPraise() == 1) {
                    entity.setIsPraise(0);
                    ivPraise.setImageResource(BbsResources.Drawable2.post_more_thumb_up_unclick);
                    if (entity.getPraiseCount() <= 1) {
                        entity.setPraiseCount(0);
                        tvPraiseCount.setText("赞");
                    } else {
                        entity.setPraiseCount(entity.getPraiseCount() - 1);
                        tvPraiseCount.setText(String.valueOf(entity.getPraiseCount()));
                    }
                } else {
                    entity.setIsPraise(1);
                    entity.setPraiseCount(entity.getPraiseCount() + 1);
                    tvPraiseCount.setText(String.valueOf(entity.getPraiseCount()));
                    ivPraise.setImageResource(BbsResources.Drawable2.post_more_thumb_up_clicking);
                }

                // 添加赞的动画
                Animation animation = AnimationUtils.loadAnimation(context, BbsResources.Anim.my_dynamic_praise);
                // The animation is loaded again and played on the icon for both directions of the
                // toggle.
                ivPraise.startAnimation(animation);
            }
        };
    }
}
