/*
 * Looks up the eleven views of the line-choice dialog layout by resource id, casts each to its
 * expected class and stores it in a field of the given VideoLinesDialog. unbind sets those same
 * fields back to null. The constructor fills the fields and unbind clears them, so unbind may run
 * only once per binding.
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

public class VideoLinesDialog_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the dialog; unbind clears it, which is how a repeated unbind is
   * detected.
   */
  private VideoLinesDialog target;

  @UiThread
  public VideoLinesDialog_ViewBinding(VideoLinesDialog target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, if the id is absent from the layout or the view
    // has another class, so every id listed here must be present in the layout.
    target.llLine01 = Utils.findRequiredViewAsType(source, R.id.ll_line_01, "field 'llLine01'", RelativeLayout.class);
    target.ivLine01 = Utils.findRequiredViewAsType(source, R.id.iv_line_01, "field 'ivLine01'", ImageView.class);
    target.tvLine01 = Utils.findRequiredViewAsType(source, R.id.tv_line_01, "field 'tvLine01'", TextView.class);
    target.llLine02 = Utils.findRequiredViewAsType(source, R.id.ll_line_02, "field 'llLine02'", RelativeLayout.class);
    target.ivLine02 = Utils.findRequiredViewAsType(source, R.id.iv_line_02, "field 'ivLine02'", ImageView.class);
    target.tvLine02 = Utils.findRequiredViewAsType(source, R.id.tv_line_02, "field 'tvLine02'", TextView.class);
    target.llLine03 = Utils.findRequiredViewAsType(source, R.id.ll_line_03, "field 'llLine03'", RelativeLayout.class);
    target.ivLine03 = Utils.findRequiredViewAsType(source, R.id.iv_line_03, "field 'ivLine03'", ImageView.class);
    target.tvLine03 = Utils.findRequiredViewAsType(source, R.id.tv_line_03, "field 'tvLine03'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.dialog_back, "field 'ivBack'", ImageView.class);
    target.ivMoreOperation = Utils.findRequiredViewAsType(source, R.id.iv_more_operation_changeline, "field 'ivMoreOperation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLinesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLine01 = null;
    target.ivLine01 = null;
    target.tvLine01 = null;
    target.llLine02 = null;
    target.ivLine02 = null;
    target.tvLine02 = null;
    target.llLine03 = null;
    target.ivLine03 = null;
    target.tvLine03 = null;
    target.ivBack = null;
    target.ivMoreOperation = null;
  }
}
