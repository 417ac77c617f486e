/*
 * Wraps an inflated layout whose root is a CoordinatorLayout and exposes ten of its child views as
 * final fields. Unlike ActivityAgencyDetailChildBinding, it also requires a LinearLayout and a
 * MultipleTextViewGroup, and it holds a college text view in place of the major one. Both inflate
 * methods end in bind unless redirected, and bind finds each child by id, stopping at the first
 * absent one. Every static factory first offers the call to PatchProxy with the shared
 * changeQuickRedirect; a supported result is returned in place of the normal body.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zenvetia.core.ui.customView.MultipleTextViewGroup;

public final class ActivityAgencyDetailParentBinding implements ViewBinding {
  /**
   * Static and shared by inflate, the three-argument inflate and bind, each of which hands it to
   * PatchProxy.proxy before doing any work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Private, reached only through getRoot, which returns the CoordinatorLayout type rather than
   * plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView agencyDetailCollege;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SimpleDraweeView ivAgencyBackground;

  @NonNull
  public final LinearLayout llMajor;

  @NonNull
  public final ArcFrameLayout mArcFrameLayout;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final TextView mToolbarTitle;

  @NonNull
  public final MultipleTextViewGroup majorMultipleTv;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Called only from bind once all ten lookups have returned non-null, so no field is left null.
   */
  private ActivityAgencyDetailParentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView agencyDetailCollege, @NonNull AppBarLayout appBar,
      @NonNull SimpleDraweeView ivAgencyBackground, @NonNull LinearLayout llMajor,
      @NonNull ArcFrameLayout mArcFrameLayout, @NonNull ImageView mBackBtn,
      @NonNull Toolbar mToolbar, @NonNull TextView mToolbarTitle,
      @NonNull MultipleTextViewGroup majorMultipleTv,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.agencyDetailCollege = agencyDetailCollege;
    this.appBar = appBar;
    this.ivAgencyBackground = ivAgencyBackground;
    this.llMajor = llMajor;
    this.mArcFrameLayout = mArcFrameLayout;
    this.mBackBtn = mBackBtn;
    this.mToolbar = mToolbar;
    this.mToolbarTitle = mToolbarTitle;
    this.majorMultipleTv = majorMultipleTv;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgencyDetailParentBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported proxy result short-circuits the method, so the three-argument inflate below is
    // not reached.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7681, new Class[]{LayoutInflater.class}, ActivityAgencyDetailParentBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityAgencyDetailParentBinding) patchProxyResult.result;
    }
    // Passes no parent and false, so the returned root is detached and its layout params come from
    // the inflater's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgencyDetailParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is packed as a Byte of 1 or 0 because the proxy takes an Object array, with
    // Boolean.TYPE recorded as its parameter type.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7682, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityAgencyDetailParentBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityAgencyDetailParentBinding) patchProxyResult.result;
    } else {
      // attachToRoot is kept false so that inflate returns the layout root itself, which bind
      // casts to CoordinatorLayout; returning the parent would break that cast.
      View root = inflater.inflate(LayoutIds.activity_agency_detail_parent, parent, false);
      // Adding the view here mirrors attachToRoot true; a null parent with attachToParent true
      // throws NullPointerException at addView.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  }

  @NonNull
  public static ActivityAgencyDetailParentBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7683, new Class[]{View.class}, ActivityAgencyDetailParentBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityAgencyDetailParentBinding) patchProxyResult.result;
    } else {

      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      // Ten lookups run in order, and each failure breaks out of this labelled block carrying its
      // own id. For example, if ll_major is missing, the first three checks have passed, id equals
      // ViewIds.ll_major, and the exception names that entry.
      missingId: {
        id = ViewIds.agency_detail_college;
        TextView agencyDetailCollege = ViewBindings.findChildViewById(rootView, id);
        if (agencyDetailCollege == null) {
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

        id = ViewIds.ll_major;
        LinearLayout llMajor = ViewBindings.findChildViewById(rootView, id);
        if (llMajor == null) {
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

        id = ViewIds.major_multiple_tv;
        // The custom group is found by the same untyped lookup; a view with this id but of another
        // class would fail at assignment with ClassCastException rather than being reported as
        // missing.
        MultipleTextViewGroup majorMultipleTv = ViewBindings.findChildViewById(rootView, id);
        if (majorMultipleTv == null) {
          break missingId;
        }

        id = ViewIds.toolbar_layout;
        CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
        if (toolbarLayout == null) {
          break missingId;
        }

        // Only reached when every lookup succeeded; the root cast assumes the layout's top element
        // is a CoordinatorLayout.
        return new ActivityAgencyDetailParentBinding((CoordinatorLayout) rootView,
            agencyDetailCollege, appBar, ivAgencyBackground, llMajor, mArcFrameLayout, mBackBtn,
            mToolbar, mToolbarTitle, majorMultipleTv, toolbarLayout);
      }
      // The numeric id is turned into its resource name so the message identifies the layout
      // entry; an unresolvable id throws Resources.NotFoundException here instead.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
