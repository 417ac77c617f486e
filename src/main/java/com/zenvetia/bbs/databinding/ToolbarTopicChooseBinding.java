/*
 * Binds the topic-choose toolbar layout, a RelativeLayout with a single back ImageView, to a typed
 * holder. Both inflate overloads finish in bind. bind looks up that one child and builds the
 * holder, or throws a NullPointerException naming its id. Each static method first lets the Robust
 * PatchProxy hook answer the call and returns the patched result when the hook reports support.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

/**
 * 选择话题页面的toolbar
 */
public final class ToolbarTopicChooseBinding implements ViewBinding {
  /**
   * Static patch redirect passed to every PatchProxy.proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView toolbarBbsIvBack;

  private ToolbarTopicChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView toolbarBbsIvBack) {
    this.rootView = rootView;
    this.toolbarBbsIvBack = toolbarBbsIvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTopicChooseBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8965, new Class[]{LayoutInflater.class}, ToolbarTopicChooseBinding.class);
    if(proxy.isSupported) {
      return (ToolbarTopicChooseBinding) proxy.result;
    }
    // No parent and no attaching, so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTopicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 8966, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ToolbarTopicChooseBinding.class);
    if(proxy.isSupported) {
      return (ToolbarTopicChooseBinding) proxy.result;
    }
    // Inflating against the parent without attaching gives the root parent-derived layout params;
    // a true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(LayoutIds.toolbar_topic_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTopicChooseBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8967, new Class[]{View.class}, ToolbarTopicChooseBinding.class);
    if(proxy.isSupported) {
      return (ToolbarTopicChooseBinding) proxy.result;
    }
    // With only one required view, no labeled block is needed; a miss throws at once with the
    // resource name of toolbar_bbs_iv_back.
    int id = ViewIds.toolbar_bbs_iv_back;
    ImageView toolbarBbsIvBack = ViewBindings.findChildViewById(rootView, id);
    if (toolbarBbsIvBack == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a RelativeLayout, or this cast fails.
    return new ToolbarTopicChooseBinding((RelativeLayout) rootView, toolbarBbsIvBack);
  }
}
