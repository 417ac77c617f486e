/*
 * Holds the views of the activity_test_land layout in fields that bind fills through plain
 * findViewById lookups, while inflate inflates the layout without a parent and passes its root to
 * bind.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.app.ui.learn.FloatVideoView;

public final class ActivityTestLandBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public Button firstButton;

  @NonNull
  public Button secondButton;

  @NonNull
  public Button thirdButton;

  @NonNull
  public Button fourthButton;

  @NonNull
  public Button fifthButton;

  @NonNull
  public FloatVideoView videoView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root is detached and has no
    // layout params from a parent.
    return bind(inflater.inflate(com.zenvetia.app.R.layout.activity_test_land, null, false));
  }

  @NonNull
  public static ActivityTestLandBinding bind(@NonNull View rootView) {
    // Builds an empty instance and fills its fields one at a time. No lookup result is checked
    // here, so a field holds null when its id is absent, and only the cast of the root can throw.
    ActivityTestLandBinding binding = new ActivityTestLandBinding();
    binding.rootView = (LinearLayout) rootView;
    binding.firstButton = rootView.findViewById(com.zenvetia.app.R.id.first_button);
    binding.secondButton = rootView.findViewById(com.zenvetia.app.R.id.second_button);
    binding.thirdButton = rootView.findViewById(com.zenvetia.app.R.id.third_button);
    binding.fourthButton = rootView.findViewById(com.zenvetia.app.R.id.fourth_button);
    binding.fifthButton = rootView.findViewById(com.zenvetia.app.R.id.fifth_button);
    binding.videoView = rootView.findViewById(com.zenvetia.app.R.id.video_view);
    return binding;
  }
}
