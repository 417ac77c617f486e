/*
 * Binds the calendar dialog's views: the confirm button and checkbox are stored on the dialog, and
 * click or check listeners on confirm, checkbox and close forward to the dialog's onViewClicked or
 * onCheck. The binding keeps its own references to those three views, so unbind can still detach
 * their listeners after clearing the dialog's fields. Unbind works only once per binding.
 */
package com.zenvetia.course.ui.free.lectures;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;

public class LecturesAddCalendarDialog_ViewBinding implements Unbinder {
  private LecturesAddCalendarDialog target;

  private View confirmView;

  private View checkboxView;

  private View closeView;

  @UiThread
  public LecturesAddCalendarDialog_ViewBinding(LecturesAddCalendarDialog target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler so a missing-view error says what
    // needed it; castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, CourseResourceIds.lectures_calendar_confirm, "field 'lecturesCalendarConfirm' and method 'onViewClicked'");
    target.lecturesCalendarConfirm = Utils.castView(view, CourseResourceIds.lectures_calendar_confirm, "field 'lecturesCalendarConfirm'", Button.class);
    confirmView = view;
    // Confirm and close both call onViewClicked with the clicked view, so the dialog must tell
    // them apart by view; the debouncing listener drops repeat clicks that arrive before it
    // re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, CourseResourceIds.lectures_calendar_checkbox, "field 'lecturesCalendarCheckbox' and method 'onCheck'");
    target.lecturesCalendarCheckbox = Utils.castView(view, CourseResourceIds.lectures_calendar_checkbox, "field 'lecturesCalendarCheckbox'", CheckBox.class);
    checkboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheck(isChecked);
      }
    });
    // Close is looked up only for its click handler, so the dialog gets no field for it.
    view = Utils.findRequiredView(source, CourseResourceIds.lectures_calendar_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LecturesAddCalendarDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lecturesCalendarConfirm = null;
    target.lecturesCalendarCheckbox = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    ((CompoundButton) checkboxView).setOnCheckedChangeListener(null);
    checkboxView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
