/*
 * Wraps the promote layout, whose root is a LinearLayout, and exposes its one required
 * RecyclerView. inflate attaches to the parent only when asked and passes the root to bind. bind
 * finds the list by id or throws a NullPointerException naming the missing id.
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
 * Holds the fragment_promote_layout views (promoteCyView).
 */
public final class FragmentPromoteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView promoteCyView;

  private FragmentPromoteLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView promoteCyView) {
    this.rootView = rootView;
    this.promoteCyView = promoteCyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is deferred so that inflate gets back the root itself, which bind needs, instead
    // of the parent.
    View root = inflater.inflate(R.layout.fragment_promote_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error path, with id still naming the view
    // that was sought.
    missingId: {
      id = R.id.promote_cy_view;
      RecyclerView promoteCyView = ViewBindings.findChildViewById(rootView, id);
      if (promoteCyView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentPromoteLayoutBinding((LinearLayout) rootView, promoteCyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
