/*
 * Fills the four view fields of a VideoHolderView (frame image, play icon, length label and frame
 * layout) from a source view by id, and nulls them on unbind. VideoHolderView's constructor sets
 * click listeners on img and playIv right after binding, so both lookups have to succeed first.
 */
package com.zenvetia.message.ui.chat.groupchat.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.R;
import com.zenvetia.message.widget.ChatImgDraweeView;

public class VideoHolderView_ViewBinding implements Unbinder {
  private VideoHolderView target;

  @UiThread
  public VideoHolderView_ViewBinding(VideoHolderView target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ChatImgDraweeView.class);
    target.playIv = Utils.findRequiredViewAsType(source, R.id.play_iv, "field 'playIv'", ImageView.class);
    target.lengthTv = Utils.findRequiredViewAsType(source, R.id.video_length_tv, "field 'lengthTv'", TextView.class);
    target.videoFl = Utils.findRequiredViewAsType(source, R.id.m_video_fl, "field 'videoFl'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    VideoHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the null check.
    this.target = null;

    target.img = null;
    target.playIv = null;
    target.lengthTv = null;
    target.videoFl = null;
  }
}
