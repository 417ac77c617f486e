/*
 * Wraps the fragment_ask_student_list layout, with a RelativeLayout root, in an object exposing an
 * ImageView, a RelativeLayout, a PostRecyclerView and two TextViews as final fields. inflate
 * builds the tree and forwards its root to bind. bind checks five ids in the order iv_empty,
 * rl_empty, rv_ask, tv_ask, tv_empty. It either constructs the binding or throws a
 * NullPointerException naming the first missing id. Each static entry first passes its arguments
 * to PatchProxy through changeQuickRedirect and returns the proxy's result in place of its own
 * when the result reports isSupported.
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
import com.zenvetia.core.PostRecyclerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentAskStudentListBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final PostRecyclerView rvAsk;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvEmpty;

  private FragmentAskStudentListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull RelativeLayout rlEmpty,
      @NonNull PostRecyclerView rvAsk, @NonNull TextView tvAsk, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.rlEmpty = rlEmpty;
    this.rvAsk = rvAsk;
    this.tvAsk = tvAsk;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater}, null, changeQuickRedirect, true, 19006, new Class[]{LayoutInflater.class}, FragmentAskStudentListBinding.class);
    if (proxyResult.isSupported) {
        return (FragmentAskStudentListBinding) proxyResult.result;
    }
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is packed into a Byte, 1 for true and 0 for false, to fit the Object array
    // PatchProxy accepts; the Class array keeps the original boolean type.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19007, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentAskStudentListBinding.class);
    if (proxyResult.isSupported) {
        return (FragmentAskStudentListBinding) proxyResult.result;
    }
    // Inflating with attachToRoot false still uses parent, when given, to build LayoutParams.
    // Attaching is left to the branch below, which throws on a null parent if attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.fragment_ask_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskStudentListBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ rootView}, null, changeQuickRedirect, true, 19008, new Class[]{View.class}, FragmentAskStudentListBinding.class);
    if (proxyResult.isSupported) {
        return (FragmentAskStudentListBinding) proxyResult.result;
    }
    // A missing view leaves the block with its id still in id.
    int id;
    // The labeled block is a single exit for every failed lookup. For example, a missing rv_ask
    // breaks out after iv_empty and rl_empty were found, leaving id at rv_ask, so tv_ask and
    // tv_empty are never searched.
    missingId: {
      id = ViewIds.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = ViewIds.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = ViewIds.rv_ask;
      PostRecyclerView rvAsk = ViewBindings.findChildViewById(rootView, id);
      if (rvAsk == null) {
        break missingId;
      }

      id = ViewIds.tv_ask;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = ViewIds.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new FragmentAskStudentListBinding((RelativeLayout) rootView, ivEmpty, rlEmpty, rvAsk,
          tvAsk, tvEmpty);
    }
    // The message is built from getResourceName, so it names the missing child rather than giving
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
