/*
 * Binds the author row of a post into a UserViewHolder: divider, course card, avatar, name,
 * identity mark, grade, grade name, badges and follow button. Card and avatar are image views from
 * the image library. Grade badges use a project view type. Each lookup requires the id under
 * source with the stated type. unbind clears target first and then nulls every field, so calling
 * it twice throws.
 */
package com.zenvetia.bbs.section;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.feed.FeedBadgeView;

public class SectionInfoPostAdapter$UserViewHolder_ViewBinding implements Unbinder {
  private SectionInfoPostAdapter.UserViewHolder target;

  @UiThread
  public SectionInfoPostAdapter$UserViewHolder_ViewBinding(
      SectionInfoPostAdapter.UserViewHolder target, View source) {
    this.target = target;

    // margin is bound with findRequiredView as a plain View because no specific type is needed.
    // The adapter only toggles its visibility.
    target.margin = Utils.findRequiredView(source, ViewIds.item_section_info_post_user_view_divider, "field 'margin'");
    target.ivCardBg = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_iv_card_background, "field 'ivCardBg'", SimpleDraweeView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_iv_avater, "field 'ivAvatar'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_tv_name, "field 'tvName'", TextView.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_iv_identity, "field 'ivIdentity'", ImageView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_tv_grade, "field 'tvGrade'", TextView.class);
    target.badgeView = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_view_badge, "field 'badgeView'", FeedBadgeView.class);
    target.tvGradeName = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_tv_gradename, "field 'tvGradeName'", TextView.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_tv_focus, "field 'tvFocus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionInfoPostAdapter.UserViewHolder target = this.target;
    // Clearing target first makes any later unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.margin = null;
    target.ivCardBg = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.ivIdentity = null;
    target.tvGrade = null;
    target.badgeView = null;
    target.tvGradeName = null;
    target.tvFocus = null;
  }
}
