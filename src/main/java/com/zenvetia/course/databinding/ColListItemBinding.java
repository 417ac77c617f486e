/*
 * Holds typed references to the children of an inflated layout with a LinearLayout root: five
 * TextViews and one NewExamQuestionView. Construction runs through bind, reached either directly
 * with an existing root or through inflate, which inflates the layout and optionally attaches it
 * first. bind finds the six children in the order the fields are declared and throws on the first
 * one absent. Each static method first consults PatchProxy.proxy with changeQuickRedirect and
 * returns the proxy's value when it is marked supported.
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
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class ColListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView colListLabel1;

  @NonNull
  public final TextView colListLabel2;

  @NonNull
  public final TextView colListLabel3;

  @NonNull
  public final NewExamQuestionView colListQuestionView;

  @NonNull
  public final TextView colListTime;

  @NonNull
  public final TextView colListType;

  private ColListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView colListLabel1,
      @NonNull TextView colListLabel2, @NonNull TextView colListLabel3,
      @NonNull NewExamQuestionView colListQuestionView, @NonNull TextView colListTime,
      @NonNull TextView colListType) {
    this.rootView = rootView;
    this.colListLabel1 = colListLabel1;
    this.colListLabel2 = colListLabel2;
    this.colListLabel3 = colListLabel3;
    this.colListQuestionView = colListQuestionView;
    this.colListTime = colListTime;
    this.colListType = colListType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Static hook read by each of the three static methods through PatchProxy.proxy.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static ColListItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 18668, new Class[]{LayoutInflater.class}, ColListItemBinding.class);
    if (result.isSupported) {
      return (ColListItemBinding) result.result;
    }

    // Same as inflating with a null parent and no attachment, so the root has no layout params
    // from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 18669, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ColListItemBinding.class);
    if (result.isSupported) {
      return (ColListItemBinding) result.result;
    }

    // With attach false the inflater returns the inflated root itself; passing parent still lets
    // its layout params be generated for that root.
    View root = inflater.inflate(LayoutIds.col_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColListItemBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18670, new Class[]{View.class}, ColListItemBinding.class);
    if (result.isSupported) {
      return (ColListItemBinding) result.result;
    }

    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = ViewIds.col_list_label1;
      TextView colListLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (colListLabel1 == null) {
        break missingId;
      }

      id = ViewIds.col_list_label2;
      TextView colListLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (colListLabel2 == null) {
        break missingId;
      }

      id = ViewIds.col_list_label3;
      TextView colListLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (colListLabel3 == null) {
        break missingId;
      }

      id = ViewIds.col_list_question_view;
      // The typed lookup casts to NewExamQuestionView, so a view with this ID of another class
      // throws ClassCastException instead of taking the missing-view path.
      NewExamQuestionView colListQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (colListQuestionView == null) {
        break missingId;
      }

      id = ViewIds.col_list_time;
      TextView colListTime = ViewBindings.findChildViewById(rootView, id);
      if (colListTime == null) {
        break missingId;
      }

      id = ViewIds.col_list_type;
      TextView colListType = ViewBindings.findChildViewById(rootView, id);
      if (colListType == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ColListItemBinding((LinearLayout) rootView, colListLabel1, colListLabel2,
          colListLabel3, colListQuestionView, colListTime, colListType);
    }
    // id still holds the last ID tried; e.g. if only col_list_time is absent, the first four
    // lookups pass and the message names col_list_time's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
