/*
 * Gives typed access to the twelve required children of the activity_video_free_learn layout. Both
 * inflate overloads inflate that layout and finish in bind. bind looks up each child in a fixed
 * order, from iv_avatar to view_placeholder, and constructs the binding only when none is missing;
 * the first gap raises a NullPointerException naming its id. Every static factory first lets the
 * Robust PatchProxy answer the call when a loaded patch supports it.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityVideoPrideTroBinding implements ViewBinding {
  /**
   * Public and non-final so it can be assigned from outside the class; each factory passes it to
   * PatchProxy.proxy to decide whether a patch handles the call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * bind casts the supplied root to RelativeLayout, so the layout must have a RelativeLayout at
   * its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLikeAnim;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPick;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final RecyclerView rvTeacher;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvFireValue;

  @NonNull
  public final TextView tvTeacher;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewPlaceholder;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * a null check there.
   */
  private ActivityVideoPrideTroBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivLike,
      @NonNull ImageView ivLikeAnim, @NonNull ImageView ivNext, @NonNull ImageView ivPick,
      @NonNull LinearLayout llTeacher, @NonNull RecyclerView rvTeacher,
      @NonNull RecyclerView rvVideo, @NonNull TextView tvFireValue, @NonNull TextView tvTeacher,
      @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivLike = ivLike;
    this.ivLikeAnim = ivLikeAnim;
    this.ivNext = ivNext;
    this.ivPick = ivPick;
    this.llTeacher = llTeacher;
    this.rvTeacher = rvTeacher;
    this.rvVideo = rvVideo;
    this.tvFireValue = tvFireValue;
    this.tvTeacher = tvTeacher;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPrideTroBinding inflate(@NonNull LayoutInflater inflater) {
    // When a patch supports this method, its value is returned and the delegation below is
    // skipped.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18582, new Class[]{LayoutInflater.class}, ActivityVideoPrideTroBinding.class);
    if (proxyResult.isSupported) return (ActivityVideoPrideTroBinding) proxyResult.result;
    // Uses no parent and attachToParent false, so the null parent is never used by addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPrideTroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18583, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityVideoPrideTroBinding.class);
    if (proxyResult.isSupported) return (ActivityVideoPrideTroBinding) proxyResult.result;
    // The layout inflated here is activity_video_free_learn. Attach stays false so the returned
    // view is that layout's root, which bind needs; the parent only shapes the root's layout
    // params.
    View root = inflater.inflate(LayoutIds.activity_video_free_learn, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPrideTroBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18584, new Class[]{View.class}, ActivityVideoPrideTroBinding.class);
    if (proxyResult.isSupported) return (ActivityVideoPrideTroBinding) proxyResult.result;
    int id;
    // The lookups stop at the first missing child. For example, if iv_avatar, iv_back and iv_like
    // are present but iv_like_anim is not, id holds ViewIds.iv_like_anim when the block is left,
    // and no later id is searched.
    missingId: {
      id = ViewIds.iv_avatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = ViewIds.iv_like_anim;
      ImageView ivLikeAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeAnim == null) {
        break missingId;
      }

      id = ViewIds.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = ViewIds.iv_pick;
      ImageView ivPick = ViewBindings.findChildViewById(rootView, id);
      if (ivPick == null) {
        break missingId;
      }

      id = ViewIds.ll_teacher;
      LinearLayout llTeacher = ViewBindings.findChildViewById(rootView, id);
      if (llTeacher == null) {
        break missingId;
      }

      id = ViewIds.rv_teacher;
      RecyclerView rvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rvTeacher == null) {
        break missingId;
      }

      id = ViewIds.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = ViewIds.tv_fire_value;
      TextView tvFireValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFireValue == null) {
        break missingId;
      }

      id = ViewIds.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = ViewIds.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views, so every field of the
      // result is set.
      return new ActivityVideoPrideTroBinding((RelativeLayout) rootView, ivAvatar, ivBack, ivLike,
          ivLikeAnim, ivNext, ivPick, llTeacher, rvTeacher, rvVideo, tvFireValue, tvTeacher,
          viewPlaceholder);
    }
    // Resolves the failing numeric id to its resource name; the method either returns a complete
    // binding or throws, never a partial one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
