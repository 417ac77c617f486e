/*
 * Looks up the required live button in the given view tree and stores it in the fragment's
 * btnCurse field, and unbind clears it again; the lookup throws if that id is missing or the view
 * is not a Button.
 */
package com.zenvetia.course.ui.free;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;

public class HomeFreeCardWelfareCourseFragment_ViewBinding implements Unbinder {
  private HomeFreeCardWelfareCourseFragment target;

  @UiThread
  public HomeFreeCardWelfareCourseFragment_ViewBinding(HomeFreeCardWelfareCourseFragment target,
      View source) {
    this.target = target;

    target.btnCurse = Utils.findRequiredViewAsType(source, CourseResourceIds.item_free_course_cards_live_btn, "field 'btnCurse'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFreeCardWelfareCourseFragment target = this.target;
    // Target is nulled just below, so a second unbind call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCurse = null;
  }
}
