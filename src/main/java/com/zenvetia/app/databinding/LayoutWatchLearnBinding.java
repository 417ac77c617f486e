/*
 * View binding of the watch-learn icon row. inflate creates the layout without attaching it, adds
 * it to the parent only when asked, and then passes the layout's own root to bind. bind looks up
 * both icons and throws with the name of the first id it cannot find.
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

/** View binding of layout_watch_learn: the home header's entry icons. */
public final class LayoutWatchLearnBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView scoreIcon;

  @NonNull
  public final ImageView videoIcon;

  private LayoutWatchLearnBinding(@NonNull LinearLayout rootView, @NonNull ImageView scoreIcon, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.scoreIcon = scoreIcon;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatchLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatchLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // An attaching inflate would return the parent, so the layout is inflated unattached and added
    // afterwards, which lets bind receive the layout's own root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_watch_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatchLearnBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the id that was not
    // found, and control falls through to the single throw below.
    missingId: {
      id = R.id.score_icon;
      ImageView scoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (scoreIcon == null) {
        break missingId;
      }
      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutWatchLearnBinding((LinearLayout) rootView, scoreIcon, videoIcon);
    }
    // Example: if score_icon is found but video_icon is not, id is R.id.video_icon, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
