/*
 * Binds the boutique title item layout through plain view binding, with no variables or
 * expressions: it keeps the root and its one subtitle text view. inflate always inflates without
 * attaching, adds the root to parent itself when asked, and then hands the root to bind. bind
 * throws a NullPointerException naming the missing ID if the subtitle view is absent. Each public
 * entry point first consults the patch redirect hook and returns its result when it handles the
 * call.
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
import com.zenvetia.bbs.IdRes;
import com.zenvetia.bbs.LayoutIds;

public final class ItemBoutiqueTitleNewBinding implements ViewBinding {

  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final TextView tvSubTitle;

  private ItemBoutiqueTitleNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoutiqueTitleNewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{
        inflater
    }, null, changeQuickRedirect, true, 8412, new Class[]{
        LayoutInflater.class
    }, ItemBoutiqueTitleNewBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemBoutiqueTitleNewBinding) patchProxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoutiqueTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{
        inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)
    }, null, changeQuickRedirect, true, 8413, new Class[]{
        LayoutInflater.class, ViewGroup.class, Boolean.TYPE
    }, ItemBoutiqueTitleNewBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemBoutiqueTitleNewBinding) patchProxyResult.result;
    }
    // Inflating with attach set to false makes inflate return the item's own root rather than
    // parent. Passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.item_boutique_title_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoutiqueTitleNewBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{
        rootView
    }, null, changeQuickRedirect, true, 8414, new Class[]{
        View.class
    }, ItemBoutiqueTitleNewBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemBoutiqueTitleNewBinding) patchProxyResult.result;
    }
    int id;
    // Labeled block: a missing view breaks out to the error path below, and success returns from
    // inside the block.
    missingId: {
      id = IdRes.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemBoutiqueTitleNewBinding((ConstraintLayout) rootView, tvSubTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
