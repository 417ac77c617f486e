/*
 * Binds the six views of the item_ask_mine_fragment layout, two count and description pairs plus a
 * nested top container and a divider, to final fields. inflate with only an inflater delegates to
 * the three-argument form, which inflates the layout, optionally attaches it and then calls bind.
 * bind resolves each ID under the root in order and throws on the first one missing. Every static
 * entry point first gives a PatchProxy patch the chance to supply the result.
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

public final class ItemAskMineFragmentBinding implements ViewBinding {
  // Robust hot-patch redirect; set when a patch replaces methods of this class.
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAskMineAllCount;

  @NonNull
  public final TextView itemAskMineAllCountDesc;

  @NonNull
  public final TextView itemAskMineRelatedCount;

  @NonNull
  public final TextView itemAskMineRelatedCountDesc;

  /**
   * A nested ConstraintLayout inside the root. It is bound like the other children, so its ID must
   * be present under the root or bind fails.
   */
  @NonNull
  public final ConstraintLayout itemTopClyt;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View itemTopDivision;

  private ItemAskMineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAskMineAllCount, @NonNull TextView itemAskMineAllCountDesc,
      @NonNull TextView itemAskMineRelatedCount,
      @NonNull TextView itemAskMineRelatedCountDesc, @NonNull ConstraintLayout itemTopClyt,
      @NonNull View itemTopDivision) {
    this.rootView = rootView;
    this.itemAskMineAllCount = itemAskMineAllCount;
    this.itemAskMineAllCountDesc = itemAskMineAllCountDesc;
    this.itemAskMineRelatedCount = itemAskMineRelatedCount;
    this.itemAskMineRelatedCountDesc = itemAskMineRelatedCountDesc;
    this.itemTopClyt = itemTopClyt;
    this.itemTopDivision = itemTopDivision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8346,
        new Class[]{LayoutInflater.class}, ItemAskMineFragmentBinding.class);
    if (result.isSupported) {
      return (ItemAskMineFragmentBinding) result.result;
    }
    // The convenience form inflates without a parent. The root's layout params therefore come only
    // from its own XML attributes until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 8347,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemAskMineFragmentBinding.class);
    if (result.isSupported) {
      return (ItemAskMineFragmentBinding) result.result;
    }
    // Passing parent with attach false lets the inflater build layout params for parent's type
    // without adding the view yet.
    View root = inflater.inflate(LayoutIds.item_ask_mine_fragment, parent, false);
    // Attaching after inflation, rather than in the inflate call, keeps root pointing at the item
    // view that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskMineFragmentBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8348,
        new Class[]{View.class}, ItemAskMineFragmentBinding.class);
    if (result.isSupported) {
      return (ItemAskMineFragmentBinding) result.result;
    }
    int id;
    // The first lookup that returns null breaks out with id still holding that lookup's ID. For
    // example, a layout without item_top_clyt fails after the four text views have been found and
    // never reaches item_top_division.
    missingId: {
      id = ViewIds.item_ask_mine_all_count;
      TextView itemAskMineAllCount = ViewBindings.findChildViewById(rootView, id);
      if (itemAskMineAllCount == null) {
        break missingId;
      }

      id = ViewIds.item_ask_mine_all_count_desc;
      TextView itemAskMineAllCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemAskMineAllCountDesc == null) {
        break missingId;
      }

      id = ViewIds.item_ask_mine_related_count;
      TextView itemAskMineRelatedCount = ViewBindings.findChildViewById(rootView, id);
      if (itemAskMineRelatedCount == null) {
        break missingId;
      }

      id = ViewIds.item_ask_mine_related_count_desc;
      TextView itemAskMineRelatedCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemAskMineRelatedCountDesc == null) {
        break missingId;
      }

      id = ViewIds.item_top_clyt;
      // Resolved with the same generic lookup as the text views, so the declared ConstraintLayout
      // type is enforced only by the cast at this assignment.
      ConstraintLayout itemTopClyt = ViewBindings.findChildViewById(rootView, id);
      if (itemTopClyt == null) {
        break missingId;
      }

      id = ViewIds.item_top_division;
      View itemTopDivision = ViewBindings.findChildViewById(rootView, id);
      if (itemTopDivision == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed; the root itself is cast to ConstraintLayout and
      // throws ClassCastException for any other view class.
      return new ItemAskMineFragmentBinding((ConstraintLayout) rootView, itemAskMineAllCount,
          itemAskMineAllCountDesc, itemAskMineRelatedCount, itemAskMineRelatedCountDesc,
          itemTopClyt, itemTopDivision);
    }
    // Reached only through a break, so id is always the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
