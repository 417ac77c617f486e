/*
 * Binds the counselor_impression_item layout to typed view references. inflate loads the layout,
 * adds it to a parent when asked, and passes the root to bind. bind looks up each of ten child
 * views by id and stores them, with the root, in a new instance. Every static entry point first
 * offers the call to PatchProxy using the shared changeQuickRedirect field, and runs its own body
 * only when the proxy reports the call as unsupported. The one-argument inflate delegates to the
 * three-argument form, so both inflate paths end in bind and fail the same way when a view is
 * missing.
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

import co.lujun.androidtagview.TagContainerLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.user.impression.StarsView;
import com.zenvetia.bbs.LayoutIds;

public final class CounselorImpressionItemBinding implements ViewBinding {
  /**
   * Static hook read by all three PatchProxy.proxy calls in this class. While it holds no
   * redirect, the proxy result is unsupported and each method runs its normal code.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The view given to bind, kept private and exposed only through getRoot. bind casts it to
   * RelativeLayout, so the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerviewSectionPostDetailLayoutContent;

  @NonNull
  public final RelativeLayout headerviewSectionPostDetailLayoutUser;

  @NonNull
  public final RelativeLayout headerviewSectionPostDetailStatus;

  @NonNull
  public final SimpleDraweeView itemSectionInfoPostUserIvAvater;

  @NonNull
  public final TextView itemSectionInfoPostUserTvModifyTime;

  @NonNull
  public final TextView itemSectionInfoPostUserTvName;

  @NonNull
  public final View itemSectionInfoPostUserViewDivider;

  @NonNull
  public final StarsView starsView;

  @NonNull
  public final TagContainerLayout tagCLayout;

  @NonNull
  public final TextView tvExpand;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private CounselorImpressionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerviewSectionPostDetailLayoutContent,
      @NonNull RelativeLayout headerviewSectionPostDetailLayoutUser,
      @NonNull RelativeLayout headerviewSectionPostDetailStatus,
      @NonNull SimpleDraweeView itemSectionInfoPostUserIvAvater,
      @NonNull TextView itemSectionInfoPostUserTvModifyTime,
      @NonNull TextView itemSectionInfoPostUserTvName,
      @NonNull View itemSectionInfoPostUserViewDivider, @NonNull StarsView starsView,
      @NonNull TagContainerLayout tagCLayout, @NonNull TextView tvExpand) {
    this.rootView = rootView;
    this.headerviewSectionPostDetailLayoutContent = headerviewSectionPostDetailLayoutContent;
    this.headerviewSectionPostDetailLayoutUser = headerviewSectionPostDetailLayoutUser;
    this.headerviewSectionPostDetailStatus = headerviewSectionPostDetailStatus;
    this.itemSectionInfoPostUserIvAvater = itemSectionInfoPostUserIvAvater;
    this.itemSectionInfoPostUserTvModifyTime = itemSectionInfoPostUserTvModifyTime;
    this.itemSectionInfoPostUserTvName = itemSectionInfoPostUserTvName;
    this.itemSectionInfoPostUserViewDivider = itemSectionInfoPostUserViewDivider;
    this.starsView = starsView;
    this.tagCLayout = tagCLayout;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounselorImpressionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // If a patch takes over this method, its result is returned unchanged and the delegation below
    // is skipped.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect, true, 8034,
              new Class[] { LayoutInflater.class }, CounselorImpressionItemBinding.class);
    if (proxy.isSupported) {
      return (CounselorImpressionItemBinding) proxy.result;
      }
    // With a null parent the inflated root gets no parent-derived layout params and is left
    // unattached, ready for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounselorImpressionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits in the Object array
    // handed to the proxy.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true, 8035,
              new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, CounselorImpressionItemBinding.class);
    if (proxy.isSupported) {
      return (CounselorImpressionItemBinding) proxy.result;
      }
    // Inflating with attachToRoot false still lets parent supply layout params for the root.
    // Attaching is done by hand below, so bind always receives the layout's own root rather than
    // the parent that inflate would otherwise return.
    View root = inflater.inflate(LayoutIds.counselor_impression_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounselorImpressionItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true, 8036,
              new Class[] { View.class }, CounselorImpressionItemBinding.class);
    if (proxy.isSupported) {
      return (CounselorImpressionItemBinding) proxy.result;
      }
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup stores its id before searching and breaks out of this block on null, so the
    // throw below is reached only with id naming the first missing view in this order. For
    // example, if only the name view is absent, the five lookups before it succeed and id ends as
    // item_section_info_post_user_tv_name.
    missingId: {
      id = ViewIds.headerview_section_post_detail_layout_content;
      TextView headerviewSectionPostDetailLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (headerviewSectionPostDetailLayoutContent == null) {
        break missingId;
      }

      id = ViewIds.headerview_section_post_detail_layout_user;
      RelativeLayout headerviewSectionPostDetailLayoutUser = ViewBindings.findChildViewById(rootView, id);
      if (headerviewSectionPostDetailLayoutUser == null) {
        break missingId;
      }

      id = ViewIds.headerview_section_post_detail_status;
      RelativeLayout headerviewSectionPostDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (headerviewSectionPostDetailStatus == null) {
        break missingId;
      }

      id = ViewIds.item_section_info_post_user_iv_avater;
      SimpleDraweeView itemSectionInfoPostUserIvAvater = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionInfoPostUserIvAvater == null) {
        break missingId;
      }

      id = ViewIds.item_section_info_post_user_tv_modify_time;
      TextView itemSectionInfoPostUserTvModifyTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionInfoPostUserTvModifyTime == null) {
        break missingId;
      }

      id = ViewIds.item_section_info_post_user_tv_name;
      TextView itemSectionInfoPostUserTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionInfoPostUserTvName == null) {
        break missingId;
      }

      id = ViewIds.item_section_info_post_user_view_divider;
      View itemSectionInfoPostUserViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionInfoPostUserViewDivider == null) {
        break missingId;
      }

      id = ViewIds.starsView;
      StarsView starsView = ViewBindings.findChildViewById(rootView, id);
      if (starsView == null) {
        break missingId;
      }

      id = ViewIds.tag_cLayout;
      TagContainerLayout tagCLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagCLayout == null) {
        break missingId;
      }

      id = ViewIds.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new CounselorImpressionItemBinding((RelativeLayout) rootView,
          headerviewSectionPostDetailLayoutContent, headerviewSectionPostDetailLayoutUser,
          headerviewSectionPostDetailStatus, itemSectionInfoPostUserIvAvater,
          itemSectionInfoPostUserTvModifyTime, itemSectionInfoPostUserTvName,
          itemSectionInfoPostUserViewDivider, starsView, tagCLayout, tvExpand);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
