/*
 * Binds a viewing-history row inflated from LayoutIds.item_my_viewing_history, whose root must be
 * a LinearLayout. bind looks up the six children in order and, at the first one not found, leaves
 * the labelled block and throws with that view's resource name; only when all six exist does it
 * build the binding. Unlike the findViewById bindings above, a layout missing a view fails at bind
 * time instead of leaving a null field.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.app.R;

import app.resources.LayoutIds;

/**
 * Holds the item_my_viewing_history row views (day label, mark, cover, name, progress, divider).
 */
public final class ItemMyTellaVanBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeMark;

  @NonNull
  public final ImageView imageMark;

  @NonNull
  public final SimpleDraweeView coverImage;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView progress;

  @NonNull
  public final View line;

  /**
   * Receives views bind has already checked for null, so every field is set.
   */
  private ItemMyTellaVanBinding(@NonNull LinearLayout rootView, @NonNull TextView timeMark, @NonNull ImageView imageMark, @NonNull SimpleDraweeView coverImage, @NonNull TextView videoName, @NonNull TextView progress, @NonNull View line) {
    this.rootView = rootView;
    this.timeMark = timeMark;
    this.imageMark = imageMark;
    this.coverImage = coverImage;
    this.videoName = videoName;
    this.progress = progress;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTellaVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the LinearLayout root, not the parent, reaches bind; the parent only
    // lends layout params unless attachToParent adds the row.
    View root = inflater.inflate(LayoutIds.item_my_viewing_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTellaVanBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Labelled block: any break skips the constructor and falls through to the throw below;
    // finishing normally returns from inside.
    missingId: {
      id = R.id.time_mark;
      // ViewBindings.findChildViewById searches the root's descendants but never the root itself.
      TextView timeMark = ViewBindings.findChildViewById(rootView, id);
      if (timeMark == null) {
        break missingId;
      }

      id = R.id.image_mark;
      ImageView imageMark = ViewBindings.findChildViewById(rootView, id);
      if (imageMark == null) {
        break missingId;
      }

      id = R.id.cover_image;
      SimpleDraweeView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemMyTellaVanBinding((LinearLayout) rootView, timeMark, imageMark, coverImage, videoName, progress, line);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
