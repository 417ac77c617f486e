/*
 * Binds the item_adily_welfare_type_content layout, a ConstraintLayout with four text views, to
 * typed fields. The inflate overloads inflate it unattached, optionally add it to a parent, and
 * then call bind. bind looks up tv_item_content, tv_item_integral_num, tv_item_title and
 * tv_item_to_finish in that order and fails on the first absent one. All three static methods try
 * PatchProxy first through the changeQuickRedirect hook.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class ItemAdilyWelfareTypeContentBinding implements ViewBinding {
  /**
   * Static hook handed to every PatchProxy.proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemIntegralNum;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemToFinish;

  private ItemAdilyWelfareTypeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemContent, @NonNull TextView tvItemIntegralNum,
      @NonNull TextView tvItemTitle, @NonNull TextView tvItemToFinish) {
    this.rootView = rootView;
    this.tvItemContent = tvItemContent;
    this.tvItemIntegralNum = tvItemIntegralNum;
    this.tvItemTitle = tvItemTitle;
    this.tvItemToFinish = tvItemToFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdilyWelfareTypeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A patched result is returned when supported; otherwise the call delegates with no parent and
    // no attaching.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8328, new Class[]{LayoutInflater.class}, ItemAdilyWelfareTypeContentBinding.class);
    if (result.isSupported) {
      return (ItemAdilyWelfareTypeContentBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdilyWelfareTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is boxed as a Byte of 1 or 0 for the Object[] argument array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8329, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemAdilyWelfareTypeContentBinding.class);
    if (result.isSupported) {
      return (ItemAdilyWelfareTypeContentBinding) result.result;
    }
    // attachToRoot stays false so the layout root, not parent, is returned; addView then attaches
    // it only on request.
    View root = inflater.inflate(LayoutIds.item_adily_welfare_type_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdilyWelfareTypeContentBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8330, new Class[]{View.class}, ItemAdilyWelfareTypeContentBinding.class);
    if (result.isSupported) {
      return (ItemAdilyWelfareTypeContentBinding) result.result;
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id the exception reports; with both content and
      // title missing, tv_item_content is named.
      id = ViewIds.tv_item_content;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = ViewIds.tv_item_integral_num;
      TextView tvItemIntegralNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIntegralNum == null) {
        break missingId;
      }

      id = ViewIds.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_item_to_finish;
      TextView tvItemToFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvItemToFinish == null) {
        break missingId;
      }

      // Reached only after all four lookups found a view.
      return new ItemAdilyWelfareTypeContentBinding((ConstraintLayout) rootView, tvItemContent,
          tvItemIntegralNum, tvItemTitle, tvItemToFinish);
    }
    // Resolves the id held from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
