/*
 * Binds the child views of the guess exam layout, among them a refresh container, a list and a
 * no-network view, to typed final fields. Both inflate overloads load
 * LayoutIds.activity_guess_exam and pass its root to bind. bind looks up nine views in order,
 * returning a new instance when all are present and otherwise throwing with the first missing ID.
 * Each static method first consults PatchProxy and returns the patched result when isSupported is
 * true.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityGuessExamBinding implements ViewBinding {
  /**
   * Passed by every static method to PatchProxy.proxy together with that method's arguments,
   * parameter types and a per-method number.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The layout root; bind casts the given view to LinearLayout, so the layout must have one at its
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout getVip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ZenvetiaNoNetworkLayout noNetwork;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout selectSubject;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView vipGo;

  @NonNull
  public final TextView vipText;

  /**
   * Only bind calls this, after confirming that all nine child views exist; the constructor itself
   * performs no checks.
   */
  private ActivityGuessExamBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout getVip, @NonNull ImageView ivBack,
      @NonNull ZenvetiaNoNetworkLayout noNetwork, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout selectSubject, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvSubject, @NonNull TextView vipGo, @NonNull TextView vipText) {
    this.rootView = rootView;
    this.getVip = getVip;
    this.ivBack = ivBack;
    this.noNetwork = noNetwork;
    this.recyclerView = recyclerView;
    this.selectSubject = selectSubject;
    this.smartRefresh = smartRefresh;
    this.tvSubject = tvSubject;
    this.vipGo = vipGo;
    this.vipText = vipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static ActivityGuessExamBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported patch result replaces the whole method, including inflation.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18404, new Class[]{LayoutInflater.class}, ActivityGuessExamBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityGuessExamBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuessExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as a Byte of 1 or 0 so that it fits in the object array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18405, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityGuessExamBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityGuessExamBinding) proxyResult.result;
    }
    // Passing false keeps inflate returning the new root rather than parent, which bind needs;
    // parent, when given, still shapes the layout params.
    View root = inflater.inflate(LayoutIds.activity_guess_exam, parent, false);
    // Needs a non-null parent when true, since parent.addView would otherwise throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view containing all nine IDs can be bound, not just one produced by inflate.
   */
  @NonNull
  public static ActivityGuessExamBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18406, new Class[]{View.class}, ActivityGuessExamBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityGuessExamBinding) proxyResult.result;
    }
    // Any missing view breaks out of the block and is reported below by its ID.
    int id;
    // The lookups run in the same order as the constructor's parameters; the first null result
    // leaves the block with id set to that view's ID.
    missingId: {
      id = ViewIds.get_vip;
      RelativeLayout getVip = ViewBindings.findChildViewById(rootView, id);
      if (getVip == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.no_network;
      ZenvetiaNoNetworkLayout noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      // Found like any other child and bound as a RecyclerView; nothing here sets its adapter or
      // layout manager.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.select_subject;
      RelativeLayout selectSubject = ViewBindings.findChildViewById(rootView, id);
      if (selectSubject == null) {
        break missingId;
      }

      id = ViewIds.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = ViewIds.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = ViewIds.vip_go;
      TextView vipGo = ViewBindings.findChildViewById(rootView, id);
      if (vipGo == null) {
        break missingId;
      }

      id = ViewIds.vip_text;
      TextView vipText = ViewBindings.findChildViewById(rootView, id);
      if (vipText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ActivityGuessExamBinding((LinearLayout) rootView, getVip, ivBack, noNetwork,
          recyclerView, selectSubject, smartRefresh, tvSubject, vipGo, vipText);
    }
    // For example, if get_vip and iv_back exist but no_network does not, the message ends with the
    // resource name of ViewIds.no_network.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
