/*
 * Binds the eight views of a post's status bar into a StatusViewHolder: modify time, reply count,
 * like icon and text, share text and the containers around them. The constructor requires each id
 * to exist under source with the named type. unbind clears target first and then nulls every
 * field, so a second call throws instead of running again.
 */
package com.zenvetia.bbs.section;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.ViewIds;

public class SectionInfoPostAdapter$StatusViewHolder_ViewBinding implements Unbinder {
  private SectionInfoPostAdapter.StatusViewHolder target;

  @UiThread
  public SectionInfoPostAdapter$StatusViewHolder_ViewBinding(
      SectionInfoPostAdapter.StatusViewHolder target, View source) {
    this.target = target;

    target.tvModifyTime = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_tv_modify_time, "field 'tvModifyTime'", TextView.class);
    target.tvMsgCount = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_tv_msgcount, "field 'tvMsgCount'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_iv_share, "field 'ivShare'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_tv_share, "field 'tvShare'", TextView.class);
    // tvlayout, llShareRight and llMsgCount are bound as LinearLayout containers. The adapter puts
    // click handlers on them so the whole like, share and reply areas react to taps, not just
    // their text.
    target.tvlayout = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_iv_tv_layout, "field 'tvlayout'", LinearLayout.class);
    target.tvShareRight = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_tv_share_right1, "field 'tvShareRight'", TextView.class);
    target.llShareRight = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_tv_share_right2, "field 'llShareRight'", LinearLayout.class);
    target.llMsgCount = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_tv_msgcount2, "field 'llMsgCount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionInfoPostAdapter.StatusViewHolder target = this.target;
    // A null target means unbind already ran, and the bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModifyTime = null;
    target.tvMsgCount = null;
    target.ivShare = null;
    target.tvShare = null;
    target.tvlayout = null;
    target.tvShareRight = null;
    target.llShareRight = null;
    target.llMsgCount = null;
  }
}
