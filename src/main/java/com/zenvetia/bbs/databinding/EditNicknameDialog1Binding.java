/*
 * Wraps the inflated edit_nickname_dialog_1 layout in an object that holds its RelativeLayout root
 * and seven child views found by id: an edit text, four text views and two plain views. Both
 * inflate overloads end in bind, which checks every required child and throws a
 * NullPointerException naming the first id it cannot find. Each public static method first lets
 * PatchProxy supply a result, and skips its own body when that result reports isSupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class EditNicknameDialog1Binding implements ViewBinding {
  /**
   * Read by the three PatchProxy.proxy calls below; isSupported on the returned result decides
   * whether the method body is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSplit;

  private EditNicknameDialog1Binding(@NonNull RelativeLayout rootView, @NonNull EditText etNickname,
      @NonNull TextView tvCancel, @NonNull TextView tvSave, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditNicknameDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8075, new Class[]{LayoutInflater.class}, EditNicknameDialog1Binding.class);
    if (result.isSupported) {
      return (EditNicknameDialog1Binding) result.result;
    }
    // Inflates with no parent and no attach, so the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditNicknameDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 8076, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, EditNicknameDialog1Binding.class);
    if (result.isSupported) {
      return (EditNicknameDialog1Binding) result.result;
    }
    // attachToRoot is false even when attaching, so the parent only supplies layout parameters and
    // addView does the attaching; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.edit_nickname_dialog_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was just added, so both paths share the same checks.
    return bind(root);
  }

  @NonNull
  public static EditNicknameDialog1Binding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8077, new Class[]{View.class}, EditNicknameDialog1Binding.class);
    if (result.isSupported) {
      return (EditNicknameDialog1Binding) result.result;
    }
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of the labelled block past the constructor while id still
    // holds the view that was missing; for example, if tv_save is absent, id equals tv_save when
    // the block exits.
    missingId: {
      id = ViewIds.et_nickname;
      // findChildViewById searches the views below rootView, not rootView itself, so a child does
      // not have to sit directly under the root.
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = ViewIds.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = ViewIds.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = ViewIds.view_split;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new EditNicknameDialog1Binding((RelativeLayout) rootView, etNickname, tvCancel, tvSave,
          tvTips, tvTitle, viewLine, viewSplit);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
