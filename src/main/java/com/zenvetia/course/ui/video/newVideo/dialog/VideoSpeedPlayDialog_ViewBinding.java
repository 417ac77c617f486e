/*
 * Connects a VideoSpeedPlayDialog to its inflated layout. The constructor finds fourteen views by
 * resource id and stores them in the dialog's fields, and unbind clears them again. Four numbered
 * rows each supply an image, a text and a container, and there is also a back image and a
 * more-operations image. The constructor must run before the dialog touches any of these fields,
 * and unbind may run only once.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.R;

public class VideoSpeedPlayDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, and that null is also how a second unbind is
   * detected.
   */
  private VideoSpeedPlayDialog target;

  @UiThread
  public VideoSpeedPlayDialog_ViewBinding(VideoSpeedPlayDialog target, View source) {
    this.target = target;

    // Each lookup is required. Butter Knife's findRequiredViewAsType throws if the id is absent
    // from source or the view is not of the given class, and the quoted field name appears in that
    // error.
    target.ivLine01 = Utils.findRequiredViewAsType(source, R.id.iv_line_01, "field 'ivLine01'", ImageView.class);
    target.tvLine01 = Utils.findRequiredViewAsType(source, R.id.tv_line_01, "field 'tvLine01'", TextView.class);
    target.llLine01 = Utils.findRequiredViewAsType(source, R.id.ll_line_01, "field 'llLine01'", RelativeLayout.class);
    target.ivLine02 = Utils.findRequiredViewAsType(source, R.id.iv_line_02, "field 'ivLine02'", ImageView.class);
    target.tvLine02 = Utils.findRequiredViewAsType(source, R.id.tv_line_02, "field 'tvLine02'", TextView.class);
    target.llLine02 = Utils.findRequiredViewAsType(source, R.id.ll_line_02, "field 'llLine02'", RelativeLayout.class);
    target.ivLine03 = Utils.findRequiredViewAsType(source, R.id.iv_line_03, "field 'ivLine03'", ImageView.class);
    target.tvLine03 = Utils.findRequiredViewAsType(source, R.id.tv_line_03, "field 'tvLine03'", TextView.class);
    target.llLine03 = Utils.findRequiredViewAsType(source, R.id.ll_line_03, "field 'llLine03'", RelativeLayout.class);
    target.ivLine04 = Utils.findRequiredViewAsType(source, R.id.iv_line_04, "field 'ivLine04'", ImageView.class);
    target.tvLine04 = Utils.findRequiredViewAsType(source, R.id.tv_line_04, "field 'tvLine04'", TextView.class);
    target.llLine04 = Utils.findRequiredViewAsType(source, R.id.ll_line_04, "field 'llLine04'", RelativeLayout.class);
    // The back image uses the id dialog_back rather than an iv_-prefixed id, so renaming that
    // layout id breaks this line.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.dialog_back, "field 'ivBack'", ImageView.class);
    target.ivMoreOperation = Utils.findRequiredViewAsType(source, R.id.iv_more_operation_speed, "field 'ivMoreOperation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSpeedPlayDialog target = this.target;
    // A second unbind call fails here instead of quietly nulling the fields of a dialog that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references lets the views be collected once the dialog's layout is gone. After
    // this, every one of these fields is null until a new binding is made.
    target.ivLine01 = null;
    target.tvLine01 = null;
    target.llLine01 = null;
    target.ivLine02 = null;
    target.tvLine02 = null;
    target.llLine02 = null;
    target.ivLine03 = null;
    target.tvLine03 = null;
    target.llLine03 = null;
    target.ivLine04 = null;
    target.tvLine04 = null;
    target.llLine04 = null;
    target.ivBack = null;
    target.ivMoreOperation = null;
  }
}
