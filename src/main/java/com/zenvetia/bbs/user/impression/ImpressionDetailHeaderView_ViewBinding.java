/*
 * Binds the header's views from the inflated impression item into the fields of
 * ImpressionDetailHeaderView. The header's constructor triggers it through ButterKnife.bind. This
 * constructor resolves eleven views by id, and unbind clears them, failing if called a second
 * time.
 */
package com.zenvetia.bbs.user.impression;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.ViewIds;

public class ImpressionDetailHeaderView_ViewBinding implements Unbinder {
  /**
   * Null once unbound; unbind uses that to reject a repeated call.
   */
  private ImpressionDetailHeaderView target;

  @UiThread
  public ImpressionDetailHeaderView_ViewBinding(ImpressionDetailHeaderView target, View source) {
    this.target = target;

    // Lookups search only the inflated item passed as source, not the header frame. Each one
    // throws if its id is missing or the view has another class.
    target.avater = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_iv_avater, "field 'avater'", SimpleDraweeView.class);
    target.identity = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_iv_identity, "field 'identity'", ImageView.class);
    target.shareImage = Utils.findRequiredViewAsType(source, ViewIds.headerview_section_post_detail_iv_share, "field 'shareImage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_tv_name, "field 'name'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_tv_grade, "field 'grade'", TextView.class);
    target.gradeName = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_tv_gradename, "field 'gradeName'", TextView.class);
    target.modifyTime = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_tv_modify_time, "field 'modifyTime'", TextView.class);
    target.msgCount = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_tv_msgcount, "field 'msgCount'", TextView.class);
    target.shareCount = Utils.findRequiredViewAsType(source, ViewIds.headerview_section_post_detail_tv_share, "field 'shareCount'", TextView.class);
    // starsView must be a StarsView, the view that setEntity gives the score to.
    target.starsView = Utils.findRequiredViewAsType(source, ViewIds.starsView, "field 'starsView'", StarsView.class);
    target.content = Utils.findRequiredViewAsType(source, ViewIds.headerview_section_post_detail_layout_content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImpressionDetailHeaderView target = this.target;
    // The target is read and cleared before any field is touched, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the header fields are null, so setEntity must not run on an unbound header.
    target.avater = null;
    target.identity = null;
    target.shareImage = null;
    target.name = null;
    target.grade = null;
    target.gradeName = null;
    target.modifyTime = null;
    target.msgCount = null;
    target.shareCount = null;
    target.starsView = null;
    target.content = null;
  }
}
