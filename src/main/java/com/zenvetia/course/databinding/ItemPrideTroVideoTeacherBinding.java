/*
 * Binds item_free_learn_video_teacher, whose one required view is the SimpleDraweeView avatar;
 * inflate detaches, optionally attaches, and passes the root to bind, which fails fast when the
 * avatar is absent.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.app.R;

/**
 * Binds item_free_learn_video_teacher, one teacher of the intro-video page's teacher row: its
 * avatar (ivTeacherAvatar).
 */
public final class ItemPrideTroVideoTeacherBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleDraweeView ivTeacherAvatar;

  /**
   * Receives an avatar that bind has already checked, so the field is never null.
   */
  private ItemPrideTroVideoTeacherBinding(@NonNull View rootView, @NonNull SimpleDraweeView ivTeacherAvatar) {
    this.rootView = rootView;
    this.ivTeacherAvatar = ivTeacherAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrideTroVideoTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflate so bind receives the row root; parent gets it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_free_learn_video_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrideTroVideoTeacherBinding bind(@NonNull View rootView) {
    // With a single view no labelled block is needed; the check throws directly, naming the
    // missing id by its resource name.
    int id = R.id.iv_teacher_avatar;
    SimpleDraweeView ivTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
    if (ivTeacherAvatar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemPrideTroVideoTeacherBinding(rootView, ivTeacherAvatar);
  }
}
