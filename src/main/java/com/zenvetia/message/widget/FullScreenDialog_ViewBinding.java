/*
 * Fills a FullScreenDialog's guide ImageView and its two TextViews from the given root view by
 * resource id, and clears all three on unbind. Each lookup fails at once if the id is missing or
 * has the wrong type. After unbind the binding holds no target, so a second unbind throws instead
 * of clearing twice.
 */
package com.zenvetia.message.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.ResourceIds;

public class FullScreenDialog_ViewBinding implements Unbinder {
  private FullScreenDialog target;

  @UiThread
  public FullScreenDialog_ViewBinding(FullScreenDialog target, View source) {
    this.target = target;

    target.mChannelGuideIv = Utils.findRequiredViewAsType(source, ResourceIds.m_channel_guide_iv, "field 'mChannelGuideIv'", ImageView.class);
    target.mIknowTv = Utils.findRequiredViewAsType(source, ResourceIds.m_iknow_tv, "field 'mIknowTv'", TextView.class);
    target.mIknow2Tv = Utils.findRequiredViewAsType(source, ResourceIds.m_iknow2_tv, "field 'mIknow2Tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChannelGuideIv = null;
    target.mIknowTv = null;
    target.mIknow2Tv = null;
  }
}
