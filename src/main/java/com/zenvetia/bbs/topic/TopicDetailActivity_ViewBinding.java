/*
 * Binds TopicDetailActivity's views from a source view and releases them again. The constructor
 * looks up each view by id, casts it, stores it on the activity, and attaches click listeners to
 * the bottom button and the share image. unbind reverses all of this. It may run only once per
 * binding.
 */
package com.zenvetia.bbs.topic;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.ViewIds;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  private TopicDetailActivity target;

  /**
   * Kept as separate references to the two clickable views, so unbind can still detach their
   * listeners after the activity's fields have been nulled.
   */
  private View btnBottomView;

  private View ivShareView;

  @UiThread
  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    View view;
    target.layout = Utils.findRequiredViewAsType(source, ViewIds.frameLayout, "field 'layout'", FrameLayout.class);
    // One local is reused for each clickable view: it is found once, cast into the activity field,
    // remembered for unbind, and then given its listener.
    view = Utils.findRequiredView(source, ViewIds.btn_bottom, "field 'btnBottom' and method 'onClick'");
    target.btnBottom = Utils.castView(view, ViewIds.btn_bottom, "field 'btnBottom'", Button.class);
    btnBottomView = view;
    view.setOnClickListener(new TopicBottomClickListener(this, target));
    view = Utils.findRequiredView(source, ViewIds.headerRightImage, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, ViewIds.headerRightImage, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new TopicShareClickListener(this, target));
    target.ivBack = Utils.findRequiredViewAsType(source, ViewIds.actionbarButtonBack, "field 'ivBack'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TopicDetailActivity target = this.target;
    // The target field doubles as the unbound flag. It is nulled right after this check, so a
    // second unbind call throws here instead of working on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.btnBottom = null;
    target.ivShare = null;
    target.ivBack = null;

    btnBottomView.setOnClickListener(null);
    btnBottomView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
