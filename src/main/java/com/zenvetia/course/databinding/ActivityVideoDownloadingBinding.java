/*
 * Gives typed access to the six required children of the activity_video_downloading layout. The
 * inflate overloads inflate that layout and pass its root to bind. bind finds each child by id in
 * a fixed order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id. Each static factory first offers the call to
 * the Robust PatchProxy, whose result replaces the normal path when a patch supports it.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.Download.DownloadingListView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityVideoDownloadingBinding implements ViewBinding {
  /**
   * Public and non-final so it can be assigned from outside the class; each factory hands it to
   * PatchProxy.proxy.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activityDownloadingBtnDelete;

  @NonNull
  public final Button activityDownloadingBtnSelectall;

  /**
   * Typed as plain View, so any widget with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View activityDownloadingLine;

  @NonNull
  public final DownloadingListView activityDownloadingListview;

  @NonNull
  public final RelativeLayout activityDownloadingRlBottom;

  @NonNull
  public final RelativeLayout activityDownloadingRlControl;

  /**
   * Private, so only bind creates instances, and only after every child has been found.
   */
  private ActivityVideoDownloadingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button activityDownloadingBtnDelete,
      @NonNull Button activityDownloadingBtnSelectall, @NonNull View activityDownloadingLine,
      @NonNull DownloadingListView activityDownloadingListview,
      @NonNull RelativeLayout activityDownloadingRlBottom,
      @NonNull RelativeLayout activityDownloadingRlControl) {
    this.rootView = rootView;
    this.activityDownloadingBtnDelete = activityDownloadingBtnDelete;
    this.activityDownloadingBtnSelectall = activityDownloadingBtnSelectall;
    this.activityDownloadingLine = activityDownloadingLine;
    this.activityDownloadingListview = activityDownloadingListview;
    this.activityDownloadingRlBottom = activityDownloadingRlBottom;
    this.activityDownloadingRlControl = activityDownloadingRlControl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // A patch that supports this method returns its own binding here, and the delegation below
    // does not run.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18579, new Class[]{LayoutInflater.class}, ActivityVideoDownloadingBinding.class);
    if (proxyResult.isSupported) return (ActivityVideoDownloadingBinding) proxyResult.result;
    // A null parent is safe here because attachToParent is false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18580, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityVideoDownloadingBinding.class);
    if (proxyResult.isSupported) return (ActivityVideoDownloadingBinding) proxyResult.result;
    // Inflates without attaching so the returned view is the layout root rather than the parent.
    // Attaching is done by hand on the next lines when requested.
    View root = inflater.inflate(LayoutIds.activity_video_downloading, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDownloadingBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18581, new Class[]{View.class}, ActivityVideoDownloadingBinding.class);
    if (proxyResult.isSupported) return (ActivityVideoDownloadingBinding) proxyResult.result;
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. For example, if the delete and select-all buttons exist but the line view does
    // not, id ends as ViewIds.activity_downloading_line.
    missingId: {
      id = ViewIds.activity_downloading_btn_delete;
      Button activityDownloadingBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (activityDownloadingBtnDelete == null) {
        break missingId;
      }

      id = ViewIds.activity_downloading_btn_selectall;
      Button activityDownloadingBtnSelectall = ViewBindings.findChildViewById(rootView, id);
      if (activityDownloadingBtnSelectall == null) {
        break missingId;
      }

      id = ViewIds.activity_downloading_line;
      View activityDownloadingLine = ViewBindings.findChildViewById(rootView, id);
      if (activityDownloadingLine == null) {
        break missingId;
      }

      id = ViewIds.activity_downloading_listview;
      DownloadingListView activityDownloadingListview = ViewBindings.findChildViewById(rootView, id);
      if (activityDownloadingListview == null) {
        break missingId;
      }

      id = ViewIds.activity_downloading_rl_bottom;
      RelativeLayout activityDownloadingRlBottom = ViewBindings.findChildViewById(rootView, id);
      if (activityDownloadingRlBottom == null) {
        break missingId;
      }

      id = ViewIds.activity_downloading_rl_control;
      RelativeLayout activityDownloadingRlControl = ViewBindings.findChildViewById(rootView, id);
      if (activityDownloadingRlControl == null) {
        break missingId;
      }

      // All six children were found; casting rootView fails with a ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityVideoDownloadingBinding((RelativeLayout) rootView,
          activityDownloadingBtnDelete, activityDownloadingBtnSelectall, activityDownloadingLine,
          activityDownloadingListview, activityDownloadingRlBottom, activityDownloadingRlControl);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
