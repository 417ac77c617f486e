/*
 * Binds the activity's view fields by resource id from a source view, treating each one as
 * required and casting it to its field's type. It also routes the button's clicks through a
 * debouncing listener to the activity's onClick. unbind reverses this once: it clears the target,
 * nulls every bound field and detaches the click listener.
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvetia.message.R;

public class LeaveAMessageActivity_ViewBinding implements Unbinder {
  private LeaveAMessageActivity target;

  private View buttonView;

  @UiThread
  public LeaveAMessageActivity_ViewBinding(LeaveAMessageActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveAMessageActivity_ViewBinding(final LeaveAMessageActivity target, View source) {
    this.target = target;

    View view;
    target.mEtLeaveMsg = Utils.findRequiredViewAsType(source, R.id.leave_msg_et, "field 'mEtLeaveMsg'", EditText.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
    target.editedLayout = Utils.findRequiredViewAsType(source, R.id.edited_layout, "field 'editedLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.leave_msg_btn, "field 'mBtnLeaveMsg' and method 'onClick'");
    target.mBtnLeaveMsg = Utils.castView(view, R.id.leave_msg_btn, "field 'mBtnLeaveMsg'", Button.class);
    // Kept so that unbind can still detach the listener after the target's button field has been
    // nulled.
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_scrollView, "field 'mScrollView'", ScrollView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", ImageView.class);
    target.edFrameLayout = Utils.findRequiredViewAsType(source, R.id.ed_frameLayout, "field 'edFrameLayout'", FrameLayout.class);
    target.leftWords = Utils.findRequiredViewAsType(source, R.id.left_words, "field 'leftWords'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveAMessageActivity target = this.target;
    // A second unbind call throws, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtLeaveMsg = null;
    target.editLayout = null;
    target.editedLayout = null;
    target.mBtnLeaveMsg = null;
    target.mScrollView = null;
    target.headImage = null;
    target.edFrameLayout = null;
    target.leftWords = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
