/*
 * Shows the answers of a question as a RecyclerView list, one row per AnswerEntity, and handles
 * taps on each row. The adapter hands the list and a position to MyViewHolder.bindAnswer, which
 * fills the author block, content, media, counts and avatar, and keeps that entity as the holder's
 * current answer. Taps then act on that stored answer: opening the answer or comment screen,
 * opening the author's profile, or toggling a praise. A praise updates the entity and the row at
 * once, then sends a request and reverses the change if the request fails. A static flag shared by
 * all holders allows only one praise request in flight at a time.
 */
package com.zenvetia.bbs.qa;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.bbs.databinding.ItemActivityQuestionDetailAnswerBinding;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.greendao.entity.AnswerEntity;
import com.zenvetia.core.greendao.entity.AskEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;

import emoticon.EmoticonHelper;

import http.Http;

import app.net.callback.RawJSONObjectCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import router.AppRouter;

import popup.FadeTipPopup;

/**
 * Description:
 *     问答详情页的answerlist适配器
 */

public class QuestionDetailActAdapter extends BaseRecyclerAdapter<QuestionDetailActAdapter.MyViewHolder> {
    /**
     * Can be null, in which case the list shows no rows; setAnswers replaces it wholesale and
     * refreshes the list.
     */
    private List<AnswerEntity> answers;
    /**
     * Static, so one flag covers every holder of every adapter instance: while any praise request
     * is pending, every praise tap is ignored. It is set before the request and cleared in both
     * callbacks.
     */
    private static boolean praiseInProgress;
    private Context context;
    private LayoutInflater inflater;

