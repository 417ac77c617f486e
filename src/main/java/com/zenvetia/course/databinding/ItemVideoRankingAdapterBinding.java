/*
 * Wraps an inflated ranking-item layout so that its root RelativeLayout and seven child views can
 * be reached as typed final fields. Callers enter through inflate or bind. The one-argument
 * inflate delegates to the three-argument one, which inflates the layout and passes the root to
 * bind, so bind is the one place where every view is looked up and checked. Each of the three
 * static methods first offers its call to PatchProxy through the shared changeQuickRedirect field,
 * and returns the proxy's result when the proxy reports support. A layout that lacks any required
 * child ends in a NullPointerException that names that child's resource.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemVideoRankingAdapterBinding implements ViewBinding {
  /**
   * Every PatchProxy.proxy call in this class reads this static field. When the returned result is
   * not supported, the method goes on to run its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemVideoRankingAdapterNum;

  @NonNull
  public final SimpleDraweeView itemVideoRankingAdapterUserHead;

  @NonNull
  public final RelativeLayout itemVideoRankingAdapterUserHeadLayout;

  @NonNull
  public final TextView itemVideoRankingAdapterUserName;

  @NonNull
  public final ImageView itemVideoRankingContentShangdeyuanImage;

  @NonNull
  public final TextView itemVideoRankingContentTextview;

  @NonNull
  public final ImageView itemVideoRankingLearningTimeImage;

  private ItemVideoRankingAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemVideoRankingAdapterNum,
      @NonNull SimpleDraweeView itemVideoRankingAdapterUserHead,
      @NonNull RelativeLayout itemVideoRankingAdapterUserHeadLayout,
      @NonNull TextView itemVideoRankingAdapterUserName,
      @NonNull ImageView itemVideoRankingContentShangdeyuanImage,
      @NonNull TextView itemVideoRankingContentTextview,
      @NonNull ImageView itemVideoRankingLearningTimeImage) {
    this.rootView = rootView;
    this.itemVideoRankingAdapterNum = itemVideoRankingAdapterNum;
    this.itemVideoRankingAdapterUserHead = itemVideoRankingAdapterUserHead;
    this.itemVideoRankingAdapterUserHeadLayout = itemVideoRankingAdapterUserHeadLayout;
    this.itemVideoRankingAdapterUserName = itemVideoRankingAdapterUserName;
    this.itemVideoRankingContentShangdeyuanImage = itemVideoRankingContentShangdeyuanImage;
    this.itemVideoRankingContentTextview = itemVideoRankingContentTextview;
    this.itemVideoRankingLearningTimeImage = itemVideoRankingLearningTimeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRankingAdapterBinding inflate(@NonNull LayoutInflater inflater) {
     // When the proxy handles the call, its result is returned as it is and no layout is inflated.
     PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19626, new Class[]{LayoutInflater.class}, ItemVideoRankingAdapterBinding.class);
    if (proxyResult.isSupported) {
      return (ItemVideoRankingAdapterBinding) proxyResult.result;
    }
    // With a null parent, the inflated root gets no LayoutParams generated from a parent and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRankingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent?(byte)1:(byte)0}, null, changeQuickRedirect, true, 19627, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemVideoRankingAdapterBinding.class);
    if (proxyResult.isSupported) {
      return (ItemVideoRankingAdapterBinding) proxyResult.result;
    }
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent, which is what bind needs. Attaching is done by hand afterwards.
    View root = inflater.inflate(LayoutIds.item_video_ranking_adapter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRankingAdapterBinding bind(@NonNull View rootView) {
     PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19628, new Class[]{View.class}, ItemVideoRankingAdapterBinding.class);
    if (proxyResult.isSupported) {
      return (ItemVideoRankingAdapterBinding) proxyResult.result;
    }

    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Views are checked in field order. If both user_head and user_name are missing, the message
      // names user_head.
      id = ViewIds.item_video_ranking_adapter_num;
      // findChildViewById searches the children of rootView, not rootView itself, and gives null
      // when no view with this id is found.
      TextView itemVideoRankingAdapterNum = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoRankingAdapterNum == null) {
        break missingId;
      }

      id = ViewIds.item_video_ranking_adapter_user_head;
      SimpleDraweeView itemVideoRankingAdapterUserHead = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoRankingAdapterUserHead == null) {
        break missingId;
      }

      id = ViewIds.item_video_ranking_adapter_user_head_layout;
      RelativeLayout itemVideoRankingAdapterUserHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoRankingAdapterUserHeadLayout == null) {
        break missingId;
      }

      id = ViewIds.item_video_ranking_adapter_user_name;
      TextView itemVideoRankingAdapterUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoRankingAdapterUserName == null) {
        break missingId;
      }

      id = ViewIds.item_video_ranking_content_shangdeyuan_image;
      ImageView itemVideoRankingContentShangdeyuanImage = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoRankingContentShangdeyuanImage == null) {
        break missingId;
      }

      id = ViewIds.item_video_ranking_content_textview;
      TextView itemVideoRankingContentTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoRankingContentTextview == null) {
        break missingId;
      }

      id = ViewIds.item_video_ranking_learning_time_image;
      ImageView itemVideoRankingLearningTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoRankingLearningTimeImage == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a RelativeLayout. It is
      // reached only after all seven lookups succeed.
      return new ItemVideoRankingAdapterBinding((RelativeLayout) rootView, itemVideoRankingAdapterNum,
          itemVideoRankingAdapterUserHead, itemVideoRankingAdapterUserHeadLayout,
          itemVideoRankingAdapterUserName, itemVideoRankingContentShangdeyuanImage,
          itemVideoRankingContentTextview, itemVideoRankingLearningTimeImage);
    }
    // This line is reached only through a break, with id holding the lookup that failed.
    // getResourceName turns that integer into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
