/*
 * Binds item_mistake_subject_empty, whose only bound content is the included heading reached
 * through title. The inflate overloads and bind follow the same inflate-then-bind path as the
 * other mistake-list bindings, with the heading bound by ItemMistakeSubjectTitleBinding.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.app.R;

/**
 * View binding of item_mistake_subject_empty.xml: the views its screen reads by id.
 */
public final class ItemMistakeSubjectEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ItemMistakeSubjectTitleBinding title;

  private ItemMistakeSubjectEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // Reuses ItemMistakeSubjectTitleBinding on the include root found by R.id.title, so the
    // heading text is reached as title.mistakeTitle.
    this.title = ItemMistakeSubjectTitleBinding.bind(rootView.findViewById(R.id.title));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMistakeSubjectEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMistakeSubjectEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate keeps the returned view the item root; attachToParent decides whether it is
    // added to parent.
    View root = inflater.inflate(R.layout.item_mistake_subject_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMistakeSubjectEmptyBinding bind(@NonNull View rootView) {
    return new ItemMistakeSubjectEmptyBinding(rootView);
  }
}
