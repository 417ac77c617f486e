/*
 * Wraps a LinearLayout layout root that exposes no child views, so the binding holds only the
 * root. inflate builds the view and hands it to bind, which wraps it; each static method first
 * returns a PatchProxy result when one is supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public final class LiveRoomEndLayoutBinding implements ViewBinding {
  
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  private LiveRoomEndLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19848, new Class[]{LayoutInflater.class}, LiveRoomEndLayoutBinding.class);
    if (proxyResult.isSupported) {
        return (LiveRoomEndLayoutBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 or 0, to fit the Object[] argument array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19849, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LiveRoomEndLayoutBinding.class);
    if (proxyResult.isSupported) {
        return (LiveRoomEndLayoutBinding) proxyResult.result;
    }
      // attachToRoot stays false so the returned view is the layout root; with attachToParent
      // true, parent must be non-null or addView throws.
      View root = inflater.inflate(LayoutIds.live_room_end_layout, parent, false);
      if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomEndLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19850, new Class[]{View.class}, LiveRoomEndLayoutBinding.class);
    if (proxyResult.isSupported) {
        return (LiveRoomEndLayoutBinding) proxyResult.result;
    }
    // There are no child lookups, so the only check is this explicit null test; a root that is not
    // a LinearLayout then fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LiveRoomEndLayoutBinding((LinearLayout) rootView);
  }
}
