/*
 * Binds the money section of the mall list page: an advert SimpleDraweeView, an arrow ImageView, a
 * RecyclerView and two TextViews under a ConstraintLayout root. FragmentMallNewlistBinding calls
 * its bind with the view found under the money id. bind checks the five children in a fixed order,
 * casting the root midway, and stops with a NullPointerException naming the first id it cannot
 * find; a supported PatchProxy result skips all of that.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.ViewIds;

public final class FragmentMallNewlistMoneyBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ad;

  @NonNull
  public final ImageView arrow;

  /**
   * Alias of rootView; both come from the single cast in bind.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final TextView title;

  private FragmentMallNewlistMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ad, @NonNull ImageView arrow,
      @NonNull ConstraintLayout containerLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView seeMore, @NonNull TextView title) {
    this.rootView = rootView;
    this.ad = ad;
    this.arrow = arrow;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.seeMore = seeMore;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallNewlistMoneyBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null,changeQuickRedirect,true,31222,new Class[]{View.class},FragmentMallNewlistMoneyBinding.class);
    if (result.isSupported) {
      return (FragmentMallNewlistMoneyBinding) result.result;
    }
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run ad, arrow, RecyclerView, see-more, title; with mall_money_arrow and
      // mall_money_title both absent, the message names mall_money_arrow.
      id = ViewIds.mall_money_ad;
      SimpleDraweeView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = ViewIds.mall_money_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The cast sits between lookups: a missing ad or arrow is reported before a wrong root type
      // is noticed, but a wrong root type throws ClassCastException before the RecyclerView is
      // checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = ViewIds.mall_money_recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.mall_money_seemore;
      TextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = ViewIds.mall_money_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentMallNewlistMoneyBinding((ConstraintLayout) rootView, ad, arrow,
          containerLayout, recyclerView, seeMore, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
