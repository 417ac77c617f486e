/*
 * Binds the item_level layout, whose root LinearLayout holds a ShapeTextView. inflate always
 * inflates without attaching and then adds the root to the parent itself only when asked; bind
 * then looks up the text view by id. itemContainer and rootView refer to the same LinearLayout
 * object.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class ItemLevelBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ShapeTextView textView;

  /**
   * Only bind calls this, so the references are checked there before they are stored.
   */
  private ItemLevelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemContainer,
      @NonNull ShapeTextView textView) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item level binding.
   *
   * @param inflater the inflater
   *
   * @return the item level binding
   */
  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy
        .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8562, new Class[]{
            LayoutInflater.class}, ItemLevelBinding.class);
    if (proxy.isSupported) {
      return (ItemLevelBinding) proxy.result;
    }
    // Passing a null parent and false means the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item level binding.
   *
   * @param inflater    the inflater
   * @param parent      the parent
   * @param attachToParent the attach to parent
   *
   * @return the item level binding
   */
  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent,
        new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8563, new Class[]{
        LayoutInflater.class, ViewGroup.class, boolean.class}, ItemLevelBinding.class);
    if (proxy.isSupported) {
      return (ItemLevelBinding) proxy.result;
    }
    // Inflating with attach false always returns the layout's own root rather than the parent.
    // When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(LayoutIds.item_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item level binding.
   *
   * @param rootView the root view
   *
   * @return the item level binding
   */
  @NonNull
  public static ItemLevelBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy
        .proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8564, new Class[]{
            View.class}, ItemLevelBinding.class);
    if (proxy.isSupported) {
      return (ItemLevelBinding) proxy.result;
    }

    // The root view itself acts as the container, so bind assumes that the layout root is a
    // LinearLayout; any other root fails this cast.
    LinearLayout itemContainer = (LinearLayout) rootView;

    ShapeTextView textView = ViewBindings.findChildViewById(rootView, ViewIds.textView);
    // A missing textView fails fast with the resource name in the message instead of returning a
    // binding that holds a null field.
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(ViewIds.textView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemLevelBinding((LinearLayout) rootView, itemContainer, textView);
  }
}
