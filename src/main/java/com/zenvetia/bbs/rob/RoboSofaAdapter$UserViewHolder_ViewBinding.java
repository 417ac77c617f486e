/*
 * Looks up the avatar, name, section, time and identity views of a user-row holder by id and
 * stores them in its fields. The avatar is typed as a Fresco SimpleDraweeView, so the adapter can
 * attach an image controller to it. unbind clears all five fields and refuses a second call.
 */
package com.zenvetia.bbs.rob;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.ViewIds;

public class RoboSofaAdapter$UserViewHolder_ViewBinding implements Unbinder {
  private RoboSofaAdapter.UserViewHolder target;

  @UiThread
  public RoboSofaAdapter$UserViewHolder_ViewBinding(RoboSofaAdapter.UserViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the quoted field in
    // the message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_iv_avater, "field 'ivAvatar'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_tv_name, "field 'tvName'", TextView.class);
    target.tvSection = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_tv_section, "field 'tvSection'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_tv_create_time, "field 'tvTime'", TextView.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_user_iv_identity, "field 'ivIdentity'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoboSofaAdapter.UserViewHolder target = this.target;
    // Capturing target locally and nulling the member first makes unbind one-shot; a repeat sees
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvSection = null;
    target.tvTime = null;
    target.ivIdentity = null;
  }
}
