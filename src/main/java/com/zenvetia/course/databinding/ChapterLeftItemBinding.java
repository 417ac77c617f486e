/*
 * Binds one layout with a LinearLayout root and exposes six of its descendants: a LinearLayout,
 * three TextViews, a plain View and a Space. The short inflate delegates to the full one, which
 * inflates without attaching, optionally adds the root to the parent, then calls bind. bind finds
 * all six views and only then calls the private constructor. Every static method begins with a
 * PatchProxy call using changeQuickRedirect and returns that result whenever it reports
 * isSupported.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class ChapterLeftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvChapterOrder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final View viewLine;

  @NonNull
  public final Space viewSpace;

  private ChapterLeftItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvChapterOrder, @NonNull TextView tvName, @NonNull TextView tvTotalCount,
      @NonNull View viewLine, @NonNull Space viewSpace) {
    this.rootView = rootView;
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
   * Common input to every PatchProxy.proxy call below; the rest of each method runs only if the
   * result's isSupported is false.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static ChapterLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18653, new Class[]{LayoutInflater.class}, ChapterLeftItemBinding.class);
    if (proxyResult.isSupported) {
      return (ChapterLeftItemBinding)proxyResult.result;
    }
    // With a null parent and false, the root is inflated standalone and left for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The Byte built from attachToParent holds 1 for true and 0 for false, because the argument
    // array takes objects only.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18654, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ChapterLeftItemBinding.class);
    if (proxyResult.isSupported) {
      return (ChapterLeftItemBinding)proxyResult.result;
    }
    View root = inflater.inflate(LayoutIds.chapter_left_item, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a null parent with attachToParent true throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterLeftItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18655, new Class[]{View.class}, ChapterLeftItemBinding.class);
    if (proxyResult.isSupported) {
      return (ChapterLeftItemBinding)proxyResult.result;
    }
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // id always holds the last id tried, so on a break it names the first absent view; a layout
    // missing both tv_name and view_line reports tv_name.
    missingId: {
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

      // Only reachable after six successful lookups; casting the root throws ClassCastException
      // when it is not a LinearLayout.
      return new ChapterLeftItemBinding((LinearLayout) rootView, llItem, tvChapterOrder, tvName,
          tvTotalCount, viewLine, viewSpace);
    }
    // The numeric id becomes a full resource name here, so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
