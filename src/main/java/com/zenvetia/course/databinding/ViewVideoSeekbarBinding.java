package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.app.R;

/**
 * Holds the view_video_seekbar views (layoutDot, seekbarBack, seekbarFront).
 */
public final class ViewVideoSeekbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutDot;

  @NonNull
  public final SeekBar seekbarBack;

  @NonNull
  public final SeekBar seekbarFront;

  private ViewVideoSeekbarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutDot, @NonNull SeekBar seekbarBack, @NonNull SeekBar seekbarFront) {
    this.rootView = rootView;
    this.layoutDot = layoutDot;
    this.seekbarBack = seekbarBack;
    this.seekbarFront = seekbarFront;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_video_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoSeekbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_dot;
      FrameLayout layoutDot = ViewBindings.findChildViewById(rootView, id);
      if (layoutDot == null) {
        break missingId;
      }

      id = R.id.seekbar_back;
      SeekBar seekbarBack = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBack == null) {
        break missingId;
      }

      id = R.id.seekbar_front;
      SeekBar seekbarFront = ViewBindings.findChildViewById(rootView, id);
      if (seekbarFront == null) {
        break missingId;
      }

      return new ViewVideoSeekbarBinding((FrameLayout) rootView, layoutDot, seekbarBack, seekbarFront);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
