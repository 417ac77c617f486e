/*
 * Builds the header at the top of a question's detail page: the asker's avatar, name, level badge,
 * identity icon, coin reward and post time, then the question text with a leading ask marker,
 * attached pictures, the answer count and an update time. The constructor inflates the binding,
 * styles the content and picture grid, and registers this view as click listener on four user-info
 * views before attaching the root. setHeaderData fills every view and stores the entity, so clicks
 * on the user area are ignored until it has run. Most methods begin with a Robust PatchProxy check
 * that lets a hot patch replace their body.
 */
package com.zenvetia.bbs.qa;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BBSSpan;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.HeaderviewQuestionDetailBinding;
import com.zenvetia.core.greendao.entity.AskEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;


import emoticon.EmoticonHelper;

import app.router.ZenvetiaRouter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;


public class QuestionDetailActHeaderView extends FrameLayout implements View.OnClickListener {

    private HeaderviewQuestionDetailBinding binding;
    private Context context;
    /**
     * Robust redirect used by every PatchProxy.proxy call below; while it holds no patch, each
     * method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only by setHeaderData; onClick relies on it being non-null to know whose page to open.
     */
    private AskEntity askEntity;
    private Activity activity;
    /**
     * Overwritten at the start of each formatTimeAgo call and read only inside that call.
     */
    private long  currentTime;
    /**
     * Static, so every header instance parses and formats with these two shared objects.
     */
    private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");


    public QuestionDetailActHeaderView(Activity context) {
        this(context, null);
    }

    public QuestionDetailActHeaderView(Activity context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The same Activity is kept as both activity and context. The binding is inflated without a
     * parent, and its root is added to this FrameLayout only after styling and listeners are set
     * up.
     */
    public QuestionDetailActHeaderView(Activity context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        activity = context;
        this.context = context;

        binding = HeaderviewQuestionDetailBinding.inflate(LayoutInflater.from(context));
        setupContentView();
        bindClickListeners();

        initLayout();

        addView(binding.getRoot());
    }

    private void setupContentView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11065, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Fake bold thickens the question text through its Paint instead of switching to a bold
        // typeface.
        binding.headerviewQuestionDetailTvContent.getPaint().setFakeBoldText(true);
        binding.headerviewQuestionDetailPics.setDisplayNineMode();
    }

