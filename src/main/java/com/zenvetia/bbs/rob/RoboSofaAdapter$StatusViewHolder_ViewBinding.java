/*
 * Looks up the five status-row views (message icon, message count, two share-named views and the
 * wrapping layout) inside a row view and assigns them to the holder's fields. unbind sets the same
 * five fields back to null, so the holder cannot keep views after release. Bind first, then call
 * unbind at most once.
 */
package com.zenvetia.bbs.rob;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.zenvetia.bbs.ViewIds;

public class RoboSofaAdapter$StatusViewHolder_ViewBinding implements Unbinder {
  private RoboSofaAdapter.StatusViewHolder target;

  @UiThread
  public RoboSofaAdapter$StatusViewHolder_ViewBinding(RoboSofaAdapter.StatusViewHolder target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is missing from the inflated layout or the view has
    // a different class; the quoted field name goes into that error message.
    target.ivMsg = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_iv_message, "field 'ivMsg'", ImageView.class);
    target.tvMsgCount = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_tv_msgcount, "field 'tvMsgCount'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_iv_share, "field 'ivShare'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_tv_share, "field 'tvShare'", TextView.class);
    target.tvlayout = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_iv_tv_layout, "field 'tvlayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoboSofaAdapter.StatusViewHolder target = this.target;
    // target doubles as the already-unbound flag: it is nulled before the fields are cleared, so
    // repeating the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMsg = null;
    target.tvMsgCount = null;
    target.ivShare = null;
    target.tvShare = null;
    target.tvlayout = null;
  }
}
