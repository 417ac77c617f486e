/*
 * Binds a ConstraintLayout root and three required children, two images and a text view, into
 * final fields. The inflate overloads inflate the layout and pass the root to bind, which looks
 * each child up by ID and throws if one is absent. PatchProxy is checked first in each static
 * method and its result returned when it reports isSupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class LiveRoomStatusLayoutBinding implements ViewBinding {
  
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final TextView roomDescTv;

  @NonNull
  public final ImageView roomStatusIv;

  /**
   * Private so that a binding only comes from bind, where each argument has already been checked
   * for null.
   */
  private LiveRoomStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loadingIv, @NonNull TextView roomDescTv, @NonNull ImageView roomStatusIv) {
    this.rootView = rootView;
    this.loadingIv = loadingIv;
    this.roomDescTv = roomDescTv;
    this.roomStatusIv = roomStatusIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19854, new Class[]{LayoutInflater.class}, LiveRoomStatusLayoutBinding.class);
    if (proxyResult.isSupported) {
        return (LiveRoomStatusLayoutBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent travels as a Byte, 1 for true and 0 for false, in the proxy's argument array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19855, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LiveRoomStatusLayoutBinding.class);
    if (proxyResult.isSupported) {
        return (LiveRoomStatusLayoutBinding) proxyResult.result;
    }
      // parent only contributes layout params here because attachToRoot is false; attaching
      // happens via addView and needs a non-null parent.
      View root = inflater.inflate(LayoutIds.live_room_status_layout, parent, false);
      if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomStatusLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19856, new Class[]{View.class}, LiveRoomStatusLayoutBinding.class);
    if (proxyResult.isSupported) {
        return (LiveRoomStatusLayoutBinding) proxyResult.result;
    }
    // Lookups go loading_iv, room_desc_tv, room_status_iv, and id is set before each, so if
    // room_desc_tv is absent the break leaves id at that view and the message names it rather than
    // a later one.
    int id;
    missingId: {
      id = ViewIds.loading_iv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = ViewIds.room_desc_tv;
      TextView roomDescTv = ViewBindings.findChildViewById(rootView, id);
      if (roomDescTv == null) {
        break missingId;
      }

      id = ViewIds.room_status_iv;
      ImageView roomStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (roomStatusIv == null) {
        break missingId;
      }

      return new LiveRoomStatusLayoutBinding((ConstraintLayout) rootView, loadingIv, roomDescTv,
          roomStatusIv);
    }
    // Only the break path reaches here; the resource name of the failing ID is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