    /**
     * The inflater is created once here and reused for every row that _onCreateViewHolder
     * inflates.
     */
    public QuestionDetailActAdapter(Context context, List<AnswerEntity> answers, AskEntity askEntity) {
        this.context = context;
        this.answers = answers;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int _getItemCount() {
        // A null list counts as empty rather than throwing.
        if (answers != null) {
            return answers.size();
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemActivityQuestionDetailAnswerBinding binding =
                ItemActivityQuestionDetailAnswerBinding.inflate(inflater, parent, false);
        return new MyViewHolder(binding, context);
    }

    @Override
    public void _onBindViewHolder(MyViewHolder holder, int position) {
        // The holder keeps the bound entity, so later clicks on a recycled row act on whatever
        // answer was bound last.
        holder.bindAnswer(answers, position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Shared by all holders. dateTimeFormat parses the server's createTime, and dateFormat
         * prints times older than a day.
         */
        private static final SimpleDateFormat dateTimeFormat =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        private static final SimpleDateFormat dateFormat =
                new SimpleDateFormat("yyyy-MM-dd");

        private ItemActivityQuestionDetailAnswerBinding binding;
        private Context context;
        /**
         * Stays null until the first bind. Every onClick branch returns early while it is null.
         */
        private AnswerEntity answer = null;
        /**
         * Overwritten at the start of every formatTime call, so each row's relative time is
         * measured from the moment it is bound.
         */
        private long currentTime;

        public MyViewHolder(ItemActivityQuestionDetailAnswerBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
            // The media view's display mode is set once per holder here, not on every bind.
            initMediaView();
        }


        /**
         * Holders are recycled, so each branch below sets every state explicitly (visible or gone,
         * image or null). Otherwise a row would keep values from the previous answer.
         */
        public void bindAnswer(final List<AnswerEntity> answers, int position) {
            answer = answers.get(position);

            // 绑定各个控件
            binding.itemQuestionDetailAnswerLayoutUser.itemQuestionDetailAnswerInfoPostUserTvName
                    .setText(answer.userNickname);   // 昵称
            // Grade bands: for example, 5 and below gives the low background, 6 gives mid, 10 is
            // still mid, and 11 or more gives high.
            if (answer.gradeCode <= 5) {                             // 等级
                binding.itemQuestionDetailAnswerLayoutUser.itemQuestionDetailAnswerInfoPostUserTvGrade
                        .setBackgroundResource(DrawableRes2.item_section_info_post_user_background_grade_low);
            } else if (answer.gradeCode <= 10) {
                binding.itemQuestionDetailAnswerLayoutUser.itemQuestionDetailAnswerInfoPostUserTvGrade
                        .setBackgroundResource(DrawableRes2.item_section_info_post_user_background_grade_mid);
            } else {
                binding.itemQuestionDetailAnswerLayoutUser.itemQuestionDetailAnswerInfoPostUserTvGrade
                        .setBackgroundResource(DrawableRes2.item_section_info_post_user_background_grade_high);
            }
            binding.itemQuestionDetailAnswerLayoutUser.itemQuestionDetailAnswerInfoPostUserTvGrade
                    .setText("Lv." + answer.gradeCode);

            // A null or empty createTime leaves the label blank. formatTime also returns an empty
            // string for an unparsable or future time.
            String time = "";
            if (answer.createTime != null && !answer.createTime.equals("")) {
                time = formatTime(answer.createTime);   // 发布时间
            }
            binding.itemQuestionDetailAnswerLayoutUser.itemQuestionDetailAnswerInfoPostUserTvCreateTime
                    .setText(time);

            // isPaid为1时显示标识, 否则隐藏
            if (answer.isPaid == 1) {
                binding.itemQuestionDetailAnswerLayoutUser.itemQuestionDetailAnswerInfoPostUserViewOwner
                        .setVisibility(View.VISIBLE);
            } else {
                binding.itemQuestionDetailAnswerLayoutUser.itemQuestionDetailAnswerInfoPostUserViewOwner
                        .setVisibility(View.GONE);
            }

            // 身份标识: 0不设置, 1 vip, 其他为老师
            switch (answer.isVip) {
                // For 0 the identity image is cleared.
                case 0:
                    binding.itemQuestionDetailAnswerLayoutUser.itemQuestionDetailAnswerInfoPostUserIvIdentity
                            .setImageDrawable(null);
                    break;
                case 1:
                    binding.itemQuestionDetailAnswerLayoutUser.itemQuestionDetailAnswerInfoPostUserIvIdentity
                            .setImageResource(DrawableRes2.zenvetia_vip);
                    break;
                // Covers 2 and every other value besides 0 and 1, so any unknown code also gets
                // the teacher badge. Only 2, however, hides the grade label below.
                default:
                    binding.itemQuestionDetailAnswerLayoutUser.itemQuestionDetailAnswerInfoPostUserIvIdentity
                            .setImageResource(DrawableRes2.teacher);
            }

            // 如果是老师, 则隐藏等级
            binding.itemQuestionDetailAnswerLayoutUser.itemQuestionDetailAnswerInfoPostUserTvGrade
                    .setVisibility(answer.isVip == 2 ? View.GONE : View.VISIBLE);

            // 如果没有内容则不显示
            if (answer.answerContent == null || answer.answerContent.equals("") ) {
                // The text is still set below even when the view is hidden, so a recycled row
                // never shows stale content if it becomes visible again.
                binding.itemQuestionDetailAnswerTvContent.setVisibility(View.GONE);
            } else {
                binding.itemQuestionDetailAnswerTvContent.setVisibility(View.VISIBLE);
            }
            binding.itemQuestionDetailAnswerTvContent
                    .setText(EmoticonHelper.toSpannableForView(binding.itemQuestionDetailAnswerTvContent, answer.answerContent));
            // 多媒体
            binding.itemQuestionDetailAnswerSiv.setList(answer.mediaLinks);

            // 设置点赞数量
            if (answer.praiseCount > 0) {
                // A count of zero or less shows a placeholder word instead of a number. The
                // comment count below follows the same rule.
                binding.itemQuestionDetailAnswerPraiseNum.setText(answer.praiseCount + "");
            } else {
                binding.itemQuestionDetailAnswerPraiseNum.setText("赞");
            }
            // 设置评论数量
            if (answer.commentCount > 0) {
                binding.itemQuestionDetailAnswerCommentNum.setText(answer.commentCount + "");
            } else {
                binding.itemQuestionDetailAnswerCommentNum.setText("评论");
            }

            // 设置点赞选中
            if (answer.isPraise == true) {       // 点过赞
                // Both praise states use the same text color, so only the thumb background tells
                // them apart.
                binding.itemQuestionDetailAnswerPraise.setBackgroundResource(DrawableRes2.post_more_thumb_up_clicking);
                binding.itemQuestionDetailAnswerPraiseNum.setTextColor(Color.parseColor("#999999"));
            } else {        // 未赞过
                binding.itemQuestionDetailAnswerPraise.setBackgroundResource(DrawableRes2.post_more_thumb_up_unclick);
                binding.itemQuestionDetailAnswerPraiseNum.setTextColor(Color.parseColor("#999999"));
            }

            // The avatar URL is derived from the user id, not from a field on the entity.
            loadAvatar(answer);   // 加载头像

            // 监听点击事件
            binding.itemQuestionDetailAnswerPraise.setOnClickListener(this);
            binding.itemQuestionDetailAnswerPraiseNum.setOnClickListener(this);

            binding.itemQuestionDetailAnswerTvContent.setOnClickListener(this);
            binding.itemQuestionDetailAnswerPraiseandcomment.setOnClickListener(this);

            binding.itemQuestionDetailAnswerCommentNum.setOnClickListener(this);
            binding.itemQuestionDetailAnswerComment.setOnClickListener(this);

            binding.itemQuestionDetailAnswerLayoutUser.itemQuestionDetailAnswerInfoPostUserIvAvater.setOnClickListener(this);
            binding.itemQuestionDetailAnswerLayoutUser.itemQuestionDetailAnswerInfoPostUserTvName.setOnClickListener(this);
            // Unlike the avatar and name, a tap on this user-info area opens the answer detail
            // rather than the profile, because onClick groups its id with the content.
            binding.itemQuestionDetailAnswerLayoutUser.itemQuestionDetailAnswerUserInfo.setOnClickListener(this);


            // The holder itself is the listener for every view above. onClick tells them apart by
            // view id.
            binding.itemQuestionDetailAnswerSiv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The branches match view ids, so any view given this listener without a matching id
            // is silently ignored.
            if(v.getId() == ViewIds.item_question_detail_answer_praise ||
                v.getId() == ViewIds.item_question_detail_answer_praise_num){     // 点赞
                if(answer == null){
                    return;
                }
                // The tap is logged before the in-progress check, so taps made while a request is
                // pending are still logged but do nothing else.
                UserActionLogger.logActionWithCode(context, "answer praise",
                        "QuestionPAGE", answer.answerId);

                if (praiseInProgress) {
                    return;
                }
                // The flag is raised before the optimistic toggle, so a second tap cannot start a
                // second request until a callback clears it.
                setPraiseInProgress(true);
                praise(answer);
            }else if(v.getId() == ViewIds.item_question_detail_answer_tv_content ||
                    v.getId() == ViewIds.item_question_detail_answer_praiseandcomment ||
                    v.getId() == ViewIds.item_question_detail_answer_user_info ||
                    v.getId() == ViewIds.item_question_detail_answer_siv){        // 进入回答页
                if(answer == null){
                    return;
                }
                UserActionLogger.logActionWithCode(context, "answer",
                        "QuestionPAGE",answer.answerId);

                // Opens the answer screen with the whole entity passed in. The comment branch
                // below uses the comment-focused factory with the same arguments.
                Intent intent = AnswerDetailActivity.newIntent(context, answer, true);
                context.startActivity(intent);

            }else if(v.getId() == ViewIds.item_question_detail_answer_comment_num ||
                    v.getId() == ViewIds.item_question_detail_answer_comment ) {             // 评论
                if(answer == null){
                    return;
                }
                Intent commentIntent =
                        AnswerDetailActivity.newIntentFromComment(context, answer, true);
                context.startActivity(commentIntent);
            }else if(v.getId() == ViewIds.item_question_detail_answer_info_post_user_iv_avater ||
                    v.getId() == ViewIds.item_question_detail_answer_info_post_user_tv_name){

                if(answer == null){
                    return;
                }
                // Logs the user id, whereas the other branches log the answer id.
                UserActionLogger.logActionWithCode(context, "Answer userinfor",
                        "QuestionPAGE", answer.userId);
                // 进入人的资料页
                openUserProfile(answer.userId);
            }
        }

        /**
         * 点赞.<br/>
         *
         * @param answer 答案实体bean
         */
        private void praise(AnswerEntity answer) {
            // Optimistic update: the entity and the row change first, and the value sent is
            // derived from the new state.
            togglePraise(answer);  // 修改点赞数量
            // After the toggle, true (now praised) sends 1 and false (praise withdrawn) sends -1.
            int praiseState = answer.isPraise ? 1 : -1;
            sendPraiseRequest(answer.answerId, praiseState, answer.questionId);     // 服务器
        }


        /**
         * 修改点赞的状态和数目，并显示动画
         *
         * @param answer 答案实体bean
         */
        private void togglePraise(AnswerEntity answer) {
            // Flips isPraise and moves praiseCount by one, showing a floating +1 or -1. For
            // example, withdrawing from a count of 5 shows 4, while withdrawing from 1 leaves 0
            // and shows the placeholder word instead of a number.
            if (answer.isPraise) {
                answer.isPraise = false;
                FadeTipPopup popup = new FadeTipPopup(context);
                popup.updateText("-1");
                popup.showAt(binding.itemQuestionDetailAnswerPraise);

                binding.itemQuestionDetailAnswerPraise.setBackgroundResource(DrawableRes2.post_more_thumb_up_unclick);
                binding.itemQuestionDetailAnswerPraiseNum.setTextColor(Color.parseColor("#999999"));
                if (answer.praiseCount == 1) {
                    answer.praiseCount--;
                    binding.itemQuestionDetailAnswerPraiseNum.setText("赞");
                } else {
                    answer.praiseCount--;
                    binding.itemQuestionDetailAnswerPraiseNum.setText(String.valueOf(answer.praiseCount));
                }
            } else {
                answer.isPraise = true;
                FadeTipPopup popup = new FadeTipPopup(context);
                popup.updateText("+1");
                popup.showAt(binding.itemQuestionDetailAnswerPraise);

                binding.itemQuestionDetailAnswerPraise.setBackgroundResource(DrawableRes2.post_more_thumb_up_clicking);
                binding.itemQuestionDetailAnswerPraiseNum.setTextColor(Color.parseColor("#999999"));
                answer.praiseCount++;
                binding.itemQuestionDetailAnswerPraiseNum.setText(String.valueOf(answer.praiseCount));
            }

        }

        /**
         * 向服务器发送点赞请求
         *
         * @param answerId 点赞的答案的id
         * @param isPraise 点赞的行为
         */
        private void sendPraiseRequest(int answerId, int isPraise, int questionId) {
            // Keeps the entity this request is for, because the holder may be rebound to another
            // answer before the callback runs.
            final AnswerEntity target = answer;
            Http.newJsonBuilder()
                    .url(ApiUrls.ANSWER_PRAISE)
                    .putIntParam("questionId", questionId)
                    .putIntParam("answerId", answerId)
                    .putIntParam("isPraise", isPraise)
                    .putParam("userId", UserPrefs.getCurrentUserId(context))
                    .withContext(context)
                    .putParam("channelCode", "CS_APP_ANDROID")
                    .build()
                    .execute(new RawJSONObjectCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // The flag is cleared before anything else, so later praise taps work
                            // again whatever the outcome.
                            setPraiseInProgress(false);
                            if (target == null) {
                                return;
                            }
                            // If the holder still shows the same entity, togglePraise reverses
                            // both the data and the row on screen.
                            if (answer == target) {
                                togglePraise(target);
                            } else {
                                // The holder now shows a different answer, so only the captured
                                // entity's fields are reversed. The current row is left untouched,
                                // and the entity shows the restored values the next time it is
                                // bound.
                                target.isPraise = !target.isPraise;
                                target.praiseCount += target.isPraise ? 1 : -1;
                            }
                        }

                        @Override
                        public void onResponse(JSONObject response, int id) {
                            // On success the optimistic state is kept as it is. The response body
                            // is not read.
                            setPraiseInProgress(false);
                        }
                    });

        }

        private void initMediaView() {
            binding.itemQuestionDetailAnswerSiv.setDisplayThreeMode();
        }

        /**
         * 加载头像<br/>
         *
         * @param answer 答案实体
         */
        private void loadAvatar(AnswerEntity answer) {
            // The image is decoded at a 70dp square with corners rounded to 4dp, with a
            // placeholder shown until it loads.
            int width = (int) DensityUtils.dip2px(context, 70);
            int height = width;
            float radius = DensityUtils.dip2px(context, 4);

            com.facebook.drawee.interfaces.DraweeController controller;
            com.facebook.drawee.generic.RoundingParams mRoundingParams = com.facebook.drawee.generic.RoundingParams.fromCornersRadius(radius);
            com.facebook.drawee.generic.GenericDraweeHierarchy mDraweeHierachy = com.facebook.drawee.generic.GenericDraweeHierarchyBuilder.newInstance(context.getResources())
                    .setRoundingParams(mRoundingParams)
                    .setPlaceholderImage(ResourcesCompat.getDrawable(context.getResources(), DrawableRes2.avatar_square, null))
                    .build();

            //构建请求对象
            com.facebook.imagepipeline.request.ImageRequest request;

            request = com.facebook.imagepipeline.request.ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(UserPrefs.buildUserUrlById(answer.userId)))
                    .setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(width, height))
                    .setProgressiveRenderingEnabled(true)
                    .build();
            //设置Controller
            controller = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .build();
            // The hierarchy is set before the controller, so the rounding and placeholder apply to
            // the image the controller loads.
            binding.itemQuestionDetailAnswerLayoutUser.itemQuestionDetailAnswerInfoPostUserIvAvater
                    .setHierarchy(mDraweeHierachy);
            binding.itemQuestionDetailAnswerLayoutUser.itemQuestionDetailAnswerInfoPostUserIvAvater
                    .setController(controller);

        }

