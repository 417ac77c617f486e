/*
 * Wraps an item_fv_play_video_card view tree. bind looks up two text views and an image view by
 * id, then either returns a binding that holds all three or throws, naming the first one that is
 * absent. Only bind reaches the private constructor, so each field is non-null.
 */
package com.zenvetia.course.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.app.R;

/**
 * Holds the item_fv_play_video_card views (title, theLength, collectorBtn).
 */
public final class ItemFvPlayVideoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView theLength;

  @NonNull
  public final ImageView collectorBtn;

  private ItemFvPlayVideoCardBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView theLength, @NonNull ImageView collectorBtn) {
    this.rootView = rootView;
    this.title = title;
    this.theLength = theLength;
    this.collectorBtn = collectorBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFvPlayVideoCardBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: if title and the_length are found but collector_btn is not, id
    // is R.id.collector_btn when the block breaks.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.the_length;
      TextView theLength = ViewBindings.findChildViewById(rootView, id);
      if (theLength == null) {
        break missingId;
      }

      id = R.id.collector_btn;
      ImageView collectorBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectorBtn == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemFvPlayVideoCardBinding((LinearLayout) rootView, title, theLength, collectorBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
