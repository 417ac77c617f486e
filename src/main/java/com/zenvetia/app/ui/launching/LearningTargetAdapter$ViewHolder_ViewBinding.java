/*
 * Binds LearningTargetAdapter.ViewHolder's cb field to the CheckBox with id cb_learning_target in
 * the item view, and clears it again on unbind. The constructor fails if that view is missing or
 * is not a CheckBox, and unbind may run only once because a second call throws.
 */
package com.zenvetia.app.ui.launching;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.app.R;

public class LearningTargetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LearningTargetAdapter.ViewHolder target;

  @UiThread
  public LearningTargetAdapter$ViewHolder_ViewBinding(LearningTargetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cb = Utils.findRequiredViewAsType(source, R.id.cb_learning_target, "field 'cb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningTargetAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb = null;
  }
}
