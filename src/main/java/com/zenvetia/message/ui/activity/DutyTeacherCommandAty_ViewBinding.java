/*
 * Binds DutyTeacherCommandAty's view fields to views found by id under a source view, and sends
 * clicks on the submit button, outer frame, deny button and continue button to its btnClick.
 * Lookups go through ButterKnife's required-view helpers, so a missing id or a wrong view type
 * fails at bind time with the field named in the message. The four clickable views are also kept
 * here so that unbind can detach their listeners after it nulls every bound field.
 */
package com.zenvetia.message.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvetia.message.R;

public class DutyTeacherCommandAty_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private DutyTeacherCommandAty target;

  /**
   * Views that got click listeners, kept only so that unbind can remove those listeners.
   */
  private View submitBtnView;
  private View frameLayoutView;
  private View denyBtnView;
  private View continueBtnView;

  @UiThread
  public DutyTeacherCommandAty_ViewBinding(DutyTeacherCommandAty target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DutyTeacherCommandAty_ViewBinding(final DutyTeacherCommandAty target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.m_edit_text, "field 'mEditText'", EditText.class);
    // The submit view is looked up once, cast to Button for the field, and reused for the
    // listener, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.m_submit_btn, "field 'mSubmitBtn' and method 'btnClick'");
    target.mSubmitBtn = Utils.castView(view, R.id.m_submit_btn, "field 'mSubmitBtn'", Button.class);
    submitBtnView = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a fast double tap
    // does not run btnClick twice, for example submitting the rating twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    // The four radio buttons are bound but get no listeners here; rating changes arrive through
    // the RadioGroup listener that the activity sets.
    target.mRb4 = Utils.findRequiredViewAsType(source, R.id.m_rb_4, "field 'mRb4'", RadioButton.class);
    target.mRb3 = Utils.findRequiredViewAsType(source, R.id.m_rb_3, "field 'mRb3'", RadioButton.class);
    target.mRb2 = Utils.findRequiredViewAsType(source, R.id.m_rb_2, "field 'mRb2'", RadioButton.class);
    target.mRb1 = Utils.findRequiredViewAsType(source, R.id.m_rb_1, "field 'mRb1'", RadioButton.class);
    target.mCommandGroup = Utils.findRequiredViewAsType(source, R.id.m_command_group, "field 'mCommandGroup'", RadioGroup.class);
    // The outer frame is bound as a FrameLayout and, like the buttons, forwards clicks to
    // btnClick, which tells the sources apart by view id.
    view = Utils.findRequiredView(source, R.id.m_frameLayout, "field 'mFrameLayout' and method 'btnClick'");
    target.mFrameLayout = Utils.castView(view, R.id.m_frameLayout, "field 'mFrameLayout'", FrameLayout.class);
    frameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    target.mCommandLl = Utils.findRequiredViewAsType(source, R.id.m_command_ll, "field 'mCommandLl'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.m_title_tv, "field 'mTitleTv'", TextView.class);
    target.mStayTv = Utils.findRequiredViewAsType(source, R.id.m_stay_tv, "field 'mStayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_deny_btn, "field 'mDenyBtn' and method 'btnClick'");
    target.mDenyBtn = Utils.castView(view, R.id.m_deny_btn, "field 'mDenyBtn'", Button.class);
    denyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_continue_btn, "field 'mContinueBtn' and method 'btnClick'");
    target.mContinueBtn = Utils.castView(view, R.id.m_continue_btn, "field 'mContinueBtn'", Button.class);
    continueBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    target.mBtnLl = Utils.findRequiredViewAsType(source, R.id.m_btn_ll, "field 'mBtnLl'", LinearLayout.class);
    target.mPleaseStayFl = Utils.findRequiredViewAsType(source, R.id.m_please_stay_fl, "field 'mPleaseStayFl'", LinearLayout.class);
    target.mPleaseStayIv = Utils.findRequiredViewAsType(source, R.id.m_please_stay_iv, "field 'mPleaseStayIv'", ImageView.class);
    target.mDontGoFl = Utils.findRequiredViewAsType(source, R.id.m_dont_go_fl, "field 'mDontGoFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DutyTeacherCommandAty target = this.target;
    // A second unbind is rejected, which works because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views the activity holds; any later use of these fields
    // would meet null.
    target.mEditText = null;
    target.mSubmitBtn = null;
    target.mRb4 = null;
    target.mRb3 = null;
    target.mRb2 = null;
    target.mRb1 = null;
    target.mCommandGroup = null;
    target.mFrameLayout = null;
    target.mCommandLl = null;
    target.mTitleTv = null;
    target.mStayTv = null;
    target.mDenyBtn = null;
    target.mContinueBtn = null;
    target.mBtnLl = null;
    target.mPleaseStayFl = null;
    target.mPleaseStayIv = null;
    target.mDontGoFl = null;

    // Listeners are removed through the views kept here, because the activity's fields were nulled
    // just above.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    frameLayoutView.setOnClickListener(null);
    frameLayoutView = null;
    denyBtnView.setOnClickListener(null);
    denyBtnView = null;
    continueBtnView.setOnClickListener(null);
    continueBtnView = null;
  }
}
