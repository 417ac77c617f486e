/*
 * Gives typed access to the views of LayoutIds.headerview_post_floor_bbs: a RelativeLayout root,
 * an included content layout, a SectionInfoPostFloorImageLayout and a TextView. inflate always
 * inflates unattached, optionally adds the root to the parent, then calls bind. bind resolves each
 * id under the root, wraps the included layout in its own ItemSectionPostDetailContentBbsBinding,
 * and throws with the resource name of the first id it cannot find. Every static method first
 * calls PatchProxy.proxy and returns its result instead when isSupported is set.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.post.SectionInfoPostFloorImageLayout;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class HeaderviewPostFloorBbsBinding implements ViewBinding {
  /**
   * Passed to PatchProxy.proxy at the start of every static method below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * The included layout is exposed as its own binding, so its children are reached through this
   * field rather than through findViewById on the root.
   */
  @NonNull
  public final ItemSectionPostDetailContentBbsBinding headerviewPostFloorLayoutContentBbs;

  /**
   * Cast from the found view in bind; a different view type under this id gives
   * ClassCastException.
   */
  @NonNull
  public final SectionInfoPostFloorImageLayout headerviewPostFloorLayoutImagesBbs;

  @NonNull
  public final TextView itemSectionPostDetailContentTvIntent;

  private HeaderviewPostFloorBbsBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemSectionPostDetailContentBbsBinding headerviewPostFloorLayoutContentBbs,
      @NonNull SectionInfoPostFloorImageLayout headerviewPostFloorLayoutImagesBbs,
      @NonNull TextView itemSectionPostDetailContentTvIntent) {
    this.rootView = rootView;
    this.headerviewPostFloorLayoutContentBbs = headerviewPostFloorLayoutContentBbs;
    this.headerviewPostFloorLayoutImagesBbs = headerviewPostFloorLayoutImagesBbs;
    this.itemSectionPostDetailContentTvIntent = itemSectionPostDetailContentTvIntent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderviewPostFloorBbsBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8270, new Class[]{LayoutInflater.class}, HeaderviewPostFloorBbsBinding.class);
    if(proxyResult.isSupported){
      return (HeaderviewPostFloorBbsBinding) proxyResult.result;
    }
    // Same as calling the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderviewPostFloorBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8271, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HeaderviewPostFloorBbsBinding.class);
    if(proxyResult.isSupported){
      return (HeaderviewPostFloorBbsBinding) proxyResult.result;
    }
    // Inflating unattached makes inflate return the layout's root instead of parent while still
    // using parent for layout params; parent must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.headerview_post_floor_bbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderviewPostFloorBbsBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8272, new Class[]{View.class}, HeaderviewPostFloorBbsBinding.class);
    if(proxyResult.isSupported){
      return (HeaderviewPostFloorBbsBinding) proxyResult.result;
    }
    int id;
    // Each lookup sets id first, so breaking out leaves id on the first view that was not found.
    missingId: {
      // value of headerview_post_floor_layout_content_bbs
      id = ViewIds.headerview_post_floor_layout_content_bbs;
      View headerviewPostFloorLayoutContentBbs = ViewBindings.findChildViewById(rootView, id);
      ItemSectionPostDetailContentBbsBinding binding_headerviewPostFloorLayoutContentBbs;
      // The nested bind runs only on a found view; a missing include breaks out with id still
      // holding headerview_post_floor_layout_content_bbs, and the image layout and TextView are
      // then never looked up.
      if (headerviewPostFloorLayoutContentBbs != null) {
        binding_headerviewPostFloorLayoutContentBbs = ItemSectionPostDetailContentBbsBinding.bind(headerviewPostFloorLayoutContentBbs);
      } else {
        break missingId;
      }
      // value of headerview_post_floor_layout_images_bbs
      id = ViewIds.headerview_post_floor_layout_images_bbs;
      SectionInfoPostFloorImageLayout headerviewPostFloorLayoutImagesBbs = (SectionInfoPostFloorImageLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerviewPostFloorLayoutImagesBbs == null) {
        break missingId;
      }
      // value of item_section_post_detail_content_tv_intent
      id = ViewIds.item_section_post_detail_content_tv_intent;
      TextView itemSectionPostDetailContentTvIntent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSectionPostDetailContentTvIntent == null) {
        break missingId;
      }
      // Reached only when all three lookups succeed; the root cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new HeaderviewPostFloorBbsBinding((RelativeLayout) rootView,
          binding_headerviewPostFloorLayoutContentBbs, headerviewPostFloorLayoutImagesBbs,
          itemSectionPostDetailContentTvIntent);
    }
    // getResourceName throws Resources.NotFoundException for an id with no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
