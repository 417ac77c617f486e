/*
 * Binds the item_adily_welfare_type_title layout, a ConstraintLayout holding two text views, to
 * typed fields. Both inflate overloads inflate it unattached, add it to the parent only on
 * request, and pass the root to bind. bind requires tv_list_content and then tv_list_title, and
 * throws naming the first one absent. Each static method first consults PatchProxy through the
 * shared changeQuickRedirect hook.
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

public final class ItemAdilyWelfareTypeTitleBinding implements ViewBinding {
  /**
   * Static hook passed to all three PatchProxy.proxy calls here.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvListContent;

  @NonNull
  public final TextView tvListTitle;

  private ItemAdilyWelfareTypeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvListContent, @NonNull TextView tvListTitle) {
    this.rootView = rootView;
    this.tvListContent = tvListContent;
    this.tvListTitle = tvListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdilyWelfareTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported patch result wins; otherwise the call delegates with a null parent.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8331, new Class[]{LayoutInflater.class}, ItemAdilyWelfareTypeTitleBinding.class);
    if (result.isSupported) {
      return (ItemAdilyWelfareTypeTitleBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdilyWelfareTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is sent as a Byte of 1 or 0, so false becomes 0.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8332, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemAdilyWelfareTypeTitleBinding.class);
    if (result.isSupported) {
      return (ItemAdilyWelfareTypeTitleBinding) result.result;
    }
    // With attachToRoot false, the layout's own root comes back, and bind receives it whether or
    // not addView runs.
    View root = inflater.inflate(LayoutIds.item_adily_welfare_type_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdilyWelfareTypeTitleBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8333, new Class[]{View.class}, ItemAdilyWelfareTypeTitleBinding.class);
    if (result.isSupported) {
      return (ItemAdilyWelfareTypeTitleBinding) result.result;
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked before the title, so the message names tv_list_content when both are missing.
      id = ViewIds.tv_list_content;
      TextView tvListContent = ViewBindings.findChildViewById(rootView, id);
      if (tvListContent == null) {
        break missingId;
      }

      id = ViewIds.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      // Reached only when both text views were found.
      return new ItemAdilyWelfareTypeTitleBinding((ConstraintLayout) rootView, tvListContent,
          tvListTitle);
    }
    // id still holds the failed lookup's value, converted here into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
