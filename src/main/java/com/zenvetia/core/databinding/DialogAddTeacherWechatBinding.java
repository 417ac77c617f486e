/*
 * Builds a typed holder for a dialog layout with a ConstraintLayout root, a button, two images, a
 * linear container and two texts. inflateAndAttach is the only inflation entry point, so callers
 * pass a parent (or null) and the attach flag. It inflates the layout and then calls bind, which
 * checks all six views in order and throws if any is absent. PatchProxy may supply the result of
 * either static method instead.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public final class DialogAddTeacherWechatBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutWx;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvWx;

  /**
   * Private, so every instance comes from bind, with all six views already checked non-null.
   */
  private DialogAddTeacherWechatBinding(@NonNull ConstraintLayout root, @NonNull Button button,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull LinearLayout layoutWx,
      @NonNull TextView tvNote, @NonNull TextView tvWx) {
    this.root = root;
    this.button = button;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.layoutWx = layoutWx;
    this.tvNote = tvNote;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogAddTeacherWechatBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13277, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogAddTeacherWechatBinding.class);
    if (proxyResult.isSupported) {
        return (DialogAddTeacherWechatBinding)proxyResult.result;
    }
    // parent may be null when attachToParent is false; the root is then inflated without parent
    // layout parameters.
    View root = inflater.inflate(LayoutRes2.dialog_add_teacher_wechat, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTeacherWechatBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13278, new Class[]{View.class}, DialogAddTeacherWechatBinding.class);
    if (proxyResult.isSupported) {
        return (DialogAddTeacherWechatBinding)proxyResult.result;
    }
    int id;
    // Six lookups run in the order button, ivClose, ivIcon, layoutWx, tvNote, tvWx. If both the
    // icon and the note views were absent, the break happens at iv_icon and only that name appears
    // in the message.
    missingId: {
      id = IdRes2.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = IdRes2.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = IdRes2.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = IdRes2.layout_wx;
      LinearLayout layoutWx = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWx == null) {
        break missingId;
      }

      id = IdRes2.tv_note;
      TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = IdRes2.tv_wx;
      TextView tvWx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // The root cast expects the layout's top view to be a ConstraintLayout; if it is not,
      // ClassCastException is thrown after all lookups have succeeded.
      return new DialogAddTeacherWechatBinding((ConstraintLayout) rootView, button, ivClose, ivIcon,
          layoutWx, tvNote, tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
