/*
 * Fills the eleven view fields of a ReplyMessageAdapter.ViewHolder02 from a row's inflated view,
 * and later clears them. The ViewHolder03 binding extends this class, so this constructor and
 * unbind also run for ViewHolder03 rows. unbind nulls every field and can run only once per
 * instance.
 */
package com.zenvetia.message.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.ui.customView.weiboview.WeiboTextView;
import com.zenvetia.message.R;

public class ReplyMessageAdapter$ViewHolder02_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null so that a second call is detected.
   */
  private ReplyMessageAdapter.ViewHolder02 target;

  /**
   * Each lookup throws if source lacks the id, and the typed lookups also throw on a view of the
   * wrong class. Both the layout-02 and layout-03 rows must therefore contain all eleven ids.
   */
  @UiThread
  public ReplyMessageAdapter$ViewHolder02_ViewBinding(ReplyMessageAdapter.ViewHolder02 target,
      View source) {
    this.target = target;

    target.otherReply = Utils.findRequiredView(source, R.id.rl_otherPerson, "field 'otherReply'");
    target.otherUserImage = Utils.findRequiredViewAsType(source, R.id.simple_otherUserImage, "field 'otherUserImage'", SimpleDraweeView.class);
    target.otherName = Utils.findRequiredViewAsType(source, R.id.tv_otherName, "field 'otherName'", TextView.class);
    target.otherTime = Utils.findRequiredViewAsType(source, R.id.tv_otherTime, "field 'otherTime'", TextView.class);
    target.otherContent = Utils.findRequiredViewAsType(source, R.id.tv_otherContent, "field 'otherContent'", WeiboTextView.class);
    target.btnOtherReply = Utils.findRequiredViewAsType(source, R.id.btn_otherReply, "field 'btnOtherReply'", TextView.class);
    target.imOtherVip = Utils.findRequiredViewAsType(source, R.id.iv_otherUser_vip, "field 'imOtherVip'", ImageView.class);
    target.imOtherTeacher = Utils.findRequiredViewAsType(source, R.id.iv_otherUser_teacher, "field 'imOtherTeacher'", ImageView.class);
    target.myReply = Utils.findRequiredView(source, R.id.rl_myReply, "field 'myReply'");
    target.myReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_myReplyContent, "field 'myReplyContent'", WeiboTextView.class);
    target.spaceView = Utils.findRequiredView(source, R.id.space_view, "field 'spaceView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyMessageAdapter.ViewHolder02 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated call throws above instead of touching an already released
    // holder.
    this.target = null;

    target.otherReply = null;
    target.otherUserImage = null;
    target.otherName = null;
    target.otherTime = null;
    target.otherContent = null;
    target.btnOtherReply = null;
    target.imOtherVip = null;
    target.imOtherTeacher = null;
    target.myReply = null;
    target.myReplyContent = null;
    target.spaceView = null;
  }
}
