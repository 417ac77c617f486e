/*
 * Wraps the medal_item layout in one object whose public fields hold the root LinearLayout and
 * eleven of its child views. inflate creates the layout from LayoutIds.medal_item, optionally adds
 * it to a parent, and hands the root to bind. bind looks up each child by id and builds the
 * binding only if every lookup succeeds; otherwise it throws a NullPointerException naming the
 * missing resource. Each static entry point first lets PatchProxy answer the call and returns that
 * result when it does.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class MedalItemBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The inflated root, which getRoot returns; bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor, from a lookup that bind has already checked
   * for null.
   */
  @NonNull
  public final FrameLayout medalHeader;

  @NonNull
  public final SimpleDraweeView medalItemCenter;

  @NonNull
  public final RelativeLayout medalItemClickArea;

  @NonNull
  public final ImageView medalItemDisplayCenter;

  @NonNull
  public final ImageView medalItemDisplayLeft;

  @NonNull
  public final ImageView medalItemDisplayRight;

  @NonNull
  public final FrameLayout medalItemLayoutCenter;

  @NonNull
  public final SimpleDraweeView medalItemLeft;

  @NonNull
  public final TextView medalItemNumber;

  @NonNull
  public final SimpleDraweeView medalItemRight;

  @NonNull
  public final TextView medalItemType;

  /**
   * Private, so instances come only from bind, where every argument has passed its null check.
   */
  private MedalItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout medalHeader,
      @NonNull SimpleDraweeView medalItemCenter, @NonNull RelativeLayout medalItemClickArea,
      @NonNull ImageView medalItemDisplayCenter, @NonNull ImageView medalItemDisplayLeft,
      @NonNull ImageView medalItemDisplayRight, @NonNull FrameLayout medalItemLayoutCenter,
      @NonNull SimpleDraweeView medalItemLeft, @NonNull TextView medalItemNumber,
      @NonNull SimpleDraweeView medalItemRight, @NonNull TextView medalItemType) {
    this.rootView = rootView;
    this.medalHeader = medalHeader;
    this.medalItemCenter = medalItemCenter;
    this.medalItemClickArea = medalItemClickArea;
    this.medalItemDisplayCenter = medalItemDisplayCenter;
    this.medalItemDisplayLeft = medalItemDisplayLeft;
    this.medalItemDisplayRight = medalItemDisplayRight;
    this.medalItemLayoutCenter = medalItemLayoutCenter;
    this.medalItemLeft = medalItemLeft;
    this.medalItemNumber = medalItemNumber;
    this.medalItemRight = medalItemRight;
    this.medalItemType = medalItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult  = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8853, new Class[]{LayoutInflater.class}, MedalItemBinding.class);
    if (patchProxyResult.isSupported) {
      return (MedalItemBinding) patchProxyResult.result;
    }

    // With a null parent and false, the view is returned unattached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult  = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8854, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, MedalItemBinding.class);
    if (patchProxyResult.isSupported) {
      return (MedalItemBinding) patchProxyResult.result;
    }

    // Passing false keeps root pointing at the inflated view rather than the parent. The parent
    // still supplies layout params, and the view is then added by hand.
    View root = inflater.inflate(com.zenvetia.bbs.LayoutIds.medal_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedalItemBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult  = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8855, new Class[]{View.class}, MedalItemBinding.class);
    if (patchProxyResult.isSupported) {
      return (MedalItemBinding) patchProxyResult.result;
    }

    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets each failed lookup jump past the return to the throw below. id keeps
    // the last id tried, which is the missing one.
    missingId: {
      // Lookups run in a fixed order, so only the first absent view is reported. For example, if
      // medal_item_left and medal_item_type are both absent, the exception names medal_item_left.
      id = com.zenvetia.bbs.ViewIds.medal_header;
      FrameLayout medalHeader = ViewBindings.findChildViewById(rootView, id);
      if (medalHeader == null) {
        break missingId;
      }

      id = com.zenvetia.bbs.ViewIds.medal_item_center;
      SimpleDraweeView medalItemCenter = ViewBindings.findChildViewById(rootView, id);
      if (medalItemCenter == null) {
        break missingId;
      }

      id = com.zenvetia.bbs.ViewIds.medal_item_click_area;
      RelativeLayout medalItemClickArea = ViewBindings.findChildViewById(rootView, id);
      if (medalItemClickArea == null) {
        break missingId;
      }

      id = com.zenvetia.bbs.ViewIds.medal_item_display_center;
      ImageView medalItemDisplayCenter = ViewBindings.findChildViewById(rootView, id);
      if (medalItemDisplayCenter == null) {
        break missingId;
      }

      id = com.zenvetia.bbs.ViewIds.medal_item_display_left;
      ImageView medalItemDisplayLeft = ViewBindings.findChildViewById(rootView, id);
      if (medalItemDisplayLeft == null) {
        break missingId;
      }

      id = com.zenvetia.bbs.ViewIds.medal_item_display_right;
      ImageView medalItemDisplayRight = ViewBindings.findChildViewById(rootView, id);
      if (medalItemDisplayRight == null) {
        break missingId;
      }

      id = com.zenvetia.bbs.ViewIds.medal_item_layout_center;
      FrameLayout medalItemLayoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (medalItemLayoutCenter == null) {
        break missingId;
      }

      id = com.zenvetia.bbs.ViewIds.medal_item_left;
      SimpleDraweeView medalItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (medalItemLeft == null) {
        break missingId;
      }

      id = com.zenvetia.bbs.ViewIds.medal_item_number;
      TextView medalItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (medalItemNumber == null) {
        break missingId;
      }

      id = com.zenvetia.bbs.ViewIds.medal_item_right;
      SimpleDraweeView medalItemRight = ViewBindings.findChildViewById(rootView, id);
      if (medalItemRight == null) {
        break missingId;
      }

      id = com.zenvetia.bbs.ViewIds.medal_item_type;
      TextView medalItemType = ViewBindings.findChildViewById(rootView, id);
      if (medalItemType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all eleven
      // children were found.
      return new MedalItemBinding((LinearLayout) rootView, medalHeader, medalItemCenter,
          medalItemClickArea, medalItemDisplayCenter, medalItemDisplayLeft, medalItemDisplayRight,
          medalItemLayoutCenter, medalItemLeft, medalItemNumber, medalItemRight, medalItemType);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
