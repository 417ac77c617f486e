package com.zenvetia.message.ui.chat.teacher;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.message.ResourceIds;

/**
 * Binds the evaluate screen's views into EvaluateTeacherActivity and wires the submit button's
 * click; unbind() undoes both.
 */
public class EvaluateTeacherActivity_ViewBinding implements Unbinder {
  private EvaluateTeacherActivity target;

  private View submitView;

  @UiThread
  public EvaluateTeacherActivity_ViewBinding(EvaluateTeacherActivity target, View source) {
    this.target = target;

    View view;
    target.mTeacherIv = Utils.b(source, ResourceIds.m_teacher_iv, "field 'mTeacherIv'", SimpleDraweeView.class);
    target.icBgTeacherIv = Utils.b(source, ResourceIds.ic_bg_teacher_iv, "field 'icBgTeacherIv'", ImageView.class);
    target.mTeacherNameTv = Utils.b(source, ResourceIds.m_teacher_name_tv, "field 'mTeacherNameTv'", TextView.class);
    target.mRb1 = Utils.b(source, ResourceIds.m_rb_1, "field 'mRb1'", RadioButton.class);
    target.mRb2 = Utils.b(source, ResourceIds.m_rb_2, "field 'mRb2'", RadioButton.class);
    target.mRb3 = Utils.b(source, ResourceIds.m_rb_3, "field 'mRb3'", RadioButton.class);
    target.mRb4 = Utils.b(source, ResourceIds.m_rb_4, "field 'mRb4'", RadioButton.class);
    target.mCommandGroup = Utils.b(source, ResourceIds.m_command_group, "field 'mCommandGroup'", RadioGroup.class);
    target.mEditText = Utils.b(source, ResourceIds.m_edit_text, "field 'mEditText'", EditText.class);
    // The submit button is both a field and a click source. It is looked up once as a required
    // view, and that same view gets the listener.
    view = Utils.findRequiredView(source, ResourceIds.m_submit_btn, "field 'mSubmitBtn' and method 'onViewClicked'");
    target.mSubmitBtn = Utils.a(view, ResourceIds.m_submit_btn, "field 'mSubmitBtn'", Button.class);
    // Stored separately because unbind() still needs the view after target.mSubmitBtn is set to
    // null.
    submitView = view;
    view.setOnClickListener(new EvaluateSubmitClickListener(this, target));
    target.mEvaluateRoot = Utils.b(source, ResourceIds.m_evaluate_root, "field 'mEvaluateRoot'", LinearLayout.class);
    target.mAvatarBgLl = Utils.b(source, ResourceIds.m_avatar_bg_ll, "field 'mAvatarBgLl'", RelativeLayout.class);
    target.mDividerLl = Utils.b(source, ResourceIds.m_divider_ll, "field 'mDividerLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateTeacherActivity target = this.target;
    // Throws on a second unbind(), since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTeacherIv = null;
    target.icBgTeacherIv = null;
    target.mTeacherNameTv = null;
    target.mRb1 = null;
    target.mRb2 = null;
    target.mRb3 = null;
    target.mRb4 = null;
    target.mCommandGroup = null;
    target.mEditText = null;
    target.mSubmitBtn = null;
    target.mEvaluateRoot = null;
    target.mAvatarBgLl = null;
    target.mDividerLl = null;

    // Detaches the listener that was built with this binding and target, so later clicks no longer
    // reach them.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
