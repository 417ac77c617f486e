/*
 * Wraps an existing item_fv_other_video_card view tree. bind finds its two text views by id and
 * fails fast if either is absent, so a built instance always has both fields set.
 */
package com.zenvetia.course.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.app.R;

/**
 * Holds the item_fv_other_video_card views (title, theLength).
 */
public final class ItemFvOtherVideoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView theLength;

  private ItemFvOtherVideoCardBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView theLength) {
    this.rootView = rootView;
    this.title = title;
    this.theLength = theLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFvOtherVideoCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block runs the lookups in order and breaks at the first null, leaving id on the
    // missing view; if title is present but the_length is absent, id holds R.id.the_length.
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

      return new ItemFvOtherVideoCardBinding((LinearLayout) rootView, title, theLength);
    }
    // getResourceName gives the full name of that id, so the exception names the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
