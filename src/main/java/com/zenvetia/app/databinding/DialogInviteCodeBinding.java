/*
 * Looks up the six views of the invite-code dialog and keeps them together with its
 * ConstraintLayout root. inflate creates the layout with no parent or with a given one, attaches
 * it if asked, and passes the root to bind. bind finds each view with findViewById and hands them
 * all to the private constructor. None of these methods call PatchProxy.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.app.R;

/**
 * View binding for R.layout.dialog_invite_code: the invite-code input with its error tip, the
 * join-success mark and text, the confirm button and the close icon.
 */
public final class DialogInviteCodeBinding implements ViewBinding {
  /**
   * Unlike the view fields it is not final, but the shown code assigns it only in the constructor.
   */
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivJoinSuccess;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvJoinSuccess;

  private DialogInviteCodeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInviteCode,
      @NonNull ImageView ivClose, @NonNull ImageView ivJoinSuccess, @NonNull TextView tvConfirm,
      @NonNull TextView tvErrorTip, @NonNull TextView tvJoinSuccess) {
    this.rootView = rootView;
    this.etInviteCode = etInviteCode;
    this.ivClose = ivClose;
    this.ivJoinSuccess = ivJoinSuccess;
    this.tvConfirm = tvConfirm;
    this.tvErrorTip = tvErrorTip;
    this.tvJoinSuccess = tvJoinSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the returned root, for example as
    // dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root is returned; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteCodeBinding bind(@NonNull View rootView) {
    // Each view is found with findViewById using R.id ids and cast to its widget type; the root
    // must be a ConstraintLayout, or the cast throws ClassCastException.
    return new DialogInviteCodeBinding((ConstraintLayout) rootView,
        (EditText) rootView.findViewById(R.id.et_invite_code),
        (ImageView) rootView.findViewById(R.id.iv_close),
        (ImageView) rootView.findViewById(R.id.iv_join_success),
        (TextView) rootView.findViewById(R.id.tv_confirm),
        (TextView) rootView.findViewById(R.id.tv_error_tip),
        (TextView) rootView.findViewById(R.id.tv_join_success));
  }
}
