/*
 * Binds a layout whose root is itself a CheckBox, exposing it both as the root and as
 * cbMistakType. inflate produces the view and passes it to bind, which null-checks and casts it;
 * each static method defers to PatchProxy first when it returns a supported result.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public final class MistakTypeItemBinding implements ViewBinding {
  
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final CheckBox rootView;

  /**
   * Refers to the same object as rootView, since bind passes one cast view for both.
   */
  @NonNull
  public final CheckBox cbMistakType;

  private MistakTypeItemBinding(@NonNull CheckBox rootView, @NonNull CheckBox cbMistakType) {
    this.rootView = rootView;
    this.cbMistakType = cbMistakType;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static MistakTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19857, new Class[]{LayoutInflater.class}, MistakTypeItemBinding.class);
    if (proxyResult.isSupported) {
        return (MistakTypeItemBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MistakTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19858, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MistakTypeItemBinding.class);
    if (proxyResult.isSupported) {
        return (MistakTypeItemBinding) proxyResult.result;
    }
      // Inflated with attachToRoot false so the CheckBox itself is returned; it is added to parent
      // only when attachToParent is true, which needs parent to be non-null.
      View root = inflater.inflate(LayoutIds.mistak_type_item, parent, false);
      if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MistakTypeItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19859, new Class[]{View.class}, MistakTypeItemBinding.class);
    if (proxyResult.isSupported) {
        return (MistakTypeItemBinding) proxyResult.result;
    }
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the root is the checkbox, so a root that is not a CheckBox
    // fails here with ClassCastException.
    CheckBox cbMistakType = (CheckBox) rootView;

    return new MistakTypeItemBinding((CheckBox) rootView, cbMistakType);
  }
}
