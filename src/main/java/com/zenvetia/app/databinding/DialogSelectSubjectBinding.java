/*
 * Gives typed access to the select-subject dialog's confirm control, close icon, list and title
 * under a ConstraintLayout root. The inflate overloads build the tree from
 * R.layout.dialog_select_subject and pass it to bind. bind resolves the four children by id and
 * calls the private constructor. Every static method tries PatchProxy.proxy with
 * changeQuickRedirect first and returns its result as the binding when isSupported is true. A
 * layout without any of the four ids makes bind throw a NullPointerException naming the first one
 * missing.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class DialogSelectSubjectBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ShapeTextView, so the view under btnConfirm must be that class for the generic lookup
   * in bind to assign it without a ClassCastException.
   */
  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView subjectList;

  @NonNull
  public final TextView titleText;

  private DialogSelectSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView confirmButton, @NonNull ImageView closeIcon,
      @NonNull RecyclerView subjectList, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.closeIcon = closeIcon;
    this.subjectList = subjectList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 913,
        new Class[]{LayoutInflater.class}, DialogSelectSubjectBinding.class);
    if (result.isSupported) {
      return (DialogSelectSubjectBinding) result.result;
    }
    // Passing a null parent and false means nothing is attached, and the root gets no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is boxed as a Byte, 1 for true and 0 for false, to fit the Object argument array,
    // while the type array still lists boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 914, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        DialogSelectSubjectBinding.class);
    if (result.isSupported) {
      return (DialogSelectSubjectBinding) result.result;
    }
    // attachToRoot stays false so inflation never attaches; the explicit addView below is the only
    // path that joins the parent.
    View root = inflater.inflate(R.layout.dialog_select_subject, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSubjectBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 915,
        new Class[]{View.class}, DialogSelectSubjectBinding.class);
    if (result.isSupported) {
      return (DialogSelectSubjectBinding) result.result;
    }
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is btnConfirm, ivClose, recyclerView, then tvTitle. A null result breaks out with id
    // on that view, so the exception reports the earliest missing one in this order.
    missingId: {
      id = R.ViewIds.btnConfirm;
      ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.ViewIds.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.ViewIds.recyclerView;
      RecyclerView subjectList = ViewBindings.findChildViewById(rootView, id);
      if (subjectList == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the four
      // children were found.
      return new DialogSelectSubjectBinding((ConstraintLayout) rootView, confirmButton, closeIcon,
          subjectList, titleText);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
