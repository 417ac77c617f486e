/*
 * Binds one rank_left_item layout: a RelativeLayout holding four text views, three of which use
 * the same ids as the text views bound by RankLeftFragmentBinding. Only a three-argument inflate
 * exists; it inflates the resource and calls bind, which finds each text view by id and throws an
 * exception naming the first one missing. Both methods first hand the call to PatchProxy and
 * return its result when it reports isSupported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class RankLeftItemBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textMid;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView tvGradeName;

  private RankLeftItemBinding(@NonNull RelativeLayout root, @NonNull TextView textLeft,
      @NonNull TextView textMid, @NonNull TextView textRight, @NonNull TextView tvGradeName) {
    this.root = root;
    this.textLeft = textLeft;
    this.textMid = textMid;
    this.textRight = textRight;
    this.tvGradeName = tvGradeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RankLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels in the Object argument array as a Byte of 1 or 0.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,1488,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},RankLeftItemBinding.class);
    if (proxyResult.isSupported) {
      return (RankLeftItemBinding) proxyResult.result;
    }
	// Passing the parent with attachment set to false lets the root take the parent's layout
	// params, while the returned view is the item root rather than the parent.
	View root = inflater.inflate(R.layout.rank_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankLeftItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,1489,new Class[]{View.class},RankLeftItemBinding.class);
    if (proxyResult.isSupported) {
      return (RankLeftItemBinding) proxyResult.result;
    }
    int id;
    missingId: {
      // id is assigned before every lookup, so after a break it identifies the missing view. For
      // example, a layout without tv_grade_name passes the first three checks and leaves id at
      // R.id.tv_grade_name.
      id = R.id.text_left;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_mid;
      TextView textMid = ViewBindings.findChildViewById(rootView, id);
      if (textMid == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.tv_grade_name;
      TextView tvGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeName == null) {
        break missingId;
      }

      return new RankLeftItemBinding((RelativeLayout) rootView, textLeft, textMid, textRight,
          tvGradeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
