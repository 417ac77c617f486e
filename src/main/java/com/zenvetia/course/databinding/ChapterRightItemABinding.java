/*
 * Binds one layout whose root is a ShadowConstraintLayout and exposes that root again as llItem,
 * next to two TextViews. inflate leads to bind, which casts the root and looks up only the two
 * text views before calling the private constructor. Each static method first tries PatchProxy
 * with changeQuickRedirect and returns its result as is when isSupported is true.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.ViewIds;
import app.resources.LayoutIds;

import top.limuyang2.shadowlayoutlib.ShadowConstraintLayout;

public final class ChapterRightItemABinding implements ViewBinding {
  @NonNull
  private final ShadowConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final ShadowConstraintLayout llItem;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNodeName;

  private ChapterRightItemABinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ShadowConstraintLayout llItem, @NonNull TextView tvCount,
      @NonNull TextView tvNodeName) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvCount = tvCount;
    this.tvNodeName = tvNodeName;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passed to every PatchProxy.proxy call here; method bodies run only when isSupported comes back
   * false.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static ChapterRightItemABinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18656, new Class[]{LayoutInflater.class}, ChapterRightItemABinding.class);
    if (proxyResult.isSupported) {
      return (ChapterRightItemABinding)proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterRightItemABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // true is boxed as the Byte 1 and false as 0, so the flag fits the Object array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18657, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ChapterRightItemABinding.class);
    if (proxyResult.isSupported) {
      return (ChapterRightItemABinding)proxyResult.result;
    }
    View root = inflater.inflate(LayoutIds.chapter_right_item_a, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; reached only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterRightItemABinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18658, new Class[]{View.class}, ChapterRightItemABinding.class);
    if (proxyResult.isSupported) {
      return (ChapterRightItemABinding)proxyResult.result;
    }
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // llItem is the root itself, so it needs no lookup and can never be the reported missing
      // view; a root of another class throws ClassCastException here instead.
      ShadowConstraintLayout llItem = (ShadowConstraintLayout) rootView;

      // id is assigned before the first break, as Java's definite assignment requires for the code
      // after the block; a missing tv_count is reported ahead of tv_node_name.
      id = ViewIds.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = ViewIds.tv_node_name;
      TextView tvNodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeName == null) {
        break missingId;
      }

      return new ChapterRightItemABinding((ShadowConstraintLayout) rootView, llItem, tvCount,
          tvNodeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
