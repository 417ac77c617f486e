/*
 * Gives typed access to the views of the fragment_section_info_homepage layout: a back-to-top
 * button, a LinearLayout, a PostRecyclerView and a no-network layout, all held under a
 * RelativeLayout root. Either inflate overload builds the view tree and hands it to bind, which
 * looks up each required child by id and returns a new binding or throws if any is absent. Every
 * static entry point first passes its arguments to PatchProxy.proxy and, when the returned result
 * is marked supported, returns that result instead of running its own body.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public final class FragmentSectionInfoHomepageBinding implements ViewBinding {
  /**
   * Static and shared by all three static methods; each passes it to PatchProxy.proxy together
   * with its own arguments, argument types and return type.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Root of the tree, returned by getRoot; bind obtains it by casting the view it was given, so it
   * is the same object the caller passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fragmentSectionInfoBtnBackToTop;

  @NonNull
  public final LinearLayout fragmentSectionInfoLayoutOutter;

  @NonNull
  public final PostRecyclerView fragmentSectionInfoListview;

  @NonNull
  public final ZenvetiaNoNetworkLayout sectionInfoNoNetwork;

  private FragmentSectionInfoHomepageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button fragmentSectionInfoBtnBackToTop,
      @NonNull LinearLayout fragmentSectionInfoLayoutOutter,
      @NonNull PostRecyclerView fragmentSectionInfoListview,
      @NonNull ZenvetiaNoNetworkLayout sectionInfoNoNetwork) {
    this.rootView = rootView;
    this.fragmentSectionInfoBtnBackToTop = fragmentSectionInfoBtnBackToTop;
    this.fragmentSectionInfoLayoutOutter = fragmentSectionInfoLayoutOutter;
    this.fragmentSectionInfoListview = fragmentSectionInfoListview;
    this.sectionInfoNoNetwork = sectionInfoNoNetwork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionInfoHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // The argument goes in an Object array with a matching Class array, so the proxy call sees
    // both values and declared types; a supported result short-circuits the normal path.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8189,
        new Class[]{LayoutInflater.class}, FragmentSectionInfoHomepageBinding.class);
    if (result.isSupported) {
      return (FragmentSectionInfoHomepageBinding) result.result;
    }
    // With a null parent the inflated root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionInfoHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte for the Object array: attachToParent true travels as Byte 1,
    // false as Byte 0, while the Class array still records boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 8190,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        FragmentSectionInfoHomepageBinding.class);
    if (result.isSupported) {
      return (FragmentSectionInfoHomepageBinding) result.result;
    }
    // attachToRoot is false, so a given parent only supplies layout params and attaching happens
    // below through addView; attachToParent true therefore needs a non-null parent, since addView
    // is called on it directly.
    View root = inflater.inflate(LayoutIds.fragment_section_info_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionInfoHomepageBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8191,
        new Class[]{View.class}, FragmentSectionInfoHomepageBinding.class);
    if (result.isSupported) {
      return (FragmentSectionInfoHomepageBinding) result.result;
    }
    // id is set before each lookup, so a break out of the labeled block leaves the id of the view
    // that was not found, ready for the error message below.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view; if both the button and
      // the list are absent, only the button's id is reported.
      id = ViewIds.fragment_section_info_btn_backToTop;
      Button fragmentSectionInfoBtnBackToTop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSectionInfoBtnBackToTop == null) {
        break missingId;
      }

      id = ViewIds.fragment_section_info_layout_outter;
      LinearLayout fragmentSectionInfoLayoutOutter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSectionInfoLayoutOutter == null) {
        break missingId;
      }

      id = ViewIds.fragment_section_info_listview;
      PostRecyclerView fragmentSectionInfoListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSectionInfoListview == null) {
        break missingId;
      }

      id = ViewIds.section_info_no_network;
      ZenvetiaNoNetworkLayout sectionInfoNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (sectionInfoNoNetwork == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views; the cast throws ClassCastException
      // if the given root is not a RelativeLayout.
      return new FragmentSectionInfoHomepageBinding((RelativeLayout) rootView,
          fragmentSectionInfoBtnBackToTop, fragmentSectionInfoLayoutOutter,
          fragmentSectionInfoListview, sectionInfoNoNetwork);
    }
    // Converts the failing id into its resource name, so the NullPointerException names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
