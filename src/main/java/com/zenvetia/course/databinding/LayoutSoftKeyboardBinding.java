/*
 * Binds the soft keyboard layout: a ConstraintLayout root with a required Button, EditText and
 * TextView. inflate builds the tree and passes it to bind. bind looks up btn_send, notes_edit_txt
 * and tv_limit in that order and throws on the first one it cannot find. Each public static method
 * first asks PatchProxy and returns its result when that result reports isSupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class LayoutSoftKeyboardBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText notesEditTxt;

  @NonNull
  public final TextView tvLimit;

  private LayoutSoftKeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSend,
      @NonNull EditText notesEditTxt, @NonNull TextView tvLimit) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.notesEditTxt = notesEditTxt;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSoftKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19812, new Class[]{LayoutInflater.class}, LayoutSoftKeyboardBinding.class);
      if (proxyResult.isSupported) {
          return (LayoutSoftKeyboardBinding) proxyResult.result;
      }
      // With a null parent and false, the root is detached and gets no parent layout params.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSoftKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // The attach flag is boxed as a Byte of 1 or 0 although the type list names Boolean.TYPE.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19813, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutSoftKeyboardBinding.class);
      if (proxyResult.isSupported) {
          return (LayoutSoftKeyboardBinding) proxyResult.result;
      }
      // The parent only supplies layout params here. attachToParent true with a null parent throws
      // NullPointerException at addView.
      View root = inflater.inflate(LayoutIds.layout_soft_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSoftKeyboardBinding bind(@NonNull View rootView) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19814, new Class[]{View.class}, LayoutSoftKeyboardBinding.class);
      if (proxyResult.isSupported) {
          return (LayoutSoftKeyboardBinding) proxyResult.result;
      }
    // Kept outside the labeled block so that after a break it names the lookup that failed.
    int id;
    missingId: {
      id = ViewIds.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = ViewIds.notes_edit_txt;
      EditText notesEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (notesEditTxt == null) {
        break missingId;
      }

      // Example: if btnSend and notesEditTxt are found but tvLimit is not, id holds
      // ViewIds.tv_limit at the break, and the message reports that resource name.
      id = ViewIds.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException once all three
      // lookups have passed.
      return new LayoutSoftKeyboardBinding((ConstraintLayout) rootView, btnSend, notesEditTxt,
          tvLimit);
    }
    // getResourceName converts the id for the message and throws Resources.NotFoundException if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
