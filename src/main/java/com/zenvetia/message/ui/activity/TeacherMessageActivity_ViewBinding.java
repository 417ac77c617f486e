/*
 * Connects TeacherMessageActivity's four view fields to views looked up by id under a root view,
 * throwing if any is missing or of the wrong type, and routes clicks on btn_more to the activity's
 * onClick. unbind nulls those fields and detaches the click listener.
 */
package com.zenvetia.message.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.message.R;

public class TeacherMessageActivity_ViewBinding implements Unbinder {
  private TeacherMessageActivity target;

  private View moreButtonView;

  @UiThread
  public TeacherMessageActivity_ViewBinding(TeacherMessageActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when
    // binding, as onCreate does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherMessageActivity_ViewBinding(final TeacherMessageActivity target, View source) {
    this.target = target;

    View view;
    target.teacherListView = Utils.findRequiredViewAsType(source, R.id.teacher_list, "field 'teacherListView'", ListView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.activity_teacher_message_rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    // The button view is kept in moreButtonView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'mBtnMore' and method 'onClick'");
    target.mBtnMore = Utils.castView(view, R.id.btn_more, "field 'mBtnMore'", Button.class);
    moreButtonView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewNoNetwork = Utils.findRequiredViewAsType(source, R.id.view_no_network, "field 'viewNoNetwork'", ZenvetiaNoNetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherMessageActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacherListView = null;
    target.rlNodata = null;
    target.mBtnMore = null;
    target.viewNoNetwork = null;

    moreButtonView.setOnClickListener(null);
    moreButtonView = null;
  }
}
