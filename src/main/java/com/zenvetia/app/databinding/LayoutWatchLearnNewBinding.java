/*
 * View binding of the newer watch-learn icon row with three icons. inflate creates the layout
 * without attaching it, adds it to the parent only when asked, and then passes the layout's own
 * root to bind. bind looks up the icons in order and throws with the name of the first id that is
 * missing.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.app.R;

/** View binding of layout_watch_learn_new: the home header's entry icons. */
public final class LayoutWatchLearnNewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView freeQuizIcon;

  @NonNull
  public final ImageView prepareInfoIcon;

  @NonNull
  public final ImageView videoInfoIcon;

  private LayoutWatchLearnNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView freeQuizIcon, @NonNull ImageView prepareInfoIcon, @NonNull ImageView videoInfoIcon) {
    this.rootView = rootView;
    this.freeQuizIcon = freeQuizIcon;
    this.prepareInfoIcon = prepareInfoIcon;
    this.videoInfoIcon = videoInfoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatchLearnNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatchLearnNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // An attaching inflate would return the parent, so the layout is inflated unattached and added
    // afterwards, which lets bind receive the layout's own root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_watch_learn_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatchLearnNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id holding the missing id. Lookups
    // after the first failure are skipped, so only one id is reported.
    missingId: {
      id = R.id.free_quiz_icon;
      ImageView freeQuizIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeQuizIcon == null) {
        break missingId;
      }
      id = R.id.prepare_info_icon;
      ImageView prepareInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (prepareInfoIcon == null) {
        break missingId;
      }
      id = R.id.video_info_icon;
      ImageView videoInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoIcon == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutWatchLearnNewBinding((LinearLayout) rootView, freeQuizIcon, prepareInfoIcon, videoInfoIcon);
    }
    // Example: if free_quiz_icon and prepare_info_icon are found but video_info_icon is not, id is
    // R.id.video_info_icon, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
