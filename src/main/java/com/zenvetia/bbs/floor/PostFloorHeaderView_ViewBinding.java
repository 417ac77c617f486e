/*
 * Binds the post-floor header's views into PostFloorHeaderView's fields and releases them on
 * unbind. The constructor resolves thirteen views by id under the source view, and twelve of them
 * are checked against a concrete class. unbind clears the binder's own reference first and then
 * nulls the same thirteen fields. The source view must already contain every id, or construction
 * fails.
 */
package com.zenvetia.bbs.floor;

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
import com.zenvetia.bbs.post.SectionInfoPostFloorImageLayout;
import com.zenvetia.core.ui.customView.weiboview.WeiboTextView;

public class PostFloorHeaderView_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind detects this and throws IllegalStateException.
   */
  private PostFloorHeaderView target;

  @UiThread
  public PostFloorHeaderView_ViewBinding(PostFloorHeaderView target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another class. The quoted field name
    // appears in that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_content_iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
    target.btnReply = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_content_btn_back, "field 'btnReply'", ImageView.class);
    target.tvThumb = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_content_thumb_num, "field 'tvThumb'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_content_tv_name, "field 'tvName'", TextView.class);
    target.tvTimeFloor = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_content_tv_time, "field 'tvTimeFloor'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_content_tv_content, "field 'tvContent'", WeiboTextView.class);
    target.rl_thumbUpLayout = Utils.findRequiredViewAsType(source, ViewIds.item_section_floor_post_detail_layout, "field 'rl_thumbUpLayout'", RelativeLayout.class);
    target.imVip = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_vip, "field 'imVip'", ImageView.class);
    target.ivTeacher = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_teacher, "field 'ivTeacher'", ImageView.class);
    target.layoutImage = Utils.findRequiredViewAsType(source, ViewIds.headerview_post_floor_layout_images_bbs, "field 'layoutImage'", SectionInfoPostFloorImageLayout.class);
    target.tvIntent = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_content_tv_intent, "field 'tvIntent'", TextView.class);
    // Looked up without a class check, so any View subclass under this id is accepted.
    target.vDividerTop = Utils.findRequiredView(source, ViewIds.item_section_post_detail_content_divider, "field 'vDividerTop'");
    target.rlComment = Utils.findRequiredViewAsType(source, ViewIds.item_section_floor_post_detail_comment, "field 'rlComment'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing the field first makes unbind one-shot.
    PostFloorHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is reset here, in the same order, so adding a binding
    // means adding its matching null here too.
    target.ivAvatar = null;
    target.btnReply = null;
    target.tvThumb = null;
    target.tvName = null;
    target.tvTimeFloor = null;
    target.tvContent = null;
    target.rl_thumbUpLayout = null;
    target.imVip = null;
    target.ivTeacher = null;
    target.layoutImage = null;
    target.tvIntent = null;
    target.vDividerTop = null;
    target.rlComment = null;
  }
}
