/*
 * Wraps the knowledge list layout, whose root is a LinearLayout, and exposes its one required
 * RecyclerView. The inflate overloads inflate without attaching, attach to the parent only on
 * request and pass the root to bind. bind looks the list up by id and throws a
 * NullPointerException naming the id when it is absent.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.app.R;

/**
 * Holds the fragment_knowledge_list views (rvKnowledgeList).
 */
public final class FragmentKnowledgeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvKnowledgeList;

  private FragmentKnowledgeListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvKnowledgeList) {
    this.rootView = rootView;
    this.rvKnowledgeList = rvKnowledgeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, comes back for bind;
    // attaching happens by hand just below.
    View root = inflater.inflate(R.layout.fragment_knowledge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block jumps to the error path with id still holding the id that
    // was looked up.
    missingId: {
      id = R.id.rv_knowledge_list;
      RecyclerView rvKnowledgeList = ViewBindings.findChildViewById(rootView, id);
      if (rvKnowledgeList == null) {
        break missingId;
      }

      return new FragmentKnowledgeListBinding((LinearLayout) rootView, rvKnowledgeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
