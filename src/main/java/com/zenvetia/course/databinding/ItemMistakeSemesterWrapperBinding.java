/*
 * Binds item_mistake_semester_wrapper: a heading, itself bound as an included
 * ItemMistakeSubjectTitleBinding, above a RecyclerView for the list under it. Inflation runs
 * inflate, then bind, then the constructor, which finds the included root by R.id.title and nests
 * its binding, so callers reach the heading text as title.mistakeTitle.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.app.R;

/**
 * View binding of item_mistake_semester_wrapper.xml: the views its screen reads by id.
 */
public final class ItemMistakeSemesterWrapperBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ItemMistakeSubjectTitleBinding title;
  @NonNull
  public final RecyclerView itemMistakeRecyclerview;

  private ItemMistakeSemesterWrapperBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // The include's root is found by the id title and bound again, so the nested binding's getRoot
    // is that included view; a null result would make the nested constructor throw
    // NullPointerException.
    this.title = ItemMistakeSubjectTitleBinding.bind(rootView.findViewById(R.id.title));
    this.itemMistakeRecyclerview = rootView.findViewById(R.id.item_mistake_recyclerview);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMistakeSemesterWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMistakeSemesterWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when asked, so bind always receives the item
    // root.
    View root = inflater.inflate(R.layout.item_mistake_semester_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMistakeSemesterWrapperBinding bind(@NonNull View rootView) {
    return new ItemMistakeSemesterWrapperBinding(rootView);
  }
}
