/*
 * Wraps the promote item layout, whose root is a LinearLayout, and exposes three required views: a
 * SimpleDraweeView, an ImageView and a plain View. inflate attaches to the parent only when asked,
 * then calls bind, which looks the views up one by one. The first id not found stops the lookups
 * and throws a NullPointerException carrying its resource name, so no binding is built with a view
 * missing.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.app.R;

/**
 * Holds the fragment_promote_item views (itemPromoteImageview, promoteClose, promoteViewLayout).
 */
public final class FragmentPromoteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView itemPromoteImageview;

  @NonNull
  public final ImageView promoteClose;

  @NonNull
  public final View promoteViewLayout;

  private FragmentPromoteItemBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView itemPromoteImageview, @NonNull ImageView promoteClose, @NonNull View promoteViewLayout) {
    this.rootView = rootView;
    this.itemPromoteImageview = itemPromoteImageview;
    this.promoteClose = promoteClose;
    this.promoteViewLayout = promoteViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so that the root itself reaches bind; the parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_promote_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoteItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the error path names exactly the failing view. If
    // the image is found but the close button is not, the message carries promote_close's resource
    // name.
    missingId: {
      id = R.id.item_promote_imageview;
      SimpleDraweeView itemPromoteImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemPromoteImageview == null) {
        break missingId;
      }

      id = R.id.promote_close;
      ImageView promoteClose = ViewBindings.findChildViewById(rootView, id);
      if (promoteClose == null) {
        break missingId;
      }

      id = R.id.promote_view_layout;
      // A plain View lookup, so a view of any type with this id satisfies it.
      View promoteViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoteViewLayout == null) {
        break missingId;
      }

      // The cast makes a LinearLayout root a precondition.
      return new FragmentPromoteItemBinding((LinearLayout) rootView, itemPromoteImageview, promoteClose, promoteViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
