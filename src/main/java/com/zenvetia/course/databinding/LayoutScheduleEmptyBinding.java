/*
 * Wraps the inflated empty-schedule layout, whose root view is the only view it holds and is
 * returned by getRoot. Both inflate overloads end in bind. Each public static method first asks
 * PatchProxy for a result, and when that result reports isSupported it is returned in place of the
 * method's own work.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public final class LayoutScheduleEmptyBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final View rootView;

  private LayoutScheduleEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19801, new Class[]{LayoutInflater.class}, LayoutScheduleEmptyBinding.class);
      if (proxyResult.isSupported) {
          return (LayoutScheduleEmptyBinding) proxyResult.result;
      }
      // With a null parent and false, the root gets no layout params from a parent and stays
      // detached.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // The attach flag is boxed as a Byte, 1 for true and 0 for false, while the declared type
      // list names Boolean.TYPE.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19802, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutScheduleEmptyBinding.class);
      if (proxyResult.isSupported) {
          return (LayoutScheduleEmptyBinding) proxyResult.result;
      }
      // The parent is passed only so the inflater can build layout params for the root. Attaching
      // happens separately below, so attachToParent true with a null parent throws a
      // NullPointerException at addView.
      View root = inflater.inflate(LayoutIds.layout_schedule_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleEmptyBinding bind(@NonNull View rootView) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19803, new Class[]{View.class}, LayoutScheduleEmptyBinding.class);
      if (proxyResult.isSupported) {
          return (LayoutScheduleEmptyBinding) proxyResult.result;
      }
    // A null rootView fails at once with a NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutScheduleEmptyBinding(rootView);
  }
}
