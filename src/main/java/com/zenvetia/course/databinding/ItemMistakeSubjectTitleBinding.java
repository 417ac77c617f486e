/*
 * Binds item_mistake_subject_title, a single heading TextView; the wrapper and empty item bindings
 * nest it by calling bind on their included title view rather than inflating it.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.app.R;

/**
 * View binding of item_mistake_subject_title.xml: the views its screen reads by id.
 */
public final class ItemMistakeSubjectTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView mistakeTitle;

  private ItemMistakeSubjectTitleBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // findViewById matches the root itself as well as its descendants, so the lookup works
    // whichever view of the include carries the id.
    this.mistakeTitle = rootView.findViewById(R.id.mistake_title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMistakeSubjectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMistakeSubjectTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate keeps the returned view the item root; the parent, when given, only
    // supplies layout params unless attachToParent adds the view to it.
    View root = inflater.inflate(R.layout.item_mistake_subject_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMistakeSubjectTitleBinding bind(@NonNull View rootView) {
    return new ItemMistakeSubjectTitleBinding(rootView);
  }
}
