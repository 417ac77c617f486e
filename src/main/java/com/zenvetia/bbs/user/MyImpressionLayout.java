/*
 * Builds one impression card: the author's avatar, name, role badge and grade, a star score, three
 * lines of content, the date, and the praise and comment counts. bindView inflates and fills the
 * card and stores the entity and the praise views in fields. It returns the view without adding it
 * to this layout. Listeners from getListener dispatch on view id: author views open that user's
 * page unless it is the current user, and praise views send a request and toggle the praise state
 * and count locally. Tapping elsewhere on the card opens the impression detail screen.
 */
package com.zenvetia.bbs.user;

import android.content.Context;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.user.impression.StarsView;
import router.AppRouter;
import com.zenvetia.core.greendao.entity.ImpressionListEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.http.HttpRequestBuilder;
import com.zenvetia.core.net.http.callback.JsonResultCallback;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.UserUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MyImpressionLayout extends LinearLayout {
    /**
     * Listeners read these three fields at click time instead of capturing them, and each bindView
     * call overwrites them, so a click acts on whatever was bound last.
     */
    private ImpressionListEntity.ResultListEntity impression;
    private Context context;
    private LayoutInflater inflater;
    private ImageView praiseIcon;
    private TextView praiseCountView;

    public MyImpressionLayout(Context context) {
        super(context);
        init(context);
    }

    public MyImpressionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyImpressionLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public View bindView(final ImpressionListEntity.ResultListEntity entity) {
        this.impression = entity;
        View view = inflater.inflate(R.layout.impression_item, null);
        SimpleDraweeView userHead = (SimpleDraweeView) view.findViewById(R.id.item_section_info_post_user_iv_avater);
        ImageView userVip = (ImageView) view.findViewById(R.id.item_section_info_post_user_iv_identity);
        TextView userName = (TextView) view.findViewById(R.id.item_section_info_post_user_tv_name);
        TextView grade = (TextView) view.findViewById(R.id.item_section_info_post_user_tv_grade);
        TextView gradeName = (TextView) view.findViewById(R.id.item_section_info_post_user_tv_gradename);
        StarsView stars = (StarsView) view.findViewById(R.id.starsView);
        TextView content = (TextView) view.findViewById(R.id.headerview_section_post_detail_layout_content);
        TextView modifyTime = (TextView) view.findViewById(R.id.item_section_info_post_user_tv_modify_time);
        praiseIcon = (ImageView) view.findViewById(R.id.headerview_section_post_detail_iv_share);
        praiseCountView = (TextView) view.findViewById(R.id.headerview_section_post_detail_tv_share);
        TextView commentCount = (TextView) view.findViewById(R.id.item_section_info_post_user_tv_msgcount);
        // Views are looked up before the null check, so a null entity still returns a blank card,
        // with no listeners attached.
        if (entity == null) {
            return view;
        }
        userHead.setImageURI(UserUtils.getAvatarUrl(entity.getUserId()));
        userHead.setOnClickListener(getListener());
        int isVip = entity.getIsVip();
        // isVip 2 shows the teacher badge, 1 shows the official badge, and any other value hides
        // the badge view.
        if (isVip == 2) {//2、老师 1、官方 ,老师 userVip加载老师图片，隐藏grade和gradeName
            userVip.setVisibility(VISIBLE);
            userVip.setImageResource(R.drawable.teacher);
        } else if (isVip == 1) {//加载官方图片
            userVip.setVisibility(VISIBLE);
            userVip.setImageResource(R.drawable.zenvetia_vip);
        } else {
            userVip.setVisibility(GONE);
        }
        //如果为老师，则隐藏等级，显示老师标识
        if (isVip == 2) {
            grade.setVisibility(GONE);
            gradeName.setVisibility(GONE);
        } else {
            grade.setVisibility(VISIBLE);
            gradeName.setVisibility(VISIBLE);
        }
        userName.setText(entity.getUserNickname());
        userName.setOnClickListener(getListener());
        setGradeStyle(grade, gradeName, entity);
        grade.setOnClickListener(getListener());
        gradeName.setOnClickListener(getListener());
        stars.setScore(entity.getScore());
        String activityContent = entity.getContent();
        // Content is capped at three lines with a trailing ellipsis.
        content.setMaxLines(3);
        content.setEllipsize(TextUtils.TruncateAt.END);
        content.setText(activityContent);
        String publishTime = entity.getCreateTime();
        // An empty time leaves the time view as inflated; a time that fails to parse shows an
        // empty string.
        if (!TextUtils.isEmpty(publishTime)) {
            modifyTime.setText(formatDate(publishTime));
        }
        //设置点赞状态
        int status = entity.getHasPraisedImpres();
        int praiseCount = entity.getPraiseNumber();
        // Only status 1 counts as praised.
        if (status == 1) {
            praiseIcon.setImageResource(R.drawable.post_more_thumb_up_clicking);
        } else {
            praiseIcon.setImageResource(R.drawable.post_more_thumb_up_unclick);
        }
        // Zero or negative counts show the placeholder label instead of a number.
        if (praiseCount > 0) {
            praiseCountView.setText(String.valueOf(praiseCount));
        } else {
            praiseCountView.setText("赞");
        }
        praiseIcon.setOnClickListener(getListener());
        praiseCountView.setOnClickListener(getListener());
        // Comments follow the same rule: a positive count shows the number, otherwise the
        // placeholder label appears.
        int count = entity.getCommentNumber();
        if (count > 0) {
            commentCount.setText(String.valueOf(count));
        } else {
            commentCount.setText("评论");
        }
        // The whole card opens the impression detail route, passing the impression id and its
        // author's id as int extras.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/impression/detail")
                        .withInt("id", entity.getId())
                        .withInt("otherUserId", entity.getUserId())
                        .navigation();
            }
        });
        return view;
    }

    /**
     * A fresh listener is returned on each call; it picks its action from the clicked view's id,
     * and clicks on views with any other id do nothing.
     */
    private OnClickListener getListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.item_section_info_post_user_iv_avater
                        || id == R.id.item_section_info_post_user_tv_name
                        || id == R.id.item_section_info_post_user_tv_grade
                        || id == R.id.item_section_info_post_user_tv_gradename) {//点击头像或者用户名，跳转用户主页
                    // Tapping your own avatar, name or grade does nothing, because the author id
                    // is compared with the current user id.
                    if (impression != null && impression.getUserId() != UserUtils.getIntUserId(context)) {
                        AppRouter.openOtherUserBbs(impression.getUserId());
                    }
                } else if (id == R.id.headerview_section_post_detail_iv_share
                        || id == R.id.headerview_section_post_detail_tv_share) {
                    if (impression == null) {
                        return;
                    } else {
                        // The request parameters are built here, before the local flip, so
                        // praiseType carries the state as it was before the tap: 1 when already
                        // praised.
                        praiseImpression();
                        // Local state changes at once without waiting for the server; for example,
                        // a praised item with count 5 becomes unpraised with 4, and one with count
                        // 1 drops to 0 and shows the placeholder label.
                        if (impression.getHasPraisedImpres() == 1) {
                            impression.setHasPraisedImpres(0);
                            praiseIcon.setImageResource(R.drawable.post_more_thumb_up_unclick);
                            // Counts of 1 or less go to 0, never below it.
                            if (impression.getPraiseNumber() <= 1) {
                                impression.setPraiseNumber(0);
                                praiseCountView.setText("赞");
                            } else {
                                impression.setPraiseNumber(impression.getPraiseNumber() - 1);
                                praiseCountView.setText(String.valueOf(impression.getPraiseNumber()));
                            }
                        } else {
                            impression.setHasPraisedImpres(1);
                            impression.setPraiseNumber(impression.getPraiseNumber() + 1);
                            praiseCountView.setText(String.valueOf(impression.getPraiseNumber()));
                            praiseIcon.setImageResource(R.drawable.post_more_thumb_up_clicking);
                        }
                        // The animation runs on every tap, whether praising or unpraising.
                        Animation proportionAnimation = AnimationUtils.loadAnimation(context, R.anim.my_dynamic_praise);
                        praiseIcon.startAnimation(proportionAnimation);
                    }
                }
            }
        };
    }

    /**
     * Sends the praise update for the stored impression with the current user's id, the impression
     * id, the current praise status and the author's id. The callback leaves the local praise
     * state alone, which the click has already changed; it only logs and shows the server's
     * message.
     */
    private void praiseImpression() {
        HttpRequestBuilder.newRequest()
                .url(ApiUrls.UPDATE_PRAISE_IMPRES)
                .addParam("userId", (Object) UserUtils.getUserId(context))
                .putInt("id", impression.getId())
                .putInt("praiseType", impression.getHasPraisedImpres())
                .putInt("bePraiseUserId", impression.getUserId())
                .withContext(context)
                .build()
                .execute(new JsonResultCallback() {
                    @Override
                    public void onResponse(Object response, int id) {
                        handleResponse((JSONObject) response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("MyImpressionLayout", "updatePraiseImpres onError: " + e.getMessage());
                    }

                    public void handleResponse(JSONObject response, int id) {
                        Log.i("MyImpressionLayout", "updatePraiseImpres onResponse: " + response);
                        // A null or empty reply is ignored; when rs is 0, rsdesp is shown as a
                        // short toast, and a missing key is caught and printed.
                        if (response != null && response.length() != 0) {
                            try {
                                if (response.getInt("rs") == 0) {
                                    String rsdesp = response.getString("rsdesp");
                                    ToastUtils.showShort(context, rsdesp);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Parses the leading year-month-day of the time string and formats it again, so any time of
     * day after it is dropped; a parse failure returns the empty string.
     */
    private String formatDate(String pubTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String date = "";
        try {
            return format.format(format.parse(pubTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * The background tier comes from gradeCode: 5 or less is low, 6 to 10 is mid, and above 10 is
     * high, so 7 gets the mid background. The number fills the mine_grade_code string resource,
     * and the grade name is shown as given.
     */
    private void setGradeStyle(TextView grade, TextView gradeName, ImpressionListEntity.ResultListEntity impression) {
        int gradeCode = impression.getGradeCode();
        String temporaryName = impression.getGradeName();
        if (gradeCode <= 5) {
            grade.setBackgroundResource(R.drawable.item_section_info_post_user_background_grade_low);
        } else if (gradeCode > 5 && gradeCode <= 10) {
            grade.setBackgroundResource(R.drawable.item_section_info_post_user_background_grade_mid);
        } else {
            grade.setBackgroundResource(R.drawable.item_section_info_post_user_background_grade_high);
        }
        grade.setText(context.getString(R.string.mine_grade_code, String.valueOf(impression.getGradeCode())));
        gradeName.setText(temporaryName);
    }
}
