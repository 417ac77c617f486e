/*
 * Fills the view fields of a SearchPostAdapter.ViewHolder from one inflated search result row and
 * clears them on unbind. The holder's constructor starts this through ButterKnife.bind, so each
 * row's views are looked up once when the row is inflated rather than on every getView call.
 */
package com.zenvetia.bbs.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.ViewIds;

public class SearchPostAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchPostAdapter.ViewHolder target;

  @UiThread
  public SearchPostAdapter$ViewHolder_ViewBinding(SearchPostAdapter.ViewHolder target, View source) {
    this.target = target;

    // Plain View lookup with no cast, since the divider is only shown or hidden.
    target.margin = Utils.findRequiredView(source, ViewIds.item_section_info_post_user_view_divider, "field 'margin'");
    // Any missing id or wrong view type here throws, so the row layout must contain every one of
    // these eight views.
    target.ivAvatar = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_iv_avater, "field 'ivAvatar'", SimpleDraweeView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, ViewIds.iv_user_vip, "field 'ivVip'", ImageView.class);
    target.ivTeacher = Utils.findRequiredViewAsType(source, ViewIds.iv_user_teacher, "field 'ivTeacher'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_tv_name, "field 'tvName'", TextView.class);
    target.tvSection = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_tv_section, "field 'tvSection'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_content_tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_content_tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPostAdapter.ViewHolder target = this.target;
    // Guards against a second unbind; the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.margin = null;
    target.ivAvatar = null;
    target.ivVip = null;
    target.ivTeacher = null;
    target.tvName = null;
    target.tvSection = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
