/*
 * Binds the activity_today_signcard layout, whose root must be a RelativeLayout, into typed fields
 * for an image, a nested layout, two text views, a SignCardCalendarView, a scroll view, an
 * embedded toolbar and a ZenvetiaNoNetworkLayout. inflate inflates the layout, optionally attaches
 * it to a parent and hands the root to bind. bind looks up each required child in a fixed order,
 * then either builds the instance or throws an exception naming the first missing id. The toolbar
 * is wrapped in its own ToolbarBinding rather than kept as a raw view, and every static entry
 * point first asks PatchProxy for a replacement result.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.setting.SignCardCalendarView;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public final class ActivityTodaySigncardBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView signRecordImage;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView srmbText;

  @NonNull
  public final SignCardCalendarView calendarView;

  @NonNull
  public final ScrollView mainScrollView;

  /**
   * Binding of the included toolbar, built by ToolbarBinding.bind from the child view carrying the
   * toolbar id.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final ZenvetiaNoNetworkLayout noNetworkLayout;

  /**
   * The constructor is private, so within this class only bind creates instances, and it does so
   * only after every lookup has succeeded.
   */
  private ActivityTodaySigncardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView signRecordImage, @NonNull RelativeLayout topLayout,
      @NonNull TextView daysText, @NonNull TextView srmbText,
      @NonNull SignCardCalendarView calendarView, @NonNull ScrollView mainScrollView,
      @NonNull ToolbarBinding toolbarBinding, @NonNull ZenvetiaNoNetworkLayout noNetworkLayout) {
    this.rootView = rootView;
    this.signRecordImage = signRecordImage;
    this.topLayout = topLayout;
    this.daysText = daysText;
    this.srmbText = srmbText;
    this.calendarView = calendarView;
    this.mainScrollView = mainScrollView;
    this.toolbarBinding = toolbarBinding;
    this.noNetworkLayout = noNetworkLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodaySigncardBinding inflate(@NonNull LayoutInflater inflater) {
    // When PatchProxy's result is marked isSupported, it is returned and the delegation with a
    // null parent is skipped.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 676, new Class[]{LayoutInflater.class}, ActivityTodaySigncardBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityTodaySigncardBinding) patchProxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodaySigncardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is passed as a Byte of 1 or 0 in the argument array, matched by Boolean.TYPE in
    // the type array.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 677, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityTodaySigncardBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityTodaySigncardBinding) patchProxyResult.result;
    }
    // attachToRoot stays false so that bind receives the inflated root rather than the parent,
    // while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_today_signcard, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodaySigncardBinding bind(@NonNull View rootView) {
    // The lookups below run only when PatchProxy's result is not marked isSupported.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 678, new Class[]{View.class}, ActivityTodaySigncardBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityTodaySigncardBinding) patchProxyResult.result;
    }
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is reassigned before each lookup so a break leaves it on the first view not
            // found. For example, when only the days text is missing, the image and top layout
            // lookups succeed and the message names activity_today_signcard_tv_days.
            id = R.ViewIds.activity_today_signcard_iv_signrecord;
            ImageView signRecordImage = ViewBindings.findChildViewById(rootView, id);
            if (signRecordImage == null) {
                break missingId;
            }

            id = R.ViewIds.activity_today_signcard_rl_top;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.ViewIds.activity_today_signcard_tv_days;
            TextView daysText = ViewBindings.findChildViewById(rootView, id);
            if (daysText == null) {
                break missingId;
            }

            id = R.ViewIds.activity_today_signcard_tv_srmb;
            TextView srmbText = ViewBindings.findChildViewById(rootView, id);
            if (srmbText == null) {
                break missingId;
            }

            id = R.ViewIds.activity_today_signcard_view_calendar;
            SignCardCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.ViewIds.main_view;
            ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
            if (mainScrollView == null) {
                break missingId;
            }

            id = R.ViewIds.toolbar;
            // The toolbar child is fetched as a plain View and checked for null before
            // ToolbarBinding.bind sees it, so a missing toolbar is reported with this layout's
            // toolbar id.
            View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBinding == null) {
                break missingId;
            }
            // ToolbarBinding.bind resolves views inside the toolbar; any exception it raises
            // passes straight out of this method instead of going through the message below.
            ToolbarBinding binding_toolbarBinding = ToolbarBinding.bind(toolbarBinding);

            id = R.ViewIds.view_no_network;
            // Looked up after the toolbar is bound, so a missing no-network layout is reported
            // only once the toolbar binding has succeeded.
            ZenvetiaNoNetworkLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkLayout == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new ActivityTodaySigncardBinding((RelativeLayout) rootView, signRecordImage,
                    topLayout, daysText, srmbText, calendarView, mainScrollView,
                    binding_toolbarBinding, noNetworkLayout);
        }
        // Turns the numeric id left by the break into its resource name for the exception message,
        // so a binding is never returned with a missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
