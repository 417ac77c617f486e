/*
 * Inflates or wraps item_important_records and exposes its three text views. inflate creates the
 * tree, optionally attaches it, then delegates to bind, which is also the entry point for a view
 * that is already inflated. bind either finds all three ids and builds the binding, or throws
 * naming the first id it could not find.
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

import com.zenvetia.app.R;

/**
 * Holds the item_important_records views (tvName, tvImportNum, tvQuestionNum).
 */
public final class ItemImportantRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvImportNum;

  @NonNull
  public final TextView tvQuestionNum;

  private ItemImportantRecordsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvImportNum, @NonNull TextView tvQuestionNum) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvImportNum = tvImportNum;
    this.tvQuestionNum = tvQuestionNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportantRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params at inflation; attaching happens through addView,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_important_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportantRecordsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks with id still set to that view's id; if tv_name is missing, the
    // search stops at once and tv_import_num is never looked up.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_import_num;
      TextView tvImportNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImportNum == null) {
        break missingId;
      }

      id = R.id.tv_question_num;
      TextView tvQuestionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNum == null) {
        break missingId;
      }

      return new ItemImportantRecordsBinding((LinearLayout) rootView, tvName, tvImportNum, tvQuestionNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
