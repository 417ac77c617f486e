/*
 * Wraps the medal_item_viewpager layout: a root LinearLayout holding a title TextView and a
 * SimpleDraweeView image. inflate builds the layout from LayoutIds.medal_item_viewpager,
 * optionally adds it to a parent, and passes the root to bind. bind finds the two children by id
 * and throws NullPointerException naming the first one missing. The static entry points defer to
 * PatchProxy first and return its result when it reports the call as handled.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class MedalItemViewpagerBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

  @NonNull
  public final TextView medalDetailTitle;

  @NonNull
  public final SimpleDraweeView medalDetailViewpagerImage;

  /**
   * Refers to the same view as rootView, so getRoot and this field return one object.
   */
  @NonNull
  public final LinearLayout medalDetailViewpagerLayout;

  private MedalItemViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView medalDetailTitle, @NonNull SimpleDraweeView medalDetailViewpagerImage,
      @NonNull LinearLayout medalDetailViewpagerLayout) {
    this.rootView = rootView;
    this.medalDetailTitle = medalDetailTitle;
    this.medalDetailViewpagerImage = medalDetailViewpagerImage;
    this.medalDetailViewpagerLayout = medalDetailViewpagerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalItemViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult  = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8856, new Class[]{LayoutInflater.class}, MedalItemViewpagerBinding.class);
    if (patchProxyResult.isSupported) {
      return (MedalItemViewpagerBinding) patchProxyResult.result;
    }

    // With no parent given, the view comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedalItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult  = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8857, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, MedalItemViewpagerBinding.class);
    if (patchProxyResult.isSupported) {
      return (MedalItemViewpagerBinding) patchProxyResult.result;
    }

    // A given parent only supplies layout params here; attachment, if requested, happens on the
    // next lines.
    View root = inflater.inflate(com.zenvetia.bbs.LayoutIds.medal_item_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedalItemViewpagerBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult  = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8858, new Class[]{View.class}, MedalItemViewpagerBinding.class);
    if (patchProxyResult.isSupported) {
      return (MedalItemViewpagerBinding) patchProxyResult.result;
    }

    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Only the title and the image are looked up, and a missing title is reported before the
      // image is checked.
      id = com.zenvetia.bbs.ViewIds.medal_detail_title;
      TextView medalDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (medalDetailTitle == null) {
        break missingId;
      }

      id = com.zenvetia.bbs.ViewIds.medal_detail_viewpager_image;
      SimpleDraweeView medalDetailViewpagerImage = ViewBindings.findChildViewById(rootView, id);
      if (medalDetailViewpagerImage == null) {
        break missingId;
      }

      // No lookup is needed here: this field is the root itself, so it can never be missing.
      LinearLayout medalDetailViewpagerLayout = (LinearLayout) rootView;

      // Both casts of rootView throw ClassCastException if the root is not a LinearLayout.
      return new MedalItemViewpagerBinding((LinearLayout) rootView, medalDetailTitle,
          medalDetailViewpagerImage, medalDetailViewpagerLayout);
    }
    // id still holds the id whose lookup failed; it is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
