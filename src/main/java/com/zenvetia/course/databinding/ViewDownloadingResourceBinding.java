/*
 * Binds the views of the downloading-resource layout to typed fields so callers can reach them
 * without doing their own lookups. Callers either call inflate, which inflates
 * LayoutIds.view_downloading_resource and hands the new view to bind, or call bind on a view they
 * already hold. bind looks up each child by id, casts the root to HorizontalScrollView and builds
 * one holder through the private constructor. Each static entry point first asks PatchProxy for a
 * result and returns that result instead when it reports isSupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.Download.DownloadDeleteButton;
import com.zenvetia.course.ui.Download.DownloadStateButton;
import com.zenvetia.course.ui.customView.CheckBoxInListView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Holds one reference per view. All of them are set once in the constructor and never reassigned,
 * so a binding stays tied to the view tree it was made from.
 */
public final class ViewDownloadingResourceBinding implements ViewBinding {
  /**
   * Passed to each PatchProxy.proxy call below; nothing in this class assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The inflated layout root, exposed only through getRoot(). It is the same object as
   * viewDownloadingResourceScrollview.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final TextView tvDownloadSpeed;

  @NonNull
  public final DownloadDeleteButton viewDownloadingResourceBtnDelete1;

  @NonNull
  public final DownloadStateButton viewDownloadingResourceBtnDown;

  @NonNull
  public final CheckBoxInListView viewDownloadingResourceCheckbox;

  @NonNull
  public final ImageView viewDownloadingResourceIvPic;

  @NonNull
  public final RelativeLayout viewDownloadingResourceRlCheckbox;

  @NonNull
  public final RelativeLayout viewDownloadingResourceRlMain;

  /**
   * Not looked up by id: bind fills it with the root view cast to HorizontalScrollView, so this
   * field and getRoot() return one object.
   */
  @NonNull
  public final HorizontalScrollView viewDownloadingResourceScrollview;

  @NonNull
  public final TextView viewDownloadingResourceTvIntroduction;

  @NonNull
  public final TextView viewDownloadingResourceTvSize;

  @NonNull
  public final TextView viewDownloadingResourceTvTime;

  @NonNull
  public final TextView viewDownloadingResourceTvTitle;

  /**
   * Private, so instances come only from bind, which checks that every view was found before
   * calling it.
   */
  private ViewDownloadingResourceBinding(@NonNull HorizontalScrollView rootView,
      @NonNull TextView tvDownloadSpeed, @NonNull DownloadDeleteButton viewDownloadingResourceBtnDelete1,
      @NonNull DownloadStateButton viewDownloadingResourceBtnDown,
      @NonNull CheckBoxInListView viewDownloadingResourceCheckbox,
      @NonNull ImageView viewDownloadingResourceIvPic,
      @NonNull RelativeLayout viewDownloadingResourceRlCheckbox,
      @NonNull RelativeLayout viewDownloadingResourceRlMain,
      @NonNull HorizontalScrollView viewDownloadingResourceScrollview,
      @NonNull TextView viewDownloadingResourceTvIntroduction,
      @NonNull TextView viewDownloadingResourceTvSize,
      @NonNull TextView viewDownloadingResourceTvTime,
      @NonNull TextView viewDownloadingResourceTvTitle) {
    this.rootView = rootView;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.viewDownloadingResourceBtnDelete1 = viewDownloadingResourceBtnDelete1;
    this.viewDownloadingResourceBtnDown = viewDownloadingResourceBtnDown;
    this.viewDownloadingResourceCheckbox = viewDownloadingResourceCheckbox;
    this.viewDownloadingResourceIvPic = viewDownloadingResourceIvPic;
    this.viewDownloadingResourceRlCheckbox = viewDownloadingResourceRlCheckbox;
    this.viewDownloadingResourceRlMain = viewDownloadingResourceRlMain;
    this.viewDownloadingResourceScrollview = viewDownloadingResourceScrollview;
    this.viewDownloadingResourceTvIntroduction = viewDownloadingResourceTvIntroduction;
    this.viewDownloadingResourceTvSize = viewDownloadingResourceTvSize;
    this.viewDownloadingResourceTvTime = viewDownloadingResourceTvTime;
    this.viewDownloadingResourceTvTitle = viewDownloadingResourceTvTitle;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDownloadingResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // If PatchProxy reports isSupported, its result replaces this method's own work. Otherwise the
    // call falls through to the three-argument inflate with no parent and no attaching.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20097, new java.lang.Class[]{LayoutInflater.class}, ViewDownloadingResourceBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDownloadingResourceBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDownloadingResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 20098, new java.lang.Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewDownloadingResourceBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDownloadingResourceBinding) proxyResult.result;
    }
    // Inflates with attach set to false even when attachToParent is true, so inflate returns the
    // new layout root rather than the parent, which is what bind needs; the view is added to the
    // parent by hand below. Passing parent still lets it supply layout params for the root.
    View root = inflater.inflate(LayoutIds.view_downloading_resource, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDownloadingResourceBinding bind(@NonNull View rootView) {
    // Same PatchProxy short-cut as in inflate: a supported result is returned before any lookup is
    // made.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 20099, new java.lang.Class[]{View.class}, ViewDownloadingResourceBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDownloadingResourceBinding) proxyResult.result;
    }
    // The first child view that is not found leaves the block with its id in "id".
    int id;
    missingId: {
      id = ViewIds.tv_download_speed;
      // findChildViewById searches the views under the root for the id. A null result means the
      // layout lacks that view, and the break skips straight to the throw at the end.
      TextView tvDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSpeed == null) {
        break missingId;
      }

      id = ViewIds.view_downloading_resource_btn_delete1;
      DownloadDeleteButton viewDownloadingResourceBtnDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadingResourceBtnDelete1 == null) {
        break missingId;
      }

