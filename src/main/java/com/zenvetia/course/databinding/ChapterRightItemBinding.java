/*
 * Binds one layout whose root is a ShadowLinearLayout, exposing that root a second time as llItem
 * together with two TextViews. The short inflate delegates to the full one, which inflates,
 * optionally attaches, and calls bind. bind needs only two child lookups before building the
 * instance. Every static method starts by consulting PatchProxy with changeQuickRedirect and
 * returns that result when isSupported is true.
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

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

public final class ChapterRightItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLinearLayout rootView;

  /**
   * Refers to the same view as rootView; bind stores the cast root in both.
   */
  @NonNull
  public final ShadowLinearLayout llItem;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNodeName;

  private ChapterRightItemBinding(@NonNull ShadowLinearLayout rootView,
      @NonNull ShadowLinearLayout llItem, @NonNull TextView tvCount,
      @NonNull TextView tvNodeName) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvCount = tvCount;
    this.tvNodeName = tvNodeName;
  }

  @Override
  @NonNull
  public ShadowLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Every proxy call in this class reads it; the real body runs only when the result has
   * isSupported false.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static ChapterRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18659, new Class[]{LayoutInflater.class}, ChapterRightItemBinding.class);
    if (proxyResult.isSupported) {
      return (ChapterRightItemBinding)proxyResult.result;
    }
    // The root is inflated without a parent and not attached, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The Object array cannot hold a primitive, so the flag goes in as Byte 1 for true or 0 for
    // false.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18660, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ChapterRightItemBinding.class);
    if (proxyResult.isSupported) {
      return (ChapterRightItemBinding)proxyResult.result;
    }
    View root = inflater.inflate(LayoutIds.chapter_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterRightItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18661, new Class[]{View.class}, ChapterRightItemBinding.class);
    if (proxyResult.isSupported) {
      return (ChapterRightItemBinding)proxyResult.result;
    }
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Taking llItem from the root skips a lookup, so only tv_count and tv_node_name can be
      // reported missing; a root of another class throws ClassCastException at this cast.
      ShadowLinearLayout llItem = (ShadowLinearLayout) rootView;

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

      return new ChapterRightItemBinding((ShadowLinearLayout) rootView, llItem, tvCount,
          tvNodeName);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
