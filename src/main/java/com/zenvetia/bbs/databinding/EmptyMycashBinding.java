/*
 * Wraps the empty_mycash layout, whose only exposed view is its ConstraintLayout root; with no
 * child lookups, bind does nothing beyond a null check and a cast.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public final class EmptyMycashBinding implements ViewBinding {
  /**
   * Read by the three PatchProxy.proxy calls below; the isSupported flag on each result decides
   * whether that static method's body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout rootView;

  private EmptyMycashBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMycashBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8078, new Class[]{LayoutInflater.class}, EmptyMycashBinding.class);
    if (result.isSupported) {
      return (EmptyMycashBinding) result.result;
    }
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMycashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 8079, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, EmptyMycashBinding.class);
    if (result.isSupported) {
      return (EmptyMycashBinding) result.result;
    }
    // attachToRoot is false even when attaching, so the parent only supplies layout parameters and
    // addView does the attaching; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.empty_mycash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMycashBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8080, new Class[]{View.class}, EmptyMycashBinding.class);
    if (result.isSupported) {
      return (EmptyMycashBinding) result.result;
    }
    // A null rootView fails here with the message rootView; any non-null view passes this check,
    // and the cast below throws ClassCastException if the view is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyMycashBinding((ConstraintLayout) rootView);
  }
}
