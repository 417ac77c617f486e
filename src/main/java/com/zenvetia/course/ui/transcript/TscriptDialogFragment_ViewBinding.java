/*
 * Binds the transcript dialog fragment's views and sends clicks on its two score option views to
 * the fragment. Each option view is found once, cast to TextView, stored both in the fragment and
 * here, and given its own listener. The warning, detail, ticket and icon views are bound as plain
 * fields. unbind nulls all fields and the target, then detaches both listeners through the views
 * kept here; it throws if called a second time.
 */
package com.zenvetia.course.ui.transcript;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;

public class TscriptDialogFragment_ViewBinding implements Unbinder {
  private TscriptDialogFragment target;

  /**
   * Held so unbind can clear this option's click listener after the fragment's own field is
   * nulled.
   */
  private View hasScoresView;

  private View noScoresView;

  @UiThread
  public TscriptDialogFragment_ViewBinding(final TscriptDialogFragment target, View source) {
    this.target = target;

    View view;
    // One lookup feeds the field, the stored view and the listener; the description covers both
    // the field and the click method for the error message.
    view = Utils.findRequiredView(source, CourseResourceIds.tv_has_scores, "field 'tvHasScores' and method 'onViewClicked'");
    target.tvHasScores = Utils.castView(view,
        CourseResourceIds.tv_has_scores, "field 'tvHasScores'", TextView.class);
    hasScoresView = view;
    view.setOnClickListener(new HasScoresClickListener(this, target));
    view = Utils.findRequiredView(source,
        CourseResourceIds.tv_no_scores, "field 'tvNoScores' and method 'onViewClicked'");
    target.tvNoScores = Utils.castView(view,
        CourseResourceIds.tv_no_scores, "field 'tvNoScores'", TextView.class);
    noScoresView = view;
    view.setOnClickListener(new NoScoresClickListener(this, target));
    // Views from here on carry no click handling and are only stored on the fragment.
    target.llChooseService = Utils.findRequiredViewAsType(source,
        CourseResourceIds.ll_choose_service, "field 'llChooseService'", LinearLayout.class);
    target.tvAddWarning = Utils.findRequiredViewAsType(source,com.zenvetia.course.CourseResourceIds.tv_add_warning, "field 'tvAddWarning'", TextView.class);
    target.tvAddDetail = Utils.findRequiredViewAsType(source,com.zenvetia.course.CourseResourceIds.tv_add_detail, "field 'tvAddDetail'", TextView.class);
    target.llAddTicket = Utils.findRequiredViewAsType(source,com.zenvetia.course.CourseResourceIds.ll_add_ticket, "field 'llAddTicket'", LinearLayout.class);
    target.ivAddIcon = Utils.findRequiredViewAsType(source ,com.zenvetia.course.CourseResourceIds.iv_add_icon, "field 'ivAddIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TscriptDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHasScores = null;
    target.tvNoScores = null;
    target.llChooseService = null;
    target.tvAddWarning = null;
    target.tvAddDetail = null;
    target.llAddTicket = null;
    target.ivAddIcon = null;

    hasScoresView.setOnClickListener(null);
    hasScoresView = null;
    noScoresView.setOnClickListener(null);
    noScoresView = null;
  }
}
