/*
 * Binds the voice bubble's icon, container and duration text into AudioHolderView's fields when
 * its constructor calls ButterKnife.bind. The constructor then relies on mAudioRl being set.
 * unbind nulls all three and may run once.
 */
package com.zenvetia.message.ui.chat.groupchat.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.ResourceIds;

public class AudioHolderView_ViewBinding implements Unbinder {
  private AudioHolderView target;

  @UiThread
  public AudioHolderView_ViewBinding(AudioHolderView target, View source) {
    this.target = target;

    target.mAudioIv = Utils.findRequiredViewAsType(source, ResourceIds.audio_iv, "field 'mAudioIv'", ImageView.class);
    target.mAudioRl = Utils.findRequiredViewAsType(source, ResourceIds.audio_rl, "field 'mAudioRl'", RelativeLayout.class);
    target.mAudioLengthTv = Utils.findRequiredViewAsType(source, ResourceIds.audio_length_tv, "field 'mAudioLengthTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioHolderView target = this.target;
    // The first unbind clears target, so any later call fails here instead of touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAudioIv = null;
    target.mAudioRl = null;
    target.mAudioLengthTv = null;
  }
}
