/*
 * Binds a quiz row whose root is a RelativeLayout holding an icon and two TextViews for status and
 * title. inflate produces the view tree and passes its root to bind, which resolves the three
 * children in icon, status, title order and throws a NullPointerException naming the first absent
 * id. On success, the private constructor stores them. Each static method returns PatchProxy's
 * result instead when that result reports isSupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemDialogQuizzesPBinding implements ViewBinding {
  /**
   * Held as RelativeLayout, matching the cast in bind and the return type of getRoot, so callers
   * get RelativeLayout methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemQuizzIcon;

  @NonNull
  public final TextView itemQuizzStatus;

  @NonNull
  public final TextView itemQuizzTitle;

  private ItemDialogQuizzesPBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemQuizzIcon, @NonNull TextView itemQuizzStatus,
      @NonNull TextView itemQuizzTitle) {
    this.rootView = rootView;
    this.itemQuizzIcon = itemQuizzIcon;
    this.itemQuizzStatus = itemQuizzStatus;
    this.itemQuizzTitle = itemQuizzTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {

    return rootView;
  }

  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public static ItemDialogQuizzesPBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater},  null, changeQuickRedirect, true,19316, new Class[] {LayoutInflater.class},ItemDialogQuizzesPBinding.class);
    if(proxyResult.isSupported) {
      return (ItemDialogQuizzesPBinding)proxyResult.result;
    }
    // Equivalent to inflate(inflater, null, false): the result is detached, and its XML layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogQuizzesPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},  null, changeQuickRedirect, true,19317, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class},ItemDialogQuizzesPBinding.class);
    if(proxyResult.isSupported) {
      return (ItemDialogQuizzesPBinding)proxyResult.result;
    }
    View root = inflater.inflate(LayoutIds.item_dialog_quizzes_p, parent, false);
    // Attaching happens after inflation and before binding, so a missing child is reported only
    // after the view is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogQuizzesPBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {rootView},  null, changeQuickRedirect, true,19318, new Class[] {View.class},ItemDialogQuizzesPBinding.class);
    if(proxyResult.isSupported) {
      return (ItemDialogQuizzesPBinding)proxyResult.result;
    }
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // findChildViewById searches the children below rootView and returns null when rootView is
      // not a ViewGroup, so an id set on the root itself does not satisfy this lookup.
      id = ViewIds.item_quizz_icon;
      ImageView itemQuizzIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemQuizzIcon == null) {
        break missingId;
      }

      id = ViewIds.item_quizz_status;
      TextView itemQuizzStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemQuizzStatus == null) {
        break missingId;
      }

      id = ViewIds.item_quizz_title;
      TextView itemQuizzTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemQuizzTitle == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast throws ClassCastException if the layout's root is
      // not a RelativeLayout.
      return new ItemDialogQuizzesPBinding((RelativeLayout) rootView, itemQuizzIcon, itemQuizzStatus,
          itemQuizzTitle);
    }
    // Resolves the failing id to its full resource name, so the message shows the id as written in
    // the layout XML rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
