/*
 * Holds the views of one inflated layout with a LinearLayout root: a ShapeView, a nested
 * LinearLayout, three TextViews, a plain View and a Space. Creation flows from the short inflate
 * to the full inflate to bind. bind builds the instance only once all seven views are found, and
 * otherwise it throws. Before any of that, each static method hands its arguments to PatchProxy
 * with changeQuickRedirect and returns the proxied result directly when isSupported is true.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class ChapterLeftItemABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeView indicatorSv;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvChapterOrder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Declared as plain View, so the lookup for view_line accepts a view of any class.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final Space viewSpace;

  private ChapterLeftItemABinding(@NonNull LinearLayout rootView,
      @NonNull ShapeView indicatorSv, @NonNull LinearLayout llItem,
      @NonNull TextView tvChapterOrder, @NonNull TextView tvName, @NonNull TextView tvTotalCount,
      @NonNull View viewLine, @NonNull Space viewSpace) {
    this.rootView = rootView;
    this.indicatorSv = indicatorSv;
    this.llItem = llItem;
    this.tvChapterOrder = tvChapterOrder;
    this.tvName = tvName;
    this.tvTotalCount = tvTotalCount;
    this.viewLine = viewLine;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shared by all three static methods; whatever it holds, their bodies run only when the proxy
   * result has isSupported false.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static ChapterLeftItemABinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18650, new Class[]{LayoutInflater.class}, ChapterLeftItemABinding.class);
    if (proxyResult.isSupported) {
      return (ChapterLeftItemABinding)proxyResult.result;
    }
    // Delegates with no parent and no attaching, so the returned root has no container
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterLeftItemABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent travels as a Byte of 1 or 0 in the Object array, with boolean.class recording
    // the real parameter type.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18651, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ChapterLeftItemABinding.class);
    if (proxyResult.isSupported) {
      return (ChapterLeftItemABinding)proxyResult.result;
    }
    View root = inflater.inflate(LayoutIds.chapter_left_item_a, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterLeftItemABinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18652, new Class[]{View.class}, ChapterLeftItemABinding.class);
    if (proxyResult.isSupported) {
      return (ChapterLeftItemABinding)proxyResult.result;
    }
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each lookup stores its id before searching, so a break always leaves with the id of the
    // first missing view in this order, from indicator_sv to view_space.
    missingId: {
      id = ViewIds.indicator_sv;
      ShapeView indicatorSv = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSv == null) {
        break missingId;
      }

      id = ViewIds.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = ViewIds.tv_chapter_order;
      TextView tvChapterOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterOrder == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = ViewIds.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = ViewIds.view_space;
      Space viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a LinearLayout, even when
      // every child was found.
      return new ChapterLeftItemABinding((LinearLayout) rootView, indicatorSv, llItem,
          tvChapterOrder, tvName, tvTotalCount, viewLine, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup surfaces as a NullPointerException whose message ends with the resource name
    // of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
