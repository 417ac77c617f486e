/*
 * Finds the single dialog's confirm button by id under the root view, checks that it is a TextView
 * and stores it in the dialog's field. unbind nulls that field and the held target; a second
 * unbind throws.
 */
package com.zenvetia.course.ui.video;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;

public class OnliveVideoSingleDialog_ViewBinding implements Unbinder {
  private OnliveVideoSingleDialog target;

  @UiThread
  public OnliveVideoSingleDialog_ViewBinding(OnliveVideoSingleDialog target, View source) {
    this.target = target;

    target.activityForOnliveVideoOk = Utils.findRequiredViewAsType(source,
        CourseResourceIds.activity_for_onlive_video_ok, "field 'activityForOnliveVideoOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnliveVideoSingleDialog target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityForOnliveVideoOk = null;
  }
}
