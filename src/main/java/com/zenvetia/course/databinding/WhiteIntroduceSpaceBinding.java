/*
 * Wraps a layout whose root is a single TextView and exposes it through getRoot, with no child
 * lookups. inflate builds it from the white_introduce_space layout and passes the root to bind.
 * Each static entry point first lets PatchProxy, keyed by changeQuickRedirect, supply the result
 * instead.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public final class WhiteIntroduceSpaceBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final TextView rootView;

  /**
   * Private, so bind is the only path that creates instances.
   */
  private WhiteIntroduceSpaceBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteIntroduceSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,20212,new Class[]{LayoutInflater.class}, WhiteIntroduceSpaceBinding.class);
    if(proxyResult.isSupported){
      return (WhiteIntroduceSpaceBinding) proxyResult.result;
    }
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteIntroduceSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,20213,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, WhiteIntroduceSpaceBinding.class);
    if(proxyResult.isSupported){
      return (WhiteIntroduceSpaceBinding) proxyResult.result;
    }
    // Inflated without attaching; a true attachToParent then adds the view explicitly and needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.white_introduce_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteIntroduceSpaceBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 20214, new Class[]{View.class}, WhiteIntroduceSpaceBinding.class);
    if (proxyResult.isSupported) {
      return (WhiteIntroduceSpaceBinding) proxyResult.result;
    }
    // A null view raises an exception named after the parameter instead of producing a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a TextView, so bind accepts only a
    // root that is one, such as a view inflated from this layout.
    return new WhiteIntroduceSpaceBinding((TextView) rootView);
  }
}
