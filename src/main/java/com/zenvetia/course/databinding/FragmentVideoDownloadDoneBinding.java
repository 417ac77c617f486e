/*
 * Wraps the fragment_video_download_done layout in a typed holder. The inflate methods turn the
 * layout into a view tree and pass its root to bind. bind finds eight required child views by id
 * and stores them, with the RelativeLayout root, in final fields. Each static method first asks
 * PatchProxy.proxy for a replacement result and returns that when isSupported is set; otherwise
 * its own body runs. A failed child lookup makes bind throw, so a half-filled object is never
 * returned.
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

public final class FragmentVideoDownloadDoneBinding implements ViewBinding {
  /**
   * Static hook passed to every PatchProxy.proxy call in this class; nothing here assigns it, so
   * any non-default value has to be set from outside the class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Holds the view bind was given, after a cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are final and non-null because the private constructor is reached only
   * from bind, after every lookup has returned a view.
   */
  @NonNull
  public final Button fragmentVideoDownloadDoneBtnDelete;

  @NonNull
  public final Button fragmentVideoDownloadDoneBtnSelectAll;

  @NonNull
  public final SwipeListViewByDown fragmentVideoDownloadDoneListview;

  @NonNull
  public final ImageView fragmentVideoDownloadDoneListviewEmpty;

  @NonNull
  public final LinearLayout fragmentVideoDownloadDoneLlBottom;

  @NonNull
  public final RelativeLayout fragmentVideoDownloadDoneRlControl;

  @NonNull
  public final RelativeLayout fragmentVideoDownloadDoneRlEmpty;

  @NonNull
  public final View fragmentVideoDownloadDoneViewMidline;

  private FragmentVideoDownloadDoneBinding(@NonNull RelativeLayout rootView,
      @NonNull Button fragmentVideoDownloadDoneBtnDelete,
      @NonNull Button fragmentVideoDownloadDoneBtnSelectAll,
      @NonNull SwipeListViewByDown fragmentVideoDownloadDoneListview,
      @NonNull ImageView fragmentVideoDownloadDoneListviewEmpty,
      @NonNull LinearLayout fragmentVideoDownloadDoneLlBottom,
      @NonNull RelativeLayout fragmentVideoDownloadDoneRlControl,
      @NonNull RelativeLayout fragmentVideoDownloadDoneRlEmpty,
      @NonNull View fragmentVideoDownloadDoneViewMidline) {
    this.rootView = rootView;
    this.fragmentVideoDownloadDoneBtnDelete = fragmentVideoDownloadDoneBtnDelete;
    this.fragmentVideoDownloadDoneBtnSelectAll = fragmentVideoDownloadDoneBtnSelectAll;
    this.fragmentVideoDownloadDoneListview = fragmentVideoDownloadDoneListview;
    this.fragmentVideoDownloadDoneListviewEmpty = fragmentVideoDownloadDoneListviewEmpty;
    this.fragmentVideoDownloadDoneLlBottom = fragmentVideoDownloadDoneLlBottom;
    this.fragmentVideoDownloadDoneRlControl = fragmentVideoDownloadDoneRlControl;
    this.fragmentVideoDownloadDoneRlEmpty = fragmentVideoDownloadDoneRlEmpty;
    this.fragmentVideoDownloadDoneViewMidline = fragmentVideoDownloadDoneViewMidline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout is inflated detached, and the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static FragmentVideoDownloadDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The argument goes into an Object array with its declared type so PatchProxy.proxy can match
    // this call; the receiver slot is null because the method is static.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19154, new Class[]{LayoutInflater.class},
				FragmentVideoDownloadDoneBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentVideoDownloadDoneBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDownloadDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte so it fits the Object array: attachToParent true is sent as
    // Byte 1, false as Byte 0.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte( attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19155, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},
				FragmentVideoDownloadDoneBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentVideoDownloadDoneBinding) proxyResult.result;
    }
    // Passing false here makes inflate return the layout's own root rather than parent, which bind
    // must cast to RelativeLayout; attaching is then done by hand below.
    View root = inflater.inflate(LayoutIds.fragment_video_download_done, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDownloadDoneBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19156, new Class[]{View.class},
				FragmentVideoDownloadDoneBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentVideoDownloadDoneBinding) proxyResult.result;
    }
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: if btn_delete is found but
      // btn_select_all is not, id still holds the select_all id when the block exits, and that is
      // the name reported.
      id = ViewIds.fragment_video_download_done_btn_delete;
      // ViewBindings.findChildViewById searches only the children of rootView, so the root itself
      // never matches one of these ids.
      Button fragmentVideoDownloadDoneBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDownloadDoneBtnDelete == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_download_done_btn_select_all;
      Button fragmentVideoDownloadDoneBtnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDownloadDoneBtnSelectAll == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_download_done_listview;
      SwipeListViewByDown fragmentVideoDownloadDoneListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDownloadDoneListview == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_download_done_listview_empty;
      ImageView fragmentVideoDownloadDoneListviewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDownloadDoneListviewEmpty == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_download_done_ll_bottom;
      LinearLayout fragmentVideoDownloadDoneLlBottom = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDownloadDoneLlBottom == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_download_done_rl_control;
      RelativeLayout fragmentVideoDownloadDoneRlControl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDownloadDoneRlControl == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_download_done_rl_empty;
      RelativeLayout fragmentVideoDownloadDoneRlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDownloadDoneRlEmpty == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_download_done_view_midline;
      View fragmentVideoDownloadDoneViewMidline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDownloadDoneViewMidline == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentVideoDownloadDoneBinding((RelativeLayout) rootView,
          fragmentVideoDownloadDoneBtnDelete, fragmentVideoDownloadDoneBtnSelectAll,
          fragmentVideoDownloadDoneListview, fragmentVideoDownloadDoneListviewEmpty,
          fragmentVideoDownloadDoneLlBottom, fragmentVideoDownloadDoneRlControl,
          fragmentVideoDownloadDoneRlEmpty, fragmentVideoDownloadDoneViewMidline);
    }
    // id is the first id not found; getResourceName turns it into a package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
