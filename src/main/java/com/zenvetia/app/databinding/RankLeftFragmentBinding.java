/*
 * Inflates or binds the rank_left_fragment layout and keeps typed references to its RelativeLayout
 * root, the head container, the rankLeftList RecyclerView and three text views. inflate without a
 * parent calls the three-argument form, which inflates the resource and passes the root to bind.
 * bind resolves each child by id and throws a NullPointerException naming the first one missing.
 * Every factory first routes through PatchProxy with the static changeQuickRedirect hook and
 * returns the proxy result when it is supported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class RankLeftFragmentBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final RecyclerView rankLeftList;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textMid;

  @NonNull
  public final TextView textRight;

  /**
   * Arguments arrive in the same order in which bind finds the views, and each is stored once in a
   * final field.
   */
  private RankLeftFragmentBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout head,
      @NonNull RecyclerView rankLeftList, @NonNull TextView textLeft, @NonNull TextView textMid,
      @NonNull TextView textRight) {
    this.root = root;
    this.head = head;
    this.rankLeftList = rankLeftList;
    this.textLeft = textLeft;
    this.textMid = textMid;
    this.textRight = textRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RankLeftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,1484,new Class[]{LayoutInflater.class},RankLeftFragmentBinding.class);
    if (proxyResult.isSupported) {
      return (RankLeftFragmentBinding) proxyResult.result;
    }
	return inflate(inflater, null, false);
  }

  @NonNull
  public static RankLeftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,1485,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},RankLeftFragmentBinding.class);
    if (proxyResult.isSupported) {
      return (RankLeftFragmentBinding) proxyResult.result;
    }
	// Inflating against the parent with attach set to false gives the root the parent's layout
	// params while returning the root itself, which bind needs in order to find the children.
	View root = inflater.inflate(R.layout.rank_left_fragment, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankLeftFragmentBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,1486,new Class[]{View.class},RankLeftFragmentBinding.class);
    if (proxyResult.isSupported) {
      return (RankLeftFragmentBinding) proxyResult.result;
    }
    int id;
    missingId: {
      // Lookups run in the order head, rankLeftList, text_left, text_mid, text_right, and id is
      // updated before each one. If text_mid is missing, for example, the block is left with id
      // equal to R.id.text_mid and the exception names that view, never the later text_right.
      id = R.id.head;
      RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.rankLeftList;
      RecyclerView rankLeftList = ViewBindings.findChildViewById(rootView, id);
      if (rankLeftList == null) {
        break missingId;
      }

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

      // The root is cast to RelativeLayout only after all five children are found, so a wrong root
      // type shows up as a ClassCastException rather than as a missing-view error.
      return new RankLeftFragmentBinding((RelativeLayout) rootView, head, rankLeftList, textLeft,
          textMid, textRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
