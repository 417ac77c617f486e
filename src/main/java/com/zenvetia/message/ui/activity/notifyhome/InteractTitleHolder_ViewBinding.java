/*
 * Binds the single count TextView of an InteractTitleHolder from a root view by id and clears it
 * on unbind, which throws IllegalStateException if called a second time.
 */
package com.zenvetia.message.ui.activity.notifyhome;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.ResourceIds;

public class InteractTitleHolder_ViewBinding implements Unbinder {
  private InteractTitleHolder target;

  @UiThread
  public InteractTitleHolder_ViewBinding(InteractTitleHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is absent or its view is not a TextView.
    target.icInteractCount = Utils.findRequiredViewAsType(source, ResourceIds.ic_interact_count, "field 'icInteractCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icInteractCount = null;
  }
}
