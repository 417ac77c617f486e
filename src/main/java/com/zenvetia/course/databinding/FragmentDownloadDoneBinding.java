/*
 * Wraps the inflated download-done layout in an object that holds its root RelativeLayout and
 * eight child views found by ID, so callers reach them as fields instead of searching. Both
 * inflate overloads end in bind, which does the lookups and builds the instance through the
 * private constructor. bind can also be called on a view inflated elsewhere. Each public static
 * method first asks PatchProxy, using the static changeQuickRedirect, whether to answer the call
 * itself, and returns that result when it is reported as supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.customView.SwipeListViewByDown;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentDownloadDoneBinding implements ViewBinding {
  /**
   * Read by each static entry point of this class when it calls PatchProxy; the code after that
   * check runs only when the proxy result is not supported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fragmentDownloadDoneBtnDelete;

  @NonNull
  public final Button fragmentDownloadDoneBtnSelectAll;

  @NonNull
  public final SwipeListViewByDown fragmentDownloadDoneListview;

  @NonNull
  public final ImageView fragmentDownloadDoneListviewEmpty;

  @NonNull
  public final LinearLayout fragmentDownloadDoneLlBottom;

  @NonNull
  public final RelativeLayout fragmentDownloadDoneRlControl;

  @NonNull
  public final RelativeLayout fragmentDownloadDoneRlEmpty;

  @NonNull
  public final View fragmentDownloadDoneViewMidline;

  /**
   * Private, so instances come only from bind, which calls this only after all eight lookups have
   * returned non-null views.
   */
  private FragmentDownloadDoneBinding(@NonNull RelativeLayout rootView,
      @NonNull Button fragmentDownloadDoneBtnDelete,
      @NonNull Button fragmentDownloadDoneBtnSelectAll,
      @NonNull SwipeListViewByDown fragmentDownloadDoneListview,
      @NonNull ImageView fragmentDownloadDoneListviewEmpty,
      @NonNull LinearLayout fragmentDownloadDoneLlBottom,
      @NonNull RelativeLayout fragmentDownloadDoneRlControl,
      @NonNull RelativeLayout fragmentDownloadDoneRlEmpty, @NonNull View fragmentDownloadDoneViewMidline) {
    this.rootView = rootView;
    this.fragmentDownloadDoneBtnDelete = fragmentDownloadDoneBtnDelete;
    this.fragmentDownloadDoneBtnSelectAll = fragmentDownloadDoneBtnSelectAll;
    this.fragmentDownloadDoneListview = fragmentDownloadDoneListview;
    this.fragmentDownloadDoneListviewEmpty = fragmentDownloadDoneListviewEmpty;
    this.fragmentDownloadDoneLlBottom = fragmentDownloadDoneLlBottom;
    this.fragmentDownloadDoneRlControl = fragmentDownloadDoneRlControl;
    this.fragmentDownloadDoneRlEmpty = fragmentDownloadDoneRlEmpty;
    this.fragmentDownloadDoneViewMidline = fragmentDownloadDoneViewMidline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The argument array and parameter types describe this call to PatchProxy; a supported result
    // is returned in place of the normal body.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19030, new Class[]{LayoutInflater.class}, FragmentDownloadDoneBinding.class);
    if (result.isSupported) {
        return (FragmentDownloadDoneBinding) result.result;
    }
    // Inflates with no parent and no attachment, so the caller gets a detached root to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean reaches PatchProxy boxed as a Byte, 1 for true and 0 for false, to match the
    // Boolean.TYPE entry in the class array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19031, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentDownloadDoneBinding.class);
    if (result.isSupported) {
        return (FragmentDownloadDoneBinding) result.result;
    }
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. The root is added below only when attachToParent is true, and bind
    // runs on it in both cases.
    View root = inflater.inflate(LayoutIds.fragment_download_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadDoneBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19032, new Class[]{View.class}, FragmentDownloadDoneBinding.class);
    if (result.isSupported) {
        return (FragmentDownloadDoneBinding) result.result;
    }
    // id is assigned before each lookup, so when a lookup fails and control breaks out of the
    // labeled block, id still names the view that was missing.
    int id;
    // Breaking from this block skips the constructor and falls through to the exception below.
    // Reaching its end means all eight views were found.
    missingId: {
      id = ViewIds.fragment_download_done_btn_delete;
      Button fragmentDownloadDoneBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDownloadDoneBtnDelete == null) {
        break missingId;
      }

      id = ViewIds.fragment_download_done_btn_select_all;
      Button fragmentDownloadDoneBtnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDownloadDoneBtnSelectAll == null) {
        break missingId;
      }

      id = ViewIds.fragment_download_done_listview;
      SwipeListViewByDown fragmentDownloadDoneListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDownloadDoneListview == null) {
        break missingId;
      }

      id = ViewIds.fragment_download_done_listview_empty;
      ImageView fragmentDownloadDoneListviewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDownloadDoneListviewEmpty == null) {
        break missingId;
      }

      id = ViewIds.fragment_download_done_ll_bottom;
      LinearLayout fragmentDownloadDoneLlBottom = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDownloadDoneLlBottom == null) {
        break missingId;
      }

      id = ViewIds.fragment_download_done_rl_control;
      RelativeLayout fragmentDownloadDoneRlControl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDownloadDoneRlControl == null) {
        break missingId;
      }

      id = ViewIds.fragment_download_done_rl_empty;
      RelativeLayout fragmentDownloadDoneRlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDownloadDoneRlEmpty == null) {
        break missingId;
      }

      id = ViewIds.fragment_download_done_view_midline;
      View fragmentDownloadDoneViewMidline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDownloadDoneViewMidline == null) {
        break missingId;
      }

      // The cast needs the given view to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even though all lookups succeeded.
      return new FragmentDownloadDoneBinding((RelativeLayout) rootView,
          fragmentDownloadDoneBtnDelete, fragmentDownloadDoneBtnSelectAll,
          fragmentDownloadDoneListview, fragmentDownloadDoneListviewEmpty,
          fragmentDownloadDoneLlBottom, fragmentDownloadDoneRlControl,
          fragmentDownloadDoneRlEmpty, fragmentDownloadDoneViewMidline);
    }
    // Example: if the select-all button is absent, id still holds
    // ViewIds.fragment_download_done_btn_select_all, so the message names that button's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
