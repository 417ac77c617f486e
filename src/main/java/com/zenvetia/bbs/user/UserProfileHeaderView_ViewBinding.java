/*
 * Connects UserProfileHeaderView's 19 view fields to the views inside a given source view, and
 * later disconnects them. The constructor finds each view by id, checks its class, and stores it
 * on the target. unbind() nulls the same 19 fields and forgets the target, so a second unbind
 * throws.
 */
package com.zenvetia.bbs.user;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.R;

public class UserProfileHeaderView_ViewBinding<T extends UserProfileHeaderView> implements Unbinder {
    /**
     * Non-null from construction until unbind(). A null value here means the bindings are already
     * cleared.
     */
    protected T target;

    /**
     * Must run on the main thread. Each lookup throws IllegalStateException naming the field if
     * its id is missing from source or the view has a different class.
     */
    @UiThread
    public UserProfileHeaderView_ViewBinding(T target, View source) {
        this.target = target;

        // Identity row: nickname, sex icon, area, level, user name, signature, tag with its more
        // icon, avatar, and the two badge icons.
        target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tvUserNickname'", TextView.class);
        target.ivUserSex = Utils.findRequiredViewAsType(source, R.id.iv_user_sex, "field 'ivUserSex'", ImageView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_user_area, "field 'tvArea'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_user_signature, "field 'tvSignature'", TextView.class);
        target.tvUserMark = Utils.findRequiredViewAsType(source, R.id.tv_user_mark, "field 'tvUserMark'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_user_mark_more, "field 'ivMore'", ImageView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_user_vip, "field 'ivVip'", ImageView.class);
        target.ivTeacher = Utils.findRequiredViewAsType(source, R.id.iv_user_teacher, "field 'ivTeacher'", ImageView.class);

        // Statistics, medal and photo sections. The badge and photo containers are typed as
        // MyBadgeLayout and MyPictureLayout, so the header can call their setters directly.
        target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
        target.tvQuestionCount = Utils.findRequiredViewAsType(source, R.id.tv_question_count, "field 'tvQuestionCount'", TextView.class);
        target.tvPostCount = Utils.findRequiredViewAsType(source, R.id.tv_post_count, "field 'tvPostCount'", TextView.class);
        target.tvAllBadges = Utils.findRequiredViewAsType(source, R.id.tv_my_all_badges, "field 'tvAllBadges'", TextView.class);
        target.llBadge = Utils.findRequiredViewAsType(source, R.id.ll_my_badge, "field 'llBadge'", MyBadgeLayout.class);
        target.tvAllPhotos = Utils.findRequiredViewAsType(source, R.id.tv_my_all_photos, "field 'tvAllPhotos'", TextView.class);
        target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_my_photo, "field 'llPhoto'", MyPictureLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second call after the bindings are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Mirrors the constructor field by field. Any view added to the constructor also needs a
        // null assignment here.
        target.tvUserNickname = null;
        target.ivUserSex = null;
        target.tvArea = null;
        target.tvLevel = null;
        target.tvLevelName = null;
        target.tvUserName = null;
        target.tvSignature = null;
        target.tvUserMark = null;
        target.ivMore = null;
        target.ivAvatar = null;
        target.ivVip = null;
        target.ivTeacher = null;

        target.tvCourseTime = null;
        target.tvQuestionCount = null;
        target.tvPostCount = null;
        target.tvAllBadges = null;
        target.llBadge = null;
        target.tvAllPhotos = null;
        target.llPhoto = null;

        // Releasing the header lets it be collected, and it makes the guard above throw on any
        // later call.
        this.target = null;
    }
}