    private void bindClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11064, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // All four user-info views report to the single onClick below, which treats them alike.
        binding.headerviewQuestionDetailLayoutUser.itemQuestionDetailInfoPostUserIvAvater.setOnClickListener(this);
        binding.headerviewQuestionDetailLayoutUser.itemQuestionDetailInfoPostUserTvGrade.setOnClickListener(this);
        binding.headerviewQuestionDetailLayoutUser.itemQuestionDetailInfoPostUserTvName.setOnClickListener(this);
        binding.headerviewQuestionDetailLayoutUser.itemQuestionDetailInfoPostUserIvIdentity.setOnClickListener(this);

    }

    private void initLayout() {

    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" string into relative text. Under a minute it gives seconds,
     * under an hour minutes, under a day hours, and anything older the plain yyyy-MM-dd date. For
     * example, 90,000 ms elapsed is not under 60,000 but is under 3,600,000, so the result is
     * 90000 / 60000 = 1 with the minute suffix. A string that fails to parse, including an empty
     * one, yields "". When a patch handles the call, its String is returned instead.
     */
    private String formatTimeAgo(String createTime) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{createTime}, this, changeQuickRedirect, false, 11067, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        currentTime = System.currentTimeMillis();
        Date date = null;
        try {
            date = dateTimeFormat.parse(createTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        long createTimeLong = date.getTime();
        // A creation time later than the device clock is clamped to zero seconds rather than shown
        // as a negative count.
        if (currentTime - createTimeLong < 0) return "0秒前";
        if ((currentTime - createTimeLong) < 60 * 1000)
            return (currentTime - createTimeLong) / 1000 + "秒前";
        else if ((currentTime - createTimeLong) < 3600 * 1000)
            return (currentTime - createTimeLong) / (1000 * 60) + "分钟前";
        else if ((currentTime - createTimeLong) < 3600 * 24 * 1000)
            return (currentTime - createTimeLong) / (1000 * 3600) + "小时前";
        else return dateFormat.format(createTimeLong);
    }

    private void setAvatar(AskEntity askEntity) {
        if(PatchProxy.proxy(new Object[]{askEntity},this, changeQuickRedirect,false,11068 , new Class[]{AskEntity.class},Void.TYPE).isSupported){
            return;
        }
        // The image is decoded at 70dp square, which limits decode size. Corners are rounded to
        // 4dp, and the square avatar placeholder shows until the image arrives.
        int px = (int) DensityUtils.dipToPx(context, 70F);
        RoundingParams roundingParamsBottomRound = RoundingParams.fromCornersRadius(DensityUtils.dipToPx(context, 4F));
        GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(this.getResources())
                .setRoundingParams(roundingParamsBottomRound)
                .setPlaceholderImage(ResourcesCompat.getDrawable(this.getResources(), DrawableRes2.avatar_square, null))
                .build();
        // The avatar URL comes from UserPrefs using only the asker's userId. Auto-rotate applies
        // the image's orientation metadata.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(UserPrefs.buildUserUrlById(askEntity.userId))).setResizeOptions(new ResizeOptions(px, px)).setAutoRotateEnabled(true).build();
        DraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).build();
        binding.headerviewQuestionDetailLayoutUser.itemQuestionDetailInfoPostUserIvAvater.setHierarchy(hierarchy);
        binding.headerviewQuestionDetailLayoutUser.itemQuestionDetailInfoPostUserIvAvater.setController(controller);

    }

    public void hideAnswerTime(){
        if(PatchProxy.proxy(new Object[0] , this, changeQuickRedirect,false, 11071 , new Class[0],Void.TYPE).isSupported){
            return;
        }
        binding.headerviewQuestionDetailAnswerandtime.setVisibility(GONE);
    }

    public void showAnswerTime(){
        if(PatchProxy.proxy(new Object[0] , this, changeQuickRedirect,false, 11072 , new Class[0],Void.TYPE).isSupported){
            return;
        }
        binding.headerviewQuestionDetailAnswerandtime.setVisibility(VISIBLE);
    }



    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect,false, 11070, new Class[]{View.class},Void.TYPE).isSupported) {
            return;
        }
        // Only the four registered user-info views lead anywhere. Before setHeaderData has stored
        // an entity, a click does nothing. After it, the click is logged with the user id and then
        // opens that user's page.
        if (v.getId() == ViewIds.item_question_detail_info_post_user_iv_avater || v.getId() == ViewIds.item_question_detail_info_post_user_tv_name || v.getId() == ViewIds.item_question_detail_info_post_user_iv_identity || v.getId() == ViewIds.item_question_detail_info_post_user_tv_grade) {
            if (askEntity == null) return;
            UserActionLogger.logActionWithCode(activity, "question userinfor", "QuestionPAGE", askEntity.userId);
            navigateToUser(askEntity.userId);
        }
    }

    private void navigateToUser(int userId) {
        if(PatchProxy.proxy(new Object[]{userId}, this,changeQuickRedirect,false,11069 , new Class[]{int.class}, Void.TYPE).isSupported){
            return;
        }
        ZenvetiaRouter.openOtherUserBbs(userId);

    }

    /**
     * Must run before the header shows meaningful content. It can be called again with a new
     * entity, but views whose branch is skipped keep their earlier state.
     */
    public void setHeaderData(AskEntity askEntity) {
        if(PatchProxy.proxy(new Object[]{askEntity},this, changeQuickRedirect,false,11066,new Class[]{AskEntity.class}, Void.TYPE).isSupported){
            return;
        }

        this.askEntity = askEntity;
        binding.headerviewQuestionDetailLayoutUser.itemQuestionDetailInfoPostUserTvName.setText(askEntity.userNickname);

        int grade = askEntity.gradeCode;
        // Level badge background by grade: 5 or below, including zero and negatives, uses the low
        // drawable, 6 to 10 the mid one, and 11 and above the high one. For example, grade 7 gets
        // the mid background.
        if (grade <= 5)
            binding.headerviewQuestionDetailLayoutUser.itemQuestionDetailInfoPostUserTvGrade.setBackgroundResource(DrawableRes2.item_section_info_post_user_background_grade_low);
        else if (grade > 5 && grade <= 10)
            binding.headerviewQuestionDetailLayoutUser.itemQuestionDetailInfoPostUserTvGrade.setBackgroundResource(DrawableRes2.item_section_info_post_user_background_grade_mid);
        else
            binding.headerviewQuestionDetailLayoutUser.itemQuestionDetailInfoPostUserTvGrade.setBackgroundResource(DrawableRes2.item_section_info_post_user_background_grade_high);
        binding.headerviewQuestionDetailLayoutUser.itemQuestionDetailInfoPostUserTvGrade.setText("Lv." + askEntity.gradeCode);

        String timeStr = "";
        // Null or empty createTime leaves the time view blank instead of calling formatTimeAgo.
        if (!(askEntity.createTime == null || askEntity.createTime.equals(""))){
            timeStr = formatTimeAgo(askEntity.createTime);
        }
        binding.headerviewQuestionDetailLayoutUser.itemQuestionDetailInfoPostUserTvCreateTime.setText(timeStr);

        // With zero scores the coin icon and count are not touched. Otherwise an ended question
        // shows them in gray (#C0C0C0) and an open one in gold (#FCBC34).
        if (askEntity.scores != 0) {
            if (askEntity.isEnd) {
                binding.headerviewQuestionDetailLayoutUser.itemQuestionDetailInfoPostUserTvCoinNum.setTextColor(Color.parseColor("#C0C0C0"));
                binding.headerviewQuestionDetailLayoutUser.itemQuestionDetailInfoPostUserIvCoin.setImageResource(DrawableRes2.item_question_detail_info_post_user_iv_coin_gray);
            } else {
                binding.headerviewQuestionDetailLayoutUser.itemQuestionDetailInfoPostUserTvCoinNum.setTextColor(Color.parseColor("#FCBC34"));
                binding.headerviewQuestionDetailLayoutUser.itemQuestionDetailInfoPostUserIvCoin.setImageResource(DrawableRes2.item_question_detail_info_post_user_iv_coin);
            }
            binding.headerviewQuestionDetailLayoutUser.itemQuestionDetailInfoPostUserTvCoinNum.setText(askEntity.scores + "");
        }

        int vipcode = askEntity.isVip;
        // isVip 0 leaves the identity icon as it was. 1 shows the VIP drawable, and any other
        // nonzero value shows the teacher drawable. Only value 2 hides the level badge.
        if (vipcode != 0) {
            if (vipcode == 1)
                binding.headerviewQuestionDetailLayoutUser.itemQuestionDetailInfoPostUserIvIdentity.setImageResource(DrawableRes2.zenvetia_vip);
            else
                binding.headerviewQuestionDetailLayoutUser.itemQuestionDetailInfoPostUserIvIdentity.setImageResource(DrawableRes2.teacher);
        }
        binding.headerviewQuestionDetailLayoutUser.itemQuestionDetailInfoPostUserTvGrade.setVisibility(askEntity.isVip == 2 ? GONE : VISIBLE);

        binding.headerviewQuestionDetailTvContent.setText("");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The two-character prefix is added first, and the ask span covers only its first
        // character (0 to 1), sized to the content view's font height. Emoticon-converted content
        // is then appended after the space.
        spannableStringBuilder.append("问 ");
        spannableStringBuilder.setSpan(
                BBSSpan.getAskSpan(context, BBSSpan.getFontHeight(
                        binding.headerviewQuestionDetailTvContent)),
                0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(EmoticonHelper.toSpannableForView(binding.headerviewQuestionDetailTvContent, askEntity.content));
        binding.headerviewQuestionDetailTvContent.setText(spannableStringBuilder);
        binding.headerviewQuestionDetailPics.setList(askEntity.mediaLinks);

        // Zero or a negative count shows the no-answers text. Otherwise the total is shown in
        // parentheses, for example 3 gives "全部回答 (3)".
        if(askEntity.answerCount<=0){
            binding.headerviewQuestionDetailAnswerNum.setText("暂无用户回答");
        }else{
            binding.headerviewQuestionDetailAnswerNum.setText("全部回答 (" + askEntity.answerCount + ")");
        }

        String updateTimeStr = "";
        // The update time prefers modifyTime and falls back to createTime. An empty createTime
        // fails to parse and gives "", so the label then shows only the "更新于" prefix.
        if (!(askEntity.modifyTime == null || askEntity.modifyTime.equals(""))){
            updateTimeStr = formatTimeAgo(askEntity.modifyTime);
        }else if (askEntity.createTime != null){
            updateTimeStr = formatTimeAgo(askEntity.createTime);
        }
        updateTimeStr = "更新于" + updateTimeStr;
        binding.headerviewQuestionDetailUpdateTime.setText(updateTimeStr);

        // The avatar request is built last, after all text views are filled.
        setAvatar(askEntity);
    }

}
