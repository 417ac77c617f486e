/*
 * Holds typed references to the children of one inflated layout whose root is a LinearLayout: two
 * TextViews, an inner LinearLayout and a plain View. Both inflate overloads end in bind, which
 * looks each child up by ID and either builds the binding or throws, so bind's own path never
 * returns a binding with a view absent. Every static entry point first calls PatchProxy.proxy with
 * changeQuickRedirect; when the result is marked supported, its value is returned and the rest of
 * the method is skipped.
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

public final class ColClassfiyItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView colClassifyRightName;

  @NonNull
  public final TextView colClassifyRightNumber;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final View viewChapterSecondLine;

  private ColClassfiyItemChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView colClassifyRightName, @NonNull TextView colClassifyRightNumber,
      @NonNull LinearLayout llItem, @NonNull View viewChapterSecondLine) {
    this.rootView = rootView;
    this.colClassifyRightName = colClassifyRightName;
    this.colClassifyRightNumber = colClassifyRightNumber;
    this.llItem = llItem;
    this.viewChapterSecondLine = viewChapterSecondLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passed to every PatchProxy.proxy call below; the methods act only on the proxy result, not on
   * this field.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static ColClassfiyItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No target instance is passed because the method is static.
    PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 18662, new Class[]{LayoutInflater.class}, ColClassfiyItemChildBinding.class);
    if (result.isSupported) {
      return (ColClassfiyItemChildBinding) result.result;
    }

    // Delegates with no parent, so the inflated root is left unattached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColClassfiyItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 18663, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ColClassfiyItemChildBinding.class);
    if (result.isSupported) {
      return (ColClassfiyItemChildBinding) result.result;
    }

    // Inflating with attach false makes LayoutInflater return the layout root rather than the
    // parent, while a non-null parent still supplies layout params; bind needs that root.
    View root = inflater.inflate(LayoutIds.col_classfiy_item_child, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColClassfiyItemChildBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18664, new Class[]{View.class}, ColClassfiyItemChildBinding.class);
    if (result.isSupported) {
      return (ColClassfiyItemChildBinding) result.result;
    }

    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = ViewIds.col_classify_right_name;
      TextView colClassifyRightName = ViewBindings.findChildViewById(rootView, id);
      // Breaking out leaves id at the view just tried, so if the name view exists but the number
      // view does not, the message names the col_classify_right_number ID.
      if (colClassifyRightName == null) {
        break missingId;
      }

      id = ViewIds.col_classify_right_number;
      TextView colClassifyRightNumber = ViewBindings.findChildViewById(rootView, id);
      if (colClassifyRightNumber == null) {
        break missingId;
      }

      id = ViewIds.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = ViewIds.view_chapter_second_line;
      View viewChapterSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (viewChapterSecondLine == null) {
        break missingId;
      }

      return new ColClassfiyItemChildBinding((LinearLayout) rootView, colClassifyRightName,
          colClassifyRightNumber, llItem, viewChapterSecondLine);
    }
    // getResourceName returns the package:type/entry form, so the message pinpoints the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
