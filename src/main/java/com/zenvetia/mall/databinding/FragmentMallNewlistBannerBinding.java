/*
 * Binds the banner section of the mall list page, a ConstraintLayout holding a SimpleDraweeView
 * and a TextView. Only bind is offered, so the section is wrapped from an existing view, as
 * FragmentMallNewlistBinding does with the view it finds under the banner id. bind casts the root,
 * looks up both children and throws a NullPointerException naming the first absent id.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.ViewIds;

public final class FragmentMallNewlistBannerBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final SimpleDraweeView mallTopBanner;

  @NonNull
  public final TextView mallTopWatchPeople;

  private FragmentMallNewlistBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull SimpleDraweeView mallTopBanner,
      @NonNull TextView mallTopWatchPeople) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.mallTopBanner = mallTopBanner;
    this.mallTopWatchPeople = mallTopWatchPeople;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallNewlistBannerBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null,changeQuickRedirect,true,31213,new Class[]{View.class},FragmentMallNewlistBannerBinding.class);
    if (result.isSupported) {
      return (FragmentMallNewlistBannerBinding) result.result;
    }
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException even when a child is also missing.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // Children are checked banner first, then the watch text, which fixes which id the error
      // names when both are absent.
      id = ViewIds.mall_top_banner;
      SimpleDraweeView mallTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (mallTopBanner == null) {
        break missingId;
      }

      id = ViewIds.mall_top_watch_people;
      TextView mallTopWatchPeople = ViewBindings.findChildViewById(rootView, id);
      if (mallTopWatchPeople == null) {
        break missingId;
      }

      return new FragmentMallNewlistBannerBinding((ConstraintLayout) rootView, containerLayout,
          mallTopBanner, mallTopWatchPeople);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
