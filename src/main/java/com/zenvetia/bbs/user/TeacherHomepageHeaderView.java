/*
 * Builds the header of a user profile page: it inflates its own layout, binds the child views, and
 * offers setters that fill the profile text, badges, counts, photo wall, gifts and impression
 * entries. The setters share state. userId from setUserId is read by bindProfile, setPictureList,
 * the gift and impression setters and the clicks. userIdentity from setIdentity decides the
 * college line in bindProfile. sourceTag, set by bindProfile, is passed on by the counselor
 * impression list. So setUserId and setIdentity need to run before bindProfile, and bindProfile
 * before setCounselorImpressionList. All tappable header views are handled by one onClick.
 */
package com.zenvetia.bbs.user;

import com.zenvetia.bbs.R2;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.BbsResources;
import com.zenvetia.bbs.user.album.AlbumActivity;
import com.zenvetia.core.greendao.entity.CounselorImpressionEntity;
import com.zenvetia.core.greendao.entity.HomeAlbumListEntity;
import com.zenvetia.core.greendao.entity.ImpressionListEntity;
import com.zenvetia.core.greendao.entity.PersonDetailEntity;
import com.zenvetia.core.greendao.entity.TeacherGiftEntity;
import com.zenvetia.core.ui.gallery.ImageGalleryActivity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class TeacherHomepageHeaderView extends FrameLayout implements View.OnClickListener {

    @BindView(R2.id.iv_user_sex)
    ImageView ivUserSex;
    @BindView(R2.id.tv_user_nickname)
    TextView tvUserNickname;
    @BindView(R2.id.ll_my_photo)
    MyPictureLayout llPhoto;
    @BindView(R2.id.tv_my_all_photos)
    TextView tvAllPhotos;
    @BindView(R2.id.tv_impression_score)
    TextView tvImpressionScore;
    @BindView(R2.id.tv_praise_count)
    TextView tvPraiseCount;
    @BindView(R2.id.tv_fans_count)
    TextView tvFansCount;
    @BindView(R2.id.tv_user_mark)
    TextView tvUserMark;
    @BindView(R2.id.tv_user_name)
    TextView tvUserName;
    @BindView(R2.id.tv_user_college)
    TextView tvUserCollege;
    @BindView(R2.id.tv_user_constelltion)
    TextView tvUserConstelltion;
    @BindView(R2.id.tv_user_hobby)
    TextView tvUserHobby;
    @BindView(R2.id.tv_user_signature)
    TextView tvSignature;
    @BindView(R2.id.iv_avatar)
    SimpleDraweeView ivAvatar;
    @BindView(R2.id.iv_user_vip)
    ImageView ivVip;
    @BindView(R2.id.iv_user_teacher)
    ImageView ivTeacher;

    // 数据部分
    @BindView(R2.id.ll_my_gift)
    MyGiftLayout llMyGift;
    @BindView(R2.id.ll_gift)
    LinearLayout llGift;
    @BindView(R2.id.tv_my_all_gift)
    TextView tvAllGift;
    @BindView(R2.id.ll_impression_score)
    LinearLayout llImpression;
    @BindView(R2.id.tv_nobody_comment)
    TextView tvNobody;
    @BindView(R2.id.tv_my_all_impression)
    TextView tvAllImpression;
    @BindView(R2.id.view_impression)
    View viewImpressionLine;
    @BindView(R2.id.ll_impression)
    LinearLayout llAllImpression;

    private View headerView;
    /**
     * Filled by casting the construction context, so this view can only be created with a
     * UserProfileActivity context; any other context throws a ClassCastException.
     */
    private UserProfileActivity activity;
    private LayoutInflater inflater;
    private Context context;
    /**
     * A one-item list handed to the image gallery when the avatar is tapped. It is created in
     * bindProfile.
     */
    private ArrayList<String> avatarUrls;
    private String sourceTag;
    private int userId;
    /**
     * Set by setIdentity. The value 3 hides the gift section and the college line, and makes
     * impression taps open CounselorImpressionListActivity.
     */
    private int userIdentity;

    public TeacherHomepageHeaderView(Context context) {
        this(context, null);
    }

    public TeacherHomepageHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must bind the fields before bindClickListeners uses them.
     */
    public TeacherHomepageHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        activity = (UserProfileActivity)context;
        inflater = LayoutInflater.from(context);
        initView();
        bindClickListeners();
    }

    public void setUserId(int userId) {
        this.userId = userId;

        // Compared with the signed-in user's id from UserUtils. The user's own page labels the
        // photo link for editing, and other pages label it for viewing all photos.
        if (userId == UserUtils.getIntUserId(activity)) {
            tvAllPhotos.setText(activity.getString(BbsResources.Str.edit_photo));
        } else {
            tvAllPhotos.setText(activity.getString(BbsResources.Str.look_at_all));
        }
    }

    private void initView() {
        // headerView inflate
        headerView = inflater.inflate(BbsResources.Layout.headerview_teacher_homepage, null);
        ButterKnife.bind(this, headerView);
        addView(headerView);
    }

    private void bindClickListeners() {
        tvAllPhotos.setOnClickListener(this);
        tvAllGift.setOnClickListener(this);
        tvAllImpression.setOnClickListener(this);
    }

    public void bindProfile(PersonDetailEntity profileEntity, String sourceTag) {
        this.sourceTag = sourceTag;
        String nickname = profileEntity.getNickname();
        String sex = profileEntity.getSex();
        String ascription = profileEntity.getAscription();
        String userName = profileEntity.getUserName();
        String academy = profileEntity.getGraduateAcademy();
        boolean isShowAcademy = profileEntity.isShowAcademy();
        String constellation = profileEntity.getConstellation();
        String hobby = profileEntity.getHobby();
        String signature = profileEntity.getSignature();
        // The fetched fields are written back through UserUtils only when the page belongs to the
        // signed-in user.
        if (userId == UserUtils.getIntUserId(activity)) {
            UserUtils.saveSex(activity, sex);
            UserUtils.saveUserName(activity, userName);
            UserUtils.saveAscription(activity, ascription);
            UserUtils.saveGraduateAcademy(activity, academy);
            UserUtils.saveShowAcademy(activity, isShowAcademy);
            UserUtils.saveConstellation(activity, constellation);
            UserUtils.saveHobby(activity, hobby);
        }
        // A name longer than 6 characters keeps its first 6 plus "...", so an 8-character name
        // becomes 9 characters. The signature below uses 16 in the same way.
        if (!TextUtils.isEmpty(nickname) && nickname.length() > 6) {
            nickname = nickname.substring(0, 6) + "...";
        }
        tvUserNickname.setText(nickname);
        // A missing or unknown sex hides the icon with INVISIBLE, which keeps its space in the
        // layout.
        if ("MALE".equals(sex)) {
            ivUserSex.setVisibility(View.VISIBLE);
            ivUserSex.setImageResource(BbsResources.Drawable2.img_sex_man);
        } else if ("FEMALE".equals(sex)) {
            ivUserSex.setVisibility(View.VISIBLE);
            ivUserSex.setImageResource(BbsResources.Drawable2.img_sex_woman);
        } else {
            ivUserSex.setVisibility(View.INVISIBLE);
        }
        tvUserMark.setText(ascription);
        tvUserName.setText(activity.getString(BbsResources.Str.user_name, userName));
        // The college line needs both the show flag and an identity other than 3, so setIdentity
        // must already have run.
        if (isShowAcademy && userIdentity != 3) {
            tvUserCollege.setVisibility(View.VISIBLE);
            tvUserCollege.setText(activity.getString(BbsResources.Str.user_college, academy));
        } else {
            tvUserCollege.setVisibility(View.GONE);
        }
        tvUserConstelltion.setText(activity.getString(BbsResources.Str.user_constelltion, constellation));
        tvUserHobby.setText(activity.getString(BbsResources.Str.user_hobby, hobby));
        if (!TextUtils.isEmpty(signature) && signature.length() > 16) {
            signature = signature.substring(0, 16) + "...";
        }
        tvSignature.setText(activity.getString(BbsResources.Str.user_signature, signature));

        // The avatar click listener is attached only here, after avatarUrls exists, so the avatar
        // does not react before a profile is bound.
        String avatarUrl = UserUtils.getAvatarUrl(userId);
        avatarUrls = new ArrayList<>();
        avatarUrls.add(avatarUrl);
        ivAvatar.setImageURI(avatarUrl);
        ivAvatar.setOnClickListener(this);
    }

    public void setIdentity(int userType, int userIdentity) {
        this.userIdentity = userIdentity;
        // set icon
        if (userType == 1) {
            ivVip.setVisibility(View.VISIBLE);
            ivTeacher.setVisibility(View.GONE);
        } else if (userType == 2) {
            ivTeacher.setVisibility(View.VISIBLE);
            ivVip.setVisibility(View.GONE);
        } else {
            ivVip.setVisibility(View.GONE);
            ivTeacher.setVisibility(View.GONE);
        }

        // No code in this class shows the gift section again after identity 3 has hidden it.
        if (userIdentity == 3) {
             llGift.setVisibility(View.GONE);
        }
    }

    /**
     * 设置印象分，赞的数量，粉丝的数量
     *
     * @param score
     * @param praiseCount
     * @param fansCount
     */
    public void setImpressionScore(String score, int praiseCount, int fansCount) {
        // An empty or "0" score shows the placeholder at 18sp and attaches no click handler. A
        // real score makes the impression area clickable. A handler attached by an earlier call
        // stays in place.
        if (TextUtils.isEmpty(score) || "0".equals(score)) {
            tvImpressionScore.setText("暂无");
            tvImpressionScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        } else {
            llImpression.setOnClickListener(this);
            tvImpressionScore.setText(formatScore(score, "分"));
        }
        // Each count is first formatted by DensityUtils.formatCount, then given a unit character
        // by formatScore.
        String praiseCountStr = DensityUtils.formatCount(praiseCount);
        tvPraiseCount.setText(formatScore(praiseCountStr, "个"));
        String fansCountStr = DensityUtils.formatCount(fansCount);
        tvFansCount.setText(formatScore(fansCountStr, "个"));
    }

    public void setTeacherGiftList(List<TeacherGiftEntity> list) {
        llMyGift.setGifts(list, userId);
    }

    /**
     * 设置照片墙图片
     *
     * @param list
     */
    public void setPictureList(List<HomeAlbumListEntity> list) {
        // The all-photos link is hidden only on another user's page with no photos; on the user's
        // own page it stays as an edit entry. The list is passed on even when it is null.
        if ((list == null || list.size() == 0) && userId != UserUtils.getIntUserId(activity)) {
            tvAllPhotos.setVisibility(GONE);
        }
        llPhoto.setPictureList(list);
    }

    public void setImpressionList(List<ImpressionListEntity.ResultListEntity> list) {
        // Old entries are removed first, so a repeated call replaces the list instead of adding to
        // it.
        if (llAllImpression.getChildCount() > 0) {
            llAllImpression.removeAllViews();
        }
        if (list != null && list.size() != 0) {
            // 加载数据
            tvAllImpression.setVisibility(View.VISIBLE);
            viewImpressionLine.setVisibility(View.GONE);
            for(int i = 0; i < list.size(); i++) {
                ImpressionListEntity.ResultListEntity entity = list.get(i);
                MyImpressionLayout myImpressionLayout = new MyImpressionLayout(activity);
                // Each entry gets its own MyImpressionLayout, and the views are added in list
                // order.
                llAllImpression.addView(myImpressionLayout.bindView(entity));
            }
        } else {
            // 隐藏列表布局，显示 line
            tvAllImpression.setVisibility(View.GONE);
            viewImpressionLine.setVisibility(View.VISIBLE);
        }
    }

    public void setCounselorImpressionList(List<CounselorImpressionEntity> list) {
        if (llAllImpression.getChildCount() > 0) {
            llAllImpression.removeAllViews();
        }
        // Unlike setImpressionList, this variant also toggles the "nobody" text. Both methods fill
        // the same container.
        if (list != null && list.size() != 0) {
            // 加载数据
            tvNobody.setVisibility(View.GONE);
            tvAllImpression.setVisibility(View.VISIBLE);
            viewImpressionLine.setVisibility(View.GONE);
            for(int i = 0; i < list.size(); i++) {
                CounselorImpressionEntity entity = list.get(i);
                CounselorImpressionLayout layout = new CounselorImpressionLayout(activity);
                // Each item receives userId and sourceTag, so setUserId and bindProfile must have
                // run first.
                llAllImpression.addView(layout.createItemView(entity, userId, sourceTag));
            }
        } else {
            tvNobody.setVisibility(View.VISIBLE);
            // 隐藏列表布局，显示 line
            tvAllImpression.setVisibility(View.GONE);
            viewImpressionLine.setVisibility(View.VISIBLE);
        }
    }

    private SpannableStringBuilder formatScore(String count, String appendWords) {
        String result = count + appendWords;
        SpannableStringBuilder ssb = new SpannableStringBuilder(result);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(18, true);
        // Every character but the last is set to 18 dip, so the unit keeps the view's own size.
        // "4.5" plus "分" is 4 characters, and the span covers 0 to 3, which is the number. This
        // assumes a one-character unit, which every caller here passes.
        ssb.setSpan(ass, 0, result.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id; any other id does nothing.
        int id = v.getId();
        if (id == BbsResources.Id.iv_avatar) {
            StatisticsUtils.recordAction(activity, "clickavatar", "personal_homepage", userId);
            Intent intent = ImageGalleryActivity.newIntent(activity, avatarUrls, 0);

            // The gallery is started only when newIntent returns an intent.
            if (intent != null) {
                activity.startActivity(intent);
            }
        } else if (id == BbsResources.Id.tv_my_all_photos) {
            StatisticsUtils.recordAction(activity, "View album", "mypage");
            Intent intent = AlbumActivity.newIntent(activity, String.valueOf(userId));
            activity.startActivity(intent);
        } else if (id == BbsResources.Id.ll_impression_score || id == BbsResources.Id.tv_my_all_impression) {
            openImpressionList();
        } else if (id == BbsResources.Id.tv_my_all_gift) {
            // The gift list is opened through an ARouter path, with the user id as an extra.
            ARouter.getInstance().build("/gift/list").withInt("userId", userId).navigation();
        }
    }

    private void openImpressionList() {
        // Identity 3 opens the counselor list with the user id and source tag. Any other identity
        // goes through ARouter with teacherId and identity.
        if (userIdentity == 3) {
            activity.startActivity(CounselorImpressionListActivity.newIntent(activity, userId, sourceTag));
        } else {
            ARouter.getInstance().build("/impression/list")
                    .withInt("teacherId", userId).withInt("identity", userIdentity)
                    .navigation();
        }
    }
}
