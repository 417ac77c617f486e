/*
 * Binds the views of the activity_all_mistake_n_collection layout to typed final fields, so
 * callers avoid repeated id lookups. Callers either use one of the inflate methods, which inflate
 * the layout and pass its root to bind, or call bind on a view they inflated themselves. bind
 * looks up each required child by id in a fixed order. It then either constructs the binding with
 * every view found or throws, naming the first id that is absent. Each static entry point first
 * offers the call to PatchProxy, whose result can replace the method's own work.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.customView.CustomViewPager;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityAllMistakeNCollectionBinding implements ViewBinding {
  /**
   * Patch redirect handed to PatchProxy.proxy by each static method below. Nothing in this class
   * assigns it, so any redirection depends on it being set from elsewhere.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Top-level view of the layout, returned by getRoot. bind only produces an instance when the
   * root it receives can be cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allDataNoData;

  @NonNull
  public final ZenvetiaNoNetworkLayout allDataNoNetwork;

  @NonNull
  public final CustomViewPager allDataViewpager;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleTxt;

  /**
   * Private, so instances come only from bind, which has already checked every child view for null
   * before calling this.
   */
  private ActivityAllMistakeNCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allDataNoData, @NonNull ZenvetiaNoNetworkLayout allDataNoNetwork,
      @NonNull CustomViewPager allDataViewpager, @NonNull ImageView btnBack, @NonNull View line,
      @NonNull ImageView noDataImg, @NonNull TabLayout tabLayout, @NonNull RelativeLayout titleBar,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.allDataNoData = allDataNoData;
    this.allDataNoNetwork = allDataNoNetwork;
    this.allDataViewpager = allDataViewpager;
    this.btnBack = btnBack;
    this.line = line;
    this.noDataImg = noDataImg;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllMistakeNCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // When the proxy result reports isSupported, its result is returned and nothing below runs.
    // Otherwise this delegates to the three-argument inflate with no parent and no attachment.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18266, new Class[]{LayoutInflater.class}, ActivityAllMistakeNCollectionBinding.class);
    if (proxyResult.isSupported) {
        return (ActivityAllMistakeNCollectionBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllMistakeNCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 to fit the Object argument array, while the Class
    // array still declares boolean.class.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18267, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityAllMistakeNCollectionBinding.class);
    if (proxyResult.isSupported) {
        return (ActivityAllMistakeNCollectionBinding) proxyResult.result;
    }
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which is the view bind needs. A non-null parent still supplies the layout parameters the
    // root receives.
    View root = inflater.inflate(LayoutIds.activity_all_mistake_n_collection, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. A true attachToParent with a null parent fails
      // here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllMistakeNCollectionBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18268, new Class[]{View.class}, ActivityAllMistakeNCollectionBinding.class);
    if (proxyResult.isSupported) {
        return (ActivityAllMistakeNCollectionBinding) proxyResult.result;
    }

    // Receives the id of the first missing view, so the nested branches below can share the single
    // throw at the end.
    int id;
      // The first two lookups throw on their own; the later ones are nested so that each null
      // stops the chain. For example, if both line and titleTxt are absent, only line's resource
      // name appears in the message, because the search never reaches titleTxt.
      RelativeLayout allDataNoData = ViewBindings.findChildViewById(rootView, ViewIds.all_data_no_data);
      if (allDataNoData == null) {
          id = ViewIds.all_data_no_data;
          String resourceName = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      ZenvetiaNoNetworkLayout allDataNoNetwork = ViewBindings.findChildViewById(rootView, ViewIds.all_data_no_network);
      if (allDataNoNetwork == null) {
          id = ViewIds.all_data_no_network;
          String resourceName = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      CustomViewPager allDataViewpager = ViewBindings.findChildViewById(rootView, ViewIds.all_data_viewpager);
      if (allDataViewpager == null) {
          id = ViewIds.all_data_viewpager;
      } else {
          ImageView btnBack = ViewBindings.findChildViewById(rootView, ViewIds.btn_back);
          if (btnBack == null) {
              id = ViewIds.btn_back;
          } else {
              View line = ViewBindings.findChildViewById(rootView, ViewIds.line);
              if (line == null) {
                  id = ViewIds.line;
              } else {
                  ImageView noDataImg = ViewBindings.findChildViewById(rootView, ViewIds.no_data_img);
                  if (noDataImg == null) {
                      id = ViewIds.no_data_img;
                  } else {
                      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, ViewIds.tab_layout);
                      if (tabLayout == null) {
                          id = ViewIds.tab_layout;
                      } else {
                          RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, ViewIds.title_bar);
                          if (titleBar == null) {
                              id = ViewIds.title_bar;
                          } else {
                              TextView titleTxt = ViewBindings.findChildViewById(rootView, ViewIds.title_txt);
                              if (titleTxt == null) {
                                  id = ViewIds.title_txt;
                              } else {
                                  // Reached only when all nine children were found. The cast
                                  // assumes the root is a RelativeLayout, so another ViewGroup
                                  // type holding every id fails here with ClassCastException.
                                  return new ActivityAllMistakeNCollectionBinding((RelativeLayout) rootView, allDataNoData, allDataNoNetwork, allDataViewpager, btnBack, line, noDataImg, tabLayout, titleBar, titleTxt);
                              }
                          }
                      }
                  }
              }
          }
      }
      // Reached only from a null branch above, so id is always set. getResourceName turns it into
      // the package:type/entry form shown in the message.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
