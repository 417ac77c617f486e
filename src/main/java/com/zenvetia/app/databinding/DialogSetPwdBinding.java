/*
 * Holds typed references to the views of the dialog_set_pwd layout: a confirm button, three
 * password fields (old, new, new-confirm), each with a divider view, a LinearLayout row and a
 * visibility CheckBox, plus two text views. inflate builds the view tree and passes it to bind.
 * bind looks up each required child by id and either returns a fully populated binding or throws,
 * naming the first missing id. Both static entry points first offer the call to PatchProxy and
 * return its result instead when it reports support. Fields are final, so a binding never changes
 * once built.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class DialogSetPwdBinding implements ViewBinding {
  /**
   * Static and non-final, so it is assigned from outside this class. Every PatchProxy.proxy call
   * below receives it so that a replacement for inflate or bind can be looked up.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etPwdNew;

  @NonNull
  public final EditText etPwdNewConfirm;

  @NonNull
  public final EditText etPwdOld;

  @NonNull
  public final View linePwdNew;

  @NonNull
  public final View linePwdNewConfirm;

  @NonNull
  public final View linePwdOld;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llNewConfirm;

  @NonNull
  public final LinearLayout llOld;

  @NonNull
  public final CheckBox pwdVisibleNew;

  @NonNull
  public final CheckBox pwdVisibleNewConfirm;

  @NonNull
  public final CheckBox pwdVisibleOld;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private DialogSetPwdBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etPwdNew, @NonNull EditText etPwdNewConfirm, @NonNull EditText etPwdOld,
      @NonNull View linePwdNew, @NonNull View linePwdNewConfirm, @NonNull View linePwdOld,
      @NonNull LinearLayout llNew, @NonNull LinearLayout llNewConfirm, @NonNull LinearLayout llOld,
      @NonNull CheckBox pwdVisibleNew, @NonNull CheckBox pwdVisibleNewConfirm,
      @NonNull CheckBox pwdVisibleOld, @NonNull TextView tvAfter, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPwdNew = etPwdNew;
    this.etPwdNewConfirm = etPwdNewConfirm;
    this.etPwdOld = etPwdOld;
    this.linePwdNew = linePwdNew;
    this.linePwdNewConfirm = linePwdNewConfirm;
    this.linePwdOld = linePwdOld;
    this.llNew = llNew;
    this.llNewConfirm = llNewConfirm;
    this.llOld = llOld;
    this.pwdVisibleNew = pwdVisibleNew;
    this.pwdVisibleNewConfirm = pwdVisibleNewConfirm;
    this.pwdVisibleOld = pwdVisibleOld;
    this.tvAfter = tvAfter;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte (1 for true, 0 for false) and sent with the parameter types
    // so the proxy can match this exact signature. When the result reports isSupported, its value
    // replaces the whole method.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 917, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogSetPwdBinding.class);
    if (result.isSupported) {
      return (DialogSetPwdBinding)result.result;
    }
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent. Attaching is then done by hand, and parent must be non-null when
    // attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.dialog_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetPwdBinding bind(@NonNull View rootView) {
    // Same proxy check as inflate, keyed on the single View parameter.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 918, new Class[]{View.class}, DialogSetPwdBinding.class);
    if (result.isSupported) {
      return (DialogSetPwdBinding)result.result;
    }
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Labelled block: each step assigns id before its lookup, so a break leaves id holding the
    // absent view and control drops to the throw below. Only when all fifteen lookups succeed does
    // the return inside the block run.
    missingId: {
      id = R.ViewIds.btn_confirm;
      // findChildViewById searches only inside the root's children and returns null when the id is
      // absent. Its result is cast to the declared type, so a view of the wrong class shows up as
      // a ClassCastException rather than the missing-view error.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.ViewIds.et_pwd_new;
      EditText etPwdNew = ViewBindings.findChildViewById(rootView, id);
      if (etPwdNew == null) {
        break missingId;
      }

      id = R.ViewIds.et_pwd_new_confirm;
      EditText etPwdNewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPwdNewConfirm == null) {
        break missingId;
      }

      id = R.ViewIds.et_pwd_old;
      EditText etPwdOld = ViewBindings.findChildViewById(rootView, id);
      if (etPwdOld == null) {
        break missingId;
      }

      id = R.ViewIds.line_pwd_new;
      View linePwdNew = ViewBindings.findChildViewById(rootView, id);
      if (linePwdNew == null) {
        break missingId;
      }

      id = R.ViewIds.line_pwd_new_confirm;
      View linePwdNewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (linePwdNewConfirm == null) {
        break missingId;
      }

      id = R.ViewIds.line_pwd_old;
      View linePwdOld = ViewBindings.findChildViewById(rootView, id);
      if (linePwdOld == null) {
        break missingId;
      }

      id = R.ViewIds.ll_new;
      LinearLayout llNew = ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.ViewIds.ll_new_confirm;
      LinearLayout llNewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llNewConfirm == null) {
        break missingId;
      }

      id = R.ViewIds.ll_old;
      LinearLayout llOld = ViewBindings.findChildViewById(rootView, id);
      if (llOld == null) {
        break missingId;
      }

      id = R.ViewIds.pwd_visible_new;
      CheckBox pwdVisibleNew = ViewBindings.findChildViewById(rootView, id);
      if (pwdVisibleNew == null) {
        break missingId;
      }

      id = R.ViewIds.pwd_visible_new_confirm;
      CheckBox pwdVisibleNewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (pwdVisibleNewConfirm == null) {
        break missingId;
      }

      id = R.ViewIds.pwd_visible_old;
      CheckBox pwdVisibleOld = ViewBindings.findChildViewById(rootView, id);
      if (pwdVisibleOld == null) {
        break missingId;
      }

      id = R.ViewIds.tv_after;
      TextView tvAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.ViewIds.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new DialogSetPwdBinding((RelativeLayout) rootView, btnConfirm, etPwdNew,
          etPwdNewConfirm, etPwdOld, linePwdNew, linePwdNewConfirm, linePwdOld, llNew, llNewConfirm,
          llOld, pwdVisibleNew, pwdVisibleNewConfirm, pwdVisibleOld, tvAfter, tvTip);
    }
    // Example: if et_pwd_old is absent, the first three lookups succeed and id is left as
    // et_pwd_old. The message then carries that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
