/*
 * Finds the twelve views that a gift-rank row uses and stores them on TeacherGiftRankAdapter's row
 * holder. These are the giver's portrait, name, amount, medal and rank number, plus a header group
 * for the teacher. Because every lookup is required, each row layout must contain all twelve ids,
 * including the header ones. unbind() nulls them all and may run only once.
 */
package com.zenvetia.bbs.user.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.ViewIds;

public class TeacherGiftRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherGiftRankAdapter.ViewHolder target;

  /**
   * Runs when the row holder calls ButterKnife.bind. A missing id makes the matching lookup throw
   * with the quoted field name.
   */
  @UiThread
  public TeacherGiftRankAdapter$ViewHolder_ViewBinding(TeacherGiftRankAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.portrait = Utils.findRequiredViewAsType(source, ViewIds.gift_rank_portrait, "field 'portrait'", SimpleDraweeView.class);
    // These rank_header ids are the same ones that TeacherRankActivity_ViewBinding looks up in the
    // activity layout. Here they are found inside each row.
    target.headerPortrait = Utils.findRequiredViewAsType(source, ViewIds.rank_header_image, "field 'headerPortrait'", SimpleDraweeView.class);
    target.medal = Utils.findRequiredViewAsType(source, ViewIds.gift_rank_medal, "field 'medal'", ImageView.class);
    target.imageIdentity = Utils.findRequiredViewAsType(source, ViewIds.gift_rank_identity, "field 'imageIdentity'", ImageView.class);
    target.sex = Utils.findRequiredViewAsType(source, ViewIds.rank_header_sex, "field 'sex'", ImageView.class);
    target.isVip = Utils.findRequiredViewAsType(source, ViewIds.rank_header_isVip, "field 'isVip'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, ViewIds.gift_rank_name, "field 'name'", TextView.class);
    target.costNO = Utils.findRequiredViewAsType(source, ViewIds.gift_rank_cost_no, "field 'costNO'", TextView.class);
    target.rankNo = Utils.findRequiredViewAsType(source, ViewIds.gift_rank_no, "field 'rankNo'", TextView.class);
    // headerLayout is looked up without a type, so any View type in the layout is accepted for it.
    target.headerLayout = Utils.findRequiredView(source, ViewIds.rank_header_viewgroup, "field 'headerLayout'");
    target.headerName = Utils.findRequiredViewAsType(source, ViewIds.rank_header_name, "field 'headerName'", TextView.class);
    target.headerIdentity = Utils.findRequiredViewAsType(source, ViewIds.rank_header_identity, "field 'headerIdentity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherGiftRankAdapter.ViewHolder target = this.target;
    // A repeated unbind() throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.portrait = null;
    target.headerPortrait = null;
    target.medal = null;
    target.imageIdentity = null;
    target.sex = null;
    target.isVip = null;
    target.name = null;
    target.costNO = null;
    target.rankNo = null;
    target.headerLayout = null;
    target.headerName = null;
    target.headerIdentity = null;
  }
}
