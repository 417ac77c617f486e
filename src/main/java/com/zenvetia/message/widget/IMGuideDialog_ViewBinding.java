/*
 * Binds the guide ImageView of an IMGuideDialog and gives it a GuideClickListener built from this
 * binding and the dialog. The view is kept in guideView so that unbind can remove that listener as
 * well as clearing the field. A second unbind throws, because the target is already null.
 */
package com.zenvetia.message.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.ResourceIds;

public class IMGuideDialog_ViewBinding implements Unbinder {
  private IMGuideDialog target;

  private View guideView;

  @UiThread
  public IMGuideDialog_ViewBinding(final IMGuideDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is an ImageView.
    view = Utils.findRequiredView(source, ResourceIds.m_guide_iv, "field 'mGuideIv' and method 'onViewClicked'");
    target.mGuideIv = Utils.castView(view, ResourceIds.m_guide_iv, "field 'mGuideIv'", ImageView.class);
    guideView = view;
    view.setOnClickListener(new GuideClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    IMGuideDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuideIv = null;

    // Removing the listener stops taps after unbind from reaching a dialog whose field has been
    // cleared.
    guideView.setOnClickListener(null);
    guideView = null;
  }
}
