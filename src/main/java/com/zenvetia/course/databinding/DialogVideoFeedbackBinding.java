/*
 * Binds the views of the dialog_video_feedback layout to typed fields, so callers can use them
 * without looking each one up. The inflate overloads create the view tree and pass its root to
 * bind. bind looks up nine child views by ID and either builds the binding through the private
 * constructor or throws, naming the first ID it could not find. Each static entry point first
 * offers its call to the Robust patch hook held in changeQuickRedirect, and returns a patch's
 * result when a patch handles it.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class DialogVideoFeedbackBinding implements ViewBinding {
  /**
   * Patch hook read by every static method here; when it holds no patch for a method, PatchProxy
   * reports the call as unsupported and the method's own code runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returned by getRoot; bind casts the view it receives to RelativeLayout, so a layout with any
   * other root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView dialogBack;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final ImageView ivMoreOperationFeed;

  @NonNull
  public final RecyclerView rvFeedback;

  @NonNull
  public final TextView tvHintFeedback;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so all fields are non-null
   * once an instance exists.
   */
  private DialogVideoFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView dialogBack, @NonNull TextView dialogCancel, @NonNull View dialogLine,
      @NonNull TextView dialogTitle, @NonNull EditText etDetail,
      @NonNull ImageView ivMoreOperationFeed, @NonNull RecyclerView rvFeedback,
      @NonNull TextView tvHintFeedback) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.dialogBack = dialogBack;
    this.dialogCancel = dialogCancel;
    this.dialogLine = dialogLine;
    this.dialogTitle = dialogTitle;
    this.etDetail = etDetail;
    this.ivMoreOperationFeed = ivMoreOperationFeed;
    this.rvFeedback = rvFeedback;
    this.tvHintFeedback = tvHintFeedback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A patch that handles this call receives the inflater, and its result is returned after only
    // a cast.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18904, new Class[]{LayoutInflater.class}, DialogVideoFeedbackBinding.class);
    if (proxyResult.isSupported) {
      return (DialogVideoFeedbackBinding) proxyResult.result;
    }
    // Delegates with no parent and no attach, so the root is created without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits the Object array that
    // PatchProxy hands to a patch.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18905, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogVideoFeedbackBinding.class);
    if (proxyResult.isSupported) {
      return (DialogVideoFeedbackBinding) proxyResult.result;
    }
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than parent, while parent still supplies its layout params.
    View root = inflater.inflate(LayoutIds.dialog_video_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind therefore sees the feedback root, not parent, so its lookups are limited to this
    // layout's views.
    return bind(root);
  }

  @NonNull
  public static DialogVideoFeedbackBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18906, new Class[]{android.view.View.class}, DialogVideoFeedbackBinding.class);
    if (proxyResult.isSupported) {
      return (DialogVideoFeedbackBinding) proxyResult.result;
    }
    // Holds the ID currently being looked up; when a lookup fails, the break leaves it set to that
    // ID for the error message.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, so only a complete
    // set of views reaches the return.
    missingId: {
      id = ViewIds.btn_submit;
      // findChildViewById returns null when no descendant has the ID; because the checks run in a
      // fixed order, only the first missing view is reported.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = ViewIds.dialog_back;
      ImageView dialogBack = ViewBindings.findChildViewById(rootView, id);
      if (dialogBack == null) {
        break missingId;
      }

      id = ViewIds.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = ViewIds.dialog_line;
      View dialogLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine == null) {
        break missingId;
      }

      id = ViewIds.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = ViewIds.et_detail;
      EditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

      id = ViewIds.iv_more_operation_feed;
      ImageView ivMoreOperationFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOperationFeed == null) {
        break missingId;
      }

      id = ViewIds.rv_feedback;
      RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedback == null) {
        break missingId;
      }

      id = ViewIds.tv_hint_feedback;
      TextView tvHintFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvHintFeedback == null) {
        break missingId;
      }

      return new DialogVideoFeedbackBinding((RelativeLayout) rootView, btnSubmit, dialogBack,
          dialogCancel, dialogLine, dialogTitle, etDetail, ivMoreOperationFeed, rvFeedback,
          tvHintFeedback);
    }
    // Example: if dialog_cancel is absent, the first two checks pass, id still holds
    // ViewIds.dialog_cancel, and the exception message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
