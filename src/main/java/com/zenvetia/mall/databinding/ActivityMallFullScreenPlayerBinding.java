/*
 * Binds the full-screen player activity layout. inflate builds
 * LayoutIds.activity_mall_full_screen_player and passes its root to bind. bind finds the chat
 * list, the free sign-up text, the player view and the toolbar, and wraps the toolbar view in
 * ToolbarBinding. A missing view ends in a NullPointerException that names its resource id. Each
 * static entry point first lets PatchProxy answer the call and returns that result when the proxy
 * reports it as supported.
 */
package com.zenvetia.mall.databinding;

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
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.view.AutoPollRecyclerView;
import com.zenvetia.mall.mall.newlist.video.MallFullScreenPlayerView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ActivityMallFullScreenPlayerBinding implements ViewBinding {
  // Robust hot-fix hook.
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoPollRecyclerView chatList;

  @NonNull
  public final TextView freeSignUp;

  @NonNull
  public final MallFullScreenPlayerView fullScreenPlayer;

  /**
   * A nested binding from com.zenvetia.core.databinding, so the toolbar's children are reached
   * through this object rather than as fields here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so it is only built by bind once all four lookups have succeeded.
   */
  private ActivityMallFullScreenPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoPollRecyclerView chatList, @NonNull TextView freeSignUp,
      @NonNull MallFullScreenPlayerView fullScreenPlayer, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.chatList = chatList;
    this.freeSignUp = freeSignUp;
    this.fullScreenPlayer = fullScreenPlayer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallFullScreenPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // A patch registered through changeQuickRedirect can answer this call; then its result is
    // returned and the normal inflation is skipped.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        31031, new Class[]{LayoutInflater.class}, ActivityMallFullScreenPlayerBinding.class);
    if (result.isSupported) {
      return (ActivityMallFullScreenPlayerBinding) result.result;
    }
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallFullScreenPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 31032,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ActivityMallFullScreenPlayerBinding.class);
    if (result.isSupported) {
      return (ActivityMallFullScreenPlayerBinding) result.result;
    }
    // A non-null parent with attachToRoot false gives the root layout params from parent without
    // adding it; passing attachToParent as true requires a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(LayoutIds.activity_mall_full_screen_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallFullScreenPlayerBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        31033, new Class[]{View.class}, ActivityMallFullScreenPlayerBinding.class);
    if (result.isSupported) {
      return (ActivityMallFullScreenPlayerBinding) result.result;
    }
    // On the first required view not found, leave the block and report its id.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the id that failed for the throw below;
      // with several views absent, only the first in this order (chat_list, free_sign_up,
      // full_screen_player, toolbar) is named.
      id = ViewIds.chat_list;
      AutoPollRecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = ViewIds.free_sign_up;
      TextView freeSignUp = ViewBindings.findChildViewById(rootView, id);
      if (freeSignUp == null) {
        break missingId;
      }

      id = ViewIds.full_screen_player;
      MallFullScreenPlayerView fullScreenPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenPlayer == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // Found as a plain View, because ToolbarBinding.bind below takes the view and builds the
      // typed wrapper.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      // rootView must be the layout's top RelativeLayout; any other type fails here with
      // ClassCastException.
      return new ActivityMallFullScreenPlayerBinding((RelativeLayout) rootView, chatList, freeSignUp,
          fullScreenPlayer, toolbarBinding);
    }
    // Converts the failing int id into its package:type/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
