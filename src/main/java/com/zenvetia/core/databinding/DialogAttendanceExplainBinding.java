/*
 * Builds a typed holder for a dialog layout made of a ConstraintLayout root and one ImageView.
 * inflate calls inflateAndAttach with no parent, and inflateAndAttach inflates the layout and
 * optionally attaches the root. bind then resolves the image and constructs the holder. Every step
 * first gives PatchProxy the chance to return its own result.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.router.IdRes2;
import app.router.LayoutRes2;

public final class DialogAttendanceExplainBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout root;

  /**
   * The only child reference kept; bind fails if bg_img is not found under the root.
   */
  @NonNull
  public final ImageView bgImg;

  private DialogAttendanceExplainBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView bgImg) {
    this.root = root;
    this.bgImg = bgImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogAttendanceExplainBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13285, new Class[]{LayoutInflater.class}, DialogAttendanceExplainBinding.class);
    if (proxyResult.isSupported) {
        return (DialogAttendanceExplainBinding)proxyResult.result;
    }
    // Same as inflateAndAttach(inflater, null, false): a detached root without parent layout
    // parameters.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static DialogAttendanceExplainBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13286, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogAttendanceExplainBinding.class);
    if (proxyResult.isSupported) {
        return (DialogAttendanceExplainBinding)proxyResult.result;
    }
    // Inflated with attachToRoot false even when a parent is given, so the flag below alone
    // decides whether the root joins parent.
    View root = inflater.inflate(LayoutRes2.dialog_attendance_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttendanceExplainBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13287, new Class[]{View.class}, DialogAttendanceExplainBinding.class);
    if (proxyResult.isSupported) {
        return (DialogAttendanceExplainBinding)proxyResult.result;
    }
    int id;
    // Even with a single lookup, the labeled block gives one exit path: a null image breaks to the
    // error code, and otherwise the holder is returned.
    missingId: {
      id = IdRes2.bg_img;
      ImageView bgImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      return new DialogAttendanceExplainBinding((ConstraintLayout) rootView, bgImg);
    }
    // Resolving the id through the root's Resources gives a full resource name ending in id/bg_img
    // for the message. An id unknown to those resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
