/*
 * Binds the item_ask_topic_theme layout, whose one child is a SimpleDraweeView, to a final field.
 * The inflate overloads inflate the layout, optionally attach it to a parent and then call bind.
 * bind finds the single ID under the root and throws if it is absent. Each static method first
 * lets PatchProxy return a patched result.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class ItemAskTopicThemeBinding implements ViewBinding {
  // Robust hot-patch redirect; set when a patch replaces methods of this class.
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view this binding exposes; bind fails unless a view with the iv_theme ID exists
   * under the root.
   */
  @NonNull
  public final SimpleDraweeView ivTheme;

  private ItemAskTopicThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivTheme) {
    this.rootView = rootView;
    this.ivTheme = ivTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskTopicThemeBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8355,
        new Class[]{LayoutInflater.class}, ItemAskTopicThemeBinding.class);
    if (result.isSupported) {
      return (ItemAskTopicThemeBinding) result.result;
    }
    // Passes a null parent and attach false, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskTopicThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 8356,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemAskTopicThemeBinding.class);
    if (result.isSupported) {
      return (ItemAskTopicThemeBinding) result.result;
    }
    // Inflated without attaching, so the result is the layout root and can be passed directly to
    // bind.
    View root = inflater.inflate(LayoutIds.item_ask_topic_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskTopicThemeBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8357,
        new Class[]{View.class}, ItemAskTopicThemeBinding.class);
    if (result.isSupported) {
      return (ItemAskTopicThemeBinding) result.result;
    }
    int id;
    // The labelled block is used even with a single lookup; a miss on iv_theme breaks out to the
    // error path.
    missingId: {
      id = ViewIds.iv_theme;
      SimpleDraweeView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemAskTopicThemeBinding((ConstraintLayout) rootView, ivTheme);
    }
    // When iv_theme is missing, its resource name becomes part of the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
