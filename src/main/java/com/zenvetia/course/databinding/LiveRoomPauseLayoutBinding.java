/*
 * Gives typed access to the LinearLayout root of a layout with no bound children. Both inflate
 * overloads end in bind, which checks for null and wraps the root; before its own body, each
 * static method asks PatchProxy, through the shared changeQuickRedirect field, for a replacement
 * result.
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

public final class LiveRoomPauseLayoutBinding implements ViewBinding {
  
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  private LiveRoomPauseLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomPauseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19851, new Class[]{LayoutInflater.class}, LiveRoomPauseLayoutBinding.class);
    if (proxyResult.isSupported) {
        return (LiveRoomPauseLayoutBinding) proxyResult.result;
    }
    // Equivalent to inflating with a null parent and no attachment, so the root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomPauseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19852, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LiveRoomPauseLayoutBinding.class);
    if (proxyResult.isSupported) {
        return (LiveRoomPauseLayoutBinding) proxyResult.result;
    }
      // The layout is inflated unattached and added by hand only when attachToParent is true; a
      // null parent at that point causes a NullPointerException.
      View root = inflater.inflate(LayoutIds.live_room_pause_layout, parent, false);
      if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomPauseLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19853, new Class[]{View.class}, LiveRoomPauseLayoutBinding.class);
    if (proxyResult.isSupported) {
        return (LiveRoomPauseLayoutBinding) proxyResult.result;
    }
    // A null root is rejected here with the message rootView; a root of another view type is
    // rejected by the cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LiveRoomPauseLayoutBinding((LinearLayout) rootView);
  }
}
