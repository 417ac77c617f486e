/*
 * Binds the views of one impression comment row into the fields of
 * ImpressionDetailAdapter.ViewHolder. The holder's constructor triggers this through
 * ButterKnife.bind. This constructor resolves twelve views from the row's root, and unbind clears
 * them again. The holder's own itemView field is set by the holder itself and is not touched here.
 */
package com.zenvetia.bbs.user.impression;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.section.SectionInfoPostImageLayout;
import com.zenvetia.core.ui.customView.weiboview.WeiboTextView;

public class ImpressionDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind clears it, so a second unbind is detected.
   */
  private ImpressionDetailAdapter.ViewHolder target;

  @UiThread
  public ImpressionDetailAdapter$ViewHolder_ViewBinding(
      ImpressionDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup searches only within source, the inflated row. A missing id, or a view of
    // another class, makes the lookup throw, so the row layout must contain all twelve ids with
    // these types.
    target.imageLayout = Utils.findRequiredViewAsType(source, ViewIds.imageLayout, "field 'imageLayout'", SectionInfoPostImageLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_content_iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_content_btn_delete, "field 'btnDelete'", ImageView.class);
    // The view stored as btnFeed is the one the adapter turns into the comment's praise button.
    target.btnFeed = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_content_btn_back, "field 'btnFeed'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_content_tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_content_tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_content_tv_content, "field 'tvContent'", WeiboTextView.class);
    target.tvPraiseCount = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_content_thumb_num, "field 'tvPraiseCount'", TextView.class);
    target.imVip = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_vip, "field 'imVip'", ImageView.class);
    target.imTeacher = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_teacher, "field 'imTeacher'", ImageView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_user_tv_grade, "field 'tvGrade'", TextView.class);
    // slaveLayout is the container the adapter empties and refills with up to three reply views
    // per row.
    target.slaveLayout = Utils.findRequiredViewAsType(source, ViewIds.layout, "field 'slaveLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImpressionDetailAdapter.ViewHolder target = this.target;
    // Unbinding twice throws here rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLayout = null;
    target.ivAvatar = null;
    target.btnDelete = null;
    target.btnFeed = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvPraiseCount = null;
    target.imVip = null;
    target.imTeacher = null;
    target.tvGrade = null;
    target.slaveLayout = null;
  }
}
