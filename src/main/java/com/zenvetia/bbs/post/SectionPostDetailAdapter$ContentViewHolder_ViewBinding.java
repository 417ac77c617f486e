/*
 * Binds the twelve view fields of SectionPostDetailAdapter.ContentViewHolder to views found under
 * a source view, and clears them again on unbind. The constructor does every lookup at once, so a
 * missing or wrongly typed view fails when the binding is built, not later when the field is used.
 * unbind may run only once, because it checks the stored target and then nulls it.
 */
package com.zenvetia.bbs.post;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.ui.customView.weiboview.WeiboTextView;

public class SectionPostDetailAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. The constructor sets it and unbind nulls it, and that null is
   * how a second unbind call is detected.
   */
  private SectionPostDetailAdapter.ContentViewHolder target;

  @UiThread
  public SectionPostDetailAdapter$ContentViewHolder_ViewBinding(
      SectionPostDetailAdapter.ContentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent under source or the view is not of the given class.
    // The quoted field name goes into that error message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_content_iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
    // The praise icon field is bound to the view whose id ends in btn_back.
    target.btnFeed = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_content_btn_back, "field 'btnFeed'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_content_tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_content_tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_content_tv_content, "field 'tvContent'", WeiboTextView.class);
    target.tvPraiseCount = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_content_thumb_num, "field 'tvPraiseCount'", TextView.class);
    target.imVip = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_vip, "field 'imVip'", ImageView.class);
    target.imTeacher = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_teacher, "field 'imTeacher'", ImageView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_user_tv_grade, "field 'tvGrade'", TextView.class);
    target.rlComment = Utils.findRequiredViewAsType(source, ViewIds.item_section_floor_post_detail_comment, "field 'rlComment'", RelativeLayout.class);
    // The divider needs no particular class, so it is found without a type cast.
    target.vDivider = Utils.findRequiredView(source, ViewIds.item_section_post_detail_content_divider, "field 'vDivider'");
    target.rlPraise = Utils.findRequiredViewAsType(source, ViewIds.item_section_floor_post_detail_layout, "field 'rlPraise'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionPostDetailAdapter.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails the check above.
    this.target = null;

    target.ivAvatar = null;
    target.btnFeed = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvPraiseCount = null;
    target.imVip = null;
    target.imTeacher = null;
    target.tvGrade = null;
    target.rlComment = null;
    target.vDivider = null;
    target.rlPraise = null;
  }
}
