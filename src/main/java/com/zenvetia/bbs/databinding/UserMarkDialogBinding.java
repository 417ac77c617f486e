/*
 * Binds the user_mark_dialog layout, a LinearLayout root holding one ListView, to a holder that
 * exposes that ListView as a public field. Both inflate overloads end in bind, which looks the
 * ListView up by id and builds the holder, or throws NullPointerException naming the missing id.
 * Each static entry first passes its arguments and parameter types to PatchProxy.proxy and returns
 * that result in place of its own body when isSupported is true.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class UserMarkDialogBinding implements ViewBinding {
  /**
   * The static shared by every PatchProxy.proxy check in this class; nothing shown here assigns
   * it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvUserMark;

  private UserMarkDialogBinding(@NonNull LinearLayout rootView, @NonNull ListView lvUserMark) {
    this.rootView = rootView;
    this.lvUserMark = lvUserMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {  inflater }, null, changeQuickRedirect,true, 8983, new Class[] { LayoutInflater.class }, UserMarkDialogBinding.class);
    if(patchProxyResult.isSupported)
     return (UserMarkDialogBinding)patchProxyResult.result;
    // When the proxy does not take the call, this falls through to the three-argument form with no
    // parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean goes to PatchProxy.proxy as a Byte of 1 or 0, while its entry in the type array
    // stays Boolean.TYPE.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {  inflater,  parent,  new Byte((byte) (attachToParent ? 1 : 0)) }, null, changeQuickRedirect,true, 8984, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, UserMarkDialogBinding.class);
    if(patchProxyResult.isSupported)
     return (UserMarkDialogBinding)patchProxyResult.result;

    // Inflating with attach false lets a non-null parent supply layout params while attaching
    // stays under the check below. Passing true for attachToParent needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.user_mark_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMarkDialogBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {  rootView }, null, changeQuickRedirect,true, 8985, new Class[] { View.class }, UserMarkDialogBinding.class);
    if(patchProxyResult.isSupported)
     return (UserMarkDialogBinding)patchProxyResult.result;
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.lv_user_mark;
      ListView lvUserMark = ViewBindings.findChildViewById(rootView, id);
      if (lvUserMark == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new UserMarkDialogBinding((LinearLayout) rootView, lvUserMark);
    }
    // Only reached through the break, so id holds the lookup that came back null; getResourceName
    // turns that int into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
