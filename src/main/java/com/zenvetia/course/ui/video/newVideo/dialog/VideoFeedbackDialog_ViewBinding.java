/*
 * Connects seven view fields of VideoFeedbackDialog to views in a source View by id, and clears
 * them on unbind. Lookups use findRequiredViewAsType, so a missing id or a wrong view type stops
 * binding with an error naming the field.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.R;

public class VideoFeedbackDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null, bindings count as cleared and a second unbind throws.
   */
  private VideoFeedbackDialog target;

  @UiThread
  public VideoFeedbackDialog_ViewBinding(VideoFeedbackDialog target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_feedback, "field 'mRecyclerView'", RecyclerView.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // dialog_back is the same id the evaluation dialog binds; each binding searches only its own
    // source View.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.dialog_back, "field 'ivBack'", ImageView.class);
    target.dialog_cancel = Utils.findRequiredViewAsType(source, R.id.dialog_cancel, "field 'dialog_cancel'", TextView.class);
    target.ivMoreOperation = Utils.findRequiredViewAsType(source, R.id.iv_more_operation_feed, "field 'ivMoreOperation'", ImageView.class);
    target.tvHintFeedback = Utils.findRequiredViewAsType(source, R.id.tv_hint_feedback, "field 'tvHintFeedback'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFeedbackDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields releases the views; any later use of them from the dialog would throw.
    target.mRecyclerView = null;
    target.etDetail = null;
    target.btnSubmit = null;
    target.ivBack = null;
    target.dialog_cancel = null;
    target.ivMoreOperation = null;
    target.tvHintFeedback = null;
  }
}
