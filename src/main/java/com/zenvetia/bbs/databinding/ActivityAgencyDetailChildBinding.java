/*
 * Wraps an inflated layout whose root is a CoordinatorLayout and exposes eight of its child views
 * as final fields. Callers either inflate through one of the two inflate methods, which end in
 * bind unless redirected, or call bind on an existing view tree. bind looks up each child by id
 * and fails on the first one that is absent. Each static factory first asks PatchProxy whether the
 * shared changeQuickRedirect handles the call; if it does, that result is returned and the
 * factory's own body is skipped.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ArcFrameLayout;

public final class ActivityAgencyDetailChildBinding implements ViewBinding {
  /**
   * Static and shared by the three factory methods, which pass it to PatchProxy.proxy on every
   * call; getRoot and the constructor never consult it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView agencyDetailMajor;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SimpleDraweeView ivAgencyBackground;

  @NonNull
  public final ArcFrameLayout mArcFrameLayout;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final TextView mToolbarTitle;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Only bind calls this, after every lookup has returned non-null, so all fields meet their
   * NonNull annotations.
   */
  private ActivityAgencyDetailChildBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView agencyDetailMajor, @NonNull AppBarLayout appBar,
      @NonNull SimpleDraweeView ivAgencyBackground, @NonNull ArcFrameLayout mArcFrameLayout,
      @NonNull ImageView mBackBtn, @NonNull Toolbar mToolbar, @NonNull TextView mToolbarTitle,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.agencyDetailMajor = agencyDetailMajor;
    this.appBar = appBar;
    this.ivAgencyBackground = ivAgencyBackground;
    this.mArcFrameLayout = mArcFrameLayout;
    this.mBackBtn = mBackBtn;
    this.mToolbar = mToolbar;
    this.mToolbarTitle = mToolbarTitle;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgencyDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    // When isSupported is true, the redirected result is returned and the delegation below never
    // runs.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7678, new Class[]{LayoutInflater.class}, ActivityAgencyDetailChildBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityAgencyDetailChildBinding) patchProxyResult.result;
    }
    // Delegates with no parent and no attachment, so the caller must place the returned root into
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgencyDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte holding 1 or 0 for the argument array, while the matching
    // Class entry still declares Boolean.TYPE.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7679, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityAgencyDetailChildBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityAgencyDetailChildBinding) patchProxyResult.result;
    } else {
      // Inflating with attachToRoot false makes the call return the layout's own root rather than
      // the parent, which bind needs; parent is still used to build matching layout params.
      View root = inflater.inflate(LayoutIds.activity_agency_detail_child, parent, false);
      // Attachment is done by hand instead, so parent must be non-null whenever attachToParent is
      // true, or addView throws NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  }

  @NonNull
  public static ActivityAgencyDetailChildBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7680, new Class[]{View.class}, ActivityAgencyDetailChildBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityAgencyDetailChildBinding) patchProxyResult.result;
    } else {

      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      // Lookups run in a fixed order, and any null breaks out of this block with id still holding
      // the failed id. For example, if app_bar is absent, the agency_detail_major check has
      // already passed and the error below names app_bar.
      missingId: {
        id = ViewIds.agency_detail_major;
        TextView agencyDetailMajor = ViewBindings.findChildViewById(rootView, id);
        if (agencyDetailMajor == null) {
          break missingId;
        }

        id = ViewIds.app_bar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) {
          break missingId;
        }

        id = ViewIds.iv_agency_background;
        SimpleDraweeView ivAgencyBackground = ViewBindings.findChildViewById(rootView, id);
        if (ivAgencyBackground == null) {
          break missingId;
        }

        id = ViewIds.m_arcFrameLayout;
        ArcFrameLayout mArcFrameLayout = ViewBindings.findChildViewById(rootView, id);
        if (mArcFrameLayout == null) {
          break missingId;
        }

        id = ViewIds.m_back_btn;
        ImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
        if (mBackBtn == null) {
          break missingId;
        }

        id = ViewIds.m_toolbar;
        Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
        if (mToolbar == null) {
          break missingId;
        }

        id = ViewIds.m_toolbar_title;
        TextView mToolbarTitle = ViewBindings.findChildViewById(rootView, id);
        if (mToolbarTitle == null) {
          break missingId;
        }

        id = ViewIds.toolbar_layout;
        CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
        if (toolbarLayout == null) {
          break missingId;
        }

        // Reached only when all eight lookups succeed; the cast requires the bound view itself to
        // be a CoordinatorLayout, otherwise ClassCastException is thrown instead of the
        // missing-view error.
        return new ActivityAgencyDetailChildBinding((CoordinatorLayout) rootView, agencyDetailMajor,
            appBar, ivAgencyBackground, mArcFrameLayout, mBackBtn, mToolbar, mToolbarTitle,
            toolbarLayout);
      }
      // getResourceName turns the numeric id into its package:type/entry name for the message, and
      // throws Resources.NotFoundException if the id cannot be resolved.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
