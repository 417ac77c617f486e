/*
 * Fills one question or answer item of a user's activity feed from a MyDynamicEntity; relType 3
 * marks a question, and any other value is drawn as an answer. bind writes the date, then a title
 * with a leading question or answer icon and, for questions, a reward amount. It then writes
 * answer content with the author's nickname and an image summary, the like controls (answers only)
 * and the comment count. Click handlers on the root view and the like controls call the
 * DynamicItemListener stored by the latest bind, and a like also changes the entity in place and
 * redraws.
 */
package com.zenvetia.bbs.user;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvetia.bbs.R;
import com.zenvetia.bbs.R2;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.greendao.entity.MyDynamicEntity;
import emoticon.EmoticonHelper;

import java.util.List;

public class FaqViewHolder {

    private Context context;
    private View rootView;
    /**
     * Set on each bind and read when a click happens, not when the handler is made.
     */
    private DynamicItemListener listener;

    @BindView(R2.id.circle)
    View circle;
    @BindView(R2.id.tv_date)
    TextView tvDate;

    @BindView(R2.id.tv_content_title)
    TextView tvTitle;
    @BindView(R2.id.tv_content)
    TextView tvContent;

    @BindView(R2.id.iv_praise)
    ImageView ivPraise;
    @BindView(R2.id.tv_praise_count)
    TextView tvPraiseCount;
    @BindView(R2.id.iv_comment)
    ImageView ivComment;
    @BindView(R2.id.tv_comment_count)
    TextView tvCommentCount;

    public FaqViewHolder(final Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;
        // bind depends on this, since all view fields stay null until ButterKnife fills them.
        ButterKnife.bind(this, rootView);
    }

