/*
 * Binds the user_mark_item layout, a LinearLayout root holding an ImageView and a TextView, to a
 * holder whose public fields expose those two views. The inflate overloads end in bind, which
 * finds both views by id in a fixed order and builds the holder, or throws NullPointerException
 * naming the first missing id. Each static entry first passes its arguments and parameter types to
 * PatchProxy.proxy and returns that result when isSupported is true.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class UserMarkItemBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvUserMark;

  private UserMarkItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStar,
      @NonNull TextView tvUserMark) {
    this.rootView = rootView;
    this.ivStar = ivStar;
    this.tvUserMark = tvUserMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {  inflater }, null, changeQuickRedirect,true, 8986, new Class[] { LayoutInflater.class }, UserMarkItemBinding.class);
    if(patchProxyResult.isSupported)
     return (UserMarkItemBinding)patchProxyResult.result;
    // Falls through to the three-argument form with no parent and no attach when the proxy does
    // not take the call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {  inflater,  parent,  new Byte((byte) (attachToParent ? 1 : 0)) }, null, changeQuickRedirect,true, 8987, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, UserMarkItemBinding.class);
    if(patchProxyResult.isSupported)
     return (UserMarkItemBinding)patchProxyResult.result;

    // The parent is only consulted for layout params during inflation; the explicit addView below
    // does the attaching, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(LayoutIds.user_mark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMarkItemBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {  rootView }, null, changeQuickRedirect,true, 8988, new Class[] { View.class }, UserMarkItemBinding.class);
    if(patchProxyResult.isSupported)
     return (UserMarkItemBinding)patchProxyResult.result;
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup and a null result breaks out at once, so after a break
    // it holds the first view not found. If both are absent, the message names iv_star, because it
    // is checked first and tv_user_mark is never searched.
    missingId: {
      id = ViewIds.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = ViewIds.tv_user_mark;
      TextView tvUserMark = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMark == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or ClassCastException is thrown; the views
      // are passed in constructor order.
      return new UserMarkItemBinding((LinearLayout) rootView, ivStar, tvUserMark);
    }
    // Resolves the int id left by the break into its resource name so the exception says which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