      id = ViewIds.view_downloading_resource_btn_down;
      DownloadStateButton viewDownloadingResourceBtnDown = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadingResourceBtnDown == null) {
        break missingId;
      }

      id = ViewIds.view_downloading_resource_checkbox;
      CheckBoxInListView viewDownloadingResourceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadingResourceCheckbox == null) {
        break missingId;
      }

      id = ViewIds.view_downloading_resource_iv_pic;
      ImageView viewDownloadingResourceIvPic = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadingResourceIvPic == null) {
        break missingId;
      }

      id = ViewIds.view_downloading_resource_rl_checkbox;
      RelativeLayout viewDownloadingResourceRlCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadingResourceRlCheckbox == null) {
        break missingId;
      }

      id = ViewIds.view_downloading_resource_rl_main;
      RelativeLayout viewDownloadingResourceRlMain = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadingResourceRlMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a HorizontalScrollView. It runs
      // only after the seven lookups above have succeeded.
      HorizontalScrollView viewDownloadingResourceScrollview = (HorizontalScrollView) rootView;

      id = ViewIds.view_downloading_resource_tv_introduction;
      TextView viewDownloadingResourceTvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadingResourceTvIntroduction == null) {
        break missingId;
      }

      id = ViewIds.view_downloading_resource_tv_size;
      TextView viewDownloadingResourceTvSize = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadingResourceTvSize == null) {
        break missingId;
      }

      id = ViewIds.view_downloading_resource_tv_time;
      TextView viewDownloadingResourceTvTime = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadingResourceTvTime == null) {
        break missingId;
      }

      id = ViewIds.view_downloading_resource_tv_title;
      TextView viewDownloadingResourceTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadingResourceTvTitle == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as viewDownloadingResourceScrollview.
      // The earlier checks ensure every other argument is non-null, matching the @NonNull fields.
      return new ViewDownloadingResourceBinding((HorizontalScrollView) rootView, tvDownloadSpeed,
          viewDownloadingResourceBtnDelete1, viewDownloadingResourceBtnDown,
          viewDownloadingResourceCheckbox, viewDownloadingResourceIvPic,
          viewDownloadingResourceRlCheckbox, viewDownloadingResourceRlMain,
          viewDownloadingResourceScrollview, viewDownloadingResourceTvIntroduction,
          viewDownloadingResourceTvSize, viewDownloadingResourceTvTime,
          viewDownloadingResourceTvTitle);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. For
    // example, if only view_downloading_resource_tv_size is absent, id is left at
    // ViewIds.view_downloading_resource_tv_size, and getResourceName expands it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
