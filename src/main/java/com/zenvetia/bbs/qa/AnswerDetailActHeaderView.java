/*
 * Builds the header shown above an answer's comment list: the question line, author info, answer
 * text and pictures, and the praise and comment counters. The constructor inflates the layout,
 * configures the views and routes every tappable view to onClick. setHeaderData then fills the
 * views and stores the answer; until it is called, every tap that needs the answer does nothing. A
 * praise tap flips the count locally through togglePraise and then posts the new state through
 * sendPraiseRequest, while the static isThumbing flag blocks further praise taps until that
 * request answers. Each method except the constructors, initEmpty and setIsThumbing first asks
 * PatchProxy whether a replacement is supported and returns early if so.
 */
package com.zenvetia.bbs.qa;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BBSSpan;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.HeaderviewAnswerDetailBinding;
import com.zenvetia.core.greendao.entity.AnswerEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;


import emoticon.EmoticonHelper;

import http.Http;

import app.net.callback.RawJSONObjectCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;


import okhttp3.Call;

import org.json.JSONObject;

import app.router.BbsNavigator;
import app.router.ZenvetiaRouter;

import popup.FadeTipPopup;

public class AnswerDetailActHeaderView extends FrameLayout implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private AnswerEntity answerEntity;
    private HeaderviewAnswerDetailBinding binding;
    private Context context;
    private Activity activity;
    private long currentTime;
    /**
     * Static, so a pending praise request in any header view blocks praise taps in all of them; it
     * is set in onClick and cleared only by the request's callbacks.
     */
    private static boolean isThumbing = false;
    /**
     * createTime must match this pattern for formatTime to return anything but an empty string.
     */
    private static final SimpleDateFormat dateTimeFormat =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public AnswerDetailActHeaderView(@NonNull Activity activity) {
        this(activity, null);
    }

    public AnswerDetailActHeaderView(@NonNull Activity activity,
                                     @Nullable AttributeSet attrs) {
        this(activity, attrs, 0);
    }

    public AnswerDetailActHeaderView(@NonNull Activity activity,
                                     @Nullable AttributeSet attrs, int defStyleAttr) {
        super(activity, attrs, defStyleAttr);
        context = activity;
        this.activity = activity;
        // Inflated without a parent; addView below attaches the root only after the views are
        // configured and the listeners are wired.
        binding = HeaderviewAnswerDetailBinding.inflate(LayoutInflater.from(activity));
        setupViews();
        setClickListeners();
        initEmpty();
        addView(binding.getRoot());
    }

    private void initEmpty() {

    }

    /**
     * Updates the model and the views before any request is made. A count that drops to 0 shows
     * the "赞" label rather than "0", the same rule setHeaderData uses. For example, praiseCount 5
     * unpraised becomes 4 and shows "4", and praiseCount 1 becomes 0 and shows "赞". The floating
     * "+1" or "-1" popup is anchored on the praise icon.
     */
    private void togglePraise(AnswerEntity answer) {
        if (PatchProxy.proxy(new Object[]{answer}, this, changeQuickRedirect, false, 10956, new Class[]{AnswerEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        if (answer.isPraise) {
            answer.isPraise = false;
            FadeTipPopup unPraisePopup = new FadeTipPopup(context);
            unPraisePopup.updateText("-1");
            unPraisePopup.showAt(binding.itemAnswerDetailIvPraise);
            binding.itemAnswerDetailIvPraise.setBackgroundResource(DrawableRes2.post_more_thumb_up_unclick);
            binding.itemAnswerDetailTvPraiseNum.setTextColor(Color.parseColor("#999999"));
            if (answer.praiseCount == 1) {
                --answer.praiseCount;
                binding.itemAnswerDetailTvPraiseNum.setText("赞");
            } else {
                --answer.praiseCount;
                binding.itemAnswerDetailTvPraiseNum.setText(String.valueOf(answer.praiseCount));
            }
        } else {
            answer.isPraise = true;
            FadeTipPopup praisePopup = new FadeTipPopup(context);
            praisePopup.updateText("+1");
            praisePopup.showAt(binding.itemAnswerDetailIvPraise);
            binding.itemAnswerDetailIvPraise.setBackgroundResource(DrawableRes2.post_more_thumb_up_clicking);
            binding.itemAnswerDetailTvPraiseNum.setTextColor(Color.parseColor("#999999"));
            ++answer.praiseCount;
            binding.itemAnswerDetailTvPraiseNum.setText(String.valueOf(answer.praiseCount));
        }

    }

    private void praiseAnswer(AnswerEntity answer) {
        if (PatchProxy.proxy(new Object[]{answer}, this, changeQuickRedirect, false, 10954, new Class[]{AnswerEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Must run before the request, because the value sent is read from the already flipped
        // isPraise.
        togglePraise(answer);
        // 切换后的状态：点赞为 1，取消为 -1
        sendPraiseRequest(answer.answerId, answer.isPraise ? 1 : -1, answer.questionId);
    }


    /**
     * 将传过来的时间字符串转化成 **分钟前 ***小时前 或者日期
     * return 返回转换后的字符串
     */
    private String formatTime(String time) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{time}, this, changeQuickRedirect, false, 10958, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }

        //获取当前时间
        currentTime = System.currentTimeMillis();
        //解析输入的时间字符串
        Date published;
        try {
            published = dateTimeFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        long publishedTime = published.getTime();

        // 1、输入时间晚于当前时间则返回空字符串
        if (currentTime - publishedTime < 0) {
            return "";
        }
        // 2、判断输入时间是否在一分钟以内
        if (currentTime - publishedTime < 60_000) {
            // Integer division truncates: 45500 ms gives "45秒前".
            long seconds = (currentTime - publishedTime) / 1000;
            return seconds + "秒前";
        }
        // 3、判断输入时间是否在一小时以内
        if (currentTime - publishedTime < 3600_000) {
            // For example, 90000 ms passes the one-minute check, and 90000 / 60000 = 1 gives
            // "1分钟前".
            long minutes = (currentTime - publishedTime) / (60 * 1000);
            return minutes + "分钟前";
        }
        // 4、判断输入时间是否在一天以内，返回几小时前
        if (currentTime - publishedTime < 86400_000) {
            // For example, 5 h 59 min gives 5, because the division truncates.
            long hours = (currentTime - publishedTime) / (60 * 60 * 1000);
            return hours + "小时前";
        }
        // DateFormat.format accepts a Number as epoch milliseconds, so once a full day or more has
        // passed the long is shown as a plain "yyyy-MM-dd" date.
        return dateFormat.format(publishedTime);
    }

    private void openUserProfile(int userId) {
        if (PatchProxy.proxy(new Object[]{new Integer(userId)}, this, changeQuickRedirect, false, 10957, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        ZenvetiaRouter.openOtherUserBbs(userId);
    }

    /**
     * Passes a View visibility constant (VISIBLE, INVISIBLE or GONE) straight to the
     * go-to-question view.
     */
    public void setGotoQuestionVisibile(int visiable) {
        if (PatchProxy.proxy(new Object[]{new Integer(visiable)}, this, changeQuickRedirect, false, 10950, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        binding.iheaderviewAnswerGoToOriginQuestion.setVisibility(visiable);

    }

    private void setupViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10949, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Bolds the question line by drawing with a fake-bold paint rather than by switching to a
        // bold typeface.
        binding.activityAnswerDetailHeaderTvAskContent.getPaint().setFakeBoldText(true);
        binding.headerviewAnswerDetailPics.setDisplayNineMode();
    }

    private void sendPraiseRequest(int answerId, int isPraise, int questionId) {
        if (PatchProxy.proxy(new Object[]{new Integer(answerId), new Integer(isPraise), new Integer(questionId)}, this, changeQuickRedirect, false, 10955, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Sends the question ID, the answer ID, the signed praise value (1 or -1) and the stored
        // user ID as JSON, with a fixed channel code.
        Http.newJsonBuilder()
                .url(ApiUrls.ANSWER_PRAISE_URL)
                .putInt("questionId", questionId)
                .putInt("answerId", answerId)
                .putInt("isPraise", isPraise)
                .putString("userId", UserPrefs.getCurrentUserId(context))
                .withContext(context)
                .putString("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new RawJSONObjectCallback() {
                    // Both callbacks only clear isThumbing; the response is not read, so the local
                    // praise state set by togglePraise stays as it is after either outcome.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 10959, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }

                        setIsThumbing(false);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 10960, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }

                        setIsThumbing(false);
                    }
                });
    }

    private void setClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10948, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The praise icon and count share one action, the five author-info views share another,
        // and the comment icon and count share a third; onClick tells them apart by view ID.
        binding.itemAnswerDetailIvPraise.setOnClickListener(this);
        binding.itemAnswerDetailTvPraiseNum.setOnClickListener(this);
        binding.headerviewAnswerDetailLayoutUser.itemAnswerDetailInfoPostUserIvAvater.setOnClickListener(this);
        binding.headerviewAnswerDetailLayoutUser.itemAnswerDetailInfoPostUserTvName.setOnClickListener(this);
        binding.itemAnswerDetailIvComment.setOnClickListener(this);
        binding.itemAnswerDetailTvCommentNum.setOnClickListener(this);
        binding.headerviewAnswerDetailLayoutUser.itemAnswerDetailInfoPostUserTvGrade.setOnClickListener(this);
        binding.headerviewAnswerDetailLayoutUser.itemAnswerDetailInfoPostUserIvIdentity.setOnClickListener(this);
        binding.headerviewAnswerDetailLayoutUser.itemAnswerDetailInfoPostUserTvCreateTime.setOnClickListener(this);
        binding.iheaderviewAnswerGoToOriginQuestion.setOnClickListener(this);
    }

    private void setAvatar(AnswerEntity answer) {
        if (PatchProxy.proxy(new Object[]{answer}, this, changeQuickRedirect, false, 10952, new Class[]{AnswerEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        //设置头像
        int px = (int) DensityUtils.dpToPx(context, 70);
        // The avatar URL is built from the answer's userId.
        String userAvatarUrl = UserPrefs.buildUserUrlById(answer.userId);
        // Rounds the corners by 4 dp and shows the square avatar placeholder until the image
        // loads.
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(DensityUtils.dpToPx(context, 4));
        GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder
                .newInstance(getResources())
                .setRoundingParams(roundingParams)
                .setPlaceholderImage(ResourcesCompat.getDrawable(getResources(), DrawableRes2.avatar_square, null))
                .build();
        ImageRequest avatarRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(userAvatarUrl))
                .setResizeOptions(new ResizeOptions(px, px))
                .setAutoRotateEnabled(true).build();

        DraweeController avatarController = Fresco.newDraweeControllerBuilder()
                .setImageRequest(avatarRequest)
                .build();

        binding.headerviewAnswerDetailLayoutUser.itemAnswerDetailInfoPostUserIvAvater.setHierarchy(hierarchy);
        binding.headerviewAnswerDetailLayoutUser.itemAnswerDetailInfoPostUserIvAvater.setController(avatarController);
    }

    private void setIsThumbing(boolean istapping) {
        AnswerDetailActHeaderView.isThumbing = istapping;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10953, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        int id = v.getId();
        if (id == ViewIds.item_answer_detail_iv_praise
                || id == ViewIds.item_answer_detail_tv_praise_num) {
            if (answerEntity == null) {
                return;
            }
            // Ignores the tap while an earlier praise request is still pending, so a quick double
            // tap cannot toggle the praise twice before the first request answers.
            if (isThumbing) return;
            setIsThumbing(true);
            praiseAnswer(answerEntity);
        } else if (id == ViewIds.item_answer_detail_info_post_user_iv_avater
                || id == ViewIds.item_answer_detail_info_post_user_tv_name
                || id == ViewIds.item_answer_detail_info_post_user_iv_identity
                || id == ViewIds.item_answer_detail_info_post_user_tv_grade
                || id == ViewIds.item_answer_detail_info_post_user_tv_create_time) {
            if (answerEntity == null) {
                return;
            }
            openUserProfile(answerEntity.userId);
        } else if (id == ViewIds.item_answer_detail_iv_comment
                || id == ViewIds.item_answer_detail_tv_comment_num) {
            // The keyboard opens only when the host activity is an AnswerDetailActivity; in any
            // other host these taps do nothing.
            if (activity instanceof AnswerDetailActivity) {
                ((AnswerDetailActivity) activity).showKeyboard();
            }
        } else if (id == ViewIds.iheaderview_answer_go_to_origin_question) {
            if (answerEntity == null) {
                return;
            }
            BbsNavigator.openQuestionDetail(answerEntity.questionId);
        }
    }

    /**
     * Must be called before taps on praise, author info or go-to-question have any effect, because
     * onClick reads the answer stored here.
     */
    public void setHeaderData(AnswerEntity answer) {
        if (PatchProxy.proxy(new Object[]{answer}, this, changeQuickRedirect, false, 10951, new Class[]{AnswerEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        answerEntity = answer;
        binding.activityAnswerDetailHeaderTvAskContent.setText("");
        SpannableStringBuilder questionBuilder = new SpannableStringBuilder();
        String bbsQuestion = "问 ";
        questionBuilder.append(bbsQuestion);
        // The ask span covers only the first character, offsets 0 to 1, and is sized from the text
        // view's font height; the space after it separates the prefix from the question content.
        questionBuilder.setSpan(BBSSpan.getAskSpan(context, BBSSpan.getFontHeight(binding.activityAnswerDetailHeaderTvAskContent)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        questionBuilder.append(EmoticonHelper.toSpannableForView(binding.activityAnswerDetailHeaderTvAskContent, answer.questionContent));
        binding.activityAnswerDetailHeaderTvAskContent.setText(questionBuilder);

        binding.headerviewAnswerDetailLayoutUser.itemAnswerDetailInfoPostUserTvName.setText(answer.userNickname);

        String time = "";

        // A null or empty createTime leaves the time label blank without calling formatTime.
        if (answer.createTime != null) {
            if (!answer.createTime.equals("")) {
                time = formatTime(answer.createTime);
            }
        }
        binding.headerviewAnswerDetailLayoutUser.itemAnswerDetailInfoPostUserTvCreateTime.setText(time);

        if (answer.answerContent == null || answer.answerContent.equals("")) {
            // GONE removes the view from the layout when there is no answer text; setText below
            // still runs in both cases.
            binding.headerviewAnswerDetailTvContent.setVisibility(GONE);
        } else {
            binding.headerviewAnswerDetailTvContent.setVisibility(VISIBLE);
        }
        binding.headerviewAnswerDetailTvContent.setText(EmoticonHelper.toSpannableForView(binding.headerviewAnswerDetailTvContent, answer.answerContent));
        binding.headerviewAnswerDetailAnswerNum.setText("全部评论(" + answer.commentCount + ")");


        // A value of 0 leaves the identity image as it is, 1 shows the VIP badge, and any other
        // value shows the teacher badge.
        switch (answer.isVip) {
            case 0:
                break;
            case 1:
                binding.headerviewAnswerDetailLayoutUser.itemAnswerDetailInfoPostUserIvIdentity.setImageResource(DrawableRes2.zenvetia_vip);
                break;
            default:
                binding.headerviewAnswerDetailLayoutUser.itemAnswerDetailInfoPostUserIvIdentity.setImageResource(DrawableRes2.teacher);
                break;
        }
        // The grade label is hidden only when isVip is 2.
        binding.headerviewAnswerDetailLayoutUser.itemAnswerDetailInfoPostUserTvGrade.setVisibility(answer.isVip == 2 ? GONE : VISIBLE);
        // There are three bands: at most 5 (zero and negatives included) gets the low background,
        // 6 to 10 the mid one, and above 10 the high one. For example, gradeCode 7 gets the mid
        // background and shows "Lv.7".
        if (answer.gradeCode <= 5) {
            binding.headerviewAnswerDetailLayoutUser.itemAnswerDetailInfoPostUserTvGrade.setBackgroundResource(DrawableRes2.item_section_info_post_user_background_grade_low);
        } else if (answer.gradeCode > 5 && answer.gradeCode <= 10) {
            binding.headerviewAnswerDetailLayoutUser.itemAnswerDetailInfoPostUserTvGrade.setBackgroundResource(DrawableRes2.item_section_info_post_user_background_grade_mid);
        } else {
            binding.headerviewAnswerDetailLayoutUser.itemAnswerDetailInfoPostUserTvGrade.setBackgroundResource(DrawableRes2.item_section_info_post_user_background_grade_high);
        }
        binding.headerviewAnswerDetailLayoutUser.itemAnswerDetailInfoPostUserTvGrade.setText("Lv." + answer.gradeCode);
        if (answer.isPaid == 1) {
            binding.headerviewAnswerDetailLayoutUser.itemAnswerDetailInfoPostUserViewOwner.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the owner marker's space, so the row layout does
            // not shift between paid and unpaid authors.
            binding.headerviewAnswerDetailLayoutUser.itemAnswerDetailInfoPostUserViewOwner.setVisibility(View.INVISIBLE);
        }
        //设置图片九宫格
        binding.headerviewAnswerDetailPics.setList(answer.mediaLinks);

        // Zero or negative counts show the "赞" and "评论" labels instead of a number.
        if (answer.praiseCount > 0) {
            binding.itemAnswerDetailTvPraiseNum.setText("" + answer.praiseCount);
        } else {
            binding.itemAnswerDetailTvPraiseNum.setText("赞");
        }
        if (answer.commentCount > 0) {
            binding.itemAnswerDetailTvCommentNum.setText("" + answer.commentCount);
        } else {
            binding.itemAnswerDetailTvCommentNum.setText("评论");
        }

        // Sets the icon to match the stored praise state, which is the state togglePraise will
        // flip from on the next tap.
        if (answer.isPraise) {
            binding.itemAnswerDetailIvPraise.setBackgroundResource(DrawableRes2.post_more_thumb_up_clicking);
            binding.itemAnswerDetailTvPraiseNum.setTextColor(Color.parseColor("#999999"));
        } else {
            binding.itemAnswerDetailIvPraise.setBackgroundResource(DrawableRes2.post_more_thumb_up_unclick);
            binding.itemAnswerDetailTvPraiseNum.setTextColor(Color.parseColor("#999999"));
        }

        // Builds a new hierarchy and controller for the avatar each time the header data is set.
        setAvatar(answer);
    }

}
