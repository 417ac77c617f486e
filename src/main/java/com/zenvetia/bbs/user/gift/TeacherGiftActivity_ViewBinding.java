/*
 * Binds TeacherGiftActivity's views. The constructor looks up the RecyclerView and two clickable
 * views in a source view and attaches a listener to each clickable view. unbind reverses all of
 * this and may run only once.
 */
package com.zenvetia.bbs.user.gift;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.ViewIds;

public class TeacherGiftActivity_ViewBinding implements Unbinder {
  private TeacherGiftActivity target;

  /**
   * Both clickable views are kept so that unbind can detach their listeners later.
   */
  private View bottomButton;

  private View headerRightText;

  @UiThread
  public TeacherGiftActivity_ViewBinding(TeacherGiftActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the id is absent from the source or the view is not a
    // RecyclerView.
    target.list = Utils.findRequiredViewAsType(source, ViewIds.list, "field 'list'", RecyclerView.class);
    // The description names the handler method and appears in the error if the view cannot be
    // found.
    view = Utils.findRequiredView(source, ViewIds.bottom_btn, "method 'onClick'");
    bottomButton = view;
    view.setOnClickListener(new BottomButtonClickListener(this, target));
    view = Utils.findRequiredView(source, ViewIds.headerRightText, "method 'onClick'");
    headerRightText = view;
    view.setOnClickListener(new HeaderRightClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherGiftActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing everything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;

    // Removing the listeners drops their references to the activity they were built with.
    bottomButton.setOnClickListener(null);
    bottomButton = null;
    headerRightText.setOnClickListener(null);
    headerRightText = null;
  }
}
