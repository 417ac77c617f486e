/*
 * Binds the five child views of the fragment_video_quizz layout to typed fields. Either inflate
 * method inflates the layout and passes its root to bind, or a caller can pass an already inflated
 * root to bind directly. bind finds each child by ID and builds an instance only if all five are
 * present; otherwise it throws with the first missing ID. Each static method first consults
 * PatchProxy through the shared changeQuickRedirect field and returns that result instead when it
 * is marked supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Only bind creates instances, so every public field refers to a view that was found under the
 * root.
 */
public final class FragmentVideoQuizzBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentOnliveQuizzList;

  @NonNull
  public final ZenvetiaNoNetworkLayout fragmentOnliveQuizzNoNetworkLayout;

  @NonNull
  public final RelativeLayout fragmentOnliveQuizzRlEmpty;

  @NonNull
  public final WebView fragmentOnliveQuizzWebview;

  @NonNull
  public final ImageView ivNoData;

  private FragmentVideoQuizzBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentOnliveQuizzList,
      @NonNull ZenvetiaNoNetworkLayout fragmentOnliveQuizzNoNetworkLayout,
      @NonNull RelativeLayout fragmentOnliveQuizzRlEmpty, @NonNull WebView fragmentOnliveQuizzWebview,
      @NonNull ImageView ivNoData) {
    this.rootView = rootView;
    this.fragmentOnliveQuizzList = fragmentOnliveQuizzList;
    this.fragmentOnliveQuizzNoNetworkLayout = fragmentOnliveQuizzNoNetworkLayout;
    this.fragmentOnliveQuizzRlEmpty = fragmentOnliveQuizzRlEmpty;
    this.fragmentOnliveQuizzWebview = fragmentOnliveQuizzWebview;
    this.ivNoData = ivNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Static hook read by all three PatchProxy.proxy calls below; this class never assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public static FragmentVideoQuizzBinding inflate(@NonNull LayoutInflater inflater) {
    // When PatchProxy reports isSupported, its result is returned and the normal inflation is
    // skipped.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 19172, new Class[]{ LayoutInflater.class }, FragmentVideoQuizzBinding.class);
    if(proxyResult.isSupported) {
       return (FragmentVideoQuizzBinding) proxyResult.result;
    }
    // Inflates with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoQuizzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is packed as a Byte of 1 or 0 to fit the Object argument array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent? (byte)1:(byte)0) }, null, changeQuickRedirect, true, 19173, new Class[]{ LayoutInflater.class, ViewGroup.class, boolean.class }, FragmentVideoQuizzBinding.class);
    if(proxyResult.isSupported) {
       return (FragmentVideoQuizzBinding) proxyResult.result;
    }
    // LayoutInflater always gets false, so the inflated root, not the parent, is returned and
    // reaches bind; attaching happens separately below.
    View root = inflater.inflate(LayoutIds.fragment_video_quizz, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoQuizzBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 19174, new Class[]{ View.class }, FragmentVideoQuizzBinding.class);
    if(proxyResult.isSupported) {
       return (FragmentVideoQuizzBinding) proxyResult.result;
    }
    // Set before every lookup so the failure path can report which ID was missing.
    int id;
    // A null lookup breaks to the throw after this block. Checks run in field order, so with both
    // fragment_onlive_quizz_list and iv_no_data absent, the message names
    // fragment_onlive_quizz_list.
    missingId: {
      id = ViewIds.fragment_onlive_quizz_list;
      RecyclerView fragmentOnliveQuizzList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnliveQuizzList == null) {
        break missingId;
      }

      id = ViewIds.fragment_onlive_quizz_no_network_layout;
      ZenvetiaNoNetworkLayout fragmentOnliveQuizzNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnliveQuizzNoNetworkLayout == null) {
        break missingId;
      }

      id = ViewIds.fragment_onlive_quizz_rl_empty;
      RelativeLayout fragmentOnliveQuizzRlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnliveQuizzRlEmpty == null) {
        break missingId;
      }

      id = ViewIds.fragment_onlive_quizz_webview;
      WebView fragmentOnliveQuizzWebview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnliveQuizzWebview == null) {
        break missingId;
      }

      id = ViewIds.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      return new FragmentVideoQuizzBinding((RelativeLayout) rootView, fragmentOnliveQuizzList,
          fragmentOnliveQuizzNoNetworkLayout, fragmentOnliveQuizzRlEmpty, fragmentOnliveQuizzWebview,
          ivNoData);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
