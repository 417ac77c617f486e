/*
 * Binds eleven views of a GroupRankHeaderView, from the top title and date through the user info
 * row to the praise controls. Each id is looked up under a root view and cast to the field's type.
 * Lookups run in field order, so the first missing or mistyped id throws IllegalStateException and
 * leaves later fields unset. unbind nulls the same eleven fields and accepts only one call.
 */
package com.zenvetia.message.ui.grouprank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.message.ResourceIds;

public class GroupRankHeaderView_ViewBinding implements Unbinder {
  private GroupRankHeaderView target;

  @UiThread
  public GroupRankHeaderView_ViewBinding(GroupRankHeaderView target, View source) {
    this.target = target;

    target.tvTop = Utils.findRequiredViewAsType(source, ResourceIds.tv_rank_top, "field 'tvTop'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, ResourceIds.tv_rank_top_date, "field 'tvDate'", TextView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, ResourceIds.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    // The avatar is a Fresco SimpleDraweeView, so the view at iv_avatar must be that class or a
    // subclass for the cast to succeed.
    target.ivAvatar = Utils.findRequiredViewAsType(source, ResourceIds.iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, ResourceIds.iv_user_identity, "field 'ivIdentity'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, ResourceIds.tv_user_nickname, "field 'tvNickname'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, ResourceIds.tv_user_ranking, "field 'tvOrder'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, ResourceIds.tv_user_rank_value, "field 'tvRank'", TextView.class);
    target.llPraise = Utils.findRequiredViewAsType(source, ResourceIds.ll_praise, "field 'llPraise'", LinearLayout.class);
    target.tvPraiseCount = Utils.findRequiredViewAsType(source, ResourceIds.tv_praise_count, "field 'tvPraiseCount'", TextView.class);
    target.ivPraise = Utils.findRequiredViewAsType(source, ResourceIds.iv_praise, "field 'ivPraise'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first turns a repeated unbind into an IllegalStateException before any field
    // is touched.
    GroupRankHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTop = null;
    target.tvDate = null;
    target.llUserInfo = null;
    target.ivAvatar = null;
    target.ivIdentity = null;
    target.tvNickname = null;
    target.tvOrder = null;
    target.tvRank = null;
    target.llPraise = null;
    target.tvPraiseCount = null;
    target.ivPraise = null;
  }
}
