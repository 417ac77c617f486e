/*
 * Fills the twelve view fields of a ReplyMessageAdapter.ViewHolder01 from a row's inflated view,
 * and later clears them. The constructor looks up each field by resource id in source and writes
 * it straight into the holder's package-visible fields. unbind reverses this by nulling every
 * field, and it can run only once per instance.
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

public class ReplyMessageAdapter$ViewHolder01_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private ReplyMessageAdapter.ViewHolder01 target;

  /**
   * Each lookup throws if source has no view with that id, and the typed lookups also throw when
   * the view is not of the given class, so the row layout must contain all twelve ids. The quoted
   * field name only labels that error.
   */
  @UiThread
  public ReplyMessageAdapter$ViewHolder01_ViewBinding(ReplyMessageAdapter.ViewHolder01 target,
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
    target.myself = Utils.findRequiredView(source, R.id.rl_myself, "field 'myself'");
    target.myPost = Utils.findRequiredViewAsType(source, R.id.tv_my_post, "field 'myPost'", TextView.class);
    target.myContent = Utils.findRequiredViewAsType(source, R.id.tv_myContent, "field 'myContent'", WeiboTextView.class);
    target.spaceView = Utils.findRequiredView(source, R.id.space_view, "field 'spaceView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyMessageAdapter.ViewHolder01 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call reaches the exception above instead of
    // nulling an already released holder.
    this.target = null;

    target.otherReply = null;
    target.otherUserImage = null;
    target.otherName = null;
    target.otherTime = null;
    target.otherContent = null;
    target.btnOtherReply = null;
    target.imOtherVip = null;
    target.imOtherTeacher = null;
    target.myself = null;
    target.myPost = null;
    target.myContent = null;
    target.spaceView = null;
  }
}
