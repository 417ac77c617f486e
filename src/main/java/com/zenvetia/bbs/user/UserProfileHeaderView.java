/*
 * Header view for a user's profile page, showing identity, level, tags, statistics, medals and
 * photos. Construction inflates a layout, binds its child views and attaches click listeners. The
 * host then pushes data in through the setters. setUserId should come before setUserInfo and
 * setPictureList, because the avatar URL and the own-profile check both read the stored userId,
 * which is 0 until then. A single onClick routes taps by view id to the gallery, the tag dialog,
 * the level route, or the medal and album screens, using the shared userId and the lists saved by
 * the setters.
 */
package com.zenvetia.bbs.user;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.user.album.AlbumActivity;
import com.zenvetia.bbs.user.medal.MedalActivity;
import com.zenvetia.core.greendao.entity.HomeAlbumListEntity;
import com.zenvetia.core.greendao.entity.MineMedalEntity;
import com.zenvetia.core.greendao.entity.PersonDetailEntity;
import com.zenvetia.core.ui.gallery.ImageGalleryActivity;
import com.zenvetia.core.utils.PreferenceUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import app.user.UserMarkDialog;

/**
 * 介绍：用户个人主页的HeaderView
 */
public class UserProfileHeaderView extends FrameLayout implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    private View headerView;
    /**
     * The same object as context, cast once so that starting activities, reading strings and
     * looking up the current user all go through it.
     */
    private UserProfileActivity activity;
    /**
     * Kept from setUserMark so that a tap on the tag can open the dialog with the full list.
     */
    private List<String> userMarks;
    /**
     * Defaults to 0 until setUserId runs. It is used for the avatar, the statistics records and
     * every navigation target.
     */
    private int userId;
    /**
     * A one-element list built in setUserInfo, which the gallery opens at index 0.
     */
    private ArrayList<String> avatarUrls;

    @BindView(R.id.tv_user_nickname)
    TextView tvUserNickname;
    @BindView(R.id.iv_user_sex)
    ImageView ivUserSex;
    @BindView(R.id.tv_user_area)
    TextView tvArea;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_level_name)
    TextView tvLevelName;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_signature)
    TextView tvSignature;
    @BindView(R.id.tv_user_mark)
    TextView tvUserMark;
    @BindView(R.id.iv_user_mark_more)
    ImageView ivMore;
    @BindView(R.id.iv_avatar)
    SimpleDraweeView ivAvatar;
    @BindView(R.id.iv_user_vip)
    ImageView ivVip;
    @BindView(R.id.iv_user_teacher)
    ImageView ivTeacher;
    @BindView(R.id.tv_course_time)
    TextView tvCourseTime;
    @BindView(R.id.tv_question_count)
    TextView tvQuestionCount;
    @BindView(R.id.tv_post_count)
    TextView tvPostCount;
    @BindView(R.id.tv_my_all_badges)
    TextView tvAllBadges;
    @BindView(R.id.ll_my_badge)
    MyBadgeLayout llBadge;
    @BindView(R.id.tv_my_all_photos)
    TextView tvAllPhotos;
    @BindView(R.id.ll_my_photo)
    MyPictureLayout llPhoto;

    public UserProfileHeaderView(Context context) {
        this(context, null);
    }

    public UserProfileHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructor paths end here. The view binding and the listeners depend on the fields set
     * in this order.
     */
    public UserProfileHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Precondition: the context must be a UserProfileActivity, or this cast throws
        // ClassCastException.
        activity = (UserProfileActivity) context;
        inflater = LayoutInflater.from(context);
        // Binding has to happen first, because bindClickListeners calls methods on the bound
        // fields.
        initViews();
        bindClickListeners();
    }

    /**
     * Compares against the logged-in user id. On one's own profile the photo entry reads as an
     * edit action; on anyone else's it reads as view all.
     */
    public void setUserId(int userId) {
        this.userId = userId;
        if (userId == UserUtils.getIntUserId(activity)) {
            tvAllPhotos.setText(activity.getString(R.string.edit_photo));
        } else {
            tvAllPhotos.setText(activity.getString(R.string.look_at_all));
        }
    }

    private void initViews() {
        headerView = inflater.inflate(R.layout.headerview_other_user, null);
        ButterKnife.bind(this, headerView);
        addView(headerView);
    }

    /**
     * Only the level, badge and photo links are wired here. The avatar and tag listeners are added
     * later by their setters, so those taps do nothing until data arrives.
     */
    private void bindClickListeners() {
        tvLevel.setOnClickListener(this);
        tvLevelName.setOnClickListener(this);
        tvAllBadges.setOnClickListener(this);
        tvAllPhotos.setOnClickListener(this);
    }

    /**
     * 1 shows only ivVip, 2 shows only ivTeacher, and any other value hides both.
     */
    public void setVip(int vipType) {
        if (vipType == 1) {
            ivVip.setVisibility(View.VISIBLE);
            ivTeacher.setVisibility(View.GONE);
        } else if (vipType == 2) {
            ivTeacher.setVisibility(View.VISIBLE);
            ivVip.setVisibility(View.GONE);
        } else {
            ivVip.setVisibility(View.GONE);
            ivTeacher.setVisibility(View.GONE);
        }
    }

    /**
     * 设置用户信息的UI
     */
    public void setUserInfo(PersonDetailEntity entity) {
        String userNickName = entity.getNickname();
        String userName = entity.getUserName();
        String signature = entity.getSignature();
        String area = entity.getCity();
        String sex = entity.getSex();
        int gradeCode = entity.getGradeCode();
        String levelName = entity.getGradeName();
        // Nicknames longer than 6 characters are cut. For example, an 8-character name becomes its
        // first 6 characters plus "...".
        if (!TextUtils.isEmpty(userNickName) && userNickName.length() > 6) {
            userNickName = userNickName.substring(0, 6) + "...";
        }
        tvUserNickname.setText(userNickName);
        // Any value other than "MALE" or "FEMALE", including null, uses INVISIBLE, which hides the
        // icon but keeps its space in the layout.
        if ("MALE".equals(sex)) {
            ivUserSex.setVisibility(View.VISIBLE);
            ivUserSex.setImageResource(R.drawable.img_sex_man);
        } else if ("FEMALE".equals(sex)) {
            ivUserSex.setVisibility(View.VISIBLE);
            ivUserSex.setImageResource(R.drawable.img_sex_woman);
        } else {
            ivUserSex.setVisibility(View.INVISIBLE);
        }
        tvArea.setText(area);
        tvLevel.setText(activity.getString(R.string.mine_grade_code, String.valueOf(gradeCode)));
        tvLevelName.setText(levelName);
        // An empty user name hides the label. Nothing in this class makes it visible again.
        if (!TextUtils.isEmpty(userName)) {
            tvUserName.setText(userName);
        } else {
            tvUserName.setVisibility(View.GONE);
        }
        // The same cut as the nickname, at 16 characters. A 20-character signature shows 16
        // characters followed by "...".
        if (!TextUtils.isEmpty(signature) && signature.length() > 16) {
            signature = signature.substring(0, 16) + "...";
        }
        tvSignature.setText(signature);
        // The URL comes from the stored userId, not from the entity, so setUserId must already
        // have run. The tap listener is attached only once a URL exists.
        String avatarUrl = UserUtils.getAvatarUrl(userId);
        avatarUrls = new ArrayList<>();
        avatarUrls.add(avatarUrl);
        ivAvatar.setImageURI(avatarUrl);
        ivAvatar.setOnClickListener(this);
    }

    /**
     * 设置用户的标签
     */
    public void setUserMark(PersonDetailEntity entity) {
        // The list must not be null, because size() is called on it directly.
        userMarks = entity.getUserMarkList();
        // With one tag, only its text is shown. With more than one, the first tag is shown along
        // with the more icon, and a tap opens the full list. With none, the text is blanked.
        if (userMarks.size() == 1) {
            tvUserMark.setText(userMarks.get(0));
        } else if (userMarks.size() > 1) {
            tvUserMark.setText(userMarks.get(0));
            ivMore.setVisibility(View.VISIBLE);
            tvUserMark.setOnClickListener(this);
        } else {
            tvUserMark.setText("");
        }
    }

    /**
     * 设置统计数据
     */
    public void setStatistics(int courseTime, int questionCount, int postCount) {
        // Each count gets a one-character unit suffix through buildUnitText.
        tvCourseTime.setText(buildUnitText(courseTime, "时"));
        tvQuestionCount.setText(buildUnitText(questionCount, "道"));
        tvPostCount.setText(buildUnitText(postCount, "次"));
    }

    /**
     * 设置勋章列表
     */
    public void setBadgeList(List<MineMedalEntity> list) {
        // The display count is saved before the list is handed to the layout. A null list throws
        // in the counting loop.
        countDisplayMedals(list);
        llBadge.setMedals(list, userId);
    }

    /**
     * 设置照片列表
     */
    public void setPictureList(List<HomeAlbumListEntity> list) {
        // Hides the photo entry only when there are no pictures and the profile belongs to someone
        // else, so users can still reach editing on their own empty profile.
        if ((list == null || list.size() == 0) && userId != UserUtils.getIntUserId(activity)) {
            tvAllPhotos.setVisibility(View.GONE);
        }
        llPhoto.setPictureList(list);
    }

    /**
     * Enlarges every character except the last, which the code treats as a one-character unit. For
     * 125 and "时", the text "125时" gets an 18dp span over indices 0 to 3. The number is enlarged,
     * and the unit keeps the TextView's size.
     */
    private SpannableStringBuilder buildUnitText(int value, String unit) {
        String text = value + unit;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // The true argument makes 18 a dip value rather than pixels.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, text.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * Dispatches by view id. Any id not listed here is ignored.
     */
    @Override
    public void onClick(View v) {
        int childId = v.getId();
        if (childId == R.id.iv_avatar) {
            StatisticsUtils.recordActionWithId(activity, "clickavatar", "personal_homepage", userId);
            Intent intent = ImageGalleryActivity.newIntent(activity, avatarUrls, 0);
            // The gallery is opened only when newIntent returns a non-null intent.
            if (intent != null) {
                activity.startActivity(intent);
            }
        } else if (childId == R.id.tv_user_mark) {
            // Reached only after setUserMark has found more than one tag, since that is the only
            // place this listener is set.
            new UserMarkDialog(activity, R.style.commonDialogTheme, userMarks).show();
        } else if (childId == R.id.tv_level || childId == R.id.tv_level_name) {
            StatisticsUtils.recordAction(activity, "view level", "mypage");
            // Navigates by route path through ARouter and passes the profile's userId as an int
            // extra.
            ARouter.getInstance().build("/app/sunlandlevelactivity").withInt("userId", userId).navigation();
        } else if (childId == R.id.tv_my_all_badges) {
            StatisticsUtils.recordAction(activity, "View medal", "mypage");
            // The medal and album screens both take the userId as a String.
            activity.startActivity(MedalActivity.newIntent(activity, String.valueOf(userId)));
        } else if (childId == R.id.tv_my_all_photos) {
            StatisticsUtils.recordAction(activity, "View album", "mypage");
            activity.startActivity(AlbumActivity.newIntent(activity, String.valueOf(userId)));
        }
    }

    /**
     * Counts the medals whose isDisplay flag equals 1. Flags of 1, 0 and 1 give a count of 2.
     */
    private void countDisplayMedals(List<MineMedalEntity> list) {
        int displayMedals = 0;
        for (MineMedalEntity item : list) {
            if (item.getIsDisplay() == 1) {
                displayMedals++;
            }
        }
        // Overwrites the shared preference each time, so it holds the count from the most recent
        // list, whichever profile that list belonged to.
        PreferenceUtils.getInstance(activity).saveInt("display_medal_count", displayMedals);
    }
}