        /**
         * 格式化发帖时间<br/>
         *
         * @param createTime    时间
         * @return  格式化之后的时间
         */
        private String formatTime(String createTime) {
            // Returns relative time for anything under a day. Examples: 45 s ago gives "45秒前", 90
            // s gives 90000/60000 = 1 and "1分钟前", and 5 h gives "5小时前".
            currentTime = System.currentTimeMillis();
            Date createDate;

            try {
                createDate = dateTimeFormat.parse(createTime);
            } catch (ParseException e) {
                e.printStackTrace();
                // An unparsable string yields an empty label rather than an exception.
                return "";
            }
            long time = createDate.getTime();
            // A createTime later than the device clock yields an empty string.
            if (currentTime - time < 0) {
                return "";
            }
            // Each band uses integer division, so values are truncated: for example, 59.9 s shows
            // as 59 seconds.
            if (currentTime - time < 1000 * 60) {
                long percent = (currentTime - time) / 1000;
                return percent + "秒前";
            }
            if (currentTime - time < 1000 * 3600) {
                long percent = (currentTime - time) / (1000 * 60);
                return percent + "分钟前";
            }
            if (currentTime - time < 1000 * 3600 * 24) {
                long percent = (currentTime - time) / (1000 * 3600);
                return percent + "小时前";
            }

            // At 24 hours or more, only the date is printed in yyyy-MM-dd form.
            return dateFormat.format(time);
        }

        /**
         * Writes the adapter-wide static flag, so this affects every row, not only this holder.
         */
        private void setPraiseInProgress(boolean praiseInProgress) {
            QuestionDetailActAdapter.praiseInProgress = praiseInProgress;
        }

        /**
         * Opens the profile through the app router, keyed by the answer author's user id.
         */
        private void openUserProfile(int userId){
            AppRouter.openOtherUserBbs(userId);
        }

    }

    public void setAnswers(List<AnswerEntity> answers) {
        this.answers = answers;
        this.notifyDataSetChanged();
    }


}
