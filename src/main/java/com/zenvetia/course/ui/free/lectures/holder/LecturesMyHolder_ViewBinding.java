/*
 * Finds the nested RecyclerView inside the holder's view and stores it in recyclerView; unbind
 * clears it. The lookup throws if the id is missing or the view is not a RecyclerView.
 */
package com.zenvetia.course.ui.free.lectures.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;

public class LecturesMyHolder_ViewBinding implements Unbinder {
  private LecturesMyHolder target;

  @UiThread
  public LecturesMyHolder_ViewBinding(LecturesMyHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, CourseResourceIds.lectures_my_recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LecturesMyHolder target = this.target;
    // Nulled target makes a repeat unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
