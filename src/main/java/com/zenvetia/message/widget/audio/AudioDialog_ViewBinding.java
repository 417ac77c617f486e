/*
 * Binds the seven views of the AudioDialog recording overlay (level and cancel panels, their texts
 * and icons, and the time label) onto the dialog's fields, and clears them again on unbind.
 * AudioDialog.show performs this binding right after inflating its layout, and every state method
 * then relies on these fields being set. After unbind the fields are null and this binding keeps
 * no target.
 */
package com.zenvetia.message.widget.audio;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.ResourceIds;

public class AudioDialog_ViewBinding implements Unbinder {
  private AudioDialog target;

  /**
   * Every lookup is required, so a layout without one of these ids, or with a different view type
   * under it, throws before the dialog is shown.
   */
  @UiThread
  public AudioDialog_ViewBinding(AudioDialog target, View source) {
    this.target = target;

    target.mVoiceLevelTv = Utils.findRequiredViewAsType(source, ResourceIds.m_voice_level_tv, "field 'mVoiceLevelTv'", TextView.class);
    target.mLeftTimeTv = Utils.findRequiredViewAsType(source, ResourceIds.m_left_time_tv, "field 'mLeftTimeTv'", TextView.class);
    target.mVoiceLevelRl = Utils.findRequiredViewAsType(source, ResourceIds.m_voice_level_rl, "field 'mVoiceLevelRl'", RelativeLayout.class);
    target.mCancelTv = Utils.findRequiredViewAsType(source, ResourceIds.m_cancel_tv, "field 'mCancelTv'", TextView.class);
    target.mCancelRl = Utils.findRequiredViewAsType(source, ResourceIds.m_cancel_rl, "field 'mCancelRl'", RelativeLayout.class);
    target.mVoiceIv = Utils.findRequiredViewAsType(source, ResourceIds.m_voice_iv, "field 'mVoiceIv'", ImageView.class);
    target.mCancelIv = Utils.findRequiredViewAsType(source, ResourceIds.m_cancel_iv, "field 'mCancelIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioDialog target = this.target;
    // Clearing the target before the fields means a second unbind throws at once rather than
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVoiceLevelTv = null;
    target.mLeftTimeTv = null;
    target.mVoiceLevelRl = null;
    target.mCancelTv = null;
    target.mCancelRl = null;
    target.mVoiceIv = null;
    target.mCancelIv = null;
  }
}
