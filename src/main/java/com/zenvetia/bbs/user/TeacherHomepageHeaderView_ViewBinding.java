/*
 * Connects the view fields of TeacherHomepageHeaderView to the layout it inflates. The constructor
 * looks up each id inside the source view, checks its type and assigns it to the matching field of
 * the target. unbind sets the same fields back to null. The header's ButterKnife.bind call relies
 * on this class to fill its fields, and the header's setters use those fields.
 */
package com.zenvetia.bbs.user;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.BbsResources;

public class TeacherHomepageHeaderView_ViewBinding<T extends TeacherHomepageHeaderView> implements Unbinder {
  /**
   * Held until unbind. It is null afterwards, which marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public TeacherHomepageHeaderView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException when the id is missing from the
    // source or the view has the wrong class. A layout without one of these ids therefore fails
    // here instead of leaving a null field. The string names the field in that error message.
    target.tvUserNickname = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_user_nickname, "field 'tvUserNickname'", TextView.class);
    target.ivUserSex = Utils.findRequiredViewAsType(source, BbsResources.Id.iv_user_sex, "field 'ivUserSex'", ImageView.class);
    target.tvUserMark = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_user_mark, "field 'tvUserMark'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserCollege = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_user_college, "field 'tvUserCollege'", TextView.class);
    target.tvUserConstelltion = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_user_constelltion, "field 'tvUserConstelltion'", TextView.class);
    target.tvUserHobby = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_user_hobby, "field 'tvUserHobby'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_user_signature, "field 'tvSignature'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, BbsResources.Id.iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, BbsResources.Id.iv_user_vip, "field 'ivVip'", ImageView.class);
    target.ivTeacher = Utils.findRequiredViewAsType(source, BbsResources.Id.iv_user_teacher, "field 'ivTeacher'", ImageView.class);
    target.llImpression = Utils.findRequiredViewAsType(source, BbsResources.Id.ll_impression_score, "field 'llImpression'", LinearLayout.class);
    target.tvImpressionScore = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_impression_score, "field 'tvImpressionScore'", TextView.class);
    target.tvPraiseCount = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_praise_count, "field 'tvPraiseCount'", TextView.class);
    target.tvFansCount = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_fans_count, "field 'tvFansCount'", TextView.class);
    target.tvAllPhotos = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_my_all_photos, "field 'tvAllPhotos'", TextView.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, BbsResources.Id.ll_my_photo, "field 'llPhoto'", MyPictureLayout.class);
    target.llGift = Utils.findRequiredViewAsType(source, BbsResources.Id.ll_gift, "field 'llGift'", LinearLayout.class);
    target.tvAllGift = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_my_all_gift, "field 'tvAllGift'", TextView.class);
    target.llMyGift = Utils.findRequiredViewAsType(source, BbsResources.Id.ll_my_gift, "field 'llMyGift'", MyGiftLayout.class);
    target.tvNobody = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_nobody_comment, "field 'tvNobody'", TextView.class);
    target.tvAllImpression = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_my_all_impression, "field 'tvAllImpression'", TextView.class);
    // viewImpressionLine is declared as a plain View, so it is looked up without a type check.
    target.viewImpressionLine = Utils.findRequiredView(source, BbsResources.Id.view_impression, "field 'viewImpressionLine'");
    target.llAllImpression = Utils.findRequiredViewAsType(source, BbsResources.Id.ll_impression, "field 'llAllImpression'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUserNickname = null;
    target.ivUserSex = null;
    target.tvUserMark = null;
    target.tvUserName = null;
    target.tvUserCollege = null;
    target.tvUserConstelltion = null;
    target.tvUserHobby = null;
    target.tvSignature = null;
    target.ivAvatar = null;
    target.ivVip = null;
    target.ivTeacher = null;
    target.llImpression = null;
    target.tvImpressionScore = null;
    target.tvPraiseCount = null;
    target.tvFansCount = null;
    target.tvAllPhotos = null;
    target.llPhoto = null;
    target.llGift = null;
    target.tvAllGift = null;
    target.llMyGift = null;
    target.tvNobody = null;
    target.tvAllImpression = null;
    target.viewImpressionLine = null;
    target.llAllImpression = null;

    // target is cleared last, so any later call fails at the check above.
    this.target = null;
  }
}