    public void bind(final MyDynamicEntity entity, final DynamicItemListener listener) {

        this.listener = listener;

        // 时间
        String date = entity.getCreateTime();
        if (!TextUtils.isEmpty(date)) {
            // Keeps the first ten characters, the day part; a shorter string is shown as it is.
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

        // 内容
        bindContent(entity);

        // 赞
        bindPraise(entity);

        // 评论数
        bindComment(entity);

        // 根视图点击 问答详情
        bindRootClick(entity);
    }

    /**
     * 根视图点击 问答详情
     */
    private void bindRootClick(final MyDynamicEntity entity) {
        // relType is captured at bind time: 3 opens the question, 4 opens the answer, and any
        // other value makes the click do nothing.
        final int relType = entity.getRelType();
        this.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (relType == 3) {
                        listener.onQuestionClick(entity);
                    } else if (relType == 4) {
                        listener.onAnswerClick(entity);
                    }
                }
            }
        });
    }

    /**
     * 问题标题部分
     */
    private void bindTitle(MyDynamicEntity entity) {
        int relType = entity.getRelType();
        String title = entity.getRelTitle();
        int scores = entity.getScores();

        SpannableStringBuilder titleSpan = new SpannableStringBuilder();
        if (relType == 3) {
            // Index 0 is a placeholder covered by the question icon span; index 1 is the gap.
            titleSpan.append("问 ");
            titleSpan.setSpan(
                    DrawableUtils.createImageSpan(context, R.drawable.dynamic_ask_icon),
                    0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // A zero reward adds nothing. Otherwise the text grows to "问 金 50 " for scores 50,
            // with the coin icon drawn over index 2 and the color span covering indices 4 to 6,
            // the digits only.
            if (scores != 0) {
                String scoreStr = String.valueOf(scores);
                titleSpan.append("金 ");
                titleSpan.append(scoreStr + " ");
                titleSpan.setSpan(
                        DrawableUtils.createImageSpan(context, R.drawable.item_feed_ask_drawable_money),
                        2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // The span starts at 4 because "问 金 " takes indices 0 to 3, and it ends before the
                // trailing space.
                titleSpan.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#FCBC34")),
                        4, 4 + scoreStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

        } else {
            // Every relType other than 3 gets the answer icon here, including values the root
            // click ignores.
            titleSpan.append("答 ");
            titleSpan.setSpan(
                    DrawableUtils.createImageSpan(context, R.drawable.dynamic_answer_icon),
                    0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        titleSpan.append(EmoticonHelper.toSpannableForView(tvTitle, (CharSequence) title));
        tvTitle.setText(titleSpan);
    }

    /**
     * 内容，答部分显示，问部分隐藏
     */
    private void bindContent(MyDynamicEntity entity) {
        int relType = entity.getRelType();
        String content = entity.getRelContent();
        // Null content becomes empty so it appends as nothing rather than as the text "null".
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        List<ImageLinkEntity> imageLinkList = entity.getPostLinkList();
        StringBuilder contentStringBuilder = new StringBuilder();
        contentStringBuilder.append(content);
        // The second argument is true when text exists, which switches the summary to its short
        // count form.
        contentStringBuilder.append(buildImageSummary(imageLinkList, !TextUtils.isEmpty(content)));

        // Only answers (relType 4) that have text or images show content; questions and empty
        // answers hide the view.
        if (TextUtils.isEmpty(contentStringBuilder) || relType != 4) {
            tvContent.setVisibility(View.GONE);

        } else {
            tvContent.setVisibility(View.VISIBLE);

            String nickname = entity.getUserNickname();
            if (!TextUtils.isEmpty(nickname)) {
                nickname = nickname + "：";
            } else {
                nickname = "";
            }

            android.text.SpannableStringBuilder contentTextSpanBuilder = new android.text.SpannableStringBuilder();
            contentTextSpanBuilder.append(nickname);
            // Colors just the nickname and its colon; with no nickname the span covers nothing.
            contentTextSpanBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#353e54")), 0, nickname.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            contentTextSpanBuilder.append(EmoticonHelper.toSpannableForView(tvTitle, (CharSequence) contentStringBuilder.toString()));
            tvContent.setText(contentTextSpanBuilder);
        }
    }

    /**
     * 根据图片数据生成摘要内容
     *
     * @param imageLinkList 图片数据列表
     * @param appendSpace   文字内容是否非空，非空时只追加图片数量
     * @return 图片摘要
     */
    public String buildImageSummary(List<ImageLinkEntity> imageLinkList,
                                    boolean appendSpace) {
        // A null or empty image list adds nothing to the content.
        if (imageLinkList == null || imageLinkList.size() < 1) {
            return "";
        }
        int count = imageLinkList.size();
        if (!appendSpace) {
            // Without text the images are shown as tags: 1 gives "[图片]", 2 gives "[图片][图片]", and 4
            // gives "[图片][图片][图片] 等4张".
            return count >= 3 ?
                    "[图片][图片][图片] 等" + imageLinkList.size() + "张" :
                    count == 2 ?
                            "[图片][图片]" :
                            "[图片]";
        } else {
            // With text, only a count follows it after a space, so 4 images give " 共4图".
            return " " +
                    "共" +
                    count +
                    "图";
        }


    }

    /**
     * 问题右侧 赞部分
     */
    private void bindPraise(MyDynamicEntity entity) {
        int type = entity.getRelType();

        // Questions get no like controls; answers show the count or "赞" and the filled or empty
        // thumb.
        if (type == 3) {
            ivPraise.setVisibility(View.GONE);
            tvPraiseCount.setVisibility(View.GONE);
        } else {
            ivPraise.setVisibility(View.VISIBLE);
            tvPraiseCount.setVisibility(View.VISIBLE);
            int praiseCount = entity.getPraiseCount();
            int isPraise = entity.getIsPraise();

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
            // Two listener objects are built, but both act on the same entity and views.
            ivPraise.setOnClickListener(createPraiseListener(entity));
            tvPraiseCount.setOnClickListener(createPraiseListener(entity));
        }

    }

    @NonNull
    private View.OnClickListener createPraiseListener(final MyDynamicEntity entity) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Called before the flag flips, so the listener sees the like state from
                    // before this click.
                    listener.onAnswerPraiseClick(entity);
                }
                if (entity.getIsPraise() == 1) {
                    entity.setIsPraise(0);
                    ivPraise.setImageResource(R.drawable.post_more_thumb_up_unclick);
                    // Unliking at 1 or less clamps the count to 0 and shows "赞"; a count of 5
                    // drops to 4.
                    if (entity.getPraiseCount() <= 1) {
                        entity.setPraiseCount(0);
                        tvPraiseCount.setText("赞");
                    } else {
                        entity.setPraiseCount(entity.getPraiseCount() - 1);
                        tvPraiseCount.setText(String.valueOf(entity.getPraiseCount()));
                    }
                } else {
                    entity.setIsPraise(1);
                    // Liking adds one, so 0 becomes 1 and is shown as a number.
                    entity.setPraiseCount(entity.getPraiseCount() + 1);
                    tvPraiseCount.setText(String.valueOf(entity.getPraiseCount()));
                    ivPraise.setImageResource(R.drawable.post_more_thumb_up_clicking);
                }

                ivPraise.startAnimation(AnimationUtils.loadAnimation(context, R.anim.my_dynamic_praise));
            }
        };
    }

    /**
     * 评论数，问且无回复时显示回答图标+回答，否则显示评论图标和评论数
     */
    private void bindComment(MyDynamicEntity entity) {
        int type = entity.getRelType();
        int replayCount = entity.getReplyCount();

        // A reply count of zero or below takes the label branch. The question prompt uses its own
        // text color, while the answer label and any count share the other color and the comment
        // icon.
        if (replayCount < 1) {
            if (type == 3) {
                ivComment.setImageResource(R.drawable.my_dynamic_answer_icon);
                tvCommentCount.setTextColor(Color.parseColor("#ce0000"));
                tvCommentCount.setText("回答");
            } else {
                ivComment.setImageResource(R.drawable.item_question_detail_answer_comment);
                tvCommentCount.setTextColor(Color.parseColor("#353e54"));
                tvCommentCount.setText("评论");
            }
        } else {
            ivComment.setImageResource(R.drawable.item_question_detail_answer_comment);
            tvCommentCount.setTextColor(Color.parseColor("#353e54"));
            tvCommentCount.setText(String.valueOf(replayCount));
        }
    }

}
