/*
 * Wires an exam-guide activity to the views and listeners under a root view, and tears them down
 * again. The constructor looks up each required view by id and stores it in a field of the target
 * activity. It then attaches listeners: the agree checkbox forwards checked changes to checkAgree,
 * and both the start button and the refresh view call clickStartExam. The three views that carry
 * listeners are also kept in fields here, so unbind can detach those listeners after it clears the
 * target's fields. Each instance can be unbound only once; a second call to unbind throws.
 */
package com.zenvetia.course.exam.guide;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvetia.course.R;

public class RalsaRiaActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null and then treats that null as the sign that the
   * bindings are already cleared.
   */
  private RalsaRiaActivity target;

  private View agreeView;

  private View startView;

  private View refreshView;

  @UiThread
  public RalsaRiaActivity_ViewBinding(final RalsaRiaActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that gets a listener: the view is looked up once, cast
    // for the target's field, and remembered for unbind.
    View view;
    target.examPaperName = Utils.findRequiredViewAsType(source, R.id.exam_paper_name, "field 'examPaperName'", TextView.class);
    target.examPaperScore = Utils.findRequiredViewAsType(source, R.id.exam_paper_score, "field 'examPaperScore'", TextView.class);
    target.examPaperTime = Utils.findRequiredViewAsType(source, R.id.exam_paper_time, "field 'examPaperTime'", TextView.class);
    // findRequiredView throws if the id is absent, and castView throws if the view is of another
    // class; the quoted description names both the field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.exam_paper_agree, "field 'examPaperAgree' and method 'checkAgree'");
    target.examPaperAgree = Utils.castView(view, R.id.exam_paper_agree, "field 'examPaperAgree'", CheckBox.class);
    agreeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkAgree(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_paper_start, "field 'examPaperStart' and method 'clickStartExam'");
    target.examPaperStart = Utils.castView(view, R.id.exam_paper_start, "field 'examPaperStart'", Button.class);
    startView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap on start
    // should not run clickStartExam twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStartExam();
      }
    });
    target.examPaperAgreeLlyt = Utils.findRequiredViewAsType(source, R.id.exam_paper_agree_llyt, "field 'examPaperAgreeLlyt'", LinearLayout.class);
    target.viewRalsaRiaFail = Utils.findRequiredViewAsType(source, R.id.view_exam_guide_fail, "field 'viewRalsaRiaFail'", LinearLayout.class);
    target.examPaperLlyt = Utils.findRequiredViewAsType(source, R.id.exam_paper_llyt, "field 'examPaperLlyt'", LinearLayout.class);
    // The refresh view is not stored on the target and only shares the start action, so a retry
    // from the failure layout goes through the same clickStartExam path.
    view = Utils.findRequiredView(source, R.id.exam_fail_refresh, "method 'clickStartExam'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStartExam();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RalsaRiaActivity target = this.target;
    // Rejects a second unbind, which would otherwise call methods on agreeView and the other views
    // after they have been set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examPaperName = null;
    target.examPaperScore = null;
    target.examPaperTime = null;
    target.examPaperAgree = null;
    target.examPaperStart = null;
    target.examPaperAgreeLlyt = null;
    target.viewRalsaRiaFail = null;
    target.examPaperLlyt = null;

    ((CompoundButton) agreeView).setOnCheckedChangeListener(null);
    agreeView = null;
    startView.setOnClickListener(null);
    startView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
