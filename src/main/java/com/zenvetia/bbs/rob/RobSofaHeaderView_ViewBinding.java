/*
 * ButterKnife binding for RobSofaHeaderView. The constructor looks up six child views in the given
 * source by id, checks each against its expected class and writes it into the header's fields.
 * unbind nulls all six fields and refuses a second call. The count view's id is the same one the
 * activity binding uses, and each binding resolves it against its own source view.
 */
package com.zenvetia.bbs.rob;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.ViewIds;

public class RobSofaHeaderView_ViewBinding implements Unbinder {
  private RobSofaHeaderView target;

  @UiThread
  public RobSofaHeaderView_ViewBinding(RobSofaHeaderView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class; the quoted field name
    // appears only in that error.
    target.activityRoboSofaImageLeft = Utils.findRequiredViewAsType(source, ViewIds.activity_robo_sofa_image_left, "field 'activityRoboSofaImageLeft'", ImageView.class);
    target.activityRoboSofaTextLeft = Utils.findRequiredViewAsType(source, ViewIds.activity_robo_sofa_text_left, "field 'activityRoboSofaTextLeft'", TextView.class);
    target.activityRoboSofaNum = Utils.findRequiredViewAsType(source, ViewIds.activity_robo_sofa_num, "field 'activityRoboSofaNum'", TextView.class);
    target.activityRoboSofaTextRight = Utils.findRequiredViewAsType(source, ViewIds.activity_robo_sofa_text_right, "field 'activityRoboSofaTextRight'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, ViewIds.imageView2, "field 'imageView2'", ImageView.class);
    target.activityRoboSofaLayout = Utils.findRequiredViewAsType(source, ViewIds.activity_robo_sofa_layout, "field 'activityRoboSofaLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before the views, so a repeated unbind
    // fails at the check below.
    RobSofaHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityRoboSofaImageLeft = null;
    target.activityRoboSofaTextLeft = null;
    target.activityRoboSofaNum = null;
    target.activityRoboSofaTextRight = null;
    target.imageView2 = null;
    target.activityRoboSofaLayout = null;
  }
}
