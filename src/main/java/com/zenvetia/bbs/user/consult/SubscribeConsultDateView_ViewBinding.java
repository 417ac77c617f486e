/*
 * Finds the top and bottom CheckedTextViews inside a single consultation date view and stores them
 * on that view. unbind() clears them again, and it may run only once.
 */
package com.zenvetia.bbs.user.consult;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.ViewIds;

public class SubscribeConsultDateView_ViewBinding implements Unbinder {
  private SubscribeConsultDateView target;

  @UiThread
  public SubscribeConsultDateView_ViewBinding(SubscribeConsultDateView target, View source) {
    this.target = target;

    target.topText = Utils.findRequiredViewAsType(source, ViewIds.consult_top_text, "field 'topText'", CheckedTextView.class);
    target.bottomText = Utils.findRequiredViewAsType(source, ViewIds.consult_bottom_text, "field 'bottomText'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeConsultDateView target = this.target;
    // A repeated unbind() throws here, because target is already null. A first call goes on to
    // null both text fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topText = null;
    target.bottomText = null;
  }
}
