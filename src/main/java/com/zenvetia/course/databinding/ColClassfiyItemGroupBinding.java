/*
 * Holds typed references to the children of an inflated layout with a LinearLayout root: three
 * TextViews, an inner LinearLayout and a View. The one-argument inflate delegates to the
 * three-argument one, which inflates the layout and hands the root to bind. bind checks the five
 * children in a fixed order and stops at the first gap. Each static method begins by consulting
 * PatchProxy.proxy with changeQuickRedirect and, when the result is supported, returns its value
 * in place of its own work.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ColClassfiyItemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView colClassifyLeftChapter;

  @NonNull
  public final TextView colClassifyLeftElement;

  @NonNull
  public final TextView colClassifyLeftSubjectname;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final View viewLine;

  private ColClassfiyItemGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView colClassifyLeftChapter, @NonNull TextView colClassifyLeftElement,
      @NonNull TextView colClassifyLeftSubjectname, @NonNull LinearLayout llItem,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.colClassifyLeftChapter = colClassifyLeftChapter;
    this.colClassifyLeftElement = colClassifyLeftElement;
    this.colClassifyLeftSubjectname = colClassifyLeftSubjectname;
    this.llItem = llItem;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Static hook shared by all three static methods; each hands it to PatchProxy.proxy before doing
   * anything else.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static ColClassfiyItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 18665, new Class[]{LayoutInflater.class}, ColClassfiyItemGroupBinding.class);
    if (result.isSupported) {
      return (ColClassfiyItemGroupBinding) result.result;
    }

    // Passing null and false keeps the new root detached; the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColClassfiyItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte, 1 or 0, because the proxy takes an Object array; the
    // Class array keeps the primitive boolean type.
    PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 18666, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ColClassfiyItemGroupBinding.class);
    if (result.isSupported) {
      return (ColClassfiyItemGroupBinding) result.result;
    }

    View root = inflater.inflate(LayoutIds.col_classfiy_item_group, parent, false);
    if (attachToParent) {
      // Adding after inflation, not through the inflater, keeps root pointing at the layout root
      // that bind expects; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColClassfiyItemGroupBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18667, new Class[]{View.class}, ColClassfiyItemGroupBinding.class);
    if (result.isSupported) {
      return (ColClassfiyItemGroupBinding) result.result;
    }

    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = ViewIds.col_classify_left_chapter;
      TextView colClassifyLeftChapter = ViewBindings.findChildViewById(rootView, id);
      // The views are looked up in the order the fields are declared, so with both the chapter and
      // element views absent, only col_classify_left_chapter is reported.
      if (colClassifyLeftChapter == null) {
        break missingId;
      }

      id = ViewIds.col_classify_left_element;
      TextView colClassifyLeftElement = ViewBindings.findChildViewById(rootView, id);
      if (colClassifyLeftElement == null) {
        break missingId;
      }

      id = ViewIds.col_classify_left_subjectname;
      TextView colClassifyLeftSubjectname = ViewBindings.findChildViewById(rootView, id);
      if (colClassifyLeftSubjectname == null) {
        break missingId;
      }

      id = ViewIds.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = ViewIds.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The unchecked cast to LinearLayout throws ClassCastException for a root of any other type,
      // before the constructor runs.
      return new ColClassfiyItemGroupBinding((LinearLayout) rootView, colClassifyLeftChapter,
          colClassifyLeftElement, colClassifyLeftSubjectname, llItem, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
